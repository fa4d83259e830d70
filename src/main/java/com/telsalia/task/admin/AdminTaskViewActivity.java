/*
 * Shows one task for an admin to audit and sends the pass or fail decision. The task arrives as
 * JSON in "taskJson", or only as an id in "tid". getTaskData then reloads it from the task-view
 * endpoint, unless "taskDemo" is set or the id is "0". Pass opens a dialog, built once, in which
 * the project name and task type can be corrected. Fail starts AdminFastActivity and takes the
 * "reason" extra from its OK result. Both paths end in auditTaskAction, which on code 200 sets
 * RESULT_OK and finishes, so the calling list can drop the row.
 */
package com.telsalia.task.admin;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.data.task.TaskListDataSingle;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.PermissionTool;
import com.telsalia.task.R;
import com.telsalia.task.TaskRoute;
import com.telsalia.task.databinding.ActivityAdminTaskViewBinding;

import java.util.HashMap;
import java.util.Map;

public class AdminTaskViewActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityAdminTaskViewBinding binding;
    /**
     * Starts as the task parsed from the intent and is replaced by the fetched copy. It prefills
     * the pass dialog and supplies the task_id that is sent.
     */
    private TaskListData.DataBean taskData;
    /**
     * Id for the detail fetch. When no extra provides one it stays null, and getTaskData then
     * stops with a toast.
     */
    private String taskID;
    /**
     * Built on the first pass click and reused after that. auditTaskAction reads its two text
     * fields when sending a pass.
     */
    private AlertDialog auditPassDialog;

    private AdminTaskViewAdapter taskAdapter;
    private ActivityResultLauncher<Intent> launcher;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityAdminTaskViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        /*
         * 沉浸式状态栏的设置
         */
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            // The left, right and bottom insets pad the root, while the top inset goes only to the
            // title box, so the content can draw behind the status bar and the title stays below
            // it.
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, 0, bars.right, bars.bottom);
            binding.titleBox.setPadding(0, bars.top, 0, 0);

            return insets;
        });

    // 注册跳转后回调事件
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int code = result.getResultCode();
                Intent data = result.getData();
                // Only an OK result that carries an Intent is handled, and a missing "reason"
                // extra shows a toast instead of sending anything.
                if (code == RESULT_OK && data != null) {
                    String reason = data.getStringExtra("reason");
                    if (reason != null) {
                        // Status "2" is the fail decision, and the pass dialog's fields are not
                        // read for it.
                        auditTaskAction("2", reason);
                    } else {
                        DialogUtils.toast(AdminTaskViewActivity.this, "审核原因不能为空！");
                    }
                }
            }
        });

    // 注册审核和返回按钮
        binding.back.setOnClickListener(this);
        binding.auditPass.setOnClickListener(this);
        binding.auditFail.setOnClickListener(this);

        String taskJSON = getIntent().getStringExtra("taskJson");
        if (taskJSON != null) {
            // If parsing returns null, taskID stays null and the adapter starts with null.
            taskData = JSON.parseObject(taskJSON, TaskListData.DataBean.class);
            if (taskData != null)
                taskID = taskData.getTask_id();
            taskAdapter = new AdminTaskViewAdapter(this, taskData);
        } else {
            // With only an id, the adapter has no task until updateRecycler receives the fetched
            // one.
            taskID = getIntent().getStringExtra("tid");
            taskAdapter = new AdminTaskViewAdapter(this, null);
        }
        // 设置recycler
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 1));
        binding.recycler.setAdapter(taskAdapter);
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // The toolbar height is read once, and totalDy adds up scroll deltas because
            // onScrolled reports only changes.
            final int toolBarHeight = (int) getResources().getDimension(com.telsalia.base.R.dimen.actionBarSize);
            private int totalDy = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalDy += dy;
                // Below one toolbar height the title background is transparent, and above that
                // height plus 510 it is opaque; between the two, alpha rises by one for every two
                // pixels scrolled.
                if (totalDy < toolBarHeight) {
                    // mutate() gives this view its own drawable state, so the alpha change does
                    // not reach other users of the same background drawable.
                    binding.titleBox.getBackground().mutate().setAlpha(0);
                } else if (totalDy > (toolBarHeight + 510)) {
                    binding.titleBox.getBackground().mutate().setAlpha(255);
                } else {
                    // With toolBarHeight 150 and totalDy 400, alpha is (400 - 150) / 2 = 125, and
                    // at totalDy 660 it reaches 255.
                    binding.titleBox.getBackground().mutate().setAlpha((totalDy - toolBarHeight) / 2);
                    // Inside the fading band, text turns white once the offset passes toolbar
                    // height plus 255, which is where alpha passes 127; before that point it stays
                    // dark.
                    if (totalDy > (toolBarHeight + 255)) {
                        binding.back.setTextColor(Color.parseColor("#ffffff"));
                        binding.title.setTextColor(Color.parseColor("#ffffff"));
                    } else {
                        binding.back.setTextColor(Color.parseColor("#161616"));
                        binding.title.setTextColor(Color.parseColor("#161616"));
                    }
                }
            }
        });

        getTaskData();
    }


