/*
 * Collects a shipping waybill form from the user and submits it through DeliveryPresenter, either
 * to publish it or only to save it. On its first resume the fragment asks the presenter for the
 * transport status and then for either new-waybill defaults or the details of the waybill being
 * edited. The presenter answers through the IView callbacks, which fill the views and the fields
 * that mirror them. Pickers, dialogs and child activities then update that state. submitWaybill
 * reads the fields back into a WaybillInfoAddBean. The delegated ("entrust") mode ties several
 * pieces together: it needs a signing company first, then possibly a factory from that company,
 * then a transport enterprise from a list reloaded for each company.
 */
package cn.tellerex.shipper.main.distribution.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.WebActivity;
import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.ConfigDataBean;
import cn.tellerex.shipper.bean.DefaoltCoonfig;
import cn.tellerex.shipper.bean.FactoryBean;
import cn.tellerex.shipper.bean.FindCarListBean;
import cn.tellerex.shipper.bean.GoodsDetailCBean;
import cn.tellerex.shipper.bean.GoodsDetailWBean;
import cn.tellerex.shipper.bean.RouteBean;
import cn.tellerex.shipper.bean.RouteNeedAdapterBean;
import cn.tellerex.shipper.bean.SigningCompanyBean;
import cn.tellerex.shipper.bean.TransportDataBean;
import cn.tellerex.shipper.framework.mvp.MVPFragment;
import cn.tellerex.shipper.main.distribution.activity.AddSuccessActivity;
import cn.tellerex.shipper.main.distribution.activity.AssignCarActivity;
import cn.tellerex.shipper.main.distribution.activity.GoodsTypeActivity;
import cn.tellerex.shipper.main.distribution.contract.DeliveryContract;
import cn.tellerex.shipper.main.distribution.presenter.DeliveryPresenter;
import cn.tellerex.shipper.my.route.activity.RouteNeedActivity;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.postBean.WaybillInfoAddBean;
import cn.tellerex.shipper.postBean.WaybillParamAddBean;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.DateUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.TimeDialogUtil;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.view.DepositTypeDialog;
import cn.tellerex.shipper.view.DockTypeDialog;
import cn.tellerex.shipper.view.GoodsTypeDialog;
import cn.tellerex.shipper.view.PayTypeDialog;
import cn.tellerex.shipper.view.RouteDialog2;
import cn.tellerex.shipper.view.SingleOptionPicker;
import cn.tellerex.shipper.waybill.activity.MapRouteActivity;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.TimePickerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as the view in the MVP pair: the ButterKnife-bound widgets below are the screen, and the
 * private fields after them hold the values that are actually submitted, so each view update is
 * paired with a field update.
 */
public class DeliveryFragment extends MVPFragment<DeliveryContract.IView, DeliveryPresenter> implements DeliveryContract.IView {
    @BindView(R.id.tv_chufadi)
    TextView tvChufadi;
    @BindView(R.id.tv_mudidi)
    TextView tvMudidi;
    @BindView(R.id.et_goods_type)
    TextView etGoodsType;
    @BindView(R.id.et_car_need)
    TextView etCarNeed;
    @BindView(R.id.tv_zhongliang)
    TextView tvZhongliang;
    @BindView(R.id.tv_tiji)
    TextView tvTiji;
    @BindView(R.id.tv_baozhengjin)
    TextView tvBaozhengjin;
    @BindView(R.id.et_dock_type)
    TextView etDockType;
    @BindView(R.id.et_pay_type)
    TextView etPayType;
    @BindView(R.id.tv_yunfei)
    EditText tvYunfei;
    @BindView(R.id.et_loading_time)
    TextView etLoadingTime;
    @BindView(R.id.tv_right6)
    ImageView tvRight6;
    @BindView(R.id.tv_tip_zhipai)
    TextView tvTipZhipai;
    @BindView(R.id.rb_zhipai_ok)
    RadioButton rbZhipaiOk;
    @BindView(R.id.rb_zhipai_no)
    RadioButton rbZhipaiNo;
    @BindView(R.id.rg_zhipai)
    RadioGroup rgZhipai;
    @BindView(R.id.v_zhipai)
    View vZhipai;
    @BindView(R.id.tv_zhipai_list)
    TextView tvZhipaiList;
    @BindView(R.id.ll_zhipai_list)
    LinearLayout llZhipaiList;
    @BindView(R.id.tv_choose_tip)
    TextView tvChooseTip;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    @BindView(R.id.et_oil_car)
    TextView etOilCar;
    @BindView(R.id.rb_nomal)
    RadioButton rbNomal;
    @BindView(R.id.rb_entrust)
    RadioButton rbEntrust;
    @BindView(R.id.rp_deliver_model)
    RadioGroup rpDeliverModel;
    @BindView(R.id.line_deliver_model)
    View lineDeliverModel;
    @BindView(R.id.ll_deliver_model)
    LinearLayout llDeliverModel;
    @BindView(R.id.et_owned_company)
    TextView etOwnedCompany;
    @BindView(R.id.et_source_vendors)
    TextView etSourceVendors;
    @BindView(R.id.rl_owned_company)
    RelativeLayout rlOwnedCompany;
    @BindView(R.id.rl_source_vendors)
    RelativeLayout rlSourceVendors;
    @BindView(R.id.rb_rg_transport_yes)
    RadioButton rbRgTransportYes;
    @BindView(R.id.rb_rg_transport_no)
    RadioButton rbRgTransportNo;
    @BindView(R.id.rg_transport)
    RadioGroup rgTransport;
    @BindView(R.id.et_transport_choose)
    TextView etTransportChoose;
    @BindView(R.id.rl_transport_choose)
    RelativeLayout rlTransportChoose;
    @BindView(R.id.line_transport)
    View lineTransport;
    @BindView(R.id.ll_transport)
    LinearLayout llTransport;
    @BindView(R.id.sv_fahuo)
    ScrollView svFahuo;

