/*
 * Tests the message centre's two tabs. The messages helper logs in, visits the profile screen once
 * and comes back, which the setup relies on to produce the bailor-request notices, then opens the
 * centre. dot reads a row's unread marker. stored reads the user's messages list from the backend
 * Store by reflection, so the tests can compare the UI with what was persisted.
 */
package cn.tellerex.shipper.my.message;

import static cn.tellerex.shipper.my.personal.Mine.rows;
import static cn.tellerex.shipper.my.personal.Mine.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.tellerex.shipper.AppHost;
import cn.tellerex.shipper.R;
import cn.tellerex.shipper.my.personal.Mine;
import cn.tellerex.shipper.my.personal.activity.BailorActivity;
import cn.tellerex.shipper.my.shop.activity.ShopActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;
import java.util.Map;

/** The message centre: its two tabs, a message's action, mark all read and clear. */
@RunWith(AppHost.Runner.class)
public class MessageTest {

    private final AppHost app = new AppHost();

    /** The user whose profile brought him the companies' bailor requests (two notices), in the message centre. */
    private void messages(String mobile) {
        Mine.mine(app, mobile);
        app.tap("iv_to_login");
        app.waitIdle();
        app.back();
        app.tap("iv_message");
        app.waitIdle();
    }

    private boolean dot(int row) {
        // Mine.row scrolls the row into view and lays the list out before v_dot is read, so rows
        // off screen still have a holder.
        return Mine.row(app, "rv_data", row).findViewById(R.id.v_dot).isShown();
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> stored(String mobile) throws ReflectiveOperationException {
        Object u = AppHost.server().store.usersByMobile.get(mobile);
        // The user object's public data field is read by reflection; the casts assume data is a
        // map whose messages entry is a list of maps.
        return (List<Map<String, Object>>) ((Map<String, Object>) u.getClass().getField("data").get(u)).get("messages");
    }

    @Test
    public void theCentreShowsNoticesAndAnnouncementsInTwoTabs() {
        messages("13901400061");
        assertTrue(app.top() instanceof MessageActivity);
        assertEquals(2, rows(app, "rv_data"));
        assertEquals("委托申请", text(app, "tv_title"));
        // In the notices tab the first row is unread and the tab sign shows. In announcements the
        // first row has no dot, yet that tab's sign still shows.
        assertTrue(dot(0));
        assertTrue(app.view("v_notify_sign").isShown());

        app.tap("tv_activity");
        app.waitIdle();
        assertEquals(2, rows(app, "rv_data"));
        assertEquals("积分商城上新", text(app, "tv_title"));
        assertFalse(dot(0));
        assertTrue(app.view("v_activity_sign").isShown());
    }

    @Test
    public void tappingAMessageMarksItReadAndFollowsItsAction() {
        messages("13901400062");
        app.tap("\"委托申请\"");
        app.waitIdle();
        assertTrue(app.top() instanceof BailorActivity);
        app.back();
        app.waitIdle();
        // Tapping marks only that message read: row 0 loses its dot while row 1 keeps it.
        assertFalse(dot(0));
        assertTrue(dot(1));

        app.tap("tv_activity");
        app.waitIdle();
        app.tap("\"积分商城上新\"");
        app.waitIdle();
        assertTrue(app.top() instanceof ShopActivity);
    }

    @Test
    public void allMessagesAreMarkedReadAtOnce() throws Exception {
        messages("13901400063");
        app.tap("tv_read");
        app.waitIdle();
        assertFalse(dot(0));
        assertFalse(dot(1));
        // The read flag is also checked in the store, as Boolean true, not only in the list.
        for (Map<String, Object> m : stored("13901400063")) {
            assertEquals(true, m.get("read"));
        }
    }

    @Test
    public void clearingEmptiesBothTabs() throws Exception {
        messages("13901400064");
        // Here tv_title_login is the clear action, and it asks for confirmation before emptying.
        app.tap("tv_title_login");
        assertEquals("确定清空全部消息吗？", text(app, "tv_content"));
        app.tap("btn_ok");
        app.waitIdle();
        assertEquals("暂无消息", text(app, "tv_empty_tip"));
        assertFalse(app.view("v_notify_sign").isShown());
        app.tap("tv_activity");
        app.waitIdle();
        // The announcements tab is empty as well and the stored list is empty, so clearing covers
        // both tabs.
        assertEquals(0, rows(app, "rv_data"));
        assertTrue(stored("13901400064").isEmpty());
    }
}
