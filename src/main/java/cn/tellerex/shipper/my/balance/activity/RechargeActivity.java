/*
 * Lets the user enter an amount, pick Alipay or WeChat, and start a recharge through the
 * presenter. Through the view contract, one of two pay overloads carries the order onward. The
 * PayBean overload runs the Alipay SDK on a worker thread and gets its result back through
 * payHandler. The String overload opens WXPayEntryActivity and gets its result in
 * onActivityResult. Both success paths send the order number to
 * presenter.moneyRechargeCheckResult.
 */
package cn.tellerex.shipper.my.balance.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.PayBackBean;
import cn.tellerex.shipper.bean.PayBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.balance.contract.RechargeContract;
import cn.tellerex.shipper.my.balance.presenter.RechaPresenter;
import cn.tellerex.shipper.postBean.PayEndPostBean;
import cn.tellerex.shipper.postBean.PayMoneyPostBean;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.wxapi.WXPayEntryActivity;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.Map;

public class RechargeActivity extends MVPActivity<RechargeContract.IView, RechaPresenter> implements RechargeContract.IView {
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.iv_zhifubao)
    ImageView ivZhifubao;
    @BindView(R.id.iv_weixin)
    ImageView ivWeixin;
    @BindView(R.id.et_money)
    EditText etMoney;
    /**
     * Sent with the amount as the channel name; stays AliPay until ll_weixin is tapped, and taps
     * on the two rows also swap the check images.
     */
    private String payChannel="AliPay";
    private Dialog loadingDialog;
    /**
     * Set as the what of messages posted from the Alipay worker thread to payHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText(getResources().getString(R.string.title_recharge));
    }

    @Override
    protected RechaPresenter createPresenter() {
        return new RechaPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_recharge;
    }

    @OnClick({R.id.iv_title_back2, R.id.bt_pay,R.id.ll_zhifubao, R.id.ll_weixin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.ll_zhifubao:
                payChannel="AliPay";
                ivZhifubao.setBackground(getResources().getDrawable(R.mipmap.check_ok));
                ivWeixin.setBackground(getResources().getDrawable(R.mipmap.check_no));
                break;
            case R.id.ll_weixin:
                payChannel="WeixinPay";
                ivZhifubao.setBackground(getResources().getDrawable(R.mipmap.check_no));
                ivWeixin.setBackground(getResources().getDrawable(R.mipmap.check_ok));
                break;
            case R.id.bt_pay:
                // The trimmed text is sent as is; a blank entry shows a toast and stops before any
                // request.
                String money=etMoney.getText().toString().trim();
                if (StringUtils.isBlank(money)){
                    ToastUtil.showShortToastCenter("请输入金额！");
                    return;
                }
                presenter.layoutMenu(new PayMoneyPostBean(money,payChannel));
            default:
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        // Each call builds a new dialog and replaces the reference, so hideLoadingDialog dismisses
        // the most recent one.
        loadingDialog = LoadingDialogUtil.createLoadingDialog(RechargeActivity.this, "加载中");
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void pay(PayBean bean) {
        // getParams supplies the order string that is handed unchanged to payV2.
        final String orderInfo = bean.getParams();
        // Alipay's payV2 blocks, so it runs off the main thread and posts its result back
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(RechargeActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The result map goes to payHandler, whose handleMessage runs on the main thread,
                // where the presenter and toasts can be used.
                payHandler.sendMessage(msg);
            }
        };
        // A new thread is started for each payment; nothing here waits for it or cancels it.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void pay(String bean) {
        Intent intent = new Intent(this, WXPayEntryActivity.class);
        intent.putExtra("bean", bean);
        // Request code 10 ties this launch to the case 10 branch of onActivityResult.
        startActivityForResult(intent, 10);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10:
                // The pay screen's own codes apply here, not the Activity constants: -1 equals
                // RESULT_OK yet lands in the failure branch, and a screen closed without setResult
                // returns 0 and reads as a cancel.
                switch (resultCode) {
                    case 1:
                        //支付成功
                        String oder = data.getStringExtra("OrderNo");
                        presenter.moneyRechargeCheckResult(new PayEndPostBean(oder));
                        break;
                    case 0:
                        //支付被取消
                        ToastUtil.showShortToastCenter("用户取消");
                        break;
                    case -1:
                        //支付失败
                        ToastUtil.showShortToastCenter("支付失败");
                        break;
                }
                break;
        }

    }

    /**
     * No Looper is passed, so the handler binds to the main looper of the thread that creates the
     * activity. A 9000 result's "result" is parsed into PayBackBean, and its out_trade_no goes to the
     * presenter.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is the map returned by payV2; any other status shows the SDK's memo text as
            // a toast.
            Map<String, String> pay = (Map<String, String>) msg.obj;
            if ("9000".equals(pay.get("resultStatus"))) {
                PayBackBean backBean = JSONObject.parseObject(pay.get("result"), PayBackBean.class);
                presenter.moneyRechargeCheckResult(new PayEndPostBean(backBean.getAlipay_trade_app_pay_response().getOut_trade_no()));
            } else {
                ToastUtil.showShortToastCenter(pay.get("memo"));
            }
        }
    };

}
