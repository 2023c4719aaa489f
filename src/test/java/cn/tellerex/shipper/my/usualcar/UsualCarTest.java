/*
 * Covers the usual-car screens. Drivers are added by posting to the backend, and the list is then
 * filtered by departure city and by vehicle length. Drivers are also searched by phone or plate
 * before being added with a remark. The location fix the list waits for is handed by reflection to
 * the listener inside the screen's LocationUtil. The last test posts a waybill assigned to a
 * driver so that driver shows among invited drivers, and checks that the shipper index endpoint
 * still answers successfully.
 */
package cn.tellerex.shipper.my.usualcar;

import static cn.tellerex.shipper.my.point.PointsTest.mine;
import static cn.tellerex.shipper.my.point.PointsTest.post;
import static cn.tellerex.shipper.my.point.PointsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

import cn.tellerex.shipper.AppHost;
import cn.tellerex.shipper.utils.LocationUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Map;

import backend.Store;

/** Usual cars: the list with its filters, adding one by phone or plate, a driver's info, invited drivers. */
@RunWith(AppHost.Runner.class)
@Config(qualifiers = "w360dp-h760dp")
public class UsualCarTest {

    private final AppHost app = new AppHost();

    /**
     * Counts adapter items rather than laid-out rows, so rows outside the viewport are included.
     */
    private int rows() {
        return ((RecyclerView) app.view("order_recycler_view")).getAdapter().getItemCount();
    }

    /** Hands the screen's one-shot location request a fix, as the Amap SDK would. */
    private void locate(double latitude, double longitude) throws Exception {
        // Reads the top activity's private locationUtil field, then the listener held inside that
        // LocationUtil. The listener is called directly with a "gps" fix whose error code is 0,
        // the SDK's success code.
        Field f = app.top().getClass().getDeclaredField("locationUtil");
        f.setAccessible(true);
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setErrorCode(0);
        Field listener = LocationUtil.class.getDeclaredField("locationListener");
        listener.setAccessible(true);
        ((AMapLocationListener) listener.get(f.get(app.top()))).onLocationChanged(fix);
        app.waitIdle();
    }

    @Test
    public void usualCarsAreFilteredByRouteAndCarNeedAndTheDriverCanBeCalled() throws Exception {
        Store.User u = mine(app, "13901600901");
        post(u, "UsualCar/Add", "{\"id\":\"D2001\"}");
        post(u, "UsualCar/Add", "{\"id\":\"D2002\"}");
        app.tap("\"我的熟车\"");
        app.waitIdle();
        // Both added drivers are listed before any filter is applied.
        assertEquals(2, rows());
        locate(31.30, 120.60);
        // Once a fix arrives, rows show their distance from the user.
        assertTrue(text(app, "tv_distance").contains("定位：距我"));
        // Choosing 江苏省, then 苏州市, then 全市 narrows the list to the one driver matching that city.
        app.tap("tv_chufadi");
        app.tap("\"江苏省\"");
        app.tap("\"苏州市\"");
        app.tap("\"全市\"");
        app.waitIdle();
        assertEquals("苏州市", text(app, "tv_chufadi"));
        assertEquals(1, rows());
        assertEquals("李国强", text(app, "tv_name"));
        // Calling asks for confirmation first; bt_cal confirms it, and a dial intent with the
        // driver's number leaves the app.
        app.tap("iv_phone");
        app.tap("bt_cal");
        assertEquals(Intent.ACTION_DIAL, app.lastOutsideIntent().getAction());
        assertEquals("tel:13951610002", app.lastOutsideIntent().getData().toString());
        app.tap("tv_shaixuan");
        app.waitIdle();
        // Adding the 9.6米 length filter on top of the city filter leaves no rows, so the empty tip
        // shows.
        app.tap("\"9.6米\"");
        app.tap("bt_ok");
        app.waitIdle();
        assertEquals("暂无常用车辆", text(app, "tv_empty_tip"));
    }

    @Test
    public void addingByPhoneOrPlateFindsTheDriverUnlessUnknownOrAlreadyUsual() throws Exception {
        Store.User u = mine(app, "13901600902");
        post(u, "UsualCar/Add", "{\"id\":\"D2001\"}");
        app.tap("\"我的熟车\"");
        app.waitIdle();
        app.tap("tv_title_login");
        // Next stays disabled until something is typed.
        assertFalse(app.view("btn_next").isEnabled());
        // An unknown phone gives the not-found dialog, and a plate of an already-added driver
        // gives the already-usual dialog. Another plate opens the driver screen with driverUserId
        // D2003.
        app.type("et_phone", "13900000000");
        app.tap("btn_next");
        app.waitIdle();
        assertTrue(app.show().contains("未找到该车辆，请核对手机号或车牌号"));
        app.back();
        app.type("et_phone", "苏A3K721");
        app.tap("btn_next");
        app.waitIdle();
        assertTrue(app.show().contains("该车辆已是您的常用车辆"));
        app.back();
        app.type("et_phone", "皖A5T902");
        app.tap("btn_next");
        app.waitIdle();
        assertEquals("D2003", app.top().getIntent().getStringExtra("driverUserId"));
    }

    @Test
    public void aDriversInfoIsShownAndAddingHimKeepsTheRemark() throws Exception {
        Store.User u = mine(app, "13901600903");
        app.tap("\"我的熟车\"");
        app.waitIdle();
        app.tap("tv_title_login");
        // Searching by phone opens the same driver the previous test reached by plate, showing his
        // name, plate and a registration time.
        app.type("et_phone", "13856120003");
        app.tap("btn_next");
        app.waitIdle();
        assertEquals("王海涛", text(app, "tv_shipper_name"));
        assertEquals("皖A5T902", text(app, "tv_name"));
        assertTrue(text(app, "tv_time").startsWith("注册时间:20"));
        // The remark typed before adding is stored on the new usual-car record. Back on the list,
        // the row shows the driver's name.
        app.type("et_content", "合肥专线");
        app.tap("btn_add");
        app.waitIdle();
        assertEquals("王海涛", text(app, "tv_name"));
        assertEquals("合肥专线", ((Map<?, ?>) u.list("usualCars").get(0)).get("remark"));
    }

    @Test
    public void invitedDriversAreListed() throws Exception {
        Store.User u = mine(app, "13901600904");
        app.tap("\"我的熟车\"");
        app.waitIdle();
        app.tap("tv_title_login");
        // tv_ask opens the invited-driver list, which is empty before any assignment.
        app.tap("tv_ask");
        app.waitIdle();
        assertEquals("暂无邀请的司机", text(app, "tv_empty_tip"));
        app.back();
        // Posting a waybill with assignedToDriver "1" and D2004 in driverUserIdList makes that
        // driver invited.
        post(u, "Waybill/Info/Add", "{\"fromProvince\":\"江苏省\",\"fromCity\":\"南京市\",\"targetProvince\":\"浙江省\",\"targetCity\":\"杭州市\","
                + "\"loadingTime\":\"2030-01-01\",\"waybillInfoType\":1,\"assignedToDriver\":\"1\",\"driverUserIdList\":[\"D2004\"]}");
        app.tap("tv_title_login");
        app.tap("tv_ask");
        app.waitIdle();
        assertEquals("赵志刚", text(app, "tv_name"));
        assertEquals("浙A8B113", text(app, "tv_paizhao"));
        // Calls the shipper index endpoint directly with a fresh login token to check that the
        // backend still answers success once the assigned waybill exists.
        assertTrue(AppHost.post("UserCenter/Shipper/IndexData", "{}", AppHost.server().store.login(u)).contains("\"success\":true"));
    }
}
