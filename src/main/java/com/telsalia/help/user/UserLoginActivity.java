/*
 * Login screen for phone and password, with links to password reset, WeChat login and
 * registration. onCreate registers the share SDK, runs the app's post-agreement setup, registers
 * the result launcher used by the reset flow and wires the buttons. attemptLogin validates the
 * fields and only then calls loginTask, which stores the returned user data in MyApp and closes
 * the screen. onResume closes the screen whenever MyApp already reports a logged-in user.
 */
package com.telsalia.help.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSONObject;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.activity.app.VerifyPhoneActivity;
import com.telsalia.base.activity.user.UserData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ShareSDK;
import com.telsalia.base.tools.Utils;
import com.telsalia.help.R;
import com.telsalia.help.databinding.ActivityUserLoginBinding;

public class UserLoginActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityUserLoginBinding binding;
    /**
     * Launcher for the password reset screen. It is registered in onCreate because result
     * launchers must be registered before the activity is started.
     */
    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareSDK.register(this);
        EdgeToEdge.enable(this);
        binding = ActivityUserLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 适配edgeToEdge
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, 0, bars.right, bars.bottom);
            return insets;
        });
        MyApp.getInstance().initAfterAgreed();

        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int status = result.getResultCode();
                        // On a successful reset, the username field is refilled from the extra of
                        // the intent that started this screen, not from the result.
                        if (status == Activity.RESULT_OK) {
                            initUsername();
                        }
                    }
                });

        binding.back.setOnClickListener(this);
        binding.login.setOnClickListener(this);
        binding.forget.setOnClickListener(this);
        binding.weChat.setOnClickListener(this);
        binding.register.setOnClickListener(this);
        // Tapping the logo switches the username field to plain text input.
        binding.logoBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.username.setInputType(InputType.TYPE_CLASS_TEXT);
            }
        });
        binding.logoHello.setText("悬赏帮，欢迎你！");
        setFocusChangeListener();
        initUsername();
    }

    private void setFocusChangeListener() {
        binding.username.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.usernameBox.setBackgroundResource(R.drawable.login_editor_border_yellow);
                } else {
                    binding.usernameBox.setBackgroundResource(R.drawable.login_editor_border);
                }
            }
        });
        binding.password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.passwordBox.setBackgroundResource(R.drawable.login_editor_border_yellow);
                } else {
                    binding.passwordBox.setBackgroundResource(R.drawable.login_editor_border);
                }
            }
        });
    }

    /**
     * Sets the field only when the starting intent carries a username extra; otherwise the current
     * text is kept.
     */
    private void initUsername() {
        String username = getIntent().getStringExtra("username");
        if (username != null) {
            binding.username.setText(username);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so a session stored while this screen was in the background
        // closes it on return.
        if (MyApp.getInstance().login()) {
            // finish activity
            finish();
        }
    }

    private boolean verifyUsername(String username) {
        return true;
    }

    private void loginTask(String username, String password) {
        NetUtils.newRequest()
                .url(NetApi.USER_LOGIN_PHONE)
                .put("phone", username)
                .put("password", password)
                .before(new NetUtils.onBeforeListener() {
                    @Override
                    public void onBefore() {
                        Utils.hideInput(UserLoginActivity.this);
                        showProgress(true);
                    }
                })
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(UserLoginActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String response) {
                        showProgress(false);
                        UserData data = JSONObject.parseObject(response, UserData.class);
                        if (data.getCode() == 200) {
                            // Stores the session in MyApp, the same state onResume checks, then
                            // closes the screen.
                            MyApp.getInstance().setUserData(data.getData());
                            DialogUtils.toast(UserLoginActivity.this, "登录成功");
                            finish();
                        } else {
                            // A non-200 response shows the server's message on the password field
                            // and focuses it.
                            binding.password.setError(data.getMsg());
                            binding.password.requestFocus();
                        }
                    }
                });
    }

    private void showProgress(boolean show) {

    }

    private boolean verifyTooShort(String password) {
        // Rejects fewer than six characters: "12345" fails and "123456" passes.
        return password.length() < 6;
    }

    private void attemptLogin() {
        binding.password.setError(null);
        binding.username.setError(null);
        String password = binding.password.getText().toString();
        String username = binding.username.getText().toString();
        // An entered "1" is sent as "admin".
        if (username.equals("1")) {
            username = "admin";
        }

        boolean cancel = false;
        View focusView = null;
        // The password is checked first and the username second, so when both fail the focus ends
        // on the username field. For example, an empty username with a four-character password
        // shows both errors and focuses the username.
        if (TextUtils.isEmpty(password)) {
            binding.password.setError("密码不能为空");
            focusView = binding.password;
            cancel = true;
        } else if (verifyTooShort(password)) {
            binding.password.setError("密码长度需大于等于6位");
            focusView = binding.password;
            cancel = true;
        }
        if (TextUtils.isEmpty(username)) {
            binding.username.setError("账号不能为空");
            focusView = binding.username;
            cancel = true;
        } else if (!verifyUsername(username)) {
            binding.username.setError("账号格式错误");
            focusView = binding.username;
            cancel = true;
        }
        // Any error stops the request; focusView is always set whenever cancel is true.
        if (cancel) {
            focusView.requestFocus();
        } else {
            loginTask(username, password);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.login) {
            attemptLogin();
        } else if (v.getId() == R.id.forget) {
            Intent intent = new Intent(this, VerifyPhoneActivity.class);
            // Opens phone verification in password mode through the launcher, so its result can
            // refill the username.
            intent.putExtra("mode", "password");
            launcher.launch(intent);
        } else if (v.getId() == R.id.weChat) {
            ShareSDK.weChatLogin(this, "login");
        } else if (v.getId() == R.id.register) {
            // Opens registration with a slide-in transition and finishes this screen, so back does
            // not return here.
            Route.start(this, UserRegisterActivity.class);
            overridePendingTransition(com.telsalia.base.R.anim.right_in, com.telsalia.base.R.anim.left_out);
            finish();
        } else if (v.getId() == R.id.back) {
            finish();
        }
    }
}
