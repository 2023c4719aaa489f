package cn.tellerex.shipper.waybill;

import cn.tellerex.shipper.AppHost;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

/** A verified shipper of the stand-in, his goods posted and the driver's steps taken as the other programs would. */
class Shipper {
    static final String GOODS = "{\"fromProvince\":\"江苏省\",\"fromCity\":\"南京市\",\"fromDistrict\":\"鼓楼区\","
            + "\"targetProvince\":\"上海市\",\"targetCity\":\"上海市\",\"targetDistrict\":\"宝山区\",\"goodsType\":\"钢材\","
            + "\"carLengths\":[\"9.6\"],\"carModels\":[\"厢式\"],\"goodsWeightMin\":\"20\",\"loadingTime\":\"2030-01-01\","
            + "\"driverDeposit\":\"100\",\"goodsFreight\":\"3000\",\"waybillInfoType\":1";

    final String mobile;
    final String token;

    Shipper(String mobile) {
        this.mobile = mobile;
        token = AppHost.server().store.login(AppHost.server().addUser(mobile, "pass01", 2));
    }

    /** Publishes goods (more JSON fields may be added, e.g. ",\"assignedToDriver\":\"1\""); returns the id. */
    String publish(String more) {
        return JSON.parseObject(post("Waybill/Info/Add", GOODS + more + "}", token)).getString("data");
    }

    /** The driver's step on the waybill (Stub/Driver/Step); "start" is the shipper sending the e-waybill. */
    void step(String id, String... steps) {
        for (String s : steps) {
            JSONObject a = JSON.parseObject(s.equals("start")
                    ? post("Waybill/Order/Start", "{\"id\":\"" + id + "\",\"goodsFreight\":\"3000\"}", token)
                    : post("Stub/Driver/Step", "{\"orderId\":\"" + id + "\",\"step\":\"" + s + "\"}", null));
            if (!a.getBooleanValue("success")) {
                throw new AssertionError(s + ": " + a.getString("message"));
            }
        }
    }

    /** The stored waybill record (backend's JSON object, as a map). */
    @SuppressWarnings("unchecked")
    Map<String, Object> waybill(String id) {
        for (Map<String, Object> w : (List<Map<String, Object>>) AppHost.server().store.usersByMobile.get(mobile).data.get("waybills")) {
            if (id.equals(w.get("id"))) {
                return w;
            }
        }
        return null;
    }

    static String post(String path, String json, String token) {
        return AppHost.post(path, json, token);
    }
}
