/*
 * Drives the game and store home activities end to end against the test server. The tests launch
 * each home with or without a restored session, log in through the Mine tab's overlay, and read
 * the account centre. Each test adds a user to the server's store and launches a home. It then
 * clicks views and waits on text, toasts or server state (sessions, chat bindings, ledger credits)
 * until they settle. Two helpers reach fields by reflection: rotate reads a listener list inside
 * the ChatUtils singleton across a recreate, and pullToRefresh fires a SwipeRefreshLayout's
 * listener directly, so renaming either field breaks these tests.
 */
package com.telsalia.game;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telsalia.base.MyApp;
import com.telsalia.base.activity.assets.AssetsActivity;
import com.telsalia.base.activity.sign.SignActivity;
import com.telsalia.base.network.ChatUtils;
import com.telsalia.game.home.GameHomeActivity;
import com.telsalia.help.app.SplashWelcomeActivity;
import com.telsalia.help.home.TaskHomeActivity;
import com.telsalia.store.home.StoreHomeActivity;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.List;

import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** H1 the game and store homes from the launcher, H2 log in from the Mine tab (and so to chat, C1), H3 the account centre. */
public class HomeJobsTest extends GameAppTest {

    @Test
    public void h1_eachHomeStartsFromTheLauncherWithTheSessionRestored() throws Exception {
        Store.User u = user();
        GameHomeActivity game = (GameHomeActivity) launch("fish", u);
        // The token the launch left in shared preferences must map to this user's uid in the
        // server's sessions, which ties the restored app state to a live server session.
        String token = MyApp.getInstance().getShared().getString("app_token", null);
        assertEquals(u.uid, server.store().sessions.get(token));
        assertEquals(u.uid, MyApp.getInstance().getUid());
        // The game home's category labels must appear in exactly this order.
        assertTrue(text(game.getWindow().getDecorView()).contains("推荐\n快赚\n日榜\n益智\n手游\n多游"));
        click(game.getWindow().getDecorView(), R.id.menuMine);
        View mine = game.findViewById(R.id.fragmentMainBox);
        // The Mine tab fills in after a server answer, so the test waits until both the uid line
        // and the nickname show. The hidden overlay below means no login prompt covers them.
        waitFor("the restored user", () -> text(mine).contains("UID: " + u.uid) && text(mine).contains(u.nickname));
        assertEquals(View.GONE, mine.findViewById(R.id.overView).getVisibility());

        StoreHomeActivity store = (StoreHomeActivity) launch("horse", u);
        assertEquals(u.uid, MyApp.getInstance().getUid());
        assertTrue(text(store.getWindow().getDecorView()).contains("推荐\n最新\n小程序\n游戏\n其它"));
        // The store home is checked with the store module's own view ids, and the restore is
        // asserted again for this second home.
        click(store.getWindow().getDecorView(), com.telsalia.store.R.id.menuMine);
        View storeMine = store.findViewById(com.telsalia.store.R.id.fragmentMainBox);
        waitFor("the restored user", () -> text(storeMine).contains("UID: " + u.uid));
    }

    /** The game home turns while its notification question is open: the new one's question is cancelled, not a crash. */
    @Test
    public void h1_aTurnedHomeLeavesOnlyItsOwnUnreadListener() throws Exception {
        // Covers three homes in turn: the game home signed in, the store home signed out, then the
        // task home reached through the splash after the server's entry is switched.
        rotate(launch("fish", user()));
        rotate(launch("horse", null));
        server.setEntry("task");
        // Restarts the process so the next launch starts from the newly set entry.
        restartProcess();
        rotate(next(start(SplashWelcomeActivity.class, null), TaskHomeActivity.class));
    }

    /** The phone turns and the home is recreated: the chat singleton keeps only the live home's unread listener. */
    private static void rotate(Activity home) throws Exception {
        // Keeps the live list object itself, so its size after the recreate can be compared with
        // the size before.
        Field listeners = ChatUtils.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        List<?> unread = (List<?>) listeners.get(ChatUtils.getInstance());
        int oneHome = unread.size();
        // recreate destroys the home and builds a new one, so a listener left behind by the old
        // home, or a second one added, changes the size.
        home.recreate();
        // Idling the main looper runs the recreate's lifecycle steps and any queued callbacks
        // before the count is taken.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(home.getClass().getSimpleName() + " recreated: chat listeners", oneHome, unread.size());
    }

