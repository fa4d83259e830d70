/*
 * Receives WeChat SDK callbacks for sharing, login authorisation and mini-program launches.
 * onCreate creates the IWXAPI client and passes it the launching intent, and onNewIntent does the
 * same for intents delivered to an instance that is already running. The SDK then calls onReq or
 * onResp on this handler. onResp reacts according to the response type and then finishes, so the
 * screen closes after every response. Only a successful authorisation goes further, starting
 * WeChatActivity with the returned code and state.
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
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.help.R;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    //微信发送请求到第三方应用时，会回调到该方法
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent, so a later getIntent returns this one rather than
        // the intent that created the activity. api is already set here, because onNewIntent only
        // reaches an instance whose onCreate has run.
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
        // Each entry activity creates its own client from the app id; this one is kept in api for
        // later intents.
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID);
        // 处理intent
        api.handleIntent(getIntent(), this);
    }

    // 微信发送的请求将回调到onReq方法
    @Override
    public void onReq(BaseReq req) {
        // Requests are only logged; unlike onResp, this does not finish the activity.
        Log.d("share", "onReq: " + req.getType());
    }


    @Override
    public void onResp(BaseResp resp) {
        Log.d("share", "onResp: " + resp.getType());
        Log.d("share", "errCode: " + resp.errCode);
        // For share results, only success shows a toast; cancellation and every error code are
        // just logged.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            // 用户分享返回
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK: // 成功
                    DialogUtils.toast(this, "分享完成");
                    Log.d("share", "WXEntryActivity: 分享成功");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL: // 用户取消
                    Log.d("share", "WXEntryActivity: 用户取消");
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED: // 认证被否决
                    Log.d("share", "WXEntryActivity: 认证被否决");
                    break;
                case BaseResp.ErrCode.ERR_SENT_FAILED: // 发送失败
                    Log.d("share", "WXEntryActivity: 发送失败");
                    break;
                case BaseResp.ErrCode.ERR_UNSUPPORT: // 不支持错误
                    Log.d("share", "WXEntryActivity: 不支持错误");
                    break;
                case BaseResp.ErrCode.ERR_COMM: // 一般性错误
                    Log.d("share", "WXEntryActivity: 一般性错误");
                    break;
                default: // 错误
                    Log.d("share", "WXEntryActivity: 未知的情况");
                    break;
            }
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            // 用户授权返回
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // 用户同意了授权
                String code = ((SendAuth.Resp) resp).code; // 返回code码
                // The casts to SendAuth.Resp depend on the COMMAND_SENDAUTH type check above. The
                // code and state are forwarded as the "code" and "type" extras.
                String type = ((SendAuth.Resp) resp).state; // 返回状态类型
                // 跳转到登录/绑定页面
                Intent intent = new Intent(this, WeChatActivity.class);
                intent.putExtra("code", code);
                intent.putExtra("type", type);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast);
            } else {
                DialogUtils.toast(this, "授权失败");
            }
        } else if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            String extMsg = null; // 对应 JsApi 中返回数据中的 extMsg 字段
            // extMsg is read before the errCode check, so it is logged for failed launches too.
            extMsg = ((WXLaunchMiniProgram.Resp) resp).extMsg;

            Log.d("Api", "WXEntryActivity: " + extMsg);
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                Log.d("Api", "启动成功");
            } else {
                Log.d("Api", "启动失败 ");
            }
        }
        // Runs for every response, including types not matched above, so the activity never stays
        // open after a response.
        finish();
    }

}
