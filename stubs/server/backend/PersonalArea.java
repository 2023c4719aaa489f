// Part of the backend stand-in (see StubServer): PersonalApiService's profile paths (prompts, check-in and its
// rankings, verification, profile change requests, usual region, delivery addresses, evaluations, credit, usual
// lines kept as UsualLineArea keeps them). Its money paths are in WalletArea; UsualCar/List is UsualCarArea's,
// Waybill/Order/AddEvaluation WaybillArea's, Waybill/UsualLine/Detail UsualLineArea's. Also the list helpers every
// area uses.
//
// Review rule (the platform's reviewers are another party, so the stand-in reviews): UserAuth/Shipper/Add stores
// the submitted details and sets authStatus 1 (reviewing). The next UserCenter/Shipper/IndexData approves them
// (authStatus 2; name, ID number, company and head photo become the profile) when the name, an 18-character ID
// number and all four photos (head, ID front, ID back, business licence) are present, else rejects them
// (authStatus -1, auditRemark naming what is missing). Profile change requests (UserAccount/Update/Apply,
// auditStatus "0") are reviewed at the same moment: an avatar is approved when its image was uploaded, a new phone
// number when both ID photos are present and the number is still free ("1"; else "-1" with an auditRemark).
// Each result is sent to the user as a message. Drivers' evaluations of the shipper are seed data
// ("receivedEvaluations"), given to each user on first use.
package backend;

import backend.StubServer.Fail;
import backend.StubServer.Req;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

class PersonalArea {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[][] AUTH_PHOTOS = {{"headImageUrl", "本人头像照片"}, {"idCardFrontPic", "身份证人面照片"},
            {"idCardBackPic", "身份证国徽面照片"}, {"businessLicensePic", "营业执照照片"}};

