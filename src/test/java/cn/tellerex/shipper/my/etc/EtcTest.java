/*
 * Drives the ETC entry of the 我的 menu in one test. It logs a user in and opens the WebView screen,
 * then checks that the loaded URL carries the token the app saved. It then exercises the tel: link
 * dial dialog, the back button walking WebView history, and the close button.
 */
package cn.tellerex.shipper.my.etc;

import static cn.tellerex.shipper.my.point.PointsTest.menu;
import static cn.tellerex.shipper.my.point.PointsTest.mine;
import static cn.tellerex.shipper.my.point.PointsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import cn.tellerex.shipper.AppHost;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The ETC page of the 我的 menu: a WebView with the request header, its history, close and tel: links. */
@RunWith(AppHost.Runner.class)
public class EtcTest {

    /**
     * Each JUnit test method runs on a fresh instance, so every test gets its own host and no
     * screen state carries over.
     */
    private final AppHost app = new AppHost();

    @Test
    public void theEtcPageLoadsWithTheTokenWalksItsHistoryAndDialsTelLinks() {
        mine(app, "13901600501");
        menu(app, "ETC办理");
        assertTrue(app.top() instanceof ETCWebViewActivity);
        assertEquals("ETC办理", text(app, "tv_title_title"));
        WebView web = (WebView) app.view("wv");
        // Reads the token that the login stored, with an empty default, so the URL check compares
        // against the app's own saved value.
        String token = (String) SPUtil.get(RuntimeEnvironment.getApplication(), Constant.TOKEN, "");
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(AppHost.server().url() + "web/etc.html?ApiVersion="));
        // Bearer is joined to the token with no space in between, and the URL must end exactly
        // this way.
        assertTrue(url.endsWith("&AppId=shipper_android_app&Authorization=Bearer" + token));

        // The WebViewClient must claim tel: URLs by returning true instead of loading them; the
        // dialog that appears carries the bt_cal button tapped next.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:4000000000"));
        app.tap("bt_cal");
        Intent dial = app.lastOutsideIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getData().toString());

        // Two history entries are pushed so that back has somewhere to go: one goBack must land on
        // the first URL while the activity stays alive.
        shadowOf(web).pushEntryToHistory(url);
        shadowOf(web).pushEntryToHistory(AppHost.server().url() + "web/etc-apply.html");
        app.tap("iv_title_back2");
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertEquals(url, web.getUrl());
        assertFalse(app.top().isFinishing());
        app.tap("iv_close");
        // After closing, there may be no activity on top or another one, and either case counts as
        // the ETC screen being gone.
        assertTrue(app.top() == null || !(app.top() instanceof ETCWebViewActivity));
    }
}
