/*
 * Shows a paged, pull-to-refresh list of goods: either all goods or, when launched with the extra
 * "mine", only those filtered by the current user's uid. onCreate registers a result launcher for
 * the post screen and wires the refresh view so both refresh and load-more call getGoodsData. It
 * then sets the mode and the shared query params and loads the first page. getGoodsData sends
 * those params plus the refresh view's current page and passes the parsed list to setAdapter,
 * which creates, replaces or appends adapter data. A successful return from the post screen
 * triggers another load.
 */
package com.telsalia.help.goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.help.R;
import com.telsalia.help.databinding.GoodsListActivityBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsListActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Launches the post screen and receives its result; created in onCreate because AndroidX
     * requires registration before the activity is started.
     */
    private ActivityResultLauncher<Intent> launcher;
    private GoodsListActivityBinding binding;
    private GoodsListAdapter goodsListAdapter;
    private String mode;
    /**
     * Extra query params reused by every request; they hold only the "mine" uid filter, and only
     * in mine mode.
     */
    private final Map<String, String> params = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = GoodsListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                // Only RESULT_OK reloads; the reload uses the refresh view's current page, not a
                // forced first page.
                if (resultCode == RESULT_OK) {
                    getGoodsData();
                }
            }
        });

        binding.back.setOnClickListener(this);
        binding.post.setOnClickListener(this);
        binding.mine.setOnClickListener(this);

        // Refresh and load-more share one request and differ only in the page the refresh view
        // reports.
        binding.refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getGoodsData();
            }

            @Override
            public void onLoadMore() {
                getGoodsData();
            }
        });

        mode = getIntent().getStringExtra("extra");
        if (mode != null && mode.equals("mine")) {
            binding.title.setText("我的出售");
            binding.mine.setVisibility(View.GONE);
            // The current user's uid goes under key "mine", which narrows GOODS_LIST to that
            // user's goods.
            params.put("mine", MyApp.getInstance().getUid());
        }

        getGoodsData();
    }

    public void getGoodsData() {
        // The shared params go first, then page is added on top for this call.
        NetUtils.newRequest()
                .url(NetApi.GOODS_LIST)
                .params(params)
                .put("page", binding.refresh.getPage())
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int errorCode) {
                        NetError.showError(GoodsListActivity.this, errorCode);
                        setAdapter(null);
                    }

                    @Override
                    public void onSuccess(String response) {
                        GoodsListData data = JSON.parseObject(response, GoodsListData.class);
                        if (data.getCode() == 200) {
                            setAdapter(data.getData());
                        } else {
                            // Unlike the failure path, an error code skips setAdapter, so existing
                            // rows stay and only paging is ended.
                            NetError.showError(GoodsListActivity.this, data.getCode(), data.getMsg());
                            binding.refresh.onLoadEnd(true);
                        }
                    }
                });
    }

    /**
     * The first call creates the adapter. Later calls replace rows on page "1" and append on any
     * other page, for example page "2" adds its items after page one's. Null or an empty list
     * tells the refresh view there is no more data.
     */
    private void setAdapter(List<GoodsListData.DataBean> data) {
        if (goodsListAdapter == null) {
            goodsListAdapter = new GoodsListAdapter(this, data, mode);
            binding.list.setAdapter(goodsListAdapter);
        } else if (binding.refresh.getPage().equals("1")) {
            goodsListAdapter.setData(data);
        } else {
            goodsListAdapter.addData(data);
        }
        binding.refresh.onLoadEnd(data == null || data.isEmpty());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.post) {
            // The "from" extra tells the post screen it was opened from goods; it is started
            // through the launcher so its result can trigger a reload.
            Intent intent = new Intent(this, GoodsPostActivity.class);
            intent.putExtra("from", "goods");
            launcher.launch(intent);
        } else if (id == R.id.mine) {
            // Opens another instance of this activity with "mine", the value onCreate checks to
            // show only the user's goods.
            Route.start(this, GoodsListActivity.class, "mine");
        }
    }
}
