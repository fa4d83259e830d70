/*
 * Shows the user's own store items in two tabs, apps and templates, each a MyStoreFragment built
 * with argument "1" or "2" and paged by a ViewPager that the tab layout follows. The toolbar has a
 * back button that closes the screen and a button that opens PostStoreActivity through Route.
 */
package com.telsalia.store.my;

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
import com.telsalia.store.databinding.MyStoreActivityBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyStoreActivity extends AppCompatActivity implements View.OnClickListener {

    private MyStoreActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = MyStoreActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root view by the system bar insets so edge-to-edge content stays clear of the
        // status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.back.setOnClickListener(this);
        binding.postApply.setOnClickListener(this);

        // Titles are matched to fragments by position, so the two lists must keep the same order
        // and length.
        List<String> titles = Arrays.asList("我的应用", "我的模板");
        MyStoreFragment fragment1 = MyStoreFragment.newInstance("1");
        MyStoreFragment fragment2 = MyStoreFragment.newInstance("2");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(fragment1);
        fragments.add(fragment2);
        binding.pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), titles, fragments));
        // Links the tab layout to the pager so tab selection and page swiping stay in step.
        binding.tab.setupWithViewPager(binding.pager);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.postApply) {
            Route.start(this, PostStoreActivity.class);
        }
    }
}
