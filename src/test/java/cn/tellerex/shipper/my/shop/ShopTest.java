/*
 * Exercises the points mall: a user is signed in through the PointsTest helpers, given 3000 points
 * in their profile, and taken to the mall tab. Most assertions match fragments of the harness's
 * text dump (app.show()), in which views appear as "id: text" lines with indented nesting, so
 * several checks span more than one line. Some tests post to the backend directly to create an
 * address or an order. One test edits a seeded product and restores it in finally because the seed
 * is shared.
 */
package cn.tellerex.shipper.my.shop;

import static cn.tellerex.shipper.my.point.PointsTest.mine;
import static cn.tellerex.shipper.my.point.PointsTest.post;
import static cn.tellerex.shipper.my.point.PointsTest.profile;
import static cn.tellerex.shipper.my.point.PointsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import cn.tellerex.shipper.AppHost;
import cn.tellerex.shipper.R;
import cn.tellerex.shipper.WebActivity;
import cn.tellerex.shipper.my.shop.activity.OrderListActivity;
import cn.tellerex.shipper.my.shop.activity.ProductDetailActivity;
import cn.tellerex.shipper.my.shop.activity.ProductOrderActivity;
import cn.tellerex.shipper.my.shop.activity.ShopActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import backend.Store;

/** The points mall: categories and goods, a product, ordering it with points, the exchange records. */
@RunWith(AppHost.Runner.class)
public class ShopTest {

    private final AppHost app = new AppHost();

    /**
     * Sets the score before the mall opens, so the mall and the order screen load the raised
     * balance. Returns the user for later backend posts and profile checks.
     */
    private Store.User shop(String mobile) throws Exception {
        Store.User u = mine(app, mobile);
        profile(u).put("score", "3000");
        app.tap("\"商城\"");
        app.waitIdle();
        return u;
    }

    @Test
    public void theMallShowsItsCategoriesAsTabsAndTheBannerOpensItsProduct() throws Exception {
        shop("13901600201");
        String screen = app.show();
        // The three categories appear as tabs in this order, and the first category's goods are
        // listed without a tab tap.
        assertTrue(screen.contains("生活用品\n  数码电器\n  虚拟卡券"));
        assertTrue(screen.contains("tv_good_name: 保温水杯"));
        app.tap("\"虚拟卡券\"");
        app.waitIdle();
        assertTrue(app.show().contains("tv_good_name: 10元话费充值"));
        ((ViewGroup) ((ViewGroup) app.view("phone_banner")).getChildAt(0)).getChildAt(0).performClick();
        app.waitIdle();
        assertTrue(app.top() instanceof ProductDetailActivity);
        assertEquals("保温水杯", text(app, "tv_name"));
    }

