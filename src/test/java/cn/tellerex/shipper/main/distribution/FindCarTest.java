/*
 * Covers the 找车 truck list of DistributionActivity: paging, the distance text after a location
 * fix, the filter dialog (phone prefix, car model), the origin picker with its history, and a
 * driver's page. openTrucks sets the list page size to 5 in SPUtil before the hall opens, so the
 * first page holds five rows and a pull loads more. The filters stack: each test narrows the list
 * step by step and checks the row count after each step.
 */
package cn.tellerex.shipper.main.distribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import backend.Store;
import cn.tellerex.shipper.AppHost;
import cn.tellerex.shipper.R;
import cn.tellerex.shipper.main.distribution.activity.CarDetailActivity;
import cn.tellerex.shipper.main.distribution.activity.DistributionActivity;
import cn.tellerex.shipper.main.distribution.fragment.FindCarFragment;
import cn.tellerex.shipper.utils.SPUtil;

/** Finding a truck (找车): the driver list with its filters, a driver's page. */
@RunWith(AppHost.Runner.class)
public class FindCarTest {

    private final AppHost app = new AppHost();

    private void openTrucks(Store.User u) {
        SPUtil.put(RuntimeEnvironment.getApplication(), "guide_distribution", false);
        app.login(u.mobile, "pass01");
        app.back();
        app.back();
        // Set before iv_distribution is tapped so the first load already uses five rows per page.
        SPUtil.put(RuntimeEnvironment.getApplication(), "PageSizeFindCarList", "5");
        app.tap("iv_distribution");
        app.waitIdle();
        app.tap("\"找车\"");
        app.waitIdle();
    }

    /** Picks 无锡市 (全市) as the origin. */
    private void originWuxi() {
        app.tap("ll_chufadi");
        app.waitIdle();
        // Scrolls the province list to row 9 so 江苏省 is on screen before it is tapped.
        app.row("rvList", 9);
        app.tap("\"江苏省\"");
        app.tap("\"无锡市\"");
        // 全市 picks the whole city, so the origin field shows only 无锡市.
        app.tap("\"全市\"");
        app.waitIdle();
    }

