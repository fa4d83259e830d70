/*
 * Shows the comment list of one forum post, with pull-to-refresh and paging, and lets the user
 * comment, reply, approve comments and report them. The post arrives as JSON in the
 * "forumDataJson" extra and is kept in forumData, which every request needs. getArticleInfo
 * replaces forumData with the server's copy, while getCommentData loads the refresh view's current
 * page into the adapter through setAdapter. New comments and replies open ForumPostActivity
 * through a result launcher; an OK result, like a successful approve, reloads the list from page
 * 1. CommentBaseAdapter rows call back into the public showReportDialog, approveAction and
 * launchAction.
 */
package com.telsalia.chat.forum;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.chat.R;
import com.telsalia.chat.databinding.ActivityForumCommentBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForumCommentActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Created by the first setAdapter call and reused afterwards; it stays null until then, which
     * is why onLoadMore checks it.
     */
    private ForumCommentAdapter forumCommentAdapter;
    /**
     * The post being viewed; it is null when the intent carried no JSON, and in that case both
     * network loads stop with a toast.
     */
    private ForumListData.DataBean forumData;
    private ActivityForumCommentBinding binding;
    /**
     * Registered in onCreate, because result launchers must be registered before the activity is
     * started; launchAction uses it.
     */
    private ActivityResultLauncher<Intent> launcher;
    private View reportDialogView;
    /**
     * Built on the first showReportDialog call, together with reportDialogView, and reused for
     * every later report.
     */
    private AlertDialog reportDialog;
    /**
     * Set by the report radio group to one of two fixed reason strings, or to "define" when the
     * user has to type a custom message.
     */
    private String reason;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityForumCommentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root by the system-bar insets so that content is not drawn beneath the bars
        // once edge-to-edge is enabled.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        // Only an OK result from the post screen triggers a reload, and it starts
                        // again at page 1 so that setAdapter replaces the list.
                        if (resultCode == RESULT_OK) {
                            binding.refresh.setPage(1);
                            getCommentData();
                        }
                    }
                }
        );

        binding.back.setOnClickListener(this);
        binding.commentBox.setOnClickListener(this);

        binding.refresh.setFooterBackground("#EDEDED");
        binding.refresh.setFooterEmptyTips("- - 暂无评论内容 - -", false);
        // Refresh and load-more both call getCommentData, which requests whatever page the refresh
        // view reports at that moment.
        binding.refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getCommentData();
            }

            @Override
            public void onLoadMore() {
                if (forumCommentAdapter != null) {
                    // Guarded because the adapter exists only after the first setAdapter call.
                    forumCommentAdapter.setLoading(true);
                }
                getCommentData();
            }
        });
        binding.title.setText("动态内容");
        // The block-name extra, when present, replaces the default title.
        String blockName = getIntent().getStringExtra("blockName");
        if (blockName != null) {
            binding.title.setText(blockName);
        }
        String forumDataJson = getIntent().getStringExtra("forumDataJson");
        // With post data present, the adapter is created at once with no comments, so the list is
        // in place before any request returns.
        if (forumDataJson != null) {
            forumData = JSON.parseObject(forumDataJson, ForumListData.DataBean.class);
            setAdapter(null);
        }
        // Both requests start together and complete independently; comments are shown with
        // whatever forumData holds when their response arrives.
        getArticleInfo();
        getCommentData();
    }

    /**
     * 获取动态信息
     */
    private void getArticleInfo() {
        if (forumData == null) {
            DialogUtils.toast(this, "动态不存在");
            return;
        }
        NetUtils.newRequest()
                .url(NetApi.FORUM_VIEW)
                .put("article_id", forumData.getArticle_id())
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(ForumCommentActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String body) {
                        ForumListDataSingle forumListDataSingle = JSON.parseObject(body,
                                ForumListDataSingle.class);
                        // On code 200 the server's copy replaces forumData; the adapter is not
                        // updated here, so the new data reaches it only at the next setAdapter
                        // call.
                        if (forumListDataSingle.getCode() == 200) {
                            forumData = forumListDataSingle.getData();
                        }
                    }
                });
    }

    /**
     * 获取评论数据
     */
    private void getCommentData() {
        if (forumData == null) {
            DialogUtils.toast(this, "动态不存在");
            return;
        }
        NetUtils.newRequest()
                .url(NetApi.FORUM_COMMENT)
                .put("page", binding.refresh.getPage())
                .put("article_id", forumData.getArticle_id())
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(ForumCommentActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String body) {
                        ForumListData forumListData = JSON.parseObject(body, ForumListData.class);
                        if (forumListData.getCode() == 200) {
                            setAdapter(forumListData.getData());
                        } else {
                            // A non-200 code still calls setAdapter with null, so the refresh
                            // view's loading state ends before the error is shown.
                            setAdapter(null);
                            NetError.showError(ForumCommentActivity.this, forumListData.getCode
                                    (), forumListData.getMsg());
                        }
                    }
                });
    }

    /**
     * 设置适配器
     */
    private void setAdapter(List<ForumListData.DataBean> list) {
        // The first call builds a one-column grid layout and the adapter; later calls either
        // replace or append the data, depending on the current page.
        if (forumCommentAdapter == null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
            binding.recycler.setLayoutManager(gridLayoutManager);
            forumCommentAdapter = new ForumCommentAdapter(this, forumData, list);
            binding.recycler.setAdapter(forumCommentAdapter);
        } else {
            // Page "1" replaces the whole list with this response; any other page appends to the
            // existing rows.
            if (binding.refresh.getPage().equals("1")) {
                forumCommentAdapter.setData(forumData, list);
            } else {
                forumCommentAdapter.addData(forumData, list);
            }
        }
        // A null or empty list tells the refresh view that loading ended with nothing more; a
        // failed request passes null, so it counts as empty.
        binding.refresh.onLoadEnd(list == null || list.isEmpty());
    }

    /**
     * 举报对话框
     */
    public void showReportDialog(final String cid) {
        // The dialog and its view are built only once, including the negative button and the
        // hidden second "other" option; the listeners below are bound again on every call so that
        // they capture the current cid.
        if (reportDialog == null) {
            reportDialogView = View.inflate(this, R.layout.dialog_forum_report, null);
            Button negative = reportDialogView.findViewById(R.id.negative);
            negative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reportDialog.dismiss();
                }
            });

            RadioButton other2 = reportDialogView.findViewById(R.id.other2);
            other2.setVisibility(View.GONE);
            reportDialog = new AlertDialog.Builder(this)
                    .setView(reportDialogView)
                    .setCancelable(false)
                    .create();
        }

        // The custom message box starts hidden and appears only when a choice other than the two
        // fixed reasons is checked.
        final EditText message = reportDialogView.findViewById(R.id.message);
        message.setVisibility(View.GONE);
        RadioGroup reportGroup = reportDialogView.findViewById(R.id.reportGroup);
        reportGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.reason1) {
                    message.setVisibility(View.GONE);
                    reason = "广告垃圾";
                } else if (checkedId == R.id.reason2) {
                    message.setVisibility(View.GONE);
                    reason = "违法违规";
                } else {
                    reason = "define";
                    message.setVisibility(View.VISIBLE);
                }
            }
        });
        // Checking reason1 after the listener is attached resets each showing to the first fixed
        // reason.
        RadioButton reason1 = reportDialogView.findViewById(R.id.reason1);
        reason1.setChecked(true);
        Button positive = reportDialogView.findViewById(R.id.positive);
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For the custom choice, an empty message shows an inline error and keeps the
                // dialog open, otherwise the typed text is sent; a fixed choice sends its reason
                // string itself.
                if (reason != null && reason.equals("define")) {
                    message.setError(null);
                    if (TextUtils.isEmpty(message.getText().toString())) {
                        message.setError("举报原因不能为空");
                        message.requestFocus();
                    } else {
                        reportAction(cid, message.getText().toString());
                    }
                } else {
                    reportAction(cid, reason);
                }
            }
        });
        // The dialog is shown through DialogUtils.showStyle on every call, whether it was just
        // built or reused.
        DialogUtils.showStyle(this, reportDialog);
    }

    /**
     * 举报提交动作
     * 需要登录
     */
    private void reportAction(String cid, String message) {
        // Without a login, the login screen opens and nothing is sent, while the report dialog
        // stays open.
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(this);
            return;
        }
        // Builds a report of type "3" with the user id, the message prefixed into the title, the
        // comment id as the remark and an empty image list as JSON; the map is signed by
        // ApiSign.setTaskSign before it is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("report_type_id", "3");
        params.put("uid", MyApp.getInstance().getUid());
        params.put("title", "评论举报:" + message);
        params.put("remark", cid);
        params.put("imgs", JSON.toJSONString(new ArrayList<String>()));
        NetUtils.newRequest()
                .url(TaskApi.TASK_REPORT_POST)
                .params(ApiSign.setTaskSign(params))
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(ForumCommentActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String body) {
                        MsgResult msgResult = JSON.parseObject(body, MsgResult.class);
                        // Only a 200 code closes the dialog; any other code shows the error and
                        // leaves the dialog open for another try.
                        if (msgResult.getCode() == 200) {
                            DialogUtils.toast(ForumCommentActivity.this, "举报成功");
                            reportDialog.dismiss();
                        } else {
                            NetError.showError(ForumCommentActivity.this, msgResult.getCode(),
                                    msgResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 评论点赞动作
     * 需要登录
     */
    public void approveAction(String cid) {
        // Applies the same login gate as reporting.
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(this);
            return;
        }
        // Sends only the comment id; the counts on screen change only through the reload that
        // follows success.
        NetUtils.newRequest()
                .url(NetApi.FORUM_COMMENT_APPROVE)
                .put("article_comment_id", cid)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(ForumCommentActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String body) {
                        MsgResult msgResult = JSON.parseObject(body, MsgResult.class);
                        if (msgResult.getCode() == 200) {
                            DialogUtils.toast(ForumCommentActivity.this, "操作成功");
                            // After a successful approve, comments are fetched again from page 1.
                            binding.refresh.setPage(1);
                            getCommentData();
                        } else {
                            NetError.showError(ForumCommentActivity.this, msgResult.getCode(),
                                    msgResult.getMsg());
                        }
                    }
                });
    }

    /**
     * A comment row opens the post screen in reply mode with the post id, the comment id and the
     * comment author as title. Null opens it in comment mode for the post itself and adds the post
     * id and title only when forumData is set.
     */
    public void launchAction(ForumListData.DataBean data) {
        Intent intent = new Intent(this, ForumPostActivity.class);
        if (data != null) {
            intent.putExtra("mode", "reply");
            intent.putExtra("aid", data.getArticle_id());
            intent.putExtra("cid", data.getArticle_comment_id());
            intent.putExtra("title", data.getAuthor());
        } else {
            intent.putExtra("mode", "comment");
            if (forumData != null) {
                intent.putExtra("aid", forumData.getArticle_id());
                intent.putExtra("title", forumData.getTitle());
            }
        }
        // The result comes back to the launcher registered in onCreate.
        launcher.launch(intent);
    }

    @Override
    public void onClick(View v) {
        // Back finishes the activity; the comment box starts a new top-level comment.
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.commentBox) {
            launchAction(null);
        }
    }
}
