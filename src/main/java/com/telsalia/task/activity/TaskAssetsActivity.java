/*
 * Task-module variant of the shared assets screen. The inherited AssetsActivity flow calls these
 * overrides for its layout, its recharge dialog layout and the user info and extract screens.
 * onCreate adds only a new color for the pull-to-refresh indicator.
 */
package com.telsalia.task.activity;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.telsalia.base.Route;
import com.telsalia.base.activity.assets.AssetsActivity;
import com.telsalia.task.R;
import com.telsalia.task.post.PostExtractActivity;

public class TaskAssetsActivity extends AssetsActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must stay first, because the next line uses the inherited swipeRefresh field.
        super.onCreate(savedInstanceState);
        // 设置刷新进度条颜色
        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.appBackground));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_assets;
    }

    @Override
    protected int getRechargeLayoutId() {
        return R.layout.dialog_task_recharge;
    }

    @Override
    protected void toUserInfoActivity() {
        Route.start(this, TaskUserInfoActivity.class);
    }

    @Override
    protected void toPostExtractActivity() {
        Route.start(this, PostExtractActivity.class);
    }

}
