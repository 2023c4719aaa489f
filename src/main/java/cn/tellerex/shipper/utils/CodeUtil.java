/*
 * Maps a shipment state code string to a Chinese display label, falling back to the in-transit
 * label for any code not listed.
 */
package cn.tellerex.shipper.utils;

public class CodeUtil {

    public static String getType(String state) {
        // Returned for any state that matches no case; a null state throws NullPointerException at
        // the switch instead.
        String type = "运输中";
        switch (state) {
            case "200":
                type = "等待发起运单";
                break;
            case "300":
                type = "等待车主确认";
                break;
            case "400":
                type = "已确认运单";
                break;
            case "401":
                type = "货物已装车";
                break;
            case "402":
                type = "在途运输，装车已确认";
                break;
            case "500":
                type = "货物已到达";
                break;
            case "600":
                type = "等待车主确认费用";
                break;
        }
        return type;
    }
}
