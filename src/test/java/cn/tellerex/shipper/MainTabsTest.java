/*
 * Logs in a verified user and opens the four bottom tabs by their labels, checking what each tab's
 * first load shows. It then presses back until the app closes: one press shows the toast, and the
 * next finishes the activity.
 */
package cn.tellerex.shipper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;

/** MainActivity's four tabs with their first loads, and back twice to leave. */
@RunWith(AppHost.Runner.class)
public class MainTabsTest {

    private final AppHost app = new AppHost();

    private String text(String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    @Test
    public void theFourTabsOpenWithWhatTheirFirstLoadsShowAndBackTwiceExits() {
        AppHost.server().addUser("13900000201", "pass01", 2);
        assertTrue(app.login("13900000201", "pass01") instanceof MainActivity);
        app.back();
        app.tap("\"运单\"");
        assertEquals("发布中(0)", text("rb_fabu"));
        app.tap("\"客服\"");
        app.tap("\"我的\"");
        assertEquals("张三", text("tv_name"));
        assertEquals("已认证", text("tv_type"));
        app.tap("\"首页\"");
        assertTrue(app.view("btn_deliver").isShown());
        assertTrue(app.show().contains("tv_checkin: 签到"));
        app.back();

        app.back();
        // The first press in a row only shows the toast; the next press leaves.
        assertEquals("再按一次退出程序", app.toast());
        app.back();
        // Either condition is accepted, since the finished activity may already be gone or still
        // be shutting down.
        assertTrue(app.top() == null || app.top().isFinishing());
    }
}
