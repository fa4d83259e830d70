/*
 * Hosts two AdminTaskListFragment pages in a tabbed pager. The first page is built with examine
 * and titled as awaiting review, and the second is built with all and titled as all tasks. The
 * fragment list and the title list are paired by index, and the tab strip is bound to the pager so
 * each title labels its page.
 */
package com.telsalia.task.admin;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.telsalia.base.adapter.ViewPagerAdapter;
import com.telsalia.task.R;
import com.telsalia.task.databinding.ActivityAdminTaskListBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdminTaskListActivity extends AppCompatActivity {
    public ActivityAdminTaskListBinding binding;
    private final List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityAdminTaskListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root by the system bar insets, since edge-to-edge drawing lets content run
        // under the bars.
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
        // Order matters: the first fragment goes with the first title, so adding or reordering
        // pages needs both lists changed together.
        mFragments.add(AdminTaskListFragment.newInstance("examine"));
        mFragments.add(AdminTaskListFragment.newInstance("all"));
        List<String> mTitle = Arrays.asList("等待审核", "所有任务");
        binding.pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mTitle, mFragments));
        binding.tab.setupWithViewPager(binding.pager);
    }
}
