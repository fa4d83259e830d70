/*
 * Hosts the game home screen: a tab strip over a ViewPager of six game lists, a bottom menu, and a
 * pulsing promotion image that opens a signed web page. On create it fetches home data and user
 * data only when the MyApp singleton lacks them. Once user data exists, it sets the avatar, signs
 * into chat and checks the app version, and the version check may then ask for notification
 * permission. setChecked keeps the menu check mark and the visible container in step, and it runs
 * again whenever a screen started through launcher returns.
 */
package com.telsalia.game.home;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.duoyou.task.openapi.DyAdApi;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.activity.user.UserData;
import com.telsalia.base.adapter.ViewPagerAdapter;
import com.telsalia.base.data.DevicesData;
import com.telsalia.base.data.HomeData;
import com.telsalia.base.data.VersionData;
import com.telsalia.base.data.chat.ChatData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.ChatApi;
import com.telsalia.base.network.ChatUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.FragmentSwitcher;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.PermissionTool;
import com.telsalia.base.tools.Utils;
import com.telsalia.game.R;
import com.telsalia.game.databinding.GameHomeActivityBinding;
import com.telsalia.game.list.GameItemFragment;
import com.telsalia.game.list.GameListFragment;
import com.telsalia.game.list.GameListFragmentFast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

public class GameHomeActivity extends AppCompatActivity implements View.OnClickListener {

