/*
 * Shows a real-name verification dialog that fills in the current user's name and ID card number
 * from the cached user data. A non-empty ID card locks both fields and disables the submit button.
 * Submitting through the button or the keyboard Go action runs attemptSave, which checks that both
 * fields are filled in and then calls saveData. saveData posts to the bind-card endpoint, and on
 * code 200 it updates the cached user and closes the screen.
 */
package com.telsalia.base.activity.app;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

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
import com.telsalia.base.databinding.ActivityVerifyNameBinding;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ModuleMediator;

public class VerifyNameActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * View binding generated from activity_verify_name, giving typed access to every view used
     * here.
     */
    private ActivityVerifyNameBinding binding;

    /**
     * Same object as MyApp's cached user; it is changed in place on success and then stored back.
     */
    private UserData.DataBean userData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityVerifyNameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Top padding stays zero, so the dialog layout extends behind the status bar.
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.dialogClose.setOnClickListener(this);
        binding.positiveBox.setOnClickListener(this);

        // 获取用户信息
        userData = MyApp.getInstance().getUserData();
        // Fields are filled only for a cached user that has a token; otherwise they start empty.
        if (userData != null && userData.getToken() != null) {
            binding.name.setText(userData.getReal_name());
            binding.card.setText(userData.getIdentity_card());
            // Any non-empty ID card counts as already verified, so editing and submitting are
            // blocked.
            if (!userData.getIdentity_card().isEmpty()) {
                binding.name.setText(userData.getReal_name() + "（已实名，不可更改）");
                binding.name.setEnabled(false);
                binding.card.setEnabled(false);
                binding.positiveTxt.setText("已认证");
                binding.positiveBox.setEnabled(false);
            }
        }

        binding.card.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The Go key on the ID card field submits, just like the button; other editor
                // actions keep default handling.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    attemptSave();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 保存之前的验证输入数据
     */
    private void attemptSave() {
        // Reset errors.
        binding.name.setError(null);
        binding.card.setError(null);

        boolean cancel = false;
        View focusView = null;

        // Whitespace-only input counts as empty, but saveData later sends the untrimmed text.
        if (TextUtils.isEmpty(binding.name.getText().toString().trim())) {
            binding.name.setError("真实姓名不能为空");
            focusView = binding.name;
            cancel = true;
        }
        if (TextUtils.isEmpty(binding.card.getText().toString().trim())) {
            binding.card.setError("身份证号码不能为空");
            focusView = binding.card;
            cancel = true;
        }

        // When both fields are empty the card check runs last, so focus moves to the ID card
        // field.
        if (cancel) {
            focusView.requestFocus();
        } else {
            saveData();
        }
    }

    /**
     * 保存修改后的信息
     */
    private void saveData() {
        // With no login, the login module opens and nothing is sent.
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(this);
            return;
        }

        NetUtils.newRequest().url(NetApi.USER_BIND_CARD)
                .put("mode", "card")
                .put("real_name", binding.name.getText().toString())
                .put("identity_card", binding.card.getText().toString())
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(VerifyNameActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String json) {
                        MsgResult bean = JSON.parseObject(json, MsgResult.class);
                        if (bean.getCode() == 200) {
                            DialogUtils.toast(VerifyNameActivity.this, "认证成功");
                            // 刷新全局用户数据
                            userData.setReal_name(binding.name.getText().toString());
                            userData.setIdentity_card(binding.card.getText().toString());
                            MyApp.getInstance().setUserData(userData);
                            finish();
                        } else {
                            NetError.showError(VerifyNameActivity.this, bean.getCode(), bean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default exit transition with a quick fade-out.
        overridePendingTransition(0, R.anim.fade_out_faster);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialogClose) {
            finish();
        } else if (v.getId() == R.id.positiveBox) {
            attemptSave();
        }
    }

}
