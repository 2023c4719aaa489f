/*
 * Handles the "myReceiver" broadcast by showing a forced-offline dialog, unless BaseApplication
 * reports isIfLogin as true. Confirming the dialog clears the stored token, finishes all
 * activities and opens LoginActivity.
 */
package cn.tellerex.shipper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.login.activity.LoginActivity;
import cn.tellerex.shipper.utils.AppManager;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.view.TipDialog;

public class MyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("myReceiver")) {
            // MainActivity.initView sets this flag to false, so the dialog can appear once the
            // home screen is set up.
            if (BaseApplication.getInstance().isIfLogin()) return;
            TipDialog dialog = new TipDialog(context, "下线通知", "您的账号在另一地点登录，您被迫下线。如果这不是您本人的操作，您的密码可能已经泄露，建议您及时修改密码", new TipDialog.OpteritonListener() {
                @Override
                public void makeSure() {
                    // Clearing the token first means MainModel sends "" on any later request
                    // instead of the rejected token.
                    SPUtil.put(context, Constant.TOKEN, "");
                    AppManager.finishAllActivity();
                    launchActivity(context, LoginActivity.class);
                }
            });
            // Taps outside the dialog are turned off, so the listener is reached only through the
            // confirm action.
            dialog.setOutside(false);
            dialog.show();
        }
    }

    private void launchActivity(Context context, Class<?> mClass) {
        Intent intent = new Intent(context, mClass);
        context.startActivity(intent);
    }
}
