/*
 * Shows another user's shop page: avatar, title, id, a task list tab, and buttons to follow, chat
 * or open follow lists. onCreate reads the target id, app code, nickname and mode from the Intent,
 * and finishes at once if the id is missing. For app code "task" it fetches the user's profile;
 * the reply fills the counters and sets actionType. Both the follow button's look and its request
 * depend on actionType, which flips only after a successful follow or unfollow reply. Other app
 * codes show the plain follow style and refuse follow clicks.
 */
package com.telsalia.help.shop;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.activity.assets.AssetsDetailActivity;
import com.telsalia.base.activity.user.UserData;
import com.telsalia.base.adapter.ViewPagerAdapter;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.help.AppRoute;
import com.telsalia.help.R;
import com.telsalia.help.databinding.ActivityShopBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityShopBinding binding;

    private String toUid;
    private String appCode;
    private String nickname;
    /**
     * Null until the profile reply sets it. "TYPE_DEL" means the viewer already follows this user;
     * null or "TYPE_ADD" means they do not.
     */
    private String actionType;
    private String mode;
    private String crimeAction = "6";
    private AlertDialog crimeDialog;
    private View crimeView;

    /**
     * Holds only the task tab, matched by index to the single title given to the pager adapter.
     */
    public List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityShopBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Top padding stays zero while the sides and bottom take the system bar insets, so the
            // header draws under the status bar.
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });

        // The VIP badge stays hidden unless setUserData finds a VIP level above 1.
        binding.vipFlag.setVisibility(View.GONE);

        //事件
        binding.back.setOnClickListener(this);
        binding.menu.setOnClickListener(this);
        binding.followBox.setOnClickListener(this);
        binding.fansBox.setOnClickListener(this);
        binding.followAction.setOnClickListener(this);
        binding.chatAction.setOnClickListener(this);
        binding.userAvatar.setOnClickListener(this);

        mode = getIntent().getStringExtra("mode");

        toUid = getIntent().getStringExtra("touid");

        // Without a target id nothing can be loaded, so the page shows a toast and closes.
        if(toUid != null) {

            appCode = getIntent().getStringExtra("appcode");
            nickname = getIntent().getStringExtra("nickname");

            ImageTool.setAvatar(appCode, toUid, binding.userAvatar);

            // An admin token switches the title to show the app code and nickname, for example
            // "[task]·name". Otherwise the title uses the nickname or a default wording.
            if(NetUtils.getInstance().getAdminToken() != null) {
                binding.title.setText("[" + appCode + "]·" + nickname);
            }else if(nickname != null){
                binding.title.setText(nickname + "的店铺");
            }else {
                binding.title.setText("TA的店铺");
            }

            binding.uidNumber.setText(toUid);

            //获取视图列表
            mFragments.add(ShopTaskFragment.newInstance(toUid));

            // The profile request is asynchronous. Its reply arrives after the "service" title
            // below is set and may replace it with the nickname.
            if("task".equals(appCode)) {
                getUserInfo();

                if(mode != null && mode.equals("service")) {
                    binding.title.setText("联系客服");
                }
            }else {
                // With actionType still null, this draws the not-followed style.
                setFollowStyle();
            }

            List<String> mTitleList = List.of("任务");
            binding.userShopPager.setAdapter(new ViewPagerAdapter(this.getSupportFragmentManager(), mTitleList, mFragments));

        }else {
            DialogUtils.toast(this, "未获取到用户信息");
            finish();
        }
    }

    //显示用户信息
    private void getUserInfo() {
        // Fetches the target's profile by uid. A non-200 code shows the server message and leaves
        // the page as it is.
        NetUtils.newRequest().url(NetApi.USER_INFO_OTHER).put("uid", toUid).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                NetError.showError(ShopActivity.this, code);
            }

            @Override
            public void onSuccess(String json) {
                UserData data = JSON.parseObject(json, UserData.class);
                if (data.getCode() == 200) {
                    setUserData(data.getData());
                } else {
                    NetError.showError(ShopActivity.this, data.getCode(), data.getMsg());
                }
            }
        });
    }

    /**
     * Only the "task" app code is filled in. A null profile or any other code leaves the view as
     * onCreate set it.
     */
    private void setUserData(UserData.DataBean userData) {
        if (userData == null) {
            return;
        }

        if("task".equals(appCode)) {
            nickname = userData.getNickname();
            if(nickname != null) {
                binding.title.setText(nickname + "的店铺");
            }

            binding.fansCount.setText(userData.getFans_number());

            // An is_follow of "1" means the viewer already follows this user, so the next click
            // should unfollow.
            if(userData.getIs_follow() != null && userData.getIs_follow().equals("1")) {
                actionType = "TYPE_DEL";
            }else {
                actionType = "TYPE_ADD";
            }

            setFollowStyle();

            //vip等级
            if (userData.getVip_sort() != null && Integer.parseInt(userData.getVip_sort()) > 1) {
                // Only a vip_sort above 1 gets here. "2" shows the normal badge and "3" the super
                // badge; a value such as "4" makes the badge visible without changing its image.
                binding.vipFlag.setVisibility(View.VISIBLE);
                if (userData.getVip_sort().equals("2")) {
                    binding.vipFlag.setImageResource(com.telsalia.task.R.drawable.vip_flag);
                } else if (userData.getVip_sort().equals("3")) {
                    binding.vipFlag.setImageResource(com.telsalia.task.R.drawable.vip_flag_super);
                }
            }

            //信用分
            if(userData.getCredit_score() != null) {
                binding.agreeCount.setText(userData.getCredit_score());
            }

            //粉丝数量
            if(userData.getFans_number() != null) {
                binding.fansCount.setText(userData.getFans_number());
            }

            //冻结封号
            if(userData.getStatus() != null && userData.getStatus().equals("2")) {
                // Checked last, so the frozen-account title replaces the nickname title set above.
                binding.title.setText("封号冻结");
            }

        }

    }

    //获取店铺信息
    private void getShopInfo() {
        // The request names the shop by app code and owner id. The viewer's uid is added only when
        // signed in, and the map passes through ApiSign.setTaskSign before sending.
        if(appCode == null) {
            DialogUtils.toast(ShopActivity.this, "应用标识不能为空！");
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("shop_app_code", appCode);
        map.put("shop_uid", toUid);
        if(MyApp.getInstance().login()) {
            map.put("uid", MyApp.getInstance().getUid());
        }

        NetUtils.newRequest().url(TaskApi.TASK_SHOP)
                .params(ApiSign.setTaskSign(map))
                .execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                NetError.showError(ShopActivity.this, code);
            }

            @Override
            public void onSuccess(String json) {
                ShopData data = JSON.parseObject(json, ShopData.class);
                if(data.getCode() == 200) {
                    setShopData(data.getData());
                }else {
                    NetError.showError(ShopActivity.this, data.getCode(), data.getMsg());
                }
            }
        });
    }

    /**
     * Sets the task and follow counters to "0" whenever the reply carries data.
     */
    private void setShopData(ShopData.DataBean data) {
        if(data != null) {

            binding.taskCount.setText("0");

            binding.followCount.setText("0");
        }
    }

    /**
     * Sends unfollow when actionType is "TYPE_DEL" and follow otherwise, so a null actionType
     * follows.
     */
    private void followAction() {
        String url;

        if(actionType != null && actionType.equals("TYPE_DEL")) {
            url = NetApi.USER_FOLLOW_DEL;
        }else {
            url = NetApi.USER_FOLLOW_ADD;
        }

        NetUtils.newRequest().url(url).put("uid", toUid).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                NetError.showError(ShopActivity.this, code);
            }

            @Override
            public void onSuccess(String json) {
                MsgResult data = JSON.parseObject(json, MsgResult.class);
                if(data.getCode() == 200) {
                    DialogUtils.toast(ShopActivity.this, data.getMsg());

                    // The state flips only after a 200 reply, so a failed request leaves the
                    // button as it was.
                    if(actionType != null && actionType.equals("TYPE_DEL")) {
                        actionType = "TYPE_ADD";
                    }else {
                        actionType = "TYPE_DEL";
                    }

                    setFollowStyle();
                }else {
                    NetError.showError(ShopActivity.this, data.getCode(), data.getMsg());
                }
            }
        });
    }

    /**
     * "TYPE_DEL" draws the gray followed button; null or any other value draws the red follow
     * button.
     */
    private void setFollowStyle() {
        if(actionType != null && actionType.equals("TYPE_DEL")) {
            binding.followAction.setText("已关注");
            binding.followAction.setTextColor(ContextCompat.getColor(ShopActivity.this, com.telsalia.base.R.color.textColorDarker));
            binding.followAction.setBackgroundResource(com.telsalia.base.R.drawable.button_follow_gray5);
        }else {
            binding.followAction.setText("关 注");
            binding.followAction.setTextColor(Color.parseColor("#ffffff"));
            binding.followAction.setBackgroundResource(com.telsalia.base.R.drawable.button_follow_red5);
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.back) { //返回
            finish();
        } else if (viewId == R.id.menu) { //更多
            DialogUtils.toast(ShopActivity.this, "暂无更多");
        } else if (viewId == R.id.followAction) { //关注
            // Following needs a signed-in viewer and the "task" app code; other codes get a
            // refusal toast.
            if(MyApp.getInstance().login()) {
                if("task".equals(appCode)) {
                    followAction();
                }else {
                    DialogUtils.toast(ShopActivity.this, "该用户被禁止关注!");
                }
            }else {
                AppRoute.login(ShopActivity.this);
            }
        } else if (viewId == R.id.followBox || viewId == R.id.fansBox) {
            // Both counters open the follow list screen, which builds its lists from the signed-in
            // user's id rather than toUid.
            Route.start(ShopActivity.this, FollowActivity.class);
        } else if (viewId == R.id.chatAction) {
            if(MyApp.getInstance().login()) {
                // Chat receives the target id, nickname and app code. The nickname is still the
                // Intent value if the profile reply has not arrived yet.
                ModuleMediator.taskChat(ShopActivity.this, toUid, nickname, appCode);
            }else {
                AppRoute.login(ShopActivity.this);
            }
        } else if (viewId == R.id.userAvatar) {
            // Tapping the avatar does something only when an admin token is present, and it opens
            // the assets detail screen only for "task" users.
            if(NetUtils.getInstance().getAdminToken() != null) {
                if("task".equals(appCode)) {
                    Intent intent = new Intent(ShopActivity.this, AssetsDetailActivity.class);
                    intent.putExtra("uid", toUid);
                    startActivity(intent);
                }else {
                    DialogUtils.toast(ShopActivity.this, "跨平台用户，不能查看信息！");
                }

            }
        }
    }

}
