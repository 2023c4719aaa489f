/*
 * Shows one waybill and lets the shipper edit freight, consignee, loading and unloading time and
 * address, payment type, deposit, oil-card freight, goods photos and an optional transport
 * enterprise, then submits it. initView reads the "id" and "type" intent extras and asks the
 * presenter for the detail, which comes back through initData(WaybillDetail) to fill the views and
 * the shared state (companyId, addFrom, transportEnterpriseId, the two dates and the photo lists).
 * Clicks start presenter requests whose answers return through the other view callbacks, and
 * submitOrder gathers the current field values into an OrderStartPostBean. Views are bound in
 * onCreateView and released in onDestroyView.
 */
package cn.tellerex.shipper.waybill.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.WebActivity;
import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.ConfigDataBean;
import cn.tellerex.shipper.bean.RouteNeedAdapterBean;
import cn.tellerex.shipper.bean.TransportDataBean;
import cn.tellerex.shipper.bean.WaybillDetail;
import cn.tellerex.shipper.framework.mvp.MVPFragment;
import cn.tellerex.shipper.postBean.BailorTransportPostBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.postBean.OrderStartPostBean;
import cn.tellerex.shipper.postBean.WaybillParamAddBean;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.DateUtil;
import cn.tellerex.shipper.utils.DoubleUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.TimeDialogUtil;
import cn.tellerex.shipper.utils.TimeUtil;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.view.DelecteChooseDialog;
import cn.tellerex.shipper.view.DepositTypeDialog;
import cn.tellerex.shipper.view.PayTypeDialog;
import cn.tellerex.shipper.view.SingleOptionPicker;
import cn.tellerex.shipper.waybill.activity.MapRouteActivity;
import cn.tellerex.shipper.waybill.activity.PictureUploadActivity;
import cn.tellerex.shipper.waybill.activity.ShippingOrderActivity;
import cn.tellerex.shipper.waybill.contract.CreateOrderContract;
import cn.tellerex.shipper.waybill.presenter.CreateOrderPresenter;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.yanzhenjie.album.AlbumFile;

import greendao.bean.UserBean;
import greendao.impl.UserBizImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the view side of the contract: it raises requests on the presenter from click handlers,
 * and the presenter pushes results back by calling the IView methods here (initData, initPayType,
 * refreshTransportData, addOrSubSuccess, delete).
 */
public class CreateOrderFragment extends MVPFragment<CreateOrderContract.IView, CreateOrderPresenter> implements CreateOrderContract.IView {


