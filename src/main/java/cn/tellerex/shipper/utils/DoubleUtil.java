/*
 * Decimal helpers for amounts: they compare, add and multiply through BigDecimal, format to at
 * most two decimals, and filter text input to two decimal places.
 */
package cn.tellerex.shipper.utils;

import android.text.Spanned;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class DoubleUtil {

    /**
     * 比较大小：v1 小于、等于、大于 v2 分别返回 -1、0、1
     */
    public static int compare(double v1, double v2) {
        // Converting through Double.toString uses each double's shortest decimal text, not its
        // exact binary value.
        return new BigDecimal(Double.toString(v1)).compareTo(new BigDecimal(Double.toString(v2)));
    }

    public static int compare(String v1, String v2) {
        return new BigDecimal(v1).compareTo(new BigDecimal(v2));
    }

    public static double parseDouble(String value) {
        return Double.parseDouble(value);
    }

    public static double add(double v1, double v2) {
        // For example, 0.1 + 0.2 gives 0.3 here, where plain double addition gives
        // 0.30000000000000004.
        return new BigDecimal(Double.toString(v1)).add(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static double multiply(String v1, String v2) {
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).doubleValue();
    }

    /**
     * 金额文字，最多两位小数
     */
    public static String numConvert(double value) {
        // For example, 12.50 prints as 12.5 and 3.0 prints as 3.
        return new DecimalFormat("0.##").format(value);
    }

    /**
     * 是否为零（空值也算零）
     */
    public static boolean getD(String value) {
        // The blank check runs first so compare never parses blank text; "0.00" also counts as
        // zero because compareTo ignores scale.
        return StringUtils.isBlank(value) || compare(value, "0") == 0;
    }

    /**
     * 输入过滤：小数点后最多两位
     */
    public static CharSequence decimalIntercept(CharSequence source, Spanned dest, int dend) {
        String text = dest.toString();
        int dot = text.indexOf(".");
        if (dot == -1) {
            // Before any dot is typed, input is accepted as typed, except that a lone dot into
            // empty text becomes "0.".
            if (".".contentEquals(source) && text.length() == 0) {
                return "0.";
            }
            return null;
        }
        // Returning an empty string rejects a second dot.
        if (source.toString().contains(".")) {
            return "";
        }
        // In "3.14" the dot is at 1 and 4 - 1 = 3 > 2, so a digit typed after the dot is dropped,
        // while digits before the dot are still accepted.
        if (dend > dot && text.length() - dot > 2) {
            return "";
        }
        return null;
    }
}
