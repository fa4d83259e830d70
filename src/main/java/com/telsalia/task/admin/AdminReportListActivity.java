/*
 * Shows a paged list of reports for an admin, optionally filtered by user or by report ID from the
 * launching intent, and lets the admin open one for handling. getReportData builds each request
 * from the intent's mode and who plus the refresh view's current page. Every answer, success or
 * failure, goes through setAdapter, which creates, replaces or extends the adapter's rows. A row
 * click stores its index in realPosition before launching the detail screen, and the result
 * callback later edits that same bean in place and redraws, so no reload follows handling.
 */
package com.telsalia.task.admin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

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
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.task.R;
import com.telsalia.task.TaskRoute;
import com.telsalia.task.data.TaskReportData;
import com.telsalia.task.databinding.AdminReportListActivityBinding;
import com.telsalia.task.databinding.ReportListFragmentBinding;
import com.telsalia.task.report.ReportListAdapter;

import java.util.List;

/**
 * Admin report list. The "mode" extra ("byUid"/"byRid") with "who" narrows it to one user's or
 * one report ID's reports; rows open AdminReportViewActivity and are updated from its result.
 */
public class AdminReportListActivity extends AppCompatActivity {
    private AdminReportListActivityBinding binding;
    private ReportListFragmentBinding listBinding;
    private ReportListAdapter reportAdapter;
    /**
     * Registered in onCreate because activity result launchers must be registered before the
     * activity is started.
     */
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Index of the last clicked row; the result callback reads it to find the bean to update, so
     * it must be set before each launch.
     */
    private int realPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = AdminReportListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // 列表沿用用户举报列表的布局
        listBinding = ReportListFragmentBinding.inflate(getLayoutInflater(), binding.main, true);
        // 处理结果回写到点击的条目："newStatus" 为新状态，裁决后由 "whoWin" 按举报方得出 rule_status（举报方胜诉为 "2"，否则 "3"）
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Intent data = result.getData();
                // Any other result code leaves the row untouched, and the extras are read only
                // after RESULT_OK.
                if (result.getResultCode() == RESULT_OK) {
                    TaskReportData.ReportBean report = reportAdapter.getData(realPosition);
                    report.setStatus(data.getStringExtra("newStatus"));
                    String whoWin = data.getStringExtra("whoWin");
                    if (whoWin != null) {
                        // Parsed as whoWin "1" ? "1" : ((whoWin is "3") == (is_business is "0")) ?
                        // "2" : "3". For example, whoWin "3" with is_business "0" gives true ==
                        // true, so "2"; whoWin "2" with is_business "0" gives false == true, so
                        // "3"; whoWin "2" with is_business "1" gives "2".
                        report.setRule_status(whoWin.equals("1") ? "1" : whoWin.equals("3") == report.getIs_business().equals("0") ? "2" : "3");
                    }
                    // The bean was changed in place, so the adapter has to be told to redraw.
                    reportAdapter.notifyDataSetChanged();
                }
            }
        });
        listBinding.reportList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                realPosition = position;
                // A click where the adapter holds no bean starts nothing.
                if (reportAdapter.getData(position) != null) {
                    Intent intent = new Intent(AdminReportListActivity.this, AdminReportViewActivity.class);
                    intent.putExtra("reportID", reportAdapter.getData(position).getReport_id());
                    intent.putExtra("status", reportAdapter.getData(position).getStatus());
                    launcher.launch(intent);
                }
            }
        });
        // Both gestures call the same loader; which page is fetched comes from the refresh view's
        // page counter, not from here.
        listBinding.swipeRefresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getReportData();
            }

            @Override
            public void onLoadMore() {
                getReportData();
            }
        });
        getReportData();
    }

    /**
     * 获取举报列表；byUid 按用户 (by_uid)，byRid 按举报ID (by_rid)，无 mode 时列出全部
     */
    private void getReportData() {
        // Read on every call, so each later page is requested with the same filter as the first.
        String mode = getIntent().getStringExtra("mode");
        String who = getIntent().getStringExtra("who");
        NetUtils.NetRequest request = NetUtils.newRequest().url(NetApi.ADMIN_REPORT_LIST)
                .put("page", listBinding.swipeRefresh.getPage());
        // Comparing from the literal tolerates a null mode; any other value sends no filter and
        // lists all reports.
        if ("byUid".equals(mode)) {
            request.put("by_uid", who);
        } else if ("byRid".equals(mode)) {
            request.put("by_rid", who);
        }
        request.admin(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int status) {
                // Every branch calls setAdapter, even with null, so onLoadEnd always runs and the
                // refresh view stops loading.
                setAdapter(null);
                NetError.showError(AdminReportListActivity.this, status);
            }

            @Override
            public void onSuccess(String result) {
                TaskReportData data = JSON.parseObject(result, TaskReportData.class);
                if (data.getCode() == 200) {
                    setAdapter(data.getData());
                } else if (data.getCode() == 20001) {
                    setAdapter(null);
                    TaskRoute.adminLogin(AdminReportListActivity.this);
                } else {
                    setAdapter(null);
                    NetError.showError(AdminReportListActivity.this, data.getCode(), data.getMsg());
                }
            }
        });
    }

    /**
     * The first answer creates the adapter in "admin" mode; page "1" replaces rows, later pages
     * append.
     */
    private void setAdapter(List<TaskReportData.ReportBean> data) {
        // The first answer builds the adapter even when it carries null after an error, so later
        // pages always find one to update.
        if (reportAdapter == null) {
            reportAdapter = new ReportListAdapter(this, data, "admin");
            listBinding.reportList.setAdapter(reportAdapter);
        } else if (listBinding.swipeRefresh.getPage().equals("1")) {
            reportAdapter.setData(data);
        } else {
            reportAdapter.addData(data);
        }
        // True means nothing more came back: a null list from a failure, or an empty page such as
        // page 3 returning [], both end loading with no further pages.
        listBinding.swipeRefresh.onLoadEnd(data == null || data.isEmpty());
    }
}