    private String text(String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    @Test
    public void trucksPageReloadOnTheFixAndFilterByRouteCarAndPhone() {
        openTrucks(AppHost.server().addUser("13900900501", "pass01", 2));
        assertEquals(5, Steps.rows(app, "rv_list"));
        // Before any location fix the distance part is empty; after the fix below it becomes "距我"
        // plus a number with exactly one decimal and 公里.
        assertEquals("5分钟前定位：", text("tv_distance"));
        // The fix has to reach FindCarFragment itself, so it is looked up among the activity's
        // fragments.
        for (Fragment f : ((DistributionActivity) app.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof FindCarFragment) {
                Steps.locate(app, f, 32.06, 118.80);
            }
        }
        assertTrue(text("tv_distance"), text("tv_distance").matches("5分钟前定位：距我\\d+\\.\\d公里"));
        // A pull with true loads the next page: the list grows from 5 to 8 rows.
        Steps.pull(app, "refreshView", true);
        assertEquals(8, Steps.rows(app, "rv_list"));
        app.tap("ll_shaixuan");
        app.waitIdle();
        app.type("et_phone", "1395161");
        app.tap("bt_ok");
        app.waitIdle();
        // The phone filter keeps three drivers. Reopening the dialog shows the prefix still
        // entered; adding 厢式 cuts the list to two, and the Wuxi origin cuts it to one.
        assertEquals(3, Steps.rows(app, "rv_list"));
        app.tap("ll_shaixuan");
        app.waitIdle();
        assertEquals("1395161", text("et_phone"));
        app.tap("\"厢式\"");
        app.tap("bt_ok");
        app.waitIdle();
        assertEquals(2, Steps.rows(app, "rv_list"));
        originWuxi();
        assertEquals("无锡市", text("tv_chufadi"));
        assertEquals(1, Steps.rows(app, "rv_list"));
        assertEquals("孙立新", text("tv_name"));
        app.tap("iv_phone");
        app.tap("bt_cal");
        // The one remaining driver's number starts with the filtered prefix 1395161.
        assertEquals("tel:13951610008", app.lastOutsideIntent().getData().toString());
    }

    @Test
    public void aFilterThatNoTruckMatchesEmptiesTheListAndShowsThePlaceholder() {
        openTrucks(AppHost.server().addUser("13900900504", "pass01", 2));
        assertEquals(5, Steps.rows(app, "rv_list"));
        app.tap("ll_shaixuan");
        app.waitIdle();
        app.type("et_phone", "18800000000");
        app.tap("bt_ok");
        app.waitIdle();
        assertEquals(0, Steps.rows(app, "rv_list"));
        // With no match, the list is empty and empty_layout is shown in its place.
        assertTrue(app.view("empty_layout").isShown());
    }

    @Test
    public void theOriginPickerKeepsAHistoryAndItsDeleteClearsTheOrigin() {
        openTrucks(AppHost.server().addUser("13900900503", "pass01", 2));
        int all = Steps.rows(app, "rv_list");
        originWuxi();
        int wuxi = Steps.rows(app, "rv_list");
        assertTrue(wuxi < all);
        app.tap("ll_chufadi");
        app.waitIdle();
        // Reopening the picker lists the last origin as a history row; btn_ok keeps it.
        assertEquals("无锡市", text("tv_name"));
        app.tap("btn_ok");
        app.waitIdle();
        assertEquals("无锡市", text("tv_chufadi"));
        app.tap("ll_chufadi");
        app.waitIdle();
        // iv_delete clears the chosen origin, and the list returns to the unfiltered count.
        app.tap("iv_delete");
        app.tap("btn_ok");
        app.waitIdle();
        assertEquals("", text("tv_chufadi"));
        assertEquals(all, Steps.rows(app, "rv_list"));
        app.tap("ll_chufadi");
        app.waitIdle();
        assertEquals(1, Steps.rows(app, "rv"));
        // Tapping the single history entry reapplies 无锡市 and gives the same row count as before.
        app.tap("ll_layout");
        app.waitIdle();
        assertEquals("无锡市", text("tv_chufadi"));
        assertEquals(wuxi, Steps.rows(app, "rv_list"));
    }

    @Test
    public void aDriversPageAddsHimAsUsualCarWithARemarkAndRemovesHim() {
        Store.User u = AppHost.server().addUser("13900900502", "pass01", 2);
        openTrucks(u);
        Steps.scrollTo(app, "rv_list", "王海涛");
        app.tap("\"王海涛\"");
        app.waitIdle();
        assertTrue(app.top() instanceof CarDetailActivity);
        // The driver's page has its own two-row list.
        assertEquals(2, Steps.rows(app, "rv_list"));
        assertEquals("加为常用车", text("tv_title_login"));
        assertTrue(!app.view("layout_remark").isShown());
        // Adding as a usual car flips the title button to removal and shows the remark area, empty
        // (暂无备注).
        app.tap("tv_title_login");
        app.waitIdle();
        assertEquals("移出常用车", text("tv_title_login"));
        assertEquals("暂无备注", text("tv_content"));
        app.tap("btn_remark");
        app.type("et_content", "周末不跑长途");
        app.tap("btn_ok");
        app.waitIdle();
        assertEquals("周末不跑长途", text("tv_content2"));
        assertEquals("修改备注", text("btn_remark"));
        // The remark is saved on the server in the user's usualCars entry, not only on screen.
        assertTrue(String.valueOf(u.list("usualCars")).contains("\"remark\":\"周末不跑长途\""));
        app.tap("ll_phone");
        app.tap("bt_cal");
        assertEquals("tel:13856120003", app.lastOutsideIntent().getData().toString());
        app.back();
        app.waitIdle();
        View row = Steps.scrollTo(app, "rv_list", "王海涛");
        // Back in the list, this driver's row shows the usual-car marker.
        assertTrue(row.findViewById(R.id.iv_usual_car).isShown());
        app.tap("\"王海涛\"");
        app.waitIdle();
        app.tap("tv_title_login");
        app.waitIdle();
        assertEquals("加为常用车", text("tv_title_login"));
        // Removing the driver leaves usualCars empty and turns the button back into 加为常用车.
        assertEquals(0, u.list("usualCars").size());
    }
}
