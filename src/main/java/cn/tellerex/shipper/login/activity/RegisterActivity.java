/*
 * Runs the registration screen: it checks the phone, SMS code and the two passwords on the device,
 * then passes the request to the presenter. The presenter reports back through startTimer,
 * Failure, register, showTipDialog and the loading-dialog methods. startTimer runs a 60-second
 * countdown that locks the get-code button. Once Failure has been called as often as a stored
 * threshold, a slide-to-verify bar appears, and registering is blocked until the bar is dragged to
 * the end. After a successful registration the token and phone are stored, the user is saved
 * locally, and the screen is replaced by the main page or the authentication page depending on the
 * auth status.
 */
package cn.tellerex.shipper.login.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.MainActivity;
import cn.tellerex.shipper.R;
import cn.tellerex.shipper.WebActivity;
import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.login.contract.RegisterContract;
import cn.tellerex.shipper.login.presenter.RegisterPresenter;
import cn.tellerex.shipper.login.widge.RegisterTipDialog;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.utils.ToolUtils;
import cn.tellerex.shipper.utils.Util;
import cn.tellerex.shipper.view.DeleteEditText;
import cn.tellerex.shipper.view.Myseekbar;
import cn.tellerex.shipper.view.PhoneEditText;

import greendao.bean.UserBean;
import greendao.impl.UserBizImpl;

