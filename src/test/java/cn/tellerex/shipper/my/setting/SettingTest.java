/*
 * Drives the settings screen through the AppHost harness and checks what each action leaves
 * behind: toasts, screens, shared preferences read back through SPUtil, and the backend Store
 * itself. Each test signs in with its own mobile number through Mine.mine and then opens settings
 * from the gear icon. The version test and the About test both read the seeded version. The
 * version test changes that seed only inside try/finally and puts the original back, so the About
 * check of V1.5.7 still holds.
 */
package cn.tellerex.shipper.my.setting;

import static cn.tellerex.shipper.my.personal.Mine.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.TypedValue;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import cn.tellerex.shipper.AppHost;
import cn.tellerex.shipper.MainActivity;
import cn.tellerex.shipper.R;
import cn.tellerex.shipper.WebActivity;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.login.activity.ChangePassActivity;
import cn.tellerex.shipper.login.activity.LoginActivity;
import cn.tellerex.shipper.my.personal.Mine;
import cn.tellerex.shipper.my.setting.activity.AboutActivity;
import cn.tellerex.shipper.my.setting.activity.FeedbackActivity;
import cn.tellerex.shipper.my.setting.activity.SettingActivity;
import cn.tellerex.shipper.my.setting.activity.TSZXActivity;
import cn.tellerex.shipper.my.setting.activity.WebFullUrlActivity;
import cn.tellerex.shipper.upload.UploadActivity;
import cn.tellerex.shipper.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import backend.Store;

