/*
 * Wallet screen: shows the balance text from a Summary supplied by the presenter, and opens the
 * balance, recharge, withdraw, discount, card, bill and bail screens from taps. onResume asks the
 * presenter for data each time. changeData stores the Summary so the withdraw button can pass its
 * withdrawable amount along. A guide overlay stays up until the user taps it, controlled by a
 * stored "guide_mypurse" preference and the stored user record.
 */
package cn.tellerex.shipper.my.purse.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.WebActivity;
import cn.tellerex.shipper.bean.Summary;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.balance.activity.BalanceActivity;
import cn.tellerex.shipper.my.balance.activity.RechargeActivity;
import cn.tellerex.shipper.my.balance.activity.WithdrawActivity;
import cn.tellerex.shipper.my.purse.contract.MyPurseContract;
import cn.tellerex.shipper.my.purse.presenter.MyPursePresenter;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.view.TipDialog;

import greendao.bean.UserBean;
import greendao.impl.UserBizImpl;

public class MyPurseActivity extends MVPActivity<MyPurseContract.IView, MyPursePresenter> implements MyPurseContract.IView {
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleLogin;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.guide_mypurse)
    ImageView guideMypurse;
    /**
     * Null until the first changeData call; read by the withdraw branch.
     */
    private Summary summary;
    private Dialog loadingDialog;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_purse;
    }

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        // The guide shows only when the preference is true and the user record either cannot be
        // read or reports isShowGuidePage as true. The preference defaults to true when unset. For
        // example, on first launch a stored user whose isShowGuidePage is false keeps the guide
        // hidden.
        if ((Boolean) SPUtil.get(this, "guide_mypurse", true)) {
            UserBean data = null;
            // A failing lookup is only logged and leaves data null, which falls through to showing
            // the guide.
            try {
                data = UserBizImpl.getInstanse().find();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (data != null && !data.isShowGuidePage()) {
                guideMypurse.setVisibility(View.GONE);

            } else {
                guideMypurse.setVisibility(View.VISIBLE);
            }
        } else {
            guideMypurse.setVisibility(View.GONE);
        }
        tvTitleLogin.setText(getResources().getString(R.string.title_mypurse));
    }

    //创建Presenter
    @Override
    protected MyPursePresenter createPresenter() {
        return new MyPursePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.iv_title_back2, R.id.ll_balance, R.id.ll_income, R.id.bt_recharge, R.id.bt_withdraw, R.id.ll_discount, R.id.ll_my_card, R.id.ll_zhangdan, R.id.ll_baozhengjin, R.id.guide_mypurse
})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.ll_balance:
                openActivity(BalanceActivity.class);
                break;
            case R.id.ll_income:
                // The TipDialog's spannaClick opens WebActivity with the "url" extra set to
                // "AgentServiceAgreement_Shipper"; this branch itself starts no screen directly.
                TipDialog tipDialog = new TipDialog(this, getResources().getString(R.string.message_notification), getResources().getString(R.string.ask_message_tip),
                        true, new TipDialog.SpannaListener() {
                    @Override
                    public void spannaClick() {
                        Intent intent = new Intent(MyPurseActivity.this, WebActivity.class);
                        intent.putExtra("url", "AgentServiceAgreement_Shipper");
                        startActivity(intent);
                    }
                });
                tipDialog.show();
                break;
            case R.id.bt_recharge:
                openActivity(RechargeActivity.class);
                break;
            case R.id.bt_withdraw:
                Intent intent = new Intent(this, WithdrawActivity.class);
                // If no summary has arrived yet, the extra is still put, with a null value, rather
                // than skipped.
                intent.putExtra("MoneyWithdraw", summary == null ? null : summary.getMoneyWithdraw());
                startActivity(intent);
                break;
            case R.id.ll_discount:
                openActivity(DiscountActivity.class);
                break;
            case R.id.ll_my_card:
                openActivity(MyCardActivity.class);
                break;
            case R.id.ll_zhangdan:
                openActivity(BillActivity.class);
                break;
            case R.id.ll_baozhengjin:
                openActivity(BailActivity.class);
                break;
            case R.id.guide_mypurse:
                // Storing false makes every later initView hide the guide whatever the user record
                // says.
                SPUtil.put(this, "guide_mypurse", false);
                guideMypurse.setVisibility(View.GONE);
                break;
        }
    }

    private void openActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    @Override
    public void showLoadingDialog() {
        // Each call creates a new dialog and replaces the held one, so hideLoadingDialog dismisses
        // only the latest.
        loadingDialog= LoadingDialogUtil.createLoadingDialog(this,"加载中");
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog!=null&&loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void changeData(Summary summary) {
        this.summary = summary;
        tvMoney.setText(summary.getMoney());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, for example after RechargeActivity or
        // WithdrawActivity finishes, so the presenter is asked for the summary again.
        presenter.initDatas();
    }
}