public class RegisterActivity extends MVPActivity<RegisterContract.IView,RegisterPresenter> implements RegisterContract.IView {
    @BindView(R.id.tv_title_login)
    TextView tvTitleLogin;
    @BindView(R.id.et_login_phone)//手机号
    PhoneEditText etLoginPhone;
    @BindView(R.id.et_code)//验证码
    DeleteEditText etCode;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.bt_get_code)
    TextView btGetCode;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.et_new_pass)
    DeleteEditText etNewPass;
    @BindView(R.id.et_invite)
    DeleteEditText etInvite;
    @BindView(R.id.iv_show_pass)
    CheckBox ivShowPass;
    @BindView(R.id.iv_show_pass_two)
    CheckBox ivShowPassTwo;
    @BindView(R.id.et_new_pass_two)//再次输入的密码
    DeleteEditText etNewPassTwo;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.sb)
    Myseekbar sb;
    @BindView(R.id.rl_sb)
    RelativeLayout rlSb;
    /**
     * Keeps the dialog built by showLoadingDialog so that hideLoadingDialog can dismiss it. It
     * stays null until the first show.
     */
    private Dialog loadingDialog;

    // 是否需要拼图
    private boolean needVerify = false;
    // 是否已通过拼图
    private boolean verified = false;
    // 错误次数计数
    private int failureCount = 0;
    // 是否计时器在运行
    private boolean timerRunning = false;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        BaseApplication.getInstance().setIfLogin(true);
        tvTitleTitle.setText(getResources().getText(R.string.register));
        tvTitleLogin.setVisibility(View.GONE);

        // Ticking the box shows the password as visible text, and unticking masks it again. Both
        // branches keep TYPE_CLASS_TEXT, so only the visibility variation changes.
        ivShowPass.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    etNewPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    etNewPass.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
            }
        });
        // Same toggle as above, applied to the repeat-password field.
        ivShowPassTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    etNewPassTwo.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    etNewPassTwo.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
            }
        });

        // 滑动验证：拖到最右端松开即通过
        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The release hint shows only while the thumb sits exactly at the maximum. Any
                // lower position hides it.
                if(seekBar.getProgress() == seekBar.getMax()) {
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
                // A release within 10 units of the maximum counts as a pass. With max 100,
                // releasing at 91 snaps to 100 and passes, while releasing at 90 resets to 0. A
                // pass sets verified, resets failureCount and disables the bar so the result
                // cannot be dragged back.
                if(seekBar.getProgress() <= seekBar.getMax() - 10) {
                    seekBar.setProgress(0);
                } else {
                    verified = true;
                    failureCount = 0;
                    seekBar.setProgress(seekBar.getMax());
                    tv2.setText("完成验证");
                    tv2.setVisibility(View.VISIBLE);
                    sb.setEnabled(false);
                    sb.setSelected(false);
                }
            }
        });
    }

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so that onTick and onFinish stop touching the button after the
        // activity is gone. This runs whether or not the timer was ever started.
        countDownTimer.cancel();
        timerRunning = false;
        super.onDestroy();
    }

    /**
     * Dispatches every bound click by view id. Both the get-code and register branches validate
     * input first and show a toast, instead of calling the presenter, when a check fails.
     */
    @OnClick({R.id.bt_login, R.id.iv_title_back2,R.id.bt_get_code,R.id.tv_login_agreement,R.id.tv_login_agreement2,R.id.ll_customer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_get_code://获取验证码
                String phone2 = etLoginPhone.getTextWithoutSpace();
                if(!StringUtils.isBlank(phone2)){
                    if(ToolUtils.isMobile(phone2)){
                        presenter.getSmsVerifyCode(phone2);
                    }else{
                        ToastUtil.showShortToastCenter("请输入正确的手机号！");
                    }
                }else{
                    ToastUtil.showShortToastCenter("请输入手机号！");
                }
                break;
            case R.id.bt_login://注册
                // This gate only applies after Failure has set needVerify. Before that, the value
                // of verified does not matter.
                if (needVerify && !verified) {
                    ToastUtil.showShortToastCenter("请先完成验证!");
                    return;
                }

                // The checks run in a fixed order: phone present, phone format, code, password,
                // repeat password, then match. Only the first failing check shows a toast, and
                // nothing is sent. The invite code is optional and is sent trimmed, even when it
                // is empty.
                String phone = etLoginPhone.getTextWithoutSpace();
                if(!StringUtils.isBlank(phone)){
                    if(ToolUtils.isMobile(phone)){
                        String code = etCode.getText().toString().trim();
                        if(!StringUtils.isBlank(etCode.getText().toString().trim())){
                            String pass = etNewPass.getText().toString().trim();
                            if(!StringUtils.isBlank(etNewPass.getText().toString().trim())){
                                String passTwo = etNewPassTwo.getText().toString().trim();
                                if(!StringUtils.isBlank(etNewPassTwo.getText().toString().trim())){
                                    // The comparison uses trimmed text, so passwords that differ
                                    // only in leading or trailing spaces count as equal. The
                                    // trimmed value is what gets sent.
                                    if(pass.equals(passTwo)){
                                        String invite = etInvite.getText().toString().trim();
                                        presenter.smsVerifyCodeLogin(phone, code, pass, invite);
                                    }else{
                                        ToastUtil.showShortToastCenter("两次输入的密码不一样！");
                                    }
                                }else{
                                    ToastUtil.showShortToastCenter("请再次输入密码！");
                                }
                            }else{
                                ToastUtil.showShortToastCenter("请输入密码！");
                            }
                        }else{
                            ToastUtil.showShortToastCenter("请输入验证码！");
                        }
                    }else{
                        ToastUtil.showShortToastCenter("请输入正确的手机号！");
                    }
                }else{
                    ToastUtil.showShortToastCenter("请输入手机号！");
                }

                break;
            case R.id.iv_title_back2://后退
                finish();
                break;
            case R.id.tv_login_agreement://注册协议
                Intent intent = new Intent(this, WebActivity.class);
                // WebActivity is handed a page key in the "url" extra rather than an address.
                intent.putExtra("url","RegisterAgreement");
                startActivity(intent);
                break;
            case R.id.tv_login_agreement2://隐私协议
                Intent intent2 = new Intent(this, WebActivity.class);
                intent2.putExtra("url","PrivacyAgreement");
                startActivity(intent2);
                break;
            case R.id.ll_customer:
                // Shows a dialog with the service number. The call is placed only from that
                // dialog's callback.
                LoadingDialogUtil.showDialog(RegisterActivity.this, new LoadingDialogUtil.callBack() {
                    @Override
                    public void callBack() {
                        callCustomerService();
                    }
                }, Constant.PHONE);
                break;
        }
    }

    @Override
    public void startTimer() {
        // Skips starting while timerRunning is set; onTick sets it and onFinish and onDestroy
        // clear it.
        if (!timerRunning) {
            countDownTimer.start();
        }
    }

    @Override
    public void Failure() {
        // Counts the failures reported by the presenter. The threshold is read from
        // SharedPreferences on each call and defaults to 3, so with nothing stored the third
        // failure shows the bar. Reaching the threshold resets and re-enables the bar and clears
        // verified. A pass resets the count, so another full run of failures is needed before
        // verification is demanded again.
        failureCount++;
        if (failureCount >= (int) SPUtil.get(BaseApplication.getAppContext(), "failureCount", 3)) {
            rlSb.setVisibility(View.VISIBLE);
            sb.setProgress(0);
            sb.setEnabled(true);
            sb.setSelected(true);
            needVerify = true;
            verified = false;
            ToastUtil.showShortToastCenter("错误次数过多，请完成验证！");
        }
    }

    /**
     * Counts down 60 seconds in 1-second ticks. Each tick shows the remaining whole seconds by
     * integer division (59,999 ms shows 59) and keeps the button unclickable. onFinish makes it
     * clickable again with retry text.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            timerRunning = true;
            btGetCode.setClickable(false);
            btGetCode.setText(l / 1000 + "");
        }

        @Override
        public void onFinish() {
            timerRunning = false;
            btGetCode.setClickable(true);
            btGetCode.setText("重新获取");
        }
    };

    @Override
    public void showLoadingDialog() {
        // Each call replaces the held reference, so hideLoadingDialog only reaches the most
        // recently created dialog.
        loadingDialog = LoadingDialogUtil.createLoadingDialog(RegisterActivity.this, "加载中");
    }

    @Override
    public void hideLoadingDialog() {
        // The null check covers a hide that arrives before any show.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void openActivity(Class<?> cls) {
        Intent intent = new Intent(this,cls);
        startActivity(intent);
    }

    @Override
    public void register(UserBean userBean) {
        // The token and mobile are stored before the local save, so they stay stored even when
        // that save fails.
        SPUtil.put(RegisterActivity.this, Constant.TOKEN,userBean.getAccessToken());
        SPUtil.put(RegisterActivity.this, Constant.USERPHONE,userBean.getMobile());

        try {
            // If saveNotice returns false or throws, the result is the same failure toast and
            // dismissed dialog, and the form stays open.
            if(UserBizImpl.getInstanse().saveNotice(userBean)){
                BaseApplication.getInstance().setAuthStatus(userBean.getAuthStatus());
                ToastUtil.showShortToastCenter("注册成功");
                hideLoadingDialog();

                // 认证状态为 -1 或 0 时进入认证页面，否则进入主页
                if(userBean.getAuthStatus() != -1 && userBean.getAuthStatus() != 0){
                    // Both paths finish this activity, so Back does not return to the register form.
                    openActivity(MainActivity.class);
                    finish();
                }else{
                    openActivity(AuthenticationActivity.class);
                    finish();
                }
            }else{
                ToastUtil.showShortToastCenter("保存用户信息失败");
                hideLoadingDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showShortToastCenter("保存用户信息失败");
            hideLoadingDialog();
        }
    }

    @Override
    public void showTipDialog(String s) {
        // Builds a new RegisterTipDialog for each call, showing the text supplied by the
        // presenter.
        new RegisterTipDialog(this,s).show();
    }

    /**
     * 拨打客服电话
     */
    private void callCustomerService() {
        Util.callPhone(this, Constant.PHONE);
    }
}
