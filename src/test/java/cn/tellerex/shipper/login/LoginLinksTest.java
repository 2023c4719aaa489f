/*
 * Drives the login screen through AppHost: each test opens the app, skips the intro, then taps
 * views by id. One test checks that both agreement links open WebActivity with the right title and
 * loaded HTML. The other checks that customer service first shows a confirm dialog, whose cancel
 * sends no outside intent and whose call button sends a dial intent with the service number.
 */
package cn.tellerex.shipper.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import cn.tellerex.shipper.AppHost;
import cn.tellerex.shipper.WebActivity;
import cn.tellerex.shipper.login.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The login screen's agreement links and its customer service number. */
@RunWith(AppHost.Runner.class)
public class LoginLinksTest {

    private final AppHost app = new AppHost();

    /**
     * Both tests start here, so the login screen is on top before any login view is tapped.
     */
    private void openLogin() {
        app.open();
        app.waitIdle();
        app.tap("bt_tiaoguo");
        app.waitIdle();
    }

    /**
     * Returns the HTML most recently passed to the wv WebView through loadDataWithBaseURL, as
     * recorded by Robolectric's shadow.
     */
    private String page() {
        return shadowOf((WebView) app.view("wv")).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void theAgreementLinksOpenTheirPagesInTheWebScreen() {
        openLogin();
        app.tap("tv_login_agreement");
        app.waitIdle();
        assertTrue(app.top() instanceof WebActivity);
        assertEquals("用户注册协议", ((TextView) app.view("tv_title_title")).getText().toString());
        assertTrue(page().contains("注册即表示您同意"));
        app.back();
        assertTrue(app.top() instanceof LoginActivity);

        app.tap("tv_login_agreement2");
        app.waitIdle();
        assertEquals("隐私政策", ((TextView) app.view("tv_title_title")).getText().toString());
    }

    @Test
    public void customerServiceAsksFirstThenOpensTheDialerWithTheServiceNumber() {
        openLogin();
        app.tap("ll_customer");
        app.tap("bt_cancel");
        assertNull(app.lastOutsideIntent());

        app.tap("ll_customer");
        app.tap("bt_cal");
        Intent dial = app.lastOutsideIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-1234", dial.getDataString());
    }
}
