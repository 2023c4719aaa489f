// Part of the backend stand-in (see StubServer): AskApiService's paths. Each user has an invitation code; a
// shipper who registers with it is this user's invitee. Drivers register in the driver's app, another program,
// so the stand-in-only POST Stub/Driver/Register (no token) {inviteCode, name, mobile, status} records (or moves
// on, by mobile) a driver who signed up there with the code. An invitee moves from registered (0) to verified (1)
// to first order (2); the first order earns the inviter the seed's reward (inviteRules), paid once when the
// inviter next looks. Info-fee income ("infoIncome") and agent income ("agentIncome": what invited shippers'
// goods earn) are rows of {line, waybillNo, createTime, hits, income} per waybill: each time a driver views
// published goods (Stub/Driver/Step contact) the owner earns seed infoFee.perHit and the owner's inviter
// infoFee.agentPerHit, and is told by a message that opens the income screen; ToWallet moves what is held to
// the balance.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

class AskArea {

    static final String[] STAGES = {"完成注册", "完成认证", "完成首单"};

    static void register(StubServer s) {
        Store st = s.store;
        s.on("Invite/Code", r -> {
            JSONObject rules = st.seed.getJSONObject("inviteRules");
            JSONObject d = new JSONObject(true);
            d.put("inviteCode", code(st, r.user));
            d.put("inviteUrl", rules.getString("inviteUrl") + code(st, r.user));
            d.put("inviteDescription", rules.getString("inviteDescription"));
            d.put("shipperInviteData", rules.getJSONObject("shipper"));
            d.put("driverInviteData", rules.getJSONObject("driver"));
            return d;
        });
        s.on("Invite/Income/Summary", r -> {
            settle(st, r.user);
            List<JSONObject> all = invited(st, r.user, r.body.getIntValue("userType"));
            JSONObject d = new JSONObject(true);
            d.put("totalCount", String.valueOf(all.size()));
            d.put("registeredCount", String.valueOf(all.size()));
            d.put("authenticateCount", String.valueOf(all.stream().filter(e -> e.getIntValue("stage") >= 1).count()));
            d.put("firstOrderCount", String.valueOf(all.stream().filter(e -> e.getIntValue("stage") == 2).count()));
            return d;
        });
        s.on("Invite/Income/List", r -> {
            int type = r.body.getIntValue("invitedUserType");
            JSONObject reward = st.seed.getJSONObject("inviteRules").getJSONObject(type == 1 ? "driver" : "shipper");
            String status = r.str("invitedUserTaskStatus");
            List<JSONObject> rows = invited(st, r.user, type).stream()
                    .filter(i -> status.isEmpty() || status.equals(i.getString("stage")))
                    .filter(i -> i.getString("invitedUserName").contains(r.str("invitedUserName")))
                    .filter(i -> i.getString("invitedUserMobile").contains(r.str("invitedUserMobile")))
                    .map(i -> {
                        JSONObject e = new JSONObject(true);
                        e.put("id", i.getInteger("id"));
                        e.put("invitedUserName", i.getString("invitedUserName"));
                        e.put("invitedUserMobile", i.getString("invitedUserMobile"));
                        e.put("statusDesc", STAGES[i.getIntValue("stage")]);
                        e.put("incomeScore", i.getIntValue("stage") == 2 ? reward.getString("score") : "0");
                        e.put("incomeCredit", i.getIntValue("stage") == 2 ? reward.getString("credit") : "0");
                        e.put("assistTime", i.getString("assistTime"));
                        return e;
                    }).collect(Collectors.toList());
            return PersonalArea.page(r, rows);
        });
        s.onOpen("Stub/Driver/Register", r -> {
            Store.User inviter = st.usersByMobile.values().stream().filter(u -> r.str("inviteCode").equals(u.data.get("myInviteCode")))
                    .findFirst().orElseThrow(() -> new StubServer.Fail("邀请码不存在"));
            if (!r.str("mobile").matches("1\\d{10}") || !r.str("status").matches("[012]")) {
                throw new StubServer.Fail("mobile 应为11位手机号，status 应为 0|1|2");
            }
            List<JSONObject> drivers = inviter.list("invitedDrivers");
            JSONObject e = drivers.stream().filter(i -> i.getString("invitedUserMobile").equals(r.str("mobile"))).findFirst().orElseGet(() -> {
                JSONObject i = new JSONObject(true);
                i.put("id", Integer.valueOf(st.nextId()));
                i.put("invitedUserMobile", r.str("mobile"));
                i.put("assistTime", PersonalArea.now());
                drivers.add(0, i);
                return i;
            });
            e.put("invitedUserName", r.str("name"));
            e.put("stage", Integer.valueOf(r.str("status")));
            return e;
        });

        s.on("InfoIncome/Summary", r -> {
            List<JSONObject> rows = r.user.list("infoIncome");
            JSONObject d = new JSONObject(true);
            BigDecimal hold = held(rows);
            d.put("incomeHold", WalletArea.fmt(hold));
            d.put("incomeToday", WalletArea.fmt(WalletArea.sum(rows.stream().filter(e -> e.getString("createTime")
                    .startsWith(PersonalArea.now().substring(0, 10))).collect(Collectors.toList()), "income")));
            d.put("incomeToWallet", hold.signum() > 0 ? 1 : 0);
            return d;
        });
        s.on("InfoIncome/List", r -> PersonalArea.page(r, WalletArea.ofMonth(r, r.user.list("infoIncome"))));
        s.on("InfoIncome/ToWallet", r -> toWallet(st, r.user, "infoIncome", "infoToWallet", "信息费转入"));

        s.on("AgentIncome/Summary", r -> {
            JSONObject d = new JSONObject(true);
            BigDecimal hold = held(r.user.list("agentIncome"));
            d.put("incomeHold", WalletArea.fmt(hold));
            d.put("incomeToWallet", hold.signum() > 0 ? 1 : 0);
            d.put("isAgent", r.user.profile.getIntValue("isAgent"));
            return d;
        });
        s.on("AgentIncome/ToWallet", r -> toWallet(st, r.user, "agentIncome", "agentToWallet", "代理收入转入"));
        s.on("AgentIncome/ShipperList", r -> {
            List<JSONObject> income = r.user.list("agentIncome");
            List<JSONObject> rows = invitees(st, r.user, 2).stream()
                    .filter(u -> u.profile.getString("trueName").contains(r.str("shipperName")))
                    .map(u -> {
                        JSONObject e = new JSONObject(true);
                        e.put("shipperUserId", u.id);
                        e.put("trueName", u.profile.getString("trueName"));
                        e.put("mobile", u.mobile);
                        e.put("companyName", u.profile.getString("companyName"));
                        e.put("headImageUrl", u.profile.getString("headImageUrl"));
                        e.put("incomeTotal", WalletArea.fmt(WalletArea.sum(of(income, u.id), "income")));
                        e.put("waybillCount", String.valueOf(Waybills.orderTotal(u)));
                        return e;
                    }).collect(Collectors.toList());
            return PersonalArea.page(r, rows);
        });
        s.on("AgentIncome/ShipperLog", r -> PersonalArea.page(r, of(r.user.list("agentIncome"), r.str("shipperUserId"))));
    }

