/*
 * Shows a paged list of withdrawal records, in one of two modes: the user's own records, or an
 * admin audit view when the intent carries an "extra" string. getExtractData reads the page from
 * the refresh view and calls one of two endpoints, then parses the reply with fastjson. setAdapter
 * either creates the adapter or replaces or appends its rows. In audit mode, tapping a row opens
 * AssetsDetailActivity through the result launcher, and its result rewrites the row at
 * realPosition and may start applyThirdPay. The filter dialog changes viewStatus, goes back to
 * page 1 and reloads.
 */
package com.telsalia.base.activity.assets;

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
import com.telsalia.base.R;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.databinding.ActivityExtractLogsBinding;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.view.SwipeRefreshView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExtractLogsActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityExtractLogsBinding binding;
    private ExtractLogsAdapter extractAdapter;
    /**
     * Null selects own-records mode; "all" selects the audit view across every user; any other
     * value is sent as by_uid to limit the audit list to one user.
     */
    private String auditUser;
    /**
     * Sent as the "status" parameter only in audit mode, so in own-records mode the filter value
     * has no effect on the request.
     */
    private String viewStatus = "all";
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Index of the last tapped row, kept in a field because the result callback receives no
     * position and must read it back when the detail screen returns.
     */
    private int realPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityExtractLogsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root by the system bar insets so the list is not drawn under them once
        // edge-to-edge is enabled.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Registered in onCreate because activity result launchers must be registered before the
        // activity reaches the started state.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                Intent data = result.getData();
                if (resultCode == RESULT_OK && data != null) {
                    // Each returned extra is applied on its own: status replaces the row's status,
                    // an orderId with it also starts a third-party payment for that row, and
                    // platform replaces the cash type; then the list is redrawn.
                    String status = data.getStringExtra("status");
                    String platform = data.getStringExtra("platform");
                    if (extractAdapter.getData(realPosition) != null) {
                        if (status != null) {
                            extractAdapter.getData(realPosition).setStatus(status);
                            String orderId = data.getStringExtra("orderId");
                            if (orderId != null) {
                                applyThirdPay(orderId, realPosition);
                            }
                        }
                        if (platform != null) {
                            extractAdapter.getData(realPosition).setCash_type(platform);
                        }
                        extractAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        binding.back.setOnClickListener(this);
        binding.filter.setOnClickListener(this);
        // The filter stays hidden unless an audit user is present, so own-records mode never
        // offers status filtering.
        binding.filter.setVisibility(View.GONE);
        auditUser = getIntent().getStringExtra("extra");
        if (auditUser != null) {
            // For example, extra "all" starts at the "examine" filter with no by_uid, while extra
            // "123" keeps viewStatus "all" and sends by_uid=123.
            if (auditUser.equals("all")) {
                viewStatus = "examine";
            }
            binding.title.setText(" 提现审核 ");
            binding.filter.setVisibility(View.VISIBLE);
            // Rows open the detail screen only in audit mode; in own-records mode there is no item
            // click listener.
            binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    realPosition = position;
                    Intent intent = new Intent(ExtractLogsActivity.this, AssetsDetailActivity.class);
                    intent.putExtra("uid", extractAdapter.getData(realPosition).getUid());
                    intent.putExtra("oid", extractAdapter.getData(realPosition).getCash_order_id());
                    launcher.launch(intent);  // 详情页操作
                }
            });
        }

        binding.refresh.setFooterStyle(SwipeRefreshView.FooterStyle.black);
        // Refresh and load-more both call the same loader, because the page number itself comes
        // from the refresh view's getPage.
        binding.refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getExtractData();
            }

            @Override
            public void onLoadMore() {
                getExtractData();
            }
        });

        getExtractData();
    }

    /**
     * Builds the request from the current page and, in audit mode, from viewStatus and auditUser.
     * Every outcome ends in setAdapter, so the refresh view's loading state is always closed,
     * either with the new rows or with null on failure.
     */
    private void getExtractData() {
        Map<String, String> params = new HashMap<>();
        params.put("page", binding.refresh.getPage());

        if (auditUser != null) {
            params.put("status", viewStatus);
            if (!auditUser.equals("all")) {
                params.put("by_uid", auditUser);
            }
            // The audit request is sent through admin(), while the own-records branch uses
            // execute().
            NetUtils.newRequest().url(NetApi.ADMIN_EXTRACT_LOGS).params(params).admin(new NetUtils.onDisposeListener() {
                @Override
                public void onFailure(int errorCode) {
                    setAdapter(null);
                    NetError.showError(ExtractLogsActivity.this, errorCode);
                }

                @Override
                public void onSuccess(String response) {
                    ExtractLogsData data = JSON.parseObject(response, ExtractLogsData.class);
                    if (data.getCode() == 200) {
                        // The title shows the total count reported by the server, not the number
                        // of rows loaded so far.
                        binding.title.setText(" 提现审核-" + data.getData().getCount());
                        setAdapter(data.getData().getList());
                    } else if (data.getCode() == 20001) {
                        setAdapter(null);
                        ModuleMediator.start(ExtractLogsActivity.this, "com.telsalia.task.admin.AdminLoginActivity");
                    } else {
                        setAdapter(null);
                        NetError.showError(ExtractLogsActivity.this, data.getCode(), data.getMsg());
                    }
                }
            });

        } else {
            NetUtils.newRequest().url(NetApi.ACCOUNT_EXTRACT_LOGS).params(params).execute(new NetUtils.onDisposeListener() {
                @Override
                public void onFailure(int errorCode) {
                    setAdapter(null);
                    NetError.showError(ExtractLogsActivity.this, errorCode);
                }

                @Override
                public void onSuccess(String response) {
                    ExtractLogsData data = JSON.parseObject(response, ExtractLogsData.class);
                    if (data.getCode() == 200) {
                        setAdapter(data.getData().getList());
                    } else {
                        setAdapter(null);
                        NetError.showError(ExtractLogsActivity.this, data.getCode(), data.getMsg());
                    }
                }
            });
        }
    }

    /**
     * The first call creates the adapter with whatever list arrives, even null. Later calls
     * replace the rows on page "1" and append them otherwise. onLoadEnd gets true for a null or
     * empty list; for example, page 3 returning no rows stops further loading, and so does any
     * failure, since failures pass null.
     */
    private void setAdapter(List<ExtractLogsData.ListBean> logs) {
        if (extractAdapter == null) {
            extractAdapter = new ExtractLogsAdapter(this, logs, auditUser);
            binding.list.setAdapter(extractAdapter);
        } else {
            if (binding.refresh.getPage().equals("1")) {
                extractAdapter.setData(logs);
            } else {
                extractAdapter.addData(logs);
            }
        }
        binding.refresh.onLoadEnd(logs == null || logs.isEmpty());
    }

    /**
     * Public so that ExtractLogsAdapter can call it from a status badge tap; on success it marks
     * the matching row as status "3".
     */
    public void applyThirdPay(String cashOrderId, int position) {
        NetUtils.newRequest().url(NetApi.ADMIN_EXTRACT_APPLY_PAY).put("cash_order_id", cashOrderId).admin(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int errorCode) {
                NetError.showError(ExtractLogsActivity.this, errorCode);
            }

            @Override
            public void onSuccess(String response) {
                MsgResult data = JSON.parseObject(response, MsgResult.class);
                if (data.getCode() == 200) {
                    // The list can be reloaded while the request is pending, so the position is
                    // checked against the current size and the row's order id.
                    if (extractAdapter.getData().size() > position && extractAdapter.getData(position) != null
                            && cashOrderId.equals(String.valueOf(extractAdapter.getData(position).getCash_order_id()))) {
                        extractAdapter.getData(position).setStatus("3");
                        extractAdapter.notifyDataSetChanged();
                    }
                } else if (data.getCode() == 20001) {
                    // Same admin-login redirect as the list request when the server returns 20001.
                    ModuleMediator.start(ExtractLogsActivity.this, "com.telsalia.task.admin.AdminLoginActivity");
                } else {
                    NetError.showError(ExtractLogsActivity.this, data.getCode(), data.getMsg());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.back) {
            finish();
        }
        else if (viewId == R.id.filter) {
            // The dialog's option index maps to a status string in the switch below, so the order
            // of the labels must match the order of the cases.
            DialogUtils.showItemDialog(this, Arrays.asList("所有的", "待审核", "已审核", "待支付", "已失败"), new DialogUtils.DialogItemListener() {
                @Override
                public void onItemClick(int position) {
                    DialogUtils.hide();
                    switch (position) {
                        case 0: viewStatus = "all"; break;
                        case 1: viewStatus = "examine"; break;
                        case 2: viewStatus = "audited"; break;
                        case 3: viewStatus = "pay"; break;
                        case 4: viewStatus = "error"; break;
                    }
                    // Resetting to page 1 makes setAdapter replace the rows instead of appending
                    // the newly filtered results to the old ones.
                    binding.refresh.setPage(1);
                    getExtractData();
                }
            });
        }
    }

}
