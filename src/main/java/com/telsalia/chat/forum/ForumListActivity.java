/*
 * Lists forum posts of category "5" page by page, using a SwipeRefreshView that holds the current
 * page number and triggers refresh and load-more. Each fetch goes through getForumData, whose
 * result, or null on any error, goes to setAdapter. On page "1" setAdapter replaces the list, on
 * later pages it appends, and it then tells the refresh view whether loading has ended. A post
 * written in ForumPostActivity that returns RESULT_OK triggers a reload from page 1.
 */
package com.telsalia.chat.forum;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.chat.R;
import com.telsalia.chat.databinding.ActivityForumListBinding;

import java.util.List;

public class ForumListActivity extends AppCompatActivity {

    private ActivityForumListBinding binding;

    private ForumListAdapter forumListAdapter;
    private ActivityResultLauncher<Intent> postLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityForumListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root view by the system bar insets, since edge-to-edge drawing otherwise puts
        // content under those bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        binding.back.setOnClickListener(view -> finish());
        // A sent post comes back as RESULT_OK, and the list then reloads from page 1.
        postLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                binding.refresh.setPage(1);
                getForumData();
            }
        });
        // The post screen gets the same category "5" that the list requests, in forum mode.
        binding.post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ForumListActivity.this, ForumPostActivity.class);
                intent.putExtra("cate", "5");
                intent.putExtra("mode", "forum");
                postLauncher.launch(intent);
            }
        });
        binding.title.setText("动态列表");
        // An optional "blockName" extra replaces the default title.
        String blockName = getIntent().getStringExtra("blockName");
        if (blockName != null) {
            binding.title.setText(blockName);
        }
        binding.refresh.setFooterColor("#333333");
        // Both callbacks fetch the page the refresh view currently holds; load-more also switches
        // the adapter into its loading state first.
        binding.refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getForumData();
            }

            @Override
            public void onLoadMore() {
                if (forumListAdapter != null) {
                    forumListAdapter.setLoading(true);
                }
                getForumData();
            }
        });
        getForumData();
    }

    /**
     * Asks for the refresh view's current page of category "5"; every outcome ends in setAdapter,
     * so the refresh view is always told that loading ended.
     */
    public void getForumData() {
        NetUtils
                .newRequest()
                .url(NetApi.FORUM_LIST)
                .put("page", binding.refresh.getPage())
                .put("cate_id", "5")
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(ForumListActivity.this, code);
                        setAdapter(null);
                    }

                    @Override
                    public void onSuccess(String body) {
                        ForumListData forumListData = JSON.parseObject(body, ForumListData.class);
                        // Only a body code of 200 counts as success; any other code shows the
                        // server message and is treated like an empty page.
                        if (forumListData.getCode() == 200) {
                            setAdapter(forumListData.getData());
                        } else {
                            NetError.showError(ForumListActivity.this, forumListData.getCode(), forumListData.getMsg());
                            setAdapter(null);
                        }
                    }
                });
    }

    /**
     * The first call builds the adapter with a one-column grid, even when the list is null. Later
     * calls replace the data on page "1" and append it on any other page. A null or empty list is
     * reported to onLoadEnd as true.
     */
    private void setAdapter(List<ForumListData.DataBean> list) {
        if (forumListAdapter == null) {
            GridLayoutManager listLayoutManager = new GridLayoutManager(this, 1);
            binding.recycler.setLayoutManager(listLayoutManager);
            forumListAdapter = new ForumListAdapter(ForumListActivity.this, list, "hide");
            binding.recycler.setAdapter(forumListAdapter);
        } else {
            if (binding.refresh.getPage().equals("1")) {
                forumListAdapter.setData(list);
            } else {
                forumListAdapter.addData(list);
            }
        }
        binding.refresh.onLoadEnd(list == null || list.isEmpty());
    }

}
