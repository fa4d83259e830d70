/*
 * Static helpers that build explicit intents for the task module's update, task view and admin
 * login screens. Each helper attaches its string extras only when they are non-null, then starts
 * the screen from the caller's context.
 */
package com.telsalia.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.telsalia.task.activity.TaskUpdateActivity;
import com.telsalia.task.admin.AdminLoginActivity;
import com.telsalia.task.display.TaskViewActivity;

public class TaskRoute {

    // 版本更新页面
    public static void version(Context context, String versionJson) {
        Intent intent = new Intent(context, TaskUpdateActivity.class);
        if (versionJson != null) {
            intent.putExtra("versionJson", versionJson);
        }
        // startActivity runs before the fade-in transition is applied. The cast on the next line
        // requires the context to be an Activity, otherwise it throws ClassCastException.
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(com.telsalia.base.R.anim.fade_in_faster, 0);
    }

    // 任务查看页面
    public static void taskView(Context context, String tid) {
        // Delegates with a null JSON argument, so only the tid extra can be set through this
        // overload.
        taskView(context, tid, null);
    }

    public static void taskView(Context context, String tid, String taskJson) {
        Intent intent = new Intent(context, TaskViewActivity.class);
        if (tid != null) {
            intent.putExtra("tid", tid);
        }
        if (taskJson != null) {
            intent.putExtra("taskJson", taskJson);
        }
        context.startActivity(intent);
    }

    // 管理员登录页面
    public static void adminLogin(Context context) {
        Intent intent = new Intent(context, AdminLoginActivity.class);
        context.startActivity(intent);
    }
}
