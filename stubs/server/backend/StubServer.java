// Stand-in for the app's backend server (which cannot be had here): a small in-memory HTTP server on loopback
// that answers the paths of the app's ApiService interfaces with BaseBean JSON, computed from what was posted
// and what it holds. It also plays the OSS endpoint (STS policy, PUT/GET of objects) for the real OSS SDK.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Routes each loopback HTTP request by its path: the Oss and UniversalArea.download handlers are
 * tried first, then the registered Handler runs under the store's lock, with the request's bearer
 * token resolved to a user, and paths not registered through onOpen get 401 without a known token.
 * A Handler's return value becomes the data of a success envelope and a Fail becomes success false
 * with its message and errorCode. Any other RuntimeException gives a 500, and every "{server}" in
 * the JSON is replaced by this server's URL. start must run before port, url or stop, since only
 * start sets http.
 */
public class StubServer {

    /** One endpoint: returns the answer's data, or throws Fail for a {"success":false} answer. */
    public interface Handler {
        Object handle(Req req);
    }

    /** A {"success":false} answer with its message (and error code). */
    public static class Fail extends RuntimeException {
        final String errorCode;

        public Fail(String message) {
            this(message, "");
        }

        public Fail(String message, String errorCode) {
            super(message);
            this.errorCode = errorCode;
        }
    }

    public static class Req {
        public final String path;
        public final JSONObject body;
        public final Store.User user;
        public final String token;
        public final com.sun.net.httpserver.Headers headers;

        Req(String path, JSONObject body, Store.User user, String token, com.sun.net.httpserver.Headers headers) {
            this.path = path;
            this.body = body;
            this.user = user;
            this.token = token;
            this.headers = headers;
        }

        public String str(String key) {
            String v = body.getString(key);
            return v == null ? "" : v.trim();
        }

        public int page() {
            Integer p = body.getInteger("currentPage");
            return p == null || p < 1 ? 1 : p;
        }

        public int size() {
            Integer s = body.getInteger("pageSize");
            return s == null || s < 1 ? 10 : s;
        }
    }

    public final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private HttpServer http;
    private final AtomicInteger inFlight = new AtomicInteger();

    /** Registers a path that needs a known token. */
    public void on(String path, Handler h) {
        routes.put(path, h);
    }

    /** Registers a path that answers without a token. */
    public void onOpen(String path, Handler h) {
        routes.put(path, h);
        open.add(path);
    }

    /** Starts on loopback; port 0 takes a free one. */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        Areas.registerAll(s);
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::serve);
        s.http.setExecutor(Executors.newCachedThreadPool());
        s.http.start();
        return s;
    }

    /** A registered user with this status, as tests and the app host need one (0 none, 1 reviewing, 2 verified). */
    public Store.User addUser(String mobile, String password, int authStatus) {
        synchronized (store) {
            Store.User u = AccountArea.newUser(store, mobile, password, "");
            u.profile.put("authStatus", authStatus);
            if (authStatus == 2) {
                u.profile.put("trueName", "张三");
            }
            return u;
        }
    }

    public void stop() {
        http.stop(0);
    }

    /** Requests being answered right now. */
    public int inFlight() {
        return inFlight.get();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's setting `shipper.server` takes. */
    public String url() {
        return "http://localhost:" + port() + "/";
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8480);
        System.out.println("backend stand-in at " + s.url());
    }

    private void serve(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (Oss.handles(this, ex, path) || UniversalArea.download(this, ex, path)) {
                return;
            }
            Handler h = routes.get(path);
            if (h == null) {
                send(ex, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            String token = bearer(ex.getRequestHeaders().getFirst("Authorization"));
            Store.User user;
            synchronized (store) {
                user = store.byToken(token);
            }
            if (user == null && !open.contains(path)) {
                send(ex, 401, "text/plain", "401".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
            JSONObject body = text.startsWith("{") ? JSON.parseObject(text) : new JSONObject();
            JSONObject answer = new JSONObject(true);
            try {
                Object data;
                synchronized (store) {
                    data = h.handle(new Req(path, body, user, token, ex.getRequestHeaders()));
                }
                answer.put("success", true);
                answer.put("message", "");
                answer.put("data", data);
                answer.put("errorCode", "");
            } catch (Fail f) {
                answer.put("success", false);
                answer.put("message", f.getMessage());
                answer.put("data", null);
                answer.put("errorCode", f.errorCode);
            }
            send(ex, 200, "application/json; charset=utf-8",
                    JSON.toJSONString(answer, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect)
                            .replace("{server}", url()).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            inFlight.decrementAndGet();
        }
    }

    private static String bearer(String header) {
        if (header == null) {
            return "";
        }
        return header.startsWith("Bearer") ? header.substring(6).trim() : header.trim();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(bytes);
        }
    }
}
