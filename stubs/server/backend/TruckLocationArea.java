// Part of the backend stand-in (see StubServer): TruckLocationApiService's paths. The service is open to verified
// shippers who signed its agreement (errorCode 100005 not open, 100004 not signed). A position query costs one of
// the queries bought (TransportArea's u.data "truckLocationCount"; none left: errorCode 100006) and is logged in
// u.list("truckLocationSearches"); positions are those of the seed drivers, found by plate.
package backend;

import backend.StubServer.Fail;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDateTime;

class TruckLocationArea {

    static void register(StubServer s) {
        Store st = s.store;
        s.on("TruckLocation/CheckTruckLastLocationServiceStatus", r -> {
            if (r.user.profile.getIntValue("authStatus") != 2) {
                throw new Fail("货车定位服务未开通", "100005");
            }
            if (!r.user.data.containsKey("truckAgreementSigned")) {
                throw new Fail("请先签署货车定位服务协议", "100004");
            }
            return null;
        });
        s.on("TruckLocation/SignAgreement", r -> {
            if (r.user.profile.getIntValue("authStatus") != 2) {
                throw new Fail("货车定位服务未开通", "100005");
            }
            r.user.data.put("truckAgreementSigned", PersonalArea.now());
            return null;
        });
        s.on("TruckLocation/GetIntransitTruckList", r -> {
            JSONArray cars = new JSONArray();
            for (JSONObject w : Waybills.waybills(r.user)) {
                JSONObject d = "3".equals(Waybills.main(w)) ? Waybills.driver(st, w.getString("driverUserId")) : null;
                if (d != null && cars.stream().noneMatch(c -> ((JSONObject) c).getString("carLicenseNumber").equals(d.getString("carLicenseNumber")))) {
                    cars.add(Waybills.pick(d, "carLicenseNumber"));
                }
            }
            return cars;
        });
        s.on("TruckLocation/GetTruckSearchCount", r -> String.valueOf(r.user.<JSONObject>list("truckLocationSearches").stream()
                .filter(q -> q.getString("carLicenseNumber").equals(r.str("carLicenseNumber"))).count()));
        s.on("TruckLocation/GetLastLocation", r -> {
            String plate = r.str("carLicenseNumber").toUpperCase();
            if (plate.isEmpty()) {
                throw new Fail("请输入车牌号");
            }
            JSONObject d = st.seedList("drivers").stream().map(JSONObject.class::cast)
                    .filter(x -> plate.equals(x.getString("carLicenseNumber"))).findFirst()
                    .orElseThrow(() -> new Fail("未查询到该车辆的位置信息"));
            int left = TransportArea.count(r.user);
            if (left < 1) {
                throw new Fail("您的查询次数不足，请充值", "100006");
            }
            r.user.data.put("truckLocationCount", left - 1);
            JSONObject q = new JSONObject(true);
            q.put("carLicenseNumber", plate);
            q.put("createTime", PersonalArea.now());
            q.put("costCount", "1");
            r.user.list("truckLocationSearches").add(q);
            JSONObject at = Waybills.pick(d, "address", "latitude", "longitude");
            at.put("time", LocalDateTime.now().minusMinutes(d.getIntValue("locateMinutesAgo")).format(Waybills.TIME));
            at.put("direction", d.containsKey("direction") ? d.getString("direction") : "");
            at.put("speed", d.containsKey("speed") ? d.getString("speed") : "0");
            return at;
        });
    }
}
