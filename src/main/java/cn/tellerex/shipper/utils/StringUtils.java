/*
 * Null-tolerant string helpers in which blank means null or whitespace only.
 */
package cn.tellerex.shipper.utils;

public class StringUtils {

    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * Only null maps to empty; whitespace text is kept, unlike in getString.
     */
    public static String toStr(String str) {
        return str == null ? "" : str;
    }

    public static String getString(String str) {
        return isBlank(str) ? "" : str;
    }

    /**
     * 取首字，如姓名的姓
     */
    public static String getStringOne(String str) {
        // Trims first, so leading spaces are skipped before the first character is taken.
        return isBlank(str) ? "" : str.trim().substring(0, 1);
    }

    /**
     * 区间文字 "min~max"，只有一端时只显示那一端
     */
    public static String getTiji(String min, String max) {
        // For example, ("", "5") gives "5", ("2", null) gives "2", and ("2", "5") gives "2~5".
        if (isBlank(min)) {
            return getString(max);
        }
        if (isBlank(max)) {
            return min;
        }
        return min + "~" + max;
    }
}
