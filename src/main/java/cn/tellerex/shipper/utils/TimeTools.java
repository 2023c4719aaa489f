/*
 * Formats a millisecond duration as countdown text, truncating any partial second.
 */
package cn.tellerex.shipper.utils;

public class TimeTools {

    /**
     * 倒计时 HH:mm:ss
     */
    public static String getCountTimeByLong(long millis) {
        long seconds = millis / 1000;
        // Hours do not wrap at 24; for example, 90,061,000 ms gives 25:01:01.
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * 倒计时 X天HH时mm分ss秒（不足一天不显示天）
     */
    public static String getCountTimeByLong2(long millis) {
        long seconds = millis / 1000;
        long days = seconds / 86400;
        String text = String.format("%02d时%02d分%02d秒", seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
        // For example, 90,061,000 ms gives 1天01时01分01秒.
        return days > 0 ? days + "天" + text : text;
    }
}
