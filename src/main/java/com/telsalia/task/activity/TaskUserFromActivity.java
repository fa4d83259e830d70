/*
 * Reuses the shared UserFromActivity behavior and swaps in only this module's layout resource.
 */
package com.telsalia.task.activity;

import com.telsalia.base.activity.share.UserFromActivity;
import com.telsalia.task.R;

public class TaskUserFromActivity extends UserFromActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_user_from;
    }
}
