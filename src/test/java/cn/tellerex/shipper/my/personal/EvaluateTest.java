/*
 * Tests the evaluation manager's two tabs. Received evaluations come from the seeded data and are
 * checked in the list and the detail screen. For published ones, evaluatedWaybill posts a waybill,
 * runs it through the order steps and adds an evaluation, all as raw requests with the logged-in
 * token. A pull-down refresh must then show it in the list and its detail.
 */
package cn.tellerex.shipper.my.personal;

import static cn.tellerex.shipper.my.personal.Mine.rows;
import static cn.tellerex.shipper.my.personal.Mine.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import cn.tellerex.shipper.AppHost;
import cn.tellerex.shipper.R;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.my.personal.activity.EvaluateManageActivity;
import cn.tellerex.shipper.my.personal.activity.EvaluatePublishDetailActivity;
import cn.tellerex.shipper.my.personal.activity.EvaluateReceiveDetailActivity;
import cn.tellerex.shipper.utils.SPUtil;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** My evaluations: the two tabs, their lists and each one's detail. */
@RunWith(AppHost.Runner.class)
public class EvaluateTest {

    private final AppHost app = new AppHost();

    private void evaluations(String mobile) {
        Mine.mine(app, mobile);
        app.tap("iv_to_login");
        app.waitIdle();
        app.tap("rl_evaluate");
        app.waitIdle();
    }

    private float rating(View v) {
        return ((RatingBar) v).getRating();
    }

    @Test
    public void receivedEvaluationsShowTheCompositeAndOpenTheirText() {
        evaluations("13901400021");
        assertTrue(app.top() instanceof EvaluateManageActivity);
        assertEquals(2, rows(app, "rv_data"));
        // The page composite bar sits beside refreshView, not in a row, so it is found by scanning
        // the parent's children for rb_composite, keeping the last match.
        ViewGroup page = (ViewGroup) app.view("refreshView").getParent();
        View composite = null;
        for (int i = 0; i < page.getChildCount(); i++) {
            composite = page.getChildAt(i).getId() == R.id.rb_composite ? page.getChildAt(i) : composite;
        }
        // The page composite is 4 and the first row's own is 5, so they are read from different
        // views. Row 1 hides its name field.
        assertEquals(4f, rating(composite), 0);
        assertFalse(Mine.row(app, "rv_data", 1).findViewById(R.id.tv_name).isShown());
        assertEquals(5f, rating(Mine.row(app, "rv_data", 0).findViewById(R.id.rb_composite)), 0);

        app.tap("\"张建军\"");
        assertTrue(app.top() instanceof EvaluateReceiveDetailActivity);
        assertEquals("货主很守时，装货快，运费结算及时。", text(app, "tv_content"));
    }

    /** A waybill the first seed driver carried to the end, which the shipper then evaluates. */
    private static void evaluatedWaybill() throws Exception {
        // The token the login saved authorises the shipper's calls; the driver's steps go out with
        // a null token.
        String token = (String) SPUtil.get(RuntimeEnvironment.getApplication(), Constant.TOKEN, "");
        // The new waybill id is the data field of the JSON answer to Waybill/Info/Add.
        String id = JSON.parseObject(Mine.post("Waybill/Info/Add", "{\"fromProvince\":\"江苏省\",\"fromCity\":\"南京市\","
                + "\"fromDistrict\":\"鼓楼区\",\"targetProvince\":\"上海市\",\"targetCity\":\"上海市\",\"targetDistrict\":\"宝山区\","
                + "\"goodsType\":\"钢材\",\"loadingTime\":\"2030-01-01\",\"driverDeposit\":\"100\",\"waybillInfoType\":1}", token)).getString("data");
        // Steps run in order. start and confirm are the shipper's own calls, and start sets the
        // freight to 3000. The other steps are posted for the driver.
        for (String step : new String[]{"take", "start", "sign", "load", "arrive", "confirm", "sign"}) {
            if (step.equals("start")) {
                Mine.post("Waybill/Order/Start", "{\"id\":\"" + id + "\",\"goodsFreight\":\"3000\"}", token);
            } else if (step.equals("confirm")) {
                Mine.post("Waybill/Order/Shipper/ArriveConfirm", "{\"id\":\"" + id + "\"}", token);
            } else {
                Mine.post("Stub/Driver/Step", "{\"orderId\":\"" + id + "\",\"step\":\"" + step + "\"}", null);
            }
        }
        // The two items rated 10 and 6 are what the 4-star bars checked below are compared with.
        String answer = Mine.post("Waybill/Order/AddEvaluation", "{\"waybillId\":\"" + id + "\",\"content\":\"司机准时送达\","
                + "\"detailListParam\":[{\"name\":\"准时到达\",\"evaluation\":\"10\"},{\"name\":\"服务态度\",\"evaluation\":\"6\"}]}", token);
        // The whole answer is the failure message if success is not true.
        assertTrue(answer, JSON.parseObject(answer).getBooleanValue("success"));
    }

    @Test
    public void publishedEvaluationsListTheWaybillAndOpenTheDetail() throws Exception {
        evaluations("13901400022");
        app.tap("rb_2");
        app.waitIdle();
        assertEquals("暂无发表的评价", text(app, "tv_empty_tip"));

        evaluatedWaybill();
        // The pull-down refresh reloads the list after the backend changed behind the screen.
        Mine.pull(app, "refreshView", false);
        assertEquals(1, rows(app, "rv_data"));
        assertEquals("张建军", text(app, "tv_name"));
        assertEquals("南京市鼓楼区 → 上海市宝山区", text(app, "tv_address"));
        assertTrue(text(app, "tv_waybill_num").startsWith("运单编号："));
        assertEquals("评分：", text(app, "tv_evaluate"));
        assertEquals(4f, rating(app.view("rb_evaluate")), 0);

        app.tap("\"张建军\"");
        assertTrue(app.top() instanceof EvaluatePublishDetailActivity);
        assertEquals("司机准时送达", text(app, "tv_content"));
        assertEquals(4f, rating(app.view("rb_composite")), 0);
        // The detail lists the two rated items as rows of rv.
        assertEquals(2, rows(app, "rv"));
    }
}
