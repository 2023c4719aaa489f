/*
 * Covers entrusts seen by a bailor (a shipper tied to company C101) and waybills released from
 * them. openEntrust opens an entrust's record from the unpublished tab. takenEntrustWaybill
 * releases entrust E501 through the backend, marks the result taken and opens the signing list.
 * sheet() reads the rows of the consignment table by reflection, so the tests check cells by fixed
 * row index. Other tests check copying a waybill number to the clipboard and that the home deliver
 * button hosts the supply form fragment.
 */
package cn.tellerex.shipper.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static cn.tellerex.shipper.waybill.ShipperSteps.openSigning;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import cn.tellerex.shipper.AppHost;
import cn.tellerex.shipper.MainActivity;
import cn.tellerex.shipper.bean.SmartTableBean;
import cn.tellerex.shipper.main.distribution.activity.GoodSupplyEditActivity;
import cn.tellerex.shipper.waybill.activity.CreateOrderActivity2;
import cn.tellerex.shipper.waybill.activity.EntrustDetailActivity;
import cn.tellerex.shipper.waybill.activity.OrderDetailActivity;
import cn.tellerex.shipper.waybill.activity.ShippingOrderActivity;

import com.bin.david.form.data.table.TableData;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.lang.reflect.Field;
import java.util.List;

/** An entrust's record, goods published from it, its consignment sheet; the copy of a number; the supply form's host. */
@RunWith(AppHost.Runner.class)
public class EntrustTest {

    private final AppHost app = new AppHost();

