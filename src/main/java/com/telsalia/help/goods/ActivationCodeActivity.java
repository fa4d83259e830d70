/*
 * Lists activation codes in a paged, pull-to-refresh list: either the public hall or, when
 * launched with the extra "mine", the user's own codes. onCreate sets the title and header from
 * that mode and wires the refresh view so both refresh and load-more call getCodeData, then loads
 * the first page. getCodeData picks the endpoint by mode and sends the refresh view's current
 * page. It passes the parsed list, or null on any failure, to setAdapter, which creates, replaces
 * or appends adapter data and reports end-of-data back to the refresh view.
 */
package com.telsalia.help.goods;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.Route;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.help.R;
import com.telsalia.help.databinding.ActivityActivationCodeBinding;

import java.util.List;

public class ActivationCodeActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityActivationCodeBinding binding;
    private ActivationCodeAdapter codeAdapter;
    private String mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityActivationCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Edge-to-edge drawing lets content run under the system bars, so the root is padded by
        // their insets to keep views clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.back.setOnClickListener(this);
        binding.mine.setOnClickListener(this);

        // Mode comes from the "extra" intent string; null or any value other than "mine" means the
        // public hall.
        mode = getIntent().getStringExtra("extra");
        if (mode != null && mode.equals("mine")) {
            binding.title.setText("我的兑换码");
            binding.mine.setVisibility(View.GONE);
        } else {
            binding.title.setText("兑换码大厅");
        }

        // Refresh and load-more run the same request; the two differ only in the page the refresh
        // view reports through getPage.
        binding.refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getCodeData();
            }

            @Override
            public void onLoadMore() {
                getCodeData();
            }
        });

        getCodeData();
    }

    public void getCodeData() {
        String url = NetApi.CARD_LIST;
        // The mine-mode test here must match the one in onCreate so the endpoint agrees with the
        // title shown.
        if (mode != null && mode.equals("mine")) {
            url = NetApi.CARD_MINE;
        }
        // Page is taken from the refresh view at call time, and business_type is always "all", so
        // no type filter is applied.
        NetUtils.newRequest()
                .url(url)
                .put("page", binding.refresh.getPage())
                .put("business_type", "all")
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int errorCode) {
                        NetError.showError(ActivationCodeActivity.this, errorCode);
                        // Passing null still runs setAdapter, which ends the loading state with
                        // no-more-data true.
                        setAdapter(null);
                    }

                    @Override
                    public void onSuccess(String response) {
                        ActivationCodeData data = JSON.parseObject(response, ActivationCodeData.class);
                        // Only code 200 counts as success; any other code clears the page data
                        // through setAdapter(null) before the server message is shown.
                        if (data.getCode() == 200) {
                            setAdapter(data.getData());
                        } else {
                            setAdapter(null);
                            NetError.showError(ActivationCodeActivity.this, data.getCode(), data.getMsg());
                        }
                    }
                });
    }

    /**
     * The first call creates the adapter whatever the page. After that, page "1" replaces the rows
     * and any other page appends to them. For example, a load-more on page "3" returning 10 beans
     * adds them to the end.
     */
    private void setAdapter(List<ActivationCodeData.DataBean> data) {
        if (codeAdapter == null) {
            codeAdapter = new ActivationCodeAdapter(this, data, mode);
            binding.list.setAdapter(codeAdapter);
        } else if (binding.refresh.getPage().equals("1")) {
            codeAdapter.setData(data);
        } else {
            codeAdapter.addData(data);
        }
        // Null or an empty list reports true, so a page that returns no items ends paging.
        binding.refresh.onLoadEnd(data == null || data.isEmpty());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.mine) {
            // Opens another instance of this activity with "mine", the value onCreate compares the
            // "extra" extra against.
            Route.start(this, ActivationCodeActivity.class, "mine");
        }
    }
}
