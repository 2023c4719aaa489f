/*
 * Checks where PushUtil routes announcement taps, and that the opened shop's banner leads to a
 * product. announcements() is the shared setup: it registers a user with the given auth status,
 * logs in, backs out and opens the announcements tab of the message list. Both tests then tap the
 * same item. A verified user (status 2) must reach the shop and then the product, while an
 * unverified user (status 0) must get a tip toast and stay on the message list.
 */
package cn.tellerex.shipper.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import cn.tellerex.shipper.AppHost;
import cn.tellerex.shipper.my.message.MessageActivity;
import cn.tellerex.shipper.my.shop.activity.ProductDetailActivity;
import cn.tellerex.shipper.my.shop.activity.ShopActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** PushUtil.to (a message's action) and to2 (a banner's action) follow an action to its screen, behind the gate. */
@RunWith(AppHost.Runner.class)
public class PushRoutesTest {

    private final AppHost app = new AppHost();

    private void announcements(String mobile, int authStatus) {
        AppHost.server().addUser(mobile, "pass01", authStatus);
        app.login(mobile, "pass01");
        // For status 0 the title button is tapped and the looper drained first, before the same
        // two back presses used for every status.
        if (authStatus == 0) {
            app.tap("tv_title_login");
            app.waitIdle();
        }
        app.back();
        app.back();
        app.tap("tv_message");
        app.tap("tv_activity");
        app.waitIdle();
    }

    @Test
    public void aMessagesActionOpensItsScreenAndTheShopBannerItsProduct() {
        announcements("13900800051", 2);
        app.tap("\"积分商城上新\"");
        app.waitIdle();
        assertTrue(app.top() instanceof ShopActivity);
        // The banner's first child is its ViewPager. Item 0 is set without smooth scrolling so the
        // page is in place at once, and the product id is then read from the started screen's "id"
        // extra.
        ViewPager pager = (ViewPager) ((ViewGroup) app.view("phone_banner")).getChildAt(0);
        pager.setCurrentItem(0, false);
        pager.getChildAt(0).performClick();
        app.waitIdle();
        assertTrue(app.top() instanceof ProductDetailActivity);
        assertEquals("5001", app.top().getIntent().getStringExtra("id"));
    }

    @Test
    public void anUnverifiedUserGetsATipForAGatedAction() {
        announcements("13900800052", 0);
        app.tap("\"积分商城上新\"");
        // The toast and the unchanged top screen are checked straight after the tap, with no wait.
        assertEquals("您的账号还未认证，通过认证后享受更多服务", app.toast());
        assertTrue(app.top() instanceof MessageActivity);
    }
}
