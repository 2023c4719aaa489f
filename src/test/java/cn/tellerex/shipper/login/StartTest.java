/*
 * Covers start-up and the entry screens: the first-launch intro, the start image with its
 * countdown, the stored-token check, register, and both password and code login. Tests arrange
 * state by writing shared preferences through SPUtil and seeding users in AppHost's server. They
 * then open the app and assert the top activity, toasts and stored values. Preferences are written
 * before app.open(), so the start screen finds them when it runs.
 */
package cn.tellerex.shipper.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.tellerex.shipper.AppHost;
import cn.tellerex.shipper.MainActivity;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.login.activity.AuthenticationActivity;
import cn.tellerex.shipper.login.activity.LoginActivity;
import cn.tellerex.shipper.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The start: first launch, the token check, register, both logins. */
@RunWith(AppHost.Runner.class)
public class StartTest {

    private final AppHost app = new AppHost();

    /**
     * Writes one preference through SPUtil, with the Robolectric application as context, to fake
     * state from an earlier run.
     */
    private static void stored(String key, Object value) {
        SPUtil.put(RuntimeEnvironment.getApplication(), key, value);
    }

    @Test
    public void firstLaunchShowsTheIntroAndSkipGoesToLogin() {
        app.open();
        app.waitIdle();
        app.tap("bt_tiaoguo");
        assertTrue(app.top() instanceof LoginActivity);
        // Skipping the intro stores FISTLOGIN as true; the other tests set it themselves to get
        // past the intro.
        assertEquals(true, SPUtil.get(RuntimeEnvironment.getApplication(), Constant.FISTLOGIN, false));
    }

    @Test
    public void backDuringTheStartImageCountdownLeavesTheAppAndNoScreenOpensLater() {
        // FISTLOGIN true skips the intro. The image URL points at the test server, and the start
        // and end times enclose the present, so the start screen shows the image with its 跳过
        // countdown.
        stored(Constant.FISTLOGIN, true);
        stored("StartImageUrl", AppHost.server().url() + "yyb-img/seed/advert.png");
        stored("StartImageStartTime", "2000-01-01 00:00:00");
        stored("StartImageEndTime", "2099-12-31 23:59:59");
        app.open();
        // The countdown text is checked right after open, with no waitIdle, while the countdown is
        // still running.
        assertTrue(app.show().contains("bt_tiaoguo1: 跳过("));
        app.back();
        app.waitIdle();
        // waitIdle after back lets pending countdown work run; a null top activity shows that no
        // screen was opened when it ended.
        assertEquals(null, app.top());
    }

    @Test
    public void aStoredTokenPassesTheCheckToMainAndARejectedOneGoesToLogin() {
        // store.login returns a token for the seeded user, which is saved as if from an earlier
        // session.
        String token = AppHost.server().store.login(AppHost.server().addUser("13900000101", "pass01", 2));
        stored(Constant.FISTLOGIN, true);
        stored(Constant.TOKEN, token);
        app.open();
        app.waitIdle();
        assertTrue(app.top() instanceof MainActivity);

        // A second open in the same test, with a token the server does not know, ends on
        // LoginActivity.
        stored(Constant.TOKEN, "no-such-token");
        app.open();
        app.waitIdle();
        assertTrue(app.top() instanceof LoginActivity);
    }

    @Test
    public void registerStoresTheTokenOpensVerificationAndBackLeavesTheAppFromMain() {
        app.open();
        app.waitIdle();
        app.tap("bt_tiaoguo");
        app.tap("tv_to_register_layout");
        app.type("et_login_phone", "13900000102");
        app.tap("bt_get_code");
        app.waitIdle();
        app.type("et_code", "{sms}");
        app.type("et_new_pass", "abc123");
        app.type("et_new_pass_two", "abc124");
        app.tap("bt_login");
        assertEquals("两次输入的密码不一样！", app.toast());

        app.type("et_new_pass_two", "abc123");
        // The form activity is kept so it can be checked as destroyed once registration moves on.
        Activity form = app.top();
        app.tap("bt_login");
        app.waitIdle();
        assertTrue(app.top() instanceof AuthenticationActivity);
        assertTrue(form.isDestroyed());
        assertEquals("注册成功", app.toast());
        // The token saved by registration is mapped back to its user through the server store to
        // prove it belongs to the new mobile.
        String token = (String) SPUtil.get(RuntimeEnvironment.getApplication(), Constant.TOKEN, "");
        assertEquals("13900000102", AppHost.server().store.byToken(token).mobile);

        app.tap("tv_title_login");
        app.waitIdle();
        assertTrue(app.top() instanceof MainActivity);
        app.back(); // the advert dialog
        // The first back on MainActivity only shows the exit prompt; the next one closes it and
        // leaves no top activity.
        app.back();
        assertEquals("再按一次退出程序", app.toast());
        app.back();
        assertEquals(null, app.top());
    }

    @Test
    public void passwordLoginOpensMainAndAWrongPasswordShowsTheServersMessage() {
        AppHost.server().addUser("13900000103", "pass03", 2);
        app.login("13900000103", "wrong");
        assertTrue(app.top() instanceof LoginActivity);
        assertEquals("手机号或密码错误", app.toast());

        // 1390000 has seven digits and is refused with a toast, with no waitIdle needed.
        app.type("et_code_phone_layout", "1390000");
        app.tap("bt_login");
        assertEquals("请输入正确的手机号", app.toast());

        app.type("et_code_phone_layout", "13900000103");
        app.type("et_login_pass_layout", "pass03");
        app.tap("bt_login");
        app.waitIdle();
        assertTrue(app.top() instanceof MainActivity);
    }

    @Test
    public void codeLoginOpensMain() {
        AppHost.server().addUser("13900000104", "pass04", 2);
        app.open();
        app.waitIdle();
        app.tap("bt_tiaoguo");
        // After tv_account_pass the code-login fields (the _layout ids) are used instead of the
        // password ones.
        app.tap("tv_account_pass");
        app.type("et_code_phone_layout", "13900000104");
        app.tap("bt_get_code_layout");
        app.waitIdle();
        assertEquals("验证码已成功发送到手机", app.toast());
        app.type("et_login_code_layout", "{sms}");
        app.tap("bt_login");
        app.waitIdle();
        assertTrue(app.top() instanceof MainActivity);
    }
}
