/*
 * Launch screen that fetches the home configuration, asks for privacy consent once, and routes to
 * one of three home activities by the configuration's entry value. onCreate calls getHomeData. On
 * success, the data is stored in homeData and in the app singleton, a banner is loaded, and then
 * showPrivacyDialog and getUserData run. On network failure, a non-cancelable retry dialog calls
 * getHomeData again. showPrivacyDialog either shows the consent dialog or, when consent is stored,
 * calls attemptNext, which subclasses override to insert steps before openMainActivity.
 */
package com.telsalia.help.app;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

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
import com.telsalia.base.data.HomeData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.Platform;
import com.telsalia.base.tools.Utils;
import com.telsalia.game.home.GameHomeActivity;
import com.telsalia.help.R;
import com.telsalia.help.databinding.ActivityWelcomeBinding;
import com.telsalia.help.home.TaskHomeActivity;
import com.telsalia.store.home.StoreHomeActivity;

public class WelcomeActivity extends AppCompatActivity {
    /**
     * Stays null until the first successful home request. openMainActivity and subclass onStop
     * both read it.
     */
    protected HomeData.DataBean homeData;

    /**
     * Both dialogs are built lazily and reused on later calls. privacyDialog is non-null only once
     * the consent dialog has been built in this instance.
     */
    protected AlertDialog netErrorDialog, privacyDialog;
    /**
     * Kept so that showErrorDialog can rebind the retry button and reset the message each time the
     * cached dialog is reused.
     */
    private View netErrorView;

