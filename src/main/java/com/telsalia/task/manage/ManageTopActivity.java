/*
 * Lets the user pay to pin one task, given by the "extra" intent string, to the top. They pay from
 * either the "balance" or the "income" account chosen in a radio group. onCreate fires two
 * independent requests, one for base settings and one for VIP data. Both success callbacks call
 * setTopMoney, which draws whatever has arrived so far and adds the VIP discount only once both
 * results are present. The confirm button sends the signed pay request and closes the screen on
 * success.
 */
package com.telsalia.task.manage;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.activity.user.UserVipActivity;
import com.telsalia.base.activity.user.UserVipData;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.Utils;
import com.telsalia.task.R;
import com.telsalia.task.data.TaskSettingData;
import com.telsalia.task.databinding.ActivityManageTopBinding;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ManageTopActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityManageTopBinding binding;
    private String taskID;
    private TaskSettingData.DataBean settingData; // 基础设置数据
    /**
     * Starts as "balance" to match the default radio choice. The listener switches it to "income"
     * for the cash option, and the value is sent as "account".
     */
    private String coinType = "balance";
    
    /**
     * Set only by a successful VIP response. Until then setTopMoney skips the discount line.
     */
    private UserVipData.DataBean vipData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityManageTopBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With edge-to-edge enabled, the root is padded by the system bar insets so content is not
        // drawn under the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.back.setOnClickListener(this);
        binding.vipBox.setOnClickListener(this);
        binding.btnSure.setOnClickListener(this);
        binding.payGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.payCoin) {
                    coinType = "balance";
                } else if (checkedId == R.id.payCash) {
                    coinType = "income";
                }
            }
        });


        // Without a task ID nothing is loaded. The screen shows a toast and closes before any
        // request is sent.
        taskID = getIntent().getStringExtra("extra");
        if (taskID == null) {
            DialogUtils.toast(this, "任务ID错误");
            finish();
            return;
        }

        // The two requests run in parallel and may finish in either order, which is why both
        // callbacks redraw through setTopMoney.
        getBaseSetting();
        getVipData();
    }

    // 获取基础设置数据
    private void getBaseSetting() {
        // The map is empty, so the request carries only what ApiSign.setTaskSign adds.
        HashMap<String, String> map = new HashMap<>();
        NetUtils.newRequest().url(TaskApi.TASK_BASE_SETTING)
                .params(ApiSign.setTaskSign(map))
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onSuccess(String result) {
                        TaskSettingData taskSettingData = JSON.parseObject(result, TaskSettingData.class);
                        // A non-200 code leaves settingData null and shows no message. The price
                        // and account labels then stay as laid out.
                        if (taskSettingData.getCode() == 200) {
                            settingData = taskSettingData.getData();

                            setTopMoney();

                        }
                    }
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(ManageTopActivity.this, code);
                    }
                });
    }

    // 获取 VIP 会员数据
    public void getVipData() {
        // Sent without parameters or signature.
        NetUtils.newRequest().url(NetApi.VIP_ALL)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(ManageTopActivity.this, code);
                    }
                    @Override
                    public void onSuccess(String result) {
                        UserVipData vipDataAll = JSON.parseObject(result, UserVipData.class);
                        if (vipDataAll.getCode() == 200) {
                            // 成功
                            vipData = vipDataAll.getData();

                            setTopMoney();

                        } else {
                            NetError.showError(ManageTopActivity.this, vipDataAll.getCode(), vipDataAll.getMsg());
                        }
                    }
                });
    }

    // 设置置顶价格
    private void setTopMoney() {
        binding.iconTime.setText(Utils.htmlText("<font color='#FF3838'>24小时</font> + 推荐图标"));
        // Base prices and account balances need only the settings; the VIP line below also needs
        // the VIP data.
        if (settingData != null) {
            binding.normalMoney.setText(Utils.htmlText("<font color='#FF3838'>" + settingData.getTask_top_price()  + "元</font> / 每次"));
            binding.payCoin.setText(settingData.getBalance());
            binding.payCash.setText(settingData.getIncome());
        }
        // VIP优惠
        if (vipData != null && vipData.getUser() != null && settingData != null) {
            List<UserVipData.ListBean> vipList = vipData.getList();
            for (UserVipData.ListBean vipLevel : vipList) {
                // A level_id of "0" means the user has no level. The same invite text is set on
                // every pass, so the result does not depend on list order.
                if (vipData.getUser().getLevel_id().equals("0")) {
                    binding.vipMoney.setText("开通VIP，享受置顶优惠");
                } else {
                    // Only the list entry whose level_id matches the user's level sets the
                    // discount text. If none matches, vipMoney keeps its previous text.
                    if (vipLevel.getLevel_id().equals(vipData.getUser().getLevel_id())) {
                        // Discounted price = top price × top_fee / 100. For example, "10" and "80"
                        // give 8.00, rounded to cents. Non-numeric strings throw NumberFormatException.
                        String discountPrice = new BigDecimal(settingData.getTask_top_price()).multiply(new BigDecimal(vipLevel.getTop_fee())).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP).toPlainString();
                        binding.vipMoney.setText(Utils.htmlText(vipLevel.getName() + " <font color='#FF3838'>" + discountPrice + "元</font> / 每次"));
                    }
                }
            }
        }
    }

    // 任务置顶
    private void toTopAction() {
        // A logged-out user is sent to login and no payment request is made.
        if (!MyApp.getInstance().login()) {
            // 未登录, 跳转登录界面
            ModuleMediator.login(ManageTopActivity.this);
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("uid", MyApp.getInstance().getUid());
        map.put("task_id", taskID);
        map.put("type", "top");
        // Sends the account picked in the radio group at the moment of the tap.
        map.put("account", coinType);
        NetUtils.newRequest().url(TaskApi.TASK_REFRESH_PAY)
                .params(ApiSign.setTaskSign(map))
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(ManageTopActivity.this, code);
                    }
                    @Override
                    public void onSuccess(String result) {
                        MsgResult msgResult = JSON.parseObject(result, MsgResult.class);
                        // Only a 200 code closes the screen. Other codes show the server message
                        // and keep the screen open so the user can try again.
                        if (msgResult.getCode() == 200) {
                            DialogUtils.toast(ManageTopActivity.this, msgResult.getMsg());
                            finish();
                        } else {
                            NetError.showError(ManageTopActivity.this, msgResult.getCode(), msgResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        }
        else if (id == R.id.vipBox) {
            // Opens the VIP screen on top of this one.
            Route.start(this, UserVipActivity.class);
        }
        else if (id == R.id.btnSure) {
            toTopAction();
        }
    }

}