    @Test
    public void h2_c1_logInWithPhoneAndPasswordFromTheMineTabAndToChat() throws Exception {
        Store.User u = user();
        // Launched with no user, so the Mine tab shows the login overlay.
        GameHomeActivity home = (GameHomeActivity) launch("fish", null);
        View root = home.getWindow().getDecorView();
        click(root, R.id.menuMine);
        View over = home.findViewById(R.id.overView);
        assertEquals(View.VISIBLE, over.getVisibility());
        // The first tap only opens the phone and password form.
        click(root, R.id.btnLogin);
        assertEquals(View.VISIBLE, home.findViewById(R.id.usernameBox).getVisibility());
        ((EditText) home.findViewById(R.id.username)).setText(u.phone);
        ((EditText) home.findViewById(R.id.password)).setText("wrong1");
        // With the agreement box unchecked, the login is refused with the agreement toast.
        click(root, R.id.btnLogin);
        assertEquals("请先阅读与同意用户协议与隐私政策！", toast());
        ((CheckBox) home.findViewById(R.id.regRule)).setChecked(true);
        click(root, R.id.btnLogin);
        // A wrong password gets the refusal toast, and no session may be created on the server for
        // it.
        waitFor("the refusal", () -> "账号或者密码错误！".equals(toast()));
        assertTrue(server.store().sessions.isEmpty());

        ((EditText) home.findViewById(R.id.password)).setText("secret1");
        // The right password logs in: the overlay hides and the account centre loads with a zero
        // balance for the new user.
        click(root, R.id.btnLogin);
        waitFor("the login", () -> "登录成功".equals(toast()));
        assertEquals(View.GONE, over.getVisibility());
        waitFor("the account centre", () -> text(root).contains("账户资产 [0.00]"));
        assertTrue(text(root).contains("UID: " + u.uid));
        String token = MyApp.getInstance().getShared().getString("app_token", null);
        assertEquals(u.uid, server.store().sessions.get(token));
        // The login also binds the user to chat, and exactly one binding is expected, so a
        // duplicate sign-in fails here.
        waitFor("the chat sign-in", () -> server.chat().bound(u.uid) == 1);
    }

    @Test
    public void h2_c1_aLoginFromTheStoreHomesMineTabSignsInToChatToo() throws Exception {
        Store.User u = user();
        // The same login from the store home, checked only by the chat binding it must lead to.
        View root = launch("horse", null).getWindow().getDecorView();
        click(root, R.id.menuMine);
        click(root, R.id.btnLogin);
        ((CheckBox) root.findViewById(R.id.regRule)).setChecked(true);
        ((EditText) root.findViewById(R.id.username)).setText(u.phone);
        ((EditText) root.findViewById(R.id.password)).setText("secret1");
        click(root, R.id.btnLogin);
        waitFor("the chat sign-in", () -> server.chat().bound(u.uid) == 1);
    }

    @Test
    public void h3_theAccountCentreShowsTheUsersAccountsAndOpensItsScreens() throws Exception {
        // The referrer must be an existing user, so the master is added first and linked to the
        // user by uid on the store object.
        Store.User master = server.addUser("13700001111", "secret1");
        Store.User u = user();
        u.referrer = master.uid;
        // Credits 12.50 of income before launch so the centre's assets line has a known value.
        server.credit(u.uid, "income", "12.50", "活动奖励");
        GameHomeActivity home = (GameHomeActivity) launch("fish", u);
        View root = home.getWindow().getDecorView();
        click(root, R.id.menuMine);
        waitFor("the centre", () -> text(root).contains("账户资产 [12.50]"));
        assertTrue(text(root).contains("我的应用 [0]"));
        // The master uid field shows the referrer's uid.
        assertEquals(master.uid, ((android.widget.TextView) home.findViewById(R.id.masterUid)).getText().toString());

        // A second credit of 7.50 shows only after a refresh: 12.50 + 7.50 = 20.00.
        server.credit(u.uid, "income", "7.50", "活动奖励");
        pullToRefresh(home.findViewById(R.id.swipeRefresh));
        waitFor("the refreshed centre", () -> text(root).contains("账户资产 [20.00]"));
        click(root, R.id.allAssetsBox);
        started(home, AssetsActivity.class);
        click(root, R.id.signBox);
        // The sign screen is opened with the extra "1".
        assertEquals("1", started(home, SignActivity.class).getStringExtra("extra"));
    }

    /**
     * Calls the layout's refresh listener directly through its mListener field, skipping the pull
     * gesture. A layout with no listener set throws here.
     */
    private static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }
}
