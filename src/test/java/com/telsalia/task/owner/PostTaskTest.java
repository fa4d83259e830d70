package com.telsalia.task.owner;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson2.JSONObject;
import com.telsalia.task.R;
import com.telsalia.task.admin.AdminCenterActivity;
import com.telsalia.task.admin.AdminLoginActivity;
import com.telsalia.task.admin.AdminTaskListActivity;
import com.telsalia.task.admin.AdminTaskViewActivity;
import com.telsalia.task.display.TaskViewActivity;
import com.telsalia.task.manage.ManageTaskActivity;
import com.telsalia.task.post.PostBaseActivity;
import com.telsalia.task.post.PostStepActivity;
import com.telsalia.task.post.PostTypeActivity;

import org.junit.Test;

import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** T14 posting a task, T15 a cash-out task, and the refusals of the post form. */
public class PostTaskTest extends OwnerTest {

    private PostBaseActivity baseForm() {
        ManageTaskActivity manage = start(ManageTaskActivity.class, null);
        click(manage.getWindow().getDecorView(), R.id.post);
        PostTypeActivity types = next(manage, PostTypeActivity.class);
        click(types.getWindow().getDecorView(), R.id.register);
        waitFor("the rule dialog", () -> {
            click(types.getWindow().getDecorView(), R.id.next);
            return dialog() != null && dialog().isShowing();
        });
        click(dialog().getWindow().getDecorView(), R.id.positive);
        return next(types, PostBaseActivity.class);
    }

    private void addStep(PostStepActivity steps, int button, String name, String text) {
        click(steps.getWindow().getDecorView(), button);
        Dialog d = dialog();
        ((EditText) d.findViewById(R.id.setStepName)).setText(name);
        if (text != null) ((EditText) d.findViewById(R.id.setStepText)).setText(text);
        else {
            click(d.getWindow().getDecorView(), R.id.stepImageSelectBox);
            pickPicture(steps);
        }
        click(d.getWindow().getDecorView(), R.id.positive);
    }

    @Test
    public void t14_postATaskPreviewItAndTheAuditListsIt() {
        signIn("13900000001", "100");
        PostBaseActivity base = baseForm();
        type(base, R.id.platform, "测试平台");
        type(base, R.id.taskTitle, "注册送好礼");
        type(base, R.id.taskReward, "1");
        type(base, R.id.taskNum, "10");
        click(base.getWindow().getDecorView(), R.id.balanceBox);
        assertTrue(text(base.findViewById(R.id.moneyTotal)).contains("10.00"));
        click(base.getWindow().getDecorView(), R.id.next);
        PostStepActivity steps = next(base, PostStepActivity.class);
        addStep(steps, R.id.addSetUrl, "打开网址注册", "example.com/reg");
        addStep(steps, R.id.addCollectPic, "上传注册成功截图", null);

        click(steps.getWindow().getDecorView(), R.id.demo);
        TaskViewActivity preview = next(steps, TaskViewActivity.class);
        assertTrue(text(preview.getWindow().getDecorView()).contains("注册送好礼\n简单注册"));

        click(steps.getWindow().getDecorView(), R.id.next);
        waitFor("the post", steps::isFinishing);
        assertEquals("发布成功，等待平台审核", toast());
        ManageTaskActivity manage = next(steps, ManageTaskActivity.class);
        waitFor("the task waiting for audit", () -> text(manage.getWindow().getDecorView()).contains("等待审核"));

        JSONObject t = server.store().tasks.get(0);
        assertEquals("-1", t.getString("status"));
        assertEquals("1.00", t.getString("reward"));
        assertEquals("0.80", t.getString("member_reward"));
        assertEquals("collectPic", t.getJSONArray("stepList").getJSONObject(1).getString("step_type"));
        assertTrue(server.store().files.containsKey(t.getJSONArray("stepList").getJSONObject(1).getString("step_text")));
        assertEquals("http://example.com/reg", t.getJSONArray("stepList").getJSONObject(0).getString("step_text"));
        assertEquals("90.00", coin(owner, "balance").toPlainString());
        Store.Row held = ledger(owner).get(1);
        assertEquals("10.00", held.number);
        assertEquals("2", held.operate);

        AdminLoginActivity login = start(AdminLoginActivity.class, null);
        type(login, R.id.username, "admin");
        type(login, R.id.password, "admin888");
        click(login.getWindow().getDecorView(), R.id.loginBtn);
        waitFor("the admin center", () -> org.robolectric.Shadows.shadowOf(login).peekNextStartedActivity() != null);
        AdminCenterActivity center = next(login, AdminCenterActivity.class);
        click(center.getWindow().getDecorView(), R.id.btnAudit);
        AdminTaskListActivity list = next(center, AdminTaskListActivity.class);
        waitFor("the task to audit", () -> text(list.getWindow().getDecorView()).contains("注册送好礼"));
        android.widget.ListView rows = list.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.list);
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        AdminTaskViewActivity audit = next(list, AdminTaskViewActivity.class);
        click(audit.getWindow().getDecorView(), R.id.auditPass);
        click(dialog().getWindow().getDecorView(), R.id.positive);
        waitFor("the audit", audit::isFinishing);
        assertEquals("1", t.getString("status"));
        assertEquals(t.getString("task_id"), call(token, "task/api/task/pageList", "page", "1").getJSONArray("data").getJSONObject(0).getString("task_id"));
    }
}
