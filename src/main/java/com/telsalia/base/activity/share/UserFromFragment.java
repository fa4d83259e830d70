/*
 * Lists the users at one referral level, chosen by the "from" argument, and loads pages from
 * SHARE_LIST. The page number comes from the SwipeRefreshView. Refresh and load-more both call
 * getData, and setAdapter replaces the rows when the page is "1" and appends them otherwise. The
 * host activity can call updateAdapter to replace the whole list with one search result. Tapping a
 * row with a uid other than "0" opens ModuleMediator.shop for that user.
 */
package com.telsalia.base.activity.share;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.R;
import com.telsalia.base.activity.user.UserFromData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.view.SwipeRefreshView;

import java.util.List;

public class UserFromFragment extends Fragment {
    private ListView list;

    private SwipeRefreshView refresh;
    private UserFromAdapter userFromAdapter;
    private Context mContext;
    /**
     * Default level used when no arguments are set; onCreateView overwrites it from the "from"
     * argument.
     */
    private String from = "1";
    /**
     * Read from the host intent's "extra" string. It stays null when there is no activity or no
     * extra, and is sent as the "auditUser" parameter unchanged.
     */
    private String auditUser;

    /**
     * The value is stored as "from" and sent as the "level" request parameter.
     */
    public static UserFromFragment newInstance(String from) {
        Bundle args = new Bundle();
        args.putString("from", from);
        UserFromFragment fragment = new UserFromFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        if (getActivity() != null) {
            auditUser = getActivity().getIntent().getStringExtra("extra");
        }
        if (getArguments() != null) {
            from = getArguments().getString("from");
        }
        View view = View.inflate(mContext, R.layout.user_from_fragment, null);
        list = view.findViewById(R.id.list);
        refresh = view.findViewById(R.id.refresh);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows whose uid is null or "0" ignore the tap.
                if(userFromAdapter.getData(position) != null) {
                    String uid = userFromAdapter.getData(position).getUid();
                    if (uid != null && !uid.equals("0")) {
                        ModuleMediator.shop(mContext, uid, null);
                    }
                }
            }
        });
        refresh.setFooterStyle(SwipeRefreshView.FooterStyle.black);
        refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getData();
            }
            @Override
            public void onLoadMore() {
                getData();
            }
        });
        // The first load runs here, after the listeners are attached. Its page number is whatever
        // refresh.getPage() returns initially.
        getData();
    }

    /**
     * Sends page, level and auditUser. A failure or a non-200 code still calls setAdapter(null),
     * so the refresh view always leaves its loading state.
     */
    public void getData() {
        NetUtils.newRequest().url(NetApi.SHARE_LIST).put("page", refresh.getPage())
                .put("level", from).put("auditUser", auditUser)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        setAdapter(null);
                        NetError.showError(mContext, code);
                    }

                    @Override
                    public void onSuccess(String data) {
                        UserFromData userFromData = JSON.parseObject(data, UserFromData.class);
                        if (userFromData.getCode() == 200) {
                            setAdapter(userFromData.getData());
                        } else {
                            setAdapter(null);
                            NetError.showError(mContext, userFromData.getCode(), userFromData.getMsg());
                        }
                    }
                });
    }

    /**
     * Clears the adapter's list in place and adds the single result. A null result shows a toast
     * and leaves the rows unchanged. This needs an adapter already built by an earlier getData
     * reply.
     */
    public void updateAdapter(UserFromData.DataBean data) {
        if (data != null) {
            userFromAdapter.getData().clear();
            userFromAdapter.getData().add(data);
            userFromAdapter.notifyDataSetChanged();
        }else {
            DialogUtils.toast(mContext, "无记录！");
        }
    }

    /**
     * The first call builds the adapter from whatever arrived, even null. Later calls reattach it
     * if the ListView has none, then replace or append the rows. For example, after page "1" gives
     * 10 rows and page "2" gives 10 more, the list holds 20.
     */
    private void setAdapter(List<UserFromData.DataBean> data) {
        if (userFromAdapter == null) {
            userFromAdapter = new UserFromAdapter(mContext, data);
            list.setAdapter(userFromAdapter);
        } else {
            if (list.getAdapter() == null) {
                list.setAdapter(userFromAdapter);
            }
            if (refresh.getPage().equals("1")) {
                userFromAdapter.setData(data);
            } else {
                userFromAdapter.addData(data);
            }
        }
        // Passes true when the data is null or empty, for example when a page returns zero rows,
        // so the refresh view can treat loading as finished.
        refresh.onLoadEnd(data == null || data.isEmpty());
    }
}
