/*
 * Sends a WeChat Pay request built from the order JSON, then waits for WeChat to deliver the
 * answer. Started with the "bean" extra, it builds the PayReq and sends it, staying open while the
 * payment runs. Started or resumed by WeChat without that extra, it passes the intent to the SDK,
 * which calls onResp. onResp maps the result code and closes.
 */
package cn.tellerex.shipper.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat payment of an order created by the server. The "bean" extra is the order's JSON
 * (appid, partnerid, prepayid, package, noncestr, timestamp, sign, orderNo). The caller gets
 * result 1 with "OrderNo" when paid, 0 when the user cancelled (also when WeChat is not
 * installed) and -1 when the payment failed.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String data = getIntent().getStringExtra("bean");
        // No order JSON means WeChat itself launched this activity with a response. An API created
        // without an app id is used only to decode that intent into an onResp call.
        if (data == null) {
            api = WXAPIFactory.createWXAPI(this, null);
            api.handleIntent(getIntent(), this);
            return;
        }
        JSONObject order = JSONObject.parseObject(data);
        PayReq req = new PayReq();
        req.appId = order.getString("appid");
        req.partnerId = order.getString("partnerid");
        req.prepayId = order.getString("prepayid");
        req.packageValue = order.getString("package");
        req.nonceStr = order.getString("noncestr");
        req.timeStamp = order.getString("timestamp");
        req.sign = order.getString("sign");
        // The order number rides along in extData, and WeChat hands it back in the PayResp, which
        // is how onResp can return it.
        req.extData = order.getString("orderNo");
        // The app id comes from the order, so it must be registered before sending.
        api = WXAPIFactory.createWXAPI(this, req.appId);
        api.registerApp(req.appId);
        // Returning 0 makes a missing WeChat look like a cancel to the caller, after a short
        // toast.
        if (!api.isWXAppInstalled()) {
            ToastUtil.showShortToastCenter("您还未安装微信");
            setResult(0);
            finish();
        } else if (!api.sendReq(req)) {
            setResult(-1);
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // The api field is always set by onCreate, so a response arriving here is decoded and
        // passed to onResp.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    /**
     * Only pay responses set a result: ERR_OK gives 1, a user cancel gives 0, and any other code
     * gives -1. Other response types close with the activity's default result, RESULT_CANCELED,
     * which is 0.
     */
    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                Intent intent = new Intent();
                intent.putExtra("OrderNo", ((PayResp) resp).extData);
                setResult(1, intent);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                setResult(0);
            } else {
                setResult(-1);
            }
        }
        // Every response closes the activity, which hands the result set above back to the caller.
        finish();
    }
}
