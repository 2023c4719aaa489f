/*
 * Tests the credit screens opened from the 我的 tab: the value, level and month's log with its type
 * filter, the use-credit page, and the list of ways to raise credit. Log rows are added straight
 * into the server's creditLog list before the screen opens.
 */
package cn.tellerex.shipper.my.credit;

import static cn.tellerex.shipper.my.point.PointsTest.mine;
import static cn.tellerex.shipper.my.point.PointsTest.row;
import static cn.tellerex.shipper.my.point.PointsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.tellerex.shipper.AppHost;
import cn.tellerex.shipper.WebActivity;
import cn.tellerex.shipper.my.point.activity.GetPointActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.time.LocalDateTime;

import backend.Store;

/** My credit: its log, using credit, ways to raise it. */
@RunWith(AppHost.Runner.class)
@Config(qualifiers = "w360dp-h760dp")
public class CreditTest {

    private final AppHost app = new AppHost();

    @Test
    public void creditShowsValueLevelAndTheMonthsLogByType() throws Exception {
        Store.User u = mine(app, "13901600401");
        // createTime is the current local time cut to seconds, with a space in place of the T, so
        // the row falls in the month the screen shows first.
        u.list("creditLog").add(row("{\"id\":1,\"businessTypeName\":\"邀请奖励\",\"remark\":\"好友完成首单\",\"changeType\":1,"
                + "\"changeValue\":\"5\",\"createTime\":\"" + LocalDateTime.now().toString().replace('T', ' ').substring(0, 19) + "\"}"));
        app.tap("ll_my_credit");
        app.waitIdle();
        assertEquals("100", text(app, "tv_credit"));
        assertEquals("良好", text(app, "tv_credit_dengji"));
        assertEquals("邀请奖励", text(app, "tv_change_content"));
        // changeType 1 with value 5 shows as +5.
        assertEquals("+5", text(app, "tv_message_content"));
        app.tap("tv_change_type");
        app.tap("\"扣除\"");
        app.tap("\"确定\"");
        app.waitIdle();
        // Filtering by deduction leaves the log empty.
        assertEquals("暂无信用记录", text(app, "tv_empty_tip"));
        app.tap("tv_title_login");
        assertTrue(app.top() instanceof WebActivity);
        // The rule page opens in WebActivity with CreditRule as its url extra.
        assertEquals("CreditRule", app.top().getIntent().getStringExtra("url"));
    }

    @Test
    public void usingCreditShowsTheLevelsRatioAndLeadsToBuyingPoints() throws Exception {
        mine(app, "13901600402");
        app.tap("ll_my_credit");
        app.waitIdle();
        app.tap("ll_credit_use");
        app.waitIdle();
        assertEquals("100", text(app, "tv_use_credit_point"));
        assertEquals("良好", text(app, "tv_use_credit_v"));
        // The ratio shown for a user at level 良好 with 100 credit.
        assertEquals("0.9", text(app, "tv_use_credit_x"));
        app.tap("bt_to_get");
        assertTrue(app.top() instanceof GetPointActivity);
    }

    @Test
    public void theWaysToRaiseCreditAreListed() throws Exception {
        mine(app, "13901600403");
        app.tap("ll_my_credit");
        app.waitIdle();
        app.tap("ll_credit_up");
        app.waitIdle();
        // Each way is listed as a name and then its text, in this order.
        assertTrue(app.show().contains("tv_name: 完成实名认证\n  tv_cotext: 认证后享受更多平台服务\n  tv_name: 邀请好友"));
    }
}