// 获取任务详情数据
    private void getTaskData() {
        // Without an id no request is sent, and the screen shows only what the intent provided.
        if (taskID == null) {
            DialogUtils.toast(this, "任务ID传递丢失，请返回重试！");
            return;
        }
        // Demo tasks and id "0" skip the fetch and keep the task parsed from the intent JSON.
        if (getIntent().getStringExtra("taskDemo") != null || taskID.equals("0")) return;

        Map<String, String> params = new HashMap<>();
        params.put("task_id", taskID);

        // The task_id map is signed by ApiSign.setTaskSign and sent with execute, while the audit
        // calls go through admin.
        NetUtils.newRequest().url(TaskApi.TASK_VIEW)
                .params(ApiSign.setTaskSign(params))
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int status_code) {
                        NetError.showError(AdminTaskViewActivity.this, status_code);
                    }

                    @Override
                    public void onSuccess(String result) {
                        TaskListDataSingle data = JSON.parseObject(result, TaskListDataSingle.class);
                        if (data.getCode() == 200) {
                            taskData = data.getData();
                            // taskData is replaced on every 200 reply, but the adapter is updated
                            // only when the reply has a task_id; a reply without one is reported
                            // as a task that does not exist.
                            if (taskData.getTask_id() != null) {
                                taskAdapter.updateRecycler(taskData);
                            } else {
                                DialogUtils.toast(AdminTaskViewActivity.this, "任务查询不存在！");
                            }
                        } else {
                            NetError.showError(AdminTaskViewActivity.this, data.getCode(), data.getMsg());
                        }
                    }
                });
    }

// 审核通过确认框
    private void showAuditPassDialog() {
        // The dialog is built once and reused. Its fields are prefilled from taskData's platform and
        // type names when taskData is set.
        if (auditPassDialog == null) {
            // This reason layout is reused for the pass dialog: the reason list is hidden and the
            // two text fields hold the project name and the task type.
            View view = View.inflate(this, R.layout.dialog_task_audit_reason, null);
            TextView dialogTitle = view.findViewById(R.id.dialogTitle);
            ListView reasonList = view.findViewById(R.id.reasonList);
            EditText auditClass = view.findViewById(R.id.auditClass);
            EditText auditReason = view.findViewById(R.id.auditReason);
            TextView negative = view.findViewById(R.id.negative);
            TextView positive = view.findViewById(R.id.positive);

            dialogTitle.setText("确认通过");
            reasonList.setVisibility(View.GONE);
            auditClass.setVisibility(View.VISIBLE);
            auditClass.setInputType(InputType.TYPE_CLASS_TEXT);
            auditClass.setHint("输入正确项目名");
            auditReason.setHint("输入正确任务类型");
            if (taskData != null) {
                auditClass.setText(taskData.getTask_platform_name());
                // Puts the cursor at the end of the prefilled project name.
                auditClass.setSelection(taskData.getTask_platform_name().length());
                auditReason.setText(taskData.getTask_type_name());
            }

            negative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing keeps the built dialog, so reopening it shows the last edits.
                    auditPassDialog.dismiss();
                }
            });
            positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Pass sends status "1" with an empty reason, and the project name and task
                    // type as corrected in the dialog.
                    auditTaskAction("1", "");
                }
            });

            // Because it is not cancelable, only the negative button or a 200 reply in
            // auditTaskAction closes it.
            auditPassDialog = new AlertDialog.Builder(this).setView(view).setCancelable(false).create();
        }
        DialogUtils.showStyle(this, auditPassDialog);
    }

