/*
 * Robolectric tests that follow links out of the app's screens: the privacy link in the
 * first-launch dialog, the help centre's questions, contacts and about page, the enlarged-picture
 * viewer opened from a forum post, and the game-task demo page. Where a screen hands off to the
 * in-app browser, browse reads that browser's title and the address it loaded. get then fetches
 * the same address over real HTTP to show the server answers it. Picture checks advance the main
 * looper, because images arrive on the app's clock.
 */
package com.telsalia.help.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.activity.app.AboutUsActivity;
import com.telsalia.base.activity.app.WebBrowserActivity;
import com.telsalia.base.activity.image.ImageEnlargeActivity;
import com.telsalia.base.activity.share.ShareToolActivity;
import com.telsalia.base.data.game.GameListBean;
import com.telsalia.base.tools.Config;
import com.telsalia.chat.forum.ForumCommentActivity;
import com.telsalia.chat.forum.ForumListActivity;
import com.telsalia.help.R;
import com.telsalia.help.UserSteps;
import com.telsalia.help.app.SplashWelcomeActivity;
import com.telsalia.help.game.GameTaskViewActivity;
import com.telsalia.help.shop.ShopActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** B39 help centre and about us, B43 the image viewer and the game-task demo page, WB the in-app browser. */
public class HelpAndViewersTest extends UserSteps {

