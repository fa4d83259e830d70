/*
 * Drives the worker's report flow against the in-process server: a boss's task is joined, handed
 * in and sent back, then the worker reports the rejection and follows the report's message thread.
 * rejected() must run before reported(), since it signs the worker in and fills the shared log
 * field that the report, the lookups and the assertions all read. mine() reads the worker's filed
 * reports back from the server, and thread() opens one report's messages and waits for a given
 * count. Each test checks both what the screens show and what the server stored.
 */
package com.telsalia.task.join;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson2.JSONObject;
import com.telsalia.task.R;
import com.telsalia.task.report.ReportListActivity;
import com.telsalia.task.report.ReportPostActivity;
import com.telsalia.task.report.ReportViewActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** T11 report a rejected submission, T12 my reports and their thread, T13 answer, T13b ask support, T13c withdraw. */
public class ReportTest extends WorkerTest {
    /**
     * Task log of the rejected submission, set by rejected(); t11 reads report_id and status from
     * this same object after the app reports, so those checks depend on it reflecting the server's
     * changes.
     */
    private JSONObject log;

    /** The worker's screenshot was sent back by the boss. */
    private JSONObject rejected() {
        // Has to come first: it signs the app in and sets the worker field that join and handIn
        // use.
        worker();
        log = join(worker, post("1", "下载注册送礼", "1", 10, ""));
        handIn(worker, log, "13900001111");
        // Status "2" sends the work back; this reason is the text t11 expects on the joined-tasks
        // row.
        review(log, "2", "截图看不清");
        return log;
    }

    /** The worker's report on the rejection, as the report screen posts it; returns its row in the worker's list. */
    private JSONObject reported() {
        rejected();
        // The proof picture is stored under the worker's uid, and its path is wrapped as a
        // one-element JSON array string for imgs.
        String pic = server.store().saveFile(worker.uid, "report", "proof.png", standin.Store.png(8, 8, 0x999999)).path;
        as(worker, "api/report/add", "uid", worker.uid, "imgs", "[\"" + pic + "\"]", "report_type_id", "1",
                "task_log_id", log.getString("task_log_id"), "title", "平台下载注册送礼", "remark", "已按要求注册，商家恶意驳回");
        // The worker has filed only this one report, so row 0 of the list is it.
        return mine(worker);
    }

    private static JSONObject mine(standin.Store.User u) {
        // Lists reports the user filed ("reporter") on task logs and takes row 0.
        return as(u, "api/report/page", "uid", u.uid, "sort", "reporter", "type", "taskLog").getJSONArray("data").getJSONObject(0);
    }

    private ReportViewActivity thread(JSONObject r, int messages) {
        // Passes the same status and reportID extras the report list would pass.
        ReportViewActivity view = start(ReportViewActivity.class, new Intent().putExtra("status", r.getString("status"))
                .putExtra("reportID", r.getString("report_id")));
        ListView list = view.findViewById(R.id.msgList);
        // For example, thread(r, 1) returns once the list holds just the original report.
        waitFor(messages + " messages", () -> count(list) == messages);
        return view;
    }

    @Test
    public void t11_reportARejectedSubmission() {
        rejected();
        TaskJoinActivity joined = start(TaskJoinActivity.class, null);
        View row = item(tab(joined, 1, R.id.list, 1), 0);
        has(row, "审核理由: 截图看不清", "举报维权");
        click(row, R.id.reportBox);
        ReportPostActivity post = next(joined, ReportPostActivity.class);
        assertEquals("投诉举报", shown(post.getWindow().getDecorView(), R.id.title));
        type(post, R.id.reportReason, "已按要求注册，商家恶意驳回");
        click(post.getWindow().getDecorView(), R.id.selectImage);
        String pic = pickPicture(post);
        click(post.getWindow().getDecorView(), R.id.next);
        waitFor("the report", post::isFinishing);
        assertEquals("举报成功，等待对方回复", toast());

        JSONObject r = mine(worker);
        // Compares whole lists, so a failure prints every field at once; the last pair ties the
        // log's report_id to the new report.
        assertEquals(List.of("1", "0", boss.uid, log.getString("task_log_id"), "平台下载注册送礼", r.getString("report_id")),
                List.of(r.getString("status"), r.getString("is_business"), r.getString("defendant_uid"), r.getString("task_log_id"),
                        r.getString("report_title"), log.getString("report_id")));
        assertTrue(r.getJSONArray("report_imgs").getString(0).endsWith(pic));

        // Moves the review time back 25 hours, past the 24-hour windows the task was posted with;
        // the row must still show the report and the log must stay in status "1".
        age(log, "examine_time", 25);
        joined = start(TaskJoinActivity.class, null);
        has(item(tab(joined, 1, R.id.list, 1), 0), "[已举报] 截图看不清", "查看举报");
        assertEquals("1", log.getString("status"));
    }

