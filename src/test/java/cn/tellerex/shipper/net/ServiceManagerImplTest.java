/*
 * Checks the network layer end to end against the in-process backend. A service observable from
 * ServiceFactory goes through SwitchSchedulers and an RxSubscriber, and its outcome lands in
 * either onSuccess or onFailure.
 */
package cn.tellerex.shipper.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.tellerex.shipper.AppHost;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.framework.transformer.SwitchSchedulers;
import cn.tellerex.shipper.net.apiservice.LayoutApiService;
import cn.tellerex.shipper.net.apiservice.UniversalApiService;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;

import rx.Observable;

@RunWith(AppHost.Runner.class)
public class ServiceManagerImplTest {

    private final AppHost host = new AppHost();
    /**
     * Slot 0 takes the bean from onSuccess and slot 1 the message from onFailure. Each test
     * asserts that the slot for the other path stays null.
     */
    private final Object[] result = new Object[2];

    private void call(Observable<BaseBean> call) {
        call.compose(new SwitchSchedulers<BaseBean>()).subscribe(new RxSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean bean) {
                result[0] = bean;
            }

            @Override
            protected void onFailure(String msg) {
                result[1] = msg;
            }
        });
        // The callbacks have run only after the harness drains pending work, so result is read
        // after this wait.
        host.waitIdle();
    }

    @Test
    public void answerArrivesAsBaseBeanOnTheMainThread() {
        // An empty token is passed for the version endpoint. The bean's data is a JSON string,
        // which is parsed to read versionNumber.
        call(ServiceFactory.findApiService(UniversalApiService.class, "").appVersionLatest());
        BaseBean bean = (BaseBean) result[0];
        assertTrue(bean.isSuccess());
        assertEquals("1.5.7", JSON.parseObject(bean.getData()).getString("versionNumber"));
        assertNull(result[1]);
    }

    @Test
    public void unknownTokenReachesOnFailureAsAuthFailure() {
        // The server rejects the unknown token, and RxSubscriber hands the rejection to onFailure
        // with the message "验证失败" instead of a bean.
        call(ServiceFactory.findApiService(LayoutApiService.class, "no-such-token").userIndexShipperIndexData());
        assertNull(result[0]);
        assertEquals("验证失败", result[1]);
    }
}
