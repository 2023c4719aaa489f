/*
 * Drives the waybill detail page through the app as a shipper would, while the test server's
 * records are moved on between screens with Shipper's publish and step calls. Each test publishes
 * goods under its own mobile number, moves the waybill to a sub-status and opens its detail
 * through openDetail. It then checks the banner text, the action under ll_phone and where taps
 * lead. Some tests move the server on while another page covers the detail and expect the new
 * state once the detail is back on top, so the order of step, back and waitIdle in them matters.
 */
package cn.tellerex.shipper.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import cn.tellerex.shipper.AppHost;
import cn.tellerex.shipper.MainActivity;
import cn.tellerex.shipper.WebActivity;
import cn.tellerex.shipper.my.TruckLocation.activity.TruckLocationActivity;
import cn.tellerex.shipper.my.finished.evaluate.EvaluateActivity;
import cn.tellerex.shipper.waybill.activity.CreateOrderActivity2;
import cn.tellerex.shipper.waybill.activity.MapRouteActivity;
import cn.tellerex.shipper.waybill.activity.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The transaction waybill's detail: its banner, the action of each sub-status, its links. */
@RunWith(AppHost.Runner.class)
public class OrderDetailTest {

    private final AppHost app = new AppHost();

    private String text(String id) {
        // The cast fails if the named view is not a TextView, so this only reads text views.
        return ((TextView) app.view(id)).getText().toString();
    }

    /** Logs in and opens the waybill of the 签订中 (tab "rb_qianding") or 运输中 ("rb_yunshu") list. */
    private void openDetail(Shipper s, String tab) {
        app.login(s.mobile, "pass01");
        // The two backs close the two dialogs the home tab shows after login, as
        // ShipperSteps.openSigning also does, before the 运单 tab is tapped.
        app.back();
        app.back();
        app.tap("\"运单\"");
        app.waitIdle();
        reopen(tab);
    }

    private void reopen(String tab) {
        app.tap(tab);
        app.waitIdle();
        // Opens the first row's detail by tapping its origin text; every test here publishes a
        // single waybill, so the first row of the tab it opens is the one under test.
        app.tap("tv_chufadi");
        app.waitIdle();
        assertTrue(app.top() instanceof OrderDetailActivity);
    }

    @Test
    public void theDetailShowsTheStatusOffersItsActionAndReloadsOnResume() {
        Shipper s = new Shipper("13901000201");
        String id = s.publish("");
        s.step(id, "take");
        openDetail(s, "rb_qianding");
        assertEquals("等待发起运单", text("tv_zhuangtai"));
        assertEquals("张建军", text("tv_name_driver"));
        // At 等待发起运单 the truck-location link tv_chakan is hidden; the last test taps it once the
        // waybill is signed.
        assertFalse(app.view("tv_chakan").isShown());
        app.tap("ll_phone");
        assertTrue(app.top() instanceof CreateOrderActivity2);
        // The detail's action passes type "0", the same value the list's 发起运单 passes, while the
        // list's 修改运单 passes "1".
        assertEquals("0", app.top().getIntent().getStringExtra("type"));
        app.back();
        app.waitIdle();

        app.tap("tv_licheng");
        assertTrue(app.top() instanceof MapRouteActivity);
        assertEquals("南京市鼓楼区", app.top().getIntent().getStringExtra("chufa"));
        // The e-waybill is sent on the server while the map page covers the detail, so the checks
        // after back hold only if the detail reloads when it resumes.
        s.step(id, "start");
        app.back();
        app.waitIdle();
        assertEquals("等待车主确认", text("tv_zhuangtai"));
        assertEquals("修改电子运单", text("tv_pay"));
        assertEquals("0元", text("tv_baozhengjin_shipper"));
        app.tap("ll_xieyi");
        assertEquals("TransportAgreement", app.top().getIntent().getStringExtra("url"));
        assertTrue(app.top() instanceof WebActivity);
    }

