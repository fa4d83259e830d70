/*
 * Shows a support screen: on create it wires the back, business and group buttons, then requests
 * service data from NetApi.BASE_SERVICE through NetUtils. A response whose code field is 200
 * stores its data bean in serviceData and hands it to setServiceData, which builds the
 * ServiceAdapter on the first load and updates it after that. The group button reads the same
 * serviceData field, so it does nothing until a response has arrived. Request failures and non-200
 * codes both go to NetError.showError.
 */
package com.telsalia.help.setting;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.Route;
import com.telsalia.base.activity.app.AboutUsActivity;
import com.telsalia.base.activity.app.ServiceData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Utils;
import com.telsalia.help.R;
import com.telsalia.help.databinding.ActivityServiceBinding;

public class ServiceActivity extends AppCompatActivity {

    private ActivityServiceBinding binding;
    private ServiceAdapter serviceAdapter;
    private ServiceData.DataBean serviceData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root by the system bar insets so content stays clear of the status and
        // navigation bars once edge-to-edge is on; the insets are returned unconsumed so child
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.business.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Route.start(ServiceActivity.this, AboutUsActivity.class);
            }
        });
        binding.qqGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // data not loaded yet
                if (serviceData == null) {
                    return;
                }
                // Joining by key is preferred, and without a key the button falls back to showing
                // the group number in a toast.
                if (serviceData.getGroup_qq_key() != null) {
                    Utils.joinQQGroup(ServiceActivity.this, serviceData.getGroup_qq_key());
                } else
                    DialogUtils.toast(ServiceActivity.this, "QQ群号:" + serviceData.getGroup_qq_number());
            }
        });
        // Turns off change animations so the notifyItemChanged calls from question rows swap the
        // row in place instead of cross-fading old and new content.
        SimpleItemAnimator animator = (SimpleItemAnimator) binding.serviceRecycle.getItemAnimator();
        if (animator != null) {
            animator.setSupportsChangeAnimations(false);
        }
        // Runs only after the listeners and animator are in place, so the screen is fully wired
        // before any data can arrive.
        getServiceData();
    }

    /**
     * Success is decided by the code field in the JSON body, not by the transport result; only 200
     * stores data, and any other code is shown with the server's message.
     */
    private void getServiceData() {
        NetUtils.newRequest()
                .url(NetApi.BASE_SERVICE)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(ServiceActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String json) {
                        // This local shadows the field of the same name, which is why the field is
                        // assigned through ServiceActivity.this.
                        ServiceData serviceData = JSON.parseObject(json, ServiceData.class);
                        if (serviceData.getCode() == 200) {
                            ServiceActivity.this.serviceData = serviceData.getData();
                            setServiceData();
                        } else
                            NetError.showError(ServiceActivity.this, serviceData.getCode(), serviceData.getMsg());
                    }
                });
    }

    /**
     * The adapter is created lazily because its constructor reads the bean's question list
     * straight away. Later calls reuse it through updateRecycler, and a one-column
     * GridLayoutManager lays the rows out as a plain vertical list.
     */
    private void setServiceData() {
        if (serviceAdapter == null) {
            serviceAdapter = new ServiceAdapter(this, serviceData);
            binding.serviceRecycle.setLayoutManager(new GridLayoutManager(this, 1));
            binding.serviceRecycle.setAdapter(serviceAdapter);
        } else {
            serviceAdapter.updateRecycler(serviceData);
        }
    }

}
