/*
 * Drives the app's chat features end to end under Robolectric against a test server. The app plays
 * one signed-in user. Each Peer is a second user created on the server, signed in to chat with its
 * own token and holding its own WebSocket, whose frames land in a queue the test reads. Helpers
 * follow the intents each screen starts (next, opened, returnResult), fill and click views, and
 * query the chat API either as the app's user through its stored chat token (mine) or as a peer
 * (Peer.chat). Each test first builds its users and friendships, then acts in the UI and checks
 * what the screens show and what the server pushed or stored. Each Peer registers itself in peers,
 * so closePeers can cancel its socket once the test ends.
 */
package com.telsalia.chat;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.telsalia.AppTest;
import com.telsalia.base.MyApp;
import com.telsalia.base.activity.image.ImageSelectActivity;
import com.telsalia.base.network.ChatUtils;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.chat.chat.BlackListActivity;
import com.telsalia.chat.chat.ChatWindowActivity;
import com.telsalia.chat.chat.FriendApplyActivity;
import com.telsalia.chat.chat.FriendSetActivity;
import com.telsalia.chat.contacts.ChatAddressFragment;
import com.telsalia.chat.contacts.ChatSessionFragment;
import com.telsalia.chat.contacts.ContactsActivity;
import com.telsalia.help.app.SplashWelcomeActivity;
import com.telsalia.help.home.TaskHomeActivity;
import com.telsalia.help.shop.ShopActivity;
import com.telsalia.help.user.UserLoginActivity;
import com.telsalia.task.admin.AdminFastActivity;
import com.telsalia.task.manage.ManageSelectActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Chat jobs B42/C1..C14: the app is one user; the other is driven through the server's own endpoints
 * with their tokens and their own WebSocket, so delivery is checked live both ways.
 */
public class ChatTest extends AppTest {
    /**
     * One client shared by every test. It opens the peers' sockets and fetches the uploaded
     * picture in the picture test.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();
    /**
     * Filled as each Peer finishes its constructor. JUnit makes a new instance per test, so this
     * list only ever holds the current test's peers.
     */
    private final List<Peer> peers = new ArrayList<>();

    /**
     * Runs after every test, pass or fail. cancel drops each peer socket at once, without a close
     * handshake, so no late frame from one test lands in another.
     */
    @After
    public void closePeers() {
        for (Peer p : peers) p.ws.cancel();
    }

    /** Another user: app session, chat sign-in and a bound socket whose frames the test reads. */
    private final class Peer {
        /**
         * The server-side record of this user. The constructor sets its nickname before any token
         * is issued, and the tests later expect that nickname in the app's screens and
         * notifications.
         */
        final Store.User user;
        /**
         * appToken authorises task API calls such as sendChat. chatToken comes from the chat
         * sign-in and authorises every im/chat/user call made through chat().
         */
        final String appToken, chatToken;
        /**
         * onMessage fills this on OkHttp's reader thread, and frame() drains it on the test
         * thread. The blocking queue makes that handoff thread-safe and lets poll wait for a frame
         * with a timeout.
         */
        final BlockingQueue<JSONObject> frames = new LinkedBlockingQueue<>();
        final WebSocket ws;

        /**
         * Order matters: the constructor creates and logs in the user, signs in to chat, opens the
         * socket, answers the server's bind frame, and swallows the first unread frame. Only after
         * all of that does it register itself, so later reads from frames see only what the test
         * provokes.
         */
        Peer(String phone, String nickname) throws Exception {
            user = server.addUser(phone, "secret1");
            user.nickname = nickname;
            appToken = server.store().login(user);
            // The chat sign-in uses platform code "task" with the uid as account. The chat token
            // sits at data.token in the reply.
            chatToken = call(appToken, "im/api/login/threeSign", "white_platform_code", "task", "account", user.uid)
                    .getJSONObject("data").getString("token");
            ws = HTTP.newWebSocket(new Request.Builder().url(server.url().replace("http", "ws") + "ws").build(), new WebSocketListener() {
                @Override
                public void onMessage(WebSocket socket, String text) {
                    // Each text frame is parsed into a JSON object and queued in arrival order.
                    // Only the String overload is overridden, so binary frames never reach the
                    // queue.
                    frames.add(JSON.parseObject(text));
                }
            });
            // The server's first frame must have type bind. Its client_id is sent back through
            // bindClientId with this user's chat token, which ties the socket to the user. frame()
            // asserts the type, so any other first frame makes construction fail.
            chat("bindClientId", "client_id", frame("bind").getString("client_id"));
            // After binding, the server pushes an unread summary. Consuming it here keeps it from
            // being read later as the reaction to something the test did.
            frame("send_unread");
            peers.add(this);
        }

        /** The data of a chat call made with this user's chat token. */
        JSONObject chat(String action, String... params) throws Exception {
            // The action is appended to the user chat path, so "sendMsg" calls
            // "im/chat/user/sendMsg". params alternate name and value. Only the data object is
            // returned, and callers read result_status from it through status().
            return call(chatToken, "im/chat/user/" + action, params).getJSONObject("data");
        }

        /**
         * Waits at most ten seconds for the next queued frame. It fails if none arrives or if its
         * type differs, so a test must read frames in exactly the order the server sends them. It
         * returns the frame's data member.
         */
        JSONObject frame(String type) throws Exception {
            JSONObject f = frames.poll(10, TimeUnit.SECONDS);
            assertNotNull("no " + type + " frame", f);
            assertEquals(type, f.getString("type"));
            return f.getJSONObject("data");
        }

