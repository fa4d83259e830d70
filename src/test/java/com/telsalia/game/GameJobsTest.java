/*
 * Tests the game home's trial-game screens through the GameAppTest helpers. Each `launch` restarts
 * the app process on the fish entry, as a guest or with a session, so a test can launch once as a
 * guest and again as a user. Clicks are checked through the intents they start, and downloads
 * through the server store's gameClicks records. Downloading needs `allowDownloads` before launch,
 * and `installed` registers the package so the game screen can offer to start it.
 */
package com.telsalia.game;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.telsalia.base.MyApp;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.game.home.GameHomeActivity;
import com.telsalia.game.home.GameJoinedActivity;
import com.telsalia.game.home.GameSearchActivity;
import com.telsalia.game.show.GameShowActivity;
import com.telsalia.game.view.GameViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.List;
import java.util.zip.ZipFile;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** G1..G7: the trial-game wall and the ads66 games on the game home, served by the stand-in. */
public class GameJobsTest extends GameAppTest {

    /**
     * G1: four tabs of the trial wall, and opening a game from the day ranking.
     */
    @Test
    public void g1_browseTheTrialGamesTabByTab() throws Exception {
        GameHomeActivity home = (GameHomeActivity) launch("fish", null);
        ViewPager pager = home.findViewById(R.id.pager);
        // Tab 0 holds all five games; row 1 is 仙途奇缘 at 75.80.
        List<String> all = rows(tab(pager, 0), 5);
        assertEquals(5, all.size());
        assertTrue(all.get(1), all.get(1).startsWith("仙途奇缘") && all.get(1).contains("任务条件:创建角色") && all.get(1).contains("75.80"));
        List<String> quick = rows(tab(pager, 1), 3);
        assertEquals(3, quick.size());
        // Row text ends in a newline because `text` joins each view's text line by line.
        assertTrue(quick.get(2), quick.get(2).startsWith("答题达人") && quick.get(2).contains("试玩3分钟") && quick.get(2).endsWith("3分钟赚\n"));
        ListView dayRank = tab(pager, 2);
        List<String> ranked = rows(dayRank, 2);
        assertEquals(2, ranked.size());
        // The day ranking lists 仙途奇缘 before 王城争霸.
        assertTrue(ranked.get(0).startsWith("仙途奇缘") && ranked.get(1).startsWith("王城争霸"));
        assertEquals(3, rows(tab(pager, 3), 3).size());

        // Day-rank row 1 is 王城争霸, whose adid is 3004.
        clickRow(dayRank, 1);
        Intent view = started(home, GameViewActivity.class);
        assertEquals("3004", JSON.parseObject(view.getStringExtra("gameData")).getString("adid"));
        // Only opening a game's screen records no click; clicks are recorded on download (G3, G7).
        assertTrue(server.store().gameClicks.isEmpty());
    }

    @Test
    public void g2_searchAGameByName() throws Exception {
        // G2: searching by part of a game's name.
        GameHomeActivity home = (GameHomeActivity) launch("fish", user());
        click(home.getWindow().getDecorView(), R.id.searchBox);
        GameSearchActivity search = opened(home, GameSearchActivity.class).get();
        View root = search.getWindow().getDecorView();
        EditText text = search.findViewById(R.id.searchText);
        // An empty search sets an error on the field and starts no query.
        click(root, R.id.searchBtn);
        assertEquals("搜索ID不能为空", text.getError().toString());

        // The fragment 华容 matches only 数字华容道, adid 3003.
        text.setText("华容");
        click(root, R.id.searchBtn);
        ListView list = search.findViewById(R.id.list);
        List<String> found = rows(list, 1);
        assertEquals(1, found.size());
        assertTrue(found.get(0), found.get(0).startsWith("数字华容道"));
        clickRow(list, 0);
        assertEquals("3003", JSON.parseObject(started(search, GameViewActivity.class).getStringExtra("gameData")).getString("adid"));
    }

