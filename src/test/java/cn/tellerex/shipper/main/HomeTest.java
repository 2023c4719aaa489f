/*
 * Tests the home tab after login: the banner and its local cache, the stored global config and
 * area file, the popup sequence, daily check-in, the home buttons gated by auth status, and the
 * usual-waybill list. home() seeds a user with the given auth status and logs in. For status 0 it
 * also taps tv_title_login, which leaves the verification screen for MainActivity. Server state is
 * changed between steps through MainShellTest.json or direct API calls, and the next tap or resume
 * shows the change.
 */
package cn.tellerex.shipper.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.provider.Settings;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellerex.shipper.AppHost;
import cn.tellerex.shipper.MainActivity;
import cn.tellerex.shipper.MainShellTest;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.login.activity.AuthenticationActivity;
import cn.tellerex.shipper.main.distribution.activity.DistributionActivity;
import cn.tellerex.shipper.main.distribution.activity.GoodSupplyActivity;
import cn.tellerex.shipper.my.message.MessageActivity;
import cn.tellerex.shipper.my.purse.activity.AskActivity;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.WaybillApiService;
import cn.tellerex.shipper.postBean.WaybillInfoAddBean;
import cn.tellerex.shipper.utils.FileUtil;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.waybill.activity.CreateOrderActivity2;

import backend.Store;

import greendao.impl.LayoutAdvBizImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The 首页 tab: banner, config, popups, check-in, buttons, usual waybills. */
@RunWith(AppHost.Runner.class)
public class HomeTest {

    private final AppHost app = new AppHost();

    /**
     * Reads one shared preference with a default, through the Robolectric application.
     */
    private static Object sp(String key, Object def) {
        return SPUtil.get(RuntimeEnvironment.getApplication(), key, def);
    }

    private void home(String mobile, int authStatus) {
        AppHost.server().addUser(mobile, "pass01", authStatus);
        app.login(mobile, "pass01");
        if (authStatus == 0) {
            app.tap("tv_title_login");
            app.waitIdle();
        }
    }

    @Test
    public void theBannerShowsIsCachedAndATapFollowsItsAction() throws Exception {
        home("13900800011", 2);
        // Two backs close the dialogs over MainActivity before the home views are touched.
        app.back();
        app.back();
        ViewPager pager = (ViewPager) ((ViewGroup) app.view("phone_banner")).getChildAt(0);
        // Two banner items arrive, and the first title is also found in the greendao cache read
        // through LayoutAdvBizImpl.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("发货更省心", LayoutAdvBizImpl.getInstanse().find().get(0).getTitle());
        // Item 0 is selected without animation before its child is clicked; that banner's action
        // opens DistributionActivity.
        pager.setCurrentItem(0, false);
        pager.getChildAt(0).performClick();
        app.waitIdle();
        assertTrue(app.top() instanceof DistributionActivity);
    }

    @Test
    public void theGlobalConfigIsStoredAndTheAreaFileDownloaded() {
        home("13900800012", 2);
        // Config values are stored as strings, except failureCount, which is an int.
        assertEquals("10", sp("PageSizeDefault", ""));
        assertEquals("1", sp("SignInEntrance_Home_Shipper", ""));
        assertEquals(3, sp("failureCount", 0));
        assertEquals("1", sp("AreaDataFileVersion", "-1"));
        File area = new File(FileUtil.fileDirPath, "shipper/area_android.js");
        // The downloaded area file must be exactly as long as the copy in src/main/assets.
        assertEquals(new File("src/main/assets/area_android.js").length(), area.length());
    }

    @Test
    public void thePopupsShowOncePerTimespanThenThePushPromptAndTheAuthEntryFollowsTheConfig() {
        // Notifications are off, so after the status-0 popup the push prompt follows, and
        // tv_dismiss in it sends the notification-settings intent.
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        home("13900800013", 0);
        assertTrue(app.view("iv_bg").isShown());
        app.tap("iv_delete2");
        app.tap("tv_dismiss");
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, app.lastOutsideIntent().getAction());
        assertEquals("去认证", ((TextView) app.view("tv_authenticate")).getText().toString());