        /**
         * A message delivered to this peer arrives as a send_user frame followed by a send_unread
         * frame. The method returns the first entry of msg_list. It asserts both apply counters
         * are present and msg_count is exactly 1, so it expects the peer to have had no other
         * unread message.
         */
        JSONObject pushed() throws Exception {
            JSONObject m = frame("send_user").getJSONArray("msg_list").getJSONObject(0);
            JSONObject unread = frame("send_unread");
            assertTrue(unread.containsKey("apply_friend_count") && unread.containsKey("apply_group_count"));
            assertEquals(1, unread.getIntValue("msg_count"));
            return m;
        }

        /**
         * Passes only if no frame of any type arrives within half a second. That window is as far
         * as the check can see.
         */
        void nothingPushed() throws Exception {
            assertNull(frames.poll(500, TimeUnit.MILLISECONDS));
        }
    }

    /**
     * Same shape as Peer.chat, but it uses the chat token the app stored in NetUtils, read at call
     * time. It therefore only works once the app has signed in to chat.
     */
    private static JSONObject mine(String action, String... params) throws Exception {
        return call(NetUtils.getInstance().getChatToken(), "im/chat/user/" + action, params).getJSONObject("data");
    }

    private static int status(JSONObject data) {
        // fastjson2's getIntValue yields 0 when the key is missing, so a reply without
        // result_status never equals the 2000 that befriend expects.
        return data.getIntValue("result_status");
    }

