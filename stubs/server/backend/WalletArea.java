// Part of the backend stand-in (see StubServer): PersonalApiService's money paths (bank cards, balance and its
// logs, bills, points, credit log, deposits, withdrawals, income moved to the wallet, withdrawals from transport
// enterprise accounts to the enterprise's cards: seed transportEnterpriseBankCards), and the helpers that move
// balance, points and credit for every area, each movement logged with its time and sign (+1 in, -1 out).
// Deposits (u.list "deposits": {id, status 0 frozen / 1 releasable, money, line, waybillNo, createTime}) are
// made by the driver's side: the e-waybill's shipperDeposit is frozen when the driver signs the e-waybill and
// becomes releasable when the waybill ends (Stub/Driver/Step sign); Deposit/Unfreeze returns a releasable one to
// the balance.
package backend;

import backend.StubServer.Fail;
import backend.StubServer.Req;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.stream.Collectors;

class WalletArea {

    static void register(StubServer s) {
        Store st = s.store;
        s.on("BankCard/List", r -> PersonalArea.page(r, r.user.list("bankCards")));
        s.on("BankCard/Add", r -> {
            JSONObject bank = bank(st, r.str("bankcode"));
            String number = r.str("bankcardnumber").replace(" ", "");
            if (bank == null) {
                throw new Fail("请选择银行");
            }
            if (!number.matches("\\d{6,30}")) {
                throw new Fail("请输入正确的银行卡号");
            }
            List<JSONObject> cards = r.user.list("bankCards");
            if (cards.stream().anyMatch(c -> c.getString("bankCardNumber").equals(number))) {
                throw new Fail("该银行卡已添加");
            }
            JSONObject c = new JSONObject(true);
            c.put("id", st.nextId());
            c.put("bankName", bank.getString("name"));
            c.put("bankCardNumber", number);
            c.put("icon", bank.getString("logoUrl"));
            c.put("backgroundImageUrl", bank.getString("backgroundImageUrl"));
            c.put("province", r.str("province"));
            c.put("city", r.str("city"));
            c.put("needComplete", r.str("province").isEmpty() ? "1" : "0");
            cards.add(0, c);
            return c.getString("id");
        });
        s.on("BankCard/Update", r -> {
            if (r.str("province").isEmpty()) {
                throw new Fail("请选择银行卡开户地");
            }
            JSONObject c = card(r);
            c.put("province", r.str("province"));
            c.put("city", r.str("city"));
            c.put("needComplete", "0");
            return null;
        });
        s.on("BankCard/Delete", r -> {
            r.user.list("bankCards").remove(card(r));
            return null;
        });

        s.on("Money/Summary", r -> {
            BigDecimal free = amount(r.user.profile.get("money"));
            BigDecimal deposit = sum(r.user.list("deposits"), "money");
            JSONObject d = new JSONObject(true);
            d.put("money", fmt(free.add(deposit)));
            d.put("moneyWithdraw", fmt(free));
            d.put("moneyUnwithdraw", fmt(deposit));
            d.put("moneyUnwithdrawFreight", "0.00");
            d.put("moneyUnwithdrawDeposit", fmt(deposit));
            d.put("moneyUnwithdrawOthers", "0.00");
            return d;
        });
        s.on("Money/ChangeLog", r -> PersonalArea.page(r, ofMonth(r, r.user.list("moneyLog"))));
        s.on("Bill/List", r -> PersonalArea.page(r, ofMonth(r, r.user.list("moneyLog"))));
        s.on("Bill/Summary", r -> {
            List<JSONObject> rows = ofMonth(r, r.user.list("moneyLog"));
            BigDecimal in = sum(rows.stream().filter(e -> e.getIntValue("changeType") > 0).collect(Collectors.toList()), "changeValue");
            BigDecimal out = sum(rows.stream().filter(e -> e.getIntValue("changeType") < 0).collect(Collectors.toList()), "changeValue");
            JSONObject d = new JSONObject(true);
            d.put("total", fmt(in.subtract(out)));
            d.put("income", fmt(in));
            d.put("expenditure", fmt(out));
            return d;
        });
        s.on("Money/Withdraw", r -> {
            JSONObject c = r.user.list("bankCards").stream().map(JSONObject.class::cast)
                    .filter(x -> x.getString("id").equals(r.str("bankCardId"))).findFirst()
                    .orElseThrow(() -> new Fail("请选择银行卡"));
            if (!"0".equals(c.getString("needComplete"))) {
                throw new Fail("请先补全银行卡信息");
            }
            BigDecimal m = positive(r.str("money"));
            money(st, r.user, m.negate(), "余额提现", "提现至" + c.getString("bankName") + "(" + last4(c) + ")");
            JSONObject w = new JSONObject(true);
            w.put("money", fmt(m));
            w.put("createTime", PersonalArea.now());
            w.put("bankName", c.getString("bankName"));
            w.put("bankCardNumber", c.getString("bankCardNumber"));
            w.put("status", 0);
            w.put("remark", "");
            r.user.<JSONObject>list("withdrawals").add(0, w);
            MessageArea.notify(st, r.user, "提现申请已提交", "您申请提现" + fmt(m) + "元至" + c.getString("bankName")
                    + "(" + last4(c) + ")，正在处理中。", "{\"type\":\"activity\",\"url\":\"wallet/balance\",\"params\":{}}");
            return null;
        });
        s.on("TransportEnterpriseBank/List", r -> bankCards(st, enterprise(st, r)));
        s.on("TransportEnterpriseMoney/Withdraw", r -> {
            JSONObject te = enterprise(st, r);
            JSONObject c = bankCards(st, te).stream().map(JSONObject.class::cast)
                    .filter(x -> x.getString("id").equals(r.str("bankCardId"))).findFirst().orElseThrow(() -> new Fail("请选择银行卡"));
            JSONObject account = te.getJSONArray("accounts").stream().map(JSONObject.class::cast)
                    .filter(x -> x.getString("realAccountId").equals(r.str("realAccountId"))).findFirst().orElseThrow(() -> new Fail("请选择提现账户"));
            String id = account.getString("realAccountId");
            JSONObject balances = TransportArea.accounts(st, r.user);
            BigDecimal m = positive(r.str("money")), left = amount(balances.get(id)).subtract(m);
            if (left.signum() < 0) {
                throw new Fail("可提现余额不足");
            }
            balances.put(id, fmt(left));
            JSONObject w = new JSONObject(true);
            w.put("id", st.nextId());
            w.put("transportEnterpriseId", te.getString("id"));
            w.put("money", fmt(m));
            w.put("accountDisplayName", account.getString("displayName"));
            w.put("createTime", PersonalArea.now());
            w.put("bankName", c.getString("bankName"));
            w.put("bankCardNumber", c.getString("bankCardNumber"));
            w.put("status", "0");
            w.put("remark", "");
            r.user.list("transportWithdrawals").add(w);
            JSONObject l = new JSONObject(true);
            l.put("id", st.nextId());
            l.put("transportEnterpriseId", te.getString("id"));
            l.put("realAccountId", id);
            l.put("accountDisplayName", account.getString("displayName"));
            l.put("businessTypeName", "提现");
            l.put("description", "提现至" + c.getString("bankName") + "(" + last4(c) + ")");
            l.put("createTime", w.getString("createTime"));
            l.put("changeType", "-1");
            l.put("changeValue", fmt(m));
            r.user.list("transportChangeLogs").add(l);
            return null;
        });
        s.on("Money/WithdrawLog", r -> PersonalArea.page(r, r.user.list("withdrawals")));
        s.on("UserVirtualAccount/Money/List", r -> {
            JSONObject a = new JSONObject(true);
            a.put("realAccountId", "base-" + r.user.id);
            a.put("displayName", "基本户");
            a.put("moneyWithdraw", fmt(amount(r.user.profile.get("money"))));
            JSONArray d = new JSONArray();
            d.add(a);
            return d;
        });

        s.on("Score/Balance", r -> r.user.profile.getString("score"));
        s.on("Score/ChangeLog", r -> PersonalArea.page(r, ofMonth(r, r.user.list("scoreLog"))));
        s.on("Score/RechargeItem", r -> st.seedList("scorePackages"));
        s.on("Credit/ChangeLog", r -> PersonalArea.page(r, ofMonth(r, r.user.list("creditLog"))));

        s.on("Deposit/Summary", r -> fmt(sum(r.user.list("deposits"), "money")));
        s.on("Deposit/List", r -> PersonalArea.page(r, r.user.list("deposits")));
        s.on("Deposit/Unfreeze", r -> {
            List<JSONObject> deposits = r.user.list("deposits");
            JSONObject d = deposits.stream().filter(x -> x.getString("id").equals(r.str("id"))).findFirst()
                    .orElseThrow(() -> new Fail("保证金记录不存在"));
            if (d.getIntValue("status") != 1) {
                throw new Fail("运单未完成，保证金暂不能解冻");
            }
            deposits.remove(d);
            money(st, r.user, amount(d.get("money")), "保证金解冻", "运单" + d.getString("waybillNo") + "保证金解冻");
            return null;
        });

        s.on("InfoIncome/ToWallet/List", r -> PersonalArea.page(r, ofMonth(r, r.user.list("infoToWallet"))));
        s.on("AgentIncome/ToWallet/List", r -> PersonalArea.page(r, ofMonth(r, r.user.list("agentToWallet"))));
        s.on("InfoAgentIncome/Summary", r -> {
            BigDecimal info = sum(ofMonth(r, r.user.list("infoToWallet")), "changeValue");
            BigDecimal agent = sum(ofMonth(r, r.user.list("agentToWallet")), "changeValue");
            JSONObject d = new JSONObject(true);
            d.put("total", fmt(info.add(agent)));
            d.put("info", fmt(info));
            d.put("agent", fmt(agent));
            return d;
        });
    }

