/*
 * Drives the owner's task management screens against the server: the list tabs by task state,
 * pausing, cancelling with a refund, editing, adding quota and reward, fast review and pinning.
 * manage() opens the screen and waits for the running list, tab() switches tabs and collects their
 * text, and dashboard() opens a task's detail screen from the running list. Tests post tasks
 * through helpers, act through the screens and then compare toasts, the stored task fields and the
 * owner's balance and ledger.
 */
package com.telsalia.task.owner;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson2.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.telsalia.task.R;
import com.telsalia.task.manage.ManageTaskActivity;
import com.telsalia.task.manage.ManageTopActivity;
import com.telsalia.task.manage.ManageViewActivity;
import com.telsalia.task.post.EditBaseActivity;
import com.telsalia.task.post.EditStepActivity;

import org.junit.Test;

import org.robolectric.Shadows;

import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** T16 my tasks by tab, T17 pause/resume, T18 cancel with refund, T19 edit, T20 quota and reward, T21 fast review, T22 top. */
public class ManageTaskTest extends OwnerTest {

    private ManageTaskActivity manage() {
        ManageTaskActivity manage = start(ManageTaskActivity.class, null);
        waitFor("my running tasks", () -> rows(list(manage, "run")) > 0);
        return manage;
    }

    /**
     * Selects the tab, reads each attached fragment's list so its rows are built, then returns all
     * the text under the pager.
     */
    private String tab(ManageTaskActivity manage, int index) {
        ((TabLayout) manage.findViewById(R.id.tab)).getTabAt(index).select();
        for (androidx.fragment.app.Fragment f : manage.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null) shown(f.getView().findViewById(R.id.manageList));
        }
        return text(manage.findViewById(R.id.pager));
    }

    /** The dashboard of the first running task, opened from its row, with its overview loaded. */
    private ManageViewActivity dashboard(ManageTaskActivity manage) {
        ListView run = list(manage, "run");
        // Opens the row at position 1, the same position the other tests use for the newest
        // running task.
        run.performItemClick(row(run, 1), 1, 0);
        ManageViewActivity view = next(manage, ManageViewActivity.class);
        waitFor("the overview", () -> text(view.findViewById(R.id.taskLogs)).contains("审核"));
        return view;
    }

    private static void confirm() {
        click(dialog().getWindow().getDecorView(), R.id.positiveButton);
    }

    @Test
    public void t16_myTasksByTab() {
        signIn("13900000001", "200");
        // Five tasks, one per state: running, waiting for the platform, rejected by the admin,
        // paused and removed.
        JSONObject running = task("跑腿任务", "1", 10, true);
        task("待审任务", "1", 10, false);
        audit(task("驳回任务", "1", 10, false).getString("task_id"), "2", "图片不清晰");
        call(token, "task/api/task/switch", "type", "stop", "task_id", task("歇业任务", "1", 10, true).getString("task_id"));
        call(token, "task/api/task/remove", "task_id", task("关闭任务", "1", 10, true).getString("task_id"));
        JSONObject log = worker(running, "13900000002", true);

        ManageTaskActivity manage = manage();
        String run = shown(list(manage, "run"));
        assertTrue(run, run.contains("跑腿任务") && run.contains("正在进行") && run.contains("剩余:10") && !run.contains("歇业任务"));
        // Each tab loads its data on its own, so the checks wait until the expected text appears.
        waitFor("submissions to review", () -> tab(manage, 1).contains("提交用户: UID" + log.getString("u_uid")));
        waitFor("tasks waiting for the platform", () -> tab(manage, 2).contains("待审任务"));
        // The platform-review list holds both the waiting task and the rejected one, with the
        // rejection reason and an edit button.
        String audit = shown(list(manage, "examine"));
        assertTrue(audit, audit.contains("等待审核") && audit.contains("驳回任务") && audit.contains("图片不清晰") && audit.contains("修改任务"));
        waitFor("paused tasks", () -> tab(manage, 3).contains("歇业任务"));
        assertTrue(shown(list(manage, "stop")).contains("暂停当中"));
        waitFor("ended tasks", () -> tab(manage, 4).contains("关闭任务"));
        assertTrue(shown(list(manage, "end")).contains("已经关闭"));
    }

    @Test
    public void t17_pauseAndResume() {
        signIn("13900000001", "100");
        JSONObject t = task("跑腿任务", "1", 10, true);
        ManageTaskActivity manage = manage();
        ListView run = list(manage, "run");
        row(run, 1).findViewById(R.id.pauseBox).performClick();
        waitFor("the pause", () -> "任务已暂停".equals(toast()));
        // Pausing sets the task's status to "2", and resuming sets it back to "1".
        assertEquals("2", t.getString("status"));
        assertTrue(text(row(run, 1)).contains("暂停当中"));
        row(run, 1).findViewById(R.id.pauseBox).performClick();
        waitFor("the resume", () -> "任务已开启".equals(toast()));
        assertEquals("1", t.getString("status"));
    }

    @Test
    public void t18_cancelRefundsTheFreeSlotsButNotWhileWorkIsInProgress() {
        signIn("13900000001", "100");
        JSONObject busy = task("有人在做", "1", 10, true);
        worker(busy, "13900000002", false);
        JSONObject t = task("跑腿任务", "2", 10, true);
        // Posting 10 slots at reward 1 and 10 at reward 2 leaves 70.00, which is 100 less 10 and
        // 20.
        assertEquals("70.00", coin(owner, "balance").toPlainString());
        ManageTaskActivity manage = manage();
        ListView run = list(manage, "run");
        // Rows run newest first, so row 2 is the busy task, which cannot be cancelled while a
        // worker holds a slot.
        row(run, 2).findViewById(R.id.cancelBox).performClick();
        assertTrue(text(dialog().getWindow().getDecorView()).contains("1个任务进行中，暂时不能取消发布！"));
        dialog().dismiss();

        row(run, 1).findViewById(R.id.cancelBox).performClick();
        confirm();
        // The second dialog shows the refund: all 10 slots are free.
        assertTrue(text(dialog().getWindow().getDecorView()).contains("返款数量：10 个"));
        confirm();
        waitFor("the refund", () -> "取消成功，退回20.00元".equals(toast()));
        assertEquals("0", t.getString("status"));
        assertEquals("20.00", t.getString("refund_reward"));
        // The refund is 10 × 2.00 = 20.00, which brings the balance from 70.00 to 90.00 and adds a
        // ledger row with operate "1".
        assertEquals("90.00", coin(owner, "balance").toPlainString());
        Store.Row refund = ledger(owner).get(ledger(owner).size() - 1);
        assertEquals("1", refund.operate);
        assertEquals("20.00", refund.number);
        assertEquals(1, rows(list(manage, "run")));
    }

    @Test
    public void t19_editFromTheDashboardSendsTheTaskBackToReview() {
        signIn("13900000001", "100");
        JSONObject t = task("跑腿任务", "1", 10, true);
        ManageViewActivity view = dashboard(manage());
        click(view.getWindow().getDecorView(), R.id.taskEdit);
        EditBaseActivity base = next(view, EditBaseActivity.class);
        type(base, R.id.taskTitle, "下载注册领红包");
        click(base.getWindow().getDecorView(), R.id.next);
        // Confirms a dialog shown after the base step; only then does the steps screen start.
        confirm();
        EditStepActivity steps = next(base, EditStepActivity.class);
        click(steps.getWindow().getDecorView(), R.id.next);
        waitFor("the edit", steps::isFinishing);
        assertEquals("修改成功，等待平台审核", toast());
        // Results are handed back step by step: steps to base, which then finishes, then base to
        // the dashboard.
        deliver(base, steps);
        assertTrue(base.isFinishing());
        deliver(view, base);
        assertEquals("下载注册领红包", text(view.findViewById(R.id.taskTitle)).trim());
        assertEquals("下载注册领红包", t.getString("title"));
        // An edit returns the task to platform review with status "-1".
        assertEquals("-1", t.getString("status"));
        assertEquals(2, t.getJSONArray("stepList").size());
    }

    /**
     * Gives to the result code and intent that from set, keyed by the intent that started from,
     * the way it would arrive once from finishes.
     */
    private static void deliver(Activity to, Activity from) {
        Intent result = Shadows.shadowOf(from).getResultIntent();
        Shadows.shadowOf(to).receiveResult(from.getIntent(), Shadows.shadowOf(from).getResultCode(), result);
    }

    @Test
    public void t20_addQuotaAndRaiseTheReward() {
        signIn("13900000001", "100");
        JSONObject t = task("跑腿任务", "1", 10, true);
        ManageViewActivity view = dashboard(manage());
        click(view.getWindow().getDecorView(), R.id.taskNumBox);
        ((EditText) dialog().findViewById(R.id.auditReason)).setText("5");
        confirm();
        waitFor("more quota", () -> "增加成功".equals(toast()) && t.getIntValue("total_number") == 15);
        assertEquals("15个", text(view.findViewById(R.id.taskNum)).trim());
        // Five more slots at reward 1 are charged 5.00.
        assertEquals("5.00", ledger(owner).get(ledger(owner).size() - 1).number);

        click(view.getWindow().getDecorView(), R.id.taskRewardBox);
        ((EditText) dialog().findViewById(R.id.auditReason)).setText("0.5");
        confirm();
        waitFor("a higher reward", () -> text(view.findViewById(R.id.taskReward)).contains("1.50元"));
        assertEquals("1.50", t.getString("reward"));
        assertEquals("1.20", t.getString("member_reward"));
        // Raising the reward by 0.5 across 15 slots costs 7.50; the worker's share becomes 1.20 of
        // the 1.50, and the balance is 100 − 10 − 5.00 − 7.50 = 77.50.
        assertEquals("7.50", ledger(owner).get(ledger(owner).size() - 1).number);
        assertEquals("77.50", coin(owner, "balance").toPlainString());
        // The dashboard's result carries the new totals back to whichever screen opened it.
        Intent result = Shadows.shadowOf(view).getResultIntent();
        assertEquals("15", result.getStringExtra("newTotalNumber"));
        assertEquals("1.50", result.getStringExtra("newTotalReward"));
    }

    @Test
    public void t21_fastReviewOnAndOff() {
        signIn("13900000001", "100");
        JSONObject t = task("跑腿任务", "1", 10, true);
        ManageViewActivity view = dashboard(manage());
        click(view.getWindow().getDecorView(), R.id.taskFast);
        assertTrue(text(dialog().getWindow().getDecorView()).contains("确认开启1小时内极速审核"));
        confirm();
        waitFor("fast review", () -> "操作成功！".equals(toast()));
        // Fast review is stored as "60" when on and "0" when off.
        assertEquals("60", t.getString("is_fast_audit"));

        click(view.getWindow().getDecorView(), R.id.taskFast);
        assertTrue(text(dialog().getWindow().getDecorView()).contains("确认关闭1小时内极速审核"));
        confirm();
        waitFor("normal review", () -> "0".equals(t.getString("is_fast_audit")));
    }

    @Test
    public void t22_pinATaskToTheTop() {
        signIn("13900000001", "100");
        JSONObject t = task("跑腿任务", "1", 10, true);
        task("新任务", "1", 10, true);
        ManageTaskActivity manage = manage();
        ListView run = list(manage, "run");
        // Row 2 is the older task t, because the second posting is listed first.
        run.performItemClick(row(run, 2), 2, 0);
        ManageViewActivity view = next(manage, ManageViewActivity.class);
        click(view.getWindow().getDecorView(), R.id.taskTop);
        ManageTopActivity top = next(view, ManageTopActivity.class);
        assertEquals(t.getString("task_id"), top.getIntent().getStringExtra("extra"));
        waitFor("the price", () -> text(top.findViewById(R.id.normalMoney)).contains("10元"));
        click(top.getWindow().getDecorView(), R.id.btnSure);
        waitFor("the top", top::isFinishing);
        assertEquals("置顶成功，24小时内推荐展示", toast());
        // top_time is in epoch seconds, and it must fall within the last minute.
        assertTrue(System.currentTimeMillis() / 1000 - t.getLongValue("top_time") < 60);
        // Pinning costs 10.00 on top of the two postings (100 − 10 − 10 − 10 = 70.00), and its
        // ledger row has businessType "3".
        assertEquals("70.00", coin(owner, "balance").toPlainString());
        assertEquals("3", ledger(owner).get(ledger(owner).size() - 1).businessType);
    }
}
