/*
 * Covers the 找货 goods hall: paging and filtering by several origins with a history, and by car
 * model, then opening an entry as its owner, as an assigned entry, or by paying points, then the
 * platform-goods detail page. publish posts waybills for any user straight to the server; openHall
 * logs a second user in, optionally checks in, and opens the hall. origin adds one origin per call
 * in the multi-place dialog, so calls build up a list of origins instead of replacing the last
 * one.
 */
package cn.tellerex.shipper.main.distribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import backend.Store;
import cn.tellerex.shipper.AppHost;
import cn.tellerex.shipper.R;
import cn.tellerex.shipper.WebActivity;
import cn.tellerex.shipper.main.distribution.activity.GoodsDetailActivity;
import cn.tellerex.shipper.utils.SPUtil;

/** The goods hall (找货): the list with its filters, opening an entry, the entry's detail. */
@RunWith(AppHost.Runner.class)
public class FindGoodsTest {

    private final AppHost app = new AppHost();

    /**
     * Each place is "province city district"; 全市 is removed and the split keeps three parts.
     * Example: "福建省 泉州市 全市" becomes "福建省 泉州市 ", which splits into 福建省, 泉州市 and an empty district.
     * Every waybill carries goodsType 食品饮料, one car model and driver D2001.
     */
    private static void publish(Store.User u, String from, String to, String model, String assigned) {
        String[] f = from.replace("全市", "").split(" ", 3), t = to.replace("全市", "").split(" ", 3);
        Steps.post(u, "Waybill/Info/Add", "{fromProvince:'" + f[0] + "',fromCity:'" + f[1] + "',fromDistrict:'" + f[2]
                + "',targetProvince:'" + t[0] + "',targetCity:'" + t[1] + "',targetDistrict:'" + t[2] + "',goodsType:'食品饮料',"
                + "carModels:['" + model + "'],goodsWeightMin:'8',loadingTime:'2024-03-01',driverDeposit:'200',"
                + "assignedToDriver:'" + assigned + "',driverUserIdList:['D2001']}");
    }

    /** Logs in (checking in for the day's points when asked) and opens the goods hall. */
    private void openHall(Store.User u, boolean checkIn) {
        SPUtil.put(RuntimeEnvironment.getApplication(), "guide_distribution", false);
        app.login(u.mobile, "pass01");
        app.back();
        if (checkIn) {
            // The check-in happens on the screen reached after the first back, before the second
            // back returns to where iv_distribution is tapped.
            app.tap("tv_checkin");
            app.waitIdle();
        }
        app.back();
        app.tap("iv_distribution");
        app.waitIdle();
        app.tap("\"找货\"");
        app.waitIdle();
    }

    /** Adds an origin in the multi-place dialog (scrolled to the province's row); district "全市" for a whole city. */
    private void origin(int provinceRow, String province, String city, String district) {
        app.tap("ll_chufadi");
        app.waitIdle();
        // Row 12 holds 福建省 and row 9 holds 江苏省 in the calls below; the province must be scrolled
        // into view before it can be tapped.
        app.row("rvList", provinceRow);
        app.tap("\"" + province + "\"");
        app.tap("\"" + city + "\"");
        app.tap("\"" + district + "\"");
        app.tap("btn_ok");
        app.waitIdle();
    }

    private void tapRow(String route) {
        Steps.scrollTo(app, "rv_list", route);
        app.tap("\"" + route + "\"");
    }

