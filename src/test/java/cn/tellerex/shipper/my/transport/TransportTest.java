/*
 * Tests the transport-enterprise account screens for a shipper who accepts bailor invitation BC101
 * on the backend, which links them to two seeded enterprises. A fixed screen-size qualifier gives
 * every test the same layout. The tests cover the balance and money log as the enterprise and
 * account type change, the info and balance dialogs, a message deep link naming an unknown
 * enterprise, and withdrawals with their records. The money amounts asserted come from the seeded
 * accounts plus the withdrawals the tests themselves make.
 */
package cn.tellerex.shipper.my.transport;

import static cn.tellerex.shipper.my.point.PointsTest.menu;
import static cn.tellerex.shipper.my.point.PointsTest.mine;
import static cn.tellerex.shipper.my.point.PointsTest.post;
import static cn.tellerex.shipper.my.point.PointsTest.row;
import static cn.tellerex.shipper.my.point.PointsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.tellerex.shipper.AppHost;
import cn.tellerex.shipper.my.transport.activity.TransportActivity;
import cn.tellerex.shipper.my.transport.activity.TransportRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.Map;

import backend.Store;

/** The accounts of the transport enterprises of the companies the shipper is bailor of. */
@RunWith(AppHost.Runner.class)
@Config(qualifiers = "w360dp-h760dp")
public class TransportTest {

    private final AppHost app = new AppHost();

    /** A bailor of 江苏华盛钢材 (its enterprises: 苏州顺通物流 T301, 无锡恒达运输 T302) on the transport screen. */
    private Store.User transport(String mobile) throws Exception {
        // Accepting the invitation comes before opening the menu entry, because the screen loads
        // its enterprises when it opens.
        Store.User u = mine(app, mobile);
        post(u, "Bailor/Agree", "{\"id\":\"BC101\"}");
        menu(app, "运输企业");
        return u;
    }

    @Test
    public void aPartysBalanceAndLogFollowThePickedPartyAndAccount() throws Exception {
        transport("13901600601");
        assertEquals("苏州顺通物流有限公司", text(app, "tv_name"));
        // 16060.50 is the first enterprise's total. The balance dialog shows the 运费账户 at 12860.50,
        // and the withdraw screen shows the 油卡账户 at 3200.00, which together make up that total.
        assertEquals("16060.50", text(app, "tv_money"));
        assertTrue(app.show().contains("tv_name: 运费收入\n  tv_order_num: 运单运费结算"));
        // Choosing the oil card account filters the log to that account's entries, so the freight
        // income lines disappear.
        app.tap("tv_change_type");
        app.tap("\"油卡账户\"");
        app.tap("\"确定\"");
        app.waitIdle();
        String log = app.show();
        assertTrue(log.contains("tv_money: +800.00\n  tv_type: 油卡账户"));
        assertFalse(log.contains("运费收入"));
        // Switching enterprise through the title action shows the second enterprise's balance and
        // resets the account filter to "全部账户".
        app.tap("tv_title_login");
        app.tap("\"无锡恒达运输有限公司\"");
        app.tap("\"确定\"");
        app.waitIdle();
        assertEquals("5420.00", text(app, "tv_money"));
        assertEquals("全部账户", text(app, "tv_change_type"));
        assertTrue(app.show().contains("tv_order_num: 提现至银行卡\n  tv_time: "));
    }

    @Test
    public void aPartysInfoAndBalancesOpenInDialogsAndWithoutPartyThereIsNone() throws Exception {
        mine(app, "13901600602");
        menu(app, "运输企业");
        // Without an accepted invitation the screen is empty, and tapping the name only toasts.
        assertEquals("暂无记录", text(app, "tv_empty_tip"));
        app.tap("tv_name");
        assertEquals("暂无账户信息", app.toast());
        app.back();
        // Looks the user up by mobile in the store because mine's return value was not kept.
        // Reopening the menu entry makes the screen reload its enterprises.
        post(AppHost.server().store.usersByMobile.get("13901600602"), "Bailor/Agree", "{\"id\":\"BC101\"}");
        menu(app, "运输企业");
        app.tap("tv_name");
        assertTrue(app.show().contains("账户信息\n    tv_info1: 苏州顺通物流有限公司\n    tv_info2: 陈立\n    tv_info3: 0512-66881234"));
        app.back();
        app.tap("tv_money");
        assertTrue(app.show().contains("余额信息\n    tv_content_1: 运费账户\n    tv_content_2: 12860.50元\n    tv_content_1: 油卡账户"));
    }