    @Test
    public void t12_myReportsAndTheirThread() {
        JSONObject r = reported();
        // The boss replies through the server directly, so the thread holds two messages before
        // the screen opens.
        call(bossToken, "task/api/report/chatMsg", "uid", boss.uid, "report_id", r.getString("report_id"), "content", "截图里没有注册成功的页面");
        ReportListActivity reports = start(ReportListActivity.class, null);
        tab(reports, 0, R.id.reportList, 0);
        ListView mine = tab(reports, 1, R.id.reportList, 1);
        View row = item(mine, 0);
        has(row, "[" + r.getString("report_id") + "]平台下载注册送礼", "协商当中", "举报内容：已按要求注册，商家恶意驳回",
                "被举报人：UID - " + boss.uid, "查看任务", "取消举报");
        click(row, R.id.taskBox);
        // The task button must open the submit screen for the reported task's log.
        assertEquals(log.getString("task_log_id"), started(TaskSubmitActivity.class).getStringExtra("logID"));

        mine.performItemClick(row, 0, 0);
        ReportViewActivity view = next(reports, ReportViewActivity.class);
        ListView list = view.findViewById(R.id.msgList);
        waitFor("the thread", () -> count(list) == 2);
        has(item(list, 0), "举报人 - " + worker.uid, "已按要求注册，商家恶意驳回");
        has(item(list, 1), "被举报者 - " + boss.uid, "截图里没有注册成功的页面");
        click(item(list, 1), R.id.picMessage1); // the reply has text only: its first picture slot has nothing to enlarge
        assertNull(Shadows.shadowOf(view).getNextStartedActivity());
        assertEquals(" 申请客服介入 ", shown(view.getWindow().getDecorView(), R.id.customer));
    }

    @Test
    public void t13_answerInAReport() {
        JSONObject r = reported();
        ReportViewActivity view = thread(r, 1);
        click(view.getWindow().getDecorView(), R.id.reportPlea);
        ReportPostActivity plea = next(view, ReportPostActivity.class);
        assertEquals("辩诉回复", shown(plea.getWindow().getDecorView(), R.id.title));
        type(plea, R.id.reportReason, "补充注册成功的截图");
        click(plea.getWindow().getDecorView(), R.id.selectImage);
        pickPicture(plea);
        click(plea.getWindow().getDecorView(), R.id.next);
        waitFor("the answer", plea::isFinishing);
        assertEquals("回复成功", toast());
        // Hands RESULT_OK back to the thread screen for the intent that started the answer screen,
        // so it reloads and the new message appears.
        Shadows.shadowOf(view).receiveResult(plea.getIntent(), Activity.RESULT_OK, null);
        ListView list = view.findViewById(R.id.msgList);
        waitFor("the new message", () -> count(list) == 2);
        has(item(list, 1), "举报人 - " + worker.uid, "补充注册成功的截图");
        // Entry 1 of the report's messages is the answer, and it must carry exactly the one picked
        // picture.
        assertEquals(1, as(worker, "api/report/info", "uid", worker.uid, "report_id", r.getString("report_id")).getJSONArray("data")
                .getJSONObject(1).getJSONArray("imgs").size());
    }

    @Test
    public void t13b_askSupportToStepIn() {
        JSONObject r = reported();
        ReportViewActivity view = thread(r, 1);
        click(view.getWindow().getDecorView(), R.id.customerBox);
        assertTrue(text(dialog().getWindow().getDecorView()).contains("申请客服介入？"));
        confirm();
        waitFor("the request", () -> "已申请客服介入，请耐心等待".equals(toast()));
        assertEquals(" 等待客服介入 ", shown(view.getWindow().getDecorView(), R.id.customer));
        // Asking support moves the report to status "3".
        assertEquals("3", mine(worker).getString("status"));
    }

    @Test
    public void t13c_withdrawMyReport() {
        JSONObject r = reported();
        ReportListActivity reports = start(ReportListActivity.class, null);
        ListView mine = tab(reports, 1, R.id.reportList, 1);
        click(item(mine, 0), R.id.cancelBox);
        assertTrue(text(dialog().getWindow().getDecorView()).contains("确认放弃举报？"));
        confirm();
        waitFor("the withdrawal", () -> "举报已取消".equals(toast()));
        has(item(mine, 0), "已经取消");
        JSONObject now = mine(worker);
        // Withdrawing sets the report's status to "5" and rule_status to "4".
        assertEquals(List.of("5", "4"), List.of(now.getString("status"), now.getString("rule_status")));
    }
}
