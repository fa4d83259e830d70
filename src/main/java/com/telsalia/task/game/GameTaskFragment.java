/*
 * Lists quick-earn games from the game wall, loaded page by page into a ListView. onViewCreated
 * sets up item clicks and the refresh and load-more listeners, then requests the first page.
 * getGameList signs each request with device data and the uid, and both callbacks pass the result
 * to setAdapter. setAdapter creates the adapter on the first result, replaces rows on page 1 and
 * appends them on later pages. A tapped game is serialized to JSON and opened in the game task
 * screen.
 */
package com.telsalia.task.game;

import android.content.Context;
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
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.task.R;

import java.util.List;

public class GameTaskFragment extends Fragment {
    private Context mContext;
    /**
     * Supplies the page number for each request and is told when a load ends.
     */
    private SwipeRefreshView refresh;
    private ListView list;
    /**
     * Stays null until the first response arrives in setAdapter.
     */
    private GameTaskAdapter gameAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        View view = View.inflate(getActivity(), R.layout.task_list_fragment, null);
        refresh = view.findViewById(R.id.refresh);
        list = view.findViewById(R.id.list);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // A null item at the tapped position opens nothing.
                if (gameAdapter.getData(position) != null) {
                    Bundle result = new Bundle();
                    result.putString("gameData", JSON.toJSONString(gameAdapter.getData(position)));
                    ModuleMediator.start(mContext, "com.telsalia.help.game.GameTaskViewActivity", result);
                }
            }
        });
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

    /**
     * No login check is made here; uid is read as it stands.
     */
    private void getGameList() {
        DevicesData devicesData = MyApp.getInstance().getDevicesData();
        String androidOsv = devicesData.getAndroidVersion();
        String appID = Config.GAME_XW_ID;
        String uid = MyApp.getInstance().getUid();
        String alldevices = JSON.toJSONString(devicesData);
        // The key is the MD5 of appid, Android version, the literal "2", uid, device JSON and
        // Config.GAME_XW_KEY in that order, matching the values sent below.
        String keycode = ApiSign.getMd5(appID + androidOsv + "2" + uid + alldevices + Config.GAME_XW_KEY);
        NetUtils.newRequest().url(Config.HOST_XW + "adwall/api/quickEarnList")
                .put("page", refresh.getPage())
                .put("pagesize", "20")
                .put("ptype", "2")
                .put("androidosv", androidOsv)
                .put("xwversion", "2")
                .put("appid", appID)
                .put("appsign", uid)
                .put("alldevices", alldevices)
                .put("keycode", keycode)
                .setMethod("get")
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        // A failure passes null so the loading state ends before the error is
                        // shown.
                        setAdapter(null);
                        NetError.showError(mContext, code);
                    }

                    @Override
                    public void onSuccess(String result) {
                        GameListData gameListData = JSON.parseObject(result, GameListData.class);
                        // Status 0 means success. Any other status shows the server message and
                        // ends loading as a failure does.
                        if (gameListData.getStatus() == 0) {
                            setAdapter(gameListData.getList());
                        } else {
                            setAdapter(null);
                            NetError.showError(mContext, gameListData.getStatus(), gameListData.getMsg());
                        }
                    }
                });
    }

    private void setAdapter(List<GameListBean> gameList) {
        // The first result creates the adapter even when it is null. Page "1" replaces the rows
        // and any later page appends them.
        if (list.getAdapter() == null) {
            gameAdapter = new GameTaskAdapter(mContext, gameList);
            list.setAdapter(gameAdapter);
        } else if (refresh.getPage().equals("1")) {
            gameAdapter.setData(gameList);
        } else {
            gameAdapter.addData(gameList);
        }
        // Passes true when the list is null or empty.
        refresh.onLoadEnd(gameList == null || gameList.isEmpty());
    }
}
