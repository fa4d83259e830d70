package com.telsalia.help.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.activity.app.HomeActivity;
import com.telsalia.base.activity.user.UserData;
import com.telsalia.base.adapter.ViewPagerAdapter;
import com.telsalia.base.data.VersionData;
import com.telsalia.base.data.chat.ChatData;
import com.telsalia.base.network.ChatUtils;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.FragmentSwitcher;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.help.R;
import com.telsalia.help.databinding.TaskHomeActivityBinding;
import com.telsalia.task.TaskRoute;
import com.telsalia.task.display.TaskListActivity;
import com.telsalia.task.display.TaskSearchActivity;
import com.telsalia.task.post.PostTypeActivity;

import java.util.Arrays;
import java.util.List;

/**
 * Task platform home: the home pager, the task hall (own screen), posting, share and mine tabs.
 * Session restore, version check and chat login come from HomeActivity.
 */
public class TaskHomeActivity extends HomeActivity implements View.OnClickListener {

    private TaskHomeActivityBinding binding;
    private FragmentSwitcher fmSwitcher;
    private ChatUtils.OnMessageListener unreadListener;

    @Override
    protected View getLayout() {
        binding = TaskHomeActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 点击事件
        binding.homeBox.setOnClickListener(this);
        binding.taskBox.setOnClickListener(this);
        binding.centerBox.setOnClickListener(this);
        binding.btnPost.setOnClickListener(this);
        binding.shareBox.setOnClickListener(this);
        binding.mineBox.setOnClickListener(this);
        binding.searchBox.setOnClickListener(this);
        binding.chatMsg.setOnClickListener(this);
        // 长按我的，管理员入口
        binding.mineBox.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                UserData.DataBean userData = MyApp.getInstance().getUserData();
                if (userData != null && userData.getPhone() != null) {
                    if (userData.getPhone().equals("13800000001") || userData.getPhone().equals("13800000002")) {
                        if (NetUtils.getInstance().getAdminToken() != null) {
                            ModuleMediator.start(TaskHomeActivity.this, ModuleMediator.ACTIVITY_ADMIN_CENTER);
                        } else {
                            TaskRoute.adminLogin(TaskHomeActivity.this);
                        }
                    }
                } else {
                    ModuleMediator.login(TaskHomeActivity.this);
                }
                return false;
            }
        });
        // 首页 tab和viewPager
        List<String> titles = Arrays.asList("推荐", "更多");
        binding.pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), titles, Arrays.asList(new TaskHomeFragment(), new MoreFragment())));
        binding.tab.setupWithViewPager(binding.pager);
        // 消息事件监听
        unreadListener = new ChatUtils.OnMessageListener() {
            @Override
            public void onUnread(int count) {
                count = count + ChatUtils.applyFriendCount + ChatUtils.applyGroupCount;
                binding.unreadNumber.setText(String.valueOf(count));
                binding.unreadNumber.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onMessage(List<ChatData.MessageBean> list) { }
        };
        ChatUtils.getInstance().addListener(unreadListener);
        // 初始化Fragment管理器
        fmSwitcher = new FragmentSwitcher(getSupportFragmentManager(), R.id.fragmentMainBox);
        fmSwitcher.registerFragment("share", new TaskShareFragment());
        fmSwitcher.registerFragment("mine", new TaskMineFragment());
        setChecked(currPage);
    }

    @Override
    protected void afterUserData() {
        super.afterUserData();
        chatLogin(false);
    }

    // Shown again, as after a login made on another screen: sign in to chat as at the start.
    @Override
    protected void onRestart() {
        super.onRestart();
        if (NetUtils.getInstance().getChatToken() == null) chatLogin(false);
    }

    @Override
    protected void openUpdateActivity(VersionData.DeviceBean android) {
        TaskRoute.version(this, JSON.toJSONString(android));
    }

    // 设置当前项；任务大厅是单独页面，只标记选中
    @Override
    protected void setChecked(String tag) {
        currPage = tag;
        binding.homeBox.setSelected(tag.equals("home"));
        binding.taskBox.setSelected(tag.equals("task"));
        binding.shareBox.setSelected(tag.equals("share"));
        binding.mineBox.setSelected(tag.equals("mine"));
        if (!tag.equals("task")) {
            binding.activityMainBox.setVisibility(tag.equals("home") ? View.VISIBLE : View.GONE);
            binding.fragmentMainBox.setVisibility(tag.equals("home") ? View.GONE : View.VISIBLE);
            fmSwitcher.switchFragment(tag);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.homeBox) {// 首页
            setChecked("home");
        } else if (id == R.id.shareBox) {// 分享
            setChecked("share");
        } else if (id == R.id.mineBox) {// 我的
            setChecked("mine");
        } else if (id == R.id.taskBox) {// 任务大厅，返回后恢复之前的页面
            lastPage = currPage;
            setChecked("task");
            launcher.launch(new Intent(this, TaskListActivity.class));
        } else if (id == R.id.centerBox || id == R.id.btnPost) {// 发布任务
            if (MyApp.getInstance().login()) {
                Route.start(this, PostTypeActivity.class);
            } else {
                setChecked("mine");
            }
        } else if (id == R.id.searchBox) {// 搜索
            Route.start(this, TaskSearchActivity.class);
        } else if (id == R.id.chatMsg) {// 消息
            lastPage = currPage;
            if (NetUtils.getInstance().getChatToken() != null) {
                ModuleMediator.launch(this, launcher, ModuleMediator.ACTIVITY_CONTACTS, null);
            } else if (MyApp.getInstance().login()) {
                chatLogin(true);
            } else {
                setChecked("mine");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The chat singleton outlives this screen: its unread listener goes with it.
        ChatUtils.getInstance().removeListener(unreadListener);
    }
}
