/*
 * Admin helper screen with two modes, chosen by the type intent extra. In audit mode (the default
 * when type is missing) it lists audit reply templates. The admin can copy, add or type a reason
 * and hand it back to the caller as the activity result. In any other mode it shows user, task and
 * report lookup fields. Unless type is search, it also shows a template list whose tapped text is
 * returned as fastReply. onCreate sets openType before getFastData runs, and both the list click
 * handler and the request parameters read it.
 */
package com.telsalia.task.admin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.activity.EdgeToEdge;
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
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.Utils;
import com.telsalia.task.R;
import com.telsalia.task.TaskRoute;
import com.telsalia.task.databinding.ActivityAdminFastBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdminFastActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityAdminFastBinding binding;
    /**
     * Holds the list from the latest successful fetch. The item click handler indexes it by
     * position, so it must be the same list that backs the adapter.
     */
    private List<AdminFastData.DataBean> fastData;
    /**
     * Replaced by a new instance on every successful fetch.
     */
    private AdminFastAdapter fastAdapter;
    /**
     * Set to audit when the type extra is absent; every other value takes the lookup branch.
     */
    private String openType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityAdminFastBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // 后退键
        binding.back.setOnClickListener(this);
        // 审核界面默认隐藏
        binding.auditBox.setVisibility(View.GONE);
        // All three panels start hidden. The initialization block below shows only the ones for
        // the current mode.
        binding.actionBox.setVisibility(View.GONE);
        // 搜索界面默认隐藏
        binding.searchBox.setVisibility(View.GONE);
        // 列表 Item 点击事件监听
        binding.fastList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In audit mode a tap only copies the template into the reason field for editing.
                // In other modes it returns the text as fastReply and closes the screen.
                if (openType.equals("audit")) {
                    binding.auditReason.setText(fastData.get(position).getText());
                } else {
                    setResult(RESULT_OK, new Intent().putExtra("fastReply", fastData.get(position).getText()));
                    finish();
                }
            }
        });
        // 初始化
        String type = getIntent().getStringExtra("type");
        // A missing extra falls back to audit, so callers that want lookup must pass a value.
        // AdminCenterActivity, for example, passes search.
        openType = type == null ? "audit" : type;
        if (openType.equals("audit")) {
            binding.title.setText("审核管理");
            binding.auditBox.setVisibility(View.VISIBLE);
            binding.actionBox.setVisibility(View.VISIBLE);
            binding.addWord.setOnClickListener(this);
            binding.negative.setOnClickListener(this);
            binding.positive.setOnClickListener(this);
        } else {
            binding.title.setText("快捷管理");
            binding.searchBox.setVisibility(View.VISIBLE);
            // preID prefills all three lookup fields. When riskUser is also present, it replaces
            // preID in the user field only.
            String preID = getIntent().getStringExtra("preID");
            if (preID != null) {
                // 预填写用户名
                String riskUser = getIntent().getStringExtra("riskUser");
                if (riskUser != null) {
                    binding.userID.setText(riskUser);
                } else {
                    binding.userID.setText(preID);
                }
                // 预填写任务号和举报ID
                binding.taskID.setText(preID);
                binding.logsID.setText(preID);
            }
            // 搜索按钮
            binding.btnUser.setOnClickListener(this);
            binding.btnTask.setOnClickListener(this);
            binding.btnReport.setOnClickListener(this);
            // 搜索界面
            if (openType.equals("search")) {
                // Stretches the search panel to fill the screen and hides the list. getFastData
                // below still runs and fills the hidden list.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                );
                binding.searchBox.setLayoutParams(params);
                binding.fastList.setVisibility(View.GONE);
            }
        }
        // 加载数据
        getFastData();
    }

    /**
     * 获取快捷模板
     */
    private void getFastData() {
        // Requests up to 50 templates: mode 3 in audit mode, 2 otherwise. AdminFastAdapter shows a
        // delete button only on mode 3 entries. This fetch uses execute, while the add and delete
        // requests use admin.
        Map<String, String> map = new HashMap<>();
        map.put("limit", "50");
        if (openType.equals("audit")) {
            map.put("mode", "3");
        } else {
            map.put("mode", "2");
        }
        // 执行网络请求
        NetUtils.newRequest()
                .url(NetApi.ADMIN_WORD)
                .params(map)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(AdminFastActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String data) {
                        AdminFastData fast = JSON.parseObject(data, AdminFastData.class);
                        // A non-200 code or a null data list leaves any existing adapter untouched
                        // and shows nothing.
                        if (fast.getCode() == 200) {
                            fastData = fast.getData();
                            if (fastData != null) {
                                // 添加Adapter
                                fastAdapter = new AdminFastAdapter(AdminFastActivity.this, fastData);
                                binding.fastList.setAdapter(fastAdapter);
                            }
                        }
                    }
                });
    }


    /**
     * 添加模板
     */
    private void addWordAction() {
        // Clears an error left by an earlier attempt before validating again.
        binding.auditReason.setError(null);
        // 检查输入内容
        if (binding.auditReason.getText().toString().isEmpty()) {
            binding.auditReason.setError("模板内容不能为空");
            binding.auditReason.requestFocus();
            return;
        }
        // 参数准备
        Map<String, String> map = new HashMap<>();
        // New templates are always mode 3. They therefore show up in the audit list fetch and get
        // a delete button in AdminFastAdapter.
        map.put("mode", "3");
        map.put("sort", "1");
        map.put("title", "审核快捷回复");
        map.put("text", binding.auditReason.getText().toString());
        // 执行网络请求
        NetUtils.newRequest()
                .url(NetApi.ADMIN_WORD_ADD)
                .params(map)
                .admin(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(AdminFastActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String data) {
                        MsgResult result = JSON.parseObject(data, MsgResult.class);
                        // On 200 the keyboard is hidden, the server message is shown and the list
                        // is reloaded so the new template appears. On 20001 the admin login page
                        // opens. Any other code shows the server's message.
                        if (result.getCode() == 200) {
                            Utils.hideInput(AdminFastActivity.this);
                            DialogUtils.toast(AdminFastActivity.this, result.getMsg());
                            // 重新加载数据
                            getFastData();
                        } else if (result.getCode() == 20001) {
                            TaskRoute.adminLogin(AdminFastActivity.this);
                        } else {
                            NetError.showError(AdminFastActivity.this, result.getCode(), result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The negative button closes without calling setResult, just like back, so the caller
        // receives the default canceled result.
        if (id == R.id.back || id == R.id.negative) {
            finish();
        } else if (id == R.id.btnUser) {
            // Passes the user field text exactly as typed, including an empty string.
            ModuleMediator.shop(this, binding.userID.getText().toString(), null);
        } else if (id == R.id.btnTask) {
            // Sends the typed task ID and forwards riskUser from this screen's own intent when
            // present.
            Intent intent = new Intent(this, TaskCloseActivity.class);
            intent.putExtra("taskID", binding.taskID.getText().toString());
            String riskUser = getIntent().getStringExtra("riskUser");
            if (riskUser != null) {
                intent.putExtra("riskUser", riskUser);
            }
            startActivity(intent);
        } else if (id == R.id.btnReport) {
            // An empty report ID falls back to listing reports by the sessionId extra with mode
            // byUid. The field error is shown only when that extra is also missing.
            if (binding.logsID.getText().toString().isEmpty()) {
                // 按用户查看举报
                String sessionId = getIntent().getStringExtra("sessionId");
                if (sessionId != null) {
                    Intent intent = new Intent(this, AdminReportListActivity.class);
                    intent.putExtra("mode", "byUid");
                    intent.putExtra("who", sessionId);
                    startActivity(intent);
                } else {
                    binding.logsID.setError("举报ID不能为空");
                    binding.logsID.requestFocus();
                }
            } else {
                // 直接通过举报ID查看
                Intent intent = new Intent(this, AdminReportListActivity.class);
                intent.putExtra("mode", "byRid");
                intent.putExtra("who", binding.logsID.getText().toString());
                startActivity(intent);
            }
        } else if (id == R.id.positive) {
            // Clears the previous error before checking that the reason is non-empty.
            binding.auditReason.setError(null);
            // 检查输入内容
            if (binding.auditReason.getText().toString().isEmpty()) {
                binding.auditReason.setError("审核原因不能为空");
                binding.auditReason.requestFocus();
                return;
            }
            // The AdminTaskViewActivity component is not started here. Only the reason extra
            // reaches the caller through the result.
            Intent intent = new Intent(this, AdminTaskViewActivity.class);
            intent.putExtra("reason", binding.auditReason.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
        } else if (id == R.id.addWord) {
            // Reachable only in audit mode, the only mode that registers addWord's listener.
            addWordAction();
        }
    }
}
