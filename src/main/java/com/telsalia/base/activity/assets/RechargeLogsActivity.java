/*
 * Shows a paged list of recharge orders: the signed-in account's own records, or, when the
 * launching intent carries an "extra" string, that user's records fetched through the admin
 * request path. getRechargeData sends the page number held by the SwipeRefreshView, and every
 * response path ends in setAdapter. setAdapter creates the adapter on its first call, replaces the
 * rows when the page is "1" and appends them otherwise. Tapping a row whose status is "1" lets a
 * user in group "99" confirm a manual completion through adminRecharge, which resets to page 1 and
 * reloads on success.
 */
package com.telsalia.base.activity.assets;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.R;
import com.telsalia.base.activity.user.UserData;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.databinding.ActivityRechargeLogsBinding;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.base.tools.Config;

import java.util.List;

public class RechargeLogsActivity extends AppCompatActivity {

    /**
     * Uid whose records are being audited, or null for the signed-in account's own records; it
     * picks the title and the endpoint, and it is handed to the adapter so that row icons open
     * that user's shop.
     */
    private String auditUser;
    private RechargeLogsAdapter rechargeLogsAdapter;
    private ActivityRechargeLogsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityRechargeLogsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root view by the system-bar insets, because EdgeToEdge lets content draw under
        // the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.title.setText(" 充值记录 ");
        // Any non-null "extra" value puts the screen in audit mode.
        auditUser = getIntent().getStringExtra("extra");
        if (auditUser != null) {
            binding.title.setText(" 充值审核 ");
        }
        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The null check skips positions that have no row, and rows whose status is not
                // "1" ignore the tap, so only status "1" orders can be completed by hand.
                if (rechargeLogsAdapter.getData(position) == null) return;
                if (!rechargeLogsAdapter.getData(position).getStatus().equals("1")) {
                    return;
                }
                // The confirm dialog appears only when cached user data exists and its group id is
                // exactly "99"; for anyone else the tap does nothing.
                final UserData.DataBean userData = MyApp.getInstance().getUserData();
                if (userData != null && userData.getGroup_id() != null && userData.getGroup_id().equals("99")) {
                    DialogUtils.showConfirmDialog(RechargeLogsActivity.this, "确认人工补单？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is read again when the confirm button is pressed, so
                            // the order id comes from whichever row sits at that index at that
                            // moment.
                            adminRecharge(rechargeLogsAdapter.getData(position).getBalance_order_id());
                        }
                    });
                }
            }
        });
        binding.refresh.setFooterStyle(SwipeRefreshView.FooterStyle.black);
        // Refresh and load-more both call the same fetch; the refresh view's own page counter
        // decides which page is requested, and setAdapter reads that same counter to choose
        // between replacing and appending.
        binding.refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getRechargeData();
            }
            @Override
            public void onLoadMore() {
                getRechargeData();
            }
        });
        getRechargeData();
    }

    /**
     * Both branches send the current page; the audit branch also sends by_uid and goes through
     * admin() instead of execute(). Every failure and every response code ends in setAdapter, so
     * onLoadEnd runs on each outcome.
     */
    public void getRechargeData() {
        if (auditUser != null) {
            NetUtils.newRequest().url(NetApi.ADMIN_RECHARGE_LOGS).put("page", binding.refresh.getPage()).put("by_uid", auditUser).admin(new NetUtils.onDisposeListener() {
                @Override
                public void onFailure(int status) {
                    setAdapter(null);
                    NetError.showError(RechargeLogsActivity.this, status);
                }

                @Override
                public void onSuccess(String result) {
                    RechargeLogsData data = JSON.parseObject(result, RechargeLogsData.class);
                    if (data.getCode() == 200) {
                        setAdapter(data.getData().getList());
                    } else if (data.getCode() == 20001) {
                        setAdapter(null);
                        ModuleMediator.start(RechargeLogsActivity.this, "com.telsalia.task.admin.AdminLoginActivity");
                    } else {
                        setAdapter(null);
                        NetError.showError(RechargeLogsActivity.this, data.getCode(), data.getMsg());
                    }
                }
            });
        } else {
            NetUtils.newRequest().url(NetApi.ACCOUNT_RECHARGE_LOGS).put("page", binding.refresh.getPage()).execute(new NetUtils.onDisposeListener() {
                @Override
                public void onFailure(int status) {
                    setAdapter(null);
                    NetError.showError(RechargeLogsActivity.this, status);
                }

                @Override
                public void onSuccess(String result) {
                    RechargeLogsData data = JSON.parseObject(result, RechargeLogsData.class);
                    if (data.getCode() == 200) {
                        setAdapter(data.getData().getList());
                    } else {
                        setAdapter(null);
                        NetError.showError(RechargeLogsActivity.this, data.getCode(), data.getMsg());
                    }
                }
            });
        }
    }

    /**
     * The first call creates the adapter even when data is null; later calls replace the rows on
     * page "1" and append them on any other page. onLoadEnd gets true for a null or empty list, so
     * a failed request on page 3 passes null and reports true.
     */
    private void setAdapter(List<RechargeLogsData.ListBean> data) {
        if (rechargeLogsAdapter == null) {
            rechargeLogsAdapter = new RechargeLogsAdapter(RechargeLogsActivity.this, data, auditUser);
            binding.list.setAdapter(rechargeLogsAdapter);
        } else if (binding.refresh.getPage().equals("1")) {
            rechargeLogsAdapter.setData(data);
        } else {
            rechargeLogsAdapter.addData(data);
        }
        binding.refresh.onLoadEnd(data == null || data.isEmpty());
    }

    /**
     * Asks the server to complete one order by its balance order id. On code 200 the list is
     * fetched again from page 1 so the row shows its new status.
     */
    private void adminRecharge(String recharge_id) {
        NetUtils.newRequest().url(Config.HOST_RECHARGE + "plugin.php?id=yz_bank:index&ac=czgm&mobile=2")
                .put("orderID", recharge_id).execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int status) {
                        NetError.showError(RechargeLogsActivity.this, status);
                    }

                    @Override
                    public void onSuccess(String result) {
                        MsgResult msgResult = JSON.parseObject(result, MsgResult.class);
                        if (msgResult.getCode() == 200) {
                            // Setting page 1 before reloading makes setAdapter replace the rows
                            // instead of appending a second copy of the list.
                            binding.refresh.setPage(1);
                            getRechargeData();
                        } else {
                            NetError.showError(RechargeLogsActivity.this, msgResult.getCode(), msgResult.getMsg());
                        }
                    }
                });
    }

}
