/*
 * Shows a paged, pull-to-refresh list of blocked users fetched from the chat server, and opens
 * FriendSetActivity for a tapped user. getBlackList sends the refresh view's current page.
 * setAdapter then replaces the rows (page "1") or appends them, and reports to the refresh view
 * whether the load was empty. The clicked row index is kept in currentPosition so that, when
 * FriendSetActivity returns RESULT_OK, that row is removed from the adapter.
 */
package com.telsalia.chat.chat;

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
import com.telsalia.base.data.chat.ChatData;
import com.telsalia.base.network.ChatApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.chat.R;
import com.telsalia.chat.contacts.ChatAddressAdapter;
import com.telsalia.chat.databinding.BlackListActivityBinding;

import java.util.List;

public class BlackListActivity extends AppCompatActivity {

    private BlackListActivityBinding binding;
    private ChatAddressAdapter addressAdapter;
    /**
     * Row index of the last tapped item, set before launching FriendSetActivity and read again in
     * the result callback to pick the row to remove.
     */
    private int currentPosition;
    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = BlackListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root view by the system bar insets, because edge-to-edge drawing lets content
        // extend under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                // Only a RESULT_OK result removes a row; the getData null check skips removal when
                // no item is at currentPosition.
                if (resultCode == RESULT_OK && addressAdapter.getData(currentPosition) != null)
                    addressAdapter.removeData(currentPosition);
            }
        });
        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                currentPosition = position;
                if (addressAdapter.getData(currentPosition) != null) {
                    // The tapped user's uid is the only extra FriendSetActivity receives.
                    Intent intent = new Intent(BlackListActivity.this, FriendSetActivity.class);
                    intent.putExtra("uid", addressAdapter.getData(currentPosition).getUid());
                    launcher.launch(intent);
                }
            }
        });
        // Refresh and load-more both run the same request; which page is fetched depends only on
        // what binding.refresh.getPage() reports at that moment.
        binding.refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getBlackList();
            }

            @Override
            public void onLoadMore() {
                getBlackList();
            }
        });
        getBlackList();
    }

    private void getBlackList() {
        NetUtils.newRequest().url(ChatApi.BLACK_LIST).put("page", binding.refresh.getPage()).chat(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                // A failure still calls setAdapter with null, so onLoadEnd runs with true and the
                // refresh view leaves its loading state.
                setAdapter(null);
                NetError.showError(BlackListActivity.this, code);
            }

            @Override
            public void onSuccess(String result) {
                ChatData networkData = JSON.parseObject(result, ChatData.class);
                // Two status checks apply: the outer code must be 200 and the inner result_status
                // must be 2000. If either check fails, the list is cleared of new data and that
                // failing code is passed to NetError.
                if (networkData.getCode() == 200) {
                    if (networkData.getData().getResult_status() == 2000) {
                        // The title is updated with every count, including zero.
                        binding.title.setText("黑名单("+networkData.getData().getCount()+")");
                        setAdapter(networkData.getData().getUser_list());
                    } else {
                        setAdapter(null);
                        NetError.showError(BlackListActivity.this, networkData.getData().getResult_status());
                    }
                } else {
                    setAdapter(null);
                    NetError.showError(BlackListActivity.this, networkData.getCode());
                }
            }
        });
    }

    private void setAdapter(List<ChatData.UserBean> dataList) {
        // The first response, even one with null data, creates the adapter. Later responses go
        // through setData or addData.
        if (addressAdapter == null) {
            addressAdapter = new ChatAddressAdapter(this, dataList);
            binding.list.setAdapter(addressAdapter);
        } else {
            // The page is compared as a string. "1" means a fresh refresh, so the previous rows
            // are replaced; any other page is appended.
            if (binding.refresh.getPage().equals("1"))
                addressAdapter.setData(dataList);
            else addressAdapter.addData(dataList);
        }
        // Passes true for a null list (every failure path) or an empty page, and false when rows
        // arrived.
        binding.refresh.onLoadEnd(dataList == null || dataList.isEmpty());
    }
}
