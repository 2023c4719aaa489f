/*
 * Robolectric tests of the feedback and complaint screens opened from the settings page. Photos
 * come from Mine.shoot and from an album result fed by hand, uploads are counted through
 * Oss.objects, and submitted records are read back from the user's stored data by feedbacks(). The
 * detail test edits that stored map directly to act as the platform's reply, then opens the detail
 * screen again to see it.
 */
package cn.tellerex.shipper.my.setting;

import static cn.tellerex.shipper.my.personal.Mine.rows;
import static cn.tellerex.shipper.my.personal.Mine.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.tellerex.shipper.AppHost;
import cn.tellerex.shipper.my.personal.Mine;
import cn.tellerex.shipper.my.setting.activity.FeedDetailActivity;
import cn.tellerex.shipper.my.setting.activity.SettingActivity;
import cn.tellerex.shipper.my.setting.activity.TSZXLogActivity;
import cn.tellerex.shipper.waybill.activity.PhotoViewActivity;

import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import backend.Oss;

/** Feedback and complaints with their photos, their history with its filters, and one's detail and reply. */
@RunWith(AppHost.Runner.class)
public class FeedbackTest {

    private final AppHost app = new AppHost();

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> feedbacks(String mobile) throws ReflectiveOperationException {
        Object u = AppHost.server().store.usersByMobile.get(mobile);
        return (List<Map<String, Object>>) ((Map<String, Object>) u.getClass().getField("data").get(u)).get("feedbacks");
    }

    private void settings(String mobile) {
        Mine.mine(app, mobile);
        app.tap("iv_setting");
        app.waitIdle();
    }

    @Test
    public void feedbackWithATypeTextAndPhotosIsUploadedAndSubmitted() throws Exception {
        settings("13901400051");
        app.tap("rl_feedback");
        app.waitIdle();
        app.tap("tv_add_feedback");
        // An empty text is refused before any type or photo is needed.
        assertEquals("请输入意见内容！", app.toast());

        app.tap("\"使用体验\"");
        app.type("et_feedback_context", "地图加载慢");
        // The counter counts characters: "地图加载慢" is 5 of the 200 allowed.
        assertEquals("5/200", text(app, "tv_count"));
        app.tap("iv_camera");
        Mine.shoot(app, "fb1.jpg");
        app.tap("iv_camera");
        String second = Mine.shoot(app, "fb2.jpg");
        app.tap("iv_camera");
        app.tap("tv_select_photo");
        AlbumFile picked = new AlbumFile();
        picked.setPath(second);
        ((AlbumActivity) app.top()).onThumbnailCallback(new ArrayList<>(Collections.singletonList(picked)));
        app.waitIdle();
        // There is one row more than there are photos: 3 photos (two shots and the album pick)
        // give 4 rows.
        assertEquals(4, rows(app, "rv_data"));
        app.tap("iv_good");
        assertTrue(app.top() instanceof PhotoViewActivity);
        app.back();
        app.tap("iv_delete");
        // Deleting one photo leaves 2 photos and 3 rows.
        assertEquals(3, rows(app, "rv_data"));

        int before = Oss.objects.size();
        app.tap("tv_add_feedback");
        app.waitIdle();
        assertEquals("提交成功!", app.toast());
        assertTrue(app.top() instanceof SettingActivity);
        // Submitting uploads each remaining photo once: 2 new objects, matching the 2 image URLs
        // stored.
        assertEquals(before + 2, Oss.objects.size());
        // get(0) is the only feedback this user has sent.
        Map<String, Object> f = feedbacks("13901400051").get(0);
        assertEquals("使用体验", f.get("feedbackType"));
        assertEquals(2, ((List<?>) f.get("imageUrlList")).size());
    }

