/*
 * Validates the phone and password and sends them through PassLoginModel. On success it stores the
 * user with UserBizImpl before saving the token and phone and routing by auth status. No presenter
 * is used, so requests go through the activity's own addSubscription and stop when it is
 * destroyed.
 */
package cn.tellerex.shipper.login.activity;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.MainActivity;
import cn.tellerex.shipper.R;
import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.login.contract.PassLoginContract;
import cn.tellerex.shipper.login.model.PassLoginModel;
import cn.tellerex.shipper.postBean.PassLoginBean;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.utils.ToolUtils;

import com.alibaba.fastjson.JSONObject;

import greendao.bean.UserBean;
import greendao.impl.UserBizImpl;

/**
 * Login with phone number and password only; a success is handled as on the login screen.
 */
public class PassLoginActivity extends MVPActivity implements PassLoginContract.IView {
    @BindView(R.id.tv_title_login)
    TextView tvTitleLogin;
    @BindView(R.id.et_login_phone)
    EditText etLoginPhone;
    @BindView(R.id.et_login_pass)
    EditText etLoginPass;
    @BindView(R.id.fist)
    LinearLayout fist;

    /**
     * false while the password is masked; each tap on the eye icon flips it.
     */
    private boolean showPass;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_pass_login;
    }

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected MVPPresenter createPresenter() {
        // MVPActivity accepts null here and then skips attachView and initData.
        return null;
    }

    @Override
    protected void initView() {
        tvTitleLogin.setText("密码登录");
        // Prefills the phone that the last loginSuccess saved, or leaves the field empty.
        etLoginPhone.setText((String) SPUtil.get(this, Constant.USERPHONE, ""));
    }

    @OnClick({R.id.iv_title_back2, R.id.iv_show, R.id.bt_login, R.id.tv_to_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.iv_show:
                showPass = !showPass;
                etLoginPass.setTransformationMethod(showPass ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                // Puts the cursor back at the end of the text after the switch.
                etLoginPass.setSelection(etLoginPass.getText().length());
                break;
            case R.id.tv_to_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.bt_login:
                // Both fields are trimmed, so spaces around the number or password are not sent.
                login(etLoginPhone.getText().toString().trim(), etLoginPass.getText().toString().trim());
                break;
        }
    }

    @SuppressWarnings("unchecked")
    private void login(String mobile, String password) {
        // The checks stop at the first failure, so an invalid phone shows its message even when
        // the password is also blank.
        if (!ToolUtils.isMobile(mobile)) {
            ToastUtil.showShortToastCenter("请输入正确的手机号");
            return;
        }
        if (StringUtils.isBlank(password)) {
            ToastUtil.showShortToastCenter("请输入密码");
            return;
        }
        PassLoginBean bean = new PassLoginBean();
        bean.setMobile(mobile);
        bean.setPassword(password);
        addSubscription(new PassLoginModel().passwordLogin(bean), new RxSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean data) {
                // A reply can arrive as a request and still refuse the login. Only a successful
                // one has its data string parsed into a UserBean; otherwise the server's message
                // is shown.
                if (data.isSuccess()) {
                    loginSuccess(JSONObject.parseObject(data.getData(), UserBean.class));
                } else {
                    ToastUtil.showShortToastCenter(data.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }

    private void loginSuccess(UserBean user) {
        try {
            // The user must be stored locally first. A false result or any exception stops here,
            // before the token is written, so the saved session is left as it was.
            if (!UserBizImpl.getInstanse().saveNotice(user)) {
                ToastUtil.showShortToastCenter("保存用户信息失败");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showShortToastCenter("保存用户信息失败");
            return;
        }
        // The token and phone are saved and the app-wide auth status is set before the next screen
        // opens.
        SPUtil.put(this, Constant.TOKEN, user.getAccessToken());
        SPUtil.put(this, Constant.USERPHONE, user.getMobile());
        BaseApplication.getInstance().setAuthStatus(user.getAuthStatus());
        ToastUtil.showShortToastCenter("登录成功");
        // authStatus 0 goes to AuthenticationActivity and any other value to MainActivity; this
        // screen then finishes, so Back does not return to it.
        startActivity(new Intent(this, user.getAuthStatus() == 0 ? AuthenticationActivity.class : MainActivity.class));
        finish();
    }
}
