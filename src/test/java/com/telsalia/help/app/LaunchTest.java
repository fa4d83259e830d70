/*
 * Checks the splash's start-up path. The privacy dialog comes before anything opens, the home
 * config is fetched from the server, and a session is restored from a saved token. The task home
 * is the screen that follows the splash. Each test starts the splash, waits for the dialog or the
 * session, and asserts on the next started activity and on MyApp's shared state.
 */
package com.telsalia.help.app;

import android.content.SharedPreferences;

import com.telsalia.AppTest;
import com.telsalia.base.MyApp;
import com.telsalia.base.tools.Config;
import com.telsalia.help.R;
import com.telsalia.help.home.TaskHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B01 launch: privacy consent, home config, restored session, main screen by entry. */
public class LaunchTest extends AppTest {
    @Test
    public void b01_firstLaunchAsksForConsentThenOpensTheTaskHome() {
        SplashWelcomeActivity splash = start(SplashWelcomeActivity.class, null);
        waitFor("the privacy dialog", () -> dialog() != null && dialog().isShowing());
        // The positive button is clicked through the root view of its own dialog window.
        click(dialog().findViewById(R.id.positive).getRootView(), R.id.positive);

        TaskHomeActivity home = next(splash, TaskHomeActivity.class);
        assertEquals("yes", MyApp.getInstance().getShared().getString("app_privacy", null));
        // The home data came from the server, since its entry matches the server's seed.
        assertEquals(server.store().seed.entry, MyApp.getInstance().getHomeData().getEntry());
        assertEquals("task", Config.APP_ENTRY);
        assertTrue(text(home.getWindow().getDecorView()).contains("推荐"));
        assertNull("no session yet", MyApp.getInstance().getUserData());
    }

    @Test
    public void b01_leavingBeforeTheHomeDataArrivesStillAsksForConsent() {
        // Built without the visible step, which would run the main looper and could deliver the answer.
        ActivityController<SplashWelcomeActivity> launched = Robolectric.buildActivity(SplashWelcomeActivity.class).create().start().resume();
        // The user leaves and returns before the home data answer; the splash must still wait for
        // the data and then ask for consent.
        launched.pause().stop().restart().start().resume();
        SplashWelcomeActivity splash = launched.get();
        assertNull("nothing opens before the home data", shadowOf(splash).peekNextStartedActivity());
        waitFor("the privacy dialog", () -> dialog() != null && dialog().isShowing());
        assertNull("nothing opens before consent", shadowOf(splash).peekNextStartedActivity());
        click(dialog().findViewById(R.id.positive).getRootView(), R.id.positive);
        next(splash, TaskHomeActivity.class);
        assertEquals(server.store().seed.entry, MyApp.getInstance().getHomeData().getEntry());
    }

    @Test
    public void b01_returningUserSkipsConsentAndGetsTheSessionBack() throws Exception {
        Store.User user = server.addUser("13911112222", "secret1");
        SharedPreferences.Editor prefs = MyApp.getInstance().getShared().edit();
        // Consent plus a live token, saved and then read fresh after a process restart, is what a
        // returning user's app holds.
        prefs.putString("app_privacy", "yes").putString("app_token", server.store().login(user)).commit();
        restartProcess();

        SplashWelcomeActivity splash = start(SplashWelcomeActivity.class, null);
        waitFor("the session", () -> MyApp.getInstance().getUserData() != null);
        assertEquals(user.uid, MyApp.getInstance().getUserData().getUid());
        waitFor("the main screen", () -> org.robolectric.Shadows.shadowOf(splash).peekNextStartedActivity() != null);
        next(splash, TaskHomeActivity.class);
        // A returning user sees no privacy dialog; a dialog that was never created also passes.
        assertTrue(dialog() == null || !dialog().isShowing());
    }
}
