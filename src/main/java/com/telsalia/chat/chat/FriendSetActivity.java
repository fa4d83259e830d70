/*
 * Shows one user's profile, looked up from the "uid" extra, and offers actions that depend on the
 * relationship: sending a friend application, rejecting an incoming one, deleting a friend or
 * toggling the blacklist. onCreate reads the mode and content extras and hides both action boxes.
 * searchFriend then queries the server, and setData shows the settings box for a friend or the
 * apply box otherwise. The search response is kept in chatData, and the delete, blacklist and
 * apply actions read the target uid from it, so they need that search to have returned a response.
 * Delete, apply and reject report RESULT_OK to the launching screen and finish, while the
 * blacklist toggle sets a result and stays open.
 */
package com.telsalia.chat.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.squareup.picasso.Picasso;
import com.telsalia.base.MyApp;
import com.telsalia.base.data.chat.ChatData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.ChatApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.chat.R;
import com.telsalia.chat.databinding.ActivityFriendSetBinding;

import java.util.HashMap;
import java.util.Map;

public class FriendSetActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityFriendSetBinding binding;
    private ChatData chatData;
    /**
     * mode is "audit" when an incoming application is being reviewed and anything else for an
     * outgoing one; applyContent holds that application's message from the "content" extra.
     */
    private String mode, applyContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityFriendSetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.back.setOnClickListener(this);
        binding.introBox.setOnClickListener(this);
        binding.note.setOnClickListener(this);
        binding.black.setOnClickListener(this);
        binding.delete.setOnClickListener(this);
        binding.applyBtn.setOnClickListener(this);

        // Both boxes stay hidden until the search result shows whether the user is a friend, so no
        // action button is visible before the target user is known.
        binding.applyBox.setVisibility(View.GONE);
        binding.settingBox.setVisibility(View.GONE);

        applyContent = getIntent().getStringExtra("content");
        // When present, the incoming application's message fills the verification field, and
        // setData then leaves it unchanged instead of writing its default greeting.
        if (applyContent != null) {
            binding.msgVerify.setText(applyContent);
        }

        mode = getIntent().getStringExtra("mode");
        // In audit mode the apply button is relabelled to reject; onClick checks the same mode to
        // send a reject instead of an application.
        if (mode != null && mode.equals("audit")) { //收到的申请记录
            binding.title.setText("好友申请");
            binding.applyBtn.setText("拒 绝");
        }

        searchFriend();
    }

    //查询信息
    private void searchFriend() {
        final String uid = getIntent().getStringExtra("uid");
        if (uid != null) {
            // With an "appcode" extra, the search sends that code as a platform code together with
            // uid as an account; without it, uid is sent as to_uid.
            final String appCode = getIntent().getStringExtra("appcode");
            Map<String, String> map = new HashMap<>();
            if (appCode != null) {
                map.put("to_white_platform_code", appCode);
                map.put("account", uid);
            } else {
                map.put("to_uid", uid);
            }
            NetUtils.newRequest().url(ChatApi.FRIEND_SEARCH).params(map)
                    .chat(new NetUtils.onDisposeListener() {
                        @Override
                        public void onFailure(int code) {
                            NetError.showError(FriendSetActivity.this, code);
                        }

                        @Override
                        public void onSuccess(String response) {
                            // Kept in a field because deleteFriend, blackAction and applyAddFriend
                            // read the target user's uid and blacklist flag from it later.
                            chatData = JSON.parseObject(response, ChatData.class);
                            if (chatData.getCode() == 200) {
                                if (chatData.getData().getResult_status() == 2000) {
                                    setData(chatData.getData().getUser());
                                } else { //其他错误
                                    NetError.showError(FriendSetActivity.this, chatData.getData().getResult_status());
                                }
                            } else { //接口返回错误
                                NetError.showError(FriendSetActivity.this, chatData.getCode());
                            }
                        }
                    });
        } else {
            DialogUtils.toast(FriendSetActivity.this, "未获取到用户信息");
        }
    }

    /**
     * A null user leaves both boxes hidden, so none of the relationship actions become reachable.
     */
    private void setData(ChatData.UserBean userBean) {
        if (userBean != null) {
            if (userBean.getFace() != null && !userBean.getFace().isEmpty()) {
                Picasso.get().load(userBean.getFace()).into(binding.avatar);
            }
            binding.nickName.setText(userBean.getNickname()); //昵称
            binding.uid.setText("UID: " + userBean.getAccount()); //ID
            // is_friend "1" shows the settings box, and any other value shows the apply box.
            if (userBean.getIs_friend().equals("1")) { //已是好友，可以设置
                binding.settingBox.setVisibility(View.VISIBLE);
                binding.applyBox.setVisibility(View.GONE);
            } else { //不是好友，可以申请
                binding.settingBox.setVisibility(View.GONE);
                binding.applyBox.setVisibility(View.VISIBLE);
                // The default greeting ends with the signed-in user's nickname and is written only
                // when no application message was passed in and the user is logged in.
                if (applyContent == null && MyApp.getInstance().login()) {
                    binding.msgVerify.setText("你好, 我是" + MyApp.getInstance().getUserData().getNickname());
                }
            }
            // The icon reflects the server flag: "1" shows the blocked image, and any other value
            // shows the unblocked one.
            if (userBean.getIs_blacklist().equals("1")) { //黑名单
                binding.black.setImageResource(R.drawable.bbs_block_open);
            } else { //不在黑名单
                binding.black.setImageResource(R.drawable.bbs_block_close);
            }
        }
    }

    //删除好友
    private void deleteFriend() {
        // Returns without a request when the search found no user.
        if (chatData.getData().getUser() == null) return;
        NetUtils.newRequest().url(ChatApi.FRIEND_DELETE).put("to_uid",
                chatData.getData().getUser().getUid()).chat(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                NetError.showError(FriendSetActivity.this, code);
            }

            @Override
            public void onSuccess(String response) {
                ChatData data = JSON.parseObject(response, ChatData.class);
                if (data.getCode() == 200) {
                    if (data.getData().getResult_status() == 2000) {
                        DialogUtils.hide();
                        // RESULT_OK tells the launching screen that the friendship was removed
                        // before this screen closes.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        NetError.showError(FriendSetActivity.this, data.getData().getResult_status(),
                                data.getData().getResult_msg());
                    }
                } else {
                    NetError.showError(FriendSetActivity.this, data.getCode(),
                            data.getMsg());
                }
            }
        });
    }

    //黑名单操作
    private void blackAction() {
        if (chatData.getData().getUser() == null) return;
        String url;
        // The endpoint is chosen from the current flag: "1" removes the block and anything else
        // adds one. The local flag and icon change only after the server confirms.
        if (chatData.getData().getUser().getIs_blacklist().equals("1")) { //在黑名单，解黑
            url = ChatApi.BLACK_DEL;
        } else { //不在黑名单，加入
            url = ChatApi.BLACK_ADD;
        }
        NetUtils.newRequest().url(url).put("to_uid",
                chatData.getData().getUser().getUid()).chat(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                NetError.showError(FriendSetActivity.this, code);
            }

            @Override
            public void onSuccess(String response) {
                ChatData data = JSON.parseObject(response, ChatData.class);
                if (data.getCode() == 200) {
                    if (data.getData().getResult_status() == 2000) {
                        DialogUtils.toast(FriendSetActivity.this, data.getData().getResult_msg());
                        if (chatData.getData().getUser().getIs_blacklist().equals("1")) { //在黑名单，解黑
                            // "2" marks the user as not blocked; only "1" is ever tested, so any
                            // other value would behave the same.
                            chatData.getData().getUser().setIs_blacklist("2");
                            binding.black.setImageResource(R.drawable.bbs_block_close);
                            setResult(RESULT_OK); // BlackListActivity drops the row
                        } else { //不在黑名单，加入
                            chatData.getData().getUser().setIs_blacklist("1");
                            binding.black.setImageResource(R.drawable.bbs_block_open);
                            // Adding a block sets RESULT_CANCELED, so only a removal is reported
                            // as RESULT_OK.
                            setResult(RESULT_CANCELED);
                        }
                    } else {
                        NetError.showError(FriendSetActivity.this, data.getData().getResult_status(),
                                data.getData().getResult_msg());
                    }
                } else {
                    NetError.showError(FriendSetActivity.this, data.getCode(),
                            data.getMsg());
                }
            }
        });
    }

    //申请添加对方为好友
    private void applyAddFriend() {
        if (chatData.getData().getUser() == null) return;
        // Sends the target uid, the verification text and the note field; onClick has already
        // rejected an empty verification text.
        NetUtils.newRequest().url(ChatApi.FRIEND_APPLY_ADD)
                .put("to_uid", chatData.getData().getUser().getUid())
                .put("content", binding.msgVerify.getText().toString())
                .put("note", binding.msgNote.getText().toString())
                .chat(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                NetError.showError(FriendSetActivity.this, code);
            }

            @Override
            public void onSuccess(String response) {
                ChatData data = JSON.parseObject(response, ChatData.class);
                if (data.getCode() == 200) {
                    if (data.getData().getResult_status() == 2000) {
                        DialogUtils.toast(FriendSetActivity.this, "申请成功，请耐心等待审核！");
                        // RESULT_OK makes FriendApplyActivity's apply callback mark the tapped row
                        // as "3".
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        NetError.showError(FriendSetActivity.this, data.getData().getResult_status(),
                                data.getData().getResult_msg());
                    }
                } else {
                    NetError.showError(FriendSetActivity.this, data.getCode(),
                            data.getMsg());
                }
            }
        });
    }

    //拒绝申请加我好友的人
    private void applyReject() {
        // applyID is supplied only when FriendApplyActivity opens an incoming application, so
        // without it no reject request is sent.
        String applyId = getIntent().getStringExtra("applyID");
        if (applyId == null) return;
        NetUtils.newRequest().url(ChatApi.FRIEND_APPLY_REJECT).put("apply_friend_id",
                applyId).chat(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                NetError.showError(FriendSetActivity.this, code);
            }

            @Override
            public void onSuccess(String response) {
                ChatData data = JSON.parseObject(response, ChatData.class);
                if (data.getCode() == 200) {
                    if (data.getData().getResult_status() == 2000) {
                        DialogUtils.toast(FriendSetActivity.this, data.getData().getResult_msg());
                        // RESULT_OK makes FriendApplyActivity's refuse callback mark the tapped
                        // row as "2".
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        NetError.showError(FriendSetActivity.this, data.getData().getResult_status(),
                                data.getData().getResult_msg());
                    }
                } else {
                    NetError.showError(FriendSetActivity.this, data.getCode(),
                            data.getMsg());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.applyBtn) {
            // A reject needs no message, so the empty-text check applies only when sending an
            // application.
            if (mode != null && mode.equals("audit")) { //拒绝申请加我好友的人
                applyReject();
            } else { //申请
                String message = binding.msgVerify.getText().toString();
                // An empty verification message stops the request and shows an inline error on the
                // field with focus moved there.
                if (TextUtils.isEmpty(message)) {
                    binding.msgVerify.setError("验证信息不能为空");
                    binding.msgVerify.requestFocus();
                    return;
                }
                applyAddFriend();
            }
        } else if (id == R.id.delete) { //删除好友
            // Deleting is placed behind a confirm dialog; deleteFriend runs only when it is
            // confirmed.
            DialogUtils.showConfirmDialog(FriendSetActivity.this, "确认删除好友？",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteFriend();
                        }
                    });
        } else if (id == R.id.note) {
            DialogUtils.toast(FriendSetActivity.this, "功能暂未开放");
        } else if (id == R.id.black) {
            blackAction();
        } else if (id == R.id.introBox) { //进店
            // Uses the "uid" extra from the intent rather than the searched user's uid and does
            // nothing when that extra is missing.
            String uid = getIntent().getStringExtra("uid");
            if (uid != null) {
                ModuleMediator.shop(this, uid, null);
            }
        }
    }

}
