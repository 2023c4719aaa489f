/*
 * Lets the user enter a freight amount for one order and submit it through PayFreightPresenter.
 * The order id and waybill number arrive as the intent extras "id" and "type". A pay click is
 * refused when the amount is blank. The contract's delete callback opens EvaluateActivity with the
 * same two extras, sets result code 107 and closes this screen.
 */
package cn.tellerex.shipper.waybill.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.finished.evaluate.EvaluateActivity;
import cn.tellerex.shipper.postBean.ChangeBZJPostBean;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.waybill.contract.PayFreightContract;
import cn.tellerex.shipper.waybill.presenter.PayFreightPresenter;

public class PayFreightActivity extends MVPActivity<PayFreightContract.IView, PayFreightPresenter> implements
    PayFreightContract.IView {

  private Dialog loadingDialog;
  /**
   * Both start as empty strings, but initView replaces them with whatever getStringExtra returns,
   * which is null when the extra is absent.
   */
  private String orderId = "";
  private String waybillNumber= "";

  @BindView(R.id.fist)
  LinearLayout fist;
  @BindView(R.id.tv_title_title)
  TextView tvTitleLogin;
  @BindView(R.id.et_money)
  EditText etMoney;
  @BindView(R.id.tv_num)
  TextView tvNum;

  @Override
  protected LinearLayout setFistLayoutId() {
    return fist;//返回头布局Id
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected void initView() {
    orderId = getIntent().getStringExtra("id");
    waybillNumber = getIntent().getStringExtra("type");
    tvNum.setText("运单编号 "+waybillNumber);
    tvTitleLogin.setText(getResources().getString(R.string.title_payfreight));
  }

  @Override
  protected int setLayoutId() {
    return R.layout.activity_pay_freight;
  }

  @Override
  protected PayFreightPresenter createPresenter() {
    return new PayFreightPresenter();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Passes the order id and waybill number under the same keys this screen reads, so the next
   * screen receives them unchanged.
   */
  private void startNextActivity(Class<?> cls, String id, String certNumber) {
    Intent intent = new Intent(this, cls);
    intent.putExtra("id", id);
    intent.putExtra("type", certNumber);
    startActivity(intent);
  }

  @Override
  public void showLoadingDialog() {
    // The first call builds the dialog through LoadingDialogUtil and calls no show here. Later
    // calls show the same cached instance again.
    if (loadingDialog == null) {
      loadingDialog = LoadingDialogUtil.createLoadingDialog(PayFreightActivity.this, "加载中");
    } else {
      loadingDialog.show();
    }
  }

  @Override
  public void hideLoadingDialog() {
    // Dismisses only a dialog that exists and is showing, so a call before any show, or a repeated
    // call, does nothing.
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  @Override
  public void delete() {
    startNextActivity(EvaluateActivity.class,orderId,waybillNumber);
    // setResult runs before finish so that the screen that started this one receives code 107.
    setResult(107);
    finish();
  }

  @OnClick({R.id.iv_title_back2, R.id.bt_pay})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.bt_pay:
        // The text is trimmed, so an amount of only spaces counts as blank. No numeric check is
        // made here; the trimmed text goes to the presenter as it is.
        String money = etMoney.getText().toString().trim();
        if (StringUtils.isBlank(money)) {
          ToastUtil.showShortToastCenter("请输入运费!");
          return;
        }
        presenter.pay(new ChangeBZJPostBean(orderId, money));
        break;
      case R.id.iv_title_back2:
        finish();
        break;
    }
  }
}