    /** The app's user coming back: launcher, home, chat sign-in, socket bound. */
    private static TaskHomeActivity signIn(Store.User user) throws Exception {
        // Stores privacy consent and a fresh app token before the restart, so the relaunched
        // process finds both. commit writes synchronously, which ensures the values are on disk
        // before restartProcess runs.
        MyApp.getInstance().getShared().edit().putString("app_privacy", "yes").putString("app_token", server.store().login(user)).commit();
        restartProcess();
        // The notification permission is granted before launch because the tests that wait for
        // posted notifications go through this sign-in.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SplashWelcomeActivity splash = start(SplashWelcomeActivity.class, null);
        // peekNextStartedActivity only looks at the intent. next() then consumes it and expects
        // TaskHomeActivity.
        waitFor("the main screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
        TaskHomeActivity home = next(splash, TaskHomeActivity.class);
        // Returns only once exactly one socket is bound for this uid, so messages a test sends
        // afterwards can reach the app live.
        waitFor("the chat socket", () -> server.chat().bound(user.uid) == 1);
        return home;
    }

    /** A new user from the launcher: the home's Mine tab, the login screen, and the home shown again. */
    private static TaskHomeActivity logInFromTheMineTab(Store.User me) {
        // Unlike signIn, nothing is stored in prefs first, so the launch shows the privacy dialog
        // and the test accepts it with its positive button.
        SplashWelcomeActivity splash = start(SplashWelcomeActivity.class, null);
        waitFor("the privacy dialog", () -> dialog() != null && dialog().isShowing());
        click(dialog().findViewById(com.telsalia.help.R.id.positive).getRootView(), com.telsalia.help.R.id.positive);
        // opened() returns the home's controller, which lets the test move the home through the
        // lifecycle around the login screen below.
        ActivityController<TaskHomeActivity> home = opened(splash, TaskHomeActivity.class);
        View root = home.get().getWindow().getDecorView();
        // The chatMsg click is followed by a wait for headerBox to exist, and only then can
        // headerBox be clicked to reach UserLoginActivity.
        click(root, com.telsalia.help.R.id.chatMsg);
        waitFor("the mine tab", () -> home.get().findViewById(com.telsalia.help.R.id.headerBox) != null);
        click(root, com.telsalia.help.R.id.headerBox);
        UserLoginActivity login = next(home.get(), UserLoginActivity.class);
        // The home is paused and stopped while the login screen is in front, then restarted and
        // resumed after the login finishes. This plays a real return to the home, so its restart
        // and resume callbacks run after the login.
        home.pause().stop();
        ((EditText) login.findViewById(com.telsalia.help.R.id.username)).setText(me.phone);
        ((EditText) login.findViewById(com.telsalia.help.R.id.password)).setText("secret1");
        click(login.getWindow().getDecorView(), com.telsalia.help.R.id.login);
        // The login screen finishing is taken as the sign-in having completed.
        waitFor("the login", login::isFinishing);
        home.restart().resume();
        return home.get();
    }

    /** The next screen, as a controller to play the user leaving it and coming back. */
    private static <T extends Activity> ActivityController<T> opened(Activity from, Class<T> type) {
        // peek leaves the started intent in place until the wait succeeds. getNextStartedActivity
        // then consumes it, and setup runs the new activity through create, start and resume.
        waitFor(type.getSimpleName() + " to start", () -> shadowOf(from).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup();
    }

    private static void befriend(Store.User me, Peer peer) throws Exception {
        // The peer applies and the app's user agrees with its own chat token, so the friendship
        // exists before any screen opens. The apply_friend_id returned to the peer is what
        // applyAgreed needs.
        String id = peer.chat("applyAddFriend", "to_uid", me.uid, "content", "你好").getString("apply_friend_id");
        assertEquals(2000, status(mine("applyAgreed", "apply_friend_id", id)));
    }

    private static ChatWindowActivity chatWith(Peer peer) {
        // The window is opened directly, with the uid and nickname extras it reads, rather than by
        // navigating from the hub.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatWindowActivity.class)
                .putExtra("uid", peer.user.uid).putExtra("nickname", peer.user.nickname);
        ChatWindowActivity window = start(ChatWindowActivity.class, intent);
        // A non-null adapter on the message list is taken as the history having loaded.
        waitFor("the history", () -> messages(window) != null);
        return window;
    }

    private static RecyclerView.Adapter<?> messages(ChatWindowActivity window) {
        // Null until the window sets an adapter, which is what chatWith polls for.
        return ((RecyclerView) window.findViewById(R.id.recycler)).getAdapter();
    }

    private static void send(ChatWindowActivity window, String text) {
        ((EditText) window.findViewById(R.id.imEdit)).setText(text);
        // The send button is found under the window's main view, and its click sends whatever text
        // the input holds.
        click(window.findViewById(R.id.main), R.id.sendBtn);
    }

    private static String shown(Activity a) {
        // All visible text under the decor view as one string. Callers only test it with contains.
        return text(a.getWindow().getDecorView());
    }

    /** The data rows a list shows, without its header and footer rows. */
    private static int rows(ListView list) {
        // Returns -1 while no adapter is set, so a wait for a count of 0 or more keeps polling.
        // For example, an adapter with 3 items and one header gives 2 data rows.
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private static View row(ListView list, int position) {
        // Positions are adapter positions, headers included. With one header, the first data row
        // is position 1, as the friends and task lists use. A null convertView builds a fresh row
        // each call, so text read from it reflects the adapter's data at that moment.
        return list.getAdapter().getView(position, null, list);
    }

    private static ListView list(ContactsActivity contacts, Class<? extends Fragment> type) {
        // Finds the hub's fragment of the given class and returns its list view. requireView
        // throws if that fragment has no view yet.
        for (Fragment f : contacts.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.requireView().findViewById(R.id.list);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** What a started-for-result screen hands back to the one that started it. */
    private static void returnResult(Activity from, Activity to) {
        // The child's own starting intent lets the shadow find the request code the parent used.
        // Its result code and intent then reach the parent's onActivityResult, as when the child
        // closes.
        ShadowActivity child = shadowOf(from);
        shadowOf(to).receiveResult(from.getIntent(), child.getResultCode(), child.getResultIntent());
    }

    private static void confirm() {
        // Presses the positive button of the shared confirm dialog. It uses the base module's
        // positiveButton id, not the help module's positive used by the privacy dialog.
        click(dialog().findViewById(com.telsalia.base.R.id.positiveButton).getRootView(), com.telsalia.base.R.id.positiveButton);
    }

    private static String badge(TaskHomeActivity home) {
        TextView unread = home.findViewById(com.telsalia.help.R.id.unreadNumber);
        // Returns an empty string when the badge is hidden, so an unread count only counts if it
        // is shown.
        return unread.getVisibility() == View.VISIBLE ? unread.getText().toString() : "";
    }

    /** The sender's avatar loads on Picasso's threads, whose batching waits on the clock. */
    private static void waitForNotification() {
        waitFor("the notification", () -> {
            // Each poll advances the main looper's clock by 250 ms and then counts posted
            // notifications. It keeps going until exactly one is present.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return shadowOf(notifications()).size() == 1;
        });
    }

    private static NotificationManager notifications() {
        return RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    }

    @Test
    public void b42_c1_aLoginInTheRunningAppSignsInToChatBindsTheSocketAndReconnects() throws Exception {
        // The user exists only on the server, so the app must sign in through its own login
        // screen, not through stored prefs.
        Store.User me = server.addUser("13700000001", "secret1");
        TaskHomeActivity home = logInFromTheMineTab(me);
        waitFor("the chat socket", () -> server.chat().bound(me.uid) == 1);
        // A chat token in NetUtils shows the app also signed in to chat after the app login.
        assertNotNull(NetUtils.getInstance().getChatToken());
        click(home.getWindow().getDecorView(), com.telsalia.help.R.id.chatMsg);
        next(home, ContactsActivity.class);

        // The server drops every socket. The test then checks that the app binds again without
        // user action.
        server.chat().closeAll();
        waitFor("the socket again", () -> {
            // Each poll moves the main looper 30 seconds ahead, so any delayed reconnect scheduled
            // on the main thread gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
            return server.chat().bound(me.uid) == 1;
        });
        Peer peer = new Peer("13700000002", "小王");
        // The peer sends through the task API with its app token, not the chat API. The badge
        // reaching "1" shows the reconnected socket delivers messages.
        call(peer.appToken, "task/api/user/sendChat", "uid", peer.user.uid, "to_app_code", "task", "to_uid", me.uid,
                "content", "在吗", "msg_type", "text");
        waitFor("the unread count", () -> badge(home).equals("1"));
    }

    @Test
    public void c2_aMessageOutsideTheChatNotifiesUntilItsSessionIsOpened() throws Exception {
        Store.User me = server.addUser("13700000001", "secret1");
        TaskHomeActivity home = signIn(me);
        Peer peer = new Peer("13700000002", "小王");
        befriend(me, peer);
        // The app is on the home, outside any chat window, so this message should raise a
        // notification, not update an open chat.
        peer.chat("sendMsg", "to_uid", me.uid, "content", "今晚有新任务", "msg_type", "text");
        waitForNotification();
        Notification n = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("小王", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("今晚有新任务", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The static unread counter and the home badge must both show the single message.
        assertEquals(1, ChatUtils.msgCount);
        assertEquals("1", badge(home));

        // Builds the hub from the intent saved in the notification's PendingIntent, which is what
        // tapping the notification would open.
        ContactsActivity contacts = Robolectric.buildActivity(ContactsActivity.class, shadowOf(n.contentIntent).getSavedIntent()).setup().get();
        // Page 0 of the pager is the sessions tab, so the notification lands there.
        assertEquals(0, ((ViewPager) contacts.findViewById(R.id.pager)).getCurrentItem());
        ListView sessions = list(contacts, ChatSessionFragment.class);
        waitFor("the session", () -> rows(sessions) == 1);
        String session = text(row(sessions, 0));
        assertTrue(session, session.contains("小王") && session.contains("今晚有新任务"));
        // The session row carries its own unread count of 1 for this peer.
        assertEquals("1", ((TextView) row(sessions, 0).findViewById(R.id.unreadNumber)).getText().toString());
        sessions.performItemClick(row(sessions, 0), 0, 0);
        // Opening the session must clear the app's counter. The next line checks the server's
        // conversation list reports 0 too.
        waitFor("the unread cleared", () -> ChatUtils.msgCount == 0);
        assertEquals(0, mine("conversationAll").getJSONArray("msg_list").getJSONObject(0).getIntValue("msg_count"));
        // The session click also starts the chat window, and the window must show the message from
        // the notification.
        ChatWindowActivity window = next(contacts, ChatWindowActivity.class);
        waitFor("the history", () -> shown(window).contains("今晚有新任务"));
    }

    @Test
    public void c3_theHubShowsSessionsFriendsAndNewFriends() throws Exception {
        Store.User me = server.addUser("13700000001", "secret1");
        TaskHomeActivity home = signIn(me);
        Peer friend = new Peer("13700000002", "小王");
        befriend(me, friend);
        friend.chat("sendMsg", "to_uid", me.uid, "content", "你好呀", "msg_type", "text");
        Peer stranger = new Peer("13700000003", "小李");
        // The stranger only applies and is never accepted here, leaving one pending request for
        // the hub's new-friends counter.
        stranger.chat("applyAddFriend", "to_uid", me.uid, "content", "加个好友");
        // Waits for the request count pushed to the app before opening the hub, so the header
        // shows it on first load.
        waitFor("the request count", () -> ChatUtils.applyFriendCount == 1);

        click(home.getWindow().getDecorView(), com.telsalia.help.R.id.chatMsg);
        ActivityController<ContactsActivity> hub = opened(home, ContactsActivity.class);
        ContactsActivity contacts = hub.get();
        ListView sessions = list(contacts, ChatSessionFragment.class);
        waitFor("the sessions", () -> rows(sessions) == 1);
        assertTrue(text(row(sessions, 0)).contains("你好呀"));
        ((ViewPager) contacts.findViewById(R.id.pager)).setCurrentItem(1);
        ListView address = list(contacts, ChatAddressFragment.class);
        // rows() excludes the header, so one friend is listed. Position 0 is the header carrying
        // the new-friends count, and position 1 is the friend.
        waitFor("the friends", () -> rows(address) == 1);
        assertEquals("1", ((TextView) row(address, 0).findViewById(R.id.newFriendsCount)).getText().toString());
        assertTrue(text(row(address, 1)).contains("小王") && text(row(address, 1)).contains("UID: " + friend.user.uid));

        // Position 1 is the friend, as rows() has already counted past the header.
        address.performItemClick(row(address, 1), 1, 0);
        ChatWindowActivity window = next(contacts, ChatWindowActivity.class);
        assertEquals(friend.user.uid, window.getIntent().getStringExtra("uid"));
        click(window.findViewById(R.id.main), R.id.menu);
        FriendSetActivity profile = next(window, FriendSetActivity.class);
        waitFor("the settings", () -> profile.findViewById(R.id.settingBox).getVisibility() == View.VISIBLE);
        // Removing the friend from the window's profile leaves the hub's list to be refreshed when
        // the hub comes back.
        click(profile.findViewById(R.id.main), R.id.delete);
        confirm();
        waitFor("removed", profile::isFinishing);
        click(row(address, 0), R.id.newFriends);
        FriendApplyActivity requests = next(contacts, FriendApplyActivity.class);
        ListView applies = requests.findViewById(R.id.list);
        // Two requests appear: the one befriend created and already agreed, and the stranger's
        // pending one. Row 0 is the stranger's, since the friends list afterwards shows 小李.
        waitFor("the requests", () -> rows(applies) == 2);
        click(row(applies, 0), R.id.agree);
        confirm();
        waitFor("accepted", () -> text(row(applies, 0)).contains("已添加"));
        // Stopping and restarting the hub makes it reload. After the removal and the acceptance,
        // the only friend is 小李.
        hub.pause().stop().restart().resume();
        waitFor("the friends now", () -> rows(address) == 1 && text(row(address, 1)).contains("小李"));
        // On the friends tab the hub's menu reads 黑名单 and leads to the blacklist screen.
        assertEquals("黑名单", ((TextView) contacts.findViewById(R.id.menu)).getText().toString());
        click(contacts.findViewById(R.id.main), R.id.menu);
        next(contacts, BlackListActivity.class);
    }

    @Test
    public void c4_chatWithAFriendIsLiveBothWaysAndHistoryMarksMine() throws Exception {
        Store.User me = server.addUser("13700000001", "secret1");
        signIn(me);
        Peer peer = new Peer("13700000002", "小王");
        befriend(me, peer);
        ChatWindowActivity window = chatWith(peer);
        send(window, "晚上好");
        // The app's message must reach the peer live over its socket.
        JSONObject got = peer.pushed();
        assertEquals("晚上好", got.getString("content"));
        assertEquals(me.uid, got.getString("account"));
        // In the peer's push, is_my "2" marks a message the peer did not send.
        assertEquals("2", got.getString("is_my"));

        peer.chat("sendMsg", "to_uid", me.uid, "content", "收到", "msg_type", "text");
        // The peer's reply appears in the open window through the app's socket.
        waitFor("the reply", () -> shown(window).contains("收到"));
        assertEquals(2, messages(window).getItemCount());
        // While the window is open, an incoming message adds to the list and posts no
        // notification.
        assertEquals(0, shadowOf(notifications()).size());
        // The peer's own message is not echoed back to the peer's socket.
        peer.nothingPushed();
        // With order "2", the newest message comes first: "收到" is at index 0 with is_my "1"
        // because the peer sent it, and the app's earlier message follows with "2".
        JSONArray history = peer.chat("getMsgPageList", "to_uid", me.uid, "order", "2", "limit", "30").getJSONArray("msg_list");
        assertEquals("收到", history.getJSONObject(0).getString("content"));
        assertEquals("1", history.getJSONObject(0).getString("is_my"));
        assertEquals("2", history.getJSONObject(1).getString("is_my"));
    }

    @Test
    public void c5_contactATasksPublisherFromTheirShopAfterALoginInTheRunningApp() throws Exception {
        Store.User me = server.addUser("13700000001", "secret1");
        // The owner is created before the app's login. Its message below then waits in history
        // before the shop is opened.
        Peer owner = new Peer("13700000002", "任务老板");
        logInFromTheMineTab(me);
        waitFor("the chat socket", () -> server.chat().bound(me.uid) == 1);
        // Sent through the task API while no chat window is open, so the window must load it from
        // history.
        call(owner.appToken, "task/api/user/sendChat", "uid", owner.user.uid, "to_app_code", "task", "to_uid", me.uid,
                "content", "任务有问题可以问我", "msg_type", "text");
        ShopActivity shop = start(ShopActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShopActivity.class)
                .putExtra("touid", owner.user.uid).putExtra("appcode", "task"));
        waitFor("the shop", () -> shown(shop).contains("任务老板的店铺"));
        click(shop.getWindow().getDecorView(), com.telsalia.help.R.id.chatAction);
        ChatWindowActivity window = next(shop, ChatWindowActivity.class);
        waitFor("the history", () -> shown(window).contains("任务有问题可以问我"));
        send(window, "第二步怎么做");
        JSONObject got = owner.pushed();
        assertEquals("第二步怎么做", got.getString("content"));
        assertEquals(me.uid, got.getString("account"));

        call(owner.appToken, "task/api/user/sendChat", "uid", owner.user.uid, "to_app_code", "task", "to_uid", me.uid,
                "content", "截图上传即可", "msg_type", "text");
        waitFor("the reply", () -> shown(window).contains("截图上传即可"));
        // This history query names the other side by platform code and account instead of to_uid.
        JSONArray history = owner.chat("getMsgPageList", "to_white_platform_code", "task", "to_account", me.uid, "order", "2")
                .getJSONArray("msg_list");
        // Three messages in total: the owner's two and the app's one.
        assertEquals(3, history.size());
    }

    @Test
    public void c6_sendAPicture() throws Exception {
        Store.User me = server.addUser("13700000001", "secret1");
        signIn(me);
        Peer peer = new Peer("13700000002", "小王");
        befriend(me, peer);
        ChatWindowActivity window = chatWith(peer);
        // Adds an external storage directory to the shadow environment before the image picker
        // opens.
        ShadowEnvironment.addExternalDir("sdcard");
        click(window.findViewById(R.id.main), R.id.selectImage);
        ImageSelectActivity select = next(window, ImageSelectActivity.class);
        File picture = File.createTempFile("photo", ".png");
        // A 90 by 160 PNG is written to a temp file to act as the picked photo.
        Files.write(picture.toPath(), Store.png(90, 160, 0x3366CC));
        // The select screen asked for a picture with ACTION_PICK, for a result.
        Intent pick = shadowOf(select).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Answering that request with the file's URI plays the gallery returning the photo.
        shadowOf(select).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        click(select.getWindow().getDecorView(), com.telsalia.base.R.id.positive);
        // The select screen finishing is taken as the upload having completed.
        waitFor("the upload", select::isFinishing);
        // Handing its result to the chat window is what makes the window send the picture message.
        returnResult(select, window);

        JSONObject got = peer.pushed();
        assertEquals("image", got.getString("msg_type"));
        // An image message's content is the stored file's path, which starts with "chat/".
        assertTrue(got.getString("content").startsWith("chat/"));
        assertNotNull(server.store().files.get(got.getString("content")));
        // The file is also served under the server's oss/ path. try-with-resources closes the
        // response after the body is read.
        try (Response image = HTTP.newCall(new Request.Builder().url(server.url() + "oss/" + got.getString("content")).build()).execute()) {
            assertTrue(image.body().bytes().length > 0);
        }
    }

    @Test
    public void c7_sendATaskCardAndOpenOneReceived() throws Exception {
        Store.User me = server.addUser("13700000001", "secret1");
        // A balance of 50 covers the task published below: a reward of 5 times a total_number of
        // 10 is 50.
        server.credit(me.uid, "balance", "50", "测试充值");
        // The guide picture is stored first, and its path goes into the step JSON as step_text.
        String pic = server.store().saveFile(me.uid, "task", "guide.png", Store.png(8, 8, 0x3366CC)).path;
        call(server.store().login(me), "task/api/task/add", "task_type_id", "1", "task_platform_name", "抖音", "title", "下载注册领奖励",
                "refer_hour", "24", "examine_hour", "24", "reward", "5", "total_number", "10", "coin_type", "balance",
                "step", "[{\"step_type\":\"collectPic\",\"step_name\":\"上传截图\",\"step_text\":\"" + pic + "\"}]");
        // The first stored task is the one just published.
        String taskId = server.store().tasks.get(0).getString("task_id");
        String admin = call(null, "admin/api.login/login", "username", "admin", "password", "admin888").getJSONObject("data").getString("token");
        // The admin calls exam on the task with status 1 before the app opens its task picker.
        call(admin, "admin/api.task/exam", "task_id", taskId, "status", "1", "examine", "");
        signIn(me);
        Peer peer = new Peer("13700000002", "小王");
        befriend(me, peer);
        ChatWindowActivity window = chatWith(peer);
        click(window.findViewById(R.id.main), R.id.sendTask);
        ManageSelectActivity select = next(window, ManageSelectActivity.class);
        // The chat window opens the management screen in selectTask mode, for picking a task to
        // send.
        assertEquals("selectTask", select.getIntent().getStringExtra("mode"));
        ListView tasks = select.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(com.telsalia.task.R.id.manageList);
        waitFor("my running task", () -> rows(tasks) == 1);
        // rows() counts one task, but it sits at adapter position 1 behind the list's header.
        tasks.performItemClick(row(tasks, 1), 1, 0);
        // Handing the pick back to the window sends the task as a card message.
        returnResult(select, window);
        JSONObject got = peer.pushed();
        assertEquals("task", got.getString("msg_type"));
        // A task card carries the task id in msg_extend.
        assertEquals(taskId, got.getString("msg_extend"));
        // The card text holds the title and the reward shown with two decimals: "5.00元".
        assertTrue(got.getString("content").contains("下载注册领奖励") && got.getString("content").contains("悬赏金额: 5.00元"));

        // The peer sends a task card by msg_extend alone. The window is expected to render it as
        // "任务ID: 32".
        peer.chat("sendMsg", "to_uid", me.uid, "content", "关注公众号", "msg_type", "task", "msg_extend", "32");
        waitFor("the card", () -> shown(window).contains("任务ID: 32"));
        RecyclerView recycler = window.findViewById(R.id.recycler);
        // Position 1 is the received card, because the app's own card was sent first at position
        // 0.
        View card = recycler.findViewHolderForAdapterPosition(1).itemView;
        click(card, R.id.msgBox);
        Intent view = shadowOf(window).getNextStartedActivity();
        // Clicking the card starts the task view named in ModuleMediator, with the id as the tid
        // extra.
        assertEquals(ModuleMediator.ACTIVITY_TASK_VIEW, view.getComponent().getClassName());
        assertEquals("32", view.getStringExtra("tid"));
    }

    @Test
    public void c8_adminQuickReplyFillsTheInput() throws Exception {
        Store.User me = server.addUser("13700000001", "secret1");
        signIn(me);
        String admin = call(null, "admin/api.login/login", "username", "admin", "password", "admin888").getJSONObject("data").getString("token");
        // An admin token in prefs makes the window show the adminFast button.
        MyApp.getInstance().getShared().edit().putString("admin_token", admin).commit();
        Peer peer = new Peer("13700000002", "小王");
        befriend(me, peer);
        // The peer's only message is "31", and the quick-reply screen prefills its task ID field
        // with it.
        peer.chat("sendMsg", "to_uid", me.uid, "content", "31", "msg_type", "text");
        ChatWindowActivity window = chatWith(peer);
        // Exactly one message is in the history before the quick-reply screen opens.
        waitFor("the history", () -> messages(window).getItemCount() == 1);
        assertEquals(View.VISIBLE, window.findViewById(R.id.adminFast).getVisibility());
        click(window.findViewById(R.id.main), R.id.adminFast);
        AdminFastActivity fast = next(window, AdminFastActivity.class);
        assertEquals("31", ((EditText) fast.findViewById(com.telsalia.task.R.id.taskID)).getText().toString());
        ListView replies = fast.findViewById(com.telsalia.task.R.id.fastList);
        waitFor("the quick replies", () -> rows(replies) == 2);
        // Picking the first reply finishes the screen in the same click, as the next line asserts.
        replies.performItemClick(row(replies, 0), 0, 0);
        assertTrue(fast.isFinishing());
        // The result carries the reply text into the window's input. It is not sent until sendBtn
        // is clicked.
        returnResult(fast, window);
        String reply = ((EditText) window.findViewById(R.id.imEdit)).getText().toString();
        assertEquals("您好，请提供任务ID和截图，我们马上为您处理。", reply);
        click(window.findViewById(R.id.main), R.id.sendBtn);
        assertEquals(reply, peer.pushed().getString("content"));
    }

    @Test
    public void c9_aFriendsChatProfile() throws Exception {
        Store.User me = server.addUser("13700000001", "secret1");
        signIn(me);
        Peer peer = new Peer("13700000002", "小王");
        befriend(me, peer);
        ChatWindowActivity window = chatWith(peer);
        click(window.findViewById(R.id.main), R.id.menu);
        FriendSetActivity profile = next(window, FriendSetActivity.class);
        waitFor("the profile", () -> shown(profile).contains("小王"));
        assertTrue(shown(profile).contains("UID: " + peer.user.uid));
        // For a friend the profile shows the settings box and hides the apply box.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.settingBox).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.applyBox).getVisibility());
    }

    @Test
    public void c10_addAFriendAfterTheChatRefuses2029() throws Exception {
        Store.User me = server.addUser("13700000001", "secret1");
        signIn(me);
        Peer peer = new Peer("13700000002", "小王");
        // No befriend here, so the peer is not the app user's friend.
        ChatWindowActivity window = chatWith(peer);
        send(window, "你好");
        // Sending to a non-friend is refused and shown in a dialog whose text says TA还不是您的好友.
        waitFor("the refusal", () -> dialog() != null && dialog().isShowing());
        assertTrue(text(dialog().getWindow().getDecorView()).contains("TA还不是您的好友"));
        // The refused message never reaches the peer.
        peer.nothingPushed();
        // Confirming the refusal opens the profile, ready for a friend request.
        confirm();
        FriendSetActivity profile = next(window, FriendSetActivity.class);
        waitFor("the apply box", () -> profile.findViewById(R.id.applyBox).getVisibility() == View.VISIBLE);
        // The verification text is prefilled with "你好, 我是" and the app user's nickname.
        assertEquals("你好, 我是" + me.nickname, ((EditText) profile.findViewById(R.id.msgVerify)).getText().toString());
        ((EditText) profile.findViewById(R.id.msgNote)).setText("同事");
        click(profile.findViewById(R.id.main), R.id.applyBtn);
        waitFor("the request", profile::isFinishing);
        assertEquals("申请成功，请耐心等待审核！", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(profile).getResultCode());
        // The next frame the peer gets is an unread summary counting one friend request. The
        // refused message produced no send_user frame before it.
        assertEquals(1, peer.frame("send_unread").getIntValue("apply_friend_count"));
        JSONObject request = peer.chat("applyPageList", "page", "1").getJSONArray("apply_list").getJSONObject(0);
        assertEquals(me.uid, request.getString("account"));
        assertEquals("你好, 我是" + me.nickname, request.getJSONArray("content").getJSONObject(0).getString("send_msg"));
        // A new request has status "0".
        assertEquals("0", request.getString("status"));
    }

    @Test
    public void c11_acceptOneFriendRequestAndRejectAnother() throws Exception {
        Store.User me = server.addUser("13700000001", "secret1");
        signIn(me);
        Peer wang = new Peer("13700000002", "小王");
        Peer li = new Peer("13700000003", "小李");
        wang.chat("applyAddFriend", "to_uid", me.uid, "content", "我是小王");
        li.chat("applyAddFriend", "to_uid", me.uid, "content", "我是小李");
        FriendApplyActivity requests = start(FriendApplyActivity.class, null);
        ListView list = requests.findViewById(R.id.list);
        // Two requests are listed. Row 1 holds 小王's earlier one, so the newer request is at row 0.
        waitFor("the requests", () -> rows(list) == 2);
        // A pending request shows the button labelled "接 受".
        assertTrue(text(row(list, 1)).contains("我是小王") && text(row(list, 1)).contains("接 受"));

        click(row(list, 1), R.id.agree);
        confirm();
        waitFor("accepted", () -> text(row(list, 1)).contains("已添加"));
        // After acceptance, the search from 小王's side reports is_friend "1". The removal test sees
        // "2" once the friendship is gone.
        assertEquals("1", wang.chat("applySearch", "to_uid", me.uid).getJSONObject("user").getString("is_friend"));

        // Clicking 小李's row opens the profile in review form, prefilled with 小李's verification
        // text.
        list.performItemClick(row(list, 0), 0, 0);
        FriendSetActivity audit = next(requests, FriendSetActivity.class);
        assertEquals("我是小李", ((EditText) audit.findViewById(R.id.msgVerify)).getText().toString());
        waitFor("the profile", () -> audit.findViewById(R.id.applyBox).getVisibility() == View.VISIBLE);
        // In this form the apply button rejects the request, as the toast shows.
        click(audit.findViewById(R.id.main), R.id.applyBtn);
        waitFor("rejected", audit::isFinishing);
        assertEquals("已拒绝", toast());
        returnResult(audit, requests);
        // Once the profile's result comes back, row 0 already reads 已拒绝.
        assertTrue(text(row(list, 0)).contains("已拒绝"));
        // Rows on screen are rebound separately from adapter views, so the test waits until the
        // list's children show the new status.
        waitFor("the rows rebound", () -> list.getChildCount() >= 2 && text(list.getChildAt(0)).contains("已拒绝"));
        // Both visible requests are handled, and clicking their agree buttons must open no dialog,
        // as the next line checks.
        for (int i = 0; i < 2; i++) list.getChildAt(i).findViewById(R.id.agree).performClick();
        assertEquals("", dialog() != null && dialog().isShowing() ? text(dialog().getWindow().getDecorView()) : "");
        // A rejected request has status "2" from the applicant's side.
        assertEquals("2", li.chat("applyPageList").getJSONArray("apply_list").getJSONObject(0).getString("status"));
        waitFor("no pending requests", () -> ChatUtils.applyFriendCount == 0);
    }

    @Test
    public void c12_removeAFriend() throws Exception {
        Store.User me = server.addUser("13700000001", "secret1");
        signIn(me);
        Peer peer = new Peer("13700000002", "小王");
        befriend(me, peer);
        ChatWindowActivity window = chatWith(peer);
        click(window.findViewById(R.id.main), R.id.menu);
        FriendSetActivity profile = next(window, FriendSetActivity.class);
        waitFor("the settings", () -> profile.findViewById(R.id.settingBox).getVisibility() == View.VISIBLE);
        click(profile.findViewById(R.id.main), R.id.delete);
        confirm();
        waitFor("removed", profile::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(profile).getResultCode());
        // The app's friends list reports count 0 after the removal.
        assertEquals(0, mine("friend", "page", "1").getIntValue("count"));
        // From the former friend's side, is_friend becomes "2".
        assertEquals("2", peer.chat("applySearch", "to_uid", me.uid).getJSONObject("user").getString("is_friend"));
    }

    @Test
    public void c13_blockThenUnblockLetsTheirMessagesThrough() throws Exception {
        Store.User me = server.addUser("13700000001", "secret1");
        signIn(me);
        Peer peer = new Peer("13700000002", "小王");
        befriend(me, peer);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FriendSetActivity.class).putExtra("uid", peer.user.uid);
        FriendSetActivity profile = start(FriendSetActivity.class, intent);
        waitFor("the settings", () -> profile.findViewById(R.id.settingBox).getVisibility() == View.VISIBLE);
        // The block button toggles: the first click blocks and the second unblocks, each confirmed
        // by its toast.
        click(profile.findViewById(R.id.main), R.id.black);
        waitFor("blocked", () -> "已加入黑名单".equals(toast()));
        assertEquals(1, mine("blacklist").getIntValue("count"));

        click(profile.findViewById(R.id.main), R.id.black);
        waitFor("unblocked", () -> "已移出黑名单".equals(toast()));
        peer.chat("sendMsg", "to_uid", me.uid, "content", "在吗", "msg_type", "text");
        // After unblocking, a message from the peer raises a notification again and is kept in the
        // history.
        waitForNotification();
        assertEquals(1, mine("getMsgPageList", "to_uid", peer.user.uid).getJSONArray("msg_list").size());
    }

    @Test
    public void c14_myBlacklist() throws Exception {
        Store.User me = server.addUser("13700000001", "secret1");
        signIn(me);
        Peer wang = new Peer("13700000002", "小王");
        Peer li = new Peer("13700000003", "小李");
        befriend(me, wang);
        // One blocked user is a friend and one is not. Their profiles show different boxes later.
        mine("addBlacklist", "to_uid", wang.user.uid);
        mine("addBlacklist", "to_uid", li.user.uid);
        BlackListActivity blacklist = start(BlackListActivity.class, null);
        ListView list = blacklist.findViewById(R.id.list);
        waitFor("the blacklist", () -> rows(list) == 2);
        assertTrue(shown(blacklist).contains("黑名单(2)"));
        // Rows come in the order the users were blocked: 小王 at row 0 and 小李 at row 1.
        assertTrue(text(row(list, 0)).contains("小王") && text(row(list, 1)).contains("UID: " + li.user.uid));

        list.performItemClick(row(list, 0), 0, 0);
        FriendSetActivity profile = next(blacklist, FriendSetActivity.class);
        waitFor("the settings", () -> profile.findViewById(R.id.settingBox).getVisibility() == View.VISIBLE);
        // Unblocking from a friend's profile leaves one entry on the server.
        click(profile.findViewById(R.id.main), R.id.black);
        waitFor("unblocked", () -> "已移出黑名单".equals(toast()));
        assertEquals(1, mine("blacklist").getIntValue("count"));
        click(profile.findViewById(R.id.main), R.id.back);
        // Returning the profile's result makes the blacklist reload, leaving only 小李.
        returnResult(profile, blacklist);
        assertTrue(rows(list) == 1 && text(row(list, 0)).contains("小李"));

        list.performItemClick(row(list, 0), 0, 0); // not a friend: the profile offers 添加好友, and the block icon
        FriendSetActivity stranger = next(blacklist, FriendSetActivity.class);
        waitFor("the profile", () -> stranger.findViewById(R.id.applyBox).getVisibility() == View.VISIBLE);
        assertTrue(stranger.findViewById(R.id.black).isShown());
        click(stranger.findViewById(R.id.main), R.id.black);
        // The stranger's profile reports the unblock through its result code, so the test waits on
        // that and then checks the toast.
        waitFor("unblocked", () -> shadowOf(stranger).getResultCode() == Activity.RESULT_OK);
        assertEquals("已移出黑名单", toast());
        click(stranger.findViewById(R.id.main), R.id.back);
        returnResult(stranger, blacklist);
        // Both entries are unblocked, so the list has no data rows.
        assertEquals(0, rows(list));
        call(li.appToken, "task/api/user/sendChat", "uid", li.user.uid, "to_app_code", "task", "to_uid", me.uid,
                "content", "在吗", "msg_type", "text"); // not a friend: a message through the task server
        // With the block lifted, a message from a non-friend is stored in the history.
        assertEquals(1, mine("getMsgPageList", "to_uid", li.user.uid).getJSONArray("msg_list").size());

        // i runs from 4 through 12, giving nine users with distinct numbers. Each signs in to chat
        // once and is then blacklisted.
        for (int i = 4; i < 13; i++) { // nine rows: enough for the list to load more on a pull-up
            Store.User u = server.addUser(String.valueOf(13700000100L + i), "secret1");
            call(server.store().login(u), "im/api/login/threeSign", "white_platform_code", "task", "account", u.uid);
            mine("addBlacklist", "to_uid", u.uid);
        }
        BlackListActivity again = start(BlackListActivity.class, null);
        ListView nine = again.findViewById(R.id.list);
        // A fresh blacklist screen loads all nine on its first page.
        waitFor("the blacklist", () -> rows(nine) == 9);
        pullUp(again.findViewById(R.id.refresh), nine);
        TextView footer = again.findViewById(com.telsalia.base.R.id.footerText);
        // The footer leaving its loading text shows the next-page request finished.
        waitFor("the next page", () -> !footer.getText().toString().equals("正在加载数据"));
        // The pull-up brings no new rows: the list still holds nine.
        assertEquals(9, rows(nine));
    }

    @Test
    public void refusal_blockedByThePeerNothingIsDeliveredOrStored() throws Exception {
        Store.User me = server.addUser("13700000001", "secret1");
        signIn(me);
        Peer peer = new Peer("13700000002", "小王");
        befriend(me, peer);
        // The peer blocks the app's user, but the friendship stays in place.
        peer.chat("addBlacklist", "to_uid", me.uid);
        ChatWindowActivity window = chatWith(peer);
        send(window, "为什么拉黑我");
        // The app's send is refused with the toast 您已被对方拉黑！.
        waitFor("the refusal", () -> "您已被对方拉黑！".equals(toast()));
        peer.nothingPushed();
        // The refused message is neither pushed to the peer nor kept in the peer's history.
        assertEquals(0, peer.chat("getMsgPageList", "to_uid", me.uid).getJSONArray("msg_list").size());
    }
}
