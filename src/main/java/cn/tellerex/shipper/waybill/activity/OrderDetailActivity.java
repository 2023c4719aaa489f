/*
 * Shows one waybill's full detail to the shipper and turns its status into the one action the
 * shipper may take next. The order id arrives as the "id" intent extra in initView, and each
 * onResume asks the presenter for the detail; initData is the view callback that takes the
 * resulting WaybillDetail. initData fills every bound view, stores the detail and waybill number,
 * and picks actionType from the sub-status. Clicks on ll_phone then dispatch on actionType to the
 * order screen, a confirm dialog or the presenter, while other clicks open route, location,
 * entrust, agreement or oil card screens from the stored detail. Screens opened for a result use
 * request code 106, and a result code of 106 or 107 closes this screen as well.
 */
package cn.tellerex.shipper.waybill.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.WebActivity;
import cn.tellerex.shipper.bean.WaybillDetail;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.TruckLocation.activity.TruckLocationActivity;
import cn.tellerex.shipper.my.finished.evaluate.EvaluateActivity;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.TimeUtil;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.view.TipDialogBack;
import cn.tellerex.shipper.waybill.adapter.AttachmentListEntityAdapter;
import cn.tellerex.shipper.waybill.contract.OrderDetailContract;
import cn.tellerex.shipper.waybill.presenter.OrderDetailPresenter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends MVPActivity<OrderDetailContract.IView, OrderDetailPresenter> implements OrderDetailContract.IView {
    /**
     * Mirrors the detail's isUsualCar flag: 1 shows the sub label in grey, any other value the add
     * label in green. It is sent to the presenter on a tv_title_login click and flipped by
     * addOrSubSuccess.
     */
    private int isUsualCar;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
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
    @BindView(R.id.et_zhuanghuo_dizhi)
    TextView etZhuanghuoDizhi;
    @BindView(R.id.ll_zhuanghuo_time)
    LinearLayout llZhuanghuoTime;
    @BindView(R.id.tv_zhuanghuo_time)
    TextView tvZhuanghuoTime;
    @BindView(R.id.tv_xiehuo_time)
    TextView tvXiehuoTime;
    @BindView(R.id.ll_xiehuo_time)
    LinearLayout llXiehuoTime;
    @BindView(R.id.et_xiehuo_dizhi)
    TextView etXiehuoDizhi;
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    @BindView(R.id.tv_dock_time)
    TextView tvDockTime;
    @BindView(R.id.et_yunfei)
    TextView etYunfei;
    @BindView(R.id.et_chepai)
    TextView etChepai;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.et_other)
    TextView etOther;
    @BindView(R.id.tv_time_shipper)
    TextView tvTimeShipper;
    @BindView(R.id.tv_time_driver)
    TextView tvTimeDriver;
    @BindView(R.id.ll_zhuangtai)
    LinearLayout llZhuangtai;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_title_login)
    TextView tvTitleLogin;
    @BindView(R.id.iv_zhuangtai)
    ImageView ivZhuangtai;
    @BindView(R.id.tv_zhuangtai)
    TextView tvZhuangtai;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.ll_baozhengjin_shipper)
    LinearLayout llBaozhengjinShipper;
    @BindView(R.id.tv_waybill_num)
    TextView tvWaybillNum;
    @BindView(R.id.tv_chufadi)
    TextView tvChufadi;
    @BindView(R.id.tv_mudidi)
    TextView tvMudidi;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.tv_baoxian)
    TextView tvBaoxian;
    @BindView(R.id.tv_baozhengjin)
    TextView tvBaozhengjin;
    @BindView(R.id.tv_baozhengjin_shipper)
    TextView tvBaozhengjinShipper;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.et_shouhuo_name)
    TextView etShouhuoName;
    @BindView(R.id.et_shouhuo_phone)
    TextView etShouhuoPhone;
    @BindView(R.id.ll_driver_time)
    LinearLayout llDriverTime;
    @BindView(R.id.ll_pay_type)
    LinearLayout llPayType;
    @BindView(R.id.ll_shifu)
    LinearLayout llShifu;

    @BindView(R.id.tv_yifuyunfei)
    TextView tvYifuyunfei;
    @BindView(R.id.ll_oil_car)
    LinearLayout llOilCar;
    @BindView(R.id.tv_oil_car)
    TextView tvOilCar;
    @BindView(R.id.et_yh)
    TextView etYh;
    @BindView(R.id.ll_yh)
    LinearLayout llYh;
    @BindView(R.id.tv_chakan)
    TextView tvChakan;
    @BindView(R.id.ll_entruct_check)
    LinearLayout llEntructCheck;
    @BindView(R.id.ll_pay_time)
    LinearLayout llPayTime;
    @BindView(R.id.tv_time_pay)
    TextView tvTimePay;
    @BindView(R.id.ll_xieyi)
    LinearLayout llXieyi;
    @BindView(R.id.tv_other_reason)
    TextView tvOtherReason;

    /**
     * Last detail passed to initData, replaced on each reload, so the click handlers read the most
     * recent one.
     */
    private WaybillDetail waybillDetail;
    /**
     * Created on the first showLoadingDialog call and reused afterwards.
     */
    private Dialog loadingDialog;
    /**
     * Starts empty so onResume sends no request while it is blank.
     */
    private String orderId = "";
    /**
     * Selects what an ll_phone click does: "0" edit, "1" confirm arrival, "2" confirm loading, "3"
     * launch the waybill. Only some sub-status branches of initData assign it, so other statuses
     * keep the earlier value; except for a "200" status whose cancel status is neither "0" nor
     * "1", those branches hide ll_phone.
     */
    private String actionType = "";
    /**
     * Copied from each detail and passed by arriveConfirm to the evaluation screen.
     */
    private String waybillNo = "";
    private AttachmentListEntityAdapter attachmentAdapter;
    /**
     * Owned by this activity and handed to the adapter once; initData clears and refills this same
     * list instead of replacing it, so the adapter keeps seeing the current items.
     */
    List<WaybillDetail.AttachmentListEntity> attachmentList = new ArrayList<WaybillDetail.AttachmentListEntity>();

    @Override
    protected LinearLayout setFistLayoutId() {
        // Supplies the bound root layout to MVPActivity.
        return fist;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the detail is reloaded after a child screen such
        // as the order screen closes.
        if (!StringUtils.isBlank(orderId)) {
            presenter.waybillInfoShipperDetails(new OnlyIdBean(orderId));
        }
    }

    @Override
    protected void initView() {
        // Same "id" key that openPageWithIdType and openOrderPage pass on to child screens.
        orderId = getIntent().getStringExtra("id");
        tvTitleTitle.setText("运单详情");
        // The callback gets a position into attachmentList, so it reads the item from the shared
        // list the adapter shows.
        attachmentAdapter = new AttachmentListEntityAdapter(this, attachmentList, new AttachmentListEntityAdapter.OperateClickListener() {
            @Override
            public void operateDetail(int position) {
                Intent intent = new Intent(OrderDetailActivity.this, AttachmentActivity.class);
                WaybillDetail.AttachmentListEntity attachmentListEntity = attachmentList.get(position);
                // The cast is needed because putStringArrayListExtra takes an ArrayList, not any
                // List.
                intent.putStringArrayListExtra("docUrlList", (ArrayList<String>) attachmentListEntity.getDocUrlList());
                intent.putExtra("name", attachmentListEntity.getDocTypeName());
                OrderDetailActivity.this.startActivity(intent);
            }
        });
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.setAdapter(attachmentAdapter);
        // The status bar stays hidden until initData picks a sub-status that shows it.
        llZhuangtai.setVisibility(View.GONE);

    }

    @Override
    protected OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_order_detail;
    }

    private void openPage(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    /**
     * Passes the id and type extras and waits for a result under request code 106.
     */
    private void openPageWithIdType(Class<?> cls, String orderId, String actionType) {
        Intent intent = new Intent(this, cls);

        intent.putExtra("id", orderId);
        intent.putExtra("type", actionType);
        startActivityForResult(intent, 106);
    }

    private void openOrderPage(Class<?> cls, String orderId, String actionType) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("id", orderId);
        intent.putExtra("type", actionType);
        // The extra "order" with value "order" is the only difference from openPageWithIdType.
        intent.putExtra("order", "order");
        startActivityForResult(intent, 106);
    }

    @Override
    public void showLoadingDialog() {
        // The first call only builds the dialog through LoadingDialogUtil; later calls show the
        // same instance again.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Does nothing if the dialog was never built or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Switches on resultCode, not requestCode, so any child returning 106 or 107 closes this
        // screen, whichever request started it; other results leave it open for onResume to
        // reload.
        switch (resultCode) {
            case 106:
            case 107:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void initData(WaybillDetail waybillDetail) {

        // Each optional block below sets both visibility branches, because the same views are
        // reused when onResume loads the detail again.
        if (waybillDetail.getWaybillTransportEnterprise() != null) {
            llYh.setVisibility(View.VISIBLE);
            // Shows the enterprise name followed by its social credit code in parentheses.
            etYh.setText(waybillDetail.getWaybillTransportEnterprise().getName() + "(" + waybillDetail.getWaybillTransportEnterprise().getSocialCreditCode() + ")");
        } else {
            llYh.setVisibility(View.GONE);
        }

        // Only the exact value "1" shows tv_chakan; anything else, including a blank value, hides
        // it.
        if (!StringUtils.isBlank(waybillDetail.getTruckLocationServiceOpenStatus())
                && waybillDetail.getTruckLocationServiceOpenStatus().equals("1")) {
            tvChakan.setVisibility(View.VISIBLE);
        } else {
            tvChakan.setVisibility(View.GONE);
        }
        // Likewise only addFrom "1" shows the entrust check row.
        if (!StringUtils.isBlank(waybillDetail.getAddFrom()) && waybillDetail.getAddFrom().equals("1")) {
            llEntructCheck.setVisibility(View.VISIBLE);
        } else {
            llEntructCheck.setVisibility(View.GONE);
        }
        // The oil card amount is shown with the 元 suffix only when oil card payment is on.
        if (!waybillDetail.getOilCardPayment()) {
            llOilCar.setVisibility(View.GONE);
        } else {
            llOilCar.setVisibility(View.VISIBLE);
            tvOilCar.setText(waybillDetail.getOilCardFreight() + "元");
        }
        // A pay time shown here may still be hidden later when waybillInfoType is not "1".
        if (StringUtils.isBlank(waybillDetail.getPayTime())) {
            llPayTime.setVisibility(View.GONE);
        } else {
            llPayTime.setVisibility(View.VISIBLE);
            tvTimePay.setText(waybillDetail.getPayTime());
        }
        // TextUtils.isEmpty treats null and "" as empty, so the cancel reason view shows only for
        // non-empty text.
        if (TextUtils.isEmpty(waybillDetail.getCancelReason())) {
            tvOtherReason.setVisibility(View.GONE);
        } else {
            tvOtherReason.setVisibility(View.VISIBLE);
            tvOtherReason.setText(waybillDetail.getCancelReason());
        }


        tvTitleLogin.setVisibility(View.VISIBLE);
        this.waybillDetail = waybillDetail;
        // Read from the detail on every load, which overrides any value a previous addOrSubSuccess
        // set.
        isUsualCar = waybillDetail.getIsUsualCar();
        if (1 == isUsualCar) {
            tvTitleLogin.setText(getResources().getString(R.string.login_cardetail_sub));
            tvTitleLogin.setTextColor(getResources().getColor(R.color.color_999999));
        } else {
            tvTitleLogin.setText(getResources().getString(R.string.login_cardetail_add));
            tvTitleLogin.setTextColor(getResources().getColor(R.color.color_15D075));
        }


        tvWaybillNum.setText("运单编号 " + waybillDetail.getWaybillNo());
        // emptyIfBlank keeps a blank part out of the route: with fromCity "A", a blank
        // fromDistrict, targetCity "B" and targetDistrict "C", the text is "A → BC".
        tvChufadi.setText(emptyIfBlank(waybillDetail.getFromCity()) +
                emptyIfBlank(waybillDetail.getFromDistrict()) +
                " → " + emptyIfBlank(waybillDetail.getTargetCity()) +
                emptyIfBlank(waybillDetail.getTargetDistrict()));
        tvMudidi.setText(waybillDetail.getTargetCity() + waybillDetail.getTargetDistrict());
        tvGoodsType.setText(waybillDetail.getGoodsType());
        tvDockTime.setText(formatCargo(waybillDetail)); //货物信息
        tvCarType.setText(formatCarSpec(waybillDetail)); //车辆要求
        tvYunfei.setText(waybillDetail.getHandingType()); //装卸货
        tvBaozhengjin.setText(waybillDetail.getDriverDeposit() + "元");
        tvBeizhu.setText(waybillDetail.getCreateTime());
        //货主信息

        Glide.with(this).load(waybillDetail.getShipperImageUrl()).apply(new RequestOptions()
                .error(R.mipmap.user_face)
                .placeholder(R.mipmap.user_face)
        ).into(ivFace);
        tvName.setText(waybillDetail.getShipperName());
        tvPhone.setText(waybillDetail.getShipperTelephone());

        Glide.with(this).load(waybillDetail.getDriverImageUrl()).apply(new RequestOptions()
                .error(R.mipmap.user_face_driver)
                .placeholder(R.mipmap.user_face_driver)
        ).into(ivFaceDriver);

        tvNameDriver.setText(waybillDetail.getDriverName());
        tvPhoneDriver.setText(waybillDetail.getDriverTelephone());

        etChepai.setText(waybillDetail.getCarLicenseNumber());//车牌
        etYunfei.setText(waybillDetail.getGoodsFreight() + "元");//运费
        tvZhuanghuoTime.setText(TimeUtil.isMobile(waybillDetail.getLoadingTime(), "0"));//装货时间
        // The unloading time and both addresses sit inside this branch too, so a "200" detail
        // leaves all five views unwritten.
        if (!waybillDetail.getSubStatus().equals("200")) {
            // 状态200时不显示收货人信息
            etShouhuoName.setText(waybillDetail.getConsigneeName()); //到货人
            etShouhuoPhone.setText(waybillDetail.getConsigneeTelephone()); //收货人电话
            etZhuanghuoDizhi.setText(waybillDetail.getLoadingAddress()); //装货地点
            tvXiehuoTime.setText(TimeUtil.isMobile(waybillDetail.getUnloadingTime(), "0")); //卸货时间
            etXiehuoDizhi.setText(waybillDetail.getUnloadingAddress()); //卸货地点
        }
        tvPayType.setText(waybillDetail.getPayType());//支付方式
        etOther.setText(waybillDetail.getShipperRemark()); //备注
        tvTimeShipper.setText(waybillDetail.getShipperSignedTime());
        tvTimeDriver.setText(waybillDetail.getDriverSignedTime());//时间
        // Kept for arriveConfirm, which passes it to the evaluation screen.
        waybillNo = waybillDetail.getWaybillNo();

        //附件列表
        List<WaybillDetail.AttachmentListEntity> attachmentList = waybillDetail.getAttachmentList();
        // The local list shadows the field, so this.attachmentList is the adapter's list; when
        // DataUtil.isEmpty reports the new list empty, the adapter is left with no items.
        this.attachmentList.clear();
        if (!DataUtil.isEmpty(attachmentList)) {
            this.attachmentList.addAll(attachmentList);
        }
        attachmentAdapter.notifyDataSetChanged();

        tvBaozhengjinShipper.setText(waybillDetail.getShipperDeposit() + "元"); //货主支付保证金结果
        // Reset here so only the "600" and "700" branches below can show the paid freight row.
        llShifu.setVisibility(View.GONE);
        // Each case sets the status text, icon and ll_phone visibility, and for the actionable
        // statuses the button text and actionType; the checks after the switch can still override
        // these.
        switch (waybillDetail.getSubStatus()) {


            case "200":
                llZhuangtai.setVisibility(View.VISIBLE);
                // Cancel status "0" makes the waybill launchable: actionType "3" later opens
                // CreateOrderActivity2 with type "0".
                if (waybillDetail.getCancelStatus().equals("0")) {
                    llPhone.setVisibility(View.VISIBLE);
                    tvPay.setText("发起运单");
                    actionType = "3";//发起
                    tvZhuangtai.setText("等待发起运单");
                    ivZhuangtai.setBackground(getResources().getDrawable(R.mipmap.icon_dengdai));
                } else if (waybillDetail.getCancelStatus().equals("1")) {//线下交易
                    llPhone.setVisibility(View.GONE);
                    llZhuangtai.setVisibility(View.VISIBLE);
                    tvZhuangtai.setText("线下交易");
                    ivZhuangtai.setBackground(getResources().getDrawable(R.mipmap.icon_quxiao));
                    llXieyi.setVisibility(View.GONE);
                }
                break;

            case "300":
                if (waybillDetail.getCancelStatus().equals("1")) {//线下交易
                    llPhone.setVisibility(View.GONE);
                    llZhuangtai.setVisibility(View.VISIBLE);
                    tvZhuangtai.setText("线下交易");
                    ivZhuangtai.setBackground(getResources().getDrawable(R.mipmap.icon_quxiao));

                } else {
                    // actionType "0" sends an ll_phone click to CreateOrderActivity2 with type "1"
                    // for editing.
                    actionType = "0";//修改
                    llPhone.setVisibility(View.VISIBLE);
                    tvPay.setText("修改电子运单");
                    llZhuangtai.setVisibility(View.VISIBLE);
                    tvZhuangtai.setText("等待车主确认");
                    ivZhuangtai.setBackground(getResources().getDrawable(R.mipmap.icon_dengdai));
                }
                break;

            case "400":
                llPhone.setVisibility(View.GONE);
                llZhuangtai.setVisibility(View.VISIBLE);
                tvZhuangtai.setText("已确认运单");
                ivZhuangtai.setBackground(getResources().getDrawable(R.mipmap.icon_zaituyunshu));
                break;

            case "401"://货物已装车

                //确认装车
                actionType = "2";
                // With actionType "2", the click calls presenter.refresh directly, without a
                // confirmation dialog.
                llPhone.setVisibility(View.VISIBLE);
                tvPay.setText("确认装车正常");
                llZhuangtai.setVisibility(View.VISIBLE);
                tvZhuangtai.setText("货物已装车");
                ivZhuangtai.setBackground(getResources().getDrawable(R.mipmap.icon_zaituyunshu));

                break;

            case "402"://已装车确认
                llPhone.setVisibility(View.GONE);
                llZhuangtai.setVisibility(View.VISIBLE);
                tvZhuangtai.setText("装车已确认");
                ivZhuangtai.setBackground(getResources().getDrawable(R.mipmap.icon_zaituyunshu));
                break;

            case "500"://货物到达

                //确认到达
                actionType = "1";
                // With actionType "1", the click first asks for confirmation, then calls
                // presenter.arriveConfirm.
                llPhone.setVisibility(View.VISIBLE);
                tvPay.setText("确认到达");
                llZhuangtai.setVisibility(View.VISIBLE);
                tvZhuangtai.setText("货物已到达");
                ivZhuangtai.setBackground(getResources().getDrawable(R.mipmap.icon_zaituyunshu));

                break;

            case "600":

                //有实付运费时显示
                if (!StringUtils.isBlank(waybillDetail.getActualFreight())) {
                    // For an actualFreight of "1200" this reads "1200元"; the row can still be
                    // hidden below if waybillInfoType is not "1".
                    llShifu.setVisibility(View.VISIBLE);
                    tvYifuyunfei.setText(waybillDetail.getActualFreight() + "元");
                }
                llPhone.setVisibility(View.GONE);
                llZhuangtai.setVisibility(View.VISIBLE);
                tvZhuangtai.setText("等待车主确认费用");
                ivZhuangtai.setBackground(getResources().getDrawable(R.mipmap.icon_dengdai));

                break;

            case "700":

                //已完结
                if (!StringUtils.isBlank(waybillDetail.getActualFreight())) {
                    llShifu.setVisibility(View.VISIBLE);
                    tvYifuyunfei.setText(waybillDetail.getActualFreight() + "元");
                }
                llPhone.setVisibility(View.GONE);
                llZhuangtai.setVisibility(View.VISIBLE);
                tvZhuangtai.setText("已完结");
                ivZhuangtai.setBackground(getResources().getDrawable(R.mipmap.icon_wancheng));

                break;
            default:
                // Any other sub-status hides both the action row and the status bar; actionType
                // keeps whatever it had.
                llPhone.setVisibility(View.GONE);
                llZhuangtai.setVisibility(View.GONE);
                break;
        }

        // Runs after the switch so a blank waybillInfoType or any value other than "1" hides paid
        // freight and pay time even if earlier code showed them. Example: sub-status "600",
        // actualFreight "1200" and waybillInfoType "2" end with ll_shifu hidden.
        if (StringUtils.isBlank(waybillDetail.getWaybillInfoType()) || !waybillDetail.getWaybillInfoType().equals("1")) {
            llShifu.setVisibility(View.GONE);
            llPayTime.setVisibility(View.GONE);
        }
        // Main status "4" sets the status text and icon to finished whatever the sub-status, but
        // leaves ll_phone as the switch set it.
        if (!StringUtils.isBlank(waybillDetail.getMainStatus()) && waybillDetail.getMainStatus().equals("4")) {
            llZhuangtai.setVisibility(View.VISIBLE);
            tvZhuangtai.setText("已完结");
            ivZhuangtai.setBackground(getResources().getDrawable(R.mipmap.icon_wancheng));
        }
        // Checked last so offline trade wins over every earlier status choice, including main
        // status "4"; it also hides the action row and the transport agreement row.
        if (waybillDetail.getCancelStatus().equals("1")) {//线下交易
            llPhone.setVisibility(View.GONE);
            llZhuangtai.setVisibility(View.VISIBLE);
            tvZhuangtai.setText("线下交易");
            ivZhuangtai.setBackground(getResources().getDrawable(R.mipmap.icon_quxiao));
            llXieyi.setVisibility(View.GONE);
        }
    }

    /**
     * Returns "" for any value StringUtils.isBlank rejects, otherwise the value unchanged.
     */
    private String emptyIfBlank(String value) {
        return StringUtils.isBlank(value) ? "" : value;
    }

    /**
     * Joins weight and volume with one space only when both are present: weight "10" and volume
     * "20" give "10 20", a blank weight with volume "20" gives "20", and both blank give "".
     */
    private String formatCargo(WaybillDetail item) {
        StringBuffer text = new StringBuffer();
        if (!StringUtils.isBlank(item.getGoodsWeight()))
            text.append(item.getGoodsWeight());

        if (!StringUtils.isBlank(item.getGoodsVolume())) {
            if (!StringUtils.isBlank(text.toString()))
                text.append(" ");

            text.append(item.getGoodsVolume());
        }
        return text.toString();
    }

    /**
     * Same joining rule as formatCargo, applied to car length then car model.
     */
    private String formatCarSpec(WaybillDetail item) {
        StringBuffer text = new StringBuffer();
        if (!StringUtils.isBlank(item.getCarLength()))
            text.append(item.getCarLength());

        if (!StringUtils.isBlank(item.getCarModel())) {
            if (!StringUtils.isBlank(text.toString()))
                text.append(" ");

            text.append(item.getCarModel());
        }
        return text.toString();
    }

    @Override
    public void delete() {
        // Closes this screen without reloading anything.
        finish();
    }

    @Override
    public void arriveConfirm() {
        // Passes waybillNo under the "type" key, since openPageWithIdType writes its third
        // argument there; finishing right away means this activity does not receive the result for
        // request 106.
        openPageWithIdType(EvaluateActivity.class, orderId, waybillNo);
        finish();
    }

    @Override
    public void addOrSubSuccess(int type) {
        // Type 1 sets isUsualCar to 0 and shows the add label; any other type sets 1 and shows the
        // sub label, the same mapping initData uses.
        if (1 == type) {
            isUsualCar = 0;
            tvTitleLogin.setText(getResources().getString(R.string.login_cardetail_add));
            tvTitleLogin.setTextColor(getResources().getColor(R.color.color_15D075));
        } else {
            isUsualCar = 1;
            tvTitleLogin.setText(getResources().getString(R.string.login_cardetail_sub));
            tvTitleLogin.setTextColor(getResources().getColor(R.color.color_999999));
        }
    }


    /**
     * tv_title_login, the route and the copy branches check waybillDetail for null. The truck
     * location and entrust branches assume initData has already run.
     */
    @OnClick({R.id.iv_title_back2, R.id.ll_phone, R.id.tv_title_login, R.id.oil_car, R.id.tv_licheng, R.id.tv_chakan, R.id.ll_entruct_check, R.id.tv_copy, R.id.ll_xieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.ll_phone:
                // The action comes from the last initData call; an empty actionType, as before any
                // detail has loaded, falls to default and does nothing.
                switch (actionType) {
                    case "0":
                        openOrderPage(CreateOrderActivity2.class, orderId, "1");//订单修改
                        break;
                    case "1":
                        //确认到达
                        new TipDialogBack(this, "提示", "您是否确认货物已经送达", new TipDialogBack.OpteritonListener() {
                            @Override
                            public void makeSure() {
                                // Runs only after the user confirms in the dialog, using the same
                                // id wrapper as the detail request.
                                presenter.arriveConfirm(new OnlyIdBean(orderId));
                            }
                        }).show();
                        break;
                    case "2":
                        //确认装车
                        presenter.refresh(new OnlyIdBean(orderId));
                        break;

                    case "3"://发起运单
                        openOrderPage(CreateOrderActivity2.class, orderId, "0");//订单生成
                        break;

                    default:
                        break;
                }
                break;

            case R.id.tv_title_login:
                if (waybillDetail == null) {
                    return;
                }
                // Sends the current flag; the flag and label change in addOrSubSuccess, not here.
                presenter.addOrSubAcquainteCar(waybillDetail.getDriverUserId(), isUsualCar);
                break;
            case R.id.oil_car://绑卡
                openPage(OilCardSMActivity.class);
                break;
            case R.id.tv_licheng://路径规划
                if (waybillDetail == null) {
                    return;
                }
                Intent intent = new Intent(this, MapRouteActivity.class);
                // Origin and destination are plain city plus district strings, not coordinates.
                intent.putExtra("chufa", waybillDetail.getFromCity() + waybillDetail.getFromDistrict());
                intent.putExtra("mudi", waybillDetail.getTargetCity() + waybillDetail.getTargetDistrict());
                startActivity(intent);
                break;

            case R.id.tv_chakan://运力查看
                Intent intent1 = new Intent(this, TruckLocationActivity.class);
                intent1.putExtra("CarLicenseNumber", waybillDetail.getCarLicenseNumber());
                intent1.putExtra("id", waybillDetail.getId());
                startActivity(intent1);
                break;
            case R.id.ll_entruct_check://委托单查看
                Intent intent2 = new Intent(this, ShippingOrderActivity.class);
                // Passes the waybill number, not orderId, under the "id" key.
                intent2.putExtra("id", waybillDetail.getWaybillNo());
                startActivity(intent2);
                break;
            case R.id.tv_copy://复制
                if (waybillDetail == null) {
                    return;
                }
                ClipboardManager clipboard = (ClipboardManager)
                        getSystemService(Context.CLIPBOARD_SERVICE);

                // Only the waybill number is copied, as plain text.
                ClipData clip = ClipData.newPlainText("Label", waybillDetail.getWaybillNo());

                clipboard.setPrimaryClip(clip);
                ToastUtil.showShortToastCenter("复制成功");
                break;
            case R.id.ll_xieyi://运输协议
                Intent intent3 = new Intent(this, WebActivity.class);
                // The url extra holds the fixed value "TransportAgreement" rather than a full
                // address.
                intent3.putExtra("url", "TransportAgreement");
                startActivity(intent3);
                break;
        }
    }
}
