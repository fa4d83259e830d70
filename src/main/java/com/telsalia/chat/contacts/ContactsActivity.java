/*
 * Hosts three tabs in a ViewPager tied to the tab bar: sessions, the address book, and a forum
 * list created with the argument "show". The title, page-key and fragment lists are built in the
 * same order. The "page" extra is looked up in the key list to choose the starting tab. The back
 * button finishes the activity and the menu button opens the black list.
 */
package com.telsalia.chat.contacts;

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
import com.telsalia.chat.R;
import com.telsalia.chat.chat.BlackListActivity;
import com.telsalia.chat.databinding.ActivityContactsBinding;
import com.telsalia.chat.forum.ForumListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The chat hub: a session tab, an address book tab and the forum. Extra "page" ("session" from the
 * chat notification, "address" or "forum") picks the tab shown first.
 */
public class ContactsActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityContactsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityContactsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Edge-to-edge drawing puts content under the system bars, so the root view is padded by
        // their insets to keep controls clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.back.setOnClickListener(this);
        binding.menu.setOnClickListener(this);

        // Titles, page keys and fragments are matched by index.
        List<String> titles = Arrays.asList("会话", "通讯录", "动态");
        List<String> pages = Arrays.asList("session", "address", "forum");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new ChatSessionFragment());
        fragments.add(new ChatAddressFragment());
        fragments.add(ForumListFragment.newInstance("show"));
        binding.pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), titles, fragments));
        binding.tab.setupWithViewPager(binding.pager);

        // indexOf gives -1 for a missing or unknown extra and 0 for "session", which the pager
        // already shows first. So only "address" (1) and "forum" (2) move the pager.
        int index = pages.indexOf(getIntent().getStringExtra("page"));
        if (index > 0) {
            binding.pager.setCurrentItem(index);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.menu) {
            Route.start(this, BlackListActivity.class);
        }
    }
}
