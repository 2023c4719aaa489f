// Part of the backend stand-in (see StubServer): MillApiService's paths (the points mall) and the mall's
// hot-exchange list (PersonalApiService.mallHotExchange, answered at Mall/HotExchange). Categories and
// products are seed data (mallCategories, mallProducts); an exchange takes the points (and the cash part from
// the balance), lowers the stock and is stored as the user's order: virtual goods are delivered at once,
// physical ones wait for shipping (status "0").
package backend;

import backend.StubServer.Fail;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

class MillArea {

    static void register(StubServer s) {
        Store st = s.store;
        s.on("Mall/ProductCategory", r -> st.seedList("mallCategories"));
        s.on("Mall/ProductList", r -> PersonalArea.page(r, products(st).stream()
                .filter(p -> p.getString("categoryId").equals(r.str("categoryId")))
                .map(p -> pick(p, "id", "name", "coverImageUrl", "score", "money", "totalCount", "leftCount", "limitCount", "countdown"))
                .collect(Collectors.toList())));
        s.on("Mall/HotExchange", r -> {
            List<JSONObject> hot = products(st).stream()
                    .sorted(Comparator.comparingInt(p -> p.getIntValue("leftCount") - p.getIntValue("totalCount")))
                    .map(p -> pick(p, "id", "name", "coverImageUrl", "score", "money")).collect(Collectors.toList());
            return PersonalArea.page(r, hot).getJSONArray("list");
        });
        s.on("Mall/ProductDetails", r -> pick(product(st, r.str("id")), "id", "name", "coverImageUrl", "goodsType", "score", "money",
                "originalPrice", "totalCount", "leftCount", "limitCount", "countdown", "imageList", "detailImageList"));
        s.on("Mall/Order/Add", r -> {
            JSONObject p = product(st, r.str("id"));
            int count = r.body.getIntValue("count");
            int left = p.getIntValue("leftCount"), limit = p.getIntValue("limitCount");
            List<JSONObject> orders = r.user.list("mallOrders");
            int had = orders.stream().filter(o -> o.getString("productId").equals(p.getString("id"))).mapToInt(o -> o.getIntValue("count")).sum();
            if (count < 1) {
                throw new Fail("请选择兑换数量");
            }
            if (count > left) {
                throw new Fail("商品库存不足");
            }
            if (limit > 0 && had + count > limit) {
                throw new Fail("该商品每人限兑" + limit + "件");
            }
            boolean physical = "1".equals(p.getString("goodsType"));
            JSONObject address = physical ? r.user.<JSONObject>list("addresses").stream()
                    .filter(a -> a.getString("id").equals(r.str("addressId"))).findFirst()
                    .orElseThrow(() -> new Fail("请选择收货地址")) : null;
            int score = p.getIntValue("score") * count;
            BigDecimal money = WalletArea.amount(p.get("money")).multiply(BigDecimal.valueOf(count));
            if (r.user.profile.getIntValue("score") < score) {
                throw new Fail("积分不足");
            }
            if (WalletArea.amount(r.user.profile.get("money")).compareTo(money) < 0) {
                throw new Fail("余额不足");
            }
            String text = "兑换" + p.getString("name") + "×" + count;
            WalletArea.score(st, r.user, -score, "积分兑换", text);
            if (money.signum() > 0) {
                WalletArea.money(st, r.user, money.negate(), "积分兑换", text);
            }
            p.put("leftCount", String.valueOf(left - count));
            JSONObject o = new JSONObject(true);
            o.put("productId", p.getString("id"));
            o.put("orderSN", "M" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + st.nextId());
            o.put("productName", p.getString("name"));
            o.put("imageUrl", p.getString("coverImageUrl"));
            o.put("score", p.getString("score"));
            o.put("money", p.getString("money"));
            o.put("count", String.valueOf(count));
            o.put("createTime", PersonalArea.now());
            o.put("status", physical ? "0" : "1");
            o.put("statusRemark", physical ? "待发货" : "兑换成功");
            o.put("remark", "");
            o.put("address", address);
            orders.add(0, o);
            MessageArea.notify(st, r.user, "兑换成功", "您已成功" + text + "，订单号" + o.getString("orderSN")
                    + (physical ? "，我们将尽快为您发货。" : "。"), "");
            return null;
        });
        s.on("Mall/Order/List", r -> PersonalArea.page(r, r.user.<JSONObject>list("mallOrders").stream()
                .map(o -> pick(o, "imageUrl", "productName", "score", "money", "createTime", "orderSN", "count", "status", "remark", "statusRemark"))
                .collect(Collectors.toList())));
    }

    private static List<JSONObject> products(Store st) {
        return st.seedList("mallProducts").toJavaList(JSONObject.class);
    }

    private static JSONObject product(Store st, String id) {
        return products(st).stream().filter(p -> p.getString("id").equals(id)).findFirst()
                .orElseThrow(() -> new Fail("商品不存在"));
    }

    private static JSONObject pick(JSONObject a, String... keys) {
        JSONObject d = new JSONObject(true);
        for (String k : keys) {
            d.put(k, a.get(k));
        }
        return d;
    }
}
