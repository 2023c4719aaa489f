// Part of the backend stand-in (see StubServer): PayApiService's paths. CreateOrder stores an unpaid order and
// answers what the pay SDK needs (AliPay: the order string in {params}; WeixinPay: the prepay fields). No pay
// platform calls back here (the app's pay SDK stand-in answers unpaid), so orders stay unpaid and CheckResult
// says so; balance and points move only once an order is paid. Waybill/Order/PayFreight (WaybillArea) pays the
// freight through such an order (freight below), so it answers unpaid too.
package backend;

import backend.StubServer.Fail;
import backend.StubServer.Req;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

class PayArea {

    static void register(StubServer s) {
        Store st = s.store;
        s.on("MoneyRecharge/CreateOrder", r -> create(st, r, WalletArea.positive(r.str("money")), 0, "余额充值"));
        s.on("ScoreRecharge/CreateOrder", r -> {
            BigDecimal money = WalletArea.positive(r.str("money"));
            boolean offered = st.seedList("scorePackages").stream().map(JSONObject.class::cast)
                    .anyMatch(p -> p.getString("score").equals(r.str("score")) && WalletArea.amount(p.get("money")).compareTo(money) == 0);
            if (!offered) {
                throw new Fail("请选择充值套餐");
            }
            return create(st, r, money, Integer.parseInt(r.str("score")), "积分充值" + r.str("score") + "积分");
        });
        s.on("MoneyRecharge/CheckResult", r -> check(r));
        s.on("ScoreRecharge/CheckResult", r -> check(r));
    }

    private static Object create(Store st, Req r, BigDecimal money, int score, String subject) {
        String payType = r.str("payType");
        if (!payType.equals("AliPay") && !payType.equals("WeixinPay")) {
            throw new Fail("请选择支付方式");
        }
        String orderNo = "P" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + st.nextId();
        JSONObject order = new JSONObject(true);
        order.put("orderNo", orderNo);
        order.put("subject", subject);
        order.put("money", WalletArea.fmt(money));
        order.put("score", score);
        order.put("payType", payType);
        order.put("status", "unpaid");
        order.put("createTime", PersonalArea.now());
        r.user.<JSONObject>list("payOrders").add(0, order);
        JSONObject d = new JSONObject(true);
        if (payType.equals("AliPay")) {
            JSONObject biz = new JSONObject(true);
            biz.put("out_trade_no", orderNo);
            biz.put("total_amount", order.getString("money"));
            biz.put("subject", subject);
            biz.put("product_code", "QUICK_MSECURITY_PAY");
            String content = "app_id=stand-in&biz_content=" + biz.toJSONString() + "&charset=utf-8&method=alipay.trade.app.pay"
                    + "&notify_url={server}pay/notify&sign_type=RSA2&timestamp=" + order.getString("createTime") + "&version=1.0";
            // The sign here is the hex SHA-256 of the unsigned content. In Alipay's RSA2 order
            // string, the sign is instead a base64 SHA256withRSA signature made with the
            // merchant's private key.
            d.put("params", content + "&sign=" + sha256(content));
        } else {
            d.put("appid", "stand-in");
            d.put("partnerid", "stand-in");
            d.put("prepayid", "wx" + orderNo);
            d.put("package", "Sign=WXPay");
            d.put("noncestr", sha256(orderNo).substring(0, 32));
            d.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // WeChat Pay's app sign is built from the sorted key=value fields plus the merchant
            // key, using MD5 or HMAC-SHA256. Here it is the upper-case SHA-256 of orderNo,
            // prepayid and timestamp only.
            d.put("sign", sha256(orderNo + d.getString("prepayid") + d.getString("timestamp")).toUpperCase());
            d.put("orderNo", orderNo);
        }
        return d;
    }

    /** The shipper's freight payment for a waybill: an unpaid order until paid (only a test marks one paid). */
    static void freight(Store st, Req r, JSONObject w, String money) {
        JSONObject order = r.user.<JSONObject>list("payOrders").stream().filter(o -> w.getString("id").equals(o.getString("waybillId"))
                && WalletArea.amount(o.get("money")).compareTo(WalletArea.amount(money)) == 0).findFirst().orElse(null);
        if (order == null) {
            order = new JSONObject(true);
            order.put("orderNo", "P" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + st.nextId());
            order.put("subject", "运费支付" + w.getString("waybillNo"));
            order.put("money", WalletArea.fmt(WalletArea.amount(money)));
            order.put("waybillId", w.getString("id"));
            order.put("status", "unpaid");
            order.put("createTime", PersonalArea.now());
            r.user.<JSONObject>list("payOrders").add(0, order);
        }
        if (!"paid".equals(order.getString("status"))) {
            throw new Fail("运费未支付");
        }
    }

    private static Object check(Req r) {
        List<JSONObject> orders = r.user.list("payOrders");
        JSONObject order = orders.stream().filter(o -> o.getString("orderNo").equals(r.str("orderNo"))).findFirst()
                .orElseThrow(() -> new Fail("订单不存在"));
        if (!"paid".equals(order.getString("status"))) {
            throw new Fail("订单未支付");
        }
        return null;
    }

    private static String sha256(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
