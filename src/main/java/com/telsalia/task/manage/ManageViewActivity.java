/*
 * Runs the management screen for one posted task, built from a JSON task record passed in the
 * launching intent under "taskDataJson". onCreate parses that record, works out the remaining
 * count and unit reward for display, and calls getManageInfo, which replaces the shared taskData
 * field with the server's copy when it answers. Clicks are routed through onClick to dialogs and
 * other screens. The add dialog calls addAction, whose success updates taskData, the counters and
 * the result intent handed back through setResult. toFastAction switches fast review on the server
 * and then flips the local flag to match.
 */
package com.telsalia.task.manage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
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
import com.telsalia.base.activity.browse.BrowsePostActivity;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.data.task.TaskListDataSingle;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.Utils;
import com.telsalia.task.R;
import com.telsalia.task.TaskRoute;
import com.telsalia.task.databinding.ManageViewActivityBinding;
import com.telsalia.task.examine.ExamineLogsActivity;
import com.telsalia.task.post.EditBaseActivity;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The activity is its own click listener, so every box registered in onCreate goes through the
 * single onClick dispatcher below.
 */
public class ManageViewActivity extends AppCompatActivity implements View.OnClickListener {

    private ManageViewActivityBinding binding;

    /**
     * Result carrier only: addAction adds "newTotalNumber" or "newTotalReward" to it and passes it
     * to setResult, and within this class it is never started.
     */
    private Intent intent;
    /**
     * Holds the launching extra at first and is rewritten from taskData just before the editor
     * opens; the red-packet button sends whatever value it holds at that moment.
     */
    private String taskDataJson;
    /**
     * Stays null when the extra yields no object, which is why onClick refuses every action except
     * back in that case.
     */
    private TaskListData.DataBean taskData;

    /**
     * Built once on first use and reused for both add types, so its title, hint and positive
     * listener are reset on every show.
     */
    private AlertDialog addDialog;
    private View addDialogView;

    // 剩余数量
    private int surplusNum = 0;
    /**
     * Unit price shown to the user: the base reward plus reward_extend, e.g. reward "1.5" with an
     * extension of 0.5 gives 2.0.
     */
    private float totalReward = 0; // 总单价

