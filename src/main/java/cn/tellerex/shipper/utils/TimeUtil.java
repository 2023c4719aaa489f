/*
 * Cuts a timestamp string to date or minute precision for display.
 */
package cn.tellerex.shipper.utils;

public class TimeUtil {

    /**
     * 时间显示：type "1" 只显示日期 yyyy-MM-dd，其余显示到分钟 yyyy-MM-dd HH:mm（没有时分时只显示日期）
     */
    public static String isMobile(String time, String type) {
        if (StringUtils.isBlank(time)) {
            return "";
        }
        // Replacing T makes ISO-style text match the spaced form before it is cut to 10 or 16
        // characters.
        String text = time.trim().replace('T', ' ');
        int length = "1".equals(type) ? 10 : 16;
        return text.length() > length ? text.substring(0, length) : text;
    }
}
