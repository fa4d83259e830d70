package com.telsalia.task.activity;

import com.telsalia.base.activity.app.UpdateActivity;
import com.telsalia.task.R;

public class TaskUpdateActivity extends UpdateActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_update;
    }
}
