/*
 * Reuses the shared ImageSelectActivity behavior and supplies only this module's layout resource.
 */
package com.telsalia.task.activity;

import com.telsalia.base.activity.image.ImageSelectActivity;
import com.telsalia.task.R;

public class TaskImageSelectActivity extends ImageSelectActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_image_select;
    }
}