    /**
     * Both launchers are registered in onCreate because the Activity Result API requires
     * registration before the activity reaches STARTED.
     */
    private ActivityResultLauncher<Intent> editLauncher;
    private ActivityResultLauncher<Intent> videoLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ManageViewActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With edge-to-edge enabled the layout draws behind the system bars, so the root view is
        // padded by their insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Only the displayed title is refreshed from the editor's "title" extra; taskData keeps
        // its old title.
        editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                Intent data = result.getData();
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        String title = data.getStringExtra("title");
                        if (title != null) {
                            binding.taskTitle.setText(title);
                        }
                    }
                }
            }
        });

        // A successful result turns fast review on by sending "speed"; any other result only shows
        // a toast.
        videoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                if (resultCode == Activity.RESULT_OK) {
                    toFastAction("speed");
                } else {
                    DialogUtils.toast(ManageViewActivity.this, "无视频？");
                }
            }
        });

        // 注册点击事件
        binding.back.setOnClickListener(this);
        binding.taskIDBox.setOnClickListener(this);
        binding.taskNumBox.setOnClickListener(this);
        binding.taskRewardBox.setOnClickListener(this);
        binding.taskIngBox.setOnClickListener(this);
        binding.taskPassBox.setOnClickListener(this);
        binding.taskFailedBox.setOnClickListener(this);
        binding.taskLogs.setOnClickListener(this);
        binding.infoBox.setOnClickListener(this);
        binding.taskTop.setOnClickListener(this);
        binding.taskBrowse.setOnClickListener(this);
        binding.taskPackage.setOnClickListener(this);
        binding.taskFast.setOnClickListener(this);
        binding.taskEdit.setOnClickListener(this);
        binding.taskShare.setOnClickListener(this);
        binding.taskOutput.setOnClickListener(this);


        // 获取数据
        taskDataJson = getIntent().getStringExtra("taskDataJson");
        // When this yields null, the whole setup block below is skipped and the counters stay at
        // zero.
        taskData = JSON.parseObject(taskDataJson, TaskListData.DataBean.class);

        if (taskData != null) {
            // The request is asynchronous, so the figures computed below come from the intent's
            // copy, not from the server response.
            getManageInfo();
            totalReward = Float.parseFloat(taskData.getReward()) + taskData.getReward_extend();
            // Remaining slots equal total minus completed, floored at zero: total "10" and
            // completed "12" give -2, which becomes 0.
            surplusNum = Integer.parseInt(taskData.getTotal_number()) - Integer.parseInt(taskData.getCompleted_number());
            if (surplusNum < 0) {
                surplusNum = 0;
            }
            // Slots taken but not yet finished: 8 remaining with surplus_number "5" gives 3, and a
            // negative result is clamped to 0.
            int inProgressNum = surplusNum - Integer.parseInt(taskData.getSurplus_number());
            if (inProgressNum < 0) {
                inProgressNum = 0;
            }

            binding.taskTitle.setText(taskData.getTitle());
            binding.taskNum.setText("" + surplusNum);
            binding.taskReward.setText("" + totalReward);
            binding.taskType.setText(taskData.getTask_type_name());
            binding.taskPlatform.setText(taskData.getTask_platform_name());
            binding.taskID.setText("任务编号:" + taskData.getTask_id());

            binding.taskView.setText(taskData.getBrowse());
            binding.taskIng.setText("" + inProgressNum);
            binding.taskPass.setText(taskData.getCompleted_number());
            // Shows 0 until getManageInfo answers and fills in fail_total.
            binding.taskFailed.setText("0");
        }

        // Created here so addAction can attach extras to the same object across several successful
        // additions.
        intent = new Intent(this, ManageTaskActivity.class);
    }

    // 任务概况
    private void getManageInfo() {
        // Without a login the login flow is started and no request is sent.
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(this);
            return;
        }

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("uid", MyApp.getInstance().getUid());
        dataMap.put("task_id", taskData.getTask_id());

        NetUtils.newRequest().url(TaskApi.TASK_MANAGE_CENTER).params(ApiSign.setTaskSign(dataMap)).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int status) {
                NetError.showError(ManageViewActivity.this, status);
            }

            @Override
            public void onSuccess(String json) {
                // The intended member_reward is saved first because the server record replaces
                // taskData and would otherwise lose it.
                String member_reward = taskData.getMember_reward();
                TaskListDataSingle data = JSON.parseObject(json, TaskListDataSingle.class);
                if (data.getCode() == 200) {
                    // From here on every click works with the server record, including the
                    // stepList check that gates the editor.
                    taskData = data.getData();
                    taskData.setMember_reward(member_reward);
                    binding.taskFailed.setText(data.getData().getFail_total());
                    binding.taskLogs.setText("接单记录 [审核" + taskData.getTotal_examine_number() + "] [举报" + data.getData().getReport_number() + "]");
                } else {
                    NetError.showError(ManageViewActivity.this, data.getCode(), data.getMsg());
                }
            }
        });
    }

    // 增加量弹窗
    private void showAddDialog(final String addType) {
        // The cancel listener is set only once, since it always just dismisses the shared dialog.
        if (addDialog == null) {
            addDialogView = View.inflate(this, R.layout.dialog_task_manage, null);
            addDialogView.findViewById(R.id.negativeButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addDialog.dismiss();
                }
            });

            addDialog = new AlertDialog.Builder(this).setView(addDialogView).setCancelable(false).create();
        }

        TextView addDialogTitle = addDialogView.findViewById(R.id.dialogTitle);
        TextView addHint = addDialogView.findViewById(R.id.auditTips);

        final EditText addBox = addDialogView.findViewById(R.id.auditReason);
        // Four characters allow quantities up to 9999 or decimals such as "0.25" or "12.5".
        addBox.setFilters(new InputFilter[] { new InputFilter.LengthFilter(4) });
        addBox.setText("");
        addBox.setEnabled(true);

        // An unrecognised type leaves the texts and input type from the previous showing in place.
        switch (addType) {
            case "TYPE_NUMBER":
                addBox.setInputType(InputType.TYPE_CLASS_NUMBER);
                addDialogTitle.setText("增加数量");
                if (Float.parseFloat(taskData.getSecurity()) > 0) {
                    addHint.setText("悬赏单价: " + totalReward + " 元 + 保证金: " + taskData.getSecurity() + " 元");
                } else {
                    addHint.setText("悬赏单价: " + totalReward + " 元");
                }
                addBox.setHint("请输入增加悬赏数量(5个起)");
                break;

            case "TYPE_REWARD":
                addBox.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                addDialogTitle.setText("增加赏金");
                addHint.setText("剩余数量: " + surplusNum + " 个");
                addBox.setHint("请输入增加悬赏单价(0.2元/个起)");
                break;

            default:
                break;
        }

        // Replaced on every showing so the click uses the current addType and field.
        addDialogView.findViewById(R.id.positiveButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addBox.setError(null);
                // Only emptiness is checked here; the amount is passed to addAction as typed.
                if (addBox.getText().toString().isEmpty()) {
                    addBox.setError("数据不能为空");
                    addBox.requestFocus();
                } else {
                    // For "TYPE_DEPOSIT" with a positive security the dialog only closes; every
                    // other type is submitted.
                    if (addType.equals("TYPE_DEPOSIT") && Float.parseFloat(taskData.getSecurity()) > 0) {
                        addDialog.dismiss();
                    } else {
                        addAction(addBox.getText().toString(), addType);
                    }
                }
            }
        });

        DialogUtils.showStyle(this, addDialog);
    }

    // 增加数量或赏金
    private void addAction(final String number, final String addType) {
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(this);
            return;
        }

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("uid", MyApp.getInstance().getUid());
        dataMap.put("task_id", taskData.getTask_id());

        // Stays empty for any type other than the two handled below.
        String url = "";
        switch (addType) {
            case "TYPE_NUMBER":
                dataMap.put("number", number);
                // Adding slots sends the current unit price, security and reward extension along
                // with the count.
                dataMap.put("reward", String.valueOf(totalReward));
                dataMap.put("security", taskData.getSecurity());
                dataMap.put("reward_extend", String.valueOf(taskData.getReward_extend()));
                url = TaskApi.TASK_ADD_NUMBER;
                break;
            case "TYPE_REWARD":
                // Raising the reward sends the increment as "reward", together with the total and
                // completed counts.
                dataMap.put("reward", number);
                dataMap.put("total_number", taskData.getTotal_number());
                dataMap.put("completed_number", String.valueOf(taskData.getCompleted_number()));
                url = TaskApi.TASK_ADD_REWARD;
                break;
        }

        NetUtils.newRequest().url(url).params(ApiSign.setTaskSign(dataMap)).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int status) {
                NetError.showError(ManageViewActivity.this, status);
            }

            @Override
            public void onSuccess(String json) {
                MsgResult data = JSON.parseObject(json, MsgResult.class);
                if (data.getCode() == 200 ) {
                    DialogUtils.toast(ManageViewActivity.this, data.getMsg());

                    switch (addType) {
                        case "TYPE_NUMBER":
                            // Example: total "10" plus "5" gives 15, saved back as "15", while
                            // surplusNum 8 becomes 13 and shows as "13个".
                            int newTotalNumber = Integer.parseInt(taskData.getTotal_number()) + Integer.parseInt(number);
                            taskData.setTotal_number(String.valueOf(newTotalNumber));
                            surplusNum += Integer.parseInt(number);
                            binding.taskNum.setText(surplusNum + "个");
                            intent.putExtra("newTotalNumber", "" + newTotalNumber);
                            break;
                        case "TYPE_REWARD":
                            // Example: totalReward 2.0 plus "0.5" gives 2.5, shown as "2.50元"; the
                            // base reward "1.5" is stored as "2.0". The default locale may format
                            // the decimal separator as a comma.
                            totalReward += Float.parseFloat(number);
                            float newReward = Float.parseFloat(taskData.getReward()) + Float.parseFloat(number);
                            taskData.setReward(String.valueOf(newReward));
                            binding.taskReward.setText(String.format(Locale.getDefault(), "%.2f", totalReward) + "元");
                            intent.putExtra("newTotalReward", String.format(Locale.getDefault(), "%.2f", totalReward));
                            break;
                    }
                    // The result is set after each success, so the caller sees the latest extras
                    // whenever this screen finishes.
                    setResult(Activity.RESULT_OK, intent);
                    addDialog.dismiss();
                } else {
                    NetError.showError(ManageViewActivity.this, data.getCode(), data.getMsg());
                }
            }
        });

    }

    // 极速审核
    private void toFastAction(String examine_type) {
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(this);
            return;
        }

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("type", examine_type);
        dataMap.put("task_id", taskData.getTask_id());
        dataMap.put("uid", MyApp.getInstance().getUid());
        // The value "60" is sent whether fast review is being turned on or off.
        dataMap.put("is_fast_audit", "60");

        NetUtils.newRequest().url(TaskApi.TASK_REFRESH_PAY).params(ApiSign.setTaskSign(dataMap)).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int status) {
                NetError.showError(ManageViewActivity.this, status);
            }

            @Override
            public void onSuccess(String json) {
                MsgResult data = JSON.parseObject(json, MsgResult.class);
                if (data.getCode() == 200) {
                    // The flag is flipped locally instead of being fetched again; it must hold an
                    // integer or parseInt throws.
                    if (Integer.parseInt(taskData.getIs_fast_audit()) > 0){
                        taskData.setIs_fast_audit("0");
                    } else {
                        taskData.setIs_fast_audit("1");
                    }
                    DialogUtils.hide();
                    DialogUtils.toast(ManageViewActivity.this, "操作成功！");
                } else {
                    NetError.showError(ManageViewActivity.this, data.getCode(), data.getMsg());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Back is handled before the null check so the screen can still be closed when the task
        // data failed to load.
        int id = v.getId();
        if (id == R.id.back) {
            finish();
            return;
        }

        if (taskData == null) {
            DialogUtils.toast(this, "任务信息获取失败！");
            return;
        }

        if (id == R.id.taskIDBox){
            Utils.copyData(this, taskData.getTask_id());
        } else if (id == R.id.infoBox) {
            TaskRoute.taskView(this, taskData.getTask_id(), JSON.toJSONString(taskData));
        } else if (id == R.id.taskEdit) {
            // A null step list means the full record has not arrived yet, so it is requested again
            // and the user is asked to retry.
            if (taskData.getStepList() != null) {
                // Serialising the current taskData gives the editor the server copy when it has
                // been loaded.
                taskDataJson = JSON.toJSONString(taskData);
                Intent intent = new Intent(ManageViewActivity.this, EditBaseActivity.class);
                intent.putExtra("taskDataJson", taskDataJson);
                editLauncher.launch(intent);
            } else {
                DialogUtils.toast(this, "正在获取任务信息，请稍后！");
                getManageInfo();
            }
        } else if (id == R.id.taskNumBox){
            showAddDialog("TYPE_NUMBER");
        } else if (id == R.id.taskRewardBox){
            showAddDialog("TYPE_REWARD");
        } else if (id == R.id.taskTop){
            Route.start(this, ManageTopActivity.class, taskData.getTask_id());
        } else if (id == R.id.taskBrowse){
            Bundle bundle = new Bundle();
            bundle.putString("mode", "task");
            bundle.putString("tid", taskData.getTask_id());
            bundle.putString("platform", taskData.getTask_platform_name());
            bundle.putString("title", taskData.getTitle());
            Route.start(this, BrowsePostActivity.class, bundle);
        } else if (id == R.id.taskPackage){
            Bundle bundle = new Bundle();
            bundle.putString("taskDataJson", taskDataJson);
            bundle.putString("packetTax", "5");
            ModuleMediator.start(this, "com.telsalia.chat.packet.PacketPostActivity", bundle);
        } else if (id == R.id.taskFast){
            // The hour count uses integer division, so examine_minute "90" shows as 1 hour.
            DialogUtils.showConfirmDialog(this,
                    (Integer.parseInt(taskData.getIs_fast_audit()) > 0 ?
                            "确认关闭1小时内极速审核？<br><br>将恢复为原来的" + Integer.parseInt(taskData.getExamine_minute()) / 60 + "小时审核！" :
                            "确认开启1小时内极速审核？<br><br>超时未审核将自动通过！"),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The flag is read when the user confirms, sending "normal" if fast
                            // review is on and "speed" if it is off.
                            if (Integer.parseInt(taskData.getIs_fast_audit()) > 0) {
                                toFastAction("normal");
                            } else {
                                toFastAction("speed");
                            }
                        }
                    }
            );
        } else if (id == R.id.taskShare){
            showShareDialog();
        } else if (id == R.id.taskOutput){
            DialogUtils.toast(this, "暂未开放");
        } else if (id == R.id.taskIngBox) {
            toExamineLogsActivity("ing");
        } else if (id == R.id.taskPassBox) {
            toExamineLogsActivity("pass");
        } else if (id == R.id.taskFailedBox) {
            toExamineLogsActivity("fail");
        } else if (id == R.id.taskLogs) {
            toExamineLogsActivity("logs");
        }
    }

    /**
     * Opens the review log screen with the task ID, its security and the page key chosen by the
     * caller ("ing", "pass", "fail" or "logs").
     */
    private void toExamineLogsActivity(String page) {
        Bundle bundle = new Bundle();
        bundle.putString("tid", taskData.getTask_id());
        bundle.putString("deposit", taskData.getSecurity());
        bundle.putString("page", page);
        Route.start(this, ExamineLogsActivity.class,  bundle);
    }

    // 显示分享
    private void showShareDialog(){
        Bundle bundle = new Bundle();
        // The raw float is used here, so a unit price of 2.5 appears as "2.5元", unlike the
        // two-decimal form shown after an increase.
        bundle.putString("title", totalReward + "元悬赏任务，赏金立即可提现！");
        bundle.putString("desc", "下载悬赏帮APP，搜索任务ID：" + taskData.getTask_id() + "。完成任务即可获得！");
        bundle.putString("url", Config.HOST);
        bundle.putString("QQSchemeUrl", Config.HOST);
        Route.share(this, bundle);
    }

    private void toVideoActivity() {
    }

    // 免费刷新
    public void freeRefreshAction(final String tid, String by) {
        Map<String, String> map = new HashMap<>();
        map.put("m", "free");
        map.put("by", by);
        map.put("tid", tid);

        NetUtils.newRequest()
                .url("NetApi.TASK_REFRESH")
                .params(map)
                .before(new NetUtils.onBeforeListener() {
                    @Override
                    public void onBefore() {
                        if (by.equals("share")) {
                            DialogUtils.toast(ManageViewActivity.this, "分享完成！");
                        }
                    }
                })
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int status) {
                        NetError.showError(ManageViewActivity.this, status);
                    }

                    @Override
                    public void onSuccess(String json) {
                        MsgResult data = JSON.parseObject(json, MsgResult.class);
                        // A success message is shown only for code 200; other codes produce no
                        // feedback.
                        if (data.getCode() == 200) {
                            DialogUtils.toast(ManageViewActivity.this, data.getMsg());
                        }
                    }
                });
    }

}
