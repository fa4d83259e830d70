/*
 * Drives the auto-refresh screens: a plan is made in AutoRefreshPostActivity for a task chosen in
 * ManageSelectActivity, with start and end times set in time dialogs. The test then checks the
 * stored plan, one run paid with an extend1 point, and pausing. The second test buys refresh
 * points with the balance through the post screen's buy dialog and checks the balance and the
 * ledger.
 */
package com.telsalia.task.owner;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TimePicker;

import com.alibaba.fastjson2.JSONObject;
import com.telsalia.task.R;
import com.telsalia.task.display.TaskListActivity;
import com.telsalia.task.manage.ManageSelectActivity;
import com.telsalia.task.refresh.AutoRefreshActivity;
import com.telsalia.task.refresh.AutoRefreshPostActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.List;

import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

/** T23 auto-refresh plans and their runs, T24 buying refresh points. */
public class RefreshPlanTest extends OwnerTest {

    /**
     * Sets the open time dialog and confirms it. Idling the main looper lets the chosen time reach
     * the form before the next click. A pick of 0:00 is stored as 00:00:01, and 23:59 as 23:59:59.
     */
    private static void pickTime(int hour, int minute) {
        Dialog d = dialog();
        TimePicker clock = d.findViewById(com.telsalia.base.R.id.timePicker);
        clock.setHour(hour);
        clock.setMinute(minute);
        ((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * The owner has 10 extend1 points, and the plan's one run costs one point, leaving 9.
     */
    @Test
    public void t23_aPlanRefreshesTheTaskSpendingPointsAndCanBePaused() {
        signIn("13900000001", "100");
        server.credit(owner.uid, "extend1", "10", "测试刷新点");
        JSONObject t = task("跑腿任务", "1", 10, true);
        JSONObject newer = task("新任务", "1", 10, true);
        // sort_time is in seconds. t is set two hours back and the newer task one hour back.
        t.put("sort_time", String.valueOf(System.currentTimeMillis() / 1000 - 7200));
        newer.put("sort_time", String.valueOf(System.currentTimeMillis() / 1000 - 3600));

        AutoRefreshActivity plans = start(AutoRefreshActivity.class, null);
        click(plans.getWindow().getDecorView(), R.id.post);
        AutoRefreshPostActivity post = next(plans, AutoRefreshPostActivity.class);
        click(post.getWindow().getDecorView(), R.id.taskBox);
        ManageSelectActivity select = next(post, ManageSelectActivity.class);
        ListView running = select.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.manageList);
        waitFor("my running tasks", () -> rows(running) == 2);
        // With the header at position 0, position 2 is the second task row; the assertion below
        // checks that it is t.
        running.performItemClick(row(running, 2), 2, 0);
        Shadows.shadowOf(post).receiveResult(select.getIntent(), Shadows.shadowOf(select).getResultCode(), Shadows.shadowOf(select).getResultIntent());
        assertEquals("平台跑腿任务（ID: " + t.getString("task_id") + "）", text(post.findViewById(R.id.taskName)).trim());
        click(post.getWindow().getDecorView(), R.id.startBox);
        pickTime(0, 0);
        click(post.getWindow().getDecorView(), R.id.endBox);
        pickTime(23, 59);
        click(post.getWindow().getDecorView(), R.id.modeSortBox);
        click(post.getWindow().getDecorView(), R.id.next);
        waitFor("the plan", post::isFinishing);
        assertEquals("添加成功", toast());
        Shadows.shadowOf(plans).receiveResult(post.getIntent(), Shadows.shadowOf(post).getResultCode(), null);
        ListView list = plans.findViewById(R.id.list);
        waitFor("the plan in the list", () -> shown(list).contains("[ID:" + t.getString("task_id") + "] 平台跑腿任务"));
        assertTrue(shown(list).contains("刷新中"));
        JSONObject plan = server.store().plans.get(0);
        assertEquals("00:00:01", plan.getString("start_time"));
        assertEquals("23:59:59", plan.getString("end_time"));
        // No interval is typed on the form, yet the stored plan holds 10.
        assertEquals("10", plan.getString("interval"));

        // The test expects the task list screen to set off the plan's run, and waits for
        // refresh_count to reach 1.
        start(TaskListActivity.class, null);
        waitFor("the plan's run", () -> "1".equals(plan.getString("refresh_count")));
        assertEquals("9", coin(owner, "extend1").stripTrailingZeros().toPlainString());

        // The row's action box pauses the plan. Status 2 is paused, and the list then reads 已暂停.
        row(list, 0).findViewById(R.id.actionBox).performClick();
        waitFor("the pause", () -> "暂停成功".equals(toast()));
        assertEquals("2", plan.getString("status"));
        assertTrue(shown(list).contains("已暂停"));
    }

    /**
     * The second choice gives 60 points for 5.00, taken from the balance of 100, which leaves
     * 95.00. Ledger row 1 is the 5.00 charge, and row 2 credits 60 extend1 points.
     */
    @Test
    public void t24_buyRefreshPoints() {
        signIn("13900000001", "100");
        AutoRefreshActivity plans = start(AutoRefreshActivity.class, null);
        click(plans.getWindow().getDecorView(), R.id.post);
        AutoRefreshPostActivity post = next(plans, AutoRefreshPostActivity.class);
        waitFor("my points", () -> text(post.findViewById(R.id.allRefresh)).contains("0点"));
        click(post.getWindow().getDecorView(), R.id.buyRefresh);
        RadioButton second = dialog().findViewById(R.id.buy2);
        assertEquals("60点 / 5.00元（刷新点60个）", second.getText().toString());
        second.performClick();
        click(dialog().getWindow().getDecorView(), R.id.positive);
        waitFor("the purchase", () -> text(post.findViewById(R.id.allRefresh)).contains("60点"));
        assertEquals("购买成功", toast());
        assertEquals("95.00", coin(owner, "balance").toPlainString());
        List<Store.Row> rows = ledger(owner);
        assertEquals("5.00", rows.get(1).number);
        assertEquals("extend1", rows.get(2).mark);
        assertEquals("60.00", rows.get(2).number);
    }
}
