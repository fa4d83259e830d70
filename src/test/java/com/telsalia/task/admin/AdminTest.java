/*
 * End-to-end Robolectric tests of the admin side: logging in, the hub's buttons, auditing posted
 * tasks with reason templates, take-down and freeze, guarantee settlement, reports and rewards.
 * The class extends `OwnerTest` to reuse its steps for signing in users, posting, auditing and
 * joining tasks and reading balances. Admin access comes from a token fetched straight from the
 * login API and installed in the `NetUtils` singleton under `admin_token`, so most tests open the
 * hub without going through the login screen. State is shared through the test server's `Store`,
 * the `MyApp` user data and preferences, and static dialog and network singletons. `noStaleDialog`
 * clears that static dialog before every test, and `drain` empties queued activity starts so
 * `next` only sees new ones.
 */
package com.telsalia.task.admin;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.telsalia.base.MyApp;
import com.telsalia.base.activity.assets.ExtractLogsActivity;
import com.telsalia.base.activity.user.UserData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetUtils;
import com.telsalia.help.home.TaskHomeActivity;
import com.telsalia.task.R;
import com.telsalia.task.examine.ExamineLogsActivity;
import com.telsalia.task.join.TaskJoinActivity;
import com.telsalia.task.join.TaskSubmitActivity;
import com.telsalia.task.owner.OwnerTest;
import com.telsalia.task.report.ReportListActivity;
import com.telsalia.task.report.ReportPostActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;

import java.lang.reflect.Field;

import standin.Store;
import standin.Tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Admin jobs TA1-TA7: the way in, the hub, audit with reason templates, take-down and freeze, guarantee settlement, reports, rewards. */
public class AdminTest extends OwnerTest {

    /**
     * `DialogUtils` keeps its dialog in a static field, which is nulled by reflection before each
     * test so a dialog left by an earlier test is not found and clicked.
     */
    @Before
    public void noStaleDialog() throws Exception {
        Field f = DialogUtils.class.getDeclaredField("commonDialog");
        f.setAccessible(true);
        f.set(null, null);
    }

    /**
     * Pops every recorded started activity, so later `next` calls on this activity see only starts
     * made afterwards; the loop body is empty because `getNextStartedActivity` removes each one as
     * it reads it.
     */
    private static void drain(Activity a) {
        while (Shadows.shadowOf(a).getNextStartedActivity() != null) {
        }
    }

    /** The rows a list shows, without the loading footer the refresh view adds. */

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Logs in through the admin API with the stored admin credentials and pulls the token out of
     * the response's `data` object.
     */
    private static String adminToken() {
        return call("", "admin/api.login/login", "username", "admin", "password", "admin888").getJSONObject("data").getString("token");
    }

    /** The hub of an admin logged in earlier (the token kept as AdminLoginActivity keeps it). */
    private static AdminCenterActivity hub() {
        NetUtils.getInstance().setToken(adminToken(), "admin_token");
        return start(AdminCenterActivity.class, null);
    }

    /** The operator's phone the code names, staff group 99 on the server; the app loads that user as it starts. */
    private Store.User operator() throws Exception {
        // Group id 99 marks the user as staff on the server; loading the user through `home` makes
        // the app hold that user before the admin screens run.
        Store.User op = server.addUser("13800000001", "secret1");
        op.groupId = "99";
        home(op);
        return op;
    }

    private TaskHomeActivity home(Store.User u) throws Exception {
        MyApp.getInstance().setUserData(null); // a new process holds no user until it asks the server
        // `commit` writes the privacy flag and the session token synchronously, so they are
        // already stored when the simulated process restart reads them.
        MyApp.getInstance().getShared().edit().putString("app_privacy", "yes").putString("app_token", server.store().login(u)).commit();
        restartProcess();
        TaskHomeActivity home = start(TaskHomeActivity.class, null);
        // A fresh process only has a user once its startup request returns, so the test waits for
        // the user data before going on.
        waitFor("the session", () -> MyApp.getInstance().getUserData() != null);
        // Clears whatever the home screen started on launch, so the caller's next `next(home, …)`
        // finds the screen its own action opened.
        drain(home);
        return home;
    }

