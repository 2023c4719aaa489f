/*
 * Robolectric tests that drive the shipper app's wallet, bank card, deposit, bill, coupon and
 * invitation screens through AppHost. Each test registers its own mobile number on
 * AppHost.server() and seeds data over JSON endpoints with the static helpers. It then logs in
 * through the UI, walks to a screen and checks views, intent extras, toasts, preferences, the
 * clipboard or saved files. The seed helpers chain: goods creates the record that driver, deposit
 * and earn act on, and all of them go through post. post fails the test as soon as any seed step
 * is refused. The UI helpers act on whatever screen is on top and then wait for the main looper to
 * go idle.
 */
package cn.tellerex.shipper.my.purse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellerex.shipper.AppHost;
import cn.tellerex.shipper.WebActivity;
import cn.tellerex.shipper.my.balance.activity.BalanceActivity;
import cn.tellerex.shipper.my.balance.activity.RechargeActivity;
import cn.tellerex.shipper.my.balance.activity.WithdrawActivity;
import cn.tellerex.shipper.my.purse.activity.AskActivity;
import cn.tellerex.shipper.my.purse.activity.AskEarnActivity;
import cn.tellerex.shipper.my.purse.activity.BQCardActivity;
import cn.tellerex.shipper.my.purse.activity.BailActivity;
import cn.tellerex.shipper.my.purse.activity.BillActivity;
import cn.tellerex.shipper.my.purse.activity.DiscountActivity;
import cn.tellerex.shipper.my.purse.activity.MyCardActivity;
import cn.tellerex.shipper.my.purse.activity.MyPurseActivity;
import cn.tellerex.shipper.utils.SPUtil;

import backend.Store;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Wallet part 1: the wallet screen, bank cards, deposits, bills, coupons and the invitation page. */
@RunWith(AppHost.Runner.class)
public class WalletTest {

    /**
     * JUnit builds a new test instance for every test method, so each test starts with its own
     * AppHost.
     */
    private final AppHost app = new AppHost();

    /** Posts to the stand-in as the user with this token (null: a stand-in-only path) and returns the answer's data. */
    static String post(String path, String json, String token) {
        // The whole response is parsed first so that success, message and data can each be read
        // from it.
        JSONObject answer = JSON.parseObject(AppHost.post(path, json, token));
        // The failure message joins the endpoint path and the server's message, so a refused seed
        // call names its endpoint instead of failing later at a view check.
        assertTrue(path + ": " + answer.getString("message"), answer.getBooleanValue("success"));
        // data comes back as a string even when it holds a JSON object; inviteCode, for example,
        // parses it a second time.
        return answer.getString("data");
    }

    /** Goods the user publishes (Jiangsu Suzhou to Shanghai); the id of the goods/waybill record. */
    static String goods(String token) {
        // The returned id is the orderId that driver, deposit and earn use next. The cities and
        // districts here are what the deposit screen later shows as "苏州市吴中区-上海市宝山区".
        return post("Waybill/Info/Add", "{\"fromProvince\":\"江苏省\",\"fromCity\":\"苏州市\",\"fromDistrict\":\"吴中区\","
                + "\"targetProvince\":\"上海市\",\"targetCity\":\"上海市\",\"targetDistrict\":\"宝山区\",\"goodsType\":\"钢材\","
                + "\"loadingTime\":\"2030-01-01\",\"driverDeposit\":\"100\",\"waybillInfoType\":1}", token);
    }

    /** A driver's step on the waybill, as the driver's app would make it. */
    static void driver(String id, String step) {
        // Passes a null token, so the call runs without any shipper's session; only the goods id
        // ties the step to a user.
        post("Stub/Driver/Step", "{\"orderId\":\"" + id + "\",\"step\":\"" + step + "\"}", null);
    }

