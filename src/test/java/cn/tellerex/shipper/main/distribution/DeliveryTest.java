/*
 * Drives the delivery form of DistributionActivity end to end in the in-process app and checks two
 * things: what the screen shows (toasts, field text, the top activity) and what the backend Store
 * records in the user's "waybills" and "usualWaybills" lists. Each test creates its own user with
 * a distinct mobile number and password "pass01", logs in, steps back twice and taps
 * iv_distribution. openForm sets the guide flag to false first, so the form appears without the
 * guide overlay. Only the guide test leaves the flag unset.
 */
package cn.tellerex.shipper.main.distribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import backend.Store;
import cn.tellerex.shipper.AppHost;
import cn.tellerex.shipper.MainActivity;
import cn.tellerex.shipper.R;
import cn.tellerex.shipper.main.distribution.activity.AddSuccessActivity;
import cn.tellerex.shipper.main.distribution.activity.DistributionActivity;
import cn.tellerex.shipper.utils.SPUtil;

/** The delivery form of DistributionActivity: guide and tabs, publish, save as usual, prefill. */
@RunWith(AppHost.Runner.class)
public class DeliveryTest {

    /**
     * JUnit 4 builds a new test-class instance for every test method, so each test drives its own
     * AppHost.
     */
    private final AppHost app = new AppHost();

    /**
     * Creates the user on the shared fake server with password "pass01" (which every login here
     * uses) and role argument 2, then opens the form for it.
     */
    private Store.User openForm(String mobile) {
        return openForm(AppHost.server().addUser(mobile, "pass01", 2));
    }

    private Store.User openForm(Store.User u) {
        // Without this the guide images would be shown first and the taps that follow would land
        // on them instead of on the form.
        SPUtil.put(RuntimeEnvironment.getApplication(), "guide_distribution", false);
        app.login(u.mobile, "pass01");
        // Two back presses after login are needed before iv_distribution can be tapped; every
        // helper in these files repeats them in this order.
        app.back();
        app.back();
        app.tap("iv_distribution");
        // Lets the activity start and its loads settle before the caller queries views.
        app.waitIdle();
        return u;
    }

