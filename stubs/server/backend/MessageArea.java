// Part of the backend stand-in (see StubServer): MessageApiService's paths and Message/SetRead. A user's messages
// are of two kinds: "Notify" (written here when something happens to the user: review results, withdrawals,
// exchanges) and "Activies" (the platform's announcements, seed data, given to each user on first use).
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.stream.Collectors;

class MessageArea {

    static void register(StubServer s) {
        Store st = s.store;
        s.on("Message/List", r -> {
            String kind = r.str("messageTypeCode");
            List<JSONObject> rows = of(st, r.user).stream().filter(m -> m.getString("kind").equals(kind))
                    .map(MessageArea::row).collect(Collectors.toList());
            return PersonalArea.page(r, rows);
        });
        s.on("Message/SetRead", r -> {
            JSONArray ids = r.body.getJSONArray("ids");
            for (JSONObject m : of(st, r.user)) {
                if (ids == null || ids.isEmpty() || ids.contains(m.getString("id"))) {
                    m.put("read", true);
                }
            }
            return null;
        });
        s.on("Message/Clear", r -> {
            of(st, r.user).clear();
            return null;
        });
    }

    /** The user's messages, newest first, with the seed's announcements given on first use. */
    static List<JSONObject> of(Store st, Store.User u) {
        List<JSONObject> messages = u.list("messages");
        if (u.data.putIfAbsent("announcementsGiven", true) == null) {
            for (Object o : st.seedList("announcements")) {
                JSONObject m = (JSONObject) ((JSONObject) o).clone();
                m.put("id", st.nextId());
                m.put("kind", "Activies");
                m.put("createTime", PersonalArea.now());
                m.put("read", false);
                messages.add(m);
            }
        }
        return messages;
    }

    /** Adds a "Notify" message for the user; action is a PushBean JSON text ("" for none). */
    static void notify(Store st, Store.User u, String title, String content, String action) {
        JSONObject m = new JSONObject(true);
        m.put("id", st.nextId());
        m.put("kind", "Notify");
        m.put("title", title);
        m.put("content", content);
        m.put("createTime", PersonalArea.now());
        m.put("action", action);
        m.put("read", false);
        of(st, u).add(0, m);
    }

    private static JSONObject row(JSONObject m) {
        JSONObject d = new JSONObject(true);
        for (String k : new String[]{"id", "title", "content", "createTime", "action"}) {
            d.put(k, m.getString(k));
        }
        d.put("status", m.getBooleanValue("read") ? 1 : 0);
        return d;
    }
}
