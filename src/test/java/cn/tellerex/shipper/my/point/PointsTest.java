package cn.tellerex.shipper.my.point;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.tellerex.shipper.AppHost;
import cn.tellerex.shipper.my.shop.activity.ProductDetailActivity;

import com.alipay.sdk.app.PayTask;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import backend.Store;

/** Points home, points log, buying points, check-in. Also the test data helpers of the my/* tests. */
@RunWith(AppHost.Runner.class)
public class PointsTest {

    private final AppHost app = new AppHost();

    /** The stand-in's profile of the user (fastjson's classes differ inside the sandbox, so by reflection). */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> profile(Store.User u) throws Exception {
        // The field's object is returned as is, so put() on the result changes the profile that
        // later requests read.
        return (Map<String, Object>) Store.User.class.getField("profile").get(u);
    }

    /** A JSON object of the stand-in's own fastjson, to put into its lists. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> row(String json) throws Exception {
        // Class.forName with initialize true and Store's class loader loads the same JSON class
        // the store uses. parseObject's JSONObject implements Map, which makes the cast work.
        return (Map<String, Object>) Class.forName("com.alibaba.fastjson.JSON", true, Store.class.getClassLoader())
                .getMethod("parseObject", String.class).invoke(null, json);
    }

    /** Posts to the stand-in as the user does from elsewhere in the app; returns the answer. */
    public static String post(Store.User u, String path, String json) {
        // store.login(u) supplies a token for u, so the request goes to the server directly and
        // needs no UI step.
        return AppHost.post(path, json, AppHost.server().store.login(u));
    }

    /**
     * Publishes the user's goods 南京→上海 and moves them on: "start" starts the e-waybill, "confirm" confirms the
     * arrival, other steps are the driver's (see WaybillArea). Returns the waybill id.
     */
    public static String waybill(Store.User u, String... steps) throws Exception {
        // The add answer is cut down to the digits of its "data" string: {"code":0,"data":"42"}
        // gives "42". If the answer does not have that shape, replaceAll leaves it unchanged. The
        // loading time is tomorrow's date.
        String id = post(u, "Waybill/Info/Add", "{\"fromProvince\":\"江苏省\",\"fromCity\":\"南京市\",\"fromDistrict\":\"鼓楼区\","
                + "\"targetProvince\":\"上海市\",\"targetCity\":\"上海市\",\"targetDistrict\":\"浦东新区\",\"goodsType\":\"钢材\","
                + "\"carLengths\":[\"9.6\"],\"carModels\":[\"厢式\"],\"goodsWeightMin\":\"10\",\"goodsWeightMax\":\"12\","
                + "\"goodsFreight\":\"3000\",\"waybillInfoType\":1,\"loadingTime\":\"" + LocalDate.now().plusDays(1) + "\"}")
                .replaceAll(".*\"data\":\"(\\d+)\".*", "$1");
        // Steps are posted in the given order. Each body carries the waybill id as both id and
        // orderId. Any step other than start or confirm goes to Stub/Driver/Step.
        for (String step : steps) {
            String json = "{\"id\":\"" + id + "\",\"orderId\":\"" + id + "\",\"step\":\"" + step + "\",\"goodsFreight\":\"3000\"}";
            post(u, step.equals("start") ? "Waybill/Order/Start" : step.equals("confirm") ? "Waybill/Order/Shipper/ArriveConfirm" : "Stub/Driver/Step", json);
        }
        return id;
    }

    /** Logs in as a verified user and opens 我的. */
    public static Store.User mine(AppHost app, String mobile) {
        // The user is added with password pass01 and then logged in through the app's own login
        // screens. The two back presses come before the 我的 tab is tapped.
        Store.User u = AppHost.server().addUser(mobile, "pass01", 2);
        app.login(mobile, "pass01");
        app.back();
        app.back();
        app.tap("\"我的\"");
        app.waitIdle();
        return u;
    }

    /** Taps an entry of the 我的 menu. */
    public static void menu(AppHost app, String title) {
        // The quotes make tap look the view up by its visible text instead of by id.
        app.tap("\"" + title + "\"");
        app.waitIdle();
    }

    public static String text(AppHost app, String id) {
        // Throws ClassCastException if the view with that id is not a TextView.
        return ((TextView) app.view(id)).getText().toString();
    }

    @After
    public void unpaid() {
        PayTask.paid = false;
    }

