/*
 * Runs the login screen, which offers password login and SMS-code login on one layout with a
 * shared phone field. switchLoginMode swaps the visible panels and sets passLoginMode, and
 * onViewClicked reads that flag to pick which input to check and which presenter call to make. The
 * presenter answers through the view callbacks. login(UserBean) stores the session and opens the
 * next screen, while Failure and Failure2 count failed attempts per mode and, past a stored
 * threshold, demand a slider check before the next try. startTimer drives a 60-second countdown on
 * the get-code button, and a double back press within one second closes every activity.
 */
package cn.tellerex.shipper.login.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellerex.shipper.MainActivity;
import cn.tellerex.shipper.R;
import cn.tellerex.shipper.WebActivity;
import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.VersionBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.login.contract.LoginContract;
import cn.tellerex.shipper.login.presenter.LoginPresenter;
import cn.tellerex.shipper.upload.UploadActivity;
import cn.tellerex.shipper.utils.AppManager;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.utils.ToolUtils;
import cn.tellerex.shipper.utils.Util;
import cn.tellerex.shipper.view.DeleteEditText;
import cn.tellerex.shipper.view.Myseekbar;
import cn.tellerex.shipper.view.PhoneEditText;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import greendao.bean.UserBean;
import greendao.impl.UserBizImpl;

/**
 * 描述：登录页面
 */
