/*
 * Feeds locations to the location helpers by hand, with no SDK in between. A test logs in and
 * backs out to the home screen, then passes built AMapLocation objects to the listener held by the
 * MapLocationUtil singleton. It then reads LocalityActivity's own LocationUtil by reflection and
 * passes a fix to that listener too. A failed fix must leave the application's route bean null. A
 * good fix must set its district, store an area on the server user and fill the locality screen.
 */
package cn.tellerex.shipper.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import cn.tellerex.shipper.AppHost;
import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.my.personal.activity.LocalityActivity;

import com.amap.api.location.AMapLocation;

import backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.lang.reflect.Field;

/** The one-shot location helpers hand a fix to their callers (the SDK gets none here: the test hands it to the helper's listener). */
@RunWith(AppHost.Runner.class)
public class LocationTest {

    private final AppHost app = new AppHost();

    /**
     * Province, city and district are fixed, so calls differ only in error code; the asserts treat
     * 0 as success.
     */
    private static AMapLocation fix(int errorCode) {
        AMapLocation l = new AMapLocation("");
        l.setErrorCode(errorCode);
        l.setProvince("浙江省");
        l.setCity("杭州市");
        l.setDistrict("西湖区");
        return l;
    }

    @Test
    public void mainsFixBecomesTheAreaAndTheLocalityScreenGetsItsOwnFix() throws Exception {
        Store.User u = AppHost.server().addUser("13900800041", "pass01", 2);
        app.login("13900800041", "pass01");
        app.back();
        app.back();
        // A nonzero code is sent first, to show that a failed fix sets nothing.
        MapLocationUtil.getInstanse().locationListener.onLocationChanged(fix(12));
        app.waitIdle();
        assertNull(BaseApplication.getInstance().getRouteBean());
        MapLocationUtil.getInstanse().locationListener.onLocationChanged(fix(0));
        app.waitIdle();
        assertEquals("西湖区", BaseApplication.getInstance().getRouteBean().getDistrict());
        assertTrue(u.data.containsKey("area"));

        app.tap("\"我的\"");
        app.tap("iv_to_login");
        app.tap("rl_locality");
        // The field is private, so reflection is the only way to reach the helper this screen
        // created.
        Field f = LocalityActivity.class.getDeclaredField("locationUtil");
        f.setAccessible(true);
        ((LocationUtil) f.get(app.top())).locationListener.onLocationChanged(fix(0));
        app.waitIdle();
        // The locality text joins province, city and district with single spaces.
        assertEquals("浙江省 杭州市 西湖区", ((TextView) app.view("iv_locality")).getText().toString());
    }
}
