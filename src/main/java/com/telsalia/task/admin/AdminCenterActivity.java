/*
 * Admin hub screen that sends each button to an admin tool. Back, quick search and reward
 * management open directly. Payouts, audits, reports and force-close first check that NetUtils
 * holds an admin token; when it returns null, the admin login page opens instead. Edge-to-edge
 * drawing is enabled, so the root view is padded by the system bar insets.
 */
package com.telsalia.task.admin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.telsalia.base.Route;
import com.telsalia.base.activity.assets.ExtractLogsActivity;
import com.telsalia.base.network.NetUtils;
import com.telsalia.task.R;
import com.telsalia.task.TaskRoute;
import com.telsalia.task.databinding.ActivityAdminCenterBinding;

public class AdminCenterActivity extends AppCompatActivity implements View.OnClickListener {
    public ActivityAdminCenterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityAdminCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Content draws under the system bars, so the view with id main is padded by their insets.
        // This keeps the buttons clear of the bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // 后退键
        binding.back.setOnClickListener(this);
        // 快速搜索
        binding.btnSearch.setOnClickListener(this);
        // 提现管理
        binding.btnPay.setOnClickListener(this);
        // 打赏管理
        binding.btnReward.setOnClickListener(this);
        // 审核管理
        binding.btnAudit.setOnClickListener(this);
        // 举报管理
        binding.btnReport.setOnClickListener(this);
        // 强制关闭
        binding.btnClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. A new button must be registered in onCreate and
        // matched here.
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.btnSearch) {
            Intent intent = new Intent(this, AdminFastActivity.class);
            // The type value search makes AdminFastActivity show only its full-height search panel
            // and hide the template list.
            intent.putExtra("type", "search");
            startActivity(intent);
        } else if (id == R.id.btnReward) {
            startActivity(new Intent(this, AdminRewardActivity.class));
        } else {
            // Only the four buttons in this branch are gated. A null token opens the login page
            // and none of them is started.
            if (NetUtils.getInstance().getAdminToken() != null) {
                if (id == R.id.btnPay) {
                    Route.start(this, ExtractLogsActivity.class, "all");
                } else if (id == R.id.btnAudit) {
                    startActivity(new Intent(this, AdminTaskListActivity.class));
                } else if (id == R.id.btnReport) {
                    startActivity(new Intent(this, AdminReportListActivity.class));
                } else if (id == R.id.btnClose) {
                    startActivity(new Intent(this, TaskCloseActivity.class));
                }
            } else {
                TaskRoute.adminLogin(this);
            }
        }
    }
}
