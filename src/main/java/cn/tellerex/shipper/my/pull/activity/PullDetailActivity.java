/*
 * Shows the details of one pull order whose id arrives as the "id" intent extra. initView stores
 * the id, and each onResume asks the presenter for the details when the id is not blank. The
 * presenter answers through initData, which fills the labels, and through delete, which closes the
 * screen. The loading dialog methods let the presenter show and hide progress around its requests.
 */
package cn.tellerex.shipper.my.pull.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.GoodsDetailBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.pull.contract.PullDetailContract;
import cn.tellerex.shipper.my.pull.presenter.PullDetailPresenter;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.StringUtils;

public class PullDetailActivity extends MVPActivity<PullDetailContract.IView, PullDetailPresenter> implements PullDetailContract.IView {


    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleLogin;
    @BindView(R.id.tv_chufadi)
    TextView tvChufadi;
    @BindView(R.id.tv_mudidi)
    TextView tvMudidi;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    @BindView(R.id.tv_dock_time)
    TextView tvDockTime;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.tv_baozhengjin)
    TextView tvBaozhengjin;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.tv_waybill_num)
    TextView tvWaybillNum;

    /**
     * Starts empty and is replaced in initView by the intent extra. onResume makes no request
     * while it is blank.
     */
    private String orderId = "";
    private Dialog loadingDialog;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The request runs on every resume, so the labels reload each time the screen comes back into
     * view.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!StringUtils.isBlank(orderId)) {
            presenter.waybillInfoShipperDetails(new OnlyIdBean(orderId));
        }
    }

    @Override
    protected void initView() {
        tvTitleLogin.setText("货源信息");
        orderId = getIntent().getStringExtra("id");
    }

    @Override
    protected PullDetailPresenter createPresenter() {
        return new PullDetailPresenter();
    }

    @Override
    public void showLoadingDialog() {
        loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void initData(GoodsDetailBean resultList) {
        tvWaybillNum.setText(resultList.getWaybillNo());
        tvChufadi.setText(resultList.getFromPlace() + " → " + resultList.getTargetPlace());
        tvMudidi.setText(resultList.getTargetPlace());
        tvCarType.setText(resultList.getCarLength() + " " + resultList.getCarModel());
        tvGoodsType.setText(resultList.getGoodsWeight() + " " + resultList.getGoodsVolume());
        tvDockTime.setText(resultList.getLoadingTime());
        tvYunfei.setText(resultList.getGoodsFreight());
        tvBaozhengjin.setText(resultList.getDriverDeposit());
        // A blank shipper remark is shown as an empty label.
        tvBeizhu.setText(StringUtils.isBlank(resultList.getShipperRemark()) ? "" : resultList.getShipperRemark());
    }

    @Override
    public void delete() {
        finish();
    }

    @OnClick({R.id.iv_title_back2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();

                break;

        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_pull_detail;
    }
}