/** Settings: version check, text size, reminders, cache, notifications, links, log out; about and an agreement. */
@RunWith(AppHost.Runner.class)
public class SettingTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own harness.
     */
    private final AppHost app = new AppHost();

    /**
     * Reads a preference from the application context and returns def when the key is unset.
     * Callers pick a default unlike the expected value (for example "x" for the token, true for
     * the reminder flag), so a missing key cannot pass as a match.
     */
    private static Object setting(String key, Object def) {
        return SPUtil.get(RuntimeEnvironment.getApplication(), key, def);
    }

    /**
     * Signs the number in on the mine page, taps into settings, and waits until the harness is
     * idle so the loaded values are on screen before any assertion.
     */
    private void settings(String mobile) {
        Mine.mine(app, mobile);
        app.tap("iv_setting");
        app.waitIdle();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void theVersionCheckOffersTheUpdateOnlyWhenANewerOneIsOut() throws Exception {
        // The seeded version equals the app's own, so the new-version badge stays hidden and
        // tapping the row only toasts.
        settings("13901400041");
        assertFalse(app.view("iv_new").isShown());
        app.tap("rl_new");
        assertEquals("已经是最新版本啦", app.toast());
        app.back();

        // Reaches the backend seed map by reflection and raises versionNumber, so reopening
        // settings sees a newer release. This is shared state, so the change is undone in finally.
        Map<String, Object> version = (Map<String, Object>) ((Map<String, Object>) Store.class.getField("seed").get(AppHost.server().store)).get("version");
        version.put("versionNumber", "1.5.8");
        try {
            // Reopening settings fetches the version again, so the badge now shows and the row
            // opens UploadActivity instead of toasting.
            app.tap("iv_setting");
            app.waitIdle();
            assertTrue(app.view("iv_new").isShown());
            app.tap("rl_new");
            assertTrue(app.top() instanceof UploadActivity);
        } finally {
            // Runs even when an assertion fails, because the About test expects "当前版本V1.5.7" from
            // the same seed.
            version.put("versionNumber", "1.5.7");
        }
    }

    @Test
    public void theTextSizeIsStoredAndAppliedAfterTheOfferedRestart() {
        settings("13901400042");
        // Middle size (rb_zhong) is the checked default before anything is stored.
        assertEquals(R.id.rb_zhong, ((RadioGroup) app.view("cb_text")).getCheckedRadioButtonId());
        // Picking small stores the choice at once and raises a restart prompt; the prompt text
        // sits in a view whose id is tv_phone.
        app.tap("rb_xiao");
        assertEquals("部分页面重启生效，是否重启？", text(app, "tv_phone"));
        app.tap("bt_cancel");
        // Cancelling the restart keeps "1" stored and leaves the user on SettingActivity.
        assertEquals("1", setting(Constant.Setting.BIGTEXT, ""));
        assertTrue(app.top() instanceof SettingActivity);

        // Picking large and confirming with bt_cal restarts into MainActivity with "3" stored.
        app.tap("rb_da");
        app.tap("bt_cal");
        app.waitIdle();
        assertTrue(app.top() instanceof MainActivity);
        assertEquals("3", setting(Constant.Setting.BIGTEXT, ""));
        // Returns to settings through the "我的" tab to check both the radio state and the theme of
        // the newly created screen.
        app.back();
        app.tap("\"我的\"");
        app.tap("iv_setting");
        app.waitIdle();
        assertEquals(R.id.rb_da, ((RadioGroup) app.view("cb_text")).getCheckedRadioButtonId());
        // The top activity's theme must resolve textAppearance to TextSize_Big_Big, which shows
        // the stored size is applied when a screen is created.
        TypedValue appearance = new TypedValue();
        app.top().getTheme().resolveAttribute(android.R.attr.textAppearance, appearance, true);
        assertEquals(R.style.TextSize_Big_Big, appearance.resourceId);
    }

    @Test
    public void remindersTurnOffAndTheCacheIsCleared() throws Exception {
        Mine.mine(app, "13901400043");
        // A 4096-byte file in the cache directory makes sure the cache size label is not zero
        // before it is cleared.
        try (FileOutputStream o = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "old.bin"))) {
            o.write(new byte[4096]);
        }
        app.tap("iv_setting");
        app.waitIdle();
        // Reminders start checked. Unchecking writes false, which is read back with default true
        // so an absent key would fail.
        assertTrue(((CheckBox) app.view("cb_remind")).isChecked());
        app.tap("cb_remind");
        assertEquals(false, setting(Constant.Setting.REMIND, true));

        assertFalse(text(app, "tv_huancun").startsWith("0"));
        app.tap("rl_clean");
        // Clearing first shows a progress dialog. The real-time sleep lets the time-based
        // completion elapse before the queue is drained, after which the label reads "0K".
        assertTrue(app.show().contains("清理中"));
        Thread.sleep(3500);
        app.waitIdle();
        assertEquals("清理完成", app.toast());
        assertEquals("0K", text(app, "tv_huancun"));
    }

    @Test
    public void theNotificationRowOpensTheSystemSettingsWhileNotificationsAreOff() {
        Mine.mine(app, "13901400044");
        app.tap("iv_setting");
        // With notifications enabled (the shadow's default) the push row is hidden.
        assertFalse(app.view("rl_push").isShown());
        app.back();
        // Turning notifications off on the shadow NotificationManager makes the row appear on the
        // next visit to settings.
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        app.tap("iv_setting");
        app.tap("rl_push");
        // The row leaves the app with the system notification-settings action, and the extra
        // carries the app's own package.
        Intent intent = app.lastOutsideIntent();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.getAction());
        assertEquals("cn.tellerex.shipper", intent.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void theLinksOpenTheirScreens() {
        settings("13901400045");
        // Each pair is a row id and the activity class it must open. Going back after each one
        // returns to settings for the next row.
        Object[][] links = {{"rl_change_pass", ChangePassActivity.class}, {"rl_about_us", AboutActivity.class},
                {"rl_feedback", FeedbackActivity.class}, {"rl_tszx", TSZXActivity.class}};
        for (Object[] link : links) {
            app.tap((String) link[0]);
            app.waitIdle();
            assertEquals(link[1], app.top().getClass());
            app.back();
        }
    }

    @Test
    public void logOutForgetsTheTokenAndOpensLogin() {
        settings("13901400046");
        // Captures the session token before logging out so the server-side lookup can be checked
        // afterwards.
        String token = (String) setting(Constant.TOKEN, "");
        app.tap("bt_finish");
        app.waitIdle();
        assertTrue(app.top() instanceof LoginActivity);
        // Logging out resets the stored token to the empty string; the default "x" means a removed
        // key would not pass.
        assertEquals("", setting(Constant.TOKEN, "x"));
        // The backend no longer resolves the old token, so the session ended on the server as
        // well.
        assertNull(AppHost.server().store.byToken(token));
    }

    @Test
    public void aboutShowsTheVersionAndOpensAnAgreementAndTheIntroduction() {
        settings("13901400047");
        app.tap("rl_about_us");
        app.waitIdle();
        // The version label is built from the seeded 1.5.7.
        assertEquals("当前版本V1.5.7", text(app, "tv_app_code"));
        app.tap("\"隐私政策\"");
        assertTrue(app.top() instanceof WebFullUrlActivity);
        assertEquals("隐私政策", text(app, "tv_title_title"));
        // The privacy agreement opens in WebFullUrlActivity on Constant.TESTURL followed by the
        // agreement query, and its title comes from the tapped text.
        assertEquals(Constant.TESTURL + "Agreement/Detail?code=PrivacyAgreement&alias=PrivacyAgreement",
                shadowOf((WebView) app.view("wv")).getLastLoadedUrl());
        app.back();
        // The introduction row opens the generic WebActivity on a fixed site address.
        app.tap("rl_jieshao");
        assertTrue(app.top() instanceof WebActivity);
        assertEquals("http://www.logistics.example/", shadowOf((WebView) app.view("wv")).getLastLoadedUrl());
    }
}
