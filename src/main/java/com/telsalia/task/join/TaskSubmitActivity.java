/*
 * Shows a task record's steps in a list, lets the user fill in text or pick a screenshot for each
 * step, and submits those answers. An optional "taskJson" extra seeds the adapter, then a fetch
 * keyed by the "logID" extra replaces taskData. The fetch uses the user endpoint, or the admin
 * endpoint when "mode" is "admin". Step edits and image picks write into taskData's step list in
 * place and set allowSubmit. taskSubmit later reads that same list. A pick stores its row in
 * recyclerPosition before launching the picker, and the result callback reads it back.
 */
package com.telsalia.task.join;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.data.task.TaskListDataSingle;
import com.telsalia.base.data.task.TaskStepData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.ChatUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.PermissionTool;
import com.telsalia.task.R;
import com.telsalia.task.TaskRoute;
import com.telsalia.task.activity.TaskImageSelectActivity;
import com.telsalia.task.databinding.ActivityTaskSubmitBinding;
import com.telsalia.task.display.TaskViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Also serves as the click listener; onClick dispatches on the view id.
 */
public class TaskSubmitActivity extends AppCompatActivity implements View.OnClickListener {

    //Recycler适配器
    private TaskViewAdapter mTaskViewAdapter;
    private ActivityTaskSubmitBinding binding;
    //任务数据
    private TaskListData.DataBean taskData;
    /**
     * Must be registered in onCreate, because AndroidX only accepts registerForActivityResult
     * before the activity reaches STARTED.
     */
    private ActivityResultLauncher<Intent> launcher;
    //警告弹窗
    private AlertDialog warningDialog;
    //步骤数
    private int step = 0;
    //Recycler位置
    private int recyclerPosition;
    /**
     * Set by any text edit or image pick and never cleared, so one change unlocks resubmission for
     * the life of this screen.
     */
    private boolean allowSubmit = false;//标记是否有修改

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityTaskSubmitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // EdgeToEdge lets content draw under the system bars, so the root is padded by their
        // insets to keep controls reachable.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        //注册结果回调
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                Intent data = result.getData();
                // A cancelled or empty result changes nothing. Otherwise step counts every
                // returned result, even one without an image URL, and the next picker launch
                // receives that count.
                if (resultCode == RESULT_OK && data != null) {
                    step++;
                    String imageUrl = data.getStringExtra("imageUrl");// 图片URL
                    String imageOss = data.getStringExtra("imageOss");// 图片OSS
                    if (imageUrl != null) {
                        // Writes into the row saved by choosePicDialog, not into whichever row is
                        // visible now.
                        savePicUri(imageUrl, imageOss);
                    } else {
                        DialogUtils.toast(TaskSubmitActivity.this, "图片选取失败");
                    }
                }
            }
        });

        // Hidden until showSnackBar runs after a successful user fetch; the admin path never shows
        // it.
        binding.submitBox.setVisibility(View.GONE);
        binding.btnSubmit.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.menu.setOnClickListener(this);

        // Without this extra, the adapter is built with a null taskData and is only filled once
        // the network response arrives.
        String taskJson = getIntent().getStringExtra("taskJson");
        if (taskJson != null) {
            taskData = JSON.parseObject(taskJson, TaskListData.DataBean.class);
        }
        mTaskViewAdapter = new TaskViewAdapter(this, taskData);
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 1));
        binding.recycler.setAdapter(mTaskViewAdapter);

        // Only the exact value "admin" picks the admin endpoint; a missing or different mode uses
        // the user endpoint.
        String mode = getIntent().getStringExtra("mode");
        if (mode != null && mode.equals("admin")) {
            //使用管理员接口获取任务数据
            getAdminTaskData();
        } else {
            //获取任务数据
            getTaskData();
        }
    }

    //获取任务数据
    private void getTaskData() {
        // Without a login, this sends the user to the login screen and makes no request.
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(TaskSubmitActivity.this);
            return;
        }
        String task_log_id = getIntent().getStringExtra("logID");
        if (task_log_id == null) {
            DialogUtils.toast(this, "记录ID传递丢失，请返回重试！");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("uid", MyApp.getInstance().getUid());
        map.put("task_log_id", task_log_id);
        // The request sends the map returned by ApiSign.setTaskSign, whereas the admin variant
        // sends its map as is.
        Map<String, String> params = ApiSign.setTaskSign(map);
        NetUtils.newRequest().url(TaskApi.TASK_VIEW_SUBMIT).params(params).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int errorCode) {
                NetError.showError(TaskSubmitActivity.this, errorCode);
            }

            @Override
            public void onSuccess(String responseBody) {
                TaskListDataSingle taskViewData = JSON.parseObject(responseBody, TaskListDataSingle.class);
                // 200 is the only success code; anything else shows the server's code and message.
                if (taskViewData.getCode() == 200) {
                    taskData = taskViewData.getData();
                    if (taskData.getTask_id() != null) {
                        mTaskViewAdapter.updateRecycler(taskData);
                        // For promotion-type tasks, closing the warning dialog then calls
                        // showConfirmDialog, so both branches reach the duplicate-task check. The
                        // other branch calls showConfirmDialog directly.
                        if ("推广引流".equals(taskData.getTask_type_name())) {
                            showWarningDialog();
                        } else {
                            showConfirmDialog();
                        }
                        // Runs right away, without waiting for either dialog to be closed.
                        showSnackBar();
                    } else {
                        DialogUtils.toast(TaskSubmitActivity.this, "任务查询不存在！");
                    }
                } else {
                    NetError.showError(TaskSubmitActivity.this, taskViewData.getCode(), taskViewData.getMsg());
                }
            }
        });
    }

    //使用管理端接口获取任务数据
    private void getAdminTaskData() {
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(TaskSubmitActivity.this);
            return;
        }
        String task_log_id = getIntent().getStringExtra("logID");
        if (task_log_id == null) {
            DialogUtils.toast(this, "记录ID传递丢失，请返回重试！");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("uid", MyApp.getInstance().getUid());
        map.put("task_log_id", task_log_id);
        // Goes through admin() instead of execute(), with an unsigned parameter map.
        NetUtils.newRequest().url(NetApi.ADMIN_TASK_SUBMIT).params(map).admin(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int errorCode) {
                NetError.showError(TaskSubmitActivity.this, errorCode);
            }

            @Override
            public void onSuccess(String responseBody) {
                TaskListDataSingle taskViewData = JSON.parseObject(responseBody, TaskListDataSingle.class);
                if (taskViewData.getCode() == 200) {
                    taskData = taskViewData.getData();
                    if (taskData.getTask_id() != null) {
                        mTaskViewAdapter.updateRecycler(taskData);
                    } else {
                        DialogUtils.toast(TaskSubmitActivity.this, "任务查询不存在！");
                    }
                } else if (taskViewData.getCode() == 20001) {
                    TaskRoute.adminLogin(TaskSubmitActivity.this);
                } else {
                    NetError.showError(TaskSubmitActivity.this, taskViewData.getCode(), taskViewData.getMsg());
                }
            }
        });
    }

    //显示警告弹窗（推广引流类任务弹窗确认）
    private void showWarningDialog() {
        // Built once and reused on later calls; the close handler reaches the dialog through the
        // field, which is already set whenever it is clicked.
        if (warningDialog == null) {
            View view = View.inflate(this, R.layout.dialog_task_warning, null);
            TextView btnClose = view.findViewById(R.id.btnClose);
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    warningDialog.dismiss();
                    showConfirmDialog();
                }
            });
            warningDialog = new AlertDialog.Builder(this).setView(view).create();
        }
        DialogUtils.showStyle(this, warningDialog);
    }

    //同类任务重复提交提示
    private void showConfirmDialog() {
        // Only the exact string "1" shows the notice; null or any other value shows nothing.
        if ((taskData.getIs_repeat()) != null && taskData.getIs_repeat().equals("1")) {
            String message = "<font color='#FF3838'>" + "系统检测您做过类似任务" + "[" + taskData.getTask_platform_name() + "]" + "<br><br>" +
                    "提交同类任务将被系统记录！<br>恶意重复提交将被封号处理！" + "</font>";
            DialogUtils.showTipsDialog(this, "同类任务", message, Gravity.CENTER);
        }
    }

    //显示底部提交栏及状态提示
    private void showSnackBar() {
        //默认隐藏提交按钮
        binding.submitBox.setVisibility(View.VISIBLE);
        binding.btnSubmit.setVisibility(View.GONE);
        // Status "1" is open and shows the deadline, e.g. refer_hour "24" gives "请在24小时内完成提交". "2"
        // is submitted and awaiting review, and its button is relabelled for resubmission. "3" and
        // "4" are finished, with the bounty pending or paid, and have no button. Every other value
        // is shown as cancelled or expired.
        switch (taskData.getStatus()) {
            case "1":
                binding.btnSubmit.setVisibility(View.VISIBLE);
                binding.taskTips.setText("请在" + taskData.getRefer_hour() + "小时内完成提交");
                break;
            case "2":
                binding.btnSubmit.setVisibility(View.VISIBLE);
                binding.btnSubmit.setText("修改提交");
                binding.taskTips.setText("已成功提交，等待审核中");
                break;
            case "3":
                binding.taskTips.setText("任务已完成，赏金待发放");
                break;
            case "4":
                binding.taskTips.setText("任务已完成，赏金已发放");
                break;
            default:
                binding.taskTips.setText("任务已失效，取消或过期");
                break;
        }
    }

    //分享
    private void showShareDialog() {
        // With task data, the share text carries member_reward and task_id; without it, generic
        // text is used. Both link fields point to Config.HOST.
        Bundle bundle = new Bundle();
        if (taskData != null) {
            bundle.putString("title", "悬赏" + taskData.getMember_reward() + "元求帮忙，下载App领赏金！");
            bundle.putString("desc", "帮我完成任务即可获得，赏金提现秒到账！下载悬赏帮APP，搜索任务ID：" + taskData.getTask_id());
        } else {
            bundle.putString("title", "悬赏任务，帮人忙，得赏金！");
            bundle.putString("desc", "下载悬赏帮APP，做任务，兼职赚钱！");
        }
        bundle.putString("url", Config.HOST);//分享跳转的网址
        bundle.putString("QQSchemeUrl", Config.HOST);//QQ的Scheme的跳转地址
        Route.share(this, bundle);
    }

    //提交任务
    private void taskSubmit() {
        // Checks run in this order: login, task present, a change made since a status "2"
        // submission, then per-step completeness. The first failed check stops the submit.
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(this);
            return;
        }
        if (taskData == null) {
            DialogUtils.toast(this, "任务ID获取失败！");
            return;
        }
        // A task already submitted (status "2") can only be resubmitted after at least one edit or
        // image pick on this screen.
        if (!allowSubmit && taskData.getStatus().equals("2")) {
            DialogUtils.toast(this, "没有进行任何修改？");
            return;
        }
        List<TaskStepData> list = new ArrayList<>();
        // Only "collectPic" and "collectInfo" steps are checked and sent; other step types are
        // skipped. The first empty one aborts with a 1-based message, e.g. index 2 gives "第3步".
        if (taskData.getStepList() != null && !taskData.getStepList().isEmpty()) {
            for (int i = 0; i < taskData.getStepList().size(); i++) {
                switch (taskData.getStepList().get(i).getStep_type()) {
                    case "collectPic":
                        if (taskData.getStepList().get(i).getStep_text_submit() == null || taskData.getStepList().get(i).getStep_text_submit().isEmpty()) {
                            DialogUtils.toast(this, "第" + (i + 1) + "步需要提交截图");
                            return;
                        }
                        list.add(taskData.getStepList().get(i));
                        break;
                    case "collectInfo":
                        if (taskData.getStepList().get(i).getStep_text_submit() == null || taskData.getStepList().get(i).getStep_text_submit().isEmpty()) {
                            DialogUtils.toast(this, "第" + (i + 1) + "步需要提交信息");
                            return;
                        }
                        list.add(taskData.getStepList().get(i));
                        break;
                    default:
                        break;
                }
            }
            // "step" is a JSON array of just the collected steps, so a list holding only other
            // step types still submits an empty array.
            Map<String, String> map = new HashMap<>();
            map.put("u_uid", MyApp.getInstance().getUid());
            map.put("task_log_id", taskData.getTask_log_id());
            map.put("step", JSON.toJSONString(list));
            Map<String, String> params = ApiSign.setTaskSign(map);
            // The before listener shows the in-progress toast when the request starts.
            NetUtils.newRequest().url(TaskApi.TASK_SUBMIT).params(params).before(new NetUtils.onBeforeListener() {
                @Override
                public void onBefore() {
                    DialogUtils.toast(TaskSubmitActivity.this, "任务提交中...");
                }
            }).execute(new NetUtils.onDisposeListener() {
                @Override
                public void onFailure(int errorCode) {
                    NetError.showError(TaskSubmitActivity.this, errorCode);
                }

                @Override
                public void onSuccess(String responseBody) {
                    MsgResult msgResult = JSON.parseObject(responseBody, MsgResult.class);
                    // On success, the task owner (taskData's uid and app_code) gets a chat notice
                    // tagged "submit" with the task id. Then the server message is shown and the
                    // screen closes.
                    if (msgResult.getCode() == 200) {
                        //发送聊天消息
                        String chat_msg = "[ " + taskData.getTask_platform_name() + " ] 任务有新的提交，请尽快审核！";
                        ChatUtils.sendWebMessage(MyApp.getInstance().getUid(), taskData.getApp_code(), taskData.getUid(),
                                "submit", chat_msg, taskData.getTask_id());
                        DialogUtils.toast(TaskSubmitActivity.this, msgResult.getMsg());
                        finish();// 提交完成退出当前页面
                    } else {
                        NetError.showError(TaskSubmitActivity.this, msgResult.getCode(), msgResult.getMsg());
                    }
                }
            });
        } else {
            // Reached when the step list is null or empty; no request is made.
            DialogUtils.toast(TaskSubmitActivity.this, "提交信息为空！");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.menu) {
            DialogUtils.toast(TaskSubmitActivity.this, "暂无更多!");
        } else if (id == R.id.avatar) {
            if (taskData != null) {
                // Opens the owner's shop using the owner uid and app_code, and does nothing before
                // task data exists.
                ModuleMediator.shop(this, taskData.getUid(), taskData.getApp_code());
            }
        } else if (id == R.id.share) {
            showShareDialog();
        } else if (id == R.id.btnSubmit) {
            taskSubmit();
        }
    }

    //显示图片选择弹窗
    public void choosePicDialog(int recyclerPosition) {
        // The position is kept in a field for the result callback, so a second pick started before
        // the first returns would overwrite it.
        this.recyclerPosition = recyclerPosition;//暂存position
        Intent intent = new Intent(TaskSubmitActivity.this, TaskImageSelectActivity.class);
        // Tells the picker it is choosing for a task log and passes the running count of returned
        // picks.
        intent.putExtra("mode", "logs");
        intent.putExtra("step", step);  //当前步骤数
        launcher.launch(intent);
    }

    //保存Uri
    private void savePicUri(String fileUrl, String fileOss) {
        // The change is flagged even when no task data is loaded.
        allowSubmit = true;
        if (taskData != null && taskData.getStepList() != null) {
            Log.d("tag", "imageOss: " + fileOss);
            // The preview URL is for display; the OSS value goes into step_text_submit, which
            // taskSubmit checks and sends. Only that row is then refreshed.
            taskData.getStepList().get(recyclerPosition).setCollectImageUri(fileUrl);//图片的预览地址
            taskData.getStepList().get(recyclerPosition).setStep_text_submit(fileOss);// 存入图片OSS地址
            mTaskViewAdapter.updateRecyclerItem(recyclerPosition, taskData.getStepList());
        }
    }

    //保存EditText输入的文本
    public void saveEditText(int recyclerPosition, String text) {
        allowSubmit = true;//标记修改
        if (taskData != null && taskData.getStepList() != null) {
            // Only the model is updated; the row is not refreshed, since the typed text is already
            // on screen.
            taskData.getStepList().get(recyclerPosition).setStep_text_submit(text);
        }
    }

    //权限申请回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 101 is the storage permission request. A grant needs no action, a refusal shows a toast,
        // and "don't ask again" offers the app's permission settings.
        switch (requestCode) {
            case 101://存储权限
                PermissionTool.verifyPermission(TaskSubmitActivity.this, permissions, grantResults, new PermissionTool.onVerifyListener() {
                    @Override
                    public void onSuccess(String msg) {
                    }

                    @Override
                    public void onRefuse(String msg) {
                        DialogUtils.toast(TaskSubmitActivity.this, "需要开启存储权限才能保存图片！");
                    }

                    @Override
                    public void onDoNotAsk(String msg) {
                        DialogUtils.showConfirmDialog(TaskSubmitActivity.this, "需要开启存储权限", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The confirm dialog is closed before the settings page opens.
                                DialogUtils.hide();
                                PermissionTool.openPermissionSetting(TaskSubmitActivity.this, "default");
                            }
                        });
                    }
                });
                break;
            default:
                break;
        }
    }

}