    private String carModel;
    private String payType;
    private PayTypeDialog payTypeDialog;
    private Dialog loadingDialog;
    private String carLength;
    private String goodsType;
    /**
     * Holds either a single value or a "min~max" string; submitWaybill splits it on "~" to fill
     * the min and max properties.
     */
    private String goodsWeight;//重量
    private String goodsVolume;//体积
    private RouteBean fromRoute;
    private RouteBean toRoute;
    /**
     * 装货时间
     */
    private String loadingTime;
    /**
     * 保证金
     */
    private String driverDeposit;
    private String handingType;
    /**
     * Stays null until initData(DefaoltCoonfig) receives a non-null config; the assign-car click
     * checks it before reading the maximum driver count.
     */
    private DefaoltCoonfig config;
    private List<String> options = new ArrayList<>();
    /**
     * Replaced in initView by the "id" intent extra; a blank id means a new waybill, anything else
     * means editing.
     */
    private String waybillId = "";
    private String waybillType = "";
    /**
     * Makes onResume run the presenter loading sequence only once, not on every return from a
     * child activity.
     */
    private boolean firstLoad = true;
    /**
     * Mirrors the assignment radio group and decides in submitWaybill whether the assigned driver
     * ids are required and sent.
     */
    private boolean isZhipai = false;
    /**
     * Cleared after the car assignment activity returns, so reselecting "assign" no longer shows
     * the choose-tip.
     */
    private boolean showChooseTip = true;
    /**
     * Used to post the scroll-to-bottom so it runs after the current callback, once the newly
     * visible assignment rows can be laid out.
     */
    Handler handler = new Handler();
    /**
     * Drivers chosen for assignment; replaced by initData2 or by the assignment activity result,
     * and turned into user ids by buildDriverUserIds.
     */
    private ArrayList<FindCarListBean.CarEntity> assignedCars = new ArrayList<>();
    private boolean flag = false;

    /**
     * Id of the chosen factory as a string; cleared to an empty string whenever a different
     * signing company is picked.
     */
    private  String factoryId;

