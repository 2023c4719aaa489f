/*
 * Converts between Date and String with a new SimpleDateFormat built on each call from the
 * caller's pattern.
 */
package cn.tellerex.shipper.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    /**
     * 功能描述：日期转字符串
     *
     * @param date 输入日期
     * @return String
     */
    public static String dateToString(Date date, String pattern) {
        SimpleDateFormat df = new SimpleDateFormat(pattern);
        return df.format(date);
    }

    /**
     * 功能描述：字符串转日期
     *
     * @param dateString 输入字符串
     * @return Date
     */
    public static Date stringToDate(String dateString, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            // A malformed input therefore yields the current date and time rather than null.
            date = new Date();
        }
        return date;
    }
}