    protected ActivityWelcomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Top padding is 0, unlike the other sides, so content extends under the status bar.
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });

        TextView versionCode = findViewById(R.id.versionCode);
        versionCode.setText("Ver " + Utils.getAppVersionName(this));

        getHomeData();
    }

    public void getHomeData() {
        NetUtils.newRequest()
                .url(NetApi.BASE_HOME)
                .put("entry", Config.APP_ENTRY)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        showErrorDialog();
                    }

                    @Override
                    public void onSuccess(String body) {
                        HomeData bean = JSON.parseObject(body, HomeData.class);
                        // Only code 200 counts as success. Any other code shows the server message
                        // through NetError and leaves the screen without a retry dialog.
                        if (bean.getCode() == 200) {
                            homeData = bean.getData();
                            // Only the first banner's icon is loaded; a null or empty list leaves
                            // the image as it is.
                            if (homeData.getBanner() != null && !homeData.getBanner().isEmpty()) {
                                Picasso.get()
                                        .load(homeData.getBanner().get(0).getIcon())
                                        .into(binding.imageFirst);
                            }
                            MyApp.getInstance().setHomeData(homeData);
                            // After a retry succeeds, this closes the error dialog that is still
                            // on screen.
                            if (netErrorDialog != null) netErrorDialog.dismiss();
                            // Consent handling and the user-data request start together.
                            // Navigation never waits for the user data, because openMainActivity
                            // reads only homeData.
                            showPrivacyDialog();
                            getUserData();
                        } else {
                            NetError.showError(WelcomeActivity.this, bean.getCode(), bean.getMsg());
                        }
                    }
                });
    }

    private void getUserData() {
        NetUtils.newRequest()
                .url(NetApi.USER_INFO)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(WelcomeActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String body) {
                        UserData bean = JSON.parseObject(body, UserData.class);
                        // User data is stored only when the code is 200 and a token is present;
                        // otherwise the response is ignored.
                        if (bean.getCode() == 200 && bean.getData() != null && bean.getData().getToken() != null) {
                            MyApp.getInstance().setUserData(bean.getData());
                        }
                    }
                });
    }

    private void showErrorDialog() {
        // Built once. Its negative button dismisses the dialog and finishes the activity, ending
        // the flow.
        if (netErrorDialog == null) {
            netErrorView = View.inflate(WelcomeActivity.this, R.layout.dialog_net_error, null);
            netErrorView.findViewById(R.id.negative).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    netErrorDialog.dismiss();
                    finish();
                }
            });
            netErrorDialog = new AlertDialog.Builder(this)
                    .setView(netErrorView)
                    .setCancelable(false)
                    .create();
        }
        // The retry listener and message are rebound on every call. For example, tapping retry
        // shows the reconnecting text; if that request fails, this method runs again and restores
        // the unavailable message.
        final View button = netErrorView.findViewById(R.id.positive);
        final TextView dialogText = netErrorView.findViewById(R.id.dialogText);
        dialogText.setText("当前网络不可用，请稍后再试!");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogText.setText("正在重新连接...");
                getHomeData();
            }
        });
        DialogUtils.showStyle(this, netErrorDialog);
    }

    private void showPrivacyDialog() {
        // Any non-empty stored value counts as consent, and the positive button stores "yes".
        String app_privacy = MyApp.getInstance().getShared().getString("app_privacy", null);
        if (app_privacy == null || app_privacy.isEmpty()) {
            // Reused if getHomeData succeeds again, so a second dialog is not built.
            if (privacyDialog == null) {
                View privacyView = View.inflate(WelcomeActivity.this, R.layout.dialog_privacy, null);
                View negative = privacyView.findViewById(R.id.negative);
                View positive = privacyView.findViewById(R.id.positive);

                negative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        privacyDialog.dismiss();

                        // Declining still reaches the main screen after the confirmation, but it
                        // stores nothing and skips initAfterAgreed. It also calls openMainActivity
                        // directly, so an overridden attemptNext step does not run, and the dialog
                        // is shown again on the next launch.
                        DialogUtils.showConfirmDialog(WelcomeActivity.this, "如您不同意，将使用基本功能！", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogUtils.hide();
                                openMainActivity();
                            }
                        });
                    }
                });
                positive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        privacyDialog.dismiss();

                        // apply persists the value asynchronously; on the next launch the stored
                        // "yes" makes showPrivacyDialog go to attemptNext.
                        SharedPreferences.Editor editor = MyApp.getInstance().getShared().edit();
                        editor.putString("app_privacy", "yes");
                        editor.apply();

                        MyApp.getInstance().initAfterAgreed();

                        // On first consent, this also bypasses attemptNext, so a subclass's extra
                        // step runs only on launches after consent was stored.
                        openMainActivity();
                    }
                });
                TextView text = privacyView.findViewById(R.id.text);
                text.setText(Utils.htmlText("欢迎使用悬赏帮！为帮助您了解我们收集，使用，存储和共享个人信息的情况以及您享有的相关权利，特向您说明软件的隐私政策<br><br>请您仔细阅读并点击\"同意\"按钮以接受我们的服务，我们可能会收集，申请以下信息和权限：<br>1，我们会收集设备MAC地址，用于平台的用户真实判定<br>2，我们需要位置信息权限，用于平台的安全风控，用于平台的用户真实判定<br>3，我们会收集软件安装列表，用于广告平台监测用户是否已经安装推广的软件<br>4，我们可能会申请存储权限，用于海报分享<br>5，您可在APP内\"我的\"，\"设置\"中随时查看《隐私政策》《用户协议》详细内容"));

                // 固定颜色
                TextView regRuleUrlA = privacyView.findViewById(R.id.regRuleUrlA);
                TextView regRuleUrlB = privacyView.findViewById(R.id.regRuleUrlB);
                regRuleUrlA.setText(Utils.htmlText("<font color='#333333'>查看完整版</font>《隐私政策》"));
                regRuleUrlB.setText(Utils.htmlText("<font color='#333333'>和</font>《用户协议》"));
                regRuleUrlA.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Route.browser(WelcomeActivity.this, "隐私政策", Config.APP_PRIVACY, null);
                    }
                });
                regRuleUrlB.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Route.browser(WelcomeActivity.this, "用户协议", Config.APP_AGREEMENT, null);
                    }
                });

                privacyDialog = new AlertDialog.Builder(this)
                        .setView(privacyView)
                        .setCancelable(false)
                        .create();
            }
            DialogUtils.showStyle(this, privacyDialog);
        } else {
            attemptNext();
        }
    }

    /**
     * Hook for subclasses; the base version goes straight to routing.
     */
    protected void attemptNext() {
        openMainActivity();
    }

    protected void openMainActivity() {
        // Missing data or an empty entry falls through to TaskHomeActivity. For example, an entry
        // equal to Platform.fish's value opens GameHomeActivity, Platform.horse's value opens
        // StoreHomeActivity, and anything else opens TaskHomeActivity. Every branch finishes this
        // activity.
        if (homeData == null || homeData.getEntry() == null || homeData.getEntry().isEmpty()) {
            // do nothing
        } else if (homeData.getEntry().equals(Platform.fish.getValue())) {
            Route.start(WelcomeActivity.this, GameHomeActivity.class);
            finish();
            return;
        } else if (homeData.getEntry().equals(Platform.horse.getValue())) {
            Route.start(WelcomeActivity.this, StoreHomeActivity.class);
            finish();
            return;
        }

        Route.start(WelcomeActivity.this, TaskHomeActivity.class);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the event, so back does nothing while this screen is shown.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
