/*
 * Covers the shipper's pulled and finished waybills against the backend Store. Helpers seed a
 * waybill through the shared waybill steps: offline ages its refresh time so it counts as pulled,
 * and finished drives it through the whole order lifecycle. Each test opens the list from the 我的
 * tab, filters it, and follows a row into the detail, order or evaluation screen. It checks both
 * the UI and the user's stored waybills.
 */
package cn.tellerex.shipper.my.finished;

import static cn.tellerex.shipper.my.point.PointsTest.mine;
import static cn.tellerex.shipper.my.point.PointsTest.post;
import static cn.tellerex.shipper.my.point.PointsTest.text;
import static cn.tellerex.shipper.my.point.PointsTest.waybill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.tellerex.shipper.AppHost;
import cn.tellerex.shipper.main.distribution.activity.DistributionActivity;
import cn.tellerex.shipper.my.finished.activity.AssessActivity;
import cn.tellerex.shipper.my.finished.activity.FinishedActivity;
import cn.tellerex.shipper.my.pull.activity.PullDetailActivity;
import cn.tellerex.shipper.waybill.activity.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import backend.Store;

/** Pulled (offline) goods and finished waybills, their details, and evaluating a finished one. */
@RunWith(AppHost.Runner.class)
@Config(qualifiers = "w360dp-h760dp")
public class FinishedTest {

    private final AppHost app = new AppHost();

    /** Goods published two days ago that no driver took: off the shelf. */
    private static String offline(Store.User u) throws Exception {
        // The waybill is created first, and the new record is the last entry of the user's list,
        // which is why the next line edits the final element.
        String id = waybill(u);
        List<Map<String, Object>> all = u.list("waybills");
        // Writes refreshTime two days back as date and time with a space: the ISO text has its T
        // replaced by a space and is cut to the first 19 characters, dropping fractional seconds.
        all.get(all.size() - 1).put("refreshTime", LocalDateTime.now().minusDays(2).toString().replace('T', ' ').substring(0, 19));
        return id;
    }

    private static String finished(Store.User u) throws Exception {
        // The steps are sent in this order, and sign is sent twice: once after start and once
        // after confirm.
        return waybill(u, "take", "start", "sign", "load", "arrive", "confirm", "sign");
    }

    /**
     * Picks a destination in the area picker by province, then city, then 全市, so the filter covers
     * the whole city. Quoted arguments name a view by its shown text.
     */
    private void area(String province, String city) {
        app.tap("\"" + province + "\"");
        app.tap("\"" + city + "\"");
        app.tap("\"全市\"");
        // Waits for the list reload that the filter triggers, before the caller asserts on it.
        app.waitIdle();
    }

    @Test
    public void pulledGoodsAreListedByRouteAndCanBeCancelledOrPublishedAgain() throws Exception {
        Store.User u = mine(app, "13901601101");
        String id = offline(u);
        app.tap("rl_xiajia");
        app.waitIdle();
        assertTrue(app.show().contains("tv_chufadi: 南京市鼓楼区 → 上海市浦东新区\n  tv_long: 9.6米/厢式 钢材 10~12吨"));
        // The seeded waybill runs from Nanjing Gulou to Shanghai Pudong, so a Hangzhou destination
        // must empty the list and a Shanghai one must bring the row back.
        app.tap("ll_mudidi");
        area("浙江省", "杭州市");
        assertEquals("暂无已下架运单", text(app, "tv_empty_tip"));
        app.tap("ll_mudidi");
        area("上海市", "上海市");
        assertTrue(app.view("bt_waybill").isShown());
        app.tap("bt_waybill");
        assertTrue(app.top() instanceof DistributionActivity);
        // Publishing again hands the same waybill id to DistributionActivity rather than a new
        // one.
        assertEquals(id, app.top().getIntent().getStringExtra("id"));
        app.back();
        // After returning from publishing, cancelling removes the pulled waybill from the store
        // and the list falls back to its empty tip.
        app.tap("bt_cancel");
        app.waitIdle();
        assertTrue(u.list("waybills").isEmpty());
        assertEquals("暂无已下架运单", text(app, "tv_empty_tip"));
    }

