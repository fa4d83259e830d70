/*
 * Reuses the shared UserInfoActivity logic. It supplies this module's layout and an intent that
 * opens TaskImageSelectActivity with mode set to avatar.
 */
package com.telsalia.task.activity;

import android.content.Intent;

import com.telsalia.base.activity.user.UserInfoActivity;
import com.telsalia.task.R;

public class TaskUserInfoActivity extends UserInfoActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_user_info;
    }

    @Override
    protected Intent getImageSelectIntent() {
        Intent intent = new Intent(this, TaskImageSelectActivity.class);
        intent.putExtra("mode", "avatar");
        return intent;
    }
}
