/*
 * Shows and edits the signed-in user's profile from the user object cached in MyApp. onCreate
 * wires the views, registers the image-result launcher and hooks pull-to-refresh, and each
 * onResume repaints the views from the cache through initData. A refresh fetches fresh data,
 * writes it back to the cache, and repaints. An avatar tap opens ImageSelectActivity; the uploaded
 * key comes back to updateAvatar, which saves it on the server and updates both the view and the
 * cached object. The userData field and MyApp hold the same object, so changes made in one are
 * seen by the other.
 */
package com.telsalia.base.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson2.JSON;
import com.squareup.picasso.Picasso;
import com.telsalia.base.MyApp;
import com.telsalia.base.R;
import com.telsalia.base.Route;
import com.telsalia.base.activity.app.VerifyNameActivity;
import com.telsalia.base.activity.app.VerifyPayActivity;
import com.telsalia.base.activity.app.VerifyPhoneActivity;
import com.telsalia.base.activity.image.ImageSelectActivity;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.ShareSDK;

public class UserInfoActivity extends AppCompatActivity implements View.OnClickListener{

    private SwipeRefreshLayout refresh;
    private View back;
    private View avatarBox, weChatBox, phoneBox;
    private View verifyBox, aliPayBox, contactBox;

    // 顶部
    private ImageView avatar;
    private TextView nickname;

    private TextView realName;
    private TextView payNumber;
    private TextView phoneNumber;
    private TextView cardNumber;
    private View phoneArrow;
    private UserData.DataBean userData;
    private ActivityResultLauncher<Intent> imageLauncher;

    /**
     * This is protected so a subclass can supply another layout. Any replacement layout must still
     * contain every id looked up in onCreate, or findViewById returns null and the setup below
     * throws.
     */
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareSDK.register(this);
        EdgeToEdge.enable(this);
        setContentView(getLayoutId());
        // Padding for all four system-bar insets is applied to the root view, so content is not
        // drawn under the status or navigation bar in edge-to-edge mode.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        refresh = findViewById(R.id.refresh);
        back = findViewById(R.id.back);
        avatarBox = findViewById(R.id.avatarBox);
        weChatBox = findViewById(R.id.weChatBox);
        phoneBox = findViewById(R.id.phoneBox);
        verifyBox = findViewById(R.id.verifyBox);
        aliPayBox = findViewById(R.id.aliPayBox);
        contactBox = findViewById(R.id.contactBox);
        back.setOnClickListener(this);
        avatarBox.setOnClickListener(this);
        weChatBox.setOnClickListener(this);
        phoneBox.setOnClickListener(this);
        verifyBox.setOnClickListener(this);
        aliPayBox.setOnClickListener(this);
        contactBox.setOnClickListener(this);

        // 设置信息
        avatar = findViewById(R.id.avatar);
        nickname = findViewById(R.id.nickname);
        realName = findViewById(R.id.realName);
        phoneNumber = findViewById(R.id.phoneNumber);
        payNumber = findViewById(R.id.payNumber);
        phoneArrow = findViewById(R.id.phoneArrow);
        cardNumber = findViewById(R.id.cardNumber);
        // 有身份证号时再显示
        cardNumber.setVisibility(View.GONE);

