package com.telsalia.chat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson2.JSONObject;
import com.telsalia.AppTest;
import com.telsalia.base.MyApp;
import com.telsalia.base.activity.user.UserData;
import com.telsalia.help.R;
import com.telsalia.help.app.SplashWelcomeActivity;
import com.telsalia.help.home.TaskHomeActivity;

import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.IOException;

import standin.Store;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Helpers of the forum and red-packet job tests; a tall screen keeps whole lists in view. */
@Config(qualifiers = "w360dp-h2400dp")
public abstract class CommunityTest extends AppTest {
    /** From the launcher, past the privacy dialog, to the task home. */
    protected static TaskHomeActivity home() {
        SplashWelcomeActivity splash = start(SplashWelcomeActivity.class, null);
        waitFor("the privacy dialog", () -> dialog() != null && dialog().isShowing());
        click(dialog().findViewById(R.id.positive).getRootView(), R.id.positive);
        return next(splash, TaskHomeActivity.class);
    }

    /** A new user, signed in on the app as after a phone login. */
    protected static Store.User signIn(String phone) {
        Store.User u = server.addUser(phone, "secret1");
        switchTo(u);
        return u;
    }

    protected static void switchTo(Store.User u) {
        UserData.DataBean bean = new UserData.DataBean();
        bean.setUid(u.uid);
        bean.setNickname(u.nickname);
        synchronized (server.store()) {
            bean.setToken(server.store().login(u));
        }
        MyApp.getInstance().setUserData(bean);
    }

    /** What another user's app sends: a form post to the stand-in as that user (null: no session). */
    protected static JSONObject api(Store.User u, String path, String... keyValues) throws IOException {
        String token = null;
        if (u != null) {
            synchronized (server.store()) {
                token = server.store().login(u);
            }
        }
        JSONObject body = call(token, path, keyValues);
        assertTrue(path + ": " + body, body.getIntValue("code") == 200);
        return body;
    }

    /** Taps the nearest clickable view around the visible text. */
    protected static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    protected static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static void waitForToast(String text) {
        waitFor("the toast " + text, () -> text.equals(toast()));
    }

    /** Hands the result the finished screen set to the screen that launched it for a result with this intent. */
    protected static void returnResult(Activity from, Intent request, Activity finished) {
        Shadows.shadowOf(from).receiveResult(request, Shadows.shadowOf(finished).getResultCode(), Shadows.shadowOf(finished).getResultIntent());
    }

    protected static void waitForText(View root, String text) {
        waitFor("\"" + text + "\" on screen", () -> text(root).contains(text));
    }
}
