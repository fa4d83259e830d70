/*
 * Hosts a tabbed pager of five fragments: a GameJoinFragment, then four TaskJoinFragment
 * instances, each built with a status key. A parallel title list supplies the tab labels by
 * position, and the tab bar is bound to the pager. The activity is the click listener for back,
 * rule and history and dispatches on the view id in onClick.
 */
package com.telsalia.task.join;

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
import com.telsalia.task.databinding.TaskJoinActivityBinding;
import com.telsalia.task.game.GameJoinFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TaskJoinActivity extends AppCompatActivity implements View.OnClickListener {

    public TaskJoinActivityBinding binding;
    /**
     * Order matters, because fragment i is shown under title i in the pager.
     */
    private final List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = TaskJoinActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // The rule button is hidden but still gets the listener, so its branch in onClick runs
        // only once the button is made visible.
        binding.rule.setVisibility(View.GONE);
        binding.rule.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.history.setOnClickListener(this);

        mFragments.add(new GameJoinFragment());
        mFragments.add(TaskJoinFragment.newInstance("refer"));
        mFragments.add(TaskJoinFragment.newInstance("examine"));
        mFragments.add(TaskJoinFragment.newInstance("passed"));
        mFragments.add(TaskJoinFragment.newInstance("failed"));
        // Must have the same length and order as mFragments, since ViewPagerAdapter pairs titles
        // and fragments by index.
        List<String> title = Arrays.asList("试 玩 ", "待提交 ", "待审核 ", "已通过 ", "已失效 ");
        binding.pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), title, mFragments));
        binding.tab.setupWithViewPager(binding.pager);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.rule) {
            HomeData.DataBean dataBean = MyApp.getInstance().getHomeData();
            // When getHomeData returns null, a toast is shown instead of opening the rule page in
            // the in-app browser.
            if (dataBean != null) {
                Route.browser(this, "接单规则", dataBean.getRuleUrl().getRuleJoin(), null);
            } else {
                DialogUtils.toast(this, "暂无信息!");
            }
        } else if (id == R.id.history) {
            Route.start(this, TaskHistoryActivity.class);
        }
    }
}
