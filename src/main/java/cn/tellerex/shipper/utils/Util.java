/*
 * Static helpers for measuring the screen, opening the dialer, reading the device id and allowing
 * features only for verified accounts. The four getIfTo overloads each read the auth status from
 * BaseApplication. Each returns true only for status 2 or for any value other than -1, 0 and 1.
 * They differ only in how they tell the user: by toasts, by a TipUserDialog whose confirm action
 * opens AuthenticationActivity in a new task, or silently when needToast is false. An exception
 * while reading the status makes each of them return false.
 */
package cn.tellerex.shipper.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;

import java.lang.reflect.Field;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.login.activity.AuthenticationActivity;
import cn.tellerex.shipper.view.TipUserDialog;

public class Util {

    /**
     * 获取状态栏高度 px
     */
    public static int getStatusBarHeight(Context context) {
        // Stays 0 if the reflective lookup fails, so callers get 0 instead of an exception.
        int statusBarHeight = 0;
        try {
            // Reads the platform's internal dimension resource id by reflection, then converts
            // that resource to pixels for the current display.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    /**
     * 通过隐式intent来拨打电话
     * 调用系统的拨打电话功能
     */
    @SuppressLint("MissingPermission")
    public static void callPhone(Context context, String mobile) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still has to
            // place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + mobile));
            // Failures, such as having no app that handles the intent, are caught and printed, so
            // nothing visible happens.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest value: 45 px at density 2.0 gives
        // 22.5 + 0.5 = 23 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /*
      px转sp
     */
    public static float px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Unlike px2dip, this result is not rounded: 30 px at scaledDensity 2.0 gives 15.0 sp.
        return (pxValue / fontScale);
    }

    /*获取手机国际移动设备唯一编码*/
    @SuppressLint("MissingPermission")
    public static String getIMEI() {
        // Returns an empty string, never null, when the service gives no id or the lookup throws.
        String deviceId = "";
        try {
            TelephonyManager tm = (TelephonyManager) BaseApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = tm.getDeviceId();
            if (deviceId == null)
                deviceId = "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceId;
    }

    public static String getIMEI2() {
        // Gives the same result as getIMEI.
        return getIMEI();
    }

    /**
     * 检测注册状态是否通过认证
     */
    public static boolean getIfTo() {
        try {
            // Statuses -1, 0 and 1 show their own toast and return false; 2 and any other value
            // fall through to true.
            switch (BaseApplication.getInstance().getAuthStatus()) {
                case -1:
                    ToastUtil.showShortToastCenter("您的账号认证失败,请重新认证");
                    return false;
                case 0:
                    ToastUtil.showShortToastCenter("您的账号还未认证，通过认证后享受更多服务");
                    return false;
                case 1:
                    ToastUtil.showShortToastCenter("您的账号正在审核中,请耐心等候");
                    return false;
                case 2:
                    break;
                default:
                    break;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showShortToastCenter("获取账号信息失败");
            return false;
        }
    }

    /**
     * Same status rules as getIfTo(), but -1 and 0 open a dialog whose confirm action starts
     * AuthenticationActivity, while status 1 still shows a toast.
     */
    public static boolean getIfTo(Context context) {
        try {
            switch (BaseApplication.getInstance().getAuthStatus()) {
                case -1:
                    new TipUserDialog(context, -1, new TipUserDialog.OpteritonListener() {
                        @Override
                        public void makeSure() {
                            startActivityInNewTask(context, AuthenticationActivity.class);
                        }
                    }).show();
                    return false;
                case 0:
                    new TipUserDialog(context, 0, new TipUserDialog.OpteritonListener() {
                        @Override
                        public void makeSure() {
                            startActivityInNewTask(context, AuthenticationActivity.class);
                        }
                    }).show();
                    return false;
                case 1:
                    ToastUtil.showShortToastCenter("您的账号正在审核中,请耐心等候");
                    return false;
                case 2:
                    break;
                default:
                    break;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showShortToastCenter("获取账号信息失败");
            return false;
        }
    }

    /**
     * 检测用户是否通过认证
     */
    public static final boolean getIfTo(Context context, boolean needToast) {
        // With needToast false, every dialog and toast is skipped, but the true or false result is
        // the same as getIfTo(Context).
        try {
            switch (BaseApplication.getInstance().getAuthStatus()) {
                case -1:
                    if (needToast) {
                        new TipUserDialog(context, -1, new TipUserDialog.OpteritonListener() {
                            @Override
                            public void makeSure() {
                                startActivityInNewTask(context, AuthenticationActivity.class);
                            }
                        }).show();
                    }
                    return false;
                case 0:
                    if (needToast) {
                        new TipUserDialog(context, 0, new TipUserDialog.OpteritonListener() {
                            @Override
                            public void makeSure() {
                                startActivityInNewTask(context, AuthenticationActivity.class);
                            }
                        }).show();
                    }
                    return false;
                case 1:
                    if (needToast) {
                        ToastUtil.showShortToastCenter("您的账号正在审核中,请耐心等候");
                    }
                    return false;
                case 2:
                    break;
                default:
                    break;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            if (needToast) {
                ToastUtil.showShortToastCenter("获取账号信息失败");
            }
            return false;
        }
    }

    /**
     * 判断账号是否通过审核
     */
    public static final boolean getIfTo(boolean needToast) {
        // Toast-only counterpart of getIfTo(Context, boolean); with needToast false it becomes a
        // silent status check that needs no Context.
        try {
            switch (BaseApplication.getInstance().getAuthStatus()) {
                case -1:
                    if (needToast) {
                        ToastUtil.showShortToastCenter("您的账号认证失败,请重新认证");
                    }
                    return false;
                case 0:
                    if (needToast) {
                        ToastUtil.showShortToastCenter("您的账号还未认证，通过认证后享受更多服务");
                    }
                    return false;
                case 1:
                    if (needToast) {
                        ToastUtil.showShortToastCenter("您的账号正在审核中,请耐心等候");
                    }
                    return false;
                case 2:
                    break;
                default:
                    break;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            if (needToast) {
                ToastUtil.showShortToastCenter("获取账号信息失败");
            }
            return false;
        }
    }

    private static void startActivityInNewTask(Context context, Class<?> mClass) {
        Intent intent = new Intent(context, mClass);
        // The new-task flag lets this start from a Context that is not an Activity, such as the
        // application context, where startActivity would otherwise throw.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
