/*
 * Checks the route page: it geocodes the origin and destination, plans a truck route for the
 * selected tab and prices the distance at a typed unit price. The Robolectric shadows Geocoding
 * and Routing catch GeocodeSearch and RouteSearch requests into static lists instead of sending
 * them. The test then answers a geocode through the listener it captured, or feeds a route
 * straight into onTruckRouteSearched. Those lists are shared by every test in the class, so
 * openRoute clears them first.
 */
package cn.tellerex.shipper.waybill;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import cn.tellerex.shipper.AppHost;
import cn.tellerex.shipper.waybill.activity.MapRouteActivity;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.TruckPath;
import com.amap.api.services.route.TruckRouteRestult;
import com.amap.api.services.route.TruckStep;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The truck route between the goods' two places. The Amap search SDK's requests are recorded here and answered
 * by the test in place of Amap's servers.
 */
@RunWith(AppHost.Runner.class)
@Config(shadows = {RouteTest.Geocoding.class, RouteTest.Routing.class})
public class RouteTest {

    @Implements(GeocodeSearch.class)
    public static class Geocoding {
        /**
         * Each getFromLocationNameAsyn call adds its shadow here, carrying the query and the
         * listener needed to answer it.
         */
        static final List<Geocoding> asked = new ArrayList<>();
        @RealObject
        GeocodeSearch real;
        GeocodeSearch.OnGeocodeSearchListener listener;
        GeocodeQuery query;

        @Implementation
        protected void setOnGeocodeSearchListener(GeocodeSearch.OnGeocodeSearchListener l) {
            listener = l;
            // The listener is also passed on to the real method, so the SDK object keeps its own
            // state as well as this copy.
            Shadow.directlyOn(real, GeocodeSearch.class, "setOnGeocodeSearchListener",
                    ClassParameter.from(GeocodeSearch.OnGeocodeSearchListener.class, l));
        }

        @Implementation
        protected void getFromLocationNameAsyn(GeocodeQuery q) {
            // No request goes out; the query is kept for the test to read and to echo back in the
            // answer.
            query = q;
            asked.add(this);
        }

        void answer(double lat, double lng) {
            GeocodeAddress a = new GeocodeAddress();
            a.setLatLonPoint(new LatLonPoint(lat, lng));
            // Answers with a single address at the given point and code 1000, the code these tests
            // also pass with a routed answer.
            listener.onGeocodeSearched(new GeocodeResult(query, Collections.singletonList(a)), 1000);
        }
    }

    @Implements(RouteSearch.class)
    public static class Routing {
        static final List<RouteSearch.TruckRouteQuery> asked = new ArrayList<>();

        @Implementation
        protected void calculateTruckRouteAsyn(RouteSearch.TruckRouteQuery q) {
            // Only the query is recorded and no route comes back, so the tests call
            // onTruckRouteSearched on the activity themselves.
            asked.add(q);
        }
    }

    private final AppHost app = new AppHost();

    private String text(String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    private MapRouteActivity openRoute(String mobile) {
        Geocoding.asked.clear();
        Routing.asked.clear();
        Shipper s = new Shipper(mobile);
        s.publish("");
        app.login(s.mobile, "pass01");
        app.back();
        app.back();
        app.tap("\"运单\"");
        app.waitIdle();
        app.tap("tv_chufadi");
        app.waitIdle();
        // tv_licheng on the detail opens the route page, and opening it issues the two geocode
        // requests recorded above.
        app.tap("tv_licheng");
        return (MapRouteActivity) app.top();
    }

    private static TruckRouteRestult route(float metres) {
        TruckStep step = new TruckStep();
        // The polyline reuses the two geocoded points; only the distance in metres differs between
        // answers.
        step.setPolyline(Arrays.asList(new LatLonPoint(32.06, 118.79), new LatLonPoint(31.40, 121.49)));
        TruckPath path = new TruckPath();
        path.setDistance(metres);
        path.setSteps(Collections.singletonList(step));
        TruckRouteRestult r = new TruckRouteRestult();
        r.setPaths(Collections.singletonList(path));
        return r;
    }

    @Test
    public void bothPlacesAreGeocodedThenATruckRouteIsPlannedPerTabAndPricedPerKilometre() {
        MapRouteActivity route = openRoute("13901000301");
        assertEquals("南京市鼓楼区", text("tv_chufadi"));
        assertEquals("上海市宝山区", text("tv_mudidi"));
        assertEquals(2, Geocoding.asked.size());
        assertEquals("南京市鼓楼区", Geocoding.asked.get(0).query.getLocationName());
        assertEquals("上海市宝山区", Geocoding.asked.get(1).query.getLocationName());

        // Answering the destination first starts no route; the query goes out only once the origin
        // is answered too, so the page waits for both places.
        Geocoding.asked.get(1).answer(31.40, 121.49);
        assertEquals(0, Routing.asked.size());
        Geocoding.asked.get(0).answer(32.06, 118.79);
        RouteSearch.TruckRouteQuery q = Routing.asked.get(0);
        // The default tab plans with mode 0 and truck size 2; tv_time and tv_bikai plan again with
        // modes 3 and 13.
        assertEquals(0, q.getMode());
        assertEquals(2, q.getTruckSize());
        assertEquals(32.06, q.getFromAndTo().getFrom().getLatitude(), 0);
        assertEquals(121.49, q.getFromAndTo().getTo().getLongitude(), 0);
        route.onTruckRouteSearched(route(12345), 1000);
        // 12345 metres shows as 12.3 km, with one decimal.
        assertEquals("最短距离\n12.3公里", text("tv_zuiduan"));

        app.tap("tv_time");
        assertEquals(3, Routing.asked.get(1).getMode());
        route.onTruckRouteSearched(route(15000), 1000);
        assertEquals("时间最少\n15.0公里", text("tv_time"));
        app.tap("tv_bikai");
        assertEquals(13, Routing.asked.get(2).getMode());

        app.tap("tv_zuiduan");
        // Going back to tv_zuiduan issues no fourth query, so that tab's earlier route is kept.
        assertEquals(3, Routing.asked.size());
        app.type("et_shuru", "2.5");
        app.tap("tv_jisuan");
        // The estimate uses the shortest tab's distance: 12.345 km × 2.5 = 30.8625, shown as 30.9;
        // the 15 km of tv_time would give 37.5.
        assertEquals("预计费用约为30.9元", text("tv_content"));
    }

    @Test
    public void thePriceNeedsANumberWithOneDecimalAndAnAmapErrorIsShown() {
        MapRouteActivity route = openRoute("13901000302");
        app.tap("tv_jisuan");
        assertEquals("请输入单价", app.toast());
        app.type("et_shuru", ".");
        app.tap("tv_jisuan");
        assertEquals("请输入正确的单价", app.toast());
        app.type("et_shuru", "2.5");
        // The field takes no second decimal, so typing 2.55 leaves 2.5.
        app.type("et_shuru", "2.55");
        assertEquals("2.5", text("et_shuru"));
        app.tap("tv_jisuan");
        // No route has been answered in this test, so the distance is 0 and the estimate is 0.0.
        assertEquals("预计费用约为0.0元", text("tv_content"));

        // A null result with code 1804 brings the server-error toast, while code 1000 with no
        // paths brings the planning-failed toast.
        route.onTruckRouteSearched(null, 1804);
        assertEquals("高德服务器异常", app.toast());
        route.onTruckRouteSearched(new TruckRouteRestult(), 1000);
        assertEquals("路线规划失败", app.toast());
    }
}
