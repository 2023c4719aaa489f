/*
 * Exercises the truck location screen opened from the 我的 menu. It uses the points tests' shared
 * helpers to add a user, post requests as that user, edit its profile and move a waybill. The
 * screen asks for its service agreement until the user signs it. A search by typed plate uses up
 * bought queries, and a search with none left offers a recharge.
 */
package cn.tellerex.shipper.my.TruckLocation;

import static cn.tellerex.shipper.my.point.PointsTest.menu;
import static cn.tellerex.shipper.my.point.PointsTest.mine;
import static cn.tellerex.shipper.my.point.PointsTest.post;
import static cn.tellerex.shipper.my.point.PointsTest.profile;
import static cn.tellerex.shipper.my.point.PointsTest.text;
import static cn.tellerex.shipper.my.point.PointsTest.waybill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;

import cn.tellerex.shipper.AppHost;
import cn.tellerex.shipper.MainActivity;
import cn.tellerex.shipper.my.TruckLocation.activity.TruckLocationActivity;
import cn.tellerex.shipper.my.location.activity.LocationRechargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import backend.Store;

/** 货车定位: the service status check on open, and locating a truck on the map. */
@RunWith(AppHost.Runner.class)
@Config(qualifiers = "w360dp-h760dp")
public class TruckLocationTest {

    private final AppHost app = new AppHost();

    @Test
    public void openingChecksTheServiceAndAsksToSignItsAgreementFirst() throws Exception {
        mine(app, "13901600801");
        menu(app, "货车定位");
        // The first open shows the agreement dialog; cancelling returns to the main screen without
        // opening the service.
        assertTrue(app.show().contains("tv_title: 货车定位服务协议\n    tv_content: 货车定位服务按次收费"));
        app.tap("btn_canle");
        assertTrue(app.top() instanceof MainActivity);
        menu(app, "货车定位");
        app.tap("btn_ok");
        app.waitIdle();
        assertEquals("签署成功", app.toast());
        // Signing opens the screen itself, and the reopen below must skip the dialog.
        assertTrue(app.view("iv_share").isShown());
        app.back();
        menu(app, "货车定位");
        assertFalse(app.show().contains("货车定位服务协议"));
    }

    @Test
    public void aTypedPlateIsLocatedOnTheMapAndWithoutQueriesLeftTheAppOffersToBuySome() throws Exception {
        Store.User u = mine(app, "13901600802");
        // Signs on the server, funds the balance and buys exactly one query. The first search
        // therefore succeeds, and the second one meets the empty-queries dialog.
        post(u, "TruckLocation/SignAgreement", "{}");
        profile(u).put("money", "100.00");
        post(u, "TruckLocation/Purchase", "{\"count\":1}");
        menu(app, "货车定位");
        app.tap("tv_type");
        app.tap("\"其他车辆\"");
        app.tap("\"确定\"");
        // An empty plate is refused with a toast.
        app.tap("iv_sousuo");
        assertEquals("请输入车牌号", app.toast());
        app.tap("tv_car");
        // Keys are tapped by their labels on the plate keyboard and joined in order.
        for (String key : new String[]{"苏", "A", "3", "K", "7", "2", "1"}) {
            app.tap("\"" + key + "\"");
        }
        assertEquals("苏A3K721", text(app, "tv_car"));
        app.tap("iv_sousuo");
        app.waitIdle();
        // A plate not queried before needs confirming before the lookup.
        assertTrue(app.show().contains("经系统监测您初次查询该车牌号\n    tv_car_number: 苏A3K721"));
        app.tap("btn_ok");
        app.waitIdle();
        assertEquals("苏A3K721", text(app, "tv_car_n"));
        // Only the prefix is fixed, so the check holds whatever the current date.
        assertTrue(text(app, "tv_time").startsWith("定位时间：20"));
        assertEquals("位置信息：江苏省南京市鼓楼区中山北路208号", text(app, "tv_weizhi"));
        LatLng at = ((MapView) app.view("map")).getMap().getCameraPosition().target;
        // The map camera is centred on the returned fix within a millionth of a degree.
        assertEquals(32.0415, at.latitude, 1e-6);
        assertEquals(118.7845, at.longitude, 1e-6);

        app.tap("iv_sousuo");
        app.waitIdle();
        assertTrue(app.show().contains("您的查询次数不足，请充值"));
        app.tap("btn_ok");
        assertTrue(app.top() instanceof LocationRechargeActivity);
    }

    @Test
    public void aPlateWithoutALocationSaysSoAndHidesTheDetails() throws Exception {
        Store.User u = mine(app, "13901600804");
        post(u, "TruckLocation/SignAgreement", "{}");
        menu(app, "货车定位");
        // The error line stays hidden until a search finds nothing.
        assertFalse(app.view("tv_erro").isShown());
        app.tap("tv_type");
        app.tap("\"其他车辆\"");
        app.tap("\"确定\"");
        app.tap("tv_car");
        for (String key : new String[]{"苏", "B", "1", "2", "3", "4", "5"}) {
            app.tap("\"" + key + "\"");
        }
        app.tap("iv_sousuo");
        app.waitIdle();
        app.tap("btn_ok");
        app.waitIdle();
        assertEquals("未查询到该车辆的位置信息", app.toast());
        assertTrue(app.view("tv_erro").isShown());
        assertEquals("暂无该车辆的定位信息", text(app, "tv_erro"));
        // With no fix, the time line is hidden along with the other details.
        assertFalse(app.view("tv_time").isShown());
    }

    @Test
    public void anInTransitTruckIsPickedFromTheShippersTrucks() throws Exception {
        Store.User u = mine(app, "13901600803");
        post(u, "TruckLocation/SignAgreement", "{}");
        menu(app, "货车定位");
        app.tap("tv_type");
        app.tap("\"货物在途车辆\"");
        app.tap("\"确定\"");
        app.tap("tv_car");
        app.waitIdle();
        // In-transit mode lists the user's own trucks, so with no waybill yet the picker is empty.
        // Search then asks the user to pick a plate rather than type one.
        assertEquals("车辆列表为空", app.toast());
        app.tap("iv_sousuo");
        assertEquals("请选择车牌号", app.toast());
        // Moves a waybill through these steps so its truck appears in the picker.
        waybill(u, "take", "start", "sign");
        app.tap("tv_car");
        app.waitIdle();
        app.tap("\"苏A3K721\"");
        app.tap("\"确定\"");
        assertEquals("苏A3K721", text(app, "tv_car"));
    }
}
