/*
 * A screen for putting goods up for sale: the user enters a quantity and a unit price, sees a live
 * total that includes the fee rate, and posts the form to the goods-add endpoint. onCreate binds
 * the clicks, installs the text watchers and starts fetching the task settings, which supply the
 * minimum quantity, the fee percentage and the field hints. The next button validates the form
 * only after those settings have arrived, and refetches them otherwise. After a successful post,
 * the screen returns RESULT_OK to a caller that passed from="goods" or opens the goods list for
 * any other caller, then closes.
 */
package com.telsalia.help.goods;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.Route;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.Utils;
import com.telsalia.help.R;
import com.telsalia.help.databinding.GoodsPostActivityBinding;
import com.telsalia.task.data.TaskSettingData;

import java.util.HashMap;

public class GoodsPostActivity extends AppCompatActivity implements View.OnClickListener {
    private final String tipsColor = "#FF3838";
    /**
     * Sent as goods_name when posting; setGoodsChecked switches it, and this initial value matches
     * the balance choice.
     */
    private String goodsName = "悬赏令";
    private GoodsPostActivityBinding binding;
    /**
     * Null until getGoodsSetting succeeds; the next button and the total formula both branch on
     * it.
     */
    private TaskSettingData.DataBean settingData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 使用新的沉浸式状态栏
        EdgeToEdge.enable(this);
        binding = GoodsPostActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root view by the system bar insets, so edge-to-edge content is not drawn under
        // the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // 绑定其他点击事件
        binding.back.setOnClickListener(this);
        binding.next.setOnClickListener(this);
        binding.balanceBox.setOnClickListener(this);
        binding.integralBox.setOnClickListener(this);

