/*
 * Lets the user pick a goods type from a flow layout of chips, add or delete types through the
 * presenter, and return the chosen value to the caller. The type list arrives through initType,
 * which rebuilds every chip with addView. addView restores the highlight by comparing each value
 * with initialGoodsType, which starts as the "goodsType" extra and is replaced by each tap. An
 * edit-mode flag changes what a chip tap does: outside it a tap selects, inside it a tap asks the
 * presenter to delete that type. Confirming returns selectedType under the "goodstype" extra with
 * result code 12.
 */
package cn.tellerex.shipper.main.distribution.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.RouteNeedAdapterBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.main.distribution.contract.GoodsTypeContract;
import cn.tellerex.shipper.main.distribution.presenter.GoodsTypePresenter;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.postBean.WaybillParamAddBean;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.view.XXFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class GoodsTypeActivity extends MVPActivity<GoodsTypeContract.IView, GoodsTypePresenter> implements GoodsTypeContract.IView {
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleLogin;
    @BindView(R.id.fl_goods_type)
    XXFlowLayout flGoodsType;
    @BindView(R.id.et_goods_type)
    EditText etGoodsType;
    @BindView(R.id.bt_goods_add)
    Button btGoodsAdd;
    @BindView(R.id.bt_goods_bianji)
    Button btGoodsBianji;
    /**
     * Created lazily by the first showLoadingDialog call and reused afterwards.
     */
    private Dialog loadingDialog;

    /**
     * Value to highlight whenever the chips are rebuilt; it starts as the caller's extra and
     * follows each selection, so a redraw keeps the choice.
     */
    private String initialGoodsType;

    /**
     * Value that bt_ok returns. It is set only by a tap or when addView finds a chip matching
     * initialGoodsType, and it is reset to empty at the start of each non-empty rebuild.
     */
    private String selectedType = "";

    /**
     * Switched only by bt_goods_bianji; it decides both what a chip tap does and how addView draws
     * chips.
     */
    private boolean editMode = false;

    /**
     * Replaced wholesale by initType; chip click positions index into it, so chips must be added
     * in list order.
     */
    private List<RouteNeedAdapterBean> goodsTypes = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_goods_type;
    }

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        tvTitleLogin.setText(getResources().getString(R.string.title_goods_type));

        initialGoodsType = getIntent().getStringExtra("goodsType");

        flGoodsType.setOnChildClickListener(new XXFlowLayout.OnChildClickListener() {
            @Override
            public void onClick(View child, int position, int id) {
                if (editMode) {
                    // Entries with paramId "0" are never deleted here, and addView never gives
                    // them a delete mark.
                    if (goodsTypes.get(position).getParamId().equals("0")) {
                        return;
                    }
                    // Sends the id for deletion and passes the value along too. The list is not
                    // changed locally, so the chips only change when initType runs again.
                    presenter.waybillParamDelete(new OnlyIdBean(goodsTypes.get(position).getParamId()), goodsTypes.get(position).getParamValue());
                } else {
                    // The value is read back from the chip's trimmed text rather than taken from
                    // goodsTypes.
                    selectedType = ((TextView) child.findViewById(R.id.tv_item)).getText().toString().trim();

                    // Copying the choice into initialGoodsType makes the next rebuild, such as
                    // after an add, a delete or an edit-mode toggle, highlight the same chip.
                    initialGoodsType = selectedType;

                    flGoodsType.setOnCheck(child);
                }
            }
        });
    }

    @Override
    protected GoodsTypePresenter createPresenter() {
        return new GoodsTypePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @OnClick({R.id.iv_title_back2, R.id.bt_ok, R.id.bt_goods_bianji, R.id.bt_goods_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            //确认
            case R.id.bt_ok:
                // A blank selection blocks confirmation with a toast. After a rebuild in edit
                // mode, selectedType can be empty even though a type was chosen earlier.
                if (StringUtils.isBlank(selectedType)) {
                    ToastUtil.showShortToastCenter("请选择类型");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("goodstype", selectedType);
                setResult(12, intent);
                finish();
                break;
            //编辑 完成
            case R.id.bt_goods_bianji:
                // Toggling re-renders through initType so the delete marks and selection colours
                // match the new mode.
                editMode = !editMode;
                if (editMode) {
                    btGoodsBianji.setText("完成");
                    btGoodsAdd.setBackground(getResources().getDrawable(R.drawable.code_19_dd));
                } else {
                    btGoodsBianji.setText("编辑");
                    btGoodsAdd.setBackground(getResources().getDrawable(R.drawable.code_btn_15));
                }
                initType(goodsTypes);
                break;
            //添加
            case R.id.bt_goods_add:
                // Adding is refused while edit mode is on; the user has to leave it first.
                if (editMode) {
                    ToastUtil.showShortToastCenter("请输入货物类型");
                    return;
                }
                String s = etGoodsType.getText().toString().trim();
                // Blank input is ignored without a message. Non-blank text goes to the presenter
                // with "1" as the first argument, and the field is cleared without waiting for the
                // result.
                if (!StringUtils.isBlank(s)) {
                    presenter.waybillParamAdd(new WaybillParamAddBean("1", s));
                    etGoodsType.setText("");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 添加货物类型模块
     */
    public void addView(RouteNeedAdapterBean routeNeedAdapterBean) {
        View view = View.inflate(this, R.layout.item, null);
        TextView tv = view.findViewById(R.id.tv_item);
        LinearLayout ll = view.findViewById(R.id.ll_layout);
        ImageView ivDelete = view.findViewById(R.id.iv_delete);

        tv.setText(routeNeedAdapterBean.getParamValue());

        // In edit mode, deletable chips get the delete mark and the FFDBDB background and never
        // become selected. For example, with initialGoodsType "A" and items A (id 5) and B (id 0),
        // entering edit mode leaves selectedType empty, and leaving it sets selectedType back to
        // "A".
        if (editMode && !routeNeedAdapterBean.getParamId().equals("0")) {
            //编辑状态
            ivDelete.setVisibility(View.VISIBLE);
            ll.setBackgroundColor(getResources().getColor(R.color.color_FFDBDB));

        } else {
            // A matching chip gets the highlight colours and sets selectedType, so a value
            // preselected by the caller can be confirmed without a tap.
            if (routeNeedAdapterBean.getParamValue().equals(initialGoodsType)) {
                selectedType = routeNeedAdapterBean.getParamValue();
                tv.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                ll.setBackgroundColor(getResources().getColor(R.color.color_15D075));
            } else {
                ll.setBackground(getResources().getDrawable(R.drawable.shape_rectangle_ffffff_dddddd_2));
                ivDelete.setVisibility(View.GONE);
            }
        }
        flGoodsType.addView(view);
    }

    @Override
    public void showLoadingDialog() {
        // The first call only builds the dialog through LoadingDialogUtil; later calls show the
        // stored one.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(GoodsTypeActivity.this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Does nothing when no dialog exists yet or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initType(List<RouteNeedAdapterBean> routeNeedAdapterBeans) {
        // The list reference is kept, not copied, and the layout is cleared even for null or empty
        // input; in that case selectedType keeps its old value.
        goodsTypes = routeNeedAdapterBeans;
        flGoodsType.removeAllViews();
        if (routeNeedAdapterBeans != null && routeNeedAdapterBeans.size() > 0) {
            selectedType = "";
            for (RouteNeedAdapterBean routeNeedAdapterBean : routeNeedAdapterBeans) {
                addView(routeNeedAdapterBean);
            }
        }
    }

    @Override
    public void initData(String paramValue) {
        // Forgets the remembered choice when paramValue equals it, so the next rebuild highlights
        // nothing and confirmation needs a new tap.
        if (!StringUtils.isBlank(initialGoodsType) && initialGoodsType.equals(paramValue)) {
            initialGoodsType = "";
        }
    }
}
