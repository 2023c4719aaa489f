/*
 * Walks a registered user through the usual-supply screens and checks both what the screens show
 * and what the server stored under "usualWaybills". Each test adds its own user with a distinct
 * mobile. When it needs existing supplies it seeds them with Steps.post, then reaches the main
 * screen through home. Steps.rows counts rows from the adapter. Steps.scrollTo lays rows out one
 * by one until a text matches, so assertions also work on rows not yet on screen.
 */
package cn.tellerex.shipper.main.distribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;

import backend.Store;
import cn.tellerex.shipper.AppHost;
import cn.tellerex.shipper.MainActivity;
import cn.tellerex.shipper.R;
import cn.tellerex.shipper.main.distribution.activity.GoodSupplyActivity;
import cn.tellerex.shipper.waybill.activity.CreateOrderActivity2;

/** Usual supplies (常发货源): the list with its edit mode, adding and editing one. */
@RunWith(AppHost.Runner.class)
public class GoodSupplyTest {

    private final AppHost app = new AppHost();

    private String text(String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    /**
     * Logs in with the password every test here registers, then presses back twice so later taps
     * start from the main screen.
     */
    private void home(Store.User u) {
        app.login(u.mobile, "pass01");
        app.back();
        app.back();
    }

    @Test
    public void aUsualSupplyIsAddedFromHome() {
        Store.User u = AppHost.server().addUser("13900900601", "pass01", 2);
        home(u);
        app.tap("btn_deliver");
        app.waitIdle();
        // The add form opens with defaults: a deposit of 500 and today's date in ISO form as the
        // loading time.
        assertTrue(app.top() instanceof CreateOrderActivity2);
        assertEquals("添加常发货源", text("tv_title_title"));
        assertEquals("500", text("tv_baozhengjin"));
        assertEquals(LocalDate.now().toString(), text("et_loading_time"));
        // Submitting the untouched form must fail on the missing places first, with a toast.
        app.tap("bt_up");
        app.waitIdle();
        assertEquals("请选择出发地和目的地!", app.toast());
        app.tap("tv_chufadi");
        app.waitIdle();
        // Quoted arguments pick a shown text, so each tap walks one level of the province, city
        // and district picker.
        app.tap("\"江苏省\"");
        app.tap("\"南京市\"");
        app.tap("\"鼓楼区\"");
        app.tap("tv_mudidi");
        app.waitIdle();
        app.tap("\"浙江省\"");
        app.tap("\"杭州市\"");
        app.tap("\"西湖区\"");
        app.tap("rl_goods_type");
        app.waitIdle();
        app.tap("\"食品饮料\"");
        app.tap("bt_ok");
        app.tap("tv_zhongliang");
        // Weights 10 and 12 go in as lower and upper bound; the saved record below checks they
        // keep that order.
        app.type("et_mix", "10");
        app.type("et_max", "12");
        app.tap("bt_add");
        app.type("tv_yunfei", "2000");
        app.tap("bt_up");
        app.waitIdle();
        assertEquals("保存成功", app.toast());
        assertTrue(app.top() instanceof MainActivity);
        assertEquals("南京市鼓楼区 → 杭州市西湖区", text("tv_fromPlace"));
        // The stored record is matched as JSON text, so each pair must appear exactly as written
        // and next to each other. The record itself is the failure message, so a mismatch shows
        // what was saved.
        String saved = String.valueOf(u.list("usualWaybills").get(0));
        assertTrue(saved, saved.contains("\"goodsWeightMin\":\"10\",\"goodsWeightMax\":\"12\"") && saved.contains("\"driverDeposit\":\"500\"")
                && saved.contains("\"goodsFreight\":\"2000\""));
    }

    @Test
    public void theUsualSuppliesAreEditedAndDeletedInEditMode() {
        Store.User u = AppHost.server().addUser("13900900602", "pass01", 2);
        Steps.post(u, "Waybill/Usual/Add", "{fromProvince:'山东省',fromCity:'济南市',fromDistrict:'历下区',targetProvince:'北京市',"
                + "targetCity:'北京市',targetDistrict:'',goodsType:'钢材',goodsFreight:'4000'}");
        Steps.post(u, "Waybill/Usual/Add", "{fromProvince:'山东省',fromCity:'青岛市',fromDistrict:'',targetProvince:'天津市',"
                + "targetCity:'天津市',targetDistrict:'',carLengths:['13'],carModels:['高栏']}");
        home(u);
        app.tap("tv_all");
        app.waitIdle();
        assertTrue(app.top() instanceof GoodSupplyActivity);
        assertEquals(2, Steps.rows(app, "rv_list"));
        app.tap("tv_bianji");
        assertEquals("完成", text("tv_bianji"));
        Steps.scrollTo(app, "rv_list", "济南市历下区 → 北京市");
        // This taps the first tv_edit found by id; the asserted goods type and freight prove it
        // opened the Jinan supply.
        app.tap("tv_edit");
        app.waitIdle();
        assertEquals("编辑常发货源", text("tv_title_title"));
        assertEquals("钢材", text("et_goods_type"));
        assertEquals("4000", text("tv_yunfei"));
        app.type("tv_yunfei", "4500");
        app.tap("bt_up");
        app.waitIdle();
        assertEquals("保存成功", app.toast());
        assertTrue(app.top() instanceof GoodSupplyActivity);
        // The edited supply keeps its first place in the stored list.
        assertTrue(String.valueOf(u.list("usualWaybills").get(0)).contains("\"goodsFreight\":\"4500\""));
        app.tap("tv_delete");
        app.tap("btn_canle");
        assertEquals(2, Steps.rows(app, "rv_list"));
        app.tap("tv_delete");
        app.tap("btn_ok");
        app.waitIdle();
        assertEquals(1, Steps.rows(app, "rv_list"));
        assertEquals(1, u.list("usualWaybills").size());
        app.tap("tv_delete");
        app.tap("btn_ok");
        app.waitIdle();
        assertEquals(0, Steps.rows(app, "rv_list"));
        // Deleting the last row ends edit mode by itself.
        assertEquals("编辑", text("tv_bianji"));
        app.back();
        assertTrue(app.top() instanceof MainActivity);
    }

    @Test
    public void aRowFirstShownInEditModeOpensItsOwnSupplyForEditing() {
        Store.User u = AppHost.server().addUser("13900900603", "pass01", 2);
        String[] cities = {"济南市", "青岛市", "淄博市", "枣庄市", "东营市", "烟台市", "潍坊市", "济宁市", "泰安市", "威海市", "日照市", "临沂市"};
        // Twelve supplies, each with freight 1000 plus its index, so the last one, 临沂市 at index
        // 11, carries 1011.
        for (int i = 0; i < cities.length; i++) {
            Steps.post(u, "Waybill/Usual/Add", "{fromProvince:'山东省',fromCity:'" + cities[i] + "',fromDistrict:'',targetProvince:'北京市',"
                    + "targetCity:'北京市',targetDistrict:'',goodsType:'钢材',goodsFreight:'" + (1000 + i) + "'}");
        }
        home(u);
        app.tap("tv_all");
        app.waitIdle();
        app.tap("tv_bianji");
        View row = Steps.scrollTo(app, "rv_list", "临沂市 → 北京市");
        // Clicking the row's own button targets this row rather than the first tv_edit found on
        // screen.
        row.findViewById(R.id.tv_edit).performClick();
        app.waitIdle();
        assertEquals("编辑常发货源", text("tv_title_title"));
        assertEquals("1011", text("tv_yunfei"));
    }
}
