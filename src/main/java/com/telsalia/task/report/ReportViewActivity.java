/*
 * Shows the message thread of one report, identified by the "reportID" extra, and lets the user
 * ask for customer service or write a plea. onCreate maps the "status" extra, or "5" when it is
 * missing, to the customerBox label and then loads the thread. getReportData fetches the thread
 * with a signed request and hands the list to setAdapter, which builds ReportViewAdapter once and
 * afterwards only swaps its data. Tapping customerBox asks for confirmation only in status "1" or
 * "2" and then calls applyCustomer. The plea button opens ReportPostActivity in "plea" mode, and
 * its RESULT_OK reloads the thread.
 */
package com.telsalia.task.report;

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
import com.telsalia.base.MyApp;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.task.R;
import com.telsalia.task.data.TaskReportData;
import com.telsalia.task.databinding.ReportViewActivityBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportViewActivity extends AppCompatActivity implements View.OnClickListener {
    private ReportViewActivityBinding binding;
    private ReportViewAdapter reportViewAdapter;
    /**
     * A status code from the caller. Only "1" and "2" allow asking for customer service, and
     * applyCustomer moves it to "3".
     */
    private String reportStatus;
    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ReportViewActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Any RESULT_OK, such as a posted plea, triggers a fresh getReportData; other result codes
        // leave the list as it is.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        if (resultCode == RESULT_OK) {
                            getReportData();
                        }
                    }
                });

        binding.back.setOnClickListener(this);
        binding.customerBox.setOnClickListener(this);
        binding.reportPlea.setOnClickListener(this);

        reportStatus = getIntent().getStringExtra("status");
        if (reportStatus == null) reportStatus = "5";
        // "1", "2" and any unknown value show the request-intervention label. "3" means waiting
        // for intervention, "4" means waiting for a ruling, and "5" means finished.
        switch (reportStatus) {
            case "1":
            case "2":
            default:
                binding.customer.setText(" 申请客服介入 ");
                break;
            case "3":
                binding.customer.setText(" 等待客服介入 ");
                break;
            case "4":
                binding.customer.setText(" 等待客服裁决 ");
                break;
            case "5":
                binding.customer.setText(" 已经结束 ");
                break;
        }

        getReportData();
    }

    /**
     * Also called after a plea returns, so it runs more than once; setAdapter reuses the existing
     * adapter on later calls. A logged-out user is sent to login and nothing loads.
     */
    private void getReportData() {
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(this);
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("uid", MyApp.getInstance().getUid());
        map.put("report_id", getIntent().getStringExtra("reportID"));
        NetUtils.newRequest().url(TaskApi.TASK_REPORT_INFO).params(ApiSign.setTaskSign(map))
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int error) {
                        // A network failure hands null data to the adapter. A non-200 code, by
                        // contrast, leaves the current list as it is.
                        setAdapter(null);
                        NetError.showError(ReportViewActivity.this, error);
                    }

                    @Override
                    public void onSuccess(String json) {
                        TaskReportData reportData = JSON.parseObject(json, TaskReportData.class);
                        if (reportData.getCode() == 200) {
                            setAdapter(reportData.getData());
                        } else {
                            NetError.showError(ReportViewActivity.this, reportData.getCode(),
                                    reportData.getMsg());
                        }
                    }
                });
    }

    /**
     * The adapter is built on the first result. The uid is read once here, with "0" when logged
     * out, and it decides which messages the adapter draws as the user's own; a later login does
     * not change it.
     */
    private void setAdapter(List<TaskReportData.ReportBean> data) {
        if (reportViewAdapter == null) {
            String uid = "0";
            if (MyApp.getInstance().login()) uid = MyApp.getInstance().getUid();
            reportViewAdapter = new ReportViewAdapter(this, data, uid);
            binding.msgList.setAdapter(reportViewAdapter);
        } else {
            reportViewAdapter.setData(data);
        }
    }

    /**
     * On success the label text changes and reportStatus becomes "3", so the confirm dialog can no
     * longer be opened from this screen.
     */
    private void applyCustomer() {
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(this);
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("uid", MyApp.getInstance().getUid());
        map.put("report_id", getIntent().getStringExtra("reportID"));
        // Sends the same signed uid and report_id pair as getReportData, but to
        // TaskApi.TASK_REPORT_CALL.
        NetUtils.newRequest().url(TaskApi.TASK_REPORT_CALL).params(ApiSign.setTaskSign(map))
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int error) {
                        // A failed intervention request keeps the loaded message list.
                        NetError.showError(ReportViewActivity.this, error);
                    }

                    @Override
                    public void onSuccess(String json) {
                        // Closes any dialog that is still showing before the response is handled.
                        DialogUtils.hide();
                        MsgResult msgResult = JSON.parseObject(json, MsgResult.class);
                        if (msgResult.getCode() == 200) {
                            DialogUtils.toast(ReportViewActivity.this, msgResult.getMsg());
                            binding.customer.setText(" 等待客服介入 ");
                            reportStatus = "3";
                        } else {
                            NetError.showError(ReportViewActivity.this, msgResult.getCode(),
                                    msgResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.customerBox) {
            if (reportStatus.equals("1") || reportStatus.equals("2")) {
                DialogUtils.showConfirmDialog(this, "申请客服介入？", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The confirm button closes its dialog first and then sends the request.
                        DialogUtils.hide();
                        applyCustomer();
                    }
                });
            }
        } else if (id == R.id.reportPlea) {
            Intent intent = new Intent(this, ReportPostActivity.class);
            intent.putExtra("mode", "plea");
            intent.putExtra("reportID", getIntent().getStringExtra("reportID"));
            // The plea screen's RESULT_OK comes back through launcher, which reloads the thread.
            launcher.launch(intent);
        }
    }
}
