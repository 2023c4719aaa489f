/*
 * Lets the user create or edit a saved route made of two lists of picked areas plus optional car
 * length and model limits. The "id" intent extra picks the mode at creation: "-1" means add, and
 * any other value is a route id whose details the presenter fetches and hands to initData. Areas
 * come from RouteDialog into two RouteAdapters, and limits come back from RouteNeedActivity
 * through onActivityResult. The add/save button packs everything into an add or edit request bean
 * for the presenter, whose success callback addOK closes the screen.
 */
package cn.tellerex.shipper.my.route.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.RouteBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.route.adapter.RouteAdapter;
import cn.tellerex.shipper.my.route.contarct.AddRouteContract;
import cn.tellerex.shipper.my.route.prisenter.AddRoutePresenter;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.postBean.WaybillUsualLineAddBean;
import cn.tellerex.shipper.postBean.WaybillUsualLineEditBean;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.view.RouteDialog;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;

public class AddRouteActivity extends MVPActivity<AddRouteContract.IView, AddRoutePresenter> implements AddRouteContract.IView{
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.rv_chufa)
    RecyclerView rvChufa;
    @BindView(R.id.tv_chufa)
    TextView tvChufa;
    @BindView(R.id.rv_mudi)
    RecyclerView rvMudi;
    @BindView(R.id.tv_mudi)
    TextView tvMudi;
    @BindView(R.id.tv_chexing)
    TextView tvChexing;
    @BindView(R.id.bt_change)
    Button btChange;
    @BindView(R.id.tv_route_long)
    TextView tvRouteLong;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;

    @BindView(R.id.bt_add)
    Button btAdd;
    private Dialog loadingDialog;

    /**
     * Each adapter holds the areas picked for one list, and its data list is placed directly into
     * the request beans.
     */
    private RouteAdapter chufaAdapter;
    private RouteAdapter mudiAdapter;
    /**
     * Slash-joined strings such as "A/B", set by the picker result or rebuilt from fetched
     * details; while null or blank, no limit is put in the request.
     */
    private String carLength, carModel;
    private boolean isEditMode = false;//是否是编辑模式
    /**
     * Value of the "id" extra, which is attached to edit requests.
     */
    private String routeId;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {

        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        // Both lists scroll horizontally, and each delete callback shows that list's add trigger
        // again after it was hidden at three entries.
        chufaAdapter = new RouteAdapter(this, new ArrayList<>());
        rvChufa.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvChufa.setAdapter(chufaAdapter);
        mudiAdapter = new RouteAdapter(this, new ArrayList<>());
        rvMudi.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvMudi.setAdapter(mudiAdapter);
        chufaAdapter.setSelete(new RouteAdapter.onRouteDelete() {
            @Override
            public void onDelete() {
                tvChufa.setVisibility(View.VISIBLE);
            }
        });
        mudiAdapter.setSelete(new RouteAdapter.onRouteDelete() {
            @Override
            public void onDelete() {
                tvMudi.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    protected AddRoutePresenter createPresenter() {
        return new AddRoutePresenter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_route;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarLightMode();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Despite its name, this decides between add and edit mode from the "id" extra; edit mode
     * starts a detail fetch whose result arrives in initData.
     */
    private void setStatusBarLightMode() {
        routeId = getIntent().getStringExtra("id");
        if (routeId.equals("-1")) {//添加
            isEditMode = false;
            tvTitleTitle.setText("添加常用路线");
            btAdd.setText("添加");
        } else {//编辑查详情
            isEditMode = true;
            presenter.waybillUsualLineDetail(new OnlyIdBean(routeId));
            tvTitleTitle.setText("编辑常用路线");
            btAdd.setText("保存");

        }


    }


    @OnClick({R.id.tv_chufa, R.id.tv_chexing, R.id.bt_change, R.id.iv_title_back2, R.id.bt_add, R.id.tv_mudi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.tv_chexing:
            case R.id.bt_change:
                // Both the first-time prompt and the change button open the limits picker, whose
                // answer comes back in onActivityResult.
                startActivityForResult(new Intent(this, RouteNeedActivity.class), 1);
                break;
            case R.id.tv_chufa:
                // Each confirm in the dialog adds one area, and at three or more entries the
                // trigger is hidden so no more can be picked until a delete shows it again.
                new RouteDialog(this, new RouteDialog.addressPick() {
                    @Override
                    public void onSureClick(RouteBean routeBean) {
                        chufaAdapter.addData(routeBean);
                        if (chufaAdapter.getData().size() >= 3) {
                            tvChufa.setVisibility(View.GONE);
                        }
                    }
                }, true).show();
                break;
            case R.id.tv_mudi:
                new RouteDialog(this, new RouteDialog.addressPick() {
                    @Override
                    public void onSureClick(RouteBean routeBean) {
                        mudiAdapter.addData(routeBean);
                        if (mudiAdapter.getData().size() >= 3) {
                            tvMudi.setVisibility(View.GONE);
                        }
                    }
                }, true).show();
                break;
            case R.id.bt_add:
                // Both lists need at least one area before any request is sent; each failed check
                // shows a toast and stops.
                if (chufaAdapter.getData() == null || chufaAdapter.getData().size() <= 0) {
                    ToastUtil.showShortToastCenter("请添加出发地");
                    return;
                }
                if (mudiAdapter.getData() == null || mudiAdapter.getData().size() <= 0) {
                    ToastUtil.showShortToastCenter("请添加目的地");
                    return;
                }
                // Edit mode sends the existing route id with the data, while add mode sends a
                // new-route bean.
                if (isEditMode) {
                    presenter.waybillUsualLineEdit(buildEditBean());
                } else {
                    presenter.add(applyFirstLayoutTopMargin());
                }
                break;
        }
    }

    /**
     * Despite its name, this builds the add request. Each limit is split on "/", so "A/B" becomes
     * ["A","B"]. A blank value or the literal "不限" leaves that limit unset.
     */
    private WaybillUsualLineAddBean applyFirstLayoutTopMargin() {
        WaybillUsualLineAddBean senDataBean = new WaybillUsualLineAddBean();
        senDataBean.setFromArea(chufaAdapter.getData());

        senDataBean.setTargetArea(mudiAdapter.getData());
        //加车长和车型的限制
        if (!StringUtils.isBlank(carLength) && !carLength.equals("不限")) {
            senDataBean.setCarLength(carLength.split("/"));
        }
        if (!StringUtils.isBlank(carModel) && !carModel.equals("不限")) {
            String[] sss = carModel.split("/");
            senDataBean.setCarModel(sss);
        }
        return senDataBean;

    }

    /**
     * Builds the edit request the same way, but only a blank value leaves a limit unset, so any
     * other string, "不限" included, is split and sent, and routeId is attached.
     */
    private WaybillUsualLineEditBean buildEditBean() {
        WaybillUsualLineEditBean senDataBean = new WaybillUsualLineEditBean();
        senDataBean.setFromArea(chufaAdapter.getData());
        senDataBean.setTargetArea(mudiAdapter.getData());
        //加车长和车型的限制
        if (!StringUtils.isBlank(carLength)) {
            String[] sss = carLength.split("/");
            senDataBean.setCarLength(sss);
        }
        if (!StringUtils.isBlank(carModel)) {
            String[] sss = carModel.split("/");
            senDataBean.setCarModel(sss);
        }
        senDataBean.setId(routeId);
        return senDataBean;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 109 is handled, and the request code is not checked, so any other
        // result keeps the earlier limits. Both values are shown together, and the prompt view is
        // swapped for the change button.
        if (resultCode == 109) {
            carLength = data.getStringExtra("chechang");
            carModel = data.getStringExtra("chexing");
            tvRouteLong.setText(carLength + " " + carModel);
            tvChexing.setVisibility(View.GONE);
            btChange.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void showLoadingDialog() {
        // The reference is kept so hideLoadingDialog can dismiss it, and a later call replaces it.
        loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void addOK() {
        // Closing returns to the route list, which reloads its data in onResume.
        finish();
    }

    @Override
    public void initData(WaybillUsualLineAddBean data) {
        //加载详情到页面
        if (data != null) {
            // Fetched limits arrive as arrays and are joined back into slash strings, so saving
            // without reopening the picker splits them into the same arrays again.
            tvRouteLong.setText(joinSlashSeparated(data.getCarLength()) + " " + joinSlashSeparated(data.getCarModel()));
            carLength = joinSlashSeparated(data.getCarLength());
            carModel = joinSlashSeparated(data.getCarModel());
            tvChexing.setVisibility(View.GONE);
            btChange.setVisibility(View.VISIBLE);
            // Fetched areas pass the same three-entry check as dialog picks, so a side loaded with
            // three or more areas opens with its trigger hidden.
            chufaAdapter.addData(data.getFromArea());
            if (chufaAdapter.getData().size() >= 3) {
                tvChufa.setVisibility(View.GONE);
            }
            mudiAdapter.addData(data.getTargetArea());
            if (mudiAdapter.getData().size() >= 3) {
                tvMudi.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Puts "/" between items, so ["A","B","C"] gives "A/B/C", and a null or empty array gives an
     * empty string.
     */
    private String joinSlashSeparated(String[] array) {
        StringBuffer stringBuffer = new StringBuffer("");
        if (array != null && array.length > 0) {
            for (int i = 0; i < array.length; i++) {
                if (i == 0) {
                    stringBuffer.append(array[i]);
                } else {
                    stringBuffer.append("/");
                    stringBuffer.append(array[i]);

                }
            }
        }
        return stringBuffer.toString();
    }
}
