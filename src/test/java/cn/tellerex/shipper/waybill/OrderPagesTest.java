/*
 * Covers pages reached from an order whose e-waybill has been sent: the attachment gallery, the
 * oil-card explanation, the freight payment page and the consignment note. openOrder prepares a
 * taken waybill through ShipperSteps and posts Order/Start with a freight of 3000 plus the test's
 * own JSON fields. It then opens the detail of the first 签订中 row; later steps are posted straight
 * to the server. Payment state lives in the shipper's payOrders records, which one test edits in
 * place so that a retried payment succeeds.
 */
package cn.tellerex.shipper.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static cn.tellerex.shipper.waybill.ShipperSteps.openSigning;
import static cn.tellerex.shipper.waybill.ShipperSteps.stored;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellerex.shipper.AppHost;
import cn.tellerex.shipper.MainActivity;
import cn.tellerex.shipper.my.finished.evaluate.EvaluateActivity;
import cn.tellerex.shipper.waybill.activity.AttachmentActivity;
import cn.tellerex.shipper.waybill.activity.CosignmentNoteActivity;
import cn.tellerex.shipper.waybill.activity.OilCardSMActivity;
import cn.tellerex.shipper.waybill.activity.PayFreightActivity;
import cn.tellerex.shipper.waybill.activity.PhotoViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;
import java.util.Map;

/** Pages around an order: its attachments, the oil-card explanation, paying the freight, the consignment note. */
@RunWith(AppHost.Runner.class)
public class OrderPagesTest {

    private final AppHost app = new AppHost();

    private String text(String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    /** A waybill whose e-waybill was sent with these fields, its detail open from 签订中. */
    private String openOrder(String mobile, String fields) {
        String token = ShipperSteps.shipper(mobile);
        String id = ShipperSteps.takenGoods(token);
        // fields is spliced in after a comma as whole JSON members, so it must be one or more
        // complete members with no leading comma.
        ShipperSteps.post("Waybill/Order/Start", "{\"id\":\"" + id + "\",\"goodsFreight\":\"3000\"," + fields + "}", token);
        openSigning(app, mobile);
        app.tap("tv_chufadi");
        app.waitIdle();
        return id;
    }

    @Test
    public void attachmentImagesAreBrowsedFromTheOrder() {
        openOrder("13901100201", "\"imageUrlList\":[\"seed/driver.png\",\"seed/shipper.png\"]");
        // The two paths sent as imageUrlList make up the gallery, and tapping an image opens the
        // viewer at 1/2, the first of two.
        app.item("rv_data", 0);
        assertTrue(app.top() instanceof AttachmentActivity);
        assertEquals("货物清单", text("tv_title_title"));
        app.tap("iv_image");
        assertTrue(app.top() instanceof PhotoViewActivity);
        assertEquals("1/2", text("tv_image_count"));
        ((ViewGroup) app.view("view_pager_photo")).getChildAt(0).performClick();
        app.waitIdle();
        assertTrue(app.top() instanceof AttachmentActivity);
    }

    @Test
    public void theOilCardExplanationIsTheRuleText() {
        openOrder("13901100202", "\"oilCardFreight\":\"800\"");
        assertEquals("800元", text("tv_oil_car"));
        app.tap("oil_car");
        app.waitIdle();
        assertTrue(app.top() instanceof OilCardSMActivity);
        assertEquals("油卡说明", text("tv_title_title"));
        // trim() drops the whitespace around the rule text before the comparison.
        assertEquals("部分运费可通过油卡支付，油卡金额不可提现。", text("tv").trim());
    }

    @Test
    public void payingTheFreightAnswersUnpaidUntilThePaymentIsMade() {
        String id = openOrder("13901100203", "\"consigneeName\":\"李四\"");
        for (String step : new String[]{"sign", "load", "arrive"}) {
            ShipperSteps.step(id, step);
        }
        String no = (String) stored("13901100203", id).get("waybillNo");
        // PayFreightActivity is started directly from the detail for a result, with request code
        // 106, the waybill id and the waybill number as type.
        app.top().startActivityForResult(new Intent(app.top(), PayFreightActivity.class).putExtra("id", id).putExtra("type", no), 106);
        app.waitIdle();
        assertEquals("运单编号 " + no, text("tv_num"));
        app.tap("bt_pay");
        assertEquals("请输入运费!", app.toast());
        app.type("et_money", "3000");
        app.tap("bt_pay");
        app.waitIdle();
        // The server answers unpaid while its first payOrders record is not marked paid, so the
        // stored subStatus stays 500.
        assertEquals("运费未支付", app.toast());
        assertEquals("500", stored("13901100203", id).get("subStatus"));

        List<Map<String, Object>> orders = AppHost.server().store.usersByMobile.get("13901100203").list("payOrders");
        // Marking the stored pay order paid in place lets the next tap on bt_pay succeed without
        // any real payment; the subStatus then becomes 600 and actualFreight holds the 3000 typed.
        orders.get(0).put("status", "paid");
        app.tap("bt_pay");
        app.waitIdle();
        assertTrue(app.top() instanceof EvaluateActivity);
        app.back();
        assertTrue(app.top() instanceof MainActivity);
        assertEquals("600", stored("13901100203", id).get("subStatus"));
        assertEquals("3000", stored("13901100203", id).get("actualFreight"));
    }

    @Test
    public void theConsignmentNoteIsATitledPageThatBackCloses() {
        ShipperSteps.shipper("13901100204");
        app.login("13901100204", "pass01");
        // The consignment-note page is started directly over the home page, so closing it with the
        // title back icon leaves MainActivity on top.
        app.top().startActivity(new Intent(app.top(), CosignmentNoteActivity.class));
        app.waitIdle();
        assertEquals("托运单", text("tv_title_title"));
        app.tap("iv_title_back2");
        assertTrue(app.top() instanceof MainActivity);
    }
}
