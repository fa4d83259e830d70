/*
 * Shows the user's report records as three swipeable tabs, each holding a ReportListFragment built
 * for one mode, plus a back button and a report-rules button. onCreate inflates the binding, pads
 * the root view by the system-bar insets, routes both button clicks to onClick, and pairs the
 * fragments with their tab titles in a ViewPagerAdapter before linking the tab strip to the pager.
 * The rules button opens a browser page whose URL comes from the home data cached in MyApp, or
 * shows a toast when that data is absent.
 */
package com.telsalia.task.report;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.adapter.ViewPagerAdapter;
import com.telsalia.base.data.HomeData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.task.R;
import com.telsalia.task.databinding.ReportListActivityBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 任务举报记录
 */
public class ReportListActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Assigned in onCreate; null until then, so nothing may touch it earlier.
     */
    public ReportListActivityBinding binding;

    public final List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge lets content draw behind the system bars, which is why the inset listener
        // below must pad the root view.
        EdgeToEdge.enable(this);
        binding = ReportListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads R.id.main by the current system-bar insets so content stays clear of the status and
        // navigation bars; returning the insets unconsumed lets child views receive them as well.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        binding.back.setOnClickListener(this);
        binding.rule.setOnClickListener(this);
        // The fragment order must match the titles: defendant, reporter, other. The mode
        // strings are the values the list fragment and the adapter branch on.
        mFragments.add(ReportListFragment.newInstance("defendant"));
        mFragments.add(ReportListFragment.newInstance("reporter"));
        mFragments.add(ReportListFragment.newInstance("other"));
        List<String> titles = Arrays.asList("我被举报", "我的举报", "意见反馈");
        // The titles list and mFragments are matched by index, so index 0 pairs "defendant" with
        // the first title.
        binding.pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), titles, mFragments));
        // Called after the adapter is set so the tabs are built from the pager's pages.
        binding.tab.setupWithViewPager(binding.pager);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.rule) {
            // Home data can be null when it has not been loaded, which is why the toast branch
            // exists.
            HomeData.DataBean home = MyApp.getInstance().getHomeData();
            if (home != null) {
                Route.browser(this, "举报规则", home.getRuleUrl().getRuleReport(), null);
            } else {
                DialogUtils.toast(this, "暂无信息!");
            }
        }
    }

}
