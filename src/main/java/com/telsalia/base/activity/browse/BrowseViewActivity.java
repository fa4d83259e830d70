/*
 * Shows the browse view layout edge to edge, with system bar insets applied as padding on
 * R.id.main so that content stays clear of the status and navigation bars. It loads no data and
 * sets no listeners.
 */
package com.telsalia.base.activity.browse;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.telsalia.base.R;
import com.telsalia.base.databinding.BrowseViewActivityBinding;

public class BrowseViewActivity extends AppCompatActivity {

    /**
     * Used only to inflate the layout and set it as the content view.
     */
    private BrowseViewActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = BrowseViewActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
    }
}