        app.tap("\"我的\"");
        app.tap("iv_setting");
        // Logs out through settings and logs back in within the same test; the second time, no
        // dialog shows and tv_authenticate opens verification.
        app.tap("bt_finish");
        app.waitIdle();
        app.login("13900800013", "pass01");
        app.tap("tv_title_login");
        app.waitIdle();
        assertTrue(app.top() instanceof MainActivity);
        assertFalse(app.show().contains("dialog:"));
        app.tap("tv_authenticate");
        assertTrue(app.top() instanceof AuthenticationActivity);
    }

    @Test
    public void theDailyCheckInDialogGivesThePointsOnce() {
        home("13900800014", 2);
        app.back();
        app.tap("tv_checkin");
        app.waitIdle();
        // The check-in dialog reports 5 points.
        assertTrue(app.show().contains("恭喜您，获得5积分"));
        app.back();

        app.tap("\"我的\"");
        app.tap("iv_setting");
        // After logging out and in again, tv_checkin is gone from the view dump.
        app.tap("bt_finish");
        app.waitIdle();
        app.login("13900800014", "pass01");
        assertTrue(app.top() instanceof MainActivity);
        assertFalse(app.show().contains("tv_checkin"));
    }

    @Test
    public void theHomeButtonsOpenTheirScreensOnceTheRefreshedStatusIsVerified() throws Exception {
        // With auth status -1, the deliver button shows a 重新认证 prompt instead of opening the form.
        Store.User u = AppHost.server().addUser("13900800015", "pass01", -1);
        app.login("13900800015", "pass01");
        app.back();
        app.tap("btn_deliver");
        app.waitIdle();
        assertTrue(app.show().contains("重新认证"));
        app.tap("btn_canle");
        assertTrue(app.top() instanceof MainActivity);

        // The profile's authStatus is set to 2 on the server without logging in again; the next
        // tap picks up the new status and opens CreateOrderActivity2 with order=goodSupply.
        MainShellTest.json(u, "profile").put("authStatus", 2);
        app.tap("btn_deliver");
        app.waitIdle();
        assertEquals("goodSupply", app.top().getIntent().getStringExtra("order"));
        assertTrue(app.top() instanceof CreateOrderActivity2);
        app.back();
        app.waitIdle();
        app.tap("iv_distribution");
        app.waitIdle();
        assertTrue(app.top() instanceof DistributionActivity);
        app.back();
        app.waitIdle();
        app.tap("tv_all");
        app.waitIdle();
        assertTrue(app.top() instanceof GoodSupplyActivity);
        app.back();
        app.waitIdle();
        app.tap("tv_message");
        app.waitIdle();
        assertTrue(app.top() instanceof MessageActivity);
        app.back();
        app.waitIdle();
        app.tap("tv_promotion");
        assertTrue(app.top() instanceof AskActivity);
    }

    @Test
    public void theUsualWaybillsAndTheUnreadDotShowOnResume() {
        home("13900800017", 2);
        app.back();
        app.back();
        // A new user sees the empty placeholder and the sign view.
        assertTrue(app.view("rl_deliver_empty").isShown());
        assertTrue(app.view("sign").isShown());

        WaybillInfoAddBean bean = new WaybillInfoAddBean();
        bean.setFromProvince("浙江省");
        bean.setFromCity("杭州市");
        bean.setTargetProvince("上海市");
        bean.setTargetCity("上海市");
        bean.setGoodsType("日用品");
        String token = (String) sp(Constant.TOKEN, "");
        // Adds a usual waybill through the app's WaybillApiService with the stored token, blocking
        // on the first result.
        assertTrue(ServiceFactory.findApiService(WaybillApiService.class, token).waybillUsualAdd(bean).toBlocking().first().isSuccess());
        // Opening messages and coming back resumes the home tab, which reloads the list showing
        // from-city → target-city.
        app.tap("tv_message");
        app.back();
        app.waitIdle();
        assertFalse(app.view("rl_deliver_empty").isShown());
        assertTrue(app.show().contains("杭州市 → 上海市"));
        app.tap("tv_fromPlace");
        assertTrue(app.top() instanceof DistributionActivity);
        // The entry opens DistributionActivity with an id extra.
        assertTrue(app.top().getIntent().hasExtra("id"));
    }
}
