/*
 * Drives the profile screens end to end through AppHost: each test sets up a user, opens the
 * profile, taps and types by view id, and checks both the screens and the server's data. A phone
 * change takes two steps: first name and ID number, then the new number, its code and two ID
 * photos. Tests submit a change request and assert its effect on the server only after review()
 * has run. The location tests skip a real fix and hand a built AMapLocation straight to the open
 * activity's listener by reflection.
 */
package cn.tellerex.shipper.my.personal;

import static cn.tellerex.shipper.my.personal.Mine.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.pm.PackageManager;
import android.provider.Settings;

import cn.tellerex.shipper.AppHost;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.my.personal.activity.ChangeFaceActivity;
import cn.tellerex.shipper.my.personal.activity.ChangePhoneActivityTwo;
import cn.tellerex.shipper.my.personal.activity.ChangePhoneShowActivity;
import cn.tellerex.shipper.my.personal.activity.LocalityActivity;
import cn.tellerex.shipper.my.personal.activity.PersonalActivity;
import cn.tellerex.shipper.utils.SPUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import backend.Oss;

/** The profile, the avatar and phone changes, and the usual region. */
@RunWith(AppHost.Runner.class)
public class PersonalTest {

    /**
     * Written into the server profile by profile(). Step one of the phone change compares the
     * typed ID number with it, so a number that differs only in its last digits gets the mismatch
     * toast.
     */
    private static final String ID_CARD = "110101199003071234";

    private final AppHost app = new AppHost();

    /**
     * Sets up the user for mobile and adds the ID number to its server profile before tapping
     * iv_to_login, so the profile the screen loads already holds it. waitIdle lets that load
     * finish before any assertion.
     */
    private void profile(String mobile) throws ReflectiveOperationException {
        Mine.mine(app, mobile);
        Mine.profile(mobile).put("idCardNo", ID_CARD);
        app.tap("iv_to_login");
        app.waitIdle();
    }

    /** The stand-in reviews change requests when the app next loads the user's index data. */
    private static void review() throws Exception {
        // The token is read from SPUtil under Constant.TOKEN, so the call is made as the user the
        // app is logged in as. If no token is stored, the empty default is sent.
        Mine.post("UserCenter/Shipper/IndexData", "{}", (String) SPUtil.get(RuntimeEnvironment.getApplication(), Constant.TOKEN, ""));
    }

    /** Phone change steps 1 and 2 up to the code being sent. */
    private void toNewPhone(String newPhone) {
        // On step one, et_login_phone takes the name and et_login_card the ID number, and bt_login
        // moves on to step two.
        app.tap("rl_phone");
        app.type("et_login_phone", "张三");
        app.type("et_login_card", ID_CARD);
        app.tap("bt_login");
        app.waitIdle();
        app.type("et_phone", newPhone);
        // The wait lets the send-code request and its toast finish, so callers can check
        // app.toast() right away.
        app.tap("bt_get_code");
        app.waitIdle();
    }

    /**
     * The front photo comes before the hand-held one. Submitting with no photo is refused with the
     * front-photo toast. The literal "{sms}" is typed into et_login_phone before submitting.
     */
    private void idPhotosAndSubmit() throws Exception {
        app.tap("tv_iden");
        Mine.shoot(app, "front.jpg");
        app.tap("tv_iden_hand");
        Mine.shoot(app, "hold.jpg");
        app.type("et_login_phone", "{sms}");
        app.tap("bt_login");
        app.waitIdle();
    }

    @Test
    public void theProfileShowsNamePhoneAndTheBailorRowWithItsDot() throws Exception {
        profile("13901400001");
        assertTrue(app.top() instanceof PersonalActivity);
        assertEquals("张三", text(app, "iv_name"));
        // The mobile is masked by keeping the first three and last four digits: 13901400001
        // becomes 139****0001.
        assertEquals("139****0001", text(app, "iv_phone"));
        assertTrue(app.view("rl_weituo").isShown());
        assertTrue(app.view("sign").isShown());
    }