    /**
     * Reads the visible text of the view with this id; throws ClassCastException if that view is
     * not a TextView.
     */
    private String text(String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    /** Nanjing Gulou to Shanghai Pudong, goods type 钢材, car 9.6米 厢式. */
    private void fillRouteTypeAndCar() {
        // Quoted arguments to tap pick a view by its shown text, bare ones by view id; each picker
        // is opened and waited on before its labels are tapped.
        app.tap("ll_chufadi");
        app.waitIdle();
        app.tap("\"江苏省\"");
        app.tap("\"南京市\"");
        app.tap("\"鼓楼区\"");
        app.tap("ll_mudidi");
        app.waitIdle();
        app.tap("\"上海市\"");
        // 上海市 is tapped twice because it appears at both the province and the city level.
        app.tap("\"上海市\"");
        // The district cell reads "浦东...", while the stored waybill holds 浦东新区, as the publish
        // test asserts.
        app.tap("\"浦东...\"");
        app.tap("rl_goods_type");
        app.waitIdle();
        app.tap("\"钢材\"");
        app.tap("bt_ok");
        app.tap("rl_car_need");
        app.waitIdle();
        app.tap("\"9.6米\"");
        app.tap("\"厢式\"");
        app.tap("bt_ok");
    }

    @Test
    public void theGuideStepsThroughFourImagesOnceAndTheTabsSwitchPages() {
        AppHost.server().addUser("13900900101", "pass01", 2);
        app.login("13900900101", "pass01");
        app.back();
        app.back();
        app.tap("iv_distribution");
        app.waitIdle();
        // The guide shows its four images in this order; each one must be visible before the tap
        // that advances past it.
        for (String g : new String[]{"guide_delivery", "guide_delivery_two", "guide_delivery_three", "guide_delivery_four"}) {
            assertTrue(app.view(g).isShown());
            app.tap(g);
        }
        // The default true passed to get means a missing key would fail here; only a stored false
        // passes.
        assertEquals(false, SPUtil.get(RuntimeEnvironment.getApplication(), "guide_distribution", true));
        assertTrue(app.view("bt_up").isShown());
        app.tap("\"找货\"");
        app.waitIdle();
        // This user has published nothing, so these rows come from data already on the server.
        assertTrue(Steps.rows(app, "rv_list") >= 6);
        app.tap("\"找车\"");
        app.waitIdle();
        // show() is a text dump of the screen; the 找车 page lists the seeded driver 张建军.
        assertTrue(app.show().contains("tv_name: 张建军"));
        app.back();
        assertTrue(app.top() instanceof MainActivity);
        app.tap("iv_distribution");
        app.waitIdle();
        // The flag stored after the first pass keeps the guide hidden on the second visit.
        assertTrue(!app.view("guide_delivery").isShown());
    }

    @Test
    public void publishChecksTheFormThenPostsItAndTheSuccessScreenLeadsToWaybills() throws Exception {
        Store.User u = openForm("13900900102");
        app.tap("ll_chufadi");
        app.waitIdle();
        app.tap("\"江苏省\"");
        app.tap("\"南京市\"");
        app.tap("\"鼓楼区\"");
        // With only the origin set, publishing is refused on the goods type; once route, type and
        // car are filled, it is refused on weight. This shows the order of the checks.
        app.tap("bt_up");
        assertEquals("请选择货物类型!", app.toast());
        fillRouteTypeAndCar();
        app.tap("bt_up");
        assertEquals("请选择货物重量/体积!", app.toast());
        app.tap("tv_zhongliang");
        // The weight dialog takes a range: et_mix holds 10 and et_max holds 12, and bt_add
        // confirms it.
        app.type("et_mix", "10");
        app.type("et_max", "12");
        app.tap("bt_add");
        app.type("tv_yunfei", "3000");
        app.tap("rl_loading_time");
        // turnToLast moves to the last selectable day; the assertion below shows that day is today
        // plus seven.
        Steps.turnToLast(app);
        app.tap("\"确定\"");
        String lastDay = LocalDate.now().plusDays(7).toString();
        assertEquals(lastDay, text("et_loading_time"));
        app.tap("bt_up");
        app.waitIdle();
        assertTrue(app.top() instanceof AddSuccessActivity);
        // The stored waybill is parsed from its string form. The asserts show how the form maps:
        // the car length is sent as the list ["9.6"] without 米, the weight minimum as "10", and
        // the date as ISO yyyy-MM-dd.
        JSONObject w = JSON.parseObject(String.valueOf(u.list("waybills").get(0)));
        assertEquals("南京市", w.getString("fromCity"));
        assertEquals("浦东新区", w.getString("targetDistrict"));
        assertEquals("[\"9.6\"]", w.getJSONArray("carLengths").toJSONString());
        assertEquals("10", w.getString("goodsWeightMin"));
        assertEquals("3000", w.getString("goodsFreight"));
        assertEquals(lastDay, w.getString("loadingTime"));
        app.tap("bt_share");
        app.waitIdle();
        // The share goes out as a chooser, so the real intent sits in EXTRA_INTENT; its text
        // starts with the route line, then the car and the goods type.
        Intent share = app.lastOutsideIntent().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("南京市鼓楼区→上海市浦东新区\n9.6米 厢式 钢材"));
        app.tap("bt_ok");
        app.waitIdle();
        assertTrue(app.top() instanceof MainActivity);
        // bt_ok on the success screen returns to MainActivity, where the publishing count shows
        // the one new waybill.
        assertTrue(app.show().contains("发布中(1)"));
    }

