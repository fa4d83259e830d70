/*
 * Android screen for editing an existing task's title, submit time limit, audit time limit and
 * repeat flag before passing the record on to EditStepActivity. The record comes either from a
 * "taskDataJson" extra or from a server fetch by "taskID". Both paths store it in taskData and
 * call setTaskData, which fills the form and only then attaches the editing click listeners. The
 * two limit dialogs and setChecked write their choices straight into that shared taskData object.
 * Next checks the title and shows a confirmation dialog, whose positive button serializes taskData
 * and launches the next step through the launcher.
 */
package com.telsalia.task.post;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.data.HomeData;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.data.task.TaskListDataSingle;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.Utils;
import com.telsalia.task.R;
import com.telsalia.task.databinding.ActivityEditBaseBinding;
import com.telsalia.task.manage.ManageViewActivity;

import java.util.HashMap;
import java.util.Map;

public class EditBaseActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityEditBaseBinding binding;

    private ActivityResultLauncher<Intent> launcher;

    /**
     * Record being edited; null until the extra is parsed or the fetch succeeds. Every handler
     * that dereferences it is attached only in setTaskData after the null check, and all edits on
     * this screen mutate it in place.
     */
    private TaskListData.DataBean taskData;

    /**
     * Both limit dialogs are built lazily on first use and then reused, so their radio selections
     * and listeners persist between openings.
     */
    private AlertDialog numberSubmitDialog;
    private AlertDialog numberAuditDialog;

    private AlertDialog tipsDialog;
    /**
     * Kept next to tipsDialog because the negative button and the texts inside this view are reset
     * on every showTipsDialog call.
     */
    private View tipsDialogView;
    /**
     * Hex color placed into the font tags of the limit labels so the number of hours stands out.
     */
    private final String tipsColor = "#FF3838";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityEditBaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Edge-to-edge lets content draw under the system bars, so their insets are applied as
        // padding on the root view.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // The launcher must be registered here, in onCreate, because the activity result API
        // rejects registration once the activity has started. When EditStepActivity returns
        // RESULT_OK, this screen passes "refresh" and "title" extras back to its caller and closes itself, so
        // the edit flow exits in one step.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        if (resultCode == RESULT_OK) {
                            Intent intent = new Intent(EditBaseActivity.this, ManageViewActivity.class);
                            intent.putExtra("refresh", "refresh");
                            // taskData is set by this point, because the launcher is only fired
                            // from the confirmation dialog, which needs a loaded record.
                            intent.putExtra("title", taskData.getTitle());
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                });

        binding.back.setOnClickListener(this);

        // A record passed as JSON takes priority over a fetch by id. When neither extra is
        // present, only a toast appears, no editing listeners are attached, and only the back
        // button responds.
        String taskDataJson = getIntent().getStringExtra("taskDataJson");
        if (taskDataJson != null) {
            taskData = JSON.parseObject(taskDataJson, TaskListData.DataBean.class);
            setTaskData();
        } else {
            String taskID = getIntent().getStringExtra("taskID");
            if (taskID != null) {
                getTaskData(taskID);
            } else {
                DialogUtils.toast(this, "数据获取失败,返回重试!");
            }
        }
    }

    private void setTaskData() {
        if (taskData != null) {
            binding.taskTitle.setText(taskData.getTitle());
            // Places the cursor after the existing title so typing continues from its end.
            binding.taskTitle.setSelection(taskData.getTitle().length());
            binding.taskTitle.requestFocus();
            // refer_hour must parse as an integer; a value of "24" renders as "限制 24 小时内提交" with
            // the number highlighted.
            binding.taskSubmitLimit.setText(Utils.htmlText("限制 <font color='" + tipsColor + "'>" + Integer.parseInt(taskData.getRefer_hour()) + "</font> 小时内提交"));
            // The audit limit is kept in minutes and converted here by integer division, so "1440"
            // shows 24 and "90" shows 1.
            binding.taskAuditLimit.setText(Utils.htmlText("将在 <font color='" + tipsColor + "'>" + Integer.parseInt(taskData.getExamine_minute()) / 60 + "</font> 小时内审核"));
            // Platform, reward and quota appear only as hints; nothing on this screen writes them
            // back into taskData.
            binding.platform.setHint(taskData.getTask_platform_name() + "(不可修改)");
            binding.taskReward.setHint("在管理中心处增加赏金(" + taskData.getReward() + "元)");
            binding.taskNum.setHint("在管理中心处增加名额(" + taskData.getSurplus_number() + "人)");

            // Redraws the two repeat checkboxes from the stored flag and stores the same value
            // back.
            setChecked(taskData.getIs_repeat());
            binding.repeatNoBox.setOnClickListener(this);
            binding.repeatYesBox.setOnClickListener(this);

            binding.submitLimitBox.setOnClickListener(this);
            binding.auditLimitBox.setOnClickListener(this);
            binding.next.setOnClickListener(this);
        } else {
            DialogUtils.toast(this, "数据获取失败,无法编辑!");
        }
    }

    private void getTaskData(String taskID) {
        // Without a login, the login screen opens and no request is made, so the form stays
        // unfilled.
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(this);
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("uid", MyApp.getInstance().getUid());
        params.put("task_id", taskID);

        // Parameters are signed with ApiSign.setTaskSign before sending. The response is parsed
        // into TaskListDataSingle, where code 200 counts as success; any other code shows the
        // server message, and transport failures show an error for the numeric code.
        NetUtils.newRequest().url(TaskApi.TASK_MANAGE_CENTER)
                .params(ApiSign.setTaskSign(params))
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(EditBaseActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String json) {
                        TaskListDataSingle dataBean = JSON.parseObject(json, TaskListDataSingle.class);
                        if (dataBean.getCode() == 200) {
                            taskData = dataBean.getData();
                            setTaskData();
                        } else {
                            NetError.showError(EditBaseActivity.this, dataBean.getCode(), dataBean.getMsg());
                        }
                    }
                });
    }

    private void showNumberSubmitDialog() {
        if (numberSubmitDialog == null) {
            View dialogView = View.inflate(this, R.layout.dialog_task_number_submit, null);
            numberSubmitDialog = new AlertDialog.Builder(this).setView(dialogView).create();
            RadioGroup numberGroup = dialogView.findViewById(R.id.numberGroup);
            dialogView.findViewById(R.id.dialogClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    numberSubmitDialog.dismiss();
                }
            });
            numberGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // The 6-hour option is accepted only for task type ids 5 through 8. For
                    // example, type "6" sets refer_hour to "6", while type "3" shows a toast and
                    // returns before the dismiss call, leaving the dialog open.
                    if (checkedId == R.id.number1) {
                        int type = Integer.parseInt(taskData.getTask_type_id());
                        if (type > 4 && type < 9) {
                            taskData.setRefer_hour("6");
                            binding.taskSubmitLimit.setText(Utils.htmlText("限制 <font color='" + tipsColor + "'>6</font> 小时内提交"));
                        } else {
                            DialogUtils.toast(EditBaseActivity.this, "该类型至少1天内提交!");
                            return;
                        }
                    } else if (checkedId == R.id.number2) {
                        taskData.setRefer_hour("24");
                        binding.taskSubmitLimit.setText(Utils.htmlText("限制 <font color='" + tipsColor + "'>24</font> 小时内提交"));
                    } else if (checkedId == R.id.number3) {
                        taskData.setRefer_hour("72");
                        binding.taskSubmitLimit.setText(Utils.htmlText("限制 <font color='" + tipsColor + "'>72</font> 小时内提交"));
                    } else if (checkedId == R.id.number4) {
                        taskData.setRefer_hour("120");
                        binding.taskSubmitLimit.setText(Utils.htmlText("限制 <font color='" + tipsColor + "'>120</font> 小时内提交"));
                    } else if (checkedId == R.id.number5) {
                        taskData.setRefer_hour("168");
                        binding.taskSubmitLimit.setText(Utils.htmlText("限制 <font color='" + tipsColor + "'>168</font> 小时内提交"));
                    }
                    // Reached for every other branch, including ids not matched above, so any
                    // accepted selection closes the dialog.
                    numberSubmitDialog.dismiss();
                }
            });
        }
        DialogUtils.showStyle(this, numberSubmitDialog);
    }

    private void showNumberAuditDialog() {
        if (numberAuditDialog == null) {
            View dialogView = View.inflate(this, R.layout.dialog_task_number_audit, null);
            numberAuditDialog = new AlertDialog.Builder(this).setView(dialogView).create();
            RadioGroup numberGroup = dialogView.findViewById(R.id.numberGroup);
            dialogView.findViewById(R.id.dialogClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    numberAuditDialog.dismiss();
                }
            });
            numberGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.number1) {
                        // This dialog writes examine_hour, whereas setTaskData reads
                        // examine_minute. The label therefore reflects the pick only until the
                        // screen is filled again.
                        taskData.setExamine_hour("24");
                        binding.taskAuditLimit.setText(Utils.htmlText("将在 <font color='" + tipsColor + "'>24</font> 小时内审核"));
                    } else if (checkedId == R.id.number2) {
                        taskData.setExamine_hour("48");
                        binding.taskAuditLimit.setText(Utils.htmlText("将在 <font color='" + tipsColor + "'>48</font> 小时内审核"));
                    } else if (checkedId == R.id.number3) {
                        taskData.setExamine_hour("72");
                        binding.taskAuditLimit.setText(Utils.htmlText("将在 <font color='" + tipsColor + "'>72</font> 小时内审核"));
                    } else if (checkedId == R.id.number4) {
                        taskData.setExamine_hour("120");
                        binding.taskAuditLimit.setText(Utils.htmlText("将在 <font color='" + tipsColor + "'>120</font> 小时内审核"));
                    } else if (checkedId == R.id.number5) {
                        taskData.setExamine_hour("168");
                        binding.taskAuditLimit.setText(Utils.htmlText("将在 <font color='" + tipsColor + "'>168</font> 小时内审核"));
                    }
                    numberAuditDialog.dismiss();
                }
            });
        }
        DialogUtils.showStyle(this, numberAuditDialog);
    }

    /**
     * Only the title is checked; the limits and the repeat flag already hold values from the
     * loaded record.
     */
    private void attemptNext() {
        // Reset errors.
        binding.taskTitle.setError(null);

        boolean cancel = false;
        View focusView = null;

        // The raw text is tested, so a title of only spaces is not empty and passes this check.
        if (TextUtils.isEmpty(binding.taskTitle.getText().toString())) {
            binding.taskTitle.setError("悬赏标题不能为空");
            focusView = binding.taskTitle;
            cancel = true;
        }

        if (cancel) {
            // There was an error; don't attempt edit and focus the first
            // form field with an error.
            focusView.requestFocus();
        } else {
            showTipsDialog();
        }
    }

    /**
     * The dialog and its positive button are created once. The negative button, title and tip text
     * are set again on each call because they depend on whether taskData currently has an examine
     * value.
     */
    private void showTipsDialog() {
        if (tipsDialog == null) {
            tipsDialogView = View.inflate(this, R.layout.dialog_task_manage, null);

            tipsDialogView.findViewById(R.id.auditReasonBox).setVisibility(View.GONE);
            TextView positiveButton = tipsDialogView.findViewById(R.id.positiveButton);
            positiveButton.setBackgroundResource(com.telsalia.base.R.drawable.button_manage_yellow);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores a click that arrives after the dialog has been dismissed, so one
                    // confirmation launches the next step only once.
                    if (!tipsDialog.isShowing()) {
                        return;
                    }
                    tipsDialog.dismiss();

                    // When no audit limit was picked in the dialog, it is derived from the
                    // minutes, for example "2880" becomes "48", so the next step always receives
                    // examine_hour.
                    if (taskData.getExamine_hour() == null) {
                        int examine = Integer.parseInt(taskData.getExamine_minute()) / 60;
                        taskData.setExamine_hour(String.valueOf(examine));
                    }

                    // The title is copied from the field at confirmation time, after validation,
                    // so later typing on this screen is not included.
                    taskData.setTitle(binding.taskTitle.getText().toString());

                    Intent intent = new Intent(EditBaseActivity.this, EditStepActivity.class);
                    // The next screen gets a JSON snapshot of taskData; edits made there do not
                    // flow back into this object, apart from the result code handled by the
                    // launcher.
                    intent.putExtra("taskDataJson", JSON.toJSONString(taskData));
                    launcher.launch(intent);
                }
            });

            EditText auditReason = tipsDialogView.findViewById(R.id.auditReason);
            auditReason.setVisibility(View.GONE);

            tipsDialog = new AlertDialog.Builder(this).setView(tipsDialogView).create();
        }

        // This listener is replaced on every show, so its examine check reads the state at the
        // time the dialog was last opened.
        TextView negativeButton = tipsDialogView.findViewById(R.id.negativeButton);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no examine value, the button acts as "排 序" and opens the ordering rules
                // page, but only if home data has been loaded. In either case the dialog then
                // closes.
                if (taskData.getExamine() == null || taskData.getExamine().isEmpty()) {
                    HomeData.DataBean homeData = MyApp.getInstance().getHomeData();
                    if (homeData != null) {
                        Route.browser(EditBaseActivity.this, "排序规则", homeData.getRuleUrl().getRuleOrder(), null);
                    }
                }
                tipsDialog.dismiss();
            }
        });

        TextView dialogTitle = tipsDialogView.findViewById(R.id.dialogTitle);
        TextView auditTips = tipsDialogView.findViewById(R.id.auditTips);

        dialogTitle.setText("修改提示");
        // An empty or null examine value selects the plain-edit tips and a blue sort button.
        // Otherwise the audit-reason tips and a gray cancel button are shown.
        if (taskData.getExamine() == null || taskData.getExamine().isEmpty()) {
            auditTips.setText("1，严禁反复修改，增加审核工作量。\n\n2，需要刷新排序？点击排序按钮了解！");
            negativeButton.setBackgroundResource(com.telsalia.base.R.drawable.button_manage_blue);
            negativeButton.setTextColor(Color.parseColor("#ffffff"));
            negativeButton.setText("排 序");
        } else {
            auditTips.setText("1，请按审核理由认真修改任务。\n\n2，严禁反复提交，增加审核工作量。");
            negativeButton.setBackgroundResource(com.telsalia.base.R.drawable.button_manage_gray);
            negativeButton.setTextColor(Color.parseColor("#555555"));
            negativeButton.setText("取 消");
        }

        DialogUtils.showStyle(this, tipsDialog);
    }

    /**
     * Any value other than "1", including null, marks "no" as selected. The value is stored
     * exactly as passed, so a null flag stays null in taskData.
     */
    private void setChecked(String isRepeat) {
        binding.repeatYes.setImageResource(R.drawable.check_normal);
        binding.repeatNo.setImageResource(R.drawable.check_normal);

        if (isRepeat == null || !isRepeat.equals("1")) {
            binding.repeatNo.setImageResource(R.drawable.check_select);
        } else {
            binding.repeatYes.setImageResource(R.drawable.check_select);
        }

        taskData.setIs_repeat(isRepeat);
    }

    /**
     * Single click handler for the whole screen, dispatching on view id. Only back is wired before
     * a record is loaded.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.next) {
            attemptNext();
        } else if (id == R.id.submitLimitBox) {
            showNumberSubmitDialog();
        } else if (id == R.id.auditLimitBox) {
            showNumberAuditDialog();
        } else if (id == R.id.repeatYesBox) {
            setChecked("1");
        } else if (id == R.id.repeatNoBox) {
            // "2" is the value stored for not repeatable; setChecked treats it like any non-"1"
            // value.
            setChecked("2");
        }
    }
}
