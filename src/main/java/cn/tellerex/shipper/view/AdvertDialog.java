/*
 * Shows an advert described by a MainAdvertBean as a centred, wrap-content dialog. The background
 * image is loaded with Glide, the number of configured buttons decides which buttons are visible,
 * and closeButtonPosition decides which of the three close icons shows. A tapped button's action
 * is parsed: a "function" action downloads an image and writes it under the public Pictures path,
 * and other actions go to PushUtil.to. Closing goes through dismiss, which also notifies the
 * optional addressPick listener. ButterKnife bindings are made in onCreate and released in onStop.
 */
package cn.tellerex.shipper.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.ImageUrlBean;
import cn.tellerex.shipper.bean.MainAdvertBean;
import cn.tellerex.shipper.bean.PushBean;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.PushUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AdvertDialog extends AlertDialog{

    private Context context;
    private MainAdvertBean advertBean;

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.bv_ok)
    Button bvOk;
    @BindView(R.id.tv_dismiss)
    Button tvDismiss;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.iv_delete1)
    ImageView ivDelete1;
    @BindView(R.id.iv_delete2)
    ImageView ivDelete2;
    private Unbinder unbinder;
    private Dialog loadingDialog;
    /**
     * Set to false before saveBitmap runs and to true only after a successful write.
     * saveAndDismiss reads it right after the call to pick the toast text and decide whether to
     * close the dialog.
     */
    private boolean bitmapSaved;

    private addressPick dismissListener;

    public AdvertDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    public AdvertDialog(@NonNull Context context, MainAdvertBean advertBean) {
        super(context, R.style.dialog);
        this.context = context;
        this.advertBean = advertBean;
    }

    public AdvertDialog(@NonNull Context context, MainAdvertBean advertBean, addressPick dismissListener) {
        super(context, R.style.dialog);
        this.context = context;
        this.advertBean = advertBean;
        this.dismissListener = dismissListener;
    }

    /**
     * The "OpenPush" code selects the second layout and later forces the top-right close icon. A
     * null advertBean dismisses the dialog immediately.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (advertBean != null && "OpenPush".equals(advertBean.getCode())){
            setContentView(R.layout.dialog_advert_layout2);
        }else {
            setContentView(R.layout.dialog_advert_layout);
        }
        unbinder = ButterKnife.bind(this);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        this.setCancelable(true);
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setAttributes(params);
        if (advertBean!=null) {
            Glide.with(context).load(advertBean.getSettings().getImageUrl()).into(ivBg);
            List<MainAdvertBean.SettingsEntity.ButttonEntity> buttton = advertBean.getSettings().getButtton();
            // One button hides bvOk and leaves tvDismiss as the layout defines it; two or more
            // show both; none hides both. For example, a list of size 1 leaves tvDismiss, which
            // handles index 0, as the only button action.
            if (buttton!=null && buttton.size()!=0){
                if (buttton.size()==1){
                    bvOk.setVisibility(View.GONE);
                }else if (buttton.size()>1){
                    bvOk.setVisibility(View.VISIBLE);
                    tvDismiss.setVisibility(View.VISIBLE);
                }else {
                    bvOk.setVisibility(View.GONE);
                    tvDismiss.setVisibility(View.GONE);
                }
            }else {
                bvOk.setVisibility(View.GONE);
                tvDismiss.setVisibility(View.GONE);
            }
            String closeButtonPosition = advertBean.getSettings().getCloseButtonPosition();
            // A null position is mapped to "" so the switch does not throw. An unrecognised value
            // leaves all three icons as the layout sets them.
            switch (closeButtonPosition == null ? "" : closeButtonPosition){
                case "RightOfTop"://右上角
                    ivDelete.setVisibility(View.VISIBLE);
                    ivDelete1.setVisibility(View.GONE);
                    ivDelete2.setVisibility(View.GONE);
                    break;
                case "MiddleOfTop"://上中间
                    ivDelete.setVisibility(View.GONE);
                    ivDelete1.setVisibility(View.VISIBLE);
                    ivDelete2.setVisibility(View.GONE);
                    break;
                case "MiddleOfBottom"://下中间
                    ivDelete.setVisibility(View.GONE);
                    ivDelete1.setVisibility(View.GONE);
                    ivDelete2.setVisibility(View.VISIBLE);
                    break;

            }
            // Runs after the switch, so it overrides whatever position was configured.
            if (advertBean.getCode().equals("OpenPush")){
                ivDelete.setVisibility(View.VISIBLE);
                ivDelete1.setVisibility(View.GONE);
                ivDelete2.setVisibility(View.GONE);
            }
        }else {
            dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * bv_ok handles the button at index 1 and tv_dismiss the one at index 0, which matches the
     * visibility rules in onCreate.
     */
    @OnClick({R.id.iv_delete, R.id.iv_delete1, R.id.iv_delete2, R.id.iv_bg,R.id.bv_ok, R.id.tv_dismiss})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bv_ok:
                handleButtonClick(1);
                break;
            case R.id.iv_bg:    //只有一个按钮且code为Act时才触发点击
                // The background image acts as the button only when exactly one button exists and
                // the code is "Act". Its action goes to PushUtil.to without being parsed.
                if (advertBean != null && advertBean.getSettings().getButtton() != null && advertBean.getSettings().getButtton().size() == 1 && advertBean.getCode().equals("Act")) {
                    String action = advertBean.getSettings().getButtton().get(0).getAction();
                    PushUtil.to(context,action);
                    dismiss();
                }
                break;
            case R.id.tv_dismiss:
                handleButtonClick(0);
                break;
            case R.id.iv_delete:
                dismiss();
                break;
            case R.id.iv_delete1:
                dismiss();
                break;
            case R.id.iv_delete2:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * A blank action does nothing. Otherwise the action is parsed as a PushBean: type "function"
     * means its params hold an ImageUrlBean whose image is fetched and saved, and any other type
     * is handed to PushUtil.to before the dialog closes.
     */
    private void handleButtonClick(final int pos) {
        String action = advertBean.getSettings().getButtton().get(pos).getAction();
        if (! StringUtils.isBlank(action)) {
            PushBean pushBean = JSONObject.parseObject(action, PushBean.class);
            if (pushBean.getType().equals("function")) {
                final ImageUrlBean imageUrlBean = JSONObject.parseObject(pushBean.getParams(), ImageUrlBean.class);
                //触发保存图片操作
                if (loadingDialog == null) loadingDialog = LoadingDialogUtil.createLoadingDialog(context, "保存中");
                else loadingDialog.show();
                // The loading dialog is created on the first save and only shown again on later
                // saves. Both the ready and failed callbacks hide it, and the advert closes only
                // after a successful save.
                Glide.with(context)
                        .asBitmap()
                        .load(imageUrlBean.getImageUrl())
                        .into(new SimpleTarget() {

                            @Override
                            public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                                saveAndDismiss((Bitmap) resource, transition);
                            }

                            public void saveAndDismiss(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                bitmapSaved = false;
                                saveBitmap(bitmap);
                                ToastUtil.showShortToastCenter(bitmapSaved ? "保存成功" : "保存失败");
                                if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
                                if (bitmapSaved) dismiss();
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                ToastUtil.showShortToastCenter("保存失败");
                                if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
                            }
                        });
            } else {
                //其他跳转操作
                PushUtil.to(context, action);
                dismiss();
            }
        }
    }

    /**
     * Names the file from the current time to the second. The directory path is the Pictures path
     * with "shipper" appended directly, without a separator. The method returns without setting
     * bitmapSaved if the directory cannot be created or the write throws. The image is written as
     * JPEG at quality 100 and then passed to the media scanner.
     */
    private void saveBitmap(Bitmap bitmap) {
        //create a file to write bitmap data
        String imageFileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg";
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)+ "shipper");
        boolean isSuccess = true;
        if (!dir.exists()) {
            isSuccess = dir.mkdirs();
        }
        if (isSuccess) {
            File imageFile = new File(dir, imageFileName);
            String mCurrentPhotoPath = imageFile.getAbsolutePath();
            try {
                OutputStream fout = new FileOutputStream(imageFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                fout.close();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            //add the image to the system gallery
            scanMediaFile(mCurrentPhotoPath);
            bitmapSaved = true;
        }
    }

    /**
     * Broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE with a file URI so the new image is indexed for
     * the gallery.
     */
    private void scanMediaFile(String path) {
        Intent scanMediaIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file = new File(path);
        Uri contentUri = Uri.fromFile(file);
        scanMediaIntent.setData(contentUri);
        context.sendBroadcast(scanMediaIntent);
    }

    /**
     * Releases the ButterKnife bindings made in onCreate.
     */
    @Override
    protected void onStop() {
        super.onStop();
        unbinder.unbind();
    }

    /**
     * The close icons, completed actions and the null-bean case in onCreate all reach this method,
     * so dismissListener is told each time.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if(dismissListener!=null){
            dismissListener.ondismis();
        }
    }

    public interface addressPick{
        void ondismis();
    }

}
