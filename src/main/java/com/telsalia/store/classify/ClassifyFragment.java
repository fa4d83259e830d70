/*
 * Shows a category list beside a grid of stores. When the view is created it requests both the
 * categories and the stores for classifyID; a tap in ClassifyAdapter later calls getStoreData with
 * a new id. Both requests go through NetUtils and are parsed with fastjson into StoreListData.
 * Code 200 feeds an adapter, while other codes or failures show an error through NetError.
 * Pull-to-refresh always reloads the stores, and reloads the categories only when none are held.
 * Each adapter is created on its first data and updated with setData after that.
 */
package com.telsalia.store.classify;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.view.MyGridView;
import com.telsalia.store.R;
import com.telsalia.store.home.HomeLikeAdapter;
import com.telsalia.store.list.StoreListData;
import com.telsalia.store.list.StoreListData.DataBean;

import java.util.List;

public class ClassifyFragment extends Fragment {

    /**
     * This category id is sent with every store request. It starts at "11" and changes only when
     * getStoreData gets a non-null argument, so a refresh keeps the last chosen category.
     */
    private String classifyID = "11";
    /** Incremented for each store-list request; only the response to the latest one is shown. */
    private int storeRequestSeq;
    private Context mContext;
    private ListView classifyList;
    private ClassifyAdapter classifyAdapter;
    private List<DataBean> classifyData;
    private HomeLikeAdapter likeAdapter;
    private MyGridView classifyGrid;
    private SwipeRefreshLayout swipeRefresh;
    private LinearLayout emptyBox;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        View view = View.inflate(getActivity(), R.layout.classify_store_fragment, null);// 引入fragment对应的布局
        classifyList = view.findViewById(R.id.classifyList);
        swipeRefresh = view.findViewById(R.id.swipeRefresh);
        classifyGrid = view.findViewById(R.id.classifyGrid);
        emptyBox = view.findViewById(R.id.emptyBox);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.storeColor));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A null or empty classifyData means the categories failed or came back empty, so
                // a refresh retries them. The store list is reloaded with the current classifyID
                // either way.
                if (classifyData == null || classifyData.isEmpty()){
                    getClassifyData();
                }
                getStoreData(null);
            }
        });

        // The store request does not wait for the categories, so the two responses may arrive in
        // either order.
        getClassifyData();
        getStoreData(null);
    }

    /**
     * On code 200 the categories go to setAdapter; other codes stop the spinner and show the
     * server message. On a network failure null is bound, which clears classifyData so the next
     * pull-to-refresh asks again.
     */
    public void getClassifyData() {
        NetUtils.newRequest().url(NetApi.STORE_TYPE).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onSuccess(String json) {
                StoreListData data = JSON.parseObject(json, StoreListData.class);
                if (data.getCode() == 200) {
                    setAdapter(data.getData());
                } else {
                    swipeRefresh.setRefreshing(false);
                    NetError.showError(mContext, data.getCode(), data.getMsg());
                }
            }

            @Override
            public void onFailure(int code) {
                NetError.showError(mContext, code);
                setAdapter(null);
            }
        });
    }

    /**
     * A non-null id becomes the new classifyID and starts the spinner. A null id, as sent at
     * startup and on refresh, reuses the stored one.
     */
    public void getStoreData(String classifyID) {
        if (classifyID != null) {
            this.classifyID = classifyID;
            swipeRefresh.setRefreshing(true);
        }
        // For example, tapping A takes seq 1 and tapping B takes seq 2. If A's response arrives
        // last, storeRequestSeq is already 2, so it returns without touching the grid.
        final int seq = ++storeRequestSeq;
        NetUtils.newRequest()
                .url(NetApi.STORE_LIST)
                .put("classify_id", this.classifyID)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onSuccess(String json) {
                        if (seq != storeRequestSeq) {
                            return;
                        }
                        StoreListData data = JSON.parseObject(json, StoreListData.class);

                        if (data.getCode() == 200) {
                            setGridAdapter(data.getData());
                        } else {
                            // This path stops the spinner without rebinding, so the grid keeps the
                            // stores it already had.
                            swipeRefresh.setRefreshing(false);
                            NetError.showError(mContext, data.getCode(), data.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int code) {
                        // Stale failures are dropped the same way, so they neither show a message
                        // nor empty the grid.
                        if (seq != storeRequestSeq) {
                            return;
                        }
                        NetError.showError(mContext, code);
                        setGridAdapter(null);
                    }
                });
    }

    /**
     * classifyData, which onRefresh checks, is set even when data is null. Later calls reuse the
     * adapter through setData, so its selectPosition is kept.
     */
    private void setAdapter(List<DataBean> data) {
        this.classifyData = data;
        if (classifyAdapter == null) {
            classifyAdapter = new ClassifyAdapter(mContext, data, this);
            classifyList.setAdapter(classifyAdapter);
        } else {
            classifyAdapter.setData(data);
        }
    }

    /**
     * The spinner stops here for both success and failure. emptyBox shows for a null or empty list
     * and hides otherwise.
     */
    private void setGridAdapter(List<DataBean> data) {
        swipeRefresh.setRefreshing(false);
        if (likeAdapter == null) {
            likeAdapter = new HomeLikeAdapter(mContext, data, 0);
            classifyGrid.setAdapter(likeAdapter);
        } else {
            likeAdapter.setData(data);
        }
        if (data == null || data.isEmpty()) {
            emptyBox.setVisibility(View.VISIBLE);
        } else {
            emptyBox.setVisibility(View.GONE);
        }
    }
}
