// Part of the backend stand-in (see StubServer): companies that ask the shipper to be their bailor (Bailor/*),
// the goods they entrust him to publish (Waybill/Order/Entrust/*), their transport enterprises and the
// consignment sheet (ShippingOrder/Detail). Companies, enterprises and entrusts are seed data
// ("signingCompanies", "transportEnterprises", "entrusts"); each user gets a pending request from every seed
// company (u.list("bailors")) and becomes a bailor (profile isBailor) once he agrees to one.
package backend;

import backend.StubServer.Fail;
import backend.StubServer.Req;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

class EntrustArea {

    static void register(StubServer s) {
        Store st = s.store;
        s.on("Bailor/List", r -> {
            String status = r.str("status"), name = r.str("companyName");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject b : bailors(st, r.user)) {
                JSONObject c = company(st, b.getString("companyId"));
                if ((status.isEmpty() || status.equals(b.getString("status"))) && c.getString("companyName").contains(name)) {
                    JSONObject d = Waybills.pick(b, "id", "status", "toCompanyRemark");
                    d.put("companyName", c.getString("companyName"));
                    d.put("companyLogo", c.getString("companyLogo"));
                    rows.add(d);
                }
            }
            return Waybills.page(rows, r);
        });
        s.on("Bailor/Agree", r -> answer(r, bailor(st, r), "1"));
        s.on("Bailor/Refuse", r -> answer(r, bailor(st, r), "-1"));
        s.on("Bailor/Update/Remark", r -> {
            bailor(st, r).put("toCompanyRemark", r.str("remark"));
            return null;
        });
        s.on("Bailor/SigningCompany", r -> signed(st, r.user).stream()
                .map(c -> Waybills.pick(c, "companyId", "companyName", "companyType", "factoryList")).collect(Collectors.toList()));
        s.on("Bailor/TransportEnterpriseList", r -> {
            JSONObject c = signedCompany(st, r.user, r.str("companyId"));
            if (c == null) {
                throw new Fail("请选择所属企业");
            }
            return enterprises(st, c).stream().map(t -> Waybills.pick(t, "id", "name", "socialCreditCode")).collect(Collectors.toList());
        });
        s.on("Check/UserAccount/TransportEnterpriseStatus", r ->
                signed(st, r.user).stream().anyMatch(c -> !enterprises(st, c).isEmpty()) ? "1" : "0");
        s.on("Waybill/Order/Entrust/List", r -> {
            List<JSONObject> rows = unreleased(st, r.user).stream().map(e -> {
                JSONObject d = Waybills.pick(e, "id", "goodsType", "fromDistrict", "targetDistrict", "entrustMobile");
                d.put("fromCity", Waybills.blank(e.getString("fromCity")) ? e.getString("fromProvince") : e.getString("fromCity"));
                d.put("targetCity", Waybills.blank(e.getString("targetCity")) ? e.getString("targetProvince") : e.getString("targetCity"));
                d.put("goodsWeight", Waybills.weight(e));
                d.put("goodsVolume", Waybills.volume(e));
                d.put("carLength", Waybills.carLength(e));
                d.put("carModel", Waybills.carModel(e));
                d.put("createTime", e.getString("createTime"));
                d.put("entrustTelephone", e.getString("entrustMobile"));
                d.put("isEntrust", "true");
                d.put("addFrom", "1");
                d.put("assignedToDriver", "0");
                d.put("contactTotalCount", "0");
                d.put("subStatus", "");
                return d;
            }).collect(Collectors.toList());
            java.util.Collections.reverse(rows);
            return Waybills.page(rows, r);
        });
        s.on("Waybill/Order/Entrust/Detail", r -> {
            JSONObject e = visible(st, r.user, r.str("id"));
            JSONObject c = company(st, e.getString("companyId"));
            JSONObject d = Waybills.pick(e, "id", "waybillNo", "factoryName", "goodsType", "goodsName", "consigneeName",
                    "consigneeCompanyName", "consigneeTelephone", "loadingTime", "loadingAddress", "unloadingTime",
                    "unloadingAddress", "handingType", "driverDeposit", "goodsFreight", "payType", "shipperRemark",
                    "entrustAvatar", "entrustName", "entrustMobile");
            d.put("isShowReleaseSource", String.valueOf(!released(r.user).contains(e.getString("id"))));
            d.put("fromPlace", Waybills.place(e, "from"));
            d.put("targetPlace", Waybills.place(e, "target"));
            d.put("carLength", Waybills.carLength(e));
            d.put("carModel", Waybills.carModel(e));
            d.put("goodsWeight", Waybills.weight(e));
            d.put("goodsVolume", Waybills.volume(e));
            d.put("companyName", c.getString("companyName"));
            d.put("companyAuthStatus", c.getIntValue("authStatus"));
            d.put("orderTotal", c.getString("orderTotal"));
            return d;
        });
        s.on("Waybill/Order/Entrust/Release", r -> {
            JSONObject e = visible(st, r.user, r.str("id"));
            if (released(r.user).contains(e.getString("id"))) {
                throw new Fail("该委托单已发布货源");
            }
            JSONObject w = Waybills.pick(e, GoodsArea.GOODS_KEYS);
            w.putAll(Waybills.pick(e, "consigneeName", "consigneeTelephone", "loadingAddress", "unloadingTime", "unloadingAddress"));
            for (String k : new String[]{"loadingTime", "driverDeposit", "handingType", "payType", "goodsFreight", "shipperRemark"}) {
                if (r.body.containsKey(k)) {
                    w.put(k, r.str(k));
                }
            }
            if (Waybills.blank(w.getString("driverDeposit"))) {
                throw new Fail("请选择保证金");
            }
            GoodsArea.assign(st, w, r.str("assignedToDriver"), r.body.getJSONArray("driverUserIdList"));
            w.put("waybillInfoType", "2");
            w.put("addFrom", "1");
            w.put("isEntrust", "true");
            w.put("entrustId", e.getString("id"));
            released(r.user).add(e.getString("id"));
            return GoodsArea.publish(st, r.user, w);
        });
        s.on("ShippingOrder/Detail", r -> shippingOrder(st, r));
    }

    // ---- seed lookups ----

    static JSONObject company(Store st, String id) {
        return find(st.seedList("signingCompanies"), "companyId", id);
    }

    static JSONObject transportEnterprise(Store st, String id) {
        return find(st.seedList("transportEnterprises"), "id", id);
    }

    /** A company's transport enterprise as a waybill names it. */
    static JSONObject enterpriseRef(JSONObject te) {
        JSONObject d = Waybills.pick(te, "name", "socialCreditCode", "transportEnterprisePayStatus");
        d.put("transportEnterpriseId", te.getString("id"));
        return d;
    }

    /** A seed entrust with its times made from today. */
    static JSONObject entrust(Store st, String id) {
        JSONObject e = find(st.seedList("entrusts"), "id", id);
        if (e == null) {
            return null;
        }
        e = (JSONObject) e.clone();
        e.put("createTime", LocalDateTime.now().minusMinutes(e.getIntValue("minutesAgo")).format(Waybills.TIME));
        e.put("loadingTime", LocalDate.now().plusDays(e.getIntValue("loadingDaysAhead")).format(Waybills.DAY));
        e.put("unloadingTime", LocalDate.now().plusDays(e.getIntValue("unloadingDaysAhead")).format(Waybills.DAY));
        JSONObject c = find(st.seedList("signingCompanies"), "companyId", e.getString("companyId"));
        e.put("entrustName", c.getString("entrustName"));
        e.put("entrustMobile", c.getString("entrustMobile"));
        e.put("entrustAvatar", c.getString("entrustAvatar"));
        return e;
    }

    private static JSONObject find(JSONArray list, String key, String id) {
        if (id == null) {
            return null;
        }
        for (Object o : list) {
            if (id.equals(((JSONObject) o).getString(key))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    static List<JSONObject> enterprises(Store st, JSONObject company) {
        return company.getJSONArray("transportEnterpriseIds").stream()
                .map(id -> transportEnterprise(st, String.valueOf(id))).collect(Collectors.toList());
    }

    // ---- the user's side ----

    /** The user's bailor requests, one from each seed company, made on first use. */
    static List<JSONObject> bailors(Store st, Store.User u) {
        List<JSONObject> list = u.list("bailors");
        if (list.isEmpty()) {
            for (Object o : st.seedList("signingCompanies")) {
                JSONObject b = new JSONObject(true);
                b.put("id", "B" + ((JSONObject) o).getString("companyId"));
                b.put("companyId", ((JSONObject) o).getString("companyId"));
                b.put("status", "0");
                b.put("toCompanyRemark", "");
                list.add(b);
                MessageArea.notify(st, u, "委托申请", ((JSONObject) o).getString("companyName") + "申请您成为其委托人，请及时处理。",
                        "{\"type\":\"activity\",\"url\":\"bailor/list\",\"params\":{}}");
            }
        }
        return list;
    }

    private static JSONObject bailor(Store st, Req r) {
        for (JSONObject b : bailors(st, r.user)) {
            if (b.getString("id").equals(r.str("id"))) {
                return b;
            }
        }
        throw new Fail("委托申请不存在");
    }

    private static Object answer(Req r, JSONObject b, String status) {
        if (!"0".equals(b.getString("status"))) {
            throw new Fail("该委托申请已处理");
        }
        b.put("status", status);
        r.user.profile.put("isBailor", r.user.<JSONObject>list("bailors").stream().anyMatch(x -> "1".equals(x.getString("status"))));
        return null;
    }

    /** The companies the user agreed to be bailor of. */
    static List<JSONObject> signed(Store st, Store.User u) {
        return bailors(st, u).stream().filter(b -> "1".equals(b.getString("status")))
                .map(b -> company(st, b.getString("companyId"))).collect(Collectors.toList());
    }

    static JSONObject signedCompany(Store st, Store.User u, String companyId) {
        return signed(st, u).stream().filter(c -> c.getString("companyId").equals(companyId)).findFirst().orElse(null);
    }

    private static List<String> released(Store.User u) {
        return u.list("releasedEntrusts");
    }

    /** Entrusts of the user's companies that he has not published yet (tab 待发布). */
    static List<JSONObject> unreleased(Store st, Store.User u) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : st.seedList("entrusts")) {
            String id = ((JSONObject) o).getString("id");
            if (!released(u).contains(id) && signedCompany(st, u, ((JSONObject) o).getString("companyId")) != null) {
                out.add(entrust(st, id));
            }
        }
        return out;
    }

    /** The entrust by its id, or by the id of the waybill published from it. */
    private static JSONObject visible(Store st, Store.User u, String id) {
        for (JSONObject w : Waybills.waybills(u)) {
            if (w.getString("id").equals(id) && w.getString("entrustId") != null) {
                id = w.getString("entrustId");
            }
        }
        JSONObject e = entrust(st, id);
        if (e == null || signedCompany(st, u, e.getString("companyId")) == null) {
            throw new Fail("委托单不存在");
        }
        return e;
    }

    /** The consignment sheet of an entrust, or of a waybill (with its driver), by its number. */
    private static JSONObject shippingOrder(Store st, Req r) {
        String key = r.str("waybillNo");
        JSONObject w = null;
        for (JSONObject x : Waybills.waybills(r.user)) {
            if (x.getString("waybillNo").equals(key)) {
                w = x;
            }
        }
        String entrustId = w != null ? w.getString("entrustId") : null;
        for (Object o : st.seedList("entrusts")) {
            JSONObject x = (JSONObject) o;
            if (w == null && key.equals(x.getString("waybillNo"))) {
                entrustId = x.getString("id");
            }
        }
        JSONObject e = entrustId == null ? null : visible(st, r.user, entrustId);
        if (w == null && e == null) {
            throw new Fail("交运单不存在");
        }
        JSONObject src = e != null ? e : w;
        JSONObject d = new JSONObject(true);
        d.put("waybillNo", w != null ? w.getString("waybillNo") : e.getString("waybillNo"));
        d.put("sendTime", src.getString("loadingTime"));
        if (e != null) {
            JSONObject c = company(st, e.getString("companyId"));
            d.put("senderName", c.getString("companyName"));
            d.put("senderTelephone", e.getString("entrustMobile"));
            d.put("factoryName", e.getString("factoryName"));
            d.put("consigneeUnit", e.getString("consigneeCompanyName"));
            d.put("precautions", e.getString("precautions"));
        } else {
            d.put("senderName", Waybills.shipperName(r.user));
            d.put("senderTelephone", r.user.mobile);
            d.put("factoryName", "");
            d.put("consigneeUnit", "");
            d.put("precautions", "");
        }
        d.put("sendAddress", Waybills.str(src.getString("loadingAddress")).isEmpty() ? Waybills.place(src, "from") : src.getString("loadingAddress"));
        d.put("receiveTime", Waybills.str(src.getString("unloadingTime")));
        d.put("consigneeName", Waybills.str(src.getString("consigneeName")));
        d.put("consigneeTelephone", Waybills.str(src.getString("consigneeTelephone")));
        d.put("receiveAddress", Waybills.str(src.getString("unloadingAddress")).isEmpty() ? Waybills.place(src, "target") : src.getString("unloadingAddress"));
        JSONObject driver = w == null || Waybills.blank(w.getString("driverUserId")) ? null : Waybills.driver(st, w.getString("driverUserId"));
        for (String k : new String[]{"driverName", "driverTelephone", "carLicenseNumber"}) {
            d.put(k, driver == null ? "" : driver.getString(k));
        }
        d.put("carLength", driver == null ? Waybills.carLength(src) : driver.getString("carLength"));
        d.put("carModel", driver == null ? Waybills.carModel(src) : driver.getString("carModel"));
        JSONArray items = e != null ? new JSONArray(new ArrayList<>(e.getJSONArray("goodsDetailList"))) : new JSONArray();
        if (items.isEmpty()) {
            JSONObject item = new JSONObject(true);
            item.put("goodsName", Waybills.str(src.getString("goodsType")));
            item.put("goodsCount", "1");
            item.put("goodsWeight", Waybills.str(src.getString("goodsWeightMax")).isEmpty() ? Waybills.str(src.getString("goodsWeightMin")) : src.getString("goodsWeightMax"));
            item.put("goodsVolume", Waybills.str(src.getString("goodsVolumeMax")).isEmpty() ? Waybills.str(src.getString("goodsVolumeMin")) : src.getString("goodsVolumeMax"));
            item.put("remark", Waybills.str(src.getString("shipperRemark")));
            items.add(item);
        }
        double count = 0, weight = 0, volume = 0;
        for (int i = 0; i < items.size(); i++) {
            count += Waybills.parse(items.getJSONObject(i).getString("goodsCount"));
            weight += Waybills.parse(items.getJSONObject(i).getString("goodsWeight"));
            volume += Waybills.parse(items.getJSONObject(i).getString("goodsVolume"));
        }
        d.put("goodsCountTotal", String.valueOf((long) count));
        d.put("goodsWeightTotal", String.format("%.2f", weight));
        d.put("goodsVolumeTotal", String.format("%.2f", volume));
        d.put("goodsDetailList", items);
        return d;
    }
}
