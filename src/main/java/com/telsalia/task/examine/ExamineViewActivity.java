/*
 * Lets a reviewer page through submitted task logs and pass or fail each one. onCreate picks one
 * of three loading modes from the intent extras, and getExamineData fetches the logs into
 * taskAuditData, which setAdapter hands to the pager. Each page change runs setButtonStatus, which
 * shows the pass and fail controls the current log's status allows. Passing goes straight to
 * auditAction. Failing first collects a reason and an uploaded image through a dialog and the
 * image picker, then calls auditAction. A successful audit updates the cached log, messages the
 * submitter and sets the activity result.
 */
package com.telsalia.task.examine;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.ChatUtils;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.PermissionTool;
import com.telsalia.task.R;
import com.telsalia.task.activity.TaskImageSelectActivity;
import com.telsalia.task.data.TaskLogsData;
import com.telsalia.task.data.TaskLogsDataSingle;
import com.telsalia.task.databinding.ExamineViewActivityBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A single click handler serves the back, arrow, pass and fail views and tells them apart by view
 * id.
 */
public class ExamineViewActivity extends AppCompatActivity implements View.OnClickListener {
    private ExamineViewActivityBinding binding;
    private ExamineViewAdapter auditAdapter;
    /**
     * Index in taskAuditData of the page on screen. onPageSelected and the arrow buttons keep it
     * current, and auditAction uses it to choose which log to submit.
     */
    private int currentPosition = 0;

    /**
     * Backs the pager adapter. The "all" and "single" loads replace the whole list, while the
     * "one" load overwrites only index 0.
     */
    private List<TaskLogsData.DataBean> taskAuditData = new ArrayList<>();

    /**
     * Both are built on the first fail click and reused afterwards. The picker callback reads the
     * preview ImageView from failureView.
     */
    private View failureView;
    private AlertDialog failureDialog;

    /**
     * Remote key of the image picked for a failure. It is cleared each time the dialog opens, must
     * be non-empty before a failure is submitted, and is sent in the imgs parameter.
     */
    private String imageOss;

