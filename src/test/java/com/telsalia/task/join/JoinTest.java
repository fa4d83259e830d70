/*
 * Covers joining a task and handing in its proof, both through the screens and through
 * WorkerTest's helpers that write straight to the server. view opens the details with the row JSON
 * the hall would pass. submit presses the submit button and waits for the screen to close, and
 * opened waits until a submit screen has loaded its log. A log's status is 1 after a join and 2
 * after a hand-in, an edit or a resubmission; the assertions read the server store's log objects
 * directly. In the stored stepList, each answer's index is one less than the index step uses for
 * its screen.
 */
package com.telsalia.task.join;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.telsalia.task.R;
import com.telsalia.task.display.TaskViewActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** T4 join, T5 hand in the proof (first, edit while in review, again after a rejection), and the refusals on the way. */
public class JoinTest extends WorkerTest {

    /** The task's screen as a hall row opens it. */
    private TaskViewActivity view(JSONObject task) {
        // The hall's list call, filtered by task_id, returns the single row whose JSON the screen
        // receives as taskJson.
        JSONObject row = call("", "task/api/task/pageList", "task_id", task.getString("task_id")).getJSONArray("data").getJSONObject(0);
        TaskViewActivity view = start(TaskViewActivity.class, new Intent().putExtra("taskJson", row.toJSONString()));
        waitFor("the task", () -> view.findViewById(R.id.joinBox).getVisibility() == View.VISIBLE);
        return view;
    }

    private static void submit(TaskSubmitActivity screen) {
        click(screen.getWindow().getDecorView(), R.id.btnSubmit);
        // The screen finishes only after the server accepts the proof, so waiting on isFinishing
        // puts the later log checks after the write.
        waitFor("the submission", screen::isFinishing);
    }

    private static TaskSubmitActivity opened(TaskSubmitActivity screen) {
        // submitBox becomes visible only after the log has loaded.
        waitFor("the log", () -> screen.findViewById(R.id.submitBox).getVisibility() == View.VISIBLE);
        return screen;
    }

    @Test
    public void t4_t5_joinThenHandInAPictureAndAText() {
        JSONObject t = post("1", "下载注册送礼", "1", 10, "");
        worker();
        TaskViewActivity view = view(t);
        click(view.getWindow().getDecorView(), R.id.btnJoin);
        // A successful join closes the details screen and opens the submit screen.
        waitFor("the join", view::isFinishing);
        assertEquals("报名成功，请按时提交！", toast());
        TaskSubmitActivity submit = opened(next(view, TaskSubmitActivity.class));
        JSONObject log = server.store().logs.get(0);
        // Joining takes one place (10 down to 9) and creates a log for the worker with status 1.
        assertEquals(List.of("1", worker.uid, "9"), List.of(log.getString("status"), log.getString("u_uid"), t.getString("surplus_number")));
        assertEquals("请在24小时内完成提交", shown(submit.getWindow().getDecorView(), R.id.taskTips));

        // The collect button appears only after the sample-picture step is rendered.
        waitFor("the sample picture", () -> step(submit, 2).findViewById(R.id.btnCollect).getVisibility() == View.VISIBLE);
        click(step(submit, 2), R.id.btnCollect);
        pickPicture(submit);
        assertTrue("the picked picture shows", step(submit, 2).findViewById(R.id.showCollectPic).isShown());
        // Cancelling drops the first pick, so the path of the second pick is the one the log must
        // hold.
        click(step(submit, 2), R.id.btnCancel);
        click(step(submit, 2), R.id.btnCollect);
        String shot = pickPicture(submit);
        assertTrue("the picked picture shows", step(submit, 2).findViewById(R.id.showCollectPic).isShown());
        ((EditText) step(submit, 3).findViewById(R.id.collectInfo)).setText("13900001111");
        submit(submit);
        assertEquals("提交成功，等待审核", toast());
        JSONArray answers = log.getJSONArray("stepList");
        // After submitting, the status is 2, stepList entry 1 holds the picture path and entry 2
        // holds the typed number.
        assertEquals(List.of("2", shot, "13900001111"), List.of(log.getString("status"), answers.getJSONObject(1).getString("step_text_submit"),
                answers.getJSONObject(2).getString("step_text_submit")));
        // The picture was uploaded under the same path that the log stores.
        assertTrue(server.store().files.containsKey(shot));
    }

