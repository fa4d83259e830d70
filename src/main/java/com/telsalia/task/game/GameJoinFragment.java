/*
 * Lists the games the signed-in user has joined, loaded page by page into a ListView.
 * onViewCreated sets up item clicks and the refresh and load-more listeners, then asks for the
 * first page. getGameList sends the user's uid, device data and a signed key to the game wall, and
 * both listener callbacks pass the result to setAdapter. setAdapter creates the adapter on the
 * first result, replaces its rows on page 1, and appends them on later pages. A tapped game is
 * serialized to JSON and opened in the game task screen.
 */
package com.telsalia.task.game;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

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
import com.telsalia.task.databinding.TaskJoinFragmentBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameJoinFragment extends Fragment {
    private Context mContext;
    private TaskJoinFragmentBinding binding;
    private GameJoinedAdapter gameAdapter;
    /**
     * Reused by every request: each call overwrites the same keys before it is sent.
     */
    private final Map<String, String> params = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        binding = TaskJoinFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Rows with no data behind them are ignored.
                if (gameAdapter.getData(position) != null) {
                    Bundle result = new Bundle();
                    result.putString("gameData", JSON.toJSONString(gameAdapter.getData(position)));
                    ModuleMediator.start(mContext, "com.telsalia.help.game.GameTaskViewActivity", result);
                }
            }
        });
        // Refresh and load-more both call getGameList. The page number is read from
        // binding.refresh when the request is built.
        binding.refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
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
        // A signed-out user is sent to login and no request is made.
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(mContext);

            return;
        }

        DevicesData devicesData = MyApp.getInstance().getDevicesData();
        String androidOsv = devicesData.getAndroidVersion();
        String appID = Config.GAME_XW_ID;
        String uid = MyApp.getInstance().getUid();
        String alldevices = JSON.toJSONString(devicesData);

        params.put("ptype", "2");
        params.put("androidosv", androidOsv);
        params.put("xwversion", "2");
        params.put("appid", appID);
        params.put("appsign", uid);
        params.put("alldevices", alldevices);
        // The key is the MD5 of appid, Android version, the literal "2", uid, device JSON and
        // Config.GAME_XW_KEY joined in that order. The same values go into the request, so
        // changing one part of the request means changing this sum too.
        params.put("keycode", ApiSign.getMd5(appID + androidOsv + "2" + uid + alldevices + Config.GAME_XW_KEY));

        // The shared params are added first, then page and pagesize, which are not kept in the
        // map.
        NetUtils.newRequest().url(Config.HOST_XW + "adwall/api/myActionAdList")
                .params(params)
                .put("page", binding.refresh.getPage())
                .put("pagesize", "20")
                .setMethod("get")
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        // A failed request still goes through setAdapter with null, which ends the
                        // loading state before the error shows.
                        setAdapter(null);
                        NetError.showError(mContext, code);
                    }

                    @Override
                    public void onSuccess(String result) {
                        GameListData gameListData = JSON.parseObject(result, GameListData.class);
                        // Status 0 means success. Any other status shows the server message and
                        // ends the loading state as a failure does.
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
        // The first result creates the adapter even when the list is null. Page "1" replaces the
        // rows; any other page appends them.
        if (binding.list.getAdapter() == null) {
            gameAdapter = new GameJoinedAdapter(mContext, gameList);
            binding.list.setAdapter(gameAdapter);
        } else if (binding.refresh.getPage().equals("1")) {
            gameAdapter.setData(gameList);
        } else {
            gameAdapter.addData(gameList);
        }
        // Passes true when the list is null or empty.
        binding.refresh.onLoadEnd(gameList == null || gameList.isEmpty());
    }
}
