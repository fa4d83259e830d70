/*
 * Hosts one or more ExamineLogsFragment pages in a tabbed ViewPager, chosen by the launching
 * intent. With no "action" extra it shows four pages in the order examine, refer, passed, failed,
 * matching the four tab titles, and the "page" extra picks which one opens. With an action extra
 * at most one fragment is added and the tabs are hidden. The getters expose further intent extras
 * to the pages' adapter, which reads them by casting its context to this activity.
 */
package com.telsalia.task.examine;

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
import com.telsalia.task.databinding.ExamineLogsActivityBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExamineLogsActivity extends AppCompatActivity {

    public ExamineLogsActivityBinding binding;

    private final List<Fragment> mFragments = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ExamineLogsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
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
        // Only "finish" and "examine" add a page; any other non-null action hides the tabs and
        // leaves the pager with no fragments.
        String intentExtra = getIntent().getStringExtra("action");
        if (intentExtra != null) {
            binding.tab.setVisibility(View.GONE);
            if (intentExtra.equals("finish")) {
                // The finish view drops the pager and title paddings and shows the completed list.
                binding.pager.setPadding(0, 0, 0, 0);
                binding.titleBox.setPadding(0, 0, 0, 0);
                binding.title.setText("完成列表");
                mFragments.add(ExamineLogsFragment.newInstance("finish"));
            } else if (intentExtra.equals("examine")) {
                binding.title.setText("审核列表");
                mFragments.add(ExamineLogsFragment.newInstance("examine"));
            }
        } else {
            mFragments.add(ExamineLogsFragment.newInstance("examine"));
            mFragments.add(ExamineLogsFragment.newInstance("refer"));
            mFragments.add(ExamineLogsFragment.newInstance("passed"));
            mFragments.add(ExamineLogsFragment.newInstance("failed"));
        }
        // Titles follow the four-page order, index 0 to 3.
        List<String> titles = Arrays.asList("待审核", "待提交", "已通过", "已失效");
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), titles, mFragments);
        binding.pager.setAdapter(pagerAdapter);
        // The "page" extra maps "ing" to index 1, "pass" to 2 and "fail" to 3; a missing or other
        // value keeps index 0, the examine page.
        intentExtra = getIntent().getStringExtra("page");
        if (intentExtra != null) {
            if (intentExtra.equals("ing")) {
                binding.pager.setCurrentItem(1);
            } else if (intentExtra.equals("pass")) {
                binding.pager.setCurrentItem(2);
            } else if (intentExtra.equals("fail")) {
                binding.pager.setCurrentItem(3);
            }
        }
        // Tabs are linked after the adapter and start page are set, so they are built from the
        // pager's pages.
        binding.tab.setupWithViewPager(binding.pager);
    }

    /**
     * Read by ExamineLogsAdapter, which shows rows whose UID equals this value in the warning
     * color.
     */
    public String getRiskUser() {
        return getIntent().getStringExtra("riskUser");
    }

    /**
     * Read by ExamineLogsAdapter as a decimal amount when labelling passed rows.
     */
    public String getDeposit() {
        return getIntent().getStringExtra("deposit");
    }

    public String getTaskID() {
        return getIntent().getStringExtra("tid");
    }

    public String getTaskUid() {
        return getIntent().getStringExtra("uid");
    }

}
