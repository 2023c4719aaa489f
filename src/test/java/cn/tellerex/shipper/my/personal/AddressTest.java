/*
 * Tests the delivery address screens reached from the profile. The add helper opens the form,
 * fills it, picks province, city and district by their text, and saves. One test walks the list
 * through add, the default mark, edit and delete. The other adds an address, picks it while
 * placing a shop order, and checks that the order screen shows it.
 */
package cn.tellerex.shipper.my.personal;

import static cn.tellerex.shipper.my.personal.Mine.rows;
import static cn.tellerex.shipper.my.personal.Mine.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.tellerex.shipper.AppHost;
import cn.tellerex.shipper.R;
import cn.tellerex.shipper.my.personal.activity.AddAddressActivity;
import cn.tellerex.shipper.my.personal.activity.ShoppingAddressActivity;
import cn.tellerex.shipper.my.shop.activity.ProductOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Delivery addresses: the list, add, edit, delete and the pick for a shop order. */
@RunWith(AppHost.Runner.class)
public class AddressTest {

    private final AppHost app = new AppHost();

    private void add(String name, String phone, String province, String city, String district, String detail) {
        // tv_title_login is the title-bar action that opens the add form on this screen.
        app.tap("tv_title_login");
        app.type("et_name", name);
        app.type("et_phone", phone);
        app.tap("tv_area");
        app.tap("\"" + province + "\"");
        app.tap("\"" + city + "\"");
        app.tap("\"" + district + "\"");
        app.type("et_detail", detail);
        app.tap("bt_save");
        app.waitIdle();
    }

    @Test
    public void addressesAreAddedEditedAndDeleted() {
        Mine.mine(app, "13901400031");
        app.tap("iv_to_login");
        app.waitIdle();
        app.tap("rl_choose");
        app.waitIdle();
        assertEquals("您还没有收货地址哦，快去添加吧～", text(app, "tv_empty_tip"));
        app.tap("tv_title_login");
        assertTrue(app.top() instanceof AddAddressActivity);
        // Saving the empty form must fail with the name prompt and leave the form open.
        app.tap("bt_save");
        assertEquals("请输入收货人姓名", app.toast());
        app.back();

        add("李四", "13901400131", "江苏省", "南京市", "鼓楼区", "中山路1号");
        assertEquals("添加成功！", app.toast());
        assertTrue(app.top() instanceof ShoppingAddressActivity);
        // tv_xing shows only the first character of the name.
        assertEquals("李", text(app, "tv_xing"));
        assertEquals("江苏省 南京市 鼓楼区 中山路1号", text(app, "tv_dizhi"));
        // The first address added gets the default mark; the second, at row 1, does not.
        assertTrue(app.view("tv_moren").isShown());
        add("王五", "13901400132", "浙江省", "杭州市", "西湖区", "文三路2号");
        assertEquals(2, rows(app, "order_recycler_view"));
        assertFalse(Mine.row(app, "order_recycler_view", 1).findViewById(R.id.tv_moren).isShown());

        // The edit button inside row 0 is clicked directly after Mine.row has scrolled that row
        // into view.
        Mine.row(app, "order_recycler_view", 0).findViewById(R.id.tv_bianji).performClick();
        app.waitIdle();
        assertEquals("编辑收货地址", text(app, "tv_title_title"));
        assertEquals("中山路1号", text(app, "et_detail"));
        app.type("et_detail", "中山路9号");
        app.tap("bt_save");
        app.waitIdle();
        assertEquals("编辑成功！", app.toast());
        assertEquals("江苏省 南京市 鼓楼区 中山路9号", text(app, "tv_dizhi"));

        // Tapping a row on the plain address list keeps the list open, unlike the pick for an
        // order further down.
        app.tap("\"李四\"");
        assertTrue(app.top() instanceof ShoppingAddressActivity);
        // The edit screen's title action deletes after btn_ok. The address left behind then takes
        // the default mark.
        app.tap("tv_bianji");
        app.waitIdle();
        app.tap("tv_title_login");
        app.tap("btn_ok");
        app.waitIdle();
        assertEquals("删除成功！", app.toast());
        assertEquals(1, rows(app, "order_recycler_view"));
        assertTrue(app.view("tv_moren").isShown());
    }

    @Test
    public void aShopOrderTakesTheAddressPickedFromTheList() {
        Mine.mine(app, "13901400032");
        app.tap("iv_to_login");
        app.waitIdle();
        app.tap("rl_choose");
        app.waitIdle();
        add("李四", "13901400133", "江苏省", "南京市", "鼓楼区", "中山路1号");
        // Two backs leave the list and the profile, so the 商城 tab can be opened.
        app.back();
        app.back();
        app.tap("\"商城\"");
        app.waitIdle();
        app.tap("\"保温水杯\"");
        app.waitIdle();
        app.tap("bt_duihuan");
        app.waitIdle();
        assertTrue(app.top() instanceof ProductOrderActivity);
        app.tap("layout_position");
        app.waitIdle();
        // Picking from the list now returns to the order screen. That screen fills in the name,
        // phone and address joined by two spaces.
        app.tap("\"李四\"");
        assertTrue(app.top() instanceof ProductOrderActivity);
        assertEquals("李四  13901400133", text(app, "tv_name"));
        assertEquals("江苏省  南京市  鼓楼区  中山路1号", text(app, "tv_address"));
    }
}
