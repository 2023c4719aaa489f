// Part of the backend stand-in (see StubServer): plays the OSS endpoint for the real OSS SDK: the STS policy
// at AppUpload/GetUploadPolicy, and PUT/GET of objects under the bucket path (path style: /<bucket>/<key>). The SDK
// sends an upload to an endpoint named by host (not by IP) as to the bucket's own domain: PUT /<key>.
package backend;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class Oss {

    public static final String BUCKET = "yyb-img";
    /** Stored objects by key. */
    public static final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    /** Answers the OSS requests; false for every other path. */
    static boolean handles(StubServer s, HttpExchange ex, String path) throws IOException {
        String method = ex.getRequestMethod();
        if (path.equals("AppUpload/GetUploadPolicy")) {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            JSONObject sts = new JSONObject(true);
            sts.put("StatusCode", 200);
            sts.put("AccessKeyId", "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            sts.put("AccessKeySecret", UUID.randomUUID().toString().replace("-", ""));
            sts.put("SecurityToken", UUID.randomUUID().toString());
            sts.put("Expiration", f.format(new Date(System.currentTimeMillis() + 3600_000L)));
            StubServer.send(ex, 200, "application/json", sts.toJSONString().getBytes("UTF-8"));
            return true;
        }
        if (!path.startsWith(BUCKET + "/") && !method.equals("PUT")) {
            return false;
        }
        String key = path.startsWith(BUCKET + "/") ? path.substring(BUCKET.length() + 1) : path;
        ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
        if (method.equals("PUT")) {
            byte[] bytes = StubServer.readAll(ex.getRequestBody());
            objects.put(key, bytes);
            ex.getResponseHeaders().set("ETag", "\"" + md5(bytes) + "\"");
            StubServer.send(ex, 200, "text/plain", new byte[0]);
        } else if (objects.containsKey(key) || Oss.class.getResource("/oss/" + key) != null) {
            byte[] bytes = objects.containsKey(key) ? objects.get(key) : StubServer.readAll(Oss.class.getResourceAsStream("/oss/" + key));
            StubServer.send(ex, 200, key.endsWith(".png") ? "image/png" : "image/jpeg", bytes);
        } else {
            StubServer.send(ex, 404, "text/plain", "NoSuchKey".getBytes("UTF-8"));
        }
        return true;
    }

    private static String md5(byte[] b) {
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(b)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
