// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask): only the members this project calls. No Alipay app or
// payment page opens here, so payV2 answers as Alipay does when the user cancels (6001); a test may set paid.
package com.alipay.sdk.app;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static boolean paid;

    public PayTask(Activity activity) {
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (!paid) {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户取消");
            return result;
        }
        JSONObject response = new JSONObject(true);
        response.put("code", "10000");
        response.put("msg", "Success");
        for (String p : orderInfo.split("&")) {
            if (p.startsWith("biz_content=")) {
                try {
                    response.putAll(JSON.parseObject(URLDecoder.decode(p.substring(12), "UTF-8")));
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        JSONObject answer = new JSONObject(true);
        answer.put("alipay_trade_app_pay_response", response);
        answer.put("sign_type", "RSA2");
        result.put("resultStatus", "9000");
        result.put("result", answer.toJSONString());
        result.put("memo", "");
        return result;
    }
}