    @Test
    public void aFormSavedAsUsualOpensPrefilledFromHomeAndPublishes() {
        Store.User u = openForm("13900900103");
        // Saving as usual with no route is refused with the origin/destination toast before
        // anything is stored.
        app.tap("bt_changfahuoyuan");
        app.waitIdle();
        assertEquals("请选择出发地和目的地!", app.toast());
        fillRouteTypeAndCar();
        app.tap("bt_changfahuoyuan");
        app.waitIdle();
        assertEquals("保存成功", app.toast());
        assertEquals(1, u.list("usualWaybills").size());
        app.back();
        app.waitIdle();
        // The saved usual form shows on the home screen; tapping tv_fromPlace reopens it with
        // route and car filled in.
        app.tap("tv_fromPlace");
        app.waitIdle();
        assertEquals("南京市鼓楼区", text("tv_chufadi"));
        assertEquals("9.6米 厢式", text("et_car_need"));
        // The second save uses volume (30) instead of weight. The count stays at 1 while the entry
        // gains goodsVolumeMin, so the save updates the existing usual entry instead of adding
        // another.
        app.tap("tv_tiji");
        app.type("et_mix", "30");
        app.tap("bt_add");
        app.tap("bt_changfahuoyuan");
        app.waitIdle();
        assertEquals(1, u.list("usualWaybills").size());
        assertTrue(String.valueOf(u.list("usualWaybills").get(0)).contains("\"goodsVolumeMin\":\"30\""));
        app.tap("bt_up");
        app.waitIdle();
        assertTrue(app.top() instanceof AddSuccessActivity);
        assertTrue(String.valueOf(u.list("waybills").get(0)).contains("\"targetDistrict\":\"浦东新区\""));
    }

    @Test
    public void goodsTakenOffTheShelfArePublishedAgainFromTheirOwnForm() {
        Store.User u = AppHost.server().addUser("13900900104", "pass01", 2);
        // Posted straight to the server. Its empty targetDistrict and its carModels without
        // carLengths set up the prefill text checked below.
        Steps.post(u, "Waybill/Info/Add", "{fromProvince:'江苏省',fromCity:'苏州市',fromDistrict:'昆山市',targetProvince:'浙江省',"
                + "targetCity:'杭州市',targetDistrict:'',goodsType:'建材',carModels:['平板'],goodsWeightMin:'20',loadingTime:'2024-01-02',"
                + "driverDeposit:'300',assignedToDriver:'0'}");
        ((Map<String, Object>) u.list("waybills").get(0)).put("refreshTime", "2024-01-01 08:00:00");
        app.login("13900900104", "pass01");
        app.back();
        app.back();
        app.tap("\"我的\"");
        app.tap("rl_xiajia");
        app.waitIdle();
        app.tap("bt_waybill");
        app.waitIdle();
        assertTrue(app.top() instanceof DistributionActivity);
        assertEquals("苏州市昆山市", text("tv_chufadi"));
        // With no car length stored, the car field reads 不限 ahead of the model.
        assertEquals("不限 平板", text("et_car_need"));
        assertEquals("20", text("tv_zhongliang"));
        app.tap("bt_up");
        app.waitIdle();
        assertTrue(app.top() instanceof AddSuccessActivity);
        // Publishing again from the off-shelf entry adds a second waybill; the first one stays in
        // the list.
        assertEquals(2, u.list("waybills").size());
        app.tap("bt_ok");
        assertTrue(app.top() instanceof MainActivity);
    }

