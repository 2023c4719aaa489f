/*
 * Second authentication step: it takes driverInfo from step one as the "bean" extra, collects a
 * company name and a business licence photo, and submits everything through presenter.driverAdd.
 * The licence photo takes the same route as in step one, through getUploadPolicy, upload, optional
 * compression and UploadPictureUtil. Going back, by the title back icon or the back key, returns
 * result code 10 with driverInfo so step one keeps the entries. After showDialogSuccess, the
 * dialog's ok button runs addOK, which marks the stored user as authenticated and returns
 * RESULT_OK.
 */
package cn.tellerex.shipper.login.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.MainActivity;
import cn.tellerex.shipper.R;
import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.login.contract.AuthenticationContractTwo;
import cn.tellerex.shipper.login.presenter.AuthenticationPresenterTwo;
import cn.tellerex.shipper.login.widge.AuthSuccessDialog;
import cn.tellerex.shipper.postBean.DriverAddBean;
import cn.tellerex.shipper.postBean.GetUploadPolicyBean;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.PhotoUtil;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.utils.UploadPictureUtil;
import cn.tellerex.shipper.view.BaseDialog;
import cn.tellerex.shipper.view.DeleteEditText;
import cn.tellerex.shipper.view.PhotoTypeAllDialog;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.wgd.gdcp.gdcplibrary.GDCompress;
import com.wgd.gdcp.gdcplibrary.GDCompressImageListener;
import com.yanzhenjie.album.AlbumFile;

import greendao.bean.UserBean;
import greendao.impl.UserBizImpl;

import java.io.File;
import java.util.ArrayList;

