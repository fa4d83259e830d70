/*
 * Opens screens from other modules by their fully qualified class names, so callers need no
 * compile-time reference to those classes. Each helper resolves the name with Class.forName,
 * builds an explicit Intent, adds extras, and hands it to the Context, to an
 * ActivityResultLauncher, or to a PendingIntent. A class that cannot be found is reported with a
 * toast rather than an exception. The extra keys written here are the only data these helpers pass
 * to the opened screens.
 */
package com.telsalia.base.tools;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import com.telsalia.base.dialog.DialogUtils;

public class ModuleMediator {

    /**
     * Each constant is a class name looked up at run time, so moving or renaming a target class
     * without updating its string makes the matching helper show the "class not found" toast
     * instead of opening the screen.
     */
    public static final String ACTIVITY_GOODS_POST = "com.telsalia.help.goods.GoodsPostActivity";//发布宝贝
    public static final String ACTIVITY_PACKET_POST = "com.telsalia.chat.packet.PacketPostActivity";//发红包
    public static final String ACTIVITY_TASK_ASSETS = "com.telsalia.task.activity.TaskAssetsActivity";//任务资产
    public static final String ACTIVITY_TASK_USER_INFO = "com.telsalia.task.activity.TaskUserInfoActivity";
    public static final String ACTIVITY_EXAMINE_LOGS = "com.telsalia.task.examine.ExamineLogsActivity";
    public static final String ACTIVITY_MANAGE_SELECT = "com.telsalia.task.manage.ManageSelectActivity";//项目列表
    public static final String ACTIVITY_CONTACTS = "com.telsalia.chat.contacts.ContactsActivity";
    public static final String ACTIVITY_LOGIN = "com.telsalia.help.user.UserLoginActivity";
    public static final String ACTIVITY_NEWBIE = "com.telsalia.help.newbie.NewbieActivity";
    public static final String ACTIVITY_GAME_TASK_VIEW = "com.telsalia.help.game.GameTaskViewActivity";
    public static final String ACTIVITY_GAME_VIEW = "com.telsalia.game.view.GameViewActivity";
    public static final String ACTIVITY_SHOP_INFO = "com.telsalia.help.shop.ShopActivity";
    public static final String ACTIVITY_REWARD_VIDEO = "com.telsalia.help.app.RewardVideoActivity";
    public static final String ACTIVITY_GAME_LIST = "com.telsalia.game.list.GameListActivity";
    public static final String ACTIVITY_STORE_LIST = "com.telsalia.store.list.StoreListActivity";
    public static final String ACTIVITY_STORE_MINE = "com.telsalia.store.my.MyStoreActivity";
    public static final String ACTIVITY_STORE_POST = "com.telsalia.store.my.PostStoreActivity";
    public static final String ACTIVITY_STORE_SHARE = "com.telsalia.store.share.StoreShareActivity";
    public static final String ACTIVITY_ADMIN_LOGIN = "com.telsalia.task.admin.AdminLoginActivity";//管理员登录
    public static final String ACTIVITY_ADMIN_FAST = "com.telsalia.task.admin.AdminFastActivity";//快速设置门槛
    public static final String ACTIVITY_ADMIN_CENTER = "com.telsalia.task.admin.AdminCenterActivity";//后台首页
    public static final String ACTIVITY_CHAT_WINDOW = "com.telsalia.chat.chat.ChatWindowActivity";//会话
    public static final String ACTIVITY_TASK_VIEW = "com.telsalia.task.display.TaskViewActivity";//任务信息

    /**
     * Starts the screen with no extras. Only ClassNotFoundException is caught; an exception thrown
     * by startActivity itself, such as ActivityNotFoundException for a class with no manifest
     * entry, still reaches the caller.
     */
    public static void start(Context context, String className) {
        try {
            Class activity = Class.forName(className);
            Intent intent = new Intent(context, activity);
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            DialogUtils.toast(context, "找不到类:" + className);
        }
    }

    /**
     * Passes one string under the key "extra". A null extra is not added, so the target finds the
     * key absent rather than holding null.
     */
    public static void start(Context context, String className, String extra) {
        try {
            Class activity = Class.forName(className);
            Intent intent = new Intent(context, activity);
            if (extra != null) {
                intent.putExtra("extra", extra);
            }
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            DialogUtils.toast(context, "找不到类:" + className);
        }
    }