    static void register(StubServer s) {
        Store st = s.store;
        s.on("UserInfo/DisplayPrompt", r -> r.user.profile.getIntValue("authStatus") == -1 || !failedTypes(r.user).isEmpty());
        s.on("CheckIn/History", r -> checkInWeek(st, r.user));
        s.on("CheckIn/Submit", r -> {
            List<LocalDate> days = r.user.list("checkIns");
            LocalDate today = LocalDate.now();
            if (days.contains(today)) {
                throw new Fail("今天已经签到过了");
            }
            days.add(today);
            int n = streak(days, today);
            int points = pointsFor(st, n);
            WalletArea.score(st, r.user, points, "签到", "连续签到" + n + "天");
            JSONObject last = new JSONObject(true);
            last.put("time", now());
            last.put("points", points);
            r.user.data.put("lastCheckIn", last);
            return String.valueOf(points);
        });
        s.on("CheckIn/EarliestList", r -> {
            String today = now().substring(0, 10);
            List<JSONObject> rows = st.usersByMobile.values().stream()
                    .filter(u -> u.data.containsKey("lastCheckIn") && ((JSONObject) u.data.get("lastCheckIn")).getString("time").startsWith(today))
                    .sorted(Comparator.comparing(u -> ((JSONObject) u.data.get("lastCheckIn")).getString("time")))
                    .map(u -> {
                        JSONObject last = (JSONObject) u.data.get("lastCheckIn");
                        JSONObject e = ranked(u);
                        e.put("checkInTime", last.getString("time").substring(11, 16));
                        e.put("score", last.getString("points"));
                        return e;
                    }).collect(Collectors.toList());
            return page(r, rows);
        });
        s.on("CheckIn/LongestList", r -> {
            List<JSONObject> rows = st.usersByMobile.values().stream()
                    .filter(u -> currentStreak(u) > 0)
                    .sorted(Comparator.comparingInt(u -> -currentStreak(u)))
                    .map(u -> {
                        JSONObject e = ranked(u);
                        e.put("checkInDays", "连续签到" + currentStreak(u) + "天");
                        return e;
                    }).collect(Collectors.toList());
            return page(r, rows);
        });

        s.on("UserAuth/Shipper/Add", r -> {
            int status = r.user.profile.getIntValue("authStatus");
            if (status == 1) {
                throw new Fail("认证资料审核中，请耐心等待");
            }
            if (status == 2) {
                throw new Fail("您已完成认证");
            }
            JSONObject a = new JSONObject(true);
            for (String k : new String[]{"trueName", "idCardNo", "companyName", "headImageUrl", "idCardFrontPic", "idCardBackPic", "businessLicensePic"}) {
                a.put(k, r.str(k));
            }
            r.user.data.put("auth", a);
            r.user.profile.put("authStatus", 1);
            r.user.profile.put("auditRemark", "");
            return null;
        });
        s.on("UserIndex/BaseInfo", r -> Areas.userJson(st, r.user));
        s.on("UserInfo/Detail", r -> {
            JSONObject region = (JSONObject) r.user.data.getOrDefault("usualAddress", r.user.data.get("area"));
            JSONObject d = new JSONObject(true);
            for (String k : new String[]{"province", "city", "district"}) {
                d.put(k, region == null ? "" : region.getString(k));
            }
            List<JSONObject> bailors = EntrustArea.bailors(st, r.user);
            d.put("isBailor", String.valueOf(!bailors.isEmpty()));
            d.put("bailorOnConfirmedCount", String.valueOf(bailors.stream().filter(b -> "0".equals(b.getString("status"))).count()));
            return d;
        });
        s.on("UserInfo/UsualAddress/Update", r -> {
            if (r.str("province").isEmpty()) {
                throw new Fail("请选择常用地区");
            }
            JSONObject region = new JSONObject(true);
            region.put("province", r.str("province"));
            region.put("city", r.str("city"));
            region.put("district", r.str("district"));
            r.user.data.put("usualAddress", region);
            return null;
        });

        s.on("UserAccount/Update/Apply", r -> {
            int type = r.body.getIntValue("type");
            JSONArray fields = r.body.getJSONArray("detailList");
            if (type != 1 && type != 2 || fields == null || fields.isEmpty()) {
                throw new Fail("申请内容不能为空");
            }
            JSONObject old = updateRequest(r.user, type);
            if (old != null && "0".equals(old.getString("auditStatus"))) {
                throw new Fail("您的申请正在审核中，请耐心等待");
            }
            JSONObject req = new JSONObject(true);
            req.put("type", type);
            req.put("auditStatus", "0");
            req.put("auditRemark", "");
            req.put("detailList", fields);
            if (type == 2) {
                String mobile = field(req, "Mobile");
                JSONObject p = r.user.profile;
                if (!mobile.matches("1\\d{10}")) {
                    throw new Fail("请输入正确的手机号码");
                }
                if (st.usersByMobile.containsKey(mobile)) {
                    throw new Fail("该手机号已注册");
                }
                if (p.getIntValue("authStatus") == 2 && (!field(req, "TrueName").equals(p.getString("trueName"))
                        || !field(req, "IdCardNo").equalsIgnoreCase(p.getString("idCardNo")))) {
                    throw new Fail("姓名或身份证号与认证信息不符");
                }
                if (!st.useCode(mobile, "UpdateNewMobile", r.str("verifyCode"))) {
                    throw new Fail("验证码错误");
                }
            }
            r.user.list("updateRequests").remove(old);
            r.user.list("updateRequests").add(req);
            return null;
        });
        s.on("UserAccount/Update/Apply/Detail", r -> {
            JSONObject req = updateRequest(r.user, r.body.getIntValue("type"));
            JSONObject d = new JSONObject(true);
            d.put("auditStatus", req == null ? "" : req.getString("auditStatus"));
            d.put("auditRemark", req == null ? "" : req.getString("auditRemark"));
            JSONArray list = new JSONArray();
            for (Object o : req == null ? new JSONArray() : req.getJSONArray("detailList")) {
                JSONObject f = (JSONObject) ((JSONObject) o).clone();
                if (f.getString("fieldName").matches(".*(Pic|Hold|ImageUrl)")) {
                    f.put("fieldUpdatedValue", img(f.getString("fieldUpdatedValue")));
                }
                list.add(f);
            }
            d.put("detailList", list);
            return d;
        });
        s.on("UserAccount/Update/Failed/List", r -> failedTypes(r.user));

        s.on("Credit/Summary", r -> {
            JSONObject range = st.seed.getJSONObject("creditRange");
            int v = r.user.profile.getIntValue("credit"), min = range.getIntValue("min"), max = range.getIntValue("max");
            JSONObject level = creditLevel(st, v);
            JSONObject d = new JSONObject(true);
            d.put("creditValue", String.valueOf(v));
            d.put("creditPercentage", String.valueOf((v - min) * 100 / (max - min)));
            d.put("creditLevel", level.getString("level"));
            d.put("creditLevelName", level.getString("name"));
            d.put("creditLevelRatio", level.getString("ratio"));
            d.put("maxCreditValue", String.valueOf(max));
            d.put("minCreditValue", String.valueOf(min));
            return d;
        });
        s.on("Credit/CreditImproveMethods", r -> st.seedList("creditImproveMethods"));

        s.on("UserAddress/List", r -> page(r, r.user.list("addresses")));
        s.on("UserAddress/Detail", r -> address(r));
        s.on("UserAddress/Add", r -> {
            JSONObject a = fill(r, new JSONObject(true));
            a.put("id", st.nextId());
            r.user.<JSONObject>list("addresses").add(a);
            setDefault(r.user, a, "1".equals(r.str("isDefault")));
            return null;
        });
        s.on("UserAddress/Update", r -> {
            JSONObject a = fill(r, address(r));
            setDefault(r.user, a, "1".equals(r.str("isDefault")));
            return null;
        });
        s.on("UserAddress/Delete", r -> {
            List<JSONObject> all = r.user.list("addresses");
            all.remove(address(r));
            if (!all.isEmpty() && all.stream().noneMatch(a -> "1".equals(a.getString("isDefault")))) {
                all.get(0).put("isDefault", "1");
            }
            return null;
        });

        s.on("UsualLine/Add", r -> {
            JSONObject l = usualLine(r, new JSONObject(true));
            l.put("id", st.nextId());
            l.put("listen", "1");
            r.user.list("usualLines").add(l);
            return null;
        });
        s.on("UsualLine/Edit", r -> {
            usualLine(r, line(r));
            return null;
        });
        s.on("UsualLine/Delete", r -> {
            r.user.list("usualLines").remove(line(r));
            return null;
        });

        s.on("Publication/Evaluation/List", r -> page(r, Waybills.select(r.user.list("publishedEvaluations"), e -> true)));
        s.on("Receive/Evaluation/List", r -> {
            List<JSONObject> all = r.user.list("receivedEvaluations");
            if (r.user.data.putIfAbsent("evaluationsGiven", true) == null) {
                for (Object o : st.seedList("receivedEvaluations")) {
                    JSONObject e = (JSONObject) ((JSONObject) o).clone();
                    e.put("id", st.nextId());
                    all.add(e);
                }
            }
            JSONObject d = new JSONObject(true);
            d.put("list", page(r, all));
            d.put("evaluation", (int) Math.round(all.stream().mapToDouble(e -> e.getDoubleValue("evaluation")).average().orElse(0)));
            return d;
        });
        s.on("Share/WaybillInfo", r -> {
            JSONObject g = GoodsArea.hall(st, r.str("id")).goods;
            JSONObject d = new JSONObject(true);
            d.put("title", Waybills.place(g, "from") + "→" + Waybills.place(g, "target"));
            d.put("description", String.join(" ", Waybills.carLength(g), Waybills.carModel(g), g.getString("goodsType"),
                    "装货" + g.getString("loadingTime")));
            d.put("url", "{server}share/waybill/" + r.str("id"));
            return d;
        });
    }

