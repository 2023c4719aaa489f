/*
 * Withdrawal screen: reads the enterprise id and the list of real accounts from the launching
 * intent, lists each account's withdrawable balance, and lets the user pick an account, a bound
 * bank card and an amount. The presenter supplies bank cards through refreshData, performs the
 * withdrawal via moneyWithdraw, and reports the outcome through refreshSuccess or refreshError.
 * selectedAccount, selectedCard and withdrawableMoney hold the current selection. The click
 * handler, the adapter callback, the card dialog callback and refreshData update them, and
 * getMoneyWithdrawPostBean reads them to build the request.
 */
package cn.tellerex.shipper.my.transport.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.BankCardBean;
import cn.tellerex.shipper.bean.DataBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.transport.TransportCardDialog;
import cn.tellerex.shipper.my.transport.TransportConstract;
import cn.tellerex.shipper.my.transport.adapter.AccountMoneyAdapter;
import cn.tellerex.shipper.my.transport.presenter.TransportDepositPresenter;
import cn.tellerex.shipper.postBean.TransportBankPostBean;
import cn.tellerex.shipper.postBean.TransportMoneyWithdrawPostBean;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.MyStringUtil;
import cn.tellerex.shipper.utils.PhotoUtil;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.view.ImageTipDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现
 */

