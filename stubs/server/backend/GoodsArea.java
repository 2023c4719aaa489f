// Part of the backend stand-in (see StubServer): the goods a shipper publishes (WaybillApiService's Waybill/Info/*,
// Waybill/OneStep), the goods hall of all shippers (registered users plus the seed's "otherGoods"), usual
// supplies (Waybill/Usual/*, kept in u.list("usualWaybills") with the WaybillUsualBean names that LayoutArea's
// Waybill/Usual/List returns) and the pick lists (Waybill/Param/*: seed "waybillParams" plus the user's own).
package backend;

import backend.StubServer.Fail;
import backend.StubServer.Req;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

class GoodsArea {

    static final String[] GOODS_KEYS = {"fromProvince", "fromCity", "fromDistrict", "targetProvince", "targetCity",
            "targetDistrict", "goodsType", "carLengths", "carModels", "goodsWeightMin", "goodsWeightMax",
            "goodsVolumeMin", "goodsVolumeMax", "loadingTime", "driverDeposit", "handingType", "payType",
            "goodsFreight", "shipperRemark", "waybillInfoType", "companyId", "factoryId", "transportEnterpriseId"};

    static void register(StubServer s) {
        Store st = s.store;
        s.on("Waybill/Info/Add", r -> {
            JSONObject w = goods(st, r);
            w.put("addFrom", "0");
            w.put("isEntrust", "false");
            return publish(st, r.user, w);
        });
        s.on("Waybill/Info/Refresh", r -> {
            JSONObject w = Waybills.mine(r, r.str("id"));
            if (!"1".equals(Waybills.main(w))) {
                throw new Fail("只有发布中的货源可以刷新");
            }
            w.put("refreshTime", Waybills.now());
            return w.getString("refreshTime");
        });
        s.on("Waybill/Info/Look", r -> {
            Hall h = hall(st, r.str("id"));
            List<String> looked = r.user.list("lookedGoods");
            if (h.owner != r.user && !looked.contains(h.goods.getString("id"))) {
                if ("1".equals(h.goods.getString("assignedToDriver"))) {
                    throw new Fail("该货源已指派车主，无法查看");
                }
                int cost = st.seed.getJSONObject("config").getIntValue("viewWaybillInfoDeductionIntegral");
                int score = r.user.profile.getIntValue("score");
                if (score < cost) {
                    throw new Fail("积分不足，无法查看货源信息");
                }
                r.user.profile.put("score", String.valueOf(score - cost));
                looked.add(h.goods.getString("id"));
            }
            return h.telephone();
        });
        s.on("Waybill/Info/Contact", r -> {
            Hall h = hall(st, r.str("id"));
            List<String> contacted = r.user.list("contactedGoods");
            if (h.owner != r.user && !contacted.contains(h.goods.getString("id"))) {
                contacted.add(h.goods.getString("id"));
            }
            return null;
        });
        s.on("Waybill/Info/Shipper/List", r -> {
            JSONArray from = r.body.getJSONArray("fromLocationList"), to = r.body.getJSONArray("targetLocationList");
            JSONArray lengths = r.body.getJSONArray("carLengthList"), models = r.body.getJSONArray("carModelList");
            String type = r.str("waybillInfoType");
            List<JSONObject> rows = halls(st).stream()
                    .filter(h -> Waybills.onRoute(from, h.goods, "from") && Waybills.onRoute(to, h.goods, "target"))
                    .filter(h -> Waybills.wantedAny(lengths, h.goods.getJSONArray("carLengths"))
                            && Waybills.wantedAny(models, h.goods.getJSONArray("carModels")))
                    .filter(h -> type.isEmpty() || type.equals("1") == (h.goods.getIntValue("waybillInfoType") == 1))
                    .sorted(Comparator.comparing((Hall h) -> h.goods.getString("refreshTime")).reversed())
                    .map(h -> h.row(r.user))
                    .collect(Collectors.toList());
            return Waybills.page(rows, r);
        });
        s.on("Waybill/Info/Shipper/Details", r -> {
            String id = r.str("id");
            for (JSONObject w : Waybills.waybills(r.user)) {
                if (w.getString("id").equals(id)) {
                    return new Hall(w, r.user).detail(st);
                }
            }
            return hall(st, id).detail(st);
        });
        s.on("Waybill/OneStep", r -> form(st, Waybills.mine(r, r.str("id"))));

        s.on("Waybill/Usual/Add", r -> {
            JSONObject u = usual(r, new JSONObject(true));
            u.put("id", st.nextId());
            r.user.list("usualWaybills").add(u);
            return null;
        });
        s.on("Waybill/Usual/Update", r -> {
            usual(r, usualOf(r));
            return null;
        });
        s.on("Waybill/Usual/Details", r -> form(st, usualOf(r)));

        s.on("Waybill/Param/List", r -> {
            String type = r.str("paramType");
            JSONArray list = new JSONArray();
            JSONArray builtIn = st.seed.getJSONObject("waybillParams").getJSONArray(type);
            for (int i = 0; builtIn != null && i < builtIn.size(); i++) {
                list.add(param("0", builtIn.getString(i)));
            }
            for (JSONObject p : r.user.<JSONObject>list("waybillParams")) {
                if (p.getString("paramType").equals(type)) {
                    list.add(param(p.getString("paramId"), p.getString("paramValue")));
                }
            }
            JSONObject d = new JSONObject();
            d.put("list", list);
            return d;
        });
        s.on("Waybill/Param/Add", r -> {
            String type = r.str("paramType"), value = r.str("paramValue");
            if (value.isEmpty()) {
                throw new Fail("请输入内容");
            }
            JSONArray builtIn = st.seed.getJSONObject("waybillParams").getJSONArray(type);
            boolean taken = builtIn != null && builtIn.contains(value) || r.user.<JSONObject>list("waybillParams").stream()
                    .anyMatch(p -> p.getString("paramType").equals(type) && p.getString("paramValue").equals(value));
            if (taken) {
                throw new Fail("“" + value + "”已存在");
            }
            JSONObject p = new JSONObject(true);
            p.put("paramId", st.nextId());
            p.put("paramType", type);
            p.put("paramValue", value);
            r.user.list("waybillParams").add(p);
            return null;
        });
        s.on("Waybill/Param/Delete", r -> {
            String id = r.str("id");
            if (id.equals("0")) {
                throw new Fail("系统默认选项不能删除");
            }
            if (!r.user.<JSONObject>list("waybillParams").removeIf(p -> p.getString("paramId").equals(id))) {
                throw new Fail("该选项不存在");
            }
            return null;
        });
    }