    /**
     * Copied from the detail's factory company id in initData and read by
     * getBailorTransportPostBean; it stays null until the detail has arrived.
     */
    private String companyId;
    @BindView(R.id.et_transport_choose)
    TextView etTransportChoose;
    /**
     * Created lazily on the first showLoadingDialog call; later calls show the same instance
     * again.
     */
    private Dialog loadingDialog;
    @BindView(R.id.iv_face)
    QMUIRadiusImageView ivFace;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_yunfei)
    EditText etYunfei;
    @BindView(R.id.tv_baozhengjin_shipper)
    TextView tvBaozhengjinShipper;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.et_other)
    EditText etOther;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_waybill_num)
    TextView tvWaybillNum;
    @BindView(R.id.iv_face_driver)
    QMUIRadiusImageView ivFaceDriver;
    @BindView(R.id.tv_name_driver)
    TextView tvNameDriver;
    @BindView(R.id.tv_phone_driver)
    TextView tvPhoneDriver;
    @BindView(R.id.tv_chepai)
    TextView tvChepai;
    @BindView(R.id.tv_baoxian)
    TextView tvBaoxian;
    @BindView(R.id.tv_photo_num)
    TextView tvPhotoNum;
    @BindView(R.id.et_shouhuo_name)
    EditText etShouhuoName;
    @BindView(R.id.et_shouhuo_phone)
    EditText etShouhuoPhone;
    @BindView(R.id.tv_zhuanghuo_time)
    TextView tvZhuanghuoTime;
    @BindView(R.id.et_zhuanghuo_dizhi)
    EditText etZhuanghuoDizhi;
    @BindView(R.id.tv_xiehuo_time)
    TextView tvXiehuoTime;
    @BindView(R.id.et_xiehuo_dizhi)
    EditText etXiehuoDizhi;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_title_login)
    TextView tvTitleLogin;
    @BindView(R.id.ll_photo_num)
    LinearLayout llPhotoNum;
    @BindView(R.id.guide_create_order)
    ImageView guideCreateOrder;
    @BindView(R.id.guide_create_order_two)
    ImageView guideCreateOrderTwo;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.guide_create_order_three)
    ImageView guideCreateOrderThree;
    @BindView(R.id.guide_create_order_four)
    ImageView guideCreateOrderFour;
    @BindView(R.id.iv_zhTime)
    ImageView ivZhTime;
    @BindView(R.id.ll_zhuanghuo_time)
    LinearLayout llZhuanghuoTime;
    @BindView(R.id.iv_xhTime)
    ImageView ivXhTime;
    @BindView(R.id.ll_xiehuo_time)
    LinearLayout llXiehuoTime;
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    @BindView(R.id.tv_dock_time)
    TextView tvDockTime;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_chufadi)
    TextView tvChufadi;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.tv_baozhengjin)
    TextView tvBaozhengjin;
    @BindView(R.id.tv_other_reason)
    TextView tvOtherReason;
    @BindView(R.id.line_ll_photo_num)
    View lineLlPhotoNum;
    @BindView(R.id.ll_entruct_check)
    LinearLayout llEntructCheck;
    @BindView(R.id.ll_transport)
    LinearLayout llTransport;  //选择运输企业
    @BindView(R.id.line_transport)
    View lineTransport;
    @BindView(R.id.rb_rg_transport_no)
    RadioButton rbRgTransportNo;
    @BindView(R.id.rb_rg_transport_yes)
    RadioButton rbRgTransportYes;
    @BindView(R.id.rg_transport)
    RadioGroup rgTransport;
    @BindView(R.id.rl_transport_choose)
    RelativeLayout rlTransportChoose;

    /**
     * Receives the same title text as tvTitleTitle in initView.
     */
    @BindView(R.id.tv_layout)
    TextView tlLayout;
    @BindView(R.id.et_oil_car)
    TextView etOilCar;
    @BindView(R.id.ll_pay_type)
    LinearLayout llPayType;
    /**
     * Assigned in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Built on the first initPayType call; later calls only swap its data through setData.
     */
    private PayTypeDialog payTypeDialog;
    /**
     * 0 means the driver can be added (green add label); any other value shows the grey remove
     * label. addOrSubSuccess flips it after the presenter answers.
     */
    private int isUsualCar;
    /**
     * Null until initData(WaybillDetail) runs; the title-login and map-route clicks return early
     * while it is null.
     */
    private WaybillDetail waybillDetail;
    /**
     * Parsed with the pattern "yyyy-MM-dd" and compared by isLoadingBeforeUnloading; it is also
     * handed to the unloading-time picker.
     */
    private Date loadingDate;
    /**
     * Set from the detail only when its unloading time is non-empty, otherwise it stays null until
     * the user picks a date.
     */
    private Date unloadingDate;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_create_order;
    }

    /**
     * Filled from the "id" intent extra, returned by getIds and written into the submitted order
     * bean.
     */
    private String orderId = "";
    /**
     * "0" selects the create flow, which can show the guide overlay and asks for confirmation
     * before sending a deposit; any other value uses the second title and submits directly.
     */
    private String orderType = "";
    /**
     * The list sent as imageUrlList on submit. initData fills it with the server document URLs;
     * after the picker returns it holds the local upload names plus file names cut from remote
     * paths.
     */
    private ArrayList<String> photoUrls = new ArrayList<>();//已选中图片的地址
    /**
     * Server image URLs passed to PictureUploadActivity as "htttPhoto"; onActivityResult clears it
     * and only initData fills it again.
     */
    private ArrayList<String> photoUrlList = new ArrayList<>();
    private ArrayList<AlbumFile> albumFiles = new ArrayList<>();//图片对象集合
    /**
     * Empty string means no enterprise chosen; set from the detail in initData or from the picker
     * in refreshTransportData.
     */
    private String transportEnterpriseId = ""; //选择的运输企业Id

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        // Both extras are read from the host activity's intent, so this fragment depends on the
        // activity that launched it supplying "id" and "type".
        orderId = getActivity().getIntent().getStringExtra("id");
        orderType = getActivity().getIntent().getStringExtra("type");

        if (orderType.equals("0")) {
            // The preference defaults to true, so the first visit shows the guide; it becomes
            // false only when the fourth guide image is tapped.
            if ((Boolean) SPUtil.get(mContext, "guide_create_order", true)) {
                UserBean userBean = null;
                // If looking up the stored user throws, userBean stays null and the guide is
                // shown.
                try {
                    userBean = UserBizImpl.getInstanse().find();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (userBean == null)
                    guideCreateOrder.setVisibility(View.VISIBLE);
                else if (userBean.isShowGuidePage())
                    guideCreateOrder.setVisibility(View.VISIBLE);
                else
                    guideCreateOrder.setVisibility(View.GONE);
            } else guideCreateOrder.setVisibility(View.GONE);

            tvTitleTitle.setText(getResources().getString(R.string.title_createorder));
            tlLayout.setText(getResources().getString(R.string.title_createorder));
        } else {
            tvTitleTitle.setText(getResources().getString(R.string.title_createorder2));
            tlLayout.setText(getResources().getString(R.string.title_createorder2));
            // Hidden here, but initData makes it visible again once the detail loads, whatever the
            // order type.
            tvTitleLogin.setVisibility(View.GONE);
        }
        // The detail is requested only for a non-blank id; its answer arrives in
        // initData(WaybillDetail).
        if (!StringUtils.isBlank(orderId) && presenter != null)
            presenter.waybillInfoShipperDetails(new OnlyIdBean(orderId));
        // Only toggles the chooser row; transportEnterpriseId is kept, and submitOrder decides
        // from the radio state (or addFrom "1") whether to send it.
        rgTransport.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_rg_transport_no:
                        rlTransportChoose.setVisibility(View.GONE);
                        break;
                    case R.id.rb_rg_transport_yes:
                        rlTransportChoose.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }


    @Override
    protected CreateOrderPresenter createPresenter() {
        return new CreateOrderPresenter();
    }

    @Override
    public void showLoadingDialog() {
        // The first call only creates the dialog through LoadingDialogUtil; show() is called on it
        // only from the second call onward.
        if (loadingDialog == null)
            loadingDialog = LoadingDialogUtil.createLoadingDialog(mContext, "加载中");
        else
            loadingDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        // Dismissed only when it exists and is currently showing, so a stray hide before any show
        // is harmless.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void initData(WaybillDetail waybillDetail) {
        // companyId and addFrom are kept for getBailorTransportPostBean and submitOrder.
        this.companyId = waybillDetail.getWaybillFactoryCompanyId();
        this.addFrom = waybillDetail.getAddFrom();
        // The transport-enterprise row appears only for addFrom "0" with waybillInfoType "2".
        // Checking a radio button here also fires the group listener, so the chooser row becomes
        // visible for an existing enterprise and hidden otherwise.
        if (waybillDetail.getAddFrom().equals("0") && waybillDetail.getWaybillInfoType().equals("2")) {
            llTransport.setVisibility(View.VISIBLE);
            lineTransport.setVisibility(View.VISIBLE);
            //是否选择运输企业
            if (waybillDetail.getWaybillTransportEnterprise() != null) {
                //选中的运输企业Id
                transportEnterpriseId = waybillDetail.getWaybillTransportEnterprise().getTransportEnterpriseId();
                rbRgTransportYes.setChecked(true);
                etTransportChoose.setText(waybillDetail.getWaybillTransportEnterprise().getName());
            } else rbRgTransportNo.setChecked(true);
        }
        // For addFrom "1" the enterprise id is kept but its selection UI is hidden. The consignee
        // and address fields are made non-focusable and the two time rows non-clickable, so they
        // keep the server values. The photo row and the time arrows are hidden and the
        // entrust-check row is shown instead.
        if (waybillDetail.getAddFrom().equals("1")) {
            if (waybillDetail.getWaybillTransportEnterprise() != null) {
                //选中的运输企业Id
                transportEnterpriseId = waybillDetail.getWaybillTransportEnterprise().getTransportEnterpriseId();
            }
            llTransport.setVisibility(View.GONE);
            lineTransport.setVisibility(View.GONE);
            rlTransportChoose.setVisibility(View.GONE);
            llEntructCheck.setVisibility(View.VISIBLE);
            etShouhuoName.setFocusable(false);
            etShouhuoPhone.setFocusable(false);
            etXiehuoDizhi.setFocusable(false);
            etZhuanghuoDizhi.setFocusable(false);
            llZhuanghuoTime.setClickable(false);
            llXiehuoTime.setClickable(false);
            this.llPhotoNum.setVisibility(View.GONE);
            this.lineLlPhotoNum.setVisibility(View.GONE);
            this.ivZhTime.setVisibility(View.GONE);
            this.ivXhTime.setVisibility(View.GONE);
        } else {
            llEntructCheck.setVisibility(View.GONE);
            this.llPhotoNum.setVisibility(View.VISIBLE);
            this.lineLlPhotoNum.setVisibility(View.VISIBLE);
        }
        // The cancel reason line is shown only when the detail carries a non-empty reason.
        if (TextUtils.isEmpty(waybillDetail.getCancelReason())) {
            tvOtherReason.setVisibility(View.GONE);
        } else {
            tvOtherReason.setVisibility(View.VISIBLE);
            tvOtherReason.setText(waybillDetail.getCancelReason());
        }
        tvTitleLogin.setVisibility(View.VISIBLE);
        this.waybillDetail = waybillDetail;
        isUsualCar = waybillDetail.getIsUsualCar();
        // Mirrors the driver's usual-car state: 0 shows the add string in green, anything else the
        // remove string in grey; addOrSubSuccess uses the same pairing.
        if (isUsualCar == 0) {
            tvTitleLogin.setText(getResources().getString(R.string.login_cardetail_add));
            tvTitleLogin.setTextColor(getResources().getColor(R.color.color_15D075));
        } else {
            tvTitleLogin.setText(getResources().getString(R.string.login_cardetail_sub));
            tvTitleLogin.setTextColor(getResources().getColor(R.color.color_999999));
        }
        tvWaybillNum.setText("运单编号 " + waybillDetail.getWaybillNo());
        // The route summary is city plus district on each side with an arrow between, leaving out
        // the province that the map-route click adds.
        tvChufadi.setText(waybillDetail.getFromCity() + waybillDetail.getFromDistrict() + " → " + waybillDetail.getTargetCity() + waybillDetail.getTargetDistrict());
        tvGoodsType.setText(waybillDetail.getGoodsType());
        tvDockTime.setText(goodsSpec(waybillDetail));
        tvCarType.setText(carSpec(waybillDetail));
        // Despite their ids, tvYunfei shows the handling type and tvBeizhu shows the creation
        // time.
        tvYunfei.setText(waybillDetail.getHandingType());
        tvBaozhengjin.setText(waybillDetail.getDriverDeposit() + "元");
        tvBeizhu.setText(waybillDetail.getCreateTime());

        // Avatars are loaded with Glide only for a non-blank URL; otherwise the layout's default
        // image stays.
        if (!StringUtils.isBlank(waybillDetail.getShipperImageUrl())) {
            Glide.with(this).load(waybillDetail.getShipperImageUrl()).into(ivFace);
        }
        tvName.setText(waybillDetail.getShipperName());
        tvPhone.setText(waybillDetail.getShipperTelephone());

        if (!StringUtils.isBlank(waybillDetail.getDriverImageUrl())) {
            Glide.with(this).load(waybillDetail.getDriverImageUrl()).into(ivFaceDriver);
        }
        tvNameDriver.setText(waybillDetail.getDriverName());
        tvPhoneDriver.setText(waybillDetail.getDriverTelephone());

        // A blank plate leaves just the label text.
        tvChepai.setText("承运车牌：" + (StringUtils.isBlank(waybillDetail.getCarLicenseNumber()) ? "" : waybillDetail.getCarLicenseNumber()));


        if (waybillDetail.getAttachmentList() != null) {
            // Only "GoodsListImage" attachments feed the photo lists; each match clears and
            // refills them, so with several matches the last one wins. The count label uses
            // photoUrls.size().
            for (WaybillDetail.AttachmentListEntity entity : waybillDetail.getAttachmentList()
                    ) {
                if (entity.getDocType().equals("GoodsListImage")) {
                    photoUrls.clear();
                    photoUrlList.clear();
                    photoUrls.addAll(entity.getDocUrlList());
                    photoUrlList.addAll(entity.getDocUrlList());
                    tvPhotoNum.setText("已上传" + photoUrls.size() + "张");
                }
            }
        }

        etYunfei.setText(waybillDetail.getGoodsFreight());
        etShouhuoName.setText(waybillDetail.getConsigneeName());
        etShouhuoPhone.setText(waybillDetail.getConsigneeTelephone());
        // The displayed loading time goes through TimeUtil.isMobile with the waybill type, while
        // loadingDate is parsed from the raw server string.
        tvZhuanghuoTime.setText(TimeUtil.isMobile(waybillDetail.getLoadingTime(), "" + waybillDetail.getWaybillInfoType()));
        loadingDate = DateUtil.stringToDate(waybillDetail.getLoadingTime(), "yyyy-MM-dd");
        etZhuanghuoDizhi.setText(waybillDetail.getLoadingAddress());
        tvXiehuoTime.setText(waybillDetail.getUnloadingTime());
        if (!TextUtils.isEmpty(waybillDetail.getUnloadingTime()))
            unloadingDate = DateUtil.stringToDate(waybillDetail.getUnloadingTime(), "yyyy-MM-dd");
        etXiehuoDizhi.setText(waybillDetail.getUnloadingAddress());
        tvPayType.setText(waybillDetail.getPayType());
        etOther.setText(waybillDetail.getShipperRemark());
        tvBaozhengjinShipper.setText(waybillDetail.getShipperDeposit());
        // Blank or exactly "0.0" oil-card freight is shown empty, so submitOrder leaves it out of
        // the bean unless the user types a value.
        etOilCar.setText(StringUtils.isBlank(waybillDetail.getOilCardFreight()) || "0.0".equals(waybillDetail.getOilCardFreight()) ? "" : waybillDetail.getOilCardFreight());

    }

    @Override
    public void initData(List<ConfigDataBean> configDataBeans) {
        DepositTypeDialog cityPickDialog = new DepositTypeDialog(mContext, new DepositTypeDialog.addressPick() {
            @Override
            public void onSureClick(String address) {
                tvBaozhengjinShipper.setText(address);
            }
        }, configDataBeans, 0);
        cityPickDialog.show();
    }

    /**
     * 货物规格
     *
     * @param waybillDetail 运单详情
     *
     * @return 货物规格字符串
     */
    private String goodsSpec(WaybillDetail waybillDetail) {
        // Example: weight "10" and volume "20" give "10/20"; a blank weight with volume "20" gives
        // "20" with no leading slash.
        StringBuffer stringBuffer = new StringBuffer();
        if (!StringUtils.isBlank(waybillDetail.getGoodsWeight())) {
            stringBuffer.append(waybillDetail.getGoodsWeight());
        }
        if (!StringUtils.isBlank(waybillDetail.getGoodsVolume())) {
            // The separator is added only when something has already been appended.
            if (!StringUtils.isBlank(stringBuffer.toString())) {
                stringBuffer.append("/");
            }
            stringBuffer.append(waybillDetail.getGoodsVolume());
        }
        return stringBuffer.toString();
    }

    /**
     * 用车规格
     *
     * @param waybillDetail 运单详情
     *
     * @return 车辆规格字符串
     */
    private String carSpec(WaybillDetail waybillDetail) {
        // Example: length "4.2" and model "van" give "4.2 van"; if either is blank only the other
        // appears, with no extra space.
        StringBuffer stringBuffer = new StringBuffer();
        if (!StringUtils.isBlank(waybillDetail.getCarLength())) {
            stringBuffer.append(waybillDetail.getCarLength());
        }
        if (!StringUtils.isBlank(waybillDetail.getCarModel())) {
            if (!StringUtils.isBlank(stringBuffer.toString())) {
                stringBuffer.append(" ");
            }
            stringBuffer.append(waybillDetail.getCarModel());
        }
        return stringBuffer.toString();
    }

    @Override
    public void delete() {
        // Result code 106 tells the launching activity the waybill was removed before this screen
        // closes.
        getActivity().setResult(106);
        getActivity().finish();
    }

    @OnClick({R.id.guide_create_order, R.id.ll_pay_type, R.id.tv_mudidi, R.id.guide_create_order_three, R.id.guide_create_order_two, R.id.guide_create_order_four, R.id.ll_bail_rule, R.id.tv_title_login, R.id.iv_title_back2, R.id.ll_phone, R.id.tv_xieyi, R.id.tv_baoxian, R.id.ll_photo_num, R.id.ll_zhuanghuo_time, R.id.ll_xiehuo_time, R.id.tv_baozhengjin_shipper, R.id.ll_entruct_check, R.id.rl_transport_choose})

    public void onViewClicked(View view) {
        // The four guide images step forward one at a time, and only the fourth writes the
        // preference, so leaving mid-sequence shows the guide again on the next visit.
        switch (view.getId()) {
            case R.id.guide_create_order: //  第一次引导
                guideCreateOrder.setVisibility(View.GONE);
                guideCreateOrderTwo.setVisibility(View.VISIBLE);
                break;
            case R.id.guide_create_order_two:
                guideCreateOrderTwo.setVisibility(View.GONE);
                guideCreateOrderThree.setVisibility(View.VISIBLE);
                break;
            case R.id.guide_create_order_three:
                guideCreateOrderThree.setVisibility(View.GONE);
                guideCreateOrderFour.setVisibility(View.VISIBLE);
                break;
            case R.id.guide_create_order_four:
                SPUtil.put(mContext, "guide_create_order", false);
                guideCreateOrderFour.setVisibility(View.GONE);
                break;
            case R.id.iv_title_back2:
                getActivity().finish();
                break;
            case R.id.ll_bail_rule: //跳转到保证金规则
                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("url", "DepositRule");
                startActivity(intent);
                break;
            // The presenter receives the current state; its answer comes back through
            // addOrSubSuccess, which flips the label.
            case R.id.tv_title_login:
                if (waybillDetail == null)
                    return;
                presenter.addOrSubAcquainteCar(waybillDetail.getDriverUserId(), isUsualCar);
                break;
            // The ll_phone row is what submits the order.
            case R.id.ll_phone:
                submitOrder();
                break;
            case R.id.tv_xieyi:         //运输协议
                intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("url", "TransportAgreement");
                startActivity(intent);
                break;
            case R.id.tv_baoxian:
                ToastUtil.showShortToastCenter("暂未开通,敬请期待!");
                break;
            case R.id.ll_photo_num:
                // Both the source extra and the request code are 200. The answer is handled in
                // onActivityResult, which checks for result code 200 rather than the request code.
                Intent intent2 = new Intent(mContext, PictureUploadActivity.class);
                intent2.putExtra("source", 200);
                intent2.putStringArrayListExtra("htttPhoto", photoUrlList);//上传成功的网络图片
                intent2.putParcelableArrayListExtra("albumFiles", albumFiles);//本地图片
                startActivityForResult(intent2, 200);
                break;
            case R.id.ll_zhuanghuo_time: //装货时间
                // The allowed range in days comes from the "WaybillLoadingTimeLimitDays"
                // preference, default "7", and is parsed with Integer.valueOf, so the stored value
                // must be a numeric string.
                TimeDialogUtil.getTime3(mContext, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = DateUtil.dateToString(date, "yyyy-MM-dd");
                        // The new date is tried first and rolled back if the check fails. Example:
                        // unloading on day 5 and loading picked for day 7 fails, so loadingDate
                        // returns to its old value, the text stays unchanged and a toast is shown.
                        Date previousLoading = loadingDate;
                        loadingDate = date;
                        if (isLoadingBeforeUnloading()) {
                            tvZhuanghuoTime.setText(time);
                        } else {
                            loadingDate = previousLoading;
                            ToastUtil.showShortToastCenter("装货时间要小于卸货时间");
                        }
                    }
                }, Integer.valueOf((String) SPUtil.get(BaseApplication.getAppContext(), "WaybillLoadingTimeLimitDays", "7")));
                break;
            case R.id.ll_xiehuo_time: //卸货时间
                TimeDialogUtil.getTime4(mContext, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = DateUtil.dateToString(date, "yyyy-MM-dd");
                        // Same try-then-rollback as for loading: with loading on day 5, picking
                        // day 3 for unloading restores the previous unloadingDate and leaves the
                        // text untouched.
                        Date previousUnloading = unloadingDate;
                        unloadingDate = date;
                        if (isLoadingBeforeUnloading()) {
                            tvXiehuoTime.setText(time);
                        } else {
                            unloadingDate = previousUnloading;
                            ToastUtil.showShortToastCenter("装货时间要小于卸货时间");
                        }
                    }
                }, loadingDate, Integer.valueOf((String) SPUtil.get(BaseApplication.getAppContext(), "WaybillUnLoadingTimeLimitDays", "7")));
                break;
            case R.id.tv_baozhengjin_shipper:
                // The deposit choices come back through initData(List<ConfigDataBean>).
                presenter.getConfigData();
                break;
            case R.id.ll_pay_type:
                // The loading dialog is shown before the request; the pay types come back through
                // initPayType.
                showLoadingDialog();
                presenter.getPayType();
                break;
            case R.id.ll_entruct_check:
                Intent in = new Intent(mContext, ShippingOrderActivity.class);
                // ShippingOrderActivity receives the waybill number, not orderId, under the "id"
                // key.
                in.putExtra("id", waybillDetail.getWaybillNo());
                startActivity(in);
                break;
            case R.id.rl_transport_choose:
                // The enterprise list comes back through refreshTransportData, which opens the
                // picker.
                presenter.loadTransportList();
                break;
            case R.id.tv_mudidi:
                if (waybillDetail == null)
                    return;
                Intent intent3 = new Intent(mContext, MapRouteActivity.class);
                // Unlike the summary line, both ends here include the province.
                intent3.putExtra("chufa", waybillDetail.getFromProvince() + waybillDetail.getFromCity() + waybillDetail.getFromDistrict());
                intent3.putExtra("mudi", waybillDetail.getTargetProvince() + waybillDetail.getTargetCity() + waybillDetail.getTargetDistrict());
                startActivity(intent3);
                break;
        }

    }

    private boolean isLoadingBeforeUnloading() {
        // Missing either date counts as valid, and equal days pass because the comparison is <=.
        if (loadingDate != null && unloadingDate != null) {
            return loadingDate.getTime() <= unloadingDate.getTime();
        } else return true;
    }

    @Override
    public void initPayType(List<RouteNeedAdapterBean> routeNeedAdapterBeans) {
        // A null list is replaced by an empty one so the dialog always gets data. The dialog is
        // reused, and add uses parameter type "4".
        if (routeNeedAdapterBeans == null)
            routeNeedAdapterBeans = new ArrayList<>();
        if (payTypeDialog == null) {
            payTypeDialog = new PayTypeDialog(mContext, new PayTypeDialog.addressPick() {
                @Override
                public void onSureClick(String payType) {
                    presenter.waybillParamAdd(new WaybillParamAddBean("4", payType));
                }

                @Override
                public void onDeleteClick(String id, String payType) {
                    // Add and delete go straight to the presenter, while only onOKClick changes
                    // the displayed pay type.
                    presenter.waybillParamDelete(new OnlyIdBean(id));
                }

                @Override
                public void onOKClick(String payType) {
                    tvPayType.setText(payType);
                }
            }, routeNeedAdapterBeans);
        } else {
            payTypeDialog.setData(routeNeedAdapterBeans);
        }
        payTypeDialog.show();
    }

    @Override
    public String getIds() {
        // Lets the presenter read the order id from the intent.
        return orderId;
    }

    @Override
    public void addOrSubSuccess(int isUsualCar) {
        // The argument is the state before the toggle: 1 becomes 0 with the add label, any other
        // value becomes 1 with the remove label.
        if (1 == isUsualCar) {
            this.isUsualCar = 0;
            tvTitleLogin.setText(getResources().getString(R.string.login_cardetail_add));
            tvTitleLogin.setTextColor(getResources().getColor(R.color.color_15D075));
        } else {
            this.isUsualCar = 1;
            tvTitleLogin.setText(getResources().getString(R.string.login_cardetail_sub));
            tvTitleLogin.setTextColor(getResources().getColor(R.color.color_999999));
        }
    }

    /**
     * 运输企业数据
     */
    List<TransportDataBean> transportList = new ArrayList<>();

    /**
     * 选择运输企业
     */
    List<String> transportNames = new ArrayList<>();

    @Override
    public void refreshTransportData(List<TransportDataBean> installationServiceBeens) {
        // Both lists are rebuilt together so that the picker index of a label is also its index in
        // transportList. Each label is "name(socialCreditCode)".
        transportList.clear();
        transportNames.clear();
        if (!DataUtil.isEmpty(installationServiceBeens)) {
            transportList.addAll(installationServiceBeens);
            for (TransportDataBean transportEnterpriseEntity : transportList) {
                transportNames.add(transportEnterpriseEntity.getName() + "(" + transportEnterpriseEntity.getSocialCreditCode() + ")");
            }
        }
        // With no enterprises a toast is shown and no picker opens.
        if (DataUtil.isEmpty(transportNames)) {
            ToastUtil.showShortToastCenter("暂无运输业户");
            return;
        }
        // mContext is cast to Activity, so this fragment must be hosted in an Activity context.
        SingleOptionPicker.showPick((Activity) mContext, transportNames, new SingleOptionPicker.OperationListener() {
            @Override
            public void operater(int arg0, String arg1) {
                // A picked enterprise is identified by getId(), while initData takes
                // getTransportEnterpriseId() from the detail.
                transportEnterpriseId = transportList.get(arg0).getId();
                etTransportChoose.setText(arg1);
            }

            @Override
            public void onWheeled(int i, String time) {

            }
        });
    }

    @Override
    public BailorTransportPostBean getBailorTransportPostBean() {
        // Carries only the companyId taken from the detail; it is null if called before initData.
        BailorTransportPostBean bailorTransportPostBean = new BailorTransportPostBean();
        bailorTransportPostBean.setCompanyId(companyId);
        return bailorTransportPostBean;
    }

    private void submitOrder() {
        // The bean is final because the confirmation callback below fills and sends it later.
        final OrderStartPostBean orderBean = new OrderStartPostBean();
        orderBean.setId(orderId);
        // The enterprise id is sent when "yes" is checked or for addFrom "1"; if none was chosen
        // it is the empty string.
        if (rbRgTransportYes.isChecked() || "1".equals(addFrom)) {
            //选中的运输企业Id
            orderBean.setTransportEnterpriseId(transportEnterpriseId);
        }
        String yunfeiString = etYunfei.getText().toString().trim();
        // Freight is the only required field; a blank value stops submission with a toast.
        if (StringUtils.isBlank(yunfeiString)) {
            ToastUtil.showShortToastCenter("请输入运费!");
            return;
        }
        orderBean.setGoodsFreight(yunfeiString);
        // Every other text field is copied only when it is non-blank after trimming, so empty
        // inputs leave the bean's fields unset.
        if (!StringUtils.isBlank(etShouhuoName.getText().toString().trim()))
            orderBean.setConsigneeName(etShouhuoName.getText().toString().trim());
        if (!StringUtils.isBlank(etShouhuoPhone.getText().toString().trim()))
            orderBean.setConsigneeTelephone(etShouhuoPhone.getText().toString().trim());
        if (!StringUtils.isBlank(tvZhuanghuoTime.getText().toString().trim()))
            orderBean.setLoadingTime(tvZhuanghuoTime.getText().toString().trim());
        if (!StringUtils.isBlank(etZhuanghuoDizhi.getText().toString().trim()))
            orderBean.setLoadingAddress(etZhuanghuoDizhi.getText().toString().trim());
        if (!StringUtils.isBlank(tvXiehuoTime.getText().toString().trim()))
            orderBean.setUnloadingTime(tvXiehuoTime.getText().toString().trim());
        if (!StringUtils.isBlank(etXiehuoDizhi.getText().toString().trim()))
            orderBean.setUnloadingAddress(etXiehuoDizhi.getText().toString().trim());
        if (!StringUtils.isBlank(tvPayType.getText().toString().trim()))
            orderBean.setPayType(tvPayType.getText().toString().trim());
        if (!StringUtils.isBlank(etOther.getText().toString().trim()))
            orderBean.setShipperRemark(etOther.getText().toString().trim());
        if (!StringUtils.isBlank(etOilCar.getText().toString().trim()))
            orderBean.setOilCardFreight(etOilCar.getText().toString().trim());
        // Photos are attached only when at least one URL or name is present.
        if (photoUrls != null && photoUrls.size() > 0) {
            orderBean.setImageUrlList(photoUrls);
        }
        final String deposit = tvBaozhengjinShipper.getText().toString().trim();
        // The deposit counts only when non-blank and its parsed value is not 0.0. For example "0"
        // or "0.00" compares equal to zero and the order is sent without a deposit.
        if (!StringUtils.isBlank(deposit) && DoubleUtil.compare(DoubleUtil.parseDouble(deposit), 0.0) != 0) {
            if (orderType.equals("0")) {
                String text = getResources().getString(R.string.remind);
                String mes = String.format(getResources().getString(R.string.bail_money), deposit);
                String ok = getResources().getString(R.string.ok);
                // In the create flow the deposit is set and the order is sent only from makeSure,
                // so dismissing the dialog sends nothing. The message is the bail_money string
                // formatted with the deposit.
                new DelecteChooseDialog(mContext, text, mes, ok, new DelecteChooseDialog.OpteritonListener() {
                    @Override
                    public void makeSure() {
                        orderBean.setShipperDeposit(deposit);
                        presenter.waybillOrderStart(orderBean, orderType);
                    }
                }).show();
            } else {
                // Other order types attach a non-zero deposit and send it without asking.
                orderBean.setShipperDeposit(deposit);
                presenter.waybillOrderStart(orderBean, orderType);
            }

        } else {
            presenter.waybillOrderStart(orderBean, orderType);
        }


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 200 from the picker replaces all three lists, and photoUrlList is not
        // refilled here.
        if (resultCode == 200 && data != null) {
            photoUrls.clear();
            albumFiles.clear();
            photoUrlList.clear();
            ArrayList<AlbumFile> localFiles = data.getParcelableArrayListExtra("filelist");
            List<AlbumFile> httpFiles = data.getParcelableArrayListExtra("httplist");
            ArrayList<String> urls = data.getStringArrayListExtra("namelist");
            // Local files and their upload names are taken only when both lists are non-empty.
            if (!DataUtil.isEmpty(localFiles) && !DataUtil.isEmpty(urls)) {
                photoUrls.addAll(urls);
                albumFiles.addAll(localFiles);
            }
            if (!DataUtil.isEmpty(httpFiles)) {
                for (AlbumFile albumFile : httpFiles) {
                    // A remote path such as ".../dir/a.jpg?x=1" keeps only "a.jpg": the query is
                    // cut at the first '?' and the last path segment is kept.
                    String url = albumFile.getPath().split("\\?")[0];//去掉地址参数
                    photoUrls.add(url.substring(url.lastIndexOf('/') + 1));//截取图片名称
                }
                albumFiles.addAll(httpFiles);
            }
            // The count here comes from albumFiles, while initData counts photoUrls.
            tvPhotoNum.setText("已上传" + albumFiles.size() + "张");
        }
    }

    /**
     * 运单来源
     */
    private String addFrom = "0";

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the @BindView fields must not be touched again by late presenter
        // callbacks.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout given by setLayoutId; binding here means every
        // @BindView field is null until this method has run.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }
}
