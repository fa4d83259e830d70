/*
 * Drives the worker's joined-tasks screen, whose tabs group logs by state, as the assertions show:
 * 1 to submit, 2 in review, 3 passed and 4 timed out or given up. Logs are set up directly on the
 * server with join, handIn, passed and review. age shifts a stored time by a number of hours so
 * that deadline rules apply without waiting. Each check starts a fresh TaskJoinActivity after the
 * server state changes, so the tabs load the current logs.
 */
package com.telsalia.task.join;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson2.JSONObject;
import com.telsalia.help.shop.ShopActivity;
import com.telsalia.task.R;
import com.telsalia.task.display.TaskViewActivity;

import org.junit.Test;

import java.util.List;

import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** T6 my joined tasks by state with their deadlines, T7 give up, T8 rate, T9 the red packet or the guarantee, T10 history. */
public class JoinedTest extends WorkerTest {

    @Test
    public void t6_myJoinedTasksByStateWithTheirDeadlinesApplied() {
        worker();
        join(worker, post("1", "待提交任务", "1", 10, ""));
        JSONObject inReview = join(worker, post("1", "待审核任务", "1", 10, ""));
        handIn(worker, inReview, "13900001111");
        passed(post("1", "已通过任务", "1", 10, ""));
        JSONObject late = join(worker, post("1", "超时任务", "1", 10, ""));
        // Shifted by 25 hours, past the 24-hour submit limit, the log lands in the timed-out tab.
        age(late, "create_time", 25);
        JSONObject unreviewed = join(worker, post("1", "商家未审任务", "1", 10, ""));
        handIn(worker, unreviewed, "13900001111");
        // Shifted by 25 hours, past the 24-hour review limit, the hand-in that was never reviewed
        // counts as passed automatically.
        age(unreviewed, "ext_time", 25);

        TaskJoinActivity mine = start(TaskJoinActivity.class, null);
        View refer = item(tab(mine, 1, R.id.list, 1), 0);
        has(refer, "待提交任务", "0.80", "提交时间: 24小时内", "审核时间: 24小时内", "提交任务", "举报维权");
        has(item(tab(mine, 2, R.id.list, 1), 0), "待审核任务", "~ 将在 " + inReview.getString("ext_time") + " 前审核 ~");
        ListView passed = tab(mine, 3, R.id.list, 2);
        // The auto-passed log is listed before the log passed by review.
        has(item(passed, 0), "商家未审任务", "商家超时未审核，已自动通过！", "已经发放");
        has(item(passed, 1), "已通过任务", "审核时间: ", "已经发放");
        has(item(tab(mine, 4, R.id.list, 1), 0), "超时任务", "超时未提交 或 取消接单！");

        for (int i = 0; i < 8; i++) join(worker, post("1", "待提交任务" + i, "1", 10, "")); // nine rows: enough to load more
        ListView more = tab(start(TaskJoinActivity.class, null), 1, R.id.list, 9);
        // The list's parent is the refresh container, which owns the pull-up gesture and the
        // footer.
        View refresh = (View) more.getParent();
        server.store().sessions.remove(token); // the session is gone: the stand-in answers the next page with 20001
        pullUp(refresh, more);
        waitFor("the footer to stop loading", () -> !shown(refresh, com.telsalia.base.R.id.footerText).equals("正在加载数据"));
        // With the session removed, the next-page request fails. The footer stops on its
        // no-more-data text and a toast asks the user to sign in.
        assertEquals(List.of("没有更多数据了", "请先登录账号"), List.of(shown(refresh, com.telsalia.base.R.id.footerText), toast()));
    }

    @Test
    public void t7_giveUpAJoinedTask() {
        worker();
        JSONObject t = post("1", "下载注册送礼", "1", 10, "");
        JSONObject log = join(worker, t);
        TaskJoinActivity mine = start(TaskJoinActivity.class, null);
        ListView refer = tab(mine, 1, R.id.list, 1);
        click(item(refer, 0), R.id.cancelBox);
        assertTrue(text(dialog().getWindow().getDecorView()).contains("确认放弃任务？"));
        // The give-up is sent only after confirm accepts the dialog.
        confirm();
        waitFor("the row to go", () -> count(refer) == 0);
        assertEquals("操作成功", toast());
        // Giving up sets the status to 5 and returns the place, so the surplus goes from 9 after
        // the join back to 10.
        assertEquals(List.of("5", "10"), List.of(log.getString("status"), t.getString("surplus_number")));
        // The given-up log then shows in the fourth tab with the timed-out rows.
        has(item(tab(mine, 4, R.id.list, 1), 0), "超时未提交 或 取消接单！");
    }

