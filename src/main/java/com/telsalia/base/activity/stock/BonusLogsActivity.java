/*
 * Shows the paged dividend records for one period. The period id comes from the "issue" intent
 * extra and is sent with every page request. Refresh and load-more both call getLogsData with the
 * SwipeRefreshView's current page. Every reply ends in setAdapter, which replaces the rows on page
 * "1", appends them on later pages, and ends the loading state.
 */
package com.telsalia.base.activity.stock;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.R;
import com.telsalia.base.databinding.BonusLogsActivityBinding;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.view.SwipeRefreshView;

import java.util.List;

/**
 * 分红记录
 */
public class BonusLogsActivity extends AppCompatActivity {

    /**
     * Holds the inflated layout views.
     */
    private BonusLogsActivityBinding binding;

    /**
     * Created by the first reply and reused for every later page.
     */
    private BonusLogsAdapter logsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = BonusLogsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // 退出
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Colours of the load-more footer.
        binding.refresh.setFooterColor("#93583a");
        binding.refresh.setFooterBackground("#f3ead9");

        // 刷新
        binding.refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Both gestures send the same request. The page sent comes from the
                // SwipeRefreshView.
                getLogsData();
            }

            @Override
            public void onLoadMore() {
                getLogsData();
            }
        });

        getLogsData();
    }

    /**
     * 获取某期分红的相关记录
     */
    public void getLogsData() {
        // The period id is read from the intent on each request, so every page stays filtered to
        // the same period.
        NetUtils.newRequest()
                .url(NetApi.BONUS_MONEY_LOGS)
                .put("page", binding.refresh.getPage())
                .put("bonus_id", getIntent().getStringExtra("issue"))
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int errCode) {
                        NetError.showError(BonusLogsActivity.this, errCode);
                        // Passing null lets onLoadEnd run after a failure. A non-200 reply does
                        // the same after showing the error.
                        setAdapter(null);
                    }

                    @Override
                    public void onSuccess(String result) {
                        StockLogsData data = JSON.parseObject(result, StockLogsData.class);
                        if (data.getCode() == 200) {
                            setAdapter(data.getData());
                        } else {
                            NetError.showError(BonusLogsActivity.this, data.getCode(), data.getMsg());
                            setAdapter(null);
                        }
                    }
                });
    }

    /**
     * The first call creates the adapter, even with null data. Later calls replace the rows when
     * the page is "1" and append them otherwise.
     */
    private void setAdapter(List<StockLogsData.DataBean> adapterData) {
        if (logsAdapter == null) {
            logsAdapter = new BonusLogsAdapter(this, adapterData);
            binding.list.setAdapter(logsAdapter);
        } else {
            if (binding.refresh.getPage().equals("1")) {
                logsAdapter.setData(adapterData);
            } else {
                logsAdapter.addData(adapterData);
            }
        }
        // An empty or null page, including a failure, is reported as the end of the data.
        binding.refresh.onLoadEnd(adapterData == null || adapterData.isEmpty());
    }
}
