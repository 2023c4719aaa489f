/*
 * A fragment screen for creating or editing a goods-supply waybill. initView reads "source" and
 * "id" from the host activity's intent, sets the title and, when an id is present, asks the
 * presenter for the record; the presenter answers through refreshDetail, which fills both the
 * views and the backing string fields. Each click opens a picker, dialog or child activity whose
 * result is written back to a view and to its backing field; dock type, deposit and pay type first
 * fetch their option lists through the presenter, which answers via refreshData or initPayType.
 * submit builds a WaybillInfoAddBean mostly from the backing fields and hands it to the presenter,
 * and addSuccess closes the host activity.
 */
package cn.tellerex.shipper.main.distribution.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.WebActivity;
import cn.tellerex.shipper.bean.ConfigDataBean;
import cn.tellerex.shipper.bean.DefaoltCoonfig;
import cn.tellerex.shipper.bean.GoodsDetailCBean;
import cn.tellerex.shipper.bean.RouteBean;
import cn.tellerex.shipper.bean.RouteNeedAdapterBean;
import cn.tellerex.shipper.framework.mvp.MVPFragment;
import cn.tellerex.shipper.main.distribution.contract.GoodSupplyEditContract;
import cn.tellerex.shipper.main.distribution.presenter.GoodSupplyEditPresenter;
import cn.tellerex.shipper.my.route.activity.RouteNeedActivity;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.postBean.WaybillInfoAddBean;
import cn.tellerex.shipper.postBean.WaybillParamAddBean;
import cn.tellerex.shipper.utils.DateUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.MyStringUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.TimeDialogUtil;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.view.DepositTypeDialog;
import cn.tellerex.shipper.view.DockTypeDialog;
import cn.tellerex.shipper.view.GoodsTypeDialog;
import cn.tellerex.shipper.view.PayTypeDialog;
import cn.tellerex.shipper.view.RouteDialog2;

import com.bigkoo.pickerview.TimePickerView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * View side of the GoodSupplyEditContract: the presenter calls back into the IView methods below
 * (initData, refreshDetail, refreshData, initPayType, deletePay, addSuccess, getIds) to push data
 * into the form.
 */
public class GoodSupplyEditActivity extends MVPFragment<GoodSupplyEditContract.IView, GoodSupplyEditPresenter> implements GoodSupplyEditContract.IView {


    @BindView(R.id.iv_title_back2)
    ImageView ivTitleBack2;
    @BindView(R.id.tv_title_login)
    TextView tvTitleLogin;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;