    @Test
    public void t5_editWhileInReviewAndHandInAgainAfterARejection() {
        JSONObject t = post("1", "下载注册送礼", "1", 10, "");
        worker();
        // join and handIn write straight to the server, so the screen only has to show a log that
        // is already in review.
        JSONObject log = join(worker, t);
        handIn(worker, log, "13900001111");
        TaskJoinActivity mine = start(TaskJoinActivity.class, null);
        ListView review = tab(mine, 2, R.id.list, 1);
        review.performItemClick(item(review, 0), 0, 0);
        TaskSubmitActivity edit = opened(next(mine, TaskSubmitActivity.class));
        // Opened from the in-review tab, the submit screen edits the existing answers, as its
        // button text shows.
        assertEquals("修改提交", shown(edit.getWindow().getDecorView(), R.id.btnSubmit));
        ((EditText) step(edit, 3).findViewById(R.id.collectInfo)).setText("13900002222");
        submit(edit);
        assertEquals("修改成功，等待审核", toast());
        // The edit overwrites the answer in the same log instead of creating a new log.
        assertEquals("13900002222", log.getJSONArray("stepList").getJSONObject(2).getString("step_text_submit"));

        // Rejecting with a reason moves the log to the to-submit tab, where the row shows that
        // reason and a resubmit action.
        review(log, "2", "截图看不清");
        mine = start(TaskJoinActivity.class, null);
        View row = item(tab(mine, 1, R.id.list, 1), 0);
        has(row, "审核理由: 截图看不清", "重新提交");
        click(row, R.id.submitBox);
        TaskSubmitActivity again = opened(next(mine, TaskSubmitActivity.class));
        has(step(again, 0), "审核理由：截图看不清");
        // Clicking the shown picture picks a replacement for the rejected one.
        click(step(again, 2), R.id.showCollectPic);
        String shot = pickPicture(again);
        submit(again);
        assertEquals("提交成功，等待审核", toast());
        // Resubmitting sets the status back to 2 and stores the new picture path.
        assertEquals(List.of("2", shot), List.of(log.getString("status"), log.getJSONArray("stepList").getJSONObject(1).getString("step_text_submit")));
    }

    @Test
    public void t4_aFullTaskAndT5_anEmptyStepAreRefused() {
        // The task has 5 places, and four other users take four of them before the worker opens
        // it.
        JSONObject t = post("3", "实名认证", "3", 5, "");
        for (int i = 0; i < 4; i++) join(server.addUser("1390000030" + i, "secret1"), t);
        worker();
        TaskViewActivity view = view(t);
        // The fifth place goes after the details have loaded, so the screen still offers join and
        // the server must refuse it.
        join(server.addUser("13900000309", "secret1"), t);
        click(view.getWindow().getDecorView(), R.id.btnJoin);
        waitFor("the refusal", () -> "悬赏名额已满".equals(toast()));
        // After the refusal, no log exists for the worker.
        assertTrue(server.store().logs.stream().noneMatch(l -> l.getString("u_uid").equals(worker.uid)));
        TaskViewActivity again = start(TaskViewActivity.class, new Intent().putExtra("tid", t.getString("task_id")));
        waitFor("the task", () -> again.findViewById(R.id.joinBox).getVisibility() == View.VISIBLE);
        assertEquals("悬赏名额已满", shown(again.getWindow().getDecorView(), R.id.taskStatus));
        // Reloaded by tid, the details show the full state and hide the join button.
        assertEquals(View.GONE, again.findViewById(R.id.btnJoin).getVisibility());

        JSONObject open = post("1", "下载注册送礼", "1", 10, "");
        JSONObject log = join(worker, open);
        TaskSubmitActivity submit = opened(start(TaskSubmitActivity.class, new Intent().putExtra("logID", log.getString("task_log_id"))));
        // Each submit with a missing answer is refused with a toast naming the first such step:
        // the picture in step 2 first, then the text in step 3.
        click(submit.getWindow().getDecorView(), R.id.btnSubmit);
        assertEquals("第2步需要提交截图", toast());
        click(step(submit, 2), R.id.btnCollect);
        pickPicture(submit);
        click(submit.getWindow().getDecorView(), R.id.btnSubmit);
        assertEquals("第3步需要提交信息", toast());
        // The refused submissions leave the log at status 1.
        assertEquals("1", log.getString("status"));
    }
}
