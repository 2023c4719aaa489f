/*
 * Covers assigning drivers on the distribution form. Drivers are searched by phone on
 * AssignCarActivity or ticked from usual cars on ChooseUsualCarActivity, handed back to the form,
 * and shown again when the assign screen is reopened. openAssign turns off the distribution guide
 * preference, logs in, clears the two overlays, opens distribution, picks the assign option and
 * opens the assign screen. Usual cars are added through Steps.post, and Steps.locate is called on
 * the chooser before its list is read.
 */
package cn.tellerex.shipper.main.distribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import backend.Store;
import cn.tellerex.shipper.AppHost;
import cn.tellerex.shipper.main.distribution.activity.AssignCarActivity;
import cn.tellerex.shipper.main.distribution.activity.ChooseUsualCarActivity;
import cn.tellerex.shipper.utils.SPUtil;

/** Assigning drivers to the goods: search by phone, pick usual cars. */
@RunWith(AppHost.Runner.class)
public class AssignCarTest {

    private final AppHost app = new AppHost();

    private void openAssign(Store.User u) {
        // Stored before login, so guide_distribution is already false when the distribution screen
        // opens.
        SPUtil.put(RuntimeEnvironment.getApplication(), "guide_distribution", false);
        app.login(u.mobile, "pass01");
        app.back();
        app.back();
        app.tap("iv_distribution");
        app.waitIdle();
        // The assign option is chosen before tv_to_zhipai is tapped.
        app.tap("rb_zhipai_ok");
        app.waitIdle();
        app.tap("tv_to_zhipai");
        app.waitIdle();
    }

    private String text(String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    @Test
    public void driversFoundByPhoneAreAssignedAndHandedBackToTheForm() {
        Store.User u = AppHost.server().addUser("13900900201", "pass01", 2);
        openAssign(u);
        assertTrue(app.top() instanceof AssignCarActivity);
        // An empty phone and a seven-digit one are both refused with toasts, with no waitIdle
        // needed.
        app.tap("tv_sousuo");
        assertEquals("请输入手机号", app.toast());
        app.type("et_phone", "1395161");
        app.tap("tv_sousuo");
        assertEquals("请输入正确的手机号", app.toast());
        app.type("et_phone", "13951610002");
        app.tap("tv_sousuo");
        app.waitIdle();
        assertEquals("李国强", text("tv_name"));
        app.tap("tv_name");
        // Tapping the found driver adds them, and the count shows in 确定(n).
        assertEquals("确定(1)", text("tv_ok"));
        app.type("et_phone", "13951610002");
        app.tap("tv_sousuo");
        app.waitIdle();
        app.tap("tv_name");
        // Picking the same driver a second time is refused.
        assertEquals("已指派此车主", app.toast());
        app.tap("tv_chongzhi");
        app.tap("iv_phone");
        // After tv_chongzhi and iv_phone, confirming reports that no driver is assigned.
        app.tap("tv_ok");
        assertEquals("暂未指派车主", app.toast());
        app.type("et_phone", "13951610001");
        app.tap("tv_sousuo");
        app.waitIdle();
        app.tap("tv_name");
        app.tap("tv_ok");
        // Confirming returns to the form with the count; reopening the assign screen shows the
        // kept driver and 确定(1).
        assertEquals("已选择1位车主", text("tv_zhipai_list"));
        app.tap("tv_to_zhipai");
        app.waitIdle();
        assertEquals("张建军", text("tv_name"));
        assertEquals("确定(1)", text("tv_ok"));
    }

    @Test
    public void usualCarsFilteredAndTickedJoinTheAssignedOnes() {
        Store.User u = AppHost.server().addUser("13900900202", "pass01", 2);
        Steps.post(u, "UsualCar/Add", "{id:'D2003'}");
        Steps.post(u, "UsualCar/Add", "{id:'D2004'}");
        openAssign(u);
        app.tap("tv_title_login");
        assertTrue(app.top() instanceof ChooseUsualCarActivity);
        Steps.locate(app, app.top(), 31.23, 121.47);
        RecyclerView list = (RecyclerView) app.view("order_recycler_view");
        // Both usual cars added above are listed before filtering; confirming with none ticked is
        // refused.
        assertEquals(2, list.getAdapter().getItemCount());
        app.tap("tv_ok");
        assertEquals("暂未选中熟车", app.toast());
        app.tap("tv_shaixuan");
        app.waitIdle();
        app.type("et_name", "赵");
        app.tap("bt_ok");
        app.waitIdle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("赵志刚", text("tv_name"));
        // The distance must read 8分钟前定位：距我, then a number with one decimal, then 公里; the actual
        // text is the failure message.
        assertTrue(text("tv_distance"), text("tv_distance").matches("8分钟前定位：距我\\d+\\.\\d公里"));
        app.tap("tv_name");
        app.tap("tv_ok");
        assertTrue(app.top() instanceof AssignCarActivity);
        assertEquals("确定(1)", text("tv_ok"));
        assertEquals("赵志刚", text("tv_name"));
    }

    @Test
    public void aUsualCarPickedAfterASearchWithNoDriverShowsInTheList() {
        Store.User u = AppHost.server().addUser("13900900203", "pass01", 2);
        Steps.post(u, "UsualCar/Add", "{id:'D2004'}");
        openAssign(u);
        // A number with no driver leaves the empty layout, and a usual car picked afterwards
        // replaces it with the list.
        app.type("et_phone", "13912345678");
        app.tap("tv_sousuo");
        app.waitIdle();
        assertTrue(app.view("empty_layout").isShown());
        app.tap("tv_title_login");
        Steps.locate(app, app.top(), 31.23, 121.47);
        app.tap("tv_name");
        app.tap("tv_ok");
        assertTrue(app.top() instanceof AssignCarActivity);
        assertTrue(app.view("rv_list").isShown());
        assertTrue(!app.view("empty_layout").isShown());
        assertTrue(app.show().contains("tv_name: 赵志刚"));
    }
}
