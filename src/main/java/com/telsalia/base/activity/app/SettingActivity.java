/*
 * Shows the settings screen and sends each tap to its action: back, sign-out, account removal,
 * profile editing, version check, the about page and the message-push switch. The push switch
 * state is kept in the shared preferences key "message", and switchTips always holds the
 * confirmation text for the next toggle. The version check runs in two steps: getVersionInfo
 * stores androidVersion from the server, then toUpdateActivity compares it with the installed
 * version. Sign-out clears the cached user, the chat connection and the token, then ends the
 * screen with RESULT_OK.
 */
package com.telsalia.base.activity.app;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.squareup.picasso.Picasso;
import com.telsalia.base.MyApp;
import com.telsalia.base.R;
import com.telsalia.base.Route;
import com.telsalia.base.activity.user.UserData;
import com.telsalia.base.activity.user.UserInfoActivity;
import com.telsalia.base.data.VersionData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.ChatUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.Utils;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener {

    private View back;
    private View exit;
    private View destroy;
    private View userInfoBox;
    private View aboutUS;
    private View aboutMessage;
    private View versionBox;

    private ImageView selectMessage;

    private TextView versionName;

    /**
     * Set only by a successful getVersionInfo response; toUpdateActivity does nothing while it is
     * still null.
     */
    protected VersionData.DeviceBean androidVersion;

    private SharedPreferences sp;
    /**
     * Confirmation prompt for the push switch, always naming the opposite of the current state
     * (enable when off, disable when on).
     */
    private String switchTips;

    /**
     * Subclasses may override this to supply another layout, but it must still contain every view
     * id looked up in onCreate.
     */
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(getLayoutId());
        // Pads the root view by the system bar insets on all four sides, because EdgeToEdge lets
        // content draw behind the bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        
        back = findViewById(R.id.back);
        exit = findViewById(R.id.exit);
        destroy = findViewById(R.id.destroy);
        userInfoBox = findViewById(R.id.userInfoBox);
        versionBox = findViewById(R.id.versionBox);
        aboutUS = findViewById(R.id.aboutUS);
        aboutMessage = findViewById(R.id.aboutMessage);
        selectMessage = findViewById(R.id.selectMessage);

        back.setOnClickListener(this);
        exit.setOnClickListener(this);
        destroy.setOnClickListener(this);
        userInfoBox.setOnClickListener(this);
        versionBox.setOnClickListener(this);
        aboutUS.setOnClickListener(this);
        aboutMessage.setOnClickListener(this);

        versionName = findViewById(R.id.versionName);
        versionName.setText("Ver " + Utils.getAppVersionName(this));

        sp = MyApp.getInstance().getShared();
        String messageSetting = sp.getString("message", null);
        // A missing key counts as enabled; only the exact value "no" means push is off.
        if (messageSetting != null && messageSetting.equals("no")) {
            selectMessage.setImageResource(R.drawable.switch_close);
            switchTips = "确认开启定向消息推送？";
        }else {
            selectMessage.setImageResource(R.drawable.switch_open);
            switchTips = "确认关闭定向消息推送？";
        }
    }

    /**APP退出登录*/
    private void doAppExit(String msg) {
        // Steps run in order: toast, drop the cached avatar, clear the cached user, close chat,
        // clear the token, then return RESULT_OK so the caller can react to the sign-out.
        DialogUtils.toast(this, msg);
        //卸载图片缓存
        UserData.DataBean user = MyApp.getInstance().getUserData();
        // The avatar URL is the Picasso cache key, so invalidating it forces a fresh load for the
        // next account.
        if (user != null && user.getFace() != null) {
            //invalidate清除Picasso的缓存Cache：卸载
            Picasso.get().invalidate(user.getFace());
        }
        //清空全局缓存
        MyApp.getInstance().setUserData(null);
        //关闭聊天链接
        ChatUtils.getInstance().closeConnect();
        //清除Token
        NetUtils.getInstance().setToken(null, "chat_token");

        //返回结果
        setResult(RESULT_OK);
        finish();
    }

    /**获取版本信息*/
    private void getVersionInfo() {
        // Sends the app entry value; a response code of 200 stores the Android entry and goes
        // straight to the update check, and any other code shows the server message.
        NetUtils.newRequest().url(NetApi.BASE_VERSION)
                .put("entry", Config.APP_ENTRY)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(SettingActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String json) {
                        VersionData bean = JSON.parseObject(json, VersionData.class);
                        if (bean.getCode() == 200) {
                            androidVersion = bean.getData().getAndroid();
                            toUpdateActivity();
                        } else {
                            NetError.showError(SettingActivity.this, bean.getCode(), bean.getMsg());
                        }
                    }
                });
    }

    /**修改基本资料*/
    protected void toUserInfoActivity() {
        Route.start(SettingActivity.this, UserInfoActivity.class);
    }

    /**检查更新*/
    protected void toUpdateActivity() {
        if (androidVersion != null) {
            // Compares the server version number with the installed one, for example server 12 and
            // installed 11 opens the update route, while 11 or lower shows the "already latest"
            // toast.
            if (androidVersion.getVersion() > Utils.getAppVersion(SettingActivity.this)) {
                // Passes the whole DeviceBean serialized as a JSON string.
                Route.version(SettingActivity.this, JSON.toJSONString(androidVersion));
            } else {
                DialogUtils.toast(this, "当前版本V" + Utils.getAppVersion(SettingActivity.this) + "，已是最新！");
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.exit) {
            doAppExit("退出成功！");
        } else if (v.getId() == R.id.destroy) {
            // After confirmation this runs the same local sign-out as exit, with a different
            // toast.
            DialogUtils.showConfirmDialog(this, "确认注销账号？", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doAppExit("注销成功！");
                }
            });
        } else if (v.getId() == R.id.userInfoBox) {
            // A user who is not logged in is sent to the login module instead of the profile
            // screen.
            if (MyApp.getInstance().login() ) {
                toUserInfoActivity();
            } else {
                ModuleMediator.login(this);
            }
        } else if (v.getId() == R.id.versionBox) {
            getVersionInfo();
        } else if (v.getId() == R.id.aboutUS) {
            Route.start(this, AboutUsActivity.class);
        } else if (v.getId() == R.id.aboutMessage) {
            // The dialog text comes from switchTips, so it always asks for the reverse of the
            // current state.
            DialogUtils.showConfirmDialog(this, switchTips, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the confirmation dialog before the preference and icon are updated.
                    DialogUtils.hide();
                    String messageSetting = null;
                    SharedPreferences.Editor ed = sp.edit();
                    // Reads the stored value again at confirm time and writes its opposite, so the
                    // icon, preference and switchTips stay in step even after several toggles.
                    messageSetting = sp.getString("message", null);
                    if (messageSetting != null && messageSetting.equals("no")) {
                        selectMessage.setImageResource(R.drawable.switch_open);
                        ed.putString("message", "yes");
                        switchTips = "确认关闭定向消息推送？";
                    }else {
                        selectMessage.setImageResource(R.drawable.switch_close);
                        ed.putString("message", "no");
                        switchTips = "确认开启定向消息推送？";
                    }
                    // apply() writes the preference in the background, so the new value is visible
                    // to sp at once.
                    ed.apply();
                }
            });
        }
    }
}
