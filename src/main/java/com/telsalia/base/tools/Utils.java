/*
 * Stateless static helpers for the UI and for server data. Time helpers share one server pattern:
 * parseDate feeds dateStringFormat and diffSecond, and isNumeric decides whether timestampFormat
 * treats its text as seconds. Failed lookups and parses come back as 0, "" or null-safe defaults
 * instead of exceptions, except where noted.
 */
package com.telsalia.base.tools;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Outline;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.pm.PackageInfoCompat;

import com.telsalia.base.dialog.DialogUtils;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shared helpers: units, text, dates, input method, clipboard, installed apps and files.
 * Server times are "yyyy-MM-dd HH:mm:ss" strings or timestamps in seconds.
 */
public class Utils {
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5, which becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float pxToDp(Context context, int px) {
        // No rounding: 27 px at density 2.75 gives about 9.82 dp.
        return px / context.getResources().getDisplayMetrics().density;
    }

    /** 屏幕宽高（像素） */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    public static Spanned htmlText(String html) {
        return htmlText(html, null, null);
    }

    public static Spanned htmlText(String html, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
        String source = html == null ? "" : html;
        // From API 24 fromHtml takes a mode; FROM_HTML_MODE_LEGACY keeps the older block spacing,
        // and older devices use the overload without a mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY, imageGetter, tagHandler);
        }
        return Html.fromHtml(source, imageGetter, tagHandler);
    }

    /** 当前时间戳（秒） */
    public static String getCurrentTimestamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** Formats a timestamp in seconds with the pattern; null means now. Other text is returned as it is. */
    public static String timestampFormat(String pattern, String timestamp) {
        long millis;
        if (timestamp == null) {
            millis = System.currentTimeMillis();
        } else if (isNumeric(timestamp)) {
            millis = Long.parseLong(timestamp) * 1000;
        } else {
            return timestamp;
        }
        // A new SimpleDateFormat on each call, since instances are not thread-safe; Locale.CHINA
        // fixes the language of month and weekday names.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /** Re-formats a "yyyy-MM-dd HH:mm:ss" time with the pattern; "" when it cannot be read. */
    public static String dateStringFormat(String pattern, String dateString) {
        Date date = parseDate(dateString);
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** Seconds from the second time to the first one (first - second); 0 when either cannot be read. */
    public static Long diffSecond(String first, String second) {
        Date firstDate = parseDate(first);
        Date secondDate = parseDate(second);
        if (firstDate == null || secondDate == null) return 0L;
        // Integer division truncates toward zero: 2500 ms gives 2 and -1500 ms gives -1.
        return (firstDate.getTime() - secondDate.getTime()) / 1000;
    }

    private static Date parseDate(String dateString) {
        if (dateString == null) return null;
        try {
            // parse needs only a leading match, so text after the seconds is ignored, and lenient
            // parsing rolls out-of-range fields over instead of failing.
            return new SimpleDateFormat(DATE_TIME, Locale.CHINA).parse(dateString);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Formats a number, or a numeric text, with a DecimalFormat pattern such as "0.00"; other text is returned as it is. */
    public static String decimalFormat(Object number, String pattern) {
        if (number == null) return "";
        String text = String.valueOf(number).trim();
        try {
            // BigDecimal keeps the exact decimal text, so "2.675" with "0.00" rounds half-even to
            // "2.68"; non-numeric text falls to the catch and comes back trimmed.
            return new DecimalFormat(pattern).format(new BigDecimal(text));
        } catch (NumberFormatException e) {
            return text;
        }
    }

    public static boolean isNumeric(String text) {
        return text != null && text.matches("[0-9]+");
    }

    /** Replaces the characters from start (inclusive) to end (exclusive) with '*'. */
    public static String getStarString(String text, int start, int end) {
        // A start at or past the end returns the text unchanged; start must not be negative.
        if (text == null || start >= text.length()) return text;
        // end is clamped to the length: "abcdefgh" with 2 and 5 gives "ab***fgh", and with 2 and
        // 50 gives "ab******".
        int stop = Math.min(end, text.length());
        StringBuilder sb = new StringBuilder(text.substring(0, start));
        for (int i = start; i < stop; i++) {
            sb.append('*');
        }
        return sb.append(text.substring(stop)).toString();
    }

    public static int getAppVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        // The long code may carry versionCodeMajor in its high bits; the int cast keeps the low 32
        // bits, which hold versionCode.
        return info == null ? 0 : (int) PackageInfoCompat.getLongVersionCode(info);
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        if (packageName == null || packageName.isEmpty()) return false;
        try {
            // A lookup failure is read as "not installed", and that includes packages hidden from
            // this app by package-visibility rules.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void startApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            // NEW_TASK lets a non-Activity context start it; a package without a launch intent is
            // skipped without notice.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /** 复制到剪贴板 */
    public static void copyData(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        DialogUtils.toast(context, "复制成功");
    }

    /** 加入QQ群 (key from the group's join link) */
    public static void joinQQGroup(Context context, String key) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The key is appended as the last value of the encoded join link; only an app that handles
        // this scheme can open it, otherwise the catch shows a toast.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            DialogUtils.toast(context, "未安装手机QQ或版本不支持");
        }
    }

    public static void hideInput(Context context) {
        // Only an Activity has a window whose focused view can give the token, so other contexts
        // are ignored.
        if (!(context instanceof Activity)) return;
        Activity activity = (Activity) context;
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view supplies a token for the same window.
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showInput(Context context, EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view is focused first because the keyboard attaches to the focused view;
        // SHOW_IMPLICIT is a request the system may decline.
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Clips the view to rounded corners, radius in dp. */
    public static void setViewCornerRadius(Context context, ImageView view, int radius) {
        final int px = dpToPx(context, radius);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // The outline is recomputed from the view's current size, so the corners follow
                // resizes.
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), px);
            }
        });
        // Without clipping, the outline only shapes the shadow and the image still draws square
        // corners.
        view.setClipToOutline(true);
    }

    /** Deletes path/name; true only when a file was there and is now gone. */
    public static boolean deleteFile(String path, String name) {
        if (name == null) return false;
        File file = new File(path, name);
        // delete runs only when the file exists; a null path resolves name on its own.
        return file.exists() && file.delete();
    }
}
