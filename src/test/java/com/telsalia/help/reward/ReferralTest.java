/*
 * Covers the share tab and the screens it opens: binding a master by invite code, sharing the
 * invite link and poster, and the list of invitees by level with search. Tests seed users and
 * referrer links in the server store, then open the share tab through shareTab, which waits until
 * the page shows its figures. They follow its buttons and check toasts, clipboard text, intent
 * extras and the rows each screen's adapter holds. rows and uids read the invitee lists from each
 * tab's fragment.
 */
package com.telsalia.help.reward;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.telsalia.base.R;
import com.telsalia.base.activity.share.MasterActivity;
import com.telsalia.base.activity.share.ShareToolActivity;
import com.telsalia.base.activity.user.UserFromData;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.task.activity.TaskPosterActivity;
import com.telsalia.task.activity.TaskUserFromActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** B25 my master, B26 the share page and its ways to share, B27 my invitees and search. */
public class ReferralTest extends RewardAppTest {

    /** The share tab of the bottom bar. */
    private View shareTab() {
        // The bottom bar is taken as the parent of the home button, and the share button is
        // clicked within it.
        View bar = (View) home.findViewById(com.telsalia.help.R.id.homeBox).getParent();
        click(bar, com.telsalia.help.R.id.shareBox);
        View page = home.findViewById(com.telsalia.help.R.id.fragmentMainBox);
        // The page counts as loaded once its install reward figure reads 2.0.
        waitFor("the share page", () -> shown(page, com.telsalia.help.R.id.rewardInstall).equals("2.0"));
        return page;
    }

