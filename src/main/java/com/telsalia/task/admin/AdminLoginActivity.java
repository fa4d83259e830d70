/*
 * Collects an administrator account and password, checks them locally, and posts them to the admin
 * login endpoint. onCreate wires the back and login buttons to onClick, which sends a login tap to
 * attemptLogin. That method validates both fields and calls adminCenterLogin only when both pass.
 * A successful response stores the returned token under the admin_token key, opens
 * AdminCenterActivity and closes this screen. A failed request or an unaccepted response is shown
 * through NetError.
 */
package com.telsalia.task.admin;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Utils;
import com.telsalia.base.view.SlantBackground;
import com.telsalia.task.R;
import com.telsalia.task.databinding.ActivityAdminLoginBinding;

public class AdminLoginActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityAdminLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityAdminLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root by the system bar insets, since EdgeToEdge lets content draw under the
        // status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        binding.back.setOnClickListener(this);
        binding.loginBtn.setOnClickListener(this);
        // Slanted two-colour backdrop behind the form; the left and right values are passed to
        // SlantBackground as given.
        SlantBackground background = SlantBackground.builder()
                .left(80).right(40).topColor(Color.parseColor("#756be6")).bottomColor(Color.parseColor("#f6f7fb"))
                .build();
        binding.main.setBackground(background);
    }

    private void attemptLogin() {
        // Reset errors.
        binding.password.setError(null);
        binding.username.setError(null);
        // Store values at the time of the login attempt.
        String password = binding.password.getText().toString();
        String username = binding.username.getText().toString();
        // An entry of exactly 1 is replaced by admin before validation, so it is checked and sent
        // as that account name.
        if (username.equals("1"))
            username = "admin";
        boolean cancel = false;
        View focusView = null;
        // Check for a valid password, if the user entered one.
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
        // cancel is only ever set together with focusView, so focusView is non-null in this
        // branch.
        if (cancel) {
            // There was an error; don't attempt login and focus the
            // form field with an error.
            focusView.requestFocus();
        } else {
            adminCenterLogin(username, password);
        }
    }

    private void adminCenterLogin(String username, String password) {
        // Hides the soft keyboard before the request goes out.
        Utils.hideInput(this);
        NetUtils.newRequest().url(NetApi.ADMIN_LOGIN)
                .put("username", username)
                .put("password", password)
                .admin(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int status) {
                        NetError.showError(AdminLoginActivity.this, status);
                    }

                    @Override
                    public void onSuccess(String result) {
                        MsgResult msgResult = JSON.parseObject(result, MsgResult.class);
                        // Needs both a 200 code and a data object; a 200 response without data
                        // falls to the error branch.
                        if (msgResult.getCode() == 200 && msgResult.getData() != null) {
                            // The token is stored under admin_token for later admin requests, and
                            // finishing afterwards keeps Back from returning to this form.
                            NetUtils.getInstance().setToken(msgResult.getData().getToken(), "admin_token");
                            Intent intent = new Intent(AdminLoginActivity.this, AdminCenterActivity.class);
                            startActivity(intent);
                            AdminLoginActivity.this.finish();
                        } else {
                            NetError.showError(AdminLoginActivity.this, msgResult.getCode(), msgResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 用户名格式
     */
    private boolean verifyUsername(String username) {
        return true;
    }

    /**
     * 密码长度太短
     */
    private boolean verifyTooShort(String password) {
        // True below six characters: 12345 gives true and blocks login, while 123456 gives false
        // and passes.
        return password.length() < 6;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.loginBtn) {
            attemptLogin();
        }
    }
}