    @Test
    public void aNewAvatarIsUploadedThroughOssAndWaitsForReview() throws Exception {
        profile("13901400002");
        app.tap("rl_face");
        app.waitIdle();
        assertTrue(app.top() instanceof ChangeFaceActivity);
        assertFalse(app.view("bt_login").isEnabled());

        // The OSS object count is taken just before the upload, so the check after it sees exactly
        // the one object this submit adds, whatever earlier tests stored.
        int before = Oss.objects.size();
        app.tap("bt_change");
        Mine.shoot(app, "face.jpg");
        app.tap("bt_login");
        app.waitIdle();
        assertEquals(before + 1, Oss.objects.size());
        assertEquals("修改成功，请等待审核", text(app, "tv_content"));
        app.tap("btn_ok");
        assertTrue(app.top() instanceof PersonalActivity);

        // While the avatar waits for review, reopening the screen shows the waiting tip and
        // disables bt_change.
        app.tap("rl_face");
        app.waitIdle();
        assertEquals("头像审核中，请耐心等待", text(app, "tv_tip"));
        assertFalse(app.view("bt_change").isEnabled());
        review();
        assertTrue(String.valueOf(Mine.profile("13901400002").get("headImageUrl")).endsWith(".jpg"));
    }

    @Test
    public void stepOneChecksNameAndIdCardAgainstTheVerification() throws Exception {
        profile("13901400003");
        app.tap("rl_phone");
        assertEquals("139****0003", text(app, "et_phone"));
        // Each tap stops at the first problem, in this order: empty name, empty ID number, then
        // the server's mismatch answer, which is why only the last case needs waitIdle.
        app.tap("bt_login");
        assertEquals("请输入姓名！", app.toast());
        app.type("et_login_phone", "张三");
        app.tap("bt_login");
        assertEquals("请输入身份证号！", app.toast());
        app.type("et_login_card", "110101199003070000");
        app.tap("bt_login");
        app.waitIdle();
        assertEquals("姓名或身份证号与认证信息不符", app.toast());

        app.type("et_login_card", ID_CARD);
        app.tap("bt_login");
        app.waitIdle();
        assertTrue(app.top() instanceof ChangePhoneActivityTwo);
    }

    @Test
    public void stepTwoSendsTheCodeUploadsBothIdPhotosAndSubmitsForReview() throws Exception {
        profile("13901400004");
        // "1390140" has only seven digits, so the code request is refused before anything is sent.
        toNewPhone("1390140");
        assertEquals("请输入正确的手机号码！", app.toast());
        app.type("et_phone", "13901400104");
        app.tap("bt_get_code");
        app.waitIdle();
        assertEquals("验证码已成功发送到手机", app.toast());
        app.tap("bt_login");
        assertEquals("请上传身份证/驾驶证正面照！", app.toast());

        idPhotosAndSubmit();
        assertEquals("提交成功，等待平台审核", text(app, "tv_content"));
        app.tap("btn_ok");
        app.waitIdle();
        assertTrue(app.top() instanceof PersonalActivity);
        app.tap("rl_phone");
        assertTrue(app.top() instanceof ChangePhoneShowActivity);
        assertEquals("您提交的申请正在审核中，请耐心等待", text(app, "tv_statue"));
        // While the request is pending, ChangePhoneShowActivity hides bt_login, so no second
        // request can be made.
        assertFalse(app.view("bt_login").isShown());

        app.back();
        review();
        assertTrue(AppHost.server().store.usersByMobile.containsKey("13901400104"));
    }

