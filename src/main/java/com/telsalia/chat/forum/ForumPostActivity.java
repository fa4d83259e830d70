/*
 * Lets a logged-in user publish a forum post with images, or a comment or reply, depending on the
 * "mode" intent extra. onCreate shapes the layout for the mode and registers the image picker
 * result. The send button goes to onClick, which checks login, validates the content and then
 * calls postForumAction or commentAction. Picked images gather in attachmentData and are shown
 * through a single AttachmentSelectAdapter. Post mode sends their upload paths as a JSON array. A
 * successful response sets RESULT_OK and closes the screen.
 */
package com.telsalia.chat.forum;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.activity.image.AttachmentData;
import com.telsalia.base.activity.image.AttachmentSelectAdapter;
import com.telsalia.base.activity.image.ImageSelectActivity;
import com.telsalia.base.activity.user.UserData;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.Utils;
import com.telsalia.chat.R;
import com.telsalia.chat.databinding.ActivityForumPostBinding;

import java.util.ArrayList;
import java.util.List;

public class ForumPostActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Selected images in pick order. Each entry keeps the display URI and the uploaded path, and
     * only the paths are sent with a post.
     */
    private final List<AttachmentData.DataBean> attachmentData = new ArrayList<>();
    private AttachmentSelectAdapter attachmentSelectAdapter;
    private ActivityResultLauncher<Intent> attachLauncher;
    private String mode;
    private ActivityForumPostBinding binding;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityForumPostBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root view by the system bar insets, since edge-to-edge drawing would otherwise
        // place content under the bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        binding.back.setOnClickListener(this);

        // 注册图片获取回调
        attachLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                // Canceled results and results without data are ignored silently. An OK result
                // without an "imageOss" value shows a failure toast instead of adding an
                // attachment.
                @Override public void onActivityResult(ActivityResult result) {
                    int resultCode = result.getResultCode();
                    Intent data = result.getData();
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        String imageUrl = data.getStringExtra("imageUrl");
                        String imageOss = data.getStringExtra("imageOss");
                        if (imageOss != null && !imageOss.isEmpty()) {
                            AttachmentData.DataBean attachment = new AttachmentData.DataBean();
                            attachment.setImageUri(imageUrl);
                            attachment.setPath(imageOss);
                            attachmentData.add(attachment);
                            // Hands the grown list back to the grid so the new image appears.
                            setAttachAdapter();
                        } else {
                            Toast.makeText(ForumPostActivity.this, "图片选取失败!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        );

        // Without a mode the send button gets no listener, so this screen can only show the toast
        // and be closed with back.
        mode = getIntent().getStringExtra("mode");
        if (mode != null) {
            binding.sendBtn.setOnClickListener(this);
            String title = getIntent().getStringExtra("title");

            // Any other non-null mode keeps the default layout, and its send button does nothing
            // because onClick only acts on these three values.
            switch (mode) {
                case "forum":
                    if (title != null) {
                        binding.activityTitle.setText(title);
                    }
                    // Post mode hides the title field because onClick fills it automatically on
                    // send.
                    binding.title.setVisibility(View.GONE);
                    binding.ruleTips.setVisibility(View.GONE);
                    break;
                case "reply":
                    // Comment and reply modes take no attachments, and the title becomes a
                    // read-only label naming the target.
                    binding.attachBox.setVisibility(View.GONE);
                    binding.activityTitle.setText("回复评论");
                    binding.title.setEnabled(false);
                    binding.title.setText("回复: " + title);
                    binding.content.setHint("禁止在他人评论区内发广告");
                    break;
                case "comment":
                    binding.attachBox.setVisibility(View.GONE);
                    binding.activityTitle.setText("发表评论");
                    binding.title.setEnabled(false);
                    binding.title.setText("评论: " + title);
                    binding.content.setHint("禁止在他人评论区内发广告");
                    break;
            }
            // Runs for every non-null mode, so the grid gets an adapter even where the attachment
            // box is hidden.
            setAttachAdapter();
        } else {
            DialogUtils.toast(this, "发布模式错误!");
        }
    }

    private void setAttachAdapter() {
        // The adapter is created once with the add-image callback that launches
        // ImageSelectActivity in "attach" mode. Later calls pass it the same list so it can
        // refresh.
        if (attachmentSelectAdapter == null) {
            attachmentSelectAdapter = new AttachmentSelectAdapter(this, attachmentData, new View.OnClickListener() {
                @Override public void onClick(View v) {
                    Intent intent = new Intent(ForumPostActivity.this, ImageSelectActivity.class);
                    intent.putExtra("mode", "attach");
                    attachLauncher.launch(intent);
                }
            });
            binding.attachGrid.setAdapter(attachmentSelectAdapter);
        } else {
            attachmentSelectAdapter.setData(attachmentData);
        }
    }

    /**
     * 执行发帖请求
     */
    private void postForumAction() {
        // The "cate" intent extra names the target category; without it nothing is sent.
        String cateId = getIntent().getStringExtra("cate");
        if (cateId == null) {
            DialogUtils.toast(this, "访版块已不存在！");
            return;
        }
        // Only upload paths are collected, serialized as a JSON array string, so a post with no
        // images sends an empty array.
        List<String> data = new ArrayList<>();
        for (int i = 0; i < attachmentData.size(); i++) {
            data.add(attachmentData.get(i).getPath());
        }
        NetUtils.newRequest()
            .url(NetApi.FORUM_POST)
            .put("cate_id", cateId)
            .put("title", binding.title.getText().toString())
            .put("content", binding.content.getText().toString())
            .put("imgs", JSON.toJSONString(data))
            .execute(new NetUtils.onDisposeListener() {
                @Override public void onFailure(int error) {
                    NetError.showError(ForumPostActivity.this, error);
                }

                @Override public void onSuccess(String body) {
                    MsgResult result = JSON.parseObject(body, MsgResult.class);
                    if (result.getCode() == 200) {
                        DialogUtils.toast(ForumPostActivity.this, result.getMsg());
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        NetError.showError(ForumPostActivity.this, result.getCode(), result.getMsg());
                    }
                }
            });
    }

    /**
     * 执行评论请求
     */
    private void commentAction() {
        // The "aid" extra is required. The "cid" extra is passed to the request as is, even when
        // it is null.
        String activeId = getIntent().getStringExtra("aid");
        if (activeId == null) {
            DialogUtils.toast(this, "帖子ID不存在！");
            return;
        }
        String commentId = getIntent().getStringExtra("cid");

        // Only the content is sent here; the read-only title field is not included.
        NetUtils.newRequest()
            .url(NetApi.FORUM_POST_COMMENT)
            .put("article_id", activeId)
            .put("p_comment_id", commentId)
            .put("comment", binding.content.getText().toString())
            .execute(new NetUtils.onDisposeListener() {
                @Override
                public void onFailure(int error) {
                    NetError.showError(ForumPostActivity.this, error);
                }

                @Override
                public void onSuccess(String body) {
                    MsgResult result = JSON.parseObject(body, MsgResult.class);
                    if (result.getCode() == 200) {
                        DialogUtils.toast(ForumPostActivity.this, result.getMsg());
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        NetError.showError(ForumPostActivity.this, result.getCode(), result.getMsg());
                    }
                }
            });
    }

    /**
     * 请求发帖
     */
    private void attemptPostForum() {
        // Clears earlier error marks so only the current problem shows.
        binding.content.setError(null);
        binding.title.setError(null);
        boolean cancel = false;
        View focusView = null;

        // 内容
        if (TextUtils.isEmpty(binding.content.getText().toString())) {
            binding.content.setError("内容不能为空");
            focusView = binding.content;
            cancel = true;
        }

        // Only the content is checked, because onClick has already filled the title before calling
        // this.
        if (cancel) {
            focusView.requestFocus();
        } else {
            postForumAction();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.sendBtn) {
            // Login is checked first; logged-out users are routed to the login screen and nothing
            // is sent.
            if (MyApp.getInstance().login()) {
                // mode is non-null here, because the send button only gets this listener when a
                // mode was given.
                if (mode.equals("forum")) {
                    UserData.DataBean loginData = MyApp.getInstance().getUserData();
                    // 未设置昵称使用ID
                    if (loginData.getNickname() == null || loginData.getNickname().isEmpty()) {
                        // Builds the hidden title from the nickname, or the uid when no nickname
                        // is set, followed by "的动态" and the current timestamp. For example, uid
                        // 1024 gives "1024的动态" plus the timestamp.
                        binding.title.setText(loginData.getUid() + "的动态" + Utils.getCurrentTimestamp());
                    } else {
                        binding.title.setText(loginData.getNickname() + "的动态" + Utils.getCurrentTimestamp());
                    }
                    attemptPostForum();
                } else if (mode.equals("comment") || mode.equals("reply")) {
                    binding.content.setError(null);
                    if (TextUtils.isEmpty(binding.content.getText().toString())) {
                        binding.content.setError("内容不能为空");
                        binding.content.requestFocus();
                    } else {
                        commentAction();
                    }
                }
            } else {
                ModuleMediator.login(this);
            }
        }
    }
}