    private static void confirm() {
        confirm(R.id.positiveButton);
    }

    private static void confirm(int id) {
        click(dialog().getWindow().getDecorView(), id);
    }

    @Test
    public void ta1_adminLogsInFromTheMineTab() throws Exception {
        TaskHomeActivity home = home(server.addUser("13800000001", "secret1"));
        // A long press on the mine tab is the way into admin login for a signed-in user.
        home.findViewById(com.telsalia.help.R.id.mineBox).performLongClick();
        AdminLoginActivity login = next(home, AdminLoginActivity.class);
        type(login, R.id.username, "1");
        type(login, R.id.password, "admin888");
        click(root(login), R.id.loginBtn);
        waitFor("the login", login::isFinishing);
        next(login, AdminCenterActivity.class);
        // The screen stores the new token both in `NetUtils` and in shared preferences, and the
        // server maps that token to the `admin` account.
        String token = NetUtils.getInstance().getAdminToken();
        assertEquals("admin", server.store().adminSessions.get(token));
        assertEquals(token, MyApp.getInstance().getShared().getString("admin_token", null));
    }

    @Test
    public void ta1_aWrongAdminPasswordIsRefused() {
        // With no admin token set, the report list's request is refused by the server, and the
        // list answers that refusal by starting admin login.
        AdminCenterActivity center = start(AdminCenterActivity.class, null);
        click(root(center), R.id.btnSearch);
        AdminFastActivity search = next(center, AdminFastActivity.class);
        type(search, R.id.logsID, "1");
        click(root(search), R.id.btnReport);
        AdminReportListActivity reports = next(search, AdminReportListActivity.class);
        waitFor("the 20001 answer", () -> Shadows.shadowOf(reports).peekNextStartedActivity() != null);
        AdminLoginActivity login = next(reports, AdminLoginActivity.class);
        type(login, R.id.username, "admin");
        // A five-character password is stopped on the screen with a length error, so no request
        // reaches the server.
        type(login, R.id.password, "12345");
        click(root(login), R.id.loginBtn);
        assertEquals("密码长度需大于等于6位", String.valueOf(((android.widget.EditText) login.findViewById(R.id.password)).getError()));
        // A password of valid length does reach the server, which refuses it; the login screen
        // stays open, nothing is started, and no admin session is created.
        type(login, R.id.password, "admin999");
        click(root(login), R.id.loginBtn);
        waitFor("the refusal", () -> "账号或者密码错误！".equals(toast()));
        assertFalse(login.isFinishing());
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
        assertTrue(server.store().adminSessions.isEmpty());
    }

    @Test
    public void ta2_theHubOpensEachAdminScreen() throws Exception {
        Store.User op = server.addUser("13800000002", "secret1");
        TaskHomeActivity home = home(op);
        NetUtils.getInstance().setToken(adminToken(), "admin_token");
        home.findViewById(com.telsalia.help.R.id.mineBox).performLongClick();
        AdminCenterActivity center = next(home, AdminCenterActivity.class);
        // Each pair maps a hub button to the screen it must start; the search and payout buttons
        // must also pass the extras checked below.
        Object[][] buttons = {{R.id.btnSearch, AdminFastActivity.class}, {R.id.btnPay, ExtractLogsActivity.class},
                {R.id.btnReward, AdminRewardActivity.class}, {R.id.btnAudit, AdminTaskListActivity.class},
                {R.id.btnReport, AdminReportListActivity.class}, {R.id.btnClose, TaskCloseActivity.class}};
        for (Object[] b : buttons) {
            // The started intent is taken off the queue on each pass, so every check reads the
            // start from its own button.
            click(root(center), (Integer) b[0]);
            Intent started = Shadows.shadowOf(center).getNextStartedActivity();
            assertEquals(((Class<?>) b[1]).getName(), started.getComponent().getClassName());
            if (b[1] == AdminFastActivity.class) assertEquals("search", started.getStringExtra("type"));
            if (b[1] == ExtractLogsActivity.class) assertEquals("all", started.getStringExtra("extra"));
        }
    }

