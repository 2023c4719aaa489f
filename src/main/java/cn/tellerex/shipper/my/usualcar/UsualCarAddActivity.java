/*
 * Lets the user enter a phone number or licence plate to look up a driver to add as a usual car.
 * Typing enables the next button, and pressing it asks UsualCarAddPresenter.driverList to search.
 * The presenter then calls back refreshData, which either shows a tip dialog or opens
 * DriverInfoActivity for a result. Leaving through select, ask, or a DriverInfoActivity result of
 * 205 sets result 204 on this activity, while the back icon finishes without setting one.
 */
package cn.tellerex.shipper.my.usualcar;

import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.FindCarListBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.main.distribution.activity.DistributionActivity;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.view.TipDialog;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class UsualCarAddActivity extends MVPActivity<UsualCarContract.IAView, UsualCarAddPresenter> implements UsualCarContract.IAView {


    /**
     * Returned by setFistLayoutId for the base activity's use.
     */
    @BindView(R.id.fist)
    LinearLayout fist;

    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Created on the first showLoadingDialog call and reused after that.
     */
    private Dialog loadingDialog;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_usualcar_add;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        tvTitleTitle.setText(getResources().getString(R.string.title_usualcar_add));
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace alone still enables the button, and the keyword is then trimmed to an
                // empty string when the search is sent.
                if (s == null || s.length() == 0) {
                    btnNext.setEnabled(false);
                } else {
                    btnNext.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected UsualCarAddPresenter createPresenter() {
        return new UsualCarAddPresenter();
    }

    @OnClick({R.id.tv_select, R.id.iv_title_back2, R.id.tv_ask, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select:
                Intent intent = new Intent(this, DistributionActivity.class);
                // The source extra is 202 for this path; the receiving activity reads it.
                intent.putExtra("source", 202);
                startActivity(intent);
                // The result is set before finish, so the caller receives 204 when this activity
                // closes.
                setResult(204);
                finish();
                break;
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.tv_ask:
                startActivity(new Intent(this,AskDriverActivity.class));
                setResult(204);
                finish();
                break;
            case R.id.btn_next:
                // The trimmed text is sent, so surrounding spaces do not affect the phone or plate
                // check done in the presenter.
                presenter.driverList(etPhone.getText().toString().trim());
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        // The first call only creates the dialog through LoadingDialogUtil; show is called here
        // only on later calls, when the dialog already exists.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this,"加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Dismiss is skipped when the dialog was never created or is already hidden.
        if (loadingDialog != null&&loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void refreshData(String message, FindCarListBean bean) {
        // A match needs an empty message, a non-null bean and a non-empty list, and only the first
        // entry is used.
        if (TextUtils.isEmpty(message) && bean != null && !DataUtil.isEmpty(bean.getList())) {
            FindCarListBean.CarEntity car= bean.getList().get(0);
            // An isUsualCar value of 1 means the driver is already added, so a tip is shown and
            // nothing else happens.
            if (1 ==car.getIsUsualCar()) {
                String content = getResources().getString(R.string.usual_car);
                String close = getResources().getString(R.string.close);
                TipDialog tipDialog=new TipDialog(this, "", content,  close);
                tipDialog.show();
            } else {
                Intent intent=new Intent(this, DriverInfoActivity.class);
                intent.putExtra("driverUserId",  car.getDriverUserId());
                // Request code 205; the result handler below checks the returned resultCode, not
                // this request code.
                startActivityForResult(intent,205);
            }

        } else {
            //没有查到可添加的车辆,弹出提示对话框
            String content = getResources().getString(R.string.usualcar_add_empty);
            String close = getResources().getString(R.string.close);
            TipDialog tipDialog=new TipDialog(this, "", content,  close);
            tipDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A resultCode of 205 from any started activity makes this screen report 204 and close.
        if (205 ==resultCode){
            setResult(204);
            finish();
        }

    }
}
