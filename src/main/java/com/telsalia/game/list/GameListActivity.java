/*
 * Hosts a four-tab pager with a header. The tabs are one GameListFragmentFast followed by three
 * GameListFragment pages with modes "9", "1" and "3". The header's back, joined and search buttons
 * finish the activity or open the matching screens. A pulsing activityBox opens a welfare-center
 * page in the in-app browser. For a logged-in user, that tap builds a query of device and user
 * parameters with an MD5 keycode and hands the URL to Route.browser. Without a login it only
 * starts the login flow.
 */
package com.telsalia.game.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.adapter.ViewPagerAdapter;
import com.telsalia.base.data.DevicesData;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.game.R;
import com.telsalia.game.databinding.GameListActivityBinding;
import com.telsalia.game.home.GameJoinedActivity;
import com.telsalia.game.home.GameSearchActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

public class GameListActivity extends AppCompatActivity implements View.OnClickListener {

    private final List<Fragment> mFragments = new ArrayList<>();
    public GameListActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding=GameListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With edge-to-edge drawing enabled, the root is padded by the system-bar insets so
        // content is not drawn under them. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.back.setOnClickListener(this);
        binding.joined.setOnClickListener(this);
        binding.search.setOnClickListener(this);

        binding.activityBox.setOnClickListener(this);

        // The titles below are passed beside this list, four entries for four fragments in the
        // same order. Keep both lists aligned when adding or moving a tab.
        mFragments.add(new GameListFragmentFast());
        mFragments.add(GameListFragment.newInstance("9"));
        mFragments.add(GameListFragment.newInstance("1"));
        mFragments.add(GameListFragment.newInstance("3"));

        List<String> titles = Arrays.asList("快赚", "日榜", "益智", "手游");

        binding.pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), titles, mFragments));
        binding.tab.setupWithViewPager(binding.pager);

        // The box scales between 0.95 and 1.15 around a pivot at 80% of its width and 50% of its
        // height. Each direction takes 800 ms and reverses forever, so one grow-and-shrink cycle
        // lasts 1600 ms.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.95f, 1.15f, 0.95f, 1.15f, Animation.RELATIVE_TO_SELF, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(800);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        binding.activityBox.startAnimation(scaleAnimation);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.back) {
            finish();
        } else if (vId == R.id.joined) {
            Intent intent = new Intent(this, GameJoinedActivity.class);
            startActivity(intent);
        } else if (vId == R.id.search) {
            Intent intent = new Intent(this, GameSearchActivity.class);
            startActivity(intent);
        } else if (vId == R.id.activityBox) {
            // A logged-out user is sent to login and no URL is built, since appsign comes from the
            // user id.
            if (!MyApp.getInstance().login()) {
                ModuleMediator.login(this);
                return;
            }

            DevicesData devicesData = MyApp.getInstance().getDevicesData();
            String androidosv = devicesData.getAndroidVersion();
            String appid = Config.GAME_XW_ID;
            String appsign = MyApp.getInstance().getUid();
            // The whole DevicesData object is serialized once. The same string feeds both the
            // signature and the alldevices parameter.
            String alldevices = JSON.toJSONString(devicesData);
            String xwversion = "2";
            String key = Config.GAME_XW_KEY;

            //准备请求参数
            Map<String, String> data = new HashMap<>();
            data.put("ptype", "2");
            data.put("androidosv", androidosv);
            data.put("xwversion", xwversion);
            data.put("appid", appid);
            data.put("appsign", appsign);
            data.put("alldevices", alldevices);

            // keycode is the MD5 of appid, androidosv, xwversion, appsign, alldevices and key
            // concatenated in that order. ptype is not covered, and key itself is never sent. Any
            // value put into data has to be the same string used here.
            String sign = ApiSign.getMd5(appid + androidosv + xwversion + appsign + alldevices + key);
            data.put("keycode", sign);

            // HttpUrl.parse returns null for a malformed base URL. In that case the tap does
            // nothing.
            HttpUrl httpUrl = HttpUrl.parse(Config.HOST_XW + "welfarecenter");
            if (httpUrl != null) {
                HttpUrl.Builder builder = httpUrl.newBuilder();
                for (Map.Entry<String, String> entry : data.entrySet()) {
                    //空值不传参
                    if (entry.getValue() != null && !entry.getValue().isEmpty()) {
                        builder.addQueryParameter(entry.getKey(), entry.getValue());
                    }
                }

                Route.browser(this, "游戏试玩", builder.build().toString(), "Game");
            }
        }
    }
}
