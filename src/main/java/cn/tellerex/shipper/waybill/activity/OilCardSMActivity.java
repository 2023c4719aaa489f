/*
 * Shows an oil-card explanation screen inside the MVP framework, with OpenOilCardPresenter
 * supplying data through the OpenOilCardContract.IView callbacks. refreshRule replaces the fixed
 * title with the server's title and renders the detail text as HTML. The loading dialog is created
 * lazily and reused. openOK reports success with a toast and then closes the screen.
 */
package cn.tellerex.shipper.waybill.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.ContentDetailBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.waybill.contract.OpenOilCardContract;
import cn.tellerex.shipper.waybill.presenter.OpenOilCardPresenter;

public class OilCardSMActivity extends MVPActivity<OpenOilCardContract.IView,
        OpenOilCardPresenter> implements OpenOilCardContract.IView {

    @BindView(R.id.tv_title_title)
    TextView tvTitleLogin;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv)
    TextView tv;

    private Dialog loadingDialog;

    /**
     * Hands the bound root layout to the base activity, so the binding must already have run when
     * the base class asks for it.
     */
    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_oil_sm;
    }

    @Override
    protected void initView() {
        // A fixed title shown until refreshRule overwrites it with the title from the loaded
        // content.
        tvTitleLogin.setText("油卡说明");
    }

    @Override
    protected OpenOilCardPresenter createPresenter() {
        return new OpenOilCardPresenter();
    }

    @Override
    public void refreshRule(ContentDetailBean detailBean) {
        tvTitleLogin.setText(detailBean.getTitle());
        String detail = detailBean.getDetail();
        // The detail is treated as HTML markup, so tags in it are rendered as formatting instead
        // of being shown as literal text.
        tv.setText(Html.fromHtml(detail));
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
        // Only the back button is routed here, so the switch has a single case and simply finishes
        // the activity.
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        // The first call only creates the dialog through LoadingDialogUtil and makes no show call
        // of its own; later calls re-show the same instance.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Does nothing if the dialog was never created or is already hidden, so extra hide calls
        // are harmless.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void openOK() {
        ToastUtil.showShortToastCenter("申请成功！");
        finish();
    }
}