    /** The posted goods (WaybillInfoAddBean) checked, as a new record. */
    static JSONObject goods(Store st, Req r) {
        JSONObject w = posted(r, new JSONObject(true));
        if (Waybills.blank(w.getString("fromProvince")) || Waybills.blank(w.getString("targetProvince"))) {
            throw new Fail("请选择出发地和目的地");
        }
        if (Waybills.blank(w.getString("loadingTime"))) {
            throw new Fail("请选择装货时间");
        }
        if ("2".equals(w.getString("waybillInfoType")) && EntrustArea.signedCompany(st, r.user, w.getString("companyId")) == null) {
            throw new Fail("请选择所属企业");
        }
        assign(st, w, r.str("assignedToDriver"), r.body.getJSONArray("driverUserIdList"));
        return w;
    }

    /** The posted WaybillInfoAddBean fields: texts ("" when unset) and the car length/model lists. */
    private static JSONObject posted(Req r, JSONObject w) {
        for (String k : GOODS_KEYS) {
            w.put(k, k.startsWith("car") ? r.body.getJSONArray(k) == null ? new JSONArray() : r.body.getJSONArray(k) : r.str(k));
        }
        w.put("waybillInfoType", String.valueOf(r.body.getIntValue("waybillInfoType")));
        return w;
    }

    static void assign(Store st, JSONObject w, String assigned, JSONArray drivers) {
        boolean yes = "1".equals(assigned);
        if (yes) {
            int max = Waybills.defaults(st).getIntValue("assignedMaxCount");
            if (drivers == null || drivers.isEmpty()) {
                throw new Fail("请选择要指派的车主");
            }
            if (drivers.size() > max) {
                throw new Fail("最多只能指派" + max + "位车主");
            }
            for (Object id : drivers) {
                Waybills.driverOf(st, String.valueOf(id));
            }
        }
        w.put("assignedToDriver", yes ? "1" : "0");
        w.put("driverUserIdList", yes ? drivers : new JSONArray());
    }

