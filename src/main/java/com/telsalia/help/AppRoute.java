/*
 * Starts the login, shop or task list activity from the given Context with an explicit Intent,
 * passing non-null arguments as string extras.
 */
package com.telsalia.help;

import android.content.Context;
import android.content.Intent;

import com.telsalia.help.shop.ShopActivity;
import com.telsalia.help.user.UserLoginActivity;
import com.telsalia.task.display.TaskListActivity;

/**
 * 全局路由
 */
public class AppRoute {


    public static void login(Context context) {
        Intent intent = new Intent(context, UserLoginActivity.class);
        context.startActivity(intent);
    }

    public static void shop(Context context, String touid, String appcode) {
        Intent intent = new Intent(context, ShopActivity.class);
        // A null touid adds no extra, and a null appcode is replaced by "task", so an appcode
        // extra is always sent.
        if (touid!=null) intent.putExtra("touid", touid);
        if (appcode!=null) intent.putExtra("appcode", appcode);
        else intent.putExtra("appcode", "task");
        context.startActivity(intent);
    }

    public static void taskList(Context context, String order) {
        Intent intent = new Intent(context, TaskListActivity.class);
        // Without an order, no extra is added.
        if (order!=null) intent.putExtra("order",order);
        context.startActivity(intent);
    }

}
