/*
 * Shows two tabs for the signed-in user's relations: people they follow and their followers. The
 * tabs sit in a pager wired to a tab strip. Each tab is a FollowFragment built from a mode string
 * and the user id. The fragment list and the title list must stay in the same order, because the
 * adapter pairs them by index.
 */
package com.telsalia.help.shop;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.telsalia.base.MyApp;
import com.telsalia.base.adapter.ViewPagerAdapter;
import com.telsalia.help.R;
import com.telsalia.help.databinding.FollowActivityBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FollowActivity extends AppCompatActivity {
    /**
     * Filled once in onCreate. Index 0 is the follow tab and index 1 the fans tab, matching the
     * titles below.
     */
    public final List<Fragment> mFragments = new ArrayList<>();

    public FollowActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = FollowActivityBinding.inflate(getLayoutInflater());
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

        // Falls back to "0" when nobody is signed in, so both fragments still get a non-null id
        // for their list requests.
        String toUid;
        if(MyApp.getInstance().login()) {
            toUid = MyApp.getInstance().getUid();
        }else {
            toUid = "0";
        }

        mFragments.add(FollowFragment.newInstance("follow", toUid));
        mFragments.add(FollowFragment.newInstance("fans", toUid));

        List<String> mTitleList = Arrays.asList(" 我的关注 ", " 我的粉丝 ");

        binding.pager.setAdapter(new ViewPagerAdapter(this.getSupportFragmentManager(), mTitleList, mFragments));
        binding.tab.setupWithViewPager(binding.pager);
    }
}
