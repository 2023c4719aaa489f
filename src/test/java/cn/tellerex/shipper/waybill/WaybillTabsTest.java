/*
 * Drives the 运单 tab's four lists, 发布中, 签订中, 运输中 and 待发布, through login, taps and touch drags, with
 * waybills set up on the test server through Shipper. The counts in the tab labels and the rows of
 * order_recycler_view are read after each load. Lists arrive in pages of ten: a drag down at the
 * top reloads the first page, and a drag up at the bottom appends the next one. Row actions are
 * checked by the page they open, the extras they pass and the outside intents recorded for
 * dialling and sharing. One test reaches the fragment's presenter by reflection to issue two loads
 * back to back.
 */
package cn.tellerex.shipper.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import android.content.Intent;

import cn.tellerex.shipper.AppHost;
import cn.tellerex.shipper.framework.mvp.MVPFragment;
import cn.tellerex.shipper.my.message.MessageActivity;
import cn.tellerex.shipper.waybill.activity.CreateOrderActivity2;
import cn.tellerex.shipper.waybill.activity.OrderDetailActivity;
import cn.tellerex.shipper.waybill.activity.EntrustDetailActivity;
import cn.tellerex.shipper.waybill.fragment.WaybillFragment;
import cn.tellerex.shipper.waybill.presenter.WaybillFragmentPresenter;

import com.alibaba.fastjson.JSON;

import org.junit.Test;

import java.lang.reflect.Field;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import org.junit.runner.RunWith;

/** The 运单 tab: its four lists and the actions of their rows. */
@RunWith(AppHost.Runner.class)
public class WaybillTabsTest {

    private final AppHost app = new AppHost();

    private String text(String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    private int rows() {
        // Counts what the list's adapter holds, not what is on screen, so rows loaded beyond the
        // visible area count too.
        return ((RecyclerView) app.view("order_recycler_view")).getAdapter().getItemCount();
    }

    private void openTab(Shipper s) {
        app.login(s.mobile, "pass01");
        app.back();
        app.back();
        app.tap("\"运单\"");
        app.waitIdle();
    }

    /** Drags the list by dy (down > 0 refreshes at the top, up < 0 loads more at the bottom). */
    private void pull(int dy) {
        View v = app.view("refreshView");
        // All the events share one timestamp; the drag is a down at y 200, four moves of a quarter
        // of dy each and an up at 200 + dy, with x fixed at 50. With dy = -400 the moves go to
        // 100, 0, -100 and -200.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 200, 0));
        for (int i = 1; i <= 4; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, 200 + dy * i / 4, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 200 + dy, 0));
        // waitIdle lets the refresh or load-more request finish before the caller reads rows.
        app.waitIdle();
    }

    @Test
    public void theFourTabsListByStatusWithRefreshAndLoadMore() {
        Shipper s = new Shipper("13901000001");
        // Agreeing to the first listed bailor comes before the 待发布 label check; the empty-tabs
        // test skips this step and finds that tab hidden.
        String bailor = JSON.parseObject(Shipper.post("Bailor/List", "{}", s.token)).getJSONObject("data").getJSONArray("list").getJSONObject(0).getString("id");
        Shipper.post("Bailor/Agree", "{\"id\":\"" + bailor + "\"}", s.token);
        // Thirteen goods are published here and in the loop; two are then taken, so 发布中 counts 11.
        String signing = s.publish(""), moving = s.publish("");
        for (int i = 0; i < 11; i++) {
            s.publish("");
        }
        s.step(signing, "take");
        s.step(moving, "take", "start", "sign");
        openTab(s);

        assertEquals("发布中(11)", text("rb_fabu"));
        assertEquals("签订中(1)", text("rb_qianding"));
        assertEquals("运输中(1)", text("rb_yunshu"));
        assertTrue(text("rb_daifabu").matches("待发布\\(\\d+\\)"));
        // The first page holds 10 of the 11; scrolling to the end and dragging up appends the
        // eleventh.
        assertEquals(10, rows());
        ((RecyclerView) app.view("order_recycler_view")).scrollBy(0, 100000);
        pull(-400);
        assertEquals(11, rows());
        s.publish("");
        ((RecyclerView) app.view("order_recycler_view")).scrollBy(0, -100000);
        // After one more publish, a drag down at the top reloads: the label reads 12 while the
        // list is back to a first page of 10.
        pull(400);
        assertEquals("发布中(12)", text("rb_fabu"));
        assertEquals(10, rows());

        app.tap("rb_qianding");
        app.waitIdle();
        assertEquals(1, rows());
        // Each tab's row shows the sub-status of its waybill, one that was only taken and one
        // taken, started and signed.
        assertEquals("等待发起运单", text("tv_type"));
        assertEquals("张建军", text("tv_name"));
        app.tap("rb_yunshu");
        app.waitIdle();
        assertEquals("已确认运单", text("tv_type"));
        app.tap("rb_daifabu");
        app.waitIdle();
        assertEquals("等待发布货源", text("tv_type"));
        app.tap("tv_chufadi");
        app.waitIdle();
        // A 待发布 row's origin opens EntrustDetailActivity rather than the order detail.
        assertTrue(app.top() instanceof EntrustDetailActivity);
    }

