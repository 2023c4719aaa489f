/*
 * Withdrawal screen: it shows the withdrawable balance passed in by the caller, lets the user pick
 * a bank card and enter an amount, and submits the withdrawal through WithdrawPresenter. The
 * presenter drives the screen through the WithdrawContract.IView callbacks. refreshData either
 * seeds the selected card from the first page of cards or forwards later pages to the open
 * MyCardDialog. refreshRule fills the rule text, and refreshSuccess or refreshError reports the
 * result. selectedCard is the shared state: it is set by the first card page, by a pick in the
 * card dialog, or by a card returned from AddCardActivity, and getMoneyWithdrawPostBean reads it
 * when the request is built.
 */
package cn.tellerex.shipper.my.balance.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.ConfigDataBean;
import cn.tellerex.shipper.bean.ContentDetailBean;
import cn.tellerex.shipper.bean.MyCardBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.balance.contract.WithdrawContract;
import cn.tellerex.shipper.my.balance.presenter.WithdrawPresenter;
import cn.tellerex.shipper.my.balance.widget.MyCardDialog;
import cn.tellerex.shipper.my.purse.activity.AddCardActivity;
import cn.tellerex.shipper.my.purse.activity.BQCardActivity;
import cn.tellerex.shipper.postBean.MoneyWithdrawPostBean;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.DoubleUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.MyStringUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.view.ImageTipDialog;
import cn.tellerex.shipper.view.TipDialogBack;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class WithdrawActivity extends MVPActivity<WithdrawContract.IView, WithdrawPresenter> implements WithdrawContract.IView {

    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_login)
    TextView tvTitleLogin;
    @BindView(R.id.iv_bank)
    ImageView ivBank;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_num)
    TextView tvBankNum;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_all_moeny)
    TextView tvAllMoeny;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.tv_rule_title)
    TextView tvRuleTitle;
    @BindView(R.id.iv_tip)
    ImageView ivTip;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    /**
     * Created on the first showLoadingDialog call and reused on later calls.
     */
    private Dialog loadingDialog;
    /**
     * Null until a card page, a dialog pick or an added card sets it; btn_ok refuses to withdraw
     * while it is null or has an empty id.
     */
    private MyCardBean.ListCard selectedCard;//选中的银行卡
    /**
     * Balance text from the "MoneyWithdraw" intent extra, kept exactly as passed, so it may be
     * null or empty. It is shown in tvAllMoeny and copied into the amount field by btn_all.
     */
    private String withdrawMoney;
    /**
     * Kept so the presenter callbacks refreshData, ifLoadMore and clearData can forward card pages
     * to the dialog while it is showing. A new dialog replaces it on each ll_bank click.
     */
    private MyCardDialog cardDialog;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {

        QMUIStatusBarHelper.setStatusBarDarkMode(this);

        tvTitleTitle.setText(getResources().getString(R.string.title_withdraw));

        //提现记录
        tvTitleLogin.setVisibility(View.VISIBLE);
        tvTitleLogin.setText(getResources().getString(R.string.withdraw_recode));

        // A missing or empty extra shows "0" as the total instead of putting an empty value into
        // the money_all template.
        withdrawMoney = getIntent().getStringExtra("MoneyWithdraw");
        if (TextUtils.isEmpty(withdrawMoney)){
            tvAllMoeny.setText(String.format(getResources().getString(R.string.money_all), "0"));
        }else {
            tvAllMoeny.setText(String.format(getResources().getString(R.string.money_all), withdrawMoney));
        }

        // Every edit to the amount field goes through DoubleUtil.decimalIntercept with the
        // inserted text, the current content and the end of the replaced range. Under the
        // InputFilter contract, a null result keeps the edit and any other result replaces the
        // inserted text.
        etMoney.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                return DoubleUtil.decimalIntercept(source, dest, dend);
            }
        }});

    }

    @Override
    protected WithdrawPresenter createPresenter() {
        return new WithdrawPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @OnClick({R.id.iv_title_back2, R.id.tv_title_login, R.id.btn_ok, R.id.btn_all, R.id.ll_bank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.tv_title_login://提现记录
                openActivity(WithdrawLogActivity.class);
                break;
            case R.id.btn_ok://提现
                // The card is checked first: with no card, or a card without an id, the request
                // could not carry a bank card id, so the click stops here with a toast.
                if (selectedCard == null || TextUtils.isEmpty(selectedCard.getId())){
                    ToastUtil.showShortToastCenter("请选择银行卡");
                    return;
                }
                // Only a card whose needComplete is non-blank and not "1" may withdraw, and only
                // after a non-empty trimmed amount. For example, "0" goes on to the amount check
                // and presenter.moneyWithdraw(), while "1" or a blank value falls to the else
                // branch, which asks the user to complete the card.
                if (!StringUtils.isBlank(selectedCard.getNeedComplete())  && !selectedCard.getNeedComplete().equals("1")){

                    //校验
                    if (TextUtils.isEmpty(etMoney.getText().toString().trim())){
                        ToastUtil.showShortToastCenter(getResources().getString(R.string.money_empty));
                        return;
                    }
                    //进行提现
                    presenter.moneyWithdraw();
                }else {
                    //银行卡信息需补全时弹出提示框
                    TipDialogBack tipDialog = new TipDialogBack(WithdrawActivity.this, "提示", "系统全新升级，请补全您的银行卡信息"
                            , "去补全", new TipDialogBack.OpteritonListener() {
                        @Override
                        public void makeSure() {
                            // The completion screen receives the selected card's id, bank name and
                            // full card number under the extras "id", "name" and "number".
                            Intent intent = new Intent(WithdrawActivity.this, BQCardActivity.class);
                            intent.putExtra("id",selectedCard.getId());
                            intent.putExtra("name",selectedCard.getBankName());
                            intent.putExtra("number",selectedCard.getBankCardNumber());
                            startActivity(intent);
                        }
                    });
                    tipDialog.show();
                }

                break;
            case R.id.btn_all://全部提现
                // Copies the whole balance text into the field, then moves the cursor to its end
                // so further typing appends.
                etMoney.setText(withdrawMoney);
                etMoney.setSelection(etMoney.getText().length());
                break;
            case R.id.ll_bank://切换银行卡
                // Each click builds a fresh dialog. Its getData callback asks the presenter for a
                // card page with isFistGet false, so results come back through refreshData's else
                // branch into this dialog instead of resetting selectedCard.
                cardDialog = new MyCardDialog(WithdrawActivity.this, new MyCardDialog.OperitonListener() {
                    @Override
                    public void getData(int pageIndex,boolean isShow) {
                        presenter.loadBankCardList(pageIndex,false,isShow);
                    }

                    @Override
                    public void ok(MyCardBean.ListCard bank) {
                        // Picking a card replaces the selection and redraws the card row. An empty
                        // card number hides the number line, an empty icon falls back to the
                        // default bank logo, and needComplete "1" shows both tip views.
                        selectedCard = bank;
                        tvBankName.setText(bank.getBankName());
                        if (TextUtils.isEmpty(bank.getBankCardNumber())) {
                            tvBankNum.setVisibility(View.GONE);
                        } else {
                            tvBankNum.setVisibility(View.VISIBLE);
                            tvBankNum.setText(MyStringUtil.subBankCardLast4(WithdrawActivity.this, bank.getBankCardNumber()));
                        }
                        if (TextUtils.isEmpty(bank.getIcon())) {
                            Glide.with(WithdrawActivity.this)
                                    .load(R.mipmap.logo_bank_nomal).into(ivBank);
                        } else {
                            Glide.with(WithdrawActivity.this).load(bank.getIcon())
                                    .into(ivBank);
                        }

                        //是否需要补全
                        if (selectedCard.getNeedComplete().equals("1")) {
                            ivTip.setVisibility(View.VISIBLE);
                            tvTip.setVisibility(View.VISIBLE);
                        } else {
                            ivTip.setVisibility(View.GONE);
                            tvTip.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void addCard() {
                        Intent intent = new Intent(WithdrawActivity.this, AddCardActivity.class);
                        // Request code 104; the result is handled in onActivityResult, which keys
                        // on result code 104.
                        startActivityForResult(intent, 104);
                    }
                });
                // Hands the current selection, possibly null, to the dialog before it is shown.
                cardDialog.setSelecteCard(selectedCard);
                cardDialog.show();
                break;
        }
    }



    /**
     * Starts the given activity with no extras.
     */
    private void openActivity(Class<?> pClass) {
        startActivity(new Intent(this, pClass));
    }

    @Override
    public void showLoadingDialog() {
        // The first call builds the dialog through LoadingDialogUtil and does not call show here;
        // later calls reuse the same dialog and show it.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Does nothing when no dialog exists yet or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A card added in AddCardActivity becomes a new selection built from the returned bank
        // config, card number and card id. It is marked needComplete "0", so it passes the
        // completion check in btn_ok, and the tip views are hidden.
        if (resultCode == 104){
            //取出银行卡信息
            ConfigDataBean config = data.getParcelableExtra("ConfigDataBean");
            String num = data.getStringExtra("BankNum");
            String bankId = data.getStringExtra("BankCardId");
            selectedCard = new MyCardBean.ListCard();
            selectedCard.setBankCardNumber(num);
            selectedCard.setBankName(config.getName());
            selectedCard.setId(bankId);
            selectedCard.setNeedComplete("0");
            tvBankName.setText(config.getName());
            if (TextUtils.isEmpty(num)) {
                tvBankNum.setVisibility(View.GONE);
            } else {
                tvBankNum.setVisibility(View.VISIBLE);
                tvBankNum.setText(MyStringUtil.subBankCardLast4(WithdrawActivity.this, num));
            }
            // The logo comes from the bank config; the default bank logo shows while loading and
            // on error.
            Glide.with(WithdrawActivity.this)
                    .load(config.getLogoUrl())
                    .apply(new RequestOptions().error(R.mipmap.logo_bank_nomal).placeholder(R.mipmap.logo_bank_nomal))
                    .into(ivBank);
            //是否需要补全
            ivTip.setVisibility(View.GONE);
            tvTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshData(MyCardBean myCardBean,boolean isFistGet,boolean isShow) {
        // isFistGet true means the first card page, and the screen's selection is reset to the
        // first card. Otherwise the page belongs to the card dialog and is passed on only while
        // the dialog is showing; pages that arrive after it closes are dropped.
        if (isFistGet){
            //重置选中的银行卡
            if(myCardBean != null && !DataUtil.isEmpty(myCardBean.getList())){
                selectedCard = myCardBean.getList().get(0);
                tvBankName.setText(selectedCard.getBankName());
                if (TextUtils.isEmpty(selectedCard.getBankCardNumber())){
                    tvBankNum.setVisibility(View.GONE);
                }else {
                    tvBankNum.setVisibility(View.VISIBLE);
                    tvBankNum.setText(MyStringUtil.subBankCardLast4(WithdrawActivity.this,selectedCard.getBankCardNumber()));
                }
                Glide.with(WithdrawActivity.this)
                        .load(selectedCard.getIcon())
                        .apply(new RequestOptions().error(R.mipmap.logo_bank_nomal).placeholder(R.mipmap.logo_bank_nomal))
                        .into(ivBank);

                // The tip icon copies the text's visibility, so both show only for needComplete
                // "1".
                tvTip.setVisibility(selectedCard.getNeedComplete().equals("1")?View.VISIBLE:View.GONE);
                ivTip.setVisibility(tvTip.getVisibility());
            }else {
                // With no cards the selection is cleared, so btn_ok answers with the choose-a-card
                // toast until a card is added.
                tvBankName.setText("请添加银行卡");
                tvBankNum.setVisibility(View.GONE);
                selectedCard = null;
                Glide.with(WithdrawActivity.this).load(R.mipmap.logo_bank_nomal).into(ivBank);
            }
        }else {
            if (cardDialog != null && cardDialog.isShowing()){
                cardDialog.refreshData(myCardBean,isShow);
            }
        }
    }

    @Override
    public void ifLoadMore(boolean isSuccess, boolean isFull) {
        // The load-more state is forwarded only to a showing card dialog; otherwise it is ignored.
        if (cardDialog != null && cardDialog.isShowing()){
            cardDialog.ifLoadMore(isSuccess,isFull);
        }
    }

    @Override
    public void refreshSuccess() {
        // The amount is cleared before the dialog appears, and confirming the success dialog
        // closes this screen.
        etMoney.getText().clear();
        String content = getResources().getString(R.string.withdraw_success);
        String title = getResources().getString(R.string.success);
        String button = getResources().getString(R.string.ok);
        ImageTipDialog dialog = new ImageTipDialog(WithdrawActivity.this, R.mipmap.icon_success,title, content, button, new ImageTipDialog.OpteritonListener() {
            @Override
            public void makeSure() {
                WithdrawActivity.this.finish();
            }
        });
        dialog.show();
    }

    @Override
    public void refreshError(String content) {
        String title = getResources().getString(R.string.error);
        // content is the error text from the presenter, shown as is under the generic error title.
        ImageTipDialog dialog = new ImageTipDialog(WithdrawActivity.this, R.mipmap.icon_error,title, content);
        dialog.show();
    }

    @Override
    public void clearData() {
        if (cardDialog != null && cardDialog.isShowing()){
            cardDialog.clearData();
        }
    }

    @Override
    public void refreshRule(ContentDetailBean contentDetailBean) {
        // Both the rule title and the rule detail are rendered as HTML.
        tvRuleTitle.setText(Html.fromHtml(contentDetailBean.getTitle()));
        String detail = contentDetailBean.getDetail();
        tvExplain.setText(Html.fromHtml(detail));
    }

    @Override
    public MoneyWithdrawPostBean getMoneyWithdrawPostBean() {
        // Built fresh on each call from the current selection and the trimmed amount text. It
        // reads selectedCard.getId() directly; btn_ok checks the card before it calls
        // presenter.moneyWithdraw().
        MoneyWithdrawPostBean moneyWithdrawPostBean = new MoneyWithdrawPostBean();
        moneyWithdrawPostBean.setBankCardId(selectedCard.getId());
        moneyWithdrawPostBean.setMoney(etMoney.getText().toString().trim());
        return moneyWithdrawPostBean;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_withdraw;
    }
}