    @Test
    public void t8_rateAPassedTask() {
        worker();
        JSONObject t = post("1", "下载注册送礼", "1", 10, "");
        passed(t);
        TaskJoinActivity mine = start(TaskJoinActivity.class, null);
        click(item(tab(mine, 3, R.id.list, 1), 0), R.id.commentBox);
        View d = dialog().getWindow().getDecorView();
        // The negative choice records grade 3, as the stored comment shows.
        d.findViewById(R.id.negativeComment).performClick();
        ((EditText) d.findViewById(R.id.commentContent)).setText("审核太慢");
        click(d, R.id.positiveButton);
        waitFor("the rating", () -> "评价成功".equals(toast()));
        JSONObject c = t.getJSONArray("commentList").getJSONObject(0);
        assertEquals(List.of(worker.uid, "3", "审核太慢"), List.of(c.getString("u_uid"), c.getString("grade"), c.getString("comment")));

        TaskViewActivity view = start(TaskViewActivity.class, new Intent().putExtra("tid", t.getString("task_id")));
        waitFor("the task", () -> view.findViewById(R.id.joinBox).getVisibility() == View.VISIBLE);
        // The rating appears in the comment step of the details as a negative review.
        has(step(view, 5), "差评", "审核太慢");
    }

    @Test
    public void t9_claimTheTasksRedPacketAndAskForTheGuarantee() {
        worker();
        JSONObject t = post("1", "下载注册送礼", "1", 10, "");
        // The boss hands out a red packet of 5 tied to this task's id, which can be claimed once
        // the task passes.
        call(bossToken, "member/red/handOut", "red_condition", "task", "condition_num", t.getString("task_id"), "total_money", "5",
                "total_num", "1", "title", "完成领红包", "red_type", "2");
        passed(t);
        // A second task with a reward of 5, 5 places and a last argument of 10. Joining it asks
        // for confirmation, with the reward paid 3 days later.
        JSONObject secured = post("9", "担保理财", "5", 5, "10");
        TaskViewActivity view = start(TaskViewActivity.class, new Intent().putExtra("tid", secured.getString("task_id")));
        waitFor("the task", () -> view.findViewById(R.id.joinBox).getVisibility() == View.VISIBLE);
        click(view.getWindow().getDecorView(), R.id.btnJoin);
        assertTrue(text(dialog().getWindow().getDecorView()).contains("完成该任务，3天后发放奖励"));
        confirm();
        waitFor("the join", view::isFinishing);
        // Index 1 is used because the first task's passed log is index 0.
        JSONObject log = server.store().logs.get(1);
        handIn(worker, log, "13900001111");
        // Passing the secured log leaves its reward pending until delay_time.
        review(log, "1", "");

        TaskJoinActivity mine = start(TaskJoinActivity.class, null);
        ListView passed = tab(mine, 3, R.id.list, 2);
        // The secured task heads the passed tab and waits for payout until delay_time; the first
        // task follows it.
        has(item(passed, 0), "[保] 担保理财", "等待发放", "奖励发放时间: " + log.getString("delay_time"));
        click(item(passed, 1), R.id.rewardBox);
        // Claiming the packet on the first task's row pays out the 5.
        waitFor("the packet", () -> "恭喜您领到5.00元红包".equals(toast()));

        // 72 hours is the 3 days named in the join dialog, so the secured reward becomes due.
        age(log, "delay_time", 72);
        mine = start(TaskJoinActivity.class, null);
        passed = tab(mine, 3, R.id.list, 2);
        View row = item(passed, 0);
        has(row, "申请赔付");
        has(item(passed, 1), "领取红包");
        // On the due secured row, the reward button shows a compensation notice and opens
        // ShopActivity for the boss's uid.
        click(row, R.id.rewardBox);
        assertEquals("亏损赔付由商家处理。若联系商家后，商家不处理，可找平台客服强制执行！", toast());
        assertEquals(boss.uid, started(ShopActivity.class).getStringExtra("touid"));
        // Once its reward is due, the secured log is at status 4.
        assertEquals("4", log.getString("status"));
        // The income of 9.80 is 0.80 from the first task, 5.00 from the packet and 4.00 from the
        // secured reward of 5. The ledger lists them in that order.
        assertEquals("9.80", coin(worker, "income").toPlainString());
        List<Store.Row> rows = ledger(worker);
        assertEquals(List.of("0.80", "5.00", "4.00"), List.of(rows.get(0).number, rows.get(1).number, rows.get(2).number));
    }

    @Test
    public void t10_historyOfMyCompletedTasks() {
        worker();
        JSONObject t = post("1", "下载注册送礼", "1", 10, "");
        JSONObject log = passed(t);
        // A task that is joined but not finished must stay out of the history.
        join(worker, post("1", "还没做的任务", "1", 10, ""));
        TaskJoinActivity mine = start(TaskJoinActivity.class, null);
        click(mine.getWindow().getDecorView(), R.id.history);
        TaskHistoryActivity history = next(mine, TaskHistoryActivity.class);
        ListView list = history.findViewById(R.id.list);
        waitFor("the history", () -> count(list) == 1);
        // The history row shows the passed log's update time.
        has(item(list, 0), "下载注册送礼", "0.80", log.getString("update_time"));
        list.performItemClick(item(list, 0), 0, 0);
        TaskViewActivity view = next(history, TaskViewActivity.class);
        // The row opens the details with the task's JSON, which carries its task_id.
        assertTrue(view.getIntent().getStringExtra("taskJson").contains("\"task_id\":\"" + t.getString("task_id") + "\""));
        waitFor("the task", () -> view.findViewById(R.id.joinBox).getVisibility() == View.VISIBLE);
    }
}
