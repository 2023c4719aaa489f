// Part of the backend stand-in (see StubServer): UniversalApiService's paths (version, areas, push token,
// location, upload names, banks, config lists, feedback, ID check) and the files the app downloads
// (GET download/<name>: a small generated apk, and the app's own area_android.js).
package backend;

import backend.StubServer.Fail;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

class UniversalArea {

    static void register(StubServer s) {
        Store st = s.store;
        s.onOpen("AppVersion/Latest", r -> {
            JSONObject latest = (JSONObject) st.seed.getJSONObject("version").clone();
            String client = r.headers.getFirst("AppVersion");
            boolean newer = client != null && compare(latest.getString("versionNumber"), client) > 0;
            latest.put("needUpgrade", newer ? latest.getIntValue("upgradeKind") : 0);
            latest.remove("upgradeKind");
            return latest;
        });
        s.on("Area/Convert", r -> {
            JSONObject area = new JSONObject(true);
            area.put("province", r.str("province"));
            area.put("city", r.str("city"));
            area.put("district", r.str("district"));
            r.user.data.put("area", area);
            return area;
        });
        s.on("Push/BindDeviceToken", r -> {
            r.user.data.put("deviceToken", r.str("deviceToken"));
            return null;
        });
        s.on("Location/Upload", r -> {
            JSONObject at = (JSONObject) r.body.clone();
            at.put("time", PersonalArea.now());
            r.user.data.put("location", at);
            return null;
        });
        s.on("Upload/GetUploadFileName", r -> {
            String name = r.str("fileName").replaceAll(".*[/\\\\]", "");
            if (name.isEmpty()) {
                throw new Fail("文件名不能为空");
            }
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')).toLowerCase() : ".jpg";
            return "shipper/" + LocalDate.now().toString().replace("-", "") + "/" + st.nextId() + ext;
        });
        s.on("Bank/List", r -> st.seedList("banks"));
        s.on("ConfigData/List", r -> {
            JSONArray a = st.seed.getJSONObject("configData").getJSONArray(r.str("type"));
            return a == null ? new JSONArray() : a;
        });
        s.on("UserAuth/CheckIdCardNo", r -> {
            String no = r.str("idCardNo").toUpperCase();
            if (!no.matches("\\d{17}[\\dX]")) {
                throw new Fail("身份证号格式不正确");
            }
            boolean taken = st.usersByMobile.values().stream().anyMatch(u -> u != r.user
                    && u.profile.getIntValue("authStatus") == 2 && no.equalsIgnoreCase(u.profile.getString("idCardNo")));
            if (taken) {
                throw new Fail("该身份证号已被认证");
            }
            return null;
        });
        s.on("Feedback/Add", r -> {
            String category = r.str("category").isEmpty() ? "1" : r.str("category");
            JSONObject type = configItem(st, category.equals("2") ? "AdvisoryComplaint" : "FeedbackType", r.str("feedbackTypeCode"));
            if (type == null) {
                throw new Fail("请选择类型");
            }
            if (r.str("content").isEmpty()) {
                throw new Fail("请输入内容");
            }
            JSONObject f = new JSONObject(true);
            f.put("id", st.nextId());
            f.put("category", category);
            f.put("feedbackTypeCode", type.getString("code"));
            f.put("feedbackType", type.getString("name"));
            f.put("content", r.str("content"));
            JSONArray images = r.body.getJSONArray("imageUrlList");
            f.put("imageUrlList", images == null ? new JSONArray() : images);
            f.put("createTime", PersonalArea.now());
            f.put("status", "0");
            f.put("statusDesc", "待处理");
            f.put("updateTime", "");
            f.put("remark", "");
            r.user.<JSONObject>list("feedbacks").add(0, f);
            return null;
        });
        s.on("Feedback/List", r -> {
            List<JSONObject> rows = r.user.<JSONObject>list("feedbacks").stream()
                    .filter(f -> f.getString("category").equals(r.str("category")))
                    .filter(f -> r.str("feedbackTypeCode").isEmpty() || f.getString("feedbackTypeCode").equals(r.str("feedbackTypeCode")))
                    .filter(f -> r.str("status").isEmpty() || f.getString("status").equals(r.str("status")))
                    .collect(Collectors.toList());
            return PersonalArea.page(r, rows);
        });
        s.on("Feedback/Detail", r -> {
            JSONObject f = r.user.<JSONObject>list("feedbacks").stream().filter(x -> x.getString("id").equals(r.str("id")))
                    .findFirst().orElseThrow(() -> new Fail("反馈不存在"));
            JSONObject d = (JSONObject) f.clone();
            d.put("imageUrlList", f.getJSONArray("imageUrlList").stream().map(k -> PersonalArea.img((String) k)).collect(Collectors.toList()));
            return d;
        });
    }

    /** Answers GET download/<name>; false for every other path. */
    static boolean download(StubServer s, HttpExchange ex, String path) throws IOException {
        if (!path.startsWith("download/")) {
            return false;
        }
        String name = path.substring("download/".length());
        Path asset = Paths.get("src/main/assets", name);
        InputStream res = UniversalArea.class.getResourceAsStream("/" + name);
        if (name.equals("shipper.apk")) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
                zip.write(("<manifest package=\"cn.tellerex.shipper\" android:versionName=\""
                        + s.store.seed.getJSONObject("version").getString("versionNumber") + "\"/>").getBytes(StandardCharsets.UTF_8));
            }
            StubServer.send(ex, 200, "application/vnd.android.package-archive", bytes.toByteArray());
        } else if (name.equals("area_android.js") && (Files.exists(asset) || res != null)) {
            StubServer.send(ex, 200, "application/javascript", Files.exists(asset) ? Files.readAllBytes(asset) : StubServer.readAll(res));
        } else {
            StubServer.send(ex, 404, "text/plain", ("no such file: " + name).getBytes(StandardCharsets.UTF_8));
        }
        return true;
    }

    private static JSONObject configItem(Store st, String type, String code) {
        JSONArray a = st.seed.getJSONObject("configData").getJSONArray(type);
        return a == null ? null : a.stream().map(JSONObject.class::cast).filter(c -> c.getString("code").equals(code)).findFirst().orElse(null);
    }

    /** Compares dotted version numbers ("1.5.7"). */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }
}