    @Test
    public void aPulledGoodsDetailShowsItsInformation() throws Exception {
        Store.User u = mine(app, "13901601102");
        offline(u);
        app.tap("rl_xiajia");
        app.waitIdle();
        app.tap("\"南京市鼓楼区 → 上海市浦东新区\"");
        app.waitIdle();
        assertTrue(app.top() instanceof PullDetailActivity);
        assertEquals("9.6米 厢式", text(app, "tv_car_type"));
        // The trailing space in the expected goods text is part of what the screen shows.
        assertEquals("10~12吨 ", text(app, "tv_goods_type"));
        assertEquals("3000", text(app, "tv_yunfei"));
        assertTrue(text(app, "tv_waybill_num").startsWith("YD"));
    }

    @Test
    public void finishedWaybillsAreFilteredByEvaluationOpenTheirOrderAndAreDeletedAfterConfirming() throws Exception {
        Store.User u = mine(app, "13901601103");
        String id = finished(u);
        app.tap("rl_wanjie");
        app.waitIdle();
        assertEquals("已完成", text(app, "tv_type"));
        // The freight of 3000 set at the start step reappears here as the paid amount.
        assertEquals("实付款¥3000元", text(app, "tv_num"));
        // The filter is checked both ways: 已评价 hides the unevaluated waybill, then 未评价 brings it
        // back so its buttons can be tapped.
        app.tap("tv_shaixuan");
        app.tap("\"已评价\"");
        app.tap("\"确定\"");
        app.waitIdle();
        assertEquals("暂无已完结运单", text(app, "tv_empty_tip"));
        app.tap("tv_shaixuan");
        app.tap("\"未评价\"");
        app.tap("\"确定\"");
        app.waitIdle();
        app.tap("iv_phone");
        app.tap("bt_cal");
        // The call button dials the number tied to this waybill, as the dial intent's data shows.
        assertEquals("tel:13951610001", app.lastOutsideIntent().getData().toString());
        // On this list the route text has no spaces around the arrow, unlike the pulled list, so
        // the text to tap differs per screen.
        app.tap("\"南京市鼓楼区→上海市浦东新区\"");
        app.waitIdle();
        assertTrue(app.top() instanceof OrderDetailActivity);
        assertEquals(id, app.top().getIntent().getStringExtra("id"));
        app.back();
        app.waitIdle();
        // Deleting asks for confirmation first, and only btn_ok removes the waybill from the
        // store.
        app.tap("bt_cancel");
        assertTrue(app.show().contains("确定删除该运单吗？"));
        app.tap("btn_ok");
        app.waitIdle();
        assertTrue(u.list("waybills").isEmpty());
    }

    @Test
    public void evaluatingAFinishedWaybillRatesEachItemAndHidesTheButton() throws Exception {
        Store.User u = mine(app, "13901601104");
        finished(u);
        app.tap("rl_wanjie");
        app.waitIdle();
        app.tap("bt_waybill");
        app.waitIdle();
        assertTrue(text(app, "tv_waybill_no").startsWith("运单编号：YD"));
        // The three rating items appear in this order in the evaluation form.
        assertTrue(app.show().contains("tv_name: 准时到达\n  tv_name: 服务态度\n  tv_name: 货物完好"));
        app.type("tv_content", "准时送达");
        app.tap("bt_assess");
        app.waitIdle();
        // After submitting, the app returns to FinishedActivity and hides the evaluate button, and
        // the stored waybill gets shipperEvaluated set to the string 1.
        assertEquals("提交成功", app.toast());
        assertTrue(app.top() instanceof FinishedActivity);
        assertFalse(app.view("bt_waybill").isShown());
        Map<?, ?> w = (Map<?, ?>) u.list("waybills").get(0);
        assertEquals("1", w.get("shipperEvaluated"));
    }

    @Test
    public void theOlderAssessScreenRatesAFinishedWaybillByScore() throws Exception {
        Store.User u = mine(app, "13901601105");
        String id = finished(u);
        app.tap("rl_wanjie");
        app.waitIdle();
        // The list's button leads to the newer screen, so the older one is started directly with
        // an Intent carrying the waybill id and a type extra.
        app.top().startActivity(new Intent(app.top(), AssessActivity.class).putExtra("id", id).putExtra("type", "YD1"));
        app.waitIdle();
        // One score button is picked; the test checks only that the waybill becomes evaluated, not
        // which score was stored.
        app.tap("rb_assess2");
        app.type("et_assess", "还行");
        app.tap("bt_assess");
        app.waitIdle();
        assertEquals("评价成功", app.toast());
        assertEquals("1", ((Map<?, ?>) u.list("waybills").get(0)).get("shipperEvaluated"));
    }
}
