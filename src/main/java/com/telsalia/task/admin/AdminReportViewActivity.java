/*
 * Shows one report's message thread to an administrator and lets them take the report, add a plea,
 * or rule on it. The report id arrives in the reportID extra and is sent with every request. The
 * status extra, which defaults to 5, picks the header label and whether the ruling buttons are
 * visible. getReportData fills the list through setAdapter and runs again when the plea screen
 * returns RESULT_OK. Taking the report and ruling on it both set a RESULT_OK intent carrying
 * newStatus; only a ruling also closes the screen.
 */
package com.telsalia.task.admin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.task.R;
import com.telsalia.task.TaskRoute;
import com.telsalia.task.data.TaskReportData;
import com.telsalia.task.databinding.AdminReportViewActivityBinding;
import com.telsalia.task.report.ReportPostActivity;
import com.telsalia.task.report.ReportViewAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdminReportViewActivity extends AppCompatActivity implements View.OnClickListener{
    private AdminReportViewActivityBinding binding;
    /**
     * Starts ReportPostActivity for a plea; it is registered in onCreate, because the result API
     * requires registration before the activity is started.
     */
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Created on the first setAdapter call and reused by every later call.
     */
    private ReportViewAdapter reportViewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = AdminReportViewActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // A RESULT_OK return from the plea screen reloads the thread so the new entry appears; any
        // other result code leaves the list as it is.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                if (resultCode == RESULT_OK) {
                    getReportData();
                }
            }
        });
        // Ruling buttons start hidden and are shown only for status 4 or after the report is
        // taken.
        binding.actionBox.setVisibility(View.GONE);
        binding.back.setOnClickListener(this);
        binding.customerBox.setOnClickListener(this);
        binding.reportPlea.setOnClickListener(this);
        binding.businessWin.setOnClickListener(this);
        binding.userWin.setOnClickListener(this);
        binding.noWin.setOnClickListener(this);
        // Loaded before the status check, which sets the label from the extra alone and does not
        // depend on this response.
        getReportData();
        String status = getIntent().getStringExtra("status");
        // A missing status is treated as 5, the ended state, which leaves the ruling buttons
        // hidden.
        if (status == null)
            status = "5";
        // 4 shows the waiting-for-ruling label together with the ruling buttons, 5 shows the ended
        // label, and any other value shows the take-order label.
        switch (status) {
            case "4":
                binding.customer.setText(" 等待裁决 ");
                binding.actionBox.setVisibility(View.VISIBLE);
                break;
            case "5":
                binding.customer.setText(" 已经结束 ");
                break;
            default:
                binding.customer.setText(" 接单处理 ");
                break;
        }
    }

    private void getReportData() {
        Map<String, String> data = new HashMap<>();
        data.put("report_id", getIntent().getStringExtra("reportID"));
        NetUtils.newRequest().url(NetApi.ADMIN_REPORT_INFO).params(data)
                .admin(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int status) {
                        // A failed request passes null to the adapter instead of keeping the
                        // previous list.
                        setAdapter(null);
                        NetError.showError(AdminReportViewActivity.this, status);
                    }

                    @Override
                    public void onSuccess(String result) {
                        TaskReportData data = JSON.parseObject(result, TaskReportData.class);
                        if (data.getCode() == 200) {
                            setAdapter(data.getData());
                        } else if (data.getCode() == 20001) {
                            TaskRoute.adminLogin(AdminReportViewActivity.this);
                        } else {
                            NetError.showError(AdminReportViewActivity.this, data.getCode(), data.getMsg());
                        }
                    }
                });
    }

    /**
     * The GM tag reaches ReportViewAdapter only when it is created; later calls just replace its
     * data.
     */
    private void setAdapter(List<TaskReportData.ReportBean> data) {
        if (reportViewAdapter == null) {
            reportViewAdapter = new ReportViewAdapter(this, data, "GM");
            binding.msgList.setAdapter(reportViewAdapter);
        } else {
            reportViewAdapter.setData(data);
        }
    }

    /**
     * Marks the report as taken by this administrator. On a 200 response it reveals the ruling
     * buttons and switches the label in place without reloading the thread.
     */
    private void joinCustomer() {
        Map<String, String> data = new HashMap<>();
        data.put("report_id", getIntent().getStringExtra("reportID"));
        NetUtils.newRequest().url(NetApi.ADMIN_REPORT_ENTER).params(data)
                .admin(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int status) {
                        NetError.showError(AdminReportViewActivity.this, status);
                    }

                    @Override
                    public void onSuccess(String result) {
                        DialogUtils.hide();
                        MsgResult data = JSON.parseObject(result, MsgResult.class);
                        if (data.getCode() == 200) {
                            binding.actionBox.setVisibility(View.VISIBLE);
                            binding.customer.setText(" 等待裁决 ");
                            Intent intent = new Intent(AdminReportViewActivity.this, AdminReportListActivity.class);
                            // The result is set but the screen stays open, so the caller only
                            // receives newStatus 4 once the user leaves.
                            intent.putExtra("newStatus", "4");
                            setResult(RESULT_OK, intent);
                        } else if (data.getCode() == 20001) {
                            TaskRoute.adminLogin(AdminReportViewActivity.this);
                        } else {
                            NetError.showError(AdminReportViewActivity.this, data.getCode(), data.getMsg());
                        }
                    }
                });
    }

    /**
     * who is sent as rule_status: 1 ends the order, 2 rules for the merchant and 3 for the user,
     * matching the noWin, businessWin and userWin buttons. Any other value leaves the confirm
     * prompt empty.
     */
    private void whoWin(String who) {
        String msg = "";
        switch (who) {
            case "1":
                msg = "确认结束工单？";
                break;
            case "2":
                msg = "确认商家胜诉？";
                break;
            case "3":
                msg = "确认用户胜诉？";
                break;
        }
        // The judge request is sent only after the user confirms in the dialog.
        DialogUtils.showConfirmDialog(this, msg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();
                map.put("report_id", getIntent().getStringExtra("reportID"));
                map.put("rule_status", who);
                NetUtils.newRequest().url(NetApi.ADMIN_REPORT_JUDGE).params(map)
                        .admin(new NetUtils.onDisposeListener() {
                            @Override
                            public void onFailure(int status) {
                                NetError.showError(AdminReportViewActivity.this, status);
                            }

                            @Override
                            public void onSuccess(String result) {
                                // Dismisses the dialog as soon as a response arrives and parses,
                                // before its code is checked.
                                DialogUtils.hide();
                                MsgResult data = JSON.parseObject(result, MsgResult.class);
                                if (data.getCode() == 200) {
                                    DialogUtils.toast(AdminReportViewActivity.this, data.getMsg());
                                    Intent intent = new Intent(AdminReportViewActivity.this, AdminReportListActivity.class);
                                    // The caller receives newStatus 5 and the winner code, and
                                    // then the screen closes.
                                    intent.putExtra("newStatus", "5");
                                    intent.putExtra("whoWin", who);
                                    setResult(RESULT_OK, intent);
                                    AdminReportViewActivity.this.finish();
                                } else if (data.getCode() == 20001) {
                                    TaskRoute.adminLogin(AdminReportViewActivity.this);
                                } else {
                                    NetError.showError(AdminReportViewActivity.this, data.getCode(), data.getMsg());
                                }
                            }
                        });
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.customerBox) {
            DialogUtils.showConfirmDialog(this, "确认接单？", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The confirm dialog is closed before the take-report request starts.
                    DialogUtils.hide();
                    joinCustomer();
                }
            });
        } else if (id == R.id.reportPlea) {
            Intent intent = new Intent(AdminReportViewActivity.this, ReportPostActivity.class);
            // adminPlea mode and this screen's reportID are passed to ReportPostActivity, and the
            // launcher refreshes the thread when it returns RESULT_OK.
            intent.putExtra("mode", "adminPlea");
            intent.putExtra("reportID", getIntent().getStringExtra("reportID"));
            launcher.launch(intent);
        } else if (id == R.id.noWin) {
            whoWin("1");
        } else if (id == R.id.businessWin) {
            whoWin("2");
        } else if (id == R.id.userWin) {
            whoWin("3");
        }
    }
}
