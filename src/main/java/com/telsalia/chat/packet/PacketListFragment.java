/*
 * Shows one paged list of packets in a pull-to-refresh ListView. The title argument set by
 * newInstance picks the mode sent to NetApi.PACKET_LIST. Refresh, load-more and the first display
 * all call getData, which reads the page number from the SwipeRefreshView and hands the parsed
 * rows to setAdapter. setAdapter replaces rows on page "1", appends them otherwise, and tells the
 * refresh view whether the page was empty. Tapping a row serializes that DataBean to JSON and
 * starts PacketViewActivity with it.
 */
package com.telsalia.chat.packet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.Route;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.chat.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("ALL")
public class PacketListFragment extends Fragment {

    private Context mContext;
    private String mode = "悬赏红包";
    private SwipeRefreshView refresh;
    private ListView list;
    private PacketListAdapter packetAdapter;

    /**
     * Stores the title in the arguments bundle rather than a field, because the framework keeps
     * arguments when it recreates the fragment.
     */
    public static PacketListFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString("title", title);
        PacketListFragment fragment = new PacketListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mContext is the host activity; the adapter, error messages and navigation all use it.
        mContext = getActivity();

        Bundle args = getArguments();
        if (args != null) {
            this.mode = args.getString("title");
        }

        View view = View.inflate(mContext, R.layout.packet_list_fragment, null);
        refresh = view.findViewById(R.id.refresh);
        list = view.findViewById(R.id.list);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Skips rows for which the adapter returns no item.
                if (packetAdapter.getData(position) == null) return;
                // The whole bean is passed as one JSON string to Route.start.
                String packetJson = JSON.toJSONString(packetAdapter.getData(position));
                Route.start(mContext, PacketViewActivity.class, packetJson);
            }
        });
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
        getData();
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("page", refresh.getPage());
        // Maps the title to the request mode: the default title gives "complete", the second known
        // title gives "share", and any other title gives "mine".
        switch (mode) {
            case "悬赏红包":
                params.put("mode", "complete");
                break;
            case "分享红包":
                params.put("mode", "share");
                break;
            default:
                params.put("mode", "mine");
        }
        NetUtils.newRequest().url(NetApi.PACKET_LIST).params(params).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                NetError.showError(mContext, code);
                // A failed request still goes through setAdapter with null, which creates the
                // adapter on the first call and ends loading with the empty flag set.
                setAdapter(null);
            }

            @Override
            public void onSuccess(String data) {
                PacketListData res = JSON.parseObject(data, PacketListData.class);
                if (res.getCode() == 200) {
                    setAdapter(res.getData());
                } else {
                    NetError.showError(mContext, res.getCode(), res.getMsg());
                    // A non-200 reply ends loading without changing the rows already shown.
                    refresh.onLoadEnd(true);
                }
            }
        });
    }

    private void setAdapter(List<PacketListData.DataBean> data) {
        // The first response creates the adapter whatever the page. Later responses replace rows
        // on page "1" and append on any other page, so page "2" adds its rows below page one.
        if (packetAdapter == null) {
            packetAdapter = new PacketListAdapter(mContext, data);
            list.setAdapter(packetAdapter);
        } else {
            if (refresh.getPage().equals("1")) {
                packetAdapter.setData(data);
            } else {
                packetAdapter.addData(data);
            }
        }
        // true when the response brought no rows, including the null passed after a failure.
        refresh.onLoadEnd(data == null || data.isEmpty());
    }
}
