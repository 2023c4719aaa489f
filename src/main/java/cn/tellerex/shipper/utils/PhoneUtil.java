/*
 * Masks the middle of a phone number; null or anything under 11 characters comes back unchanged.
 */
package cn.tellerex.shipper.utils;

public class PhoneUtil {

    /**
     * 手机号脱敏显示：138****5678
     */
    public static String getPhoneShow(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}
