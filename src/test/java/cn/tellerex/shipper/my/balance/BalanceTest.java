/*
 * Tests the balance screens opened from the 我的 tab: the summary and the month's log filtered by
 * type, recharge, withdrawal to a bank card with its checks, the card picker and the withdrawal
 * log. balance sets the server-side money and can add two cards before opening the screen, so the
 * first load already shows them. Several tests change server records in place, such as a
 * withdrawal's status, and then reopen a screen to see the change.
 */
package cn.tellerex.shipper.my.balance;

import static cn.tellerex.shipper.my.point.PointsTest.mine;
import static cn.tellerex.shipper.my.point.PointsTest.post;
import static cn.tellerex.shipper.my.point.PointsTest.profile;
import static cn.tellerex.shipper.my.point.PointsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.tellerex.shipper.AppHost;
import cn.tellerex.shipper.my.balance.activity.BalanceActivity;
import cn.tellerex.shipper.my.purse.activity.AddCardActivity;
import cn.tellerex.shipper.my.purse.activity.BQCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import backend.Store;

/** The balance: its log, recharge, withdrawal to a card, the card picker, the withdrawal log. */
@RunWith(AppHost.Runner.class)
@Config(qualifiers = "w360dp-h760dp")
public class BalanceTest {

    private final AppHost app = new AppHost();

    /** A user with 300 yuan and, when given, a complete card (ICBC 1234) and an incomplete one (CMB 5678, listed first). */
    private Store.User balance(String mobile, boolean cards) throws Exception {
        // Money is set before the screen opens so its first load reads it; the second card is
        // posted without province and city.
        Store.User u = mine(app, mobile);
        profile(u).put("money", "300.00");
        if (cards) {
            post(u, "BankCard/Add", "{\"bankcode\":\"ICBC\",\"bankcardnumber\":\"6222020200001234\",\"province\":\"江苏省\",\"city\":\"南京市\"}");
            post(u, "BankCard/Add", "{\"bankcode\":\"CMB\",\"bankcardnumber\":\"6225880000005678\"}");
        }
        app.tap("ll_my_balance");
        app.waitIdle();
        return u;
    }

    /**
     * Picks the ICBC card by its bank name, whatever its place in the picker.
     */
    private void pickFirstCard() {
        app.tap("ll_bank");
        app.waitIdle();
        app.tap("\"中国工商银行\"");
    }

    @Test
    public void theBalanceShowsItsSummaryAndTheMonthsLogByType() throws Exception {
        Store.User u = mine(app, "13901600301");
        profile(u).put("money", "300.00");
        post(u, "BankCard/Add", "{\"bankcode\":\"ICBC\",\"bankcardnumber\":\"6222020200001234\",\"province\":\"江苏省\",\"city\":\"南京市\"}");
        // Withdraws 20 on the server using the id the server gave the added card. The log then
        // holds one expense and the balance drops from 300.00 to 280.00.
        post(u, "Money/Withdraw", "{\"bankCardId\":\"" + ((Map<?, ?>) u.list("bankCards").get(0)).get("id") + "\",\"money\":\"20\"}");
        app.tap("ll_my_balance");
        app.waitIdle();
        assertEquals("¥ 280.00", text(app, "tv_money"));
        assertEquals("余额提现", text(app, "tv_change_content"));
        assertEquals("-20.00", text(app, "tv_message_content"));
        app.tap("tv_change_type");
        app.tap("\"收入\"");
        // Cancelling the type picker keeps 全部 and leaves the list as it was.
        app.tap("\"取消\"");
        app.waitIdle();
        assertEquals("全部", text(app, "tv_change_type"));
        assertEquals("-20.00", text(app, "tv_message_content"));
        app.tap("tv_change_type");
        app.tap("\"收入\"");
        // Only confirming applies the filter: income leaves the log empty, and expense below
        // brings the withdrawal back.
        app.tap("\"确定\"");
        app.waitIdle();
        assertEquals("暂无余额明细", text(app, "tv_empty_tip"));
        app.tap("tv_change_type");
        app.tap("\"支出\"");
        app.tap("\"确定\"");
        app.waitIdle();
        assertFalse(app.view("tv_empty_tip").isShown());
    }

    @Test
    public void rechargeNeedsAnAmountAndItsOrderStaysUnpaid() throws Exception {
        Store.User u = balance("13901600302", false);
        app.tap("bt_recharge");
        app.tap("bt_pay");
        assertEquals("请输入金额！", app.toast());
        app.type("et_money", "50");
        app.tap("bt_pay");
        app.waitIdle();
        // The payment step ends with a cancel toast, yet the order is kept with the amount at two
        // decimals and status unpaid.
        assertEquals("用户取消", app.toast());
        List<Map<String, Object>> orders = u.list("payOrders");
        assertEquals("余额充值", orders.get(0).get("subject"));
        assertEquals("50.00", orders.get(0).get("money"));
        assertEquals("unpaid", orders.get(0).get("status"));
    }