    @Override
    protected void initView() {
        //编辑时传入的运单id和类型
        waybillId = getActivity().getIntent().getStringExtra("id");
        waybillType = getActivity().getIntent().getStringExtra("type");
        //初始化默认保证金和装货时间
        driverDeposit = "50";
        // These are placeholder defaults; initData overwrites the deposit and loading time when
        // the presenter delivers a non-null config.
        tvBaozhengjin.setText(driverDeposit);
        String now = DateUtil.dateToString(new Date(), "yyyy-MM-dd");
        etLoadingTime.setText(now);
        loadingTime = now;

        // The tip starts with a fixed hour count; initData rebuilds the same text with the
        // configured automatic off time.
        tvTipZhipai.setText(Html.fromHtml("您的发货需求将展示在货源大厅，但无法被指定人以外的人查看。并且如在<font color=\"#15D075\">12小时</font>内指派车主未接单，货源将自动下架"));
        rgZhipai.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_zhipai_no:
                        vZhipai.setVisibility(View.GONE);
                        tvZhipaiList.setVisibility(View.GONE);
                        llZhipaiList.setVisibility(View.GONE);
                        tvTipZhipai.setVisibility(View.GONE);
                        isZhipai = false;
                        tvChooseTip.setVisibility(View.GONE);
                        break;
                    case R.id.rb_zhipai_ok:
                        // Fetches drivers only when none are selected yet, so switching back to
                        // "assign" keeps an existing selection.
                        if (assignedCars == null || assignedCars.size() == 0)
                            presenter.getDriverLastTime();
                        if (showChooseTip) {
                            tvChooseTip.setVisibility(View.VISIBLE);
                        }
                        vZhipai.setVisibility(View.VISIBLE);
                        tvZhipaiList.setVisibility(View.VISIBLE);
                        llZhipaiList.setVisibility(View.VISIBLE);
                        tvTipZhipai.setVisibility(View.VISIBLE);
                        isZhipai = true;
                        // Posting defers fullScroll until after this listener returns, so the
                        // scroll target includes the rows just made visible.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                svFahuo.fullScroll(ScrollView.FOCUS_DOWN);
                            }
                        });
                        break;
                }
            }
        });
        //委派单
        rpDeliverModel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_nomal:
                        rlOwnedCompany.setVisibility(View.GONE);
                        rlSourceVendors.setVisibility(View.GONE);
                        // Normal mode hides every company, factory and transport row, so none of
                        // that state is validated on release.
                        waybillInfoType = 0;
                        rlTransportChoose.setVisibility(View.GONE);//运输业户
                        llTransport.setVisibility(View.GONE);
                        lineTransport.setVisibility(View.GONE);
                        break;
                    case R.id.rb_entrust:
                        waybillInfoType = 2;
                        rlOwnedCompany.setVisibility(View.VISIBLE);
                        // The factory row appears only for a company of type 1, matching the
                        // factory check in submitWaybill.
                        rlSourceVendors.setVisibility(selectedCompany != null && 1 == selectedCompany.getCompanyType() ? View.VISIBLE : View.GONE);
                        // The transport picker needs both the feature flag from
                        // refreshTransportStatus and the "yes" option; the yes/no row itself needs
                        // only the flag.
                        rlTransportChoose.setVisibility(transportEnabled && rbRgTransportYes.isChecked() ? View.VISIBLE : View.GONE);//运输业户
                        llTransport.setVisibility(transportEnabled? View.VISIBLE:View.GONE);//运输业户
                        lineTransport.setVisibility(transportEnabled? View.VISIBLE:View.GONE);
                        break;
                }
            }
        });
        rgTransport.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_rg_transport_no:
                        rlTransportChoose.setVisibility(View.GONE);//运输业户
                        break;
                    case R.id.rb_rg_transport_yes:
                        // Even with "yes" checked, the picker stays hidden while transportEnabled
                        // is false.
                        rlTransportChoose.setVisibility(transportEnabled ?View.VISIBLE:View.GONE);//运输业户
                        break;
                }
            }
        });
    }

    //发货模式：0 普通，2 委派
    private int waybillInfoType = 0;

    @Override
    protected DeliveryPresenter createPresenter() {
        return new DeliveryPresenter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_delivery;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checking transport status first lets refreshTransportStatus set transportEnabled before
        // the user can switch to entrust mode.
        if (firstLoad) {//第一次
            firstLoad = false;
            presenter.checkTransportStatus();

            if (StringUtils.isBlank(waybillId)) {//新增
                presenter.initData2();
            } else {//修改
                // An edit whose type extra is "1" loads through waybillOneStep; any other edit
                // loads through waybillInfoShipperDetails. Both paths are expected to fill the
                // form through initShipperDetail or initData.
                if (!StringUtils.isBlank(waybillType) && waybillType.equals("1")) {
                    presenter.waybillOneStep(new OnlyIdBean(waybillId));
                } else {
                    presenter.waybillInfoShipperDetails(new OnlyIdBean(waybillId));
                }
            }
        }
    }

    @Override
    public void initData(DefaoltCoonfig config) {
        // A null config leaves the defaults from initView in place.
        if (config != null) {//新增默认数据
            this.config = config;
            driverDeposit = config.getDriverDeposit();
            tvBaozhengjin.setText(driverDeposit);
            etLoadingTime.setText(config.getLoadingTime());
            loadingTime = config.getLoadingTime();
            String text = "您的发货需求将展示在货源大厅，但无法被指定人以外的人查看。并且如在<font color=\"#15D075\">" + config.getAutomaticOffTime() + "小时</font>内指派车主未接单，货源将自动下架";
            tvTipZhipai.setText(Html.fromHtml(text));
            // The RouteBean keeps the raw values, while the displayed text substitutes empty
            // strings. For example, city "X" and a null district give a route with a null district
            // but display "X".
            fromRoute = new RouteBean(config.getFromProvince(), config.getFromCity(), config.getFromDistrict());
            String fromCity = config.getFromCity();
            fromCity = TextUtils.isEmpty(fromCity) ? "" : fromCity;
            String fromDistrict = config.getFromDistrict();
            fromDistrict = TextUtils.isEmpty(fromDistrict) ? "" : fromDistrict;
            toRoute = new RouteBean(config.getTargetProvince(), config.getTargetCity(), config.getTargetDistrict());
            String toCity = config.getTargetCity();
            toCity = TextUtils.isEmpty(toCity) ? "" : toCity;
            String toDistrict = config.getTargetDistrict();
            toDistrict = TextUtils.isEmpty(toDistrict) ? "" : toDistrict;
            tvMudidi.setText(toCity + toDistrict);
            tvChufadi.setText(fromCity + fromDistrict);
        }
    }

    @Override
    public void initData2(ArrayList<FindCarListBean.CarEntity> list) {
        // A non-empty list becomes the current assignment and shows the count, for example
        // "已选择3位车主" for three cars; an empty or null list only hides the tip.
        if (list != null && list.size() > 0) {//新增默认数据
            assignedCars = list;
            String text1 = "已选择" + (list.size()) + "位车主";
            tvZhipaiList.setText(text1);
            tvChooseTip.setVisibility(View.VISIBLE);
        } else {
            tvChooseTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData(GoodsDetailWBean s) {

    }

    @Override
    public void initShipperDetail(GoodsDetailCBean s) {
        tvChufadi.setText(s.getFromPlace());
        fromRoute = new RouteBean(s.getFromProvince(), s.getFromCity(), s.getFromDistrict());
        tvMudidi.setText(s.getTargetPlace());
        toRoute = new RouteBean(s.getTargetProvince(), s.getTargetCity(), s.getTargetDistrict());
        etGoodsType.setText(s.getGoodsType());
        goodsType = s.getGoodsType();
        // Displays length and model separated by a space; a later pick from the vehicle activity
        // reformats the text in onActivityResult.
        etCarNeed.setText(s.getCarLength() + " " + s.getCarModel());
        carLength = s.getCarLength();
        carModel = s.getCarModel();
        tvZhongliang.setText(StringUtils.getTiji(s.getGoodsWeightMin(), s.getGoodsWeightMax()));
        // The same getTiji string is stored so submitWaybill can split it on "~" back into min and
        // max.
        goodsWeight = StringUtils.getTiji(s.getGoodsWeightMin(), s.getGoodsWeightMax());
        tvTiji.setText(StringUtils.getTiji(s.getGoodsVolumeMin(), s.getGoodsVolumeMax()));
        goodsVolume = StringUtils.getTiji(s.getGoodsVolumeMin(), s.getGoodsVolumeMax());
        tvBaozhengjin.setText(s.getDriverDeposit());
        driverDeposit = s.getDriverDeposit();
        etDockType.setText(StringUtils.toStr(s.getHandingType()));
        handingType = StringUtils.toStr(s.getHandingType());
        etPayType.setText(StringUtils.toStr(s.getPayType()));
        payType = StringUtils.toStr(s.getPayType());
        tvYunfei.setText(StringUtils.toStr(s.getGoodsFreight()));
        etBeizhu.setText(StringUtils.toStr(s.getShipperRemark()));
        GoodsDetailCBean.DataBean waybillTransportEnterprise = s.getWaybillTransportEnterprise();
        // Company, factory and transport state is restored only for delegated waybills; other
        // waybills keep normal mode.
        if ( s.getWaybillInfoType()==2) {//委派
            rbEntrust.setChecked(true);
            waybillInfoType = s.getWaybillInfoType();
            etOwnedCompany.setText(s.getCompanyName());
            //初始化运输业户
            presenter.loadTransportList(s.getCompanyId());
            //该运输订单绑定的所有所属信息
            selectedCompany = new SigningCompanyBean();
            selectedCompany.setCompanyId(s.getCompanyId());
            selectedCompany.setCompanyName(s.getCompanyName());
            // The company type is inferred from the detail: an empty factory list gives type 2 (no
            // factory row), and any factories give type 1.
            selectedCompany.setCompanyType(DataUtil.isEmpty(s.getFactoryList()) ? 2 : 1);

            if (selectedCompany.getCompanyType() == 2) {
                rlSourceVendors.setVisibility(View.GONE);
            } else {
                rlSourceVendors.setVisibility(View.VISIBLE);
                factoryId = s.getFactoryId();
                etSourceVendors.setText(s.getFactoryName());
                selectedCompany.setFactoryList(s.getFactoryList());
            }

            // Checks "yes" when the waybill flag is "1". If that flag is "1" but no enterprise
            // object came back, the else branch checks "no" instead and no transport is selected.
            rbRgTransportYes.setChecked("1".equals(s.getIsTransportEnterprise()));
            if ("1".equals(s.getIsTransportEnterprise()) && waybillTransportEnterprise!=null) {
                selectedTransport = new TransportDataBean();
                selectedTransport.setId(waybillTransportEnterprise.getTransportEnterpriseId());
                selectedTransport.setName(waybillTransportEnterprise.getName());
                selectedTransport.setSocialCreditCode(waybillTransportEnterprise.getSocialCreditCode());
                // The label uses the same "name(code)" format that refreshTransportData builds for
                // the picker.
                etTransportChoose.setText(waybillTransportEnterprise.getName() + "(" + waybillTransportEnterprise.getSocialCreditCode() + ")");
            } else {
                rbRgTransportNo.setChecked(true);
            }
        }

    }

    @OnClick({R.id.bt_up, R.id.rl_transport_choose, R.id.bt_changfahuoyuan, R.id.rl_owned_company, R.id.rl_source_vendors, R.id.ll_chufadi, R.id.ll_mudidi, R.id.rl_car_need, R.id.rl_goods_type, R.id.tv_zhongliang, R.id.tv_tiji, R.id.tv_baozhengjin, R.id.ll_bail_rule, R.id.rl_dock_type, R.id.rl_pay_type, R.id.tv_licheng, R.id.rl_loading_time, R.id.tv_to_zhipai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_to_zhipai://去指派
                Intent intent = new Intent(mContext, AssignCarActivity.class);
                Bundle bundle = new Bundle();
                // The ternary mixes a String and an Integer, so the cast makes the whole
                // expression Serializable and selects putExtra(String, Serializable). The extra is
                // an empty string when no config has arrived.
                intent.putExtra("maxcount", config == null ? "" : (Serializable) Integer.valueOf(config.getAssignedMaxCount()));
                bundle.putSerializable("data", assignedCars);
                intent.putExtras(bundle);
                // onActivityResult accepts this assignment only when both the request and the
                // result code are 121.
                startActivityForResult(intent, 121);
                break;
            case R.id.rl_pay_type://付款方式
                // Shows the loading dialog before the pay-type request; initPayType then opens the
                // pay type dialog.
                showLoadingDialog();
                presenter.getPayType();
                break;
            case R.id.rl_dock_type://装卸类型
                // The parameter type string is echoed back to initConfigData, whose switch must
                // use the same key.
                presenter.getConfigData("WaybillPackageType");
                break;
            case R.id.rl_loading_time://装货时间
                TimeDialogUtil.getTime3(mContext, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = DateUtil.dateToString(date, "yyyy-MM-dd");
                        etLoadingTime.setText(time);
                        loadingTime = time;
                    }
                }, Integer.valueOf((String) SPUtil.get(BaseApplication.getAppContext(), "WaybillLoadingTimeLimitDays", "7")));
                break;
            case R.id.tv_baozhengjin://保证金
                presenter.getConfigData("WaybillDeposit");
                break;
            case R.id.ll_bail_rule://保证金规则
                Intent intent2 = new Intent(mContext, WebActivity.class);
                // Passes the literal key "DepositRule" under the "url" extra; WebActivity decides
                // what to load from it.
                intent2.putExtra("url", "DepositRule");
                startActivity(intent2);
                break;
            case R.id.tv_zhongliang://重量
                new GoodsTypeDialog(mContext, new GoodsTypeDialog.addressPick() {
                    @Override
                    public void onSureClick(String value) {
                        tvZhongliang.setText(value);
                        goodsWeight = value;
                    }
                }, 0).show();
                break;
            case R.id.tv_tiji://体积
                new GoodsTypeDialog(mContext, new GoodsTypeDialog.addressPick() {
                    @Override
                    public void onSureClick(String value) {
                        tvTiji.setText(value);
                        goodsVolume = value;
                    }
                }, 1).show();
                break;
            case R.id.rl_car_need://车辆需求
                Intent intent1 = new Intent(mContext, RouteNeedActivity.class);
                intent1.putExtra("routeC", carLength);
                intent1.putExtra("routeX", carModel);
                // The result is handled by the resultCode 109 branch in onActivityResult, which
                // ignores the request code.
                startActivityForResult(intent1, 1);
                break;
            case R.id.tv_licheng://路线规划

                // The map screen needs both endpoints, so it is blocked until origin and
                // destination are picked.
                if (fromRoute == null || toRoute == null) {
                    ToastUtil.showShortToastCenter("请选择出发地和目的地");
                    break;
                }
                Intent intent4 = new Intent(mContext, MapRouteActivity.class);
                intent4.putExtra("chufa", fromRoute.getCity() + fromRoute.getDistrict());
                intent4.putExtra("mudi", toRoute.getCity() + toRoute.getDistrict());
                startActivity(intent4);
                break;
            case R.id.rl_goods_type://货物类型
                Intent intent3 = new Intent(mContext, GoodsTypeActivity.class);
                intent3.putExtra("goodsType", goodsType);
                // The chosen type comes back under result code 12 as the "goodstype" extra.
                startActivityForResult(intent3, 11);
                break;
            case R.id.ll_chufadi://出发地
                // The dialog is seeded with the current route so it can show the existing
                // selection; a null result clears both the route and its label.
                new RouteDialog2(mContext, fromRoute, new RouteDialog2.addressPick() {
                    @Override
                    public void onSureClick(RouteBean routeBean) {
                        fromRoute = routeBean;
                        if (routeBean == null) {
                            tvChufadi.setText("");
                        } else {
                            // A route without a city shows only the province; otherwise it shows
                            // city plus district. For example, province "P" with a blank city
                            // displays "P".
                            String text = StringUtils.isBlank(routeBean.getCity()) ? routeBean.getProvince() : routeBean.getCity() + routeBean.getDistrict();
                            tvChufadi.setText(text);
                        }
                    }
                }, false).show();
                break;
            case R.id.ll_mudidi://目的地
                new RouteDialog2(mContext, toRoute, new RouteDialog2.addressPick() {
                    @Override
                    public void onSureClick(RouteBean routeBean) {
                        toRoute = routeBean;
                        if (routeBean == null) {
                            tvMudidi.setText("");
                        } else {
                            String text = StringUtils.isBlank(routeBean.getCity()) ? routeBean.getProvince() : routeBean.getCity() + routeBean.getDistrict();
                            tvMudidi.setText(text);
                        }
                    }

                }, false).show();
                break;
            case R.id.bt_up://发布
                // Publishing runs the full validation; saving (the next case) only needs origin
                // and destination.
                submitWaybill(true);

                break;
            case R.id.bt_changfahuoyuan://保存
                submitWaybill(false);
                break;
            case R.id.rl_owned_company://所属企业
                // Uses the list from refreshSigningCompany; while it is empty the click does
                // nothing.
                chooseSigningCompany(signingCompanies);
                break;
            case R.id.rl_source_vendors://所属厂商
                chooseFactory();

                break;
            case R.id.rl_transport_choose://运输业户
                chooseTransport();

                break;
        }
    }

    //签约企业
    private SigningCompanyBean selectedCompany;
    //运输业户
    private TransportDataBean selectedTransport;

    /**
     * Requires a company first, because the transport list is loaded per company. The picker
     * position indexes transportList directly, which works because refreshTransportData builds
     * transportNames in the same order.
     */
    private void chooseTransport() {
        if(selectedCompany==null|| TextUtils.isEmpty(selectedCompany.getCompanyId())){
            ToastUtil.showShortToastCenter("请选择所属企业");
            return;
        }
        if(DataUtil.isEmpty(transportNames)){
            ToastUtil.showShortToastCenter("暂无运输业户");
            return;
        }
        SingleOptionPicker.showPick((Activity) mContext, transportNames, new SingleOptionPicker.OperationListener() {
            @Override
            public void operater(int position, String s) {
                selectedTransport = transportList.get(position);
                etTransportChoose.setText(s);
            }

            @Override
            public void onWheeled(int currentIndex, String item) {

            }
        });
    }

    /**
     * Rebuilds the names from the selected company's factory list on each open, so index i maps
     * back to that same list.
     */
    private void chooseFactory() {
        if (selectedCompany == null || DataUtil.isEmpty(selectedCompany.getFactoryList())) {
            ToastUtil.showShortToastCenter("该企业未绑定厂商");
            return;
        }
        factoryNames.clear();
        for (FactoryBean factoryBean : selectedCompany.getFactoryList()) {
            factoryNames.add(factoryBean.getName());
        }
        SingleOptionPicker.showPick((Activity) mContext, factoryNames, new SingleOptionPicker.OperationListener() {
            @Override
            public void operater(int i, String s) {
                // Appending "" turns the id into the string form kept in factoryId.
                factoryId = selectedCompany.getFactoryList().get(i).getId() + "";
                etSourceVendors.setText(s);
            }

            @Override
            public void onWheeled(int currentIndex, String item) {

            }

        });
    }

    private List<String> companyNames = new ArrayList<>();

    /**
     * Picking a company invalidates everything that depends on the old one: the factory text and
     * id, the transport list and names, and the selected transport. It then requests the new
     * company's transport list.
     */
    private void chooseSigningCompany(List<SigningCompanyBean> signingCompanies) {
        if (DataUtil.isEmpty(signingCompanies)) {
            return;
        }
        companyNames.clear();
        for (SigningCompanyBean bean : signingCompanies) {
            companyNames.add(bean.getCompanyName());
        }
        SingleOptionPicker.showPick((Activity) mContext, companyNames, new SingleOptionPicker.OperationListener() {
            @Override
            public void operater(int i, String s) {
                selectedCompany = signingCompanies.get(i);
                etOwnedCompany.setText(s);

                etSourceVendors.setText("");
                factoryId = "";
                if (1 == selectedCompany.getCompanyType()) {
                    rlSourceVendors.setVisibility(View.VISIBLE);
                } else {
                    rlSourceVendors.setVisibility(View.GONE);
                }
                transportList.clear();
                transportNames.clear();
                selectedTransport = null;
                etTransportChoose.setText("");

                presenter.loadTransportList(selectedCompany.getCompanyId());
            }

            @Override
            public void onWheeled(int currentIndex, String item) {

            }

        });
    }

    /**
     * 是否发布
     */
    private void submitWaybill(boolean isRelease) {
        if (fromRoute == null || toRoute == null) {
            ToastUtil.showShortToastCenter("请选择出发地和目的地!");
            return;
        }
        WaybillInfoAddBean addBean_ = new WaybillInfoAddBean();
        addBean_.setFromProvince(fromRoute.getProvince());//出发地(省)
        addBean_.setFromCity(fromRoute.getCity());//出发地（市）
        addBean_.setFromDistrict(fromRoute.getDistrict());//出发地（县/区）
        addBean_.setTargetProvince(toRoute.getProvince());//目的（省）
        addBean_.setTargetCity(toRoute.getCity());//目的地（市）
        addBean_.setTargetDistrict(toRoute.getDistrict());//目的地（县/区）

        if (isRelease) {//发布
            //必填单独验证
            if (StringUtils.isBlank(goodsType)) {
                ToastUtil.showShortToastCenter("请选择货物类型!");
                return;
            }
            if (StringUtils.isBlank(carLength) || StringUtils.isBlank(carModel)) {
                ToastUtil.showShortToastCenter("请选择车辆需求!");
                return;
            }
            if (StringUtils.isBlank(goodsWeight) && StringUtils.isBlank(goodsVolume)) {
                ToastUtil.showShortToastCenter("请选择货物重量/体积!");
                return;
            }
            if (StringUtils.isBlank(loadingTime)) {
                ToastUtil.showShortToastCenter("请选择装货时间!");
                return;
            }
            if (StringUtils.isBlank(driverDeposit)) {
                ToastUtil.showShortToastCenter("请选择保证金!");
                return;
            }
            /* 委派单：所属企业必选，企业类型为1时所属厂商必选 */
            if (2 == waybillInfoType) {
                if (selectedCompany == null || TextUtils.isEmpty(selectedCompany.getCompanyId())) {
                    ToastUtil.showShortToastCenter("请选择所属企业");
                    return;
                } else {
                    addBean_.setCompanyId(selectedCompany.getCompanyId());
                }
                if (1 == selectedCompany.getCompanyType()) {//所属厂商必选
                    if (TextUtils.isEmpty(factoryId)) {
                        ToastUtil.showShortToastCenter("请选择所属厂商");
                        return;
                    }
                }
                addBean_.setFactoryId(factoryId);
            }
            // The transport enterprise is required only when the feature is enabled, entrust is
            // selected and "yes" is checked. When "no" is checked, no transport id is sent.
            if (transportEnabled && rbEntrust.isChecked()) {//启用了运输业户且是委派的情况考虑是否必选运输业户
                if (rbRgTransportYes.isChecked()) { //是 运输业户 必选
                    if (selectedTransport == null) {
                        ToastUtil.showShortToastCenter("请选择运输业户");
                        return;
                    } else {
                        addBean_.setTransportEnterpriseId(selectedTransport.getId());
                    }
                }
            }
        }
        addBean_.setWaybillInfoType(waybillInfoType);
        if (!StringUtils.isBlank(goodsType)) {
            addBean_.setGoodsType(goodsType);
        }
        // A value containing "不限" sends no lengths. Otherwise "米" is removed and the rest split on
        // "/". For example, "4.2米/6.8米" becomes ["4.2", "6.8"].
        if (!StringUtils.isBlank(carLength)&&!carLength.contains("不限")) {
            String carLength_ = carLength.replace("米", "");
            String[] carLength_array = carLength_.split("/");
            addBean_.setCarLengths(carLength_array);
        }
        if (!StringUtils.isBlank(carModel)&&!carModel.contains("不限")) {
            String carModel_ = carModel.replace("米", "");
            String[] carModel_array = carModel_.split("/");
            addBean_.setCarModels(carModel_array);
        }
        if (!StringUtils.isBlank(loadingTime)) {
            addBean_.setLoadingTime(loadingTime);
        }
        if (!StringUtils.isBlank(driverDeposit)) {
            addBean_.setDriverDeposit(driverDeposit);
        }
        if (!StringUtils.isBlank(goodsWeight)) {
            // "10~20" gives min 10 and max 20. "10" gives only min 10, and "10~" also gives only
            // min 10, because split drops trailing empty strings.
            if (goodsWeight.split("~").length == 2) {
                addBean_.setGoodsWeightMin(goodsWeight.split("~")[0]);
                addBean_.setGoodsWeightMax(goodsWeight.split("~")[1]);
            } else {
                addBean_.setGoodsWeightMin(goodsWeight.split("~")[0]);
            }
        }
        if (!StringUtils.isBlank(goodsVolume)) {
            if (goodsVolume.split("~").length == 2) {
                addBean_.setGoodsVolumeMin(goodsVolume.split("~")[0]);
                addBean_.setGoodsVolumeMax(goodsVolume.split("~")[1]);
            } else {
                addBean_.setGoodsVolumeMin(goodsVolume.split("~")[0]);
            }
        }
        if (!StringUtils.isBlank(handingType)) {
            addBean_.setHandingType(handingType);
        }
        if (!StringUtils.isBlank(payType)) {
            addBean_.setPayType(payType);
        }
        // Freight and remark are read straight from the edit texts, trimmed, and sent only when
        // non-blank.
        if (!StringUtils.isBlank(tvYunfei.getText().toString().trim())) {
            addBean_.setGoodsFreight(tvYunfei.getText().toString().trim());
        }
        if (!StringUtils.isBlank(etBeizhu.getText().toString().trim())) {
            addBean_.setShipperRemark(etBeizhu.getText().toString().trim());
        }

        //是否指派
        if (isRelease) {

            // With assignment on, at least one chosen driver is required, and their user ids go
            // into the request.
            if (isZhipai) {
                if (assignedCars == null || assignedCars.size() == 0) {
                    ToastUtil.showShortToastCenter("请选择要指派的车主");
                    return;
                }
                addBean_.setDriverUserIdList(buildDriverUserIds());
            }

            // The assignment flag is sent as the string "1" or "0" on the publish path only.
            addBean_.setAssignedToDriver(isZhipai ? "1" : "0");
            presenter.add(addBean_);
        } else { //保存
            // Saving creates a new record when there is no id, or when an id came with a type
            // extra. For example, id "A" with type "1" is sent without an id, while id "A" with no
            // type is sent as an update of "A".
            boolean isAdd = StringUtils.isBlank(waybillId) || !StringUtils.isBlank(waybillType);
            if (!isAdd) {
                addBean_.setId(waybillId);
            }
            presenter.waybillUsualAdd(isAdd, addBean_);
        }
    }

    /**
     * Collects the driver user id of each assigned car, in list order, including any null ids.
     */
    private List<String> buildDriverUserIds() {
        List<String> driverIdList = new ArrayList<>();
        for (FindCarListBean.CarEntity carEntity : assignedCars) {
            driverIdList.add(carEntity.getDriverUserId());
        }
        return driverIdList;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // showChooseTip is cleared as soon as the assignment activity returns with 121, even if
        // the returned list is blank or empty. In that case the previous assignedCars is kept.
        if (requestCode == 121 && resultCode == 121) {
            showChooseTip = false;
            String list = data.getStringExtra("list");
            if (StringUtils.isBlank(list)) return;
            // The "list" extra is a JSON string parsed with fastjson into FindCarListBean.
            FindCarListBean resultBean = JSONObject.parseObject(list, FindCarListBean.class);
            if (resultBean != null && resultBean.getList() != null && resultBean.getList().size() > 0) {
                assignedCars = resultBean.getList();
                String text = "已选择" + (resultBean.getList().size()) + "位车主";
                tvZhipaiList.setText(text);
                tvChooseTip.setVisibility(View.GONE);
            }
        }
        // This switch looks only at the result code, so codes 12 and 109 apply whichever request
        // started the activity.
        switch (resultCode) {
            case 12://货物类型
                goodsType = data.getStringExtra("goodstype");
                etGoodsType.setText(goodsType);
                break;
            case 109:
                carLength = data.getStringExtra("chechang");
                carModel = data.getStringExtra("chexing");
                // "不限" is shown alone; any other length gets "米 " appended. For example, length
                // "6.8" and model "X" display "6.8米 X".
                String text = carLength.equals("不限") ? carLength : carLength + "米 ";
                etCarNeed.setText(text + carModel);
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        // Keeps one loading dialog instance: it is created on the first call and shown again on
        // later calls.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(mContext, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

    }

    @Override
    public void initConfigData(List<ConfigDataBean> list, String paramType) {
        switch (paramType) {
            case "WaybillPackageType"://装卸类型
                new DockTypeDialog(mContext, new DockTypeDialog.addressPick() {
                    @Override
                    public void onSureClick(String value) {
                        etDockType.setText(value);
                        handingType = value;
                    }

                }, list, handingType).show();
                break;
            case "WaybillDeposit":
                new DepositTypeDialog(mContext, new DepositTypeDialog.addressPick() {
                    @Override
                    public void onSureClick(String value) {
                        tvBaozhengjin.setText(value);
                        driverDeposit = value;
                    }
                }, list, 1, driverDeposit).show();
                break;
        }
    }

    @Override
    public void initPayType(List<RouteNeedAdapterBean> list) {
        // A null list is replaced by an empty one, so the dialog can still open to add entries.
        if (list == null) list = new ArrayList<>();
        // Marks only the first option whose value equals the current pay type as checked.
        if (!StringUtils.isBlank(payType)) {
            Iterator<RouteNeedAdapterBean> iterator = list.iterator();
            while (iterator.hasNext()) {
                RouteNeedAdapterBean optionBean = iterator.next();
                if (optionBean.getParamValue().equals(payType)) {
                    optionBean.setCheck(true);
                    break;
                }
            }
        }
        // The dialog is built once and later refreshed with setData, so its callbacks stay bound
        // to this fragment.
        if (payTypeDialog == null) {
            payTypeDialog = new PayTypeDialog(mContext, new PayTypeDialog.addressPick() {

                @Override
                public void onSureClick(String typeName) {
                    // Adding or deleting an entry goes through the presenter; after a delete,
                    // deletePay clears the selection if it matched.
                    presenter.waybillParamAdd(new WaybillParamAddBean("4", typeName));
                }

                @Override
                public void onDeleteClick(String paramId, String paramValue) {
                    presenter.waybillParamDelete(new OnlyIdBean(paramId), paramValue);
                }

                @Override
                public void onOKClick(String value) {
                    etPayType.setText(value);
                    payType = value;
                }
            }, list);
        } else {
            payTypeDialog.setData(list);
        }
        payTypeDialog.show();
    }

    @Override
    public void deletePay(String value) {
        // Clears the chosen pay type only when the deleted entry is the one currently selected.
        if (!StringUtils.isBlank(payType) && payType.equals(value)) {
            payType = "";
            etPayType.setText(payType);
        }
    }

    @Override
    public void addOk(String id) {
        Intent intent1 = new Intent(mContext, AddSuccessActivity.class);
        intent1.putExtra("id", id);
        startActivity(intent1);
        getActivity().setResult(100);
        getActivity().finish();
    }

    @Override
    public void refreshSigningCompany(List<SigningCompanyBean> signingCompanies) {
        // An empty company list hides the whole delivery-mode section and keeps the earlier list,
        // so delegated mode cannot be chosen.
        if (DataUtil.isEmpty(signingCompanies)) {//签约企业
            lineDeliverModel.setVisibility(View.GONE);
            llDeliverModel.setVisibility(View.GONE);
        } else {
            lineDeliverModel.setVisibility(View.VISIBLE);
            llDeliverModel.setVisibility(View.VISIBLE);
            this.signingCompanies = signingCompanies;
        }

    }

    @Override
    public void refreshTransportData(List<TransportDataBean> transportList) {
        // Both lists are cleared and rebuilt together so transportNames stays index-aligned with
        // transportList. Each name is shown as "name(code)".
        this.transportList.clear();
        transportNames.clear();
        if (!DataUtil.isEmpty(transportList)) {
            this.transportList.addAll(transportList);
            for (TransportDataBean transportDataBean : this.transportList) {
                transportNames.add(transportDataBean.getName() + "(" + transportDataBean.getSocialCreditCode() + ")");
            }
        }
    }

    //签约企业
    private List<SigningCompanyBean> signingCompanies = new ArrayList<>();
    //签约厂商
    private List<String> factoryNames = new ArrayList<>();
    //运输业户
    List<TransportDataBean> transportList = new ArrayList<>();
    List<String> transportNames = new ArrayList<>();
    /**
     * Stays false until refreshTransportStatus reports "1"; the radio listeners read it whenever
     * the transport rows are toggled.
     */
    private boolean transportEnabled = false;


    @Override
    public void refreshTransportStatus(String enabled) {
        // Only the exact string "1" enables the transport feature; null or any other value
        // disables it.
        transportEnabled ="1".equals(enabled);
        if (transportEnabled && rbEntrust.isChecked()) {
            llTransport.setVisibility(View.VISIBLE);
            lineTransport.setVisibility(View.VISIBLE);
        } else {
            // When the feature is off or the waybill is not delegated, the "yes" option is
            // unchecked and the transport rows are hidden, so submitWaybill asks for no transport.
            rbRgTransportYes.setChecked(false);//默认无运输业户
            llTransport.setVisibility(View.GONE);
            lineTransport.setVisibility(View.GONE);
        }
    }
}
