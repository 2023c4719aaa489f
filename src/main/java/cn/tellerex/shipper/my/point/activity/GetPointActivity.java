/*
 * Runs the points purchase screen: a three-column grid of amount options, a choice of "AliPay" or
 * "WeixinPay", and a rules text shown as HTML. The pay button sends the selected money, score and
 * payType to the presenter's layoutMenu. The presenter answers through one of two pay overloads.
 * For Alipay, the SDK runs on a background thread and its result map returns to payHandler on the
 * main thread. For WeChat, WXPayEntryActivity is started and answers in onActivityResult. Both
 * success paths send the order number to moneyRechargeCheckResult for server confirmation.
 */
package cn.tellerex.shipper.my.point.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.ContentDetailBean;
import cn.tellerex.shipper.bean.GetPointBean;
import cn.tellerex.shipper.bean.PayBackBean;
import cn.tellerex.shipper.bean.PayBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.point.adapter.GetPointAdapter;
import cn.tellerex.shipper.my.point.contract.GetPointContract;
import cn.tellerex.shipper.my.point.presenter.GetPointPresenter;
import cn.tellerex.shipper.postBean.PayEndPostBean;
import cn.tellerex.shipper.postBean.PayPointPostBean;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.wxapi.WXPayEntryActivity;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GetPointActivity extends MVPActivity<GetPointContract.IView, GetPointPresenter> implements GetPointContract.IView {
  @BindView(R.id.fist)
  LinearLayout      fist;
  @BindView(R.id.rv_get_point)
  RecyclerView      rvGetPoint;
  @BindView(R.id.ll_zhifubao_pay)
  LinearLayout      llZhifubaoPay;
  @BindView(R.id.ll_weixin_pay)
  LinearLayout      llWeixinPay;
  @BindView(R.id.iv_zhifubao)
  ImageView         ivZhifubao;
  @BindView(R.id.iv_weixin)
  ImageView         ivWeixin;
  @BindView(R.id.tv_shuoming)
  TextView          tvShuoming;
  @BindView(R.id.tv_rule_title)
  TextView          tvRuleTitle;
  private Dialog        loadingDialog;
  private GetPointAdapter pointAdapter;
  /**
   * Sent with the order; only the two pay-method rows change it, and each row also swaps the two
   * check icons.
   */
  private String payType = "AliPay";

  @Override
  protected LinearLayout setFistLayoutId() {
    return fist;
  }

  @Override
  protected void initView() {
    QMUIStatusBarHelper.setStatusBarDarkMode(this);
    pointAdapter = new GetPointAdapter(this, new ArrayList<>());
    rvGetPoint.setLayoutManager(new GridLayoutManager(this, 3));
    rvGetPoint.setAdapter(pointAdapter);
  }


  @Override
  protected GetPointPresenter createPresenter() {
    return new GetPointPresenter();
  }

  @Override
  protected int setLayoutId() {
    return R.layout.activity_get_point;
  }


  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @OnClick({R.id.iv_title_back2, R.id.bt_to_pay, R.id.ll_zhifubao_pay, R.id.ll_weixin_pay})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_title_back2:
        finish();
        break;
      case R.id.bt_to_pay:
        // No option chosen in the grid means nothing is submitted.
        if(pointAdapter.getMoney()==null){
          return;
        }
        presenter.layoutMenu(new PayPointPostBean(pointAdapter.getMoney().getMoney(), payType,pointAdapter.getMoney().getScore()));
        break;
      case R.id.ll_zhifubao_pay:
        payType = "AliPay";
        ivZhifubao.setBackground(getResources().getDrawable(R.mipmap.check_ok));
        ivWeixin.setBackground(getResources().getDrawable(R.mipmap.check_no));
        break;
      case R.id.ll_weixin_pay:
        payType = "WeixinPay";
        ivZhifubao.setBackground(getResources().getDrawable(R.mipmap.check_no));
        ivWeixin.setBackground(getResources().getDrawable(R.mipmap.check_ok));
        break;
    }
  }

  @SuppressLint("HandlerLeak")
  private Handler payHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      Map<String, String> pay = (Map<String, String>) msg.obj;
      // Only resultStatus "9000" continues to server confirmation; any other status just shows the
      // SDK's "memo" text.
      if ("9000".equals(pay.get("resultStatus"))) {
        // The map's "result" is parsed as PayBackBean. Its out_trade_no is sent to the server
        // to confirm the recharge.
        PayBackBean result = JSONObject.parseObject(pay.get("result"), PayBackBean.class);
        presenter.moneyRechargeCheckResult(new PayEndPostBean(result.getAlipay_trade_app_pay_response().getOut_trade_no()));
      } else {
        ToastUtil.showShortToastCenter(pay.get("memo"));
      }
    }
  };
  //网络请求相关回调
  @Override
  public void showLoadingDialog() {
    if (loadingDialog == null) {
      loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
    } else {
      loadingDialog.show();
    }
  }

  @Override
  public void hideLoadingDialog() {
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  @Override
  public void setData(List<GetPointBean> data) {
    pointAdapter.setData(data);
  }

  @Override
  public void pay(PayBean data) {
    final String orderInfo = data.getParams();
    Runnable payRunnable = new Runnable() {

      @Override
      public void run() {
        // payV2 blocks until the Alipay flow ends, which is why it runs on its own thread rather
        // than the UI thread.
        PayTask alipay = new PayTask(GetPointActivity.this);
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Message msg = new Message();
        // The handler does not read what; it casts obj back to the result map.
        msg.what = 1;
        msg.obj = result;
        payHandler.sendMessage(msg);
      }
    };

    Thread payThread = new Thread(payRunnable);
    payThread.start();
  }

  @Override
  public void pay(String param) {
    // The WeChat parameters travel as the "bean" extra, and request code 10 ties the answer to
    // onActivityResult.
    Intent intent1 = new Intent(this, WXPayEntryActivity.class);
    intent1.putExtra("bean", param);
    startActivityForResult(intent1, 10);
  }

  @Override
  public void refreshRule(ContentDetailBean data) {
    // Both the title and the detail are rendered from HTML markup.
    tvRuleTitle.setText(Html.fromHtml(data.getTitle()));
    String content = data.getDetail();
    tvShuoming.setText(Html.fromHtml(content));
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Result codes are matched by value: -1 shows failure, 1 confirms using the "OrderNo" extra,
    // and 0 shows cancellation. The -1 here is numerically Activity.RESULT_OK, so the entry
    // activity must use this same mapping.
    if (requestCode == 10) {
      switch (resultCode) {
        case -1:
          ToastUtil.showShortToastCenter("支付失败");
          //支付失败
          break;
        case 1:
          // For code 1 the returned Intent must be present and carry "OrderNo".
          String out_trade_no = data.getStringExtra("OrderNo");
          presenter.moneyRechargeCheckResult(new PayEndPostBean(out_trade_no));
          //支付成功
          break;
        case 0:
          ToastUtil.showShortToastCenter("用户取消");
          //用户取消
          break;
      }
    }
  }
}
