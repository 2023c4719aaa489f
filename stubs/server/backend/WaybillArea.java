// Part of the backend stand-in (see StubServer): the shipper's waybills (WaybillApiService's Waybill/Order/*,
// Waybill/Offline/List, Waybill/Contacted/Owner, Waybill/DriverLocation, AgreementType/List) and the
// stand-in-only endpoint for the driver's side, which is another program:
//
//   POST Stub/Driver/Step  (no token)  {"orderId": "<waybill id>", "step": "...", "driverId": "<optional>"}
//     contact  a driver calls about published goods (listed by 联系车辆 / Waybill/Contacted/Owner): driverId,
//              else the next assigned (or seed) driver who has not called yet; each view earns info and agent
//              income (AskArea.hit)
//     take     a driver takes published goods: 发布中 -> 签订中, sub-status 200 (等待发起运单); the driver is
//              driverId, else the first assigned driver, else the first seed driver; assigned goods only
//              go to their assigned drivers
//     sign     the driver signs: the e-waybill (300 -> 400 已确认运单, 运输中), or the freight after the
//              shipper confirmed arrival (600 -> 700, 完结); freezes, then releases the deposit (WalletArea.deposit)
//     load     loaded: 400 -> 401 (货物已装车)
//     arrive   arrived: 401/402 -> 500 (货物已到达)
//   answers {id, waybillNo, mainStatus, subStatus, driverUserId}; a step that does not fit the status fails.
//   take, sign, load and arrive also leave the shipper a message that opens the waybill.
package backend;

import backend.StubServer.Fail;
import backend.StubServer.Req;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDateTime;
import java.util.List;
import java.util.stream.Collectors;

class WaybillArea {

