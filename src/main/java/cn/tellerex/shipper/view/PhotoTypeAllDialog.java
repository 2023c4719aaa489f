/*
 * Shows a bottom dialog with three choices: take a photo, pick images from the album, or cancel.
 * The Album library launches the camera or the picker from the host Activity. A captured photo is
 * first added to the gallery through PhotoUtil, then its path goes to
 * OperateCameraListener.takePhoho. A multi-image pick goes to selecPhoto. The dialog closes after
 * either result. Cancelling inside the camera or the picker only writes a log entry and leaves the
 * dialog open.
 */
package cn.tellerex.shipper.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.utils.PhotoUtil;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.ImageCameraWrapper;
import com.yanzhenjie.album.api.ImageMultipleWrapper;

import java.io.File;
import java.util.ArrayList;

/**
 * 选择照片的弹窗
 */
public class PhotoTypeAllDialog extends AlertDialog {

    /**
     * Album.camera and Album.image are started from this Activity, so it is kept as an Activity
     * rather than a Context.
     */
    private final Activity activity;

    private OperateCameraListener cameraListener;
    private String TAG="PhotoTypeAllDialog.class";
    /**
     * The picker selection limit. The allowSelect constructor leaves it at 6.
     */
    private int maxCount=6;
    /**
     * When false, the album option is hidden. The maxCount constructor leaves it true.
     */
    private boolean allowSelect = true;

    /**
     * The album option stays visible and is limited to maxCount images. cameraListener is used
     * without a null check, so it must be non-null.
     */
    public PhotoTypeAllDialog(@NonNull Activity act, OperateCameraListener cameraListener,int maxCount) {
        super(act);
        this.activity=act;
        this.cameraListener=cameraListener;
        this.maxCount = maxCount;
    }

    /**
     * cameraListener must be non-null here as well. The selection limit stays at the default of 6.
     */
    public PhotoTypeAllDialog(@NonNull Activity act, OperateCameraListener cameraListener,boolean allowSelect) {
        super(act);
        this.activity=act;
        this.cameraListener=cameraListener;
        this.allowSelect = allowSelect;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_picture_choose,null,false);
        setContentView(dialogView);

        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        // The back key does not close the dialog; tv_cancle or a delivered result does.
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
                // Inside onResult the path is registered with the gallery before the listener sees
                // it. The dialog closes only after the listener returns.
                Album.camera(activity) // Camera function.
                        .image() // Take Picture.
                        .onResult(new Action<String>() {

                            @Override
                            public void onAction(@NonNull String result) {
                                // Picture path.
                                handleCameraResult(result);
                            }

                            public void handleCameraResult(@NonNull String result) {
                                PhotoUtil.galleryAddPic(new File(result));
                                cameraListener.takePhoho(result);
                                dismiss();
                            }
                        })
                        .onCancel(new Action<String>() {
                            // After a camera cancel the dialog stays open, so another option can
                            // be chosen.
                            @Override
                            public void onAction(@NonNull String result) {
                                // User canceled the operation of taking pictures.
                                onCameraCancel(result);
                            }




                            public void onCameraCancel(@NonNull String result) {
                                Log.i(TAG, "拍照" + result);
                            }


                        })
                        .start();
            }
        });


        // The visibility is set once at creation. Changing allowSelect later has no effect on a
        // dialog that is already created.
        if(allowSelect){
            tvSelectPhoto.setVisibility(View.VISIBLE);
        }else{
            tvSelectPhoto.setVisibility(View.GONE);
        }

        //从相册中选择
        tvSelectPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The picker allows several images, has no camera tile of its own, shows three
                // columns and stops at maxCount images, for example 6 with the allowSelect
                // constructor.
                Album.image(activity) // Image selection.
                        .multipleChoice()
                        .camera(false)
                        .columnCount(3)
                        .selectCount(maxCount)
                        .onResult(new Action<ArrayList<AlbumFile>>() {
                            @Override
                            public void onAction(@NonNull ArrayList<AlbumFile> result) {
                                handleSelectResult(result);
                            }

                            public void handleSelectResult(@NonNull ArrayList<AlbumFile> result) {
                                cameraListener.selecPhoto(result);
                                dismiss();
                            }


                        })
                        .onCancel(new Action<String>() {
                            @Override
                            public void onAction(@NonNull String result) {
                                handleSelectCancel(result);
                            }


                            public void handleSelectCancel(@NonNull String result) {
                                // User canceled the operation of select pictures.
                                Log.i(TAG, "从相册中选择" + result);
                            }


                        })
                        .start();

            }
        });

    }

    /**
     * 拍照监听
     */
    public interface OperateCameraListener{

        /**
         * Receives the file path string that the camera returned.
         */
        void takePhoho( String path);

        /**
         * Receives the AlbumFile list exactly as the picker delivered it.
         */
        void selecPhoto(ArrayList<AlbumFile> path);
    }
}
