/*
 * Runs a store search screen where a query can come from the search field (the IME search key or
 * the button), a tapped history entry, or the swipe view's refresh and load-more callbacks. Each
 * of these paths calls getSearchData, whose response reaches setAdapter to replace or extend the
 * list. Up to four recent terms live in private SharedPreferences under keys t1 to t4, newest
 * first; setSearchHistory writes them and getSearchHistory shows them at startup. The swipe view
 * holds the page number, so searches the user starts reset it to 1 before requesting. Tapping a
 * result routes by its action value.
 */
package com.telsalia.store.list;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.Utils;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.store.R;
import com.telsalia.store.databinding.StoreSearchActivityBinding;
import com.telsalia.store.view.AppViewActivity;

import java.util.List;

public class StoreSearchActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Preferences file holding the search history keys t1 (newest) to t4 (oldest).
     */
    private SharedPreferences sp;
    private StoreSearchActivityBinding binding;
    /**
     * Created by the first response in setAdapter and set on the list at the same moment, so item
     * taps only happen once it exists.
     */
    private StoreListAdapter storeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = StoreSearchActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root view by the system bar insets, since edge-to-edge drawing lets content run
        // under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.back.setOnClickListener(this);
        binding.searchBtn.setOnClickListener(this);
        binding.text1.setOnClickListener(this);
        binding.text2.setOnClickListener(this);
        binding.text3.setOnClickListener(this);
        binding.text4.setOnClickListener(this);

        sp = getSharedPreferences("SearchAppHistory_Prefs", Context.MODE_PRIVATE);

        binding.searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; returning false for other actions leaves
                // them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    attemptSearch();
                    return true;
                }
                return false;
            }
        });

        binding.appList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Results with action "reward" open a task view with the item's download URL.
                // Every action other than "xianwan" and "reward" opens AppViewActivity with the
                // whole item serialized as JSON under "appJson". String.valueOf turns a null
                // action into "null", which falls to the default branch.
                if (storeAdapter.getData(position) != null) {
                    switch (String.valueOf(storeAdapter.getData(position).getAction())) {// 点击事件
                        case "xianwan":
                            break;
                        case "reward":
                            ModuleMediator.taskView(StoreSearchActivity.this, storeAdapter.getData(position).getDown_url(), null);
                            break;
                        default:
                            Intent intent = new Intent(StoreSearchActivity.this, AppViewActivity.class);
                            intent.putExtra("appJson", JSON.toJSONString(storeAdapter.getData(position)));
                            startActivity(intent);
                            break;
                    }
                }
            }
        });

        binding.swipeRefresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // An empty field means there is nothing to refresh, so the spinner is stopped here
                // because no request would end it.
                if (binding.searchText.getText().toString().isEmpty()) {
                    binding.swipeRefresh.setRefreshing(false);
                    return;
                }
                getSearchData(binding.searchText.getText().toString());
            }

            @Override
            public void onLoadMore() {
                getSearchData(binding.searchText.getText().toString());
            }
        });

        getSearchHistory();
    }

    /**
     * Sends the word with the swipe view's current page. Success and failure both end in
     * setAdapter, so the load state is closed either way. Failures and non-200 codes show an error
     * and pass null.
     */
    public void getSearchData(String word) {
        NetUtils.newRequest()
                .url(NetApi.STORE_SEARCH)
                .put("page", binding.swipeRefresh.getPage())
                .put("search", word)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(StoreSearchActivity.this, code);
                        setAdapter(null);
                    }

                    @Override
                    public void onSuccess(String response) {
                        // Only a code of 200 in the body counts as success; any other code is
                        // shown with its message.
                        StoreListData data = JSON.parseObject(response, StoreListData.class);
                        if (data.getCode() == 200) {
                            Utils.hideInput(StoreSearchActivity.this);
                            setAdapter(data.getData());
                        } else {
                            NetError.showError(StoreSearchActivity.this, data.getCode(), data.getMsg());
                            setAdapter(null);
                        }
                    }
                });
    }

    /**
     * Builds the adapter on the first response. After that, page "1" replaces the data and any
     * later page appends. The swipe view is then told whether this response was empty; for
     * example, the null passed after a failed request counts as empty.
     */
    private void setAdapter(List<StoreListData.DataBean> list) {
        if (storeAdapter == null) {
            storeAdapter = new StoreListAdapter(this, list);
            binding.appList.setAdapter(storeAdapter);
        } else {
            if (binding.swipeRefresh.getPage().equals("1")) {
                storeAdapter.setData(list);
            } else {
                storeAdapter.addData(list);
            }
        }
        binding.swipeRefresh.onLoadEnd((list == null || list.isEmpty()));
    }

    // 获取搜索记录
    private void getSearchHistory() {

        // Only non-null entries are shown: after two searches, t1 and t2 are set and text3/text4
        // keep their layout visibility.
        String t1 = sp.getString("t1", null);
        String t2 = sp.getString("t2", null);
        String t3 = sp.getString("t3", null);
        String t4 = sp.getString("t4", null);

        if (t1 != null) {
            binding.text1.setVisibility(View.VISIBLE);
            binding.text1.setText(t1);
        }
        if (t2 != null) {
            binding.text2.setVisibility(View.VISIBLE);
            binding.text2.setText(t2);
        }
        if (t3 != null) {
            binding.text3.setVisibility(View.VISIBLE);
            binding.text3.setText(t3);
        }
        if (t4 != null) {
            binding.text4.setVisibility(View.VISIBLE);
            binding.text4.setText(t4);
        }
    }

    // 设置搜索记录
    private void setSearchHistory(String term) {

        // Null or empty terms are skipped, so a query of only spaces, which is empty after
        // trimming, is not recorded.
        if (term == null || term.isEmpty()) {
            return;
        }

        String t1 = sp.getString("t1", null);
        String t2 = sp.getString("t2", null);
        String t3 = sp.getString("t3", null);
        SharedPreferences.Editor editor = sp.edit();
        // Shifting oldest first means each value is copied before it is overwritten. With t1=a,
        // t2=b, t3=c and term d, the result is t1=d, t2=a, t3=b, t4=c, and the former t4 is
        // dropped. Repeated terms are stored again, not merged.
        if (t3 != null) {
            editor.putString("t4", t3);
        }
        if (t2 != null) {
            editor.putString("t3", t2);
        }
        if (t1 != null) {
            editor.putString("t2", t1);
        }
        editor.putString("t1", term);
        // apply writes in the background; the chips on screen are filled only by getSearchHistory
        // in onCreate.
        editor.apply();
    }

    private void attemptSearch() {

        binding.searchText.setError(null);

        // The emptiness check uses the untrimmed text, while history and request use the trimmed
        // text.
        if (binding.searchText.getText().toString().isEmpty()) {
            binding.searchText.setError("搜索内容不能为空");
            binding.searchText.requestFocus();
            return;
        }

        // Reset to page 1 so setAdapter replaces the list rather than appending.
        binding.swipeRefresh.setPage(1);
        setSearchHistory(binding.searchText.getText().toString().trim());
        getSearchData(binding.searchText.getText().toString().trim());

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.searchBtn) {
            attemptSearch();
        } else {
            // Any other clicked view is a history entry. Its text is copied into the field with
            // the cursor at the end and searched from page 1, without being added to history
            // again.
            String text = "";
            if (v.getId() == R.id.text1) {
                text = binding.text1.getText().toString();
            } else if (v.getId() == R.id.text2) {
                text = binding.text2.getText().toString();
            } else if (v.getId() == R.id.text3) {
                text = binding.text3.getText().toString();
            } else if (v.getId() == R.id.text4) {
                text = binding.text4.getText().toString();
            }
            binding.searchText.setText(text);
            binding.searchText.setSelection(text.length());
            binding.swipeRefresh.setPage(1);
            getSearchData(text);
        }
    }
}