    @Test
    public void aCategorysGoodsShowPointsCashAndLimitAndATapOpensTheProduct() throws Exception {
        shop("13901600202");
        // A product priced in points plus cash shows the points in tv_good_point and the cash part
        // as "积分+9.90元".
        assertTrue(app.show().contains("tv_good_name: 车载颈枕\n  tv_good_money: 积分+9.90元\n  tv_good_point: 500"));
        assertEquals("限兑2件", text(app, "tv_good_limit"));
        app.tap("\"车载颈枕\"");
        app.waitIdle();
        // The tapped row passes its product id to the detail screen as the "id" extra.
        assertEquals("5002", app.top().getIntent().getStringExtra("id"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aSoldOutProductSaysSo() throws Exception {
        // the stand-in's fastjson differs inside the sandbox, so by reflection
        Map<String, Object> coupon = ((List<Map<String, Object>>) Store.class.getMethod("seedList", String.class)
                .invoke(AppHost.server().store, "mallProducts")).get(4);
        coupon.put("leftCount", "0");
        try {
            shop("13901600206");
            app.tap("\"虚拟卡券\"");
            app.waitIdle();
            // In the 虚拟卡券 category the sold-out coupon is row 1. Only that row shows the sold-out
            // label; row 0 keeps it hidden.
            View row = app.row("order_recycler_view", 1);
            assertEquals("货源置顶券", ((TextView) row.findViewById(R.id.tv_good_name)).getText().toString());
            assertEquals("已售罄", ((TextView) row.findViewById(R.id.tv_sell_off)).getText().toString());
            assertTrue(row.findViewById(R.id.tv_sell_off).isShown());
            assertFalse(app.row("order_recycler_view", 0).findViewById(R.id.tv_sell_off).isShown());
        } finally {
            coupon.put("leftCount", "500");
        }
    }

    @Test
    public void aProductShowsItsDetailAndItsExchangeRule() throws Exception {
        shop("13901600203");
        app.tap("\"数码电器\"");
        app.waitIdle();
        app.tap("\"车载充电器\"");
        app.waitIdle();
        assertEquals("车载充电器", text(app, "tv_name"));
        assertEquals("1500", text(app, "tv_good_point"));
        assertEquals("市场价89.00元", text(app, "tv_shichang_money"));
        // On the product screen the title action opens the exchange rule in WebActivity, whose
        // "url" extra is a code rather than a full address.
        app.tap("tv_title_login");
        assertEquals("ProductExchangeRule_Android", app.top().getIntent().getStringExtra("url"));
        assertTrue(app.top() instanceof WebActivity);
        app.back();
        app.tap("bt_duihuan");
        assertTrue(app.top() instanceof ProductOrderActivity);
    }

    @Test
    public void orderingAPhysicalProductNeedsAnAddressAndTakesThePoints() throws Exception {
        Store.User u = shop("13901600204");
        app.tap("\"保温水杯\"");
        app.waitIdle();
        app.tap("bt_duihuan");
        app.waitIdle();
        // With no address on file, submitting only toasts and no order is placed.
        app.tap("btn_submit");
        assertEquals("请选择收货地址！", app.toast());
        app.back();
        // Adds a default address on the backend, then re-enters the order screen so it loads that
        // address.
        post(u, "UserAddress/Add", "{\"consigneeName\":\"张三\",\"telephone\":\"13901600204\",\"province\":\"江苏省\","
                + "\"city\":\"南京市\",\"district\":\"鼓楼区\",\"detailAddress\":\"中山北路1号\",\"isDefault\":\"1\"}");
        app.tap("bt_duihuan");
        app.waitIdle();
        app.tap("btn_increase");
        app.tap("btn_increase");
        assertEquals("2", text(app, "tv_amount"));
        // At 2 items the total reads 1600积分, so the cup costs 800 points each.
        assertEquals("1600积分", text(app, "tv_sum"));
        app.tap("btn_submit");
        assertTrue(app.show().contains("您将花费1600积分兑换保温水杯"));
        app.tap("\"确定\"");
        app.waitIdle();
        assertTrue(app.show().contains("兑换成功"));
        app.tap("\"确定\"");
        app.waitIdle();
        assertTrue(app.top() instanceof ShopActivity);
        // 3000 − 1600 leaves 1400 in the profile once the exchange is confirmed.
        assertEquals("1400", profile(u).get("score"));
    }

    @Test
    public void theExchangeRecordsListTheOrders() throws Exception {
        Store.User u = shop("13901600205");
        // The mall's title action opens the exchange records, which are empty before any order
        // exists.
        app.tap("tv_title_login");
        app.waitIdle();
        assertEquals("暂无兑换记录", text(app, "tv_empty_tip"));
        app.back();
        // Posts an order for product 5005 with count 2 and addressId 0. The records screen then
        // shows it as the coupon, with that count and a success state.
        post(u, "Mall/Order/Add", "{\"id\":\"5005\",\"count\":\"2\",\"addressId\":\"0\"}");
        app.tap("tv_title_login");
        app.waitIdle();
        assertTrue(app.top() instanceof OrderListActivity);
        assertEquals("货源置顶券", text(app, "tv_change_content"));
        assertEquals("2", text(app, "tv_conver_num"));
        assertEquals("兑换成功", text(app, "tv_conver_state"));
    }
}
