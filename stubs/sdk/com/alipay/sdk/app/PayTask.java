// Stand-in for the Alipay SDK, which no registry serves: there is no Alipay app, so every payment comes back unpaid.
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Log.i("PayTask", activity.getLocalClassName() + ": order not paid, no Alipay app is available");
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "没有可用的支付宝应用，订单未支付");
        result.put("result", "");
        return result;
    }
}
