// Part of the backend stand-in (see StubServer): registers every area's paths, and the profile answer
// (UserCenter/Shipper/IndexData) that several areas share.
package backend;

import com.alibaba.fastjson.JSONObject;

class Areas {

    static void registerAll(StubServer s) {
        AccountArea.register(s);
        LayoutArea.register(s);
        UniversalArea.register(s);
        PersonalArea.register(s);
        WalletArea.register(s);
        AskArea.register(s);
        CustomArea.register(s);
        MessageArea.register(s);
        MillArea.register(s);
        PayArea.register(s);
        TruckLocationArea.register(s);
        WaybillArea.register(s);
        GoodsArea.register(s);
        EntrustArea.register(s);
        UsualCarArea.register(s);
        UsualLineArea.register(s);
        TransportArea.register(s);
    }

    /** The user as the app's greendao UserBean reads it, with the order counters computed from the waybills. */
    static JSONObject userJson(Store st, Store.User u) {
        JSONObject d = new JSONObject(true);
        d.putAll(u.profile);
        d.put("orderView", WaybillArea.orderView(st, u));
        d.put("orderTotal", String.valueOf(Waybills.orderTotal(u)));
        return d;
    }
}