    /** The user's own invitation code, made on first use. */
    static String code(Store st, Store.User u) {
        return (String) u.data.computeIfAbsent("myInviteCode", k -> "S" + st.nextId());
    }

    /** Pays the inviter's reward for each invitee who has made a first order and was not yet paid for. */
    static void settle(Store st, Store.User u) {
        for (int type = 1; type <= 2; type++) {
            JSONObject reward = st.seed.getJSONObject("inviteRules").getJSONObject(type == 1 ? "driver" : "shipper");
            String kind = type == 1 ? "邀请车主" : "邀请货主";
            for (JSONObject i : invited(st, u, type)) {
                if (i.getIntValue("stage") == 2 && !u.list("inviteRewardsPaid").contains(i.getString("invitedUserMobile"))) {
                    u.list("inviteRewardsPaid").add(i.getString("invitedUserMobile"));
                    String who = i.getString("invitedUserName").isEmpty() ? i.getString("invitedUserMobile") : i.getString("invitedUserName");
                    WalletArea.score(st, u, reward.getIntValue("score"), "邀请奖励", kind + who + "完成首单");
                    WalletArea.credit(st, u, reward.getIntValue("credit"), "邀请奖励", kind + who + "完成首单");
                }
            }
        }
    }

    /** The user's invitees of the type (1 driver, 2 shipper) as {id, invitedUserName, invitedUserMobile, stage, assistTime}. */
    private static List<JSONObject> invited(Store st, Store.User u, int userType) {
        if (userType == 1) {
            return u.list("invitedDrivers");
        }
        return invitees(st, u, userType).stream().map(i -> {
            JSONObject e = new JSONObject(true);
            e.put("id", Integer.valueOf(i.data.get("number").toString()));
            e.put("invitedUserName", i.profile.getString("trueName"));
            e.put("invitedUserMobile", i.mobile);
            e.put("stage", stage(i));
            e.put("assistTime", i.data.get("registerTime"));
            return e;
        }).collect(Collectors.toList());
    }

