/*
 * First screen of a phone-number change: shows the masked current mobile number, checks the
 * entered name and ID card number, and asks ChangePhonePresenter to verify them. When the
 * presenter calls refreshView, it opens ChangePhoneActivityTwo with the old number, the name and
 * the ID number. It closes itself when that screen answers request 209 with result 208. A
 * 60-second countdown, guarded by timerRunning, runs when the presenter calls startTimer and is
 * cancelled in onDestroy.
 */
package cn.tellerex.shipper.my.personal.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.personal.contract.ChangePhoneContract;
import cn.tellerex.shipper.my.personal.presenter.ChangePhonePresenter;
import cn.tellerex.shipper.postBean.UpdateCheckPostBean;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.PhoneUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.view.DeleteEditText;
import cn.tellerex.shipper.view.IdentityCardEditText;

import greendao.bean.UserBean;

public class ChangePhoneActivity extends MVPActivity<ChangePhoneContract.IView, ChangePhonePresenter> implements ChangePhoneContract.IView{
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.et_phone)
    TextView etPhone;

    @BindView(R.id.et_login_phone)
    DeleteEditText etLoginPhone;
    @BindView(R.id.et_login_card)
    IdentityCardEditText etLoginCard;
    private Dialog loadingDialog;

    /**
     * Raw mobile number from setData, passed on to the next screen; stays null if setData never
     * received a non-blank number.
     */
    private String oldPhone;
    /**
     * True from the first tick until onFinish; onTick does nothing else with the remaining time.
     */
    private boolean timerRunning = false;
    /**
     * 60000 ms in total with a tick every 1000 ms, so about 60 ticks before onFinish.
     */
    CountDownTimer countDownTimer = new CountDownTimer(1000 * 60, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            timerRunning = true;

        }

        @Override
        public void onFinish() {

            timerRunning = false;

        }
    };


    @Override
    protected ChangePhonePresenter createPresenter() {
        return new ChangePhonePresenter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText("修改手机号");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further callbacks once the activity is destroyed; the flag is reset by
        // hand because cancel does not call onFinish.
        countDownTimer.cancel();
        timerRunning = false;
        super.onDestroy();
    }

    @OnClick({R.id.iv_title_back2, R.id.bt_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.bt_login:
                // The name is read from etLoginPhone; a blank or whitespace-only value stops here
                // with a toast.
                String trueName = etLoginPhone.getText().toString().trim();
                if (StringUtils.isBlank(trueName)){
                    ToastUtil.showShortToastCenter("请输入姓名！");
                    return;
                }
                // The ID number comes from getTextWithoutSpace; only emptiness is checked here,
                // not its format.
                String idCardNo = etLoginCard.getTextWithoutSpace();
                if (TextUtils.isEmpty(idCardNo)) {
                    ToastUtil.showShortToastCenter("请输入身份证号！");
                    return;
                }
                UpdateCheckPostBean updateCheckPostBean = new UpdateCheckPostBean();
                updateCheckPostBean.setTrueName(trueName);
                updateCheckPostBean.setIDCardNo(idCardNo);
                presenter.updateCheck(updateCheckPostBean);

                break;
        }
    }
    @Override
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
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

    @Override
    public void setData(UserBean userBean) {

        if (userBean!=null&&!StringUtils.isBlank(userBean.getMobile())){
            // The field shows PhoneUtil's display form of the number, while oldPhone keeps the raw
            // value.
            etPhone.setText(PhoneUtil.getPhoneShow(userBean.getMobile()));
            oldPhone = userBean.getMobile();
        }
    }

    @Override
    public void startTimer() {
        // Calling startTimer while a countdown is running leaves that countdown alone instead of
        // restarting it.
        if (!timerRunning) {
            countDownTimer.start();
        }
    }

    @Override
    public void refreshView(UpdateCheckPostBean updateCheckPostBean) {
        Intent intent = new Intent(this, ChangePhoneActivityTwo.class);
        intent.putExtra("OldPhone",oldPhone);
        intent.putExtra("TrueName",updateCheckPostBean.getTrueName());
        intent.putExtra("IdCardNo",updateCheckPostBean.getIDCardNo());
        // Request code 209 is the one onActivityResult checks below.
        startActivityForResult(intent, 209);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair 209 and 208 closes this screen; for example, 209 with RESULT_CANCELED (0)
        // leaves it open.
        if (requestCode==209&&resultCode==208){
            finish();
        }

    }
}
