/*
 * Robolectric tests that walk a signed-in user through the profile and settings screens, each
 * against the in-process test server whose `Store` the assertions read afterwards. The tests chain
 * screens by letting a screen start its next activity, building that activity from the recorded
 * intent, and passing results back with `returnTo` or `receiveResult`. Changes are checked in up
 * to three places: the server-side `Store.User`, the app-wide `MyApp` user data or shared
 * preferences, and the visible text or toasts. Server-side user fields are sometimes edited
 * directly between steps so a later refresh or screen can show them.
 */
package com.telsalia.task.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telsalia.base.MyApp;
import com.telsalia.base.R;
import com.telsalia.base.activity.app.VerifyNameActivity;
import com.telsalia.base.activity.app.VerifyPayActivity;
import com.telsalia.base.activity.app.VerifyPhoneActivity;
import com.telsalia.base.tools.Config;
import com.telsalia.help.UserSteps;
import com.telsalia.help.home.TaskHomeActivity;
import com.telsalia.help.wxapi.WeChatActivity;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;

import standin.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** B06-B13: the settings and profile screens a signed-in user reaches from the mine tab. */
public class ProfileTest extends UserSteps {

    /** Hands the result the child screen finished with to the screen that started it. */
    private static void returnTo(Activity parent, Intent started, Activity child) {
        // Reads the code and data the child set before finishing, so the parent's result handler
        // runs as it would after a real return.
        ShadowActivity c = Shadows.shadowOf(child);
        Shadows.shadowOf(parent).receiveResult(started, c.getResultCode(), c.getResultIntent());
    }

    /**
     * Binding runs in two legs: the profile row starts the WeChat app, then the app's WeChat
     * callback screen is driven with an authorization code the server will accept.
     */
    @Test
    public void b06_bindsWeChatToTheAccount() throws Exception {
        Store.User user = user();
        installWeChat();
        TaskUserInfoActivity info = profile(user);
        click(view(info), R.id.weChatBox);
        // Only the target package is checked; nothing beyond the launch is run in the WeChat app
        // itself.
        assertEquals("com.tencent.mm", Shadows.shadowOf(info).getNextStartedActivity().getComponent().getPackageName());

        WeChatActivity screen = next(weChatAnswers(server.wechatCode("阿明"), "update"), WeChatActivity.class);
        waitFor("the WeChat profile", () -> text(view(screen)).contains("悬赏帮"));
        assertTrue(text(view(screen)).contains("确认绑定"));
        click(view(screen), com.telsalia.help.R.id.login);
        waitFor("the binding", screen::isFinishing);
        assertEquals("绑定成功", toast());
        // The store holds exactly one WeChat record here, so the first value is the one just
        // bound.
        Store.WeChat wechat = server.store().wechat.values().iterator().next();
        assertEquals(wechat.openid, user.openid);
        // The bind copies the WeChat nickname onto both the server user and the cached user data,
        // and the WeChat head image becomes the face.
        assertEquals("阿明", user.nickname);
        assertEquals("阿明", MyApp.getInstance().getUserData().getNickname());
        assertEquals(wechat.headimg, MyApp.getInstance().getUserData().getFace());
    }

    /**
     * The switch is stored as a shared preference, so a freshly built settings screen shows the
     * opposite prompt once it has been turned off.
     */
    @Test
    public void b07_thePushSwitchKeepsItsSetting() throws Exception {
        TaskSettingActivity screen = settings(user());
        click(view(screen), R.id.aboutMessage);
        assertTrue(text(dialog().getWindow().getDecorView()).contains("确认关闭定向消息推送？"));
        click(dialog().getWindow().getDecorView(), R.id.positiveButton);
        assertEquals("no", MyApp.getInstance().getShared().getString("message", null));

        // A new instance rather than the same screen proves the setting is read back from
        // preferences, not held in the first screen's fields.
        TaskSettingActivity again = Robolectric.buildActivity(TaskSettingActivity.class).setup().get();
        click(view(again), R.id.aboutMessage);
        assertTrue(text(dialog().getWindow().getDecorView()).contains("确认开启定向消息推送？"));
    }

    /**
     * Both log-out and account cancellation clear the cached user and the stored `app_token`.
     */
    @Test
    public void b07_logOutAndCancelAccountEndTheSessionOnThisDeviceOnly() throws Exception {
        Store.User user = user();
        TaskSettingActivity screen = settings(user);
        String session = MyApp.getInstance().getShared().getString("app_token", null);
        click(view(screen), R.id.exit);
        assertEquals("退出成功！", toast());
        assertTrue(screen.isFinishing());
        assertNull(MyApp.getInstance().getUserData());
        assertEquals("", MyApp.getInstance().getShared().getString("app_token", null));

        screen = settings(user);
        click(view(screen), R.id.destroy);
        click(dialog().getWindow().getDecorView(), R.id.positiveButton);
        assertEquals("注销成功！", toast());
        assertNull(MyApp.getInstance().getUserData());
        // The earlier session token still maps to the user on the server, showing that cancelling
        // only acts locally.
        assertEquals("no call tells the server", user.uid, server.store().sessions.get(session));
    }

