/*
 * Shows the user's current face image and its change-audit state, lets the user take a new photo,
 * and passes that photo to ChangeFacePresenter for upload and commit. The presenter calls back
 * through the IView methods: setData and updateDetailSuccess fill in the image and decide which
 * buttons work, uploadSuccess and uploadFailure report the upload, and updateSuccess ends the flow
 * with a dialog that closes the screen. filePath and fileName carry the photo from the camera
 * callback to the upload click. The photo callback is the only code here that enables the upload
 * button.
 */
package cn.tellerex.shipper.my.personal.activity;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import cn.tellerex.shipper.my.personal.contract.ChangeFaceContract;
import cn.tellerex.shipper.my.personal.presenter.ChangeFacePresenter;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.view.PhotoTypeAllDialog;
import cn.tellerex.shipper.view.TipDialog;

import com.bumptech.glide.Glide;
import com.yanzhenjie.album.AlbumFile;

import greendao.bean.UserBean;

import java.io.File;
import java.util.ArrayList;

public class ChangeFaceActivity extends MVPActivity<ChangeFaceContract.IView, ChangeFacePresenter> implements ChangeFaceContract.IView{
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.bt_change)
    Button btChange;
    @BindView(R.id.iv_face)
    ImageView ivFace;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    /**
     * Created on the first showLoadingDialog call and reused after that.
     */
    private Dialog loadingDialog;

    /**
     * Set by the photo callback; both stay null until a photo is taken.
     */
    public String filePath;
    public String fileName;
    @Override
    protected ChangeFacePresenter createPresenter() {
        return new ChangeFacePresenter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_change_face;
    }

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText(getResources().getString(R.string.title_change_face));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.iv_title_back2,  R.id.bt_login, R.id.bt_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.bt_login:
            // Sends the path and name stored by the last photo callback; both are null if no photo
            // has been taken on this screen.
            presenter.getUploadPolicy(this,filePath,fileName);
                break;
            case R.id.bt_change:
                // Only takePhoho acts on the result; the trailing false is passed to
                // PhotoTypeAllDialog as given.
                new PhotoTypeAllDialog(this, new PhotoTypeAllDialog.OperateCameraListener(){
                    @Override
                    public void takePhoho(String imgUrl) {
                        filePath = imgUrl;
                        // With an empty or null path, filePath now holds that value and upload is
                        // disabled, while the preview and fileName keep their earlier values.
                        if (TextUtils.isEmpty(filePath)) {
                            btLogin.setEnabled(false);

                        } else {
                            File file = new File(filePath);
                            // File.getName takes the last path segment, e.g. a path ending in
                            // /DCIM/a.jpg gives a.jpg.
                            fileName = file.getName();
                            tvTip.setVisibility(View.GONE);
                            btLogin.setEnabled(true);

                            Glide.with(ChangeFaceActivity.this).
                                    load(imgUrl).into(ivFace);
                        }
                    }

                    @Override
                    public void selecPhoto(ArrayList<AlbumFile> pictureList) {
                    }
                },false).show();
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        // The first call only builds the dialog through LoadingDialogUtil and stores it; later
        // calls show that same instance again.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Does nothing if no dialog was ever created or if it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setData(UserBean userBean) {
        // Keeps the current image when the user is null or the head image URL is blank.
        if (userBean!=null&&!StringUtils.isBlank(userBean.getHeadImageUrl())){
            Glide.with(this).load(userBean.getHeadImageUrl()).into(ivFace);
        }
    }

    @Override
    public void uploadSuccess(String url) {
        // runOnUiThread lets the presenter call this from any thread; commitChangeFace then starts
        // on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                presenter.commitChangeFace(url);
            }
        });
    }

    @Override
    public void uploadFailure() {
        // Dismissing the dialog and showing the toast are posted to the UI thread for the same
        // reason.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoadingDialog();
                ToastUtil.showShortToastCenter("上传失败");
            }
        });
    }

    @Override
    public void updateDetailSuccess(UpdateDetailBean detailBean) {

        // Only the first detail entry is read. If it holds a non-empty updated value, that URL is
        // shown; an empty list or an empty value falls back to presenter.loadUserBean.
        if (!DataUtil.isEmpty(detailBean.getDetailList())&&!TextUtils.isEmpty(detailBean.getDetailList().get(0).getFieldUpdatedValue())){
            Glide.with(this).load(detailBean.getDetailList().get(0).getFieldUpdatedValue()).into(ivFace);
        }else {
            //没有变更过头像的
            presenter.loadUserBean();
        }
        // Every branch disables upload until a new photo is taken, and only status "0" also
        // disables changing the photo. An empty status acts like "1" or any unknown status.
        if (TextUtils.isEmpty(detailBean.getAuditStatus())){
            tvTip.setVisibility(View.GONE);
            btChange.setEnabled(true);
            btLogin.setEnabled(false);
        } else {
            switch (detailBean.getAuditStatus()){
                case "0":
                    //待审核
                    tvTip.setVisibility(View.VISIBLE);
                    // Removes any icon left over from an earlier failed-audit display.
                    tvTip.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                    tvTip.setText(getResources().getString(R.string.auditing));
                    btChange.setEnabled(false);
                    btLogin.setEnabled(false);
                    break;
                case "1":
                    //审核通过
                    tvTip.setVisibility(View.GONE);
                    btChange.setEnabled(true);
                    btLogin.setEnabled(false);
                    break;
                case "-1":
                    //审核失败
                    tvTip.setVisibility(View.VISIBLE);

                    Drawable ic = getResources().getDrawable(R.mipmap.icon_sad);
                    tvTip.setCompoundDrawablesWithIntrinsicBounds(ic,null,null,null);
                    String refuseAuditReason = detailBean.getAuditRemark();
                    // The remark fills the audit_fail pattern through String.format, so the
                    // refusal reason appears inside that message.
                    tvTip.setText(String.format(getResources().getString(R.string.audit_fail),refuseAuditReason));
                    btChange.setEnabled(true);
                    btLogin.setEnabled(false);
                    break;

                default:
                    tvTip.setVisibility(View.GONE);
                    btChange.setEnabled(true);
                    btLogin.setEnabled(false);

                    break;
            }
        }
    }

    @Override
    public void updateSuccess() {

        // Builds a one-button TipDialog; its makeSure callback closes the activity, which ends the
        // change flow.
        String title = getResources().getString(R.string.tip);
        String contnet = getResources().getString(R.string.update_success);
        String btnStr = getResources().getString(R.string.ok);
        TipDialog tipDialog = new TipDialog(this, title, contnet,
                btnStr, new TipDialog.OpteritonListener() {
            @Override
            public void makeSure() {
                finish();
            }
        });
        tipDialog.show();
    }
}