public class LoginActivity extends MVPActivity<LoginContract.IView, LoginPresenter> implements LoginContract.IView {
    /**
     * Toggles password visibility through the listener set in initView.
     */
    @BindView(R.id.iv_show_layout)
    CheckBox ivShowLayout;
    @BindView(R.id.et_login_pass_layout)
    DeleteEditText etLoginPassLayout;
    @BindView(R.id.ll_pass_login_layout)
    LinearLayout llPassLoginLayout;
    /**
     * Shared by both login modes; every caller reads it through getTextWithoutSpace, so spaced
     * input such as "138 0000 0000" is checked without the spaces.
     */
    @BindView(R.id.et_code_phone_layout)
    PhoneEditText etCodePhoneLayout;
    @BindView(R.id.et_login_code_layout)
    DeleteEditText etLoginCodeLayout;
    @BindView(R.id.bt_get_code_layout)
    TextView btGetCodeLayout;
    @BindView(R.id.ll_code_login)
    LinearLayout llCodeLogin;
    @BindView(R.id.tv_account_pass)
    TextView tvAccountPass;
    @BindView(R.id.tv_pass_login)
    TextView tvPassLogin;
    @BindView(R.id.et_login_invite_layout)
    DeleteEditText etLoginInviteLayout;
    @BindView(R.id.rl_invite_layout)
    LinearLayout rlInviteLayout;
    @BindView(R.id.fl_xieyi_layout)
    QMUIFloatLayout flXieyiLayout;
    @BindView(R.id.ll_customer)
    LinearLayout llCustomer;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_to_forget_pass_layout)
    TextView tvToForgetPassLayout;
    /**
     * codeTimerRunning keeps startTimer from restarting an active countdown. passLoginMode starts
     * true, so bt_login takes the password branch until switchLoginMode(false) runs.
     */
    private boolean codeTimerRunning = false, passLoginMode=true;
    private Dialog loadingDialog;
    private long lastBackTime = 0;
    @BindView(R.id.tv_to_register_layout)
    TextView tvToRegisterLayout;
    /**
     * The unnumbered flags and counter belong to password mode (slider sb) and the "2" ones to
     * SMS-code mode (sb2). needSlideVerify is never set back to false in this class, so once
     * armed, every later attempt in that mode passes the slider gate.
     */
    private boolean needSlideVerify = false;
    private boolean needSlideVerify2 = false;
    private boolean slideVerified = false;
    private boolean slideVerified2 = false;
    /**
     * Reset to 0 by a completed slide, which gives the user a fresh run of attempts before the
     * slider is armed again.
     */
    private int failureTimes = 0;
    private int failureTimes2=0;
    @BindView(R.id.sb)
    Myseekbar sb;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.rl_sb)
    RelativeLayout rlSb;
    @BindView(R.id.sb2)
    Myseekbar sb2;
    @BindView(R.id.tv_22)
    TextView tv22;
    @BindView(R.id.rl_sb2)
    RelativeLayout rlSb2;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        BaseApplication.getInstance().setIfLogin(true);
        // Both variants keep TYPE_CLASS_TEXT and change only the password variation, so the field
        // shows or masks the same text.
        ivShowLayout.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                etLoginPassLayout.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                etLoginPassLayout.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        });
        // Pre-fills the phone number saved by login() after a successful sign-in; the default is
        // an empty string when none is stored.
        String phone = (String) SPUtil.get(this, Constant.USERPHONE, "");
        etCodePhoneLayout.setPhoneText(phone);
        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //当拖动到最后，松开
                if (seekBar.getProgress() == seekBar.getMax()) {
                    tv2.setVisibility(View.VISIBLE);
                    tv2.setText("松开完成验证");
                } else {
                    tv2.setVisibility(View.GONE);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tv2.setVisibility(View.GONE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A release counts as complete only within 10 of max. If max were 100, releasing
                // at 90 snaps back to 0, while releasing at 91 snaps to 100 and marks the check
                // done.
                if (seekBar.getProgress() <= seekBar.getMax() - 10) {
                    seekBar.setProgress(0);
                } else {
                    slideVerified = true;
                    failureTimes=0;
                    seekBar.setProgress(seekBar.getMax());
                    tv2.setText("完成验证");
                    tv2.setVisibility(View.VISIBLE);
                    // Disabling the bar stops it being dragged back after success; Failure
                    // re-enables it when the slider is armed again.
                    sb.setEnabled(false);
                    sb.setSelected(false);

                }
            }
        });

        // Same slider logic for the SMS-code mode, setting slideVerified2 and clearing
        // failureTimes2.
        sb2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //当拖动到最后，松开
                if (seekBar.getProgress() == seekBar.getMax()) {
                    tv22.setVisibility(View.VISIBLE);
                    tv22.setText("松开完成验证");
                } else {
                    tv22.setVisibility(View.GONE);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tv22.setVisibility(View.GONE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar.getProgress() <= seekBar.getMax() - 10) {
                    seekBar.setProgress(0);
                } else {
                    slideVerified2 = true;
                    failureTimes2=0;
                    seekBar.setProgress(seekBar.getMax());
                    tv22.setText("完成验证");
                    tv22.setVisibility(View.VISIBLE);
                    sb2.setEnabled(false);
                    sb2.setSelected(false);
                }
            }
        });
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    /**
     * Counts down 60 seconds in 1-second steps and shows whole seconds left through integer
     * division (e.g. 59,400 ms shows "59"). The button is not clickable until onFinish.
     */
    CountDownTimer codeTimer = new CountDownTimer(60 * 1000, 1000) {//总时长，步进时长
        @Override
        public void onTick(long millisUntilFinished) {
            codeTimerRunning = true;
            btGetCodeLayout.setClickable(false);
            btGetCodeLayout.setText((millisUntilFinished / 1000) + "");
        }

        @Override
        public void onFinish() {
            codeTimerRunning = false;
            btGetCodeLayout.setClickable(true);
            btGetCodeLayout.setText("重新获取");
        }
    };

    @Override
    public void startTimer() {
        // Repeated calls during a countdown are ignored. The flag becomes true in onTick, not at
        // start(), and goes back to false in onFinish.
        if (!codeTimerRunning)
            codeTimer.start();
    }

    @Override
    public void showLoadingDialog() {
        // The first call only creates the dialog through LoadingDialogUtil, and later calls show
        // the stored instance, so one dialog is reused for the life of the activity.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Dismisses only when the dialog exists and is showing, so calling it before any
        // showLoadingDialog or twice in a row does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showInvite() {
        // Reveals the invite field and the agreement links; the invite text is sent with codeLogin
        // whether or not this was called, and is empty if never filled.
        rlInviteLayout.setVisibility(View.VISIBLE);
        flXieyiLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void login(UserBean bean) {
        // The token is written before the user record is saved, so it stays stored even when
        // saveNotice returns false.
        SPUtil.put(this, Constant.TOKEN, bean.getAccessToken());
        try {
            if (UserBizImpl.getInstanse().saveNotice(bean)) {
                // The phone is stored only after a successful save; initView reads it back to
                // pre-fill the field next time.
                SPUtil.put(this, Constant.USERPHONE, bean.getMobile());
                BaseApplication.getInstance().setAuthStatus(bean.getAuthStatus());
                ToastUtil.showShortToastCenter("登录成功");
                hideLoadingDialog();
                // Auth status 0 leads to AuthenticationActivity and any other value to
                // MainActivity. finish() removes the login screen from the back stack in both
                // cases.
                if (bean.getAuthStatus()==0) {
                    jumpTo(AuthenticationActivity.class);
                    finish();
                } else {
                    jumpTo(MainActivity.class);
                    finish();
                }
            } else {
                ToastUtil.showShortToastCenter("保存用户信息失败");
                hideLoadingDialog();
            }
        } catch (Exception e) {
            // An exception from the save steps is only printed. No toast appears and
            // hideLoadingDialog is not reached on this path.
            e.printStackTrace();
        }
    }

    private void jumpTo(Class<?> cl) {
        Intent it = new Intent(this, cl);
        startActivity(it);
    }

    /**
     * The chosen tab gets the line background and colour 15D075, the other gets a white background
     * and colour 666666. The get-code button shows only in code mode, and llLogin and the customer
     * link show only in password mode.
     */
    private void switchLoginMode(boolean passMode){
        passLoginMode=passMode;
        if (passMode){
            llCodeLogin.setVisibility(View.GONE);
            llPassLoginLayout.setVisibility(View.VISIBLE);
            btGetCodeLayout.setVisibility(View.GONE);
            llLogin.setVisibility(View.VISIBLE);
            tvPassLogin.setBackground(getResources().getDrawable(R.drawable.textview_line_button));
            tvPassLogin.setTextColor(getResources().getColor(R.color.color_15D075));
            tvAccountPass.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
            tvAccountPass.setTextColor(getResources().getColor(R.color.color_666666));
            llCustomer.setVisibility(View.VISIBLE);
        }else {
            btGetCodeLayout.setVisibility(View.VISIBLE);
            llCodeLogin.setVisibility(View.VISIBLE);
            llPassLoginLayout.setVisibility(View.GONE);
            llCustomer.setVisibility(View.GONE);
            llLogin.setVisibility(View.GONE);
            tvAccountPass.setBackground(getResources().getDrawable(R.drawable.textview_line_button));
            tvAccountPass.setTextColor(getResources().getColor(R.color.color_15D075));
            tvPassLogin.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
            tvPassLogin.setTextColor(getResources().getColor(R.color.color_666666));
        }
    }

    @OnClick({R.id.tv_account_pass, R.id.tv_pass_login, R.id.ll_customer, R.id.bt_login, R.id.tv_to_forget_pass_layout,
            R.id.tv_to_register_layout, R.id.bt_get_code_layout, R.id.tv_login_agreement, R.id.tv_login_agreement2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_customer:
                LoadingDialogUtil.showDialog(this, new LoadingDialogUtil.callBack() {
                    @Override
                    public void callBack() {
                        Util.callPhone(LoginActivity.this, Constant.PHONE);
                    }
                },Constant.PHONE);
                break;
            case R.id.tv_account_pass:
                switchLoginMode(false);
                break;
            case R.id.tv_pass_login:
                switchLoginMode(true);
                break;
            case R.id.bt_login:
                // Checks run in order: the slider gate (only after too many failures), then the
                // phone format, then the password or code. Only the first failing check shows a
                // toast.
                if (passLoginMode){
                    if (needSlideVerify){
                        if (!slideVerified) {
                            ToastUtil.showShortToastCenter("请先完成验证!");
                            return;
                        }
                    }
                    String phone = etCodePhoneLayout.getTextWithoutSpace();
                    String pass = etLoginPassLayout.getText().toString().trim();
                    if (StringUtils.isBlank(phone) || !ToolUtils.isMobile(phone)) {
                        ToastUtil.showShortToastCenter("请输入正确的手机号");
                    }else if (StringUtils.isBlank(pass)) {
                        ToastUtil.showShortToastCenter("请输入密码");
                    } else {
                        presenter.passLogin(phone,pass);
                    }
                }else {
                    if (needSlideVerify2){
                        if (!slideVerified2) {
                            ToastUtil.showShortToastCenter("请先完成验证!");
                            return;
                        }
                    }
                    String phone = etCodePhoneLayout.getTextWithoutSpace();
                    String code = etLoginCodeLayout.getText().toString().trim();
                    // The invite code is not validated and may be empty.
                    String invite = etLoginInviteLayout.getText().toString().trim();
                    if (StringUtils.isBlank(phone) || !ToolUtils.isMobile(phone)) {
                        ToastUtil.showShortToastCenter("请输入正确的手机号");
                    } else if (StringUtils.isBlank(code)) {
                        ToastUtil.showShortToastCenter("请输入验证码");
                    } else {
                        presenter.codeLogin(phone, code, invite);
                    }
                }
                break;
            case R.id.tv_to_forget_pass_layout:
                jumpTo(ForgetPassActivity.class);
                break;
            case R.id.tv_to_register_layout:
                jumpTo(RegisterActivity.class);
                break;
            case R.id.tv_login_agreement:
                //用户协议
                Intent intent = new Intent(this, WebActivity.class);
                // WebActivity receives a page key in the "url" extra, not a full address.
                intent.putExtra("url", "RegisterAgreement");
                startActivity(intent);
                break;
            case R.id.tv_login_agreement2:
                //隐私协议
                intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", "PrivacyAgreement");
                startActivity(intent);
                break;
            case R.id.bt_get_code_layout:
                // Validates the phone before requesting a code. The countdown is started only when
                // startTimer is called, not here.
                String phone = etCodePhoneLayout.getTextWithoutSpace();
                if (StringUtils.isBlank(phone) || !ToolUtils.isMobile(phone)) {
                    ToastUtil.showShortToastCenter("请输入正确的手机号");
                }else {
                    presenter.getSmsVerifyCode(phone);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void versions(VersionBean bean){
        // Opens UploadActivity with the version bean under the "bean" extra.
        Intent it = new Intent(this, UploadActivity.class);
        it.putExtra("bean", bean);
        startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so its callbacks stop touching the button after the activity is
        // destroyed.
        codeTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void Failure() {
        // The threshold is read from SPUtil under "failureCount" on every call, with a default of
        // 3. With 3, the third failure arms the slider, and each failure after that resets it
        // until a slide succeeds. A success clears failureTimes, so three more failures are needed
        // before it re-arms.
        failureTimes++;
        if (failureTimes>=(int)SPUtil.get(BaseApplication.getAppContext(),"failureCount",3)){
            //需要滑块验证
            rlSb.setVisibility(View.VISIBLE);
            sb.setProgress(0);
            sb.setEnabled(true);
            sb.setSelected(true);
            needSlideVerify=true;
            slideVerified=false;
            ToastUtil.showShortToastCenter("错误次数过多，请完成验证！");

        }
    }

    @Override
    public void Failure2() {
        // Same counting as Failure, for the SMS-code mode's slider sb2 and its flags.
        failureTimes2++;
        if (failureTimes2>=(int)SPUtil.get(BaseApplication.getAppContext(),"failureCount",3)){
            //需要滑块验证
            rlSb2.setVisibility(View.VISIBLE);
            sb2.setProgress(0);
            sb2.setEnabled(true);
            sb2.setSelected(true);
            needSlideVerify2=true;
            slideVerified2=false;
            ToastUtil.showShortToastCenter("错误次数过多，请完成验证！");

        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        int key = keyCode;
        switch (key) {
            case KeyEvent.KEYCODE_BACK:
                // lastBackTime starts at 0, so the first press always shows the toast. A second
                // press within 1000 ms closes every activity through AppManager. The event is
                // consumed either way.
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastBackTime > 1000) {
                    ToastUtil.showShortToastCenter("再按一次退出程序");
                    lastBackTime = currentTime;
                } else {
                    AppManager.finishAllActivity();
                }
                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }
}
