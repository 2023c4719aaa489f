// Part of the backend stand-in (see StubServer): what the waybill areas share: the stored goods/waybill records,
// the seed drivers and goods of other shippers, paging, route matching and the display texts the beans read.
//
// A user's goods entry and the waybill made from it are one record (u.list("waybills")), with the app's JSON
// names: the posted WaybillInfoAddBean fields, then mainStatus "1" 发布中 / "2" 签订中 / "3" 运输中 / "4" 完结,
// subStatus "100" (published), 200 taken, 300 e-waybill sent, 400 signed, 401 loaded, 402 load confirmed,
// 500 arrived, 600 arrival confirmed, 700 done; cancelStatus "1" = cancelled (线下交易).
package backend;

import backend.StubServer.Fail;
import backend.StubServer.Req;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

class Waybills {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String today() {
        return LocalDate.now().format(DAY);
    }

    static List<JSONObject> waybills(Store.User u) {
        return u.list("waybills");
    }

    /** The user's own record with this id. */
    static JSONObject mine(Req r, String id) {
        for (JSONObject w : waybills(r.user)) {
            if (w.getString("id").equals(id)) {
                return w;
            }
        }
        throw new Fail("运单不存在");
    }

    /** The user who owns the record with this id, or null. */
    static Store.User owner(Store st, String id) {
        for (Store.User u : st.usersByMobile.values()) {
            for (JSONObject w : waybills(u)) {
                if (w.getString("id").equals(id)) {
                    return u;
                }
            }
        }
        return null;
    }

    static String main(JSONObject w) {
        return w.getString("mainStatus");
    }

    static String sub(JSONObject w) {
        return w.getString("subStatus");
    }

    /** A published entry that no driver took within automaticOffTime hours of its last refresh is off the shelf. */
    static boolean offline(Store st, JSONObject w) {
        if (!"1".equals(main(w))) {
            return false;
        }
        long hours = defaults(st).getLongValue("automaticOffTime");
        return LocalDateTime.parse(w.getString("refreshTime"), TIME).plusHours(hours).isBefore(LocalDateTime.now());
    }

    static boolean published(Store st, JSONObject w) {
        return "1".equals(main(w)) && !offline(st, w);
    }

    static JSONObject defaults(Store st) {
        return st.seed.getJSONObject("waybillDefaults");
    }

    /** Newest first, filtered. */
    static List<JSONObject> select(List<JSONObject> all, Predicate<JSONObject> p) {
        List<JSONObject> out = all.stream().filter(p).collect(Collectors.toList());
        Collections.reverse(out);
        return out;
    }

    /** One page as {totalCount, currentCount, list}. */
    static JSONObject page(List<JSONObject> all, Req r) {
        int from = Math.min((r.page() - 1) * r.size(), all.size());
        List<JSONObject> rows = all.subList(from, Math.min(from + r.size(), all.size()));
        JSONObject d = new JSONObject(true);
        d.put("totalCount", all.size());
        d.put("currentCount", rows.size());
        d.put("list", new ArrayList<>(rows));
        return d;
    }

