/*
 * Hosts a pager with a single PacketListFragment built from one title string, with a back button
 * that closes the screen. The tab strip is linked to the pager and then hidden, so the one page
 * shows without tabs. Adding titles to the list creates more fragments, but the tab strip would
 * then need to be shown again.
 */
package com.telsalia.chat.packet;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.telsalia.base.adapter.ViewPagerAdapter;
import com.telsalia.chat.R;
import com.telsalia.chat.databinding.PacketListActivityBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PacketListActivity extends AppCompatActivity {

    public PacketListActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = PacketListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root view by the system bar insets, which edge-to-edge drawing otherwise lets
        // content slide under.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        List<String> titles = Arrays.asList("悬赏红包");
        List<Fragment> fragments = new ArrayList<>();
        for (String title : titles) {
            // Each title goes into the fragment's arguments, where it selects the request mode.
            fragments.add(PacketListFragment.newInstance(title));
        }

        binding.pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), titles, fragments));
        binding.tab.setupWithViewPager(binding.pager);
        binding.tab.setVisibility(View.GONE);
    }
}
