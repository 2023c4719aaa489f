/*
 * Exercises forgot password, change password and the slider check against AppHost's test server.
 * Each test seeds a user with AppHost.server().addUser, walks the screens by tapping and typing
 * into view ids, and asserts on toasts, texts and the top activity. The change-password test also
 * reads the saved password straight from the server's store. The tests type "{sms}" where a valid
 * code is wanted, and "0" where rejections are wanted.
 */
package cn.tellerex.shipper.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.tellerex.shipper.AppHost;
import cn.tellerex.shipper.MainActivity;
import cn.tellerex.shipper.login.activity.ChangePassActivity;
import cn.tellerex.shipper.login.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Forgot password from the login screen, and change password from the settings. */
@RunWith(AppHost.Runner.class)
public class PasswordTest {

    private final AppHost app = new AppHost();

    private String text(String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    @Test
    public void forgotPasswordSetsANewPasswordThatTheNextLoginUses() {
        // The last addUser argument is the auth status. With 2, the password login at the end
        // lands on MainActivity, while status-0 users in VerificationTest land on the verification
        // screen.
        AppHost.server().addUser("13900700001", "old001", 2);
        app.open();
        app.waitIdle();
        app.tap("bt_tiaoguo");
        app.tap("tv_to_forget_pass_layout");
        app.type("et_login_phone", "13900700001");
        app.tap("bt_get_code");
        app.waitIdle();
        assertEquals("验证码已成功发送到手机", app.toast());
        app.type("et_code", "{sms}");
        app.type("et_new_pass", "new001");
        app.type("et_new_pass_two", "new002");
        // The mismatch toast is read straight after the tap with no waitIdle.
        app.tap("bt_login");
        assertEquals("两次输入的密码不一样！", app.toast());

        app.type("et_new_pass_two", "new001");
        app.tap("bt_login");
        app.waitIdle();
        assertEquals("修改成功", app.toast());
        // A successful reset returns to LoginActivity, where the new password goes into the
        // password-login fields.
        assertTrue(app.top() instanceof LoginActivity);
        app.type("et_code_phone_layout", "13900700001");
        app.type("et_login_pass_layout", "new001");
        app.tap("bt_login");
        app.waitIdle();
        assertTrue(app.top() instanceof MainActivity);
    }

    @Test
    public void changePasswordSendsTheCodeToTheStoredPhoneAndSavesTheNewPassword() {
        AppHost.server().addUser("13900700002", "old002", 2);
        app.login("13900700002", "old002");
        // The two backs close what login leaves over MainActivity (StartTest names an advert
        // dialog) before the 我的 tab is tapped by its quoted label.
        app.back();
        app.back();
        app.tap("\"我的\"");
        app.tap("iv_setting");
        app.tap("rl_change_pass");
        assertTrue(app.top() instanceof ChangePassActivity);
        // The stored phone is masked as the first three digits, four stars and the last four, so
        // 13900700002 shows as 139****0002. After sending, the same parts appear with spaces
        // around the stars.
        assertEquals("验证码将发送至手机139****0002", text("tv_send_phone"));
        app.tap("bt_get_code");
        app.waitIdle();
        assertEquals("验证码已成功发送至手机139 **** 0002", text("tv_send_phone"));
        // Submitting with no code is refused before anything is sent.
        app.tap("bt_login");
        assertEquals("请输入验证码！", app.toast());

        // On this screen the code goes into et_login_phone, not et_code.
        app.type("et_login_phone", "{sms}");
        app.type("et_new_pass", "new002");
        app.type("et_new_pass_two", "new002");
        app.tap("bt_login");
        app.waitIdle();
        assertEquals("修改成功", app.toast());
        // The new password is checked in the server store because the screen shows only a toast.
        assertEquals("new002", AppHost.server().store.usersByMobile.get("13900700002").password);
    }

    /** Drags the slider's thumb to the end and lets go. */
    private void slide() {
        SeekBar bar = (SeekBar) app.view("sb");
        Rect thumb = bar.getThumb().getBounds();
        float y = bar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // The down event is placed on the thumb's centre: the drawable bounds are shifted by the
        // left padding minus the thumb offset to get view coordinates.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getPaddingLeft() + thumb.exactCenterX() - bar.getThumbOffset(), y, 0));
        // Move and up both go to the full width, dragging the thumb to the end. Times 50 ms apart
        // keep the three events in order.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, bar.getWidth(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, bar.getWidth(), y, 0));
    }

    @Test
    public void threeRejectedTriesBringUpTheSliderWhichMustBeSlidBeforeTheNextTry() {
        AppHost.server().addUser("13900700003", "old003", 2);
        app.open();
        app.waitIdle();
        app.tap("bt_tiaoguo");
        app.tap("tv_to_forget_pass_layout");
        app.type("et_login_phone", "13900700003");
        app.tap("bt_get_code");
        app.waitIdle();
        app.type("et_code", "0");
        app.type("et_new_pass", "new003");
        app.type("et_new_pass_two", "new003");
        // Each wrong-code tap is followed by waitIdle, so each rejected request finishes before
        // the next try.
        for (int i = 0; i < 3; i++) {
            app.tap("bt_login");
            app.waitIdle();
        }
        assertTrue(app.view("rl_sb").isShown());
        // Even with a correct code, the try is refused while the slider is not done.
        app.type("et_code", "{sms}");
        app.tap("bt_login");
        assertEquals("请先完成验证!", app.toast());

        slide();
        // Once the drag reaches the end, tv_2 reads 完成验证 and the same try goes through.
        assertEquals("完成验证", text("tv_2"));
        app.tap("bt_login");
        app.waitIdle();
        assertEquals("修改成功", app.toast());
    }
}
