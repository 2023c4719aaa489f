/*
 * Checks the 我的 tab for a logged-in shipper: its header, counters and tile grid, what each tile
 * does, and how verification status gates the shortcuts. myTab logs in only when the main screen
 * is not already on top, then backs out twice and opens the tab by its label. Tests set up state
 * in three ways: users added on the server, a waybill posted through the app's own API service,
 * and the server's profile map changed in place so the next load reads the new values.
 */
package cn.tellerex.shipper.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.tellerex.shipper.AppHost;
import cn.tellerex.shipper.MainActivity;
import cn.tellerex.shipper.MainShellTest;
import cn.tellerex.shipper.login.activity.AuthenticationActivity;
import cn.tellerex.shipper.my.balance.activity.BalanceActivity;
import cn.tellerex.shipper.my.message.MessageActivity;
import cn.tellerex.shipper.my.personal.activity.PersonalActivity;
import cn.tellerex.shipper.my.point.activity.MyPointActivity;
import cn.tellerex.shipper.my.purse.activity.MyPurseActivity;

import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.WaybillApiService;
import cn.tellerex.shipper.postBean.WaybillInfoAddBean;
import cn.tellerex.shipper.utils.SPUtil;

import backend.Store;

import greendao.impl.LayoutBizImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

/** The 我的 tab: header, counters, service grid and its tiles, shortcuts behind the verification gate. */
@RunWith(AppHost.Runner.class)
public class MyTabTest {

    private final AppHost app = new AppHost();

    private String text(String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    /**
     * The first test logs in itself to get a token, so login is skipped here when the main screen
     * is already up.
     */
    private void myTab(String mobile) {
        if (!(app.top() instanceof MainActivity)) {
            app.login(mobile, "pass01");
        }
        app.back();
        app.back();
        app.tap("\"我的\"");
        app.waitIdle();
    }

    @Test
    public void theHeaderCountersAndServiceGridShowTheProfile() throws Exception {
        AppHost.server().addUser("13900800021", "pass01", 2);
        // Logging in first stores the token that the direct API call below reads from shared
        // preferences.
        app.login("13900800021", "pass01");
        WaybillInfoAddBean goods = new WaybillInfoAddBean();
        goods.setFromProvince("江苏省");
        goods.setFromCity("南京市");
        goods.setTargetProvince("上海市");
        goods.setTargetCity("上海市");
        goods.setGoodsType("钢材");
        goods.setCarLengths(new String[]{"9.6"});
        goods.setCarModels(new String[]{"厢式"});
        goods.setGoodsWeightMin("20");
        goods.setLoadingTime("2030-01-01");
        goods.setDriverDeposit("100");
        goods.setGoodsFreight("3000");
        goods.setWaybillInfoType(1);
        String token = (String) SPUtil.get(RuntimeEnvironment.getApplication(), Constant.TOKEN, "");
        // toBlocking().first() waits for the single answer, so the waybill exists before the tab
        // loads and its counter reads 1.
        assertTrue(ServiceFactory.findApiService(WaybillApiService.class, token).waybillInfoAdd(goods).toBlocking().first().isSuccess());
        myTab("13900800021");
        assertEquals("张三", text("tv_name"));
        assertEquals("已认证", text("tv_type"));
        assertEquals("1", text("qrb_fabu"));
        assertEquals(View.INVISIBLE, app.view("qrb_signing").getVisibility());
        // show() dumps the screen as id: text lines, which lets a tile be found by its label.
        assertTrue(app.show().contains("tv_item: 客服电话"));
        // The locally stored tile layout holds the QR code tile at index 4.
        assertEquals("二维码", LayoutBizImpl.getInstanse().find().get(4).getTitle());
        // sign_2 stays gone for this verified user; the failed-review test expects it shown.
        assertEquals(View.GONE, app.view("sign_2").getVisibility());
    }

    /** Tiles drawn at their real size, as on a phone: the last row, 运输险, lies below the fold of the default screen. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theServiceTilesOpenAScreenAnInviteCodeTheDialerATipAndSayWhatIsNotOpenYet() {
        AppHost.server().addUser("13900800022", "pass01", 2);
        myTab("13900800022");
        app.tap("\"钱包\"");
        assertTrue(app.top() instanceof MyPurseActivity);
        app.back();
        app.tap("\"二维码\"");
        app.waitIdle();
        // The code text must include the invite code the server gave this user.
        assertTrue(text("tv_code").contains(AppHost.server().store.usersByMobile.get("13900800022").inviteCode));
        app.back();
        app.tap("\"客服电话\"");
        assertEquals("400 000 0000", text("tv_phone"));
        app.tap("bt_cal");
        Intent dial = app.lastOutsideIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the number without the spaces it is shown with.
        assertEquals("tel:4000000000", dial.getDataString());
        app.tap("\"保险\"");
        assertEquals("保险服务即将上线", app.toast());
        app.tap("\"运输险\"");
        assertEquals("暂未开通,敬请期待！", app.toast());
    }

    @Test
    public void aFailedReviewShowsItsRemarkAndTheShortcutsOpenOnceVerified() throws Exception {
        Store.User u = AppHost.server().addUser("13900800023", "pass01", -1);
        // The profile map belongs to the server, so putting values into it changes what later
        // loads return.
        Map<String, Object> profile = MainShellTest.json(u, "profile");
        profile.put("auditRemark", "身份证照片不清晰");
        myTab("13900800023");
        assertEquals("认证失败", text("tv_type"));
        assertTrue(app.view("sign_2").isShown());
        app.tap("iv_renzheng_shibai");
        app.waitIdle();
        assertTrue(app.show().contains("身份证照片不清晰"));
        app.tap("btn_ok");
        assertTrue(app.top() instanceof AuthenticationActivity);
        app.tap("iv_title_back2");
        app.tap("\"我的\"");
        app.tap("ll_my_points");
        app.waitIdle();
        // An unverified user who taps a shortcut gets the re-verify dialog instead of the screen.
        assertTrue(app.show().contains("重新认证"));
        app.tap("btn_canle");

        // The status is raised on the server map without logging in again, and the next tap is
        // expected to open the points screen, so the test relies on the gate reading the status
        // afresh.
        profile.put("authStatus", 2);
        app.tap("ll_my_points");
        app.waitIdle();
        assertTrue(app.top() instanceof MyPointActivity);
        app.back();
        app.tap("ll_my_balance");
        assertTrue(app.top() instanceof BalanceActivity);
        app.tap("iv_title_back2");
        app.tap("iv_to_login");
        assertTrue(app.top() instanceof PersonalActivity);
        app.tap("iv_title_back2");
        app.tap("iv_message");
        assertTrue(app.top() instanceof MessageActivity);
    }
}