        // 总价监听和初始化
        initMoneyTotal();
        // 获取配置
        getGoodsSetting();
    }

    /**
     * 获取商品配置
     */
    private void getGoodsSetting() {
        HashMap<String, String> params = new HashMap<>();
        // The empty map goes through ApiSign.setTaskSign, and its result becomes the request
        // parameters.
        NetUtils.newRequest()
                .url(TaskApi.TASK_BASE_SETTING)
                .params(ApiSign.setTaskSign(params))
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onSuccess(String result) {
                        TaskSettingData data = JSON.parseObject(result, TaskSettingData.class);
                        if (data.getCode() == 200) {
                            settingData = data.getData();
                            if (settingData != null) {
                                // The setting named as a minimum price is used as the minimum
                                // quantity, both in this hint and in attemptNext.
                                binding.goodsNum.setHint(settingData.getTask_cash_min_price() + "枚起");
                                binding.goodsPrice.setHint("0.01元起");
                                binding.moneyTax.setText("发布手续费" + settingData.getTask_cash_rate() + "%");
                                // Recomputes the total now that the fee rate is known, because
                                // text typed earlier was totalled without it.
                                setMoneyTotal();
                            }
                        } else {
                            NetError.showError(GoodsPostActivity.this, data.getCode(), data.getMsg());
                        }
                    }
                    @Override
                    public void onFailure(int state) {
                        NetError.showError(GoodsPostActivity.this, state);
                    }
                });
    }

    /**
     * 初始化总价状态
     */
    private void initMoneyTotal() {
        // Shows zero before any input; one watcher instance serves both fields, so editing either
        // one recomputes the total.
        String moneyTotalText = "共计 <font color='" + tipsColor + "'>0</font> 枚";
        binding.moneyTotal.setText(Utils.htmlText(moneyTotalText));
        // 文本监听器
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                setMoneyTotal();
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        };
        binding.goodsNum.addTextChangedListener(watcher);
        binding.goodsPrice.addTextChangedListener(watcher);
    }

    /**
     * 设置当前总价
     */
    private void setMoneyTotal() {
        // Only the quantity feeds the total, and empty or unparsable quantity yields 0. With a fee
        // rate the total is num × (rate + 100) / 100, e.g. 50 at rate 5 gives 52.50. Before the
        // settings load, the raw float is shown unformatted, e.g. 50.0.
        float num = 0;
        try {
            // num不为空时
            if (!binding.goodsNum.getText().toString().isEmpty()) {
                num = Float.parseFloat(binding.goodsNum.getText().toString());
            }
            // price不为空时
            if (!binding.goodsPrice.getText().toString().isEmpty()) {
                Float.parseFloat(binding.goodsPrice.getText().toString());
            }
        } catch (Exception e) {
            Log.d("TAG", "setMoneyTotal: error");
        }
        // 显示结果
        float totalMoney = num * 1.0f;
        String moneyTotalText;
        if (settingData != null && settingData.getTask_cash_rate() != null) {
            moneyTotalText = "共计 <font color='" + tipsColor + "'>" + Utils.decimalFormat(totalMoney * (Integer.parseInt(settingData.getTask_cash_rate()) + 100) / 100f, "0.00") + "</font> 枚";
        } else {
            moneyTotalText = "共计 <font color='" + tipsColor + "'>" + totalMoney + "</font> 枚";
        }
        binding.moneyTotal.setText(Utils.htmlText(moneyTotalText));
    }

    /**
     * 设置收款规则选中状态
     */
    private void setGoodsChecked(String checkMode) {
        // Both check marks are cleared and then one is set, so the two boxes act as a radio pair;
        // any value other than "integral", including null, selects balance.
        binding.balanceSelect.setImageResource(com.telsalia.task.R.drawable.check_normal);
        binding.integralSelect.setImageResource(com.telsalia.task.R.drawable.check_normal);
        if (checkMode != null && checkMode.equals("integral")) {
            goodsName = "铜钱";
            binding.integralSelect.setImageResource(com.telsalia.task.R.drawable.check_select);
        } else {
            goodsName = "悬赏令";
            binding.balanceSelect.setImageResource(com.telsalia.task.R.drawable.check_select);
        }
    }

    /**
     * 尝试调用Next接口
     */
    private void attemptNext() {
        // Reset errors.
        binding.goodsNum.setError(null);
        binding.goodsPrice.setError(null);

        // Every check runs even after a failure, so each bad field shows its error; focusView ends
        // on the last failing field, which is the quantity field when both fail.
        boolean cancel = false;
        View focusView = null;

        // 判定价格
        if (TextUtils.isEmpty(binding.goodsPrice.getText().toString())) {
            binding.goodsPrice.setError("出售单价不能为空");
            focusView = binding.goodsPrice;
            cancel = true;
        } else {
            // Unparsable text leaves price at 0, so it reports the 0.01 minimum.
            float price = 0;
            try {
                price = Float.parseFloat(binding.goodsPrice.getText().toString());
            } catch (Exception ignored) { }
            if (price < 0.01f) {
                binding.goodsPrice.setError("出售单价0.01元起");
                focusView = binding.goodsPrice;
                cancel = true;
            }
        }

        // 判定数量
        if (TextUtils.isEmpty(binding.goodsNum.getText().toString())) {
            binding.goodsNum.setError("出售数量不能为空");
            focusView = binding.goodsNum;
            cancel = true;
        } else {
            // Unparsable text, or text outside int range, leaves num at 0, which then fails the
            // minimum check.
            int num = 0;
            try {
                num = Integer.parseInt(binding.goodsNum.getText().toString());
            } catch (Exception ignored) { }
            // 从配置中取出最低数量
            int minNum = 1;
            // Defaults to 1 without settings, though onClick calls attemptNext only once
            // settingData is set.
            if (settingData != null) {
                minNum = Integer.parseInt(settingData.getTask_cash_min_price());
            }
            if (num < minNum) {
                binding.goodsNum.setError("出售数量" + minNum + "枚起");
                focusView = binding.goodsNum;
                cancel = true;
            }
        }

        if (cancel) {
            focusView.requestFocus();
        } else {
            goodsPostAction();
        }
    }

    /**
     * 发布商品
     */
    private void goodsPostAction() {
        // Sends the field texts as typed; attemptNext has already checked that they parse and meet
        // the minimums.
        NetUtils.newRequest()
                .url(NetApi.GOODS_ADD)
                .put("goods_name", goodsName)
                .put("num", binding.goodsNum.getText().toString())
                .put("goods_price", binding.goodsPrice.getText().toString())
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onSuccess(String result) {
                        MsgResult returnData = JSON.parseObject(result, MsgResult.class);
                        if (returnData.getCode() == 200) {
                            DialogUtils.toast(GoodsPostActivity.this, returnData.getMsg());
                            // 跳转到我的出售界面
                            String from = getIntent().getStringExtra("from");
                            // A caller that passed from="goods" receives RESULT_OK; any other
                            // caller is sent on to the goods list.
                            if (from != null && from.equals("goods")) {
                                setResult(RESULT_OK);
                            } else {
                                Route.start(GoodsPostActivity.this, GoodsListActivity.class);
                            }
                            finish();
                        } else {
                            NetError.showError(GoodsPostActivity.this, returnData.getCode(), returnData.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int state) {
                        NetError.showError(GoodsPostActivity.this, state);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // back and next are matched against IDs from the task module's R class, and the two boxes
        // against this module's IDs.
        if (id == com.telsalia.task.R.id.back) {
            finish();
        } else if (id == com.telsalia.task.R.id.next) {
            // Validation needs the minimum quantity from the settings, so missing settings trigger
            // a refetch and the user has to tap again.
            if (settingData != null) {
                attemptNext();
            } else {
                DialogUtils.toast(this, "正在获取相关数据，请重试！");
                getGoodsSetting();
            }
        } else if (id == R.id.balanceBox) {
            setGoodsChecked("balance");
        } else if (id == R.id.integralBox) {
            // The integral option only shows a toast and is never selected here, so goodsName
            // keeps the balance value.
            DialogUtils.toast(this, "暂未开放");
        }
    }
}
