/*
 * Shows one task's details and lets the user sign up for it. The screen opens either with a full
 * task as JSON in "taskJson", which is drawn at once, or with only an ID in "tid". getTaskData
 * then reloads the task from the server, and its success path refreshes the list, the bottom
 * status bar, an optional warning dialog and an optional browse timer. Sign-up goes through
 * taskJoin, which moves on to the submit or join screen and closes this one. finish dismisses the
 * timer dialog if one was shown.
 */
package com.telsalia.task.display;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.data.task.TaskListDataSingle;
import com.telsalia.base.dialog.DialogTimer;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.PermissionTool;
import com.telsalia.task.R;
import com.telsalia.task.databinding.ActivityTaskViewBinding;
import com.telsalia.task.join.TaskJoinActivity;
import com.telsalia.task.join.TaskSubmitActivity;

import java.util.HashMap;
import java.util.Map;

public class TaskViewActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityTaskViewBinding binding;
    private TaskViewAdapter mTaskViewAdapter;
    /**
     * Task being shown; it starts from the intent JSON and is replaced by the server copy when
     * getTaskData succeeds.
     */
    private TaskListData.DataBean taskData;
    /**
     * ID used for the detail and join requests; null when neither extra supplied one.
     */
    private String taskID;
    /**
     * Created only when the intent carries "bid"; finish dismisses it.
     */
    private DialogTimer timerDialog;
    private AlertDialog warningDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityTaskViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // Hidden until a successful load decides which status text and button to show.
        binding.joinBox.setVisibility(View.GONE);
        binding.btnJoin.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.menu.setOnClickListener(this);

        String taskJson = getIntent().getStringExtra("taskJson");
        if (taskJson != null) {
            // If parsing yields null, the adapter still gets null and taskID stays null, so
            // getTaskData stops with a toast.
            taskData = JSON.parseObject(taskJson, TaskListData.DataBean.class);
            if (taskData != null) {
                taskID = taskData.getTask_id();
            }
            mTaskViewAdapter = new TaskViewAdapter(this, taskData);
        } else {
            // Without task JSON the list starts empty and fills only when the detail request
            // succeeds.
            taskID = getIntent().getStringExtra("tid");
            mTaskViewAdapter = new TaskViewAdapter(this, null);
        }
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 1));
        binding.recycler.setAdapter(mTaskViewAdapter);
        getTaskData();
    }

    private void getTaskData() {
        if (taskID == null) {
            DialogUtils.toast(this, "任务ID传递丢失，请返回重试！");
            return;
        }
        // 测试字符串
        String who = getIntent().getStringExtra("taskDemo");
        // With a "taskDemo" extra or a task ID of "0", no request is made, so the screen keeps
        // whatever came from the intent and the bottom bar stays hidden.
        if (who != null || taskID.equals("0")) return;

        final Map<String, String> map = new HashMap<>();
        map.put("task_id", taskID);
        // uid is sent only for a logged-in user; users who are not logged in can still view the
        // task.
        if (MyApp.getInstance().login()) {
            map.put("uid", MyApp.getInstance().getUid());
        }

        NetUtils.newRequest()
                .url(TaskApi.TASK_VIEW)
                .params(ApiSign.setTaskSign(map))
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(TaskViewActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String response) {
                        TaskListDataSingle model = JSON.parseObject(response, TaskListDataSingle.class);
                        if (model.getCode() == 200) {
                            taskData = model.getData();
                            // A success code whose data has no task_id is treated as the task not
                            // existing.
                            if (taskData.getTask_id() != null) {
                                // 更新列表
                                mTaskViewAdapter.updateRecycler(taskData);
                                // 弹出警告框
                                if ("推广引流".equals(taskData.getTask_type_name())) {
                                    // Shown only for tasks whose type name is 推广引流; the dialog
                                    // built on the first load is reused after that.
                                    showWarningDialog();
                                }
                                // 底部交互内容
                                showSnackBar();
                                // 显示倒计时框
                                showDialogTimer();
                            } else {
                                DialogUtils.toast(TaskViewActivity.this, "任务查询不存在！");
                            }
                        } else {
                            NetError.showError(TaskViewActivity.this, model.getCode(), model.getMsg());
                        }
                    }
                });
    }

    /**
     * Runs only when the intent carries "bid"; it starts the timer in browse mode and passes it
     * that value together with the "time" extra.
     */
    private void showDialogTimer() {
        String bid = getIntent().getStringExtra("bid");
        if (bid != null) {
            timerDialog = new DialogTimer(this);
            timerDialog.show(DialogTimer.TimerMode.browse);
            timerDialog.addBrowseLogs(bid, getIntent().getStringExtra("time"));
        }
    }

    private void showWarningDialog() {
        // Built once and kept, so later loads reuse the same dialog. The close button's listener
        // reads the field, which is assigned before the dialog can be shown.
        if (warningDialog == null) {
            View view = View.inflate(this, R.layout.dialog_task_warning, null);
            TextView btnClose = view.findViewById(R.id.btnClose);
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    warningDialog.dismiss();
                }
            });
            warningDialog = new AlertDialog.Builder(this).setView(view).create();
        }
        DialogUtils.showStyle(this, warningDialog);
    }

    private void showConfirmDialog() {
        if (taskData.getIs_repeat() == null) return;
        if (!taskData.getIs_repeat().equals("1")) {
            DialogUtils.showTipsDialog(this, "同类任务",
                    "<font color='#FF3838'>系统检测您做过类似任务[" + taskData.getTask_platform_name() + "]<br><br>提交同类任务将被系统记录！<br>恶意重复提交将被封号处理！</font>",
                    Gravity.CENTER);
        }
    }

    /**
     * Resets the bar first so the join button shows only for an open task with slots left. For
     * status "1", a surplus_number of "0" shows the slots-full text and leaves the button hidden,
     * "3" shows it, and a missing number counts as open. Statuses "2", "-1" and "-2" show paused,
     * under review and review failed; any other status shows ended.
     */
    private void showSnackBar() {
        binding.joinBox.setVisibility(View.VISIBLE);
        binding.btnJoin.setVisibility(View.GONE);
        switch (taskData.getStatus()) {
            case "1":
                if (taskData.getSurplus_number() != null) {
                    if (Integer.parseInt(taskData.getSurplus_number()) <= 0) {
                        binding.taskStatus.setText("悬赏名额已满");
                        // This break leaves the switch and skips the lines that would show the
                        // join button.
                        break;
                    }
                }
                binding.btnJoin.setVisibility(View.VISIBLE);
                binding.taskStatus.setText("先报名再做任务，按时提交");
                break;
            case "2":
                binding.taskStatus.setText("悬赏暂停中");
                break;
            case "-1":
                binding.taskStatus.setText("悬赏审核中");
                break;
            case "-2":
                binding.taskStatus.setText("悬赏审核失败");
                break;
            default:
                binding.taskStatus.setText("悬赏已结束");
                break;
        }
    }

    /**
     * Builds the share texts from the loaded task's reward and ID when a task is present,
     * otherwise a generic message; both link keys get Config.HOST.
     */
    private void showShareDialog() {
        Bundle bundle = new Bundle();
        if (taskData != null) {
            bundle.putString("title", "悬赏" + taskData.getMember_reward() + "元求帮忙，下载App领赏金！");
            bundle.putString("desc", "帮我完成任务即可获得，赏金提现秒到账！下载悬赏帮APP，搜索任务ID：" + taskData.getTask_id());
        } else {
            bundle.putString("title", "悬赏任务，帮人忙，得赏金！");
            bundle.putString("desc", "下载悬赏帮APP，做任务，兼职赚钱！");
        }
        bundle.putString("url", Config.HOST);
        bundle.putString("QQSchemeUrl", Config.HOST);
        Route.share(this, bundle);
    }

    /**
     * Requires login and a loaded task, then posts the current user as u_uid together with the
     * task ID.
     */
    private void taskJoin() {
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(this);
            return;
        }
        if (taskData == null) {
            DialogUtils.toast(this, "任务ID获取失败！");
            return;
        }
        // 报名参加任务
        final Map<String, String> map = new HashMap<>();
        map.put("u_uid", MyApp.getInstance().getUid());
        map.put("task_id", taskData.getTask_id());

        NetUtils.newRequest()
                .url(TaskApi.TASK_JOIN)
                .params(ApiSign.setTaskSign(map))
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(TaskViewActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String response) {
                        MsgResult model = JSON.parseObject(response, MsgResult.class);
                        if (model.getCode() == 200) {
                            DialogUtils.toast(TaskViewActivity.this, "报名成功，请按时提交！");

                            // A returned task_log_id opens the submit screen for that log;
                            // otherwise the join screen opens. Either way this screen finishes, so
                            // going back does not return to it.
                            if (model.getData().getTask_log_id() != null) {
                                Intent intent = new Intent(TaskViewActivity.this, TaskSubmitActivity.class);
                                intent.putExtra("logID", model.getData().getTask_log_id());
                                startActivity(intent);
                            } else {
                                Route.start(TaskViewActivity.this, TaskJoinActivity.class);
                            }
                            finish();
                        } else {
                            NetError.showError(TaskViewActivity.this, model.getCode(), model.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.menu) {
            DialogUtils.toast(this, "暂无更多!");
        } else if (id == R.id.avatar) {
            if (taskData != null) {
                // Opens the merchant's shop by its uid and app code, only once a task is loaded.
                ModuleMediator.shop(this, taskData.getUid(), taskData.getApp_code());
            }
        } else if (id == R.id.share) {
            showShareDialog();
        } else if (id == R.id.btnJoin) {
            // Tasks with a reward delay ask for confirmation first. The day count casts the hours
            // to int before the integer division by 24: "36.5" gives 36 / 24 = 1 day, and "12"
            // gives 0.
            if (taskData != null && Float.parseFloat(taskData.getDelay_hour()) > 0) {
                // 计算有延迟时长的时间
                DialogUtils.showConfirmDialog(this,
                        "完成该任务，" + ((int) Float.parseFloat(taskData.getDelay_hour()) / 24) + "天后发放奖励<br><br>确认接单？",
                        new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.hide();
                        taskJoin();
                    }
                });
            } else {
                // Also reached with no task loaded; taskJoin then reports that the task could not
                // be found.
                taskJoin();
            }
        }
    }

    /**
     * Overridden so that exits through finish, from the back view or after a successful sign-up,
     * close the timer dialog before the activity goes.
     */
    @Override
    public void finish() {
        if (timerDialog != null) timerDialog.dismiss();
        super.finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles only request code 101. A refusal shows a toast about the storage permission, a
        // refusal with "do not ask again" offers to open the permission settings, and a grant
        // needs no action here.
        if (requestCode == 101) {
            PermissionTool.verifyPermission(this, permissions, grantResults, new PermissionTool.onVerifyListener() {
                @Override
                public void onRefuse(String permission) {
                    DialogUtils.toast(TaskViewActivity.this, "需要开启存储权限才能保存图片！");
                }

                @Override
                public void onDoNotAsk(String permission) {
                    DialogUtils.showConfirmDialog(TaskViewActivity.this, "需要开启存储权限",
                            new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtils.hide();
                            PermissionTool.openPermissionSetting(TaskViewActivity.this, "default");
                        }
                    });
                }

                @Override
                public void onSuccess(String permission) {
                }
            });
        }
    }
}