    private GameHomeActivityBinding binding;
    /**
     * Swaps fragments inside fragmentMainBox; only the "mine" fragment is registered here.
     */
    private FragmentSwitcher fmSwitcher;
    /**
     * Held so that onDestroy can remove this same instance from the ChatUtils singleton.
     */
    private ChatUtils.OnMessageListener unreadListener;
    /**
     * Millisecond time of the last back press that showed the exit toast; it starts at 0, so the
     * first press can never exit.
     */
    private long firstTime = 0L;
    /**
     * Starts other screens so that their return re-syncs the bottom menu; the Activity Result API
     * needs it registered in onCreate, before the activity starts.
     */
    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = GameHomeActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Left, right and bottom follow the system bar insets, but the top padding stays 0, so
        // content draws under the status bar in edge-to-edge mode.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });
        // 页面返回时恢复当前选中项
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Store and talk move the check mark without switching fragments, so the
                        // switcher's current tag is still home or mine; reapplying it restores
                        // that tab after the launched screen closes.
                        setChecked(fmSwitcher.getCurrentTag());
                    }
                });
        // 点击事件
        binding.searchBox.setOnClickListener(this);
        binding.joinedBox.setOnClickListener(this);
        binding.menuHome.setOnClickListener(this);
        binding.menuStore.setOnClickListener(this);
        binding.menuCenter.setOnClickListener(this);
        binding.menuTalk.setOnClickListener(this);
        binding.menuMine.setOnClickListener(this);
        // 长按我的
        binding.menuMine.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only two fixed phone numbers get an admin entry: the admin center if an admin
                // token is already held, otherwise the admin login. Other signed-in users get
                // nothing here, and a missing user or phone goes to login.
                UserData.DataBean userData = MyApp.getInstance().getUserData();
                if (userData != null && userData.getPhone() != null) {
                    if (userData.getPhone().equals("13800000001") || userData.getPhone().equals("13800000002")) {
                        if (NetUtils.getInstance().getAdminToken() != null) {
                            ModuleMediator.start(GameHomeActivity.this,
                                    "com.telsalia.task.admin.AdminCenterActivity");
                        } else {
                            ModuleMediator.start(GameHomeActivity.this,
                                    "com.telsalia.task.admin.AdminLoginActivity");
                        }
                    }
                } else {
                    ModuleMediator.login(GameHomeActivity.this);
                }
                // Returning false leaves the long press unconsumed, so Android still delivers the
                // normal click on release and setChecked("mine") runs as well.
                return false;
            }
        });
        // tab和viewPager
        List<String> list = Arrays.asList("推荐", "快赚", "日榜", "益智", "手游", "多游");
        List<Fragment> mFragmentList = new ArrayList<>();
        mFragmentList.add(GameListFragment.newInstance("0"));
        mFragmentList.add(new GameListFragmentFast());
        mFragmentList.add(GameListFragment.newInstance("9"));
        mFragmentList.add(GameListFragment.newInstance("1"));
        mFragmentList.add(GameListFragment.newInstance("3"));
        mFragmentList.add(GameItemFragment.newInstance("all"));
        binding.pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), list, mFragmentList));
        // TabLayout takes its tab count and labels from the pager adapter's pages.
        binding.tab.setupWithViewPager(binding.pager);
        // 动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.95f, 1.15f, 0.95f, 1.15f,
                Animation.RELATIVE_TO_SELF, 0.8F, Animation.RELATIVE_TO_SELF, 0.5F);
        scaleAnimation.setDuration(800);// 设置动画持续时间
        scaleAnimation.setRepeatCount(Animation.INFINITE);//设置动画循环次数
        scaleAnimation.setRepeatMode(Animation.REVERSE);//设置动画模式, 反方向重复
        // 缩放动画
        binding.activityImage.startAnimation(scaleAnimation);
        binding.activityImage.setOnClickListener(this);
        // 初始化数据
        if (MyApp.getInstance().getHomeData() == null) {
            getCommonData();
        }
        if (MyApp.getInstance().getUserData() == null) {
            getUserData();
        } else {
            setUserAvatar();
            chatLogin(false);
            getVersionInfo();
        }
        // 消息事件监听
        unreadListener = new ChatUtils.OnMessageListener() {
            @Override
            public void onUnread(int count) {// 最新消息标记
                // Pending friend and group applications add to the chat unread count. For example,
                // 0 messages and 1 friend request give 1, which shows the dot.
                count = count + ChatUtils.applyFriendCount + ChatUtils.applyGroupCount;
                binding.unreadTips.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onMessage(List<ChatData.MessageBean> list) { }
        };
        ChatUtils.getInstance().addListener(unreadListener);
        // 初始化Fragment管理器
        fmSwitcher = new FragmentSwitcher(getSupportFragmentManager(), R.id.fragmentMainBox);
        fmSwitcher.registerFragment("mine", new GameMineFragment());
    }

    // 获取公共数据
    public void getCommonData() {
        NetUtils.newRequest()
                .url(NetApi.BASE_HOME)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(GameHomeActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String json) {
                        HomeData data = JSON.parseObject(json, HomeData.class);
                        // The payload is stored globally only on code 200; any other code shows
                        // the server message instead.
                        if (data.getCode() == 200) {
                            MyApp.getInstance().setHomeData(data.getData());
                        } else {
                            NetError.showError(GameHomeActivity.this, data.getCode(), data.getMsg());
                        }
                    }
                });
    }

    // 获取用户数据
    private void getUserData() {
        NetUtils.newRequest()
                .url(NetApi.USER_INFO)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(GameHomeActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String json) {
                        UserData data = JSON.parseObject(json, UserData.class);
                        // The user is stored only when there is code 200, data and a token. Any
                        // other response is dropped silently, and the avatar, chat login and
                        // version check are skipped.
                        if (data.getCode() == 200 && data.getData() != null && data.getData().getToken() != null) {
                            MyApp.getInstance().setUserData(data.getData());
                            setUserAvatar();
                            chatLogin(false);
                            getVersionInfo();
                        }
                    }
                });
    }

    // 获取版本信息
    private void getVersionInfo() {
        NetUtils.newRequest()
                .url(NetApi.BASE_VERSION)
                .put("entry", Config.APP_ENTRY)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(GameHomeActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String json) {
                        VersionData data = JSON.parseObject(json, VersionData.class);
                        if (data.getCode() == 200) {
                            VersionData.DeviceBean version = data.getData().getAndroid();
                            // A server build number above the installed one opens the version
                            // screen and returns, so no notification prompt appears on that run.
                            // For example, 12 against 11 routes to the update.
                            if (version != null && version.getVersion() > Utils.getAppVersion(GameHomeActivity.this)) {
                                Route.version(GameHomeActivity.this, JSON.toJSONString(version));
                                return;
                            }
                            // 消息权限判断
                            if (!PermissionTool.checkNotification(GameHomeActivity.this)) {
                                // From Android 13 (TIRAMISU), POST_NOTIFICATIONS is a runtime
                                // permission and can be requested with code 101. Older versions
                                // cannot request it, so a dialog sends the user to settings.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    ActivityCompat.requestPermissions(GameHomeActivity.this, new String[]{
                                            Manifest.permission.POST_NOTIFICATIONS
                                    }, 101);
                                } else {
                                    DialogUtils.showConfirmDialog(GameHomeActivity.this,
                                            "为了能正常获取消息提示。<br><br>请开启应用消息通知权限！", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    DialogUtils.hide();
                                                    PermissionTool.openPermissionSetting(GameHomeActivity.this, "notification");
                                                }
                                            });
                                }
                            }
                        }
                    }
                });
    }

    // 聊天登录
    public void chatLogin(boolean go) {
        // go is true only from the talk menu: it adds a toast before the request and opens
        // contacts after success, while false signs in silently.
        if (!MyApp.getInstance().login()) return;
        Map<String, String> params = new HashMap<>();
        params.put("white_platform_code", "task");
        params.put("request_time", String.valueOf(Utils.getCurrentTimestamp()));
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
                        if (go) {
                            DialogUtils.toast(GameHomeActivity.this, "聊天登录中...");
                        }
                    }
                })
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(GameHomeActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String json) {
                        ChatData data = JSON.parseObject(json, ChatData.class);
                        if (data.getCode() == 200 && data.getData() != null) {
                            ChatData.DataBean dataBean = data.getData();
                            // Success needs code 200, non-null data and result_status 2000. The
                            // chat token is saved before ChatUtils connects.
                            if (dataBean.getResult_status() == 2000) {// 登录成功
                                NetUtils.getInstance().setToken(dataBean.getToken(), "chat_token");
                                ChatUtils.getInstance().connect();
                                if (go) {
                                    ModuleMediator.launch(GameHomeActivity.this, launcher,
                                            "com.telsalia.chat.contacts.ContactsActivity", null);
                                }
                            } else {
                                NetError.showError(GameHomeActivity.this, dataBean.getResult_status());
                            }
                        }
                    }
                });
    }

    // 设置用户头像
    private void setUserAvatar() {
        // The face image loads only for a signed-in user; a guest keeps whatever imageCache
        // already shows.
        if (MyApp.getInstance().login()) {
            ImageTool.setPicasso(MyApp.getInstance().getUserData().getFace(), binding.imageCache);
        }
    }

    // 设置当前项
    private void setChecked(String tag) {
        // Store and talk only move the check mark, because their screens open as separate
        // activities. Mine shows the fragment container and hides the home pager and promotion
        // image. Any other tag, home included, does the reverse.
        switch (tag) {
            case "store":
                binding.menuStore.setChecked(true);
                break;
            case "talk":
                binding.menuTalk.setChecked(true);
                break;
            case "mine":
                binding.menuMine.setChecked(true);
                binding.fragmentMainBox.setVisibility(View.VISIBLE);
                binding.activityMainBox.setVisibility(View.GONE);
                binding.activityBox.setVisibility(View.GONE);
                fmSwitcher.switchFragment("mine");
                break;
            default:
                binding.menuHome.setChecked(true);
                binding.fragmentMainBox.setVisibility(View.GONE);
                binding.activityMainBox.setVisibility(View.VISIBLE);
                binding.activityBox.setVisibility(View.VISIBLE);
                fmSwitcher.switchFragment("home");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.searchBox) {// 搜索
            Route.start(this, GameSearchActivity.class, "dy");
        } else if (v.getId() == R.id.joinedBox) {// 已参与
            Route.start(this, GameJoinedActivity.class, "dy");
        } else if (v.getId() == R.id.activityImage) {// 活动跳转
            openActivityBrowser();
        } else if (v.getId() == R.id.menuHome) {// 首页
            setChecked("home");
        } else if (v.getId() == R.id.menuMine) {// 我的
            setChecked("mine");
        } else if (v.getId() == R.id.menuStore) {// 任务
            // Store is checked while leaving; the launcher callback puts the real tab back on
            // return.
            setChecked("store");
            ModuleMediator.launch(this, launcher, "com.telsalia.store.list.StoreListActivity", null);
        } else if (v.getId() == R.id.menuCenter) {// 多游试玩
            // The center item changes no check state. A signed-in user opens the DyAdApi list
            // keyed by uid, and the title bar is styled after the jump call. A guest is moved to
            // mine.
            if (MyApp.getInstance().login()) {
                DyAdApi.getDyAdApi().jumpAdList(this, MyApp.getInstance().getUid(), 0);
                DyAdApi.getDyAdApi().setTitleBarColor(R.color.bgGame, com.telsalia.base.R.color.white, false);
                DyAdApi.getDyAdApi().setTitle("多游试玩");
            } else {
                setChecked("mine");
            }
        } else if (v.getId() == R.id.menuTalk) {// 交流
            setChecked("talk");
            // A saved chat token opens contacts at once. Without one, a signed-in user logs into
            // chat with go=true, which opens contacts on success, and a guest is moved to mine.
            if (NetUtils.getInstance().getChatToken() != null) {
                ModuleMediator.launch(this, launcher, "com.telsalia.chat.contacts.ContactsActivity", null);
            } else if (MyApp.getInstance().login()) {
                chatLogin(true);
            } else {
                setChecked("mine");
            }
        }
    }

    // 活动跳转
    private void openActivityBrowser() {
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(this);
            return;
        }
        // keycode is an MD5 of appId, the Android version, the literal "2" (the same as
        // xwversion), uid, the device JSON and the key, joined in that order. Changing any value
        // or the order changes the hash.
        DevicesData devicesData = MyApp.getInstance().getDevicesData();
        String osv = devicesData.getAndroidVersion();
        String appId = Config.GAME_XW_ID;
        String appSign = MyApp.getInstance().getUid();
        String devices = JSON.toJSONString(devicesData);
        Map<String, String> params = new HashMap<>();
        params.put("ptype", "2");
        params.put("androidosv", osv);
        params.put("xwversion", "2");
        params.put("appid", appId);
        params.put("appsign", appSign);
        params.put("alldevices", devices);
        params.put("keycode", ApiSign.getMd5(appId + osv + "2" + appSign + devices + Config.GAME_XW_KEY));
        // HttpUrl.parse returns null for a malformed URL, in which case nothing opens.
        HttpUrl url = HttpUrl.parse(Config.HOST_XW + "welfarecenter");
        if (url != null) {
            HttpUrl.Builder httpBuilder = url.newBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Null or empty values are left out of the query, yet the keycode already joined
                // them; a null osv, for example, was hashed as the text "null". HashMap iteration
                // gives no fixed parameter order.
                if (entry.getValue() != null && !entry.getValue().isEmpty()) {
                    httpBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                }
            }
            Route.browser(this, "游戏试玩", httpBuilder.build().toString(), "Game");
        }
    }

    // 按键事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        long secondTime = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // For example, presses at t=0 and t=1500 ms exit. Presses at t=0 and t=2500 ms only
            // show the toast again and restart the window.
            if (secondTime - firstTime < 2000) {// 双击返回键退出
                finish();
            } else {
                Toast.makeText(GameHomeActivity.this, "再按一次退出 悬赏帮 !",
                        Toast.LENGTH_SHORT).show();
                firstTime = System.currentTimeMillis();
            }
            // Back is always consumed, so the system never closes the screen by itself.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 权限回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 101 from the version check is handled. A permanent refusal shows a toast,
        // while a grant or a plain refusal does nothing.
        switch (requestCode) {
            case 101:// 消息权限
                PermissionTool.verifyPermission(this, permissions, grantResults, new PermissionTool.onVerifyListener() {
                    @Override
                    public void onSuccess(String permission) { }
                    @Override
                    public void onRefuse(String permission) { }
                    @Override
                    public void onDoNotAsk(String permission) {
                        DialogUtils.toast(GameHomeActivity.this, "未开启聊天通知权限!");
                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The chat singleton outlives this screen: its unread listener goes with it.
        ChatUtils.getInstance().removeListener(unreadListener);
    }
}
