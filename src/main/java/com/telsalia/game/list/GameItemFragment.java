/*
 * Shows one paged, pull-to-refresh list of game items for a single type, given through newInstance
 * and "all" when no arguments exist. getGameList builds a signed request to the api/list endpoint.
 * It reads the current page from the SwipeRefreshView and passes the parsed rows to setAdapter.
 * The first response installs a GameItemAdapter. After that, page "1" replaces the rows and any
 * other page appends them. Tapping a row serializes its item to JSON and opens GameShowActivity
 * with it under the "gameData" extra.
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
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.Config;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.game.R;
import com.telsalia.game.data.GameItemData;
import com.telsalia.game.show.GameShowActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameItemFragment extends Fragment {

    private Context mContext;
    /**
     * Sent as the request's "type" parameter on every page. It is overwritten only when arguments
     * exist, and then the "type" key's value is used even if it is null.
     */
    private String type = "all";
    private GameItemAdapter gameAdapter;

    private SwipeRefreshView refresh;
    private ListView list;

    public GameItemFragment() {
    }

    /**
     * The type is stored under the "type" key and read back in onCreateView, where it replaces
     * the default "all".
     */
    public static GameItemFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        GameItemFragment fragment = new GameItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The hosting activity is kept as the context for the adapter, the detail Intent and the
        // error messages shown from network callbacks.
        mContext = getActivity();
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
        }
        View view = View.inflate(getActivity(), R.layout.game_item_fragment, null);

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
                // The list has no rows until setAdapter has run, so gameAdapter is already
                // assigned by the time a click can arrive.
                if (gameAdapter.getData(position) != null) {
                    Intent intent = new Intent(mContext, GameShowActivity.class);
                    // The whole item travels as a JSON string, so the receiving activity has to
                    // parse "gameData" back into the same shape.
                    intent.putExtra("gameData", JSON.toJSONString(gameAdapter.getData(position)));
                    startActivity(intent);
                }
            }
        });

        //刷新加载
        refresh.setFooterStyle(SwipeRefreshView.FooterStyle.black);
        // Refresh and load-more run the same request. What separates them is the page value
        // refresh.getPage() reports when the request is built, and setAdapter reads that same
        // value again.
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
        // A JSON object string that holds the value of getOaid() under the key "7".
        String devices = "{\"7\":\"" + MyApp.getInstance().getDevicesData().getOaid() + "\"}";
        Map<String, String> params = new HashMap<>();

        params.put("media_id", Config.GAME_DY_ID);
        params.put("user_id", MyApp.getInstance().getUid());
        params.put("device_ids", devices);
        params.put("device_type", "2");
        // Only these four parameters go through setGameSign. page, size and type are added to the
        // request afterwards, so they sit outside the map passed for signing.
        Map<String, String> data = ApiSign.setGameSign(params);

        NetUtils.newRequest().setMethod("get").url(Config.HOST_ADS66 + "api/list").params(data)
                .put("page", refresh.getPage())
                .put("size", "20")
                .put("type", type)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        // A failure still goes through setAdapter with null, so onLoadEnd(true)
                        // runs and the refresh view leaves its loading state.
                        setAdapter(null);

                        NetError.showError(mContext, code);
                    }

                    @Override
                    public void onSuccess(String data) {
                        GameItemData itemData = JSON.parseObject(data, GameItemData.class);

                        // Only status_code 200 counts as success. Any other code is handled like a
                        // failure but shows the server's message.
                        if (itemData.getStatus_code() == 200) {
                            setAdapter(itemData.getData());
                        } else {
                            setAdapter(null);
                            NetError.showError(mContext, itemData.getStatus_code(), itemData.getMessage());
                        }
                    }
                });
    }

    /**
     * 设置适配器
     *
     * @param data 数据
     */
    private void setAdapter(List<GameItemData.DataBean> data) {
        // The adapter is created on the first response for whatever page it is, even one carrying
        // null or failure data. Later responses check the page: a refresh reporting "1" calls
        // setData, and a load-more reporting "2" calls addData.
        if (list.getAdapter() == null) {
            gameAdapter = new GameItemAdapter(mContext, data);
            list.setAdapter(gameAdapter);
        } else {
            if (refresh.getPage().equals("1")) {
                gameAdapter.setData(data);
            } else {
                gameAdapter.addData(data);
            }
        }
        // Passes true whenever this response brought no rows, including after a failure.
        refresh.onLoadEnd(data == null || data.isEmpty());
    }
}