    /** The seed's credit level {from, level, name, ratio} that this credit value reaches. */
    static JSONObject creditLevel(Store st, int v) {
        JSONObject level = null;
        for (Object o : st.seedList("creditLevels")) {
            if (v >= ((JSONObject) o).getIntValue("from")) {
                level = (JSONObject) o;
            }
        }
        return level;
    }

    /** The stand-in's review, run by UserCenter/Shipper/IndexData (see the rule at the top of this file). */
    static void review(Store st, Store.User u) {
        JSONObject p = u.profile;
        JSONObject a = (JSONObject) u.data.get("auth");
        if (a != null && p.getIntValue("authStatus") == 1) {
            List<String> missing = new ArrayList<>();
            if (a.getString("trueName").isEmpty()) {
                missing.add("姓名");
            }
            if (a.getString("idCardNo").length() != 18) {
                missing.add("18位身份证号");
            }
            for (String[] photo : AUTH_PHOTOS) {
                if (a.getString(photo[0]).isEmpty()) {
                    missing.add(photo[1]);
                }
            }
            if (missing.isEmpty()) {
                p.put("trueName", a.getString("trueName"));
                p.put("idCardNo", a.getString("idCardNo").toUpperCase());
                p.put("companyName", a.getString("companyName"));
                p.put("headImageUrl", img(a.getString("headImageUrl")));
                p.put("authStatus", 2);
                p.put("auditRemark", "");
                MessageArea.notify(st, u, "认证审核通过", "您提交的认证资料已审核通过。", "");
            } else {
                p.put("authStatus", -1);
                p.put("auditRemark", "资料不完整，缺少" + String.join("、", missing));
                MessageArea.notify(st, u, "认证审核未通过", p.getString("auditRemark") + "，请修改后重新提交。",
                        "{\"type\":\"activity\",\"url\":\"userauth\",\"params\":{}}");
            }
        }
        for (JSONObject req : u.<JSONObject>list("updateRequests")) {
            if ("0".equals(req.getString("auditStatus"))) {
                String remark = req.getIntValue("type") == 1 ? reviewAvatar(u, req) : reviewPhone(st, u, req);
                req.put("auditStatus", remark.isEmpty() ? "1" : "-1");
                req.put("auditRemark", remark);
                String what = req.getIntValue("type") == 1 ? "头像" : "手机号";
                MessageArea.notify(st, u, what + "修改" + (remark.isEmpty() ? "审核通过" : "审核未通过"),
                        remark.isEmpty() ? "您的" + what + "修改申请已审核通过。" : remark, "");
            }
        }
    }

