/*
 * Receives WeChat Pay results in the same way as the login and share entry activity. onCreate and
 * onNewIntent pass intents to an IWXAPI client, which calls back onReq or onResp. onResp turns a
 * payment result code into a toast, records success in the static ShareSDK.isPay flag, and then
 * closes the screen.
 */
package com.telsalia.help.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.tools.ShareSDK;
import com.telsalia.help.R;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery. api was assigned in this
        // instance's earlier onCreate.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_wx_entry);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // 给根布局设置 Padding
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });

        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        String WX_APP_ID = "YOUR_WX_APP_ID";
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID);
        // 处理intent
        api.handleIntent(getIntent(), this);
    }

    // 微信发送的请求将回调到onReq方法
    @Override
    public void onReq(BaseReq req) {
        // Requests are only logged and do not close the activity.
        Log.d("share", "onReq: " + req.getType());
    }


    @Override
    public void onResp(BaseResp resp) {
        Log.d("share", "onResp: " + resp.getType());
        Log.d("share", "errCode: " + resp.errCode);
        // Only COMMAND_PAY_BY_WX responses show a toast; any other type closes silently.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // 支付结果返回
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK: // 成功
                    // The flag is a static field, so other code can still read it after this
                    // activity closes; nothing in this class resets it.
                    ShareSDK.isPay = true;
                    DialogUtils.toast(this, "支付成功");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL: // 用户取消
                    DialogUtils.toast(this, "支付取消");
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED: // 认证被否决
                    DialogUtils.toast(this, "支付被拒绝");
                    break;
                case BaseResp.ErrCode.ERR_UNSUPPORT: // 不支持错误
                    DialogUtils.toast(this, "不支持错误");
                    break;
                // Codes without their own case, such as ERR_SENT_FAILED and ERR_COMM, land here
                // with a generic message.
                default: // 错误
                    DialogUtils.toast(this, "支付返回");
                    break;
            }
        }
        // Closes after every response, whether the payment succeeded or not.
        finish();
    }

}
