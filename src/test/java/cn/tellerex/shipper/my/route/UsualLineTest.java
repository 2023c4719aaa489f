/*
 * Robolectric tests of the usual-routes list and its add/edit screen, run on a 360×760 dp screen.
 * They reuse PointsTest's login, menu, post and text helpers. routes() logs in, optionally seeds
 * one Nanjing → Shanghai route through Waybill/UsualLine/Add, then opens the list. The tests check
 * both the views and the user's stored "usualLines" list, read through Store.User.
 */
package cn.tellerex.shipper.my.route;

import static cn.tellerex.shipper.my.point.PointsTest.menu;
import static cn.tellerex.shipper.my.point.PointsTest.mine;
import static cn.tellerex.shipper.my.point.PointsTest.post;
import static cn.tellerex.shipper.my.point.PointsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.tellerex.shipper.AppHost;
import cn.tellerex.shipper.my.route.activity.AddRouteActivity;
import cn.tellerex.shipper.my.route.activity.CommonRouteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import backend.Store;

/** Usual routes: the list and its edit mode, adding or editing one, the car-need picker. */
@RunWith(AppHost.Runner.class)
@Config(qualifiers = "w360dp-h760dp")
public class UsualLineTest {

    private final AppHost app = new AppHost();

    private Store.User routes(String mobile, boolean one) throws Exception {
        Store.User u = mine(app, mobile);
        if (one) {
            // The seed goes in before the menu opens the list, so the first load already contains
            // it.
            post(u, "Waybill/UsualLine/Add", "{\"fromArea\":[{\"province\":\"江苏省\",\"city\":\"南京市\",\"district\":\"\"}],"
                    + "\"targetArea\":[{\"province\":\"上海市\",\"city\":\"上海市\",\"district\":\"\"}],\"carLength\":[\"9.6米\"],\"carModel\":[\"厢式\"]}");
        }
        menu(app, "常用路线");
        return u;
    }

    /** Picks a province, a city (its name again for a municipality) and the whole city in the area dialog. */
    private void area(String province, String city) {
        // For a municipality the city tap repeats the province's name; "全市" then picks the whole
        // city rather than a district.
        app.tap("\"" + province + "\"");
        app.tap("\"" + city + "\"");
        app.tap("\"全市\"");
    }

    @Test
    public void theRoutesListHasAnEditModeToSwitchListeningOffAndDelete() throws Exception {
        Store.User u = routes("13901601001", true);
        // Rows join origin and destination with "  →  " (two spaces on each side), and car length
        // and model with one space.
        assertEquals("南京市  →  上海市", text(app, "tv_route"));
        assertEquals("9.6米 厢式", text(app, "tv_car_type"));
        // The listening switch is hidden outside edit mode.
        assertFalse(app.view("cb_open").isShown());
        app.tap("tv_bianji");
        assertEquals("完成", text(app, "tv_bianji"));
        app.tap("cb_open");
        app.waitIdle();
        Map<?, ?> line = (Map<?, ?>) u.list("usualLines").get(0);
        // Switching the route off stores listen as "0" on the first stored line.
        assertEquals("0", line.get("listen"));
        app.tap("ll_delete");
        app.waitIdle();
        // Deleting removes the route from the stored list as well as from the screen.
        assertTrue(u.list("usualLines").isEmpty());
        assertFalse(app.show().contains("tv_route"));
    }

    @Test
    public void aRouteNeedsAnOriginAndADestinationAndIsAddedThenEdited() throws Exception {
        Store.User u = routes("13901601002", false);
        app.tap("bt_add_route");
        app.tap("bt_add");
        // Checked in order: the origin first, then the destination.
        assertEquals("请添加出发地", app.toast());
        app.tap("tv_chufa");
        area("江苏省", "南京市");
        app.tap("tv_chufa");
        area("江苏省", "苏州市");
        // After both origin picks and this tap, only Suzhou remains as the origin, as the saved
        // row shows.
        app.tap("\"江苏省\"");
        app.tap("bt_add");
        assertEquals("请添加目的地", app.toast());
        app.tap("tv_mudi");
        area("上海市", "上海市");
        app.tap("tv_chexing");
        app.waitIdle();
        app.tap("\"13米\"");
        app.tap("bt_ok");
        // A length with no model chosen shows the model as "不限".
        assertEquals("13米 不限", text(app, "tv_route_long"));
        app.tap("bt_add");
        app.waitIdle();
        assertEquals("添加成功", app.toast());
        assertTrue(app.top() instanceof CommonRouteActivity);
        assertEquals("苏州市  →  上海市", text(app, "tv_route"));

        app.tap("tv_bianji");
        app.tap("bt_bianji");
        app.waitIdle();
        assertTrue(app.top() instanceof AddRouteActivity);
        // The edit screen is filled from the saved route, showing each end by its province.
        assertTrue(app.show().contains("tv_point: 江苏省\n  tv_point: 上海市"));
        app.tap("tv_mudi");
        area("浙江省", "杭州市");
        app.tap("bt_add");
        app.waitIdle();
        assertEquals("保存成功", app.toast());
        // A second destination is joined with "/". The store still holds one line, so saving
        // replaces the route rather than adding one.
        assertEquals("苏州市  →  上海市/杭州市", text(app, "tv_route"));
        assertEquals(1, u.list("usualLines").size());
    }

    @Test
    public void theCarNeedPickerTakesAtMostThreeLengthsAndKeepsCustomOnesUntilDeleted() throws Exception {
        routes("13901601003", false);
        app.tap("bt_add_route");
        app.tap("tv_chexing");
        app.waitIdle();
        // Four lengths are tapped but only the first three are kept; 7.6米 is refused.
        for (String length : new String[]{"4.2米", "5.2米", "6.8米", "7.6米"}) {
            app.tap("\"" + length + "\"");
        }
        app.tap("\"冷藏\"");
        app.tap("bt_ok");
        assertEquals("4.2米/5.2米/6.8米 冷藏", text(app, "tv_route_long"));
        app.tap("bt_change");
        app.waitIdle();
        app.tap("bt_add");
        app.type("et_add_chechang", "11");
        app.tap("bt_add");
        app.waitIdle();
        // A custom length is listed after 17.5米 as typed ("11"), without "米" added.
        assertTrue(app.show().contains("tv_point: 17.5米\n  tv_point: 11\n"));
        app.tap("bt_bianji");
        app.tap("\"11\"");
        app.waitIdle();
        // In edit mode, tapping the custom length deletes it.
        assertFalse(app.show().contains("tv_point: 11\n"));
        app.tap("bt_bianji");
        app.tap("\"9.6米\"");
        app.tap("\"不限\"");
        app.tap("bt_ok");
        // Choosing "不限" clears the earlier lengths, so both length and model read "不限".
        assertEquals("不限 不限", text(app, "tv_route_long"));
    }
}
