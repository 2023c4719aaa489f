// Part of the backend stand-in (see StubServer): CustomApiService's paths (help centre categories and articles,
// the service centre's top questions, and the rule/agreement texts the app fetches by alias), all seed data:
// contentCategories (by parent code) and contentArticles ({id, categoryCode, alias?, title, detail, top?}).
package backend;

import backend.StubServer.Fail;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.stream.Collectors;

class CustomArea {

    static void register(StubServer s) {
        Store st = s.store;
        s.on("Content/Category/List", r -> {
            JSONArray a = st.seed.getJSONObject("contentCategories").getJSONArray(r.str("code"));
            return a == null ? new JSONArray() : a;
        });
        s.on("Content/List", r -> PersonalArea.page(r, articles(st).stream()
                .filter(a -> a.getString("categoryCode").equals(r.str("categoryCode")))
                .map(a -> pick(a, "id", "title")).collect(Collectors.toList())));
        s.onOpen("Content/Details", r -> {
            String id = r.str("id"), code = r.str("categoryCode"), alias = r.str("alias");
            return articles(st).stream()
                    .filter(a -> id.isEmpty() ? alias.equals(a.getString("alias")) : id.equals(a.getString("id")))
                    .filter(a -> code.isEmpty() || code.equals(a.getString("categoryCode")))
                    .findFirst().map(a -> pick(a, "id", "title", "detail"))
                    .orElseThrow(() -> new Fail("内容不存在"));
        });
        s.on("ServiceCenter/TopList", r -> articles(st).stream().filter(a -> a.getBooleanValue("top")).map(a -> {
            JSONObject d = pick(a, "id", "title", "categoryCode");
            d.put("categoryName", categoryName(st, a.getString("categoryCode")));
            return d;
        }).collect(Collectors.toList()));
    }

    private static List<JSONObject> articles(Store st) {
        return st.seedList("contentArticles").toJavaList(JSONObject.class);
    }

    private static String categoryName(Store st, String code) {
        JSONObject all = st.seed.getJSONObject("contentCategories");
        for (String parent : all.keySet()) {
            for (Object c : all.getJSONArray(parent)) {
                if (code.equals(((JSONObject) c).getString("code"))) {
                    return ((JSONObject) c).getString("name");
                }
            }
        }
        return "";
    }

    private static JSONObject pick(JSONObject a, String... keys) {
        JSONObject d = new JSONObject(true);
        for (String k : keys) {
            d.put(k, a.getString(k));
        }
        return d;
    }
}
