// Part of the backend stand-in (see StubServer): WaybillApiService's transport-enterprise paths (the enterprises
// of the companies the shipper is bailor of, their accounts and change logs: seed "transportEnterprises") and
// the truck-location service the shipper buys (TruckLocation/GetUserServiceData, GetPurchaseDetail, Purchase
// and the two record lists; seed "truckLocationService").
// Kept per user for the areas that change them: u.data "transportAccounts" {realAccountId: moneyWithdraw},
// u.list "transportChangeLogs" / "transportWithdrawals" (TransportBean / TransportRecordBean rows with
// transportEnterpriseId), u.data "truckLocationCount" (queries left), u.list "truckLocationRecharges"
// (RechargeRecordBean rows, changeType 1 bought / -1 used) and "truckLocationSearches" (LocationRecordBean rows).
package backend;

import backend.StubServer.Fail;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Registers the transport-enterprise and truck-location handlers on a StubServer; each one reads
 * seed data and the calling user's Store.User data and lists. The enterprise list is built from
 * the companies EntrustArea.signed gives for the user. Each account's withdrawable amount comes
 * from the user's "transportAccounts", which accounts fills from the seed on first use without
 * overwriting amounts already there. Change logs join the user's own rows with seed rows dated
 * relative to now, then are filtered by enterprise, account and year-month. Purchase debits the
 * user's money through WalletArea before it raises the query count and records the purchase.
 */
class TransportArea {

    static void register(StubServer s) {
        Store st = s.store;
        s.on("Shipper/TransportEnterprise/List", r -> {
            JSONObject money = accounts(st, r.user);
            JSONArray out = new JSONArray();
            for (JSONObject t : enterprises(st, r.user)) {
                JSONObject d = Waybills.pick(t, "id", "name", "contactName", "contactTelephone", "socialCreditCode");
                JSONArray accounts = new JSONArray();
                BigDecimal sum = BigDecimal.ZERO;
                for (Object o : t.getJSONArray("accounts")) {
                    JSONObject a = Waybills.pick((JSONObject) o, "realAccountId", "displayName");
                    a.put("moneyWithdraw", money.getString(a.getString("realAccountId")));
                    sum = sum.add(new BigDecimal(a.getString("moneyWithdraw")));
                    accounts.add(a);
                }
                d.put("money", sum.setScale(2).toPlainString());
                d.put("virtualAccountList", accounts);
                out.add(d);
            }
            return out;
        });
        s.on("TransportEnterprise/ChangeLogList", r -> {
            String te = r.str("transportEnterpriseId"), account = r.str("realAccountId");
            String month = String.format("%04d-%02d", r.body.getIntValue("year"), r.body.getIntValue("month"));
            List<JSONObject> rows = changeLogs(st, r.user).stream()
                    .filter(l -> l.getString("transportEnterpriseId").equals(te))
                    .filter(l -> account.isEmpty() || account.equals(l.getString("realAccountId")))
                    .filter(l -> l.getString("createTime").startsWith(month))
                    .sorted((a, b) -> b.getString("createTime").compareTo(a.getString("createTime")))
                    .collect(Collectors.toList());
            return Waybills.page(rows, r);
        });
        s.on("TransportEnterpriseWithdrawLog/List", r -> Waybills.page(Waybills.select(r.user.list("transportWithdrawals"),
                w -> w.getString("transportEnterpriseId").equals(r.str("transportEnterpriseId"))), r));

        JSONObject service = st.seed.getJSONObject("truckLocationService");
        s.on("TruckLocation/GetUserServiceData", r -> {
            JSONObject d = new JSONObject(true);
            d.put("availableCount", String.valueOf(count(r.user)));
            d.put("status", "1");
            d.put("price", service.getString("price"));
            return d;
        });
        s.on("TruckLocation/GetPurchaseDetail", r -> {
            JSONObject d = Waybills.pick(service, "serviceName", "price");
            d.put("balanceMoney", r.user.profile.getString("money"));
            return d;
        });
        s.on("TruckLocation/Purchase", r -> {
            int n = r.body.getIntValue("count");
            if (n < 1) {
                throw new Fail("请输入购买次数");
            }
            BigDecimal total = new BigDecimal(service.getString("price")).multiply(BigDecimal.valueOf(n));
            if (total.compareTo(WalletArea.amount(r.user.profile.get("money"))) > 0) {
                throw new Fail("您的基本户余额不足，请先充值余额");
            }
            WalletArea.money(st, r.user, total.negate(), "货车定位充值", "购买" + service.getString("serviceName") + n + "次");
            r.user.data.put("truckLocationCount", count(r.user) + n);
            JSONObject rec = new JSONObject(true);
            rec.put("orderSN", "DW" + System.currentTimeMillis());
            rec.put("price", service.getString("price"));
            rec.put("changeType", 1);
            rec.put("changeValue", String.valueOf(n));
            rec.put("money", total.setScale(2).toPlainString());
            rec.put("createTime", Waybills.now());
            rec.put("description", "购买" + service.getString("serviceName"));
            r.user.list("truckLocationRecharges").add(rec);
            return null;
        });
        s.on("TruckLocation/GetTruckLastLocationServiceRechargeList", r ->
                Waybills.page(Waybills.select(r.user.list("truckLocationRecharges"), x -> true), r));
        s.on("TruckLocation/GetTruckLastLocationSearchLogList", r ->
                Waybills.page(Waybills.select(r.user.list("truckLocationSearches"), x -> true), r));
    }

    static int count(Store.User u) {
        return (Integer) u.data.getOrDefault("truckLocationCount", 0);
    }

    /** The transport enterprises of the companies the user is bailor of. */
    static List<JSONObject> enterprises(Store st, Store.User u) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : EntrustArea.signed(st, u)) {
            for (JSONObject t : EntrustArea.enterprises(st, c)) {
                if (!out.contains(t)) {
                    out.add(t);
                }
            }
        }
        return out;
    }

    /** What the user may withdraw from each enterprise account, starting from the seed's amounts. */
    static JSONObject accounts(Store st, Store.User u) {
        JSONObject money = (JSONObject) u.data.computeIfAbsent("transportAccounts", k -> new JSONObject());
        for (Object t : st.seedList("transportEnterprises")) {
            for (Object a : ((JSONObject) t).getJSONArray("accounts")) {
                money.putIfAbsent(((JSONObject) a).getString("realAccountId"), ((JSONObject) a).getString("moneyWithdraw"));
            }
        }
        return money;
    }

    /** The seed's account changes (dated days before today) and the user's own (withdrawals). */
    private static List<JSONObject> changeLogs(Store st, Store.User u) {
        List<JSONObject> out = new ArrayList<>(u.list("transportChangeLogs"));
        for (Object o : st.seedList("transportEnterprises")) {
            JSONObject t = (JSONObject) o;
            JSONArray logs = t.getJSONArray("changeLogs");
            for (int i = 0; i < logs.size(); i++) {
                JSONObject l = (JSONObject) logs.getJSONObject(i).clone();
                l.put("id", t.getString("id") + "-" + i);
                l.put("transportEnterpriseId", t.getString("id"));
                l.put("createTime", LocalDateTime.now().minusDays(l.getIntValue("daysAgo")).withHour(9 + i % 8).withMinute(i * 7 % 60)
                        .withSecond(0).format(Waybills.TIME));
                for (Object a : t.getJSONArray("accounts")) {
                    if (((JSONObject) a).getString("realAccountId").equals(l.getString("realAccountId"))) {
                        l.put("accountDisplayName", ((JSONObject) a).getString("displayName"));
                    }
                }
                out.add(l);
            }
        }
        return out;
    }
}
