/*
 * Hosts task management as a tab strip bound to a pager of five lists: running, awaiting review,
 * awaiting listing, paused and ended. Four of them are ManageTaskFragment instances keyed by mode
 * strings, and the second is an ExamineListFragment. The intent extra "page" can preselect a tab,
 * both when the activity is created and when a running instance receives a new intent. toPage lets
 * other code switch tabs and reload one. The header buttons go back, start posting a new task, or
 * open the store screen.
 */
package com.telsalia.task.manage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.telsalia.base.Route;
import com.telsalia.base.adapter.ViewPagerAdapter;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.task.R;
import com.telsalia.task.databinding.ManageTaskActivityBinding;
import com.telsalia.task.examine.ExamineListFragment;
import com.telsalia.task.post.PostTypeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * File : ManageTaskActivity.java
 * Desc : 任务管理
 */
public class ManageTaskActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Order matters: the indexes here line up with the titles list and with the positions used by
     * handleIntent and toPage.
     */
    private final List<Fragment> mFragments = new ArrayList<>();

    private ManageTaskActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        binding = ManageTaskActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.back.setOnClickListener(this);
        binding.post.setOnClickListener(this);
        binding.storeBox.setOnClickListener(this);

        mFragments.add(ManageTaskFragment.newInstance("run"));
        mFragments.add(new ExamineListFragment());
        mFragments.add(ManageTaskFragment.newInstance("examine"));
        mFragments.add(ManageTaskFragment.newInstance("stop"));
        mFragments.add(ManageTaskFragment.newInstance("end"));

        List<String> mTitles = Arrays.asList("进行中", "待审核", "待上架", "已暂停", "已结束");
        binding.pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mTitles, mFragments));
        binding.tab.setupWithViewPager(binding.pager);

        // Runs after the adapter is set, so setCurrentItem has pages to move to.
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that later getIntent calls see the newest extras rather than the launch
        // intent.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        String page = intent.getStringExtra("page");
        if (page != null && page.equals("audit")) {
            // Index 2 is the "examine" ManageTaskFragment titled 待上架, not the ExamineListFragment
            // at index 1.
            binding.pager.setCurrentItem(2);
        }
    }

    public void toPage(int position, boolean refresh) {
        // With refresh set, the fragment at this position is cast to ManageTaskFragment and asked
        // to reload, so position must hold one: 0, 2, 3 or 4.
        binding.pager.setCurrentItem(position);
        if (refresh) {
            ((ManageTaskFragment) mFragments.get(position)).getData();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.post) {
            Route.start(this, PostTypeActivity.class);
        } else if (id == R.id.storeBox) {
            // The store screen is named by a class-name string handed to ModuleMediator rather
            // than by a class reference.
            ModuleMediator.start(this, "com.telsalia.store.my.MyStoreActivity");
        }
    }

}
