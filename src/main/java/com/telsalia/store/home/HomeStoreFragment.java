/*
 * Hosts the store home list inside a pull-to-refresh layout and fills it from two store-list
 * requests: a popular sort limited to 10 and a default sort limited to 30. Both responses write
 * into one shared bean, which is handed to the adapter after each success, so the second reply
 * still finds the other section's data in place. Swipe refresh and the first view creation both
 * issue the same pair of requests. The adapter's more button calls getStoreData with a later page.
 */
package com.telsalia.store.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.store.R;
import com.telsalia.store.list.StoreListData;

public class HomeStoreFragment extends Fragment {
    private RecyclerView storeRecycler;
    private SwipeRefreshLayout swipeRefresh;
    private Context mContext;

    private String mode = "hot";
    private final StoreHomeData.DataBean homeData = new StoreHomeData.DataBean();
    private HomeStoreAdapter homeAdapter;

    /**
     * The mode is stored under the argument key title and read back in onCreateView.
     */
    public static HomeStoreFragment newInstance(String mode) {
        Bundle bundle = new Bundle();
        bundle.putString("title", mode);
        HomeStoreFragment fragment = new HomeStoreFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle saveBundle) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getString returns null when the key is absent, which replaces the default of hot.
            mode = bundle.getString("title");
        }

        mContext = getActivity();
        View view = View.inflate(getActivity(), R.layout.store_home_fragment, null);

        storeRecycler = view.findViewById(R.id.storeRecycler);
        swipeRefresh = view.findViewById(R.id.swipeRefresh);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Passing null lets the adapter start from its own empty bean until the first response
        // arrives.
        homeAdapter = new HomeStoreAdapter(mContext, null, HomeStoreFragment.this);
        storeRecycler.setLayoutManager(new GridLayoutManager(mContext, 1));
        storeRecycler.setAdapter(homeAdapter);

        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.storeColor));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getStoreData("top", 1);
                getStoreData("default", 1);
            }
        });

        getStoreData("top", 1);
        getStoreData("default", 1);
    }

    public void getStoreData(String sort, int page) {
        String limit = sort.equals("top") ? "10" : "30";
        NetUtils.newRequest().url(NetApi.STORE_LIST)
                .put("sort", sort)
                .put("limit", limit)
                .put("page", String.valueOf(page))
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        // Either reply stops the spinner, so after a refresh it can stop while the
                        // other request is still pending.
                        swipeRefresh.setRefreshing(false);
                        NetError.showError(mContext, code);
                    }

                    @Override
                    public void onSuccess(String result) {
                        swipeRefresh.setRefreshing(false);
                        StoreListData store = JSON.parseObject(result, StoreListData.class);
                        if (store.getCode() == 200) {
                            if (sort.equals("top")) {
                                // An empty or missing popular page keeps the previous list and
                                // only shows a toast, so a more click past the last page leaves
                                // the grid unchanged.
                                if (store.getData() != null && !store.getData().isEmpty()) {
                                    homeData.setTopStore(store.getData());
                                } else {
                                    DialogUtils.toast(mContext, "暂无更多");
                                }
                            } else {
                                homeData.setNewStore(store.getData());
                            }
                            // The same bean object is passed each time, so after the first call
                            // the adapter and the fragment share it.
                            homeAdapter.updateRecycler(homeData);
                        } else {
                            NetError.showError(mContext, store.getCode(), store.getMsg());
                        }
                    }
                });
    }
}
