package com.telsalia;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import standin.StandInServer;

import static org.junit.Assert.assertTrue;

/**
 * Runs the app under Robolectric against the stand-in server, which starts once per JVM. Each test
 * is a fresh process for the app: the singletons it keeps in static fields are cleared afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StandInServer server;

    @Before
    public void startServer() {
        if (server == null) server = new StandInServer().start();
        server.reset();
    }

    @After
    public void endProcess() throws Exception {
        settleCalls();
        clearSingletons();
    }

    /** Lets the requests still under way answer within this test, before its process ends. */
    private static void settleCalls() throws Exception {
        Field instance = Class.forName("com.telsalia.base.network.NetUtils").getDeclaredField("instance");
        instance.setAccessible(true);
        Object net = instance.get(null);
        if (net == null) return;
        Field clientField = net.getClass().getDeclaredField("mClient");
        clientField.setAccessible(true);
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) clientField.get(net)).dispatcher();
        long end = System.currentTimeMillis() + 5000;
        do {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        } while (calls.runningCallsCount() + calls.queuedCallsCount() > 0 && System.currentTimeMillis() < end);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Ends the app's process and starts it again, as when the user reopens the app. */
    protected static void restartProcess() throws Exception {
        clearSingletons();
        RuntimeEnvironment.getApplication().onCreate();
    }

    /** The app's static state with the values a new process starts with. */
    private static final Object[][] PROCESS_STATE = {
            {"com.squareup.picasso.Picasso", "singleton", null},
            {"com.telsalia.base.network.NetUtils", "instance", null},
            {"com.telsalia.base.network.ChatUtils", "instance", null},
            {"com.telsalia.base.network.ChatUtils", "connect", 10},
            {"com.telsalia.base.network.ChatUtils", "applyFriendCount", 0},
            {"com.telsalia.base.network.ChatUtils", "applyGroupCount", 0},
            {"com.telsalia.base.network.ChatUtils", "msgCount", 0},
            {"com.telsalia.base.dialog.DialogUtils", "commonDialog", null},
            {"com.telsalia.base.back.cookie.CookieStore", "instance", null},
            {"com.telsalia.base.back.cookie.CookieStore", "mContext", null},
            {"com.telsalia.base.tools.ShareSDK", "api", null},
            {"com.telsalia.base.tools.ShareSDK", "isPay", false},
            {"com.telsalia.base.tools.ShareSDK", "platform", 0},
            {"com.telsalia.base.tools.ShareSDK", "instance", null},
            {"com.telsalia.base.tools.ShareSDK", "mTencent", null},
            {"com.telsalia.base.tools.Config", "APP_ENTRY", "task"},
            {"com.telsalia.base.tools.Config", "GAME_XW_ID", ""},
            {"com.telsalia.base.tools.Config", "GAME_XW_KEY", ""},
            {"com.telsalia.base.tools.Config", "GAME_DY_ID", ""},
            {"com.telsalia.base.tools.Config", "GAME_DY_KEY", ""}};

    private static void clearSingletons() throws Exception {
        for (Object[] f : PROCESS_STATE) {
            Field field = Class.forName((String) f[0]).getDeclaredField((String) f[1]);
            field.setAccessible(true);
            // A process that ends takes its pending work along: handler loops stop.
            Object old = field.get(null);
            if (old instanceof android.os.Handler) ((android.os.Handler) old).removeCallbacksAndMessages(null);
            if (old != null && old.getClass().getName().startsWith("com.telsalia")) {
                for (Field inner : old.getClass().getDeclaredFields()) {
                    if (!android.os.Handler.class.isAssignableFrom(inner.getType())) continue;
                    inner.setAccessible(true);
                    if (inner.get(old) != null) ((android.os.Handler) inner.get(old)).removeCallbacksAndMessages(null);
                }
            }
            field.set(null, f[2]);
        }
        // Nor FileProvider roots cached from an earlier process's files directory.
        Field cache = Class.forName("androidx.core.content.FileProvider").getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /** Runs the main looper until the condition holds; network answers arrive on other threads. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The next screen the app starts (waiting while an answer that starts it is on its way), created
     * and resumed as the system would. The system's permission questions in between are passed over.
     */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        waitFor(type.getSimpleName() + " to start", () -> {
            Intent peek = Shadows.shadowOf(from).peekNextStartedActivity();
            if (peek != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(peek.getAction())) {
                Shadows.shadowOf(from).getNextStartedActivity();
                return false;
            }
            return peek != null;
        });
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertTrue("expected " + type.getSimpleName() + " to start, got " + intent,
                intent != null && intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** What an app holding this token (none when null) posts to a stand-in path, and the answer. */
    protected static JSONObject call(String token, String path, String... keyValues) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i + 1 < keyValues.length; i += 2) form.add(keyValues[i], keyValues[i + 1]);
        Request.Builder request = new Request.Builder().url(server.url() + path).post(form.build());
        if (token != null) request.header("Authorization", "Bearer " + token);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JSON.parseObject(response.body().string());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static void click(View root, int id) {
        View v = root.findViewById(id);
        assertTrue("no view " + id, v != null && v.performClick());
    }

    /** The finger drags the list up from its last row: the refresh view's pull-up that loads the next page. */
    protected static void pullUp(View refresh, ListView list) {
        View root = refresh.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
        list.setSelection(list.getCount() - 1);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 900, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 600, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 600, 0));
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** All text the view tree shows, one line per visible TextView. */
    protected static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