// 执行审核或拒绝操作
    private void auditTaskAction(String status, String reason) {
        Map<String, String> params = new HashMap<>();
        params.put("status", status);
        // The reason is sent under "examine", and for a pass it is the empty string.
        params.put("examine", reason);
        // The corrected name and type are added only for status "1", and only once the dialog
        // exists to read them from.
        if (status.equals("1") && auditPassDialog != null) {
            params.put("task_platform_name", ((EditText) auditPassDialog.findViewById(R.id.auditClass)).getText().toString());
            params.put("task_type_name", ((EditText) auditPassDialog.findViewById(R.id.auditReason)).getText().toString());
        }
        // Prefers the id from the parsed or fetched task and otherwise falls back to the "tid"
        // extra.
        if (taskData != null) {
            params.put("task_id", taskData.getTask_id());
        } else {
            params.put("task_id", getIntent().getStringExtra("tid"));
        }

        NetUtils.newRequest().url(NetApi.ADMIN_AUDIT_ACTION)
                .params(params)
                .admin(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int status_code) {
                        NetError.showError(AdminTaskViewActivity.this, status_code);
                    }

                    @Override
                    public void onSuccess(String result) {
                        MsgResult data = JSON.parseObject(result, MsgResult.class);
                        // Success dismisses the pass dialog if there is one, toasts the message
                        // and returns RESULT_OK with no data. AdminTaskListFragment uses that
                        // result to remove the row.
                        if (data.getCode() == 200) {
                            if (auditPassDialog != null) {
                                auditPassDialog.dismiss();
                            }
                            DialogUtils.toast(AdminTaskViewActivity.this, data.getMsg());
                            setResult(RESULT_OK, null);
                            finish();
                        } else if (data.getCode() == 20001) {
                            TaskRoute.adminLogin(AdminTaskViewActivity.this);
                        } else {
                            NetError.showError(AdminTaskViewActivity.this, data.getCode(), data.getMsg());
                        }
                    }
                });
    }


// 按钮点击事件
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.auditPass) {
            showAuditPassDialog();
        } else if (id == R.id.auditFail) {
            // The fail reason is gathered by AdminFastActivity with type "audit", and its OK
            // result comes back through the launcher registered in onCreate.
            Intent intent = new Intent(this, AdminFastActivity.class);
            intent.putExtra("type", "audit");
            launcher.launch(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 处理不同权限的处理结果
        if (requestCode == 101) {
            // Only request code 101 is checked here, and other codes are handled only by super.
            PermissionTool.verifyPermission(this, permissions, grantResults, new PermissionTool.onVerifyListener() {
                @Override
                public void onSuccess(String permission) {

                }

                @Override
                public void onRefuse(String permission) {
                    DialogUtils.toast(AdminTaskViewActivity.this, "需要开启存储权限才能保存图片！");
                }

                @Override
                public void onDoNotAsk(String permission) {
                    // After the user has chosen not to be asked again, confirming this dialog
                    // opens the app's permission settings.
                    DialogUtils.showConfirmDialog(AdminTaskViewActivity.this, "需要开启存储权限", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtils.hide();
                            PermissionTool.openPermissionSetting(AdminTaskViewActivity.this, "default");
                        }
                    });
                }
            });
        }
    }
}
