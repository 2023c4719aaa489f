/*
 * Covers invitation earnings, info-fee income and agent income. Server data is built with
 * WalletTest's static helpers: users, invite codes, goods and driver actions on those goods. In
 * these tests each driver contact on the user's own goods adds 1.00 of info fee, and each contact
 * on an invited shipper's goods adds 0.20 of agent income. The income message is opened from the
 * message centre. Its screen asks for the agent agreement until one acceptance is stored in SPUtil
 * under "FirstInfoEarnActivity".
 */
package cn.tellerex.shipper.my.purse;

import static cn.tellerex.shipper.my.purse.WalletTest.driver;
import static cn.tellerex.shipper.my.purse.WalletTest.goods;
import static cn.tellerex.shipper.my.purse.WalletTest.inviteCode;
import static cn.tellerex.shipper.my.purse.WalletTest.invitedDriver;
import static cn.tellerex.shipper.my.purse.WalletTest.mine;
import static cn.tellerex.shipper.my.purse.WalletTest.post;
import static cn.tellerex.shipper.my.purse.WalletTest.pull;
import static cn.tellerex.shipper.my.purse.WalletTest.rows;
import static cn.tellerex.shipper.my.purse.WalletTest.text;
import static cn.tellerex.shipper.my.purse.WalletTest.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.tellerex.shipper.AppHost;
import cn.tellerex.shipper.R;
import cn.tellerex.shipper.my.message.MessageActivity;
import cn.tellerex.shipper.my.purse.activity.AgentDetailActivity;
import cn.tellerex.shipper.my.purse.activity.FiltrateActivity;
import cn.tellerex.shipper.my.purse.activity.InfoAgentIncomeActivity;
import cn.tellerex.shipper.my.purse.activity.InfoEarnActivity;
import cn.tellerex.shipper.utils.SPUtil;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Wallet part 2: invitation earnings, info-fee and agent income. */
@RunWith(AppHost.Runner.class)
public class IncomeTest {

    private final AppHost app = new AppHost();

    /**
     * Gives the current text colour of the view, to compare with a colour resource resolved by the
     * overload below.
     */
    private int color(String id) {
        return ((TextView) app.view(id)).getCurrentTextColor();
    }

    private static int color(int res) {
        return RuntimeEnvironment.getApplication().getResources().getColor(res);
    }

