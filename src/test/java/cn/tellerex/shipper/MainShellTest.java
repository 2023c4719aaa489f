/*
 * Runs the app end to end through AppHost to test MainActivity's own jobs. Each test adds users or
 * data to AppHost.server().store, logs in or opens the app, and taps views by id or by quoted
 * text. It then checks the top activity, view state, stored preferences or the server-side user
 * record. Seed data changed by a test is put back in a finally block, so later tests see the
 * original values. Backend objects are read by reflection as plain maps.
 */
package cn.tellerex.shipper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.login.activity.AuthenticationActivity;
import cn.tellerex.shipper.login.activity.LoginActivity;
import cn.tellerex.shipper.my.setting.activity.SettingActivity;
import cn.tellerex.shipper.upload.UploadActivity;
import cn.tellerex.shipper.utils.SPUtil;

import com.umeng.message.IUmengRegisterCallback;

import backend.Store;

import greendao.impl.UserBizImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.util.Map;

/** MainActivity's own jobs: version check, profile refresh and tab dot, push, the 运单 jump, forced offline. */
@RunWith(AppHost.Runner.class)
public class MainShellTest {

    /**
     * JUnit creates a new test instance per method, so each test gets its own AppHost.
     */
    private final AppHost app = new AppHost();

    /**
     * Writes straight into the app's preferences through SPUtil, for example to plant a token
     * before open().
     */
    private static void stored(String key, Object value) {
        SPUtil.put(RuntimeEnvironment.getApplication(), key, value);
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Object> json(Object owner, String field) throws ReflectiveOperationException {
        // the stand-in's fastjson objects come from another class loader: read them as maps
        return (Map<String, Object>) owner.getClass().getField(field).get(owner);
    }

    private boolean myTabDot() {
        // Index 3 is the fourth tab. A child count above one means an extra view, the dot, has
        // been added beside the tab's content.
        return ((ViewGroup) ((ViewGroup) app.view("qmui_tab")).getChildAt(3)).getChildCount() > 1;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aNewerVersionOnTheServerOpensTheUpdateScreen() throws Exception {
        // The seed's version record is changed in place. Raising versionNumber to 9.0.0 makes the
        // server version newer, and the finally block restores the old value for other tests.
        Map<String, Object> version = (Map<String, Object>) json(AppHost.server().store, "seed").get("version");
        Object was = version.get("versionNumber");
        version.put("versionNumber", "9.0.0");
        try {
            // The first-login flag and a valid token are stored before open(), so the app starts
            // as a logged-in user.
            stored(Constant.FISTLOGIN, true);
            stored(Constant.TOKEN, AppHost.server().store.login(AppHost.server().addUser("13900800001", "pass01", 2)));
            app.open();
            app.waitIdle();
            assertTrue(app.top() instanceof UploadActivity);
            assertEquals("9.0.0", ((TextView) app.view("tv_new")).getText().toString());
        } finally {
            version.put("versionNumber", was);
        }
    }

    @Test
    public void anUnverifiedUsersProfileIsRefreshedAndAFailedReviewDotsTheMyTab() throws Exception {
        Store.User u = AppHost.server().addUser("13900800002", "pass02", 0);
        // A user created with 0 as the third argument lands on AuthenticationActivity after login,
        // unlike the users created with 2 in the other tests.
        assertTrue(app.login("13900800002", "pass02") instanceof AuthenticationActivity);
        // The server-side status changes only after login. Reaching MainActivity must therefore
        // fetch the profile again and copy -1 into both BaseApplication and the greendao user
        // record.
        json(u, "profile").put("authStatus", -1);
        app.tap("tv_title_login");
        app.waitIdle();
        assertTrue(app.top() instanceof MainActivity);
        assertEquals(-1, BaseApplication.getInstance().getAuthStatus());
        assertEquals(-1, (int) UserBizImpl.getInstanse().find().getAuthStatus());
        assertTrue(myTabDot());
    }

    @Test
    public void theTokenThePushSdkRegistersIsBoundAndThePushServiceIsStarted() throws Exception {
        // getNextStartedService removes the entry it returns from the shadow's queue. The check
        // runs first so that the service started at launch is the one read.
        assertEquals(UMServe.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        // the SDK cannot load here: the test calls the app's register callback as the SDK would
        Constructor<?> c = Class.forName(BaseApplication.class.getName() + "$1").getDeclaredConstructor(BaseApplication.class);
        c.setAccessible(true);
        ((IUmengRegisterCallback) c.newInstance(BaseApplication.getInstance())).onSuccess("device-0003");
        // The token is registered before login, so the test checks that login sends it to the
        // server under deviceToken.
        Store.User u = AppHost.server().addUser("13900800003", "pass03", 2);
        app.login("13900800003", "pass03");
        assertEquals("device-0003", u.data.get("deviceToken"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aShortcutOrAMessageOpensTheWaybillTabOnItsSubStatus() throws Exception {
        Store.User u = AppHost.server().addUser("13900800004", "pass04", 2);
        // The JSONObject is built from Store's class loader, so it has the same class as the
        // objects already in the backend's lists.
        Map<String, Object> m = (Map<String, Object>) Class.forName("com.alibaba.fastjson.JSONObject", true, Store.class.getClassLoader())
                .getConstructor().newInstance();
        m.put("id", "m-0004");
        m.put("kind", "Notify");
        m.put("title", "车主已接单");
        m.put("content", "请尽快签订运单");
        m.put("createTime", "2026-01-01 08:00:00");
        // The action routes to waybill/order/list/signing. The test expects this to reopen
        // MainActivity with rb_qianding checked.
        m.put("action", "{\"type\":\"activity\",\"url\":\"waybill/order/list/signing\",\"params\":{}}");
        m.put("read", false);
        app.login("13900800004", "pass04");
        app.back();
        app.back();
        app.tap("\"我的\"");
        // Opening the waybill tab from the My tab first checks rb_yunshu. The message jump must
        // then switch the tab to a different sub-status.
        app.tap("rl_yunshu");
        assertTrue(((RadioButton) app.view("rb_yunshu")).isChecked());

        // Inserted at index 0, so the new message heads the list the message screen loads.
        u.list("messages").add(0, m);
        app.tap("\"首页\"");
        app.tap("tv_message");
        app.waitIdle();
        app.tap("\"车主已接单\"");
        app.waitIdle();
        assertTrue(app.top() instanceof MainActivity);
        assertTrue(((RadioButton) app.view("rb_qianding")).isChecked());
        assertEquals(-1, BaseApplication.getInstance().getType());
    }

    @Test
    public void aForcedOfflineNoticeShowsOnTheOpenScreenAndLeadsToLogin() {
        AppHost.server().addUser("13900800005", "pass05", 2);
        app.login("13900800005", "pass05");
        app.back();
        app.back();
        app.tap("\"我的\"");
        app.tap("iv_setting");
        assertTrue(app.top() instanceof SettingActivity);
        offline();
        assertTrue(app.show().contains("下线通知"));
        app.tap("btn_ok");
        assertTrue(app.top() instanceof LoginActivity);
        // Passing "x" as the default tells an absent key apart from one set to the empty string,
        // which is what logging out is expected to store.
        assertEquals("", SPUtil.get(RuntimeEnvironment.getApplication(), Constant.TOKEN, "x"));
        // With LoginActivity now on top, a second broadcast must not show the notice again.
        offline();
        assertFalse(app.show().contains("下线通知"));
    }

    /** Delivers the broadcast to the receivers registered for it, with the registering Activity as their context (as Android does). */
    private void offline() {
        Intent intent = new Intent("myReceiver");
        // Only receivers registered for the "myReceiver" action are called. onReceive runs
        // directly on the test thread, and waitIdle then runs anything it posted.
        for (BroadcastReceiver r : shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(intent)) {
            r.onReceive(app.top(), intent);
        }
        app.waitIdle();
    }
}
