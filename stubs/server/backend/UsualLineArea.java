// Part of the backend stand-in (see StubServer): the shipper's usual routes (WaybillApiService's
// Waybill/UsualLine/*), kept in u.list("usualLines") as {id, fromArea:[RouteBean], targetArea, carLength:[..],
// carModel:[..], listen}.
package backend;

import backend.StubServer.Fail;
import backend.StubServer.Req;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.stream.Collectors;

class UsualLineArea {

    static void register(StubServer s) {
        Store st = s.store;
        s.on("Waybill/UsualLine/List", r -> {
            JSONArray rows = new JSONArray();
            for (JSONObject l : lines(r.user)) {
                JSONObject d = new JSONObject(true);
                d.put("id", l.getString("id"));
                d.put("fromPlace", places(l.getJSONArray("fromArea")));
                d.put("targetPlace", places(l.getJSONArray("targetArea")));
                d.put("carLength", joined(l.getJSONArray("carLength")));
                d.put("carModel", joined(l.getJSONArray("carModel")));
                d.put("listen", l.getString("listen"));
                rows.add(d);
            }
            return rows;
        });
        s.on("Waybill/UsualLine/Add", r -> {
            JSONObject l = fill(r, new JSONObject(true));
            l.put("id", st.nextId());
            l.put("listen", "1");
            lines(r.user).add(l);
            return null;
        });
        s.on("Waybill/UsualLine/Edit", r -> {
            fill(r, line(r));
            return null;
        });
        s.on("Waybill/UsualLine/Detail", r -> {
            JSONObject d = Waybills.pick(line(r), "id", "fromArea", "targetArea");
            d.put("carLength", joined(line(r).getJSONArray("carLength")).split("/"));
            d.put("carModel", joined(line(r).getJSONArray("carModel")).split("/"));
            return d;
        });
        s.on("Waybill/UsualLine/EditListen", r -> {
            line(r).put("listen", r.body.getIntValue("listen") == 1 ? "1" : "0");
            return null;
        });
        s.on("Waybill/UsualLine/Delete", r -> {
            lines(r.user).remove(line(r));
            return null;
        });
    }

    private static List<JSONObject> lines(Store.User u) {
        return u.list("usualLines");
    }

    private static JSONObject line(Req r) {
        for (JSONObject l : lines(r.user)) {
            if (l.getString("id").equals(r.str("id"))) {
                return l;
            }
        }
        throw new Fail("线路不存在");
    }

    private static JSONObject fill(Req r, JSONObject l) {
        JSONArray from = r.body.getJSONArray("fromArea"), to = r.body.getJSONArray("targetArea");
        if (from == null || from.isEmpty()) {
            throw new Fail("请添加出发地");
        }
        if (to == null || to.isEmpty()) {
            throw new Fail("请添加目的地");
        }
        if (from.size() > 3 || to.size() > 3) {
            throw new Fail("出发地和目的地最多各选3个");
        }
        l.put("fromArea", from);
        l.put("targetArea", to);
        l.put("carLength", list(r.body.getJSONArray("carLength")));
        l.put("carModel", list(r.body.getJSONArray("carModel")));
        return l;
    }

    /** The posted values without "不限" (which means any). */
    private static JSONArray list(JSONArray a) {
        JSONArray out = new JSONArray();
        if (a != null) {
            a.stream().map(String::valueOf).filter(v -> !v.isEmpty() && !v.contains("不限")).forEach(out::add);
        }
        return out;
    }

    private static String joined(JSONArray a) {
        return a.isEmpty() ? "不限" : a.stream().map(String::valueOf).collect(Collectors.joining("/"));
    }

    private static String places(JSONArray areas) {
        return areas.stream().map(o -> {
            JSONObject a = (JSONObject) o;
            String city = a.getString("city"), district = a.getString("district");
            return Waybills.blank(city) ? a.getString("province") : city + Waybills.str(district);
        }).collect(Collectors.joining("/"));
    }
}
