/*
 * Collects a phone number, password, password confirmation and invite code, checks them on the
 * device and, when every check passes, posts them to the register endpoint together with optional
 * device data. onCreate wires the click handlers and the focus highlighting. The register button
 * runs attemptRegister, which either focuses the first field with an error or hands the values to
 * registerTask. A response code of 200 stores the returned user data in MyApp and closes the
 * screen; any other code, or a network failure, shows an error and leaves the form open. Every
 * close goes through the overridden finish, so the same slide animation plays each time.
 */
package com.telsalia.help.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.activity.user.UserData;
import com.telsalia.base.data.DevicesData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Utils;
import com.telsalia.help.R;
import com.telsalia.help.databinding.ActivityUserRegisterBinding;

import java.util.HashMap;
import java.util.Map;

public class UserRegisterActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityUserRegisterBinding binding;

    /**
     * Fixed at "0", so registerTask always takes the else branch and sends the invite-code text as
     * p_id.
     */
    private final String quDao = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before setContentView so that its root becomes the content view
        // and its fields point at the views on screen.
        binding = ActivityUserRegisterBinding.inflate(getLayoutInflater());
        EdgeToEdge.enable(this);
        setContentView(binding.getRoot());
        // Pads left, right and bottom by the system-bar insets but sets top to 0, so the layout
        // draws under the status bar while staying clear of the side and bottom bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // 给根布局设置 Padding
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.back.setOnClickListener(this);
        binding.login.setOnClickListener(this);
        binding.register.setOnClickListener(this);

        binding.logoHello.setText("悬赏帮，欢迎你！");
        setFocusChangeListener();
    }

    /**
     * Each of the four inputs switches its surrounding box to the yellow border while it has focus
     * and back to the plain border when focus leaves, so only the field being edited is
     * highlighted.
     */
    private void setFocusChangeListener() {
        // 用户名输入框监听
        binding.username.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    binding.usernameBox.setBackgroundResource(R.drawable.login_editor_border_yellow);
                else
                    binding.usernameBox.setBackgroundResource(R.drawable.login_editor_border);
            }
        });
        // 密码输入框监听
        binding.password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    binding.passwordBox.setBackgroundResource(R.drawable.login_editor_border_yellow);
                else
                    binding.passwordBox.setBackgroundResource(R.drawable.login_editor_border);
            }
        });
        // 确认密码输入框监听
        binding.passwordConfirm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    binding.confirmBox.setBackgroundResource(R.drawable.login_editor_border_yellow);
                else
                    binding.confirmBox.setBackgroundResource(R.drawable.login_editor_border);
            }
        });
        // 邀请码输入框监听
        binding.inviteCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    binding.inviteBox.setBackgroundResource(R.drawable.login_editor_border_yellow);
                else
                    binding.inviteBox.setBackgroundResource(R.drawable.login_editor_border);
            }
        });
    }

    /**
     * 注册尝试
     */
    private void attemptRegister() {
        // Reset errors.
        binding.username.setError(null);
        // Errors from the previous attempt are cleared first, so a field fixed since then does not
        // keep its old message.
        binding.password.setError(null);
        binding.passwordConfirm.setError(null);

        // Store values at the time of the register attempt.
        String username = binding.username.getText().toString();
        String password = binding.password.getText().toString();
        String passwordConfirm = binding.passwordConfirm.getText().toString();

        // cancel records that any check failed, and focusView keeps the last field assigned.
        // Checks run from the confirmation up to the username, so a later check overwrites
        // focusView and the error field nearest the top of the form gets focus. For example, an
        // empty username plus a 5-character password marks both fields but focuses the username.
        boolean cancel = false;
        View focusView = null;

        // 密码输入判断
        if (!password.equals(passwordConfirm)) { // 验证两次输入是否一致
            binding.passwordConfirm.setError("两次输入的密码不一样");
            focusView = binding.passwordConfirm;
            cancel = true;
        }
        if (TextUtils.isEmpty(passwordConfirm)) { // 检查密码是否为空
            binding.passwordConfirm.setError("密码不能为空");
            focusView = binding.passwordConfirm;
            cancel = true;
        } else if (verifyTooShort(passwordConfirm)) { // 检查密码长度是否合法
            binding.passwordConfirm.setError("密码长度需大于等于6位");
            focusView = binding.passwordConfirm;
            cancel = true;
        }
        if (TextUtils.isEmpty(password)) { // 检查密码是否为空
            binding.password.setError("密码不能为空");
            focusView = binding.password;
            cancel = true;
        } else if (verifyTooShort(password)) { // 检查密码长度是否合法
            binding.password.setError("密码长度需大于等于6位");
            focusView = binding.password;
            cancel = true;
        }

        // 用户名输入判断
        if (TextUtils.isEmpty(username)) { // 检查输入的用户名(手机号)是否为空
            binding.username.setError("手机号码不能为空");
            focusView = binding.username;
            cancel = true;
        } else if (!username.startsWith("1") || username.length() != 11) {
            binding.username.setError("请输入1开头的11位手机号");
            focusView = binding.username;
            cancel = true;
        }
        // focusView is non-null whenever cancel is true, because each branch that sets cancel also
        // sets focusView.
        if (cancel) {
            // There was an error; don't attempt register and focus the
            // form field with an error.
            focusView.requestFocus();
        } else {
            // 执行注册任务
            registerTask(username, password, passwordConfirm);
        }
    }


    /**
     * Builds the form parameters, then sends them through NetUtils. The listener either reports a
     * transport error code, or parses the body as UserData and branches on its code field.
     */
    private void registerTask(String username, String password, String passwordConfirm) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", username);
        map.put("password", password);
        map.put("password_confirm", passwordConfirm);

        // 获取设备信息
        DevicesData data = MyApp.getInstance().getDevicesData();
        if (data != null) {
            map.put("oaid", JSON.toJSONString(data));
        }

        // 获取渠道号
        if (!quDao.equals("0")) {
            map.put("p_id", "0");
        } else {
            map.put("p_id", binding.inviteCode.getText().toString()); // 渠道号(邀请码)
        }

        // The keyboard is hidden before the request starts, so error dialogs and toasts from the
        // callbacks are not covered by it.
        Utils.hideInput(this);
        showProgress(true);
        NetUtils.newRequest().url(NetApi.USER_REGISTER)
                .params(map)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int errorCode) {
                        showProgress(false);
                        NetError.showError(UserRegisterActivity.this, errorCode);
                    }

                    @Override
                    public void onSuccess(String json) {
                        UserData userData = JSON.parseObject(json, UserData.class);
                        // Only 200 counts as success; its data becomes MyApp's user data before
                        // the screen closes. Any other code shows the server's message through
                        // NetError together with that code.
                        if (userData.getCode() == 200) {
                            MyApp.getInstance().setUserData(userData.getData());
                            DialogUtils.toast(UserRegisterActivity.this, "注册成功");
                            finish();
                        } else {
                            showProgress(false);
                            NetError.showError(UserRegisterActivity.this, userData.getCode(), userData.getMsg());
                        }
                    }
                });

    }



    private boolean verifyEmail(String email) {
        return email.contains("@");
    }


    private boolean verifyTooShort(String string) {
        return string.length() < 6;
    }


    /**
     * Dispatches on the clicked view's id. Back closes the screen. Login starts UserLoginActivity
     * with the typed text under the "username" key and then closes this screen. Register runs the
     * validation.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.login) {
            Bundle bundle = new Bundle();
            bundle.putString("username", binding.username.getText().toString());
            Route.start(this, UserLoginActivity.class, bundle);
            overridePendingTransition(com.telsalia.base.R.anim.left_in, com.telsalia.base.R.anim.right_out);
            finish();
        } else if (id == R.id.register) {
            attemptRegister();
        }
    }

    @SuppressWarnings("UnusedParameters")
    private void showProgress(final boolean show) {

    }

    /**
     * Because this override runs for every finish call here (the back view, a successful
     * registration and the switch to login), the left_in/right_out transition plays on each of
     * those exits.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(com.telsalia.base.R.anim.left_in, com.telsalia.base.R.anim.right_out);
    }


}
