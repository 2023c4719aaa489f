/*
 * Screen for changing the account's mobile number: it collects a new number, an SMS code and two
 * ID photos, then submits them through the presenter as a type-2 update application. initView
 * takes the name and ID number from the launching intent and can prefill the number and photos
 * from a JSON UpdateDetailBean. Tapping a photo sets photoType and opens a picker whose path goes
 * to presenter.getUploadPolicy; the upload() view callback later stores the uploaded path in the
 * slot that photoType names. startTimer runs a 60-second countdown, and submission is accepted
 * only while timerRunning is true.
 */
package cn.tellerex.shipper.my.personal.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.UpdateDetailBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.personal.contract.ChangePhoneContract2;
import cn.tellerex.shipper.my.personal.presenter.ChangePhonePresenter2;
import cn.tellerex.shipper.postBean.GetUploadPolicyBean;
import cn.tellerex.shipper.postBean.UpdateApplyPostBean;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.PhotoUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.utils.ToolUtils;
import cn.tellerex.shipper.utils.UploadPictureUtil;
import cn.tellerex.shipper.view.DeleteEditText;
import cn.tellerex.shipper.view.PhoneEditText;
import cn.tellerex.shipper.view.PhotoTypeAllDialog;
import cn.tellerex.shipper.view.TipDialog;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：修改手机号
 */
