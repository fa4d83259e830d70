/*
 * Shows the store "mine" page: a login overlay while signed out, and once signed in the user's
 * profile, figures loaded from the user-center request, and navigation entries. onResume picks
 * between the overlay and the profile, and requests user-center data once per signed-in uid;
 * pull-to-refresh requests it again. A successful user-center response stores gameShow, which
 * later decides where the sign and task entries lead, and can start an automatic bonus draw.
 * Password login takes two taps of the login button: the first shows the account and password
 * fields, the second validates them and submits.
 */
package com.telsalia.store.home;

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
import com.telsalia.base.activity.share.MasterActivity;
import com.telsalia.base.activity.sign.SignActivity;
import com.telsalia.base.activity.stock.StockStaticActivity;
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
import com.telsalia.store.R;
import com.telsalia.store.databinding.StoreMineFragmentBinding;
import com.telsalia.store.my.MyStoreActivity;
import com.telsalia.store.my.PostStoreActivity;
import com.telsalia.store.share.StoreShareActivity;

/**
 * 商店-我的
 */

public class StoreMineFragment extends Fragment implements View.OnClickListener {
    /**
     * Activity captured in onCreateView and used for toasts, routing, error dialogs and the cast
     * to StoreHomeActivity after a password login.
     */
    private Context mContext;
    private StoreMineFragmentBinding binding;

    /**
     * False until the first tap on btnLogin shows the account and password fields; after that
     * every tap validates and submits. Nothing in this class sets it back to false.
     */
    private boolean passwordMode = false;
    /**
     * Set true only in the user-center success callback; onResume clears it when the signed-in uid
     * differs from centerDataUid, which forces a new request.
     */
    private boolean initCenterData = false;
    /**
     * Uid of the user whose user-center data was last loaded.
     */
    private String centerDataUid;

    /**
     * Server flag copied from user-center data. "1" sends the task entry to the newbie screen and
     * any other value sends it to SignActivity. onResume puts it back to "2" when the user
     * changes, so one user's value is not applied to another.
     */
    private String gameShow = "2";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        // The binding is inflated without the container, and its root is returned as the fragment
        // view.
        binding = StoreMineFragmentBinding.inflate(getLayoutInflater());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MyApp.getInstance().initAfterAgreed();

