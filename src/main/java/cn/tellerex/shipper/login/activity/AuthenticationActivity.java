/*
 * First step of a two-step authentication form: the user enters a name and an ID card number,
 * uploads a head photo and both ID card sides, and the card number is then checked through the
 * presenter. Each photo goes from a PhotoTypeAllDialog callback to presenter.getUploadPolicy, then
 * through upload, optional GDCompress compression and UploadPictureUtil. The returned URL is filed
 * under the slot held in photoType. Entries build up in driverInfo, which idCardOk hands to
 * AuthenticationActivityTwo with request code 10. That step either sends driverInfo back with
 * result code 10 or returns RESULT_OK, which closes this screen too.
 */
package cn.tellerex.shipper.login.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.MainActivity;
import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.UserAuthBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.login.contract.AuthenticationContract;
import cn.tellerex.shipper.login.presenter.AuthenticationPresenter;
import cn.tellerex.shipper.postBean.DriverAddBean;
import cn.tellerex.shipper.postBean.GetUploadPolicyBean;
import cn.tellerex.shipper.postBean.IdCarNoPostBean;
import cn.tellerex.shipper.utils.AutoCaseTransformationMethod;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.PhotoUtil;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.utils.UploadPictureUtil;
import cn.tellerex.shipper.view.DeleteEditText;
import cn.tellerex.shipper.view.PhotoTypeAllDialog;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.wgd.gdcp.gdcplibrary.GDCompress;
import com.wgd.gdcp.gdcplibrary.GDCompressImageListener;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class AuthenticationActivity extends MVPActivity<AuthenticationContract.IView, AuthenticationPresenter> implements AuthenticationContract.IView {

    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_login)
    TextView tvTitleLogin;
    @BindView(R.id.et_name)
    DeleteEditText etName;
    @BindView(R.id.et_card_num)
    DeleteEditText etCardNum;
    @BindView(R.id.riv_head)
    QMUIRadiusImageView rivHead;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.iv_card_face)
    ImageView ivCardFace;
    @BindView(R.id.iv_card_inverse)
    ImageView ivCardInverse;
    @BindView(R.id.tv_auth_remark)
    TextView tvAuthRemark;

    private Dialog loadingDialog;
    /**
     * Slot for the next uploaded photo, read by showUploadedPhoto when an upload finishes: 1 is
     * the head photo, 2 the ID card front, 3 the ID card back.
     */
    private int photoType = 1;// 默认拍的是头像照片

    /**
     * The three flags gate the next button; each is set by a finished upload or by a non-empty URL
     * in userAuthSuccess.
     */
    private boolean headImageUploaded = false;// 是否上传了头像照片
    private boolean idCardFaceUploaded = false;// 是否上传了身份证人面照片
    private boolean idCardBackUploaded = false;// 是否上传了身份证国徽面照片
    /**
     * Holds the form for both steps; it is passed on as the "bean" extra and replaced outright by
     * the bean that step two sends back.
     */
    private DriverAddBean driverInfo = new DriverAddBean();

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {

        this.tvTitleLogin.setVisibility(View.VISIBLE);
        this.tvTitleLogin .setTextColor(getResources().getColor(R.color.color_15D075));
        this.tvTitleLogin.setText(getResources().getString(R.string.skip_auth));
        this.tvTitleTitle.setText(getResources().getString(R.string.driver_authentication));
        etCardNum.setTransformationMethod(new AutoCaseTransformationMethod());// 转大写
    }

    @Override
    protected AuthenticationPresenter createPresenter() {
        return new AuthenticationPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_authentication;
    }

    @OnClick({R.id.tv_title_login,R.id.ll_camera,R.id.ll_camera_card, R.id.ll_camera_card_inverse, R.id.bt_next,R.id.iv_title_back2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                // Back and skip both open MainActivity and close this screen, so neither returns
                // to the previous activity.
                navigateTo(MainActivity.class);
                finish();
                break;
            case R.id.tv_title_login:
                navigateTo(MainActivity.class);
                finish();
                break;
            case R.id.ll_camera:// 头像
                // This dialog is built with false and its selecPhoto does nothing, so picking an
                // album photo uploads nothing here; only a taken photo starts an upload.
                photoType = 1;
                new PhotoTypeAllDialog(AuthenticationActivity.this, new PhotoTypeAllDialog.OperateCameraListener() {
                    @Override
                    public void takePhoho(String path) {
                        // The camera path is wrapped in an AlbumFile only so getFileName can be
                        // reused; the bare file name goes into the upload-policy request, and the
                        // full path is passed alongside it.
                        AlbumFile shopImage = new AlbumFile();
                        shopImage.setPath(path);
                        String imageFilePath = shopImage.getPath();
                        GetUploadPolicyBean getUploadPolicyBean = new GetUploadPolicyBean(getFileName(shopImage));
                        presenter.getUploadPolicy(imageFilePath, getUploadPolicyBean);
                    }

                    @Override
                    public void selecPhoto(ArrayList<AlbumFile> imagesList) {

                    }
                }, false).show();
                break;
            case R.id.ll_camera_card:// 身份证正面
                // photoType is set before the dialog opens so that the later upload result lands
                // in the front-side slot; setStatusBarLightMode only opens the photo dialog.
                photoType = 2;
                setStatusBarLightMode();
                break;
            case R.id.ll_camera_card_inverse:// 身份证反面
                photoType = 3;
                setStatusBarLightMode();
                break;
            case R.id.bt_next:
                String name = etName.getText().toString().trim();
                // Upper-cased with Locale.ROOT so the result does not depend on the device locale,
                // e.g. "abc123x" becomes "ABC123X".
                String cardNum = etCardNum.getText().toString().trim().toUpperCase(Locale.ROOT);

                // Checks run in this order and stop at the first failure with a toast: name, card
                // number, head photo, front side, back side.
                if (StringUtils.isBlank(name)) {
                    ToastUtil.showShortToastCenter("请输入姓名");
                    return;
                }

                if (StringUtils.isBlank(cardNum)) {
                    ToastUtil.showShortToastCenter("请输入身份证号");
                    return;
                }

                if (!headImageUploaded) {
                    ToastUtil.showShortToastCenter("请上传本人头像照片");
                    return;
                }

                if (!idCardFaceUploaded) {
                    ToastUtil.showShortToastCenter("请上传身份证人面照片");
                    return;
                }

                if (!idCardBackUploaded) {
                    ToastUtil.showShortToastCenter("请上传身份证国徽面照片");
                    return;
                }

                // Only the name and the card number are written into driverInfo here, because
                // photo URLs were stored as each upload finished. Step two opens from idCardOk,
                // not from this click.
                driverInfo.setTrueName(name);
                driverInfo.setIdCardNo(cardNum);
                IdCarNoPostBean idCarNoPostBean = new IdCarNoPostBean(cardNum);
                presenter.userAuthCheckIdCardNo(idCarNoPostBean);
                break;
            default:
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /* *
     * 回调方法
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 第二步认证页返回时带回已填写的信息
        if (requestCode == 10 && resultCode == 10) {
            driverInfo = data.getParcelableExtra("bean");
            return;
        }

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // requestCode是请求码，用来判断页面跳转
        if (requestCode == 10) {
            finish();
        }
    }

    private void navigateTo(Class<?> clz) {
        Intent nextActivleeVy = new Intent(this, clz);
        startActivity(nextActivleeVy);
    }

    @Override
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(AuthenticationActivity.this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 拍照
     */
    private void setStatusBarLightMode() {
        new PhotoTypeAllDialog(AuthenticationActivity.this, new PhotoTypeAllDialog.OperateCameraListener() {
            @Override
            public void takePhoho(String path) {
                AlbumFile shopImage = new AlbumFile();
                shopImage.setPath(path);
                String imageFilePath = shopImage.getPath();
                GetUploadPolicyBean getUploadPolicyBean = new GetUploadPolicyBean(getFileName(shopImage));
                presenter.getUploadPolicy(imageFilePath, getUploadPolicyBean);
            }

            @Override
            public void selecPhoto(ArrayList<AlbumFile> imagesList) {
                // Only the first picked file is used; any others are ignored.
                AlbumFile albumFile = imagesList.get(0);
                String imageFilePath = albumFile.getPath();
                GetUploadPolicyBean getUploadPolicyBean = new GetUploadPolicyBean(getFileName(imagesList.get(0)));
                presenter.getUploadPolicy(imageFilePath, getUploadPolicyBean);
            }
        }, 1).show();
    }

    @Override
    public void upload(String imageFilePath, String fileDirectory) {
        String compress = (String) SPUtil.get(AuthenticationActivity.this, "PhotoCompress", "0");
        if (StringUtils.isBlank(compress) || compress.equals("0")) {// 默认值为0---源图片
            uploadPicture(imageFilePath, fileDirectory);
        } else {
            new GDCompress(AuthenticationActivity.this, imageFilePath, imageFilePath, new GDCompressImageListener() {
                @Override
                public void OnSuccess(final String sImaPath) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            uploadPicture(sImaPath, fileDirectory);
                        }
                    });
                }

                @Override
                public void OnError(final int index, final String msg) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideLoadingDialog();
                            ToastUtil.showShortToastCenter("上传失败");
                        }
                    });
                }
            });
        }
    }

    private void uploadPicture(String imageFilePath, String fileDirectory) {
        // On success the toast, dialog dismissal and slot update run on the UI thread. On failure
        // only the dialog is hidden and a toast shown, so the slot's flag stays as it was.
        UploadPictureUtil.upload(imageFilePath, fileDirectory, new UploadPictureUtil.UploadResult() {
            @Override
            public void onSuccess(final String url) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showShortToastCenter("上传成功");
                        hideLoadingDialog();
                        showUploadedPhoto(url);
                    }
                });
            }

            @Override
            public void onFailure() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingDialog();
                        ToastUtil.showShortToastCenter("上传失败");
                    }
                });
            }
        });
    }

    @Override
    public void idCardOk() {
        Intent in = new Intent(AuthenticationActivity.this, AuthenticationActivityTwo.class);
        in.putExtra("bean", driverInfo);
        startActivityForResult(in, 10);
    }

    @Override
    public void userAuthSuccess(UserAuthBean userAuthBean) {
        if (userAuthBean == null) return;

        // Status -1 shows the record's failure reason after the fail_reason label.
        if (-1 == userAuthBean.getAuthStatus()){
            tvAuthRemark.setText(getResources().getString(R.string.fail_reason) + userAuthBean.getAuthRemark());
        }

        this.etName.setText(userAuthBean.getTrueName());
        this.etCardNum.setText(userAuthBean.getIdCardNo());
        // Each non-empty image URL counts as already uploaded, so next accepts it without a new
        // upload. These URLs are loaded directly, not through PhotoUtil.getImageUrl.
        if (!TextUtils.isEmpty(userAuthBean.getHeadImageUrl())){
            headImageUploaded = true;
            Glide.with(this).load(userAuthBean.getHeadImageUrl()).into(this.rivHead);
        }

        if (!TextUtils.isEmpty(userAuthBean.getIdCardFrontPic())){
            idCardFaceUploaded = true;
            Glide.with(this).load(userAuthBean.getIdCardFrontPic()).into(this.ivCardFace);
        }

        if (!TextUtils.isEmpty(userAuthBean.getIdCardBackPic())){
            idCardBackUploaded = true;
            Glide.with(this).load(userAuthBean.getIdCardBackPic()).into(this.ivCardInverse);
        }

        // Step two's fields are copied too so they appear prefilled there; the name and card
        // number only enter driverInfo when next is pressed.
        driverInfo.setCompanyName(userAuthBean.getCompanyName());
        driverInfo.setBusinessLicensePic(userAuthBean.getBusinessLicensePic());
        driverInfo.setHeadImageUrl(userAuthBean.getHeadImageUrl());
        driverInfo.setIdCardFrontPic(userAuthBean.getIdCardFrontPic());
        driverInfo.setIdCardBackPic(userAuthBean.getIdCardBackPic());

    }

    /**
     * Uses photoType as it stands when the upload finishes, so the URL goes to whichever slot was
     * tapped last. For example, after tapping the back side, photoType 3 stores the URL as
     * idCardBackPic and shows it in ivCardInverse. The raw URL is stored, and only the display
     * uses PhotoUtil.getImageUrl.
     */
    private void showUploadedPhoto(String url) {
        switch (photoType) {
            case 1:// 头像
                headImageUploaded = true;
                driverInfo.setHeadImageUrl(url);
                Glide.with(this).load(PhotoUtil.getImageUrl(url)).into(rivHead);
                break;
            case 2:// 身份证正面
                idCardFaceUploaded = true;
                driverInfo.setIdCardFrontPic(url);
                Glide.with(this).load(PhotoUtil.getImageUrl(url)).into(ivCardFace);
                break;
            case 3:// 身份证反面
                idCardBackUploaded = true;
                driverInfo.setIdCardBackPic(url);
                Glide.with(this).load(PhotoUtil.getImageUrl(url)).into(ivCardInverse);
                break;
            default:
                break;
        }
    }

    /**
     * Returns the last path segment, e.g. "/sdcard/DCIM/a.jpg" gives "a.jpg".
     */
    private String getFileName(AlbumFile shopImage) {
        return new File(shopImage.getPath()).getName();
    }
}
