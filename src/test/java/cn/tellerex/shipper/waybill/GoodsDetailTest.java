/*
 * Exercises the screens reached from one goods row on the waybill tab. Each test builds goods
 * through the Shipper helper: publish takes a JSON fragment beginning with a comma to add fields,
 * step moves the goods through driver actions, and waybill reads the stored record, or null once
 * deleted. openTab logs in and opens the tab, and the test checks the detail, assigned-driver and
 * calling-driver screens and the map. Location fixes are built by hand and passed to listeners
 * directly.
 */
package cn.tellerex.shipper.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.tellerex.shipper.AppHost;
import cn.tellerex.shipper.MainActivity;
import cn.tellerex.shipper.utils.MapLocationUtil;
import cn.tellerex.shipper.waybill.activity.AssignCarListActivity;
import cn.tellerex.shipper.waybill.activity.ContactDriverActivity;
import cn.tellerex.shipper.waybill.activity.MapActivity;
import cn.tellerex.shipper.waybill.activity.WaybillDetailActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.CameraPosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;

/** A goods row's own screens: its detail, assigned and calling drivers, the driver's position. */
@RunWith(AppHost.Runner.class)
public class GoodsDetailTest {

    private final AppHost app = new AppHost();

    private String text(String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    private void openTab(Shipper s) {
        app.login(s.mobile, "pass01");
        app.back();
        app.back();
        app.tap("\"运单\"");
        app.waitIdle();
    }

    /**
     * A "gps" fix with coordinates only, enough for the distance shown and for the map's location
     * callback.
     */
    private static AMapLocation fix(double lat, double lng) {
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        return fix;
    }

    @Test
    public void ownGoodsDetailSharesAndDeletesAfterConfirming() {
        Shipper s = new Shipper("13901000101");
        // An empty fragment publishes the default goods, which the detail shows with freight 3000
        // and deposit 100.
        String id = s.publish("");
        openTab(s);
        app.tap("tv_chufadi");
        app.waitIdle();
        assertTrue(app.top() instanceof WaybillDetailActivity);
        assertEquals(s.waybill(id).get("waybillNo"), text("tv_waybill_num"));
        assertEquals("南京市鼓楼区 → 上海市宝山区", text("tv_chufadi"));
        assertEquals("3000元", text("tv_yunfei"));
        assertEquals("100元", text("tv_baozhengjin"));
        // The car section shows only for goods assigned to drivers.
        assertFalse(app.view("ll_car").isShown());
        app.tap("iv_share");
        app.waitIdle();
        assertEquals(Intent.ACTION_CHOOSER, app.lastOutsideIntent().getAction());

        // On this screen ll_phone is the delete row. Cancelling keeps the record, while confirming
        // removes it, returns to the main screen and drops the publishing count to 0.
        app.tap("ll_phone");
        assertEquals("删除后不可恢复，您确定要删除货源信息吗？", text("tv_phone"));
        app.tap("bt_cancel");
        app.waitIdle();
        assertNotNull(s.waybill(id));
        app.tap("ll_phone");
        app.tap("bt_cal");
        app.waitIdle();
        assertEquals("删除成功!", app.toast());
        assertNull(s.waybill(id));
        assertTrue(app.top() instanceof MainActivity);
        assertEquals("发布中(0)", text("rb_fabu"));
    }

    @Test
    public void assignedGoodsListTheirDriversAndAnUnsetFreightShowsUnfilled() {
        Shipper s = new Shipper("13901000102");
        // An empty freight shows as unfilled on the detail. Two driver ids make the count read 2
        // and give the list two rows.
        s.publish(",\"goodsFreight\":\"\",\"assignedToDriver\":\"1\",\"driverUserIdList\":[\"D2001\",\"D2002\"]");
        openTab(s);
        app.tap("tv_chufadi");
        app.waitIdle();
        assertEquals("未填写", text("tv_yunfei"));
        assertEquals("当前为指派车主的货源，您共指派2位车主", text("tv_car_count"));
        app.tap("tv_car_detail");
        assertTrue(app.top() instanceof AssignCarListActivity);
        assertEquals(2, ((RecyclerView) app.view("rv_list")).getAdapter().getItemCount());
        assertTrue(app.show().contains("tv_name: 张建军"));
    }

    @Test
    public void contactingDriversAreListedWithTheirDistanceOnceThePhoneHasAFix() {
        Shipper s = new Shipper("13901000103");
        String id = s.publish("");
        openTab(s);
        // Before any driver contact, tapping the row does not open the contact list.
        app.tap("ll_car_time1");
        assertFalse(app.top() instanceof ContactDriverActivity);
        // Two "contact" steps give the goods two calling drivers. Tapping the publishing tab
        // reloads the list, so the count reads 2.
        s.step(id, "contact", "contact");
        app.tap("rb_fabu");
        app.waitIdle();
        assertEquals("2", text("tv_num"));
        app.tap("ll_car_time1");
        app.waitIdle();
        assertTrue(app.top() instanceof ContactDriverActivity);
        // The singleton's location listener is private, so ReflectionHelpers reads it.
        AMapLocationListener sdk = ReflectionHelpers.getField(MapLocationUtil.getInstanse(), "locationListener");
        sdk.onLocationChanged(fix(32.0603, 118.7969));
        app.waitIdle();
        assertEquals(2, ((RecyclerView) app.view("order_recycler_view")).getAdapter().getItemCount());
        // Once the phone has a fix, each driver shows a position age and a distance with one
        // decimal place, such as "3.5".
        assertTrue(text("tv_dingwei"), text("tv_dingwei").matches("12分钟前定位：距我\\d+\\.\\d公里"));
        app.tap("iv_phone");
        app.tap("bt_cal");
        // Confirming the call dials the driver's number as a tel: URI.
        assertTrue(app.lastOutsideIntent().getDataString().startsWith("tel:1395161000"));
    }

    @Test
    public void theDriversLastPositionIsCentredOnTheMap() {
        Shipper s = new Shipper("13901000104");
        // Taken goods move to the signing tab, where tv_weizhi opens the driver's position.
        s.step(s.publish(""), "take");
        openTab(s);
        app.tap("rb_qianding");
        app.waitIdle();
        app.tap("tv_weizhi");
        app.waitIdle();
        assertTrue(app.top() instanceof MapActivity);
        CameraPosition c = ((MapView) app.view("map")).getMap().getCameraPosition();
        // The camera opens at zoom 17, centred on the driver's last position.
        assertEquals(17f, c.zoom, 0);
        assertEquals(32.0415, c.target.latitude, 1e-6);
        assertEquals(118.7845, c.target.longitude, 1e-6);
        ((MapActivity) app.top()).onLocationChanged(fix(31.0, 121.0));
        // A later phone fix passed to the map screen does not move the camera away from the
        // driver.
        assertEquals(32.0415, ((MapView) app.view("map")).getMap().getCameraPosition().target.latitude, 1e-6);
    }
}
