/*
 * Shows one packet's details and its claim log, with the packet identified by the "pid" intent
 * extra. getData asks NetApi.PACKET_INFO for the current page, stores the DataBean in packetData
 * and fills the list header from it. It then passes red_log to setAdapter, which replaces rows on
 * page "1" and appends them on later pages. The header view is inflated once and refilled on each
 * success. When the "tid" extra is present, closing the screen also opens that task's view.
 */
package com.telsalia.chat.packet;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.squareup.picasso.Picasso;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.chat.R;
import com.telsalia.chat.databinding.PacketLogsActivityBinding;

import java.util.List;

public class PacketLogsActivity extends AppCompatActivity {

    /**
     * Inflated once in onCreate and added to the list; setHeaderData looks up its child views on
     * each call.
     */
    private View headerView;
    private PacketInfoData.DataBean packetData;
    private PacketLogsActivityBinding binding;
    private PacketLogsAdapter logsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = PacketLogsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.back.setOnClickListener(v -> finish());
        binding.refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getData();
            }

            @Override
            public void onLoadMore() {
                getData();
            }
        });

        headerView = View.inflate(this, R.layout.packet_logs_item_header, null);
        // Added before the adapter is set on the next line, and not selectable.
        binding.list.addHeaderView(headerView, null, false);
        // Creates an empty adapter with a rest count of 0 before any response, so every later call
        // takes the update branch.
        setAdapter(null, 0);
        getData();
    }

    private void getData() {
        // red_id comes from the "pid" extra, and page comes from the refresh view, which tracks
        // paging across refresh and load-more.
        NetUtils.newRequest().url(NetApi.PACKET_INFO).put("page", binding.refresh.getPage())
                .put("red_id", getIntent().getStringExtra("pid"))
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(PacketLogsActivity.this, code);
                        setAdapter(null, 0);
                    }

                    @Override
                    public void onSuccess(String data) {
                        PacketInfoData res = JSON.parseObject(data, PacketInfoData.class);
                        if (res.getCode() == 200) {
                            // The bean is stored before setHeaderData runs, because that method
                            // reads packetData rather than a parameter.
                            packetData = res.getData();
                            setHeaderData();
                            // surplus_num is parsed here as the rest count handed to setAdapter.
                            setAdapter(res.getData().getRed_log(), Integer.parseInt(res.getData().getSurplus_num()));
                        } else {
                            setAdapter(null, 0);
                            NetError.showError(PacketLogsActivity.this, res.getCode(), res.getMsg());
                        }
                    }
                });
    }

    private void setHeaderData() {
        // Returns early until a successful response has set packetData.
        if (packetData == null) return;

        ImageView avatar = headerView.findViewById(R.id.userAvatar);
        TextView username = headerView.findViewById(R.id.username);
        LinearLayout incomeBox = headerView.findViewById(R.id.incomeBox);
        TextView myIncome = headerView.findViewById(R.id.myIncome);
        TextView saveMoney = headerView.findViewById(R.id.saveMoney);
        TextView robbedNum = headerView.findViewById(R.id.robbedNum);

        Picasso.get().load(NetApi.USER_AVATAR + packetData.getHair_uid()).into(avatar);
        username.setText("UID:" + packetData.getHair_uid());

        // The income box is forced visible with total_money as its text, and saveMoney is hidden.
        incomeBox.setVisibility(View.VISIBLE);
        myIncome.setText(packetData.getTotal_money());
        saveMoney.setVisibility(View.GONE);

        // 领取个数
        int claimedNum = Integer.parseInt(packetData.getTotal_num()) - Integer.parseInt(packetData.getSurplus_num());
        // With total_num 10 and surplus_num 3, claimed is 7 and the text reads 领取7/10个. A surplus
        // of 0 or below shows total_num with the all-claimed text instead.
        if (Integer.parseInt(packetData.getSurplus_num()) <= 0) {
            robbedNum.setText(packetData.getTotal_num() + "个红包 已被抢光");
        } else {
            robbedNum.setText("领取" + claimedNum + "/" + packetData.getTotal_num() + "个");
        }
    }

    private void setAdapter(List<PacketInfoData.RedLogBean> data, int restNum) {
        if (logsAdapter == null) {
            logsAdapter = new PacketLogsAdapter(this, data, restNum);
            binding.list.setAdapter(logsAdapter);
        } else {
            // Page "1" replaces the rows and any later page appends, after which onLoadEnd gets
            // true for a null or empty page. This branch runs for every response, because onCreate
            // already created the adapter.
            if (binding.refresh.getPage().equals("1")) {
                logsAdapter.setData(data);
            } else {
                logsAdapter.addData(data);
            }
            binding.refresh.onLoadEnd(data == null || data.isEmpty());
        }
    }

    @Override
    public void finish() {
        // The back button also calls finish, so whenever a "tid" extra was supplied the task view
        // opens as this screen closes; without that extra the screen simply closes.
        String taskId = getIntent().getStringExtra("tid");
        if (taskId != null) {
            ModuleMediator.taskView(this, taskId, null);
        }
        super.finish();
    }
}
