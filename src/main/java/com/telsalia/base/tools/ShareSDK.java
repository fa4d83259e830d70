/*
 * Sends WeChat share, mini-program, login and payment requests, and QQ and Qzone shares, through
 * the Tencent SDKs. register must run first: its one-time construction creates and registers the
 * WeChat API object and the Tencent instance, both kept in static fields that the static methods
 * read. The WeChat methods first call canNotShare, which shows a toast and stops when the API is
 * missing or the app is absent or too old. Message shares go to the scene chosen by setPlatform,
 * and the QQ methods call the Tencent instance directly.
 */
package com.telsalia.base.tools;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.tencent.connect.share.QQShare;
import com.tencent.connect.share.QzoneShare;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.telsalia.base.data.WeChatData;
import com.telsalia.base.dialog.DialogUtils;

import java.util.ArrayList;

public class ShareSDK {

    /**
     * Set only in the constructor and null until register has run, a case canNotShare reports.
     */
    private static IWXAPI api;

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static boolean isPay;

    /**
     * Scene values for setPlatform: a chat session or the Moments timeline.
     */
    public static final int WeChat = SendMessageToWX.Req.WXSceneSession;
    public static final int WeChatMoments = SendMessageToWX.Req.WXSceneTimeline;

    /**
     * Scene used by each WeChat message share; holds Java's default 0 until setPlatform is called.
     */
    private static int platform;

    private static volatile ShareSDK instance;
    /**
     * Set in the constructor; the QQ methods use it without a null check, so register must run
     * before them.
     */
    private static Tencent mTencent;

    /**
     * Runs once per process through register. The Tencent instance is given the application
     * context, so it holds no reference to an activity.
     */
    private ShareSDK(Context context) {
        api = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
        mTencent = Tencent.createInstance(QQ_APP_ID, context.getApplicationContext());
        Tencent.setIsPermissionGranted(true);
    }

    public Tencent getTencent() {
        return mTencent;
    }

    /**
     * Double-checked locking: instance is volatile, so other threads see a fully built object.
     * Later calls return the first instance and ignore their context.
     */
    public static ShareSDK register(Context context) {
        if (instance == null) {
            synchronized (ShareSDK.class) {
                if (instance == null) {
                    instance = new ShareSDK(context);
                }
            }
        }
        return instance;
    }

    public static void weChatShareText(Context context, String text) {
        if (canNotShare(context)) return;
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObject;
        msg.description = text;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction string tags the request so that its response can be matched; the current
        // time in milliseconds differs between calls made at different moments.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = getPlatform();
        api.sendReq(req);
    }

    public static void weChatShareBitmap(Context context, Bitmap bitmap) {
        if (canNotShare(context)) return;
        // The thumbnail is scaled to exactly 84 x 150 px, whatever the source proportions.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 84, 150, true);
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        msg.setThumbImage(thumbBmp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = getPlatform();
        api.sendReq(req);
    }

    public static void weChatShareWebpage(Context context, String title, String content, String url, Bitmap bitmap) {
        if (canNotShare(context)) return;
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = content;
        if (bitmap != null) {
            // 32768 matches the 32 KB cap that WeChat applies to thumbData.
            msg.thumbData = ImageTool.bmpToByteArray(bitmap, 32768);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = getPlatform();
        api.sendReq(req);
    }

    /**
     * Opens the release build of the mini program named by userName; a null path leaves req.path
     * unset.
     */
    public static void weChatMinApp(Context context, String userName, String path) {
        if (canNotShare(context)) return;
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        if (path != null) {
            req.path = path;
        }
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    public static void weChatLogin(Context context, String state) {
        if (canNotShare(context)) return;
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks for an authorization code that can be exchanged for the user's
        // profile. The state comes back unchanged in the response so the caller can match it, and
        // when the caller gives none, the current time is used.
        req.scope = "snsapi_userinfo";
        if (state != null) {
            req.state = state;
        } else {
            req.state = String.valueOf(System.currentTimeMillis());
        }
        api.sendReq(req);
    }

    /**
     * 调起微信支付
     */
    public static void weChatPay(Context context, WeChatData.WeChatBean data) {
        // Every signing field comes from the prepared order in data, and packageValue is the fixed
        // "Sign=WXPay" that the WeChat pay request expects.
        if (canNotShare(context)) return;
        PayReq req = new PayReq();
        req.appId = data.getAppid();
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.sign = data.getSign();
        req.packageValue = "Sign=WXPay";
        api.sendReq(req);
    }

    /**
     * 判断微信是否不可用（未注册、未安装或版本过低）
     */
    public static boolean canNotShare(Context context) {
        if (api == null) {
            DialogUtils.toast(context, "请先注册SDK");
            return true;
        }
        if (!api.isWXAppInstalled()) {
            DialogUtils.toast(context, "请先安装微信应用！");
            return true;
        }
        // TIMELINE_SUPPORTED_SDK_INT is the SDK level that added Moments sharing; this single
        // check also gates login, pay and mini-program calls.
        if (api.getWXAppSupportAPI() < Build.TIMELINE_SUPPORTED_SDK_INT) {
            DialogUtils.toast(context, "请先更新微信应用！");
            return true;
        }
        return false;
    }

    /**
     * QQ分享给好友
     */
    public static void QQShare(Context context, String title, String summary, String targetUrl, String imageUrl, IUiListener listener) {
        // The context must be an Activity for the share call, and the outcome is delivered to
        // listener.
        if (mTencent.isQQInstalled(context)) {
            Bundle bundle = new Bundle();
            // TYPE_DEFAULT is the image-and-text link share, made of title, summary, target URL
            // and one image URL.
            bundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
            bundle.putString(QQShare.SHARE_TO_QQ_TITLE, title);
            bundle.putString(QQShare.SHARE_TO_QQ_SUMMARY, summary);
            bundle.putString(QQShare.SHARE_TO_QQ_TARGET_URL, targetUrl);
            bundle.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, imageUrl);
            mTencent.shareToQQ((Activity) context, bundle, listener);
        } else {
            DialogUtils.toast(context, "请先安装QQ应用");
        }
    }

    /**
     * QQ分享到空间
     */
    public static void QQShareZone(Context context, String title, String summary, String targetUrl, String imageUrl, IUiListener listener) {
        if (mTencent.isQQInstalled(context)) {
            Bundle bundle = new Bundle();
            // Qzone takes a list of image URLs, so the single imageUrl becomes a one-item list,
            // even when it is null.
            bundle.putInt(QzoneShare.SHARE_TO_QZONE_KEY_TYPE, QzoneShare.SHARE_TO_QZONE_TYPE_NO_TYPE);
            bundle.putString(QzoneShare.SHARE_TO_QQ_TITLE, title);
            bundle.putString(QzoneShare.SHARE_TO_QQ_SUMMARY, summary);
            bundle.putString(QzoneShare.SHARE_TO_QQ_TARGET_URL, targetUrl);
            ArrayList<String> images = new ArrayList<>();
            images.add(imageUrl);
            bundle.putStringArrayList(QzoneShare.SHARE_TO_QQ_IMAGE_URL, images);
            mTencent.shareToQzone((Activity) context, bundle, listener);
        } else {
            DialogUtils.toast(context, "请先安装QQ应用");
        }
    }

    public static int getPlatform() {
        return platform;
    }

    /**
     * One static value shared by all callers: it keeps the last scene set, so set it before each
     * WeChat share to reach the intended scene.
     */
    public static void setPlatform(int platform) {
        ShareSDK.platform = platform;
    }
}
