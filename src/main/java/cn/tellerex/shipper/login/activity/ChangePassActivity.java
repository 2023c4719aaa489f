/*
 * Lets a signed-in user change the password using an SMS code. initData receives the user record,
 * and its phone number is shown masked and used both to request the code and to submit the change.
 * A get-code tap goes to the presenter, and startTimer runs a 60-second lockout on the button.
 * Submitting requires the code and two matching password entries before passLogin is called.
 * showInvite and Failure are the outcome callbacks. After a stored number of failures (3 by
 * default) a slider must be dragged to its end before another submit is accepted.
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
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.login.contract.ChangePassContract;
import cn.tellerex.shipper.login.presenter.ChangePassPresenter;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.view.DeleteEditText;
import cn.tellerex.shipper.view.Myseekbar;

import greendao.bean.UserBean;

public class ChangePassActivity extends MVPActivity<ChangePassContract.IView, ChangePassPresenter> implements ChangePassContract.IView {

    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.bt_get_code)
    TextView btGetCode;//获取验证码
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;//标题文字
    @BindView(R.id.tv_send_phone)
    TextView tvSendPhone;//发送到手机号的文字显示
    @BindView(R.id.et_login_phone)
    DeleteEditText etLoginPhone;//验证码输入框
    @BindView(R.id.et_new_pass)
    DeleteEditText etNewPass;//新密码输入框
    @BindView(R.id.iv_show_pass)
    CheckBox ivShowPass;//显示密码的小眼睛
    @BindView(R.id.et_new_pass_two)
    DeleteEditText etNewPassTwo;//第二次输入的新密码
    @BindView(R.id.iv_show_pass_two)
    CheckBox ivShowPassTwo;//第二次输入新密码的小眼睛
    /**
     * Stays empty until initData runs; while it is blank, tapping get-code does nothing.
     */
    private String phoneNumber = "";//接口获取的手机号
    private Dialog loadingDialog;//自定义加载动画
    //获取验证码计时
    private boolean codeTimerRunning = false;//验证码计时是否进行中
    @BindView(R.id.sb)
    Myseekbar sb;//滑动验证的seekbar
    @BindView(R.id.tv)
    TextView tv;//滑动验证的文字
    @BindView(R.id.tv_2)
    TextView tv2;//滑动验证成功后文字的变化
    @BindView(R.id.rl_sb)
    RelativeLayout rlSb;
    /**
     * Together these gate submits: Failure turns slideVerifyRequired on, a completed slide sets
     * slideVerified, and failedAttempts counts Failure calls since the last completed slide.
     */
    private boolean slideVerifyRequired = false;    // 是否需要进行滑动验证
    private boolean slideVerified = false;          // 是否已完成滑动验证
    private int failedAttempts = 0;                 // 错误尝试次数

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        //设置标题
        tvTitleTitle.setText("修改密码");
        //eye密码显示或隐藏
        ivShowPass.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //如果选中，显示密码
                    etNewPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    //否则隐藏密码
                    etNewPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
        //eye密码显示或隐藏
        ivShowPassTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //如果选中，显示密码
                    etNewPassTwo.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    //否则隐藏密码
                    etNewPassTwo.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });

        //seekbar滑动验证
        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The release hint shows only while the thumb sits exactly at max; any other
                // position hides it.
                if(seekBar.getProgress()==seekBar.getMax()){
                    tv2.setVisibility(View.VISIBLE);
                    tv2.setText("松开完成验证");
                }else {
                    tv2.setVisibility(View.GONE);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tv2.setVisibility(View.GONE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A release within 10 of the end counts as done. With max 100, letting go at 90
                // snaps back to 0, while 91 or more jumps to 100 and marks the slide verified.
                if(seekBar.getProgress() <= (seekBar.getMax() - 10)) {//自动向回滑动
                    seekBar.setProgress(0);
                }else{//滑动到终点，完成验证
                    slideVerified = true;
                    // Resetting the count means another full set of failures is needed before the
                    // slider is demanded again.
                    failedAttempts = 0; // 重置错误次数
                    seekBar.setProgress(seekBar.getMax());
                    tv2.setText("完成验证");
                    tv2.setVisibility(View.VISIBLE);
                    // Disabling the bar stops a finished slide from being dragged back, so
                    // slideVerified stays true until Failure reopens the gate.
                    sb.setEnabled(false); // 禁用滑动条
                    sb.setSelected(false);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * 创建Presenter
     */
    @Override
    protected ChangePassPresenter createPresenter() {
        return new ChangePassPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        // Cancelled so a running countdown stops touching btGetCode once the activity is
        // destroyed.
        codeTimer.cancel();
        super.onDestroy();
    }

    /**
     * 需要处理的点击事件
     */
    @OnClick({R.id.iv_title_back2, R.id.bt_login, R.id.bt_get_code})
    public void onViewClicked(View view) {
        // The view binding routes the back, submit and get-code clicks here, and this switch
        // branches on the view id.
        switch (view.getId()) {
            case R.id.iv_title_back2://返回按钮
                finish();
                break;
            case R.id.bt_get_code://获取验证码
                // No code is requested until initData has supplied a phone number.
                if (!StringUtils.isBlank(phoneNumber)) {//判断是否已经获取手机号
                    presenter.getSmsVerifyCode(phoneNumber);
                }
                break;
            case R.id.bt_login:// 点击下一步按钮

                // 检查滑动验证状态
                if (slideVerifyRequired && !slideVerified) {
                    ToastUtil.showShortToastCenter("请先完成验证!");
                    return;
                }
                // Surrounding spaces are dropped before both the checks and the values sent to the
                // presenter.
                String vcode = etLoginPhone.getText().toString().trim();
                String pass = etNewPass.getText().toString().trim();
                String passTwo = etNewPassTwo.getText().toString().trim();
                // Checks run in the order code, password, repeat, then match, and only the first
                // problem found is shown.
                if(!StringUtils.isBlank(vcode)){
                    if(!StringUtils.isBlank(pass)){
                        if(!StringUtils.isBlank(passTwo)){
                            if(pass.equals(passTwo)) {
                                presenter.passLogin(phoneNumber,vcode, pass);
                            }else{
                                ToastUtil.showShortToastCenter("两次密码不一样");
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
                break;
        }
    }

    /**
     * 验证码计时器
     */
    CountDownTimer codeTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The flag is set per tick rather than in startTimer, so it turns true with the first
            // tick and false in onFinish.
            codeTimerRunning = true;
            btGetCode.setClickable(false);
            btGetCode.setText((millisUntilFinished / 1000) + "");
        }

        @Override
        public void onFinish() {
            codeTimerRunning = false;
            btGetCode.setClickable(true);
            btGetCode.setText("重新获取");
        }
    };

    /**
     * 验证码发送成功后更新提示并开始倒计时
     */
    @Override
    public void startTimer() {
        // Called after a code is sent. A resend while the countdown is active only refreshes the
        // text, because start() is skipped when codeTimerRunning is true.
        tvSendPhone.setText(buildSentPhoneHint());
        if (!codeTimerRunning) codeTimer.start();
    }

    /**
     * 隐藏部分手机号改变提示文字
     */
    private String buildSentPhoneHint() {
        // Keeps characters 0 to 2 and everything from index 7 on, so 12345678901 becomes "123 ****
        // 8901". phoneNumber needs at least 7 characters for the substrings.
        return "验证码已成功发送至手机" + phoneNumber.substring(0, 3) + " **** " + phoneNumber.substring(7, phoneNumber.length());
    }

    /**
     * 开始加载动画
     */
    @Override
    public void showLoadingDialog() {
        // The returned dialog is kept so hideLoadingDialog can dismiss it later.
        loadingDialog = LoadingDialogUtil.createLoadingDialog(ChangePassActivity.this, "加载中");
    }

    /**
     * 隐藏加载动画
     */
    @Override
    public void hideLoadingDialog() {
        // The null and isShowing checks let this run before any dialog exists or after one was
        // already dismissed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 修改成功后调用
     */
    @Override
    public void showInvite() {
        ToastUtil.showShortToastCenter("修改成功");
        // Closing the screen on success also stops the countdown through onDestroy.
        finish();
    }

    /**
     * 获取验证码手机号
     */
    @Override
    public void initData(UserBean loginData) {
        // Replaces the number that the get-code guard and both masked hints read. This hint puts
        // no spaces around the asterisks, unlike buildSentPhoneHint.
        phoneNumber = loginData.getMobile();
        tvSendPhone.setText("验证码将发送至手机" + phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7, phoneNumber.length()));
    }

    /**
     * 错误次数过多，开启滑动验证
     */
    @Override
    public void Failure() {
        // Each call counts one failure, and the limit is read fresh from SPUtil under
        // "failureCount" each time, with 3 as the default.
        failedAttempts++;
        //允许的错误次数，默认3次
        int errorCount = ((Integer) SPUtil.get(BaseApplication.getAppContext(), "failureCount", 3)).intValue();
        // With the default of 3, the third failure shows the slider. Until a slide completes, each
        // further failure also passes this check and resets the bar to 0 and unverified.
        if (failedAttempts >= errorCount) {
            rlSb.setVisibility(View.VISIBLE);
            sb.setProgress(0);
            sb.setEnabled(true);
            sb.setSelected(true);
            slideVerifyRequired = true;
            slideVerified = false;
            ToastUtil.showShortToastCenter("错误次数过多，请完成验证！");
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_change_pass;
    }
}
