// Part of the backend stand-in (see StubServer): AskApiService's paths. Each user has an invitation code; a
// shipper who registers with it is this user's invitee (drivers register in the driver's app, so none arrive
// here). An invitee moves from registered (0) to verified (1) to first order (2); the first order earns the
// inviter the seed's reward (inviteRules), paid once when the inviter next looks. Info-fee income ("infoIncome")
// and agent income ("agentIncome": what invited shippers' waybills earn) are lists of {line, waybillNo,
// createTime, hits, income} that other parties' actions fill; ToWallet moves what is held to the balance.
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
            List<Store.User> all = invitees(st, r.user, r.body.getIntValue("userType"));
            JSONObject d = new JSONObject(true);
            d.put("totalCount", String.valueOf(all.size()));
            d.put("registeredCount", String.valueOf(all.size()));
            d.put("authenticateCount", String.valueOf(all.stream().filter(u -> stage(u) >= 1).count()));
            d.put("firstOrderCount", String.valueOf(all.stream().filter(u -> stage(u) == 2).count()));
            return d;
        });
        s.on("Invite/Income/List", r -> {
            JSONObject reward = st.seed.getJSONObject("inviteRules").getJSONObject("shipper");
            String status = r.str("invitedUserTaskStatus");
            List<JSONObject> rows = invitees(st, r.user, r.body.getIntValue("invitedUserType")).stream()
                    .filter(u -> status.isEmpty() || status.equals(String.valueOf(stage(u))))
                    .filter(u -> u.profile.getString("trueName").contains(r.str("invitedUserName")))
                    .filter(u -> u.mobile.contains(r.str("invitedUserMobile")))
                    .map(u -> {
                        JSONObject e = new JSONObject(true);
                        e.put("id", Integer.valueOf(u.data.get("number").toString()));
                        e.put("invitedUserName", u.profile.getString("trueName"));
                        e.put("invitedUserMobile", u.mobile);
                        e.put("statusDesc", STAGES[stage(u)]);
                        e.put("incomeScore", stage(u) == 2 ? reward.getString("score") : "0");
                        e.put("incomeCredit", stage(u) == 2 ? reward.getString("credit") : "0");
                        e.put("assistTime", u.data.get("registerTime"));
                        return e;
                    }).collect(Collectors.toList());
            return PersonalArea.page(r, rows);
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
        JSONObject reward = st.seed.getJSONObject("inviteRules").getJSONObject("shipper");
        for (Store.User i : invitees(st, u, 2)) {
            if (stage(i) == 2 && i.data.putIfAbsent("inviteRewardPaid", true) == null) {
                String who = i.profile.getString("trueName").isEmpty() ? i.mobile : i.profile.getString("trueName");
                WalletArea.score(st, u, reward.getIntValue("score"), "邀请奖励", "邀请货主" + who + "完成首单");
                WalletArea.credit(st, u, reward.getIntValue("credit"), "邀请奖励", "邀请货主" + who + "完成首单");
            }
        }
    }

    /** Registered users of the type (2 shipper; drivers do not register here) who signed up with the user's code. */
    private static List<Store.User> invitees(Store st, Store.User u, int userType) {
        String mine = code(st, u);
        return st.usersByMobile.values().stream().filter(i -> userType == 2 && mine.equals(i.inviteCode))
                .peek(i -> i.data.computeIfAbsent("number", k -> st.nextId()))
                .peek(i -> i.data.computeIfAbsent("registerTime", k -> PersonalArea.now()))
                .collect(Collectors.toList());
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
