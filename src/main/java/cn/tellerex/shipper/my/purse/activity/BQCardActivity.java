/*
 * Screen that completes a saved bank card by adding the province and city where the account was
 * opened. It shows the holder name and a masked card number taken from the launching intent. A
 * region picker dialog stores the chosen province and city in fields, and the add button sends
 * them with the card id to the presenter's addCard. The view callbacks show and hide a loading
 * dialog, close the screen on addData, and fill a name label on initName.
 */
package cn.tellerex.shipper.my.purse.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.AddressBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.purse.contract.AddCardContract;
import cn.tellerex.shipper.my.purse.presenter.AddCardPresenter;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.view.RouteOilDialog;
import cn.tellerex.shipper.view.TipDialog;

public class BQCardActivity extends MVPActivity<AddCardContract.IView, AddCardPresenter> implements AddCardContract.IView{
    @BindView(R.id.fist)
    LinearLayout fist;

    @BindView(R.id.tv_title_title)
    TextView tvTitleLogin;
    @BindView(R.id.et_card_num)
    TextView etCardNum;
    @BindView(R.id.tv_shen)
    TextView tvShen;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.iv_tip)
    ImageView ivTip;
    @BindView(R.id.tv_add_card_name)
    TextView tvAddCardName;
    /**
     * Province chosen in the picker. It stays null until a choice is made, and the add button
     * refuses to submit while it is blank.
     */
    private String province;
    /**
     * City part of the chosen region. It is set to an empty string when the picker returns no
     * city.
     */
    private String city;
    private Dialog loadingDialog;
    /**
     * Card id from the intent's "id" extra, passed unchanged to addCard.
     */
    private String cardId;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        tvTitleLogin.setText("补全银行卡");

        tvCardName.setText(getIntent().getStringExtra("name"));
        String number = getIntent().getStringExtra("number");
        // Masks the number. When it is longer than four characters, only the last four are
        // appended to the bank_card prefix: for example "6222001234" (ten characters) gives
        // substring(6, 10) = "1234". A number of four or fewer characters is shown whole. The
        // launching intent must supply the "number" extra.
        if (number.length()>4) {
            etCardNum.setText(getResources().getString(R.string.bank_card)+number.substring(number.length() - 4, number.length()));
        }else {
            etCardNum.setText(number);
        }
        cardId = getIntent().getStringExtra("id");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bq_card;
    }

    @Override
    protected AddCardPresenter createPresenter() {
        return new AddCardPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.iv_title_back2, R.id.tv_shen, R.id.bt_add_card,R.id.iv_tip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.iv_tip:
                String title = getResources().getString(R.string.addcard_title);
                String content = getResources().getString(R.string.addcard_content);
                new TipDialog(this, title, content).show();
                break;
            case R.id.tv_shen:
                RouteOilDialog routeOilDialog = new RouteOilDialog(this, new RouteOilDialog.addressPick() {
                    @Override
                    public void onSureClick(AddressBean.AddressItemBean provinceItemBean, AddressBean.AddressItemBean cityItemBean) {
                        // Shows "province city", or the province alone when no city comes back.
                        tvShen.setText(provinceItemBean.getName() + (cityItemBean == null ? "" : " " + cityItemBean.getName()));
                        // When the city name equals the province name, the label collapses to that
                        // single name: province X with city X shows "X" rather than "X X".
                        if (cityItemBean != null && provinceItemBean.getName().equals(cityItemBean.getName())) {
                            tvShen.setText(provinceItemBean.getName());
                        }
                        province = provinceItemBean.getName();
                        city = (cityItemBean == null ? "" : cityItemBean.getName());
                    }
                }, false, true);
                routeOilDialog.show();

                break;
            case R.id.bt_add_card:


                // Province is the only required choice. Without it, a toast asks for the account's
                // opening region and nothing is sent to the presenter.
                if (StringUtils.isBlank(province)) {
                    ToastUtil.showShortToastCenter("请选择银行卡开户地");
                    return;
                }
                presenter.addCard(cardId,province,city);
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        // Creates a new dialog on each call and keeps only the latest reference. hideLoadingDialog
        // dismisses that one if it is showing.
        loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void addData(String msg) {
        // The message is not used; the screen simply closes.
        finish();
    }

    @Override
    public void initName(String msg) {
        tvAddCardName.setText(msg);
    }
}
