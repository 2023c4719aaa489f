// Part of the backend stand-in (see StubServer): LayoutApiService's paths (profile, config, adverts, menus,
// usual waybills, the verification details).
package backend;

import backend.StubServer.Fail;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

class LayoutArea {

    static void register(StubServer s) {
        Store st = s.store;
        s.on("UserCenter/Shipper/IndexData", r -> {
            PersonalArea.review(st, r.user);
            AskArea.settle(st, r.user);
            return Areas.userJson(st, r.user);
        });
        s.on("ConfigData/Global", r -> st.seed.getJSONObject("config"));
        s.on("Layout/Adv", r -> byPage(st, "adv", r.str("pageCode"), r.str("positionCode")));
        s.on("Layout/Menu", r -> byPage(st, "menu", r.str("pageCode"), r.str("positionCode")));
        s.on("Index/Config", r -> {
            JSONArray items = (JSONArray) st.seedList("indexConfig").clone();
            for (int i = 0; i < items.size(); i++) {
                JSONObject item = items.getJSONObject(i);
                if ("UserAuth".equals(item.getString("code"))) {
                    item = (JSONObject) item.clone();
                    item.put("show", r.user.profile.getIntValue("authStatus") != 2);
                    items.set(i, item);
                }
            }
            return items;
        });
        s.on("Message/UnreadCount", r -> {
            List<JSONObject> messages = MessageArea.of(st, r.user);
            return messages.stream().filter(m -> !m.getBooleanValue("read")).count();
        });
        s.on("Waybill/Usual/List", r -> r.user.list("usualWaybills"));
        s.on("Waybill/Usual/Delete", r -> {
            List<JSONObject> usual = r.user.list("usualWaybills");
            if (!usual.removeIf(w -> w.getString("id").equals(r.str("id")))) {
                throw new Fail("常用运单不存在");
            }
            return null;
        });
        s.on("UserAuth/Shipper/Details", r -> PersonalArea.authDetails(r.user));
    }

    private static JSONArray byPage(Store st, String name, String pageCode, String positionCode) {
        JSONObject all = st.seed.getJSONObject(name);
        JSONArray a = all == null ? null : all.getJSONArray(pageCode + "/" + positionCode);
        return a == null ? new JSONArray() : a;
    }
}