    /**
     * Makes a blocking call on a new OkHttp client and returns the status code, a space and the
     * body, so callers can test both with startsWith and contains; the try block closes the
     * response.
     */
    private static String get(String url) throws Exception {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return r.code() + " " + r.body().string();
        }
    }

    /** Checks the title of the browser the screen opened and answers the address its WebView loads. */
    private static String browse(android.app.Activity from, String title) throws Exception {
        WebBrowserActivity browser = next(from, WebBrowserActivity.class);
        assertEquals(title, ((TextView) browser.findViewById(com.telsalia.base.R.id.toolbar)).getText().toString());
        return Shadows.shadowOf((android.webkit.WebView) browser.findViewById(com.telsalia.base.R.id.browser)).getLastLoadedUrl();
    }

    /** Picasso hands its pictures over in batches 200 ms apart, on the app's clock. */
    private static void shows(ImageView picture) {
        waitFor("the picture", () -> {
            // Each poll moves the main looper 250 ms ahead, which is more than the 200 ms gap, so
            // every check gives at least one batch the chance to land.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return picture.getDrawable() != null;
        });
    }

    private static View row(RecyclerView rows, int position) {
        // Scrolling and then idling lets the RecyclerView bind a holder for the position; without
        // this, findViewHolderForAdapterPosition has nothing for an off-screen row.
        rows.scrollToPosition(position);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void wb_thePrivacyTermsOpenInTheBrowserFromTheFirstLaunch() throws Exception {
        // A fresh launch of the splash brings up the privacy dialog, and the test waits for it
        // before tapping the terms link.
        SplashWelcomeActivity splash = start(SplashWelcomeActivity.class, null);
        waitFor("the privacy dialog", () -> dialog() != null && dialog().isShowing());
        click(dialog().getWindow().getDecorView(), R.id.regRuleUrlA);
        String url = browse(splash, "隐私政策");
        assertEquals(Config.APP_PRIVACY, url);
        // The page is fetched twice: once to check the status and once to check that the body
        // holds the seeded privacy text.
        assertTrue(get(url).startsWith("200 "));
        assertTrue(get(url).contains(server.store().seed.pages.getString("privacy")));
    }

    @Test
    public void b39_theHelpCentreLeadsToStaffAnswersAndAboutUs() throws Exception {
        // The staff account whose uid the contact entry must pass on to the shop screen.
        Store.User staff = server.userByPhone("13800000000");
        com.telsalia.task.activity.TaskUserInfoActivity info = profile(user());
        click(view(info), com.telsalia.base.R.id.contactBox);
        ServiceActivity screen = next(info, ServiceActivity.class);
        waitFor("the service desk", () -> text(view(screen)).contains("账号客服"));
        assertTrue(text(view(screen)), text(view(screen)).contains("财务客服") && text(view(screen)).contains("提现多久到账？"));

        RecyclerView rows = screen.findViewById(R.id.serviceRecycle);
        // Row 1 is a question whose answer expands in place; row 3 instead opens its answer in the
        // browser.
        click(row(rows, 1), R.id.questionBox);
        waitFor("the answer", () -> text(view(screen)).contains("A：提现审核通过后打款"));
        click(row(rows, 3), R.id.questionBox);
        assertEquals(server.url() + "page/ruleReport", browse(screen, "任务被驳回怎么办？"));

        GridView contacts = row(rows, 0).findViewById(R.id.contactGrid);
        contacts.performItemClick(contacts.getChildAt(0), 0, 0);
        // Outside working hours the contact tap first asks for confirmation, and pressing positive
        // goes on, so the test passes at any time of day.
        if (dialog() != null && dialog().isShowing() && text(dialog().getWindow().getDecorView()).contains("非工作时间")) {
            click(dialog().getWindow().getDecorView(), com.telsalia.base.R.id.positiveButton);
        }
        // The contact opens the staff member's shop in service mode, with the staff uid as touid.
        Intent shop = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(staff.uid, shop.getStringExtra("touid"));
        assertEquals("service", shop.getStringExtra("mode"));

        click(view(screen), R.id.business);
        AboutUsActivity about = next(screen, AboutUsActivity.class);
        waitFor("about us", () -> text(view(about)).contains(server.store().seed.service().getString("business")));
    }

    @Test
    public void b43_enlargedPicturesPageOnAndCloseAtTheEnd() throws Exception {
        home(null);
        Store.User poster = server.addUser("13900000043", "secret1");
        List<String> pictures = new java.util.ArrayList<>();
        // Three PNGs are stored under the poster, each in a different colour, and their paths
        // become the post's imgs list.
        for (int i = 0; i < 3; i++) pictures.add(server.store().saveFile(poster.uid, "forum", i + ".png", Store.png(60, 40, 0x112233 * (i + 1))).path);
        call(server.store().login(poster), "member/article/add", "cate_id", "5", "title", "晒图", "content", "三张截图", "imgs", JSON.toJSONString(pictures));
        ForumListActivity forum = start(ForumListActivity.class, null);
        waitFor("the post", () -> text(view(forum)).contains("三张截图"));
        click(row(forum.findViewById(com.telsalia.chat.R.id.recycler), 1), com.telsalia.chat.R.id.richText);
        ForumCommentActivity post = next(forum, ForumCommentActivity.class);
        waitFor("the post screen", () -> text(view(post)).contains("三张截图"));
        // Taps the picture at position 1 of the image grid nested in the post's first row, so the
        // viewer opens on page 2 of 3.
        row(row(post.findViewById(com.telsalia.chat.R.id.recycler), 0).findViewById(com.telsalia.chat.R.id.recycler), 1).performClick();
        ImageEnlargeActivity viewer = next(post, ImageEnlargeActivity.class);
        ViewPager pager = viewer.findViewById(com.telsalia.base.R.id.imagePager);
        TextView close = viewer.findViewById(com.telsalia.base.R.id.close);
        // Each click on the shown picture pages forward: page 2 goes to 3, and a click on page 3
        // closes the viewer, which is checked after the loop.
        for (int page = 2; page <= 3; page++) {
            // Idling lets the pager's smooth scroll run, and computeScroll applies the final
            // offset so that scrollX points at the current page.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            pager.computeScroll();
            assertEquals(page + "/3  关闭", close.getText().toString());
            View shown = null;
            for (int i = 0; i < pager.getChildCount(); i++) {
                // The ViewPager also keeps neighbouring pages as children, so the shown page is
                // the one whose left edge equals the scroll offset.
                if (pager.getChildAt(i).getLeft() == pager.getScrollX()) shown = pager.getChildAt(i);
            }
            ImageView picture = shown.findViewById(com.telsalia.base.R.id.imageBigger);
            shows(picture);
            picture.performClick();
        }
        assertTrue(viewer.isFinishing());

        // A direct launch with one picture and a watermark: the watermark text shows, and a click
        // on the picture closes the viewer.
        Intent step = new Intent().putExtra("imageUrl", server.store().oss(pictures.get(1))).putExtra("watermark", "悬 赏 帮");
        ImageEnlargeActivity single = start(ImageEnlargeActivity.class, step);
        ImageView picture = single.findViewById(com.telsalia.base.R.id.imageBigger);
        shows(picture);
        assertTrue(text(view(single)).contains("悬 赏 帮"));
        picture.performClick();
        assertTrue(single.isFinishing());
    }

    @Test
    public void b43_theGameTaskDemoPage() throws Exception {
        String wall = get(Config.HOST_XW + "adwall/api/quickEarnList?page=1&pagesize=20&ptype=2&appsign=0");
        home(null);
        // substring(4) drops the status prefix that get adds, such as "200 ", and leaves the JSON
        // whose first list entry becomes the page's game data.
        GameListBean game = JSON.parseObject(wall.substring(4)).getJSONArray("list").getObject(0, GameListBean.class);
        Bundle row = new Bundle();
        row.putString("gameData", JSON.toJSONString(game));
        GameTaskViewActivity screen = start(GameTaskViewActivity.class, new Intent().putExtras(row));
        // These fixed texts show whatever the game is, next to the game's own name.
        assertTrue(text(view(screen)).contains("领头羊") && text(view(screen)).contains("UID:666888"));
        assertTrue(text(view(screen)).contains(game.getAdname()));

        click(view(screen), R.id.taskLogs);
        assertEquals("暂未开放!", toast());
        click(view(screen), R.id.shareBox);
        assertEquals("游戏试玩，玩游戏，能赚钱！", next(screen, ShareToolActivity.class).getIntent().getStringExtra("title"));
        click(view(screen), R.id.usernameBox);
        // peek leaves the intent queued, so browse can still open the same browser launch.
        Intent contact = Shadows.shadowOf(screen).peekNextStartedActivity();
        assertEquals("Game", contact.getStringExtra("mode"));
        String url = browse(screen, "联系客服");
        assertTrue(url, url.startsWith(Config.HOST_XW + "try/try_cpl_strategy.aspx?type=2") && url.contains("adid=" + game.getAdid()));
        assertTrue(get(url).startsWith("200 "));
    }
}
