/*
 * Opens each picker and page of the delivery form and checks what it writes back into the form:
 * goods types and pay types (add, choose, delete in edit mode), the deposit with its minimum, the
 * handling type, route planning on the map, and the deposit-rule page. openForm creates the user
 * itself and opens the form with the guide suppressed, so each test starts from an empty form.
 */
package cn.tellerex.shipper.main.distribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import cn.tellerex.shipper.AppHost;
import cn.tellerex.shipper.WebActivity;
import cn.tellerex.shipper.main.distribution.activity.GoodsTypeActivity;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.waybill.activity.MapRouteActivity;

/** The pickers and pages the delivery form opens. */
@RunWith(AppHost.Runner.class)
public class FormPartsTest {

    private final AppHost app = new AppHost();

    /**
     * Unlike the delivery tests, this helper takes only a mobile number and creates the user on
     * the server itself.
     */
    private void openForm(String mobile) {
        AppHost.server().addUser(mobile, "pass01", 2);
        SPUtil.put(RuntimeEnvironment.getApplication(), "guide_distribution", false);
        app.login(mobile, "pass01");
        app.back();
        app.back();
        app.tap("iv_distribution");
        app.waitIdle();
    }

    private String text(String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    @Test
    public void goodsTypesArePickedAddedAndDeletedInEditMode() {
        openForm("13900900301");
        app.tap("rl_goods_type");
        app.waitIdle();
        assertTrue(app.top() instanceof GoodsTypeActivity);
        app.tap("bt_ok");
        // Confirming with no type chosen is refused.
        assertEquals("请选择类型", app.toast());
        app.type("et_goods_type", "瓷砖");
        app.tap("bt_goods_add");
        app.waitIdle();
        app.tap("bt_goods_bianji");
        app.tap("bt_goods_add");
        // The field is empty again after the earlier add, so a second add in edit mode is refused.
        assertEquals("请输入货物类型", app.toast());
        app.tap("\"钢材\"");
        app.tap("\"瓷砖\"");
        app.waitIdle();
        // After both taps in edit mode, only the added 瓷砖 is gone; 钢材 is still listed.
        assertTrue(!app.show().contains("瓷砖"));
        assertTrue(app.show().contains("钢材"));
        app.tap("bt_goods_bianji");
        app.tap("\"建材\"");
        app.tap("bt_ok");
        assertEquals("建材", text("et_goods_type"));
    }

    @Test
    public void payTypesArePickedAddedAndDeletingTheChosenOneClearsIt() {
        openForm("13900900302");
        app.tap("rl_pay_type");
        app.waitIdle();
        app.tap("bt_add");
        // An empty add is refused; the toast text is checked exactly as the app shows it.
        assertEquals("请输入支付类型金", app.toast());
        app.type("et_money", "承兑汇票");
        app.tap("bt_add");
        app.waitIdle();
        app.tap("\"承兑汇票\"");
        assertEquals("承兑汇票", text("et_pay_type"));
        app.tap("rl_pay_type");
        app.waitIdle();
        app.tap("bt_bianji");
        app.tap("\"现金\"");
        app.tap("\"承兑汇票\"");
        app.waitIdle();
        // Deleting the pay type currently chosen also clears the form field.
        assertEquals("", text("et_pay_type"));
        assertTrue(!app.show().contains("承兑汇票"));
        app.tap("bt_bianji");
        app.tap("\"月结\"");
        assertEquals("月结", text("et_pay_type"));
    }

    @Test
    public void depositAndHandlingComeFromTheConfigLists() {
        openForm("13900900303");
        app.tap("tv_baozhengjin");
        app.waitIdle();
        app.type("et_money", "30");
        app.tap("bt_ok");
        // A deposit of 30 is refused because it must be above 50; 800 is accepted and shown again
        // in the dialog when it reopens.
        assertEquals("保证金必须大于50", app.toast());
        app.type("et_money", "800");
        app.tap("bt_ok");
        assertEquals("800", text("tv_baozhengjin"));
        app.tap("tv_baozhengjin");
        app.waitIdle();
        assertEquals("800", text("et_money"));
        app.tap("\"300\"");
        // Tapping a listed amount sets the deposit directly, without bt_ok.
        assertEquals("300", text("tv_baozhengjin"));
        app.tap("rl_dock_type");
        app.waitIdle();
        app.tap("\"装卸货\"");
        assertEquals("装卸货", text("et_dock_type"));
    }

    @Test
    public void routePlanningOpensTheMapFromOriginToDestination() {
        openForm("13900900304");
        app.tap("ll_chufadi");
        app.waitIdle();
        app.tap("\"浙江省\"");
        app.tap("\"杭州市\"");
        app.tap("\"西湖区\"");
        app.tap("ll_mudidi");
        app.waitIdle();
        app.tap("\"安徽省\"");
        app.tap("\"合肥市\"");
        app.tap("\"全市\"");
        app.tap("tv_licheng");
        app.waitIdle();
        assertTrue(app.top() instanceof MapRouteActivity);
        // The map receives the shown place names as extras; 全市 gives just the city (合肥市).
        assertEquals("杭州市西湖区", app.top().getIntent().getStringExtra("chufa"));
        assertEquals("合肥市", app.top().getIntent().getStringExtra("mudi"));
        app.back();
        app.tap("ll_chufadi");
        app.tap("iv_delete");
        app.tap("btn_ok");
        app.tap("tv_licheng");
        // With the origin deleted, route planning and publishing are both refused; publishing's
        // toast ends with "!" and route planning's does not.
        assertEquals("请选择出发地和目的地", app.toast());
        app.tap("bt_up");
        assertEquals("请选择出发地和目的地!", app.toast());
    }

    @Test
    public void theDepositRuleOpensAsAPage() {
        openForm("13900900305");
        app.tap("ll_bail_rule");
        app.waitIdle();
        assertTrue(app.top() instanceof WebActivity);
        assertEquals("保证金规则", text("tv_title_title"));
        WebView web = (WebView) app.view("wv");
        // The rule text is loaded as data with a base URL, so the assertion reads it from the
        // WebView shadow instead of from a loaded URL.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("保证金自动退还"));
    }
}