        // The refresh spinner starts 100 px from the top and settles at 200 px; these are raw
        // pixel values, not scaled by density.
        binding.swipeRefresh.setProgressViewOffset(false, 100, 200);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once instead of after the response, so a slow or failed
                // request leaves no spinner on screen.
                binding.swipeRefresh.setRefreshing(false);
                getUserCenterData();
            }
        });

        binding.avatar.setOnClickListener(this);
        binding.setting.setOnClickListener(this);
        binding.mineTeam.setOnClickListener(this);
        binding.mineAssets.setOnClickListener(this);
        binding.myStore.setOnClickListener(this);
        binding.postApply.setOnClickListener(this);

        binding.openVip.setOnClickListener(this);
        binding.allMoneyBox.setOnClickListener(this);
        binding.allStockBox.setOnClickListener(this);

        binding.signBox.setOnClickListener(this);
        binding.taskBox.setOnClickListener(this);
        binding.masterBox.setOnClickListener(this);

        // 协议与关于我们
        binding.privacyBox.setOnClickListener(this);
        binding.agreementBox.setOnClickListener(this);
        binding.aboutUsBox.setOnClickListener(this);

        // 微信登录
        binding.regRuleUrlA.setOnClickListener(this);
        binding.regRuleUrlB.setOnClickListener(this);
        binding.weChatLogin.setOnClickListener(this);

        // 手机号码登录
        binding.btnLogin.setOnClickListener(this);
        // Both fields start hidden; the first btnLogin tap in onClick shows them.
        binding.usernameBox.setVisibility(View.GONE);
        binding.passwordBox.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Login state is checked on every resume, so coming back from another login flow hides the
        // overlay and fills in the profile with no further call from the login flow.
        if (MyApp.getInstance().login()) {
            binding.overView.setVisibility(View.GONE);
            setUserInfo();

            // Loaded once per signed-in user. initCenterData only becomes true on success, so
            // after a failed request the next resume retries.
            if (!MyApp.getInstance().getUid().equals(centerDataUid)) {
                initCenterData = false;
                gameShow = "2";
            }
            if (!initCenterData) {
                getUserCenterData();
            }
        } else {
            binding.overView.setVisibility(View.VISIBLE);

            // 注册分享 SDK
            ShareSDK.register(mContext);
        }
    }

    private void setUserInfo() {
        // Reads the cached user from MyApp and does nothing when it is null. The avatar is only
        // replaced when face is non-empty, so otherwise the current image stays.
        UserData.DataBean userData = MyApp.getInstance().getUserData();
        if (userData != null) {
            if (userData.getFace() != null && !userData.getFace().isEmpty()) {
                ImageTool.setPicasso(userData.getFace(), binding.avatar);
            }
            if (userData.getNickname() != null && !userData.getNickname().isEmpty()) {
                binding.nickname.setText(userData.getNickname());
            } else {
                // With no nickname, the phone number is shown instead.
                binding.nickname.setText(userData.getPhone());
            }
            // 设置 UID 信息
            binding.userID.setText("UID: " + userData.getUid());
        }
    }

    // 商店分红金额自动提现
    private void drawBonusMoney() {
        // Both callbacks are empty, so the draw's result is neither shown nor used to reload the
        // amounts on screen.
        NetUtils.newRequest().url(NetApi.BONUS_MONEY_DRAW).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onFailure(int httpCode) {
            }
        });
    }

    // 获取用户中心数据
    private void getUserCenterData() {
        // Returns early while signed out, so a pull-to-refresh without a user sends no request.
        if (!MyApp.getInstance().login()) return;

        NetUtils.newRequest().url(NetApi.USER_CENTER).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onSuccess(String response) {
                // These are set before the response code is checked. A non-200 body therefore
                // still counts as loaded and is not retried on resume; only onFailure leaves
                // initCenterData false.
                initCenterData = true;
                centerDataUid = MyApp.getInstance().getUid();
                UserCenterData data = JSON.parseObject(response, UserCenterData.class);
                // The card fields are only touched for code 200 with a data object; any other body
                // leaves the previous values on screen.
                if (data.getCode() == 200 && data.getData() != null) {
                    gameShow = data.getData().getGame_show();
                    binding.appDisplayCount.setText(data.getData().getApp_count());
                    binding.signReward.setText(data.getData().getSign_num());
                    binding.allMoney.setText(data.getData().getBonus_price());
                    binding.allStock.setText(data.getData().getMy_bonus_num());
                    // A master uid of null or "0" leaves the text unchanged, so only a real uid is
                    // shown.
                    if (data.getData().getMaster_uid() != null && !data.getData().getMaster_uid().equals("0")) {
                        binding.masterUid.setText(data.getData().getMaster_uid());
                    }

                    // 商店分红自动提现
                    if (data.getData().getShare_fund_way() != null && data.getData().getShare_fund_way().equals("1")) {
                        drawBonusMoney();
                    }
                }
            }

            @Override
            public void onFailure(int httpCode) {
                // The flag stays false here, so the next onResume sends the request again.
                NetError.showError(mContext, httpCode);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Agreement links, WeChat login, the login button and the VIP entries work while signed
        // out; every other id falls into the login-required group, which shows the overlay when no
        // user is signed in.
        int id = v.getId();

        // 预览协议地址
        if (id == R.id.regRuleUrlA || id == R.id.regRuleUrlB || id == R.id.agreementBox || id == R.id.privacyBox) {
            // regRuleUrlA and privacyBox open the privacy policy; regRuleUrlB and agreementBox
            // open the user agreement.
            if (id == R.id.regRuleUrlA || id == R.id.privacyBox) {
                Route.browser(mContext, "隐私政策", Config.APP_PRIVACY, null);
            } else {
                Route.browser(mContext, "用户协议", Config.APP_AGREEMENT, null);
            }
        }

        // 微信授权登录
        else if (id == R.id.weChatLogin) {
            // WeChat login only starts when the consent checkbox regRule is ticked; otherwise a
            // toast asks the user to agree first.
            if (binding.regRule.isChecked()) {
                ShareSDK.weChatLogin(mContext, "login");
            } else {
                DialogUtils.toast(mContext, "请先阅读与同意用户协议与隐私政策！");
            }
        }

        // 登录或者注册
        else if (id == R.id.btnLogin) {
            // The first tap only switches the UI into password mode; consent is checked only on
            // the submitting tap.
            if (passwordMode) {
                if (!binding.regRule.isChecked()) {
                    DialogUtils.toast(mContext, "请先阅读与同意用户协议与隐私政策！");
                    return;
                }
                loginByPassword();
            } else {
                passwordMode = true;
                binding.usernameBox.setVisibility(View.VISIBLE);
                binding.passwordBox.setVisibility(View.VISIBLE);
                binding.btnLogin.setText("确认登录");
            }
        }

        // 开通会员
        else if (id == R.id.allMoneyBox || id == R.id.openVip) {
            // allMoneyBox and openVip both open the VIP screen, and are checked before the login
            // guard so they work while signed out.
            Route.start(mContext, UserVipActivity.class);
        }

        // 以下功能需要登陆授权后才能使用
        else if (MyApp.getInstance().login()) {
            if (id == R.id.avatar) {
                Route.start(mContext, UserInfoActivity.class);
            } else if (id == R.id.setting) {
                Route.start(mContext, SettingActivity.class);
            }

            else if (id == R.id.mineAssets) {
                Route.start(mContext, AssetsActivity.class);
            } else if (id == R.id.mineTeam) {
                Route.start(mContext, StoreShareActivity.class);
            } else if (id == R.id.postApply) {
                Route.start(mContext, PostStoreActivity.class);
            }

            // 我的商店
            else if (id == R.id.myStore) {
                Route.start(mContext, MyStoreActivity.class);
            } else if (id == R.id.allStockBox) {
                Route.start(mContext, StockStaticActivity.class);
            }

            // 签到或者新手指引
            else if (id == R.id.signBox) {
                // gameShow is passed to SignActivity as an extra.
                Route.start(mContext, SignActivity.class, gameShow);
            } else if (id == R.id.taskBox) {
                // With gameShow "1" the newbie screen is started by class name through
                // ModuleMediator; any other value opens SignActivity, as the sign entry does.
                if (gameShow.equals("1")) {
                    ModuleMediator.start(mContext, "com.telsalia.help.newbie.NewbieActivity");
                } else {
                    Route.start(mContext, SignActivity.class, gameShow);
                }
            }
            // 进入师傅页面
            else if (id == R.id.masterBox) {
                Route.start(mContext, MasterActivity.class);
            }

            // 关于我们
            else if (id == R.id.aboutUsBox) {
                Route.start(mContext, AboutUsActivity.class);
            }
        }
        // 如若没有登录，显示登录浮框
        else {
            // Ids in the login-required group reach here when signed out, and only show the login
            // overlay.
            binding.overView.setVisibility(View.VISIBLE);
        }
    }

    private void loginByPassword() {
        // Errors from a previous attempt are cleared before validating again.
        binding.username.setError(null);
        binding.password.setError(null);

        boolean cancel = false;
        View focusView = null;

        String password = binding.password.getText().toString();
        if (TextUtils.isEmpty(password)) {
            binding.password.setError("密码不能为空");
            focusView = binding.password;
            cancel = true;
        }

        // Username is checked after password, so when both are empty both errors show but focus
        // goes to the username field.
        String username = binding.username.getText().toString();
        if (TextUtils.isEmpty(username)) {
            binding.username.setError("账号不能为空");
            focusView = binding.username;
            cancel = true;
        }

        if (cancel) {
            focusView.requestFocus();
        }

        else {
            // The account text is sent as the phone parameter, and the password text as password.
            NetUtils.newRequest().url(NetApi.USER_LOGIN_PHONE)
                    .put("phone", binding.username.getText().toString())
                    .put("password", binding.password.getText().toString())
                    .before(new NetUtils.onBeforeListener() {
                        @Override
                        public void onBefore() {
                            // The soft keyboard is hidden before the request is sent.
                            Utils.hideInput(mContext);
                        }

                    }).execute(new NetUtils.onDisposeListener() {
                @Override
                public void onSuccess(String response) {
                    UserData data = JSON.parseObject(response, UserData.class);
                    // Success is decided by the code in the response body, not by the HTTP status.
                    if (data.getCode() == 200) {
                        DialogUtils.toast(mContext, "登录成功");
                        binding.overView.setVisibility(View.GONE);

                        // The user must be stored first: setUserInfo reads it back from MyApp, and
                        // getUserCenterData returns early unless login() is true.
                        MyApp.getInstance().setUserData(data.getData());
                        setUserInfo();

                        // The chatLogin call that follows casts the context, so this fragment must
                        // be hosted by StoreHomeActivity.
                        getUserCenterData();
                        ((StoreHomeActivity) mContext).chatLogin(false);
                    } else {
                        // A non-200 body shows the server's code and message, and the overlay
                        // stays visible.
                        NetError.showError(mContext, data.getCode(), data.getMsg());
                    }
                }

                @Override
                public void onFailure(int httpCode) {
                    NetError.showError(mContext, httpCode);
                }
            });
        }
    }
}