    /** Sets the status of the waybill's deposit row (made on first use) when its e-waybill carries a deposit. */
    static void deposit(Store st, Store.User u, JSONObject w, int status) {
        if (amount(w.get("shipperDeposit")).signum() <= 0) {
            return;
        }
        List<JSONObject> deposits = u.list("deposits");
        JSONObject d = deposits.stream().filter(x -> w.getString("id").equals(x.getString("waybillId"))).findFirst().orElseGet(() -> {
            JSONObject x = new JSONObject(true);
            x.put("id", Integer.valueOf(st.nextId()));
            x.put("waybillId", w.getString("id"));
            x.put("money", fmt(amount(w.get("shipperDeposit"))));
            x.put("line", Waybills.place(w, "from") + "-" + Waybills.place(w, "target"));
            x.put("waybillNo", w.getString("waybillNo"));
            x.put("createTime", PersonalArea.now());
            deposits.add(0, x);
            return x;
        });
        d.put("status", status);
    }

    /** Moves the balance by delta (refused when it would go below 0) and logs it. */
    static void money(Store st, Store.User u, BigDecimal delta, String type, String text) {
        BigDecimal after = amount(u.profile.get("money")).add(delta);
        if (after.signum() < 0) {
            throw new Fail("余额不足");
        }
        u.profile.put("money", fmt(after));
        log(st, u, "moneyLog", delta, type, text);
    }