    @BindView(R.id.tv_phone1)
    TextView tvPhone1;
    @BindView(R.id.tv_phone2)
    TextView tvPhone2;
    @BindView(R.id.tv_phone3)
    TextView tvPhone3;
    @BindView(R.id.tv_phone4)
    TextView tvPhone4;
    @BindView(R.id.tv_phone5)
    TextView tvPhone5;
    @BindView(R.id.tv_chufadi)
    TextView tvChufadi;
    @BindView(R.id.tv_mudidi)
    TextView tvMudidi;
    @BindView(R.id.rl_loading_time)
    RelativeLayout rlLoadingTime;
    @BindView(R.id.et_loading_time)
    TextView etLoadingTime;
    @BindView(R.id.et_goods_type)
    TextView etGoodsType;
    @BindView(R.id.rl_goods_type)
    RelativeLayout rlGoodsType;
    @BindView(R.id.et_car_need)
    TextView etCarNeed;
    @BindView(R.id.rl_car_need)
    RelativeLayout rlCarNeed;
    @BindView(R.id.tv_zhongliang)
    TextView tvZhongliang;
    @BindView(R.id.tv_tiji)
    TextView tvTiji;
    @BindView(R.id.et_dock_type)
    TextView etDockType;
    @BindView(R.id.rl_dock_type)
    RelativeLayout rlDockType;
    @BindView(R.id.tv_baozhengjin)
    TextView tvBaozhengjin;
    @BindView(R.id.et_pay_type)
    TextView etPayType;
    @BindView(R.id.rl_pay_type)
    RelativeLayout rlPayType;
    @BindView(R.id.tv_yunfei)
    EditText tvYunfei;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    @BindView(R.id.bt_up)
    Button btUp;
    @BindView(R.id.ll_yunfei)
    LinearLayout llYunfei;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.ll_bail_rule)
    LinearLayout llBailRule;

    /**
     * Taken from the intent extra "id"; blank means a new entry, non-blank means editing and
     * triggers the detail load in initView.
     */
    private String editId = "";//传过来的ID
    /**
     * Read only in submit, where a non-blank value forces the add path even when editId is set.
     */
    private String savedId = "";
    /**
     * Car length text from RouteNeedActivity or the loaded detail; submit drops it entirely when
     * it contains "不限", otherwise strips "米" and splits on "/", e.g. "4.2米/6.8米" becomes ["4.2",
     * "6.8"].
     */
    private String carLength;//要求车长厢型
    private String carModel;
    private String goodsType;
    /**
     * Weight as a range string; submit splits on "~", so "5~10" gives min 5 and max 10, while "5"
     * gives only a min.
     */
    private String goodsWeight;
    private String goodsVolume;
    private String handingType;
    private String payType;
    private String driverDeposit;
    /**
     * Set as yyyy-MM-dd by the date picker or taken verbatim from the default config.
     */
    private String loadingTime;
    /**
     * Both routes must be non-null before submit will send anything; a route dialog callback with
     * null clears them again.
     */
    private RouteBean fromRoute;
    private RouteBean targetRoute;
    /**
     * Created lazily on the first showLoadingDialog call and reused afterwards.
     */
    private Dialog loadingDialog;
    /**
     * Kept across calls so repeated pay-type requests refresh one dialog instead of stacking new
     * ones.
     */
    private PayTypeDialog payTypeDialog;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_good_supply_edit;
    }


    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarDarkMode(getActivity());
        Intent intent = getActivity().getIntent();
        // Defaults to -1 when the extra is absent; only source 204 selects the "add" title, every
        // other value shows the edit title.
        int source = intent.getIntExtra("source", -1);
        editId = intent.getStringExtra("id");
        if (204 == source) {
            tvTitleTitle.setText(getResources().getString(R.string.deliver_add));
        } else {
            tvTitleTitle.setText(getResources().getString(R.string.supply_goods_edit));
        }
        // Without an id the form keeps whatever defaults it has and submit will take the add path.
        if (!StringUtils.isBlank(editId)) {
            presenter.waybillInfoShipperDetails(new OnlyIdBean(editId));
        }

    }

    @Override
    protected GoodSupplyEditPresenter createPresenter() {
        return new GoodSupplyEditPresenter();
    }

    @OnClick({R.id.iv_title_back2, R.id.rl_loading_time, R.id.rl_goods_type, R.id.rl_car_need,
            R.id.rl_dock_type, R.id.rl_pay_type, R.id.bt_up, R.id.tv_chufadi, R.id.tv_mudidi,
            R.id.tv_zhongliang, R.id.tv_tiji, R.id.tv_baozhengjin, R.id.ll_bail_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                getActivity().finish();
                break;
            case R.id.rl_loading_time:
                //装货时间
                TimeDialogUtil.getTime2(mContext, (date, v) -> {//选择器
                    String time = DateUtil.dateToString(date, "yyyy-MM-dd");
                    etLoadingTime.setText(time);
                    loadingTime = time;
                });
                break;
            case R.id.tv_chufadi:
                // The current route is passed in so the dialog can open on the existing choice.
                RouteDialog2 routeDialog1 = new RouteDialog2(mContext, fromRoute, (bean -> {
                    fromRoute = bean;
                    if (bean == null) {
                        tvChufadi.setText("");
                    } else {
                        // The ternary binds before the concatenation: a blank city shows only the
                        // province, otherwise city plus district is shown and the province is
                        // omitted.
                        tvChufadi.setText(StringUtils.isBlank(bean.getCity()) ? bean.getProvince() : bean.getCity() + bean.getDistrict());
                    }
                }), false);
                routeDialog1.show();
                break;
            case R.id.tv_mudidi:
                RouteDialog2 routeDialog2 = new RouteDialog2(mContext, targetRoute, (bean -> {
                    targetRoute = bean;
                    if (bean == null) {
                        tvMudidi.setText("");
                    } else {
                        // Same label rule as the departure field: province alone when the city is
                        // blank, otherwise city followed by district.
                        tvMudidi.setText(StringUtils.isBlank(bean.getCity()) ? bean.getProvince() : bean.getCity() + bean.getDistrict());
                    }
                }), false);
                routeDialog2.show();
                break;
            case R.id.rl_goods_type:
                // The result is matched in onActivityResult by result code 12, not by this request
                // code 11.
                Intent intent = new Intent(mContext, GoodsTypeActivity.class);
                intent.putExtra("goodsType", goodsType);
                startActivityForResult(intent, 11);
                break;
            case R.id.rl_car_need:
                // The current length and model are passed so RouteNeedActivity can preselect them;
                // its answer is matched by result code 109.
                Intent intent2 = new Intent(mContext, RouteNeedActivity.class);
                intent2.putExtra("routeC", carLength);
                intent2.putExtra("routeX", carModel);
                startActivityForResult(intent2, 1);
                break;
            case R.id.tv_zhongliang://选择吨数
                // Mode 0 is used for weight here and mode 1 for volume below; both write the
                // chosen text to the view and the backing field.
                new GoodsTypeDialog(mContext, content -> {
                    tvZhongliang.setText(content);
                    goodsWeight = content;
                }, 0).show();
                break;
            case R.id.tv_tiji://选择体积
                new GoodsTypeDialog(mContext, content -> {
                    tvTiji.setText(content);
                    goodsVolume = content;
                }, 1).show();
                break;
            case R.id.rl_dock_type://选择配载类型
                // Only requests the option list; the dialog opens later in refreshData, which
                // switches on this same parameter name, so the strings must match.
                presenter.getConfigData("WaybillPackageType");
                break;
            case R.id.rl_pay_type://选择支付类型
                // The list comes back through initPayType, which builds or refreshes the pay-type
                // dialog.
                presenter.getPayType();
                break;
            case R.id.bt_up:
                submit();
                break;
            case R.id.tv_baozhengjin://保证金选择
                presenter.getConfigData("WaybillDeposit");
                break;
            case R.id.ll_bail_rule:
                Intent intent3 = new Intent(mContext, WebActivity.class);
                // The extra carries the key "DepositRule" rather than a full address.
                intent3.putExtra("url", "DepositRule");
                startActivity(intent3);
                break;
        }
    }

    /**
     * 提交
     */
    private void submit() {
        // Routes are the only required input; every other field is optional.
        if (fromRoute == null || targetRoute == null) {
            ToastUtil.showShortToastCenter("请选择出发地和目的地!");
            return;
        }

        WaybillInfoAddBean bean = new WaybillInfoAddBean();
        bean.setFromProvince(fromRoute.getProvince());
        bean.setFromCity(fromRoute.getCity());
        bean.setFromDistrict(fromRoute.getDistrict());
        bean.setTargetProvince(targetRoute.getProvince());
        bean.setTargetCity(targetRoute.getCity());
        bean.setTargetDistrict(targetRoute.getDistrict());
        // Each optional value is copied only when non-blank, so empty fields stay unset on the
        // bean instead of being sent as empty strings.
        if (!StringUtils.isBlank(goodsType)) {
            bean.setGoodsType(goodsType);
        }
        // Any "不限" choice leaves the length list unset.
        if (!StringUtils.isBlank(carLength) && !carLength.contains("不限"))

        {
            bean.setCarLengths(carLength.replace("米", "").split("/"));
        }
        if (!StringUtils.isBlank(carModel) && !carModel.contains("不限"))

        {
            bean.setCarModels(carModel.replace("米", "").split("/"));
        }
        if (!StringUtils.isBlank(loadingTime))

        {
            bean.setLoadingTime(loadingTime);
        }
        if (!StringUtils.isBlank(driverDeposit))

        {
            bean.setDriverDeposit(driverDeposit);
        }
        if (!StringUtils.isBlank(goodsWeight))

        {
            // String.split drops trailing empty parts, so "5~" gives one element and only a min,
            // while "~10" gives ["", "10"], an empty min and max 10.
            if (goodsWeight.split("~").length == 2) {
                bean.setGoodsWeightMin(goodsWeight.split("~")[0]);
                bean.setGoodsWeightMax(goodsWeight.split("~")[1]);
            } else {
                bean.setGoodsWeightMin(goodsWeight.split("~")[0]);
            }
        }
        if (!StringUtils.isBlank(goodsVolume))

        {
            // Same range parsing as weight: two parts set min and max, one part sets only the min.
            if (goodsVolume.split("~").length == 2) {
                bean.setGoodsVolumeMin(goodsVolume.split("~")[0]);
                bean.setGoodsVolumeMax(goodsVolume.split("~")[1]);
            } else {
                bean.setGoodsVolumeMin(goodsVolume.split("~")[0]);
            }
        }
        if (!StringUtils.isBlank(handingType))

        {
            bean.setHandingType(handingType);
        }
        if (!StringUtils.isBlank(payType))

        {
            bean.setPayType(payType);
        }
        // Freight and remark are read straight from the text boxes, trimmed, rather than from
        // backing fields.
        if (!StringUtils.isBlank(tvYunfei.getText().toString().trim()))

        {
            bean.setGoodsFreight(tvYunfei.getText().toString().trim());
        }
        if (!StringUtils.isBlank(etBeizhu.getText().toString().trim()))

        {
            bean.setShipperRemark(etBeizhu.getText().toString().trim());
        }
        // Add when there is no edit id or when savedId is filled; only the update path puts the id
        // on the bean so the existing record is targeted.
        boolean isAdd = StringUtils.isBlank(editId) || !StringUtils.isBlank(savedId);
        if (!isAdd) {
            bean.setId(editId);
        }
        // The presenter picks add or update from the flag; on success it calls addSuccess, which
        // closes the screen.
        presenter.waybillUsualAdd(isAdd, bean);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are told apart by result code; data is read without a null check for codes 12
        // and 109.
        switch (resultCode) {
            case 12:
                goodsType = data.getStringExtra("goodstype");

                etGoodsType.setText(goodsType);
                break;
            case 109:
                carLength = data.getStringExtra("chechang");
                carModel = data.getStringExtra("chexing");
                // "不限" is shown as is; any other length gets "米 " appended, e.g. "4.2" and a model
                // give "4.2米 " followed by the model.
                etCarNeed.setText((carLength.equals("不限") ? carLength : carLength + "米 ") + carModel);
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        // The first call only builds the dialog through LoadingDialogUtil; later calls show the
        // existing instance.
        if (this.loadingDialog == null) {
            this.loadingDialog = LoadingDialogUtil.createLoadingDialog(mContext, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
    }

    @Override
    public void initData(DefaoltCoonfig defaoltCoonfig) {
        // Defaults prefill deposit, loading time and both routes, so a new entry can be submitted
        // without opening the route dialogs; labels join province, city and district.
        if (defaoltCoonfig != null) {
            driverDeposit = defaoltCoonfig.getDriverDeposit();
            tvBaozhengjin.setText(driverDeposit);
            loadingTime = defaoltCoonfig.getLoadingTime();
            etLoadingTime.setText(loadingTime);
            fromRoute = new RouteBean(defaoltCoonfig.getFromProvince(), defaoltCoonfig.getFromCity(), defaoltCoonfig.getFromDistrict());
            tvChufadi.setText(defaoltCoonfig.getFromProvince() + defaoltCoonfig.getFromCity() + defaoltCoonfig.getFromDistrict());
            targetRoute = new RouteBean(defaoltCoonfig.getTargetProvince(), defaoltCoonfig.getTargetCity(), defaoltCoonfig.getTargetDistrict());
            tvMudidi.setText(defaoltCoonfig.getTargetProvince() + defaoltCoonfig.getTargetCity() + defaoltCoonfig.getTargetDistrict());
        }
    }

    @Override
    public void refreshDetail(GoodsDetailCBean goodsDetailCBean) {
        // Views and backing fields are filled together so submitting an untouched form resends the
        // loaded values.
        tvChufadi.setText(goodsDetailCBean.getFromPlace());
        fromRoute = new RouteBean(goodsDetailCBean.getFromProvince(), goodsDetailCBean.getFromCity(), goodsDetailCBean.getFromDistrict());
        tvMudidi.setText(goodsDetailCBean.getTargetPlace());
        targetRoute = new RouteBean(goodsDetailCBean.getTargetProvince(), goodsDetailCBean.getTargetCity(), goodsDetailCBean.getTargetDistrict());
        etGoodsType.setText(goodsDetailCBean.getGoodsType());
        goodsType = goodsDetailCBean.getGoodsType();
        // Length and model are joined with a single space here, unlike the "米 " label built in
        // onActivityResult.
        etCarNeed.setText(goodsDetailCBean.getCarLength() + " " + goodsDetailCBean.getCarModel());
        carLength = goodsDetailCBean.getCarLength();
        carModel = goodsDetailCBean.getCarModel();
        tvZhongliang.setText(MyStringUtil.getSectionStr(goodsDetailCBean.getGoodsWeightMin(), goodsDetailCBean.getGoodsWeightMax()));
        // The same range string shown in the view is stored so submit can split it on "~" again.
        goodsWeight = MyStringUtil.getSectionStr(goodsDetailCBean.getGoodsWeightMin(), goodsDetailCBean.getGoodsWeightMax());
        tvTiji.setText(MyStringUtil.getSectionStr(goodsDetailCBean.getGoodsVolumeMin(), goodsDetailCBean.getGoodsVolumeMax()));
        goodsVolume = MyStringUtil.getSectionStr(goodsDetailCBean.getGoodsVolumeMin(), goodsDetailCBean.getGoodsVolumeMax());
        tvBaozhengjin.setText(goodsDetailCBean.getDriverDeposit());
        driverDeposit = goodsDetailCBean.getDriverDeposit();
        // StringUtils.toStr wraps the values that may be absent before they reach the views and
        // fields.
        etDockType.setText(StringUtils.toStr(goodsDetailCBean.getHandingType()));
        handingType = StringUtils.toStr(goodsDetailCBean.getHandingType());
        etPayType.setText(StringUtils.toStr(goodsDetailCBean.getPayType()));
        payType = StringUtils.toStr(goodsDetailCBean.getPayType());
        tvYunfei.setText(StringUtils.toStr(goodsDetailCBean.getGoodsFreight()));
        etBeizhu.setText(StringUtils.toStr(goodsDetailCBean.getShipperRemark()));
    }

    @Override
    public String getIds() {
        return editId;
    }

    @Override
    public void addSuccess() {
        getActivity().finish();
    }

    @Override
    public void refreshData(List<ConfigDataBean> list, String parmName) {
        // The parameter name echoes the one sent in onViewClicked and picks which dialog opens;
        // the current choice is passed so it can be preselected.
        switch (parmName) {
            case "WaybillPackageType":
                new DockTypeDialog(mContext, content -> {
                    etDockType.setText(content);
                    handingType = content;
                }, list, handingType).show();
                break;
            case "WaybillDeposit":
                // The deposit dialog gets mode 1 and the current deposit alongside the option
                // list.
                new DepositTypeDialog(mContext, content2 -> {
                    tvBaozhengjin.setText(content2);
                    driverDeposit = content2;
                }, list, 1, driverDeposit).show();
                break;
        }
    }

    @Override
    public void initPayType(List<RouteNeedAdapterBean> list) {
        // A null list is replaced by an empty one so the loop and the dialog always receive a
        // list.
        if (list == null) {
            list = new ArrayList<>();
        }

        // Marks the first option whose value equals the current pay type; nothing is marked when
        // no pay type is chosen.
        if (!StringUtils.isBlank(payType)) {
            for (RouteNeedAdapterBean bean : list) {
                if (bean.getParamValue().equals(payType)) {
                    bean.setCheck(true);
                    break;
                }
            }
        }

        // Built once with three callbacks: save adds a new pay-type parameter, delete removes one
        // by id, and select updates the field and its label.
        if (this.payTypeDialog == null) {
            this.payTypeDialog = new PayTypeDialog(mContext, new PayTypeDialog.addressPick() {
                @Override
                public void onSureClick(String content) {//保存
                    // The saved parameter is created with type "4" and the entered text.
                    presenter.waybillParamAdd(new WaybillParamAddBean("4", content));
                }

                @Override
                public void onDeleteClick(String id, String name) {//删除
                    // The name travels with the delete request so deletePay can clear the
                    // selection if that option was chosen.
                    presenter.waybillParamDelete(new OnlyIdBean(id), name);
                }

                @Override
                public void onOKClick(String content) {//选择
                    etPayType.setText(content);
                    payType = content;
                }
            }, list);
        } else {
            // Reusing the dialog only swaps its data; the callbacks from the first build stay in
            // place.
            this.payTypeDialog.setData(list);
        }
        this.payTypeDialog.show();
    }

    @Override
    public void deletePay(String name) {
        // Clears the chosen pay type and its label only when the deleted option's name equals the
        // current selection.
        if (!StringUtils.isBlank(payType) && payType.equals(name)) {
            payType = "";
            etPayType.setText(payType);
        }
    }
}
