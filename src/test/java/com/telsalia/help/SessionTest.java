package com.telsalia.help;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson2.JSONObject;
import com.telsalia.AppTest;
import com.telsalia.base.MyApp;
import com.telsalia.base.activity.user.UserData;
import com.telsalia.help.app.SplashWelcomeActivity;
import com.telsalia.help.home.TaskHomeActivity;

import org.junit.Before;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;

import standin.Store;

import static org.junit.Assert.assertTrue;

/** Signed-in users, what other users' apps post to the stand-in, and task rows as the task domain lists them. */
public abstract class SessionTest extends AppTest {
    @Before
    public void mediaPlays() {
        // Robolectric's MediaPlayer knows no media: the app's raw sounds play as a plain clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /** A new user whose session the app holds, as after logging in. */
    protected static Store.User signIn(String phone) {
        Store.User u = server.addUser(phone, "secret1");
        UserData.DataBean data = new UserData.DataBean();
        data.setUid(u.uid);
        data.setNickname(u.nickname);
        data.setPhone(u.phone);
        data.setToken(token(u));
        MyApp.getInstance().getShared().edit().putString("app_privacy", "yes").putString("app_token", data.getToken()).commit();
        MyApp.getInstance().setUserData(data);
        return u;
    }

    protected static String token(Store.User u) {
        synchronized (server.store()) {
            return server.store().login(u);
        }
    }

    /** The app opened from the launcher (consent given before) up to its main screen. */
    protected static TaskHomeActivity launch() throws Exception {
        MyApp.getInstance().getShared().edit().putString("app_privacy", "yes").commit();
        restartProcess();
        SplashWelcomeActivity splash = start(SplashWelcomeActivity.class, null);
        waitFor("the main screen", () -> Shadows.shadowOf(splash).peekNextStartedActivity() != null);
        return next(splash, TaskHomeActivity.class);
    }

    /** What the app of user u posts to a NetApi path. */
    protected static JSONObject post(Store.User u, String path, String... keyValues) throws IOException {
        return call(token(u), path, keyValues);
    }

    protected static String coin(Store.User u, String mark) {
        synchronized (server.store()) {
            return u.coin(mark).toPlainString();
        }
    }

    /** A listed task of the owner, as TaskApi api/task/pageList returns it (top_time in epoch seconds, 0 = not pinned). */
    protected static JSONObject addTask(Store.User owner, String title, String reward, long topTime, int awaitingReview) {
        synchronized (server.store()) {
            JSONObject t = new JSONObject();
            t.put("task_id", server.store().next("task"));
            for (String[] kv : new String[][]{{"app_code", "task"}, {"uid", owner.uid}, {"nickname", owner.nickname}, {"vip", ""},
                    {"status", "1"}, {"title", title}, {"member_reward", reward}, {"task_type_name", "关注"}, {"task_platform_name", "抖音"},
                    {"surplus_number", "9"}, {"total_number", "10"}, {"packet_id", "0"}, {"top_time", String.valueOf(topTime)},
                    {"total_examine_number", String.valueOf(awaitingReview)}}) {
                t.put(kv[0], kv[1]);
            }
            server.store().tasks.add(t);
            return t;
        }
    }

    protected static String shown(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String shown(Activity screen, int id) {
        return shown(screen.getWindow().getDecorView(), id);
    }

    /** The number of data rows the list shows (footers left out). */
    protected static int rows(ListView list) {
        ListAdapter a = list.getAdapter();
        if (a instanceof HeaderViewListAdapter) a = ((HeaderViewListAdapter) a).getWrappedAdapter();
        return a == null ? 0 : a.getCount();
    }

    /** The row the list shows at position (its adapter's view, listeners attached). */
    protected static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** The activity this one started last, without starting it. */
    protected static Intent started(Activity from, Class<?> type) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertTrue("expected " + type.getSimpleName() + ", got " + intent,
                intent != null && intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName()));
        return intent;
    }
}
