/*
 * Tests the truck-location service centre reached from the 我的 menu. The centre helper signs the
 * agreement and sets a balance of 100.00 on the backend before opening the screen, so every test
 * starts inside the centre. The tests then buy queries, either through the UI or by posting
 * straight to the backend. They check the counter, the balance, the money log and the two record
 * lists.
 */
package cn.tellerex.shipper.my.location;

import static cn.tellerex.shipper.my.point.PointsTest.menu;
import static cn.tellerex.shipper.my.point.PointsTest.mine;
import static cn.tellerex.shipper.my.point.PointsTest.post;
import static cn.tellerex.shipper.my.point.PointsTest.profile;
import static cn.tellerex.shipper.my.point.PointsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.tellerex.shipper.AppHost;
import cn.tellerex.shipper.my.balance.activity.RechargeActivity;
import cn.tellerex.shipper.my.location.activity.LocationCentreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import backend.Store;

/** The truck-location service centre: buying queries, their records, the query records. */
@RunWith(AppHost.Runner.class)
@Config(qualifiers = "w360dp-h760dp")
public class LocationTest {

    private final AppHost app = new AppHost();

    /** A user who signed the service agreement, with 100 yuan, in the service centre. */
    private Store.User centre(String mobile) throws Exception {
        Store.User u = mine(app, mobile);
        // Both the agreement and the balance are written on the backend before the menu is opened,
        // so the first screen already reads them.
        post(u, "TruckLocation/SignAgreement", "{}");
        profile(u).put("money", "100.00");
        menu(app, "货车定位");
        app.tap("iv_share");
        app.waitIdle();
        return u;
    }

    @Test
    public void theServiceCentreShowsTheUserAndTheQueriesLeft() throws Exception {
        Store.User u = centre("13901600701");
        assertEquals("张三    139****0701", text(app, "tv_name_phone"));
        assertEquals("0", text(app, "tv_num"));
        // The purchase is posted behind the app's back. Visiting the recharge screen and coming
        // back makes the centre reload, and the counter goes from 0 to 2.
        post(u, "TruckLocation/Purchase", "{\"count\":2}");
        app.tap("tv_recharge");
        app.back();
        app.waitIdle();
        assertEquals("2", text(app, "tv_num"));
    }

    @Test
    public void buyingQueriesTakesTheBalanceAndTooDearAPurchaseLeadsToRecharge() throws Exception {
        Store.User u = centre("13901600702");
        app.tap("tv_recharge");
        app.waitIdle();
        assertEquals("当前账户可用余额100.00元", text(app, "money_tip"));
        // The field caps what can be typed, so 20000 becomes 10000. At 2 per query that costs
        // 20000, above the 100.00 balance, so paying shows the insufficient-balance dialog whose
        // OK opens RechargeActivity.
        app.type("buy_times_content", "20000");
        assertEquals("10000", text(app, "buy_times_content"));
        app.tap("confirm_pay");
        assertTrue(app.show().contains("您的基本户余额不足，请先充值余额"));
        app.tap("btn_ok");
        assertTrue(app.top() instanceof RechargeActivity);
        app.back();
        app.type("buy_times_content", "3");
        // At 2 per query, 3 queries cost 6. After paying, the balance drops from 100.00 to 94.00
        // and a money log entry of 6.00 is recorded.
        assertEquals("6", text(app, "money_content"));
        app.tap("confirm_pay");
        assertTrue(app.show().contains("您确定要花费6元，购买3次定位查询服务？"));
        app.tap("btn_ok");
        app.waitIdle();
        // Paying passes two dialogs: the confirmation, then the success dialog whose OK returns to
        // the centre.
        assertTrue(app.show().contains("支付成功"));
        app.tap("btn_ok");
        app.waitIdle();
        assertTrue(app.top() instanceof LocationCentreActivity);
        assertEquals("3", text(app, "tv_num"));
        assertEquals("94.00", profile(u).get("money"));
        Map<?, ?> bill = (Map<?, ?>) u.list("moneyLog").get(0);
        assertEquals("货车定位充值", bill.get("businessTypeName"));
        assertEquals("6.00", bill.get("changeValue"));
    }

    @Test
    public void theRechargeRecordsListThePurchases() throws Exception {
        Store.User u = centre("13901600703");
        post(u, "TruckLocation/Purchase", "{\"count\":3}");
        app.tap("tv_recharge_record");
        app.waitIdle();
        // Three queries posted directly show in the record as 2.00 per query, +3 and 6.00 in
        // total.
        assertEquals("2.00元/次", text(app, "item_recharge_price_content"));
        assertEquals("+3次", text(app, "item_purchase_time_content"));
        assertEquals("6.00元", text(app, "item_cost_amount_content"));
        assertEquals("购买货车定位查询", text(app, "item_remark_content"));
    }

    @Test
    public void theLocationRecordsListTheQueries() throws Exception {
        Store.User u = centre("13901600704");
        app.tap("tv_location_record");
        app.waitIdle();
        assertEquals("暂无定位记录", text(app, "tv_empty_tip"));
        app.back();
        // One query is bought before the lookup, and the record then shows the plate and a
        // deduction of exactly 1.
        post(u, "TruckLocation/Purchase", "{\"count\":1}");
        post(u, "TruckLocation/GetLastLocation", "{\"carLicenseNumber\":\"苏A3K721\"}");
        app.tap("tv_location_record");
        app.waitIdle();
        assertEquals("苏A3K721", text(app, "item_plate_num_content"));
        assertEquals("1", text(app, "item_deduct_count_content"));
    }
}
