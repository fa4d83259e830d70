package com.telsalia.game;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.webkit.WebView;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.telsalia.AppTest;
import com.telsalia.base.MyApp;
import com.telsalia.base.activity.app.WebBrowserActivity;
import com.telsalia.base.adapter.ViewPagerAdapter;
import com.telsalia.game.home.GameHomeActivity;
import com.telsalia.help.app.SplashWelcomeActivity;
import com.telsalia.store.home.StoreHomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import standin.Store;

import static org.junit.Assert.assertEquals;

/** Starts the game or store home from the launcher and reads the lists the game screens show. */
public abstract class GameAppTest extends AppTest {

    /** The launcher with the home config's entry (fish or horse), for a user who agreed to the privacy policy, logged in or not. */
    protected static Activity launch(String entry, Store.User user) throws Exception {
        server.setEntry(entry);
        SharedPreferences.Editor prefs = MyApp.getInstance().getShared().edit().putString("app_privacy", "yes");
        if (user != null) prefs.putString("app_token", server.store().login(user));
        prefs.commit();
        restartProcess();
        SplashWelcomeActivity splash = start(SplashWelcomeActivity.class, null);
        waitFor("the home", () -> Shadows.shadowOf(splash).peekNextStartedActivity() != null);
        Class<? extends Activity> type = entry.equals("fish") ? GameHomeActivity.class : StoreHomeActivity.class;
        Activity home = next(splash, type);
        if (user != null) {
            // With a session the home checks the version, then asks for the notification permission.
            waitFor("the notification question", () -> Shadows.shadowOf(home).peekNextStartedActivity() != null);
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", Shadows.shadowOf(home).getNextStartedActivity().getAction());
        }
        return home;
    }

    protected static Store.User user() {
        return server.addUser("13955556666", "secret1");
    }

    /** The list of one pager tab, once the tab is shown and its first page has come. */
    protected static ListView tab(ViewPager pager, int position) {
        pager.setCurrentItem(position);
        Fragment f = ((ViewPagerAdapter) pager.getAdapter()).getItem(position);
        waitFor("tab " + position, () -> f.getView() != null && ((ListView) f.getView().findViewById(R.id.list)).getAdapter() != null);
        return f.getView().findViewById(R.id.list);
    }

    /** The list's rows once it has at least n, each as the text its row view shows. */
    protected static List<String> rows(ListView list, int n) {
        waitFor(n + " rows", () -> list.getAdapter() != null && list.getCount() - list.getFooterViewsCount() >= n);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getCount() - list.getFooterViewsCount(); i++) out.add(text(list.getAdapter().getView(i, null, list)));
        return out;
    }

    /** The screen the activity started last, as a controller to pause and resume it. */
    protected static <T extends Activity> ActivityController<T> opened(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, started(from, type)).setup();
    }

    protected static Intent started(Activity from, Class<? extends Activity> type) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The URL the activity opened in the in-app browser, and the page the stand-in serves there. */
    protected static String[] browsed(Activity from, String title) throws Exception {
        WebBrowserActivity web = opened(from, WebBrowserActivity.class).get();
        assertEquals(title, web.getIntent().getStringExtra("title"));
        String url = Shadows.shadowOf((WebView) web.findViewById(com.telsalia.base.R.id.browser)).getLastLoadedUrl();
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return new String[]{url, r.body().string()};
        }
    }

    /** All text the screen shows once laid out on a phone-sized window (recycler rows only exist after a layout). */
    protected static String shown(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
        return text(root);
    }

    protected static void clickRow(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, list.getAdapter().getItemId(position));
    }
}