    @Test
    public void aRefreshWhileTheNextPageLoadsLeavesTheFollowingPageToLoadNext() throws Exception {
        Shipper s = new Shipper("13901000010");
        for (int i = 0; i < 25; i++) {
            s.publish("");
        }
        openTab(s);
        assertEquals(10, rows());
        // presenter is a field declared on MVPFragment; reading it by reflection lets change be
        // called on the WaybillFragment's presenter directly.
        Field presenter = MVPFragment.class.getDeclaredField("presenter");
        presenter.setAccessible(true);
        for (Fragment f : ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof WaybillFragment) {
                WaybillFragmentPresenter p = (WaybillFragmentPresenter) presenter.get(f);
                // The two change calls are made with no wait between them; once they settle the
                // list holds 20 rows, and the next drag up adds the last 5 of the 25 rather than
                // repeating a page.
                p.change(false, 1);
                p.change(true, 1);
            }
        }
        app.waitIdle();
        assertEquals(20, rows());
        ((RecyclerView) app.view("order_recycler_view")).scrollBy(0, 100000);
        pull(-400);
        assertEquals(25, rows());
    }

    @Test
    public void oneTapRefreshShowsTheNewPublishTime() {
        Shipper s = new Shipper("13901000002");
        String id = s.publish("");
        // The stored refreshTime is set an hour back so the shown time is known beforehand.
        String hourAgo = LocalDateTime.now().minusHours(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        s.waybill(id).put("refreshTime", hourAgo);
        openTab(s);
        assertEquals(hourAgo, text("tv_time"));
        app.tap("bt_waybill");
        app.waitIdle();
        assertEquals("刷新成功！", app.toast());
        assertEquals(s.waybill(id).get("refreshTime"), text("tv_time"));
        // Strings in this fixed-width pattern sort in time order, so compareTo > 0 means the
        // refreshed time is later.
        assertTrue(text("tv_time").compareTo(hourAgo) > 0);
    }

    @Test
    public void changeDepositPicksFromTheConfigListOrTakesATypedAmountOf50AndMore() {
        Shipper s = new Shipper("13901000003");
        String id = s.publish("");
        openTab(s);
        app.tap("bt_baozhengjin");
        app.waitIdle();
        // A typed 30 is refused with the must-be-above-50 toast; tapping the listed 200 then
        // changes the deposit without bt_ok.
        app.type("et_money", "30");
        app.tap("bt_ok");
        assertEquals("保证金必须大于50", app.toast());
        app.tap("\"200\"");
        app.waitIdle();
        assertEquals("修改成功！", app.toast());
        assertEquals("200", s.waybill(id).get("driverDeposit"));
    }

    @Test
    public void cancelWithAReasonFromTheConfigListReloadsTheTab() {
        Shipper s = new Shipper("13901000004");
        String id = s.publish("");
        s.step(id, "take");
        openTab(s);
        app.tap("rb_qianding");
        app.waitIdle();
        app.tap("bt_cancel");
        app.waitIdle();
        // Choosing 其他原因 makes the text field required; the stored reason joins that label and the
        // typed text.
        app.tap("\"其他原因\"");
        app.tap("bt_ok");
        assertEquals("请输入其他原因", app.toast());
        app.type("et_other", "车坏了");
        app.tap("bt_ok");
        app.waitIdle();
        assertEquals("其他原因：车坏了", s.waybill(id).get("cancelReason"));
        // The cancelled waybill leaves 签订中, and after the reload both its count and its rows drop
        // to 0.
        assertEquals("签订中(0)", text("rb_qianding"));
        assertEquals(0, rows());
    }

    @Test
    public void thePhoneIconDialsTheDriverAfterConfirming() {
        Shipper s = new Shipper("13901000005");
        s.step(s.publish(""), "take");
        openTab(s);
        app.tap("rb_qianding");
        app.waitIdle();
        app.tap("iv_phone");
        // The dialog shows the driver's number spaced in groups; cancel sends nothing out, while
        // bt_cal sends ACTION_DIAL with the unspaced digits.
        assertEquals("139 5161 0001", text("tv_phone"));
        app.tap("bt_cancel");
        assertNull(app.lastOutsideIntent());
        app.tap("iv_phone");
        app.tap("bt_cal");
        assertEquals(Intent.ACTION_DIAL, app.lastOutsideIntent().getAction());
        assertEquals("tel:13951610001", app.lastOutsideIntent().getDataString());
    }

    @Test
    public void shareHandsTheGoodsToTheShareSheet() {
        Shipper s = new Shipper("13901000006");
        String id = s.publish("");
        openTab(s);
        app.tap("tv_share");
        app.waitIdle();
        Intent chooser = app.lastOutsideIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share text sits in the inner intent wrapped by the chooser; it begins with the route
        // and truck specs from Shipper.GOODS and ends with a link path carrying the waybill id.
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.startsWith("南京市鼓楼区→上海市宝山区\n9.6米 厢式 钢材"));
        assertTrue(shared, shared.endsWith("share/waybill/" + id));
    }

    @Test
    public void theMessageIconShowsUnreadMessagesAndOpensTheMessageCentre() {
        Shipper s = new Shipper("13901000007");
        String id = s.publish("");
        Shipper.post("Bailor/List", "{}", s.token);
        // Messages are marked read before the tab opens, so the sign badge starts hidden; after
        // the driver's take, a refresh drag shows it again.
        Shipper.post("Message/SetRead", "{}", s.token);
        openTab(s);
        assertFalse(app.view("sign").isShown());
        s.step(id, "take");
        pull(400);
        assertTrue(app.view("sign").isShown());
        app.tap("iv_message");
        assertTrue(app.top() instanceof MessageActivity);
    }

    @Test
    public void emptyTabsShowTheirTipAndTheGuideGoesOnTap() {
        Shipper s = new Shipper("13901000008");
        openTab(s);
        // Without an agreed bailor the 待发布 tab is hidden.
        assertFalse(app.view("rb_daifabu").isShown());
        assertEquals("暂无待接单运单", text("tv_empty_tip"));
        app.tap("rb_qianding");
        app.waitIdle();
        assertEquals("暂无待装货运单", text("tv_empty_tip"));
        app.tap("rb_yunshu");
        app.waitIdle();
        assertEquals("暂无运输中运单", text("tv_empty_tip"));
        // A single tap hides the guide overlay.
        app.tap("guide_waybill");
        assertFalse(app.view("guide_waybill").isShown());
    }

    @Test
    public void rowActionsFollowTheTabAndTheSubStatus() {
        Shipper s = new Shipper("13901000009");
        String bailor = JSON.parseObject(Shipper.post("Bailor/List", "{}", s.token)).getJSONObject("data").getJSONArray("list").getJSONObject(0).getString("id");
        Shipper.post("Bailor/Agree", "{\"id\":\"" + bailor + "\"}", s.token);
        // Four waybills at four stages: taken, started, loaded and arrived.
        String launch = s.publish(""), change = s.publish(""), loaded = s.publish(""), arrived = s.publish("");
        s.step(launch, "take");
        s.step(change, "take", "start");
        s.step(loaded, "take", "start", "sign", "load");
        s.step(arrived, "take", "start", "sign", "load", "arrive");
        openTab(s);

        app.tap("rb_qianding");
        app.waitIdle();
        // The tap by label hits the first 修改运单 shown, whose page gets type "1"; 发起运单 on the taken
        // waybill passes its id and type "0".
        app.tap("\"修改运单\"");
        assertEquals("1", app.top().getIntent().getStringExtra("type"));
        app.back();
        app.waitIdle();
        app.row("order_recycler_view", 1);
        app.tap("\"发起运单\"");
        assertTrue(app.top() instanceof CreateOrderActivity2);
        assertEquals(launch, app.top().getIntent().getStringExtra("id"));
        assertEquals("0", app.top().getIntent().getStringExtra("type"));
        app.back();
        app.waitIdle();

        app.tap("rb_yunshu");
        app.waitIdle();
        // In 运输中 the arrived waybill comes first; its 确认到达 opens the order detail for that id
        // instead of confirming in the list.
        app.row("order_recycler_view", 0);
        app.tap("\"确认到达\"");
        assertTrue(app.top() instanceof OrderDetailActivity);
        assertEquals(arrived, app.top().getIntent().getStringExtra("id"));
        app.back();
        app.waitIdle();
        app.row("order_recycler_view", 1);
        assertTrue(app.show().contains("tv_type: 货物已装车"));
        // The loaded waybill's row shows its status but offers no loading confirmation; the detail
        // page offers it instead.
        assertFalse(app.show().contains("确认装车"));

        app.tap("rb_daifabu");
        app.waitIdle();
        app.row("order_recycler_view", 0);
        app.tap("\"联系委托人\"");
        app.tap("bt_cal");
        // After the same confirm dialog used for drivers, the contact action dials an 11-digit
        // number starting with 1.
        assertTrue(app.lastOutsideIntent().getDataString().matches("tel:1\\d{10}"));
        app.tap("\"发布货源\"");
        // 发布货源 opens a page whose order extra is "delivery".
        assertEquals("delivery", app.top().getIntent().getStringExtra("order"));
    }
}