    static void register(StubServer s) {
        Store st = s.store;
        s.on("Waybill/Order/Shipper/List", r -> {
            String status = String.valueOf(r.body.getIntValue("mainStatus"));
            List<JSONObject> rows = Waybills.select(Waybills.waybills(r.user),
                    w -> status.equals(Waybills.main(w)) && !Waybills.offline(st, w)).stream()
                    .map(w -> row(st, w)).collect(Collectors.toList());
            return Waybills.page(rows, r);
        });
        s.on("Waybill/Order/Stat", r -> orderView(st, r.user));
        s.on("Waybill/Order/Shipper/Details", r -> detail(st, r.user, Waybills.mine(r, r.str("id"))));
        s.on("Waybill/Order/Start", r -> {
            JSONObject w = Waybills.mine(r, r.str("id"));
            if (!"200".equals(Waybills.sub(w)) || !"0".equals(w.getString("cancelStatus"))) {
                throw new Fail("当前状态不能发起运单");
            }
            eWaybill(st, r, w);
            w.put("subStatus", "300");
            w.put("shipperSignedTime", Waybills.now());
            return null;
        });
        s.on("Waybill/Order/Update", r -> {
            JSONObject w = Waybills.mine(r, r.str("id"));
            if (!"300".equals(Waybills.sub(w)) || !"0".equals(w.getString("cancelStatus"))) {
                throw new Fail("车主已确认运单，不能修改");
            }
            eWaybill(st, r, w);
            w.put("shipperSignedTime", Waybills.now());
            return null;
        });
        s.on("Waybill/Order/UpdateDeposit", r -> {
            JSONObject w = Waybills.mine(r, r.str("id"));
            if (!Waybills.published(st, w)) {
                throw new Fail("只有发布中的货源可以修改保证金");
            }
            w.put("driverDeposit", amount(r.str("money"), "请选择保证金"));
            return null;
        });
        s.on("Waybill/Order/Cancel", r -> {
            JSONObject w = Waybills.mine(r, r.str("waybillOrderId"));
            if (!"2".equals(Waybills.main(w)) || !"0".equals(w.getString("cancelStatus"))) {
                throw new Fail("只有签订中的运单可以取消");
            }
            if (r.str("reasonName").isEmpty()) {
                throw new Fail("请选择取消原因");
            }
            w.put("cancelStatus", "1");
            w.put("cancelReason", r.str("reasonName"));
            w.put("cancelReasonCode", r.str("reasonCode"));
            w.put("mainStatus", "4");
            w.put("endTime", Waybills.now());
            return null;
        });
        s.on("Waybill/Order/Shipper/Delete", r -> {
            JSONObject w = Waybills.mine(r, r.str("id"));
            if (!"1".equals(Waybills.main(w)) && !"4".equals(Waybills.main(w))) {
                throw new Fail("运单进行中，不能删除");
            }
            Waybills.waybills(r.user).remove(w);
            return null;
        });
        StubServer.Handler arrived = r -> {
            JSONObject w = Waybills.mine(r, r.str("id"));
            if (!"500".equals(Waybills.sub(w))) {
                throw new Fail("货物尚未到达");
            }
            settle(w, w.getString("goodsFreight"));
            return null;
        };
        s.on("Waybill/Order/Shipper/ArriveConfirm", arrived);
        s.on("Waybill/Order/Arrive", arrived);
        s.on("Waybill/Order/PayFreight", r -> {
            JSONObject w = Waybills.mine(r, r.str("id"));
            if (!"500".equals(Waybills.sub(w))) {
                throw new Fail("货物尚未到达");
            }
            String money = amount(r.str("money"), "请输入运费!");
            PayArea.freight(st, r, w, money);
            settle(w, money);
            return null;
        });
        s.on("Waybill/Order/ConfirmPackage", r -> {
            JSONObject w = Waybills.mine(r, r.str("id"));
            if (!"401".equals(Waybills.sub(w))) {
                throw new Fail("货物尚未装车");
            }
            w.put("subStatus", "402");
            return null;
        });
        s.on("Waybill/Order/Package", r -> {
            JSONObject w = Waybills.mine(r, r.str("id"));
            JSONObject d = Waybills.pick(w, "id", "goodsType");
            d.put("goodsWeight", Waybills.weight(w));
            d.put("goodsVolume", Waybills.volume(w));
            return d;
        });
        s.on("Waybill/Order/AddEvaluation", r -> evaluate(st, r));
        s.on("Waybill/Order/Shipper/FinishedList", r -> {
            String evaluated = r.str("shipperEvaluated");
            JSONArray from = r.body.getJSONArray("fromLocationList"), to = r.body.getJSONArray("targetLocationList");
            List<JSONObject> rows = Waybills.select(Waybills.waybills(r.user), w -> "4".equals(Waybills.main(w))
                    && (evaluated.isEmpty() || evaluated.equals(w.getString("shipperEvaluated")))
                    && Waybills.onRoute(from, w, "from") && Waybills.onRoute(to, w, "target")).stream()
                    .map(w -> finished(st, w)).collect(Collectors.toList());
            return Waybills.page(rows, r);
        });
        s.on("Waybill/Offline/List", r -> {
            JSONObject from = place(r, "from"), to = place(r, "target");
            List<JSONObject> rows = Waybills.select(Waybills.waybills(r.user), w -> Waybills.offline(st, w)
                    && Waybills.onRoute(one(from), w, "from") && Waybills.onRoute(one(to), w, "target")).stream()
                    .map(w -> offline(st, w)).collect(Collectors.toList());
            return Waybills.page(rows, r);
        });
        s.on("Waybill/Contacted/Owner", r -> {
            JSONObject w = Waybills.mine(r, r.str("waybillOrderId"));
            JSONArray ids = w.getJSONArray("contacts");
            List<JSONObject> rows = new java.util.ArrayList<>();
            for (int i = ids.size() - 1; i >= 0; i--) {
                JSONObject d = Waybills.driver(st, ids.getString(i));
                JSONObject c = new JSONObject(true);
                c.put("trueName", d.getString("driverName"));
                c.put("headImageUrl", d.getString("driverImageUrl"));
                c.put("mobile", d.getString("driverTelephone"));
                c.put("orderCount", d.getString("orderTotal"));
                c.put("carLicenseNumber", d.getString("carLicenseNumber"));
                c.put("carLength", d.getString("carLength"));
                c.put("carModel", d.getString("carModel"));
                c.put("excellentRatio", d.getString("excellentRatio"));
                c.put("locateTime", Waybills.locateTime(d));
                c.put("distance", Waybills.distance(r, d));
                rows.add(c);
            }
            return Waybills.page(rows, r);
        });
        s.on("Waybill/DriverLocation", r -> {
            JSONObject w = Waybills.mine(r, r.str("id"));
            JSONObject d = Waybills.blank(w.getString("driverUserId")) ? null : Waybills.driver(st, w.getString("driverUserId"));
            if (d == null) {
                return null;
            }
            JSONObject m = Waybills.pick(d, "latitude", "longitude", "address");
            m.put("tag", d.getString("carLicenseNumber"));
            return m;
        });
        s.on("AgreementType/List", r -> st.seedList("agreementTypes"));
        s.onOpen("Stub/Driver/Step", r -> step(st, r));
    }