public class TransportDepositActivity extends MVPActivity<TransportConstract.DView, TransportDepositPresenter> implements TransportConstract.DView {
    @BindView(R.id.iv_title_back2)
    ImageView ivTitleBack2;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_title_login)
    TextView tvTitleLogin;
    @BindView(R.id.iv_bank)
    ImageView ivBank;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_num)
    TextView tvBankNum;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_all_moeny)
    TextView tvAllMoeny;
    @BindView(R.id.tv_desposit_all)
    TextView tvDespositAll;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.fist)
    LinearLayout fist;

    /**
     * Rebuilt on every tap of the card row, so it always lists the current bankCardList.
     */
    private TransportCardDialog cardDialog;
    /**
     * Withdrawable balance of the selected account, kept as the text the bean returns; stays null
     * when the intent carried no accounts, which the "withdraw all" tap checks.
     */
    private String withdrawableMoney;
    /**
     * Handed to AccountMoneyAdapter; it is cleared and refilled in place so the adapter keeps the
     * same list reference.
     */
    private List<DataBean> accountList = new ArrayList<>();
    /**
     * Cards from the last refreshData call; empty until then, so tapping the card row before data
     * arrives only shows a toast.
     */
    private List<BankCardBean.DataBean> bankCardList = new ArrayList<>();
    private BankCardBean.DataBean selectedCard;//选择的银行卡信息
    private DataBean selectedAccount;//选择的实体账号信息
    private Dialog loadingDialog;
    private AccountMoneyAdapter accountAdapter;
    /**
     * Read from the extra "TransportEnterpriseId" and forwarded to the record screen under the
     * lower-case key "transportEnterpriseId", which is the key that screen reads.
     */
    private String transportEnterpriseId;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText(getResources().getString(R.string.title_withdraw));
        tvTitleLogin.setVisibility(View.VISIBLE);
        tvTitleLogin.setTextColor(ContextCompat.getColor(this, R.color.color_ff9334));
        tvTitleLogin.setText(getResources().getString(R.string.withdraw_recode));

        Intent intent = getIntent();
        transportEnterpriseId = intent.getStringExtra("TransportEnterpriseId");
        List<DataBean> accounts = intent.getParcelableArrayListExtra("AccountList");
        accountList.clear();
        // The first account is preselected, e.g. an account named A with 500.00 gives the label
        // "A可提现余额500.00元" and withdrawableMoney "500.00".
        if (!DataUtil.isEmpty(accounts)) {
            accountList.addAll(accounts);
            withdrawableMoney = accounts.get(0).getMoneyWithdraw();
            tvAllMoeny.setText(accounts.get(0).getDisplayName() + "可提现余额" + accounts.get(0).getMoneyWithdraw() + "元");
            selectedAccount = accounts.get(0);
        }

        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Tapping an account makes it the selection and replaces the balance label and the amount
        // used by "withdraw all"; an amount already typed is left unchanged.
        accountAdapter = new AccountMoneyAdapter(this, accountList, new AccountMoneyAdapter.OperateClickListener() {
            @Override
            public void operateDetail(DataBean accountInfo) {
                withdrawableMoney = accountInfo.getMoneyWithdraw();
                tvAllMoeny.setText(accountInfo.getDisplayName() + "可提现余额" + accountInfo.getMoneyWithdraw() + "元");
                selectedAccount = accountInfo;
            }
        });
        rvList.setAdapter(accountAdapter);
        accountAdapter.notifyDataSetChanged();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_transport_desposit;
    }

    @Override
    protected TransportDepositPresenter createPresenter() {
        return new TransportDepositPresenter();
    }

    @OnClick({R.id.iv_title_back2, R.id.tv_title_login, R.id.tv_desposit_all, R.id.btn_ok,R.id.cl_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.tv_title_login:
                // Without an enterprise id there is no record list to open, so the tap is ignored.
                if (transportEnterpriseId == null) return;
                startActivity(new Intent(this, TransportRecordActivity.class).putExtra("transportEnterpriseId", transportEnterpriseId));
                break;
            case R.id.tv_desposit_all:
                // 没有账户时无可提现金额
                if (withdrawableMoney == null) return;
                // The cursor goes after the text, e.g. "500.00" puts it at index 6.
                etMoney.setText(withdrawableMoney);
                etMoney.setSelection(withdrawableMoney.length());
                break;
            case R.id.cl_layout:
                if (DataUtil.isEmpty(bankCardList)) {
                    ToastUtil.showShortToastCenter("暂无绑定的银行卡!");
                    return;
                }
                // The ok callback updates selectedCard and the header the same way refreshData
                // does, except that here the default logo also serves as placeholder while
                // loading.
                cardDialog = new TransportCardDialog(this, bankCardList, new TransportCardDialog.OperitonListener() {
                    @Override
                    public void ok(BankCardBean.DataBean dataBean) {
                        selectedCard = dataBean;
                        tvBankName.setText(dataBean.getBankName());
                        if (TextUtils.isEmpty(dataBean.getBankCardNumber())) {
                            tvBankNum.setVisibility(View.GONE);
                        } else {
                            tvBankNum.setVisibility(View.VISIBLE);
                            tvBankNum.setText(MyStringUtil.subBankCardLast4(TransportDepositActivity.this, dataBean.getBankCardNumber()));
                        }
                        Glide.with(TransportDepositActivity.this).load(PhotoUtil.getImageUrl(dataBean.getLogoUrl())).apply(new RequestOptions().error(R.mipmap.logo_bank_nomal)
                                .placeholder(R.mipmap.logo_bank_nomal)).into(ivBank);
                    }
                });
                // Pre-marks the current card in the dialog; this is null when no card has been
                // chosen yet.
                cardDialog.setSelecteCard(selectedCard);
                cardDialog.show();
                break;
            case R.id.btn_ok: // 提现
                // A card with an id and a non-blank amount are both required before the presenter
                // is asked to withdraw; the amount is not compared with withdrawableMoney here.
                if (selectedCard == null || TextUtils.isEmpty(selectedCard.getId())) {
                    ToastUtil.showShortToastCenter("请选择银行卡");
                    return;
                }
                if (TextUtils.isEmpty(etMoney.getText().toString().trim())) {
                    ToastUtil.showShortToastCenter(getResources().getString(R.string.money_empty));
                    return;
                }
                presenter.moneyWithdraw();
                break;
        }
    }

    /**
     * A non-empty list makes its first card the selection and fills the header. A null or empty
     * list shows an add-card prompt and clears selectedCard, so withdrawal stays blocked until a
     * card exists.
     */
    @Override
    public void refreshData(List<BankCardBean.DataBean> bankCards) {
        bankCardList.clear();
        if (bankCards != null && !DataUtil.isEmpty(bankCards)) {
            bankCardList.addAll(bankCards);
            selectedCard = bankCards.get(0);
            tvBankName.setText(selectedCard.getBankName());
            // The number line is hidden when the card has no number; otherwise
            // MyStringUtil.subBankCardLast4 formats it for display.
            if (TextUtils.isEmpty(selectedCard.getBankCardNumber())) {
                tvBankNum.setVisibility(View.GONE);
            } else {
                tvBankNum.setVisibility(View.VISIBLE);
                tvBankNum.setText(MyStringUtil.subBankCardLast4(this, selectedCard.getBankCardNumber()));
            }
            Glide.with(TransportDepositActivity.this).load(PhotoUtil.getImageUrl(selectedCard.getLogoUrl()))
                    .apply(new RequestOptions().error(R.mipmap.logo_bank_nomal)).into(ivBank);
        } else {
            tvBankName.setText("请添加银行卡");
            tvBankNum.setVisibility(View.GONE);
            selectedCard = null;
            Glide.with(this).load(R.mipmap.logo_bank_nomal).into(ivBank);
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The first call only creates the dialog through LoadingDialogUtil; later calls re-show that
     * same instance, which hideLoadingDialog dismisses only while it is showing.
     */
    @Override
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    /**
     * Builds the withdrawal request from the selected card, the trimmed amount text and the
     * enterprise id. It dereferences selectedCard, so it relies on the non-null check done in the
     * withdraw click; the real account id is added only when an account was selected.
     */
    @Override
    public TransportMoneyWithdrawPostBean getMoneyWithdrawPostBean() {
        TransportMoneyWithdrawPostBean bean = new TransportMoneyWithdrawPostBean();
        bean.setBankCardId(selectedCard.getId());
        bean.setMoney(etMoney.getText().toString().trim());
        bean.setTransportEnterpriseId(transportEnterpriseId);
        if (selectedAccount !=null){
            bean.setRealAccountId(selectedAccount.getRealAccountId());
        }

        return bean;
    }

    /**
     * After a successful withdrawal the amount field is cleared and a success dialog is shown;
     * confirming it closes this screen.
     */
    @Override
    public void refreshSuccess() {
        etMoney.getText().clear();
        String title = getResources().getString(R.string.withdraw_success);
        String success = getResources().getString(R.string.success);
        String ok = getResources().getString(R.string.ok);
        new ImageTipDialog(this, R.mipmap.icon_success, success, title, ok, new ImageTipDialog.OpteritonListener() {
            @Override
            public void makeSure() {

                finish();
            }
        }).show();
    }

    /**
     * Shows the presenter's error text under the generic error title; the screen stays open so the
     * user can try again.
     */
    @Override
    public void refreshError(String error) {
        String success = getResources().getString(R.string.error);
        new ImageTipDialog(this, R.mipmap.icon_error, success, error).show();
    }

    /**
     * Request body carrying only the enterprise id.
     */
    @Override
    public TransportBankPostBean getPostBean() {
        TransportBankPostBean bean = new TransportBankPostBean();
        bean.setTransportEnterpriseId(transportEnterpriseId);
        return bean;
    }
}
