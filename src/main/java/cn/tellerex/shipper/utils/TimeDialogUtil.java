package cn.tellerex.shipper.utils;

import android.content.Context;

import com.bigkoo.pickerview.TimePickerView;

import java.util.Calendar;
import java.util.Date;

/**
 * Date pickers of the app: a day within a range, or a month up to the current one.
 */
public class TimeDialogUtil {
    private static final boolean[] YEAR_MONTH_DAY = {true, true, true, false, false, false};
    private static final boolean[] YEAR_MONTH = {true, true, false, false, false, false};

    /**
     * A day from today up to one year ahead.
     */
    public static void getTime2(Context context, TimePickerView.OnTimeSelectListener listener) {
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        end.add(Calendar.YEAR, 1);
        show(context, listener, YEAR_MONTH_DAY, start, end);
    }

    /**
     * A day from today up to days ahead.
     */
    public static void getTime3(Context context, TimePickerView.OnTimeSelectListener listener, int days) {
        getTime4(context, listener, null, days);
    }

    /**
     * A day from startDate (today when null) up to days after it.
     */
    public static void getTime4(Context context, TimePickerView.OnTimeSelectListener listener, Date startDate, int days) {
        Calendar start = Calendar.getInstance();
        if (startDate != null) {
            start.setTime(startDate);
        }
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.DAY_OF_MONTH, days);
        show(context, listener, YEAR_MONTH_DAY, start, end);
    }

    /**
     * A month of the last ten years, the current month preselected.
     */
    public static void getTimeYearAndMonth(Context context, TimePickerView.OnTimeSelectListener listener) {
        Calendar end = Calendar.getInstance();
        Calendar start = Calendar.getInstance();
        start.set(end.get(Calendar.YEAR) - 10, Calendar.JANUARY, 1);
        new TimePickerView.Builder(context, listener)
                .setType(YEAR_MONTH)
                .setRangDate(start, end)
                .setDate(end)
                .build()
                .show();
    }

    private static void show(Context context, TimePickerView.OnTimeSelectListener listener, boolean[] type, Calendar start, Calendar end) {
        new TimePickerView.Builder(context, listener)
                .setType(type)
                .setRangDate(start, end)
                .setDate(start)
                .build()
                .show();
    }
}
