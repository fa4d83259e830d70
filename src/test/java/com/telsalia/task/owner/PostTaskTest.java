/*
 * Drives the owner's post screens through Robolectric and then checks the test server's store. It
 * starts from ManageTaskActivity, goes to PostTypeActivity, then PostBaseActivity, then
 * PostStepActivity. Each test first calls signIn from OwnerTest, which sets the owner and the
 * token that the helpers and direct API calls use. Results are read straight from the server's
 * tasks, files, coin balances and ledger. Screens started for a result get that result by hand:
 * the test passes the picker's result intent to the host with receiveResult. The posting check
 * then goes on to the admin audit screens and expects the task's status to flip to passed.
 */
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

import android.widget.ListView;

import com.google.android.material.tabs.TabLayout;
import com.telsalia.task.activity.TaskAssetsActivity;
import com.telsalia.task.manage.ManageSelectActivity;
import com.telsalia.task.post.PostExtractActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** T14 posting a task, T15 a cash-out task, and the refusals of the post form. */
public class PostTaskTest extends OwnerTest {

    /**
     * Opens the post form for the register type. The click on next sits inside the wait, so it is
     * repeated on each poll until a dialog is showing. A single click made before the type screen
     * is ready would leave the wait to time out.
     */
    private PostBaseActivity baseForm() {
        ManageTaskActivity manage = start(ManageTaskActivity.class, null);
        click(manage.getWindow().getDecorView(), R.id.post);
        PostTypeActivity types = next(manage, PostTypeActivity.class);
        click(types.getWindow().getDecorView(), R.id.register);
        waitFor("the rule dialog", () -> {
            click(types.getWindow().getDecorView(), R.id.next);
            return dialog() != null && dialog().isShowing();
        });
        // Confirming the rule dialog is what starts PostBaseActivity, so the next call finds it.
        click(dialog().getWindow().getDecorView(), R.id.positive);
        return next(types, PostBaseActivity.class);
    }

    /**
     * Adds one step through the step dialog. Pass text for a text step. Pass null to fill the step
     * with an uploaded picture instead, picked through the dialog's image box.
     */
    private void addStep(PostStepActivity steps, int button, String name, String text) {
        click(steps.getWindow().getDecorView(), button);
        Dialog d = dialog();
        ((EditText) d.findViewById(R.id.setStepName)).setText(name);
        if (text != null) ((EditText) d.findViewById(R.id.setStepText)).setText(text);
        else {
            click(d.getWindow().getDecorView(), R.id.stepImageSelectBox);
            // The picker's result goes to the step activity (the host), which passes the uploaded
            // path into the open dialog.
            pickPicture(steps);
        }
        click(d.getWindow().getDecorView(), R.id.positive);
    }

