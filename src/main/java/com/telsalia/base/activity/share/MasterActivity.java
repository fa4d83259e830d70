/*
 * Displays the user's inviter and lets a user who has none bind one by entering an invite code. A
 * JSON "extra" from the launching intent is rendered first, then the SHARE_MASTER request replaces
 * it with server data. Both paths share the masterData field, and setAdapter switches between the
 * inviter card and the invite-code dialog. A successful SHARE_BIND reloads the inviter and returns
 * RESULT_OK to the caller.
 */
package com.telsalia.base.activity.share;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.squareup.picasso.Picasso;
import com.telsalia.base.MyApp;
import com.telsalia.base.R;
import com.telsalia.base.Route;
import com.telsalia.base.activity.user.UserFromData;
import com.telsalia.base.activity.user.UserInfoActivity;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.databinding.ActivityMasterBinding;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.Platform;
import com.telsalia.base.tools.Utils;

public class MasterActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityMasterBinding binding;
    /**
     * Null until the intent extra or the server reply supplies data; the avatar and chat clicks do
     * nothing while it is null.
     */
    private UserFromData.DataBean masterData = null;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        binding = ActivityMasterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // The top padding stays at 0 so the layout draws under the status bar, while the sides
            // and bottom clear the system bars.
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.back.setOnClickListener(this);
        binding.chat.setOnClickListener(this);
        binding.avatar.setOnClickListener(this);
        binding.setting.setOnClickListener(this);
        binding.positive.setOnClickListener(this);
        binding.dialogClose.setOnClickListener(this);

        // Both the dialog and the inviter card start hidden, so the screen stays empty until
        // setAdapter receives non-null data.
        binding.dialog.setVisibility(View.GONE);
        binding.masterBox.setVisibility(View.GONE);

        String data = getIntent().getStringExtra("extra");
        if (data != null) {
            masterData = JSON.parseObject(data, UserFromData.DataBean.class);
            // The intent data is shown at once so the screen is not blank while getMasterData
            // runs; the server reply overwrites it.
            setAdapter(masterData);
        }

        getMasterData();
    }

    private void getMasterData() {
        NetUtils.newRequest().url(NetApi.SHARE_MASTER).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int errorCode) {
                NetError.showError(MasterActivity.this, errorCode);
            }

            @Override
            public void onSuccess(String response) {
                UserFromSingleData singleData = JSON.parseObject(response, UserFromSingleData.class);
                if (singleData.getCode() == 200) {
                    // Replaces any data that came from the intent extra, so later avatar and chat
                    // clicks use the server's uid.
                    masterData = singleData.getData();
                    setAdapter(masterData);
                } else {
                    NetError.showError(MasterActivity.this, singleData.getCode(), singleData.getMsg());
                }
            }
        });
    }

    /**
     * Chooses one of three layouts: a real inviter (non-empty uid) gets the avatar URL, nickname
     * and "UID·" label; system "1" gets the app logo and fixed texts; anything else hides the card
     * and opens the invite-code dialog. For null data nothing changes.
     */
    private void setAdapter(UserFromData.DataBean data) {
        if (data != null) {
            binding.dialog.setVisibility(View.GONE);
            binding.masterBox.setVisibility(View.VISIBLE);
            if (data.getUid() != null && !data.getUid().isEmpty()) {
                Picasso.get().load(NetApi.USER_AVATAR+data.getUid()).into(binding.avatar);
                // The spaces around the text are part of the label's padding, for example "
                // UID·123 ".
                binding.username.setText(" "+data.getNickname()+" ");
                binding.uid.setText(" UID·"+data.getUid()+" ");
            } else if (data.getSystem().equals("1")) {
                binding.avatar.setImageResource(R.drawable.logo_task);
                binding.username.setText(" 悬赏帮 ");
                binding.uid.setText(" 系统推荐 ");
            } else {
                binding.dialog.setVisibility(View.VISIBLE);
                binding.masterBox.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Binding needs a logged-in user, so otherwise the login flow opens and no request is sent.
     */
    private void masterBindAction() {
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(this);
            return;
        }
        // The invite code typed by the user is sent as the "uid" parameter.
        NetUtils.newRequest().url(NetApi.SHARE_BIND).put("uid", binding.codeText.getText().toString()).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int errorCode) {
                NetError.showError(MasterActivity.this, errorCode);
            }

            @Override
            public void onSuccess(String response) {
                MsgResult result = JSON.parseObject(response, MsgResult.class);
                if (result.getCode() == 200) {
                    DialogUtils.toast(MasterActivity.this, "绑定成功");
                    // Refetching after the bind makes setAdapter swap the dialog for the new
                    // inviter card.
                    getMasterData();
                    // RESULT_OK tells the calling screen that a bind happened; the activity stays
                    // open.
                    setResult(RESULT_OK);
                } else {
                    NetError.showError(MasterActivity.this, result.getCode(), result.getMsg());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Closing the invite-code dialog leaves the whole screen, because the dialog is part of
        // this activity's layout.
        if (id == R.id.back || id == R.id.dialogClose) {
            finish();
        } else if (id == R.id.setting) {
            // When the app entry matches Platform.help, the task module's profile screen opens by
            // class name; otherwise the base UserInfoActivity opens.
            if (Config.APP_ENTRY.equals(Platform.help.getValue())) {
                ModuleMediator.start(MasterActivity.this, "com.telsalia.task.activity.TaskUserInfoActivity");
            } else {
                Route.start(MasterActivity.this, UserInfoActivity.class);
            }
        } else if (id == R.id.avatar) {
            if (masterData != null) {
                ModuleMediator.shop(MasterActivity.this, masterData.getUid(), null);
            }
        } else if (id == R.id.chat) {
            if (masterData != null) {
                ModuleMediator.taskChat(MasterActivity.this, masterData.getUid(), masterData.getNickname(), null);
            }
        } else if (id == R.id.positive) {
            Utils.hideInput(MasterActivity.this);
            // Clears an error left by an earlier empty submit before validating again.
            binding.codeText.setError(null);
            if (binding.codeText.getText().toString().isEmpty()) {
                binding.codeText.setError("邀请码不能为空");
                binding.codeText.requestFocus();
            } else {
                masterBindAction();
            }
        }
    }

}
