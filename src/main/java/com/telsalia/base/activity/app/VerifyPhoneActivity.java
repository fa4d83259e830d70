/*
 * Runs one screen for binding or rebinding a phone number, or for resetting the password with an
 * SMS code, chosen by the "mode" intent extra. onClick sends each button to attemptNext with an
 * action string. attemptNext checks the fields that action needs, then calls sendCodeAction,
 * bindMobileAction or changePassword, and each of these sends a request whose listener handles the
 * reply. After a code is sent, the smsTime counter and smsRunnable, posted on mHandler, drive a
 * countdown on the send button, and finish and onDestroy clear any pending callbacks. On success
 * the bind flow updates the shared user record, while the password flow opens another module's
 * login screen.
 */
package com.telsalia.base.activity.app;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.R;
import com.telsalia.base.activity.user.UserData;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.databinding.ActivityVerifyPhoneBinding;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.Utils;

public class VerifyPhoneActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityVerifyPhoneBinding binding;
    private String mode;
    private UserData.DataBean userData;
    /**
     * Seconds left before another code may be requested; it is reset to 60 on every successful
     * send.
     */
    private int smsTime = 60;
    private final Handler mHandler = new Handler();
    // Counts down the resend button once per second
    private final Runnable smsRunnable = new Runnable() {
        @Override
        public void run() {
            // The label shows the value before it is decremented. Starting from 60, the first tick
            // after one second shows "60 S" and the last shows "1 S"; the next tick, at 0,
            // restores the label and re-enables the button, about 61 seconds after the send.
            if (VerifyPhoneActivity.this.smsTime > 0) {
                VerifyPhoneActivity.this.binding.sendCode.setText(VerifyPhoneActivity.this.smsTime + " S");
                VerifyPhoneActivity.this.mHandler.postDelayed(this, 1000L);
                VerifyPhoneActivity.this.smsTime--;
                return;
            }
            VerifyPhoneActivity.this.binding.sendCode.setText("获取验证码");
            VerifyPhoneActivity.this.binding.sendCode.setEnabled(true);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        this.binding = ActivityVerifyPhoneBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Unlike the pay screen, the top inset is applied here as well.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        this.userData = MyApp.getInstance().getUserData();
        this.binding.back.setOnClickListener(this);
        this.binding.positiveBox.setOnClickListener(this);
        this.binding.sendCodeBox.setOnClickListener(this);
        // The password field is hidden unless the mode is "password".
        this.binding.passwordBox.setVisibility(View.GONE);
        // A missing mode shows a toast and closes the screen. Any non-null mode other than
        // "update" or "password" falls through to the plain bind titles.
        this.mode = getIntent().getStringExtra("mode");
        if (this.mode != null) {
            switch (this.mode) {
                case "update":
                    this.binding.title.setText("手机换绑");
                    this.binding.positive.setText("确认绑定");
                    break;
                case "password":
                    this.binding.title.setText("修改密码");
                    this.binding.positive.setText("确认修改");
                    this.binding.passwordBox.setVisibility(View.VISIBLE);
                    break;
                default:
                    this.binding.title.setText("绑定手机");
                    this.binding.positive.setText("立即绑定");
                    break;
            }
            // The optional "phone" extra prefills the mobile field.
            String phone = getIntent().getStringExtra("phone");
            if (phone != null) {
                this.binding.mobile.setText(phone);
                return;
            }
            return;
        }
        DialogUtils.toast(this, "模式错误！");
        finish();
    }

    private void sendCodeAction(String path) {
        // The button is disabled before the request goes out, and onClick ignores taps on a
        // disabled button, so a second request cannot start while one is pending.
        this.binding.sendCode.setText("发送中...");
        this.binding.sendCode.setEnabled(false);
        Utils.hideInput(this);
        NetUtils.newRequest().url(path).put("phone", this.binding.mobile.getText().toString()).execute(new SendCodeListener());
    }

    class SendCodeListener implements NetUtils.onDisposeListener {
        SendCodeListener() {
        }

        @Override
        public void onFailure(int error_num) {
            // Every failure path restores the label and re-enables the button, because no
            // countdown will run to do it.
            VerifyPhoneActivity.this.binding.sendCode.setText("获取验证码");
            VerifyPhoneActivity.this.binding.sendCode.setEnabled(true);
            NetError.showError(VerifyPhoneActivity.this, error_num);
        }

        @Override
        public void onSuccess(String response) {
            MsgResult msgResult = JSON.parseObject(response, MsgResult.class);
            if (msgResult.getCode().intValue() == 200) {
                DialogUtils.toast(VerifyPhoneActivity.this, msgResult.getMsg());
                // The button stays disabled throughout the countdown, so only one countdown runs
                // at a time and each one starts fresh from 60.
                VerifyPhoneActivity.this.smsTime = 60;
                VerifyPhoneActivity.this.mHandler.postDelayed(VerifyPhoneActivity.this.smsRunnable, 1000L);
            } else {
                VerifyPhoneActivity.this.binding.sendCode.setText("获取验证码");
                VerifyPhoneActivity.this.binding.sendCode.setEnabled(true);
                NetError.showError(VerifyPhoneActivity.this, msgResult.getCode().intValue(), msgResult.getMsg());
            }
        }
    }

    private void bindMobileAction() {
        // Binding requires login, while the password flow sends its request without a login check.
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(this);
        } else {
            Utils.hideInput(this);
            NetUtils.newRequest().url(NetApi.USER_BIND_PHONE).put("phone", this.binding.mobile.getText().toString()).put("code", this.binding.code.getText().toString()).execute(new BindPhoneListener());
        }
    }

    class BindPhoneListener implements NetUtils.onDisposeListener {
        BindPhoneListener() {
        }

        @Override
        public void onFailure(int error_num) {
            NetError.showError(VerifyPhoneActivity.this, error_num);
        }

        @Override
        public void onSuccess(String response) {
            MsgResult msgResult = JSON.parseObject(response, MsgResult.class);
            if (msgResult.getCode().intValue() == 200) {
                DialogUtils.toast(VerifyPhoneActivity.this, msgResult.getMsg());
                // When the app holds no user record, the server-side bind still succeeds, but no
                // local record is updated.
                if (VerifyPhoneActivity.this.userData != null) {
                    VerifyPhoneActivity.this.userData.setIs_phone("1");
                    VerifyPhoneActivity.this.userData.setPhone(VerifyPhoneActivity.this.binding.mobile.getText().toString());
                    MyApp.getInstance().setUserData(VerifyPhoneActivity.this.userData);
                }
                VerifyPhoneActivity.this.finish();
                return;
            }
            NetError.showError(VerifyPhoneActivity.this, msgResult.getCode().intValue(), msgResult.getMsg());
        }
    }

    private void changePassword() {
        Utils.hideInput(this);
        // The single password field is sent as both password and password_confirm.
        NetUtils.newRequest().url(NetApi.USER_PASSWORD).put("phone", this.binding.mobile.getText().toString()).put("code", this.binding.code.getText().toString()).put("password", this.binding.password.getText().toString()).put("password_confirm", this.binding.password.getText().toString()).execute(new ChangePasswordListener());
    }

    class ChangePasswordListener implements NetUtils.onDisposeListener {
        ChangePasswordListener() {
        }

        @Override
        public void onFailure(int error_num) {
            NetError.showError(VerifyPhoneActivity.this, error_num);
        }

        @Override
        public void onSuccess(String response) {
            MsgResult msgResult = JSON.parseObject(response, MsgResult.class);
            if (msgResult.getCode().intValue() == 200) {
                DialogUtils.toast(VerifyPhoneActivity.this, "修改成功");
                Bundle bundle = new Bundle();
                bundle.putString("username", VerifyPhoneActivity.this.binding.mobile.getText().toString());
                // Opens the login screen of another module by class name, with the phone prefilled
                // as the username.
                ModuleMediator.start(VerifyPhoneActivity.this, "com.telsalia.help.user.UserLoginActivity", bundle);
                // RESULT_OK tells the caller that the password was changed, even though this
                // screen has already started the login screen.
                VerifyPhoneActivity.this.setResult(RESULT_OK);
                VerifyPhoneActivity.this.finish();
                return;
            }
            NetError.showError(VerifyPhoneActivity.this, msgResult.getCode().intValue(), msgResult.getMsg());
        }
    }

    private void attemptNext(String type) {
        boolean cancel;
        this.binding.password.setError(null);
        this.binding.code.setError(null);
        this.binding.mobile.setError(null);
        View focusView = null;
        boolean passwordMissing = false;
        // The password is required only for actionForPass, the code for both action types, and the
        // mobile number for every type, so the send types check only the mobile field.
        if (type.equals("actionForPass") && TextUtils.isEmpty(this.binding.password.getText().toString().trim())) {
            this.binding.password.setError("新密码不能为空");
            focusView = this.binding.password;
            passwordMissing = true;
        }
        if ((type.equals("actionFroBind") || type.equals("actionForPass")) && TextUtils.isEmpty(this.binding.code.getText().toString().trim())) {
            this.binding.code.setError("验证码不能为空");
            cancel = true;
            focusView = this.binding.code;
        } else {
            // When the code is present, cancellation depends only on whether the password was
            // missing.
            cancel = passwordMissing;
        }
        // The mobile field is checked last, so its focus wins. For example, actionFroBind with a
        // blank code and a blank mobile sets both errors and focuses the mobile field.
        if (TextUtils.isEmpty(this.binding.mobile.getText().toString().trim())) {
            this.binding.mobile.setError("手机号不能为空");
            cancel = true;
            focusView = this.binding.mobile;
        }
        if (cancel) {
            focusView.requestFocus();
            return;
        }
        // The strings passed from onClick must match these cases exactly; an unmatched type does
        // nothing.
        switch (type) {
            case "actionForPass":
                changePassword();
                break;
            case "actionFroBind":
                bindMobileAction();
                break;
            case "sendForPass":
                sendCodeAction(NetApi.SMS_FOR_PASS);
                break;
            case "sendForBind":
                sendCodeAction(NetApi.SMS_FOR_BIND);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
            return;
        }
        if (id == R.id.sendCodeBox) {
            // Taps are ignored while a send is pending or the countdown is running.
            if (!this.binding.sendCode.isEnabled()) {
                return;
            }
            // Any mode other than "password", including a null mode, needs login before a bind
            // code is sent; password mode requests the reset code without logging in.
            if (this.mode == null || !this.mode.equals("password")) {
                if (MyApp.getInstance().login()) {
                    attemptNext("sendForBind");
                    return;
                } else {
                    ModuleMediator.login(this);
                    return;
                }
            }
            attemptNext("sendForPass");
            return;
        }
        if (id == R.id.positiveBox) {
            // The confirm button picks the password or bind action from the same mode test.
            if (this.mode == null || !this.mode.equals("password")) {
                attemptNext("actionFroBind");
            } else {
                attemptNext("actionForPass");
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Clearing the handler stops a pending countdown tick from touching the views after the
        // screen closes.
        if (this.mHandler != null) {
            this.mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onDestroy() {
        // Also clears the handler when the activity is destroyed without finish being called.
        this.mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
