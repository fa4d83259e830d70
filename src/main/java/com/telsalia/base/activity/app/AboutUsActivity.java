/*
 * Shows the about screen. It applies system-bar insets as padding, requests the service info once
 * on creation, and fills in the business text and, when present, the company name from the
 * response. The QQ group button uses that same response, so it does nothing until the request has
 * succeeded.
 */
package com.telsalia.base.activity.app;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.R;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Utils;

/**
 * 关于我们
 */
public class AboutUsActivity extends AppCompatActivity {

    /**
     * Set only after a 200 response; it stays null on failure, which keeps the QQ button inactive.
     */
    private ServiceData.DataBean serviceData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_about_us);
        // Pads the root by all four system-bar insets so content is not drawn under the status or
        // navigation bar once EdgeToEdge is enabled.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        findViewById(R.id.qqGroup).setOnClickListener(v -> {
            // 数据还未加载完成
            if (serviceData == null) {
                return;
            }
            // A group key opens the join flow through Utils; without one, the group number is
            // shown in a toast instead.
            if (serviceData.getGroup_qq_key() != null) {
                Utils.joinQQGroup(this, serviceData.getGroup_qq_key());
            } else {
                DialogUtils.toast(this, "QQ群号:"+serviceData.getGroup_qq_number());
            }
        });

        getServiceData();
    }



    private void getServiceData() {
        NetUtils.newRequest()
                .url(NetApi.BASE_SERVICE)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(AboutUsActivity.this, code);
                    }
                    @Override
                    public void onSuccess(String result) {
                        ServiceData data = JSON.parseObject(result, ServiceData.class);
                        // Any code other than 200 is reported through NetError with the server
                        // message and leaves the screen unfilled.
                        if (data.getCode() == 200) {
                            serviceData = data.getData();
                            ((TextView) findViewById(R.id.aboutWeChat)).setText(data.getData().getBusiness());
                            // The company line stays hidden unless the name is non-null and
                            // non-empty.
                            if (data.getData().getCompany() != null && !data.getData().getCompany().isEmpty()) {
                                TextView company = findViewById(R.id.company);
                                company.setVisibility(View.VISIBLE);
                                company.setText(data.getData().getCompany());
                            }
                        } else {
                            NetError.showError(AboutUsActivity.this, data.getCode(), data.getMsg());
                        }
                    }
                });
    }

}
