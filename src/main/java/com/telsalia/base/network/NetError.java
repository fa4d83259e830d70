/*
 * Turns a failed request's code into user feedback: a toast, and for a few codes a jump to another
 * screen. A code may be an HTTP status, a server business code or one of the negative local codes,
 * and every code goes through the one switch in showError. Most known codes show fixed text and
 * ignore errMsg; some server codes and the default branch show errMsg instead.
 */
package com.telsalia.base.network;

import android.content.Context;
import android.util.Log;

import com.telsalia.base.Route;
import com.telsalia.base.activity.assets.AssetsActivity;
import com.telsalia.base.activity.user.UserInfoActivity;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.Platform;

public class NetError {

    /**
     * These local codes are negative so they cannot clash with the HTTP statuses or server codes
     * handled in showError.
     */
    public static final int NET = -1;
    public static final int JSON = -2;
    public static final int DOWN = -3;

    /**
     * Because this is a constant true, the guard in the default branch always passes, and every
     * unmatched code is also logged under the tag error.
     */
    public static final boolean debug = true;

    /**
     * Passes an empty message, so for codes that display errMsg, such as 10007 or any unmatched
     * code, the toast has no text.
     */
    public static void showError(Context context, int code) {
        showError(context, code, "");
    }

    public static void showError(Context context, int code, String errMsg) {
        // Case labels must be unique constant expressions. A new local code therefore has to be a
        // static final int with a constant value that equals no existing label, or the switch will
        // not compile.
        switch (code) {
            case 500:
                DialogUtils.toast(context, "出现程序错误！");
                break;
            case 404:
                DialogUtils.toast(context, "请求页面不存在！");
                break;
            case 20001:
                DialogUtils.toast(context, "请先登录账号");
                ModuleMediator.start(context, "com.telsalia.help.user.UserLoginActivity");
                break;
            case 1003:
            case 1004:
            case 1005:
                DialogUtils.toast(context, "聊天登录失败！");
                break;
            case 2002: // 账户已被注册
                DialogUtils.toast(context, "账户已被注册！");
                break;
            case 2003: // 账户注册失败
                DialogUtils.toast(context, "账户注册失败！");
                break;
            case 2004: // 账号或者密码错误
                DialogUtils.toast(context, "账号或者密码错误！");
                break;
            case 2005: // 账户被禁止登录
                DialogUtils.toast(context, "账户被禁止登录！");
                break;
            case 2007: // 该用户不存在
                DialogUtils.toast(context, "当前操作账号不存在！");
                break;
            case 2008: // 该用户未开通聊天
                DialogUtils.toast(context, "该用户未开通聊天！");
                break;
            case 2009:
                DialogUtils.toast(context, "您不是你TA的好友！");
                break;
            case 2013:
                DialogUtils.toast(context, "申请成功，请耐心等待处理！");
                break;
            case 2014:
                DialogUtils.toast(context, "请前往新朋友界面同意好友申请！");
                break;
            case 2020: // 被对方拉黑
                DialogUtils.toast(context, "您已被对方拉黑！");
                break;
            case 2029:
                DialogUtils.toast(context, "TA不是您的好友！");
                break;
            case 3001:
                DialogUtils.toast(context, "平台不存在！");
                break;
            case 3002:
                DialogUtils.toast(context, "平台被禁用！");
                break;
            case 4001:
                DialogUtils.toast(context, "绑定client_id失败！");
                break;
            case 4003:
                DialogUtils.toast(context, "信息发送失败！");
                break;
            case 5001:
                DialogUtils.toast(context, "群聊不存在！");
                break;
            case 5002:
                DialogUtils.toast(context, "群聊已解散！");
                break;
            case 5003:
                DialogUtils.toast(context, "群员不存在！");
                break;
            // These server codes carry their own text, so errMsg is shown as given. Unlike the
            // default branch, no log line is written.
            case 10007:
                DialogUtils.toast(context, errMsg);
                break;
            case 10009:
                DialogUtils.toast(context, errMsg);
                break;
            case 10011:
                DialogUtils.toast(context, errMsg);
                break;
            case 12007:
                DialogUtils.toast(context, errMsg);
                break;
            // After the server text is shown, the screen opened depends on the build. If
            // Config.APP_ENTRY equals Platform.help's value, the task module's activity is started
            // by name through ModuleMediator; otherwise UserInfoActivity is opened directly. For
            // example, a 12003 on the help entry opens TaskUserInfoActivity.
            case 12001:
            case 12002:
            case 12003:
            case 12004:
                DialogUtils.toast(context, errMsg);
                if (Config.APP_ENTRY.equals(Platform.help.getValue())) {
                    ModuleMediator.start(context, "com.telsalia.task.activity.TaskUserInfoActivity");
                } else {
                    Route.start(context, UserInfoActivity.class);
                }
                break;
            case 12005:
                DialogUtils.toast(context, errMsg);
                // Same platform split as the branch above, but it leads to the assets screen.
                if (Config.APP_ENTRY.equals(Platform.help.getValue())) {
                    ModuleMediator.start(context, "com.telsalia.task.activity.TaskAssetsActivity");
                } else {
                    Route.start(context, AssetsActivity.class);
                }
                break;
            case NET:
                DialogUtils.toast(context, "网络请求失败！");
                break;
            case JSON:
                DialogUtils.toast(context, "数据解析错误！");
                break;
            case DOWN:
                DialogUtils.toast(context, "文件下载失败！");
                break;
            case 502:
            case 503:
                DialogUtils.toast(context, "服务器繁忙，请稍后再试！");
                break;
            // Example: showError(ctx, 401) matches no case, so it toasts the empty string from the
            // two-argument overload and logs "showError: errMsg=" with nothing after it.
            default:
                DialogUtils.toast(context, errMsg);
                if (debug) Log.d("error", "showError: errMsg=" + errMsg);
                break;
        }
    }

}
