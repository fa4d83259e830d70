/*
 * Shows a paged, pull-to-refresh list of games fetched from a remote endpoint, and opens a detail
 * screen for a tapped item. onCreateView inflates the layout and finds the refresh container and
 * the list. onViewCreated wires the click and load listeners and starts the first fetch. Every
 * fetch, whether initial, refresh or load-more, goes through getGameList, which signs the request
 * and passes the parsed list, or null on any error, to setAdapter. setAdapter builds the adapter
 * on its first call; after that it replaces the data when the refresh view is on page "1" and
 * appends otherwise.
 */
package com.telsalia.game.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.data.DevicesData;
import com.telsalia.base.data.game.GameListBean;
import com.telsalia.base.data.game.GameListData;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.Config;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.game.R;
import com.telsalia.game.view.GameViewActivity;

import java.util.List;

public class GameListFragmentFast extends Fragment {

    private SwipeRefreshView refresh;
    private ListView list;

    private Context mContext;
    private GameListAdapterFast gameAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept as a field because the click handler and the network callbacks run later and need a
        // Context for intents and error dialogs.
        mContext = getActivity();

        View view = View.inflate(getActivity(), R.layout.game_list_fragment, null);
        refresh = view.findViewById(R.id.refresh);
        list = view.findViewById(R.id.list);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //列表点击事件
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores taps on positions the adapter has no item for, so no empty item is
                // serialized and sent.
                if (gameAdapter.getData(position) == null)
                    return;

                Intent intent = new Intent(mContext, GameViewActivity.class);
                // The whole item goes to the detail screen as JSON text under the "gameData" key.
                intent.putExtra("gameData", JSON.toJSONString(gameAdapter.getData(position)));
                startActivity(intent);
            }
        });

        //设置刷新样式
        refresh.setFooterStyle(SwipeRefreshView.FooterStyle.black);

        //加载更多方法
        refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Refresh and load-more run the same fetch; the page sent is read from
                // refresh.getPage(), so the refresh view decides whether this is a reload or a
                // next page.
                getGameList();
            }

            @Override
            public void onLoadMore() {
                getGameList();
            }
        });

        //第一次进入获取数据
        getGameList();
    }


    private void getGameList() {
        DevicesData devicesData = MyApp.getInstance().getDevicesData();
        String osv = devicesData.getAndroidVersion();
        String appid = Config.GAME_XW_ID;
        String uid = MyApp.getInstance().getUid();
        String alldevices = JSON.toJSONString(devicesData);
        // The MD5 covers appid, OS version, the literal "2" (the same value as ptype), uid, the
        // device JSON and the key, in that order, so any change to those query values must be
        // matched here.
        String keycode = ApiSign.getMd5(appid + osv + "2" + uid + alldevices + Config.GAME_XW_KEY);

        NetUtils.newRequest().url(Config.HOST_XW + "adwall/api/quickEarnList")
                .put("page", refresh.getPage())
                .put("pagesize", "20")
                .put("ptype", "2")
                .put("androidosv", osv)
                .put("xwversion", "2")
                .put("appid", appid)
                .put("appsign", uid)
                .put("alldevices", alldevices)
                .put("keycode", keycode)
                .setMethod("get")
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onSuccess(String response) {
                        GameListData responseData = JSON.parseObject(response, GameListData.class);
                        // Status 0 is success; on any other status or on failure, setAdapter(null)
                        // still runs so the refresh view leaves its loading state.
                        if (responseData.getStatus() == 0) {
                            setAdapter(responseData.getList());
                        } else {
                            setAdapter(null);
                            NetError.showError(mContext, responseData.getStatus(), responseData.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int code) {
                        setAdapter(null);
                        NetError.showError(mContext, code);
                    }
                });
    }

    private void setAdapter(List<GameListBean> data) {
        if (list.getAdapter() == null) {
            gameAdapter = new GameListAdapterFast(mContext, data);
            list.setAdapter(gameAdapter);
        } else {
            // Page "1" means a fresh load, so the list is replaced; any later page is appended to
            // what is shown.
            if (refresh.getPage().equals("1"))
                gameAdapter.setData(data);
            else
                gameAdapter.addData(data);
        }
        // True marks the end of data, for example when a request failed or a page came back with
        // no items.
        refresh.onLoadEnd((data == null || data.isEmpty()));
    }
}