    /** Scrolls row n of the list to the top. */
    private void scroll(String listId, int n) {
        // scrollToPositionWithOffset(n, 0) puts row n at the top. The measure and layout at the
        // list's current size then bind the newly visible rows, so app.show() reads them.
        RecyclerView list = (RecyclerView) app.view(listId);
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(n, 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
    }

    /** Logs in, opens the invitation page and its earnings. */
    private void earnings(String mobile) {
        mine(app, mobile);
        app.tap("\"邀请\"");
        app.waitIdle();
        app.tap("tv_ask_earnings");
        app.waitIdle();
    }

    /** A driver registered with the code for each status, named 司机1.., mobile 1390120{base+n}. */
    private static void drivers(String code, int base, int... statuses) {
        // Mobiles are "1390120" followed by base+i+1. With base 2100, the first driver gets
        // 13901202101 and the eleventh gets 13901202111, named 司机11.
        for (int i = 0; i < statuses.length; i++) {
            invitedDriver(code, "司机" + (i + 1), "1390120" + (base + i + 1), statuses[i]);
        }
    }

    @Test
    public void invitedDriversShowTheirCountsAndEarningsAndPullingUpLoadsTheRest() {
        String code = inviteCode(token(AppHost.server().addUser("13901200201", "pass01", 2)));
        // Of eleven statuses, all eleven count as registered, the four with status 1 or 2 as
        // certified, and the one with 2 as having a first order.
        drivers(code, 2100, 0, 0, 0, 1, 1, 1, 0, 0, 0, 0, 2);
        earnings("13901200201");
        assertEquals("11", text(app, "tv_people"));
        assertEquals("11人", text(app, "tv_type_register"));
        assertEquals("4人", text(app, "tv_type_auth"));
        assertEquals("1人", text(app, "tv_type_order"));
        // The first page has ten rows with the last registered driver on top. Only the first-order
        // driver's row shows a reward.
        assertEquals(10, rows(app, "rv_data"));
        String shown = app.show();
        assertTrue(shown, shown.contains("tv_name: 司机11\n  tv_phone: 13901202111\n  tv_power_status: 完成首单\n  tv_power_time: "));
        assertTrue(shown.contains("tv_earnings: 奖励300积分，3信用分"));
        scroll("rv_data", 1);
        shown = app.show();
        assertTrue(shown, shown.contains("tv_name: 司机10\n  tv_phone: 13901202110\n  tv_power_status: 完成注册"));
        assertFalse(shown.contains("tv_earnings"));
        // Pulling loads the eleventh row.
        pull(app, "refreshView", true);
        assertEquals(11, rows(app, "rv_data"));
    }

    @Test
    public void invitedShippersTabShowsTheShippersWhoRegisteredWithTheCode() {
        String code = inviteCode(token(AppHost.server().addUser("13901200202", "pass01", 2)));
        // Shippers count as invited when the code is set directly on their server user.
        AppHost.server().addUser("13901202201", "pass01", 2).inviteCode = code;
        AppHost.server().addUser("13901202202", "pass01", 0).inviteCode = code;
        earnings("13901200202");
        // The drivers tab opens first and is empty here, because only shippers were invited.
        assertEquals("暂无邀请的司机", text(app, "tv_empty_tip"));
        app.tap("rb_2");
        app.waitIdle();
        assertEquals("2", text(app, "tv_people"));
        assertEquals("1人", text(app, "tv_type_auth"));
        assertEquals("0人", text(app, "tv_type_order"));
        assertEquals(2, rows(app, "rv_data"));
        assertTrue(app.show().contains("tv_name: 张三\n  tv_phone: 13901202201\n  tv_power_status: 完成认证"));
    }

    @Test
    public void filterKeepsNameAndStatusMatchesAndResetShowsAllAgain() {
        String code = inviteCode(token(AppHost.server().addUser("13901200203", "pass01", 2)));
        drivers(code, 2300, 2, 0, 2);
        invitedDriver(code, "赵六", "13901202304", 2);
        earnings("13901200203");
        app.tap("tv_change_type");
        assertTrue(app.top() instanceof FiltrateActivity);
        // The spaces are trimmed, as the name field shows later. The name matches 司机1-3, and the
        // first-order status keeps the two with status 2, while 赵六 is left out by name.
        app.type("et_name", " 司机 ");
        app.tap("\"完成首单\"");
        app.tap("btn_ok");
        app.waitIdle();
        assertEquals(2, rows(app, "rv_data"));
        assertFalse(app.show().contains("赵六"));
        // While a filter is active, tv_change_type turns color_15D075. After the reset it goes
        // back to color_333333.
        assertEquals(color(R.color.color_15D075), color("tv_change_type"));

        app.tap("tv_change_type");
        assertEquals("司机", text(app, "et_name"));
        // Adding the phone fragment "2303" keeps only 司机3, 13901202303.
        app.type("et_phone", "2303");
        app.tap("btn_ok");
        app.waitIdle();
        assertEquals(1, rows(app, "rv_data"));

        app.tap("tv_change_type");
        app.tap("btn_clear");
        assertEquals("", text(app, "et_name"));
        app.tap("btn_ok");
        app.waitIdle();
        assertEquals(4, rows(app, "rv_data"));
        assertEquals(color(R.color.color_333333), color("tv_change_type"));
    }

    @Test
    public void phoneIconOfAnInvitedUserOpensTheDialerWithHisNumber() {
        invitedDriver(inviteCode(token(AppHost.server().addUser("13901200204", "pass01", 2))), "钱七", "13901202401", 0);
        earnings("13901200204");
        app.tap("iv_phone");
        // The dialog groups the number 3-4-4, while the dial intent carries it ungrouped as a tel:
        // URI.
        assertEquals("139 0120 2401", text(app, "tv_phone"));
        app.tap("bt_cal");
        Intent dial = app.lastOutsideIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13901202401", dial.getData().toString());
    }

    /** Opens the newest message of the message centre (the one the income sent). */
    private void openMessage() {
        app.tap("iv_message");
        app.waitIdle();
        // Row 0 is taken as the newest message.
        app.item("rv_data", 0);
        app.waitIdle();
    }

    /** Logs in; drivers view the user's goods views times; the income message opens the screen, whose agreement is accepted. */
    private String incomeScreen(String mobile, int views) {
        String token = token(AppHost.server().addUser(mobile, "pass01", 2));
        // The goods are published before login, and the views happen after it.
        String id = goods(token);
        mine(app, mobile);
        for (int i = 0; i < views; i++) {
            driver(id, "contact");
        }
        openMessage();
        // Accepts the agreement dialog so the income screen stays open.
        app.tap("btn_ok");
        app.waitIdle();
        return token;
    }

    @Test
    public void incomeMessageOpensTheIncomeScreenBehindTheAgentAgreementAskedOnlyUntilAccepted() {
        String id = goods(token(AppHost.server().addUser("13901200205", "pass01", 2)));
        mine(app, "13901200205");
        driver(id, "contact");
        openMessage();
        assertTrue(app.top() instanceof InfoEarnActivity);
        assertTrue(app.show().contains("tv_title: 代理服务协议"));
        // Cancelling the agreement closes the income screen and returns to the message list.
        app.tap("btn_canle");
        assertTrue(app.top() instanceof MessageActivity);
        app.item("rv_data", 0);
        app.waitIdle();
        app.tap("btn_ok");
        // Accepting stores 1 under this key, and the next opening skips the dialog.
        assertEquals(1, SPUtil.get(RuntimeEnvironment.getApplication(), "FirstInfoEarnActivity", 0));
        app.back();
        app.item("rv_data", 0);
        app.waitIdle();
        assertFalse(app.show().contains("代理服务协议"));
        app.tap("rb_2");
        app.waitIdle();
        assertEquals("暂无代理收益", text(app, "tv_empty_tip"));
    }

    @Test
    public void infoFeeListShowsEachViewedWaybillOfTheMonthWithItsHitsAndIncome() {
        incomeScreen("13901200206", 2);
        // Two contacts at 1.00 each give 2.00, all of it earned today.
        assertEquals("待结算收益：2.00元", text(app, "tv_income_hold"));
        assertEquals("今日收益：2.00元", text(app, "tv_income_hold_today"));
        assertEquals(1, rows(app, "rv_data"));
        String shown = app.show();
        // The route line joins city and district of the goods from WalletTest.goods.
        assertTrue(shown, shown.contains("tv_line: 路线：苏州市吴中区-上海市宝山区\n  tv_waybillNo: 运单号：YD"));
        assertTrue(shown.contains("tv_hit: 查看：2次\n  tv_income: 收益：2.00元"));
        app.tap("tv_mark");
        assertTrue(app.show().contains("tv_title: 收益说明"));
        app.back();
        // The month picker confirmed unchanged still lists the same waybill.
        app.tap("tv_change_time");
        app.tap("\"确定\"");
        app.waitIdle();
        assertEquals(1, rows(app, "rv_data"));
    }

    @Test
    public void heldInfoFeeMovesToTheWallet() {
        String token = incomeScreen("13901200207", 3);
        assertTrue(app.view("btn_towallet").isEnabled());
        app.tap("btn_towallet");
        app.waitIdle();
        assertEquals("转入成功", app.toast());
        // Once the held income is moved, both totals show zero with three decimals.
        assertEquals("待结算收益：0.000元", text(app, "tv_income_hold"));
        assertEquals("今日收益：0.000元", text(app, "tv_income_hold_today"));
        // Three contacts give 3.00, which moves into moneyWithdraw.
        assertEquals("3.00", JSON.parseObject(post("Money/Summary", "{}", token)).getString("moneyWithdraw"));
        app.tap("btn_towallet");
        app.waitIdle();
        // A second transfer with nothing held is refused with a toast.
        assertEquals("暂无可转入的收入", app.toast());
    }

    /**
     * The user invited a verified shipper (张三, mobile+"1") and an unverified one (mobile+"2"); drivers view 张三's
     * goods twice after the user logged in; the agent message opens the income screen on its agent tab.
     */
    private String agentScreen(String mobile, String invitees) {
        String token = token(AppHost.server().addUser(mobile, "pass01", 2));
        String code = inviteCode(token);
        // Invitee mobiles are the prefix plus "1" or "2": "1390120281" gives 13901202811 and
        // 13901202812. Only the first user's goods are viewed.
        AppHost.server().addUser(invitees + "1", "pass01", 2).inviteCode = code;
        AppHost.server().addUser(invitees + "2", "pass01", 0).inviteCode = code;
        String id = goods(token(AppHost.server().store.usersByMobile.get(invitees + "1")));
        mine(app, mobile);
        driver(id, "contact");
        driver(id, "contact");
        openMessage();
        // btn_ok accepts the agreement, and rb_2 switches to the agent tab.
        app.tap("btn_ok");
        app.tap("rb_2");
        app.waitIdle();
        return token;
    }

    @Test
    public void agentIncomeListsTheInvitedShippersWithTheirIncomeAndSearchesByName() {
        agentScreen("13901200208", "1390120281");
        // Two contacts on the invitee's goods at 0.20 each give 0.40.
        assertEquals("待结算收益：0.40元", text(app, "tv_income_hold"));
        assertEquals("申请成为代理", text(app, "btn_call"));
        assertTrue(app.view("btn_call").isEnabled() && app.view("btn_towallet").isEnabled());
        // Both invitees are listed, including the one with no income.
        assertEquals(2, rows(app, "rv_data"));
        assertTrue(app.show().contains("tv_name: 张三\n  tv_add_income: 累计收益：0.40元\n  tv_add_issue: 累计发单：0单"));
        // A name fragment keeps the one matching shipper. A fragment matching nobody shows the
        // empty tip.
        app.type("et_change_name", "张");
        app.tap("iv_search");
        app.waitIdle();
        assertEquals(1, rows(app, "rv_data"));
        app.type("et_change_name", "王");
        app.tap("iv_search");
        app.waitIdle();
        assertEquals("暂无代理收益", text(app, "tv_empty_tip"));
    }

    @Test
    public void heldAgentIncomeMovesToTheWallet() {
        String token = agentScreen("13901200209", "1390120291");
        app.tap("btn_towallet");
        app.waitIdle();
        assertEquals("转入成功", app.toast());
        assertEquals("待结算收益：0.000元", text(app, "tv_income_hold"));
        // The 0.40 of agent income moves into the withdrawable money.
        assertEquals("0.40", JSON.parseObject(post("Money/Summary", "{}", token)).getString("moneyWithdraw"));
    }

    @Test
    public void applyingToBeAnAgentDialsTheHotline() {
        agentScreen("13901200210", "1390120301");
        // btn_call opens a dialog showing the hotline in tv_phone, and bt_cal dials it.
        app.tap("btn_call");
        assertTrue(app.view("tv_phone").isShown());
        app.tap("bt_cal");
        assertEquals(Intent.ACTION_DIAL, app.lastOutsideIntent().getAction());
        assertEquals("tel:400-000-1234", app.lastOutsideIntent().getData().toString());
    }

    @Test
    public void aShippersDetailShowsHimAndTheViewsOfHisGoods() {
        agentScreen("13901200211", "1390120311");
        app.tap("\"详情\"");
        app.waitIdle();
        assertTrue(app.top() instanceof AgentDetailActivity);
        assertEquals("张三", text(app, "tv_name"));
        // The contact is the invitee's mobile, prefix "1390120311" plus "1".
        assertEquals("联系方式：13901203111", text(app, "tv_contact_way"));
        assertEquals("0.40", text(app, "tv_add_income"));
        assertEquals("0", text(app, "tv_add_issue"));
        assertEquals(1, rows(app, "rv_data"));
        assertTrue(app.show().contains("tv_hit: 查看：2次\n  tv_income: 收益：0.40元"));
    }

    @Test
    public void infoAndAgentIncomeScreenShowsTheMonthsTransfersToTheWallet() {
        String token = token(AppHost.server().addUser("13901200212", "pass01", 2));
        // Two contacts on the user's own goods give 2.00 of info fee, and one on the invitee's
        // goods gives 0.20 of agent income. Both are moved to the wallet before login, so the
        // screen lists them as transfers.
        AppHost.server().addUser("13901203211", "pass01", 2).inviteCode = inviteCode(token);
        String id = goods(token);
        driver(id, "contact");
        driver(id, "contact");
        driver(goods(token(AppHost.server().store.usersByMobile.get("13901203211"))), "contact");
        post("InfoIncome/ToWallet", "{}", token);
        post("AgentIncome/ToWallet", "{}", token);
        mine(app, "13901200212");
        // The screen is started directly with an intent rather than through a menu tap.
        app.top().startActivity(new Intent(app.top(), InfoAgentIncomeActivity.class));
        app.waitIdle();
        assertTrue(text(app, "tv_message").startsWith("收入说明信息费和代理收入可随时转入钱包余额。"));
        assertEquals("信息费收益 ¥2.00", text(app, "rb_1"));
        assertEquals("代理收益 ¥0.20", text(app, "rb_2"));
        assertEquals(1, rows(app, "rv_data"));
        String shown = app.show();
        // The total is 2.00 + 0.20 = 2.20. The transfer row shows +2.0 with one decimal.
        assertTrue(shown, shown.contains("tv_money: ¥2.20") && shown.contains("tv_money: +2.0"));
        app.tap("rb_2");
        app.waitIdle();
        assertEquals(1, rows(app, "rv_data"));
        assertTrue(app.show().contains("tv_money: +0.2"));
        app.tap("tv_change_type");
        app.tap("\"确定\"");
        app.waitIdle();
        assertEquals(1, rows(app, "rv_data"));
        app.tap("iv_explain");
        assertTrue(app.show().contains("tv_title: 总收益说明"));
        app.back();
        app.tap("tv_title_login");
        app.waitIdle();
        // The agreement link opens a screen whose "url" extra names the shipper's agent agreement.
        assertEquals("AgentServiceAgreement_Shipper", app.top().getIntent().getStringExtra("url"));
    }
}
