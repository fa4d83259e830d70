/*
 * Drives the task owner's review of submissions and the records screen. Each test signs the owner
 * in, posts a task and enrols workers, with or without handing in. review() opens the review tab
 * of ManageTaskActivity, clicks the worker's row and returns the submission screen once it has
 * loaded. pass() confirms the payout dialog. The assertions read the stored log, the task's
 * counters and the worker's income and ledger, as well as the screens.
 */
package com.telsalia.task.owner;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson2.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.telsalia.task.R;
import com.telsalia.task.examine.ExamineLogsActivity;
import com.telsalia.task.examine.ExamineViewActivity;
import com.telsalia.task.manage.ManageTaskActivity;

import org.junit.Test;

import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** T25 reviewing submissions (pass, reject with reason and picture, re-pass) and T26 the submission records by state. */
public class ExamineTest extends OwnerTest {

    /**
     * Tab 1 hosts the submissions list fragment; findFirst().get() throws if that fragment is
     * absent.
     */
    private ExamineViewActivity review(ManageTaskActivity manage, String workerUid) {
        ((TabLayout) manage.findViewById(R.id.tab)).getTabAt(1).select();
        ListView waiting = manage.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.telsalia.task.examine.ExamineListFragment).findFirst().get().getView().findViewById(R.id.manageList);
        // The list fills after a server call, so the test waits for the worker's UID before
        // searching the rows.
        waitFor("the submissions", () -> shown(waiting).contains("提交用户: UID" + workerUid));
        // Clicks every row that names the worker; next() then takes the submission screen that was
        // started.
        for (int i = 0; i < rows(waiting); i++) {
            if (text(row(waiting, i)).contains("UID" + workerUid)) waiting.performItemClick(row(waiting, i), i, 0);
        }
        ExamineViewActivity view = next(manage, ExamineViewActivity.class);
        // The pass button's text doubles as a sign that the submission has loaded.
        waitFor("the submission", () -> text(view.findViewById(R.id.passTxt)).contains("审核通过"));
        return view;
    }

    private void pass(ExamineViewActivity view, String amount) {
        click(view.getWindow().getDecorView(), R.id.passBox);
        // The dialog shows the task's reward; for a reward of "1" it reads "1.0元".
        assertTrue(text(dialog().getWindow().getDecorView()).contains("发放赏金：" + amount + "元"));
        click(dialog().getWindow().getDecorView(), R.id.positiveButton);
        waitFor("the pass", () -> view.findViewById(R.id.success).isShown());
    }

    @Test
    public void t25_passRejectWithReasonAndPictureThenRePass() {
        signIn("13900000001", "100");
        JSONObject t = task("跑腿任务", "1", 10, true);
        JSONObject first = worker(t, "13900000002", true);
        JSONObject second = worker(t, "13900000003", true);
        ManageTaskActivity manage = start(ManageTaskActivity.class, null);

        pass(review(manage, first.getString("u_uid")), "1.0");
        assertEquals("审核通过，赏金已发放", toast());
        assertEquals("4", first.getString("status"));
        Store.User worker = server.user(first.getString("u_uid"));
        // A task reward of 1 pays the worker 0.80, the member share, which goes both to income and
        // to the first ledger row.
        assertEquals("0.80", coin(worker, "income").toPlainString());
        assertEquals("0.80", ledger(worker).get(0).number);
        assertEquals("1", t.getString("completed_number"));

        ExamineViewActivity view = review(manage, second.getString("u_uid"));
        click(view.getWindow().getDecorView(), R.id.failBox);
        Dialog reject = dialog();
        ((EditText) reject.findViewById(R.id.auditReason)).setText("截图不是注册成功页");
        click(reject.getWindow().getDecorView(), R.id.positive);
        // A rejection without a picture is refused with this toast, and the dialog stays open for
        // the picture to be added.
        assertEquals("后台数据，图片不能为空", toast());
        click(reject.getWindow().getDecorView(), R.id.selectImage);
        String pic = pickPicture(view);
        click(reject.getWindow().getDecorView(), R.id.positive);
        waitFor("the rejection", () -> "已驳回，等待用户修改".equals(toast()));
        assertEquals("1", second.getString("status"));
        assertEquals("截图不是注册成功页", second.getString("examine_text"));
        // The stored image is the server's oss form of the picked path.
        assertEquals(server.store().oss(pic), second.getJSONArray("examine_imgs").getString(0));
        // After a rejection the pass button reads "重审通过", so the same screen can pass the work
        // again.
        assertEquals("重审通过", text(view.findViewById(R.id.passTxt)).trim());

        pass(view, "1.0");
        assertEquals("4", second.getString("status"));
        assertEquals("0.80", coin(server.user(second.getString("u_uid")), "income").toPlainString());
        assertEquals("2", t.getString("completed_number"));
        // Both submissions are settled: two completed, none waiting.
        assertEquals("0", t.getString("total_examine_number"));
    }

    /** What the records tab shows once it holds the wanted text. */
    private static String tab(ExamineLogsActivity logs, int index, String want) {
        ((TabLayout) logs.findViewById(R.id.tab)).getTabAt(index).select();
        // One-element holder the lambda can write; because of the short circuit in &&, the
        // assignment only runs for text that contains want.
        String[] seen = {null};
        waitFor("tab " + index, () -> logs.getSupportFragmentManager().getFragments().stream().filter(f -> f.getView() != null)
                .map(f -> shown(f.getView().findViewById(R.id.logsList))).anyMatch(s -> s.contains(want) && (seen[0] = s) != null));
        return seen[0];
    }

    @Test
    public void t26_submissionRecordsByState() {
        signIn("13900000001", "100");
        JSONObject t = task("跑腿任务", "1", 10, true);
        // Four workers: the first joins without handing in, two hand in for a pass and a reject,
        // and the last is forced to lapse.
        worker(t, "13900000002", false);
        JSONObject passed = worker(t, "13900000003", true);
        JSONObject rejected = worker(t, "13900000004", true);
        JSONObject lapsed = worker(t, "13900000005", false);
        // Reviews go through the server with the owner's token, so the screens only read the
        // results.
        call(token, "task/api/task/examineTask", "task_log_id", passed.getString("task_log_id"), "status", "1");
        call(token, "task/api/task/examineTask", "task_log_id", rejected.getString("task_log_id"), "status", "2", "remark", "截图不清楚",
                "imgs", "[\"" + picture() + "\"]");
        // Holds the store's monitor while the log's status changes and the task is recounted, so
        // any code locking the same store sees both or neither.
        synchronized (server.store()) {
            lapsed.put("status", "5");
            standin.Tasks.recount(server.store(), t);
        }

        ManageTaskActivity manage = start(ManageTaskActivity.class, null);
        waitFor("my running tasks", () -> rows(list(manage, "run")) == 1);
        row(list(manage, "run"), 1).findViewById(R.id.logsBox).performClick();
        ExamineLogsActivity logs = next(manage, ExamineLogsActivity.class);
        assertEquals(t.getString("task_id"), logs.getTaskID());
        String refer = tab(logs, 1, "等待提交");
        // Tab 1 lists logs still to be handed in, including the rejected one marked for rework,
        // with its report button.
        assertTrue(refer, refer.contains("失败待改") && refer.contains("举报维权") && refer.contains("用户UID：" + rejected.getString("u_uid")));
        assertTrue(tab(logs, 2, "审核通过").contains("用户UID：" + passed.getString("u_uid")));
        assertTrue(tab(logs, 3, "过期失效").contains("超时未提交 或 取消接单！"));
    }
}
