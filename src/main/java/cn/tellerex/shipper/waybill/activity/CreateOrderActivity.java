/*
 * Shows an existing waybill fetched by the presenter and lets the shipper edit its freight,
 * consignee, loading and unloading dates and addresses, pay type, remarks, oil-card freight,
 * shipper deposit and goods-list photos, then submit them. initView reads the "id" and "type"
 * extras and asks the presenter for details, which come back through initData(WaybillDetail) to
 * fill the views. Clicks start presenter requests whose callbacks open the pay-type and deposit
 * dialogs or flip the usual-car button. loadingDate and unloadingDate are shared by both date
 * pickers, and the photo lists are shared by initData, the picture screen result and submitOrder.
 * Type "0" adds a guide overlay, a different title and a deposit confirmation step.
 */
package cn.tellerex.shipper.waybill.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.WebActivity;
import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.ConfigDataBean;
import cn.tellerex.shipper.bean.RouteNeedAdapterBean;
import cn.tellerex.shipper.bean.TransportDataBean;
import cn.tellerex.shipper.bean.WaybillDetail;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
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
import cn.tellerex.shipper.waybill.contract.CreateOrderContract;
import cn.tellerex.shipper.waybill.presenter.CreateOrderPresenter;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.yanzhenjie.album.AlbumFile;

import greendao.bean.UserBean;
import greendao.impl.UserBizImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * MVP view for the create-order screen; the presenter drives all network calls and answers through
 * the IView callbacks below.
 */