    /** A waybill with this shipper deposit that the driver has signed (deposit frozen), and finished when asked (releasable). */
    static void deposit(String token, String money, boolean finished) {
        // Steps must run in this order: the driver takes the goods before the shipper starts the
        // order with its deposit, and the first sign freezes that deposit.
        String id = goods(token);
        driver(id, "take");
        post("Waybill/Order/Start", "{\"id\":\"" + id + "\",\"goodsFreight\":\"3000\",\"shipperDeposit\":\"" + money + "\"}", token);
        driver(id, "sign");
        // The finished path loads, arrives, gets the shipper's arrival confirmation and signs
        // again. For example, deposit(t,"200",false) followed by deposit(t,"300",true) gives the
        // 500.00 total with one frozen row and one that can be released.
        if (finished) {
            driver(id, "load");
            driver(id, "arrive");
            post("Waybill/Order/Shipper/ArriveConfirm", "{\"id\":\"" + id + "\"}", token);
            driver(id, "sign");
        }
    }

    /**
     * Logs in on the server side only, to get a token for seed calls; the app itself still has to
     * log in through mine.
     */
    static String token(Store.User u) {
        return AppHost.server().store.login(u);
    }

    /** Income the user's goods earn from drivers' views, moved to the wallet: hits yuan at the seed's fee of 1.00. */
    static void earn(String token, int hits) {
        // Every "contact" step on the one goods adds to its income. With hits = 3, ToWallet moves
        // 3.00 into the wallet, the balance the first test expects.
        String id = goods(token);
        for (int i = 0; i < hits; i++) {
            driver(id, "contact");
        }
        post("InfoIncome/ToWallet", "{}", token);
    }

    /** Logs the verified user in, closes the two start dialogs and opens the "我的" tab. */
    static void mine(AppHost app, String mobile) {
        // The password matches the one every test passes to addUser.
        app.login(mobile, "pass01");
        // Two back presses, one for each start dialog, before the tab bar can be reached.
        app.back();
        app.back();
        app.tap("\"我的\"");
        app.waitIdle();
    }

    static String text(AppHost app, String id) {
        // Throws ClassCastException if the view with this id is not a TextView.
        return ((TextView) app.view(id)).getText().toString();
    }

    static int rows(AppHost app, String listId) {
        // Counts every item in the adapter, including rows scrolled off screen, so it measures
        // what was loaded rather than what is visible.
        return ((RecyclerView) app.view(listId)).getAdapter().getItemCount();
    }

