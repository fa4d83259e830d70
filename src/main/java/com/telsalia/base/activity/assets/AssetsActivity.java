/*
 * Shows the user's coin balances fetched from the server and runs two money flows: recharging
 * through a dialog that creates a server order and hands it to Alipay or WeChat pay, and
 * withdrawing a preset amount of the income coin to a chosen platform. Each resume re-fetches the
 * account info into assetsData, which the click handlers and the dialog read, and taps on recharge
 * or extract are refused until it has arrived. An Alipay result comes back on a worker thread and
 * is posted to the main-thread SafeHandler. A WeChat result is signalled through the shared
 * ShareSDK.isPay flag checked in onResume. Either path calls isPayAction, which reports the order
 * held in orderData to the server.
 */
package com.telsalia.base.activity.assets;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson2.JSON;
import com.alipay.sdk.app.PayTask;
import com.telsalia.base.MyApp;
import com.telsalia.base.R;
import com.telsalia.base.Route;
import com.telsalia.base.activity.user.UserInfoActivity;
import com.telsalia.base.activity.user.UserVipActivity;
import com.telsalia.base.data.AliPayResult;
import com.telsalia.base.data.DevicesData;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.data.WeChatData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.ShareSDK;
import com.telsalia.base.tools.Utils;
import com.telsalia.base.view.MyRadioGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Implements View.OnClickListener so that the single onClick method handles every tap registered
 * in onCreate, telling the views apart by id.
 */