    /** Stores a checked record as published now and answers its id. */
    static String publish(Store st, Store.User u, JSONObject w) {
        String id = st.nextId();
        w.put("id", id);
        w.put("waybillNo", "YD" + LocalDate.now().format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE) + id);
        w.put("createTime", Waybills.now());
        w.put("refreshTime", w.getString("createTime"));
        w.put("mainStatus", "1");
        w.put("subStatus", "100");
        w.put("cancelStatus", "0");
        w.put("contacts", new JSONArray());
        w.put("shipperEvaluated", "0");
        Waybills.waybills(u).add(w);
        if ("1".equals(w.getString("assignedToDriver"))) {
            u.data.put("lastAssigned", w.getJSONArray("driverUserIdList"));
            List<String> invited = u.list("assignedDrivers");
            for (Object d : w.getJSONArray("driverUserIdList")) {
                invited.remove(String.valueOf(d));
                invited.add(0, String.valueOf(d));
            }
        }
        return id;
    }

    private static JSONObject usualOf(Req r) {
        for (JSONObject u : r.user.<JSONObject>list("usualWaybills")) {
            if (u.getString("id").equals(r.str("id"))) {
                return u;
            }
        }
        throw new Fail("常发货源不存在");
    }

    /** A usual supply from the posted form, with the texts its list rows show. */
    private static JSONObject usual(Req r, JSONObject u) {
        posted(r, u);
        if (Waybills.blank(u.getString("fromProvince")) || Waybills.blank(u.getString("targetProvince"))) {
            throw new Fail("请选择出发地和目的地!");
        }
        u.put("fromPlace", Waybills.place(u, "from"));
        u.put("targetPlace", Waybills.place(u, "target"));
        u.put("carLength", Waybills.carLength(u));
        u.put("carModel", Waybills.carModel(u));
        return u;
    }

    /** A record as the delivery form reads it (GoodsDetailCBean). */
    static JSONObject form(Store st, JSONObject w) {
        JSONObject d = Waybills.pick(w, GOODS_KEYS);
        d.put("id", w.getString("id"));
        d.put("fromPlace", Waybills.place(w, "from"));
        d.put("targetPlace", Waybills.place(w, "target"));
        d.put("carLength", Waybills.carLength(w));
        d.put("carModel", Waybills.carModel(w));
        d.put("waybillInfoType", w.getIntValue("waybillInfoType"));
        d.put("addFrom", w.getString("addFrom"));
        JSONObject company = EntrustArea.company(st, w.getString("companyId"));
        d.put("companyName", company == null ? "" : company.getString("companyName"));
        JSONArray factories = company == null ? new JSONArray() : company.getJSONArray("factoryList");
        d.put("factoryList", factories);
        d.put("factoryName", "");
        for (int i = 0; i < factories.size(); i++) {
            if (factories.getJSONObject(i).getString("id").equals(w.getString("factoryId"))) {
                d.put("factoryName", factories.getJSONObject(i).getString("name"));
            }
        }
        JSONObject te = EntrustArea.transportEnterprise(st, w.getString("transportEnterpriseId"));
        d.put("isTransportEnterprise", te == null ? "0" : "1");
        d.put("waybillTransportEnterprise", te == null ? null : EntrustArea.enterpriseRef(te));
        return d;
    }

    private static JSONObject param(String id, String value) {
        JSONObject p = new JSONObject(true);
        p.put("paramId", id);
        p.put("paramValue", value);
        p.put("check", false);
        return p;
    }

    /** A goods entry of the hall with its shipper: a registered user, or (owner null) a seed shipper. */
    static class Hall {
        final JSONObject goods;
        final Store.User owner;

        Hall(JSONObject goods, Store.User owner) {
            this.goods = goods;
            this.owner = owner;
        }

        String telephone() {
            return owner == null ? goods.getString("shipperTelephone") : owner.mobile;
        }

        JSONObject shipper() {
            if (owner == null) {
                return Waybills.pick(goods, "shipperName", "shipperImageUrl", "shipperTelephone", "companyName",
                        "orderTotal", "creditLevel", "excellentRatio", "authStatus", "shipperUserId");
            }
            JSONObject p = owner.profile;
            JSONObject d = new JSONObject(true);
            d.put("shipperName", Waybills.shipperName(owner));
            d.put("shipperImageUrl", p.getString("headImageUrl"));
            d.put("shipperTelephone", owner.mobile);
            d.put("companyName", p.getString("companyName"));
            d.put("orderTotal", String.valueOf(Waybills.orderTotal(owner)));
            d.put("excellentRatio", "");
            d.put("authStatus", p.getString("authStatus"));
            d.put("shipperUserId", owner.id);
            return d;
        }

        /** A row of the goods hall (GoodsListBean.Goods) as the user sees it. */
        JSONObject row(Store.User viewer) {
            JSONObject d = Waybills.pick(goods, "id", "backgroundIcon", "backgroundColor", "loadingTime", "refreshTime", "addFrom");
            JSONObject sh = shipper();
            boolean mine = owner == viewer;
            boolean looked = viewer.<String>list("lookedGoods").contains(goods.getString("id"));
            d.put("waybillInfoType", goods.getIntValue("waybillInfoType"));
            d.put("shipperImageUrl", sh.getString("shipperImageUrl"));
            d.put("shipperName", sh.getString("shipperName"));
            d.put("fromPlace", Waybills.place(goods, "from"));
            d.put("targetPlace", Waybills.place(goods, "target"));
            d.put("carLength", Waybills.carLength(goods));
            d.put("carModel", Waybills.carModel(goods));
            d.put("orderTotal", sh.getString("orderTotal"));
            d.put("excellentRatio", sh.getString("excellentRatio"));
            d.put("assignedToDriver", goods.getIntValue("assignedToDriver"));
            d.put("isMine", mine ? 1 : 0);
            d.put("lookStatus", looked);
            d.put("shipperTelephone", mine || looked ? telephone() : "");
            return d;
        }

        /** The goods detail (GoodsDetailBean). */
        JSONObject detail(Store st) {
            JSONObject d = Waybills.pick(goods, "id", "waybillNo", "backgroundIcon", "goodsName", "handingType", "payType",
                    "goodsType", "loadingTime", "goodsFreight", "driverDeposit", "shipperRemark", "assignedToDriver");
            d.putAll(shipper());
            if (owner != null) {
                d.put("creditLevel", PersonalArea.creditLevel(st, owner.profile.getIntValue("credit")).getString("name"));
            }
            d.put("waybillInfoType", goods.getIntValue("waybillInfoType"));
            d.put("fromPlace", Waybills.place(goods, "from"));
            d.put("targetPlace", Waybills.place(goods, "target"));
            d.put("carLength", Waybills.carLength(goods));
            d.put("carModel", Waybills.carModel(goods));
            d.put("goodsWeight", Waybills.weight(goods));
            d.put("goodsVolume", Waybills.volume(goods));
            JSONArray cars = new JSONArray();
            JSONArray ids = goods.getJSONArray("driverUserIdList");
            for (int i = 0; ids != null && i < ids.size(); i++) {
                JSONObject driver = Waybills.driver(st, ids.getString(i));
                if (driver != null) {
                    cars.add(Waybills.pick(driver, "driverUserId", "driverName", "driverTelephone", "driverImageUrl",
                            "carLicenseNumber", "carLength", "carModel", "orderTotal", "excellentRatio"));
                }
            }
            d.put("assignedCar", cars);
            return d;
        }
    }

    /** Every goods entry on show: the registered users' published ones and the seed shippers'. */
    static List<Hall> halls(Store st) {
        List<Hall> all = new ArrayList<>();
        for (Store.User u : st.usersByMobile.values()) {
            for (JSONObject w : Waybills.waybills(u)) {
                if (Waybills.published(st, w)) {
                    all.add(new Hall(w, u));
                }
            }
        }
        for (Object o : st.seedList("otherGoods")) {
            JSONObject g = (JSONObject) ((JSONObject) o).clone();
            g.put("refreshTime", LocalDateTime.now().minusMinutes(g.getIntValue("minutesAgo")).format(Waybills.TIME));
            g.put("loadingTime", LocalDate.now().plusDays(g.getIntValue("loadingDaysAhead")).format(Waybills.DAY));
            g.put("waybillNo", "YD" + g.getString("id"));
            all.add(new Hall(g, null));
        }
        return all;
    }

    static Hall hall(Store st, String id) {
        for (Hall h : halls(st)) {
            if (h.goods.getString("id").equals(id)) {
                return h;
            }
        }
        throw new Fail("货源不存在或已下架");
    }
}
