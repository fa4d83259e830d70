/*
 * Lists the games the user has joined, loaded page by page from the ad-wall host. Tapping a row
 * opens GameViewActivity, and two buttons open reward pages in the in-app browser. getGameList
 * fills the shared params map with device data and a signed keycode, then sends it with the
 * refresh view's page number. setAdapter creates the adapter, replaces its data on page 1, or
 * appends later pages. requestBrowser reuses that map, so the reward buttons open nothing until
 * getGameList has run for a signed-in user.
 */
package com.telsalia.game.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.data.DevicesData;
import com.telsalia.base.data.game.GameListBean;
import com.telsalia.base.data.game.GameListData;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.game.R;
import com.telsalia.game.databinding.GameJoinedActivityBinding;
import com.telsalia.game.view.GameViewActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

public class GameJoinedActivity extends AppCompatActivity implements View.OnClickListener {

    private GameJoinedActivityBinding binding;
    /**
     * Empty until a signed-in getGameList fills it, and shared with requestBrowser afterwards.
     */
    private final Map<String, String> params = new HashMap<>();
    private GameJoinedAdapter gameAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = GameJoinedActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Unlike the home screen, the top inset is padded too.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // 点击事件
        binding.back.setOnClickListener(this);
        binding.menu.setOnClickListener(this);
        binding.rewardBox.setOnClickListener(this);
        // 设置点击事件
        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A null bean opens nothing; otherwise the bean goes to GameViewActivity as JSON
                // in the gameData extra.
                if (gameAdapter.getData(position) != null) {
                    Intent intent = new Intent(GameJoinedActivity.this, GameViewActivity.class);
                    intent.putExtra("gameData", JSON.toJSONString(gameAdapter.getData(position)));
                    startActivity(intent);
                }
            }
        });
        // 设置加载更多样式
        binding.refresh.setFooterStyle(SwipeRefreshView.FooterStyle.black);
        // Refresh and load-more run the same request; only binding.refresh.getPage(), read when
        // the request is built, tells them apart.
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
        // 获取游戏列表
        getGameList();
        // 缩放动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.95f, 1.15f, 0.95f, 1.15f,
                Animation.RELATIVE_TO_SELF, 0.8F, Animation.RELATIVE_TO_SELF, 0.5F);
        scaleAnimation.setDuration(800);// 设置动画持续时间
        scaleAnimation.setRepeatCount(Animation.INFINITE);//设置动画循环次数
        scaleAnimation.setRepeatMode(Animation.REVERSE);//设置动画模式, 反方向重复
        binding.rewardBox.startAnimation(scaleAnimation);
    }

    // 游戏列表
    private void getGameList() {
        // Guests go to login and no request is sent, leaving params empty.
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(this);
            return;
        }
        DevicesData devicesData = MyApp.getInstance().getDevicesData();
        String osv = devicesData.getAndroidVersion();
        String appId = Config.GAME_XW_ID;
        String appSign = MyApp.getInstance().getUid();
        String devices = JSON.toJSONString(devicesData);
        params.put("ptype", "2");
        params.put("androidosv", osv);
        params.put("xwversion", "2");
        params.put("appid", appId);
        params.put("appsign", appSign);
        params.put("alldevices", devices);
        // Same keycode formula as the home promotion link, so both must change together.
        params.put("keycode", ApiSign.getMd5(appId + osv + "2" + appSign + devices + Config.GAME_XW_KEY));
        NetUtils.newRequest()
                .url(Config.HOST_XW + "adwall/api/myActionAdList")
                .params(params)
                .put("page", binding.refresh.getPage())
                .put("pagesize", "20")
                .setMethod("get")
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        // setAdapter(null) still runs on failure, so the refresh view's loading
                        // state ends.
                        setAdapter(null);
                        NetError.showError(GameJoinedActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String json) {
                        GameListData data = JSON.parseObject(json, GameListData.class);
                        // This host signals success with status 0, not the code 200 used by the
                        // app's own API.
                        if (data.getStatus() == 0) {
                            setAdapter(data.getList());
                        } else {
                            setAdapter(null);
                            NetError.showError(GameJoinedActivity.this, data.getStatus(), data.getMsg());
                        }
                    }
                });
    }

    private void setAdapter(List<GameListBean> list) {
        // The first result creates the adapter, even with a null list. Later, page "1" replaces
        // the data and other pages append. onLoadEnd gets true for a null or empty list; an empty
        // page 3, for example, passes true.
        if (binding.list.getAdapter() == null) {
            gameAdapter = new GameJoinedAdapter(this, list);
            binding.list.setAdapter(gameAdapter);
        } else {
            if (binding.refresh.getPage().equals("1")) {
                gameAdapter.setData(list);
            } else {
                gameAdapter.addData(list);
            }
        }
        binding.refresh.onLoadEnd(list == null || list.isEmpty());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {// 返回
            finish();
        } else if (v.getId() == R.id.menu) {// 奖励记录
            requestBrowser("奖励记录", Config.HOST_XW + "awardlog");
        } else if (v.getId() == R.id.rewardBox) {// 奖励领取
            requestBrowser("奖励领取", Config.HOST_XW + "getaward");
        }
    }

    // 打开浏览器
    private void requestBrowser(String title, String url) {
        // Opens nothing while params is empty, which is the state before a signed-in getGameList
        // has filled it.
        if (params == null || params.isEmpty()) return;
        HttpUrl httpUrl =  HttpUrl.parse(url);
        if (httpUrl != null) {
            HttpUrl.Builder httpBuilder = httpUrl.newBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Null or empty values are dropped from the query, as on the home screen.
                if (entry.getValue() != null && !entry.getValue().isEmpty()) {
                    httpBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                }
            }
            Route.browser(this, title, httpBuilder.build().toString(), "Game");
        }
    }
}
