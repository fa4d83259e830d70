/*
 * Shows one paged store list tab. The tab title from the arguments chooses the query parameters in
 * getStoreData, and SwipeRefreshView supplies the page number and triggers both refresh and
 * load-more, which both call that same method. setAdapter replaces the rows when the page is "1"
 * and appends otherwise, then reports whether the result was empty. Tapping a row opens a task
 * view for "reward" items, or AppViewActivity with the item serialized as JSON.
 */
package com.telsalia.store.list;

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
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.store.R;
import com.telsalia.store.view.AppViewActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商店列表
 */

public class StoreListFragment extends Fragment {
    /**
     * Default mode, used when the fragment has no arguments.
     */
    private String mode = "最新";
    private StoreListAdapter storeAdapter;
    private Context mContext;
    private ListView storeList;
    private SwipeRefreshView swipeRefresh;

    /**
     * The mode is stored under the "title" key, which onCreateView reads back.
     */
    public static StoreListFragment newInstance(String mode) {
        Bundle bundle = new Bundle();
        bundle.putString("title", mode);
        StoreListFragment tabFragment = new StoreListFragment();
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mode = bundle.getString("title");
        }
        mContext = getActivity();
        // The layout is inflated without a parent; the list and refresh views are looked up here
        // so onViewCreated can wire them.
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
                // The item is read again through getData(position) in each branch.
                if (storeAdapter.getData(position) != null) {
                    String action = storeAdapter.getData(position).getAction();
                    // A null action is mapped to "" because a switch on a null String throws
                    // NullPointerException; "" then takes the default branch.
                    switch (action == null ? "" : action) {
                        case "reward":
                            // Reward items open a task view with the item's download url.
                            ModuleMediator.taskView(mContext, storeAdapter.getData(position).getDown_url(), null);
                            break;

                        case "xianwan":
                            break;

                        default:
                            Intent intent = new Intent(mContext, AppViewActivity.class);
                            // The whole item is serialized to JSON and passed under "appJson".
                            intent.putExtra("appJson", JSON.toJSONString(storeAdapter.getData(position)));
                            mContext.startActivity(intent);
                    }
                }
            }
        });

        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.storeColor));
        swipeRefresh.setFooterStyle(SwipeRefreshView.FooterStyle.black);
        // Refresh and load-more call the same method; which page is fetched comes from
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

    // 获取商店列表
    public void getStoreData() {
        Map<String, String> params = new HashMap<>();
        // The page is sent as the string the refresh view reports.
        params.put("page", swipeRefresh.getPage());

        // Example: tab "游戏" sends classify_id=5 and "最新" sends sort=new; any title not listed adds
        // nothing but the page.
        switch (mode) {
            case "小程序": params.put("classify_id", "11"); break;
            case "购物": params.put("classify_id", "1"); break;
            case "游戏": params.put("classify_id", "5"); break;
            case "其它": params.put("classify_id", "9"); break;
            case "最新": params.put("sort", "new"); break;
            default: break;
        }

        NetUtils.newRequest().url(NetApi.STORE_LIST).params(params).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onSuccess(String response) {
                StoreListData data = JSON.parseObject(response, StoreListData.class);
                // Success is decided by the code in the body; any other code shows the server
                // message.
                if (data.getCode() == 200) {
                    setAdapter(data.getData());
                } else {
                    NetError.showError(mContext, data.getCode(), data.getMsg());
                    // Passing null still runs setAdapter, so the refresh view's loading state is
                    // ended.
                    setAdapter(null);
                }
            }

            @Override
            public void onFailure(int httpCode) {
                NetError.showError(mContext, httpCode);
                setAdapter(null);
            }
        });
    }

    private void setAdapter(List<StoreListData.DataBean> data) {
        // The first response creates the adapter with whatever it got, null included, whatever the
        // page.
        if (storeAdapter == null) {
            storeAdapter = new StoreListAdapter(mContext, data);
            storeList.setAdapter(storeAdapter);
        } else {
            // The adapter is attached again if the list has none.
            if (storeList.getAdapter() == null) {
                storeList.setAdapter(storeAdapter);
            }
            // Page "1" replaces the rows, as on a pull-to-refresh; any other page appends them.
            if (swipeRefresh.getPage().equals("1")) {
                storeAdapter.setData(data);
            } else {
                storeAdapter.addData(data);
            }
        }
        // Passes true when the result is null or empty, false otherwise.
        swipeRefresh.onLoadEnd(data == null || data.isEmpty());
    }
}
