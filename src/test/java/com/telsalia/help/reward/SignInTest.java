/*
 * Robolectric tests of the daily sign-in screen. Each test opens the screen from the home's more
 * menu, taps the sign action and plays the reward video. It then checks the screen's labels, the
 * streak the server stores and the ledger row it writes. The first test seeds a sign from
 * yesterday with a streak of 2, so signing today makes 3. The second shows that a repeat sign on
 * the same day is blocked: first by the screen itself, and then, from a screen opened earlier, by
 * the server.
 */
package com.telsalia.help.reward;

import android.content.Intent;
import android.widget.TextView;

import com.telsalia.base.R;
import com.telsalia.base.activity.sign.SignActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import standin.Signs;
import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** B22 7-day sign-in with a reward video, and its once-a-day rule. */
public class SignInTest extends RewardAppTest {

    /**
     * Reads the current text of a view on the sign screen; the id must belong to a TextView or the
     * cast fails.
     */
    private static String shown(SignActivity sign, int id) {
        return ((TextView) sign.findViewById(id)).getText().toString();
    }

    private SignActivity openSign() {
        tapMore(com.telsalia.help.R.id.signBox);
        SignActivity sign = next(home, SignActivity.class);
        // The last reward cell is filled only once the day strip has loaded, so waiting on it
        // keeps the label checks that follow from reading empty text.
        waitFor("the day strip", () -> shown(sign, R.id.signReward6).length() > 0);
        return sign;
    }

    @Test
    public void b22_signingAfterTheVideoContinuesTheStreak() throws Exception {
        Store.User user = signIn("13900000022");
        Signs signs = server.domain(Signs.class);
        // The store is shared with the server's request threads, so both maps are written under
        // its lock and read as one consistent earlier sign.
        synchronized (server.store()) {
            signs.lastDay.put(user.uid, LocalDate.now().minusDays(1));
            signs.streak.put(user.uid, 2);
        }
        SignActivity sign = openSign();
        assertEquals("立即签到", shown(sign, R.id.signAction));
        assertEquals("今日签到可获得20积分", shown(sign, R.id.reward));
        assertEquals("1.00悬赏令", shown(sign, R.id.signReward6));

        click(sign.getWindow().getDecorView(), R.id.signAction);
        watchVideo(sign);
        waitFor("today's sign", () -> shown(sign, R.id.signAction).equals("今日已签到"));
        assertEquals("明日签到可获得20积分", shown(sign, R.id.reward));
        // A streak of 2 from yesterday plus today's sign gives 3, which matches the ledger text
        // for the third day in a row.
        assertEquals(3, (int) signs.streak.get(user.uid));
        Store.Row row = ledger(user).get(0);
        assertEquals("integral 7 1 20.00 连续签到第3天", row.mark + " " + row.businessType + " " + row.operate + " " + row.number + " " + row.dec);
    }

    @Test
    public void b22_aSecondSignInOnOneDayIsRefused() throws Exception {
        Store.User user = signIn("13900000122");
        // Opened before the sign, so it keeps the not-yet-signed state; it is used at the end to
        // reach the server's own refusal.
        SignActivity earlier = openSign();
        SignActivity sign = openSign();
        click(sign.getWindow().getDecorView(), R.id.signAction);
        watchVideo(sign);
        waitFor("today's sign", () -> shown(sign, R.id.signAction).equals("今日已签到"));
        assertEquals("明日签到可获得10积分", shown(sign, R.id.reward));

        click(sign.getWindow().getDecorView(), R.id.signAction);
        assertEquals("今日已签到", toast());
        // Drains every intent the screen started; any intent with a component would be a second
        // video launch.
        for (Intent again; (again = shadowOf(sign).getNextStartedActivity()) != null; ) assertNull("no second video", again.getComponent());

        // A screen opened before the sign still offers it; the server refuses the second one.
        assertEquals("立即签到", shown(earlier, R.id.signAction));
        ShadowToast.reset();
        click(earlier.getWindow().getDecorView(), R.id.signAction);
        watchVideo(earlier);
        // The refusal shows the same toast, and a ledger still holding one row shows that no
        // second reward was booked.
        waitFor("the refusal", () -> "今日已签到".equals(toast()) && ledger(user).size() == 1);
        assertEquals(1, (int) server.domain(Signs.class).streak.get(user.uid));
    }
}
