/*
 * Tests the rules behind the delivery form and the two halls: the driver-assignment limit, a
 * server session that has ended, the 找货 source-type filter, and a usual car added from a driver's
 * page. Each test creates its own user and reaches DistributionActivity through openForm, which
 * suppresses the guide, logs in, backs out twice and taps iv_distribution. Server-side state is
 * set up through Steps.post or by acting on AppHost.server().store directly.
 */
package cn.tellerex.shipper.main.distribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import backend.Store;
import cn.tellerex.shipper.AppHost;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.login.activity.LoginActivity;
import cn.tellerex.shipper.main.distribution.activity.CarDetailActivity;
import cn.tellerex.shipper.main.distribution.activity.ChooseUsualCarActivity;
import cn.tellerex.shipper.main.distribution.activity.DistributionActivity;
import cn.tellerex.shipper.utils.SPUtil;

/** Rules the distribution jobs rest on: the assignment limit, an ended session, the goods-type filter, usual cars. */
@RunWith(AppHost.Runner.class)
public class DistributionRulesTest {

    private final AppHost app = new AppHost();

    /**
     * Same entry path as the delivery tests: the guide flag is set to false before login so the
     * form opens without the overlay.
     */
    private void openForm(Store.User u) {
        SPUtil.put(RuntimeEnvironment.getApplication(), "guide_distribution", false);
        app.login(u.mobile, "pass01");
        app.back();
        app.back();
        app.tap("iv_distribution");
        app.waitIdle();
    }

    private String text(String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    @Test
    public void assigningStartsFromTheLastDriversAndStopsAtTheLimit() {
        Store.User u = AppHost.server().addUser("13900900701", "pass01", 2);
        // A previous waybill assigned to driver D2001. With it in place, the form opens with one
        // driver already selected, as the first assertion shows.
        Steps.post(u, "Waybill/Info/Add", "{fromProvince:'河南省',fromCity:'郑州市',fromDistrict:'',targetProvince:'河北省',"
                + "targetCity:'石家庄市',targetDistrict:'',goodsType:'建材',goodsWeightMin:'5',loadingTime:'2024-03-01',"
                + "driverDeposit:'100',assignedToDriver:'1',driverUserIdList:['D2001']}");
        String[] usual = {"李国强", "王海涛", "赵志刚", "陈永福", "刘德胜"};
        // Five usual cars with ids D2002 to D2006 (i runs from 2 to 6) for the five names below.
        for (int i = 2; i <= 6; i++) {
            Steps.post(u, "UsualCar/Add", "{id:'D200" + i + "'}");
        }
        openForm(u);
        app.tap("rb_zhipai_ok");
        app.waitIdle();
        assertEquals("已选择1位车主", text("tv_zhipai_list"));
        assertTrue(app.view("tv_choose_tip").isShown());
        app.tap("tv_to_zhipai");
        app.waitIdle();
        app.tap("tv_title_login");
        // Gives the usual-car screen a location fix; the names are then scrolled into view and
        // tapped one by one.
        Steps.locate(app, app.top(), 34.75, 113.62);
        for (String name : usual) {
            Steps.scrollTo(app, "order_recycler_view", name);
            app.tap("\"" + name + "\"");
        }
        app.tap("tv_ok");
        // The one driver carried over plus the five tapped give 6, which the confirm button shows
        // before the limit toast refuses it.
        assertEquals("确定(6)", text("tv_ok"));
        app.tap("tv_ok");
        assertEquals("当前现在只能选择5个车主", app.toast());
        app.tap("iv_phone");
        app.tap("tv_ok");
        // After the iv_phone tap the confirm is accepted, and the form reports five drivers.
        assertEquals("已选择5位车主", text("tv_zhipai_list"));
        assertTrue(!app.view("tv_choose_tip").isShown());
    }

    @Test
    public void anEndedSessionOnTheFormLeadsToLogin() {
        Store.User u = AppHost.server().addUser("13900900702", "pass01", 2);
        openForm(u);
        // Ends the session on the server using the token the app stored, so the app's next request
        // is rejected.
        AppHost.server().store.logout((String) SPUtil.get(RuntimeEnvironment.getApplication(), Constant.TOKEN, ""));
        app.tap("bt_changfahuoyuan");
        app.waitIdle();
        assertEquals("验证失败", app.toast());
        // The rejected save both shows the server message and returns the user to LoginActivity.
        assertTrue(app.top() instanceof LoginActivity);
    }

    @Test
    public void theHallShowsPlatformOrOrdinaryGoodsAsFiltered() {
        openForm(AppHost.server().addUser("13900900703", "pass01", 2));
        app.tap("\"找货\"");
        app.waitIdle();
        app.tap("ll_shaixuan");
        app.waitIdle();
        app.tap("rb_3");
        app.tap("bt_ok");
        app.waitIdle();
        // rb_3 limits the hall to platform goods: exactly two rows, the first named 平台货源. rb_2
        // then shows at least four rows, none of them platform goods.
        assertEquals(2, Steps.rows(app, "rv_list"));
        assertEquals("平台货源", text("tv_name"));
        app.tap("ll_shaixuan");
        app.waitIdle();
        app.tap("rb_2");
        app.tap("bt_ok");
        app.waitIdle();
        assertTrue(Steps.rows(app, "rv_list") >= 4);
        assertTrue(!app.show().contains("平台货源"));
    }

    @Test
    public void aCarAddedFromTheUsualCarListIsThereOnReturn() {
        openForm(AppHost.server().addUser("13900900704", "pass01", 2));
        app.tap("rb_zhipai_ok");
        app.waitIdle();
        app.tap("tv_to_zhipai");
        app.waitIdle();
        app.tap("tv_title_login");
        Steps.locate(app, app.top(), 31.23, 121.47);
        // This new user has no usual cars yet, so the list starts empty.
        assertEquals(0, Steps.rows(app, "order_recycler_view"));
        app.tap("tv_title_login");
        app.waitIdle();
        assertTrue(app.top() instanceof DistributionActivity);
        Steps.scrollTo(app, "rv_list", "陈永福");
        app.tap("\"陈永福\"");
        app.waitIdle();
        assertTrue(app.top() instanceof CarDetailActivity);
        app.tap("tv_title_login");
        app.waitIdle();
        app.back();
        app.waitIdle();
        app.back();
        app.waitIdle();
        // Backing out of the driver page and the form returns to the usual-car list, which now
        // shows the car just added; the list is reloaded when it is shown again.
        assertTrue(app.top() instanceof ChooseUsualCarActivity);
        assertEquals(1, Steps.rows(app, "order_recycler_view"));
        assertEquals("陈永福", text("tv_name"));
    }
}
