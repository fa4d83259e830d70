/*
 * Task-module settings screen. It supplies its layout and user info target to the shared settings
 * flow. It also decides whether the update action opens the update page or only reports the
 * installed version.
 */
package com.telsalia.task.activity;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.Route;
import com.telsalia.base.activity.app.SettingActivity;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.tools.Utils;
import com.telsalia.task.R;
import com.telsalia.task.TaskRoute;

public class TaskSettingActivity extends SettingActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_setting;
    }

    @Override
    protected void toUserInfoActivity() {
        Route.start(this, TaskUserInfoActivity.class);
    }

    @Override
    protected void toUpdateActivity() {
        // While the inherited androidVersion is null, the tap does nothing. Only a strictly
        // greater remote version opens the update page with the object serialized to JSON. For
        // example, 12 against an installed 11 opens it, while 11 against 11 shows the toast.
        if (androidVersion != null) {
            if (androidVersion.getVersion() > Utils.getAppVersion(this)) {
                TaskRoute.version(this, JSON.toJSONString(androidVersion));
            } else {
                DialogUtils.toast(this, "当前版本V" + Utils.getAppVersion(this) + "，已是最新！");
            }
        }
    }
}