    private static String reviewAvatar(Store.User u, JSONObject req) {
        String v = field(req, "HeadImageUrl");
        if (!Oss.objects.containsKey(v.replaceFirst(".*" + Oss.BUCKET + "/", ""))) {
            return "头像图片未上传成功，请重新上传";
        }
        u.profile.put("headImageUrl", img(v));
        return "";
    }

    private static String reviewPhone(Store st, Store.User u, JSONObject req) {
        String mobile = field(req, "Mobile");
        if (field(req, "IdCardFrontPic").isEmpty() || field(req, "IdCardFrontPicHold").isEmpty()) {
            return "缺少身份证/驾驶证照片";
        }
        if (st.usersByMobile.containsKey(mobile)) {
            return "该手机号已被注册";
        }
        st.usersByMobile.remove(u.mobile);
        u.mobile = mobile;
        u.profile.put("mobile", mobile);
        st.usersByMobile.put(mobile, u);
        return "";
    }

    /** The verification details as UserAuthBean reads them: the last submission, else the profile. */
    static JSONObject authDetails(Store.User u) {
        JSONObject p = u.profile;
        JSONObject a = (JSONObject) u.data.getOrDefault("auth", new JSONObject());
        JSONObject d = new JSONObject(true);
        d.put("authStatus", p.getIntValue("authStatus"));
        d.put("authRemark", p.getString("auditRemark"));
        d.put("trueName", a.getString("trueName") != null ? a.getString("trueName") : p.getString("trueName"));
        d.put("idCardNo", a.getString("idCardNo"));
        d.put("companyName", a.getString("companyName") != null ? a.getString("companyName") : p.getString("companyName"));
        for (String[] photo : AUTH_PHOTOS) {
            d.put(photo[0], img(a.getString(photo[0])));
        }
        return d;
    }

    /** Types ("1" avatar, "2" phone) of the user's rejected change requests. */
    private static List<String> failedTypes(Store.User u) {
        return u.<JSONObject>list("updateRequests").stream().filter(q -> "-1".equals(q.getString("auditStatus")))
                .map(q -> q.getString("type")).collect(Collectors.toList());
    }

    private static JSONObject updateRequest(Store.User u, int type) {
        return u.<JSONObject>list("updateRequests").stream().filter(q -> q.getIntValue("type") == type).findFirst().orElse(null);
    }

    private static String field(JSONObject req, String name) {
        for (Object o : req.getJSONArray("detailList")) {
            if (name.equals(((JSONObject) o).getString("fieldName"))) {
                String v = ((JSONObject) o).getString("fieldUpdatedValue");
                return v == null ? "" : v.trim();
            }
        }
        return "";
    }

    /** A usual line as UsualLineArea keeps it (Waybill/UsualLine/*), from UsualLineAddBean. */
    private static JSONObject usualLine(Req r, JSONObject l) {
        JSONArray from = r.body.getJSONArray("fromArea"), to = r.body.getJSONArray("targetArea");
        if (from == null || from.isEmpty()) {
            throw new Fail("请添加出发地");
        }
        if (to == null || to.isEmpty()) {
            throw new Fail("请添加目的地");
        }
        l.put("fromArea", from);
        l.put("targetArea", to);
        for (String k : new String[]{"carLength", "carModel"}) {
            JSONArray a = r.body.getJSONArray(k);
            l.put(k, a == null ? new JSONArray() : new JSONArray(a.stream().filter(v -> !"不限".equals(v)).collect(Collectors.toList())));
        }
        return l;
    }