    @Test
    public void aMessageNamingAnUnknownPartyOpensTheScreenOnTheFirstParty() throws Exception {
        Store.User u = mine(app, "13901600605");
        post(u, "Bailor/Agree", "{\"id\":\"BC101\"}");
        // Prepends a notification whose action is JSON escaped a second time, since it is a string
        // inside a JSON string. It points to "transportusers" with enterprise id T399, which is
        // not one of the user's enterprises.
        u.list("messages").add(0, row("{\"id\":\"m-1600605\",\"kind\":\"Notify\",\"title\":\"运输企业账户变动\","
                + "\"content\":\"请查看运输企业账户\",\"createTime\":\"2026-01-01 08:00:00\",\"read\":false,"
                + "\"action\":\"{\\\"type\\\":\\\"activity\\\",\\\"url\\\":\\\"transportusers\\\",\\\"params\\\":{\\\"id\\\":\\\"T399\\\"}}\"}"));
        app.tap("\"首页\"");
        app.tap("tv_message");
        app.waitIdle();
        app.tap("\"运输企业账户变动\"");
        app.waitIdle();
        assertTrue(app.top() instanceof TransportActivity);
        // The unknown id falls back to the first enterprise, T301, with its full balance.
        assertEquals("苏州顺通物流有限公司", text(app, "tv_name"));
        assertEquals("16060.50", text(app, "tv_money"));
    }

    @Test
    public void withdrawingAnAccountToTheEnterprisesCard() throws Exception {
        Store.User u = transport("13901600603");
        app.tap("tv_deposit_out");
        app.waitIdle();
        // The withdraw screen shows the enterprise's card by its last four digits.
        assertEquals("尾号6781", text(app, "tv_bank_num"));
        app.tap("btn_ok");
        assertEquals("请输入提现金额", app.toast());
        // Picking the oil card account caps the amount at 3200.00. Asking for 5000 exceeds that
        // and brings up the shortage dialog.
        app.tap("\"油卡账户(3200.00)\"");
        assertEquals("油卡账户可提现余额3200.00元", text(app, "tv_all_moeny"));
        app.type("et_money", "5000");
        app.tap("btn_ok");
        app.waitIdle();
        assertTrue(app.show().contains("可提现余额不足"));
        app.back();
        // After a bank is chosen, withdrawing everything submits 3200.00. That leaves 16060.50 −
        // 3200.00 = 12860.50, and the newest stored withdrawal names the chosen bank.
        app.tap("cl_layout");
        app.tap("\"招商银行\"");
        app.tap("tv_desposit_all");
        app.tap("btn_ok");
        app.waitIdle();
        assertTrue(app.show().contains("提现申请已提交，请等待到账"));
        app.tap("\"确定\"");
        app.waitIdle();
        assertTrue(app.top() instanceof TransportActivity);
        assertEquals("12860.50", text(app, "tv_money"));
        assertEquals("招商银行", ((Map<?, ?>) u.list("transportWithdrawals").get(0)).get("bankName"));
    }

    @Test
    public void theWithdrawRecordsListTheEnterprisesWithdrawalsAndAFailedOneItsReason() throws Exception {
        Store.User u = transport("13901600604");
        // Posts a 100 withdrawal for T301. The newest record (index 0) is then marked failed with
        // status -1 and given a remark.
        post(u, "TransportEnterpriseMoney/Withdraw", "{\"transportEnterpriseId\":\"T301\",\"realAccountId\":\"A401\","
                + "\"bankCardId\":\"TB501\",\"money\":\"100\"}");
        Map<String, Object> w = u.<Map<String, Object>>list("transportWithdrawals").get(0);
        w.put("status", "-1");
        w.put("remark", "收款账户已冻结");
        app.tap("tv_deposit_out");
        app.waitIdle();
        app.tap("tv_title_login");
        app.waitIdle();
        assertTrue(app.top() instanceof TransportRecordActivity);
        assertEquals("100.00", text(app, "tv_money"));
        assertEquals("提现失败", text(app, "tv_status"));
        // Tapping a failed status shows its stored remark.
        app.tap("tv_status");
        assertTrue(app.show().contains("收款账户已冻结"));
    }
}
