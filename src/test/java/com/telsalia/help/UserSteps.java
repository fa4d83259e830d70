package com.telsalia.help;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.telsalia.AppTest;
import com.telsalia.base.MyApp;
import com.telsalia.base.tools.ShareSDK;
import com.telsalia.help.home.TaskHomeActivity;
import com.telsalia.help.wxapi.WXEntryActivity;
import com.telsalia.task.activity.TaskSettingActivity;
import com.telsalia.task.activity.TaskUserInfoActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;

import standin.Store;

/** Steps the account tests share: a consenting user at the home screen, typing, and the WeChat app's part. */
public abstract class UserSteps extends AppTest {

    /** The user allows the app all-files access in the system settings (storage permission from Android 11). */
    protected static void allowAllFilesAccess() {
        ShadowEnvironment.addExternalDir("storage");
        Context app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app.getSystemService(AppOpsManager.class))
                .setMode(92 /* OP_MANAGE_EXTERNAL_STORAGE */, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    /** The main screen of a user who agreed to the privacy terms, signed in as the user (null: signed out). */
    protected static TaskHomeActivity home(Store.User user) throws Exception {
        MyApp.getInstance().setUserData(null);
        MyApp.getInstance().setHomeData(null);
        MyApp.getInstance().getShared().edit().putString("app_privacy", "yes")
                .putString("app_token", user == null ? "" : server.store().login(user)).commit();
        restartProcess();
        TaskHomeActivity home = start(TaskHomeActivity.class, null);
        waitFor("the home config", () -> MyApp.getInstance().getHomeData() != null);
        if (user != null) waitFor("the session", () -> MyApp.getInstance().getUserData() != null);
        return home;
    }

    /** Opens the mine tab and taps one of its entries. */
    protected static void mine(TaskHomeActivity home, int id) {
        click(home.getWindow().getDecorView(), R.id.mineBox);
        waitFor("the mine tab", () -> home.findViewById(id) != null);
        click(home.getWindow().getDecorView(), id);
    }

    protected static TaskSettingActivity settings(Store.User user) throws Exception {
        TaskHomeActivity home = home(user);
        mine(home, R.id.setting);
        return next(home, TaskSettingActivity.class);
    }

    protected static TaskUserInfoActivity profile(Store.User user) throws Exception {
        TaskSettingActivity settings = settings(user);
        click(view(settings), com.telsalia.base.R.id.userInfoBox);
        return next(settings, TaskUserInfoActivity.class);
    }

    protected static Store.User user() {
        return server.addUser("13911112222", "secret1");
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    protected static CharSequence error(Activity screen, int id) {
        return ((EditText) screen.findViewById(id)).getError();
    }

    protected static View view(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    /** The WeChat app as this device has it: its package, signature and the SDK level it supports. */
    protected static void installWeChat() throws Exception {
        Field sign = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        sign.setAccessible(true);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature((String) sign.get(null))};
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        wechat.applicationInfo.metaData = new Bundle();
        wechat.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x26080000);
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /**
     * The WeChat app's answer after the user authorised: it calls WXEntryActivity with a SendAuth.Resp
     * carrying the one-time code, through the SDK's message channel (content, version, package, checksum).
     */
    protected static WXEntryActivity weChatAnswers(String code, String state) throws Exception {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = state;
        resp.errCode = 0;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp?appid=" + ShareSDK.WX_APP_ID;
        int version = 0x26080000;
        byte[] checksum = (byte[]) Class.forName("com.tencent.mm.opensdk.channel.a.a")
                .getMethod("a", String.class, int.class, String.class).invoke(null, content, version, "com.tencent.mm");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", version).putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", checksum);
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }
}
