/*
 * Shows a paged list of dividend periods. Pull-to-refresh and load-more both call getIssueData,
 * which sends the current page number that the SwipeRefreshView keeps. Each reply, success or
 * failure, ends in setAdapter. setAdapter decides from that page number whether to replace or
 * append the rows, then tells the view whether loading is finished.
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
import com.telsalia.base.databinding.BonusListActivityBinding;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.view.SwipeRefreshView;

import java.util.List;

/**
 * 每一期的分红列表
 */
public class BonusListActivity extends AppCompatActivity {

    /**
     * Holds the inflated layout views.
     */
    private BonusListActivityBinding binding;

    /**
     * Created lazily by the first reply, then reused for every later page.
     */
    private BonusListAdapter issueAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = BonusListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Unlike the sign screen, the top inset is applied too, so the content stays below the
            // status bar.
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
        binding.refresh.setFooterColor("#333333");
        binding.refresh.setFooterBackground("#f3ead9");

        // 刷新
        binding.refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Both gestures make the same request. Which page is loaded depends only on the
                // page the SwipeRefreshView reports.
                getIssueData();
            }

            @Override
            public void onLoadMore() {
                getIssueData();
            }
        });

        getIssueData();
    }

    /**
     * 分页获取分红期数列表
     */
    public void getIssueData() {
        // The page is sent as the String from getPage. setAdapter compares that same value with
        // "1".
        NetUtils.newRequest()
                .url(NetApi.BONUS_MONEY_ISSUE)
                .put("page", binding.refresh.getPage())
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int errCode) {
                        NetError.showError(BonusListActivity.this, errCode);
                        // Passing null lets onLoadEnd still run after a failure. A non-200 reply
                        // does the same after showing the error.
                        setAdapter(null);
                    }

                    @Override
                    public void onSuccess(String result) {
                        StockLogsData data = JSON.parseObject(result, StockLogsData.class);
                        if (data.getCode() == 200) {
                            setAdapter(data.getData());
                        } else {
                            NetError.showError(BonusListActivity.this, data.getCode(), data.getMsg());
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
        if (issueAdapter == null) {
            issueAdapter = new BonusListAdapter(this, adapterData);
            binding.list.setAdapter(issueAdapter);
        } else {
            if (binding.refresh.getPage().equals("1")) {
                issueAdapter.setData(adapterData);
            } else {
                issueAdapter.addData(adapterData);
            }
        }
        // An empty or null page is reported as the end of the data, which covers failures too.
        binding.refresh.onLoadEnd(adapterData == null || adapterData.isEmpty());
    }
}
