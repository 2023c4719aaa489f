/*
 * Screen for publishing a new cargo listing or editing an existing one, then submitting it through
 * the presenter. The screen is in edit mode when the hosting activity's intent carries an "id"
 * extra. The first onResume asks the presenter either for defaults or for the existing waybill's
 * details, and the presenter answers through the DeliveryContract.IView callbacks below. Picker
 * dialogs, the AssignCarActivity result and other activity results write their choices into the
 * String fields and into selectedCars. submitWaybill later reads those fields, not the labels, to
 * build the request, so each picker must update its field as well as its view.
 */
package cn.tellerex.shipper.main.distribution.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.WebActivity;
import cn.tellerex.shipper.bean.ConfigDataBean;
import cn.tellerex.shipper.bean.DefaoltCoonfig;
import cn.tellerex.shipper.bean.FindCarListBean;
import cn.tellerex.shipper.bean.GoodsDetailCBean;
import cn.tellerex.shipper.bean.GoodsDetailWBean;
import cn.tellerex.shipper.bean.RouteNeedAdapterBean;
import cn.tellerex.shipper.bean.SigningCompanyBean;
import cn.tellerex.shipper.bean.TransportDataBean;
import cn.tellerex.shipper.framework.mvp.MVPFragment;
import cn.tellerex.shipper.main.distribution.activity.AddSuccessActivity;
import cn.tellerex.shipper.main.distribution.activity.AssignCarActivity;
import cn.tellerex.shipper.main.distribution.contract.DeliveryContract;
import cn.tellerex.shipper.main.distribution.presenter.DeliveryPresenter;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.postBean.WaybillInfoAddDaiBean;
import cn.tellerex.shipper.postBean.WaybillParamAddBean;
import cn.tellerex.shipper.utils.DateUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.TimeUtil;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.view.DepositTypeDialog;
import cn.tellerex.shipper.view.DockTypeDialog;
import cn.tellerex.shipper.view.PayTypeDialog;
import cn.tellerex.shipper.waybill.activity.MapRouteActivity;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DeliveryFragment2 extends MVPFragment<DeliveryContract.IView, DeliveryPresenter> implements DeliveryContract.IView {

    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_baozhengjin)
    TextView tvBaozhengjin;
    @BindView(R.id.et_car_need)
    TextView etCarNeed;
    @BindView(R.id.et_goods_type)
    TextView etGoodsType;
    @BindView(R.id.tv_yunfei)
    EditText tvYunfei;
    @BindView(R.id.et_loading_time)
    TextView etLoadingTime;
    @BindView(R.id.et_dock_type)
    TextView etDockType;
    @BindView(R.id.et_pay_type)
    TextView etPayType;
    @BindView(R.id.et_oil_car)
    TextView etOilCar;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    @BindView(R.id.tv_chufadi)
    TextView tvChufadi;
    @BindView(R.id.tv_tiji)
    TextView tvTiji;
    @BindView(R.id.tv_mudidi)
    TextView tvMudidi;
    @BindView(R.id.tv_zhongliang)
    TextView tvZhongliang;
    @BindView(R.id.rb_zhipai_ok)
    RadioButton rbZhipaiOk;
    @BindView(R.id.rb_zhipai_no)
    RadioButton rbZhipaiNo;
    @BindView(R.id.rg_zhipai)
    RadioGroup rgZhipai;
    @BindView(R.id.tv_tip_zhipai)
    TextView tvTipZhipai;
    @BindView(R.id.tv_zhipai_list)
    TextView tvZhipaiList;
    @BindView(R.id.ll_zhipai_list)
    LinearLayout llZhipaiList;
    @BindView(R.id.v_zhipai)
    View vZhipai;
    @BindView(R.id.sv_fahuo)
    ScrollView svFahuo;
    @BindView(R.id.tv_choose_tip)
    TextView tvChooseTip;
    /**
     * Only read when opening AssignCarActivity, to pass the maximum assignment count; while it is
     * null, an empty string is sent instead.
     */
    private DefaoltCoonfig defaultConfig;
    private String waybillId = "";//传了id ，是编辑
    /**
     * Keeps the data load in onResume to a single run per fragment instance, so returning from
     * AssignCarActivity or a picker does not reload and overwrite edits.
     */
    private boolean needInitData = true;
    /**
     * These values are what submitWaybill sends; the matching TextViews may show differently
     * formatted text, as with the loading time in initData.
     */
    private String loadingTime, driverDeposit, goodsType, carLength, carModel, payType, handingType;
    private Dialog loadingDialog;
    private PayTypeDialog payTypeDialog;
    private boolean assignedToDriver = false;//是否指派车主
    private boolean showChooseTip = true;//是否显示选择提示
    private GoodsDetailWBean goodsDetail;
    /**
     * Runs work on the main thread after the current layout pass, as in the scroll-to-bottom
     * below.
     */
    Handler handler = new Handler();
    /**
     * Always replaced as a whole list, never appended to; submitWaybill takes the driver ids from
     * it.
     */
    private ArrayList<FindCarListBean.CarEntity> selectedCars = new ArrayList<>();//已选择的车

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_delivery2;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText("发布货源");
        waybillId = getActivity().getIntent().getStringExtra("id");
        // Default deposit shown and submitted unless a deposit dialog choice or loaded details
        // replace it.
        driverDeposit = "50";
        tvBaozhengjin.setText(driverDeposit);
        // Today's date in yyyy-MM-dd is both the visible default and the submitted loading time,
        // so the two agree until the user or initData changes them.
        String today = DateUtil.dateToString(new Date(), "yyyy-MM-dd");
        etLoadingTime.setText(today);
        loadingTime = today;
        tvTipZhipai.setText(Html.fromHtml("您的发货需求将展示在货源大厅，但无法被指定人以外的人查看。并且如在<font color=\"#15D075\">12小时</font>内指派车主未接单，货源将自动下架"));

        rgZhipai.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_zhipai_ok:
                        // Asks for previously used drivers only when nothing is selected yet, so a
                        // selection made earlier is not replaced when the user toggles back to
                        // assign.
                        if (selectedCars == null || selectedCars.size() == 0) {
                            presenter.getDriverLastTime();
                        }
                        // Becomes false once the user has come back from AssignCarActivity with
                        // result 121, after which the tip is not shown again.
                        if (showChooseTip) {
                            tvChooseTip.setVisibility(View.VISIBLE);
                        }


                        vZhipai.setVisibility(View.VISIBLE);
                        tvZhipaiList.setVisibility(View.VISIBLE);
                        llZhipaiList.setVisibility(View.VISIBLE);
                        tvTipZhipai.setVisibility(View.VISIBLE);
                        assignedToDriver = true;

                        // The scroll is posted so it runs after the newly visible assignment views
                        // are laid out; scrolling at once would use the old content height and
                        // stop short of the bottom.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                svFahuo.fullScroll(ScrollView.FOCUS_DOWN);
                            }
                        });

                        break;
                    // Hides the assignment views but keeps selectedCars, so choosing assign again
                    // restores the same drivers without a new request.
                    case R.id.rb_zhipai_no:
                        vZhipai.setVisibility(View.GONE);
                        tvZhipaiList.setVisibility(View.GONE);
                        llZhipaiList.setVisibility(View.GONE);
                        tvTipZhipai.setVisibility(View.GONE);
                        assignedToDriver = false;
                        tvChooseTip.setVisibility(View.GONE);
                        break;
                }

            }
        });
    }


    /**
     * presenter数据回调
     */
    @Override
    public void initData(GoodsDetailWBean bean) {
        //显示原先货源信息
        goodsDetail = bean;
        // Presenter callback for edit mode, which also stores the bean so the route button can
        // read its places.
        tvChufadi.setText(bean.getFromPlace());
        tvMudidi.setText(bean.getTargetPlace());
        etGoodsType.setText(bean.getGoodsType());
        goodsType = bean.getGoodsType();
        // Label shows length and model joined by a space; the result-109 branch in
        // onActivityResult formats the same pair differently.
        etCarNeed.setText(bean.getCarLength() + " " + bean.getCarModel());
        carLength = bean.getCarLength();
        carModel = bean.getCarModel();
        // Strips the unit so only the number is shown, for example "20吨" becomes "20".
        tvZhongliang.setText(removeUnit(bean.getGoodsWeight(), "吨"));
        tvTiji.setText(removeUnit(bean.getGoodsVolume(), "方"));
        tvBaozhengjin.setText(bean.getDriverDeposit());
        driverDeposit = bean.getDriverDeposit();
        etDockType.setText(StringUtils.toStr(bean.getHandingType()));
        handingType = StringUtils.toStr(bean.getHandingType());
        etPayType.setText(StringUtils.toStr(bean.getPayType()));
        payType = StringUtils.toStr(bean.getPayType());
        tvYunfei.setText(StringUtils.toStr(bean.getGoodsFreight()));
        etBeizhu.setText(StringUtils.toStr(bean.getShipperRemark()));
        // The label uses the TimeUtil-formatted text while the raw server value is kept for
        // submission.
        etLoadingTime.setText(TimeUtil.isMobile(bean.getLoadingTime(), "1"));
        loadingTime = bean.getLoadingTime();

    }

    /**
     * Removes every occurrence of unit; str must be non-null or replace throws.
     */
    private String removeUnit(String str, String unit) {
        return str.replace(unit, "");
    }

    @Override
    protected DeliveryPresenter createPresenter() {
        return new DeliveryPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Chooses the load by waybillId: blank starts a new listing, otherwise the existing
        // waybill's details are requested by id.
        if (needInitData) {
            needInitData = false;
            if (StringUtils.isBlank(waybillId)) {//发布货源
                presenter.initData2();
            } else {//编辑货源
                presenter.waybillInfoShipperDetails2(new OnlyIdBean(waybillId));
            }
        }
    }

    @OnClick({2131231394, 2131231183, 2131231208, 2131231379, 2131231830, 2131231778, 2131231398, 2131231565,
            2131231386, 2131231403, 2131230826, 2131231171, 2131231799, 2131231122, 2131231679})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Route view needs goodsDetail, which only initData sets, so the click does nothing
            // until details have been loaded.
            case R.id.tv_licheng://计算里程
                if (goodsDetail == null) {
                    break;
                }
                Intent intent = new Intent(mContext, MapRouteActivity.class);
                intent.putExtra("chufa", goodsDetail.getFromPlace());
                intent.putExtra("mudi", goodsDetail.getTargetPlace());
                startActivity(intent);
                break;
            case R.id.tv_baozhengjin:
                // The key passed here comes back unchanged as path in initConfigData and decides
                // which dialog opens.
                presenter.getConfigData("WaybillDeposit");
                break;
            case R.id.rl_dock_type:
                presenter.getConfigData("WaybillPackageType");
                break;
            case R.id.ll_bail_rule:
                startActivity(new Intent(mContext, WebActivity.class).putExtra("url", "DepositRule"));
                break;
            case R.id.rl_pay_type:
                // Loading dialog is shown before the pay type request; initPayType opens the
                // picker when the list arrives.
                showLoadingDialog();
                presenter.getPayType();
                break;
            case R.id.bt_up:
                submitWaybill();
                break;
            case R.id.iv_title_back2:
                getActivity().finish();
                break;
            case R.id.tv_to_zhipai:
                // Passes the current selection so the picker can start from it; request code 121
                // is checked in onActivityResult, which also requires result code 121.
                Intent intent2 = new Intent(mContext, AssignCarActivity.class);
                Bundle bundle = new Bundle();
                intent2.putExtra("maxcount", defaultConfig == null ? "" : defaultConfig.getAssignedMaxCount());
                bundle.putSerializable("data", selectedCars);
                intent2.putExtras(bundle);//跳转的时候携带一个bundle对象，把选择的车辆组织为数据传递下去
                startActivityForResult(intent2, 121);
                break;
        }
    }

    /**
     * 发布
     */
    private void submitWaybill() {
        // Blank values are left unset on the bean rather than sent as empty strings; only the
        // freight and remark are read straight from their inputs.
        WaybillInfoAddDaiBean bean = new WaybillInfoAddDaiBean();
        if (!StringUtils.isBlank(loadingTime)) {
            bean.setLoadingTime(loadingTime);
        }
        if (!StringUtils.isBlank(driverDeposit)) {
            bean.setDriverDeposit(driverDeposit);
        }
        if (!StringUtils.isBlank(handingType)) {
            bean.setHandingType(handingType);
        }
        if (!StringUtils.isBlank(payType)) {
            bean.setPayType(payType);
        }
        if (!StringUtils.isBlank(tvYunfei.getText().toString().trim())) {
            bean.setGoodsFreight(tvYunfei.getText().toString().trim());
        }
        if (!StringUtils.isBlank(etBeizhu.getText().toString().trim())) {
            bean.setShipperRemark(etBeizhu.getText().toString().trim());
        }
        // When assigning, at least one driver is required; with none, a toast is shown and no
        // request is sent.
        if (assignedToDriver) {
            if (selectedCars == null || selectedCars.size() == 0) {
                ToastUtil.showShortToastCenter("请选择要指派的车主");
                return;
            }
            bean.setDriverUserIdList(collectDriverIds());
        }
        // Set even when blank, so the same call serves both new and edited listings.
        bean.setId(waybillId);
        bean.setAssignedToDriver(assignedToDriver ? "1" : "0");
        presenter.add2(bean);

    }

    /**
     * Keeps selection order and does not remove duplicate driver ids.
     */
    private List<String> collectDriverIds() {
        List<String> list = new ArrayList<>();
        for (FindCarListBean.CarEntity car : selectedCars) {
            list.add(car.getDriverUserId());
        }
        return list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Driver picker result: the selection is replaced only when the returned JSON parses to a
        // non-empty list, so an empty result keeps the previous drivers.
        if (requestCode == 121 && resultCode == 121) {
            // Set before the blank check, so the tip stays off even when nothing was returned.
            showChooseTip = false;
            String list = data.getStringExtra("list");
            if (StringUtils.isBlank(list)) {
                return;
            }
            FindCarListBean carListBean = JSONObject.parseObject(list, FindCarListBean.class);
            if (carListBean != null && carListBean.getList() != null && carListBean.getList().size() > 0) {
                selectedCars = carListBean.getList();
                tvZhipaiList.setText("已选择" + carListBean.getList().size() + "位车主");
                tvChooseTip.setVisibility(View.GONE);
            }
        }
        // Checked by result code alone, whatever the request code: 12 carries the goods type and
        // 109 carries car length and model.
        switch (resultCode) {
            case 12://货物种类
                goodsType = data.getStringExtra("goodstype");
                etGoodsType.setText(goodsType);
                break;
            case 109://车辆要求
                carLength = data.getStringExtra("chechang");
                carModel = data.getStringExtra("chexing");
                // "不限" is shown as it is, followed by the model; any other length gets "米 "
                // appended, so "9.6" and model M show as "9.6米 M".
                etCarNeed.setText((carLength.equals("不限") ? carLength : carLength + "米 ") + carModel);
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        // The first call creates the dialog and later calls re-show the same instance.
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
    public void initConfigData(List<ConfigDataBean> paws, String path) {
        // Each branch opens a one-shot dialog that writes the chosen value to both the label and
        // the field submitted later.
        switch (path) {
            case "WaybillDeposit"://保证金
                new DepositTypeDialog(mContext, new DepositTypeDialog.addressPick() {
                    @Override
                    public void onSureClick(String str) {
                        tvBaozhengjin.setText(str);
                        driverDeposit = str;
                    }
                }, paws, 1, driverDeposit).show();
                break;
            case "WaybillPackageType"://包装类型
                new DockTypeDialog(mContext, new DockTypeDialog.addressPick() {
                    @Override
                    public void onSureClick(String str) {
                        etDockType.setText(str);
                        handingType = str;
                    }
                }, paws, handingType).show();
                break;
        }
    }

    @Override
    public void initPayType(List<RouteNeedAdapterBean> list) {
        // A null list becomes empty so the dialog still opens; the entry whose paramValue equals
        // the current payType is pre-checked, and only the first match.
        if (list == null) {
            list = new ArrayList<>();
        }
        if (!StringUtils.isBlank(payType)) {
            for (RouteNeedAdapterBean bean : list) {
                if (bean.getParamValue().equals(payType)) {
                    bean.setCheck(true);
                    break;
                }
            }
        }
        // The dialog is built once and reused with fresh data; its listener keeps working because
        // it reads and writes fields, not captured locals.
        if (payTypeDialog == null) {
            payTypeDialog = new PayTypeDialog(mContext, new PayTypeDialog.addressPick() {
                @Override
                public void onSureClick(String str) {
                    // Adding or deleting a pay type only goes to the presenter; only onOKClick
                    // changes the selected value.
                    presenter.waybillParamAdd(new WaybillParamAddBean("4", str));
                }

                @Override
                public void onDeleteClick(String id, String name) {
                    presenter.waybillParamDelete(new OnlyIdBean(id), name);
                }

                @Override
                public void onOKClick(String name) {
                    etPayType.setText(name);
                    payType = name;
                }
            }, list);
        } else {
            payTypeDialog.setData(list);
        }

        payTypeDialog.show();

    }


    @Override
    public void addOk(String id) {
        // After a successful submit, the new id goes to the success screen and result 100 is set
        // on the host activity before it closes.
        Intent intent = new Intent(mContext, AddSuccessActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
        getActivity().setResult(100);
        getActivity().finish();
    }

    @Override
    public void initData2(ArrayList<FindCarListBean.CarEntity> data) {
        // Preloads drivers from the presenter and shows the choose tip; with no data the tip is
        // hidden and selectedCars is left as it was.
        if (data != null && data.size() > 0) {
            selectedCars = data;
            tvZhipaiList.setText("已选择" + data.size() + "位车主");
            tvChooseTip.setVisibility(View.VISIBLE);
        } else {
            tvChooseTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void deletePay(String name) {
        // When the deleted pay type is the current choice, it is cleared so submitWaybill no
        // longer sends it.
        if (!StringUtils.isBlank(payType) && payType.equals(name)) {
            payType = "";
            etPayType.setText(payType);
        }
    }

    @Override
    public void initData(DefaoltCoonfig coonfig) {
    }

    @Override
    public void initShipperDetail(GoodsDetailCBean bean) {
    }

    @Override
    public void refreshSigningCompany(List<SigningCompanyBean> list) {
    }

    @Override
    public void refreshTransportData(List<TransportDataBean> list) {
    }

    @Override
    public void refreshTransportStatus(String status) {
    }
}