    /**
     * Registered in onCreate because activity-result launchers must be registered before the
     * activity is started.
     */
    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ExamineViewActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root by the system-bar insets so the edge-to-edge content is not drawn under
        // the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                Intent data = result.getData();
                // A cancelled picker, or one that returns no data, leaves imageOss and the preview
                // unchanged.
                if (resultCode == RESULT_OK && data != null) {
                    // failureView is non-null here, because the launcher is only started from the
                    // failure dialog's image button.
                    ImageView imageView = failureView.findViewById(R.id.showPic);
                    imageOss = data.getStringExtra("imageOss");
                    String imageUri = data.getStringExtra("imageUrl");
                    // The local preview takes priority for display, but imageOss is the value
                    // that gets submitted.
                    if (imageUri != null && !imageUri.isEmpty()) {
                        ImageTool.setBitmap(ExamineViewActivity.this, imageUri, imageView);
                    } else if (imageOss != null && !imageOss.isEmpty()) {
                        ImageTool.setPicasso(imageOss, imageView);
                    } else {
                        DialogUtils.toast(ExamineViewActivity.this, "图片选取失败");
                    }
                }
            }
        });
        binding.auditPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Fires for swipes and for setCurrentItem calls from the arrow buttons, so the
                // index and buttons stay in step either way.
                currentPosition = position;
                //更新按钮状态
                setButtonStatus(taskAuditData.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Everything stays hidden until data arrives. setAdapter shows the arrows, and
        // setButtonStatus shows the audit controls.
        binding.leftAndRight.setVisibility(View.GONE);
        binding.auditBox.setVisibility(View.GONE);
        binding.success.setVisibility(View.GONE);
        binding.failure.setVisibility(View.GONE);

        binding.back.setOnClickListener(this);
        binding.toLeft.setOnClickListener(this);
        binding.toRight.setOnClickListener(this);
        binding.passBox.setOnClickListener(this);
        binding.failBox.setOnClickListener(this);

        // A passed JSON log is shown at once with an "init" adapter and then refreshed from the
        // server by its task_log_id.
        String taskLogsJson = getIntent().getStringExtra("taskLogsJson");
        if (taskLogsJson != null) {
            TaskLogsData.DataBean taskLogs = JSON.parseObject(taskLogsJson, TaskLogsData.DataBean.class);
            taskAuditData.add(taskLogs);
            auditAdapter = new ExamineViewAdapter(this, taskAuditData, "init");
            binding.auditPager.setAdapter(auditAdapter);
            getExamineData("one", taskLogs.getTask_log_id());
        } else {
            String logId = getIntent().getStringExtra("logID");
            if (logId != null) {
                // logID "all" loads every pending review. Any other logID loads that one log, and
                // with no logID the tid extra loads the reviews for one task.
                if (logId.equals("all")) {
                    //所有审核
                    getExamineData("all", null);
                } else {
                    //单条记录查阅
                    TaskLogsData.DataBean taskLogs = new TaskLogsData.DataBean();
                    // The empty placeholder gives the "one" response a slot at index 0 to
                    // overwrite. List.set on an empty list would throw IndexOutOfBoundsException.
                    taskAuditData.add(taskLogs);
                    getExamineData("one", logId);
                }
            } else {
                //按任务ID查阅
                getExamineData("single", getIntent().getStringExtra("tid"));
            }
        }
    }

    /**
     * 获取审核内容
     */
    private void getExamineData(String dataMode, String id) {
        // Only "all" may run without an id, since it sends nothing but uid.
        if (id == null && !dataMode.equals("all")) {
            DialogUtils.toast(this, "任务ID不存在！");
            return;
        }
        // An unauthenticated user is sent to login and nothing is requested.
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(this);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("uid", MyApp.getInstance().getUid());
        String url;
        // "all" goes to TASK_EXAMINE_ALL with uid only, and "single" adds task_id. Every other
        // mode, in practice "one", goes to TASK_VIEW_SUBMIT with task_log_id.
        if (dataMode.equals("all")) {
            url = TaskApi.TASK_EXAMINE_ALL;
        } else if (dataMode.equals("single")) {
            url = TaskApi.TASK_EXAMINE_SINGLE;
            map.put("task_id", id);
        } else {
            url = TaskApi.TASK_VIEW_SUBMIT;
            map.put("task_log_id", id);
        }
        // All parameters are put into the map before it is passed through ApiSign.setTaskSign.
        NetUtils.newRequest().url(url).params(ApiSign.setTaskSign(map)).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int statusCode) {
                NetError.showError(ExamineViewActivity.this, statusCode);
            }

            @Override
            public void onSuccess(String body) {
                // "all" and "single" return a list, so the field is replaced by a new reference.
                // The "one" response is a single log.
                if (dataMode.equals("all") || dataMode.equals("single")) {
                    TaskLogsData taskLogs = JSON.parseObject(body, TaskLogsData.class);
                    if (taskLogs.getCode() == 200) {
                        // A null data list ends in the "no reviews" toast, because setAdapter
                        // checks for null.
                        taskAuditData = taskLogs.getData();
                        setAdapter();
                    } else {
                        NetError.showError(ExamineViewActivity.this, taskLogs.getCode(), taskLogs.getMsg());
                    }
                } else {
                    TaskLogsDataSingle taskLogsSingle = JSON.parseObject(body, TaskLogsDataSingle.class);
                    if (taskLogsSingle.getCode() == 200) {
                        taskAuditData.set(0, taskLogsSingle.getData());
                        setAdapter();
                    } else {
                        NetError.showError(ExamineViewActivity.this, taskLogsSingle.getCode(), taskLogsSingle.getMsg());
                    }
                }
            }
        });
    }

    /**
     * 设置适配器
     */
    private void setAdapter() {
        if (taskAuditData != null && !taskAuditData.isEmpty()) {
            binding.leftAndRight.setVisibility(View.VISIBLE);
            // A fresh "update" adapter is set on every load rather than changing the existing one.
            auditAdapter = new ExamineViewAdapter(ExamineViewActivity.this, taskAuditData, "update");
            binding.auditPager.setAdapter(auditAdapter);
            // Buttons are set for the first item directly, since setting the adapter is not relied
            // on to trigger onPageSelected.
            setButtonStatus(taskAuditData.get(0));
        } else {
            DialogUtils.toast(this, "暂无审核！");
        }
    }

    /**
     * 设置按钮或提示的状态
     */
    private void setButtonStatus(TaskLogsData.DataBean taskAudit) {
        // mode "only" opens the screen read-only, so the pass and fail box stays hidden whatever
        // the status.
        String mode = getIntent().getStringExtra("mode");
        if (mode != null && mode.equals("only")) {
            binding.auditBox.setVisibility(View.GONE);
        } else {
            binding.auditBox.setVisibility(View.VISIBLE);
        }
        // All status views are reset first, so a page with another status leaves nothing from the
        // previous page. A status not matched below leaves them all hidden and disabled.
        binding.success.setVisibility(View.GONE);
        binding.failure.setVisibility(View.GONE);
        binding.passBox.setVisibility(View.GONE);
        binding.failBox.setVisibility(View.GONE);
        binding.passBox.setEnabled(false);
        binding.failBox.setEnabled(false);
        switch (taskAudit.getStatus()) {
            // Status "1" is also what a local failure sets. The gray fail box is shown but stays
            // disabled, so only re-approval is possible.
            case "1":
                binding.failBox.setBackgroundResource(com.telsalia.base.R.drawable.button_manage_gray);
                binding.failBox.setVisibility(View.VISIBLE);
                binding.passBox.setVisibility(View.VISIBLE);
                binding.failTxt.setText("暂未采纳");
                binding.passTxt.setText("重审通过");
                binding.passBox.setEnabled(true);
                break;
            // Status "2" is the only state where both pass and fail are enabled.
            case "2":
                binding.failBox.setBackgroundResource(com.telsalia.base.R.drawable.button_manage_red);
                binding.failBox.setVisibility(View.VISIBLE);
                binding.passBox.setVisibility(View.VISIBLE);
                binding.failTxt.setText("审核失败");
                binding.passTxt.setText("审核通过");
                binding.passBox.setEnabled(true);
                binding.failBox.setEnabled(true);
                break;
            // Status "3" is what a local pass sets, and it shows the success view just as "4"
            // does.
            case "3":
            case "4":
                binding.success.setVisibility(View.VISIBLE);
                break;
            case "5":
                binding.failure.setVisibility(View.VISIBLE);
                // With status "5", an empty examine_text shows "task expired"; any stored reason
                // shows "task failed".
                if (taskAudit.getExamine_text() == null || taskAudit.getExamine_text().isEmpty()) {
                    binding.failureTxt.setText("任务已失效");
                } else {
                    binding.failureTxt.setText("任务已失败");
                }
                break;
        }
    }

    /**
     * 审核失败弹窗
     */
    private void showFailureDialog() {
        // Listeners are attached once. They capture auditReason and the field values, so later
        // openings reuse the same views.
        if (failureDialog == null) {
            failureView = View.inflate(this, R.layout.dialog_task_examine, null);
            View negative = failureView.findViewById(R.id.negative);
            View positive = failureView.findViewById(R.id.positive);
            View dialogClose = failureView.findViewById(R.id.dialogClose);
            dialogClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    failureDialog.dismiss();
                }
            });
            negative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    failureDialog.dismiss();
                }
            });
            EditText auditReason = failureView.findViewById(R.id.auditReason);
            positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The previous error is cleared before checking, so fixing the text removes
                    // the stale message.
                    auditReason.setError(null);
                    if (auditReason.getText().toString().isEmpty()) {
                        auditReason.setError("失败理由不能为空");
                        auditReason.requestFocus();
                    } else {
                        // A failure needs both a non-empty reason and an uploaded image key before
                        // auditAction("2", …) is sent.
                        if (imageOss != null && !imageOss.isEmpty()) {
                            //提交审核状态和理由
                            auditAction("2", auditReason.getText().toString());
                        } else {
                            DialogUtils.toast(ExamineViewActivity.this, "后台数据，图片不能为空");
                        }
                    }
                }
            });
            LinearLayout selectImage = failureView.findViewById(R.id.selectImage);
            selectImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mode "audit" is passed to the picker, and its result comes back through
                    // launcher's callback.
                    Intent intent = new Intent(ExamineViewActivity.this, TaskImageSelectActivity.class);
                    intent.putExtra("mode", "audit");
                    launcher.launch(intent);
                }
            });
            // Not cancelable, so back or an outside tap cannot close it. Only the close and
            // negative buttons, or a successful failure submission, dismiss it.
            failureDialog = new AlertDialog.Builder(this).setView(failureView).setCancelable(false).create();
        }
        // Resetting on every open stops an image picked for an earlier log from being submitted
        // with this one.
        imageOss = null;
        ImageView imageView = failureView.findViewById(R.id.showPic);
        imageView.setVisibility(View.GONE);    //重置图片选择框
        DialogUtils.showStyle(ExamineViewActivity.this, failureDialog);
    }

    /**
     * 审核通过或失败
     *
     * @param status       审核状态：1审核通过；2审核失败
     * @param auditFailure 失败理由
     */
    private void auditAction(String status, String auditFailure) {
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(this);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("uid", MyApp.getInstance().getUid());
        // The log is taken at currentPosition when the request is built, not when the response
        // arrives.
        map.put("task_log_id", taskAuditData.get(currentPosition).getTask_log_id());
        map.put("status", status);
        map.put("remark", auditFailure);
        // For a failure with an image, imgs carries a one-element JSON array, for example ["key"].
        if (status.equals("2") && imageOss != null) {
            List<String> imgs = new ArrayList<>();
            imgs.add(imageOss);
            map.put("imgs", JSON.toJSONString(imgs));
        }
        NetUtils.newRequest().url(TaskApi.TASK_AUDIT_ACTION).params(ApiSign.setTaskSign(map)).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int statusCode) {
                NetError.showError(ExamineViewActivity.this, statusCode);
            }

            @Override
            public void onSuccess(String body) {
                MsgResult msgResult = JSON.parseObject(body, MsgResult.class);
                if (msgResult.getCode() == 200) {
                    DialogUtils.toast(ExamineViewActivity.this, msgResult.getMsg());
                    Intent intent = new Intent(ExamineViewActivity.this, ExamineLogsActivity.class);
                    if (status.equals("1")) {
                        // A pass comes from the confirm dialog, so DialogUtils.hide closes it. A
                        // failure closes failureDialog instead.
                        DialogUtils.hide();
                        // The cached log is updated locally to "3" rather than reloaded, and the
                        // buttons are then redrawn from it.
                        taskAuditData.get(currentPosition).setStatus("3");
                        setButtonStatus(taskAuditData.get(currentPosition));
                        intent.putExtra("status", "3");
                        // The submitter, identified by u_app_code and u_uid, gets a chat message
                        // with the task title and task_id.
                        ChatUtils.sendWebMessage(MyApp.getInstance().getUid(), taskAuditData.get(currentPosition).getU_app_code(), taskAuditData.get(currentPosition).getU_uid(), "audit", "任务审核通过，赏金已发放到账户！（标题：" + taskAuditData.get(currentPosition).getTitle() + "）", taskAuditData.get(currentPosition).getTask_id());
                    } else {
                        failureDialog.dismiss();
                        // The reason is stored locally, so a later setButtonStatus for status "5"
                        // would treat it as present.
                        taskAuditData.get(currentPosition).setExamine_text(auditFailure);
                        taskAuditData.get(currentPosition).setStatus("1");
                        setButtonStatus(taskAuditData.get(currentPosition));
                        intent.putExtra("status", "1");
                        // The failure message includes the title and the reviewer's reason.
                        ChatUtils.sendWebMessage(MyApp.getInstance().getUid(), taskAuditData.get(currentPosition).getU_app_code(), taskAuditData.get(currentPosition).getU_uid(), "audit", "任务审核失败，请及时修改提交！（标题：" + taskAuditData.get(currentPosition).getTitle() + "；理由：" + auditFailure + "）", taskAuditData.get(currentPosition).getTask_id());
                    }
                    // The result carries the last status ("3" or "1") in an intent aimed at
                    // ExamineLogsActivity. Each later successful audit overwrites it.
                    setResult(RESULT_OK, intent);
                } else {
                    NetError.showError(ExamineViewActivity.this, msgResult.getCode(), msgResult.getMsg());
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.toLeft) {
            // The arrows are bounded to [0, size-1]. Past either end they only show a toast.
            if (currentPosition > 0) {
                currentPosition--;
                binding.auditPager.setCurrentItem(currentPosition);
            } else {
                DialogUtils.toast(this, "已到第一条");
            }
        } else if (id == R.id.toRight) {
            // With an empty list, size()-1 is -1, so the right arrow never moves.
            if (currentPosition < taskAuditData.size() - 1) {
                currentPosition++;
                binding.auditPager.setCurrentItem(currentPosition);
            } else {
                DialogUtils.toast(this, "已到最后一条");
            }
        } else if (id == R.id.passBox) {
            // The empty-list guard comes before currentPosition is used as an index.
            if (taskAuditData == null || taskAuditData.isEmpty()) {
                DialogUtils.toast(this, "暂无任务审核");
                return;
            }
            // The confirm text adds reward, parsed with Float.parseFloat so it must be a numeric
            // string, to reward_extend.
            DialogUtils.showConfirmDialog(this, "发放赏金：" +
                            (Float.parseFloat(taskAuditData.get(currentPosition).getReward()) +
                                    taskAuditData.get(currentPosition).getReward_extend()) + "元",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //提交审核状态
                            auditAction("1", "");
                        }
                    });
        } else if (id == R.id.failBox) {
            // Fail uses the same guard, and then opens the reason dialog.
            if (taskAuditData == null || taskAuditData.isEmpty()) {
                DialogUtils.toast(this, "暂无任务审核");
                return;
            }
            showFailureDialog();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 101 is handled. A plain refusal gets a toast, and "don't ask again"
        // offers to open the settings screen.
        if (requestCode == 101) {
            PermissionTool.verifyPermission(this, permissions, grantResults, new PermissionTool.onVerifyListener() {
                @Override
                public void onRefuse(String permission) {
                    DialogUtils.toast(ExamineViewActivity.this, "需要开启存储权限才能保存图片！");
                }

                @Override
                public void onDoNotAsk(String permission) {
                    DialogUtils.showConfirmDialog(ExamineViewActivity.this, "需要开启存储权限", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The confirm dialog is hidden before the settings screen is opened.
                            DialogUtils.hide();
                            PermissionTool.openPermissionSetting(ExamineViewActivity.this, "default");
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