    /** Scrolls the list of the SmartRefreshLayout to its start and drags it down (refresh), or to its end and up (load more). */
    static void pull(AppHost app, String layoutId, boolean up) {
        // Only RecyclerView children are scrolled; the header and footer of the layout are left
        // alone.
        ViewGroup l = (ViewGroup) app.view(layoutId);
        for (int i = 0; i < l.getChildCount(); i++) {
            if (l.getChildAt(i) instanceof RecyclerView) {
                // 1 << 20 is 1048576 px, far past either end of any list used here: positive
                // reaches the end for loading more, negative reaches the start for refreshing.
                l.getChildAt(i).scrollBy(0, up ? 1 << 20 : -(1 << 20));
            }
        }
        // Lets the scroll settle before the drag, so the layout sees the list already at its edge.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        // The drag starts at the layout's centre and moves 400 px: up (negative) to load more,
        // down to refresh.
        float x = l.getWidth() / 2f, y = l.getHeight() / 2f, dy = up ? -400 : 400;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // Math.min(i, 2) / 2 gives offsets 0, dy/2, dy and dy for DOWN, MOVE, MOVE and UP. For
            // a refresh that is y, y+200, y+400 and y+400, with events 10 ms apart.
            l.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, actions[i], x, y + dy * Math.min(i, 2) / 2, 0));
        }
        app.waitIdle();
    }

    /** Clicks the link (clickable span) in the text view of the top window. */
    static void clickLink(AppHost app, String id) {
        TextView v = (TextView) app.view(id);
        // Requires Spanned text. If the text has no clickable span, spans[0] throws
        // ArrayIndexOutOfBoundsException.
        ClickableSpan[] spans = ((Spanned) v.getText()).getSpans(0, v.length(), ClickableSpan.class);
        // Calls the first span's onClick directly instead of touching its position in the text.
        spans[0].onClick(v);
        app.waitIdle();
    }

    @Test
    public void walletShowsTheBalanceTheGuideGoesAwayOnTapAndTheRowsOpenTheirScreens() {
        // Three paid views give a balance of 3.00, and the withdraw screen receives the same
        // amount.
        earn(token(AppHost.server().addUser("13901200101", "pass01", 2)), 3);
        mine(app, "13901200101");
        app.tap("\"钱包\"");
        app.waitIdle();
        assertTrue(app.top() instanceof MyPurseActivity);
        assertEquals("3.00", text(app, "tv_money"));
        app.tap("guide_mypurse");
        assertFalse(app.view("guide_mypurse").isShown());
        // The preference is read with default true, so false proves that tapping the guide wrote
        // the flag.
        assertEquals(false, SPUtil.get(RuntimeEnvironment.getApplication(), "guide_mypurse", true));

        app.tap("bt_withdraw");
        app.waitIdle();
        assertTrue(app.top() instanceof WithdrawActivity);
        // The withdraw screen gets the balance as the "MoneyWithdraw" string extra, not from its
        // own request.
        assertEquals("3.00", app.top().getIntent().getStringExtra("MoneyWithdraw"));
        String[][] rows = {{"bt_recharge", RechargeActivity.class.getName()}, {"ll_balance", BalanceActivity.class.getName()},
                {"ll_my_card", MyCardActivity.class.getName()}, {"ll_zhangdan", BillActivity.class.getName()},
                {"ll_baozhengjin", BailActivity.class.getName()}, {"ll_discount", DiscountActivity.class.getName()}};
        // Each pass first goes back to the wallet: the first pass leaves WithdrawActivity and
        // later passes leave the screen opened before. The screens are compared by class name
        // string.
        for (String[] row : rows) {
            app.back();
            app.waitIdle();
            app.tap(row[0]);
            app.waitIdle();
            assertEquals(row[1], app.top().getClass().getName());
        }
    }

    @Test
    public void incomeRowShowsTheAgentTipWhoseLinkOpensTheAgreement() {
        AppHost.server().addUser("13901200102", "pass01", 2);
        mine(app, "13901200102");
        app.tap("\"钱包\"");
        app.waitIdle();
        app.tap("ll_income");
        assertTrue(app.show().contains("《货主信息费代理服务协议》"));
        clickLink(app, "tv_content");
        assertTrue(app.top() instanceof WebActivity);
        // The web screen receives the agreement's key as its "url" extra, not a full address.
        assertEquals("AgentServiceAgreement_Shipper", app.top().getIntent().getStringExtra("url"));
        assertTrue(app.show().contains("代理服务协议"));
    }

    static String addCard(String token, String number, String province) {
        // The city is always empty and the province is given by the caller; an empty province
        // makes a card without an opening place, as used further on. It returns the new card's id,
        // which Money/Withdraw needs.
        return post("BankCard/Add", "{\"bankcode\":\"CMB\",\"bankName\":\"招商银行\",\"bankcardnumber\":\"" + number
                + "\",\"province\":\"" + province + "\",\"city\":\"\"}", token);
    }

    /** Logs in and opens the bank cards from the wallet. */
    private void cards(String mobile) {
        mine(app, mobile);
        app.tap("\"钱包\"");
        app.waitIdle();
        app.tap("ll_my_card");
        app.waitIdle();
    }

    @Test
    public void cardListShowsTenCardsPullingUpLoadsTheRestAndPullingDownReloads() {
        String token = token(AppHost.server().addUser("13901200103", "pass01", 2));
        // Eleven cards with suffixes 10 to 20: one more than the first page.
        for (int i = 10; i <= 20; i++) {
            addCard(token, "62220212345678" + i, "江苏省");
        }
        cards("13901200103");
        assertEquals(10, rows(app, "order_recycler_view"));
        // The first page of 10 includes the card added last (suffix 20), shown masked to its last
        // four digits.
        assertTrue(app.show().contains("tv_card_num: **** **** **** 7820"));
        pull(app, "refreshView", true);
        assertEquals(11, rows(app, "order_recycler_view"));
        // A twelfth card added after the second page shows that pulling down reloads the first
        // page only: 10 rows, not 12.
        addCard(token, "6222021234567821", "江苏省");
        pull(app, "refreshView", false);
        assertEquals(10, rows(app, "order_recycler_view"));
    }

    @Test
    public void editModeDeletesACardOnlyAfterConfirmation() {
        String token = token(AppHost.server().addUser("13901200104", "pass01", 2));
        addCard(token, "6222021234560001", "江苏省");
        addCard(token, "6222021234560002", "江苏省");
        cards("13901200104");
        // The delete buttons stay hidden until edit mode is switched on.
        assertFalse(app.view("bt_delete").isShown());
        app.tap("\"编辑\"");
        app.tap("bt_delete");
        assertTrue(app.show().contains("确定删除该银行卡吗？"));
        app.tap("btn_canle");
        app.waitIdle();
        // Cancelling the confirmation leaves both cards.
        assertEquals(2, rows(app, "order_recycler_view"));
        app.tap("bt_delete");
        app.tap("btn_ok");
        app.waitIdle();
        assertEquals(1, rows(app, "order_recycler_view"));
        // After the confirmed delete, card 0002 is gone and 0001 remains.
        assertTrue(app.show().contains("tv_card_num: **** **** **** 0001"));
        app.tap("\"完成\"");
        assertFalse(app.view("bt_delete").isShown());
    }

    @Test
    public void addingACardChecksBankNumberAndPlaceInTurnThenListsIt() {
        AppHost.server().addUser("13901200105", "pass01", 2);
        cards("13901200105");
        // The add card screen is filled with the verified user's name from the seed.
        app.tap("bt_login");
        assertEquals("张三", text(app, "tv_add_card_name"));
        // The checks run in a fixed order (bank, empty number, malformed number, opening place),
        // and each tap reports only the first one that fails.
        app.tap("bt_add_card");
        assertEquals("请选择银行", app.toast());
        app.tap("rl_zhuce");
        app.waitIdle();
        app.tap("\"中国工商银行\"");
        assertEquals("中国工商银行", text(app, "tv_card_name"));
        app.tap("bt_add_card");
        assertEquals("请输入银行卡号", app.toast());
        // The short input "6222 0" is refused. Spaces in the typed number are accepted, as the
        // full number shows.
        app.type("et_card_num", "6222 0");
        app.tap("bt_add_card");
        assertEquals("请输入正确的银行卡号", app.toast());
        app.type("et_card_num", "6222 0212 3456 7890");
        app.tap("bt_add_card");
        assertEquals("请选择银行卡开户地", app.toast());
        app.tap("tv_shen");
        app.waitIdle();
        app.tap("\"江苏省\"");
        app.tap("\"南京市\"");
        // This screen shows only the city, while the completion screen below shows "province
        // city".
        assertEquals("南京市", text(app, "tv_shen"));
        app.tap("bt_add_card");
        app.waitIdle();
        assertTrue(app.top() instanceof MyCardActivity);
        String shown = app.show();
        assertTrue(shown.contains("tv_card_name: 中国工商银行") && shown.contains("tv_card_num: **** **** **** 7890"));
        assertFalse(app.view("bt_buquan").isShown());
    }

    @Test
    public void bankChooserListsPopularBanksFirstJumpsByLetterAndSearchesByName() {
        AppHost.server().addUser("13901200106", "pass01", 2);
        cards("13901200106");
        app.tap("bt_login");
        app.tap("rl_zhuce");
        app.waitIdle();
        // 15 rows, with the popular banks heading first.
        assertEquals(15, rows(app, "rv_data"));
        assertTrue(app.show().contains("tv_zimu: 热门银行\n  tv_card_name: 中国工商银行"));
        View nav = app.view("nv");
        long t = SystemClock.uptimeMillis();
        // Touches the letter index at 70% of its height (3.5 / 5). The list then jumps to the X
        // section, as the assertion checks.
        nav.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, nav.getHeight() * 3.5f / 5, 0));
        nav.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, nav.getHeight() * 3.5f / 5, 0));
        app.waitIdle();
        assertTrue(app.show().contains("tv_zimu: X\n  tv_card_name: 兴业银行"));

        // A query with no match shows the tip and hides the letter index.
        app.type("det_sousuo", "zzz");
        assertTrue(app.view("tv_tip").isShown());
        assertFalse(app.view("nv").isShown());
        app.type("det_sousuo", "平安");
        assertEquals(1, rows(app, "rv_data"));
        // A match replaces the section heading with a count, here "找到1个".
        assertTrue(app.show().contains("tv_zimu: 找到1个\n  tv_card_name: 平安银行"));
        // A query of a single space brings back all 15 rows, the index, and hides the tip.
        app.type("det_sousuo", " ");
        assertEquals(15, rows(app, "rv_data"));
        assertTrue(app.view("nv").isShown());
        assertFalse(app.view("tv_tip").isShown());
        // Picking a bank returns to the add card screen with that bank filled in.
        app.tap("\"中国建设银行\"");
        assertEquals("中国建设银行", text(app, "tv_card_name"));
    }

    @Test
    public void aCardWithoutItsOpeningPlaceIsCompletedFromItsRow() {
        addCard(token(AppHost.server().addUser("13901200107", "pass01", 2)), "6222021234560003", "");
        cards("13901200107");
        // The tip and the bt_buquan button only appear while some card lacks its opening place.
        assertTrue(app.view("tv_tip").isShown());
        app.tap("bt_buquan");
        assertTrue(app.top() instanceof BQCardActivity);
        assertEquals("招商银行", text(app, "tv_card_name"));
        // The completion screen shows the bank and the masked number from the stored card, so only
        // the place can be entered.
        assertEquals("**** **** **** 0003", text(app, "et_card_num"));
        app.tap("bt_add_card");
        assertEquals("请选择银行卡开户地", app.toast());
        app.tap("tv_shen");
        app.waitIdle();
        app.tap("\"江苏省\"");
        app.tap("\"南京市\"");
        assertEquals("江苏省 南京市", text(app, "tv_shen"));
        app.tap("bt_add_card");
        app.waitIdle();
        // After saving, the list reloads with the place filled in, so both the button and the tip
        // go away.
        assertTrue(app.top() instanceof MyCardActivity);
        assertFalse(app.view("bt_buquan").isShown());
        assertFalse(app.view("tv_tip").isShown());
    }

    /** Logs in and opens this row of the wallet. */
    private void wallet(String mobile, String row) {
        mine(app, mobile);
        app.tap("\"钱包\"");
        app.waitIdle();
        app.tap(row);
        app.waitIdle();
    }

    @Test
    public void depositScreenShowsTheTotalAndTheFrozenAndReturnedDepositsOfSignedWaybills() {
        String token = token(AppHost.server().addUser("13901200108", "pass01", 2));
        deposit(token, "200", false);
        deposit(token, "300", true);
        wallet("13901200108", "ll_baozhengjin");
        // 200 + 300 = 500.00: the total counts the frozen deposit and the releasable one.
        assertEquals("500.00", text(app, "tv_bail"));
        assertEquals(2, rows(app, "order_recycler_view"));
        String shown = app.show();
        assertTrue(shown, shown.contains("tv_luxian: 苏州市吴中区-上海市宝山区"));
        // Only the finished waybill's row (300.00) offers "解冻"; the unfinished one shows "冻结中".
        assertTrue(shown.contains("tv_baozheng: 300.00") && shown.contains("bt_delete: 解冻"));
        assertTrue(shown.contains("tv_baozheng: 200.00\n  tv_time: ") && shown.contains("tv_type: 冻结中"));
        app.tap("\"规则\"");
        app.waitIdle();
        // The rules page gets its key "DepositRule" as the url extra.
        assertEquals("DepositRule", app.top().getIntent().getStringExtra("url"));
        assertTrue(app.show().contains("保证金规则"));
    }

    @Test
    public void aReturnedDepositIsUnfrozenIntoTheWithdrawableBalance() {
        String token = token(AppHost.server().addUser("13901200109", "pass01", 2));
        deposit(token, "200", false);
        deposit(token, "300", true);
        wallet("13901200109", "ll_baozhengjin");
        // The only shown unfreeze button belongs to the 300 row, so this releases that deposit.
        app.tap("bt_delete");
        app.waitIdle();
        assertEquals(1, rows(app, "order_recycler_view"));
        assertFalse(app.view("bt_delete").isShown());
        app.back();
        app.waitIdle();
        // The wallet balance is still 500.00, since it includes the 200 that stays frozen, but
        // only the released 300.00 goes to the withdraw screen.
        assertEquals("500.00", text(app, "tv_money"));
        app.tap("bt_withdraw");
        assertEquals("300.00", app.top().getIntent().getStringExtra("MoneyWithdraw"));
    }

    @Test
    public void billsShowTheMonthsTotalsAndRowsAndFilterByType() {
        String token = token(AppHost.server().addUser("13901200110", "pass01", 2));
        earn(token, 3);
        // Withdraws 1 of the 3 earned to a new card, giving one income row and one expense row.
        post("Money/Withdraw", "{\"bankCardId\":\"" + addCard(token, "6222021234560004", "江苏省") + "\",\"money\":\"1\"}", token);
        wallet("13901200110", "ll_zhangdan");
        // Net 2.00 = income 3.00 − expense 1.00.
        assertEquals("¥ 2.00", text(app, "tv_all"));
        assertEquals("¥ 3.00", text(app, "tv_shouru"));
        assertEquals("¥ 1.00", text(app, "tv_zhichu"));
        String shown = app.show();
        // The expense note joins the card's bank name and its last four digits, 0004.
        assertTrue(shown, shown.contains("tv_name: 余额提现\n  tv_beizhu: 提现至招商银行(0004)") && shown.contains("tv_money: -1.00"));
        assertEquals(2, rows(app, "order_recycler_view"));

        app.tap("tv_change_type");
        app.tap("\"收入\"");
        app.tap("\"确定\"");
        app.waitIdle();
        assertEquals("收入", text(app, "tv_change_type"));
        // The income filter keeps only the +3.00 transfer.
        assertEquals(1, rows(app, "order_recycler_view"));
        assertTrue(app.show().contains("tv_name: 信息费转入\n  tv_beizhu: 信息费转入钱包\n  tv_money: +3.00"));
        app.tap("tv_change_type");
        app.tap("\"支出\"");
        // Cancelling the picker leaves the filter as it was.
        app.tap("\"取消\"");
        assertEquals("收入", text(app, "tv_change_type"));

        // Confirming the picker opened from tv_bail leaves the list at one row and the income
        // total at 3.00.
        app.tap("tv_bail");
        app.tap("\"确定\"");
        app.waitIdle();
        assertEquals(1, rows(app, "order_recycler_view"));
        assertEquals("¥ 3.00", text(app, "tv_shouru"));
    }

    @Test
    public void couponsHaveThreeTabsThatTurnThePages() {
        AppHost.server().addUser("13901200111", "pass01", 2);
        wallet("13901200111", "ll_discount");
        assertTrue(app.show().contains("未使用\n  已使用\n  已过期"));
        app.tap("\"已使用\"");
        // Tab index matches page index: 已使用 is page 1 and 已过期 is page 2.
        assertEquals(1, ((ViewPager) app.view("qmui_vp")).getCurrentItem());
        app.tap("\"已过期\"");
        assertEquals(2, ((ViewPager) app.view("qmui_vp")).getCurrentItem());
    }

    static String inviteCode(String token) {
        // Invite/Code returns its data as a JSON object string, so it is parsed again to read
        // inviteCode.
        return JSON.parseObject(post("Invite/Code", "{}", token)).getString("inviteCode");
    }

    /** A driver who registered in the driver's app with the code and got this far (0 registered, 1 verified, 2 first order). */
    static void invitedDriver(String code, String name, String mobile, int status) {
        // Passes a null token, so the call runs without any session and only the code ties the
        // driver to the inviting user.
        post("Stub/Driver/Register", "{\"inviteCode\":\"" + code + "\",\"name\":\"" + name + "\",\"mobile\":\"" + mobile
                + "\",\"status\":\"" + status + "\"}", null);
    }

    private void invite(String mobile) {
        mine(app, mobile);
        app.tap("\"邀请\"");
        app.waitIdle();
    }

    @Test
    public void invitePageShowsTheRuleTheCodeTheRewardsAndLinksToRulesAndEarnings() {
        String code = inviteCode(token(AppHost.server().addUser("13901200112", "pass01", 2)));
        invite("13901200112");
        assertTrue(app.top() instanceof AskActivity);
        // Only the start of the rule text is checked.
        assertTrue(text(app, "tv_rule").startsWith("邀请好友得积分邀请好友注册并完成首单，即可获得积分和信用分奖励。"));
        assertEquals("我的邀请码：" + code, text(app, "tv_tip3"));
        assertEquals("每邀请1位货主奖励500积分+5信用分", text(app, "tv_tip2"));
        assertEquals("每邀请1位车主奖励300积分+3信用分", text(app, "tv_tip1"));
        assertEquals("啊哦！您还未邀请任何好友\n分享二维码，海量积分等你来拿", text(app, "tv_tip_sum"));
        app.tap("tv_title_login");
        app.waitIdle();
        // The title-bar action opens the rules page with the "InviteRule_Android" key.
        assertEquals("InviteRule_Android", app.top().getIntent().getStringExtra("url"));
        app.back();
        app.tap("tv_info_earnings");
        // The earnings row opens the same agent tip as the wallet's income row, with the same
        // agreement link.
        clickLink(app, "tv_content");
        assertEquals("AgentServiceAgreement_Shipper", app.top().getIntent().getStringExtra("url"));
        app.back();
        app.tap("tv_ask_earnings");
        app.waitIdle();
        assertTrue(app.top() instanceof AskEarnActivity);
    }

    @Test
    public void invitedFriendsTurnTheSumLineFromNoneToNoFirstOrderToThePointsEarned() {
        String token = token(AppHost.server().addUser("13901200113", "pass01", 2));
        String code = inviteCode(token);
        invitedDriver(code, "李四", "13901200913", 0);
        invite("13901200113");
        // A registered friend without a first order switches the sum line to its waiting message.
        assertEquals("您邀请的好友还未完成首单\n好友完成首单，奖励立马到账", text(app, "tv_tip_sum"));
        // Going back and opening the page again makes it load the friends' status anew.
        app.back();
        // Registering the same mobile again with status 2 moves that friend forward instead of
        // adding a third. 600 = 2 × the 300 points per car owner.
        invitedDriver(code, "李四", "13901200913", 2);
        invitedDriver(code, "王五", "13901200914", 2);
        app.tap("\"邀请\"");
        app.waitIdle();
        assertEquals("您已累计获得600积分", text(app, "tv_tip_sum"));
        // Score/Balance returns the points as a plain string, which must equal the sum line's
        // figure.
        assertEquals("600", post("Score/Balance", "{}", token));
    }

    @Test
    public void copyPutsTheInviteCodeOnTheClipboard() {
        String code = inviteCode(token(AppHost.server().addUser("13901200114", "pass01", 2)));
        invite("13901200114");
        app.tap("btn_copy");
        assertEquals("复制成功", app.toast());
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The first item of the primary clip holds exactly the code, with no label text.
        assertEquals(code, cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void qrCodeDialogShowsTheCodeAndSavesItsPicture() {
        String code = inviteCode(token(AppHost.server().addUser("13901200115", "pass01", 2)));
        invite("13901200115");
        app.tap("ll_save");
        app.waitIdle();
        assertEquals("邀请码：" + code, text(app, "tv_code"));
        assertEquals("好友注册时填写您的邀请码，完成首单即可获得奖励", text(app, "tv_code_tip"));
        // A bitmap with width above zero shows that the QR image was generated, not just a
        // placeholder drawable.
        assertTrue(((BitmapDrawable) ((ImageView) app.view("iv_code")).getDrawable()).getBitmap().getWidth() > 0);
        app.tap("btn_save");
        app.waitIdle();
        assertEquals("保存成功", app.toast());
        // Saving also closes the dialog.
        assertFalse(app.show().contains("tv_code"));
        // dir.list() returns null if the folder was never created, so the assertion would then
        // throw NullPointerException instead of failing.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "shipper");
        assertEquals(1, dir.list().length);
        // Opening the dialog again and pressing btn_ok closes it without saving.
        app.tap("ll_save");
        app.tap("btn_ok");
        assertFalse(app.show().contains("tv_code"));
    }
}
