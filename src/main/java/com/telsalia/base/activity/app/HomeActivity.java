/*
 * Base home screen that loads the shared configuration and the current user, then runs follow-up
 * steps once a user is known. It loads the avatar and checks for an update, and only when no
 * update is due does it make sure notifications are allowed. On request it also signs the user
 * into the chat service, starting the chat contacts screen through an activity-result launcher so
 * the selected bottom tab is restored on return. getLayout and setChecked are protected hooks, and
 * setChecked is empty here. A second back press within two seconds closes the screen.
 */
package com.telsalia.base.activity.app;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.R;
import com.telsalia.base.Route;
import com.telsalia.base.activity.user.UserData;
import com.telsalia.base.data.HomeData;
import com.telsalia.base.data.VersionData;
import com.telsalia.base.data.chat.ChatData;
import com.telsalia.base.databinding.ActivityHomeBinding;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.ChatApi;
import com.telsalia.base.network.ChatUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.PermissionTool;
import com.telsalia.base.tools.Utils;

import java.util.HashMap;
import java.util.Map;

public class HomeActivity extends AppCompatActivity {

    /**
     * Inflated in onCreate before getLayout is called, because the default layout is this
     * binding's root view.
     */
    private ActivityHomeBinding binding;

    /**
     * Tab tags used to restore the selection after returning from a launched screen; both start at
     * "home".
     */
    protected String lastPage = "home";
    protected String currPage = "home";

    /**
     * Time of the last back press that showed the exit toast; 0 means there has been none yet.
     */
    private long firstTime = 0;
    /**
     * Target view for the user's avatar.
     */
    private ImageView imageCache;

