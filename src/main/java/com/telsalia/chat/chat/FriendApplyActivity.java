/*
 * Shows the signed-in user's friend-application records in a paged, pull-to-refresh list and sends
 * each tap either into a chat or into FriendSetActivity. getApplyList posts the refresh view's
 * current page to the apply-list endpoint, and setAdapter either creates the adapter, replaces its
 * rows on page "1", or appends them on later pages. Before launching FriendSetActivity, a tap
 * stores the row index in realPosition. The matching launcher callback later uses that index to
 * change the row's status locally instead of reloading the list. A row is the user's own
 * application when the user's uid equals the row's account.
 */
package com.telsalia.chat.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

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
import com.telsalia.base.activity.user.UserData;
import com.telsalia.base.data.chat.ChatData;
import com.telsalia.base.network.ChatApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.chat.ChatRoute;
import com.telsalia.chat.R;
import com.telsalia.chat.databinding.ActivityFriendApplyBinding;

import java.util.List;

public class FriendApplyActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityFriendApplyBinding binding;
    private FriendApplyAdapter applyAdapter;
    /**
     * Index of the last tapped row, written by the item click listener before either launcher is
     * launched and read back by both result callbacks.
     */
    private int realPosition;

    /**
     * Both launchers are registered in onCreate because registerForActivityResult has to be called
     * before the activity starts; applyLauncher serves the user's own applications and
     * refuseLauncher serves incoming ones.
     */
    private ActivityResultLauncher<Intent> applyLauncher;
    private ActivityResultLauncher<Intent> refuseLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityFriendApplyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // EdgeToEdge lets content draw behind the system bars, so the root view is padded by their
        // insets to keep the list and back button clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.back.setOnClickListener(this);

        applyLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        if (resultCode == RESULT_OK) { //申请发送成功
                            // Returns without change if no adapter exists yet or the stored index
                            // no longer yields a record.
                            if (applyAdapter == null || applyAdapter.getData(realPosition) == null) return;
                            // RESULT_OK here means FriendSetActivity sent the application; status
                            // "3" is not "1" or "2", so the adapter's default branch shows the
                            // waiting label for this outgoing row.
                            applyAdapter.getData(realPosition).setStatus("3"); //已申请，等待确认
                            applyAdapter.notifyDataSetChanged();
                        }
                    }
                });

        refuseLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        if (resultCode == RESULT_OK) { //拒绝申请
                            if (applyAdapter == null || applyAdapter.getData(realPosition) == null) return;
                            // Status "2" makes the adapter show the refused label and leave the
                            // button without a click listener.
                            applyAdapter.getData(realPosition).setStatus("2"); //已拒绝
                            applyAdapter.notifyDataSetChanged();
                        }
                    }
                });

        // Read once when the screen is created; if it is null, every row is treated as an incoming
        // application.
        final UserData.DataBean userData = MyApp.getInstance().getUserData();
        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                realPosition = position;
                ChatData.ApplyBean data = applyAdapter.getData(position);
                if (data == null) return;
                // Status "1" means the friendship exists, so the chat opens with the other party:
                // to_uid and to_nickname when the user sent the application, uid and nickname when
                // the user received it.
                if (data.getStatus().equals("1")) { //进入聊天
                    if (userData != null && userData.getUid().equals(data.getAccount())) { //我申请的，申请已被通过
                        ChatRoute.chat(FriendApplyActivity.this, data.getTo_uid(), data.getTo_nickname());
                    } else {
                        ChatRoute.chat(FriendApplyActivity.this, data.getUid(), data.getNickname());
                    }
                } else { //无法聊天
                    // Any other status opens the profile screen; the extras depend on who sent the
                    // application, and FriendSetActivity reads "mode" to decide whether its button
                    // sends or rejects.
                    Intent intent = new Intent(FriendApplyActivity.this, FriendSetActivity.class);
                    if (userData != null && userData.getUid().equals(data.getAccount())) { //我申请的
                        intent.putExtra("mode", "apply");
                        intent.putExtra("uid", data.getTo_uid());
                        applyLauncher.launch(intent);
                    } else { //申请加我好友的
                        intent.putExtra("mode", "audit");
                        intent.putExtra("uid", data.getUid());
                        // FriendSetActivity's reject request needs this id and sends nothing when
                        // the extra is absent.
                        intent.putExtra("applyID", data.getApply_friend_id());
                        // Only the first content entry's message is passed, the same one the
                        // adapter shows in the row.
                        if (data.getContent() != null && !data.getContent().isEmpty()) {
                            intent.putExtra("content", data.getContent().get(0).getSend_msg());
                        }
                        refuseLauncher.launch(intent);
                    }
                }
            }
        });

        binding.refresh.setFooterStyle(SwipeRefreshView.FooterStyle.black);
        // Refresh and load-more both call getApplyList because the refresh view holds the page
        // number; setAdapter then decides from that page whether to replace or append.
        binding.refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getApplyList();
            }

            @Override
            public void onLoadMore() {
                getApplyList();
            }
        });

        getApplyList();
    }

    //查询好友申请记录
    private void getApplyList() {
        // The page value is sent exactly as the refresh view returns it; setAdapter compares that
        // same value with "1".
        NetUtils.newRequest().url(ChatApi.FRIEND_APPLY_LIST).put("page",
                        binding.refresh.getPage()).chat(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                // Passing null still reaches onLoadEnd in setAdapter, so the refresh or load
                // indicator stops even when the request fails.
                setAdapter(null);
                NetError.showError(FriendApplyActivity.this, code);
            }

            @Override
            public void onSuccess(String response) {
                ChatData data = JSON.parseObject(response, ChatData.class);
                // Success needs both a response code of 200 and a result_status of 2000; otherwise
                // the list is ended with null and the failing code is shown.
                if (data.getCode() == 200) {
                    if (data.getData().getResult_status() == 2000) {
                        setAdapter(data.getData().getApply_list());
                    } else { //其他错误
                        setAdapter(null);
                        NetError.showError(FriendApplyActivity.this, data.getData().getResult_status());
                    }
                } else {
                    setAdapter(null);
                    NetError.showError(FriendApplyActivity.this, data.getCode());
                }
            }
        });
    }

    /**
     * The first call creates the adapter even with null data. Later calls replace the rows when
     * the page is "1" and append them otherwise. onLoadEnd gets true when data is null or empty,
     * so a later page that returns zero rows reports the end of the list.
     */
    private void setAdapter(List<ChatData.ApplyBean> data) {
        if (applyAdapter == null) {
            applyAdapter = new FriendApplyAdapter(this, data);
            binding.list.setAdapter(applyAdapter);
        } else {
            if (binding.refresh.getPage().equals("1")) {
                applyAdapter.setData(data);
            } else {
                applyAdapter.addData(data);
            }
        }
        binding.refresh.onLoadEnd(data == null || data.isEmpty());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }

}
