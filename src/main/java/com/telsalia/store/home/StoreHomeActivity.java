/*
 * Runs the store's home screen: a tabbed pager of store lists, a bottom menu that swaps between
 * the pager area and fragments held by a FragmentSwitcher, and the start-up network calls. On
 * creation it fetches shared home data and the user profile only when MyApp has none cached. Once
 * a profile is present it loads the avatar, signs in to chat and checks for a newer version, in
 * that order. The version check either routes to the update screen or, when no update exists, asks
 * for notification permission, whose answer comes back through onRequestPermissionsResult with
 * request code 101. An unread listener registered on the ChatUtils singleton drives the red dot
 * and is removed in onDestroy.
 */
package com.telsalia.store.home;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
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
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.activity.user.UserData;
import com.telsalia.base.adapter.ViewPagerAdapter;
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
import com.telsalia.store.R;
import com.telsalia.store.classify.ClassifyFragment;
import com.telsalia.store.databinding.StoreHomeActivityBinding;
import com.telsalia.store.list.StoreListFragment;
import com.telsalia.store.list.StoreSearchActivity;
import com.telsalia.store.my.PostStoreActivity;
import com.telsalia.store.share.StoreShareActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreHomeActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * View binding inflated in onCreate; every view access in this class goes through it, so it
     * must be set before any listener can fire.
     */
    private StoreHomeActivityBinding binding;
    /**
     * Registered in onCreate, since the Activity Result API requires registration before the
     * activity starts; used for screens whose return should re-sync the bottom menu.
     */
    private ActivityResultLauncher<Intent> launcher;

    /**
     * Holds the "classify" and "mine" fragments; its current tag is what the result callback uses
     * to restore the checked menu item.
     */
    private FragmentSwitcher fmSwitcher;
    /**
     * Kept as a field so onDestroy can remove this same instance from the ChatUtils singleton.
     */
    private ChatUtils.OnMessageListener unreadListener;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; it starts at 0, so
     * the first press always shows the toast.
     */
    private long firstTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = StoreHomeActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Applies system-bar insets as padding on the left, right and bottom only; the top stays
        // 0, so with edge-to-edge enabled the content draws under the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });

        // 结果返回
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    // Runs on return from any screen started through launcher, such as the share
                    // screen opened from the talk menu, whose click had checked the talk item;
                    // re-checking the switcher's current tag moves the selection back to the tab
                    // actually shown. fmSwitcher is created later in onCreate, but this callback
                    // only runs after a launch, so it is set by then.
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // 重置选择导航菜单
                        setChecked(fmSwitcher.getCurrentTag());
                    }
                });

        // 点击事件
        binding.searchBox.setOnClickListener(this);
        binding.joinedBox.setOnClickListener(this);
        binding.menuHome.setOnClickListener(this);
        binding.menuClassify.setOnClickListener(this);
        binding.menuTalk.setOnClickListener(this);
        binding.menuMine.setOnClickListener(this);

        // 中间菜单隐藏
        binding.menuCenter.setOnClickListener(this);
        // The center menu keeps its click handler but is hidden with GONE, so it cannot be tapped
        // while it stays hidden.
        binding.menuCenter.setVisibility(View.GONE);

        // 个人中心菜单长按，管理员入口
        binding.menuMine.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A missing profile or phone sends the user to login. The admin branch needs the
                // phone to match one of two fixed values, then opens the admin center when
                // NetUtils already holds an admin token, or the admin login screen otherwise;
                // every other user gets no action.
                UserData.DataBean userData = MyApp.getInstance().getUserData();
                if (userData == null || userData.getPhone() == null) {
                    ModuleMediator.login(StoreHomeActivity.this); // 去登录
                } else if (userData != null && userData.getPhone() != null
                        && (userData.getPhone().equals("10000000001") || userData.getPhone().equals("10000000002"))) {
                    if (NetUtils.getInstance().getAdminToken() != null) {
                        // 进入后台系统
                        ModuleMediator.start(StoreHomeActivity.this, "com.telsalia.task.admin.AdminCenterActivity");
                    } else {
                        // 进入后台登录系统
                        ModuleMediator.start(StoreHomeActivity.this, "com.telsalia.task.admin.AdminLoginActivity");
                    }
                }
                // Returning false leaves the long press unconsumed, so under Android's View
                // handling the normal click on menuMine can still follow and switch to the mine
                // tab.
                return false;
            }
        });

        // Viewpager页面
        List<String> titles = Arrays.asList("推荐", "最新", "小程序", "游戏", "其它");
        // Built in the same order as titles so the adapter pairs each title with its page: the
        // first title gets HomeStoreFragment with "hot", and each other title is passed as-is to
        // StoreListFragment.
        List<Fragment> fragments = new ArrayList<>();
        for (String title : titles) {
            if (title.equals("推荐")) {
                fragments.add(HomeStoreFragment.newInstance("hot"));
            } else {
                fragments.add(StoreListFragment.newInstance(title));
            }
        }
        binding.pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), titles, fragments));
        // Binding the tab strip to the pager makes the tab labels come from the adapter's titles.
        binding.tab.setupWithViewPager(binding.pager);

        // 获取缓存、用户信息
        if (MyApp.getInstance().getHomeData() == null) {
            // Only fetched when MyApp has no cached home data, so reopening this screen in the
            // same process reuses what is already stored.
            getCommonData();
        }
        if (MyApp.getInstance().getUserData() == null) {
            // Without a cached profile, the avatar, chat login and version check wait for
            // getUserData's success callback; with one, they run right away in the same order.
            getUserData();
        } else {
            setUserAvatar();
            chatLogin(false); // 登录聊天
            getVersionInfo(); // 检查新版本
        }

        // 聊天消息监听
        unreadListener = new ChatUtils.OnMessageListener() {
            @Override
            public void onMessage(List<ChatData.MessageBean> list) {

            }

            @Override
            public void onUnread(int unread) {
                // Friend and group application counts are added to the chat unread count; for
                // example 0 unread messages, 1 friend request and 0 group requests give 1, which
                // shows the dot, and only a total of 0 hides it.
                int totalUnRead = unread + ChatUtils.applyFriendCount + ChatUtils.applyGroupCount;
                binding.unreadTips.setVisibility(totalUnRead > 0 ? View.VISIBLE : View.GONE);
            }
        };
        ChatUtils.getInstance().addListener(unreadListener);

        // Main Fragment
        fmSwitcher = new FragmentSwitcher(getSupportFragmentManager(), R.id.fragmentMainBox);
        // Only these two tags are registered here; setChecked maps every tag other than
        // "classify", "mine" and "talk" to "home".
        fmSwitcher.registerFragment("classify", new ClassifyFragment()); // 分类
        fmSwitcher.registerFragment("mine", new StoreMineFragment()); // 我的
    }

    /**
     * 获取缓存的各种数据
     */
    public void getCommonData() {
        NetUtils.newRequest().url(NetApi.BASE_HOME).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onSuccess(String json) {
                // A 200 code stores the data part in MyApp for other screens; any other code shows
                // the server's code and message.
                HomeData data = JSON.parseObject(json, HomeData.class);
                if (data.getCode() == 200) {

                    // 存储到MyApp
                    MyApp.getInstance().setHomeData(data.getData());

                } else {
                    NetError.showError(StoreHomeActivity.this, data.getCode(), data.getMsg());
                }
            }

            @Override
            public void onFailure(int code) {
                NetError.showError(StoreHomeActivity.this, code);
            }
        });
    }

    /**
     * 获取用户的个人信息
     * ------------------------------------------------------------------------------------------------------------------------------------
     */
    private void getUserData() {
        NetUtils.newRequest().url(NetApi.USER_INFO).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onSuccess(String json) {
                UserData data = JSON.parseObject(json, UserData.class);
                // The profile is stored only when the code is 200 and a token is present; other
                // responses show nothing and skip the three follow-up steps.
                if (data.getCode() == 200 && data.getData() != null && data.getData().getToken() != null) {
                    // 存储到MyApp
                    MyApp.getInstance().setUserData(data.getData());

                    setUserAvatar(); // 设置头像
                    chatLogin(false); // 登录聊天
                    getVersionInfo(); // 检查新版本
                }
            }

            @Override
            public void onFailure(int code) {
                NetError.showError(StoreHomeActivity.this, code);
            }
        });
    }

    /**
     * 版本更新检查
     * ----------------------------------------------------------------------------------------------------------
     */
    private void getVersionInfo() {
        NetUtils.newRequest().url(NetApi.BASE_VERSION).put("entry", Config.APP_ENTRY)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onSuccess(String json) {
                        VersionData data = JSON.parseObject(json, VersionData.class);
                        if (data.getCode() == 200) {
                            // The server's Android version number is compared with the installed
                            // one; when the server's is greater, the update route gets the device
                            // entry as JSON and the method returns early, so the notification
                            // check runs only when no update is offered.
                            VersionData.DeviceBean androidDevice = data.getData().getAndroid();
                            if (androidDevice != null
                                    && androidDevice.getVersion() > Utils.getAppVersion(StoreHomeActivity.this)) {
                                Route.version(StoreHomeActivity.this, JSON.toJSONString(androidDevice));
                                return;
                            }

                            // 通知权限检查
                            if (!PermissionTool.checkNotification(StoreHomeActivity.this)) {
                                // Android 13 以下系统要跳到消息通知管理界面
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    // Request Notification Permission
                                    String[] perms = {Manifest.permission.POST_NOTIFICATIONS};
                                    // Request code 101 is the one onRequestPermissionsResult
                                    // checks for.
                                    ActivityCompat.requestPermissions(StoreHomeActivity.this, perms, 101);
                                } else {
                                    // Below that API level there is no runtime notification
                                    // permission to request, so the dialog sends the user to the
                                    // app's notification settings instead.
                                    DialogUtils.showConfirmDialog(StoreHomeActivity.this,
                                            "为了能正常获取消息提示。<br><br>请开启应用消息通知权限！", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    DialogUtils.hide();
                                                    PermissionTool.openPermissionSetting(StoreHomeActivity.this, "notification");
                                                }
                                            });
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code) {
                        NetError.showError(StoreHomeActivity.this, code);
                    }
                });
    }

    /**
     * 登录聊天系统
     * ------------------------------------------------------------------------------------------------------------------------------------
     */
    public void chatLogin(boolean load) {
        // Does nothing unless MyApp reports a logged-in user; the profile reads that follow rely
        // on this check passing.
        if (!MyApp.getInstance().login())
            return;
        // Request fields are the fixed platform code "task", the current timestamp and the uid,
        // plus nickname and face only when they are non-null; the whole map is then signed by
        // ApiSign.setChatSign before sending.
        Map<String, String> map = new HashMap<>();
        map.put("white_platform_code", "task");
        map.put("request_time", String.valueOf(Utils.getCurrentTimestamp()));
        map.put("account", MyApp.getInstance().getUid());
        if (MyApp.getInstance().getUserData().getNickname() != null)
            map.put("nickname", MyApp.getInstance().getUserData().getNickname());
        if (MyApp.getInstance().getUserData().getFace() != null)
            map.put("face", MyApp.getInstance().getUserData().getFace());
        NetUtils.newRequest().url(ChatApi.THREE_SIGN).params(ApiSign.setChatSign(map))
                .before(new NetUtils.onBeforeListener() {
                    @Override
                    public void onBefore() {
                        // The load flag marks a user-started login: it shows a progress toast here
                        // and opens contacts through launcher after success, while the start-up
                        // calls pass false and do neither.
                        if (load) {
                            DialogUtils.toast(StoreHomeActivity.this, "聊天登录中...");
                        }
                    }
                }).execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onSuccess(String json) {
                        ChatData data = JSON.parseObject(json, ChatData.class);
                        if (data.getCode() == 200 && data.getData() != null) {
                            // Only result status 2000 counts as success; the chat token is stored
                            // under "chat_token" before the websocket connect starts. Other
                            // statuses are shown as errors, while a non-200 code or empty data
                            // shows nothing.
                            if (data.getData().getResult_status() == 2000) {
                                // 存储到NetUtils
                                NetUtils.getInstance().setToken(data.getData().getToken(), "chat_token");
                                // 连接Websocket
                                ChatUtils.getInstance().connect();
                                if (load) {
                                    ModuleMediator.launch(StoreHomeActivity.this, launcher,
                                            "com.telsalia.chat.contacts.ContactsActivity", null);
                                }
                            } else {
                                NetError.showError(StoreHomeActivity.this, data.getData().getResult_status());
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code) {
                        NetError.showError(StoreHomeActivity.this, code);
                    }
                });
    }

    /**
     * 设置用户头像界面
     */
    private void setUserAvatar() {
        // Skipped unless logged in, since the face URL is read from the stored profile.
        if (MyApp.getInstance().login()) {
            ImageTool.setPicasso(MyApp.getInstance().getUserData().getFace(), binding.imageCache);
        }
    }

    /**
     * 设置当前选中的菜单标签
     * @param tag 标签
     */
    private void setChecked(String tag) {
        // The classify and mine cases show the fragment container and hide the pager area. Talk
        // only checks its menu item and leaves the visible content unchanged, because its screen
        // is opened separately. Any other tag, including "home", shows the pager area again.
        switch (tag) {
            case "classify":
                binding.menuClassify.setChecked(true);
                binding.activityMainBox.setVisibility(View.GONE);
                binding.fragmentMainBox.setVisibility(View.VISIBLE);
                fmSwitcher.switchFragment("classify");
                break;

            case "mine":
                binding.menuMine.setChecked(true);
                binding.activityMainBox.setVisibility(View.GONE);
                binding.fragmentMainBox.setVisibility(View.VISIBLE);
                fmSwitcher.switchFragment("mine");
                break;

            case "talk":
                binding.menuTalk.setChecked(true);
                break;

            default:
                binding.menuHome.setChecked(true);
                binding.activityMainBox.setVisibility(View.VISIBLE);
                binding.fragmentMainBox.setVisibility(View.GONE);
                fmSwitcher.switchFragment("home");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Search and join open plain screens; the menu items go through setChecked so the checked
        // state and the visible container stay in step.
        if (id == R.id.searchBox) {
            Route.start(this, StoreSearchActivity.class);

        } else if (id == R.id.joinedBox) {
            Route.start(this, PostStoreActivity.class);

        } else if (id == R.id.menuCenter) {
            // 游戏大厅
            if (!MyApp.getInstance().login()) {
                // 切换到我的界面
                setChecked("mine");
            } else {
                // Logged-in users open the game list; everyone else is switched to the mine tab
                // instead.
                ModuleMediator.start(this, "com.telsalia.game.list.GameListActivity");
            }

        } else if (id == R.id.menuHome) {
            // 首页
            setChecked("home");

        } else if (id == R.id.menuMine) {
            // 个人中心
            setChecked("mine");

        } else if (id == R.id.menuClassify) {
            // 分类
            setChecked("classify");

        } else if (id == R.id.menuTalk) {
            // 动态
            setChecked("talk");
            // 打开我的分享界面
            Intent intent = new Intent(this, StoreShareActivity.class);
            launcher.launch(intent); // 返回后重置导航菜单
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        long secondTime = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two presses within 2000 ms finish the activity. For example, a press at 10000 ms
            // stores that time; a second at 11500 ms gives 1500 and finishes, while one at 12500
            // ms gives 2500, shows the toast again and restarts the window. Returning true
            // consumes every back press, and other keys go to the superclass.
            if (secondTime - firstTime < 2000) {
                finish();
            } else {
                Toast.makeText(this, "再按一次退出 悬赏帮 !", Toast.LENGTH_SHORT).show();
                firstTime = System.currentTimeMillis();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101) {
            // Only requests with code 101 are handled here; granted and refused results take no
            // action, and only a permanent "don't ask again" refusal shows a toast.
            PermissionTool.verifyPermission(this, permissions, grantResults, new PermissionTool.onVerifyListener() {
                @Override
                public void onSuccess(String permission) {

                }

                @Override
                public void onRefuse(String permission) {
                }

                @Override
                public void onDoNotAsk(String permission) {
                    DialogUtils.toast(StoreHomeActivity.this, "未开启聊天通知权限!");
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The chat singleton outlives this screen: its unread listener goes with it.
        ChatUtils.getInstance().removeListener(unreadListener);
    }
}