    /**
     * Registered in onCreate; any screen started through it triggers the tab restore on return.
     */
    protected ActivityResultLauncher<Intent> launcher;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        this.binding = ActivityHomeBinding.inflate(getLayoutInflater());
        // getLayout relies on binding, so the binding must be inflated before this call.
        setContentView(this.getLayout());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // The top inset is deliberately left out while the sides and bottom follow the system
            // bars, so content can extend behind the status bar.
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });

        this.imageCache = findViewById(R.id.imageCache);

        // 从其他页面返回时，恢复之前选中的页面
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Swaps the two tags and re-selects the older one; for example, lastPage
                        // "home" and currPage "mine" select "home" and leave lastPage as "mine".
                        String previousPage = lastPage;
                        lastPage = currPage;
                        setChecked(previousPage);
                    }
                });

        // 获取公共配置，为了启动就要用到，所以不能延迟加载
        if (MyApp.getInstance().getHomeData() == null) {
            // Fetched only when the app holds no home data yet, so reopening this screen reuses
            // what is already stored.
            this.getCommonData();
        }

        // 获取用户数据
        if (MyApp.getInstance().getUserData() == null) {
            // With no stored user, afterUserData runs only after a successful user request;
            // otherwise it runs right away.
            this.getUserData();
        } else {
            this.afterUserData();
        }
    }


    /**
     * Returns the binding's root; a subclass can supply a different view.
     */
    protected View getLayout() {
        return this.binding.getRoot();
    }

    // 左下栏切换的时候，用它选中
    protected void setChecked(String tag) {}


    // 无论是第一次读取到用户数据成功，还是切回来时本来就有用户数据，都会执行
    protected void afterUserData() {
        // 获取用户信息成功，尝试加载用户头像
        this.setUserAvatar();
        // 获取更新信息
        this.getVersionInfo();
    }


    // 打开更新页面
    protected void openUpdateActivity(VersionData.DeviceBean android) {
        // The version bean is handed to the update screen as a JSON string extra.
        Route.version(this, JSON.toJSONString(android));
    }


    /**
     * On a 200 response the data goes to MyApp.setHomeData, which also updates Config, so version
     * checks made after that send the updated entry value.
     */
    public void getCommonData() {
        NetUtils.newRequest()
                .url(NetApi.BASE_HOME)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(HomeActivity.this, code);
                    }
                    @Override
                    public void onSuccess(String result) {
                        HomeData data = JSON.parseObject(result, HomeData.class);
                        if (data.getCode() == 200) {
                            MyApp.getInstance().setHomeData(data.getData());
                        } else {
                            NetError.showError(HomeActivity.this, data.getCode(), data.getMsg());
                        }
                    }
                });
    }


    /** 获取用户信息 */
    private void getUserData() {
        NetUtils.newRequest()
                .url(NetApi.USER_INFO)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(HomeActivity.this, code);
                    }
                    @Override
                    public void onSuccess(String result) {
                        // The user is stored only when the code is 200 and a token is present. Any
                        // other result is dropped silently, so no avatar load, version check or
                        // chat login follows.
                        UserData data = JSON.parseObject(result, UserData.class);
                        // 直接判断返回的是不是200，然后通过本地判断 token 是否为空；
                        if (data.getCode() == 200 && data.getData() != null && data.getData().getToken() != null) {
                            MyApp.getInstance().setUserData(data.getData());
                            afterUserData();
                        }
                    }
                });
    }


    /** 判断是否需要更新 */
    private void getVersionInfo() {
        // Sends Config.APP_ENTRY as it stands at request time, which may not yet reflect the home
        // data if that request has not finished.
        NetUtils.newRequest()
                .url(NetApi.BASE_VERSION)
                .put("entry", Config.APP_ENTRY)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(HomeActivity.this, code);
                    }
                    @Override
                    public void onSuccess(String result) {
                        VersionData data = JSON.parseObject(result, VersionData.class);
                        if (data.getCode() == 200) {
                            VersionData.DeviceBean android = data.getData().getAndroid();
                            if (android != null) {
                                // A server version greater than the installed one (e.g. 12 against
                                // 11) opens the update screen and returns, skipping the
                                // notification check; an equal or lower version falls through.
                                if (android.getVersion() > Utils.getAppVersion(HomeActivity.this)) {
                                    openUpdateActivity(android);
                                    return;
                                }
                            }
                            // 检查通知
                            if (!PermissionTool.checkNotification(HomeActivity.this)) {
                                // API 33 and later ask for POST_NOTIFICATIONS with request code
                                // 101, which is answered in onRequestPermissionsResult; older
                                // versions can only send the user to the settings page through a
                                // confirm dialog.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    ActivityCompat.requestPermissions(HomeActivity.this,
                                            new String[] {
                                                    Manifest.permission.POST_NOTIFICATIONS
                                            }, 101);
                                } else {
                                    DialogUtils.showConfirmDialog(HomeActivity.this,
                                            "为了能正常获取消息提示。<br><br>请开启应用消息通知权限！",
                                            new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    DialogUtils.hide();
                                                    PermissionTool.openPermissionSetting(HomeActivity.this, "notification");
                                                }
                                            });
                                }
                            }
                        }
                    }
                });
    }


    /**
     * Does nothing unless the user is signed in. loading controls both the toast before the
     * request and the opening of the contacts screen afterwards; with false, the chat session is
     * set up without changing screens.
     */
    public void chatLogin(boolean loading) {
        if (!MyApp.getInstance().login()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The map is signed as a whole by ApiSign.setChatSign, so every field, including the
        // optional nickname and face, must be added before signing.
        params.put("white_platform_code", "task");
        params.put("request_time", Utils.getCurrentTimestamp());
        params.put("account", MyApp.getInstance().getUid());
        if (MyApp.getInstance().getUserData().getNickname() != null) {
            params.put("nickname", MyApp.getInstance().getUserData().getNickname());
        }
        if (MyApp.getInstance().getUserData().getFace() != null) {
            params.put("face", MyApp.getInstance().getUserData().getFace());
        }
        NetUtils.newRequest()
                .url(ChatApi.THREE_SIGN)
                .params(ApiSign.setChatSign(params))
                .before(new NetUtils.onBeforeListener() {
                    @Override
                    public void onBefore() {
                        if (loading) {
                            DialogUtils.toast(HomeActivity.this, "聊天登录中...");
                        }
                    }
                })
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(HomeActivity.this, code);
                    }
                    @Override
                    public void onSuccess(String result) {
                        ChatData data = JSON.parseObject(result, ChatData.class);
                        if (data.getCode() == 200 && data.getData() != null) {
                            // Inside a 200 response, only result_status 2000 counts as success;
                            // any other status goes to NetError as the error code. A non-200
                            // response or missing data shows nothing at all.
                            if (data.getData().getResult_status() == 2000) {
                                // The chat token is stored under "chat_token" before the socket
                                // connects.
                                NetUtils.getInstance().setToken(data.getData().getToken(), "chat_token");
                                // 连接 Socket
                                ChatUtils.getInstance().connect();
                                if (loading) {
                                    // Started through launcher so the tab selection is restored
                                    // when the user comes back.
                                    ModuleMediator.launch(HomeActivity.this, launcher, "com.telsalia.chat.contacts.ContactsActivity", null);
                                }
                            } else {
                                NetError.showError(HomeActivity.this, data.getData().getResult_status());
                            }
                        }
                    }
                });
    }


    /** 设置用户头像 */
    private void setUserAvatar() {
        // Only a signed-in user has a face URL to load; otherwise the view is left as it is.
        if (MyApp.getInstance().login()) {
            ImageTool.setPicasso(MyApp.getInstance().getUserData().getFace(), this.imageCache);
        }
    }


    /** 监听Android按键，判断是否是要退出界面  */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        long secondTime = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // For example, a press at 10,000 ms after one at 8,500 ms is 1,500 ms apart and
            // finishes the screen, while the very first press compares against 0 and only shows
            // the toast.
            if (secondTime - firstTime < 2000) {
                finish();
            } else {
                Toast.makeText(this, "再按一次退出 悬赏帮 !", Toast.LENGTH_SHORT).show();
                firstTime = System.currentTimeMillis();
            }
            // The back key is always consumed here, so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 101 matches the notification request in getVersionInfo; only the onDoNotAsk outcome
        // shows a toast, and a grant or a plain refusal does nothing.
        if (requestCode == 101) {
            PermissionTool.verifyPermission(HomeActivity.this, permissions, grantResults, new PermissionTool.onVerifyListener() {
                @Override
                public void onSuccess(String permission) {

                }
                @Override
                public void onRefuse(String permission) {

                }
                @Override
                public void onDoNotAsk(String permission) {
                    DialogUtils.toast(HomeActivity.this, "未开启聊天通知权限!");
                }
            });
        }
    }

}