    @Test
    public void anEntrustedFormNeedsItsCompanyFactoryAndCarrier() {
        Store.User u = AppHost.server().addUser("13900900105", "pass01", 2);
        // Listing and agreeing to entrustment BC101 gives the user an entrusting company; the
        // stored waybill later carries companyId C101.
        Steps.post(u, "Bailor/List", "{}");
        Steps.post(u, "Bailor/Agree", "{id:'BC101'}");
        openForm(u);
        app.tap("rb_entrust");
        app.tap("rb_rg_transport_yes");
        app.tap("rl_transport_choose");
        // The carrier picker is refused until a company is chosen.
        assertEquals("请选择所属企业", app.toast());
        fillRouteTypeAndCar();
        app.tap("tv_zhongliang");
        app.type("et_mix", "25");
        app.tap("bt_add");
        app.tap("bt_up");
        assertEquals("请选择所属企业", app.toast());
        app.tap("rl_owned_company");
        app.tap("\"江苏华盛钢材有限公司\"");
        app.tap("\"确定\"");
        app.waitIdle();
        // Switching to the normal type and back checks that the vendor and carrier rows are shown
        // again once a company is set.
        app.tap("rb_nomal");
        app.tap("rb_entrust");
        assertTrue(app.view("rl_source_vendors").isShown());
        assertTrue(app.view("rl_transport_choose").isShown());
        app.tap("bt_up");
        // After the company, publishing checks the factory and then the carrier, in that order.
        assertEquals("请选择所属厂商", app.toast());
        app.tap("rl_source_vendors");
        app.tap("\"华盛钢材江阴工厂\"");
        app.tap("\"确定\"");
        app.tap("bt_up");
        assertEquals("请选择运输业户", app.toast());
        app.tap("rl_transport_choose");
        app.tap("\"苏州顺通物流有限公司(91320500MA1N2X3Y4K)\"");
        app.tap("\"确定\"");
        app.tap("bt_up");
        app.waitIdle();
        assertTrue(app.top() instanceof AddSuccessActivity);
        String w = String.valueOf(u.list("waybills").get(0));
        // The assertion message prints the whole stored waybill on failure; the four fields must
        // appear adjacent and in this order.
        assertTrue(w, w.contains("\"waybillInfoType\":\"2\",\"companyId\":\"C101\",\"factoryId\":\"F202\",\"transportEnterpriseId\":\"T301\""));
    }

    @Test
    public void anEntrustedOrderIsPublishedWithItsOwnGoodsAndNewTerms() {
        Store.User u = AppHost.server().addUser("13900900106", "pass01", 2);
        Steps.post(u, "Bailor/List", "{}");
        Steps.post(u, "Bailor/Agree", "{id:'BC101'}");
        app.login(u.mobile, "pass01");
        app.back();
        app.back();
        app.tap("\"运单\"");
        app.tap("rb_daifabu");
        app.waitIdle();
        View row = Steps.scrollTo(app, "order_recycler_view", "苏州市张家港市→上海市宝山区");
        // The button is clicked through this row's view, so the bt_waybill of this entry is used
        // and not one from another row.
        row.findViewById(R.id.bt_waybill).performClick();
        app.waitIdle();
        assertEquals("发布货源", text("tv_title_title"));
        assertEquals("苏州市张家港市", text("tv_chufadi"));
        assertEquals("13米/17.5米 平板", text("et_car_need"));
        assertEquals("1000", text("tv_baozhengjin"));
        app.tap("rb_zhipai_ok");
        // Choosing to assign drivers without picking any blocks publishing with the toast below.
        app.waitIdle();
        app.tap("bt_up");
        assertEquals("请选择要指派的车主", app.toast());
        app.tap("rb_zhipai_no");
        app.type("tv_yunfei", "4800");
        app.tap("rl_dock_type");
        app.waitIdle();
        app.tap("\"装卸货\"");
        app.tap("bt_up");
        app.waitIdle();
        assertTrue(app.top() instanceof AddSuccessActivity);
        String w = String.valueOf(u.list("waybills").get(0));
        // The published waybill keeps the entrusted order's company and takes the new freight and
        // handling type.
        assertTrue(w, w.contains("\"handingType\":\"装卸货\"") && w.contains("\"goodsFreight\":\"4800\"") && w.contains("\"companyId\":\"C101\""));
    }
}
