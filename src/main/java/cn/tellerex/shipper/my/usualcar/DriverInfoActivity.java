/*
 * Shows a driver's profile and lets the user add the driver as a usual car with an optional
 * remark. The driver id arrives in the intent under driverUserId and is passed to the presenter
 * when the add button is pressed. After addSuccess, an empty remark finishes the screen at once
 * with result code 205. Otherwise updateRemark is sent and updateRemarkSuccess finishes with the
 * same code, so the caller sees 205 either way.
 */
package cn.tellerex.shipper.my.usualcar;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.CarDetailBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class DriverInfoActivity extends MVPActivity<UsualCarContract.IDView, DriverInfoPresenter> implements UsualCarContract.IDView {

    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.iv_face)
    QMUIRadiusImageView ivFace;
    @BindView(R.id.tv_shipper_name)
    TextView tvShipperName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.ll_yll)
    LinearLayout llYll;
    @BindView(R.id.rb_1)
    RatingBar rb1;
    @BindView(R.id.et_content)
    EditText etContent;

    /**
     * Read once in initView from the intent; it is null if the extra was absent.
     */
    private String driverUserId;
    private Dialog loadingDialog;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_driver_info;
    }

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        tvTitleTitle.setText(getResources().getString(R.string.title_driverInfo));
        driverUserId = getIntent().getStringExtra("driverUserId");
    }

    @Override
    protected DriverInfoPresenter createPresenter() {
        return new DriverInfoPresenter();
    }

    @OnClick({R.id.iv_title_back2, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.btn_add:
                presenter.addUsualCar(driverUserId);
                break;
        }
    }

    @Override
    public String getDriverUserId() {
        return driverUserId;
    }

    @Override
    public void showLoadingDialog() {
        // Created on the first call and reused afterwards, with later calls showing it again.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void refreshData(CarDetailBean data) {
        // Glide shows the default driver face while loading and when the image fails to load.
        Glide.with(this).load(data.getDriverImageUrl()).apply(new RequestOptions()
                .error(R.mipmap.user_face_driver)
                .placeholder(R.mipmap.user_face_driver))
                .into(ivFace);
        tvShipperName.setText(data.getDriverName());
        tvName.setText(data.getCarLicenseNumber());
        tvTime.setText("注册时间:"+data.getRegisterDate());
        tvNum.setText("交易单数:"+data.getOrderTotal());
        // A blank or exactly "0" ratio hides the rating row; any other value is parsed as a float
        // and halved, so "9" gives 4.5 stars and "10" gives 5.
        if (StringUtils.isBlank(data.getExcellentRatio()) || data.getExcellentRatio().equals("0")) {
            llYll.setVisibility(View.GONE);
        } else {
            llYll.setVisibility(View.VISIBLE);
            rb1.setRating(Float.valueOf(data.getExcellentRatio()) / 2);
        }

    }

    @Override
    public void addSuccess() {
        // The remark is trimmed, so whitespace-only input counts as no remark and skips the second
        // request.
        String s = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(s)) {
            // 205 is the result code returned to the opener after a successful add.
            setResult(205);
            finish();
        } else {
            presenter.updateRemark(driverUserId, s);
        }
    }

    @Override
    public void updateRemarkSuccess() {
        setResult(205);
        finish();
    }
}