    /** Moves the points by delta (refused when it would go below 0) and logs it. */
    static void score(Store st, Store.User u, int delta, String type, String text) {
        int after = u.profile.getIntValue("score") + delta;
        if (after < 0) {
            throw new Fail("积分不足");
        }
        u.profile.put("score", String.valueOf(after));
        log(st, u, "scoreLog", BigDecimal.valueOf(delta), type, text);
    }

    /** Moves the credit by delta within the seed's credit range and logs it. */
    static void credit(Store st, Store.User u, int delta, String type, String text) {
        JSONObject range = st.seed.getJSONObject("creditRange");
        int after = Math.max(range.getIntValue("min"), Math.min(range.getIntValue("max"), u.profile.getIntValue("credit") + delta));
        u.profile.put("credit", String.valueOf(after));
        log(st, u, "creditLog", BigDecimal.valueOf(delta), type, text);
    }

    private static void log(Store st, Store.User u, String list, BigDecimal delta, String type, String text) {
        JSONObject e = new JSONObject(true);
        e.put("id", Integer.valueOf(st.nextId()));
        e.put("businessTypeName", type);
        e.put("description", text);
        e.put("remark", text);
        e.put("createTime", PersonalArea.now());
        e.put("changeType", delta.signum());
        e.put("changeValue", list.equals("moneyLog") ? fmt(delta.abs()) : delta.abs().toPlainString());
        u.<JSONObject>list(list).add(0, e);
    }

    /** The rows of the posted year/month if any (a row's createTime starts "yyyy-MM"), of the posted changeType if any. */
    static List<JSONObject> ofMonth(Req r, List<JSONObject> rows) {
        String month = r.body.getIntValue("year") > 0 ? String.format("%d-%02d", r.body.getIntValue("year"), r.body.getIntValue("month")) : "";
        String type = r.str("changeType");
        return rows.stream().filter(e -> e.getString("createTime").startsWith(month)
                && (type.isEmpty() || type.equals(e.getString("changeType")))).collect(Collectors.toList());
    }

    static BigDecimal amount(Object v) {
        return v == null || v.toString().trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(v.toString().trim());
    }

    /** A posted amount that must be a positive number of yuan with at most 2 decimals. */
    static BigDecimal positive(String v) {
        if (!v.matches("\\d+(\\.\\d{1,2})?") || new BigDecimal(v).signum() <= 0) {
            throw new Fail("请输入正确的金额");
        }
        return new BigDecimal(v);
    }

    static String fmt(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static BigDecimal sum(List<JSONObject> rows, String key) {
        return rows.stream().map(e -> amount(e.get(key))).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private static JSONObject bank(Store st, String code) {
        return st.seedList("banks").stream().map(JSONObject.class::cast).filter(b -> b.getString("code").equals(code))
                .findFirst().orElse(null);
    }

    /** The posted transport enterprise, one of those the user is bailor for. */
    private static JSONObject enterprise(Store st, Req r) {
        return TransportArea.enterprises(st, r.user).stream().filter(t -> t.getString("id").equals(r.str("transportEnterpriseId")))
                .findFirst().orElseThrow(() -> new Fail("运力企业不存在"));
    }

    /** The enterprise's bank cards (seed transportEnterpriseBankCards, by enterprise id). */
    private static JSONArray bankCards(Store st, JSONObject te) {
        JSONArray a = st.seed.getJSONObject("transportEnterpriseBankCards").getJSONArray(te.getString("id"));
        return a == null ? new JSONArray() : a;
    }

    private static JSONObject card(Req r) {
        return r.user.<JSONObject>list("bankCards").stream().filter(c -> c.getString("id").equals(r.str("id"))).findFirst()
                .orElseThrow(() -> new Fail("银行卡不存在"));
    }

    private static String last4(JSONObject card) {
        String n = card.getString("bankCardNumber");
        return n.substring(Math.max(0, n.length() - 4));
    }
}
