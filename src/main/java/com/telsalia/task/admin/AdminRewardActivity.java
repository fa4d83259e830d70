/*
 * Shows the reward-management screen's layout inside the system bars, with no data loaded and no
 * actions wired.
 */
package com.telsalia.task.admin;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.telsalia.task.R;
import com.telsalia.task.databinding.ActivityAdminRewardBinding;

/**
 * 打赏管理. Its layout holds only the root and no endpoint serves it, so it shows the layout.
 */
public class AdminRewardActivity extends AppCompatActivity {
    private ActivityAdminRewardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityAdminRewardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Padding the root by the system bar insets keeps content out from under the status and
        // navigation bars once edge-to-edge drawing is on.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
    }
}