public class CreateOrderActivity
    extends MVPActivity<CreateOrderContract.IView, CreateOrderPresenter>
    implements CreateOrderContract.IView {

  @BindView(R.id.tv_title_title)
  TextView tvTitleTitle;
  @BindView(R.id.tv_title_login)
  TextView tvTitleLogin;
  @BindView(R.id.tv_waybill_num)
  TextView tvWaybillNum;
  @BindView(R.id.tv_chufadi)
  TextView tvChufadi;
  @BindView(R.id.tv_mudidi)
  TextView tvMudidi;
  @BindView(R.id.tv_goods_type)
  TextView tvGoodsType;
  @BindView(R.id.tv_dock_time)
  TextView tvDockTime;
  @BindView(R.id.tv_car_type)
  TextView tvCarType;
  @BindView(R.id.tv_yunfei)
  TextView tvYunfei;
  @BindView(R.id.tv_baozhengjin)
  TextView tvBaozhengjin;
  @BindView(R.id.tv_beizhu)
  TextView tvBeizhu;
  @BindView(R.id.iv_face)
  QMUIRadiusImageView ivFace;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.tv_phone)
  TextView tvPhone;
  @BindView(R.id.iv_face_driver)
  QMUIRadiusImageView ivFaceDriver;
  @BindView(R.id.tv_name_driver)
  TextView tvNameDriver;
  @BindView(R.id.tv_phone_driver)
  TextView tvPhoneDriver;
  @BindView(R.id.tv_chepai)
  TextView tvChepai;
  @BindView(R.id.tv_photo_num)
  TextView tvPhotoNum;
  @BindView(R.id.et_yunfei)
  EditText etYunfei;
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
  @BindView(R.id.tv_pay_type)
  TextView tvPayType;
  @BindView(R.id.et_other)
  EditText etOther;
  @BindView(R.id.tv_baozhengjin_shipper)
  TextView tvBaozhengjinShipper;
  @BindView(R.id.tv_baoxian)
  TextView tvBaoxian;
  @BindView(R.id.tv_other_reason)
  TextView tvOtherReason;
  @BindView(R.id.fist)
  LinearLayout fist;
  @BindView(R.id.guide_create_order)
  ImageView guideCreateOrder;
  @BindView(R.id.guide_create_order_two)
  ImageView guideCreateOrderTwo;
  @BindView(R.id.guide_create_order_three)
  ImageView guideCreateOrderThree;
  @BindView(R.id.guide_create_order_four)
  ImageView guideCreateOrderFour;

  /**
   * Built on the first initPayType call and reused afterwards, with only its data replaced.
   */
  private PayTypeDialog payTypeDialog;
  private WaybillDetail waybillDetail;
  /**
   * Waybill id from the "id" extra; it is used for the detail request, as the id of the submitted
   * order and as the value returned by getIds.
   */
  private String orderId = "";
  /**
   * From the "type" extra and compared with equals, so the extra must be present. "0" is the
   * create mode; "1" makes delete() set result 106.
   */
  private String orderType = "";
  /**
   * Sent as imageUrlList on submit. initData fills it with the GoodsListImage document URLs; after
   * the picture screen returns it holds local file names plus the last path segments of remote
   * files.
   */
  private ArrayList<String> imageUrls = new ArrayList<>();
  /**
   * Passed to the picture screen as "htttPhoto". onActivityResult clears it and does not refill
   * it, so later visits to that screen rely on albumFiles.
   */
  private ArrayList<String> httpPhotoUrls = new ArrayList<>();
  @BindView(R.id.tv_layout)
  TextView tlLayout;
  @BindView(R.id.ll_xiehuo_time)
  LinearLayout llXiehuoTime;
  @BindView(R.id.ll_pay_type)
  LinearLayout llPayType;
  /**
   * Passed to the picture screen as "albumFiles"; after it returns, its size is the photo count
   * that is shown.
   */
  private ArrayList<AlbumFile> albumFiles = new ArrayList<>();
  private Dialog loadingDialog;
  /**
   * Seeded in initData from the waybill loading time; the loading picker may change it if the
   * order check passes.
   */
  private Date loadingDate;
  /**
   * Not seeded from the waybill, so it stays null until the unloading picker is used, and until
   * then every loading date passes the order check.
   */
  private Date unloadingDate;
  /**
   * 0 means the driver is not a usual car (the button offers "add"); any other value offers
   * "remove". It is sent as-is to addOrSubAcquainteCar.
   */
  private int usualCarState;
  @BindView(R.id.ll_zhuanghuo_time)
  LinearLayout llZhuanghuoTime;
  @BindView(R.id.et_oil_car)
  TextView etOilCar;

  /**
   * Hands the bound root container to MVPActivity.
   */
  @Override protected LinearLayout setFistLayoutId() {
    return fist;
  }

  @Override protected void onResume() {
    super.onResume();
  }

  @Override protected void initView() {
    orderId = getIntent().getStringExtra("id");
    orderType = getIntent().getStringExtra("type");
    // The guide shows only in type "0", only while the "guide_create_order" preference is true (it
    // defaults to true), and only when no user record is found or that record still wants guide
    // pages.
    if (orderType.equals("0")) {
      if ((Boolean) SPUtil.get(this, "guide_create_order", true)) {
        UserBean userBean = null;
        // A failed user lookup leaves userBean null, which leads to the guide being shown.
        try {
          userBean = UserBizImpl.getInstanse().find();
        } catch (Exception e) {
          e.printStackTrace();
        }
        if (userBean != null && !userBean.isShowGuidePage()) {
          guideCreateOrder.setVisibility(View.GONE);
        } else {
          guideCreateOrder.setVisibility(View.VISIBLE);
        }
      } else {
        guideCreateOrder.setVisibility(View.GONE);
      }
      tvTitleTitle.setText(getResources().getString(R.string.title_createorder));
      tlLayout.setText(getResources().getString(R.string.title_createorder));
    } else {
      tvTitleTitle.setText(getResources().getString(R.string.title_createorder2));
      tlLayout.setText(getResources().getString(R.string.title_createorder2));
      // Hidden only until initData arrives, which makes the button visible again in every mode.
      tvTitleLogin.setVisibility(View.GONE);
    }
    // The detail response arrives in initData(WaybillDetail), which is what fills every field
    // below.
    presenter.waybillInfoShipperDetails(new OnlyIdBean(orderId));
  }

  @Override protected CreateOrderPresenter createPresenter() {
    return new CreateOrderPresenter();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * 开启等待对话框
   */
  @Override public void showLoadingDialog() {
    // The first call only creates the dialog through LoadingDialogUtil; later calls show that same
    // instance again.
    if (loadingDialog == null) {
      loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
    } else {
      loadingDialog.show();
    }
  }

  /**
   * 隐藏等待对话框
   */
  @Override public void hideLoadingDialog() {
    // Does nothing when no dialog was ever created or it is already hidden.
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  @Override public void initData(WaybillDetail waybillDetail) {

    // A non-blank cancel reason is shown above the form; a blank one hides the view.
    if (TextUtils.isEmpty(waybillDetail.getCancelReason())) {
      tvOtherReason.setVisibility(View.GONE);
    } else {
      tvOtherReason.setVisibility(View.VISIBLE);
      tvOtherReason.setText(waybillDetail.getCancelReason());
    }

    tvTitleLogin.setVisibility(View.VISIBLE);
    this.waybillDetail = waybillDetail;
    usualCarState = waybillDetail.getIsUsualCar();
    // Uses the same mapping as addOrSubSuccess: state 0 gives the green "add" label, any other
    // state gives the grey "remove" label.
    if (usualCarState == 0) {
      tvTitleLogin.setText(getResources().getString(R.string.login_cardetail_add));
      tvTitleLogin.setTextColor(getResources().getColor(R.color.color_15D075));
    } else {
      tvTitleLogin.setText(getResources().getString(R.string.login_cardetail_sub));
      tvTitleLogin.setTextColor(getResources().getColor(R.color.color_999999));
    }
    tvWaybillNum.setText("运单编号 " + waybillDetail.getWaybillNo());
    // tvChufadi shows the whole route as "from city+district → target city+district", while
    // tvMudidi shows only the target.
    tvChufadi.setText(waybillDetail.getFromCity()
        + waybillDetail.getFromDistrict()
        + " → "
        + waybillDetail.getTargetCity()
        + waybillDetail.getTargetDistrict());
    tvMudidi.setText(waybillDetail.getTargetCity() + waybillDetail.getTargetDistrict());
    tvGoodsType.setText(waybillDetail.getGoodsType());//货物类型
    String weightVolumeStr = formatWeightVolume(waybillDetail);
    tvDockTime.setText(weightVolumeStr);//货物吨位

    String carSpecStr = formatCarSpec(waybillDetail);
    tvCarType.setText(carSpecStr);//车型要求
    tvYunfei.setText(waybillDetail.getHandingType());//装卸方式
    tvBaozhengjin.setText(waybillDetail.getDriverDeposit() + "元");//司机保证金 /元
    tvBeizhu.setText(waybillDetail.getCreateTime());//下单时间

    Glide.with(this)
        .load(waybillDetail.getShipperImageUrl())
        .apply(new RequestOptions().error(R.mipmap.user_face).placeholder(R.mipmap.user_face))
        .into(ivFace);//发布人头像
    tvName.setText(waybillDetail.getShipperName());//发布人姓名
    tvPhone.setText(waybillDetail.getShipperTelephone());
    Glide.with(this)
        .load(waybillDetail.getDriverImageUrl())
        .apply(new RequestOptions().error(R.mipmap.user_face_driver)
            .placeholder(R.mipmap.user_face_driver))
        .into(ivFaceDriver);//司机头像

    tvNameDriver.setText(waybillDetail.getDriverName());//司机名字
    tvPhoneDriver.setText(waybillDetail.getDriverTelephone());//司机电话
    String numberPlate = waybillDetail.getCarLicenseNumber();//车牌号
    tvChepai.setText(
        "承运车牌：" + (StringUtils.isBlank(numberPlate) ? "" : waybillDetail.getCarLicenseNumber()));//承运车牌

    // Only entries with doc type "GoodsListImage" count, and each match replaces both lists, so
    // the last one wins. If there is no match, the count label keeps its layout text.
    if (waybillDetail.getAttachmentList() != null) {
      for (WaybillDetail.AttachmentListEntity entity : waybillDetail.getAttachmentList()) {
        if (entity.getDocType().equals("GoodsListImage")) {
          imageUrls.clear();
          httpPhotoUrls.clear();
          imageUrls.addAll(entity.getDocUrlList());
          httpPhotoUrls.addAll(entity.getDocUrlList());
          tvPhotoNum.setText("已上传" + imageUrls.size() + "张");//货单数量
        }
      }
    }
    etYunfei.setText(waybillDetail.getGoodsFreight());//运费
    etShouhuoName.setText(waybillDetail.getConsigneeName());//收货人姓名
    etShouhuoPhone.setText(waybillDetail.getConsigneeTelephone());//收货人电话

    tvZhuanghuoTime.setText(TimeUtil.isMobile(waybillDetail.getLoadingTime(),
        waybillDetail.getWaybillInfoType() + ""));//装货时间
    // Parsed with the day-only pattern so it can be compared with picker dates in
    // isLoadingBeforeUnloading.
    loadingDate = DateUtil.stringToDate(waybillDetail.getLoadingTime(), "yyyy-MM-dd");//装货时间
    etZhuanghuoDizhi.setText(waybillDetail.getLoadingAddress());//装货地址
    tvXiehuoTime.setText(waybillDetail.getUnloadingTime());//卸货时间
    etXiehuoDizhi.setText(waybillDetail.getUnloadingAddress());//卸货地址
    tvPayType.setText(waybillDetail.getPayType());//结款方式
    etOther.setText(waybillDetail.getShipperRemark());//其他要求

    tvBaozhengjinShipper.setText(waybillDetail.getShipperDeposit());//货主保证金 /元

    // Hides a blank value or the exact string "0.0": "0.0" shows "", but "0" or "0.00" are shown
    // as they are.
    etOilCar.setText(StringUtils.isBlank(waybillDetail.getOilCardFreight())||"0.0".equals(waybillDetail.getOilCardFreight()) ? "" : waybillDetail.getOilCardFreight());
  }

  /**
   * Callback for presenter.getConfigData. The chosen deposit text goes into tvBaozhengjinShipper,
   * which submitOrder later reads and checks.
   */
  @Override public void initData(List<ConfigDataBean> bean) {
    //弹出选择货主保证金弹窗
    new DepositTypeDialog(this, new DepositTypeDialog.addressPick() {
      @Override
      public void onSureClick(String content) {
        tvBaozhengjinShipper.setText(content);
      }
    }, bean, 0).show();
  }

  /**
   * 货物重量/体积
   */
  private String formatWeightVolume(WaybillDetail waybillDetail) {
    // Joins the non-blank parts with "/": weight "10" and volume "20" give "10/20"; volume alone
    // gives "20"; both blank give "".
    StringBuffer sb = new StringBuffer();
    if (!StringUtils.isBlank(waybillDetail.getGoodsWeight())) {
      sb.append(waybillDetail.getGoodsWeight()); // 吨位
    }
    if (!StringUtils.isBlank(waybillDetail.getGoodsVolume())) {
      if (!StringUtils.isBlank(sb.toString())) {
        sb.append("/");
      }
      sb.append(waybillDetail.getGoodsVolume());
    }
    return sb.toString();
  }

  /**
   * 格式化车辆规格
   */
  private String formatCarSpec(WaybillDetail waybillDetail) {
    // Same joining as formatWeightVolume, but with a space: length "9.6" and a model give "9.6 "
    // followed by the model; either part alone is returned without a separator.
    StringBuffer sb = new StringBuffer();
    if (!StringUtils.isBlank(waybillDetail.getCarLength())) {
      sb.append(waybillDetail.getCarLength()); // 车长
    }
    if (!StringUtils.isBlank(waybillDetail.getCarModel())) {
      if (!StringUtils.isBlank(sb.toString())) {
        sb.append(" ");
      }
      sb.append(waybillDetail.getCarModel());
    }
    return sb.toString();
  }

  /**
   * Only type "1" reports result code 106 to the caller; every type closes the screen.
   */
  @Override public void delete() {
    if (orderType.equals("1")) {
      setResult(106);
    }
    finish();
  }

  @OnClick({
      R.id.iv_title_back2, R.id.tv_baozhengjin_shipper, R.id.tv_title_login, R.id.ll_xiehuo_time,
      R.id.tv_baoxian, R.id.ll_zhuanghuo_time, R.id.tv_xieyi, R.id.ll_photo_num, R.id.ll_pay_type,
      R.id.ll_phone, R.id.guide_create_order, R.id.guide_create_order_two,
      R.id.guide_create_order_three, R.id.guide_create_order_four, R.id.ll_bail_rule
  })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_bail_rule:
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("url", "DepositRule");
        startActivity(intent);
        break;
      // The four guide images form a chain where each tap hides one step and shows the next. Only
      // the fourth tap stores false, so leaving mid-chain shows the guide again on the next type
      // "0" visit.
      case R.id.guide_create_order:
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
        SPUtil.put(this, "guide_create_order", false);
        guideCreateOrderFour.setVisibility(View.GONE);
        break;
      case R.id.ll_photo_num:
        // Opened with request code 200, but onActivityResult looks only at result code 200.
        Intent emailIntent = new Intent(this, PictureUploadActivity.class);
        emailIntent.putExtra("source", 200);
        emailIntent.putStringArrayListExtra("htttPhoto", httpPhotoUrls);
        emailIntent.putParcelableArrayListExtra("albumFiles", albumFiles);
        startActivityForResult(emailIntent, 200);
        break;
      case R.id.ll_pay_type://选择结款方式
        // The loading dialog is shown before the request; the pay-type list comes back through
        // initPayType.
        showLoadingDialog();
        presenter.getPayType();
        break;
      case R.id.tv_xieyi://货运协议
        Intent intent4 = new Intent(this, WebActivity.class);
        intent4.putExtra("url", "TransportAgreement");
        startActivity(intent4);
        break;
      case R.id.ll_phone://发布运单
        submitOrder();
        break;
      case R.id.iv_title_back2:
        finish();
        break;
      case R.id.tv_baoxian:
        ToastUtil.showShortToastCenter("暂未开通,敬请期待!");
        break;
      case R.id.tv_baozhengjin_shipper:
        presenter.getConfigData();//获取配置参数
        break;
      case R.id.tv_title_login://添加或删除常用车辆
        // A tap before the detail response arrives is ignored, because the driver id comes from
        // waybillDetail.
        if (waybillDetail == null) return;
        presenter.addOrSubAcquainteCar(waybillDetail.getDriverUserId(), usualCarState);
        break;
      case R.id.ll_zhuanghuo_time:

        // The selectable range comes from the "WaybillLoadingTimeLimitDays" preference (default
        // "7"). It is read as a String and parsed with Integer.valueOf, so the stored value must
        // be numeric text.
        TimeDialogUtil.getTime3(this, new TimePickerView.OnTimeSelectListener() {
          @Override
          public void onTimeSelect(Date date, View v) {
            String time = DateUtil.dateToString(date, "yyyy-MM-dd");
            // The new date is assigned before the check because isLoadingBeforeUnloading reads the
            // fields. On failure the old date is restored, so a rejected pick changes neither the
            // field nor the label.
            Date previousLoadingDate = loadingDate;
            loadingDate = date;
            if (isLoadingBeforeUnloading()) {
              tvZhuanghuoTime.setText(time);
            } else {
              loadingDate = previousLoadingDate;
              ToastUtil.showShortToastCenter("装货时间要小于卸货时间");
            }
          }
        },
            Integer.valueOf((String) SPUtil.get(BaseApplication.getAppContext(), "WaybillLoadingTimeLimitDays", "7")));
        break;
      case R.id.ll_xiehuo_time:

        // Works like the loading picker, but the current loadingDate is also passed to the picker
        // and the limit comes from "WaybillUnLoadingTimeLimitDays".
        TimeDialogUtil.getTime4(this, new TimePickerView.OnTimeSelectListener() {
          @Override
          public void onTimeSelect(Date date, View v) {
            String time = DateUtil.dateToString(date, "yyyy-MM-dd");
            // Same assign, check and roll back order as the loading picker: with loading on day
            // 10, picking unloading on day 8 restores the previous unloading date and shows the
            // toast.
            Date previousUnloadingDate = unloadingDate;
            unloadingDate = date;
            if (isLoadingBeforeUnloading()) {
              tvXiehuoTime.setText(time);
            } else {
              unloadingDate = previousUnloadingDate;
              ToastUtil.showShortToastCenter("装货时间要小于卸货时间");
            }
          }
        }, loadingDate,
            Integer.valueOf((String) SPUtil.get(BaseApplication.getAppContext(), "WaybillUnLoadingTimeLimitDays", "7")));
        break;
    }
  }

  private boolean isLoadingBeforeUnloading() {
    // If either date is unknown the check passes. Equal days also pass, because the comparison is
    // less-or-equal.
    if (loadingDate == null || unloadingDate == null) return true;
    return loadingDate.getTime() <= unloadingDate.getTime();
  }

  /**
   * 初始化付款方式dialog
   */
  @Override public void initPayType(List<RouteNeedAdapterBean> payTypesWays) {
    // A null list from the presenter becomes empty, so the dialog still opens.
    if (payTypesWays == null) payTypesWays = new ArrayList<>();
    if (payTypeDialog == null) {
      payTypeDialog = new PayTypeDialog(this, new PayTypeDialog.addressPick() {
        @Override public void onSureClick(String content) {
          // Adding a new pay-type option passes "4" and the typed text to waybillParamAdd;
          // deleting one passes its id to waybillParamDelete.
          presenter.waybillParamAdd(new WaybillParamAddBean("4", content));
        }

        @Override public void onDeleteClick(String id, String content) {
          presenter.waybillParamDelete(new OnlyIdBean(id));
        }

        @Override public void onOKClick(String content) {
          // Only the confirmed choice reaches tvPayType, which submitOrder reads.
          tvPayType.setText(content);
        }
      }, payTypesWays);
    } else {
      payTypeDialog.setData(payTypesWays);
    }
    payTypeDialog.show();
  }

  @Override public String getIds() {
    return orderId;
  }

  @Override public void refreshTransportData(List<TransportDataBean> bean) {

  }

  @Override public BailorTransportPostBean getBailorTransportPostBean() {
    return null;
  }

  /**
   * Flips the local state so the next tap sends the opposite value: type 1 sets state 0 (the "add"
   * label), any other type sets state 1 (the "remove" label).
   */
  @Override public void addOrSubSuccess(int type) {
    if (1 == type) {
      usualCarState = 0;
      tvTitleLogin.setText(getResources().getString(R.string.login_cardetail_add));
      tvTitleLogin.setTextColor(getResources().getColor(R.color.color_15D075));
    } else {
      usualCarState = 1;
      tvTitleLogin.setText(getResources().getString(R.string.login_cardetail_sub));
      tvTitleLogin.setTextColor(getResources().getColor(R.color.color_999999));
    }
  }

  private void submitOrder() {
    final OrderStartPostBean orderStartPostBean = new OrderStartPostBean();
    orderStartPostBean.setId(orderId);
    // Freight is the only required field; a blank value stops the submit with a toast.
    final String yunFei = etYunfei.getText().toString().trim();
    if (StringUtils.isBlank(yunFei)) {
      ToastUtil.showShortToastCenter("请输入运费!");
      return;
    }
    orderStartPostBean.setGoodsFreight(yunFei);
    // Each optional field is copied only when it is non-blank after trimming, so cleared inputs
    // leave the bean's default instead of an empty string.
    if (!StringUtils.isBlank(etShouhuoName.getText().toString().trim())) {
      orderStartPostBean.setConsigneeName(etShouhuoName.getText().toString().trim());
    }
    if (!StringUtils.isBlank(etShouhuoPhone.getText().toString().trim())) {
      orderStartPostBean.setConsigneeTelephone(etShouhuoPhone.getText().toString().trim());
    }
    if (!StringUtils.isBlank(tvZhuanghuoTime.getText().toString().trim())) {
      orderStartPostBean.setLoadingTime(tvZhuanghuoTime.getText().toString().trim());
    }
    if (!StringUtils.isBlank(etZhuanghuoDizhi.getText().toString().trim())) {
      orderStartPostBean.setLoadingAddress(etZhuanghuoDizhi.getText().toString().trim());
    }
    if (!StringUtils.isBlank(tvXiehuoTime.getText().toString().trim())) {
      orderStartPostBean.setUnloadingTime(tvXiehuoTime.getText().toString().trim());
    }
    if (!StringUtils.isBlank(etXiehuoDizhi.getText().toString().trim())) {
      orderStartPostBean.setUnloadingAddress(etXiehuoDizhi.getText().toString().trim());
    }
    if (!StringUtils.isBlank(tvPayType.getText().toString().trim())) {
      orderStartPostBean.setPayType(tvPayType.getText().toString().trim());
    }
    if (!StringUtils.isBlank(etOther.getText().toString().trim())) {
      orderStartPostBean.setShipperRemark(etOther.getText().toString().trim());
    }
    if (!StringUtils.isBlank(etOilCar.getText().toString().trim())) {
      orderStartPostBean.setOilCardFreight(etOilCar.getText().toString().trim());
    }
    // Whatever imageUrls holds at this point is sent, whether it came from initData or from the
    // picture screen.
    if (imageUrls != null && imageUrls.size() > 0) {
      orderStartPostBean.setImageUrlList(imageUrls);
    }
    final String shipperDeposit = tvBaozhengjinShipper.getText().toString().trim();
    // A blank deposit, or one that parses to zero such as "0.00", is submitted without a deposit.
    // A non-zero value such as "500" is attached to the order.
    if (!StringUtils.isBlank(shipperDeposit)
        && DoubleUtil.compare(DoubleUtil.parseDouble(shipperDeposit), 0.0) != 0) {
      // In type "0" the order is sent only after the user confirms the deposit message; closing
      // the dialog without confirming sends nothing.
      if (orderType.equals("0")) {
        String tips = getResources().getString(R.string.remind);
        String messages = String.format(getResources().getString(R.string.bail_money), shipperDeposit);
        String okText = getResources().getString(R.string.ok);
        new DelecteChooseDialog(this, tips, messages, okText, new DelecteChooseDialog.OpteritonListener() {
          @Override public void makeSure() {
            orderStartPostBean.setShipperDeposit(shipperDeposit);
            presenter.waybillOrderStart(orderStartPostBean, orderType);
          }
        }).show();
      } else {
        orderStartPostBean.setShipperDeposit(shipperDeposit);
        presenter.waybillOrderStart(orderStartPostBean, orderType);
      }
    } else {
      presenter.waybillOrderStart(orderStartPostBean, orderType);
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode,
      @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Result code 200 is the only one handled; any other code, or missing data, keeps the current
    // photo lists.
    if (resultCode == 200 && data != null) {
      // All three lists are cleared before they are rebuilt, so the returned lists replace the old
      // selection.
      imageUrls.clear();
      albumFiles.clear();
      httpPhotoUrls.clear();
      boolean isNeedAddFileList;
      boolean isNeedAddHttpList;
      boolean isNeedAddImageName;
      List<AlbumFile> fileList = data.getParcelableArrayListExtra("filelist");
      List<AlbumFile> httpList = data.getParcelableArrayListExtra("httplist");
      ArrayList<String> imageNameList = data.getStringArrayListExtra("namelist");
      // Local files are kept only when both the file list and the name list are non-empty;
      // imageUrls takes the names and albumFiles takes the files.
      isNeedAddFileList = (!DataUtil.isEmpty(fileList) && !DataUtil.isEmpty(imageNameList));
      isNeedAddHttpList = !DataUtil.isEmpty(httpList);
      isNeedAddImageName = !DataUtil.isEmpty(imageNameList);
      if (isNeedAddFileList && isNeedAddImageName) {
        imageUrls.addAll(imageNameList);
        albumFiles.addAll(fileList);
      }
      if (isNeedAddHttpList) {
        for (AlbumFile albumFile : httpList) {
          String allPath = albumFile.getPath();
          // Drops any query string and keeps the last path segment: ".../goods/a.jpg?sig=x"
          // becomes "a.jpg".
          String belyPath = allPath.split("\\?")[0];
          imageUrls.add(belyPath.substring(belyPath.lastIndexOf('/') + 1));
        }
        albumFiles.addAll(httpList);
      }
      // The count is taken from albumFiles, which holds both the local files and the remote files.
      tvPhotoNum.setText("已上传" + albumFiles.size() + "张");
    }
  }

  @Override protected int setLayoutId() {
    return R.layout.activity_create_order;
  }

}
