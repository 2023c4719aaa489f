/*
 * Shows the user's credit summary. The base activity takes this layout and the fist container and
 * creates the presenter, which passes a CreditSummary back through initData to fill three text
 * views. The back button closes the screen, and the second button opens GetPointActivity. The
 * loading dialog is kept in a field and reused across show and hide calls.
 */
package cn.tellerex.shipper.my.credit.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.CreditSummary;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.credit.contract.UseCreditContract;
import cn.tellerex.shipper.my.credit.presenter.UseCreditPresenter;
import cn.tellerex.shipper.my.point.activity.GetPointActivity;
import cn.tellerex.shipper.utils.LoadingDialogUtil;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * Description:信用值-我的信用值
 */
public class UseCreditActivity extends MVPActivity<UseCreditContract.IView, UseCreditPresenter> implements UseCreditContract.IView {



    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_use_credit_point)
    TextView tvUseCreditPoint;
    @BindView(R.id.tv_use_credit_v)
    TextView tvUseCreditV;
    @BindView(R.id.tv_use_credit_x)
    TextView tvUseCreditX;

    private Dialog loadingDialog;


    /**
     * Returns the bound container, which stays null until the view binding has run.
     */
    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);

    }

    @Override
    protected UseCreditPresenter createPresenter() {
        return new UseCreditPresenter();
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_use_credit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @OnClick({R.id.iv_title_back2, R.id.bt_to_get})
    public void onViewClicked(View view) {
        // Ids not listed in the switch are ignored.
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.bt_to_get:
                launchActivity(GetPointActivity.class);
                break;
        }
    }

    private void launchActivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    @Override
    public void showLoadingDialog() {
        // The first call only builds the dialog through LoadingDialogUtil and stores it; every
        // later call shows that stored dialog.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(UseCreditActivity.this, "加载中");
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
    public void initData(CreditSummary data) {
        tvUseCreditPoint.setText(data.getCreditValue());
        tvUseCreditV.setText(data.getCreditLevelName());
        tvUseCreditX.setText(data.getCreditLevelRatio());
    }

}
