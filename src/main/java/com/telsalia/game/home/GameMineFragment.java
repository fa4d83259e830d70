/*
 * Drives the "mine" tab. When the user is logged in, it hides the login overlay, shows the cached
 * user data and loads user-center figures from the server. When the user is logged out, it shows
 * the overlay with WeChat login and a two-step account and password login. initCenterData and
 * centerDataUid let onResume skip refetching unless this is the first load or the account has
 * changed. Every click goes through the one onClick: agreement links, login, bonus and VIP work
 * without a login, and the other entries require one.
 */
package com.telsalia.game.home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.activity.app.AboutUsActivity;
import com.telsalia.base.activity.app.SettingActivity;
import com.telsalia.base.activity.assets.AssetsActivity;
import com.telsalia.base.activity.browse.BrowsePacketActivity;
import com.telsalia.base.activity.share.MasterActivity;
import com.telsalia.base.activity.sign.SignActivity;
import com.telsalia.base.activity.user.UserCenterData;
import com.telsalia.base.activity.user.UserData;
import com.telsalia.base.activity.user.UserInfoActivity;
import com.telsalia.base.activity.user.UserVipActivity;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.ShareSDK;
import com.telsalia.base.tools.Utils;
import com.telsalia.game.R;
import com.telsalia.game.databinding.GameMineFragmentBinding;

public class GameMineFragment extends Fragment implements View.OnClickListener {

    /**
     * The hosting activity, taken in onCreateView; after a password login it is cast to
     * GameHomeActivity.
     */
    private Context mContext;
    private GameMineFragmentBinding binding;
    /**
     * False until the first btnLogin tap reveals the account fields; after that, btnLogin submits
     * the login instead.
     */
    private boolean passwordMode = false;
    /**
     * Set only by a successful USER_CENTER response. Together with centerDataUid it decides
     * whether onResume fetches again.
     */
    private boolean initCenterData = false;
    /** Uid of the user whose user-center data was last loaded. */
    private String centerDataUid;
    /**
     * Holds "2" until user-center data supplies game_show; it is passed on when SignActivity is
     * opened.
     */
    private String gameShow = "2";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();

        // init view binding
        binding = GameMineFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs on every view creation, before the listeners are wired.
        MyApp.getInstance().initAfterAgreed();