    private static String shown(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String clipboard() {
        // Reads the first item of the application clipboard, so something must have been copied
        // first.
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clip.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void b25_bindAMasterByInviteCode() throws Exception {
        Store.User master = server.addUser("13900000200", "secret1");
        Store.User user = signIn("13900000025");
        View page = shareTab();
        // A user with no master sees the 拜师 label in the uid field.
        waitFor("no master yet", () -> shown(page, com.telsalia.help.R.id.uid).equals("拜师"));
        click(page, com.telsalia.help.R.id.masterBox);

        MasterActivity screen = next(home, MasterActivity.class);
        waitFor("the bind dialog", () -> screen.findViewById(R.id.dialog).isShown());
        ((EditText) screen.findViewById(R.id.codeText)).setText(master.uid);
        click(screen.getWindow().getDecorView(), R.id.positive);
        waitFor("the master", () -> screen.findViewById(R.id.masterBox).isShown());
        assertEquals("绑定成功", toast());
        assertEquals(" 用户0200 | UID·" + master.uid + " ", shown(screen.getWindow().getDecorView(), R.id.username) + "|" + shown(screen.getWindow().getDecorView(), R.id.uid));
        // Binding sets the user's referrer in the store to the master's uid.
        assertEquals(master.uid, user.referrer);
    }

    @Test
    public void b26_shareTheInviteLinkAndPoster() throws Exception {
        Store.User user = signIn("13900000026");
        View page = shareTab();
        // The invite link the test server serves for this user's uid.
        String link = server.url() + "invite/" + user.uid;

        click(page, com.telsalia.help.R.id.weChatShare);
        ShareToolActivity share = next(home, ShareToolActivity.class);
        assertEquals(link, share.getIntent().getStringExtra("url"));
        click(share.getWindow().getDecorView(), R.id.weChatFriends);
        // Neither app is installed on the test device, so each of these share buttons only shows a
        // toast.
        assertEquals("请先安装微信应用！", toast());
        click(share.getWindow().getDecorView(), R.id.QQFriends);
        assertEquals("请先安装QQ应用", toast());
        // Fetches the link from the test server and expects the page to show the uid as the invite
        // code.
        try (java.io.InputStream in = new URL(link).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("邀请码：" + user.uid));
        }

        click(page, com.telsalia.help.R.id.linkShare);
        String text = shown(dialog().getWindow().getDecorView(), com.telsalia.help.R.id.shareLink);
        assertTrue(text, text.startsWith("悬赏帮：") && text.endsWith(link));
        click(dialog().getWindow().getDecorView(), com.telsalia.help.R.id.shareCopy);
        assertEquals(text, clipboard());

        click(page, com.telsalia.help.R.id.posterShare);
        TaskPosterActivity poster = next(home, TaskPosterActivity.class);
        assertEquals(server.url() + "download/app-1.apk", poster.getIntent().getStringExtra("shareDown"));
        // The poster shows the uid with a leading 0, but its copy button copies the bare uid.
        assertEquals("0" + user.uid, shown(poster.getWindow().getDecorView(), R.id.inviteCode));
        click(poster.getWindow().getDecorView(), R.id.btnCopy);
        assertEquals(user.uid, clipboard());
    }

    @SuppressWarnings("unchecked")
    private static CommonAdapter<UserFromData.DataBean> rows(TaskUserFromActivity screen, int tab) {
        // The fragment at index tab holds that tab's page. The result is null until its view and
        // adapter exist, so waitFor can poll.
        View page = screen.getSupportFragmentManager().getFragments().get(tab).getView();
        ListView list = page == null ? null : page.findViewById(R.id.list);
        return list == null || list.getAdapter() == null ? null : (CommonAdapter<UserFromData.DataBean>) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    private static String uids(TaskUserFromActivity screen, int tab) {
        StringBuilder s = new StringBuilder();
        // Each row gives its uid, is_task and referee_count run together. For example, a, with one
        // paid task and one invitee, reads a.uid + 11.
        for (UserFromData.DataBean row : rows(screen, tab).getData()) s.append(row.getUid()).append(row.getIs_task()).append(row.getReferee_count()).append(' ');
        return s.toString().trim();
    }

    @Test
    public void b27_invitesByLevelAndSearch() throws Exception {
        Store.User user = signIn("13900000027");
        Store.User a = server.addUser("13900000271", "secret1"), b = server.addUser("13900000272", "secret1"), c = server.addUser("13900000273", "secret1");
        synchronized (server.store()) {
            // The user invited a and b directly, and a invited c, so c is on level 2.
            a.referrer = user.uid;
            b.referrer = user.uid;
            c.referrer = a.uid;
            // A paid-task row for a, which is why a's is_task reads 1 in the list.
            server.store().move(a, "income", new BigDecimal("2.00"), "5", "任务奖励", "1");
        }
        View page = shareTab();
        // Only direct invitees count here: a and b.
        assertEquals("2", shown(page, com.telsalia.help.R.id.shareCount));
        click(page, com.telsalia.help.R.id.shareCountBox);

        TaskUserFromActivity screen = next(home, TaskUserFromActivity.class);
        waitFor("level 1", () -> rows(screen, 0) != null && rows(screen, 0).getCount() == 2);
        // b is expected before a.
        assertEquals(b.uid + "00 " + a.uid + "11", uids(screen, 0));
        ((TabLayout) screen.findViewById(R.id.tab)).getTabAt(1).select();
        waitFor("level 2", () -> rows(screen, 1) != null && rows(screen, 1).getCount() == 1);
        assertEquals(c.uid + "00", uids(screen, 1));

        ((TabLayout) screen.findViewById(R.id.tab)).getTabAt(0).select();
        click(screen.getWindow().getDecorView(), R.id.search);
        ((EditText) screen.findViewById(R.id.searchText)).setText(a.uid);
        // Searching for a's uid filters tab 0 to that one row and closes the search dialog.
        click(screen.getWindow().getDecorView(), R.id.positiveBox);
        waitFor("the found friend", () -> rows(screen, 0).getCount() == 1);
        assertEquals(a.uid + "11", uids(screen, 0));
        assertFalse(screen.findViewById(R.id.dialog).isShown());
    }
}
