/*
 * Lets the user pick vehicle lengths and vehicle types from two four-column grids, optionally
 * enter a name, a phone and a goods-type filter, and hands the picks back to the calling screen as
 * a result. Preselected values arrive in the launching intent as "/"-joined strings. The presenter
 * later delivers the option lists through initChechang and initChexing, where markChecked ticks
 * the matching items before they reach the adapters. In edit mode, length entries can be deleted
 * through the presenter, and new lengths are sent with waybillParamAdd. Pressing OK joins the
 * checked values with getCheckedValues and finishes with result code 109.
 */
package cn.tellerex.shipper.my.route.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.CreditSummary;
import cn.tellerex.shipper.bean.RouteNeedAdapterBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.route.adapter.RouteNeedAdapter;
import cn.tellerex.shipper.my.route.contarct.RouteNeedContract;
import cn.tellerex.shipper.my.route.prisenter.RouteNeedPresenter;
import cn.tellerex.shipper.postBean.WaybillParamAddBean;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 车源需求信息
 */
public class RouteNeedActivity extends MVPActivity<RouteNeedContract.IView, RouteNeedPresenter>
        implements RouteNeedContract.IView {


    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.rv_list_chechang)
    RecyclerView rvListChechang;
    @BindView(R.id.et_add_chechang)
    EditText etAddChechang;
    @BindView(R.id.rv_list_chexing)
    RecyclerView rvListChexing;
    @BindView(R.id.bt_bianji)
    Button btBianji;
    @BindView(R.id.bt_add)
    Button btAdd;
    @BindView(R.id.layout_more)
    LinearLayout layoutMore;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.ll_goods_type)
    LinearLayout llGoodsType;
    @BindView(R.id.rg_goods_type)
    RadioGroup rgGoodsType;


    /**
     * Replaced on each showLoadingDialog call, so hideLoadingDialog can only dismiss the most
     * recent dialog.
     */
    private Dialog loadingDialog;
    private RouteNeedAdapter chechangAdapter;
    private RouteNeedAdapter chexingAdapter;
    /**
     * The two selected strings are "/"-joined preselections that markChecked reads when
     * initChechang or initChexing delivers a list.
     */
    private String selectedChechang, selectedChexing, presetName, presetMobile;
    /**
     * Toggled by the edit button. While true, the add button is disabled and the length adapter is
     * in delete mode.
     */
    private boolean editMode = false;
    /**
     * Returned as the goodsType extra. It stays "不限" unless the 205 branch reads it from the
     * intent or the radio group changes it.
     */
    private String goodsType = "不限";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_route_need;
    }

    @Override
    protected RouteNeedPresenter createPresenter() {
        return new RouteNeedPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText("车辆需求");

        selectedChechang = getIntent().getStringExtra("routeC");
        selectedChexing = getIntent().getStringExtra("routeX");
        presetName = getIntent().getStringExtra("name");
        presetMobile = getIntent().getStringExtra("mobile");
        // Is -1 when the extra is absent, which falls to the final else and hides both optional
        // sections.
        int source = getIntent().getIntExtra("source", -1);

        if (201 == source) {
            layoutMore.setVisibility(View.VISIBLE);
            llGoodsType.setVisibility(View.GONE);
            etName.setHint(getResources().getString(R.string.hint_name_all));
        }
        else if (203 == source) {
            layoutMore.setVisibility(View.VISIBLE);
            etName.setHint(getResources().getString(R.string.hint_license_num));
            llGoodsType.setVisibility(View.GONE);
        }
        //货源
        else if (205 == source) {
            layoutMore.setVisibility(View.GONE);
            goodsType = getIntent().getStringExtra("goodsType");

            // The radio group is shown only when the stored switch value is "1". Otherwise
            // goodsType keeps whatever the intent supplied, possibly null, and that value is still
            // returned on OK.
            if ("1".equals((String) SPUtil.get(this, "FindGoods_WaybillInfoType_Switch", "0"))) {
                tvTitleTitle.setText("筛选条件");
                llGoodsType.setVisibility(View.VISIBLE);

                // The check runs before the listener is attached, so the initial selection does
                // not overwrite goodsType. Any value other than blank, "不限" or "普通" selects rb_3,
                // while goodsType keeps the raw intent value until the user picks again.
                if (StringUtils.isBlank(goodsType) || "不限".equals(goodsType)) {
                    rgGoodsType.check(R.id.rb_1);
                } else if ("普通".equals(goodsType)) {
                    rgGoodsType.check(R.id.rb_2);
                } else {
                    rgGoodsType.check(R.id.rb_3);
                }

                rgGoodsType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // Maps each button back to the string the caller receives. An id outside
                        // the three leaves goodsType unchanged.
                        switch (checkedId) {
                            case R.id.rb_1:
                                goodsType = "不限";
                                break;
                            case R.id.rb_2:
                                goodsType = "普通";
                                break;
                            case R.id.rb_3:
                                goodsType = "平台承运";
                                break;
                        }
                    }
                });
            } else {
                llGoodsType.setVisibility(View.GONE);
            }
        }
        else {
            llGoodsType.setVisibility(View.GONE);
            layoutMore.setVisibility(View.GONE);
        }

        // This check decides the final visibility of layoutMore: only sources 201 and 203 show it,
        // whatever the branches above set.
        if (201 == source || 203 == source) {
            layoutMore.setVisibility(View.VISIBLE);
        } else {
            layoutMore.setVisibility(View.GONE);
        }

        //车长
        chechangAdapter = new RouteNeedAdapter(this, new ArrayList<RouteNeedAdapterBean>());
        // Both grids use four columns and start empty. Their data arrives later through
        // initChechang and initChexing.
        rvListChechang.setLayoutManager(new GridLayoutManager(this, 4));
        rvListChechang.setAdapter(chechangAdapter);
        //车型
        chexingAdapter = new RouteNeedAdapter(this, new ArrayList<RouteNeedAdapterBean>());
        rvListChexing.setLayoutManager(new GridLayoutManager(this, 4));
        rvListChexing.setAdapter(chexingAdapter);

        // Only the length adapter gets a delete callback, and setDeleted is likewise toggled only
        // on it in edit mode.
        chechangAdapter.setSelete(new RouteNeedAdapter.onRouteDelete() {
            @Override
            public void onDelete(String paramType, String paramValue) {
                presenter.delete(paramType, paramValue);
            }
        });

        //电话和名称
        if (!StringUtils.isBlank(presetName)) {
            etName.setText(presetName);
        }
        if (!StringUtils.isBlank(presetMobile)) {
            etPhone.setText(presetMobile);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.iv_title_back2,//返回
            R.id.bt_bianji,//编辑
            R.id.bt_clear,//清空
            R.id.bt_add,//添加
            R.id.bt_ok//完成
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.bt_bianji:
                editMode = !editMode;

                if (editMode) {
                    btAdd.setClickable(false);
                    btAdd.setBackground(getResources().getDrawable(R.drawable.code_19_dd));
                    btBianji.setText("完成");
                } else {
                    btAdd.setClickable(true);
                    btAdd.setBackground(getResources().getDrawable(R.drawable.code_19_red));
                    btBianji.setText("编辑");
                }
                chechangAdapter.setDeleted(editMode);
                break;
            case R.id.bt_clear:
                // Resets selectedChechang to "不限" but leaves selectedChexing as it was. If the
                // radio listener is attached, the radio check fires it, and it sets the same
                // value.
                selectedChechang = "不限";
                chechangAdapter.clearCheck();
                chexingAdapter.clearCheck();
                etPhone.getText().clear();
                etName.getText().clear();
                goodsType = "不限";
                rgGoodsType.check(R.id.rb_1);
                break;
            case R.id.bt_add:
                // Blank input is ignored. The current length ticks are captured into
                // selectedChechang first, so initChechang can re-tick them if a new list arrives.
                // "2" is passed as the parameter type along with the typed value.
                String addChechang = etAddChechang.getText().toString().trim();
                if (!StringUtils.isBlank(addChechang)) {
                    selectedChechang = getCheckedValues(chechangAdapter.getData());
                    WaybillParamAddBean waybillParamAddBean = new WaybillParamAddBean("2", addChechang);
                    presenter.waybillParamAdd(waybillParamAddBean);
                    etAddChechang.setText("");
                }
                break;
            case R.id.bt_ok:
                // Every extra is a string. An empty selection gives "", and goodsType can be null
                // in the 205 branch when the switch is off.
                Intent intent = new Intent();
                intent.putExtra("chechang", getCheckedValues(chechangAdapter.getData()));
                intent.putExtra("chexing", getCheckedValues(chexingAdapter.getData()));
                intent.putExtra("phone", etPhone.getText().toString().trim());
                intent.putExtra("name", etName.getText().toString().trim());
                intent.putExtra("goodsType", goodsType);

                setResult(109, intent);
                finish();
                break;
        }
    }

    /**
     * 获得选中的值 "/"分割
     *
     * @param lists
     */
    private String getCheckedValues(List<RouteNeedAdapterBean> lists) {
        // Walks the list in order and appends each checked paramValue, adding "/" only once the
        // buffer is non-blank. For example, A checked, B unchecked and C checked gives "A/C". A
        // null or empty list yields "".
        StringBuffer sb = new StringBuffer();
        if (lists != null && lists.size() > 0) {
            for (int i = 0; i < lists.size(); i++) {
                if (lists.get(i).getCheck()) {
                    if (!StringUtils.isBlank(sb.toString())) {
                        sb.append("/");
                    }
                    sb.append(lists.get(i).getParamValue());
                }
            }
        }
        return sb.toString();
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

    @Override
    public void initData(CreditSummary creditSummary) {

    }

    @Override
    public void initChechang(List<RouteNeedAdapterBean> chechang) {
        // Marks are set on the beans before addData, so the adapter receives them already checked.
        markChecked(chechang, selectedChechang);
        chechangAdapter.addData(chechang);
    }

    @Override
    public void initChexing(List<RouteNeedAdapterBean> chexing) {
        markChecked(chexing, selectedChexing);
        chexingAdapter.addData(chexing);
    }

    @Override
    public void initdata(String chechangCheckedStr) {
        // Replaces the length preselection used by the next initChechang call. It does not re-mark
        // items already in the adapter.
        selectedChechang = chechangCheckedStr;
    }

    /**
     * 标记选中的车长车型
     *
     * @param chexxchexing
     * @param checkedStr
     */
    private void markChecked(List<RouteNeedAdapterBean> chexxchexing, String checkedStr) {
        // A null or empty list is left untouched.
        if (chexxchexing == null || chexxchexing.size() == 0) {
            return;
        }

        // With no preselection the first item is ticked, so the list's first entry acts as the
        // default.
        boolean bu = StringUtils.isBlank(checkedStr);
        if (bu) {
            chexxchexing.get(0).setCheck(true);
            return;
        }

        // Each "/"-separated token ticks the first item that matches it, and then the inner loop
        // stops. An item whose value contains "不限" matches any token containing "不限"; all other
        // values must be equal. For example, "A/不限" ticks the item equal to A and the first item
        // containing "不限". Items are only ever set checked here, never cleared.
        String[] checkedArr = checkedStr.split("/");
        for (String checked : checkedArr) {
            for (RouteNeedAdapterBean chexingAndChexing : chexxchexing) {
                if (chexingAndChexing.getParamValue().contains("不限") &&
                        checked.contains("不限")) {
                    chexingAndChexing.setCheck(true);
                    break;
                }
                if (chexingAndChexing.getParamValue().equals(checked)) {
                    chexingAndChexing.setCheck(true);
                    break;
                }
            }
        }
    }
}