    @Test
    public void withdrawingAllToACardTakesTheBalance() throws Exception {
        Store.User u = balance("13901600303", true);
        app.tap("bt_withdraw");
        app.waitIdle();
        assertEquals("可提现金额300.00元", text(app, "tv_all_moeny"));
        pickFirstCard();
        // btn_all fills in the whole available amount, 300.00.
        app.tap("btn_all");
        assertEquals("300.00", text(app, "et_money"));
        app.tap("btn_ok");
        app.waitIdle();
        assertTrue(app.show().contains("提现申请已提交，请等待到账"));
        app.tap("\"确定\"");
        app.waitIdle();
        assertTrue(app.top() instanceof BalanceActivity);
        assertEquals("¥ 0.00", text(app, "tv_money"));
        // The server profile keeps money as a two-decimal string.
        assertEquals("0.00", profile(u).get("money"));
    }

    @Test
    public void aWithdrawalNeedsACardACompleteCardAnAmountAndEnoughBalance() throws Exception {
        balance("13901600304", false);
        app.tap("bt_withdraw");
        app.waitIdle();
        // With no card, submitting is refused first.
        app.tap("btn_ok");
        assertEquals("请选择银行卡", app.toast());
        // Leaving the screen makes it reload the cards added next when it is reopened.
        app.back();
        post(AppHost.server().store.usersByMobile.get("13901600304"), "BankCard/Add",
                "{\"bankcode\":\"ICBC\",\"bankcardnumber\":\"6222020200001234\",\"province\":\"江苏省\",\"city\":\"南京市\"}");
        post(AppHost.server().store.usersByMobile.get("13901600304"), "BankCard/Add", "{\"bankcode\":\"CMB\",\"bankcardnumber\":\"6225880000005678\"}");
        app.tap("bt_withdraw");
        app.waitIdle();
        // The card without province and city is shown by default, and submitting with it asks for
        // completion rather than withdrawing.
        assertEquals("请补全银行卡信息", text(app, "tv_tip"));
        app.tap("btn_ok");
        assertTrue(app.show().contains("系统全新升级，请补全您的银行卡信息"));
        app.tap("\"去补全\"");
        assertTrue(app.top() instanceof BQCardActivity);
        // The completion screen gets that card's number as an extra.
        assertEquals("6225880000005678", app.top().getIntent().getStringExtra("number"));
        app.back();
        pickFirstCard();
        app.tap("btn_ok");
        assertEquals("请输入提现金额", app.toast());
        // 500 is above the 300 balance, so the request ends in the insufficient-balance dialog.
        app.type("et_money", "500");
        app.tap("btn_ok");
        app.waitIdle();
        assertTrue(app.show().contains("余额不足"));
    }

    @Test
    public void theCardPickerListsTheCardsAndThePickedOneReplacesTheShownCard() throws Exception {
        balance("13901600305", true);
        app.tap("bt_withdraw");
        app.waitIdle();
        assertEquals("招商银行", text(app, "tv_bank_name"));
        app.tap("ll_bank");
        app.waitIdle();
        // The incomplete card is listed first with its tip, then the ICBC card; each shows only
        // its last four digits.
        assertTrue(app.show().contains("tv_bank_name: 招商银行\n    tv_bank_num: 尾号5678\n    check_bank: 选择\n    tv_tip: 请补全银行卡信息\n"
                + "    tv_bank_name: 中国工商银行\n    tv_bank_num: 尾号1234\n"));
        app.tap("\"中国工商银行\"");
        assertEquals("中国工商银行", text(app, "tv_bank_name"));
        assertEquals("尾号1234", text(app, "tv_bank_num"));
        // Picking the ICBC card hides the completion tip.
        assertFalse(app.view("tv_tip").isShown());
        app.tap("ll_bank");
        app.waitIdle();
        app.tap("btn_add");
        assertTrue(app.top() instanceof AddCardActivity);
    }

    @Test
    public void theWithdrawalLogListsWithdrawalsAndAFailedOneShowsItsReason() throws Exception {
        Store.User u = balance("13901600306", true);
        app.tap("bt_withdraw");
        app.waitIdle();
        app.tap("tv_title_login");
        app.waitIdle();
        assertEquals("暂无提现记录", text(app, "tv_empty_tip"));
        app.back();
        pickFirstCard();
        app.type("et_money", "100");
        app.tap("btn_ok");
        app.waitIdle();
        Map<String, Object> w = u.<Map<String, Object>>list("withdrawals").get(0);
        // Marks the stored withdrawal failed and gives a reason; the log read after reopening
        // shows both.
        w.put("status", -1);
        w.put("remark", "户名与卡号不符");
        // Dismisses the success dialog so the balance screen is on top again.
        app.tap("\"确定\"");
        app.tap("bt_withdraw");
        app.waitIdle();
        app.tap("tv_title_login");
        app.waitIdle();
        assertEquals("100.00", text(app, "tv_money"));
        assertEquals("提现失败", text(app, "tv_status"));
        app.tap("tv_failure");
        assertTrue(app.show().contains("户名与卡号不符"));
    }
}