    @Test
    public void aComplaintGoesWithItsOwnTypesAndIsListedInItsHistory() throws Exception {
        settings("13901400052");
        app.tap("rl_tszx");
        app.waitIdle();
        app.tap("\"投诉车主\"");
        app.type("et_feedback_context", "司机迟到");
        app.tap("iv_camera");
        Mine.shoot(app, "tszx.jpg");
        app.tap("tv_add_feedback");
        app.waitIdle();
        assertEquals("提交成功!", app.toast());
        // The complaint screen stores category "2", so its records are kept apart from plain
        // feedback.
        assertEquals("2", feedbacks("13901400052").get(0).get("category"));

        app.tap("rl_tszx");
        app.waitIdle();
        app.tap("tv_title_login");
        app.waitIdle();
        assertTrue(app.top() instanceof TSZXLogActivity);
        assertEquals("司机迟到", text(app, "tv_name"));
        // In the history row, tv_name holds the content and tv_time holds the complaint type.
        assertEquals("投诉车主", text(app, "tv_time"));
        assertEquals("待处理", text(app, "tv_type"));
    }

    @Test
    public void theHistoryFiltersByTypeAndStatus() {
        settings("13901400053");
        // Submits two feedbacks with different types and text, so each filter can be told apart by
        // count.
        for (String type : new String[]{"功能建议", "程序错误"}) {
            app.tap("rl_feedback");
            app.waitIdle();
            app.tap("\"" + type + "\"");
            app.type("et_feedback_context", type + "的反馈");
            app.tap("tv_add_feedback");
            app.waitIdle();
        }
        app.tap("rl_feedback");
        app.waitIdle();
        app.tap("tv_title_login");
        app.waitIdle();
        assertEquals(2, rows(app, "order_recycler_view"));

        app.tap("tv_all_type");
        app.tap("\"程序错误\"");
        app.tap("\"确定\"");
        app.waitIdle();
        assertEquals(1, rows(app, "order_recycler_view"));
        assertEquals("程序错误的反馈", text(app, "tv_name"));

        app.tap("tv_all_zt");
        app.tap("\"已反馈\"");
        app.tap("\"确定\"");
        app.waitIdle();
        // Filters combine: the type filter stays set, and neither pending feedback has status 已反馈,
        // so the list is empty.
        assertEquals(0, rows(app, "order_recycler_view"));
        assertEquals("暂无历史记录", text(app, "tv_empty_tip"));
    }

    @Test
    public void aFeedbackShowsItsPhotosAndThePlatformsReplyOnceAnswered() throws Exception {
        settings("13901400054");
        app.tap("rl_feedback");
        app.waitIdle();
        app.type("et_feedback_context", "无法上传照片");
        app.tap("iv_camera");
        Mine.shoot(app, "detail.jpg");
        app.tap("tv_add_feedback");
        app.waitIdle();
        app.tap("rl_feedback");
        app.waitIdle();
        app.tap("tv_title_login");
        app.waitIdle();
        app.tap("\"无法上传照片\"");
        app.waitIdle();
        assertTrue(app.top() instanceof FeedDetailActivity);
        assertEquals("待处理", text(app, "tv_zt"));
        // With no type tapped, the feedback was saved under "功能建议".
        assertEquals("功能建议", text(app, "tv_lx"));
        assertEquals(1, rows(app, "rv_data"));
        // The reply area stays hidden while the feedback is pending.
        assertFalse(app.view("ll_tip").isShown());
        app.back();

        // Changing the stored map acts as the platform answering. The detail screen reads the
        // record again when opened, so the changes show without a new submission.
        Map<String, Object> f = feedbacks("13901400054").get(0);
        f.put("status", "1");
        f.put("statusDesc", "已反馈");
        f.put("remark", "已修复，请更新后重试");
        f.put("updateTime", "2030-01-02 10:00:00");
        app.tap("\"无法上传照片\"");
        app.waitIdle();
        // The status text comes from statusDesc, the reply from remark and the time from
        // updateTime.
        assertEquals("已反馈", text(app, "tv_zt"));
        assertEquals("已修复，请更新后重试", text(app, "tv_neirong"));
        assertEquals("2030-01-02 10:00:00", text(app, "tv_time"));
    }
}
