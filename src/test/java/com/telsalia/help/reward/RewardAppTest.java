/*
 * Base for the reward tests. signIn creates a user, stores its token in the app's preferences and
 * restarts the app on the home screen, leaving the activity in home for subclasses. tapMore and
 * more reach the 更多 page of the home pager. watchVideo plays a reward video a screen started and
 * delivers its result back, and ledger reads a user's rows from the server.
 */
package com.telsalia.help.reward;

import android.app.Activity;
import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.telsalia.AppTest;
import com.telsalia.base.MyApp;
import com.telsalia.help.R;
import com.telsalia.help.app.RewardVideoActivity;
import com.telsalia.help.home.MoreFragment;
import com.telsalia.help.home.TaskHomeActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A signed-in user on the main screen; the home pager's 更多 page; the reward video played out. */
public abstract class RewardAppTest extends AppTest {
    protected TaskHomeActivity home;

    /** The reward sound plays as on a device. */
    @Before
    public void playableSounds() {
        // Every media source resolves to a 500 ms clip with no preparation delay, so the reward
        // sound can be prepared and played.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    protected Store.User signIn(String phone) throws Exception {
        Store.User user = server.addUser(phone, "secret1");
        // commit writes synchronously, so the privacy flag and the store-issued token are saved
        // before the restart reads them.
        MyApp.getInstance().getShared().edit().putString("app_privacy", "yes").putString("app_token", server.store().login(user)).commit();
        restartProcess();
        home = start(TaskHomeActivity.class, null);
        // Waits until the app has loaded the user from the token.
        waitFor("the session", () -> MyApp.getInstance().getUserData() != null);
        return user;
    }

    /** Taps an entry of the 更多 tab. */
    protected void tapMore(int id) {
        ((TabLayout) home.findViewById(R.id.tab)).getTabAt(1).select();
        // The 更多 fragment may not be attached right after the tab is selected, so this waits until
        // both the fragment and its view exist.
        waitFor("the 更多 page", () -> more() != null && more().getView() != null);
        click(more().getView(), id);
    }

    private MoreFragment more() {
        // Returns null while the fragment is not yet added.
        for (Object f : home.getSupportFragmentManager().getFragments()) if (f instanceof MoreFragment) return (MoreFragment) f;
        return null;
    }

    /** Plays the reward video the screen started and hands its result back. */
    protected static void watchVideo(Activity from) {
        Intent started = shadowOf(from).getNextStartedActivity();
        // The started screen must be the reward video, or the test fails here.
        assertEquals(RewardVideoActivity.class.getName(), started.getComponent().getClassName());
        RewardVideoActivity video = Robolectric.buildActivity(RewardVideoActivity.class, started).setup().get();
        waitFor("the video to end", video::isFinishing);
        // Delivers the video's result code and intent to the starting screen, for the same request
        // intent.
        shadowOf(from).receiveResult(started, shadowOf(video).getResultCode(), shadowOf(video).getResultIntent());
    }

    protected static List<Store.Row> ledger(Store.User user) {
        return server.ledger(user.uid);
    }
}