    /** The tab counters (OrderCountBean), also the profile's orderView. */
    static JSONObject orderView(Store st, Store.User u) {
        JSONObject d = new JSONObject(true);
        d.put("unReleased", EntrustArea.unreleased(st, u).size());
        d.put("published", Waybills.waybills(u).stream().filter(w -> Waybills.published(st, w)).count());
        d.put("signing", Waybills.waybills(u).stream().filter(w -> "2".equals(Waybills.main(w))).count());
        d.put("inTransit", Waybills.waybills(u).stream().filter(w -> "3".equals(Waybills.main(w))).count());
        return d;
    }

    private static String amount(String text, String empty) {
        if (text.isEmpty()) {
            throw new Fail(empty);
        }
        if (!text.matches("\\d+(\\.\\d{1,2})?")) {
            throw new Fail("请输入正确的金额");
        }
        return text;
    }

    /** Takes the posted e-waybill fields (OrderStartPostBean; unset ones are left as they were). */
    private static void eWaybill(Store st, Req r, JSONObject w) {
        w.put("goodsFreight", amount(r.str("goodsFreight"), "请输入运费!"));
        for (String k : new String[]{"consigneeName", "consigneeTelephone", "loadingTime", "loadingAddress", "unloadingTime",
                "unloadingAddress", "payType", "shipperRemark", "oilCardFreight", "shipperDeposit", "transportEnterpriseId"}) {
            if (r.body.containsKey(k)) {
                w.put(k, r.str(k));
            }
        }
        if (!r.str("transportEnterpriseId").isEmpty() && EntrustArea.transportEnterprise(st, r.str("transportEnterpriseId")) == null) {
            throw new Fail("运输业户不存在");
        }
        if (r.body.containsKey("imageUrlList")) {
            w.put("imageUrlList", r.body.getJSONArray("imageUrlList"));
        }
    }

    private static void settle(JSONObject w, String freight) {
        w.put("actualFreight", Waybills.str(freight));
        w.put("payTime", Waybills.now());
        w.put("subStatus", "600");
    }

