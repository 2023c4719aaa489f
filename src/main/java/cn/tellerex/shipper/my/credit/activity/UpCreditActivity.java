/*
 * A screen that lists the ways to raise credit. It implements UpCreditContract.IView: the
 * presenter side supplies the list through initData and toggles the loading dialog through
 * showLoadingDialog and hideLoadingDialog. The back button closes the screen.
 */
package cn.tellerex.shipper.my.credit.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.UpCreditBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.credit.adapter.UpCreditAdapter;
import cn.tellerex.shipper.my.credit.contract.UpCreditContract;
import cn.tellerex.shipper.my.credit.presenter.UpCreditPresenter;
import cn.tellerex.shipper.utils.LoadingDialogUtil;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;

public class UpCreditActivity extends MVPActivity<UpCreditContract.IView,UpCreditPresenter> implements UpCreditContract.IView {
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    private Dialog loadingDialog;
    @Override
    protected LinearLayout setFistLayoutId() {
        // Returns the bound root layout requested by MVPActivity.
        return fist;
    }
    @Override
    protected void initView() {
        // Only the dark status bar is set up here. The list is configured later, when initData
        // delivers data.
        QMUIStatusBarHelper.setStatusBarDarkMode(this);

    }
    @Override
    protected UpCreditPresenter createPresenter() {
        return new UpCreditPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.iv_title_back2)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                this.finish();
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        // The first call builds the dialog through LoadingDialogUtil. Later calls show the same
        // instance again.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Dismisses only a dialog that exists and is showing, so a call before any show does
        // nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initData(List<UpCreditBean> data) {
        // Each call builds a new adapter and layout manager, replacing whatever list was shown
        // before. A grid with span 1 lays the items out in a single column.
        UpCreditAdapter adapter=new UpCreditAdapter(this,data);
        rvData.setLayoutManager(new GridLayoutManager(this,1));
        rvData.setAdapter(adapter);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_up_credit;
    }
}
