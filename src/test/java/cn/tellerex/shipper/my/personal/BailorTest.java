/*
 * Tests the list of companies' requests to make the user their bailor. bailors logs in and opens
 * the list. inRow and rowText find a view inside one RecyclerView row by its id name after
 * Mine.row scrolls that row into view, and tapInRow clicks it and waits. The tests page the list,
 * answer requests, save a remark and drive the filter screen, checking the row texts and the
 * profile's unread sign.
 */
package cn.tellerex.shipper.my.personal;

import static cn.tellerex.shipper.my.personal.Mine.rows;
import static cn.tellerex.shipper.my.personal.Mine.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioGroup;

import cn.tellerex.shipper.AppHost;
import cn.tellerex.shipper.R;
import cn.tellerex.shipper.my.personal.activity.BailorActivity;
import cn.tellerex.shipper.my.personal.activity.RouteNeedActivity2;
import cn.tellerex.shipper.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The companies' requests to be their bailor: list, agree, refuse, remark and the filter screen. */
@RunWith(AppHost.Runner.class)
public class BailorTest {

    private final AppHost app = new AppHost();

    private void bailors(String mobile) {
        Mine.mine(app, mobile);
        open();
    }

    /**
     * open expects the 我的 tab to be showing; the first test calls it after changing the page size.
     */
    private void open() {
        app.tap("iv_to_login");
        app.waitIdle();
        app.tap("rl_weituo");
        app.waitIdle();
    }

    private View inRow(int n, String id) {
        // Ids are resolved by name at run time, so tests pass the same strings they give to
        // app.view.
        return Mine.row(app, "order_recycler_view", n).findViewById(RuntimeEnvironment.getApplication().getResources().getIdentifier(id, "id", "cn.tellerex.shipper"));
    }

    private String rowText(int n, String id) {
        return Mine.rowText(app, "order_recycler_view", n, id);
    }

    private void tapInRow(int n, String id) {
        inRow(n, id).performClick();
        app.waitIdle();
    }

    @Test
    public void theRequestsListPageByPageAndByStatus() {
        Mine.mine(app, "13901400011");
        // A page size of 1 under this key makes the first load return one request, and pulling up
        // loads the second, so the list grows from 1 row to 2.
        SPUtil.put(RuntimeEnvironment.getApplication(), "PageSizeWaybillInfoList", "1");
        open();
        assertTrue(app.top() instanceof BailorActivity);
        assertEquals(1, rows(app, "order_recycler_view"));
        assertEquals("江苏华盛钢材有限公司", rowText(0, "tv_chufadi"));
        assertEquals("待确认", rowText(0, "tv_type"));
        Mine.pull(app, "refreshView", true);
        assertEquals(2, rows(app, "order_recycler_view"));

        // rb_yi shows nothing because no request is answered yet. rb_dai shows 1 row, not 2, since
        // the page size of 1 still applies.
        app.tap("rb_yi");
        app.waitIdle();
        assertEquals("暂无委托信息", text(app, "tv_empty_tip"));
        app.tap("rb_dai");
        app.waitIdle();
        assertEquals(1, rows(app, "order_recycler_view"));
    }

    @Test
    public void agreeingAndRefusingAnswerTheRequestsAndClearTheProfileDot() {
        bailors("13901400012");
        // bt_waybill agrees and bt_baozhengjin refuses. Each asks for confirmation, after which
        // the row's status text changes and its action buttons are hidden.
        tapInRow(0, "bt_waybill");
        assertEquals("确定同意江苏华盛钢材有限公司的委托吗？", text(app, "tv_content"));
        app.tap("btn_ok");
        app.waitIdle();
        assertEquals("同意成功！", app.toast());
        assertEquals("已确认", rowText(0, "tv_type"));
        assertFalse(inRow(0, "bt_waybill").isShown());

        tapInRow(1, "bt_baozhengjin");
        app.tap("btn_ok");
        app.waitIdle();
        assertEquals("拒绝成功！", app.toast());
        assertEquals("已拒绝", rowText(1, "tv_type"));
        assertFalse(inRow(1, "bt_beizhu").isShown());
        // Once both requests are answered, the profile's sign is hidden.
        app.back();
        app.waitIdle();
        assertFalse(app.view("sign").isShown());
    }

    @Test
    public void aRemarkIsSavedAndShownInItsRow() {
        bailors("13901400013");
        // The remark saved through bt_beizhu shows in tv_mudidi and survives a pull-down refresh,
        // so it was stored and not only drawn.
        tapInRow(1, "bt_beizhu");
        app.type("et_content", "只接水泥运输");
        app.tap("btn_ok");
        app.waitIdle();
        assertEquals("更新成功！", app.toast());
        assertEquals("只接水泥运输", rowText(1, "tv_mudidi"));
        Mine.pull(app, "refreshView", false);
        assertEquals("只接水泥运输", rowText(1, "tv_mudidi"));
    }

    @Test
    public void theFilterScreenKeepsTheFilterAndClearsIt() {
        bailors("13901400014");
        // Row 1 is refused first, so filtering by that status has exactly one match.
        tapInRow(1, "bt_baozhengjin");
        app.tap("btn_ok");
        app.waitIdle();
        app.tap("tv_shaixuan");
        assertTrue(app.top() instanceof RouteNeedActivity2);
        assertEquals(R.id.rb_1, ((RadioGroup) app.view("rg")).getCheckedRadioButtonId());
        app.tap("rb_4");
        app.type("et_name", "皖运");
        app.tap("bt_ok");
        app.waitIdle();
        assertEquals(1, rows(app, "order_recycler_view"));
        assertEquals("已拒绝", rowText(0, "tv_type"));
        // Back on the list, its own rg has no button checked (-1) while the filter is in force.
        assertEquals(-1, ((RadioGroup) app.view("rg")).getCheckedRadioButtonId());

        app.tap("tv_shaixuan");
        // Reopening the filter screen restores the chosen status and name. bt_clear empties the
        // name, and applying it shows both requests with rb_all checked on the list.
        assertEquals(R.id.rb_4, ((RadioGroup) app.view("rg")).getCheckedRadioButtonId());
        assertEquals("皖运", text(app, "et_name"));
        app.tap("bt_clear");
        assertEquals("", text(app, "et_name"));
        app.tap("bt_ok");
        app.waitIdle();
        assertEquals(2, rows(app, "order_recycler_view"));
        assertEquals(R.id.rb_all, ((RadioGroup) app.view("rg")).getCheckedRadioButtonId());
    }
}
