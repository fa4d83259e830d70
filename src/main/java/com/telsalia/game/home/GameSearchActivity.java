/*
 * Searches games by name through an external list API and shows the results in a paged list with
 * pull-to-refresh and load-more. The keyboard search action and the search button both store the
 * query in gameName and call getGameList. getGameList sends a signed GET request using the page
 * held by the refresh view. setAdapter creates the adapter on the first result, then replaces the
 * list on page "1" and appends on later pages. Tapping a row opens GameViewActivity with that item
 * as JSON.
 */
package com.telsalia.game.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.data.DevicesData;
import com.telsalia.base.data.game.GameListBean;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.Utils;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.game.R;
import com.telsalia.game.data.GameListData;
import com.telsalia.game.databinding.GameSearchActivityBinding;
import com.telsalia.game.list.GameListAdapter;
import com.telsalia.game.view.GameViewActivity;

import java.util.List;

public class GameSearchActivity extends AppCompatActivity implements View.OnClickListener {

    private GameSearchActivityBinding binding;
    private String gameName;
    private GameListAdapter gameAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = GameSearchActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Pads the root by the system-bar insets, since edge-to-edge drawing otherwise puts
        // content under the bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.back.setOnClickListener(this);
        binding.searchBtn.setOnClickListener(this);

        // 设置键盘搜索监听
        binding.searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    gameName = binding.searchText.getText().toString();
                    // Unlike the search button, this check does not trim, so a query of only
                    // spaces is sent.
                    if (gameName.isEmpty()) {
                        binding.searchText.setError("游戏名称不能为空");
                        binding.searchText.requestFocus();
                    } else {
                        binding.searchText.setError(null);
                        getGameList();
                    }
                    // Returning true consumes the search action; other editor actions pass
                    // through.
                    return true;
                }
                return false;
            }
        });

        // 设置点击监听
        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (gameAdapter.getData(position) != null) {
                    Intent intent = new Intent(GameSearchActivity.this, GameViewActivity.class);
                    // The row's item travels as a JSON string under the "gameData" extra.
                    intent.putExtra("gameData", JSON.toJSONString(gameAdapter.getData(position)));
                    startActivity(intent);
                }
            }
        });

        // 设置下拉刷新
        binding.refresh.setFooterStyle(SwipeRefreshView.FooterStyle.black);
        // Refresh and load-more both send the same request; the page number comes from
        // binding.refresh.getPage(), which setAdapter also reads.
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
    }

    private void getGameList() {
        // When logged out, the user is sent to the login screen and no request is made.
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(this);
            return;
        }
        Utils.hideInput(this);

        DevicesData devices = MyApp.getInstance().getDevicesData();
        String androidosv = devices.getAndroidVersion();
        String appid = Config.GAME_XW_ID;
        String params = JSON.toJSONString(devices);
        String appsign = MyApp.getInstance().getUid();
        // The MD5 covers appid, androidosv, the literal "2", the uid, the device JSON and the key,
        // in that order. It must match the values sent below, so changing any of them means
        // changing this concatenation too.
        String keycode = ApiSign.getMd5(appid + androidosv + "2" + appsign + params + Config.GAME_XW_KEY);

        NetUtils.newRequest()
                .url(Config.HOST_XW + "try/API/try_api_list")
                .put("page", binding.refresh.getPage())
                .put("pagesize", "20")
                .put("ptype", "2")
                .put("androidosv", androidosv)
                .put("xwversion", "2")
                .put("appid", appid)
                .put("appsign", appsign)
                .put("alldevices", params)
                .put("keycode", keycode)
                .put("adname", gameName)
                .setMethod("get")
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        // A failure ends loading through setAdapter with null, which on the first
                        // call still creates an adapter.
                        setAdapter(null);
                        NetError.showError(GameSearchActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String data) {
                        GameListData result = JSON.parseObject(data, GameListData.class);
                        // A status of 0 means success; any other status shows the message and ends
                        // loading without touching the list.
                        if (result.getStatus() == 0) {
                            setAdapter(result.getItems());
                        } else {
                            NetError.showError(GameSearchActivity.this, result.getStatus(), result.getMsg());
                            binding.refresh.onLoadEnd(true);
                        }
                    }
                });
    }

    private void setAdapter(List<GameListBean> appList) {
        // The first response of any kind creates the adapter, even if it belongs to a later page.
        if (binding.list.getAdapter() == null) {
            gameAdapter = new GameListAdapter(this, appList);
            binding.list.setAdapter(gameAdapter);
        } else {
            // On page "1", for example a new search or a refresh, the old results are replaced; on
            // other pages they are appended.
            if (binding.refresh.getPage().equals("1")) {
                gameAdapter.setData(appList);
            } else {
                gameAdapter.addData(appList);
            }
        }
        // A null or empty page is reported as the end of the data.
        binding.refresh.onLoadEnd(appList == null || appList.isEmpty());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {// 返回按钮
            finish();
        } else if (id == R.id.searchBtn) {
            gameName = binding.searchText.getText().toString();
            // The button trims the text, so spaces alone are rejected here, although the stored
            // gameName keeps them.
            if (gameName.trim().isEmpty()) {
                binding.searchText.setError("搜索ID不能为空");
                binding.searchText.requestFocus();
            } else {
                binding.searchText.setError(null);
                getGameList();
            }
        }
    }
}
