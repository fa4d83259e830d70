/*
 * Lets a signed-in user bind an Alipay account to their profile. onCreate fills the name and
 * account fields from the app-wide user record, and locks the name when an identity card is on
 * file. The confirm button or the keyboard Go action runs attemptSave, which checks that both
 * fields are non-blank before calling saveData. saveData sends the stored real name and the typed
 * account to the bind endpoint. On a 200 code it writes the new account back into the shared user
 * record and closes the screen. Login and identity checks run only inside saveData, after the
 * fields pass validation.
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
import com.telsalia.base.databinding.ActivityVerifyPayBinding;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.Utils;

public class VerifyPayActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityVerifyPayBinding binding;
    private UserData.DataBean userData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        this.binding = ActivityVerifyPayBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // The top inset is forced to zero, so only the side and bottom system bars pad the
            // root view.
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });
        this.binding.dialogClose.setOnClickListener(this);
        this.binding.positiveBox.setOnClickListener(this);
        this.userData = MyApp.getInstance().getUserData();
        // Fields are prefilled only when a user record with a token exists; otherwise they start
        // empty and userData may remain null.
        if (this.userData != null && this.userData.getToken() != null) {
            this.binding.dialogTips.setText(Utils.htmlText("必须<font color='#fd9527'>《实名认证的本人姓名》</font>，以确保即时到账!"));
            this.binding.name.setText(this.userData.getReal_name());
            this.binding.card.setText(this.userData.getAlipay_account());
            // A non-empty identity card marks the user as verified, so the name field shows the
            // stored name with a fixed note and is disabled.
            if (!this.userData.getIdentity_card().isEmpty()) {
                this.binding.name.setText(Utils.htmlText("<font color='#333333'>" + this.userData.getReal_name() + "</font>（已实名，不可更改）"));
                this.binding.name.setEnabled(false);
            }
            if (this.userData.getAlipay_account() != null && !this.userData.getAlipay_account().isEmpty()) {
                // Moves the cursor to the end of the existing account, e.g. an 11-character
                // account gives selection 11, and focuses that field so it can be edited directly.
                this.binding.card.setSelection(this.userData.getAlipay_account().length());
                this.binding.card.requestFocus();
            }
        }
        this.binding.card.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Only the Go action triggers a save; returning false for other actions leaves
                // them to default handling.
                if (id != EditorInfo.IME_ACTION_GO) {
                    return false;
                }
                VerifyPayActivity.this.attemptSave();
                return true;
            }
        });
    }

    private void attemptSave() {
        boolean cancel;
        // Old errors are cleared first, so a field that was fixed no longer shows its previous
        // error.
        this.binding.name.setError(null);
        this.binding.card.setError(null);
        View focusView = null;
        boolean nameMissing = false;
        if (TextUtils.isEmpty(this.binding.name.getText().toString().trim())) {
            this.binding.name.setError("真实姓名不能为空");
            focusView = this.binding.name;
            nameMissing = true;
        }
        // The account is checked after the name, so when both are blank both errors show but focus
        // lands on the account field.
        if (TextUtils.isEmpty(this.binding.card.getText().toString().trim())) {
            this.binding.card.setError("支付宝号不能为空");
            cancel = true;
            focusView = this.binding.card;
        } else {
            // With the account filled in, the save is cancelled only if the name was blank.
            cancel = nameMissing;
        }
        if (cancel) {
            focusView.requestFocus();
        } else {
            saveData();
        }
    }

    private void saveData() {
        Utils.hideInput(this);
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(this);
        } else if (this.userData.getIdentity_card().isEmpty()) {
            DialogUtils.toast(this, "请先进行实名认证！");
        } else {
            // The request sends the stored real name, not the name field's text, so edits to an
            // enabled name field never reach the server.
            NetUtils.newRequest().url(NetApi.USER_BIND_ALIPAY).put("mode", "alipay").put("real_name", this.userData.getReal_name()).put("alipay_account", this.binding.card.getText().toString()).execute(new NetUtils.onDisposeListener() {
                @Override
                public void onFailure(int error_num) {
                    NetError.showError(VerifyPayActivity.this, error_num);
                }

                @Override
                public void onSuccess(String response) {
                    MsgResult msgResult = JSON.parseObject(response, MsgResult.class);
                    if (msgResult.getCode().intValue() == 200) {
                        DialogUtils.toast(VerifyPayActivity.this, "绑定成功");
                        // Stores the account exactly as typed, untrimmed, then pushes the updated
                        // record back to the app so later screens see it.
                        VerifyPayActivity.this.userData.setAlipay_account(VerifyPayActivity.this.binding.card.getText().toString());
                        MyApp.getInstance().setUserData(VerifyPayActivity.this.userData);
                        VerifyPayActivity.this.finish();
                        return;
                    }
                    // Non-200 codes show the server's message together with the code.
                    NetError.showError(VerifyPayActivity.this, msgResult.getCode().intValue(), msgResult.getMsg());
                }
            });
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the close animation with no enter animation and a fast fade-out on every exit
        // path, including after a successful bind.
        overridePendingTransition(0, R.anim.fade_out_faster);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialogClose) {
            finish();
        } else if (id == R.id.positiveBox) {
            attemptSave();
        }
    }
}
