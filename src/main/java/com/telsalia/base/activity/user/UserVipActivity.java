/*
 * Shows the VIP tiers in a tabbed pager built from one network fetch made in onCreate. On code 200
 * the parsed data goes to setAdapter, and any other code or a failed request shows an error
 * through NetError. The adapter is created once and later data only updates it, so the pager and
 * tab layout are linked a single time.
 */
package com.telsalia.base.activity.user;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.R;
import com.telsalia.base.databinding.UserVipActivityBinding;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;

public class UserVipActivity extends AppCompatActivity implements View.OnClickListener {

    private UserVipActivityBinding binding;
    private UserVipAdapter userVipAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = UserVipActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Top padding is left at 0 while the side and bottom insets are applied, so the
            // content extends under the status bar.
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.back.setOnClickListener(this);

        // Data is fetched only once, at creation. Returning to this screen does not refetch it.
        getVipData();
    }

    public void getVipData() {
        NetUtils.newRequest().url(NetApi.VIP_ALL).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int errorCode) {
                NetError.showError(UserVipActivity.this, errorCode);
            }

            @Override
            public void onSuccess(String json) {
                UserVipData userVipData = JSON.parseObject(json, UserVipData.class);
                if (userVipData.getCode() == 200) {
                    setAdapter(userVipData.getData());
                } else {
                    NetError.showError(UserVipActivity.this, userVipData.getCode(), userVipData.getMsg());
                }
            }
        });
    }

    /**
     * The first call creates the adapter and links the tabs to the pager. Later calls reuse that
     * adapter through updateAdapter, so setupWithViewPager is never repeated.
     */
    private void setAdapter(UserVipData.DataBean data) {
        if (userVipAdapter == null) {
            userVipAdapter = new UserVipAdapter(this, data);
            binding.pager.setAdapter(userVipAdapter);
            binding.tab.setupWithViewPager(binding.pager);
        } else {
            userVipAdapter.updateAdapter(data);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        }
    }
}