    /** Registered users of the type (2 shipper; drivers do not register here) who signed up with the user's code. */
    private static List<Store.User> invitees(Store st, Store.User u, int userType) {
        String mine = code(st, u);
        return st.usersByMobile.values().stream().filter(i -> userType == 2 && mine.equals(i.inviteCode))
                .peek(i -> i.data.computeIfAbsent("number", k -> st.nextId()))
                .peek(i -> i.data.computeIfAbsent("registerTime", k -> PersonalArea.now()))
                .collect(Collectors.toList());
    }

    /** A driver viewed the user's published goods w: the user earns the info fee, the user's inviter the agent fee. */
    static void hit(Store st, Store.User u, JSONObject w) {
        JSONObject fee = st.seed.getJSONObject("infoFee");
        earn(st, u, "infoIncome", w, null, fee.getString("perHit"), "信息费收益");
        st.usersByMobile.values().stream().filter(i -> u.inviteCode != null && u.inviteCode.equals(i.data.get("myInviteCode")))
                .findFirst().ifPresent(i -> earn(st, i, "agentIncome", w, u.id, fee.getString("agentPerHit"), "代理收益"));
    }

    /** Adds a hit and its fee to the waybill's row not yet moved to the wallet (a new row when there is none). */
    private static void earn(Store st, Store.User u, String list, JSONObject w, String shipperUserId, String fee, String title) {
        List<JSONObject> rows = u.list(list);
        JSONObject e = rows.stream().filter(x -> !x.getBooleanValue("moved") && w.getString("id").equals(x.getString("waybillId")))
                .findFirst().orElseGet(() -> {
                    JSONObject x = new JSONObject(true);
                    x.put("waybillId", w.getString("id"));
                    x.put("shipperUserId", shipperUserId);
                    x.put("line", Waybills.place(w, "from") + "-" + Waybills.place(w, "target"));
                    x.put("waybillNo", w.getString("waybillNo"));
                    x.put("createTime", PersonalArea.now());
                    x.put("hits", 0);
                    x.put("income", "0.00");
                    rows.add(0, x);
                    return x;
                });
        e.put("hits", e.getIntValue("hits") + 1);
        e.put("income", WalletArea.fmt(WalletArea.amount(e.get("income")).add(new BigDecimal(fee))));
        MessageArea.notify(st, u, title, "运单" + w.getString("waybillNo") + "的货源被车主查看，" + title + fee + "元",
                "{\"type\":\"activity\",\"url\":\"infoagentincome\",\"params\":{}}");
    }

    /** 0 registered, 1 verified, 2 has ordered. */
    private static int stage(Store.User u) {
        if (Waybills.orderTotal(u) > 0) {
            return 2;
        }
        return u.profile.getIntValue("authStatus") == 2 ? 1 : 0;
    }

    private static List<JSONObject> of(List<JSONObject> income, String shipperUserId) {
        return income.stream().filter(e -> shipperUserId.equals(e.getString("shipperUserId"))).collect(Collectors.toList());
    }

    private static BigDecimal held(List<JSONObject> rows) {
        return WalletArea.sum(rows.stream().filter(e -> !e.getBooleanValue("moved")).collect(Collectors.toList()), "income");
    }

    private static Object toWallet(Store st, Store.User u, String from, String log, String type) {
        List<JSONObject> rows = u.list(from);
        BigDecimal hold = held(rows);
        if (hold.signum() <= 0) {
            throw new StubServer.Fail("暂无可转入的收入");
        }
        rows.forEach(e -> e.put("moved", true));
        WalletArea.money(st, u, hold, type, type + "钱包");
        JSONObject e = new JSONObject(true);
        e.put("changeValue", WalletArea.fmt(hold));
        e.put("createTime", PersonalArea.now());
        u.<JSONObject>list(log).add(0, e);
        return null;
    }
}