public class ChangePhoneActivityTwo extends MVPActivity<ChangePhoneContract2.IView, ChangePhonePresenter2> implements ChangePhoneContract2.IView {

    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.et_phone)
    PhoneEditText etPhone;
    @BindView(R.id.et_login_phone)
    DeleteEditText etLoginPhone;
    @BindView(R.id.bt_get_code)
    TextView btGetCode;
    @BindView(R.id.tv_iden)
    ImageView tvIden;
    @BindView(R.id.tv_iden_hand)
    ImageView tvIdenHand;
    @BindView(R.id.bt_login)
    Button btLogin;

    /**
     * newPhone is reread from etPhone on each code request and submission; trueName and idCardNo
     * start from the intent and can be replaced in initView; the two picture fields hold the
     * values later passed to PhotoUtil.getImageUrl, not local file paths.
     */
    private String oldPhone;
    private String newPhone;
    private String trueName;
    private String idCardNo;
    private String idCardFrontPic;//正面照
    private String idCardHoldPic;//手持

    /**
     * Read in showPhoto when an upload finishes, not when the photo is picked, so a finished
     * upload goes to whichever photo view was tapped last.
     */
    private int photoType = 1;// 1：正面照  2：手持照片

    private Dialog loadingDialog;

    /**
     * True from the first countdown tick until onFinish; it both stops startTimer from restarting
     * the countdown and marks the SMS code as still usable for submission.
     */
    private boolean timerRunning = false;

    @Override
    protected ChangePhonePresenter2 createPresenter() {
        return new ChangePhonePresenter2();
    }

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Cancelled here so no tick or finish runs against this screen's views after it is
        // destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_change_phone_two;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText("修改手机号");
        //获取身份证信息
        Intent intent = getIntent();
        // getStringExtra yields null for a missing extra, and these values are sent unchanged in
        // the submission unless the update bean overrides them.
        oldPhone = intent.getStringExtra("OldPhone");
        trueName = intent.getStringExtra("TrueName");
        idCardNo = intent.getStringExtra("IdCardNo");

        //更新信息
        String updateBeanStr = intent.getStringExtra("UpdateDetailBean");
        // Without an update bean every field keeps its intent value and both photos stay empty, so
        // the user must upload both before submitting.
        if (!TextUtils.isEmpty(updateBeanStr)) {
            UpdateDetailBean updateDetailBean = JSONObject.parseObject(updateBeanStr, UpdateDetailBean.class);
            // A null bean or an empty detail list ends initView early; nothing follows the loop,
            // so only the prefilling is skipped.
            if (updateDetailBean == null || DataUtil.isEmpty(updateDetailBean.getDetailList())) {
                return;
            }
            for (UpdateDetailBean.DataBean dataBean : updateDetailBean.getDetailList()) {
                // An entry with an empty field name is skipped, and later entries are still
                // applied.
                if (TextUtils.isEmpty(dataBean.getFieldName())) {
                    continue;
                }
                // Field names not listed here are ignored; a repeated name overwrites the earlier
                // value, since entries are applied in list order.
                switch (dataBean.getFieldName()) {
                    case "Mobile":
                        // The number is also put into the input so the user can see and edit it;
                        // submission reads it back from etPhone, not from this field.
                        newPhone = dataBean.getFieldUpdatedValue();
                        etPhone.setPhoneText(newPhone);
                        break;
                    case "TrueName":
                        trueName = dataBean.getFieldUpdatedValue();
                        break;
                    case "IdCardNo":
                        idCardNo = dataBean.getFieldUpdatedValue();
                        break;
                    case "IdCardFrontPic":
                        // The stored value counts as an uploaded front photo, so the submit check
                        // passes without a new upload; the change_phone image shows while loading
                        // or if loading fails.
                        idCardFrontPic = dataBean.getFieldUpdatedValue();
                        Glide.with(this).load(PhotoUtil.getImageUrl(dataBean.getFieldUpdatedValue()))
                                .apply(new RequestOptions()
                                        .error(R.mipmap.change_phone)
                                        .placeholder(R.mipmap.change_phone))
                                .into(tvIden);
                        break;
                    case "IdCardFrontPicHold":
                        // Same as the front photo, but fills the hand-held photo slot and its
                        // view.
                        idCardHoldPic = dataBean.getFieldUpdatedValue();
                        Glide.with(this).load(PhotoUtil.getImageUrl(dataBean.getFieldUpdatedValue()))
                                .apply(new RequestOptions()
                                        .error(R.mipmap.change_phone)
                                        .placeholder(R.mipmap.change_phone))
                                .into(tvIdenHand);
                        break;
                }
            }
        }
    }

    @OnClick({R.id.bt_get_code, R.id.bt_login, R.id.tv_iden, R.id.tv_iden_hand, R.id.iv_title_back2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_get_code:
                // Spaces are stripped before checking; getSmsVerifyCode is called only for a
                // non-empty number that passes ToolUtils.isMobile.
                newPhone = etPhone.getTextWithoutSpace();
                if (TextUtils.isEmpty(newPhone)) {
                    ToastUtil.showShortToastCenter("请输入新手机号码！");
                    return;
                }
                if (!ToolUtils.isMobile(newPhone)) {
                    ToastUtil.showShortToastCenter("请输入正确的手机号码！");
                    return;
                }
                presenter.getSmsVerifyCode(newPhone);
                break;
            case R.id.bt_login:
                // Checks run in this order and stop at the first failure: front photo, hand-held
                // photo, non-blank number, non-blank code, running countdown; the number is only
                // blank-checked here.
                if (TextUtils.isEmpty(idCardFrontPic)) {
                    ToastUtil.showShortToastCenter("请上传身份证/驾驶证正面照！");
                    return;
                }
                if (TextUtils.isEmpty(idCardHoldPic)) {
                    ToastUtil.showShortToastCenter("请上传手持身份证/驾驶证正面照！");
                    return;
                }
                newPhone = etPhone.getTextWithoutSpace();
                if (StringUtils.isBlank(newPhone)) {
                    ToastUtil.showShortToastCenter("请输入新手机号码！");
                    return;
                }
                String verifyCode = etLoginPhone.getText().toString().trim();
                if (StringUtils.isBlank(verifyCode)) {
                    ToastUtil.showShortToastCenter("请输入验证码！");
                    return;
                }
                // Once the 60-second countdown has finished, or if no code was ever requested,
                // submission is refused until a new code is requested.
                if (!timerRunning) {
                    ToastUtil.showShortToastCenter("验证码已失效！");
                    return;
                }
                // The detail list always carries the same five field names in this order, the same
                // names initView reads back from an UpdateDetailBean.
                UpdateApplyPostBean postBean = new UpdateApplyPostBean();
                postBean.setType(2);
                List<UpdateApplyPostBean.DataBean> postBeanData = new ArrayList<>();
                postBeanData.add(new UpdateApplyPostBean.DataBean("Mobile", newPhone));
                postBeanData.add(new UpdateApplyPostBean.DataBean("TrueName", trueName));
                postBeanData.add(new UpdateApplyPostBean.DataBean("IdCardNo", idCardNo));
                postBeanData.add(new UpdateApplyPostBean.DataBean("IdCardFrontPic", idCardFrontPic));
                postBeanData.add(new UpdateApplyPostBean.DataBean("IdCardFrontPicHold", idCardHoldPic));
                postBean.setDetailList(postBeanData);
                postBean.setVerifyCode(verifyCode);
                presenter.changePhone(postBean);
                break;
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.tv_iden:
                // Set before the dialog opens; both picker callbacks pass the chosen path to
                // getUploadPolicy, and the later upload result is routed by this value.
                photoType = 1;
                new PhotoTypeAllDialog(ChangePhoneActivityTwo.this, new PhotoTypeAllDialog.OperateCameraListener() {
                    @Override
                    public void takePhoho(String cameraFilePath) {
                        GetUploadPolicyBean getUploadPolicyBean = new GetUploadPolicyBean(cameraFilePath);
                        presenter.getUploadPolicy(cameraFilePath, getUploadPolicyBean);
                    }

                    @Override
                    public void selecPhoto(ArrayList<AlbumFile> list) {
                        // Only the first selected album file is used.
                        String selecPhotoPath = list.get(0).getPath();
                        GetUploadPolicyBean getUploadPolicyBean = new GetUploadPolicyBean(selecPhotoPath);
                        presenter.getUploadPolicy(selecPhotoPath, getUploadPolicyBean);
                    }
                }, 1).show();
                break;
            case R.id.tv_iden_hand:
                // Marks the next finished upload for the hand-held photo slot.
                photoType = 2;
                new PhotoTypeAllDialog(ChangePhoneActivityTwo.this, new PhotoTypeAllDialog.OperateCameraListener() {
                    @Override
                    public void takePhoho(String cameraFilePath) {
                        GetUploadPolicyBean getUploadPolicyBean = new GetUploadPolicyBean(cameraFilePath);
                        presenter.getUploadPolicy(cameraFilePath, getUploadPolicyBean);
                    }

                    @Override
                    public void selecPhoto(ArrayList<AlbumFile> list) {
                        String selecPhotoPath = list.get(0).getPath();
                        GetUploadPolicyBean getUploadPolicyBean = new GetUploadPolicyBean(selecPhotoPath);
                        presenter.getUploadPolicy(selecPhotoPath, getUploadPolicyBean);
                    }
                }, 1).show();
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        // The first call only creates the dialog through LoadingDialogUtil and does not call
        // show() here; later calls re-show the same instance.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Does nothing if the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void startTimer() {
        // Repeated code requests during a countdown leave it running instead of restarting it at
        // 60 seconds.
        if (!timerRunning) {
            countDownTimer.start();
        }
    }

    @Override
    public void upload(String fileName, String objectKey) {
        // Both result callbacks are posted with runOnUiThread, whatever thread they arrive on,
        // because they hide the dialog, show a toast or load images into views.
        UploadPictureUtil.upload(fileName, objectKey, new UploadPictureUtil.UploadResult() {
            @Override
            public void onSuccess(final String loadPicturePath) {
                ChangePhoneActivityTwo.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingDialog();
                        showPhoto(loadPicturePath);
                    }
                });
            }

            @Override
            public void onFailure() {
                ChangePhoneActivityTwo.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingDialog();
                        ToastUtil.showShortToastCenter("上传失败");
                    }
                });
            }
        });
    }

    /**
     * Counts down 60 seconds in one-second steps; it is created with the activity, so onDestroy
     * can cancel it even if it never started.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            timerRunning = true;
            btGetCode.setClickable(false);
            // Shows whole seconds left, e.g. l = 59400 gives 59400 / 1000 = 59; the button cannot
            // be clicked meanwhile.
            btGetCode.setText(l / 1000 + "");
        }

        @Override
        public void onFinish() {
            // Ending the countdown also makes the entered code unusable for submission, and the
            // button becomes clickable for a new request.
            timerRunning = false;
            btGetCode.setClickable(true);
            btGetCode.setText("重新获取");
        }
    };

    @Override
    public void changeSuccess() {
        // Result code 208 is set and the screen closed only from the dialog's confirm path, so the
        // caller sees 208 only after the user acknowledges.
        new TipDialog(this, "提示", "提交成功，等待平台审核", new TipDialog.OpteritonListener() {
            @Override
            public void makeSure() {
                ChangePhoneActivityTwo.this.setResult(208);
                ChangePhoneActivityTwo.this.finish();
            }
        }).show();
    }

    private void showPhoto(String loadPicturePath) {
        // Values of photoType other than 1 and 2 leave both slots untouched; unlike initView,
        // these loads set no placeholder or error image.
        switch (photoType) {
            case 1:
                idCardFrontPic = loadPicturePath;
                Glide.with(this).load(PhotoUtil.getImageUrl(loadPicturePath))
                        .into(tvIden);
                break;
            case 2:
                idCardHoldPic = loadPicturePath;
                Glide.with(this).load(PhotoUtil.getImageUrl(loadPicturePath))
                        .into(tvIdenHand);
                break;
        }
    }
}
