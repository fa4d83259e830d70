/*
 * Shows the user's share count, a progress arc of the pool's total price toward its standard
 * price, and three VIP tiers that can be selected and bought. onCreate wires clicks and
 * pull-to-refresh, then fires two independent requests: the stock request fills stockData and the
 * arc, and the VIP request fills userVipData and the tier texts. vipSort, the selected tier, is
 * shared by setVipData, selectAction and onClick, and the purchase button's text and behaviour
 * depend on comparing it with the user's level_sort. A successful purchase refetches VIP data so
 * the button reflects the new level.
 */
package com.telsalia.base.activity.stock;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.R;
import com.telsalia.base.Route;
import com.telsalia.base.activity.user.UserVipData;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.databinding.ActivityStockDynamicBinding;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.Utils;
import com.telsalia.base.view.ArcProgressView;

import java.text.DecimalFormat;
import java.util.Locale;

public class StockDynamicActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityStockDynamicBinding binding;
    /**
     * Null until the first successful stock response, or when that response carries no data; the
     * animation text, rule dialog and log screen all check it.
     */
    private StockData.DataBean stockData;
    /**
     * Null until the VIP list arrives; onClick refuses the purchase and tier buttons while it is
     * null.
     */
    private UserVipData.DataBean userVipData;
    /**
     * Selected tier as the sort string "1", "2" or "3", parsed as an integer and compared with the
     * user's level_sort; starts on the first tier.
     */
    private String vipSort= "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityStockDynamicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Content is drawn edge to edge, so the root is padded by the system bar insets to keep
        // views out from under the bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        binding.back.setOnClickListener(this);
        binding.rule.setOnClickListener(this);
        binding.bonus.setOnClickListener(this);
        binding.moneyLogs.setOnClickListener(this);
        binding.openVip.setOnClickListener(this);
        binding.modeWeek.setOnClickListener(this);
        binding.modeMonth.setOnClickListener(this);
        binding.modeYear.setOnClickListener(this);
        // Only the week mark is left as laid out, in line with the default vipSort of "1".
        binding.monthYes.setVisibility(View.GONE);
        binding.yearYes.setVisibility(View.GONE);

        // Refresh reruns both requests, but only the stock callbacks stop the spinner, so it spins
        // until that request ends.
        binding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getStockData();
                getVipData();
            }
        });

        binding.arcProgress.setTextView(binding.currentMoney);
        binding.arcProgress.setOnAnimationListener(new ArcProgressView.OnAnimationListener() {
            // Once stock info is loaded the label counts up toward total_price, e.g. total "12.5"
            // at interpolatedTime 0.5 gives "6.25" plus the currency sign; before that it shows a
            // percentage, e.g. progress 40 of max 100 at time 1 gives "40.00%".
            @Override
            public String howToChangeText(float interpolatedTime, float floatProgress, float floatMaxProgress) {
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                if (stockData != null && stockData.getInfo() != null) {
                    return decimalFormat.format(interpolatedTime * Float.parseFloat(stockData.getInfo().getTotal_price())) + "元";
                }
                return decimalFormat.format(interpolatedTime * floatProgress / floatMaxProgress * 100) + "%";
            }
        });

        getStockData();
        getVipData();
    }

    private void getStockData() {
        // Without a login the user is sent to the login screen and this screen closes without
        // requesting stock data; the VIP request that onCreate issues next is not guarded by this
        // check.
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(this);
            finish();
            return ;
        }
        NetUtils.newRequest()
                .url(NetApi.BONUS_DYNAMIC_INFO)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int errorCode) {
                        // Stop the refresh spinner on either outcome before reporting.
                        binding.refresh.setRefreshing(false);
                        NetError.showError(StockDynamicActivity.this, errorCode);
                    }

                    @Override
                    public void onSuccess(String json) {
                        binding.refresh.setRefreshing(false);
                        StockData data = JSON.parseObject(json, StockData.class);
                        // Codes other than 200 are shown with the server message and leave the
                        // previous data on screen.
                        if (data.getCode() == 200) {
                            setData(data.getData());
                            return ;
                        }
                        NetError.showError(StockDynamicActivity.this, data.getCode(), data.getMsg());
                    }
                });
    }

    private void setData(StockData.DataBean data) {
        // Stored before the null check, so a response without data clears stockData and the
        // animation falls back to percentages.
        this.stockData = data;
        if (stockData == null) {
            return ;
        }
        binding.myStock.setText("当前悬赏币:"+stockData.getMy_shares_number());
        if (stockData.getInfo() != null) {
            // Share of the standard reached, capped at 1 so the arc never passes full: 30 of 100
            // gives 0.3 and an arc of 30 over 1500 ms, while 150 of 100 gives 1.5, capped to 100;
            // a zero standard with a positive total gives Infinity, which the cap also turns into
            // 1.
            float progress = Float.parseFloat(stockData.getInfo().getTotal_price()) / Float.parseFloat(stockData.getInfo().getStandard_price());
            if (progress > 1) progress = 1;

            binding.arcProgress.setProgress(progress * 100, 1500);
            // Sets the final value directly; the arc was handed this same view in onCreate for its
            // animated text.
            binding.currentMoney.setText(stockData.getInfo().getTotal_price());
            // way "1" picks the automatic-send caption; any other value, null included, picks the
            // other one, both quoting the standard price.
            if (stockData.getWay() != null && stockData.getWay().equals("1")) {
                binding.minMoney.setText("当红包金额 > "+stockData.getInfo().getStandard_price()+"元时 自动发红包");
            } else {
                binding.minMoney.setText("当红包金额 > "+stockData.getInfo().getStandard_price()+"元时 开始抢红包");
            }
        }
    }



    public void getVipData() {
        NetUtils.newRequest()
                .url(NetApi.VIP_ALL)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int errorCode) {
                        NetError.showError(StockDynamicActivity.this, errorCode);
                    }

                    @Override
                    public void onSuccess(String json) {
                        UserVipData data = JSON.parseObject(json, UserVipData.class);
                        // On success the new data replaces the old and the tier texts are rebuilt;
                        // on failure the previous userVipData stays.
                        if (data.getCode() == 200) {
                            userVipData = data.getData();
                            setVipData();
                        } else {
                            NetError.showError(StockDynamicActivity.this, data.getCode(), data.getMsg());
                        }
                    }
                });
    }

    private void setVipData() {
        if (userVipData != null) {
            // With no user record the level counts as "0", below each of the three tiers.
            String levelSort = "0";
            if (userVipData.getUser() != null) {
                levelSort = userVipData.getUser().getLevel_sort();
            }
            for (UserVipData.ListBean item : userVipData.getList()) {
                // The button shows the user's current tier name and its expiry, formatted as
                // year-month-day hour:minute.
                if (userVipData.getUser() != null && item.getSort().equals(levelSort)) {
                    binding.openVip.setText(item.getName()+"（"+Utils.dateStringFormat("yyyy-MM-dd HH:mm", userVipData.getUser().getLevel_expire_time())+"到期）");
                }
                // Gift amount is rounded to a whole number, e.g. "5.5" shows as 6; top_fee is
                // divided by ten and shown with up to two decimals, e.g. "85" shows 8.5 and "80"
                // shows 8.
                String giveNum = String.format(Locale.getDefault(), "%.0f", Float.parseFloat(item.getGive_num()));
                String topFee = new DecimalFormat("0.##").format(Float.parseFloat(item.getTop_fee())/10);
                // Each item's sort picks which of the three rows it fills; items with other sorts
                // change no row.
                if (item.getSort().equals("1")) {
                    binding.weekName.setText(item.getName()+"（"+item.getGive_account()+" +"+giveNum+"）");
                    binding.weekDesc.setText("发布应用 "+topFee+"折优惠");
                }
                if (item.getSort().equals("2")) {
                    binding.monthName.setText(item.getName()+"（"+item.getGive_account()+" +"+giveNum+"）");
                    binding.monthDesc.setText("发布应用 "+topFee+"折优惠");
                }
                if (item.getSort().equals("3")) {
                    binding.yearName.setText(item.getName()+"（"+item.getGive_account()+" +"+giveNum+"）");
                    binding.yearDesc.setText("发布应用 "+topFee+"折优惠");
                }

            }

            // Runs after the loop so it overrides the tier name: if the selected tier is above the
            // user's level the button offers purchase instead, e.g. level "1" with vipSort "2";
            // with level "0" and the default "1" it does so too.
            if (Integer.parseInt(vipSort) > Integer.parseInt(levelSort)) {
                binding.openVip.setText("开通VIP");
            }
        }
    }

    private void buyVipAction(String vipId) {
        NetUtils.newRequest()
                .url(NetApi.VIP_BUY)
                .put("level_id", vipId)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int errorCode) {
                        NetError.showError(StockDynamicActivity.this, errorCode);
                    }

                    @Override
                    public void onSuccess(String json) {
                        // Success shows the server message, hides the open dialog and refetches
                        // VIP data so the button and level reflect the purchase.
                        MsgResult data = JSON.parseObject(json, MsgResult.class);
                        if (data.getCode() == 200) {
                            DialogUtils.toast(StockDynamicActivity.this, data.getMsg());
                            DialogUtils.hide();
                            getVipData();
                        } else {
                            NetError.showError(StockDynamicActivity.this, data.getCode(), data.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.rule) {
            // The server rule text wins; the built-in text is used only when stock data or its
            // rule is missing.
            if (stockData != null && stockData.getRule() != null) {
                DialogUtils.showTipsDialog(this, "红包规则", stockData.getRule(), Gravity.START);
            } else {
                DialogUtils.showTipsDialog(this, "红包规则", "1，持有悬赏币，享受红包收益；<br><br>2，悬赏币越多，红包收益越大；<br><br>3，平台利润的20%，注入红包中；<br><br>4，红包金额达到标准时，自动发放红包。", Gravity.START);
            }
        } else if (id == R.id.moneyLogs) {
            Intent intent = new Intent(this, BonusLogsActivity.class);
            // The current bonus_id is passed as "issue" only when info is loaded; otherwise the
            // log screen opens without it.
            if (stockData != null && stockData.getInfo() != null) {
                intent.putExtra("issue", stockData.getInfo().getBonus_id());
            }
            startActivity(intent);
        } else if (id == R.id.bonus) {
            Route.start(this, BonusListActivity.class);
        } else {
            // The remaining ids, the purchase button and the three tier rows, all need the VIP
            // data loaded first.
            if(userVipData == null){
                DialogUtils.toast(this,"暂无购买信息");
                return;
            }
            String levelSort = "0";
            if (userVipData.getUser() != null) {
                levelSort = userVipData.getUser().getLevel_sort();
            }
            if (id == R.id.openVip) {
                // A purchase is allowed only for a tier above the user's current level, e.g. level
                // "2" blocks tiers 1 and 2 but not 3.
                if (Integer.parseInt(levelSort) >= Integer.parseInt(vipSort)) {
                    DialogUtils.toast(this, "VIP到期后才能再次购买！");
                    return ;
                }
                // Finds the item whose sort matches the selection and asks for confirmation before
                // buying its level_id.
                for (UserVipData.ListBean vip : userVipData.getList()) {
                    if (vip.getSort().equals(vipSort)) {
                        DialogUtils.showConfirmDialog(this, "确认开通"+vip.getName()+"?", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                buyVipAction(vip.getLevel_id());
                            }
                        });
                    }
                }
            } else if (id == R.id.modeWeek) {
                selectAction("1");
            } else if (id == R.id.modeMonth) {
                selectAction("2");
            } else if (id == R.id.modeYear) {
                selectAction("3");
            }
        }
    }

    private void selectAction(String sort) {
        // Stores the tier first, since setVipData reads vipSort to decide the button text; then
        // all three check marks are hidden and only the chosen one is shown.
        vipSort = sort;
        setVipData();
        binding.weekYes.setVisibility(View.GONE);
        binding.monthYes.setVisibility(View.GONE);
        binding.yearYes.setVisibility(View.GONE);
        if (sort.equals("1")) {
            binding.weekYes.setVisibility(View.VISIBLE);
        }
        if (sort.equals("2")) {
            binding.monthYes.setVisibility(View.VISIBLE);
        }
        if (sort.equals("3")) {
            binding.yearYes.setVisibility(View.VISIBLE);
        }
    }
}
