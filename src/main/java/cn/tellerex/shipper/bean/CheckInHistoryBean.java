/*
 * Records one day's check-in state: a date, whether the check-in happened, a consecutive-day count
 * and an integral value kept as a string.
 */
package cn.tellerex.shipper.bean;

import android.text.TextUtils;

public class CheckInHistoryBean {
    private String date;
    private boolean checkIn;
    private int continueDays;
    private String integral;

    /**
     * TextUtils.isEmpty is true for both null and "", so the getter never returns null or empty;
     * for example, null and "" give "0", while "15" gives "15".
     */
    public String getIntegral() {
        if (TextUtils.isEmpty(integral)) {
            return "0";
        }
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isCheckIn() {
        return checkIn;
    }

    public void setCheckIn(boolean checkIn) {
        this.checkIn = checkIn;
    }

    public int getContinueDays() {
        return continueDays;
    }

    public void setContinueDays(int continueDays) {
        this.continueDays = continueDays;
    }

}