    /**
     * Copies every entry of the bundle into the intent; a null bundle starts the screen with no
     * extras.
     */
    public static void start(Context context, String className, Bundle bundle) {
        try {
            Class activity = Class.forName(className);
            Intent intent = new Intent(context, activity);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            DialogUtils.toast(context, "找不到类:" + className);
        }
    }

    /**
     * Same as the bundle variant, but the intent goes through the caller's launcher, so the result
     * comes back to the callback registered with it. The context is used only to build the intent
     * and to show the toast.
     */
    public static void launch(Context context, ActivityResultLauncher<Intent> launcher, String className, Bundle bundle) {
        try {
            Class activity = Class.forName(className);
            Intent intent = new Intent(context, activity);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            launcher.launch(intent);
        } catch (ClassNotFoundException e) {
            DialogUtils.toast(context, "找不到类:" + className);
        }
    }

    /**
     * Opens the login screen with no extras.
     */
    public static void login(Context context) {
        start(context, ACTIVITY_LOGIN);
    }

    /**
     * Sends the target user id under "touid" and the app code under "appcode". A null appCode
     * becomes "task", so the screen always gets an app code, while a null touid is simply left
     * out.
     */
    public static void shop(Context context, String touid, String appCode) {
        try {
            Class activity = Class.forName(ModuleMediator.ACTIVITY_SHOP_INFO);
            Intent intent = new Intent(context, activity);
            if (touid != null) {
                intent.putExtra("touid", touid);
            }
            if (appCode != null) {
                intent.putExtra("appcode", appCode);
            } else {
                intent.putExtra("appcode", "task");
            }
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            DialogUtils.toast(context, "找不到类:" + ModuleMediator.ACTIVITY_SHOP_INFO);
        }
    }

    /**
     * Adds the id and the task JSON each only when it is non-null, so either one, both or neither
     * may arrive.
     */
    public static void taskView(Context context, String tid, String taskJson) {
        try {
            Class activity = Class.forName(ModuleMediator.ACTIVITY_TASK_VIEW);
            Intent intent = new Intent(context, activity);
            if (tid != null) {
                intent.putExtra("tid", tid);
            }
            if (taskJson != null) {
                intent.putExtra("taskJson", taskJson);
            }
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            DialogUtils.toast(context, "找不到类:" + ModuleMediator.ACTIVITY_TASK_VIEW);
        }
    }

    /**
     * Opens the chat window in "task" mode with optional user id and nickname.
     */
    public static void taskChat(Context context, String uid, String nickname, String appCode) {
        try {
            Class activity = Class.forName(ModuleMediator.ACTIVITY_CHAT_WINDOW);
            Intent intent = new Intent(context, activity);
            intent.putExtra("mode", "task");
            // The default is written first so that a non-null appCode put later replaces it under
            // the same key: appCode "game" ends as "appcode"="game", and null keeps "task".
            intent.putExtra("appcode", "task");
            if (uid != null) {
                intent.putExtra("uid", uid);
            }
            if (nickname != null) {
                intent.putExtra("nickname", nickname);
            }
            if (appCode != null) {
                intent.putExtra("appcode", appCode);
            }
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            DialogUtils.toast(context, "找不到类:" + ModuleMediator.ACTIVITY_CHAT_WINDOW);
        }
    }

    /**
     * Builds the PendingIntent that opens the contacts screen on its "session" page, for use when
     * a notification is tapped. Returns null when the class cannot be resolved, so callers must
     * handle null.
     */
    public static PendingIntent getPendingIntent(Context context) {
        try {
            Class activity = Class.forName(ModuleMediator.ACTIVITY_CONTACTS);
            Intent chatIntent = new Intent(context, activity);
            chatIntent.putExtra("page", "session");
            // FLAG_IMMUTABLE is required when targeting Android 12 or later. Because request code
            // 0 and an equal intent are reused, every call yields the same PendingIntent, and
            // FLAG_UPDATE_CURRENT refreshes its extras rather than creating a new one.
            int flag = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
            return PendingIntent.getActivity(context, 0, chatIntent, flag);
        } catch (ClassNotFoundException e) {
            DialogUtils.toast(context, "找不到类:" + ModuleMediator.ACTIVITY_CONTACTS);
        }
        return null;
    }
}