    private String text(String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    /**
     * Reads the text of the first item of the clipboard's primary clip, as set by a copy button.
     */
    private String clipboard() {
        return ((ClipboardManager) app.top().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** A bailor of C101 on 待发布, opening the entrust whose row shows this route. */
    private void openEntrust(String mobile, String route) {
        // shipper() creates the account and returns its token. bailor() then ties it to the
        // company before logging in.
        ShipperSteps.bailor(ShipperSteps.shipper(mobile));
        app.login(mobile, "pass01");
        app.back();
        app.back();
        app.tap("\"运单\"");
        app.waitIdle();
        app.tap("rb_daifabu");
        app.waitIdle();
        // The route text identifies the entrust's row on the unpublished list.
        app.tap("\"" + route + "\"");
        app.waitIdle();
    }

    /** A bailor's waybill released from entrust E501 and taken by a driver, on the 签订中 list; returns its id. */
    private String takenEntrustWaybill(String mobile) {
        String token = ShipperSteps.shipper(mobile);
        ShipperSteps.bailor(token);
        // Release makes a waybill from entrust E501 and answers with its id in "data".
        String r = ShipperSteps.post("Waybill/Order/Entrust/Release", "{\"id\":\"E501\"}", token);
        // Keeps only the digits quoted after "data". If the response does not match, replaceAll
        // returns it whole, and later steps fail on that id.
        String id = r.replaceAll(".*\"data\":\"(\\d+)\".*", "$1");
        // "take" moves the waybill on to the driver-taken state, so it appears on the signing
        // list.
        ShipperSteps.step(id, "take");
        openSigning(app, mobile);
        return id;
    }

    @SuppressWarnings("unchecked")
    private List<SmartTableBean> sheet() throws Exception {
        // The table keeps its data in a private tableData field. getT() gives the row beans, with
        // columns read as getA to getG.
        Field f = app.view("st").getClass().getDeclaredField("tableData");
        f.setAccessible(true);
        return ((TableData<SmartTableBean>) f.get(app.view("st"))).getT();
    }

    @Test
    public void anEntrustShowsItsRecordCallsTheEntrustingPartyAndCopiesItsNumber() {
        openEntrust("13901100101", "无锡市江阴市→杭州市余杭区");
        assertTrue(app.top() instanceof EntrustDetailActivity);
        assertEquals("运单编号WT202401050002", text("tv_order_num"));
        assertEquals("江苏华盛钢材有限公司", text("tv_company_name"));
        assertEquals("实名认证", text("tv_authstatus"));
        assertTrue(app.view("btn_deliver").isShown());

        app.tap("iv_phone");
        app.tap("bt_cal");
        // Calling goes outside the app as an ACTION_DIAL intent carrying a tel: URI.
        assertEquals(Intent.ACTION_DIAL, app.lastOutsideIntent().getAction());
        assertEquals(Uri.parse("tel:13912345601"), app.lastOutsideIntent().getData());
        app.tap("tv_copy");
        assertEquals("复制成功", app.toast());
        // The copy button puts the bare number on the clipboard, without the label shown before it
        // on screen.
        assertEquals("WT202401050002", clipboard());
    }

    @Test
    public void theConsignmentSheetOfAnEntrustIsATableFoundByItsNumber() throws Exception {
        openEntrust("13901100102", "无锡市江阴市→杭州市余杭区");
        app.tap("ll_entruct_check");
        app.waitIdle();
        assertTrue(app.top() instanceof ShippingOrderActivity);
        List<SmartTableBean> rows = sheet();
        // For this one-goods entrust: row 0 holds the number, row 1 the company, row 7 the goods
        // line and row 8 the totals.
        assertEquals("WT202401050002", rows.get(0).getB());
        assertEquals("江苏华盛钢材有限公司", rows.get(1).getD());
        assertEquals("螺纹钢 HRB400 Φ20", rows.get(7).getB());
        assertEquals("合计", rows.get(8).getA());
        assertEquals("28", rows.get(8).getF());
        assertEquals("28.00", rows.get(8).getG());
    }

    @Test
    public void goodsPublishedFromAnEntrustCloseItsRecordAndLeaveTheUnpublishedList() {
        openEntrust("13901100103", "无锡市江阴市→杭州市余杭区");
        app.tap("btn_deliver");
        app.waitIdle();
        assertTrue(app.top() instanceof CreateOrderActivity2);
        assertEquals("无锡市江阴市", text("tv_chufadi"));
        // Publishing is two steps, the publish button and then a confirm, before returning to the
        // main screen.
        app.tap("bt_up");
        app.waitIdle();
        app.tap("bt_ok");
        app.waitIdle();
        assertTrue(app.top() instanceof MainActivity);
        // Afterwards both tab counts read 1: the entrust has moved from unpublished to publishing.
        assertEquals("待发布(1)", text("rb_daifabu"));
        assertEquals("发布中(1)", text("rb_fabu"));
    }

    @Test
    public void theFormOfAWaybillFromAnEntrustKeepsItsTermsAndLinksItsSheet() throws Exception {
        String id = takenEntrustWaybill("13901100104");
        app.tap("\"发起运单\"");
        app.waitIdle();
        assertEquals("徐卫东", text("et_shouhuo_name"));
        // Terms taken from the entrust are locked: the consignee field is not focusable, and the
        // photo section is hidden.
        assertFalse(app.view("et_shouhuo_name").isFocusable());
        assertFalse(app.view("ll_photo_num").isShown());
        app.tap("ll_entruct_check");
        app.waitIdle();
        List<SmartTableBean> rows = sheet();
        // The sheet is found by the released waybill's own number. E501 has two goods lines, rows
        // 7 and 8, so the totals move down to row 9.
        assertEquals(ShipperSteps.stored("13901100104", id).get("waybillNo"), rows.get(0).getB());
        assertEquals("冷轧板卷 1.0*1250", rows.get(7).getB());
        assertEquals("冷轧板卷 1.5*1500", rows.get(8).getB());
        assertEquals("31.00", rows.get(9).getG());
    }

    @Test
    public void theDetailOfAWaybillFromAnEntrustOpensTheSheetByItsNumber() throws Exception {
        String id = takenEntrustWaybill("13901100107");
        // Tapping the route opens the waybill's detail, which links the same sheet.
        app.tap("tv_chufadi");
        app.waitIdle();
        app.tap("ll_entruct_check");
        app.waitIdle();
        assertTrue(app.top() instanceof ShippingOrderActivity);
        assertEquals(ShipperSteps.stored("13901100107", id).get("waybillNo"), sheet().get(0).getB());
    }

    @Test
    public void theWaybillNumberOfAnOrderIsCopied() {
        String id = ShipperSteps.takenGoods(ShipperSteps.shipper("13901100105"));
        openSigning(app, "13901100105");
        app.tap("tv_chufadi");
        app.waitIdle();
        assertTrue(app.top() instanceof OrderDetailActivity);
        app.tap("tv_copy");
        assertEquals("复制成功", app.toast());
        assertEquals(ShipperSteps.stored("13901100105", id).get("waybillNo"), clipboard());
    }

    @Test
    public void theHomeDeliverButtonHostsTheUsualSupplyForm() {
        ShipperSteps.shipper("13901100106");
        app.login("13901100106", "pass01");
        app.back();
        app.back();
        app.tap("btn_deliver");
        app.waitIdle();
        assertTrue(app.top() instanceof CreateOrderActivity2);
        // The form's first fragment is the supply editor.
        assertTrue(((CreateOrderActivity2) app.top()).getSupportFragmentManager().getFragments().get(0) instanceof GoodSupplyEditActivity);
    }
}
