/*
 * Shows the details of one goods-source record. initView reads the record id from the "id" extra,
 * and onResume asks GoodsDetailPresenter for the details whenever that id is not blank. The
 * presenter answers through initData, which fills the views from a GoodsDetailBean and stores the
 * shipper's phone. Tapping the phone row also goes through the presenter, and its
 * waybillInfoContact callback shows a confirmation dialog before dialing that phone. A
 * waybillInfoType of 1 shows the info banner, the goods-name row and the rule text, and hides the
 * credit level.
 */
package cn.tellerex.shipper.main.distribution.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.WebActivity;
import cn.tellerex.shipper.bean.GoodsDetailBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.main.distribution.contract.GoodsDetailContract;
import cn.tellerex.shipper.main.distribution.presenter.GoodsDetailPresenter;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.ShareUtils;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.TimeUtil;
import cn.tellerex.shipper.utils.Util;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.umeng.socialize.UMShareAPI;

/**
 * Describe:货源详情
 */

public class GoodsDetailActivity extends MVPActivity<GoodsDetailContract.IView, GoodsDetailPresenter> implements GoodsDetailContract.IView {

    @BindView(R.id.fist)
    LinearLayout fist;
    /**
     * This field is bound to tv_title_title and holds the screen title set in initView.
     */
    @BindView(R.id.tv_title_title)
    TextView tvTitleLogin;
    @BindView(R.id.tv_waybill_num)
    TextView tvWaybillNum;
    @BindView(R.id.tv_chufadi)
    TextView tvChufadi;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.ll_good_name)
    LinearLayout llGoodName;
    @BindView(R.id.tv_goods_weight)
    TextView tvGoodsWeight;
    @BindView(R.id.tv_dock_time)
    TextView tvDockTime;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.tv_baozhengjin)
    TextView tvBaozhengjin;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.iv_waybillInfo)
    ImageView ivWaybillInfo;
    @BindView(R.id.tv_shipper_name)
    TextView tvShipperName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_dengji)
    TextView tvDengji;
    @BindView(R.id.ll_yll)
    LinearLayout llYll;
    @BindView(R.id.rb_1)
    RatingBar rb1;
    @BindView(R.id.ll_layout3)
    LinearLayout llLayout3;
    @BindView(R.id.iv_face)
    QMUIRadiusImageView ivFace;
    /**
     * It starts empty so onResume sends no request until initView has stored an id.
     */
    private String waybillId = "";
    /**
     * It is filled only by initData, so it is null until the detail response has arrived.
     */
    private String shipperPhone;
    /**
     * The dialog is created on first use and reused after that.
     */
    private Dialog loadingDialog;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_zhuangxiefangshi)
    TextView tvZhuangxiefangshi;
    @BindView(R.id.tv_waybill_rule)
    TextView tvWaybillRule;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request runs on every resume, not just the first one, so the details reload each
        // time the screen comes back to the foreground.
        if (!StringUtils.isBlank(waybillId)) {
            presenter.waybillInfoShipperDetails(new OnlyIdBean(waybillId));
        }

    }

    @Override
    protected void initView() {
        tvTitleLogin.setText("查看货源");
        waybillId = getIntent().getStringExtra("id");
        ivShare.setVisibility(View.VISIBLE);
    }

    @Override
    protected GoodsDetailPresenter createPresenter() {
        return new GoodsDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showLoadingDialog() {
        // The first call only builds the dialog through LoadingDialogUtil. Later calls show the
        // dialog that was built.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // The check skips a dialog that was never built or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initData(GoodsDetailBean bean) {
        // Type 1 gets the banner image and the platform rule text. Any other value hides both.
        if (1 == bean.getWaybillInfoType()) {
            ivWaybillInfo.setVisibility(View.VISIBLE);
            // With no background icon URL, the bundled icon resource is loaded instead.
            if (TextUtils.isEmpty(bean.getBackgroundIcon())) {
                Glide.with(this).load(R.mipmap.icon_waybill_info).into(ivWaybillInfo);
            } else {
                Glide.with(this).load(bean.getBackgroundIcon()).into(ivWaybillInfo);

            }
            llLayout3.setVisibility(View.VISIBLE);
            // Html.fromHtml turns the font tag into a green span around the rule title. Tapping
            // this text opens WebActivity through onViewClicked.
            Spanned fromHtml = Html.fromHtml("货源信息真实有效，运费按时按额线上支付，车主确保三证齐全，运输中开启GPS定位，详情查看<font color=\"#15D075\">《平台承运交易规则》</font>");
            tvWaybillRule.setText(fromHtml);

        } else {
            ivWaybillInfo.setVisibility(View.GONE);
            llLayout3.setVisibility(View.GONE);

        }
        tvWaybillNum.setText(bean.getWaybillNo());
        // Blank handling type and pay type show as empty text rather than the raw value.
        tvZhuangxiefangshi.setText(StringUtils.isBlank(bean.getHandingType()) ? "" : bean.getHandingType());//----搬运方式
        tvPayType.setText(StringUtils.isBlank(bean.getPayType()) ? "" : bean.getPayType());//支付方式
        shipperPhone = bean.getShipperTelephone();
        tvChufadi.setText(bean.getFromPlace() + " → " + bean.getTargetPlace());

        tvCarType.setText(bean.getCarLength() + " " + bean.getCarModel());
        tvGoodsType.setText(bean.getGoodsType());
        if (1 == bean.getWaybillInfoType()) {
            llGoodName.setVisibility(View.VISIBLE);
            tvGoodsName.setText(bean.getGoodsName());
        } else {
            llGoodName.setVisibility(View.GONE);
        }
        tvGoodsWeight.setText(bean.getGoodsWeight() + " " + bean.getGoodsVolume());
        // The type is passed as text, so type 1 arrives as "1".
        tvDockTime.setText(TimeUtil.isMobile(bean.getLoadingTime(), bean.getWaybillInfoType() + ""));
        // A blank freight shows "未填写". Otherwise the unit is appended, so "300" becomes "300元".
        tvYunfei.setText(StringUtils.isBlank(bean.getGoodsFreight()) ? "未填写" : bean.getGoodsFreight() + "元");
        tvBaozhengjin.setText(bean.getDriverDeposit() + "元");
        tvBeizhu.setText(StringUtils.isBlank(bean.getShipperRemark()) ? "" : bean.getShipperRemark());

        // The default head image shows while the shipper image loads and replaces it if the load
        // fails.
        Glide.with(this).load(bean.getShipperImageUrl()).apply(new RequestOptions().error(R.mipmap.head_nomal).placeholder(R.mipmap
                .head_nomal)).into(ivFace);
        tvShipperName.setText(bean.getShipperName());
        tvName.setText(bean.getCompanyName());
        // The company line is hidden when the name is null or empty.
        tvName.setVisibility(TextUtils.isEmpty(bean.getCompanyName()) ? View.GONE : View.VISIBLE);
        tvNum.setText("交易单数:" + bean.getOrderTotal());
        // The credit level is visible only when the type is not 1 and the level is not blank.
        if (bean.getWaybillInfoType() != 1) {
            if (!StringUtils.isBlank(bean.getCreditLevel())) {
                tvDengji.setVisibility(View.VISIBLE);
            } else {
                tvDengji.setVisibility(View.GONE);
            }
        } else {
            tvDengji.setVisibility(View.GONE);
        }
        // The text is set whatever the visibility, with blank mapped to an empty string.
        tvDengji.setText(StringUtils.isBlank(bean.getCreditLevel()) ? "" : bean.getCreditLevel());

        // The row is hidden for a blank value or the exact string "0". Any other value is parsed
        // and halved, so "8" gives 4 stars. "0.0" still shows the row with no stars, and
        // non-numeric text throws NumberFormatException.
        if (StringUtils.isBlank(bean.getExcellentRatio()) || bean.getExcellentRatio().equals("0")) {
            llYll.setVisibility(View.GONE);
        } else {
            llYll.setVisibility(View.VISIBLE);
            rb1.setRating(Float.valueOf(bean.getExcellentRatio()) / 2);

        }


    }

    @Override
    public void waybillInfoContact() {
        LoadingDialogUtil.showDialog(this, new LoadingDialogUtil.callBack() {
            @Override
            public void callBack() {
                Util.callPhone(GoodsDetailActivity.this, shipperPhone);

            }
        }, shipperPhone);

    }

    /**
     * One handler serves four ids and branches on the clicked view's id.
     */
    @OnClick({R.id.iv_title_back2, R.id.ll_phone, R.id.iv_share, R.id.tv_waybill_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                this.finish();
                break;
            case R.id.ll_phone:
                //联系车主
                presenter.waybillInfoContact(new OnlyIdBean(waybillId));
                break;
            case R.id.iv_share:
                // Sharing is keyed only by the record id.
                ShareUtils.getInstance(this).share(waybillId);
                break;
            case R.id.tv_waybill_rule:
                Intent intents = new Intent(this, WebActivity.class);
                // The key "PTCY" is passed under "url" as-is. WebActivity decides what to load
                // from it.
                intents.putExtra("url", "PTCY");
                startActivity(intents);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The share API's resources are released after the base class has finished its own
        // teardown.
        super.onDestroy();
        UMShareAPI.get(this).release();
    }
}
