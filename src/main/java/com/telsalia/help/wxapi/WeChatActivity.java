/*
 * Runs the WeChat confirm screen that logs in, or binds an account, using an authorization code
 * passed in the intent. onCreate sets up the view and calls getAccessToken, which swaps the code
 * for an access token and openid on the backend. On success it calls getWeChatInfo, which fetches
 * the WeChat profile into weChatData and fills the avatar and name. The confirm button does
 * nothing useful until weChatData is set, then calls weChatLoginAction or weChatBindAction
 * depending on the "type" extra.
 */
package com.telsalia.help.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.squareup.picasso.Picasso;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.activity.user.UserData;
import com.telsalia.base.data.DevicesData;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.data.WeChatData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Config;
import com.telsalia.help.R;
import com.telsalia.help.databinding.ActivityWeChatBinding;
import com.telsalia.help.user.DarkRoomActivity;

import java.util.HashMap;
import java.util.Map;

public class WeChatActivity extends AppCompatActivity {

    private ActivityWeChatBinding binding;
    /**
     * Read once from the "type" extra; any value but "login", null included, sends the confirm
     * button down the bind path.
     */
    private String type;
    /**
     * Phone number from the token response, shown as the display name when it is non-empty.
     */
    private String usernameStr;     // 注册的用户名
    private String accessToken;
    /**
     * Stays null until the profile request succeeds, so it tells the confirm button whether the
     * profile has loaded.
     */
    private WeChatData.WeChatBean weChatData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        binding = ActivityWeChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Edge-to-edge drawing puts content under the system bars, so the root is padded by their
        // insets to keep views clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (view, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Tapping the backdrop closes the screen, while the login button, as a clickable child,
        // takes its own taps.
        binding.main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        type = getIntent().getStringExtra("type");
        if (type != null) {
            // "update" and "bind" share one label; any other value keeps the label set in the
            // layout.
            switch (type) {
                case "login":
                    binding.loginText.setText(" 确认登录 ");
                    break;
                case "update":
                case "bind":
                    binding.loginText.setText(" 确认绑定 ");
                    break;
            }
        }
        binding.login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (weChatData != null) {
                    if ("login".equals(type))
                        weChatLoginAction();
                    else
                        weChatBindAction();
                } else {
                    // Shown while the profile is still loading, and also after either earlier
                    // request has failed, since weChatData then stays null.
                    DialogUtils.toast(WeChatActivity.this, "正在获取微信信息！");
                }
            }
        });

        getAccessToken();
    }

    private void getAccessToken() {
        Map<String, String> params = new HashMap<>();
        params.put("enable", "1");
        params.put("mode", "token");
        params.put("platform", "union");
        // The code is sent only when present; without it the request still goes out with the three
        // fixed params.
        String code = getIntent().getStringExtra("code");
        if (code != null) params.put("code", code);

        NetUtils.newRequest().url(NetApi.WECHAT_TOKEN).params(params).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int errCode) {
                NetError.showError(WeChatActivity.this, errCode);
            }

            @Override
            public void onSuccess(String json) {
                WeChatData infoData = JSON.parseObject(json, WeChatData.class);
                // Only a 200 reply continues the chain to the profile request.
                if (infoData.getCode() == 200) {
                    usernameStr = infoData.getData().getPhone();
                    accessToken = infoData.getData().getAccess_token();
                    getWeChatInfo(infoData.getData().getAccess_token(), infoData.getData().getOpenid());
                } else {
                    DialogUtils.toast(WeChatActivity.this, "微信登录失败：" + infoData.getMsg());
                }
            }
        });
    }

    private void getWeChatInfo(String token, String openid) {
        // A GET to the WeChat host's sns/userinfo with token and openid as query parameters, made
        // after the backend has supplied both.
        NetUtils.newRequest().setMethod("get").url(Config.HOST_WECHAT + "sns/userinfo?").put("access_token", token).put("openid", openid).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int errCode) {
                NetError.showError(WeChatActivity.this, errCode);
            }

            @Override
            public void onSuccess(String json) {
                weChatData = JSON.parseObject(json, WeChatData.WeChatBean.class);
                // The profile reply has no token of its own, so it is copied in here for the login
                // and bind requests to read later.
                weChatData.setAccess_token(token);
                setAdapter(weChatData);
            }
        });
    }

    private void setAdapter(WeChatData.WeChatBean weChatData) {
        if (weChatData != null) {
            Picasso.get().load(weChatData.getHeadimgurl()).into(binding.avatar);

            if (usernameStr != null && !usernameStr.isEmpty()) {
                binding.username.setText(usernameStr);
            } else {
                // Fallback name when the token reply gave no phone number.
                binding.username.setText("悬赏帮");
            }
        }
    }

    // 用户登录
    private void weChatLoginAction() {
        Map<String, String> params = new HashMap<>();
        DevicesData devices = MyApp.getInstance().getDevicesData();
        // Device data goes to the server as a JSON string under the "oaid" key, and is left out
        // when the app has none.
        if (devices != null) params.put("oaid", JSON.toJSONString(devices));

        NetUtils.newRequest().url(NetApi.USER_LOGIN_WECHAT).params(params).put("access_token", weChatData.getAccess_token()).put("openid", weChatData.getOpenid()).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int errCode) {
                // A body that could not be read opens the browser on the same endpoint before the
                // usual error display.
                if (errCode == NetError.JSON) errorAction(1);
                NetError.showError(WeChatActivity.this, errCode);
            }

            @Override
            public void onSuccess(String json) {
                UserData userData = JSON.parseObject(json, UserData.class);

                // 200 saves the user into the app instance and closes; 12001 means this WeChat has
                // no linked account, so a dialog appears and closes the screen when confirmed.
                if (userData.getCode() == 200) {
                    DialogUtils.toast(WeChatActivity.this, "登录成功");
                    MyApp.getInstance().setUserData(userData.getData());
                    finish();
                } else if (userData.getCode() == 12001) {
                    DialogUtils.showConfirmDialog(WeChatActivity.this, "此微信尚未绑定账号", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtils.hide();

                            finish();
                        }
                    });
                } else {
                    NetError.showError(WeChatActivity.this, userData.getCode(), userData.getMsg());

                    // Code 10008 also opens DarkRoomActivity after the error is shown, so the user
                    // sees both.
                    if (userData.getCode() == 10008) {
                        openDarkRoom(userData.getData());
                    }
                }
            }
        });
    }

    // 绑定微信
    private void weChatBindAction() {
        Map<String, String> params = new HashMap<>();
        DevicesData devices = MyApp.getInstance().getDevicesData();
        if (devices != null) params.put("oaid", JSON.toJSONString(devices));

        NetUtils.newRequest().url(NetApi.USER_BIND_WECHAT).params(params).put("type", "wechat").put("access_token", weChatData.getAccess_token()).put("openid", weChatData.getOpenid()).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int errCode) {
                // Same rule as login: on this error code the browser opens on the bind endpoint
                // before the error is shown.
                if (errCode == NetError.JSON) errorAction(2);
                NetError.showError(WeChatActivity.this, errCode);
            }

            @Override
            public void onSuccess(String json) {
                MsgResult msgResult = JSON.parseObject(json, MsgResult.class);

                if (msgResult.getCode() == 200) {
                    DialogUtils.toast(WeChatActivity.this, "绑定成功");

                    // The stored user record is changed in place with the WeChat avatar and
                    // nickname; no further request is made.
                    UserData.DataBean userData = MyApp.getInstance().getUserData();
                    userData.setFace(weChatData.getHeadimgurl());
                    userData.setNickname(weChatData.getNickname());
                    finish();
                } else {
                    NetError.showError(WeChatActivity.this, msgResult.getCode(), msgResult.getMsg());
                }
            }
        });
    }

    // flag: 1 登录, 2 绑定
    private void errorAction(int flag) {
        // The toast shows the support QQ number from the base module's string resources before the
        // browser opens.
        DialogUtils.toast(this, "客服QQ:" + getResources().getString(com.telsalia.base.R.string.service_qq));

        String url = Config.HOST;
        // The flag picks the endpoint that failed, for example 2 gives USER_BIND_WECHAT; any other
        // value falls back to Config.HOST.
        if (flag == 1) {
            url = NetApi.USER_LOGIN_WECHAT;
        } else if (flag == 2) {
            url = NetApi.USER_BIND_WECHAT;
        }
        Route.browser(this, "友情提示", url, null);
    }

    // 封禁用户
    private void openDarkRoom(UserData.DataBean dataBean) {
        Intent intent = new Intent(this, DarkRoomActivity.class);
        // The uid extra is added only when the error reply carried user data; otherwise
        // DarkRoomActivity starts without it.
        if (dataBean != null) intent.putExtra("uid", dataBean.getUid());
        startActivity(intent);
    }

}