    private static Object evaluate(Store st, Req r) {
        String id = r.str("waybillId").isEmpty() ? r.str("id") : r.str("waybillId");
        JSONObject w = Waybills.mine(r, id);
        if (Waybills.parse(Waybills.sub(w)) < 600 || Waybills.blank(w.getString("driverUserId"))) {
            throw new Fail("确认到达后才能评价");
        }
        if ("1".equals(w.getString("shipperEvaluated"))) {
            throw new Fail("您已评价过该运单");
        }
        JSONArray items = r.body.getJSONArray("detailListParam");
        JSONArray detail = new JSONArray();
        double sum = 0;
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                JSONObject item = items.getJSONObject(i);
                JSONObject d = new JSONObject(true);
                d.put("itemName", item.getString("name"));
                d.put("evaluation", item.getString("evaluation"));
                detail.add(d);
                sum += item.getDoubleValue("evaluation");
            }
            sum /= items.size();
        } else {
            sum = r.body.getIntValue("score");
        }
        JSONObject driver = Waybills.driver(st, w.getString("driverUserId"));
        JSONObject e = new JSONObject(true);
        e.put("id", st.nextId());
        e.put("waybillId", id);
        e.put("waybillNo", w.getString("waybillNo"));
        e.put("evaluatedName", driver.getString("driverName"));
        e.put("evaluatedImageUrl", driver.getString("driverImageUrl"));
        e.put("driverName", driver.getString("driverName"));
        e.put("driverImageUrl", driver.getString("driverImageUrl"));
        e.put("fromPlace", Waybills.place(w, "from"));
        e.put("targetPlace", Waybills.place(w, "target"));
        e.put("evaluation", String.format("%.1f", sum));
        e.put("content", r.str("content"));
        e.put("detailList", detail);
        e.put("createTime", Waybills.now());
        r.user.list("publishedEvaluations").add(e);
        w.put("shipperEvaluated", "1");
        return null;
    }

    /** A row of the waybill tabs (WaybillListBean.WaybillBean). */
    private static JSONObject row(Store st, JSONObject w) {
        JSONObject d = Waybills.pick(w, "id", "goodsType", "subStatus", "assignedToDriver", "isEntrust", "addFrom",
                "fromDistrict", "targetDistrict");
        d.put("fromCity", city(w, "from"));
        d.put("targetCity", city(w, "target"));
        d.put("goodsWeight", Waybills.weight(w));
        d.put("goodsVolume", Waybills.volume(w));
        d.put("carLength", Waybills.carLength(w));
        d.put("carModel", Waybills.carModel(w));
        d.put("createTime", "1".equals(Waybills.main(w)) ? w.getString("refreshTime") : w.getString("createTime"));
        d.put("contactTotalCount", String.valueOf(w.getJSONArray("contacts").size()));
        d.put("oilIcon", "");
        d.putAll(driverPart(st, w));
        JSONObject entrust = EntrustArea.entrust(st, w.getString("entrustId"));
        d.put("entrustTelephone", entrust == null ? "" : entrust.getString("entrustMobile"));
        return d;
    }

    private static String city(JSONObject w, String side) {
        String city = w.getString(side + "City");
        return Waybills.blank(city) ? w.getString(side + "Province") : city;
    }

    private static JSONObject driverPart(Store st, JSONObject w) {
        JSONObject driver = Waybills.blank(w.getString("driverUserId")) ? null : Waybills.driver(st, w.getString("driverUserId"));
        JSONObject d = new JSONObject(true);
        d.put("driverUserId", w.getString("driverUserId"));
        for (String k : new String[]{"driverName", "driverTelephone", "driverImageUrl", "carLicenseNumber"}) {
            d.put(k, driver == null ? "" : driver.getString(k));
        }
        return d;
    }

    /** The waybill as OrderDetailActivity and the e-waybill form read it (WaybillDetail). */
    static JSONObject detail(Store st, Store.User u, JSONObject w) {
        JSONObject d = Waybills.pick(w, "id", "waybillNo", "addFrom", "waybillInfoType", "fromProvince", "fromCity",
                "fromDistrict", "targetProvince", "targetCity", "targetDistrict", "goodsType", "handingType", "driverDeposit",
                "createTime", "goodsFreight", "consigneeName", "consigneeTelephone", "loadingTime", "loadingAddress",
                "unloadingTime", "unloadingAddress", "payType", "shipperRemark", "oilCardFreight",
                "payTime", "subStatus", "cancelStatus", "cancelReason", "mainStatus", "shipperSignedTime",
                "driverSignedTime", "actualFreight");
        d.put("shipperDeposit", Waybills.blank(w.getString("shipperDeposit")) ? "0" : w.getString("shipperDeposit"));
        d.put("waybillFactoryCompanyId", w.getString("companyId"));
        JSONObject te = EntrustArea.transportEnterprise(st, w.getString("transportEnterpriseId"));
        d.put("waybillTransportEnterprise", te == null ? null : EntrustArea.enterpriseRef(te));
        d.put("goodsWeight", Waybills.weight(w));
        d.put("goodsVolume", Waybills.volume(w));
        d.put("carLength", Waybills.carLength(w));
        d.put("carModel", Waybills.carModel(w));
        d.put("shipperUserId", u.id);
        d.put("shipperName", Waybills.shipperName(u));
        d.put("shipperTelephone", u.mobile);
        d.put("shipperImageUrl", u.profile.getString("headImageUrl"));
        d.putAll(driverPart(st, w));
        d.put("isUsualCar", Waybills.usualCar(u, Waybills.str(w.getString("driverUserId"))) == null ? 0 : 1);
        d.put("oilCardPayment", Waybills.parse(w.getString("oilCardFreight")) > 0);
        d.put("truckLocationServiceOpenStatus", "3".equals(Waybills.main(w)) ? "1" : "0");
        JSONArray attachments = new JSONArray();
        JSONArray images = w.getJSONArray("imageUrlList");
        if (images != null && !images.isEmpty()) {
            JSONObject a = new JSONObject(true);
            a.put("docType", "GoodsListImage");
            a.put("docTypeName", "货物清单");
            a.put("docUrlList", images.stream().map(k -> Waybills.imageUrl(String.valueOf(k))).collect(Collectors.toList()));
            attachments.add(a);
        }
        d.put("attachmentList", attachments);
        return d;
    }

    /** A row of 已完结 (FinishedListBean). */
    private static JSONObject finished(Store st, JSONObject w) {
        JSONObject d = Waybills.pick(w, "id", "waybillNo", "goodsType", "endTime", "receiveTime", "shipperEvaluated",
                "assignedToDriver", "waybillInfoType", "addFrom");
        d.putAll(driverPart(st, w));
        d.put("fromPlace", Waybills.place(w, "from"));
        d.put("targetPlace", Waybills.place(w, "target"));
        d.put("carLength", Waybills.carLength(w));
        d.put("carModel", Waybills.carModel(w));
        d.put("goodsWeight", Waybills.weight(w));
        d.put("goodsVolume", Waybills.volume(w));
        d.put("status", "1".equals(w.getString("cancelStatus")) ? "线下交易" : "已完成");
        d.put("actualFreight", Waybills.blank(w.getString("actualFreight")) ? "0" : w.getString("actualFreight"));
        d.put("oilIcon", "");
        return d;
    }

    /** A row of 已下架 (FinishedListBean rows of PullActivity). */
    private static JSONObject offline(Store st, JSONObject w) {
        JSONObject d = Waybills.pick(w, "id", "goodsType", "assignedToDriver", "waybillInfoType", "addFrom");
        d.put("fromPlace", Waybills.place(w, "from"));
        d.put("targetPlace", Waybills.place(w, "target"));
        d.put("carLength", Waybills.carLength(w));
        d.put("carModel", Waybills.carModel(w));
        d.put("goodsWeight", Waybills.weight(w));
        d.put("goodsVolume", Waybills.volume(w));
        d.put("receiveTime", LocalDateTime.parse(w.getString("refreshTime"), Waybills.TIME)
                .plusHours(Waybills.defaults(st).getLongValue("automaticOffTime")).format(Waybills.TIME));
        return d;
    }

    private static JSONObject place(Req r, String side) {
        JSONObject p = new JSONObject();
        p.put("province", r.str(side + "Province"));
        p.put("city", r.str(side + "City"));
        p.put("district", r.str(side + "District"));
        return p;
    }

    private static JSONArray one(JSONObject place) {
        JSONArray a = new JSONArray();
        if (!Waybills.blank(place.getString("province"))) {
            a.add(place);
        }
        return a;
    }

    // ---- the driver's side (Stub/Driver/Step) ----

    private static Object step(Store st, Req r) {
        String id = r.str("orderId");
        Store.User u = Waybills.owner(st, id);
        if (u == null) {
            throw new Fail("运单不存在");
        }
        JSONObject w = Waybills.waybills(u).stream().filter(x -> x.getString("id").equals(id)).findFirst().get();
        String sub = Waybills.sub(w);
        boolean open = "0".equals(w.getString("cancelStatus"));
        switch (r.str("step")) {
            case "contact": {
                requirePublished(st, w);
                JSONArray contacts = w.getJSONArray("contacts");
                String driverId = chosen(st, r, w, contacts);
                if (!contacts.contains(driverId)) {
                    contacts.add(driverId);
                }
                AskArea.hit(st, u, w);
                break;
            }
            case "take": {
                requirePublished(st, w);
                String driverId = chosen(st, r, w, new JSONArray());
                if ("1".equals(w.getString("assignedToDriver")) && !w.getJSONArray("driverUserIdList").contains(driverId)) {
                    throw new Fail("该货源已指派给其他车主");
                }
                if (!w.getJSONArray("contacts").contains(driverId)) {
                    w.getJSONArray("contacts").add(driverId);
                }
                w.put("driverUserId", driverId);
                w.put("receiveTime", Waybills.now());
                w.put("mainStatus", "2");
                w.put("subStatus", "200");
                break;
            }
            case "sign":
                if (open && "300".equals(sub)) {
                    w.put("mainStatus", "3");
                    w.put("subStatus", "400");
                    w.put("driverSignedTime", Waybills.now());
                    WalletArea.deposit(st, u, w, 0);
                } else if (open && "600".equals(sub)) {
                    w.put("mainStatus", "4");
                    w.put("subStatus", "700");
                    w.put("endTime", Waybills.now());
                    WalletArea.deposit(st, u, w, 1);
                } else {
                    throw new Fail("运单不在待车主签署的状态（" + sub + "）");
                }
                break;
            case "load":
                if (!open || !"400".equals(sub)) {
                    throw new Fail("运单不在待装货的状态（" + sub + "）");
                }
                w.put("subStatus", "401");
                break;
            case "arrive":
                if (!open || !("401".equals(sub) || "402".equals(sub))) {
                    throw new Fail("运单不在运输中（" + sub + "）");
                }
                w.put("subStatus", "500");
                break;
            default:
                throw new Fail("step 应为 contact|take|sign|load|arrive");
        }
        String[] note = NOTES.get(r.str("step") + "/" + Waybills.sub(w));
        if (note != null) {
            MessageArea.notify(st, u, note[0], "运单" + w.getString("waybillNo") + "：" + note[1],
                    "{\"type\":\"activity\",\"url\":\"waybill/order\",\"params\":{\"id\":\"" + id + "\"}}");
        }
        return Waybills.pick(w, "id", "waybillNo", "mainStatus", "subStatus", "driverUserId");
    }

    /** The message the shipper gets after a driver's step, by step and new sub-status. */
    private static final java.util.Map<String, String[]> NOTES = new java.util.HashMap<>();

    static {
        NOTES.put("take/200", new String[]{"车主已接单", "车主已接单，请发起电子运单"});
        NOTES.put("sign/400", new String[]{"车主已确认运单", "车主已签署电子运单"});
        NOTES.put("load/401", new String[]{"货物已装车", "车主已装货出发"});
        NOTES.put("arrive/500", new String[]{"货物已到达", "货物已送达，请确认到达"});
        NOTES.put("sign/700", new String[]{"运单已完结", "车主已确认运费，运单已完结"});
    }

    private static void requirePublished(Store st, JSONObject w) {
        if (!Waybills.published(st, w)) {
            throw new Fail("货源不在发布中");
        }
    }

    /** The posted driver, else the first assigned (or seed) driver not among those already counted. */
    private static String chosen(Store st, Req r, JSONObject w, JSONArray counted) {
        if (!r.str("driverId").isEmpty()) {
            return Waybills.driverOf(st, r.str("driverId")).getString("driverUserId");
        }
        JSONArray assigned = w.getJSONArray("driverUserIdList");
        List<String> pool = assigned != null && !assigned.isEmpty() ? assigned.toJavaList(String.class)
                : st.seedList("drivers").stream().map(d -> ((JSONObject) d).getString("driverUserId")).collect(Collectors.toList());
        return pool.stream().filter(d -> !counted.contains(d)).findFirst().orElse(pool.get(0));
    }
}
