// Part of the backend stand-in (see StubServer): drivers (seed "drivers") as the shipper finds them, and his
// usual cars: UsualCarApiService's paths (Waybill/DefaultConfig, Waybill/AssignedDriver/LastTime,
// Driver/QueryByPhoneNumber; Waybill/Order/Entrust/Detail is EntrustArea's), WaybillApiService's Driver/* and
// UsualCar/Add|Delete|UpdateRemark, and PersonalApiService's UsualCar/List, which lists what those keep in
// u.list("usualCars") ({driverUserId, remark, addTime}).
package backend;

import backend.StubServer.Fail;
import backend.StubServer.Req;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

class UsualCarArea {

    static void register(StubServer s) {
        Store st = s.store;
        s.on("UsualCar/Add", r -> {
            JSONObject d = Waybills.driverOf(st, r.str("id"));
            if (Waybills.usualCar(r.user, r.str("id")) != null) {
                throw new Fail("该车主已是您的熟车");
            }
            JSONObject c = new JSONObject(true);
            c.put("driverUserId", d.getString("driverUserId"));
            c.put("remark", "");
            c.put("addTime", Waybills.now());
            Waybills.usualCars(r.user).add(c);
            return null;
        });
        s.on("UsualCar/Delete", r -> {
            Waybills.usualCars(r.user).remove(usual(r, r.str("id")));
            return null;
        });
        s.on("UsualCar/UpdateRemark", r -> {
            usual(r, r.str("driverUserId")).put("remark", r.str("remark"));
            return null;
        });
        s.on("UsualCar/List", r -> {
            String name = r.str("trueName");
            List<JSONObject> drivers = Waybills.select(Waybills.usualCars(r.user), c -> true).stream()
                    .map(c -> Waybills.driver(st, c.getString("driverUserId")))
                    .filter(found(r).and(d -> d.getString("driverName").contains(name)))
                    .map(d -> Waybills.car(st, r, d)).collect(Collectors.toList());
            return Waybills.page(drivers, r);
        });
        s.on("Driver/List", r -> Waybills.page(st.seedList("drivers").stream().map(o -> (JSONObject) o)
                .filter(found(r)).map(d -> Waybills.car(st, r, d)).collect(Collectors.toList()), r));
        s.on("Driver/QueryByPhoneNumber", r -> Waybills.page(st.seedList("drivers").stream().map(o -> (JSONObject) o)
                .filter(d -> d.getString("driverTelephone").equals(r.str("mobile")))
                .map(d -> Waybills.car(st, r, d)).collect(Collectors.toList()), r));
        s.on("Driver/InvitedList", r -> Waybills.page(r.user.<String>list("assignedDrivers").stream()
                .map(id -> Waybills.car(st, r, Waybills.driver(st, id))).collect(Collectors.toList()), r));
        s.on("Driver/Details", r -> {
            JSONObject d = Waybills.driverOf(st, r.str("id"));
            JSONObject c = Waybills.pick(d, "driverUserId", "driverName", "driverTelephone", "driverImageUrl",
                    "carLicenseNumber", "registerDate", "orderTotal", "excellentRatio");
            JSONObject usual = Waybills.usualCar(r.user, d.getString("driverUserId"));
            c.put("isUsualCar", usual == null ? 0 : 1);
            c.put("remark", usual == null ? "" : usual.getString("remark"));
            JSONArray lines = new JSONArray();
            for (Object o : d.getJSONArray("usualLineList")) {
                JSONObject l = (JSONObject) o;
                JSONObject line = new JSONObject(true);
                line.put("fromPlace", l.getString("fromProvince") + Waybills.str(l.getString("fromCity")));
                line.put("targetPlace", l.getString("targetProvince") + Waybills.str(l.getString("targetCity")));
                line.put("carLength", d.getString("carLength"));
                line.put("carModel", d.getString("carModel"));
                lines.add(line);
            }
            c.put("usualLineList", lines);
            return c;
        });
        s.on("Waybill/AssignedDriver/LastTime", r -> {
            JSONArray last = (JSONArray) r.user.data.getOrDefault("lastAssigned", new JSONArray());
            JSONObject d = new JSONObject(true);
            d.put("list", last.stream().map(id -> Waybills.car(st, r, Waybills.driver(st, String.valueOf(id))))
                    .collect(Collectors.toList()));
            return d;
        });
        s.on("Waybill/DefaultConfig", r -> {
            JSONObject d = Waybills.pick(Waybills.defaults(st), "assignedMaxCount", "driverDeposit", "automaticOffTime");
            d.put("loadingTime", Waybills.today());
            List<JSONObject> mine = Waybills.waybills(r.user);
            JSONObject last = mine.isEmpty() ? null : mine.get(mine.size() - 1);
            JSONObject area = (JSONObject) r.user.data.get("area");
            for (String side : new String[]{"from", "target"}) {
                for (String part : new String[]{"Province", "City", "District"}) {
                    String v = last != null ? last.getString(side + part)
                            : side.equals("from") && area != null ? area.getString(part.toLowerCase()) : "";
                    d.put(side + part, Waybills.str(v));
                }
            }
            return d;
        });
    }

    private static JSONObject usual(Req r, String driverId) {
        JSONObject c = Waybills.usualCar(r.user, driverId);
        if (c == null) {
            throw new Fail("该车主不是您的熟车");
        }
        return c;
    }

    /** The posted search (FindCarPostBean / UsualCarPostBean): route, car lengths and models, phone, plate. */
    private static Predicate<JSONObject> found(Req r) {
        JSONObject from = r.body.getJSONObject("fromPlace"), to = r.body.getJSONObject("targetPlace");
        JSONArray lengths = r.body.getJSONArray("carLengthList"), models = r.body.getJSONArray("carModelList");
        String mobile = r.str("mobile"), plate = r.str("carLicenseNumber");
        return d -> Waybills.driverOn(d, from, "from") && Waybills.driverOn(d, to, "target")
                && Waybills.wanted(lengths, d.getString("carLength")) && Waybills.wanted(models, d.getString("carModel"))
                && d.getString("driverTelephone").contains(mobile) && d.getString("carLicenseNumber").contains(plate.toUpperCase());
    }
}
