/*
 * Shows the detail page for one app whose record arrives as JSON in the "appJson" intent extra.
 * The record is rendered at once through AppViewAdapter, then fetched again from the server by
 * version id, and the response replaces it. The field appData holds the current record and is
 * shared by the scroll listener, the share dialog, the download counter and the click handler;
 * setAdapter is the only place it is replaced after onCreate. The download button's label and tap
 * action both depend on whether the action is "minApp" and whether is_developer is "1".
 */
package com.telsalia.store.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.Route;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ShareSDK;
import com.telsalia.base.tools.Utils;
import com.telsalia.store.R;
import com.telsalia.store.databinding.AppViewActivityBinding;
import com.telsalia.store.list.StoreSearchActivity;

/**
 * 应用详情页
 */
public class AppViewActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Inflated in onCreate before any listener is attached, so every handler can rely on it being
     * set.
     */
    private AppViewActivityBinding binding;
    /**
     * Starts as the record parsed from the intent and is swapped for each successful server
     * response in setAdapter; it stays null if the extra is missing or does not parse.
     */
    private AppViewData.DataBean appData;
    private AppViewAdapter appViewAdapter;
    /**
     * Read from the "mode" extra; the value "edit" makes getAppData request the audit version
     * instead of the published one.
     */
    private String mode;                    //编辑模式
    /**
     * Set only in onCreate, when a developer app's package_name is found installed on the device.
     */
    private boolean installed = false;      //开发者应用，安装标识
    private boolean alreadyDown = false;     //开发者应用，已下载标识

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = AppViewActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Edge-to-edge drawing puts content behind the system bars, so the root view is padded by
        // their insets; the insets are returned unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (view, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        ShareSDK.register(this);
        binding.back.setOnClickListener(this);
        binding.search.setOnClickListener(this);
        binding.share.setOnClickListener(this);
        binding.btnDown.setOnClickListener(this);
        String json = getIntent().getStringExtra("appJson");
        // Without a usable record the page keeps only its button listeners: no adapter is attached
        // and no request is sent.
        if (json == null) return;
        appData = JSON.parseObject(json, AppViewData.DataBean.class);
        if (appData == null) return;
        mode = getIntent().getStringExtra("mode");
        // The first matching rule sets the label: a mini-program wins even if is_developer is "1";
        // developer apps get the download label, replaced by the installed label when the package
        // is on the device; anything else gets the open-link label.
        if ("minApp".equals(appData.getAction())) {
            binding.btnDown.setText("启动小程序"); //直接跳转
        } else if (appData.getIs_developer() != null && appData.getIs_developer().equals("1")) {
            binding.btnDown.setText("下 载"); //下载包
            if (Utils.isAppInstalled(this, appData.getPackage_name())) {
                binding.btnDown.setText("已安装");
                installed = true;
            }
        } else {
            binding.btnDown.setText("打开链接");
        }
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is cleared as soon as the refresh starts, not when the request
                // finishes.
                binding.swipeRefresh.setRefreshing(false);
                getAppData();
            }
        });
        binding.appRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The GridLayoutManager installed in setAdapter extends LinearLayoutManager, so
                // this cast holds.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) return;
                // Position 0 is the info header. Once it scrolls off (for example first visible =
                // 2), the toolbar shows the app name; otherwise it shows the generic title.
                if (layoutManager.findFirstVisibleItemPosition() >= 1) {
                    binding.title.setText(appData.getApp_name());
                } else {
                    binding.title.setText("应用详情");
                }
            }
        });
        // Blanking the description keeps the adapter's description box hidden until the server's
        // full record arrives.
        appData.setDescribe("");
        setAdapter(appData);
        getAppData();
    }

    /**
     * 请求服务器应用数据
     */
    public void getAppData() {
        String app_version_id = appData.getApp_version_id();
        // In edit mode the pending audit version is loaded instead of the live one.
        if (mode != null && mode.equals("edit")) {
            app_version_id = appData.getAudit_app_version_id();
        }
        // A missing, empty or "0" id means there is nothing to fetch, so the spinner is stopped
        // and no request is made.
        if (app_version_id == null || app_version_id.isEmpty() || app_version_id.equals("0")) {
            binding.swipeRefresh.setRefreshing(false);
            return;
        }
        NetUtils.newRequest()
                .url(NetApi.STORE_INFO)
                .put("app_version_id", app_version_id)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onSuccess(String resData) {
                        AppViewData data = JSON.parseObject(resData, AppViewData.class);
                        // Only code 200 replaces the page data; any other code shows the server's
                        // message and leaves the current record on screen.
                        if (data.getCode() == 200) {
                            setAdapter(data.getData());
                        } else {
                            NetError.showError(AppViewActivity.this, data.getCode(), data.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        NetError.showError(AppViewActivity.this, errorCode);
                    }
                });
    }

    private void setAdapter(AppViewData.DataBean data) {
        // appData is replaced first so the scroll title and button actions use the new record. The
        // first call creates the adapter with a one-column grid, and later calls reuse it.
        appData = data;
        if (appViewAdapter == null) {
            appViewAdapter = new AppViewAdapter(this, appData);
            binding.appRecycle.setLayoutManager(new GridLayoutManager(this, 1));
            binding.appRecycle.setAdapter(appViewAdapter);
        } else {
            appViewAdapter.updateRecycler(data);
        }
    }

    /**
     * 分享对话框
     */
    private void showShareDialog() {
        final Bundle params = new Bundle();
        // With a record, the app's name and summary are shared; without one, a fixed title and
        // description are used. The link is always Config.HOST.
        if (appData != null) {
            params.putString("title", "" + appData.getApp_name());
            params.putString("desc", "" + appData.getSimple());
        } else {
            params.putString("title", "悬赏帮");
            params.putString("desc", "悬赏帮APP，手机应用导航App！");
        }
        params.putString("url", Config.HOST);
        params.putString("QQSchemeUrl", Config.HOST);
        Route.share(this, params);
    }

    /**
     * 更新应用下载次数
     */
    private void updateDownTimes() {
        // The request is not awaited: both callbacks are empty, so success or failure does not
        // change the page.
        if (appData == null) return;
        NetUtils.newRequest()
                .url(NetApi.STORE_DOWN)
                .put("app_id", appData.getApp_id())
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onSuccess(String resData) {

                    }

                    @Override
                    public void onFailure(int errorCode) {
                    }
                });
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btnDown) {
            if (appData == null) return;
            // The count is posted on every tap that has a record, before the app-specific action
            // runs.
            updateDownTimes();
            // Mini-programs are opened through ShareSDK with the invite code and down_url;
            // non-developer apps open down_url in the system browser.
            if ("minApp".equals(appData.getAction())) {
                ShareSDK.weChatMinApp(AppViewActivity.this, appData.getInvite_code(), appData.getDown_url());
            } else if (appData.getIs_developer() == null || !appData.getIs_developer().equals("1")) {
                Route.systemBrowser(AppViewActivity.this, appData.getDown_url());
            }

        } else if (viewId == R.id.search) {
            Intent intent = new Intent(this, StoreSearchActivity.class);
            startActivity(intent);

        } else if (viewId == R.id.share) {
            showShareDialog(); //分享
        } else if (viewId == R.id.back) {
            finish();
        }
    }
}