    @Test
    public void g3_viewAGameThenDownloadInstallAndOpenIt() throws Exception {
        Store.User u = user();
        // Permissions and external storage are set before launch so the download can write the
        // apk.
        allowDownloads();
        GameHomeActivity home = (GameHomeActivity) launch("fish", u);
        // Tab 0 row 1 is 仙途奇缘, adid 3002.
        clickRow(tab(home.findViewById(R.id.pager), 0), 1);
        ActivityController<GameViewActivity> controller = opened(home, GameViewActivity.class);
        GameViewActivity view = controller.get();
        View root = view.getWindow().getDecorView();
        // The reward rows only exist after a layout, which `shown` forces.
        waitFor("the rewards", () -> shown(view).contains("角色达到50级"));
        assertTrue(text(root).contains("日榜每天额外奖励 +8.00元") && text(root).contains("512.0M") && text(root).contains("高额奖励"));

        // The download finishes by starting the install intent, which `installIntent` waits for.
        click(root, R.id.btnDown);
        Intent install = installIntent(view);
        // The apk is saved under the app's save path, named after the package.
        File apk = new File(ImageTool.getSavePath(view), "com.standin.game.xtqy.apk");
        assertEquals("content", install.getData().getScheme());
        // The saved file is a real zip whose manifest names the package.
        try (ZipFile zip = new ZipFile(apk)) {
            assertTrue(new String(zip.getInputStream(zip.getEntry("META-INF/MANIFEST.MF")).readAllBytes()).contains("com.standin.game.xtqy"));
        }
        // Downloading records the click: user, adid 3002, wall xw and a download time.
        JSONObject joined = server.store().gameClicks.get(0);
        assertEquals(u.uid + "/3002/xw", joined.getString("uid") + "/" + joined.getString("adid") + "/" + joined.getString("wall"));
        assertFalse(joined.getString("down_time").isEmpty());

        // Once the package is installed, pause and resume make the screen recheck. It then offers
        // to start the game and deletes the apk.
        installed("com.standin.game.xtqy");
        controller.pause().resume();
        assertEquals("开始任务", ((TextView) view.findViewById(R.id.btnDown)).getText().toString());
        assertEquals("安装包已删除", toast());
        assertFalse(apk.exists());
        // Tapping the same button now launches the installed package.
        click(root, R.id.btnDown);
        assertEquals("com.standin.game.xtqy", Shadows.shadowOf(view).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void g4_myJoinedGamesAndTheirRewardPages() throws Exception {
        Store.User u = user();
        // The click is made on the server before launch so the joined list already holds 王城争霸.
        String click = server.url() + "xw/try/API/try_api_adClick?action=UserClick&adid=3004&appsign=" + u.uid;
        new OkHttpClient().newCall(new Request.Builder().url(click).build()).execute().close();
        GameHomeActivity home = (GameHomeActivity) launch("fish", u);
        click(home.getWindow().getDecorView(), R.id.joinedBox);
        GameJoinedActivity joined = opened(home, GameJoinedActivity.class).get();
        View root = joined.getWindow().getDecorView();
        ListView list = joined.findViewById(R.id.list);
        List<String> games = rows(list, 1);
        assertEquals(1, games.size());
        // 60 days from the wall's opening, less the seconds since: 59 or, within the same second, 60.
        assertTrue(games.get(0), games.get(0).matches("(?s)王城争霸\n已赚取 0.00 元\n剩余 (59|60) 天\n进行中.*"));

        // The menu opens the reward log in the in-app browser with the user's id as appsign.
        click(root, R.id.menu);
        String[] log = browsed(joined, "奖励记录");
        assertTrue(log[0], log[0].startsWith(server.url() + "xw/awardlog?") && log[0].contains("appsign=" + u.uid));
        assertTrue(log[1], log[1].contains("王城争霸 已赚取 0.00 元"));
        // rewardBox opens the reward-claim page, which shows the same game.
        click(root, R.id.rewardBox);
        assertTrue(browsed(joined, "奖励领取")[1].contains("王城争霸 已赚取 0.00 元"));
        clickRow(list, 0);
        assertEquals("3004", JSON.parseObject(started(joined, GameViewActivity.class).getStringExtra("gameData")).getString("adid"));
    }

    @Test
    public void g5_theWelfareCentreOpensInTheBrowserForALoggedInUser() throws Exception {
        // G5: a guest tapping the welfare image is sent to sign-in.
        GameHomeActivity guest = (GameHomeActivity) launch("fish", null);
        click(guest.getWindow().getDecorView(), R.id.activityImage);
        assertEquals("com.telsalia.help.user.UserLoginActivity", Shadows.shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        Store.User u = user();
        GameHomeActivity home = (GameHomeActivity) launch("fish", u);
        click(home.getWindow().getDecorView(), R.id.activityImage);
        // With a session, the welfare centre opens in the browser for this user, who has joined 0
        // games.
        String[] page = browsed(home, "游戏试玩");
        assertTrue(page[0], page[0].startsWith(server.url() + "xw/welfarecenter?") && page[0].contains("appsign=" + u.uid));
        assertTrue(page[1], page[1].contains(u.nickname + "，已参与 0 款游戏") && page[1].contains("仙途奇缘 最高可得 75.80 元"));
    }

    @Test
    public void g6_theDuoYouWallTakesTheUsersId() throws Exception {
        // G6: a guest's tap only shows the overlay and calls nothing that logs under DyAdApi.
        GameHomeActivity guest = (GameHomeActivity) launch("fish", null);
        click(guest.getWindow().getDecorView(), R.id.menuCenter);
        assertEquals(View.VISIBLE, guest.findViewById(R.id.overView).getVisibility());
        assertTrue(ShadowLog.getLogsForTag("DyAdApi").isEmpty());

        Store.User u = user();
        GameHomeActivity home = (GameHomeActivity) launch("fish", u);
        // With a session, the tap makes exactly one DyAdApi log line naming the user.
        click(home.getWindow().getDecorView(), R.id.menuCenter);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("DyAdApi");
        assertEquals(1, logs.size());
        assertTrue(logs.get(0).msg, logs.get(0).msg.endsWith("asked for user " + u.uid + ": no Duoyou page here, nothing opened"));
    }

    @Test
    public void g7_ads66GamesFromTheirTabThenDownloadOne() throws Exception {
        // G7: for a guest the ads66 list answers 401; the tab still ends loading and shows the message
        GameHomeActivity guest = (GameHomeActivity) launch("fish", null);
        // Zero rows are awaited, so this returns as soon as the adapter is set.
        assertEquals(0, rows(tab(guest.findViewById(R.id.pager), 5), 0).size());
        assertEquals("用户未登录", toast());

        Store.User u = user();
        allowDownloads();
        // The user launch comes after the guest launch; `launch` restarts the process between
        // them.
        GameHomeActivity home = (GameHomeActivity) launch("fish", u);
        ListView list = tab(home.findViewById(R.id.pager), 5);
        List<String> games = rows(list, 5);
        // ads66 row 1 is 仙途奇缘, adid 3002, as the help URL below shows.
        assertTrue(games.get(1), games.get(1).startsWith("仙途奇缘\n充值返利\n76\n日榜"));
        clickRow(list, 1);
        GameShowActivity show = opened(home, GameShowActivity.class).get();
        View root = show.getWindow().getDecorView();
        // The rules list needs a layout before its rows exist.
        waitFor("the rules", () -> shown(show).contains("创建角色"));
        assertTrue(text(root).contains("高额奖励\n充值超返") && text(root).contains("下载(512.0M)") && text(root).contains("未开始"));

        click(root, R.id.menu);
        // The menu opens the help page with the task id and user id in the query.
        String[] help = browsed(show, "联系客服");
        assertTrue(help[0], help[0].startsWith(server.url() + "ads66/v4/faq/bangzhuzhongxin?task_id=3002&user_id=" + u.uid));
        assertTrue(help[1].contains("仙途奇缘"));
        // Downloading from this screen records the click with wall ads66.
        click(root, R.id.down);
        assertEquals("content", installIntent(show).getData().getScheme());
        JSONObject got = server.store().gameClicks.get(0);
        assertEquals(u.uid + "/3002/ads66", got.getString("uid") + "/" + got.getString("adid") + "/" + got.getString("wall"));
    }

    /** The user has granted all-files access and installing from this app. */
    private static void allowDownloads() {
        // All-files access and install permission are granted on the shadow application and
        // package manager.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        // An external dir is added so a save path exists for the apk.
        ShadowEnvironment.addExternalDir("sdcard");
    }

    private static Intent installIntent(Activity from) {
        // Peeking first leaves the intent in place until it appears; the next line then takes it.
        waitFor("the download", () -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        Intent install = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        return install;
    }

    /** The system installs the package with a launcher screen. */
    private static void installed(String pkg) {
        // A package plus a launcher ResolveInfo lets a launch intent for it resolve to
        // pkg.MainActivity, as G3's final tap checks.
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = pkg;
        launcher.activityInfo.name = pkg + ".MainActivity";
        PackageManager pm = MyApp.getInstance().getPackageManager();
        Shadows.shadowOf(pm).installPackage(info);
        Shadows.shadowOf(pm).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg), launcher);
    }
}