        // The launcher is registered in onCreate because AndroidX requires registration before the
        // activity is started. A cancelled pick (result not OK, or no intent) is ignored without a
        // message. Only an OK result with a missing or empty "imageOss" extra shows the failure
        // toast.
        imageLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int code = result.getResultCode();
                        Intent intent = result.getData();
                        if (code == RESULT_OK && intent != null) {
                            // 已将图片上传至OSS成功
                            String imageOss = intent.getStringExtra("imageOss");
                            if (imageOss != null && !imageOss.isEmpty()) {
                                updateAvatar(imageOss);
                            } else {
                                DialogUtils.toast(UserInfoActivity.this, "图片选取失败!");
                            }
                        }
                    }
                });

        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getUserInfo();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repainting on every resume means edits made in the verify screens that share the MyApp
        // cache appear when the user comes back, without a network call.
        initData();
    }

    private void initData() {
        // A null cached user means the user is not logged in, and that leads to the login branch
        // below.
        userData = MyApp.getInstance().getUserData();
        if (userData != null) {
            if (userData.getFace() != null && !userData.getFace().isEmpty()) {
                // The avatar URL can stay the same after a change, so Picasso's cached copy for
                // that URL is dropped first, forcing a fresh load.
                Picasso.get().invalidate(userData.getFace());
                ImageTool.setPicasso(userData.getFace(), avatar);
            }

            // Only the exact string "1" counts as a bound phone. A null or any other value shows
            // the unbound text, and the arrow is left as it is.
            if (userData.getIs_phone() != null && userData.getIs_phone().equals("1")) {
                // 已绑定电话
                phoneNumber.setText(userData.getPhone());
                phoneArrow.setVisibility(View.GONE);
            } else {
                // 未绑定电话
                phoneNumber.setText("未绑定");
            }

            // Each field below is overwritten only when the cached value is non-empty. Otherwise
            // the view keeps its layout text or the value from an earlier paint.
            if (userData.getReal_name() != null && !userData.getReal_name().isEmpty()) {
                realName.setText(userData.getReal_name());
            }

            if (userData.getIdentity_card() != null && !userData.getIdentity_card().isEmpty()) {
                cardNumber.setVisibility(View.VISIBLE);
                cardNumber.setText(userData.getIdentity_card());
            }

            if (userData.getAlipay_account() != null && !userData.getAlipay_account().isEmpty()) {
                payNumber.setText(userData.getAlipay_account());
            }

            if (userData.getNickname() != null && !userData.getNickname().isEmpty()) {
                nickname.setText(userData.getNickname());
            }
        } else {
            // 需要登录
            ModuleMediator.login(this);
        }
    }

    /**
     * The spinner is stopped in both callbacks so pull-to-refresh never stays stuck. A response
     * with a code other than 200 keeps the current data and shows no message.
     */
    private void getUserInfo() {
        // 01：获取数据
        NetUtils.newRequest().url(NetApi.USER_INFO).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int errorCode) {
                refresh.setRefreshing(false);
                NetError.showError(UserInfoActivity.this, errorCode);
            }

            @Override
            public void onSuccess(String json) {
                refresh.setRefreshing(false);
                UserData userData = JSON.parseObject(json, UserData.class);
                if (userData.getCode() == 200) {
                    // The field and the app cache are set to the same object before initData runs.
                    // initData then reads that object back from MyApp and repaints.
                    UserInfoActivity.this.userData = userData.getData();
                    MyApp.getInstance().setUserData(UserInfoActivity.this.userData);
                    initData();
                }
            }
        });
    }

    /**
     * The face argument is the uploaded key, not a full URL. On code 200 it is stored as
     * Config.OSS + face, so with a key k the cached face becomes Config.OSS followed by k. Any
     * other code is shown through NetError with the server's message.
     */
    private void updateAvatar(String face) {
        // 02：提交数据
        NetUtils.newRequest().url(NetApi.USER_INFO_EDIT)
                .put("type", "face")
                .put("value", face)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int errorCode) {
                        NetError.showError(UserInfoActivity.this, errorCode);
                    }

                    @Override
                    public void onSuccess(String json) {
                        MsgResult msgResult = JSON.parseObject(json, MsgResult.class);
                        if (msgResult.getCode() == 200) {
                            DialogUtils.toast(UserInfoActivity.this, msgResult.getMsg());
                            if (userData != null) {
                                // The old URL is invalidated before the new one is loaded, so a
                                // later load of the old address does not reuse a stale bitmap.
                                Picasso.get().invalidate(userData.getFace());
                                Picasso.get().load(Config.OSS + face).into(avatar);
                                userData.setFace(Config.OSS + face);
                                MyApp.getInstance().setUserData(userData);
                            }
                            // RESULT_OK is set on code 200 even when userData is null, so the
                            // caller learns of the change whether or not the local cache was
                            // updated.
                            UserInfoActivity.this.setResult(RESULT_OK);
                        } else {
                            NetError.showError(UserInfoActivity.this, msgResult.getCode(), msgResult.getMsg());
                        }
                    }
                });
    }

    /**
     * The "avatar" mode extra is sent to ImageSelectActivity. The launcher callback expects the
     * uploaded key back in the "imageOss" extra.
     */
    protected Intent getImageSelectIntent() {
        Intent intent = new Intent(this, ImageSelectActivity.class);
        intent.putExtra("mode", "avatar");
        return intent;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.avatarBox) {
            // Picking an image is allowed only when MyApp reports a login; otherwise the user is
            // sent to log in and no launcher is started.
            if (MyApp.getInstance().login()) {
                Intent intent = getImageSelectIntent();
                imageLauncher.launch(intent);
            } else {
                ModuleMediator.login(this);
            }
        } else if (id == R.id.weChatBox) {
            DialogUtils.toast(this, "如果没有换绑成功，请重试一次!");
            // 换绑
            this.setResult(RESULT_OK);
            ShareSDK.weChatLogin(this, "update");
        } else if (id == R.id.phoneBox) {
            // A screen opens only when userData and is_phone are both non-null and is_phone is not
            // "1". A bound phone or a null flag makes this tap do nothing.
            if (userData != null && userData.getIs_phone() != null &&
                    !userData.getIs_phone().equals("1")) {
                Intent intent = new Intent(this, VerifyPhoneActivity.class);
                intent.putExtra("mode", "bind");
                intent.putExtra("phone", userData.getPhone());
                startActivity(intent);
            }
        } else if (id == R.id.verifyBox) {
            // 实名认证
            Route.start(this, VerifyNameActivity.class);
            // This is called right after the start so the new screen fades in, and passing 0 gives
            // this screen no exit animation.
            overridePendingTransition(R.anim.fade_in_faster, 0);
        } else if (id == R.id.aliPayBox) {
            // 支付宝绑定
            Route.start(this, VerifyPayActivity.class);
            overridePendingTransition(R.anim.fade_in_faster, 0);
        } else if (id == R.id.contactBox) {
            // The service screen is named by a class-name string and started through
            // ModuleMediator, so this module has no compile-time reference to it.
            ModuleMediator.start(this, "com.telsalia.help.setting.ServiceActivity");
        }
    }
}