    @Test
    public void ta3_failAPostedTaskWithAReasonTemplate() {
        signIn("13900000001", "100");
        // The task is posted but not audited, so it is the one waiting entry in the audit list.
        JSONObject t = task("注册送好礼", "1", 10, false);
        AdminCenterActivity center = hub();
        ListView rows = auditList(center);
        AdminTaskListActivity list = (AdminTaskListActivity) rows.getContext();
        AdminTaskViewActivity audit = next(list, AdminTaskViewActivity.class);
        click(root(audit), R.id.auditFail);
        AdminFastActivity fast = next(audit, AdminFastActivity.class);
        ListView words = fast.findViewById(R.id.fastList);
        // Two reason templates are waiting for the failure mode before the test adds a third.
        waitFor("the templates", () -> count(words) == 2);

        type(fast, R.id.auditReason, "截图与步骤不符");
        click(root(fast), R.id.addWord);
        waitFor("the new template", () -> count(words) == 3);
        // The added template is saved at index 4 of the seed questions with mode "3"; deleting it
        // from the list leaves four questions stored in total.
        assertEquals("3", server.store().seed.questions.getJSONObject(4).getString("mode"));
        row(words, 2).findViewById(R.id.close).performClick();
        confirm();
        waitFor("the deletion", () -> count(words) == 2);
        assertEquals(4, server.store().seed.questions.size());

        // Picking row 1 selects a preset template, and it is that template's text, not the typed
        // reason, that ends up as the task's `examine` text.
        words.performItemClick(row(words, 1), 1, 0);
        click(root(fast), R.id.positive);
        // Feeds the template screen's result back by hand, since finishing an activity under
        // Robolectric does not deliver it to the opener.
        Shadows.shadowOf(audit).receiveResult(fast.getIntent(), Activity.RESULT_OK, Shadows.shadowOf(fast).getResultIntent());
        waitFor("the audit", audit::isFinishing);
        assertEquals("已驳回", toast());
        // When the audit result comes back the list reloads, and the failed task drops out of it
        // with status -2.
        Shadows.shadowOf(list).receiveResult(audit.getIntent(), Activity.RESULT_OK, null);
        assertEquals(0, count(rows));
        assertEquals("-2", t.getString("status"));
        assertEquals("涉及违规内容，请遵守发布规则。", t.getString("examine"));
    }

