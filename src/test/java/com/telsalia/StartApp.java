package com.telsalia;

import android.app.Activity;

import com.telsalia.game.home.GameHomeActivity;
import com.telsalia.help.R;
import com.telsalia.help.app.SplashWelcomeActivity;
import com.telsalia.help.home.TaskHomeActivity;
import com.telsalia.store.home.StoreHomeActivity;

import org.junit.Test;

/**
 * The start: `mvn -q test -Dtest=StartApp` runs the app from its launcher on the stand-in server,
 * agrees to the privacy dialog and prints what the main screen shows. -Dstandin.entry picks the home.
 */
public class StartApp extends AppTest {
    @Test
    public void start() {
        SplashWelcomeActivity splash = start(SplashWelcomeActivity.class, null);
        waitFor("the privacy dialog", () -> dialog() != null && dialog().isShowing());
        click(dialog().findViewById(R.id.positive).getRootView(), R.id.positive);
        String entry = System.getProperty("standin.entry", "task");
        Class<? extends Activity> home = entry.equals("fish") ? GameHomeActivity.class
                : entry.equals("horse") ? StoreHomeActivity.class : TaskHomeActivity.class;
        Activity main = next(splash, home);
        long end = System.currentTimeMillis() + 2000;
        waitFor("its content to arrive", () -> System.currentTimeMillis() > end);
        System.out.println("== " + main.getClass().getSimpleName() + " shows:");
        System.out.println(text(main.getWindow().getDecorView()));
    }
}
