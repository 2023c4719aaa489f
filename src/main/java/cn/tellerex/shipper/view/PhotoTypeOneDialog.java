/*
 * Reuses the dialog_picture_choose layout as a bottom dialog, but it starts no camera or picker
 * itself. Each photo option calls the matching OperateListerner method and then closes the dialog.
 * Both options are always shown, and the back key cannot close the dialog.
 */
package cn.tellerex.shipper.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellerex.shipper.R;

/**
 * 选择照片的弹窗
 */
public class PhotoTypeOneDialog extends AlertDialog {

    /**
     * Used only to inflate the layout.
     */
    private final Context context;

    private OperateListerner listener;

    /**
     * Leaves listener null; the photo options then only close the dialog.
     */
    public PhotoTypeOneDialog(@NonNull Context context) {
        super(context);
        this.context=context;

    }

    /**
     * With a listener, the two photo options hand off to obtainCamera and selectPhoto.
     */
    public PhotoTypeOneDialog(@NonNull Context context, OperateListerner listener) {
        super(context);
        this.context=context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_picture_choose,null,false);
        setContentView(dialogView);

        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        setCancelable(false);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        wl.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        wl.width = LinearLayout.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);



        TextView tvTakePhoto = (TextView) dialogView.findViewById(R.id.tv_take_photo);
        TextView tvSelectPhoto = (TextView) dialogView.findViewById(R.id.tv_select_photo);
        TextView tvCancle = (TextView) dialogView.findViewById(R.id.tv_cancle);


        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        //拍照
        tvTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The listener runs before dismiss, and dismiss happens whether or not a listener
                // is set.
                if (listener != null) {
                    listener.obtainCamera();
                }
                dismiss();

            }
        });



        //从相册中选择
        tvSelectPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

              if (listener != null) {
                  listener.selectPhoto();
              }
              dismiss();
            }
        });

    }


    /**
     * 拍照监听接口
     */
    public interface OperateListerner{

        /**
         * Called when the take-photo option is chosen. Launching the camera is left to the
         * implementer.
         */
        void obtainCamera();

        /**
         * Called when the album option is chosen.
         */
        void selectPhoto();
    }
}