    private String text(String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    @Test
    public void theHallPagesFiltersByOriginsWithHistoryAndByCar() {
        Store.User shipper = AppHost.server().addUser("13900900401", "pass01", 2);
        // Twelve waybills in total: ten 厦门思明 entries, one 厦门湖里 entry and one 福州鼓楼 entry. The last
        // two use 冷藏; the ten use 厢式.
        for (int i = 0; i < 10; i++) {
            publish(shipper, "福建省 厦门市 思明区", "广东省 广州市 天河区", "厢式", "0");
        }
        publish(shipper, "福建省 厦门市 湖里区", "广东省 深圳市 南山区", "冷藏", "0");
        publish(shipper, "福建省 福州市 鼓楼区", "广东省 深圳市 南山区", "冷藏", "0");
        openHall(AppHost.server().addUser("13900900402", "pass01", 2), false);
        origin(12, "福建省", "厦门市", "全市");
        assertEquals("厦门市", text("tv_chufadi"));
        // All of 厦门市 matches 11 entries, but the first page shows 10; the pull below loads the
        // eleventh.
        assertEquals(10, Steps.rows(app, "rv_list"));
        Steps.pull(app, "refreshView", true);
        assertEquals(11, Steps.rows(app, "rv_list"));
        origin(12, "福建省", "福州市", "鼓楼区");
        // Adding 福州鼓楼 raises the matches to 12, yet the reloaded first page again holds 10 rows.
        assertEquals(10, Steps.rows(app, "rv_list"));
        assertEquals("厦门市/福州市鼓楼区", text("tv_chufadi"));
        app.tap("ll_chufadi");
        // The picker's history lists both chosen origins.
        assertEquals(2, Steps.rows(app, "rv"));
        app.back();
        app.tap("ll_shaixuan");
        app.waitIdle();
        app.tap("\"冷藏\"");
        app.tap("bt_ok");
        app.waitIdle();
        assertEquals(2, Steps.rows(app, "rv_list"));
        Steps.pull(app, "refreshView", false);
        // Only the two 冷藏 entries match; pulling for more adds nothing.
        assertEquals(2, Steps.rows(app, "rv_list"));
    }

    @Test
    public void anEntryOpensAsOwnedAssignedOrLookedForPointsAndItsPhoneIsDialled() {
        Store.User shipper = AppHost.server().addUser("13900900403", "pass01", 2);
        Store.User me = AppHost.server().addUser("13900900404", "pass01", 2);
        // From 泉州: the shipper posts one assigned entry (福州) and two open ones (莆田, 厦门); the
        // viewer posts one of its own (广州). The hall then shows four rows.
        publish(shipper, "福建省 泉州市 全市", "福建省 福州市 全市", "平板", "1");
        publish(shipper, "福建省 泉州市 全市", "福建省 莆田市 全市", "平板", "0");
        publish(shipper, "福建省 泉州市 全市", "福建省 厦门市 全市", "平板", "0");
        publish(me, "福建省 泉州市 全市", "广东省 广州市 全市", "平板", "0");
        openHall(me, true);
        origin(12, "福建省", "泉州市", "全市");
        assertEquals(4, Steps.rows(app, "rv_list"));
        // The viewer's own entry opens its detail without a points prompt.
        tapRow("泉州市→广州市");
        app.waitIdle();
        assertTrue(app.top() instanceof GoodsDetailActivity);
        app.back();
        tapRow("泉州市→福州市");
        assertTrue(app.show().contains("该货源已指派车辆，不能查看"));
        app.back();
        tapRow("泉州市→莆田市");
        assertTrue(app.show().contains("查看货源信息将扣除您5积分，确定继续吗?"));
        app.tap("btn_ok");
        app.waitIdle();
        assertTrue(app.top() instanceof GoodsDetailActivity);
        // After one paid view the score reads 0, so the next paid view (厦门) is refused with the
        // points toast.
        assertEquals("0", Steps.profile(me, "score"));
        app.back();
        tapRow("泉州市→厦门市");
        app.tap("btn_ok");
        app.waitIdle();
        assertEquals("积分不足，无法查看货源信息", app.toast());
        tapRow("泉州市→厦门市");
        // btn_canle dismisses the prompt without opening the entry.
        app.tap("btn_canle");
        View row = Steps.scrollTo(app, "rv_list", "泉州市→莆田市");
        row.findViewById(R.id.iv_phone).performClick();
        app.waitIdle();
        app.tap("bt_cal");
        // The row's phone icon dials the mobile of the shipper who posted it.
        assertEquals("tel:13900900403", app.lastOutsideIntent().getData().toString());
    }

    @Test
    public void platformGoodsDetailShowsItsRulePageSharesAndCallsTheShipper() {
        openHall(AppHost.server().addUser("13900900405", "pass01", 2), true);
        origin(9, "江苏省", "苏州市", "全市");
        // This platform entry is already on the server; none of the test's users posted it.
        tapRow("苏州市张家港市→合肥市包河区");
        // Platform goods get their own prompt text, which still names the 5-point charge.
        assertTrue(app.show().contains("该货源为平台承运货源\n您确定要查看详情\n且扣除您5积分?"));
        app.tap("btn_ok");
        app.waitIdle();
        assertTrue(app.top() instanceof GoodsDetailActivity);
        assertEquals("热轧卷板", text("tv_goods_name"));
        assertEquals("5600元", text("tv_yunfei"));
        // The weight range is shown with a trailing space after 吨.
        assertEquals("30~32吨 ", text("tv_goods_weight"));
        app.tap("tv_waybill_rule");
        app.waitIdle();
        assertTrue(app.top() instanceof WebActivity);
        assertEquals("平台承运说明", text("tv_title_title"));
        app.back();
        app.tap("iv_share");
        app.waitIdle();
        Intent share = app.lastOutsideIntent().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("苏州市张家港市→合肥市包河区\n13米/17.5米 平板 钢材"));
        app.tap("ll_phone");
        app.waitIdle();
        app.tap("bt_cal");
        assertEquals("tel:4008001234", app.lastOutsideIntent().getData().toString());
    }
}