public class AuthenticationActivityTwo extends MVPActivity<AuthenticationContractTwo.IView, AuthenticationPresenterTwo> implements AuthenticationContractTwo.IView {

    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_login)
    TextView tvTitleLogin;
    @BindView(R.id.et_driver_num)
    DeleteEditText etDriverNum;
    @BindView(R.id.riv_head)
    QMUIRadiusImageView rivHead;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;

    private Dialog loadingDialog;
    private String businessLicensePath;// 营业执照图片路径
    /**
     * Set by a prefilled licence in initView or by a finished upload; next refuses to submit until
     * it is true.
     */
    private boolean businessLicenseUploaded = false;// 是否上传了营业执照照片
    private DriverAddBean driverInfo = new DriverAddBean();

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        this.tvTitleLogin.setVisibility(View.GONE);
        this.tvTitleTitle.setText(getResources().getString(R.string.driver_authentication));

        // Replaces the empty bean with the one from step one, which already carries the name, the
        // card number and the ID photos. A company name or licence URL in it prefills this form.
        driverInfo = getIntent().getParcelableExtra("bean");
        String companyName = driverInfo.getCompanyName();
        if (!TextUtils.isEmpty(companyName)){
            etDriverNum.setText(companyName);
        }

        businessLicensePath = driverInfo.getBusinessLicensePic();
        if (!TextUtils.isEmpty(businessLicensePath)){
            // The stored URL goes through PhotoUtil.getImageUrl for display, as fresh uploads do.
            Glide.with(this).load(PhotoUtil.getImageUrl(businessLicensePath)).into(rivHead);
            businessLicenseUploaded = true;
        }
    }

    @Override
    protected AuthenticationPresenterTwo createPresenter() {
        return new AuthenticationPresenterTwo();
    }

    /**
     * 拍照
     */
    private void setStatusBarLightMode() {
        new PhotoTypeAllDialog(AuthenticationActivityTwo.this, new PhotoTypeAllDialog.OperateCameraListener() {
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
                AlbumFile albumFile = imagesList.get(0);
                String imageFilePath = albumFile.getPath();
                GetUploadPolicyBean getUploadPolicyBean = new GetUploadPolicyBean(getFileName(imagesList.get(0)));
                presenter.getUploadPolicy(imageFilePath, getUploadPolicyBean);
            }
        }, 1).show();
    }

    private String getFileName(AlbumFile shopImage) {
        return new File(shopImage.getPath()).getName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_authentication_two;
    }

    @OnClick({R.id.ll_camera, R.id.bt_next,R.id.iv_title_back2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                // The title back icon acts like the back key and returns to step one with the
                // current entries.
                applyFirstLayoutTopMargin();
                break;
            case R.id.ll_camera:// 营业执照
                setStatusBarLightMode();
                break;
            case R.id.bt_next:
                String companyName = etDriverNum.getText().toString().trim();
                // Checked in order, company name then licence photo; the first failure shows a
                // toast and stops.
                if (StringUtils.isBlank(companyName)) {
                    ToastUtil.showShortToastCenter("请输入公司名称");
                    return;
                }

                if (!businessLicenseUploaded) {
                    ToastUtil.showShortToastCenter("请上传营业执照照片");
                    return;
                }

                // Only the company name is set here; the licence URL was already stored by
                // showUploadedPhoto or came in with the bean.
                driverInfo.setCompanyName(companyName);
                presenter.driverAdd(driverInfo);
                break;
            default:
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void upload(String imageFilePath, String fileDirectory) {
        String compress = (String) SPUtil.get(AuthenticationActivityTwo.this, "PhotoCompress", "0");
        if (StringUtils.isBlank(compress) || compress.equals("0")) {// 默认值为0---源图片
            uploadPicture(imageFilePath, fileDirectory);
        } else {
            new GDCompress(AuthenticationActivityTwo.this, imageFilePath, imageFilePath, new GDCompressImageListener() {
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
        // Both outcomes are posted to the UI thread since they touch the dialog, toasts and image
        // view; a failure leaves businessLicenseUploaded as it was.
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

    private void navigateTo(Class<?> clz) {
        Intent nextActivleeVy = new Intent(this, clz);
        startActivity(nextActivleeVy);
    }

    @Override
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(AuthenticationActivityTwo.this, "加载中");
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

    private void showUploadedPhoto(String url) {
        // Every upload on this screen is the licence, so no slot switch is needed; the raw URL is
        // stored and the converted one displayed.
        businessLicenseUploaded = true;
        driverInfo.setBusinessLicensePic(url);
        Glide.with(this).load(PhotoUtil.getImageUrl(url)).into(rivHead);
    }

    public void addOK() {
        // Set before anything else, so the application's ifRef flag is true even when saving the
        // user fails.
        BaseApplication.getInstance().setIfRef(true);
        try {
            // Writes the name from step one and auth status 1 into the locally stored user and
            // into BaseApplication. Only a successful update opens MainActivity and returns
            // RESULT_OK, which also makes step one finish. Any exception is only printed, and this
            // screen stays open.
            UserBean userBean = UserBizImpl.getInstanse().find();
            userBean.setTrueName(driverInfo.getTrueName());
            userBean.setAuthStatus(1);
            BaseApplication.getInstance().setAuthStatus(1);
            boolean suc = UserBizImpl.getInstanse().update(userBean);
            if (suc) {
                navigateTo(MainActivity.class);
                setResult(RESULT_OK, new Intent());
                finish();
            } else {
                ToastUtil.showShortToastCenter("保存用户信息失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showDialogSuccess() {
        // Only the ok button has an action, addOK followed by dismissal; cancle adds none here.
        final AuthSuccessDialog dialog = new AuthSuccessDialog(this);//实例化,并且设置
        dialog.setClickListener(new BaseDialog.ClickListener() {
            @Override
            public void ok() {
                addOK();
                dialog.dismiss();
            }

            @Override
            public void cancle() {

            }
        });
        dialog.show();

    }

    private void applyFirstLayoutTopMargin() {
        // A blank company field leaves any earlier company name in driverInfo untouched. The bean
        // goes back under "bean" with result code 10, which step one's onActivityResult uses to
        // replace its copy.
        String driverName = this.etDriverNum.getText().toString().trim();
        if (!TextUtils.isEmpty(driverName)){
            driverInfo.setCompanyName(driverName);
        }
        Intent intent = new Intent();
        intent.putExtra("bean",driverInfo);
        setResult(10,intent);
        finish();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        switch (keyCode) {

            case KeyEvent.KEYCODE_BACK:
                applyFirstLayoutTopMargin();
                return true;
        }

        return super.onKeyUp(keyCode, event);
    }
}
