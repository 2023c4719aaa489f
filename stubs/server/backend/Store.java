// Part of the backend stand-in (see StubServer): the in-memory state, and the seed data that only other
// parties create (drivers, products, articles, config values), read from seed.json beside this folder.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class Store {

    public static class User {
        public final String id = UUID.randomUUID().toString();
        public String mobile;
        public String password;
        public String inviteCode;
        /** The profile as the app's UserBean reads it (trueName, authStatus, score ...). */
        public final JSONObject profile = new JSONObject(true);
        /** Anything an area keeps for this user, by name. */
        public final Map<String, Object> data = new HashMap<>();

        @SuppressWarnings("unchecked")
        public <T> List<T> list(String name) {
            return (List<T>) data.computeIfAbsent(name, k -> new ArrayList<T>());
        }
    }

    public final JSONObject seed;
    public final Map<String, User> usersByMobile = new LinkedHashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();
    /** The last SMS code sent to any phone (the app host reads it as the user reads an SMS). */
    public volatile String lastSent;
    private long ids = 1000;

    public Store() {
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            seed = JSON.parseObject(new String(StubServer.readAll(in), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("seed.json", e);
        }
    }

    public JSONArray seedList(String name) {
        JSONArray a = seed.getJSONArray(name);
        return a == null ? new JSONArray() : a;
    }

    public synchronized String nextId() {
        return String.valueOf(++ids);
    }

    public User byToken(String token) {
        return token == null || token.isEmpty() ? null : usersByToken.get(token);
    }

    public String login(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(token, u);
        return token;
    }

    public void logout(String token) {
        usersByToken.remove(token);
    }

    /** Makes a six-digit SMS code for the phone and business, printed here instead of sent. */
    public String sendCode(String mobile, String business) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile + "/" + business, code);
        lastSent = code;
        System.out.println("[backend] SMS to " + mobile + " (" + business + "): " + code);
        return code;
    }

    /** The last code sent to the phone for the business, or null. */
    public String lastCode(String mobile, String business) {
        return codes.get(mobile + "/" + business);
    }

    /** True once, when the code matches the last one sent for the business. */
    public boolean useCode(String mobile, String business, String code) {
        String key = mobile + "/" + business;
        if (code == null || !code.equals(codes.get(key))) {
            return false;
        }
        codes.remove(key);
        return true;
    }
}
