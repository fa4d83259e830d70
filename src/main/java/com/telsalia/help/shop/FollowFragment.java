/*
 * Loads a user's followers or followed users into a ListView, one page at a time, with
 * pull-to-refresh and load-more. The mode and user id arrive through the arguments Bundle from
 * newInstance and are read in onCreateView. onViewCreated then wires the listeners and makes the
 * first request. Every reply goes through setAdapter, which builds the adapter once, then replaces
 * or appends rows according to the current page. It also tells the refresh view whether loading
 * has ended.
 */
package com.telsalia.help.shop;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.help.AppRoute;
import com.telsalia.help.R;

import java.util.List;

public class FollowFragment extends Fragment {
    private FollowAdapter followAdapter;
    private ListView followList;
    private SwipeRefreshView swipeRefresh;
    private Context mContext;

    /**
     * Defaults that hold only when the fragment has no arguments; otherwise onCreateView
     * overwrites both.
     */
    private String mode = "fans";
    private String toUid = "0";

    public static FollowFragment newInstance(String mode, String toUid) {
        Bundle args = new Bundle();
        // The mode is stored under the key "title", and onCreateView reads it back from there.
        args.putString("title", mode);
        args.putString("toUid", toUid);
        FollowFragment followFragment = new FollowFragment();
        followFragment.setArguments(args);
        return followFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mode = bundle.getString("title");
            toUid = bundle.getString("toUid");
        }

        mContext = getActivity();
        View view = View.inflate(mContext, R.layout.follow_fragment, null);

        followList = view.findViewById(R.id.followList);
        swipeRefresh = view.findViewById(R.id.swipeRefresh);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        followList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a row opens that user's shop: fans rows use fans_uid and follow rows use
                // uid.
                if (followAdapter.getData(position) != null) {
                    if (mode.equals("fans")) {
                        AppRoute.shop(mContext, followAdapter.getData(position).getFans_uid(), null);
                    }else {
                        AppRoute.shop(mContext, followAdapter.getData(position).getUid(), null);
                    }
                }
            }
        });

        // Refresh and load-more run the same request. The only difference is the page number the
        // refresh view reports, which getFollowData sends.
        swipeRefresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getFollowData();
            }

            @Override
            public void onLoadMore() {
                getFollowData();
            }
        });

        getFollowData();
    }

    /**
     * Picks the fans or follow list endpoint by mode and sends the page and target uid. Failures
     * and non-200 codes still call setAdapter(null), so the refresh view ends its loading state.
     */
    private void getFollowData() {
        String url;
        if (mode.equals("fans")) {
            url = NetApi.USER_FANS_LIST;
        } else {
            url = NetApi.USER_FOLLOW_LIST;
        }

        NetUtils.newRequest().url(url)
                .put("page", swipeRefresh.getPage())
                .put("uid", toUid)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(mContext, code);
                        setAdapter(null);
                    }

                    @Override
                    public void onSuccess(String json) {
                        FollowData data = JSON.parseObject(json, FollowData.class);
                        if (data.getCode() == 200) {
                            setAdapter(data.getData());
                        } else {
                            NetError.showError(mContext, data.getCode(), data.getMsg());
                            setAdapter(null);
                        }
                    }
                });
    }

    private void setAdapter(List<FollowData.DataBean> list) {
        // The first reply creates the adapter even when the list is null; later replies reuse it.
        if (followAdapter == null) {
            followAdapter = new FollowAdapter(mContext, list, mode);
            followList.setAdapter(followAdapter);
        } else {
            if (followList.getAdapter() == null) {
                followList.setAdapter(followAdapter);
            }

            // Page "1" replaces the rows, as after a refresh; any later page, such as "2", appends
            // to them.
            if (swipeRefresh.getPage().equals("1")) {
                followAdapter.setData(list);
            } else {
                followAdapter.addData(list);
            }
        }

        // A null or empty page tells the refresh view there is nothing more to load.
        swipeRefresh.onLoadEnd((list == null || list.isEmpty()));
    }
}
