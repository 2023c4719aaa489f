/*
 * Exercises the shared dialogs through the screens that open them, reading results back from the
 * host's views, its toasts and the server store. The publish form (opened with btn_deliver) drives
 * the route picker, the weight range, the deposit and the pay type dialogs. After login the advert
 * dialog is on top: its dismiss saves the image, its button follows its action, and the check-in
 * dialog links its rules page. Clearing messages must ask first and empty the stored list.
 */
package cn.tellerex.shipper.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.widget.TextView;

import cn.tellerex.shipper.AppHost;
import cn.tellerex.shipper.WebActivity;
import cn.tellerex.shipper.my.message.MessageActivity;
import cn.tellerex.shipper.my.shop.activity.ShopActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;

/** The shared dialogs through their hosts: route picker, goods type, deposit, advert, check-in, confirm. */
@RunWith(AppHost.Runner.class)
public class DialogsTest {

    private final AppHost app = new AppHost();

    private String text(String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    @Test
    public void thePublishFormsPickersCheckWhatIsTyped() {
        AppHost.server().addUser("13900800061", "pass01", 2);
        app.login("13900800061", "pass01");
        app.back();
        app.back();
        app.tap("btn_deliver");
        app.waitIdle();

        // The route picker goes province, then city, then district; the field shows city plus
        // district joined with no separator.
        app.tap("tv_chufadi");
        app.tap("\"浙江省\"");
        app.tap("\"杭州市\"");
        app.tap("\"西湖区\"");
        assertEquals("杭州市西湖区", text("tv_chufadi"));
        // Reopening and confirming at once keeps the route, while deleting it and confirming
        // leaves an empty field.
        app.tap("tv_chufadi");
        app.tap("btn_ok");
        assertEquals("杭州市西湖区", text("tv_chufadi"));
        app.tap("tv_chufadi");
        app.tap("iv_delete");
        app.tap("btn_ok");
        assertEquals("", text("tv_chufadi"));

        app.tap("tv_zhongliang");
        // Adding with both bounds empty is refused with a toast.
        app.tap("bt_add");
        assertEquals("请输入", app.toast());
        app.type("et_mix", "1000");
        // A single value typed into the minimum bound leaves the dialog open, so the add button is
        // still shown.
        assertTrue(app.view("bt_add").isShown());
        assertEquals("1000", text("et_mix"));
        app.type("et_mix", "10");
        app.type("et_max", "20.5");
        app.tap("bt_add");
        // The range is written as minimum "~" maximum: 10 and 20.5 give "10~20.5".
        assertEquals("10~20.5", text("tv_zhongliang"));

        app.tap("tv_baozhengjin");
        app.waitIdle();
        app.type("et_money", "");
        app.tap("bt_ok");
        assertEquals("请输入保证金", app.toast());
        app.type("et_money", "40");
        app.tap("bt_ok");
        // The deposit must be over 50: an empty entry and 40 are refused with a toast, and 80 is
        // accepted as typed.
        assertEquals("保证金必须大于50", app.toast());
        app.type("et_money", "80");
        app.tap("bt_ok");
        assertEquals("80", text("tv_baozhengjin"));

        app.tap("rl_pay_type");
        app.waitIdle();
        app.tap("bt_add");
        assertEquals("请输入支付类型金", app.toast());
        // A custom pay type typed into the money field is added to the dialog's list.
        app.type("et_money", "到付");
        app.tap("bt_add");
        app.waitIdle();
        assertTrue(app.show().contains("到付"));
    }

    @Test
    public void theAdvertSavesItsImageTheCheckInDialogShowsTheRulesAndClearingMessagesAsksFirst() {
        AppHost.server().addUser("13900800062", "pass01", 2);
        app.login("13900800062", "pass01");
        app.tap("tv_dismiss");
        app.waitIdle();
        assertEquals("保存成功", app.toast());
        // The saved image must be the only file in this folder.
        File pictures = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "shipper");
        assertEquals(1, pictures.listFiles().length);

        app.tap("tv_rule_checkin");
        assertTrue(app.top() instanceof WebActivity);
        assertEquals("SignIn_Android", app.top().getIntent().getStringExtra("url"));
        app.back();
        app.tap("iv_close");

        app.tap("tv_message");
        app.tap("tv_title_login");
        // Clearing asks for confirmation in a dialog before it touches the server.
        assertTrue(app.show().contains("确定清空全部消息吗？"));
        app.tap("btn_ok");
        app.waitIdle();
        assertTrue(app.top() instanceof MessageActivity);
        // After confirming, the user's stored message list on the server must be empty.
        assertTrue(AppHost.server().store.usersByMobile.get("13900800062").list("messages").isEmpty());
    }

    @Test
    public void theAdvertsButtonFollowsItsAction() {
        AppHost.server().addUser("13900800063", "pass01", 2);
        app.login("13900800063", "pass01");
        // The advert's button opens the screen its action names, here the shop.
        app.tap("bv_ok");
        app.waitIdle();
        assertTrue(app.top() instanceof ShopActivity);
    }
}