    /** The hub's audit list, once its one waiting task shows, with that task's row tapped. */
    private ListView auditList(AdminCenterActivity center) {
        click(root(center), R.id.btnAudit);
        AdminTaskListActivity list = next(center, AdminTaskListActivity.class);
        ListView rows = list.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.list);
        waitFor("the task to audit", () -> count(rows) == 1);
        // Tapping the one row opens the audit view, which the caller takes with `next` on the list
        // activity reached through the ListView's context.
        rows.performItemClick(row(rows, 0), 0, 0);
        return rows;
    }

    @Test
    public void ta3_passAPostedTaskWithTheCorrectedProjectNameAndType() {
        signIn("13900000001", "100");
        JSONObject t = task("注册送好礼", "1", 10, false);
        AdminTaskViewActivity audit = next((AdminTaskListActivity) auditList(hub()).getContext(), AdminTaskViewActivity.class);
        click(root(audit), R.id.auditPass);
        ((android.widget.EditText) dialog().findViewById(R.id.auditClass)).setText("好礼平台");
        ((android.widget.EditText) dialog().findViewById(R.id.auditReason)).setText("简单注册");
        confirm(R.id.positive);
        waitFor("the audit", audit::isFinishing);
        assertEquals("审核通过，任务已上架", toast());
        assertEquals("1", t.getString("status"));
        assertEquals("好礼平台", t.getString("task_platform_name"));
        assertEquals("简单注册", t.getString("task_type_name"));
    }

    @Test
    public void ta4_lookUpATaskTakeItDownAndFreezeAnother() {
        signIn("13900000001", "100");
        JSONObject down = task("下架的任务", "1", 10, true);
        JSONObject frozen = task("冻结的任务", "1", 10, true);
        AdminCenterActivity center = hub();
        click(root(center), R.id.btnSearch);
        AdminFastActivity search = next(center, AdminFastActivity.class);
        type(search, R.id.taskID, down.getString("task_id"));
        click(root(search), R.id.btnTask);
        TaskCloseActivity close = next(search, TaskCloseActivity.class);
        ListView list = close.findViewById(R.id.list);
        waitFor("the task", () -> count(list) == 1);
        // The search by id returns exactly the task to take down; its row text shows its id, type
        // and platform title.
        assertTrue(text(row(list, 0)).contains("ID:1 [下载注册] 平台下架的任务"));
        row(list, 0).findViewById(R.id.taskPause).performClick();
        ListView reasons = dialog().findViewById(R.id.reasonList);
        waitFor("the preset reasons", () -> count(reasons) == 2);
        // The reason list is driven by position only, so picking index 1 sets that preset as the
        // take-down reason without a row view.
        reasons.performItemClick(null, 1, 0);
        confirm(R.id.positive);
        // A task taken down leaves the list, and its status becomes -2 with the preset reason
        // text.
        waitFor("the take-down", () -> count(list) == 0);
        assertEquals("已下架", toast());
        assertEquals("-2", down.getString("status"));
        assertEquals("涉及违规内容，请遵守发布规则。", down.getString("examine"));

        click(root(center), R.id.btnClose);
        TaskCloseActivity close2 = next(center, TaskCloseActivity.class);
        ListView list2 = close2.findViewById(R.id.list);
        type(close2, R.id.searchText, frozen.getString("task_id"));
        click(root(close2), R.id.searchBtn);
        waitFor("the task", () -> count(list2) == 1);
        // Freezing uses a free-text reason and sets status -3, not the take-down's -2.
        row(list2, 0).findViewById(R.id.taskAudit).performClick();
        ((android.widget.EditText) dialog().findViewById(R.id.auditReason)).setText("刷单违规");
        confirm(R.id.positive);
        waitFor("the freeze", () -> count(list2) == 0);
        assertEquals("-3", frozen.getString("status"));
        assertEquals("刷单违规", frozen.getString("examine"));
    }

    @Test
    public void ta5_settleTheGuaranteeOfAFinishedTask() throws Exception {
        Store.User poster = signIn("13900000001", "100");
        String posterToken = token;
        // Two steps, a URL to open and a screenshot to collect; the second uses an uploaded
        // picture's path as its step text.
        JSONArray steps = JSONArray.of(JSONObject.of("step_type", "setUrl", "step_name", "打开网址注册", "step_text", "http://example.com"),
                JSONObject.of("step_type", "collectPic", "step_name", "上传截图", "step_text", picture()));
        // Security 10 makes this a guaranteed task with reward 5 for 5 places, paid from the
        // poster's balance.
        call(token, "task/api/task/add", "task_type_id", "9", "task_platform_name", "担保平台", "title", "担保注册", "is_repeat", "2",
                "refer_hour", "24", "examine_hour", "24", "reward", "5", "security", "10", "total_number", "5", "coin_type", "balance",
                "step", steps.toJSONString());
        JSONObject t = server.store().tasks.get(0);
        audit(t.getString("task_id"), "1", "");
        JSONObject log = worker(t, "13900000002", true);
        call(posterToken, "task/api/task/examineTask", "task_log_id", log.getString("task_log_id"), "status", "1");
        // After one worker's submission is approved, the poster's balance reads 25.00.
        assertEquals("25.00", coin(poster, "balance").toPlainString());

        operator();
        AdminCenterActivity center = hub();
        ExamineLogsActivity logs = settlement(center, t.getString("task_id"));
        // The finished-log screen reports the task's deposit as 10, shown on each row as "保10".
        assertEquals("10", logs.getDeposit());
        ListView rows = logs.findViewById(R.id.logsList);
        waitFor("the finished logs", () -> count(rows) == 1);
        assertTrue(text(row(rows, 0)).contains("（保10）审核通过"));
        rows.performItemClick(null, 0, 0);
        // Tapping a finished log only shows a notice that self-service compensation is not
        // offered; nothing is paid.
        assertEquals("暂未开通自主赔付功能", toast());

        click(root(logs), R.id.btnFinish);
        assertTrue(text(dialog().getWindow().getDecorView()).contains("确认赔付结束，关闭任务？"));
        confirm();
        waitFor("the settlement", () -> text(logs.findViewById(R.id.btnFinish)).contains("已关闭"));
        assertEquals("0", t.getString("status"));
        // Settling closes the task with status 0, and the poster's balance goes from 25.00 to
        // 95.00; the last ledger entry records the 70.00 returned.
        assertEquals("95.00", coin(poster, "balance").toPlainString());
        assertEquals("70.00", ledger(poster).get(ledger(poster).size() - 1).number);

        // a guaranteed task nobody joined settles from its empty finished list
        call(posterToken, "task/api/task/add", "task_type_id", "9", "task_platform_name", "担保平台", "title", "无人担保", "is_repeat", "2",
                "refer_hour", "24", "examine_hour", "24", "reward", "5", "security", "10", "total_number", "5", "coin_type", "balance",
                "step", steps.toJSONString());
        // The second posted task is the store's entry at index 1, added with the same steps and
        // terms but never joined.
        JSONObject idle = server.store().tasks.get(1);
        audit(idle.getString("task_id"), "1", "");
        ExamineLogsActivity logs2 = settlement(center, idle.getString("task_id"));
        waitFor("the empty finished list", () -> count(logs2.findViewById(R.id.logsList)) == 0);
        click(root(logs2), R.id.btnFinish);
        confirm();
        waitFor("the settlement", () -> text(logs2.findViewById(R.id.btnFinish)).contains("已关闭"));
        // With an empty finished list, settling still closes the task, and the poster's balance
        // ends at 95.00.
        assertEquals(java.util.List.of("0", "95.00"), java.util.List.of(idle.getString("status"), coin(poster, "balance").toPlainString()));
    }

    /** The admin hub's close screen: finds the task by id and opens its finished list for settling. */
    private ExamineLogsActivity settlement(AdminCenterActivity center, String taskId) {
        click(root(center), R.id.btnClose);
        TaskCloseActivity close = next(center, TaskCloseActivity.class);
        type(close, R.id.searchText, taskId);
        click(root(close), R.id.searchBtn);
        ListView list = close.findViewById(R.id.list);
        waitFor("the task", () -> count(list) == 1);
        // The row's cancel control opens the finished-log list used for settling rather than
        // cancelling the task at once.
        row(list, 0).findViewById(R.id.taskCancel).performClick();
        return next(close, ExamineLogsActivity.class);
    }

    @Test
    public void ta6_aWorkersReportIsTakenAnsweredAndRuledForTheWorker() throws Exception {
        Store.User worker = signIn("13900000002", null);
        // The worker's cached user data is kept, so the app can later act as the worker again
        // after the poster signs in.
        UserData.DataBean workerApp = MyApp.getInstance().getUserData();
        signIn("13900000001", "100");
        JSONObject t = task("注册送好礼", "1", 10, true);
        JSONObject log;
        // Holds the store's lock while joining and handing in directly on the server objects, so
        // the two changes happen together with respect to any other code that locks the same
        // store.
        synchronized (server.store()) {
            log = Tasks.join(server.store(), t, worker);
            // The hand-in answers the task's step at index 1 with a screenshot path.
            Tasks.handIn(server.store(), log, JSONArray.of(JSONObject.of("step_id", log.getJSONArray("stepList").getJSONObject(1).getString("step_id"),
                    "step_text_submit", "logs/shot.png")));
        }
        // Status 2 rejects the submission with a remark and evidence image, which is what makes it
        // reportable.
        call(token, "task/api/task/examineTask", "task_log_id", log.getString("task_log_id"), "status", "2", "remark", "截图不符", "imgs", "[\"" + picture() + "\"]");

        // T11: the worker reports the rejection through the report screen
        MyApp.getInstance().setUserData(workerApp);
        TaskJoinActivity joined = start(TaskJoinActivity.class, null);
        // Tab 1 of the joined-tasks screen lists the rejected submission that the worker reports
        // from.
        ListView refer = tab(joined, 1, R.id.list, 1);
        click(row(refer, 0), R.id.reportBox);
        ReportPostActivity post = next(joined, ReportPostActivity.class);
        type(post, R.id.reportReason, "我按步骤完成了注册");
        click(root(post), R.id.selectImage);
        pickPicture(post);
        click(root(post), R.id.next);
        waitFor("the report", post::isFinishing);
        JSONObject report = server.store().reports.get(0);
        String id = report.getString("report_id");

        operator();
        AdminCenterActivity center = hub();
        click(root(center), R.id.btnReport);
        AdminReportListActivity reports = next(center, AdminReportListActivity.class);
        ListView list = reports.findViewById(R.id.reportList);
        waitFor("the report", () -> count(list) == 1);
        // The row shows the reporting user's uid, a waiting-for-reply state, a link to the task,
        // and the report id before the task title.
        assertTrue(text(row(list, 0)).contains("来自用户：UID - " + worker.uid + "\n等待回复\n查看任务\n[" + id + "]平台注册送好礼"));
        row(list, 0).findViewById(R.id.taskBox).performClick();
        TaskSubmitActivity submit = next(reports, TaskSubmitActivity.class);
        waitFor("the submission", () -> text(root(submit)).contains("注册送好礼"));

        list.performItemClick(row(list, 0), 0, 0);
        AdminReportViewActivity view = next(reports, AdminReportViewActivity.class);
        waitFor("the thread", () -> text(root(view)).contains("举报人 - " + worker.uid));
        // Taking the case sets the report's status to 4 and reveals the action controls.
        click(root(view), R.id.customerBox);
        confirm();
        waitFor("the case taken", () -> view.findViewById(R.id.actionBox).getVisibility() == View.VISIBLE);
        assertEquals("4", report.getString("status"));

        click(root(view), R.id.reportPlea);
        ReportPostActivity plea = next(view, ReportPostActivity.class);
        type(plea, R.id.reportReason, "已核实，截图与步骤一致");
        click(root(plea), R.id.next);
        waitFor("the answer", plea::isFinishing);
        // The answer screen's result is delivered by hand, so the thread reloads and shows the
        // customer service reply as its second message.
        Shadows.shadowOf(view).receiveResult(plea.getIntent(), Activity.RESULT_OK, null);
        ListView thread = view.findViewById(R.id.msgList);
        waitFor("the answer in the thread", () -> count(thread) == 2 && text(row(thread, 1)).contains("客服 - GM\n已核实，截图与步骤一致"));

        // Ruling for the worker sets `rule_status` to 2 and the join log to status 4, and the
        // worker's income reads 0.80.
        click(root(view), R.id.userWin);
        confirm();
        waitFor("the ruling", view::isFinishing);
        // Passing the view's result back updates the report row in place to show that the report
        // was upheld.
        Shadows.shadowOf(reports).receiveResult(view.getIntent(), Activity.RESULT_OK, Shadows.shadowOf(view).getResultIntent());
        assertTrue(text(row(list, 0)).contains("举报成立"));
        assertEquals("2", report.getString("rule_status"));
        assertEquals("4", log.getString("status"));
        assertEquals("0.80", coin(worker, "income").toPlainString());

        MyApp.getInstance().setUserData(workerApp);
        // Back as the worker, tab 1 of the worker's own report list shows the same ruling.
        ReportListActivity mine = start(ReportListActivity.class, null);
        ListView mineList = tab(mine, 1, R.id.reportList, 1);
        assertTrue(text(row(mineList, 0)).contains("举报成立"));
    }

    @Test
    public void ta7_theRewardScreenOpensFromTheHub() {
        AdminCenterActivity center = hub();
        click(root(center), R.id.btnReward);
        AdminRewardActivity reward = next(center, AdminRewardActivity.class);
        // Only checks that the screen's root layout is shown; no reward action is taken.
        assertTrue(reward.findViewById(R.id.main).isShown());
    }
}