        // 设置下拉刷新
        binding.swipeRefresh.setProgressViewOffset(false, 100, 200);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once rather than when the request finishes, so a pull
                // gives no loading feedback.
                binding.swipeRefresh.setRefreshing(false);
                // Does nothing when logged out, because getUserCenterData returns early.
                getUserCenterData();
            }
        });

        // 设置点击监听
        binding.avatar.setOnClickListener(this);
        // All these views share onClick, which tells them apart by id.
        binding.setting.setOnClickListener(this);
        binding.allAssetsBox.setOnClickListener(this);
        binding.allStoreBox.setOnClickListener(this);
        binding.openVip.setOnClickListener(this);
        binding.mineTeam.setOnClickListener(this);
        binding.taskBox.setOnClickListener(this);
        binding.signBox.setOnClickListener(this);
        binding.bonusBox.setOnClickListener(this);
        binding.masterBox.setOnClickListener(this);
        binding.privacyBox.setOnClickListener(this);
        binding.agreementBox.setOnClickListener(this);
        binding.aboutGroup.setOnClickListener(this);
        binding.aboutUsBox.setOnClickListener(this);
        binding.regRuleUrlA.setOnClickListener(this);
        binding.regRuleUrlB.setOnClickListener(this);

        // These two buttons sit on the login overlay shown to logged-out users.
        binding.weChatLogin.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);

        // 隐藏输入框
        binding.usernameBox.setVisibility(View.GONE);
        // The account fields start hidden; the first btnLogin tap makes both visible.
        binding.passwordBox.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (MyApp.getInstance().login()) {
            binding.overView.setVisibility(View.GONE);
            setUserInfo();
            // For example, the first resume after login fetches because initCenterData is false.
            // Returning from a sub-screen with the same uid skips the fetch. Switching accounts
            // fetches again because the uid differs.
            if (!initCenterData || !MyApp.getInstance().getUid().equals(centerDataUid)) {
                getUserCenterData();
            }
        } else {
            // The share SDK is registered on each logged-out resume, before the WeChat login
            // button can be used.
            binding.overView.setVisibility(View.VISIBLE);

            // 注册分享SDK
            ShareSDK.register(mContext);
        }
    }

    // 设置用户信息
    private void setUserInfo() {
        // Reads the user data cached in MyApp; if it is null, the views keep whatever they showed
        // before.
        UserData.DataBean data = MyApp.getInstance().getUserData();
        if (data != null) {
            // 设置头像
            if (data.getFace() != null && !data.getFace().isEmpty()) {
                // An empty or null face URL leaves the previous avatar image in place.
                ImageTool.setPicasso(data.getFace(), binding.avatar);
            }
            // 设置昵称
            if (data.getNickname() != null && !data.getNickname().isEmpty()) {
                binding.nickname.setText(data.getNickname());
            } else {
                // With no nickname, the phone number is shown instead.
                binding.nickname.setText(data.getPhone());
            }
            // 设置UID
            binding.userID.setText("UID: " + data.getUid());
        }
    }

    // 领取奖金收益
    private void drawBonusMoney() {
        // Fire-and-forget: both callbacks are empty, so success or failure changes nothing on
        // screen.
        NetUtils.newRequest()
                .url(NetApi.BONUS_MONEY_DRAW)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {}

                    @Override
                    public void onSuccess(String data) {}
                });
    }

    // 获取用户中心数据
    private void getUserCenterData() {
        // Guards both the pull-to-refresh and the onResume paths against fetching while logged
        // out.
        if (!MyApp.getInstance().login()) {
            return;
        }

        NetUtils.newRequest()
                .url(NetApi.USER_CENTER)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(mContext, code);
                    }

                    @Override
                    public void onSuccess(String data) {
                        // These flags are set on any successful HTTP response, even when the
                        // body's code is not 200, so onResume will not retry for the same uid.
                        initCenterData = true;
                        // The uid is read when the response arrives, which is the value onResume
                        // later compares against.
                        centerDataUid = MyApp.getInstance().getUid();

                        UserCenterData result = JSON.parseObject(data, UserCenterData.class);
                        // The views are updated only when the code is 200 and data is present;
                        // otherwise the earlier values stay.
                        if (result.getCode() == 200 && result.getData() != null) {
                            gameShow = result.getData().getGame_show();

                            binding.allAssets.setText("账户资产 [" + result.getData().getIncome_num() + "]");
                            binding.allStore.setText("我的应用 [" + result.getData().getApp_count() + "]");
                            binding.bonusReward.setText(result.getData().getBonus_price());
                            binding.signReward.setText(result.getData().getSign_num());

                            // 导师UID
                            if (result.getData().getMaster_uid() != null && !result.getData().getMaster_uid().equals("0")) {
                                // A null master uid or "0" leaves the field's existing text.
                                binding.masterUid.setText(result.getData().getMaster_uid());
                            }

                            // 领取奖金收益
                            if (result.getData().getShare_fund_way() != null && result.getData().getShare_fund_way().equals("1")) {
                                // Triggered on every successful fetch while share_fund_way is "1",
                                // including each pull-to-refresh.
                                drawBonusMoney();
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Document links open without a login. regRuleUrlA and privacyBox lead to the privacy
        // policy; regRuleUrlB and agreementBox lead to the user agreement.
        if (id == R.id.regRuleUrlA || id == R.id.regRuleUrlB || id == R.id.agreementBox || id == R.id.privacyBox) {
            if (id == R.id.regRuleUrlA || id == R.id.privacyBox) {
                Route.browser(mContext, "隐私政策", Config.APP_PRIVACY, null);
            } else {
                Route.browser(mContext, "用户协议", Config.APP_AGREEMENT, null);
            }
        } else if (id == R.id.weChatLogin) {
            // WeChat login goes ahead only after the agreement checkbox is ticked; otherwise a
            // toast asks the user to agree first.
            if (binding.regRule.isChecked()) {
                ShareSDK.weChatLogin(mContext, "login");
            } else {
                DialogUtils.toast(mContext, "请先阅读与同意用户协议与隐私政策！");
            }
        } else if (id == R.id.btnLogin) {
            // Two steps: the first tap only reveals the fields and relabels the button, and the
            // second tap checks the checkbox and submits.
            if (passwordMode) {
                if (binding.regRule.isChecked()) {
                    loginByPassword();
                } else {
                    DialogUtils.toast(mContext, "请先阅读与同意用户协议与隐私政策！");
                }
            } else {
                passwordMode = true;

                // 显示账号密码框
                binding.usernameBox.setVisibility(View.VISIBLE);
                binding.passwordBox.setVisibility(View.VISIBLE);
                binding.btnLogin.setText("确认登录");
            }
        } else if (id == R.id.bonusBox) {
            // Bonus and VIP screens open without any login check.
            Route.start(mContext, BrowsePacketActivity.class);
        } else if (id == R.id.openVip) {
            Route.start(mContext, UserVipActivity.class);
        } else {

            // Every remaining entry needs a login; when logged out, the tap only brings the
            // overlay back.
            if (MyApp.getInstance().login()) {

                if (id == R.id.avatar) {
                    Route.start(mContext, UserInfoActivity.class);
                } else if (id == R.id.setting) {
                    Route.start(mContext, SettingActivity.class);
                } else if (id == R.id.allAssetsBox) {
                    Route.start(mContext, AssetsActivity.class);
                } else if (id == R.id.allStoreBox) {
                    // Activities in other modules are opened through ModuleMediator by class-name
                    // string, with no compile-time link.
                    ModuleMediator.start(mContext, "com.telsalia.store.my.MyStoreActivity");
                } else if (id == R.id.mineTeam) {
                    ModuleMediator.start(mContext, "com.telsalia.store.share.StoreShareActivity");
                } else if (id == R.id.signBox) {
                    // gameShow is either the default "2" or the last game_show value from the
                    // server.
                    Route.start(mContext, SignActivity.class, gameShow);
                } else if (id == R.id.taskBox) {
                    ModuleMediator.start(mContext, "com.telsalia.help.newbie.NewbieActivity");
                } else if (id == R.id.masterBox) {
                    Route.start(mContext, MasterActivity.class);
                } else if (id == R.id.aboutUsBox || id == R.id.aboutGroup) {
                    Route.start(mContext, AboutUsActivity.class);
                }

            } else {
                binding.overView.setVisibility(View.VISIBLE);
            }

        }
    }

    // 密码 登录
    private void loginByPassword() {
        // Errors from an earlier attempt are cleared first.
        binding.username.setError(null);
        binding.password.setError(null);

        boolean cancel = false;
        View focusView = null;

        // Check for a non-empty password.
        String password = binding.password.getText().toString();
        // Both fields are always checked. Because the account check comes last, focus goes to the
        // account field when both are empty.
        if (TextUtils.isEmpty(password)) {
            binding.password.setError("密码不能为空");
            focusView = binding.password;
            cancel = true;
        }

        String account = binding.username.getText().toString();
        if (TextUtils.isEmpty(account)) {
            binding.username.setError("账号不能为空");
            focusView = binding.username;
            cancel = true;
        }

        if (cancel) {
            // focusView is set whenever cancel is true, so this call has a view to focus.
            focusView.requestFocus();
        } else {
            NetUtils.newRequest()
                    .url(NetApi.USER_LOGIN_PHONE)
                    .put("phone", binding.username.getText().toString())
                    .put("password", binding.password.getText().toString())
                    .before(new NetUtils.onBeforeListener() {
                        @Override
                        public void onBefore() {
                            // The keyboard is hidden before the request is sent.
                            Utils.hideInput(mContext);
                        }
                    })
                    .execute(new NetUtils.onDisposeListener() {
                        @Override
                        public void onFailure(int code) {
                            NetError.showError(mContext, code);
                        }

                        @Override
                        public void onSuccess(String data) {
                            UserData result = JSON.parseObject(data, UserData.class);
                            // The user data is stored before setUserInfo and getUserCenterData
                            // run, because both read it from MyApp. The host is then cast to
                            // GameHomeActivity for chatLogin, which fails if the fragment sits in
                            // another activity.
                            if (result.getCode() == 200) {
                                DialogUtils.toast(mContext, "登录成功");
                                binding.overView.setVisibility(View.GONE);
                                MyApp.getInstance().setUserData(result.getData());
                                setUserInfo();
                                getUserCenterData();
                                ((GameHomeActivity) mContext).chatLogin(false);
                            } else {
                                // A non-200 code shows the server's message, and the overlay stays
                                // visible.
                                NetError.showError(mContext, result.getCode(), result.getMsg());
                            }
                        }
                    });
        }
    }

}