    @Test
    public void pointsHomeShowsScoreRuleAndHotExchangesAndAnExchangeOpensTheProduct() throws Exception {
        // The score is set before the points home opens, so tv_money shows it.
        profile(mine(app, "13901600101")).put("score", "3000");
        app.tap("ll_my_points");
        app.waitIdle();
        assertEquals("3000", text(app, "tv_money"));
        assertTrue(text(app, "tv_rule").startsWith("邀请好友得积分"));
        RecyclerView list = (RecyclerView) app.view("order_recycler_view");
        assertEquals(6, list.getAdapter().getItemCount());
        list.scrollToPosition(1);
        app.waitIdle();
        app.tap("\"兑换\"");
        app.waitIdle();
        assertTrue(app.top() instanceof ProductDetailActivity);
        assertFalse(app.top().getIntent().getStringExtra("id").isEmpty());
    }

    @Test
    public void pointsLogListsTheMonthsChangesOfTheChosenType() throws Exception {
        // A check-in posted straight to the server gives one +5 record, which the log then lists.
        post(mine(app, "13901600102"), "CheckIn/Submit", "{}");
        app.tap("ll_my_points");
        app.waitIdle();
        app.tap("bt_point");
        app.waitIdle();
        assertEquals("+5", text(app, "tv_message_content"));
        assertEquals("签到", text(app, "tv_change_content"));
        // Filtering by the use type leaves no records, since the check-in only gained points.
        app.tap("tv_change_type");
        app.tap("\"使用\"");
        app.tap("\"确定\"");
        app.waitIdle();
        assertEquals("暂无积分记录", text(app, "tv_empty_tip"));
        assertTrue(app.view("tv_empty_tip").isShown());
        app.tap("tv_change_type");
        app.tap("\"获得\"");
        app.tap("\"确定\"");
        // The time picker is confirmed without changes, and the gained record is listed again.
        app.tap("tv_change_time");
        app.tap("\"确定\"");
        app.waitIdle();
        assertFalse(app.view("tv_empty_tip").isShown());
        assertEquals("连续签到1天", text(app, "tv_description"));
    }

    @Test
    public void buyingPointsCreatesAnOrderThatThePaymentLeavesUnpaid() throws Exception {
        Store.User u = mine(app, "13901600103");
        app.tap("ll_my_points");
        app.waitIdle();
        app.tap("ll_point_get");
        app.waitIdle();
        app.tap("\"500积分\"");
        app.tap("bt_to_pay");
        app.waitIdle();
        // With PayTask.paid false, both the Alipay and the WeChat attempt end with the cancelled
        // toast.
        assertEquals("用户取消", app.toast());
        app.tap("ll_weixin_pay");
        app.tap("bt_to_pay");
        app.waitIdle();
        assertEquals("用户取消", app.toast());
        // Each attempt leaves its own unpaid order, newest first. Index 0 is the WeChat one; index
        // 1 is the first Alipay order, where 500 points cost 50.00.
        List<Map<String, Object>> orders = u.list("payOrders");
        assertEquals(2, orders.size());
        assertEquals("WeixinPay", orders.get(0).get("payType"));
        assertEquals("50.00", orders.get(1).get("money"));
        assertEquals("unpaid", orders.get(1).get("status"));
    }

    @Test
    public void aPaidAlipayAnswerIsCheckedWithTheServerWhichStillSaysUnpaid() throws Exception {
        mine(app, "13901600105");
        app.tap("ll_my_points");
        app.waitIdle();
        app.tap("ll_point_get");
        app.waitIdle();
        // The SDK now reports success, but the app checks the order with the server, which still
        // has it unpaid, so the unpaid toast appears.
        PayTask.paid = true;
        app.tap("bt_to_pay");
        app.waitIdle();
        assertEquals("订单未支付", app.toast());
    }

    @Test
    public void checkInGivesPointsOnceADayAndListsTheRankings() throws Exception {
        Store.User u = mine(app, "13901600104");
        app.tap("ll_my_points");
        app.waitIdle();
        app.tap("tv_checkin");
        app.waitIdle();
        app.tap("\"立即签到\"");
        app.waitIdle();
        assertTrue(app.show().contains("恭喜您，获得5积分"));
        app.tap("\"确定\"");
        app.waitIdle();
        assertEquals("今日已签", text(app, "tv_checkin"));
        assertFalse(app.view("tv_checkin").isEnabled());
        assertEquals("已连续签到1天", text(app, "tv_checkin_continuous"));
        assertEquals("连续签到1天", text(app, "tv_time_power"));
        // The server stores the score as the string "5".
        assertEquals("5", profile(u).get("score"));
    }
}
