/*
 * Tests the 客服 tab for a freshly logged-in user. It checks that the top questions and categories
 * appear and are saved in the greendao cache. It also checks that a category screen pages its
 * articles through pull gestures, and that an article renders its text with an image span. pull()
 * simulates a finger drag on refreshView, and the sign of dy chooses between loading more and
 * refreshing.
 */
package cn.tellerex.shipper.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.tellerex.shipper.AppHost;

import greendao.impl.CustomCategoryBizImpl;
import greendao.impl.CustomTopBizImpl;

import backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** The 客服 tab: banner, top questions, categories (cached), a category's articles, an article. */
@RunWith(AppHost.Runner.class)
public class ServiceTabTest {

    private final AppHost app = new AppHost();

    private String text(String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    private int rows() {
        return ((RecyclerView) app.view("rv_data")).getAdapter().getItemCount();
    }

    /**
     * The drag goes DOWN at y=400, then four MOVE steps, then UP at 400+dy. With dy=-400 the steps
     * land at 300, 200, 100 and 0, an upward drag for loading more; with 400 they run down to 800
     * for a refresh.
     */
    private void pull(int dy) {
        View v = app.view("refreshView");
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 400, 0));
        for (int i = 1; i <= 4; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, 400 + dy * i / 4, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 400 + dy, 0));
        app.waitIdle();
    }

    private void serviceTab(String mobile) {
        AppHost.server().addUser(mobile, "pass01", 2);
        app.login(mobile, "pass01");
        app.back();
        app.back();
        app.tap("\"客服\"");
        app.waitIdle();
    }

    @Test
    public void theTabShowsAndCachesTheTopQuestionsAndCategories() throws Exception {
        serviceTab("13900800031");
        assertTrue(app.show().contains("如何发布货源？"));
        // Four top questions are stored under the key "cainixiangwen", so the tab's results were
        // cached as well as shown.
        assertEquals(4, CustomTopBizImpl.getInstanse().find("cainixiangwen").size());
        assertEquals("运单问题", CustomCategoryBizImpl.getInstanse().find().get(1).getName());
        app.tap("\"如何发布货源？\"");
        app.waitIdle();
        assertTrue(app.top() instanceof ContentDetailActivity);
        assertEquals("如何发布货源？", text("tv_title_content"));
    }

    @Test
    public void aCategoryListsItsArticlesWithLoadMoreAndRefreshAndAnArticleShowsItsImages() {
        serviceTab("13900800032");
        app.tap("\"发货指南\"");
        app.waitIdle();
        assertTrue(app.top() instanceof CategoryActivity);
        assertEquals("发货指南", text("tv_title_title"));
        // The first page shows 10 rows. One load-more adds 2, a second load-more adds nothing, and
        // a refresh brings the list back to the first page of 10.
        assertEquals(10, rows());
        ((RecyclerView) app.view("rv_data")).scrollBy(0, 100000);
        pull(-400);
        assertEquals(12, rows());
        ((RecyclerView) app.view("rv_data")).scrollBy(0, 100000);
        pull(-400);
        assertEquals(12, rows());
        ((RecyclerView) app.view("rv_data")).scrollBy(0, -100000);
        pull(400);
        assertEquals(10, rows());

        app.tap("\"如何发布货源？\"");
        app.waitIdle();
        assertTrue(app.top() instanceof ContentDetailActivity);
        assertEquals("发货指南", text("tv_title_title"));
        Spanned detail = (Spanned) ((TextView) app.view("tv_content_detail")).getText();
        assertTrue(detail.toString().startsWith("在首页点击“发单”"));
        ImageSpan[] images = detail.getSpans(0, detail.length(), ImageSpan.class);
        assertEquals(1, images.length);
        // A width above zero shows that the drawable was given bounds, so the image actually takes
        // up space in the text.
        assertTrue(images[0].getDrawable().getBounds().width() > 0);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anArticleWithoutADetailShowsItsTitleAndNoError() throws Exception {
        // the stand-in's fastjson differs inside the sandbox, so by reflection
        Map<String, Object> article = ((List<Map<String, Object>>) Store.class.getMethod("seedList", String.class)
                .invoke(AppHost.server().store, "contentArticles")).get(1);
        Object detail = article.remove("detail");
        try {
            serviceTab("13900800033");
            app.tap("\"发货指南\"");
            app.waitIdle();
            // The toast count is taken just before the tap, so only toasts raised while opening
            // the article are compared.
            int toasts = ShadowToast.shownToastCount();
            app.tap("\"货源多久会自动下架？\"");
            app.waitIdle();
            assertTrue(app.top() instanceof ContentDetailActivity);
            assertEquals("货源多久会自动下架？", text("tv_title_content"));
            // A missing detail must leave the body text empty.
            assertEquals("", text("tv_content_detail"));
            assertEquals("no error is shown", toasts, ShadowToast.shownToastCount());
        } finally {
            article.put("detail", detail);
        }
    }
}