    static JSONObject pick(JSONObject from, String... keys) {
        JSONObject d = new JSONObject(true);
        for (String k : keys) {
            d.put(k, from.get(k));
        }
        return d;
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    // ---- display texts ----

    /** "苏州市吴中区", or the province when no city was chosen. */
    static String place(JSONObject w, String side) {
        String city = w.getString(side + "City");
        return (blank(city) ? str(w.getString(side + "Province")) : city) + str(w.getString(side + "District"));
    }

    static String carLength(JSONObject w) {
        JSONArray a = w.getJSONArray("carLengths");
        return a == null || a.isEmpty() ? "不限" : a.stream().map(x -> x + "米").collect(Collectors.joining("/"));
    }

    static String carModel(JSONObject w) {
        JSONArray a = w.getJSONArray("carModels");
        return a == null || a.isEmpty() ? "不限" : a.stream().map(String::valueOf).collect(Collectors.joining("/"));
    }

    static String range(String min, String max, String unit) {
        if (blank(min) && blank(max)) {
            return "";
        }
        return (blank(min) ? max : blank(max) ? min : min + "~" + max) + unit;
    }

    static String weight(JSONObject w) {
        return range(w.getString("goodsWeightMin"), w.getString("goodsWeightMax"), "吨");
    }

    static String volume(JSONObject w) {
        return range(w.getString("goodsVolumeMin"), w.getString("goodsVolumeMax"), "方");
    }

    /** OSS keys become addresses of the stand-in's bucket; full addresses stay. */
    static String imageUrl(String key) {
        return blank(key) || key.startsWith("http") ? key : "{server}" + Oss.BUCKET + "/" + key;
    }

    // ---- the shipper (a registered user) ----

    static String shipperName(Store.User u) {
        String name = u.profile.getString("trueName");
        return blank(name) ? u.mobile : name;
    }

    /** Trades the shipper finished on the platform. */
    static long orderTotal(Store.User u) {
        return waybills(u).stream().filter(w -> "4".equals(main(w)) && "0".equals(w.getString("cancelStatus"))).count();
    }

    // ---- routes ----

    /** A picked place (RouteBean: province, city, district; blank = whole) covers the given place. */
    static boolean covers(JSONObject pick, String province, String city, String district) {
        return same(pick.getString("province"), province) && same(pick.getString("city"), city)
                && same(pick.getString("district"), district);
    }

    private static boolean same(String picked, String value) {
        return blank(picked) || picked.equals(value);
    }

    /** No picks, or one of them covers the record's side ("from" / "target"). */
    static boolean onRoute(JSONArray picks, JSONObject w, String side) {
        if (picks == null || picks.isEmpty()) {
            return true;
        }
        for (int i = 0; i < picks.size(); i++) {
            if (covers(picks.getJSONObject(i), w.getString(side + "Province"), w.getString(side + "City"),
                    w.getString(side + "District"))) {
                return true;
            }
        }
        return false;
    }

    /** No wish (or "不限"), or the offered value is among the wishes; lengths compare without "米". */
    static boolean wanted(JSONArray wishes, String offered) {
        if (wishes == null || wishes.isEmpty() || wishes.contains("不限")) {
            return true;
        }
        for (Object o : wishes) {
            if (String.valueOf(o).replace("米", "").equals(offered.replace("米", ""))) {
                return true;
            }
        }
        return false;
    }

    /** The goods' car needs ("不限" = any) meet the wished lengths/models. */
    static boolean wantedAny(JSONArray wishes, JSONArray needs) {
        if (needs == null || needs.isEmpty()) {
            return true;
        }
        for (Object o : needs) {
            if (wanted(wishes, String.valueOf(o))) {
                return true;
            }
        }
        return false;
    }

    // ---- drivers (seed) ----

    static JSONObject driver(Store st, String id) {
        for (Object o : st.seedList("drivers")) {
            JSONObject d = (JSONObject) o;
            if (d.getString("driverUserId").equals(id)) {
                return d;
            }
        }
        return null;
    }

    static JSONObject driverOf(Store st, String id) {
        JSONObject d = driver(st, id);
        if (d == null) {
            throw new Fail("车主不存在");
        }
        return d;
    }

    static List<JSONObject> usualCars(Store.User u) {
        return u.list("usualCars");
    }

    static JSONObject usualCar(Store.User u, String driverId) {
        for (JSONObject c : usualCars(u)) {
            if (c.getString("driverUserId").equals(driverId)) {
                return c;
            }
        }
        return null;
    }

    /** A driver as FindCarListBean.CarEntity reads him, with the distance from the posted position. */
    static JSONObject car(Store st, Req r, JSONObject d) {
        JSONObject c = pick(d, "driverUserId", "driverName", "driverTelephone", "driverImageUrl", "carLicenseNumber",
                "carLength", "carModel", "orderTotal", "excellentRatio");
        c.put("locateTime", locateTime(d));
        c.put("distance", distance(r, d));
        c.put("isUsualCar", usualCar(r.user, d.getString("driverUserId")) == null ? 0 : 1);
        c.put("check", false);
        return c;
    }

    static String locateTime(JSONObject d) {
        int m = d.getIntValue("locateMinutesAgo");
        return m < 60 ? m + "分钟前" : m / 60 + "小时前";
    }

    /** Great-circle distance from the posted latitude/longitude; "" while the phone has no fix. */
    static String distance(Req r, JSONObject d) {
        double lat = parse(r.str("latitude")), lng = parse(r.str("longitude"));
        if (lat == 0 && lng == 0) {
            return "";
        }
        double p1 = Math.toRadians(lat), p2 = Math.toRadians(d.getDoubleValue("latitude"));
        double dp = p2 - p1, dl = Math.toRadians(d.getDoubleValue("longitude") - lng);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        double km = 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return km < 1 ? Math.round(km * 1000) + "米" : String.format("%.1f公里", km);
    }

    static double parse(String s) {
        try {
            return blank(s) ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Routes a driver runs as places: his position and each usual line's start, or each line's end. */
    static boolean driverOn(JSONObject d, JSONObject pick, String side) {
        if (pick == null || (blank(pick.getString("province")))) {
            return true;
        }
        if (side.equals("from") && covers(pick, d.getString("province"), d.getString("city"), d.getString("district"))) {
            return true;
        }
        JSONArray lines = d.getJSONArray("usualLineList");
        for (int i = 0; i < lines.size(); i++) {
            JSONObject l = lines.getJSONObject(i);
            if (covers(pick, l.getString(side + "Province"), l.getString(side + "City"), "")) {
                return true;
            }
        }
        return false;
    }
}
