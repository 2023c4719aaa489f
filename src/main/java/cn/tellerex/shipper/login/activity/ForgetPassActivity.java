/*
 * Drives a password-reset screen where the user enters a phone number, requests an SMS code
 * through the presenter, then submits that code with a new password typed twice. onViewClicked
 * checks every input before it calls the presenter. startTimer, Failure, toFinish and the two
 * loading-dialog methods are the view side of ForgetPassContract, and this class never calls them
 * itself. Failure counts failed attempts; once a stored threshold is reached it shows a slider
 * that must be dragged to its end before another reset can be submitted. One 60-second
 * CountDownTimer locks the code button while it runs, and onDestroy cancels it.
 */
package cn.tellerex.shipper.login.activity;

import android.app.Dialog;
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

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.login.contract.ForgetPassContract;
import cn.tellerex.shipper.login.presenter.ForgetPassPresenter;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.utils.ToolUtils;
import cn.tellerex.shipper.utils.Util;
import cn.tellerex.shipper.view.DeleteEditText;
import cn.tellerex.shipper.view.Myseekbar;
import cn.tellerex.shipper.view.PhoneEditText;

/**
 * 忘记密码
 */
public class ForgetPassActivity extends MVPActivity<ForgetPassContract.IView, ForgetPassPresenter> implements ForgetPassContract.IView {
    @BindView(R.id.tv_title_login)
    TextView tvTitleLogin;
    @BindView(R.id.et_login_phone)
    PhoneEditText etLoginPhone;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.bt_get_code)
    TextView btGetCode;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.et_code)
    DeleteEditText etCode;
    @BindView(R.id.et_new_pass)
    DeleteEditText etNewPass;
    @BindView(R.id.iv_show_pass)
    CheckBox ivShowPass;
    @BindView(R.id.et_new_pass_two)
    DeleteEditText etNewPassTwo;
    @BindView(R.id.iv_show_pass_two)
    CheckBox ivShowPassTwo;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.sb)
    Myseekbar sb;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.rl_sb)
    RelativeLayout rlSb;
    /**
     * Only the dialog from the latest showLoadingDialog call is kept here, and that is the one
     * hideLoadingDialog dismisses; it stays null until the first show.
     */
    private Dialog loadingDialog;

    // 是否需要拖动滑块验证
    private boolean needSlideVerify = false;
    // 滑块是否已验证通过
    private boolean slideVerified = false;
    /**
     * Failed attempts since the slider was last completed: Failure adds one, and a successful
     * slide in onStopTrackingTouch resets it to 0.
     */
    private int failureCount = 0;

    // 是否定时器开启
    private boolean timerRunning = false;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        BaseApplication.getInstance().setIfLogin(true);
        tvTitleTitle.setText(getResources().getString(R.string.find_pass));
        tvTitleLogin.setVisibility(View.GONE);
        // Each checkbox switches its own password field between visible and masked text. Both
        // branches OR the variation with TYPE_CLASS_TEXT, because a text variation only has
        // meaning together with its class.
        ivShowPass.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    etNewPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    etNewPass.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
            }
        });

        ivShowPassTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    etNewPassTwo.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    etNewPassTwo.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
            }
        });
        // 拖动滑块到头解锁验证
        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            //进度发生改变时
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //如果进度已经到头
                if (seekBar.getProgress() == seekBar.getMax()) {
                    tv2.setVisibility(View.VISIBLE);
                    tv2.setText("松开完成验证");

                } else {
                    tv2.setVisibility(View.GONE);
                }
            }

            //按住Seekbar时
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

                tv2.setVisibility(View.GONE);
            }

            //松开Seekbar时
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A release within 10 of the maximum counts as completed. With a max of 100,
                // releasing at 90 snaps the thumb back to 0, while releasing at 91 sets
                // slideVerified and jumps to 100.
                if (seekBar.getProgress() <= seekBar.getMax() - 10) {
                    seekBar.setProgress(0);
                } else {
                    slideVerified = true;
                    failureCount = 0;
                    seekBar.setProgress(seekBar.getMax());
                    tv2.setText("完成验证");
                    tv2.setVisibility(View.VISIBLE);
                    // Disabling the bar after success stops it from being dragged back. Failure
                    // re-enables it and clears slideVerified when the threshold is hit again.
                    sb.setEnabled(false);
                    sb.setSelected(false);
                }
            }
        });
    }

    @Override
    public void Failure() {
        failureCount++;
        // The threshold is read from SPUtil under "failureCount" and defaults to 3, and the cast
        // expects an Integer to be stored there. With the default, the third failure reveals the
        // slider. Each later failure before a completed slide also resets it, because the count
        // stays at or above 3.
        if (failureCount >= (int) SPUtil.get(BaseApplication.getAppContext(), "failureCount", 3)) {
            rlSb.setVisibility(View.VISIBLE);
            sb.setProgress(0);
            sb.setEnabled(true);
            sb.setSelected(true);
            needSlideVerify = true;
            slideVerified = false;
            ToastUtil.showShortToastCenter("错误次数过多，请完成验证！");
        }
    }
    @Override
    protected ForgetPassPresenter createPresenter() {
        return new ForgetPassPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_forget_pass;
    }


    @Override
    protected void onDestroy() {
        // The timer is created with the field initialiser, so it is never null here. Cancelling it
        // stops pending ticks from writing to btGetCode after the screen is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }

    // 60s倒计时
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        // Sets timerRunning so startTimer ignores calls while counting down, and keeps the button
        // unclickable during the countdown.
        @Override
        public void onTick(long millisUntilFinished) {
            // 监听是否定时器开启，使得点击不用一直重置定时器
            timerRunning = true;
            btGetCode.setClickable(false);
            // Integer division shows whole seconds left: 45300 ms displays "45".
            btGetCode.setText(millisUntilFinished / 1000 + "");
        }

        @Override
        public void onFinish() {
            // Clearing the flag lets the next startTimer call start the countdown again from 60
            // seconds.
            timerRunning = false;
            btGetCode.setClickable(true);
            btGetCode.setText("重新获取");
        }
    };

    @OnClick({R.id.iv_title_back2, R.id.bt_login, R.id.bt_get_code, R.id.ll_customer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:// 返回登陆界面
                finish();
                break;
            case R.id.bt_get_code:// 获取验证码
                // Only a number that is non-blank and passes ToolUtils.isMobile reaches the
                // presenter. The countdown is not started here; it waits for startTimer.
                String inputphone = etLoginPhone.getTextWithoutSpace();
                if (!StringUtils.isBlank(inputphone)) {
                    if (ToolUtils.isMobile(inputphone)) {
                        presenter.getSmsVerifyCode(inputphone);
                    } else {
                        ToastUtil.showShortToast("请输入正确的手机号！");
                    }
                } else {
                    ToastUtil.showShortToast("请输入手机号！");
                }

                break;
            case R.id.bt_login:// 修改密码
                // The gate applies only after Failure has set needSlideVerify, and nothing in this
                // class sets it back to false. From then on, every submission needs a completed
                // slide, and the slide stays valid until the next failure.
                if (needSlideVerify) {
                    if (!slideVerified) {
                        ToastUtil.showShortToastCenter("请先完成验证!");
                        return;
                    }
                }
                // Checks run in order: phone blank, phone format, code, first password, second
                // password, then match. The first check that fails shows its toast and stops. Both
                // passwords are trimmed before comparing, so "abc " and "abc" count as equal and
                // "abc" is sent.
                String phonerequest = etLoginPhone.getTextWithoutSpace();
                if (!StringUtils.isBlank(phonerequest)) {
                    if (ToolUtils.isMobile(phonerequest)) {
                        String codeRequest = etCode.getText().toString().trim();
                        if (!StringUtils.isBlank(etCode.getText().toString().trim())) {
                            String newPassOne = etNewPass.getText().toString().trim();
                            if (!StringUtils.isBlank(etNewPass.getText().toString().trim())) {
                                String newPassTwo = etNewPassTwo.getText().toString().trim();
                                if (!StringUtils.isBlank(etNewPassTwo.getText().toString().trim())) {
                                    if (newPassOne.equals(newPassTwo)) {
                                        presenter.changePass(phonerequest, codeRequest, newPassOne);
                                    } else {
                                        ToastUtil.showShortToastCenter("两次输入的密码不一样！");
                                    }
                                } else {
                                    ToastUtil.showShortToastCenter("请再次输入密码！");
                                }
                            } else {
                                ToastUtil.showShortToastCenter("请输入密码！");
                            }
                        } else {
                            ToastUtil.showShortToastCenter("请输入验证码！");
                        }
                    } else {
                        ToastUtil.showShortToastCenter("请输入正确的手机号！");
                    }
                } else {
                    ToastUtil.showShortToastCenter("请输入手机号！");
                }
                break;
            case R.id.ll_customer:// 客服电话
                LoadingDialogUtil.showDialog(ForgetPassActivity.this, new LoadingDialogUtil.callBack() {
                    @Override
                    public void callBack() {
                        // The call is placed from inside the callback handed to
                        // LoadingDialogUtil.showDialog, not directly on the click.
                        Util.callPhone(ForgetPassActivity.this, Constant.PHONE);
                    }
                }, Constant.PHONE);
                break;
        }
    }

    @Override
    public void startTimer() {
        // Because timerRunning is true between the first tick and onFinish, a call during the
        // countdown does not restart it from 60.
        if (!timerRunning) {
            countDownTimer.start();
        }
    }

    @Override
    public void showLoadingDialog() {
        loadingDialog = LoadingDialogUtil.createLoadingDialog(ForgetPassActivity.this, "加载中");
    }

    @Override
    public void hideLoadingDialog() {
        // Guards against hide being called before any show, or after the dialog was already
        // dismissed.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void toFinish() {
        // Closes the screen when the presenter asks for it, the same way the back button does.
        finish();
    }

}
