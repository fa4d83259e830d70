/*
 * Robolectric tests of password sign-in, registration, password reset by SMS code and third-party
 * login, each reached from the home screen's mine tab. Success is checked three ways: the screen
 * finishes with its toast, the app's user data holds the uid, and sessionUid maps the token the
 * app stored back to the same uid on the server. Refusals are checked through the field errors the
 * screens set, and by the server holding no new session or user.
 */
package com.telsalia.help.user;

import com.telsalia.base.MyApp;
import com.telsalia.base.activity.app.VerifyPhoneActivity;
import com.telsalia.help.R;
import com.telsalia.help.UserSteps;
import com.telsalia.help.home.TaskHomeActivity;
import com.telsalia.help.wxapi.WeChatActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** B02-B05: signing in with a phone and password, registering, resetting the password, signing in with WeChat. */
public class LoginTest extends UserSteps {

    /**
     * The mine tab's settings entry opens the login screen here, since no session is held yet.
     */
    private UserLoginActivity loginScreen() throws Exception {
        TaskHomeActivity home = home(null);
        mine(home, R.id.setting);
        return next(home, UserLoginActivity.class);
    }

    private static void login(UserLoginActivity screen, String phone, String password) {
        type(screen, R.id.username, phone);
        type(screen, R.id.password, password);
        click(view(screen), R.id.login);
    }

    /** The signed-in user, as the server knows the session the app now holds. */
    private static String sessionUid() {
        // Looks up the token the app saved in its preferences in the server's session map, so the
        // result reflects the server's view of the login, not the app's.
        return server.store().sessions.get(MyApp.getInstance().getShared().getString("app_token", ""));
    }

    @Test
    public void b02_logsInWithPhoneAndPassword() throws Exception {
        Store.User user = user();
        UserLoginActivity screen = loginScreen();
        login(screen, "13911112222", "secret1");
        waitFor("the login", screen::isFinishing);
        assertEquals("登录成功", toast());
        assertEquals(user.uid, MyApp.getInstance().getUserData().getUid());
        assertEquals(user.uid, sessionUid());
    }

    @Test
    public void b02_aWrongPasswordOrAnEmptyFieldIsRefused() throws Exception {
        user();
        UserLoginActivity screen = loginScreen();
        // Empty fields are caught on the screen with no wait, while the wrong password is refused
        // by the server, which is why that case waits for the error.
        login(screen, "13911112222", "");
        assertEquals("密码不能为空", error(screen, R.id.password).toString());
        login(screen, "", "secret1");
        assertEquals("账号不能为空", error(screen, R.id.username).toString());
        login(screen, "13911112222", "secret2");
        waitFor("the answer", () -> error(screen, R.id.password) != null);
        assertEquals("账号或密码错误", error(screen, R.id.password).toString());
        assertTrue(!screen.isFinishing() && MyApp.getInstance().getUserData() == null);
        // The failed attempts left no session of any kind on the server.
        assertTrue(server.store().sessions.isEmpty());
    }

    @Test
    public void b03_registersWithAnInviteCode() throws Exception {
        Store.User inviter = user();
        UserLoginActivity login = loginScreen();
        click(view(login), R.id.register);
        UserRegisterActivity screen = next(login, UserRegisterActivity.class);
        type(screen, R.id.username, "13933334444");
        type(screen, R.id.password, "secret3");
        type(screen, R.id.passwordConfirm, "secret3");
        // The inviter's uid serves as the invite code, and the server stores it as the new user's
        // referrer.
        type(screen, R.id.inviteCode, inviter.uid);
        click(view(screen), R.id.register);
        waitFor("the registration", screen::isFinishing);
        assertEquals("注册成功", toast());
        Store.User user = server.userByPhone("13933334444");
        assertEquals(inviter.uid, user.referrer);
        // The account keeps the device id the app reports, and the password is stored only as a
        // hash taken with the user's salt.
        assertEquals(MyApp.getInstance().getDevicesData().getOaid(), user.device);
        assertEquals(Store.hash(user.salt, "secret3"), user.hash);
        assertEquals(user.uid, MyApp.getInstance().getUserData().getUid());
        assertEquals(user.uid, sessionUid());
    }

    @Test
    public void b03_mismatchedPasswordsAndAnEmptyPhoneAreRefused() throws Exception {
        UserLoginActivity login = loginScreen();
        click(view(login), R.id.register);
        UserRegisterActivity screen = next(login, UserRegisterActivity.class);
        type(screen, R.id.password, "secret3");
        type(screen, R.id.passwordConfirm, "secret4");
        // Both errors appear after one tap, so the form checks the confirm field and the phone
        // field together.
        click(view(screen), R.id.register);
        assertEquals("两次输入的密码不一样", error(screen, R.id.passwordConfirm).toString());
        assertEquals("手机号码不能为空", error(screen, R.id.username).toString());
        // The server still holds a single user, so nothing was registered.
        assertEquals(1, server.users().size());
    }

    @Test
    public void b04_resetsThePasswordWithAnSmsCode() throws Exception {
        Store.User user = user();
        UserLoginActivity login = loginScreen();
        click(view(login), R.id.forget);
        VerifyPhoneActivity screen = next(login, VerifyPhoneActivity.class);
        type(screen, com.telsalia.base.R.id.mobile, "13911112222");
        click(view(screen), com.telsalia.base.R.id.sendCodeBox);
        waitFor("the code", () -> "验证码已发送".equals(toast()));
        // Types the code the server recorded for this phone, as a user would read it from the SMS.
        type(screen, com.telsalia.base.R.id.code, server.smsCode("13911112222"));
        type(screen, R.id.password, "secret9");
        click(view(screen), com.telsalia.base.R.id.positiveBox);
        waitFor("the reset", screen::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals(Store.hash(user.salt, "secret9"), user.hash);
        // A successful reset uses the code up, so the same code cannot reset the password twice.
        assertNull("the code is used up", server.smsCode("13911112222"));

        // After the reset, the login screen opens with the phone already filled in, so only the
        // new password is typed.
        UserLoginActivity again = next(screen, UserLoginActivity.class);
        assertEquals("13911112222", text(again.findViewById(R.id.username)).trim());
        type(again, R.id.password, "secret9");
        click(view(again), R.id.login);
        waitFor("the login", again::isFinishing);
        assertEquals(user.uid, sessionUid());
    }

    @Test
    public void b05_logsInWithWeChat() throws Exception {
        Store.User user = user();
        // The first code registers the third-party profile, so its openid can be tied to the user;
        // the login itself uses a second code for the same profile.
        server.wechatCode("阿明");
        user.openid = server.store().wechat.keySet().iterator().next();
        installWeChat();
        UserLoginActivity login = loginScreen();
        click(view(login), R.id.weChat);
        // The login button hands off to the external app's package, and the test then feeds that
        // app's answer back as an intent.
        assertEquals("com.tencent.mm", Shadows.shadowOf(login).getNextStartedActivity().getComponent().getPackageName());

        WeChatActivity screen = next(weChatAnswers(server.wechatCode("阿明"), "login"), WeChatActivity.class);
        // Before the login is confirmed, the confirm screen shows the phone of the account the
        // openid is bound to.
        waitFor("the WeChat profile", () -> text(view(screen)).contains("13911112222"));
        assertTrue(text(view(screen)).contains("确认登录"));
        click(view(screen), R.id.login);
        waitFor("the login", screen::isFinishing);
        assertEquals("登录成功", toast());
        assertEquals(user.uid, MyApp.getInstance().getUserData().getUid());
        assertEquals(user.uid, sessionUid());
    }
}
