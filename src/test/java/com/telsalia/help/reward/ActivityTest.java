/*
 * Checks the newbie-step and daily-task screens reached from the home screen's 更多 page. Each test
 * seeds ledger rows straight into the server store, opens the screen and waits for its step list.
 * It then claims steps and checks the toast, the step status, and the ledger rows and coin
 * balances the claim leaves. steps, rows and status read the list's adapter from under its header
 * wrapper, and taskPaid writes a paid-task row while holding the store's lock.
 */
package com.telsalia.help.reward;

import android.app.Activity;
import android.content.Intent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.telsalia.base.adapter.CommonAdapter;

import com.telsalia.help.R;
import com.telsalia.help.daytask.DayTaskActivity;
import com.telsalia.help.newbie.NewbieActivity;
import com.telsalia.help.newbie.NewbieData;
import com.telsalia.task.activity.TaskAssetsActivity;

import org.junit.Test;

import java.math.BigDecimal;

import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B23 newbie steps and B24 daily tasks: progress from what the user did, each reward drawn once. */
public class ActivityTest extends RewardAppTest {

    /** The user was paid for a finished task of the given reward (the task side's ledger row). */
    private static void taskPaid(Store.User user, String reward) {
        // Locks the store object, as the other direct store writes in these tests do, so the row
        // is not added while other code holding the same lock reads or writes.
        synchronized (server.store()) {
            server.store().move(user, "income", new BigDecimal(reward), "5", "任务奖励", "1");
        }
    }

    private static ListView steps(Activity screen, int rows) {
        ListView list = screen.findViewById(R.id.list);
        // Polls until the adapter holds exactly the expected number of rows, then has the shadow
        // build the row views so they can be found and clicked.
        waitFor("the steps", () -> rows(list) != null && rows(list).getCount() == rows);
        shadowOf(list).populateItems();
        return list;
    }

    @SuppressWarnings("unchecked")
    private static CommonAdapter<NewbieData.DataBean> rows(ListView list) {
        // The list wraps its adapter in a HeaderViewListAdapter, so the row adapter is unwrapped.
        // Returning null before the adapter is set lets waitFor keep polling.
        return list.getAdapter() == null ? null : (CommonAdapter<NewbieData.DataBean>) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    /** The status of the row with this step index (0 = the first server row). */
    private static String status(ListView list, int row) {
        return rows(list).getData(row).getUser_task_status();
    }

    @Test
    public void b23_newbieSignsInByVideoThenDrawsADoneStep() throws Exception {
        Store.User master = server.addUser("13900000100", "secret1");
        Store.User user = signIn("13900000023");
        synchronized (server.store()) {
            user.referrer = master.uid;
        }
        taskPaid(user, "1.50");
        tapMore(R.id.newUser);
        NewbieActivity newbie = next(home, NewbieActivity.class);
        ListView list = steps(newbie, 3);
        waitFor("the master", () -> text(newbie.getWindow().getDecorView()).contains("师傅: ID·" + master.uid));
        // One paid task is already recorded, yet the steps start as 1 3 1 until step 1's sign-in
        // is done.
        assertEquals("1 3 1", status(list, 0) + " " + status(list, 1) + " " + status(list, 2));

        waitFor("the sign-in step", () -> list.findViewById(R.id.btn).hasOnClickListeners());
        click(list, R.id.btn);
        watchVideo(newbie);
        waitFor("the sign", () -> "签到成功，获得100积分".equals(toast()));
        waitFor("step 1 passed", () -> list.findViewById(R.id.pass).isShown());
        shadowOf(list).clickFirstItemContainingText("完成一个悬赏任务");
        waitFor("the reward", () -> "领取成功，获得1.00元悬赏令".equals(toast()) && status(list, 1).equals("2"));
        // The third row of the user's ledger, after the paid-task row and whatever the sign-in
        // added; the 1.00 reward goes to balance.
        Store.Row row = ledger(user).get(2);
        assertEquals("balance 4 1.00 活动奖励：完成一个悬赏任务", row.mark + " " + row.businessType + " " + row.number + " " + row.dec);
        // Balance holds only the 1.00 reward because taskPaid credited income; integral holds the
        // 100 from the sign-in.
        assertEquals("1.00 100.00", user.coin("balance") + " " + user.coin("integral"));
    }

    @Test
    public void b23_aStepIsNotDrawnBeforeStepOneNorBeforeItIsDone() throws Exception {
        Store.User user = signIn("13900000123");
        taskPaid(user, "1.50");
        tapMore(R.id.newUser);
        NewbieActivity newbie = next(home, NewbieActivity.class);
        ListView list = steps(newbie, 3);

        // Step 2 is refused while step 1 is undrawn, and the withdrawal step only opens the assets
        // screen.
        shadowOf(list).clickFirstItemContainingText("完成一个悬赏任务");
        assertEquals("请先领取第一个奖励！", toast());
        shadowOf(list).clickFirstItemContainingText("申请一次提现");
        Intent started = shadowOf(newbie).getNextStartedActivity();
        assertEquals(TaskAssetsActivity.class.getName(), started.getComponent().getClassName());
        // Only the taskPaid row remains, so neither click paid anything.
        assertEquals(1, ledger(user).size());
        assertEquals("1 3 1", status(list, 0) + " " + status(list, 1) + " " + status(list, 2));
    }

    @Test
    public void b24_dailyTaskDrawnForToday() throws Exception {
        Store.User user = signIn("13900000024");
        // Two paid tasks are recorded, of 0.30 and 0.80.
        taskPaid(user, "0.30");
        taskPaid(user, "0.80");
        tapMore(R.id.dayTask);
        DayTaskActivity day = next(home, DayTaskActivity.class);
        ListView list = steps(day, 3);
        assertTrue(text(day.getWindow().getDecorView()).contains("完成五个悬赏任务"));
        assertEquals("3 1 1", status(list, 0) + " " + status(list, 1) + " " + status(list, 2));

        shadowOf(list).clickFirstItemContainingText("完成一个悬赏任务");
        // Claiming the one-task step pays 0.20 into balance, recorded with business type 4 on the
        // third ledger row.
        waitFor("the reward", () -> "领取成功，获得0.20元悬赏令".equals(toast()) && status(list, 0).equals("2"));
        assertEquals("0.20", user.coin("balance").toPlainString());
        assertEquals("4", ledger(user).get(2).businessType);
        shadowOf(list).populateItems();
        assertEquals("每天都可以领 1.5元", ((android.widget.TextView) day.findViewById(R.id.allRewardView)).getText().toString());
    }
}
