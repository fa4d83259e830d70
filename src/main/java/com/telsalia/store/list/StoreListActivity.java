/*
 * Hosts the store's category tabs in a pager, plus back, search and post-apply buttons. "推荐" gets
 * HomeStoreFragment in "hot" mode, and every other title is passed as the mode to
 * StoreListFragment, which turns it into query parameters.
 */
package com.telsalia.store.list;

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
import com.telsalia.store.R;
import com.telsalia.store.databinding.StoreListActivityBinding;
import com.telsalia.store.home.HomeStoreFragment;
import com.telsalia.store.my.PostStoreActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StoreListActivity extends AppCompatActivity implements View.OnClickListener {
    private StoreListActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        binding = StoreListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Top padding is set to 0 so content draws under the status bar, while the left, right and
        // bottom system-bar insets are applied as padding.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.back.setOnClickListener(this);
        binding.searchApp.setOnClickListener(this);
        binding.postApply.setOnClickListener(this);

        List<Fragment> fragments = new ArrayList<>();
        // The title order is also the tab order, and fragments are added in the same loop, so
        // index i of both lists belongs to the same tab.
        List<String> tabTitles = Arrays.asList("推荐", "最新", "小程序", "游戏", "其它");
        for (String title : tabTitles) {
            if (title.equals("推荐")) {
                fragments.add(HomeStoreFragment.newInstance("hot"));
            } else {
                fragments.add(StoreListFragment.newInstance(title));
            }
        }

        // The adapter pairs titles and fragments by position, and setupWithViewPager takes the tab
        // labels from it.
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), tabTitles, fragments);
        binding.pager.setAdapter(pagerAdapter);
        binding.tab.setupWithViewPager(binding.pager);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        }

        // 搜索应用
        else if (id == R.id.searchApp) {
            Route.start(this, StoreSearchActivity.class);
        }

        // 登记入驻
        else if (id == R.id.postApply) {
            Route.start(this, PostStoreActivity.class);
        }
    }
}