    private static JSONObject line(Req r) {
        return r.user.<JSONObject>list("usualLines").stream().filter(l -> l.getString("id").equals(r.str("id"))).findFirst()
                .orElseThrow(() -> new Fail("线路不存在"));
    }

    private static JSONObject address(Req r) {
        return r.user.<JSONObject>list("addresses").stream().filter(a -> a.getString("id").equals(r.str("id"))).findFirst()
                .orElseThrow(() -> new Fail("地址不存在"));
    }

    private static JSONObject fill(Req r, JSONObject a) {
        if (r.str("consigneeName").isEmpty()) {
            throw new Fail("请输入收货人姓名");
        }
        if (!r.str("telephone").matches("1\\d{10}")) {
            throw new Fail("请输入正确的手机号");
        }
        if (r.str("province").isEmpty()) {
            throw new Fail("请选择所在地区");
        }
        if (r.str("detailAddress").isEmpty()) {
            throw new Fail("请输入详细地址");
        }
        for (String k : new String[]{"consigneeName", "telephone", "province", "city", "district", "detailAddress"}) {
            a.put(k, r.str(k));
        }
        a.putIfAbsent("isDefault", "0");
        return a;
    }

    /** Makes the address the default (first in the list) when asked or when there is none; else clears its flag. */
    private static void setDefault(Store.User u, JSONObject a, boolean asked) {
        List<JSONObject> all = u.list("addresses");
        boolean other = all.stream().anyMatch(x -> x != a && "1".equals(x.getString("isDefault")));
        if (asked || !other) {
            all.forEach(x -> x.put("isDefault", "0"));
            all.remove(a);
            all.add(0, a);
        }
        a.put("isDefault", asked || !other ? "1" : "0");
    }

    private static JSONObject ranked(Store.User u) {
        JSONObject e = new JSONObject(true);
        e.put("headImageUrl", u.profile.getString("headImageUrl"));
        String name = u.profile.getString("trueName");
        e.put("trueName", name.isEmpty() ? u.mobile.substring(0, 3) + "****" + u.mobile.substring(7) : name);
        return e;
    }

    private static int currentStreak(Store.User u) {
        List<LocalDate> days = u.list("checkIns");
        return streak(days, days.contains(LocalDate.now()) ? LocalDate.now() : LocalDate.now().minusDays(1));
    }

    /** One page of rows as the app's list beans read it: {totalCount, currentCount, list}. */
    static JSONObject page(Req r, List<?> rows) {
        int from = Math.min((r.page() - 1) * r.size(), rows.size());
        JSONObject d = new JSONObject(true);
        d.put("totalCount", rows.size());
        d.put("currentCount", Math.min(r.size(), rows.size() - from));
        d.put("list", new ArrayList<>(rows.subList(from, Math.min(from + r.size(), rows.size()))));
        return d;
    }

    /** An image as the app loads it: an OSS object key becomes its address on this server. */
    static String img(String v) {
        return v == null || v.isEmpty() || v.startsWith("http") || v.startsWith("{server}") ? v : "{server}" + Oss.BUCKET + "/" + v;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** Consecutive check-in days ending at the day. */
    static int streak(List<LocalDate> days, LocalDate day) {
        int n = 0;
        while (days.contains(day.minusDays(n))) {
            n++;
        }
        return n;
    }

    /** Points for the n-th day of a streak, from the seed's table (the last entry repeats). */
    static int pointsFor(Store st, int n) {
        JSONArray table = st.seedList("checkInPoints");
        return table.getIntValue(Math.min(Math.max(n, 1), table.size()) - 1);
    }

    /** Seven days from yesterday on: each day's label, whether it is checked in, its points and the streak. */
    private static JSONArray checkInWeek(Store st, Store.User u) {
        List<LocalDate> days = u.list("checkIns");
        LocalDate today = LocalDate.now();
        int before = streak(days, today.minusDays(1));
        JSONArray week = new JSONArray();
        for (int i = -1; i < 6; i++) {
            LocalDate d = today.plusDays(i);
            int n = i < 0 ? before : before + i + 1;
            JSONObject e = new JSONObject(true);
            e.put("date", i == 0 ? "今日" : d.getMonthValue() + "." + d.getDayOfMonth());
            e.put("checkIn", days.contains(d));
            e.put("integral", String.valueOf(pointsFor(st, n)));
            e.put("continueDays", streak(days, days.contains(today) ? today : today.minusDays(1)));
            week.add(e);
        }
        return week;
    }
}
