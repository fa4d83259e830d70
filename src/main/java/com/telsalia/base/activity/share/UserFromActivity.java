/*
 * Shows referred users in two tabs, each a UserFromFragment created with "1" or "2", plus a search
 * dialog that looks up one user. Tapping the search view opens the dialog. The keyboard's search
 * action or the positive button runs searchAction, which rejects empty text and then calls
 * getSearchData. On a 200 response the dialog closes and the result replaces the rows of the
 * fragment on the selected tab, which the page-change listener records in pagerPosition. Request
 * failures and non-200 codes are shown through NetError.
 */
package com.telsalia.base.activity.share;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson2.JSON;
import com.google.android.material.tabs.TabLayout;
import com.telsalia.base.R;
import com.telsalia.base.adapter.ViewPagerAdapter;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UserFromActivity extends AppCompatActivity implements View.OnClickListener {
    private View back;

    private View search;
    private View dialog;
    private View dialogClose;
    private View positiveBox;
    private TextView positiveTxt;
    private EditText searchText;
    private TabLayout tab;
    private ViewPager pager;
    /**
     * Index of the selected page, set in onPageSelected. getSearchData uses it to choose which
     * fragment receives a search result. It starts at 0 to match the pager's first page before any
     * selection event fires.
     */
    private int pagerPosition = 0;
    /**
     * Tab fragments in pager order, so index i here is page i. The pager adapter and getSearchData
     * both read this list.
     */
    private final List<Fragment> mFragments = new ArrayList<>();

    protected int getLayoutId() {
        return R.layout.user_from_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(getLayoutId());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            // 获取系统栏的生效区域
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // 将系统栏区域的内边距应用到 View
            // 只应用左、右、下的内边距，顶部不留内边距
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            // 返回 WindowInsetsCompat 对象，允许其他 View 或容器处理剩余的边衬
            return insets;
        });
        dialog = findViewById(R.id.dialog);
        // The search dialog starts hidden and is shown only by tapping the search view.
        dialog.setVisibility(View.GONE);
        back = findViewById(R.id.back);
        search = findViewById(R.id.search);
        dialogClose = findViewById(R.id.dialogClose);
        positiveBox = findViewById(R.id.positiveBox);
        positiveTxt = findViewById(R.id.positiveTxt);
        tab = findViewById(R.id.tab);
        pager = findViewById(R.id.contactsPager);
        searchText = findViewById(R.id.searchText);
        back.setOnClickListener(this);
        search.setOnClickListener(this);
        dialogClose.setOnClickListener(this);
        positiveBox.setOnClickListener(this);
        // Order matters: the first fragment gets level "1" and the second gets "2". This matches
        // the order of mTitle and the positions stored in pagerPosition.
        mFragments.add(UserFromFragment.newInstance("1"));
        mFragments.add(UserFromFragment.newInstance("2"));
        List<String> mTitle = Arrays.asList("一级好友", "二级好友");
        pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mTitle, mFragments));
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
            @Override
            public void onPageSelected(int position) {
                pagerPosition = position;
            }
            @Override
            public void onPageScrollStateChanged(int state) { }
        });
        // Links the tab strip to the pager so that swiping and tab taps stay in step.
        tab.setupWithViewPager(pager);
        searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is consumed. Returning false for other actions
                // lets the EditText handle them as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchAction();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Only a zero-length string is rejected, so text made of spaces is still sent. Otherwise it
     * shows a busy label on the button, hides the keyboard and starts the request.
     */
    private void searchAction() {
        String text = searchText.getText().toString();
        if (text.isEmpty()) {
            DialogUtils.toast(this, "搜索内容不能为空");
        } else {
            positiveTxt.setText("搜索中...");
            Utils.hideInput(this);
            getSearchData(text);
        }
    }

    /**
     * Requests page 1 of the share search with the typed text. The reply is parsed as
     * UserFromSingleData, whose data holds a single entry rather than a list.
     */
    public void getSearchData(String search) {
        NetUtils.newRequest().url(NetApi.SHARE_SEARCH).put("page", "1").put("search", search).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                NetError.showError(UserFromActivity.this, code);
            }

            @Override
            public void onSuccess(String data) {
                UserFromSingleData singleData = JSON.parseObject(data, UserFromSingleData.class);
                // The dialog closes only on code 200. On a non-200 code or a failure it stays
                // open, so the user can edit the text and try again.
                if (singleData.getCode() == 200) {
                    dialog.setVisibility(View.GONE);
                    ((UserFromFragment) mFragments.get(pagerPosition)).updateAdapter(singleData.getData());
                } else {
                    NetError.showError(UserFromActivity.this, singleData.getCode(), singleData.getMsg());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // All four click targets share this listener, so it dispatches by view id.
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        }else if (id == R.id.search) {
            // Reopening the dialog resets the button label, which searchAction replaced with a
            // busy text.
            dialog.setVisibility(View.VISIBLE);
            positiveTxt.setText("搜索");
        }else if (id == R.id.dialogClose) {
            dialog.setVisibility(View.GONE);
        }else if (id == R.id.positiveBox) {
            searchAction();
        }
    }
}