    /**
     * Setting server version 2 makes the home screen open the update screen, whose close control
     * stays hidden for this version.
     */
    @Test
    public void b08_aNewerVersionIsOfferedAndItsApkDownloadedAndInstalled() throws Exception {
        server.setVersion(2, "1");
        // Install permission and all-files access are granted up front so the download and install
        // path runs without stopping at a permission screen.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        allowAllFilesAccess();
        TaskHomeActivity home = home(user());
        TaskUpdateActivity screen = next(home, TaskUpdateActivity.class);
        assertTrue(text(view(screen)).contains("请升级到V2版本!"));
        assertTrue(text(view(screen)).contains("修复已知问题"));
        assertEquals(View.GONE, screen.findViewById(R.id.dialogClose).getVisibility());

        click(view(screen), R.id.downBox);
        // The download runs off the main thread, so the test waits until the install intent has
        // been queued.
        waitFor("the installer", () -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        Intent install = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        assertEquals("100%", ((TextView) screen.findViewById(R.id.downRate)).getText().toString());
        // The installer's URI names the file by its last path segment inside the app's external
        // files directory, and its bytes must equal the seed APK the server served.
        File apk = new File(screen.getExternalFilesDir(null), install.getData().getLastPathSegment());
        assertArrayEquals(server.store().seed.apk(), Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void b09_pullingTheProfileShowsWhatTheServerHoldsNow() throws Exception {
        Store.User user = user();
        TaskUserInfoActivity screen = profile(user);
        assertTrue(text(view(screen)).contains("用户2222"));
        // Editing the server-side user directly makes the following refresh the only way the new
        // values can reach the screen.
        user.nickname = "小明";
        user.alipay = "xm@example.com";
        // Setting the refreshing state in code does not call the refresh listener, so the private
        // listener is read by reflection and invoked as a pull gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(screen.findViewById(R.id.refresh))).onRefresh();
        waitFor("the refreshed profile", () -> text(view(screen)).contains("xm@example.com"));
        assertTrue(text(view(screen)).contains("小明"));
        assertEquals("小明", MyApp.getInstance().getUserData().getNickname());
    }

    /**
     * The full avatar path: the pick screen, the system gallery, a uCrop round, compression into a
     * preview, an upload, and then the result handed to the profile.
     */
    @Test
    public void b10_picksCropsCompressesAndUploadsANewAvatar() throws Exception {
        Store.User user = user();
        TaskUserInfoActivity info = profile(user);
        click(view(info), R.id.avatarBox);
        Intent pick = Shadows.shadowOf(info).getNextStartedActivity();
        TaskImageSelectActivity select = Robolectric.buildActivity(TaskImageSelectActivity.class, pick).setup().get();
        assertTrue(text(view(select)).contains("上传头像"));

        allowAllFilesAccess();
        click(view(select), R.id.album);
        Intent gallery = Shadows.shadowOf(select).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        File photo = new File(select.getCacheDir(), "photo.png");
        // An 800 by 600 PNG in the cache directory stands for the gallery photo, and its file URI
        // is returned as the pick result.
        Files.write(photo.toPath(), Store.png(800, 600, 0x3366CC));
        Shadows.shadowOf(select).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent cropping = Shadows.shadowOf(select).getNextStartedActivity();
        // The select screen answers the gallery result by starting uCrop, which is built from that
        // intent and whose finish result is fed straight back.
        returnTo(select, cropping, Robolectric.buildActivity(UCropActivity.class, cropping).setup().get());
        waitFor("the compressed picture", () -> select.findViewById(R.id.showPicture).getVisibility() == View.VISIBLE);

        click(view(select), R.id.positive);
        waitFor("the upload", select::isFinishing);
        assertEquals("上传成功", toast());
        // The profile only applies the new face once the select screen's result reaches it, so the
        // face toast comes after the upload toast.
        returnTo(info, pick, select);
        waitFor("the new face", () -> "头像修改成功".equals(toast()));
        Store.Stored face = server.store().files.get(user.face);
        assertEquals(user.uid, face.uid);
        assertEquals("avatar", face.dir);
        assertTrue(face.bytes.length > 0);
        // The cached face is the OSS base URL joined with the stored path saved as `user.face`.
        assertEquals(Config.OSS + user.face, MyApp.getInstance().getUserData().getFace());
    }

    /**
     * Two earlier uploads let one be removed from the list and the other chosen without uploading
     * again.
     */
    @Test
    public void b10_reusesAnEarlierUploadAndDeletesAnother() throws Exception {
        Store.User user = user();
        Store.Stored first = server.store().saveFile(user.uid, "avatar", "a.png", Store.png(50, 50, 0xFF0000));
        Store.Stored second = server.store().saveFile(user.uid, "avatar", "b.png", Store.png(50, 50, 0x00FF00));
        TaskUserInfoActivity info = profile(user);
        click(view(info), R.id.avatarBox);
        Intent pick = Shadows.shadowOf(info).getNextStartedActivity();
        TaskImageSelectActivity select = Robolectric.buildActivity(TaskImageSelectActivity.class, pick).setup().get();
        RecyclerView uploads = select.findViewById(R.id.attachRecycler);
        waitFor("the uploads", () -> uploads.getChildCount() == 2);

        // Row 0 holds the second upload: after deleting it, only `first.path` is left under the
        // avatar directory.
        click(uploads.getChildAt(0), R.id.delete);
        waitFor("the deletion", () -> "删除成功".equals(toast()));
        assertEquals(Arrays.asList(first.path), Arrays.asList(server.store().files.keySet().stream()
                .filter(p -> p.startsWith("avatar/")).toArray()));
        waitFor("the list", () -> uploads.getChildCount() == 1);
        click(uploads.getChildAt(0), R.id.attach);
        click(view(select), R.id.positive);
        // No wait is needed because choosing an existing upload finishes the screen at once,
        // without a network call.
        assertTrue(select.isFinishing());
        returnTo(info, pick, select);
        waitFor("the new face", () -> "头像修改成功".equals(toast()));
        assertEquals(first.path, user.face);
        // The deleted file stays gone, and the chosen earlier upload becomes the user's face path.
        assertFalse(server.store().files.containsKey(second.path));
    }

    @Test
    public void b11_bindsThePhoneWithAnSmsCode() throws Exception {
        Store.User user = user();
        TaskUserInfoActivity info = profile(user);
        assertTrue(text(view(info)).contains("未绑定"));
        click(view(info), R.id.phoneBox);
        VerifyPhoneActivity screen = next(info, VerifyPhoneActivity.class);
        assertTrue(text(view(screen)).contains("立即绑定"));
        click(view(screen), R.id.sendCodeBox);
        waitFor("the code", () -> "验证码已发送".equals(toast()));
        // The code is read from the test server for that number, after the screen's send request
        // has made the server issue one.
        type(screen, R.id.code, server.smsCode("13911112222"));
        click(view(screen), R.id.positiveBox);
        waitFor("the binding", screen::isFinishing);
        assertEquals("绑定成功", toast());
        assertEquals("1", user.isPhone);
        assertEquals("1", MyApp.getInstance().getUserData().getIs_phone());
    }

    @Test
    public void b12_verifiesTheRealName() throws Exception {
        Store.User user = user();
        TaskUserInfoActivity info = profile(user);
        click(view(info), R.id.verifyBox);
        VerifyNameActivity screen = next(info, VerifyNameActivity.class);
        // An ID number with an empty name fails on the screen itself, putting an error on the name
        // field before anything is sent.
        type(screen, R.id.card, "11010519491231002X");
        click(view(screen), R.id.positiveBox);
        assertEquals("真实姓名不能为空", error(screen, R.id.name).toString());
        type(screen, R.id.name, "张三");
        click(view(screen), R.id.positiveBox);
        waitFor("the verification", screen::isFinishing);
        assertEquals("认证成功", toast());
        assertEquals("张三", user.realName);
        assertEquals("11010519491231002X", user.idCard);
        assertEquals("张三", MyApp.getInstance().getUserData().getReal_name());
    }

    /**
     * The Alipay bind is refused while the server user has no real name, leaving `alipay` as an
     * empty string.
     */
    @Test
    public void b13_bindsAlipayOnceTheRealNameIsVerified() throws Exception {
        Store.User user = user();
        VerifyPayActivity screen = next(profileTap(user), VerifyPayActivity.class);
        type(screen, R.id.name, "张三");
        type(screen, R.id.card, "13911112222");
        click(view(screen), R.id.positiveBox);
        assertEquals("请先进行实名认证！", toast());
        assertEquals("", user.alipay);

        // Setting the name and ID on the server user lets a fresh profile load them, and the bind
        // screen then shows the name as fixed.
        user.realName = "张三";
        user.idCard = "11010519491231002X";
        screen = next(profileTap(user), VerifyPayActivity.class);
        assertTrue(text(view(screen)), text(view(screen)).contains("张三（已实名，不可更改）"));
        type(screen, R.id.card, "13911112222");
        click(view(screen), R.id.positiveBox);
        // `screen` is reassigned above, so a final copy is needed for the method reference passed
        // to the wait.
        VerifyPayActivity bound = screen;
        waitFor("the binding", bound::isFinishing);
        assertEquals("绑定成功", toast());
        assertEquals("13911112222", user.alipay);
        assertEquals("13911112222", MyApp.getInstance().getUserData().getAlipay_account());
    }

    /**
     * Returns the profile screen after the Alipay row is tapped, so the caller can take the bind
     * screen it started.
     */
    private static TaskUserInfoActivity profileTap(Store.User user) throws Exception {
        TaskUserInfoActivity info = profile(user);
        click(view(info), R.id.aliPayBox);
        return info;
    }
}
