/*
 * Shows a one-page picker of tasks and returns the chosen task to the activity that started it.
 * The intent extra "mode" sets the content: "template" puts a ManageTaskFragment in "all" mode
 * under the title 选择模板. Any other value, or no extra, uses "select" mode. A pick comes back
 * through toSelectTask as a JSON string.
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

import com.telsalia.base.adapter.ViewPagerAdapter;
import com.telsalia.task.R;
import com.telsalia.task.databinding.ManageSelectActivityBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * File : ManageSelectActivity.java
 * Desc : 任务选择器
 */
public class ManageSelectActivity extends AppCompatActivity {

    /**
     * Holds exactly one fragment, added in onCreate and handed to the pager adapter.
     */
    private final List<Fragment> mFragments = new ArrayList<>();

    private ManageSelectActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        binding = ManageSelectActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Edge-to-edge drawing puts content under the system bars, so the root view with id main
        // is padded by their insets. The insets are returned unconsumed.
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

        // A null or missing extra falls through to task selection.
        String mode = getIntent().getStringExtra("mode");
        if (mode != null && mode.equals("template")) {
            // 选择模板
            binding.title.setText("选择模板");
            mFragments.add(ManageTaskFragment.newInstance("all"));
        } else {
            // 选择任务
            binding.title.setText("选择任务");
            mFragments.add(ManageTaskFragment.newInstance("select"));
        }

        List<String> mTitles = List.of("选择任务");
        binding.pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mTitles, mFragments));
    }

    /**
     * Ends the picker with RESULT_OK and the task JSON in the extra "taskJson", which the caller
     * reads from the result intent.
     */
    public void toSelectTask(String json) {
        Intent intent = new Intent();
        intent.putExtra("taskJson", json);
        setResult(RESULT_OK, intent);
        finish();
    }

}
