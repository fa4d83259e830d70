/*
 * Loads forum posts page by page into a ForumListAdapter and drives pull-to-refresh and load-more
 * through SwipeRefreshView. Each refresh or load-more call to getForumData sends the refresh
 * view's current page number, and every response goes through setAdapter. setAdapter creates the
 * adapter on the first response, then replaces the list on page "1" and appends on later pages.
 * The mode argument becomes the adapter's banner flag.
 */
package com.telsalia.chat.forum;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.chat.R;

import java.util.List;

public class ForumListFragment extends Fragment {
    private Context mContext;
    private RecyclerView recycler;
    private SwipeRefreshView refresh;
    /**
     * Default used when no arguments exist. It is handed to the adapter as its banner flag, so
     * "show" makes the banner grid visible.
     */
    private String mode = "show";
    private ForumListAdapter forumListAdapter;

    public static ForumListFragment newInstance(String mode) {
        Bundle bundle = new Bundle();
        bundle.putString("mode", mode);
        ForumListFragment frag = new ForumListFragment();
        frag.setArguments(bundle);
        return frag;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getString returns null when the key is absent, and a null mode hides the banner.
            mode = arguments.getString("mode");
        }
        mContext = getActivity();
        View view = View.inflate(mContext, R.layout.fragment_forum_list, null);
        recycler = view.findViewById(R.id.recycler);
        refresh = view.findViewById(R.id.refresh);
        return view;
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override public void onRefresh() {
                getForumData();
            }

            @Override public void onLoadMore() {
                if (forumListAdapter != null) {
                    // Switches the footer to its loading state before the next page is requested;
                    // addData switches it back when that page arrives.
                    forumListAdapter.setLoading(true);
                }
                getForumData();
            }
        });

        getForumData();
    }

    /**
     * 获取文章列表
     */
    public void getForumData() {
        // The page number comes from the refresh view, and setAdapter later uses it again to
        // choose between replacing and appending. The category is always "5".
        NetUtils.newRequest()
            .url(NetApi.FORUM_LIST)
            .put("page", refresh.getPage())
            .put("cate_id", "5")
            .execute(new NetUtils.onDisposeListener() {
                @Override public void onFailure(int error) {
                    NetError.showError(mContext, error);
                    // Failures still go through setAdapter with null so the refresh view's loading
                    // state ends.
                    setAdapter(null);
                }

                @Override public void onSuccess(String body) {
                    ForumListData data = JSON.parseObject(body, ForumListData.class);
                    if (data.getCode() == 200) {
                        setAdapter(data.getData());
                    } else {
                        NetError.showError(mContext, data.getCode(), data.getMsg());
                        setAdapter(null);
                    }
                }
            });
    }

    private void setAdapter(List<ForumListData.DataBean> data) {
        // The first response, even a failed one, creates the adapter, which starts empty for null
        // data, with a one-column GridLayoutManager. After that, page "1" replaces the list and
        // any other page appends to it.
        if (recycler.getAdapter() == null) {
            GridLayoutManager manager = new GridLayoutManager(mContext, 1);
            recycler.setLayoutManager(manager);
            forumListAdapter = new ForumListAdapter(mContext, data, mode);
            recycler.setAdapter(forumListAdapter);
        } else {
            if (refresh.getPage().equals("1")) {
                forumListAdapter.setData(data);
            } else {
                forumListAdapter.addData(data);
            }
        }
        // Null or empty results tell the refresh view that no more data followed.
        refresh.onLoadEnd(data == null || data.isEmpty());
    }
}
