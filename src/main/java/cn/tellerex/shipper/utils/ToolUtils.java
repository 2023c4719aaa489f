/*
 * Checks that a string is an 11-digit mobile number whose first digit is 1 and second is 3 to 9;
 * null fails.
 */
package cn.tellerex.shipper.utils;

import java.util.regex.Pattern;

public class ToolUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 手机号校验：1 开头的 11 位数字
     */
    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