public class AssetsActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Value of Message.what that marks an Alipay result; handleMessage acts only on this code.
     */
    private static final int SDK_PAY_FLAG = 1;
    private View back;
    private View rule;
    private View info;
    private View arrow;
    protected SwipeRefreshLayout swipeRefresh;

    private View modeAliPay;
    private View modeWeChat;
    private View alipayYes;
    private View wechatYes;

    private View detailBox;
    private View assetsTrade;
    private View assetsExtract;
    private View assetsRecharge;

    private TextView vipTax;
    private TextView extractAble;
    private TextView incomeName;
    private TextView incomeUnit;
    private TextView incomeCount;
    private TextView balanceName;
    private TextView balanceCount;
    private TextView integralName;
    private TextView integralCount;

    /**
     * Latest account info from getAssetsInfo, null until the first successful response; onClick
     * treats that null as still loading, and showRechargeDialog relies on it being set.
     */
    private AssetsData.AssetsBean assetsData;
    /**
     * Order from the last successful recharge request, for either pay type, since both responses
     * are parsed as WeChatData; isPayAction reads its balance_order_id.
     */
    private WeChatData.WeChatBean orderData;

    /**
     * Withdrawal amount picked in the radio group; it stays 0 until a preset is checked, and
     * onClick rejects extraction while it is 0.
     */
    private int extractMoney = 0;
    /**
     * Sent as cash_type on withdrawal; it starts as alipay to match onCreate, which leaves
     * alipayYes shown and hides wechatYes.
     */
    private String platform = "alipay";
    /**
     * Built on the first call to showRechargeDialog and reused afterwards, so its title and hint
     * keep the values read at that time.
     */
    private AlertDialog rechargeDialog;

    /**
     * Created with the activity so that the Alipay worker thread has a main-thread target to post
     * its result to.
     */
    private final SafeHandler mHandler = new SafeHandler(this);

    /**
     * Layout hook a subclass can override; any replacement layout must still contain every id
     * looked up in onCreate, or the listener setup fails.
     */
    protected int getLayoutId() {
        return R.layout.activity_assets;
    }

    /**
     * Dialog layout hook; a replacement must contain the ids showRechargeDialog looks up.
     */
    protected int getRechargeLayoutId() {
        return R.layout.dialog_recharge;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 主动注册
        ShareSDK.register(this);
        EdgeToEdge.enable(this);
        setContentView(getLayoutId());
        // Edge-to-edge lets content draw under the status and navigation bars, so the root view is
        // padded by their insets to keep the controls visible.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        back = findViewById(R.id.back);
        rule = findViewById(R.id.rule);
        info = findViewById(R.id.info);
        arrow = findViewById(R.id.arrow);
        modeAliPay = findViewById(R.id.modeAliPay);
        modeWeChat = findViewById(R.id.modeWeChat);
        alipayYes = findViewById(R.id.alipayYes);
        wechatYes = findViewById(R.id.wechatYes);
        // Hidden so that only the Alipay tick shows, matching the default platform value.
        wechatYes.setVisibility(View.GONE);
        detailBox = findViewById(R.id.detailBox);
        assetsTrade = findViewById(R.id.assetsTrade);
        assetsExtract = findViewById(R.id.assetsExtract);
        assetsRecharge = findViewById(R.id.assetsRecharge);
        extractAble = findViewById(R.id.extractAble);
        vipTax = findViewById(R.id.vipTax);
        incomeName = findViewById(R.id.incomeName);
        incomeUnit = findViewById(R.id.incomeUnit);
        incomeCount = findViewById(R.id.incomeCount);
        balanceName = findViewById(R.id.balanceName);
        balanceCount = findViewById(R.id.balanceCount);
        integralName = findViewById(R.id.integralName);
        integralCount = findViewById(R.id.integralCount);

        back.setOnClickListener(this);
        rule.setOnClickListener(this);
        info.setOnClickListener(this);
        arrow.setOnClickListener(this);
        modeAliPay.setOnClickListener(this);
        modeWeChat.setOnClickListener(this);
        detailBox.setOnClickListener(this);
        assetsTrade.setOnClickListener(this);
        assetsExtract.setOnClickListener(this);
        assetsRecharge.setOnClickListener(this);
        vipTax.setOnClickListener(this);

        MyRadioGroup radioGroup = findViewById(R.id.moneyGroup);
        // Maps each preset button to an amount; an id not in the list leaves the previous amount.
        // For example, checking money4 sets 20, and doExtract then sends apply_price "20".
        radioGroup.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == R.id.money1) {
                    extractMoney = 2;
                } else if (checkedId == R.id.money2) {
                    extractMoney = 5;
                } else if (checkedId == R.id.money3) {
                    extractMoney = 10;
                } else if (checkedId == R.id.money4) {
                    extractMoney = 20;
                } else if (checkedId == R.id.money5) {
                    extractMoney = 50;
                } else if (checkedId == R.id.money6) {
                    extractMoney = 200;
                }
            }
        });

        swipeRefresh = findViewById(R.id.swipeRefresh);
        // Positions the pull-down spinner between 50 and 200 pixels from the top instead of the
        // default offset.
        swipeRefresh.setProgressViewOffset(false, 50, 200);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Stops the spinner at once instead of waiting for the request; the reload then
                // runs without a visible indicator.
                swipeRefresh.setRefreshing(false);
                getAssetsInfo();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-fetched on every resume so balances change after returning from payment, login or the
        // withdrawal log.
        getAssetsInfo();
        // ShareSDK.isPay is a static flag shared with the payment code; isPayAction clears it in
        // both of its request callbacks, so the order is reported once per flag.
        if (ShareSDK.isPay) {// 支付成功回调
            isPayAction();
        }
    }

    /**
     * The coin list is positional: index 0 fills the balance row, index 1 the income row (the
     * withdrawable coin, also named in the recharge dialog), and index 2 the integral row. With
     * only two entries the integral row keeps whatever it showed before.
     */
    private void getAssetsInfo() {
        NetUtils.newRequest()
            .url(NetApi.ACCOUNT_INFO)
            .execute(new NetUtils.onDisposeListener() {
                @Override
                public void onFailure(int code) {
                    NetError.showError(AssetsActivity.this, code);
                }
                @Override
                public void onSuccess(String jsonStr) {
                    // A code of 200 means success; any other code shows the server message, and
                    // assetsData is left as it was.
                    AssetsData response = JSON.parseObject(jsonStr, AssetsData.class);
                    if (response.getCode() == 200) {
                        assetsData = response.getData();
                        if (assetsData != null && assetsData.getCoin() != null) {
                            if (!assetsData.getCoin().isEmpty()) {
                                String unit = assetsData.getCoin().get(0).getUnit();
                                balanceName.setText(assetsData.getCoin().get(0).getTitle() + ":");
                                // The title gets a trailing colon and the amount is followed by a
                                // space and the unit, so a title T, num 12 and unit U show as "T:"
                                // and "12 U".
                                balanceCount.setText(assetsData.getCoin().get(0).getNum() + " " + unit);
                            }
                            if (assetsData.getCoin().size() > 1) {
                                incomeName.setText(assetsData.getCoin().get(1).getTitle());
                                incomeCount.setText(assetsData.getCoin().get(1).getNum());
                                incomeUnit.setText(assetsData.getCoin().get(1).getUnit());
                                // Reuses the income title in the note saying that only this coin
                                // can be withdrawn.
                                extractAble.setText("只有" + assetsData.getCoin().get(1).getTitle() + "可以提现!");
                            }
                            if (assetsData.getCoin().size() > 2) {
                                String unit = assetsData.getCoin().get(2).getUnit();
                                integralName.setText(assetsData.getCoin().get(2).getTitle() + ":");
                                integralCount.setText(assetsData.getCoin().get(2).getNum() + " " + unit);
                            }
                        }
                        if (assetsData != null) {
                            // income_tax is inserted as a percentage inside HTML markup that
                            // Utils.htmlText renders; tapping this label opens UserVipActivity
                            // through onClick.
                            vipTax.setText(Utils.htmlText("提现手续费: <font color='#cd533d'>" + assetsData.getIncome_tax() + "%</font> , vip会员低至1% , 点击查看>>"));
                        }
                    } else {
                        NetError.showError(AssetsActivity.this, response.getCode(), response.getMsg());
                    }
                }
            });
    }

    /**
     * Building the dialog reads assetsData directly, so the first call needs a loaded response;
     * onClick checks this before calling.
     */
    private void showRechargeDialog() {
        if (rechargeDialog == null) {
            View dialogView = View.inflate(this, getRechargeLayoutId(), null);
            View rechargeClose = dialogView.findViewById(R.id.dialogClose);
            rechargeClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Refers to the field, which is assigned below before any tap can reach this
                    // listener.
                    rechargeDialog.dismiss();
                }
            });
            TextView dialogTitle = dialogView.findViewById(R.id.dialogTitle);
            // Takes the income name as it is shown at build time; because the dialog is cached, a
            // later refresh does not change the title.
            dialogTitle.setText(" " + incomeName.getText().toString() + "充值(1:1) ");
            EditText rechargeMoney = dialogView.findViewById(R.id.rechargeMoney);
            // recharge_least is the minimum amount, shown in the hint and enforced again by
            // attemptNext.
            rechargeMoney.setHint("请输入充值金额（" + assetsData.getRecharge_least() + "元起）");
            LinearLayout modeWeChat = dialogView.findViewById(R.id.modeWeChat);
            LinearLayout modeAliPay = dialogView.findViewById(R.id.modeAliPay);
            modeWeChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // WeChat recharge is offered only when wechat_recharge equals "1". If
                    // ShareSDK.canNotShare reports true, the tap stops there and no order is
                    // requested.
                    if (assetsData.getWechat_recharge() != null && Objects.equals(assetsData.getWechat_recharge(), "1")) {
                        if (ShareSDK.canNotShare(AssetsActivity.this)) {
                            return;
                        }
                        attemptNext(rechargeMoney, "weChat");
                    } else {
                        DialogUtils.showTipsDialog(AssetsActivity.this, "sorry！", "<br>暂不支持微信支付", Gravity.CENTER);
                    }
                }
            });
            modeAliPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    attemptNext(rechargeMoney, "aliPayApp");
                }
            });
            TextView weChatTips = dialogView.findViewById(R.id.weChatTips);
            // The same flag chooses the label, so an account without WeChat recharge sees it
            // marked as not enabled.
            if (assetsData.getWechat_recharge() != null && Objects.equals(assetsData.getWechat_recharge(), "1")) {
                weChatTips.setText("微信支付");
            } else {
                weChatTips.setText("微信(未开通)");
            }
            // Not cancelable, so the dialog closes only through its close button or after a
            // successful order.
            rechargeDialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .setCancelable(false)
                .create();
        }
        DialogUtils.showStyle(this, rechargeDialog);
    }

    /**
     * Validates the typed amount and sends it to the order method for the given mode. Empty input
     * gets an error and stops. Input that cannot be parsed leaves money at 0, so the minimum check
     * rejects it. For example, with recharge_least "10", typing 5 shows the minimum error and
     * typing 30 goes on to the order request.
     */
    private void attemptNext(EditText rechargeMoney, String mode) {
        rechargeMoney.setError(null); // 重置错误
        String countStr = rechargeMoney.getText().toString();
        int money = 0;
        if (countStr.isEmpty()) {// 金额有效性检测
            rechargeMoney.setError("数量不能为空");
            rechargeMoney.requestFocus();
            return;
        }
        try {
            // Text that is not all digits, or a number outside int range, throws here; the
            // exception is swallowed and money stays 0.
            money = Integer.parseInt(rechargeMoney.getText().toString());
        } catch (Exception ignored) {}
        // recharge_least must be an integer string for this comparison to work.
        if (money < Integer.parseInt(assetsData.getRecharge_least())) {
            rechargeMoney.setError("最少" + assetsData.getRecharge_least() + "元");
            rechargeMoney.requestFocus();
            return;
        }
        // The mode strings must match those passed by the two dialog listeners; any other value
        // does nothing.
        switch (mode) {
            case "weChat":
                getWeChatOrder(money);
                break;
            case "aliPayApp":
                getAliPayOrder(money);
                break;
        }
    }

    /**
     * Requires login, otherwise it opens the login screen and sends no order. On a code-200 reply
     * it stores the order, closes the dialog and hands the order to ShareSDK.weChatPay; the result
     * comes back through ShareSDK.isPay on the next onResume.
     */
    private void getWeChatOrder(int money) {
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(this);
            return;
        }
        DialogUtils.toast(this, "正在下单...");
        NetUtils.newRequest()
            .url(NetApi.ACCOUNT_ORDER)
            .put("price", String.valueOf(money))
            .put("pay_type", "wechat")
            .execute(new NetUtils.onDisposeListener() {
                @Override
                public void onFailure(int code) {
                    NetError.showError(AssetsActivity.this, code);
                }
                @Override
                public void onSuccess(String jsonStr) {
                    WeChatData response = JSON.parseObject(jsonStr, WeChatData.class);
                    if (response.getCode() == 200) {
                        orderData = response.getData();
                        rechargeDialog.dismiss();
                        ShareSDK.weChatPay(AssetsActivity.this, orderData);
                    } else {
                        NetError.showError(AssetsActivity.this, response.getCode(), response.getMsg());
                    }
                }
            });
    }

    /**
     * Uses the same order endpoint with pay_type alipay. The reply is parsed as WeChatData, and
     * getPrepayid supplies the order string passed to PayTask.payV2.
     */
    private void getAliPayOrder(int money) {
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(this);
            return;
        }
        DialogUtils.toast(this, "正在下单...");
        NetUtils.newRequest()
            .url(NetApi.ACCOUNT_ORDER)
            .put("price", String.valueOf(money))
            .put("pay_type", "alipay")
            .execute(new NetUtils.onDisposeListener() {
                @Override
                public void onFailure(int code) {
                    NetError.showError(AssetsActivity.this, code);
                }
                @Override
                public void onSuccess(String jsonStr) {
                    WeChatData response = JSON.parseObject(jsonStr, WeChatData.class);
                    if (response.getCode() == 200) {
                        orderData = response.getData();
                        // payV2 blocks until the Alipay flow ends, so it runs on a new thread, and
                        // the result map is wrapped in an SDK_PAY_FLAG message so that handling
                        // happens on the main thread. The true argument asks the SDK to show its
                        // loading indicator.
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(AssetsActivity.this);
                                Map<String, String> result = alipay.payV2(orderData.getPrepayid(), true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                        // Dismissed as soon as the thread starts, not when payment finishes.
                        rechargeDialog.dismiss();
                    } else {
                        NetError.showError(AssetsActivity.this, response.getCode(), response.getMsg());
                    }
                }
            });
    }

    /**
     * Static and holding only a weak reference, so a queued pay result does not keep a closed
     * activity in memory. It is bound to the main looper so it can show toasts and call back into
     * the activity.
     */
    private static class SafeHandler extends Handler {
        private final WeakReference<AssetsActivity> mActivity;

        private SafeHandler(AssetsActivity activity) {
            super(Looper.getMainLooper());
            this.mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            AssetsActivity activity = mActivity.get();
            if (activity != null) {// 确保 Activity 存在
                switch (msg.what) {
                    case SDK_PAY_FLAG:
                        // msg.obj is the map returned by payV2, because only the Alipay thread
                        // sends this code.
                        AliPayResult res = new AliPayResult((Map<String, String>) msg.obj);
                        Log.d("tag", "handleMessage: payStatus: " + msg.obj);
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(res.getResultStatus(), "9000")) {
                            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                            activity.isPayAction();
                            // Shown right after isPayAction starts its request, without waiting
                            // for the server's answer.
                            DialogUtils.toast(activity, "支付成功");
                        } else {
                            // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                            DialogUtils.toast(activity, res.getMemo());
                        }
                        break;
                }
            }
        }
    }

    /**
     * Reports the order in orderData to the pay-check endpoint by its balance_order_id and clears
     * ShareSDK.isPay whether the request fails or succeeds. When orderData is null, no request is
     * sent and the flag is left as it is. A successful reply is only logged, and the balances
     * shown are not refreshed from it.
     */
    private void isPayAction() {
        if (orderData != null) {
            NetUtils.newRequest()
                .url(NetApi.ACCOUNT_ISPAY)
                .put("balance_order_id", orderData.getBalance_order_id())
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        ShareSDK.isPay = false;
                    }
                    @Override
                    public void onSuccess(String jsonStr) {
                        ShareSDK.isPay = false;
                        MsgResult response = JSON.parseObject(jsonStr, MsgResult.class);
                        if (response.getCode() == 200) {
                            Log.d("myLogs", "AssetsActivity: isPay ok");
                        }
                    }
                });
        }
    }

    /**
     * Requires login. Builds a withdrawal request from the chosen platform, the income account and
     * the picked amount, and adds the device data as a JSON string under oaid when MyApp has it.
     */
    private void doExtract() {
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(this);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("cash_type", platform);
        params.put("account_type", "income");// 收益
        params.put("apply_price", String.valueOf(extractMoney));
        DevicesData data = MyApp.getInstance().getDevicesData();
        if (data != null) {
            params.put("oaid", JSON.toJSONString(data));
        }
        NetUtils.newRequest()
            .url(NetApi.ACCOUNT_EXTRACT_APPLY)
            .params(params)
            .execute(new NetUtils.onDisposeListener() {
                @Override
                public void onFailure(int code) {
                    NetError.showError(AssetsActivity.this, code);
                }
                @Override
                public void onSuccess(String jsonStr) {
                    MsgResult response = JSON.parseObject(jsonStr, MsgResult.class);
                    if (response.getCode() == 200) {
                        // On success, the confirm button opens the withdrawal log and closes this
                        // activity; the payout request below starts without waiting for that tap.
                        DialogUtils.showConfirmDialog(AssetsActivity.this, "恭喜您，提现成功<br><br>24小时内到账，请耐心等待",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DialogUtils.hide();
                                    Route.start(AssetsActivity.this, ExtractLogsActivity.class);
                                    finish();
                                }
                            });
                        if (response.getData() != null) {
                            // A cash_order_id in the reply starts the separate payout request;
                            // without data, no payout request is sent.
                            applyThirdPay(response.getData().getCash_order_id());
                        }
                    } else if (response.getCode() == 12005) {
                        String taxStr = "";
                        if (assetsData != null) {
                            taxStr = "<font color='#FF3838'>本次提现还将收取" +
                                (Float.parseFloat(assetsData.getIncome_tax()) * extractMoney / 100) + "元手续费!</font>";
                        }
                        String unit = incomeName.getText().toString();
                        DialogUtils.showConfirmDialog(AssetsActivity.this, unit + "不足！<br><br>" + taxStr,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DialogUtils.hide();
                                }
                            });
                    } else {
                        NetError.showError(AssetsActivity.this, response.getCode(), response.getMsg());
                    }
                }
            });
    }

    /**
     * Sends the cash order id to the payout endpoint; both callbacks are empty, so the outcome is
     * never shown. A null id sends nothing.
     */
    private void applyThirdPay(String cashOrderId) {
        if (cashOrderId != null) {
            NetUtils.newRequest()
                .url(NetApi.ACCOUNT_EXTRACT_APPLY_PAY)
                .put("cash_order_id", cashOrderId)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                    }
                    @Override
                    public void onSuccess(String jsonStr) {
                    }
                });
        }
    }

    /**
     * Navigation hook for the info and arrow views; subclasses can override it.
     */
    protected void toUserInfoActivity() {
        Route.start(this, UserInfoActivity.class);
    }

    /**
     * By default only shows a "not yet open" toast; a subclass can supply a real page.
     */
    protected void toPostExtractActivity() {
        DialogUtils.toast(this, "暂未开放");
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.back) {
            finish();

        } else if (viewId == R.id.rule) {
            // The rules text uses HTML breaks; Gravity.START left-aligns the numbered items.
            DialogUtils.showTipsDialog(this, "提现规则", "1，悬赏令不能提现，只能用于任务置顶、购买会员、发布应用、交易出售；<br><br>" +
                "2，用户需要完成实名认证，绑定的提现账号需要实名认证且不是风险账号；<br><br>" +
                "3，提现后24小时内审核到账。如遇高峰期，节假日，可能延迟到账，请耐心等待；<br><br>" +
                "4，通过不正当手段获取平台现金，薅羊毛等。平台有权冻结余额，并保留向用户追责的权利。", Gravity.START);

        } else if (viewId == R.id.info || viewId == R.id.arrow) {
            toUserInfoActivity();

        } else if (viewId == R.id.detailBox) {
            // Passes "all" to the detail page as its extra.
            Route.start(this, AssetsDetailActivity.class, "all");

        } else if (viewId == R.id.modeAliPay) {
            platform = "alipay";
            alipayYes.setVisibility(View.VISIBLE);
            wechatYes.setVisibility(View.GONE);

        } else if (viewId == R.id.modeWeChat) {
            // WeChat withdrawal is allowed only when wechat_extract equals "1". Otherwise a dialog
            // offers toPostExtractActivity, and platform keeps its previous value.
            if (assetsData != null
                && Objects.equals(assetsData.getWechat_extract(), "1")) {
                platform = "wechat";
                alipayYes.setVisibility(View.GONE);
                wechatYes.setVisibility(View.VISIBLE);
            } else {
                DialogUtils.showConfirmDialog(this, "抱歉，不支付微信提现！<br><br>请选择支付宝提现<br><br>或者发布悬赏提现",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtils.hide();
                            toPostExtractActivity();
                        }
                });
            }

        } else if (viewId == R.id.assetsTrade) {
            // Started by a class-name string through ModuleMediator instead of a class reference.
            ModuleMediator.start(this, "com.telsalia.help.goods.GoodsListActivity");
        } else if (viewId == R.id.assetsRecharge || viewId == R.id.assetsExtract) {
            // Checks run in order: login first, then whether the data has loaded, then recharge
            // versus extract. Extraction also needs a preset amount greater than 0.
            if (MyApp.getInstance().login()) {
                if (assetsData == null) {
                    DialogUtils.toast(this, "请求数据中...");
                } else if (viewId == R.id.assetsRecharge) {
                    showRechargeDialog();
                } else if (extractMoney > 0) {
                    doExtract();
                } else {
                    DialogUtils.toast(this, "请选择提现金额！");
                }
            } else {
                ModuleMediator.login(this);
            }
        } else if (viewId == R.id.vipTax) {
            Route.start(this, UserVipActivity.class);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pay result still queued, so none is handled after the activity is destroyed.
        if (mHandler != null) {// 取消延时任务，退出时释放资源
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