    @Test
    public void aRejectedPhoneChangeShowsTheReasonAndIsSubmittedAgain() throws Exception {
        profile("13901400005");
        toNewPhone("13901400105");
        idPhotosAndSubmit();
        app.tap("btn_ok");
        // Registering the requested number after the submit but before review makes the review
        // reject the request with the already-registered reason.
        AppHost.server().addUser("13901400105", "pass01", 0);
        review();
        app.back();
        // The profile is reopened so the phone-change screen loads the new rejected status.
        app.tap("iv_to_login");
        app.waitIdle();
        app.tap("rl_phone");
        assertEquals("您提交的申请审核未通过\n失败原因：该手机号已被注册", text(app, "tv_statue"));
        assertEquals("13901400105", text(app, "tv_phone"));

        app.tap("bt_login");
        // The resubmit form is pre-filled with the rejected number grouped 3-4-4: 13901400105
        // becomes "139 0140 0105".
        assertEquals("139 0140 0105", text(app, "et_phone"));
        app.type("et_phone", "13901400205");
        app.tap("bt_get_code");
        app.waitIdle();
        app.type("et_login_phone", "{sms}");
        app.tap("bt_login");
        app.waitIdle();
        app.tap("btn_ok");
        assertTrue(app.top() instanceof PersonalActivity);
        review();
        assertTrue(AppHost.server().store.usersByMobile.containsKey("13901400205"));
    }

    /**
     * Needs LocationActivity on top. Its private locationUtil field is read, then that object's
     * private locationListener, and onLocationChanged is called directly with the built fix. The
     * tests pass 0 for a fix the screen shows and 12 for one it reports as failed. Renaming either
     * field makes getDeclaredField throw.
     */
    private void fix(int errorCode) throws ReflectiveOperationException {
        AMapLocation l = new AMapLocation("gps");
        l.setErrorCode(errorCode);
        l.setProvince("江苏省");
        l.setCity("南京市");
        l.setDistrict("鼓楼区");
        Field util = LocalityActivity.class.getDeclaredField("locationUtil");
        util.setAccessible(true);
        Object u = util.get(app.top());
        Field listener = u.getClass().getDeclaredField("locationListener");
        listener.setAccessible(true);
        ((AMapLocationListener) listener.get(u)).onLocationChanged(l);
        app.waitIdle();
    }

    @Test
    public void theLocationFixIsConvertedShownAndSavedAsTheUsualRegion() throws Exception {
        profile("13901400006");
        app.tap("rl_locality");
        assertTrue(app.top() instanceof LocalityActivity);
        app.tap("rl_locality");
        // Before any fix, tapping rl_locality inside LocalityActivity opens the system location
        // settings, recorded as an outside intent.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, app.lastOutsideIntent().getAction());

        fix(0);
        // Province, city and district are joined with single spaces.
        assertEquals("江苏省 南京市 鼓楼区", text(app, "iv_locality"));
        app.tap("rl_locality");
        app.waitIdle();
        assertEquals("更改成功", app.toast());
        assertEquals("江苏省 南京市 鼓楼区", text(app, "iv_locality"));
        assertTrue(app.top() instanceof PersonalActivity);
    }

    @Test
    public void aDeniedPermissionAndAFailedFixAreToldAndAPickedAreaIsSavedInstead() throws Exception {
        profile("13901400007");
        app.tap("rl_locality");
        // Opening the screen without the permission fires the runtime permission request, whose
        // intent action is checked here.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", app.lastOutsideIntent().getAction());
        // A denial is delivered by hand with request code 100, since no system dialog answers in
        // the test.
        app.top().onRequestPermissionsResult(100, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(app.view("tv_tip").isShown());
        fix(12);
        assertEquals("获取当前位置信息失败", app.toast());
        // The quoted texts tap list entries by their visible text. Picking province, city and
        // district in that order saves the area without a fix.
        app.tap("\"浙江省\"");
        app.tap("\"杭州市\"");
        app.tap("\"西湖区\"");
        app.waitIdle();
        assertEquals("更改成功", app.toast());
        assertEquals("浙江省 杭州市 西湖区", text(app, "iv_locality"));
    }
}
