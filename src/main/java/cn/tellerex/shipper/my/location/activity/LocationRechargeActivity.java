/*
 * Purchase screen for location-query uses. refreshPurchaseDetail fills in the service name, unit
 * price and balance. BuyTimesWatcher then keeps the typed count at or below 10000, clears values
 * under 1 and shows count times price. On confirm, a total above the balance offers
 * RechargeActivity; otherwise a second dialog asks for confirmation and passes the count to
 * presenter.confirmPay. The result returns through refreshView.
 */
package cn.tellerex.shipper.my.location.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.PurchaseDetailBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.balance.activity.RechargeActivity;
import cn.tellerex.shipper.my.location.LocationCentreContract;
import cn.tellerex.shipper.my.location.presenter.LocationRechargePresenter;
import cn.tellerex.shipper.postBean.ConfirmPayPostBean;
import cn.tellerex.shipper.utils.DoubleUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.view.ChooseDialog;
import cn.tellerex.shipper.view.TipDialog;

/**
 * @类名：LocationRecharge
 * @类描述 LocationRecharge
 */

public class LocationRechargeActivity extends MVPActivity<LocationCentreContract.CView, LocationRechargePresenter> implements LocationCentreContract.CView{
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.unit_pricet_content)
    TextView unitPricetContent;
    @BindView(R.id.buy_times_content)
    EditText buyTimesContent;
    @BindView(R.id.money_content)
    TextView moneyContent;
    @BindView(R.id.money_tip)
    TextView moneyTip;
    @BindView(R.id.service_name)
    TextView serviceName;

    /**
     * These amounts are kept as the strings received in refreshPurchaseDetail. DoubleUtil does the
     * comparison and arithmetic on them as strings.
     */
    private String balanceMoney; //账户余额
    private String unitPrice;//单价
    /**
     * Updated by BuyTimesWatcher on each edit. It holds "0" when the box is empty and is the value
     * confirmPay sends.
     */
    private String buyCount;//购买次数
    /**
     * Built on the first showLoadingDialog and reused after that.
     */
    private Dialog loadingDialog;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText(getResources().getString(R.string.title_location_recharge));

        buyTimesContent.addTextChangedListener(new BuyTimesWatcher());
    }

    @Override
    protected LocationRechargePresenter createPresenter() {
        return new LocationRechargePresenter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_location_recharge;
    }

    @OnClick({R.id.iv_title_back2, R.id.confirm_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.confirm_pay:
                String money;
                // An empty total, as before any count is typed, counts as "0" for the balance
                // check.
                if (TextUtils.isEmpty(moneyContent.getText())) {
                    money = "0";
                } else {
                    money = moneyContent.getText().toString().trim();
                }
                // Compares the two as decimals. A total of "30" against a balance of "25.5" is
                // positive and leads to the top-up dialog. An equal total goes on to the purchase
                // confirmation.
                if (DoubleUtil.compare(money,balanceMoney) > 0) {
                    ChooseDialog dialog = new ChooseDialog(this, "提示", "您的基本户余额不足，请先充值余额", 0, "去充值", new ChooseDialog.OpteritonListener() {
                        @Override
                        public void makeSure() {
                            //先充值
                            Intent intent = new Intent(LocationRechargeActivity.this, RechargeActivity.class);
                            startActivity(intent);
                        }
                    });
                    dialog.show();
                } else {
                    // The prompt shows the same total that was just checked, and "0" when no count
                    // was entered.
                    String purchageTip = "您确定要花费"+money+"元，购买"+(TextUtils.isEmpty(buyCount)?"0":buyCount)+"次定位查询服务？";
                    ChooseDialog chooseDialog = new ChooseDialog(this, "提示", purchageTip, 0, "确定", new ChooseDialog.OpteritonListener() {
                        @Override
                        public void makeSure() {
                            ConfirmPayPostBean postBean = new ConfirmPayPostBean();

                            // Only the count goes into the request; the total shown to the user is
                            // not sent.
                            postBean.setCount(buyCount);

                            presenter.confirmPay(postBean);
                        }
                    });
                    chooseDialog.show();
                }
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        // The first call builds the dialog with LoadingDialogUtil. Later calls reshow the stored
        // instance.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void refreshView(boolean isSuccess,String message) {
        TipDialog tipDialog;
        // On success the listener form is used, so acknowledging the tip finishes the activity. On
        // failure the tip only shows the message, and the screen stays open for another try.
        if (isSuccess) {
            tipDialog = new TipDialog(this, "提示", message, new TipDialog.OpteritonListener() {
                @Override
                public void makeSure() {
                    finish();
                }
            });
        } else {
            tipDialog = new TipDialog(this, "提示", message);
        }
        tipDialog.setOutside(false);
        tipDialog.show();
    }

    @Override
    public void refreshPurchaseDetail(PurchaseDetailBean bean) {
        serviceName.setText("充值服务名称："+bean.getServiceName());

        // Both values are stored here for BuyTimesWatcher and the balance check in onViewClicked.
        unitPrice = bean.getPrice();
        unitPricetContent.setText(unitPrice+"元/次");

        balanceMoney = bean.getBalanceMoney();//账户余额
        moneyTip.setText("当前账户可用余额"+balanceMoney+"元");
    }

    @Override
    public void hideLoadingDialog() {
        // Does nothing when the dialog was never built or is already hidden.
        if (loadingDialog!=null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Normalises the count on every edit and recomputes the total shown in moneyContent.
     */
    private class BuyTimesWatcher implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Here s and buyTimesContent hold the same text. An empty box becomes "0".
            buyCount = TextUtils.isEmpty(buyTimesContent.getText()) ? "0" : s.toString() ;
            // Stripping the leading zero calls setText, which reruns afterTextChanged with the
            // shorter text before this call continues. Typing "05" therefore leaves buyCount as
            // "5".
            if (buyCount.length() > 1 && buyCount.startsWith("0")) {
                buyTimesContent.setText(buyCount.substring(1,buyCount.length()));
            }
            // A count below 1, such as a lone "0", empties the box instead of keeping it.
            if (Integer.parseInt(buyCount)<1) {
                buyTimesContent.getText().clear();
            }

            // Anything above 10000 is replaced with "10000". That setText reruns this watcher with
            // the capped value, which updates buyCount.
            if (Integer.parseInt(buyCount)>10000) {
                buyTimesContent.setText("10000");
            }
            // The count is multiplied by the unit price, then formatted by numConvert. For
            // example, buyCount "12" at unitPrice "2.5" gives 30.
            moneyContent.setText(DoubleUtil.numConvert(DoubleUtil.multiply(buyCount, unitPrice)));
        }
    }
}
