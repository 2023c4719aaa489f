package cn.tellerex.shipper.waybill;

import cn.tellerex.shipper.AppHost;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

/**
 * What other parties and earlier steps leave on the stand-in (goods published, a driver's steps), posted to it as
 * the other programs would, and the records it keeps (read as maps: the sandbox has its own fastjson).
 */
final class ShipperSteps {

    private ShipperSteps() {
    }

    static String post(String path, String json, String token) {
        return AppHost.post(path, json, token);
    }

    /** A verified shipper's token. */
    static String shipper(String mobile) {
        return AppHost.server().store.login(AppHost.server().addUser(mobile, "pass01", 2));
    }

    /** Makes the shipper bailor of the seed company C101. */
    static void bailor(String token) {
        post("Bailor/List", "{}", token);
        post("Bailor/Agree", "{\"id\":\"BC101\"}", token);
    }

    /** Publishes goods (more fields as JSON members) and lets the driver take them (签订中, 等待发起运单). */
    static String takenGoods(String token, String more) {
        String r = post("Waybill/Info/Add", "{\"fromProvince\":\"江苏省\",\"fromCity\":\"苏州市\",\"fromDistrict\":\"吴中区\","
                + "\"targetProvince\":\"上海市\",\"targetCity\":\"上海市\",\"targetDistrict\":\"宝山区\",\"goodsType\":\"钢材\","
                + "\"driverDeposit\":\"100\"," + more + "}", token);
        String id = r.replaceAll(".*\"data\":\"(\\d+)\".*", "$1");
        step(id, "take");
        return id;
    }

    static String takenGoods(String token) {
        return takenGoods(token, "\"loadingTime\":\"" + LocalDate.now() + "\",\"waybillInfoType\":1");
    }

    static void step(String id, String step) {
        post("Stub/Driver/Step", "{\"orderId\":\"" + id + "\",\"step\":\"" + step + "\"}", null);
    }

    /** The shipper's stored waybill with this id. */
    static Map<String, Object> stored(String mobile, String id) {
        List<Map<String, Object>> all = AppHost.server().store.usersByMobile.get(mobile).list("waybills");
        return all.stream().filter(w -> id.equals(w.get("id"))).findFirst().get();
    }

    /** Logs in, closes the two dialogs of the home tab and opens the 运单 tab on 签订中. */
    static void openSigning(AppHost app, String mobile) {
        app.login(mobile, "pass01");
        app.back();
        app.back();
        app.tap("\"运单\"");
        app.waitIdle();
        app.tap("rb_qianding");
        app.waitIdle();
    }
}