    @Test
    public void confirmArrivalAfterTheDialogSettlesAndTheEvaluationIsSubmitted() {
        Shipper s = new Shipper("13901000202");
        String id = s.publish("");
        s.step(id, "take", "start", "sign", "load", "arrive");
        openDetail(s, "rb_yunshu");
        assertEquals("货物已到达", text("tv_zhuangtai"));
        assertEquals("确认到达", text("tv_pay"));
        app.tap("ll_phone");
        // Unlike confirming loading, confirming arrival asks first: back dismisses the dialog, and
        // the stored subStatus must still read 500.
        assertEquals("您是否确认货物已经送达", text("tv_content"));
        app.back();
        app.waitIdle();
        assertEquals("500", s.waybill(id).get("subStatus"));
        app.tap("ll_phone");
        app.tap("btn_ok");
        app.waitIdle();
        // After btn_ok the stored subStatus moves from 500 to 600, and the evaluation page opens
        // with the waybill number in its type extra.
        assertEquals("确认成功!", app.toast());
        assertEquals("600", s.waybill(id).get("subStatus"));
        assertTrue(app.top() instanceof EvaluateActivity);
        assertEquals(s.waybill(id).get("waybillNo"), app.top().getIntent().getStringExtra("type"));
        app.type("tv_content", "准时送达");
        app.tap("bt_assess");
        app.waitIdle();
        assertEquals("提交成功", app.toast());
        assertEquals("1", s.waybill(id).get("shipperEvaluated"));
        assertTrue(app.top() instanceof MainActivity);
        // A second AddEvaluation posted straight to the server is refused with 您已评价过该运单, which
        // shows that the one submitted through the page was stored.
        assertTrue(Shipper.post("Waybill/Order/AddEvaluation", "{\"waybillId\":\"" + id + "\"}", s.token).contains("您已评价过该运单"));
    }

    @Test
    public void confirmLoadingOnceTheDriverLoaded() {
        Shipper s = new Shipper("13901000203");
        String id = s.publish("");
        s.step(id, "take", "start", "sign", "load");
        openDetail(s, "rb_yunshu");
        assertEquals("货物已装车", text("tv_zhuangtai"));
        assertEquals("确认装车正常", text("tv_pay"));
        // No dialog here: the tap alone confirms, and the toast and subStatus 402 are checked
        // right after.
        app.tap("ll_phone");
        app.waitIdle();
        assertEquals("确认成功", app.toast());
        assertEquals("402", s.waybill(id).get("subStatus"));
        // The detail is reopened from the list rather than read in place, and it then shows 装车已确认
        // with the ll_phone action gone.
        reopen("rb_yunshu");
        assertEquals("装车已确认", text("tv_zhuangtai"));
        assertFalse(app.view("ll_phone").isShown());
    }

    @Test
    public void theDriverIsAddedToAndRemovedFromTheUsualCars() {
        Shipper s = new Shipper("13901000204");
        s.step(s.publish(""), "take");
        openDetail(s, "rb_qianding");
        assertEquals("加为常用车", text("tv_title_login"));
        // Each tap on the title-bar text flips its label and adds D2001 to, or removes it from,
        // the server's UsualCar/List answer.
        app.tap("tv_title_login");
        app.waitIdle();
        assertEquals("移出常用车", text("tv_title_login"));
        assertTrue(Shipper.post("UsualCar/List", "{}", s.token).contains("D2001"));
        app.tap("tv_title_login");
        app.waitIdle();
        assertEquals("加为常用车", text("tv_title_login"));
        assertFalse(Shipper.post("UsualCar/List", "{}", s.token).contains("D2001"));
    }

    @Test
    public void inTransportTheTruckCanBeLocatedAndAfterArrivalThePaidFreightShows() {
        Shipper s = new Shipper("13901000205");
        String id = s.publish("");
        s.step(id, "take", "start", "sign");
        openDetail(s, "rb_yunshu");
        assertEquals("已确认运单", text("tv_zhuangtai"));
        assertFalse(app.view("ll_phone").isShown());
        app.tap("tv_chakan");
        assertTrue(app.top() instanceof TruckLocationActivity);
        app.back();
        app.waitIdle();
        // The two backs leave the location page and then the detail, so reopen can pick the row
        // from the 运输中 list again.
        app.back();
        app.waitIdle();

        s.step(id, "load", "arrive");
        // Arrival is confirmed by posting ArriveConfirm directly, skipping the dialog that the
        // arrival test covers.
        Shipper.post("Waybill/Order/Shipper/ArriveConfirm", "{\"id\":\"" + id + "\"}", s.token);
        reopen("rb_yunshu");
        assertEquals("等待车主确认费用", text("tv_zhuangtai"));
        // 3000元 matches the goodsFreight of 3000 that both publish and the start step send.
        assertEquals("3000元", text("tv_yifuyunfei"));
    }
}
