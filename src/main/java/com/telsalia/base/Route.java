/*
 * Static helpers that build explicit Intents and start screens. The generic starts pass no extras,
 * a single "extra" string or a Bundle, and dedicated routes open the update, image viewer, share
 * and in-app browser screens or hand a URL to the system browser. The update, image and share
 * routes end with overridePendingTransition on the context cast to Activity, so their callers must
 * pass an Activity.
 */
package com.telsalia.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.telsalia.base.activity.app.UpdateActivity;
import com.telsalia.base.activity.app.WebBrowserActivity;
import com.telsalia.base.activity.image.ImageEnlargeActivity;
import com.telsalia.base.activity.share.ShareToolActivity;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.tools.Config;

public class Route {

    /** 不需要传参 */
    public static void start(Context context, Class<?> clazz) {
        Intent intent = new Intent(context, clazz);
        context.startActivity(intent);
    }

    /** 只传一个字符串 */
    public static void start(Context context, Class<?> clazz, String str) {
        Intent intent = new Intent(context, clazz);
        // Receivers read the string under the key "extra".
        intent.putExtra("extra", str);
        context.startActivity(intent);
    }

    /** 传大量数据 */
    public static void start(Context context, Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /**
     * A null versionJson starts the update screen with no extra. The context is cast to Activity
     * for the fade-in transition, so any other Context throws ClassCastException.
     */
    public static void version(Context context, String versionJson) {
        Intent intent = new Intent(context, UpdateActivity.class);
        if (versionJson != null) {
            intent.putExtra("versionJson", versionJson);
        }
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.fade_in_faster, 0);
    }


    /**
     * Fades in the new screen and applies the fast fade-out to the screen being left; the context
     * must be an Activity because of the cast.
     */
    public static void enlargeImage(Context context, String imageUrl) {
        Intent intent = new Intent(context, ImageEnlargeActivity.class);
        intent.putExtra("imageUrl", imageUrl);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.fade_in_faster, R.anim.fade_out_fast);
    }

    public static void enlargeImage(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ImageEnlargeActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.fade_in_faster, R.anim.fade_out_fast);
    }

    public static void share(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ShareToolActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.fade_in_faster, 0);
    }

    /**
     * 通用跳转
     * @param context 上下文
     * @param title 浏览页面的标题
     * @param url 要加载的页面
     * @param mode 模式：全屏、定制化链接
     */
    public static void browser(Context context, String title, String url, String mode) {
        Intent intent = new Intent(context, WebBrowserActivity.class);
        intent.putExtra("title", title);
        // Anything starting with "http" (so also "https") is passed unchanged; other values are
        // treated as a path on Config.HOST, so "/help" becomes Config.HOST + "/help".
        if (url != null && url.startsWith("http")) {
            intent.putExtra("url", url);
        } else {
            intent.putExtra("url", Config.HOST + url);
        }
        // A null mode is sent as "default", so the browser always receives a mode extra.
        if (mode != null) {
            intent.putExtra("mode", mode);
        } else {
            intent.putExtra("mode", "default");
        }
        context.startActivity(intent);
    }

    public static void systemBrowser(Context context, String url) {
        try {
            // Surrounding spaces are trimmed before parsing. A null url, or no app able to view
            // the URI, ends in the catch, which shows a toast instead of crashing.
            Uri uri = Uri.parse(url.trim());
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            DialogUtils.toast(context, "打开失败：" + url);
        }
    }

}
