/*
 * Wraps Android runtime-permission checks, requests and result handling, plus jumps to system
 * settings pages. A caller asks through requestPermission or requestStoragePermission; when either
 * returns false, a system dialog or settings screen is shown. The activity's permission-result
 * callback then passes its arrays to verifyPermission, which routes the outcome for the first
 * permission to one of three listener methods. Package installs and all-files storage access are
 * checked through their own platform calls, and the notification check depends on the SDK level.
 */
package com.telsalia.base.tools;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

public class PermissionTool {

    /**
     * Receives the outcome from verifyPermission; each method is given the name of the first
     * permission in the request.
     */
    public interface onVerifyListener {
        void onSuccess(String result);

        void onRefuse(String result);

        void onDoNotAsk(String result);
    }

    /**
     * 检测某个权限
     */
    public static boolean checkPermission(Context context, String permission) {
        // Package installs are allowed through a settings toggle (the "install" page in
        // openPermissionSetting), so the package manager is asked instead of the
        // granted-permission table.
        if (permission.equals(Manifest.permission.REQUEST_INSTALL_PACKAGES)) {
            return context.getPackageManager().canRequestPackageInstalls();
        } else {
            int ret = ContextCompat.checkSelfPermission(context, permission);
            return ret == PERMISSION_GRANTED;
        }
    }

    /**
     * 申请单个权限
     *
     * @param context     上下文
     * @param permission  权限名称
     * @param requestCode 请求码
     */
    public static boolean requestPermission(Context context, String permission, int requestCode) {
        // Returns true at once when the permission is already granted. Otherwise it starts the
        // system request and returns false, and the answer arrives later in the activity's
        // onRequestPermissionsResult with requestCode. The context must be an Activity, or the
        // cast throws ClassCastException.
        if (checkPermission(context, permission)) {
            return true;
        } else {
            ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, requestCode);
            return false;
        }
    }

    /**
     * 校验权限申请结果
     *
     * @param context         上下文
     * @param permissions     权限名称
     * @param grantResults    申请结果
     * @param verifyListener  监听器
     */
    public static void verifyPermission(Context context, String[] permissions, int[] grantResults, onVerifyListener verifyListener) {
        // An interrupted request answers with empty arrays (a screen recreated while its question
        // was open asks again, and the system cancels the second one): nothing was decided.
        if (permissions.length == 0) {
            return;
        }
        // Only the first permission and result are read, which matches the single-permission
        // requests built by requestPermission.
        if (grantResults.length > 0 && grantResults[0] == PERMISSION_GRANTED) {
            verifyListener.onSuccess(permissions[0]);
        } else {
            // After a denial, this is true when the dialog may still be shown again (onRefuse). It
            // is false when the user chose not to be asked again (onDoNotAsk), and then only the
            // settings page can grant the permission.
            boolean next = ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permissions[0]);
            if (next) {
                verifyListener.onRefuse(permissions[0]);
            } else {
                verifyListener.onDoNotAsk(permissions[0]);
            }
        }
    }

    /**
     * 申请存储权限
     */
    public static boolean requestStoragePermission(Context context, int requestCode) {
        // From Android 11, broad storage access comes from the all-files-access setting instead of
        // WRITE_EXTERNAL_STORAGE. This branch opens that page for this package and returns false,
        // so the caller has to check again once the user returns. requestCode is not used on this
        // branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                context.startActivity(intent);
                return false;
            } else {
                return true;
            }
        } else {
            return requestPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE, requestCode);
        }
    }

    /**
     * 检测通知权限
     */
    public static boolean checkNotification(Context context) {
        // Android 13 made posting notifications a runtime permission; earlier versions have only
        // the per-app notifications switch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return checkPermission(context, Manifest.permission.POST_NOTIFICATIONS);
        } else {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
    }

    /**
     * "notification" opens the app's notification settings and "install" opens the unknown-sources
     * toggle; any other value falls through to the app details page. If anything throws, the
     * general settings screen is opened instead. A null page throws inside the switch and so also
     * ends up there.
     */
    public static void openPermissionSetting(Context context, String page) {
        try {
            switch (page) {
                case "notification":
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                    intent.putExtra("android.provider.extra.CHANNEL_ID", context.getApplicationInfo().uid);
                    context.startActivity(intent);
                    return;

                case "install":
                    Uri packageURI = Uri.parse("package:" + context.getPackageName());
                    Intent startIntent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                    context.startActivity(startIntent);
                    return;
            }
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
        } catch (Exception e) {
            Log.d("tag", "toPermissionSetting: error");
            toAppSetting(context);
        }
    }

    public static void toAppSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        context.startActivity(intent);
    }
}
