/*
 * Shows one record's route, goods, consignee, loading and unloading, payment, shipper profile and
 * company verification status. The activity reads a record id from the launching intent's "id"
 * extra, supplies it through getPostBean, and fills its bound views when refreshData receives an
 * EntrustBean. refreshData also stores the record's id, waybill number and contact mobile. The
 * click handler later uses these to copy, dial, open ShippingOrderActivity or start
 * CreateOrderActivity2. The deliver button appears only when the bean allows it, and a result code
 * of 100 from the screen it opens also closes this one.
 */
package cn.tellerex.shipper.waybill.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.EntrustBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.PhotoUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.utils.Util;
import cn.tellerex.shipper.waybill.contract.EntrustDetailConstract;
import cn.tellerex.shipper.waybill.presenter.EntrustDetailPresenter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class EntrustDetailActivity extends MVPActivity<EntrustDetailConstract.IView, EntrustDetailPresenter> implements EntrustDetailConstract.IView {


    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_factory_name)
    TextView tvFactoryName;
    @BindView(R.id.tv_good_type)
    TextView tvGoodType;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.tv_car_need)
    TextView tvCarNeed;
    @BindView(R.id.tv_weight_volume)
    TextView tvWeightVolume;
    @BindView(R.id.tv_receiver_name)
    TextView tvReceiverName;
    @BindView(R.id.tv_receiver_company)
    TextView tvReceiverCompany;
    @BindView(R.id.tv_load_time)
    TextView tvLoadTime;
    @BindView(R.id.tv_load_address)
    TextView tvLoadAddress;
    @BindView(R.id.tv_receiver_phone)
    TextView tvReceiverPhone;
    @BindView(R.id.tv_unload_time)
    TextView tvUnloadTime;
    @BindView(R.id.tv_unload_address)
    TextView tvUnloadAddress;
    @BindView(R.id.tv_unload_way)
    TextView tvUnloadWay;
    @BindView(R.id.tv_driver_cash)
    TextView tvDriverCash;
    @BindView(R.id.tv_expect_charge)
    TextView tvExpectCharge;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.iv_face)
    QMUIRadiusImageView ivFace;
    @BindView(R.id.tv_shipper_name)
    TextView tvShipperName;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_deal_num)
    TextView tvDealNum;
    @BindView(R.id.tv_authstatus)
    TextView tvAuthstatus;

    @BindView(R.id.btn_deliver)
    Button btnDeliver;
    /**
     * Starts as the intent's "id" extra and is overwritten with the bean's id in refreshData;
     * getPostBean and the deliver button both pass it on.
     */
    private String entrustId;
    /**
     * Null until refreshData runs; feeds the header text, the clipboard copy and the "id" extra of
     * ShippingOrderActivity.
     */
    private String waybillNo;

    /**
     * Null until refreshData runs; passed to the dialog and then dialed by Util.callPhone in its
     * callback.
     */
    private String entrustMobile;
    /**
     * Returns the LinearLayout bound to R.id.fist to the base class.
     */
    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    /**
     * If the "id" extra is absent, entrustId stays null until refreshData sets it from the bean.
     */
    @Override
    protected void initView() {
        tvTitleTitle.setText(getResources().getString(R.string.title_entrust));
        entrustId = getIntent().getStringExtra("id");
    }

    @Override
    protected EntrustDetailPresenter createPresenter() {
        return new EntrustDetailPresenter();
    }


    /**
     * Created by the first showLoadingDialog call and reused by later ones.
     */
    private Dialog loadingDialog;

    /**
     * One handler serves the five click targets wired in the binding class, and each case relies
     * on fields filled by refreshData.
     */
    @OnClick({R.id.btn_deliver, R.id.iv_title_back2, R.id.ll_entruct_check,R.id.tv_copy,
            R.id.iv_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_deliver:
                Intent intent = new Intent(this, CreateOrderActivity2.class);
                intent.putExtra("id", entrustId);
                intent.putExtra("order", "delivery");
                // Request code 100 pairs with onActivityResult, which finishes this screen when
                // the launched one returns result code 100.
                startActivityForResult(intent, 100);
                break;
            case R.id.iv_phone:
                // Dialing is not done here but in the callback handed to LoadingDialogUtil
                // together with the number.
                LoadingDialogUtil.showDialog(this, new LoadingDialogUtil.callBack() {
                    @Override
                    public void callBack() {
                        Util.callPhone(EntrustDetailActivity.this, entrustMobile);
                    }
                }, entrustMobile);
                break;
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.ll_entruct_check:
                Intent intent1 = new Intent(this, ShippingOrderActivity.class);
                // The waybill number, not entrustId, travels under the "id" key.
                intent1.putExtra("id", waybillNo);
                startActivity(intent1);
                break;
            case R.id.tv_copy:
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cmb.setPrimaryClip(ClipData.newPlainText("Label", waybillNo));
                ToastUtil.showShortToastCenter("复制成功");
                break;
            default:
                break;
        }
    }

    /**
     * The first call only creates the dialog through LoadingDialogUtil; later calls re-show the
     * same instance.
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
     * Does nothing if the dialog was never created or is already hidden.
     */
    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * Wraps the current entrustId, which is the intent extra before refreshData and the bean's id
     * after it.
     */
    @Override
    public OnlyIdBean getPostBean() {
        OnlyIdBean onlyIdBean = new OnlyIdBean();
        onlyIdBean.setId(entrustId);
        return onlyIdBean;
    }

    /**
     * A null bean leaves every view and stored field unchanged.
     */
    @Override
    public void refreshData(EntrustBean bean) {
        if (bean == null) {
            return;
        }
        // The button shows only for the exact string "true"; blank, "TRUE" or any other value
        // hides it.
        if (StringUtils.isBlank(bean.getIsShowReleaseSource()) || !bean.getIsShowReleaseSource().equals("true")) {
            btnDeliver.setVisibility(View.GONE);
        } else {
            btnDeliver.setVisibility(View.VISIBLE);
        }
        entrustId = bean.getId();
        waybillNo = bean.getWaybillNo();
        entrustMobile=bean.getEntrustMobile();
        tvAddress.setText(bean.getFromPlace() + " → " + bean.getTargetPlace());
        tvOrderNum.setText("运单编号" + waybillNo);
        tvFactoryName.setText(bean.getFactoryName());
        tvGoodType.setText(bean.getGoodsType());
        tvGoodName.setText(bean.getGoodsName());
        // A slash is added only when both parts are non-empty: "4.2m" and "flatbed" give
        // "4.2m/flatbed", "" and "flatbed" give "flatbed", and an empty model leaves just the
        // length.
        tvCarNeed.setText(bean.getCarLength() + (TextUtils.isEmpty(bean.getCarModel()) ? "" : (TextUtils.isEmpty(bean.getCarLength()) ? bean.getCarModel() : "/" + bean.getCarModel())));
        // Weight and volume follow the same rule, so "10t" and "20m³" give "10t/20m³" and an empty
        // weight shows the volume alone.
        tvWeightVolume.setText(bean.getGoodsWeight() + (TextUtils.isEmpty(bean.getGoodsVolume()) ? "" : (TextUtils.isEmpty(bean.getGoodsWeight()) ? bean.getGoodsVolume() : ("/" + bean.getGoodsVolume()))));
        tvReceiverName.setText(bean.getConsigneeName());
        tvReceiverCompany.setText(bean.getConsigneeCompanyName());
        tvReceiverPhone.setText(bean.getConsigneeTelephone());
        tvLoadTime.setText(bean.getLoadingTime());
        tvLoadAddress.setText(bean.getLoadingAddress());
        tvUnloadTime.setText(bean.getUnloadingTime());
        tvUnloadAddress.setText(bean.getUnloadingAddress());
        tvUnloadWay.setText(bean.getHandingType());
        tvDriverCash.setText(bean.getDriverDeposit());
        tvExpectCharge.setText(bean.getGoodsFreight());
        tvPayWay.setText(bean.getPayType());
        tvRemark.setText(bean.getShipperRemark());

        // The head_nomal image is shown while the avatar loads and stays if the load fails.
        Glide.with(this).load(PhotoUtil.getImageUrl(bean.getEntrustAvatar())).apply(new RequestOptions()
                .error(R.mipmap.head_nomal)
                .placeholder(R.mipmap.head_nomal))
                .into(ivFace);
        tvShipperName.setText(bean.getEntrustName());
        tvCompanyName.setText(bean.getCompanyName());
        tvDealNum.setText("交易单数：" + bean.getOrderTotal());

        // Only -1, 0, 1 and 2 set a label and left icon; any other status leaves tvAuthstatus as
        // it was.
        switch (bean.getCompanyAuthStatus()) {
            case -1:
                tvAuthstatus.setText("审核不通过");
                tvAuthstatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.renzheng_s), null, null, null);
                break;
            case 0:
                tvAuthstatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.renzheng_h), null, null, null);
                tvAuthstatus.setText("待提交审核");
                break;
            case 1:
                tvAuthstatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.renzheng_z), null, null, null);
                tvAuthstatus.setText("审核中");
                break;
            case 2:
                tvAuthstatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.renzheng), null, null, null);
                tvAuthstatus.setText("实名认证");
                break;
            default:
                break;
        }

    }

    /**
     * Binds the annotated views and click handlers to this activity once the base onCreate has
     * run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 100: the request code marks the launch from btn_deliver, and the
        // result code is whatever that screen sets, so any other pair keeps this screen open.
        if (requestCode == 100 && resultCode == 100) {
            finish();
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_entrust_detail;
    }
}
