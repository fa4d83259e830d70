/*
 * Lists punished users page by page, lets the user search for one by user id, and opens a user's
 * shop on tap. The byUid field picks the mode: 0 pages through the crime list and 1 runs the id
 * search. Pull-to-refresh and load-more both go through the same switch. Both requests parse the
 * response into DarkRoomData and pass the rows, or null on any error, to setAdapter. setAdapter
 * hands the mode on to the adapter and tells the refresh view whether loading has ended.
 * searchAction is the only place that changes the mode.
 */
package com.telsalia.help.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Utils;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.help.AppRoute;
import com.telsalia.help.R;
import com.telsalia.help.databinding.ActivityDarkRoomBinding;

import java.util.List;

public class DarkRoomActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityDarkRoomBinding binding;

    private DarkRoomAdapter darkRoomAdapter;
    /**
     * Starts at 0. searchAction sets it to 1 and nothing here resets it, so after a search every
     * refresh and load-more repeats the search instead of paging the list.
     */
    private int byUid = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityDarkRoomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 适配edgeToEdge
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, 0, bars.right, bars.bottom);
            return insets;
        });

        binding.back.setOnClickListener(this);
        binding.searchBtn.setOnClickListener(this);
        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows with no item behind them (the footer) are ignored.
                if (darkRoomAdapter.getData(position) != null) {
                    AppRoute.shop(DarkRoomActivity.this, darkRoomAdapter.getData(position).getUid(), null);
                }
            }
        });
        binding.refresh.setFooterBackground("#431f1e");
        binding.refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                if (byUid == 1)
                    getDataByUid();
                else
                    getCrimeData();
            }

            @Override
            public void onLoadMore() {
                if (byUid == 1)
                    getDataByUid();
                else
                    getCrimeData();
            }
        });
        binding.searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchAction();
                    return true;
                }
                return false;
            }
        });
        getCrimeData();
    }

    /**
     * Searches by the text in the search box with no page parameter, so each call returns one
     * result set, which setAdapter uses to replace the rows.
     */
    private void getDataByUid() {
        NetUtils.newRequest()
                .url(NetApi.USER_CRIME_SEARCH)
                .put("type", "uid")
                .put("content", binding.searchText.getText().toString())
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(DarkRoomActivity.this, code);
                        setAdapter(null);
                    }

                    @Override
                    public void onSuccess(String response) {
                        DarkRoomData data = JSON.parseObject(response, DarkRoomData.class);
                        if (data.getCode() == 200) {
                            // The keyboard is hidden only when the search succeeds, so it stays
                            // open for correcting the id after an error.
                            Utils.hideInput(DarkRoomActivity.this);
                            setAdapter(data.getData());
                        } else {
                            setAdapter(null);
                            NetError.showError(DarkRoomActivity.this, data.getCode(), data.getMsg());
                        }
                    }
                });
    }

    /**
     * Fetches one page of the list, using the page number the refresh view reports.
     */
    private void getCrimeData() {
        NetUtils.newRequest()
                .url(NetApi.USER_CRIME_LIST)
                .put("page", binding.refresh.getPage())
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(DarkRoomActivity.this, code);
                        setAdapter(null);
                    }

                    @Override
                    public void onSuccess(String response) {
                        DarkRoomData data = JSON.parseObject(response, DarkRoomData.class);
                        if (data.getCode() == 200) {
                            setAdapter(data.getData());
                        } else {
                            setAdapter(null);
                            NetError.showError(DarkRoomActivity.this, data.getCode(), data.getMsg());
                        }
                    }
                });
    }

    private void setAdapter(List<DarkRoomData.DataBean> data) {
        if (darkRoomAdapter == null) {
            // The first result creates the adapter with the current mode, even when that result is
            // null after a failed request.
            darkRoomAdapter = new DarkRoomAdapter(this, data, byUid);
            binding.list.setAdapter(darkRoomAdapter);
        } else {
            // Page "1" and search results replace the rows; any later page of the list appends to
            // them. byUid is passed on every call so the rows follow the current mode.
            if (byUid == 1 || binding.refresh.getPage().equals("1"))
                darkRoomAdapter.setData(data, byUid);
            else
                darkRoomAdapter.addData(data, byUid);
        }
        // Null or empty data tells the refresh view there is nothing more to load.
        binding.refresh.onLoadEnd(data == null || data.isEmpty());
    }

    private void searchAction() {
        // The mode switches to search before the input is checked, so even an attempt with an
        // empty box makes later refreshes run the search.
        byUid = 1;
        binding.searchText.setError(null);
        // An empty box puts an error on the field and focuses it instead of sending a request.
        if (TextUtils.isEmpty(binding.searchText.getText().toString())) {
            binding.searchText.setError("请输入用户ID");
            binding.searchText.requestFocus();
        } else {
            getDataByUid();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.searchBtn) {
            searchAction();
        }
    }
}
