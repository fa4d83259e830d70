/*
 * Lists the user's auto-refresh entries page by page and opens AutoRefreshPostActivity to create
 * or edit one. getRefreshData requests the page that the SwipeRefreshView reports and hands the
 * result to setAdapter. setAdapter creates the adapter on the first response; after that it
 * replaces the rows for page "1" or appends them for later pages. The post screen is started
 * through postLauncher, and a RESULT_OK from it triggers another fetch. The adapter calls back
 * into launchPostActivity, which is why that method is public.
 */
package com.telsalia.task.refresh;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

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
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.task.R;
import com.telsalia.task.databinding.AutoRefreshActivityBinding;

import java.util.List;

public class AutoRefreshActivity extends AppCompatActivity implements View.OnClickListener {
    private AutoRefreshActivityBinding binding;
    /**
     * Registered in onCreate because result launchers have to be registered before the activity is
     * started.
     */
    private ActivityResultLauncher<Intent> postLauncher;
    private AutoRefreshAdapter refreshAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = AutoRefreshActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        postLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        // Reload the list when the post screen reports success
                        if (resultCode == Activity.RESULT_OK) {
                            getRefreshData();
                        }
                    }
                });
        binding.back.setOnClickListener(this);
        binding.post.setOnClickListener(this);
        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                launchPostActivity(position);
            }
        });
        binding.refresh.setFooterBackground("#f3ead9");
        binding.refresh.setFooterStyle(SwipeRefreshView.FooterStyle.black);
        // Pull-to-refresh and load-more both run the same request; which page is fetched depends
        // only on binding.refresh.getPage().
        binding.refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getRefreshData();
            }

            @Override
            public void onLoadMore() {
                getRefreshData();
            }
        });
        getRefreshData();
    }

    /**
     * Passes the tapped entry as JSON under "data" so the post screen receives it; when the row
     * has no entry, nothing is launched.
     */
    public void launchPostActivity(int position) {
        AutoRefreshData.DataBean dataBean = refreshAdapter.getData(position);
        if (dataBean != null) {
            Intent intent = new Intent(this, AutoRefreshPostActivity.class);
            intent.putExtra("data", JSON.toJSONString(refreshAdapter.getData(position)));
            postLauncher.launch(intent);
        }
    }

    public void getRefreshData() {
        // Failures and non-200 codes still call setAdapter(null), so onLoadEnd is reached after
        // every request whatever its outcome.
        NetUtils.newRequest().url(NetApi.TASK_REFRESH_LIST).put("page", binding.refresh.getPage()).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int errorCode) {
                NetError.showError(AutoRefreshActivity.this, errorCode);
                setAdapter(null);
            }

            @Override
            public void onSuccess(String result) {
                AutoRefreshData data = JSON.parseObject(result, AutoRefreshData.class);
                if (data.getCode() == 200) {
                    setAdapter(data.getData());
                } else {
                    NetError.showError(AutoRefreshActivity.this, data.getCode(), data.getMsg());
                    setAdapter(null);
                }
            }
        });
    }

    /**
     * The first response creates the adapter whatever the page. Later responses replace the rows
     * when the page is "1" and append them otherwise. onLoadEnd gets true whenever the response
     * had no rows, including the null passed on errors.
     */
    private void setAdapter(List<AutoRefreshData.DataBean> adapterData) {
        if (refreshAdapter == null) {
            refreshAdapter = new AutoRefreshAdapter(this, adapterData);
            binding.list.setAdapter(refreshAdapter);
        } else {
            if (binding.refresh.getPage().equals("1")) {
                refreshAdapter.setData(adapterData);
            } else {
                refreshAdapter.addData(adapterData);
            }
        }
        binding.refresh.onLoadEnd(adapterData == null || adapterData.isEmpty());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.post) {
            // Started without extras, unlike a row tap, which passes the entry under "data".
            Intent intent = new Intent(this, AutoRefreshPostActivity.class);
            postLauncher.launch(intent);
        }
    }
}
