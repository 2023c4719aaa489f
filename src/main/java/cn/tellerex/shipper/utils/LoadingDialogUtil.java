/*
 * Builds the app's dialogs: a centered loading dialog on the login_dialog_base style, and two
 * confirm dialogs that show a phone number. Each phone dialog first refuses an empty number with a
 * toast and shows no dialog. Otherwise it inflates its layout into an AlertDialog and wires two
 * buttons: cancel only dismisses, and confirm dismisses and then runs the caller's callBack.
 */
package cn.tellerex.shipper.utils;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellerex.shipper.R;

import com.bumptech.glide.Glide;

public class LoadingDialogUtil {
    /**
     * 得到自定义的progressDialog
     */
    public static Dialog createLoadingDialog(Context context, String msg) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_progress_base, null);// 得到加载view
        TextView tipTextView = (TextView) v.findViewById(R.id.tip);// 提示文字
        ImageView loadImage = (ImageView) v.findViewById(R.id.pb_login);
        Glide.with(context).load(R.drawable.icon_gif_load).into(loadImage);// 加载动画
        // The message always gets "..." appended, so "Loading" is shown as "Loading...".
        tipTextView.setText(msg + "...");// 设置加载信息
        Dialog loadingDialog = new Dialog(context, R.style.login_dialog_base);// 创建自定义样式dialog

        loadingDialog.setContentView(v);// 设置布局
        loadingDialog.setCancelable(true);// 可以用“返回键”取消
        loadingDialog.setCanceledOnTouchOutside(false);// 触摸对话框外部时不会取消，默认为true
        loadingDialog.getWindow().setGravity(Gravity.CENTER);
        // This overload shows the dialog before returning, so the caller only needs to dismiss it.
        loadingDialog.show();
        return loadingDialog;
    }

    /**
     * Builds the same styled, back-cancellable dialog, but it does not set the tip text, does not
     * load the animation and does not show the dialog; the caller must call show().
     */
    public static Dialog createLoadingDialog(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_progress_base, null);// 得到加载view
        Dialog loadingDialog = new Dialog(context, R.style.login_dialog_base);// 创建自定义样式dialog
        loadingDialog.setContentView(v);// 设置布局
        loadingDialog.setCancelable(true);// 可以用“返回键”取消
        loadingDialog.setCanceledOnTouchOutside(false);// 触摸对话框外部时不会取消，默认为true
        loadingDialog.getWindow().setGravity(Gravity.CENTER);
        return loadingDialog;
    }

    /**
     * Both phone dialogs run this when the confirm button is tapped, after the dialog has been
     * dismissed; it receives no arguments, so the caller must keep the number itself.
     */
    public interface callBack {
        void callBack();
    }

    public static void showDialog(final Context mContext, final callBack listener, String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShortToastCenter(mContext.getResources().getString(R.string.phone_null));
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.dialog_phone, null, false);    //加载dialog布局文件
        final AlertDialog dialog = new android.support.v7.app.AlertDialog.Builder(mContext)
                .setView(view)
                .create();
        StringBuffer buffer = new StringBuffer();
        buffer.append(phone);
        // Spaces are inserted for display only. The loop reads buffer.length() on each pass, so it
        // sees the growth from each insert: "13812345678" becomes "138 12345678" at i=3, then "138
        // 1234 5678" at i=8.
        if (phone.length() >= 11) {
            for (int i = 0; i < buffer.length(); i++) {
                if (i == 3 || i == 8) {
                    buffer.insert(i, ' ');
                }
            }
        } else {
            // Shorter numbers are split at 3 and 7, so "0101234567" gives "010 123 4567"; a number
            // of three characters or fewer gets no space.
            for (int i = 0; i < buffer.length(); i++) {
                if (i == 3 || i == 7) {
                    buffer.insert(i, ' ');
                }
            }
        }
        ((TextView) view.findViewById(R.id.tv_phone)).setText(buffer.toString());
        view.findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.bt_cal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.callBack();
            }
        });
        dialog.show();
    }


    /**
     * Works like showDialog, but uses the dialog_ok layout and shows the number unformatted.
     */
    public static void showDialog2(final Context mContext, final callBack listener, String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShortToastCenter(mContext.getResources().getString(R.string.phone_null));
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.dialog_ok, null, false);    //加载dialog布局文件
        final AlertDialog dialog = new android.support.v7.app.AlertDialog.Builder(mContext)
                .setView(view)
                .create();
        StringBuffer buffer = new StringBuffer();
        buffer.append(phone);

        ((TextView) view.findViewById(R.id.tv_phone)).setText(buffer.toString());
        view.findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.bt_cal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.callBack();
            }
        });
        dialog.show();
    }
}