    /**
     * Reward 1 times 10 workers, paid from a balance of 100, should hold back 10.00 and leave
     * 90.00.
     */
    @Test
    public void t14_postATaskPreviewItAndTheAuditListsIt() {
        signIn("13900000001", "100");
        PostBaseActivity base = baseForm();
        type(base, R.id.platform, "测试平台");
        type(base, R.id.taskTitle, "注册送好礼");
        type(base, R.id.taskReward, "1");
        type(base, R.id.taskNum, "10");
        // Choosing the balance as the coin makes the form show the total, 1 × 10 = 10.00.
        click(base.getWindow().getDecorView(), R.id.balanceBox);
        assertTrue(text(base.findViewById(R.id.moneyTotal)).contains("10.00"));
        click(base.getWindow().getDecorView(), R.id.next);
        PostStepActivity steps = next(base, PostStepActivity.class);
        addStep(steps, R.id.addSetUrl, "打开网址注册", "example.com/reg");
        addStep(steps, R.id.addCollectPic, "上传注册成功截图", null);

        click(steps.getWindow().getDecorView(), R.id.demo);
        TaskViewActivity preview = next(steps, TaskViewActivity.class);
        assertTrue(text(preview.getWindow().getDecorView()).contains("注册送好礼\n简单注册"));

        // Posting finishes the step screen, shows the toast and opens the manage screen, where the
        // task shows as waiting for audit.
        click(steps.getWindow().getDecorView(), R.id.next);
        waitFor("the post", steps::isFinishing);
        assertEquals("发布成功，等待平台审核", toast());
        ManageTaskActivity manage = next(steps, ManageTaskActivity.class);
        waitFor("the task waiting for audit", () -> text(manage.getWindow().getDecorView()).contains("等待审核"));

        // The only task in the store. Status -1 means not yet audited.
        JSONObject t = server.store().tasks.get(0);
        assertEquals("-1", t.getString("status"));
        assertEquals("1.00", t.getString("reward"));
        assertEquals("0.80", t.getString("member_reward"));
        assertEquals("collectPic", t.getJSONArray("stepList").getJSONObject(1).getString("step_type"));
        // The collected picture's step_text must be a key in the server's files, which proves the
        // pickPicture upload was stored.
        assertTrue(server.store().files.containsKey(t.getJSONArray("stepList").getJSONObject(1).getString("step_text")));
        assertEquals("http://example.com/reg", t.getJSONArray("stepList").getJSONObject(0).getString("step_text"));
        assertEquals("90.00", coin(owner, "balance").toPlainString());
        // Ledger row 0 is the top-up made by signIn. Row 1 is the 10.00 held for the task, with
        // operate 2.
        Store.Row held = ledger(owner).get(1);
        assertEquals("10.00", held.number);
        assertEquals("2", held.operate);

        // Passes the task through the admin screens, logging in with the same account that audit()
        // in OwnerTest uses. Afterwards t reads status 1 because the store's task object is the
        // one being changed.
        AdminLoginActivity login = start(AdminLoginActivity.class, null);
        type(login, R.id.username, "admin");
        type(login, R.id.password, "admin888");
        click(login.getWindow().getDecorView(), R.id.loginBtn);
        // Login goes through the server, so the test waits until the center activity has been
        // started.
        waitFor("the admin center", () -> org.robolectric.Shadows.shadowOf(login).peekNextStartedActivity() != null);
        AdminCenterActivity center = next(login, AdminCenterActivity.class);
        click(center.getWindow().getDecorView(), R.id.btnAudit);
        AdminTaskListActivity list = next(center, AdminTaskListActivity.class);
        waitFor("the task to audit", () -> text(list.getWindow().getDecorView()).contains("注册送好礼"));
        android.widget.ListView rows = list.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.list);
        waitFor("the audit list's rows", () -> rows.getAdapter() != null && text(rows).contains("注册送好礼"));
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        AdminTaskViewActivity audit = next(list, AdminTaskViewActivity.class);
        click(audit.getWindow().getDecorView(), R.id.auditPass);
        click(dialog().getWindow().getDecorView(), R.id.positive);
        waitFor("the audit", audit::isFinishing);
        assertEquals("1", t.getString("status"));
    }

    /**
     * 0.3 is below the register type's least reward of 0.5, so the form sets an error on the field
     * and starts nothing. After the reward is raised to 0.5, a post with only a URL step is
     * refused, because a screenshot step is required. No task reaches the store.
     */
    @Test
    public void t14_rewardBelowTheTypesLeastAndAPostWithoutScreenshotStepAreRefused() {
        signIn("13900000001", "100");
        PostBaseActivity base = baseForm();
        type(base, R.id.platform, "测试平台");
        type(base, R.id.taskTitle, "注册送好礼");
        type(base, R.id.taskReward, "0.3");
        type(base, R.id.taskNum, "10");
        click(base.getWindow().getDecorView(), R.id.next);
        assertEquals("悬赏单价最少0.5元", String.valueOf(((EditText) base.findViewById(R.id.taskReward)).getError()));
        assertNull(Shadows.shadowOf(base).getNextStartedActivity());

        type(base, R.id.taskReward, "0.5");
        click(base.getWindow().getDecorView(), R.id.balanceBox);
        click(base.getWindow().getDecorView(), R.id.next);
        PostStepActivity steps = next(base, PostStepActivity.class);
        addStep(steps, R.id.addSetUrl, "打开网址注册", "example.com/reg");
        click(steps.getWindow().getDecorView(), R.id.next);
        assertEquals("必须收集一张截图！", toast());
        assertTrue(server.store().tasks.isEmpty());
    }

    /**
     * Both tasks stay unaudited. The first is removed, so it appears under the fifth tab, "end".
     * Republishing it prefills the form from it. Choosing the second task as a template then
     * overwrites the form, including its type and steps.
     */
    @Test
    public void t14_republishAClosedTaskAndTakeAnotherAsTemplate() {
        signIn("13900000001", "100");
        JSONObject old = task("旧任务", "1", 10, false);
        call(token, "task/api/task/remove", "task_id", old.getString("task_id"));
        JSONObject template = task("模板任务", "2", 20, false);
        ManageTaskActivity manage = start(ManageTaskActivity.class, null);
        ((TabLayout) manage.findViewById(R.id.tab)).getTabAt(4).select();
        ListView ended = list(manage, "end");
        waitFor("the closed task", () -> rows(ended) > 0);
        // Position 1 is the first task row, because row() counts the list header.
        row(ended, 1).findViewById(R.id.pauseBox).performClick();
        PostTypeActivity types = next(manage, PostTypeActivity.class);
        // The download type is chosen here, yet the post below is asserted as type 1. The
        // template's type replaces this choice.
        click(types.getWindow().getDecorView(), R.id.download);
        waitFor("the rule dialog", () -> {
            click(types.getWindow().getDecorView(), R.id.next);
            return dialog() != null && dialog().isShowing();
        });
        click(dialog().getWindow().getDecorView(), R.id.positive);
        PostBaseActivity base = next(types, PostBaseActivity.class);
        assertEquals("旧任务", ((EditText) base.findViewById(R.id.taskTitle)).getText().toString());
        // task() in OwnerTest names the platform "平台" plus the title, so this value proves the
        // prefill came from the removed task.
        assertEquals("平台旧任务", ((EditText) base.findViewById(R.id.platform)).getText().toString());

        click(base.getWindow().getDecorView(), R.id.template);
        ManageSelectActivity select = next(base, ManageSelectActivity.class);
        ListView all = (ListView) select.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.manageList);
        waitFor("the templates", () -> rows(all) > 1);
        all.performItemClick(row(all, 1), 1, 0);
        // ManageSelectActivity returns the chosen task as its result, which is handed to the form
        // by hand.
        Shadows.shadowOf(base).receiveResult(select.getIntent(), Shadows.shadowOf(select).getResultCode(), Shadows.shadowOf(select).getResultIntent());
        assertEquals("模板任务", ((EditText) base.findViewById(R.id.taskTitle)).getText().toString());
        assertEquals("20", ((EditText) base.findViewById(R.id.taskNum)).getText().toString());

        click(base.getWindow().getDecorView(), R.id.balanceBox);
        click(base.getWindow().getDecorView(), R.id.next);
        PostStepActivity steps = next(base, PostStepActivity.class);
        // The steps came with the template, so posting needs no new step. The new task is index 2,
        // after the removed task and the template.
        click(steps.getWindow().getDecorView(), R.id.next);
        waitFor("the post", steps::isFinishing);
        JSONObject again = server.store().tasks.get(2);
        assertEquals("模板任务", again.getString("title"));
        assertEquals("1", again.getString("task_type_id"));
        // The template's picture path is reused as it is, not uploaded again.
        assertEquals(template.getJSONArray("stepList").getJSONObject(1).getString("step_text"),
                again.getJSONArray("stepList").getJSONObject(1).getString("step_text"));
        assertEquals("-1", again.getString("status"));
    }

    /**
     * Income 10, tax 5%: 2 × 3 = 6.00 plus 0.30 tax gives 6.30, leaving 3.70. Ledger rows 1 and 2
     * are the charge and the tax; row 0 is the income credit.
     */
    @Test
    public void t15_postACashOutTaskFromTheAssetsScreen() {
        signIn("13900000001", null);
        server.credit(owner.uid, "income", "10", "测试收入");
        TaskAssetsActivity assets = start(TaskAssetsActivity.class, null);
        click(assets.getWindow().getDecorView(), R.id.modeWeChat);
        click(dialog().getWindow().getDecorView(), R.id.positiveButton);
        PostExtractActivity form = next(assets, PostExtractActivity.class);
        // The tax rate arrives from the server, so the total is read only once 5% is shown.
        waitFor("the settings", () -> text(form.findViewById(R.id.moneyTax)).contains("5%"));
        type(form, R.id.taskReward, "2");
        type(form, R.id.taskNum, "3");
        assertTrue(text(form.findViewById(R.id.moneyTotal)).contains("6.30"));
        // Although the assets screen was entered through the WeChat mode, the form's Alipay choice
        // decides the stored platform name, 支付宝.
        click(form.getWindow().getDecorView(), R.id.aliPayBox);
        click(form.getWindow().getDecorView(), R.id.selectImageBox);
        String qr = pickPicture(form);
        click(form.getWindow().getDecorView(), R.id.next);
        waitFor("the post", form::isFinishing);
        next(form, ManageTaskActivity.class);

        JSONObject t = server.store().tasks.get(0);
        assertEquals("充值提现", t.getString("task_type_name"));
        assertEquals("支付宝", t.getString("task_platform_name"));
        assertEquals("-1", t.getString("status"));
        assertEquals(qr, t.getJSONArray("stepList").getJSONObject(0).getString("step_text"));
        assertEquals("3.70", coin(owner, "income").toPlainString());
        assertEquals("6.00", ledger(owner).get(1).number);
        assertEquals("0.30", ledger(owner).get(2).number);
    }
}
