/*
 * Shows a paged list of the user's store listings, filtered by a type string from the fragment
 * arguments, with MyStoreAdapter drawing the rows. onCreateView reads the type and finds the list
 * and refresh views. onViewCreated then wires item taps, pull-to-refresh and load-more before
 * fetching the first page. Each fetch asks STORE_MINE for the page held by the refresh view.
 * setAdapter replaces the rows for page one or appends them for later pages, then tells the
 * refresh view whether the page was empty.
 */
package com.telsalia.store.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.store.R;
import com.telsalia.store.list.StoreListData;
import com.telsalia.store.view.AppViewActivity;

import java.util.List;

public class MyStoreFragment extends Fragment {

    private Context mContext;
    private MyStoreAdapter storeAdapter;
    private SwipeRefreshView swipeRefresh;
    private ListView storeList;
    /**
     * This value is used when no arguments are set. A bundle without a "type" key sets it to null,
     * since Bundle.getString returns null for a missing key.
     */
    private String type = "1";

    public MyStoreFragment() {
    }

    /**
     * The type is stored in the fragment arguments, which Android keeps when it recreates the
     * fragment.
     */
    public static MyStoreFragment newInstance(String type) {

        Bundle args = new Bundle();
        args.putString("type", type);
        MyStoreFragment fragment = new MyStoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
        }

        mContext = getActivity();
        View view = View.inflate(getActivity(), R.layout.store_list_fragment, null);
        storeList = view.findViewById(R.id.list);
        swipeRefresh = view.findViewById(R.id.refresh);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        storeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows without a status are unpaid templates, so a tap on the row opens nothing.
                // Their actions live in the row's own boxes.
                if (storeAdapter.getData(position) == null
                        || storeAdapter.getData(position).getStatus() == null) {
                    return;
                }
                Intent intent = new Intent(mContext, AppViewActivity.class);
                // Listings waiting for review or that failed review open AppViewActivity in edit
                // mode. Every other listing with a status opens in view mode.
                String mode = "view";
                //等待审核和审核失败可以编辑
                if (storeAdapter.getData(position).getStatus().equals("4")
                        || storeAdapter.getData(position).getStatus().equals("5")) {
                    mode = "edit";
                }
                intent.putExtra("mode", mode);
                intent.putExtra("appJson", JSON.toJSONString(storeAdapter.getData(position)));
                startActivity(intent);
            }
        });
        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.storeColor));
        swipeRefresh.setFooterStyle(SwipeRefreshView.FooterStyle.black);
        // Refresh and load-more run the same request. Which page is fetched depends only on
        // swipeRefresh.getPage().
        swipeRefresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getStoreData();
            }

            @Override
            public void onLoadMore() {
                getStoreData();
            }
        });
        getStoreData();
    }

    public void getStoreData() {
        NetUtils.newRequest()
                .url(NetApi.STORE_MINE)
                .put("page", swipeRefresh.getPage())
                .put("type", type)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(mContext, code);
                        // A failure still goes through setAdapter with null, so the refresh view
                        // is told the load ended. On the first load this creates the adapter with
                        // a null list.
                        setAdapter(null);
                    }

                    @Override
                    public void onSuccess(String data) {
                        StoreListData result = JSON.parseObject(data, StoreListData.class);
                        if (result.getCode() == 200) {
                            setAdapter(result.getData());
                        } else {
                            NetError.showError(mContext, result.getCode(), result.getMsg());
                            // A non-200 code leaves the current rows in place and only ends the
                            // loading state.
                            swipeRefresh.onLoadEnd(true);
                        }
                    }
                });
    }

    private void setAdapter(List<StoreListData.DataBean> data) {
        if (storeAdapter == null) {
            storeAdapter = new MyStoreAdapter(mContext, data);
            storeList.setAdapter(storeAdapter);
        } else {
            // onCreateView inflates a new ListView each time while storeAdapter outlives it, so a
            // new list gets the existing adapter attached here.
            if (storeList.getAdapter() == null) {
                storeList.setAdapter(storeAdapter);
            }
            // Page "1" replaces all rows, and any other page appends its rows after the current
            // ones.
            if (swipeRefresh.getPage().equals("1")) {
                storeAdapter.setData(data);
            } else {
                storeAdapter.addData(data);
            }
        }

        // Passes true when the page brought no rows, which includes the null passed after a failed
        // request.
        swipeRefresh.onLoadEnd(data == null || data.isEmpty());
    }
}
