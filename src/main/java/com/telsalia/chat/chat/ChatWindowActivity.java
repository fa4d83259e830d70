/*
 * Shows a one-to-one chat conversation with the account in the "uid" extra, as a task chat when
 * "mode" is "task" and as a normal chat otherwise. onCreate wires the buttons and registers a
 * ChatUtils listener, then getMsgData loads up to 30 messages. Both the initial load and pushed
 * messages go through setAdapter, which builds the adapter on its first call and appends on later
 * calls. Text, picked images, task cards and quick replies all end in sendTextMsg, which posts to
 * the task or chat endpoint by mode and appends a local copy of the message at once. The current
 * chat account is set on resume and cleared on pause, and the listener is removed on destroy.
 */
package com.telsalia.chat.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.activity.image.ImageSelectActivity;
import com.telsalia.base.data.chat.ChatData;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.ChatApi;
import com.telsalia.base.network.ChatUtils;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.PermissionTool;
import com.telsalia.base.tools.Utils;
import com.telsalia.chat.R;
import com.telsalia.chat.databinding.ActivityChatWindowBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One onClick handles every button on this screen by comparing view ids, so each clickable view is
 * registered with setOnClickListener(this) in onCreate.
 */
public class ChatWindowActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityChatWindowBinding binding;
    /**
     * Stays 0 until the Runnable posted in onCreate runs after the first layout, so the open
     * animation only has a real start offset once measuring is done.
     */
    private int moreBoxHeight = 0;
    /**
     * "text" means the options panel is closed and "more" means it is open; onClick toggles it,
     * and showErrorDialog forces it to "more".
     */
    private String msgMode = "text"; //上个状态

    /**
     * Null until the first setAdapter call; whether it is null decides between creating the list
     * and appending to it.
     */
    private ChatWindowAdapter chatWindowAdapter;
    private String sessionId;
    private String mode;
    /**
     * Read from the "appcode" extra; requests only use it in task mode (to_white_platform_code /
     * to_app_code), though the friend dialog also passes it on.
     */
    private String sessionCode;

    /**
     * These launchers are created in registerActivityResult during onCreate, because the Activity
     * Result API requires registration before the activity is started.
     */
    private ActivityResultLauncher<Intent> imageLauncher;
    private ActivityResultLauncher<Intent> packetLauncher;
    private ActivityResultLauncher<Intent> taskLauncher;
    private ActivityResultLauncher<Intent> replyLauncher;

    /**
     * Kept as a field so that onDestroy removes the same instance that onCreate added.
     */
    private ChatUtils.OnMessageListener msgListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityChatWindowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // EdgeToEdge lets content draw behind the system bars, so the root is padded by the bar
        // insets to keep the header and input above them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        registerActivityResult();

        //隐藏快捷回复
        binding.adminFast.setVisibility(View.GONE);
        binding.imMore.setImageResource(R.drawable.im_more_open);
        //测量选项卡高度
        binding.moreBox.post(new Runnable() {
            @Override
            public void run() {
                moreBoxHeight = binding.moreBox.getHeight();
                binding.moreBox.setVisibility(View.GONE);
            }
        });

        //判断是否显示快捷回复
        if (NetUtils.getInstance().getAdminToken() != null) {
            binding.adminFast.setVisibility(View.VISIBLE);
            binding.adminFast.setOnClickListener(this);
        }

        // Without a "uid" extra there is nothing to chat with, so the else branch shows a toast
        // and finishes.
        sessionId = getIntent().getStringExtra("uid");
        if (sessionId != null) {
            //mode为task时为任务聊天，否则为普通聊天
            mode = getIntent().getStringExtra("mode");
            //对方白名单
            sessionCode = getIntent().getStringExtra("appcode");

            //标题显示
            String nickname = getIntent().getStringExtra("nickname");
            if (nickname != null) {
                binding.title.setText(nickname);
            }

            binding.back.setOnClickListener(this);
            binding.menu.setOnClickListener(this);
            binding.imChange.setOnClickListener(this);
            binding.imMore.setOnClickListener(this);
            binding.sendBtn.setOnClickListener(this);

            binding.takePhoto.setOnClickListener(this);
            binding.sendPacket.setOnClickListener(this);
            binding.selectImage.setOnClickListener(this);
            binding.sendTask.setOnClickListener(this);

            //监听消息文本框
            binding.imEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text shows the more button and hides send, and any text does the
                    // reverse. Whitespace-only text still shows send, and the click handler
                    // rejects it.
                    if (s == null || s.toString().isEmpty()) {
                        binding.sendBtn.setVisibility(View.GONE);
                        binding.imMore.setVisibility(View.VISIBLE);
                    } else {
                        binding.sendBtn.setVisibility(View.VISIBLE);
                        binding.imMore.setVisibility(View.GONE);
                    }
                }
            });

            //实时刷新消息列表
            msgListener = new ChatUtils.OnMessageListener() {
                @Override
                public void onMessage(List<ChatData.MessageBean> list) {
                    setAdapter(list);
                }

                @Override
                public void onUnread(int unread) {

                }
            };
            ChatUtils.getInstance().addListener(msgListener);

            getMsgData();

        } else {
            DialogUtils.toast(this, "聊天对象获取失败，返回重试！");
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //设置当前会话
        ChatUtils.getInstance().setChatAccount(sessionId);
    }

    @Override
    public void onPause() {
        super.onPause();
        //关闭当前会话
        ChatUtils.getInstance().setChatAccount(null);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        ChatUtils.getInstance().removeListener(msgListener);
    }

    //获取消息数据
    private void getMsgData() {
        Map<String, String> params = new HashMap<>();
        // Messages come back newest first and are reversed after loading, so the newest of the 30
        // ends up at the bottom.
        params.put("order", "2");		//排列顺序，2：新->旧
        params.put("limit", "30");		//返回消息数量
        params.put("sources", "1");

        // Task chats are addressed by the peer's platform code plus account, and normal chats by
        // to_uid alone.
        if (mode != null && mode.equals("task")) {
            //任务消息
            params.put("to_white_platform_code", sessionCode);
            params.put("to_account", sessionId);
        } else {
            //普通消息
            params.put("to_uid", sessionId);
        }

        NetUtils.newRequest()
                .url(ChatApi.CHAT_MESSAGE)
                .params(params)
                .chat(new NetUtils.onDisposeListener() {
                    @Override
                    public void onSuccess(String result) {
                        ChatData data = JSON.parseObject(result, ChatData.class);
                        // Two status levels: code must be 200, then result_status must be 2000;
                        // anything else goes to NetError with the matching code and message.
                        if (data.getCode() == 200) {
                            if (data.getData().getResult_status() == 2000) {
                                List<ChatData.MessageBean> list = data.getData().getMsg_list();
                                //List倒序
                                Collections.reverse(list);
                                setAdapter(list);
                            } else {
                                NetError.showError(ChatWindowActivity.this, data.getData().getResult_status(), data.getData().getResult_msg());
                            }
                        } else {
                            NetError.showError(ChatWindowActivity.this, data.getCode(), data.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int code) {
                        // Passing null still creates the adapter and layout manager, so later
                        // pushed or sent messages have a list to append to.
                        setAdapter(null);
                        NetError.showError(ChatWindowActivity.this, code);
                    }
                });
    }

    //设置适配器
    private void setAdapter(List<ChatData.MessageBean> list) {
        if (chatWindowAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            // With stackFromEnd, a short conversation sits at the bottom next to the input, and
            // new items appear there.
            layoutManager.setStackFromEnd(true); // 关键：设置锚点在列表末尾
            binding.recycler.setLayoutManager(layoutManager);

            chatWindowAdapter = new ChatWindowAdapter(this, list, sessionCode, binding.recycler);
            binding.recycler.setAdapter(chatWindowAdapter);
        } else {
            chatWindowAdapter.addData(list);
        }
    }

    //发送消息
    //msgType：消息类型，普通文本：text，图片：image，红包：packet，任务：task
    //msgExtend：消息扩展信息，普通文本：空，图片：原图地址，红包：红包pid，任务：任务ID
    private void sendTextMsg(String msgType, String msgContent, String msgExtend) {
        // One listener is built first and shared by both the task and the chat request below.
        NetUtils.onDisposeListener listener = new NetUtils.onDisposeListener() {
            @Override
            public void onSuccess(String result) {
                ChatData data = JSON.parseObject(result, ChatData.class);
                if (data.getCode() == 200) {
                    int resultStatus = data.getData().getResult_status();
                    // 2000 needs nothing more because the message is already shown locally. 2009,
                    // 2029 and 2999 open a confirm dialog that leads to FriendSetActivity. Any
                    // other status goes to showErrorDialog.
                    switch (resultStatus) {
                        case 2000:
                            break;
                        case 2009:
                        case 2029:
                        case 2999:
                            String tip;
                            if (resultStatus == 2009) {
                                tip = "您还不是TA的好友<br><br>请先申请TA加好友<br><br>如有任务相关问题<br>从任务详情中进入沟通";
                            } else if (resultStatus == 2029) {
                                tip = "TA还不是您的好友<br><br>请先添加TA为好友<br><br>如有任务相关问题<br>从任务详情中进入沟通";
                            } else {
                                tip = "没有任务往来！<br><br>请先添加TA为好友";
                            }
                            DialogUtils.showConfirmDialog(ChatWindowActivity.this, tip, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DialogUtils.hide();
                                    Intent intent = new Intent(ChatWindowActivity.this, FriendSetActivity.class);
                                    intent.putExtra("appcode", sessionCode);
                                    intent.putExtra("uid", sessionId);
                                    startActivity(intent);
                                }
                            });
                            break;
                        default:
                            showErrorDialog(resultStatus, data.getData().getResult_msg());
                            break;
                    }
                } else {
                    NetError.showError(ChatWindowActivity.this, data.getCode(), data.getMsg());
                }
            }

            @Override
            public void onFailure(int code) {
                NetError.showError(ChatWindowActivity.this, code);
            }
        };

        Map<String, String> params = new HashMap<>();
        params.put("content", msgContent); //消息内容
        params.put("msg_type", msgType); //消息类型
        if (msgExtend != null) params.put("msg_extend", msgExtend); //扩展内容
        // The login check comes before any request and before the edit box is cleared, so a
        // logged-out user keeps their text and no local bubble is added.
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(this);
            return;
        }
        if (mode != null && mode.equals("task")) {
            //任务消息
            params.put("uid", MyApp.getInstance().getUid());		//我的uid
            params.put("to_app_code", sessionCode);	//对方白名单
            params.put("to_uid", sessionId);

            // Task messages are signed with setTaskSign and sent through execute; normal messages
            // are signed with setChatSign and sent through chat.
            NetUtils.newRequest()
                    .url(TaskApi.TASK_CHAT)
                    .params(ApiSign.setTaskSign(params))
                    .execute(listener);
        } else {
            //普通消息
            params.put("to_uid", sessionId);

            NetUtils.newRequest()
                    .url(ChatApi.CLIENT_SEND)
                    .params(ApiSign.setChatSign(params))
                    .chat(listener);
        }

        //发送后归零
        binding.imEdit.setText("");

        //手动添加显示消息
        List<ChatData.MessageBean> list = new ArrayList<>();
        ChatData.MessageBean message = new ChatData.MessageBean();
        message.setUid_nickname(MyApp.getInstance().getUserData().getNickname());
        message.setUid_face(MyApp.getInstance().getUserData().getFace());
        message.setContent(msgContent);
        message.setMsg_type(msgType);
        if (msgExtend != null) {
            message.setMsg_extend(msgExtend);
            // For images, msgExtend holds the original image address from the picker, and it is
            // also stored as the image uri.
            if (msgType.equals("image")) {
                //自定义图片地址
                message.setImageUri(msgExtend);
            }
        }
        // Marks the bubble as the user's own message.
        message.setIs_my("1");
        message.setCreate_time(Utils.timestampFormat("yyyy-MM-dd HH:mm:ss", null));
        list.add(message);
        setAdapter(list);
    }

    //发送错误处理,code为错误代码，tip为提示内容
    private void showErrorDialog(int code, String tip) {
        NetError.showError(this, code, tip);
        switch (code) {
            case -1:
                msgMode = "more";
                binding.moreBox.setVisibility(View.VISIBLE);
                //切换为关闭选项卡状态
                binding.imMore.setImageResource(R.drawable.im_more_close);
                binding.imMore.setVisibility(View.VISIBLE);
                binding.sendBtn.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.menu) {
            // Only task chats pass appcode here, while the friend dialog in sendTextMsg always
            // passes it.
            Intent intent = new Intent(this, FriendSetActivity.class);
            //任务聊天存白名单
            if (mode != null && mode.equals("task")) {
                intent.putExtra("appcode", sessionCode);
            }
            intent.putExtra("uid", sessionId);
            startActivity(intent);
        } else if (id == R.id.imMore) {
            //功能按钮
            if (msgMode.equals("text")) {
                //展开按钮
                msgMode = "more";
                //收起键盘
                Utils.hideInput(this);
                //切换为关闭选项卡状态
                binding.imMore.setImageResource(R.drawable.im_more_close);
                //显示并平移消息框
                binding.moreBox.setVisibility(View.VISIBLE);
                binding.actionBox.setTranslationY(moreBoxHeight);
                binding.actionBox
                        .animate()
                        .translationY(0f)
                        .setInterpolator(new DecelerateInterpolator())
                        .setDuration(300)
                        .start();
            } else {
                //关闭按钮
                msgMode = "text";
                //切换为展开按钮状态
                binding.imMore.setImageResource(R.drawable.im_more_open);
                // Closing slides actionBox down by the panel's current height. The end action then
                // resets the translation and hides the panel in the same step, so the layout
                // collapses and actionBox ends in its resting place.
                ViewPropertyAnimator viewPropertyAnimator = binding.actionBox
                        .animate()
                        //平移回到自身高度，只显示在选项卡的位置
                        .translationY(binding.moreBox.getHeight())
                        .setInterpolator(new DecelerateInterpolator())
                        .setDuration(300);
                viewPropertyAnimator.withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        binding.actionBox.setTranslationY(0f);
                        binding.moreBox.setVisibility(View.GONE);
                    }
                });
                viewPropertyAnimator.start();
            }
        } else if (id == R.id.sendBtn) {
            //发送文字消息
            if (binding.imEdit.getText().toString().trim().isEmpty()) {
                DialogUtils.toast(this, "消息内容不能为空");
            } else {
                sendTextMsg("text", binding.imEdit.getText().toString(), null);
            }
        } else if (id == R.id.selectImage) {
            //选择相册
            Intent intent = new Intent(this, ImageSelectActivity.class);
            intent.putExtra("mode", "chat");
            intent.putExtra("fast", "album");
            imageLauncher.launch(intent);
        } else if (id == R.id.takePhoto) {
            //相机拍摄
            Intent intent = new Intent(this, ImageSelectActivity.class);
            intent.putExtra("mode", "chat");
            intent.putExtra("fast", "camera");
            imageLauncher.launch(intent);
        } else if (id == R.id.sendPacket) {
            //只能群发红包
            DialogUtils.toast(this, "只能群发红包，暂不支持单人红包！");
        } else if (id == R.id.sendTask) {
            //发任务
            Bundle bundle = new Bundle();
            // The task picker is launched by class name through ModuleMediator, and its result
            // comes back to taskLauncher.
            bundle.putString("mode", "selectTask");
            ModuleMediator.launch(this, taskLauncher, "com.telsalia.task.manage.ManageSelectActivity", bundle);
        } else if (id == R.id.adminFast) {
            //快捷回复
            Bundle bundle = new Bundle();
            bundle.putString("type", "chat");
            bundle.putString("sessionId", sessionId);
            // The adapter data is ordered oldest first, so the last item is the newest message. If
            // that message is text made of digits, such as "10234", it is passed as preID; text
            // like "hi" passes nothing.
            if (chatWindowAdapter != null && !chatWindowAdapter.getData().isEmpty()) {
                List<ChatData.MessageBean> list = chatWindowAdapter.getData();
                ChatData.MessageBean data = list.get(list.size() - 1);
                if (data.getMsg_type().equals("text") && Utils.isNumeric(data.getContent())) {
                    //传入前一个任务ID
                    bundle.putString("preID", data.getContent());
                }
            }
            ModuleMediator.launch(this, replyLauncher, "com.telsalia.task.admin.AdminFastActivity", bundle);
        }
    }

    //登记回调
    private void registerActivityResult() {
        // A cancelled pick is ignored. On success the uploaded address becomes the content and the
        // original address becomes msg_extend; an empty upload address shows a toast instead.
        imageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                Intent data = result.getData();
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String imageOss = data.getStringExtra("imageOss"); // oss图片地址
                    String imageUrl = data.getStringExtra("imageUrl"); // 原图片地址
                    if (imageOss != null && !imageOss.isEmpty()) {
                        sendTextMsg("image", imageOss, imageUrl);
                    } else {
                        DialogUtils.toast(ChatWindowActivity.this, "图片选取失败!");
                    }
                }
            }
        });

        // The slogan becomes the message content and the pid becomes msg_extend.
        packetLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                Intent data = result.getData();
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String slogan = data.getStringExtra("slogan");
                    String packetCode = data.getStringExtra("pid");
                    sendTextMsg("packet", slogan, packetCode);
                }
            }
        });

        // Returns silently if taskJson is missing or cannot be parsed. The card content is the
        // title plus a coloured reward line. For example, title "Logo" and reward 50 give
        // "Logo<br><font color='#ff5941'>悬赏金额: 50元</font>", with the task id as msg_extend.
        taskLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                Intent data = result.getData();
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String taskJson = data.getStringExtra("taskJson");
                    if (taskJson == null) return;
                    TaskListData.DataBean task = JSON.parseObject(taskJson, TaskListData.DataBean.class);
                    if (task == null) return;

                    //发送任务卡片，msg_extend为任务ID
                    String msgExtend = task.getTask_id();
                    //任务标题
                    String msgContent = task.getTitle() + "<br><font color='#ff5941'>悬赏金额: " + task.getReward() + "元</font>";
                    sendTextMsg("task", msgContent, msgExtend);
                }
            }
        });

        // The quick reply is only placed in the edit box and not sent. Setting the text fires the
        // watcher, so non-empty text shows the send button.
        replyLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                Intent data = result.getData();
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String fastReply = data.getStringExtra("fastReply");
                    binding.imEdit.setText(fastReply);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        //权限回调
        if (requestCode == 101) {
            PermissionTool.verifyPermission(ChatWindowActivity.this, permissions, grantResults, new PermissionTool.onVerifyListener() {
                @Override
                public void onSuccess(String permission) {
                    PermissionTool.requestStoragePermission(ChatWindowActivity.this, 102);
                }

                @Override
                public void onRefuse(String permission) {
                    DialogUtils.toast(ChatWindowActivity.this, "需要开启语音权限才能录取语音！");
                }

                @Override
                public void onDoNotAsk(String permission) {
                    DialogUtils.showConfirmDialog(ChatWindowActivity.this, "需要开启语音权限才能录取语音", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DialogUtils.hide();
                            PermissionTool.openPermissionSetting(ChatWindowActivity.this, "default");
                        }
                    });
                }
            });

        }
        if (requestCode == 102) {
            PermissionTool.verifyPermission(ChatWindowActivity.this, permissions, grantResults, new PermissionTool.onVerifyListener() {
                @Override
                public void onSuccess(String permission) {
                }

                @Override
                public void onRefuse(String permission) {
                    DialogUtils.toast(ChatWindowActivity.this, "需要开启存储权限！");
                }

                @Override
                public void onDoNotAsk(String permission) {
                    DialogUtils.showConfirmDialog(ChatWindowActivity.this, "需要开启存储权限", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DialogUtils.hide();
                            PermissionTool.openPermissionSetting(ChatWindowActivity.this, "default");
                        }
                    });
                }
            });
        }
    }
}
