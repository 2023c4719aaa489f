/*
 * Collects a bank, a card number and an account-opening province and city for a new bank card,
 * then asks the presenter to add the card and returns the result to the caller. The bank comes
 * back from ChooseCardActivity through onActivityResult, the region comes from a RouteOilDialog
 * pick, and the card number is read only when the add button is tapped. The checks run in order
 * (bank, non-empty number, length 6 to 30, province) and stop at the first failure with a centered
 * toast. When the presenter reports success through addData, the screen sets its result and
 * closes.
 */
package cn.tellerex.shipper.my.purse.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.AddressBean;
import cn.tellerex.shipper.bean.ConfigDataBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.purse.contract.AddCardContract;
import cn.tellerex.shipper.my.purse.presenter.AddCardPresenter;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.view.BankCardNumEditText;
import cn.tellerex.shipper.view.RouteOilDialog;
import cn.tellerex.shipper.view.TipDialog;

/**
 * 添加银行卡
 */
public class AddCardActivity extends MVPActivity<AddCardContract.IView, AddCardPresenter> implements AddCardContract.IView {


    @BindView(R.id.tv_title_title)
    TextView tvTitleLogin;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_add_card_name)
    TextView tvAddCardName;
    @BindView(R.id.et_card_num)
    BankCardNumEditText etCardNum;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_shen)
    TextView tvShen;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_card;

    }

    /**
     * Holds the dialog made by showLoadingDialog so that hideLoadingDialog can dismiss it; it
     * stays null until the first show.
     */
    private Dialog loadingDialog;

    @Override
    protected void initView() {
        tvTitleLogin.setText("添加银行卡");

    }

    @Override
    protected AddCardPresenter createPresenter() {
        return new AddCardPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showLoadingDialog() {
        loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The bank chosen in ChooseCardActivity. It is null until a result with code 103 arrives, and
     * the add button refuses to proceed while it is null or has an empty name.
     */
    private ConfigDataBean configData;

    /**
     * Called by the presenter once the card is added. bankCardNum is the space-free number
     * captured on the last tap of the add button.
     */
    @Override
    public void addData(String BankCardId) {
        Intent intent = new Intent();
        intent.putExtra("ConfigDataBean", configData);
        intent.putExtra("BankNum", bankCardNum);
        intent.putExtra("BankCardId", BankCardId);
        // Returns the chosen bank, the number and the server-issued card id under result code 104.
        setResult(104, intent);
        finish();
    }

    @Override
    public void initName(String name) {
        tvAddCardName.setText(name);
    }

    @OnClick({R.id.iv_title_back2, R.id.bt_add_card, R.id.rl_zhuce, R.id.iv_tip, R.id.tv_shen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.bt_add_card:
                if (configData == null || TextUtils.isEmpty(configData.getName())) {
                    ToastUtil.showShortToastCenter("请选择银行");
                    return;
                }
                // Spaces are stripped first, so the entry "6222 0212 3456" is checked and sent as
                // 12 characters.
                bankCardNum = etCardNum.getTextWithoutSpace();
                if (TextUtils.isEmpty(bankCardNum)) {
                    ToastUtil.showShortToastCenter("请输入银行卡号");
                    return;
                }
                // Only the length is checked, not the content. For example, 5 or 31 characters
                // fail, while 6 through 30 pass.
                if (bankCardNum.length() < 6 || bankCardNum.length() > 30) {
                    ToastUtil.showShortToastCenter("请输入正确的银行卡号");
                    return;
                }
                // Only the province is required. The city may be an empty string when the dialog
                // returned no second item.
                if (StringUtils.isBlank(province)) {
                    ToastUtil.showShortToastCenter("请选择银行卡开户地");
                    return;
                }
                String cardCode2 = configData.getCode();
                presenter.addCard(configData.getName(), bankCardNum, cardCode2, province, city);
                break;
            case R.id.rl_zhuce:
                Intent intent = new Intent(this, ChooseCardActivity.class);
                // Sends the current bank, which may be null, so that the chooser opens with it,
                // under request code 103.
                intent.putExtra("ConfigDataBean", configData);
                startActivityForResult(intent, 103);
                break;
            case R.id.iv_tip:
                String title = getResources().getString(R.string.addcard_title);
                String content = getResources().getString(R.string.addcard_content);
                new TipDialog(this, title, content).show();
                break;
            case R.id.tv_shen:
                new RouteOilDialog(this, new RouteOilDialog.addressPick() {
                    @Override
                    public void onSureClick(AddressBean.AddressItemBean fromItem, AddressBean.AddressItemBean toItem) {
                        // Shows the second item's name when there is one, otherwise the first. If
                        // both names match, the label still shows that single name.
                        tvShen.setText(toItem == null ? fromItem.getName() : toItem.getName());
                        if (null != toItem && fromItem.getName().equals(toItem.getName())) {
                            tvShen.setText(fromItem.getName());
                        }
                        province = fromItem.getName();
                        // Both values are read by the add check, which requires a non-blank
                        // province.
                        city = toItem == null ? "" : toItem.getName();
                    }

                }, false, true).show();
                break;
        }
    }

    private String bankCardNum;
    private String province;
    private String city;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is compared, not the request code. The data Intent is dereferenced
        // directly, so a 103 result must carry the extra.
        if (resultCode == 103) {
            configData = data.getParcelableExtra("ConfigDataBean");
            tvCardName.setText(configData.getName());
        }
    }


}
