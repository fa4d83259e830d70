/*
 * Shows one paged, pull-to-refresh list of games for the mode given to newInstance. The mode
 * defaults to "0" and is sent as the request's adtype. getGameList calls try_api_list with the
 * same device fields and MD5 keycode that GameListActivity uses. The parsed items go to
 * setHomeAdapter when the mode is "0", or to setListAdapter otherwise. Both setters install the
 * adapter on the first response, then replace rows on page "1" and append them on later pages. A
 * row click serializes the item from the adapter matching the mode and opens GameViewActivity with
 * it under "gameData".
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
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.Config;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.game.R;
import com.telsalia.game.data.GameListData;
import com.telsalia.game.home.GameHomeAdapter;
import com.telsalia.game.view.GameViewActivity;

import java.util.List;

public class GameListFragment extends Fragment {

    private Context mContext;
    /**
     * Chooses the adapter for the fragment's whole life. "0" routes every response and click to
     * gameHomeAdapter, and any other value routes them to gameListAdapter.
     */
    private String mode = "0";
    private GameListAdapter gameListAdapter;
    /**
     * Only the adapter matching mode is ever created. The other stays null, so every access has to
     * branch on mode first.
     */
    private GameHomeAdapter gameHomeAdapter;

    private SwipeRefreshView refresh;
    private ListView list;

    public GameListFragment() {
    }

    public static GameListFragment newInstance(String mode) {
        Bundle args = new Bundle();
        args.putString("mode", mode);
        GameListFragment fragment = new GameListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mode = bundle.getString("mode");
        }

        mContext = getActivity();
        View view = View.inflate(getActivity(), R.layout.game_list_fragment, null);

        refresh = view.findViewById(R.id.refresh);
        list = view.findViewById(R.id.list);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows exist only after the setter for this mode has run, so the adapter read here
                // is already assigned.
                if (mode.equals("0")) {
                    if (gameHomeAdapter.getData(position) != null) {
                        Intent intent = new Intent(mContext, GameViewActivity.class);
                        intent.putExtra("gameData", JSON.toJSONString(gameHomeAdapter.getData(position)));
                        startActivity(intent);
                    }
                } else {
                    if (gameListAdapter.getData(position) != null) {
                        Intent intent = new Intent(mContext, GameViewActivity.class);
                        intent.putExtra("gameData", JSON.toJSONString(gameListAdapter.getData(position)));
                        startActivity(intent);
                    }
                }
            }
        });

        //刷新加载
        refresh.setFooterStyle(SwipeRefreshView.FooterStyle.black);
        refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getGameList();
            }

            @Override
            public void onLoadMore() {
                getGameList();
            }
        });

        getGameList();
    }

    private void getGameList() {
        // The device data, uid and signature are rebuilt for every page, so each request carries
        // the current values.
        DevicesData devicesData = MyApp.getInstance().getDevicesData();
        String androidosv = devicesData.getAndroidVersion();
        String appid = Config.GAME_XW_ID;
        String appsign = MyApp.getInstance().getUid();
        String alldevices = JSON.toJSONString(devicesData);
        String xwversion = "2";
        String key = Config.GAME_XW_KEY;

        //准备请求参数
        String sign = ApiSign.getMd5(appid + androidosv + xwversion + appsign + alldevices + key);

        NetUtils.newRequest().url(Config.HOST_XW + "try/API/try_api_list")
                .put("page", refresh.getPage())
                .put("pagesize", "20")
                .put("ptype", "2")
                .put("androidosv", androidosv)
                .put("xwversion", "2")
                .put("appid", appid)
                .put("appsign", appsign)
                .put("alldevices", alldevices)
                .put("keycode", sign)
                .put("adtype", mode)
                .setMethod("get")
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        // A failure goes through the setter for the current mode with null, so its
                        // adapter is installed if needed and onLoadEnd(true) runs.
                        if (mode.equals("0")) {
                            setHomeAdapter(null);
                        } else {
                            setListAdapter(null);
                        }

                        NetError.showError(mContext, code);
                    }

                    @Override
                    public void onSuccess(String data) {
                        GameListData gameListData = JSON.parseObject(data, GameListData.class);
                        // This endpoint reports success as status 0, unlike the 200 checked by
                        // GameItemFragment.
                        if (gameListData.getStatus() == 0) {
                            if (mode.equals("0")) {
                                setHomeAdapter(gameListData.getItems());
                            } else {
                                setListAdapter(gameListData.getItems());
                            }
                        } else {
                            NetError.showError(mContext, gameListData.getStatus(), gameListData.getMsg());
                            // An error status leaves the rows as they are and only ends loading,
                            // with true meaning no more data.
                            refresh.onLoadEnd(true);
                        }
                    }
                });
    }

    /**
     * 设置主页适配器
     *
     * @param data 数据
     */
    private void setHomeAdapter(List<GameListBean> data) {
        // The first response creates the adapter whatever its page. After that a refresh with page
        // "1" goes through setData, and any later page, such as "2", goes through addData.
        if (list.getAdapter() == null) {
            gameHomeAdapter = new GameHomeAdapter(mContext, data);
            list.setAdapter(gameHomeAdapter);
        } else {
            if (refresh.getPage().equals("1")) {
                gameHomeAdapter.setData(data);
            } else {
                gameHomeAdapter.addData(data);
            }
        }
        // Receives true when the response had no rows, which covers both the failure path and an
        // empty page.
        refresh.onLoadEnd(data == null || data.isEmpty());
    }

    /**
     * 设置列表适配器
     *
     * @param data 数据
     */
    private void setListAdapter(List<GameListBean> data) {
        // The logic is the same as setHomeAdapter, but for the modes that are not "0".
        if (list.getAdapter() == null) {
            gameListAdapter = new GameListAdapter(mContext, data);
            list.setAdapter(gameListAdapter);
        } else {
            if (refresh.getPage().equals("1")) {
                gameListAdapter.setData(data);
            } else {
                gameListAdapter.addData(data);
            }
        }
        // A null or empty page passes true, just as in setHomeAdapter.
        refresh.onLoadEnd(data == null || data.isEmpty());
    }
}
