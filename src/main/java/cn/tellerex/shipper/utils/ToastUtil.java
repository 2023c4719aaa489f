/*
 * Shows short toasts with the application context, at the default position or centred, so callers
 * need no activity.
 */
package cn.tellerex.shipper.utils;

import android.view.Gravity;
import android.widget.Toast;

import cn.tellerex.shipper.application.BaseApplication;

public class ToastUtil {

    public static void showShortToast(String msg) {
        Toast.makeText(BaseApplication.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShortToastCenter(String msg) {
        Toast toast = Toast.makeText(BaseApplication.getAppContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
