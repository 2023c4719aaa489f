/*
 * Shows the saved usual-supply entries in a RecyclerView, with an empty placeholder, an add button
 * and an edit toggle that switches the adapter into delete mode. The presenter reloads the list on
 * every onResume and delivers it through refreshWaybillData. A confirmed delete goes to the
 * presenter, which calls back refreshData with the row position. Detail, new-order and
 * distribution screens are all started with request code 51, and a result of 100 from any of them
 * finishes this screen as well. waybillUsualList is shared with the adapter and is changed in
 * place before each notifyDataSetChanged.
 */
package cn.tellerex.shipper.main.distribution.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.WaybillUsualBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.main.distribution.adapter.UsualSupplyAdapter;
import cn.tellerex.shipper.main.distribution.contract.GoodSupplyConstact;
import cn.tellerex.shipper.main.distribution.presenter.GoodSupplyPresenter;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.view.DelecteChooseDialog;
import cn.tellerex.shipper.waybill.activity.CreateOrderActivity2;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

public class GoodSupplyActivity extends MVPActivity<GoodSupplyConstact.IView, GoodSupplyPresenter> implements GoodSupplyConstact.IView {
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.iv_title_back2)
    ImageView ivTitleBack2;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_title_login)
    TextView tvTitleLogin;
    @BindView(R.id.tv_bianji)
    TextView tvBianji;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.bt_add_route)
    Button btAddRoute;
    @BindView(R.id.rl_deliver_empty)
    RelativeLayout rlDeliverEmpty;
    private UsualSupplyAdapter usualSupplyAdapter;
    /**
     * The adapter holds this same list, so it must be cleared or edited rather than replaced.
     */
    List<WaybillUsualBean> waybillUsualList = new ArrayList<>();
    private Dialog loadingDialog;
    /**
     * When true, the next tap on tv_bianji enters delete mode; when false, it leaves delete mode.
     */
    private boolean canEnterEdit = true;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_good_supply;
    }


    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        tvTitleTitle.setText(getResources().getString(R.string.supply_goods));
        // Each callback resolves the row through waybillUsualList by the position the adapter
        // reports.
        usualSupplyAdapter = new UsualSupplyAdapter(this, waybillUsualList, new UsualSupplyAdapter.OperateClickListener() {
            @Override
            public void operateDetail(int position) {
                Intent intent = new Intent(GoodSupplyActivity.this, CreateOrderActivity2.class);
                intent.putExtra("id",waybillUsualList.get(position).getId());
                intent.putExtra("order", "goodSupply");
                // Opens the entry for editing by its id, using the same request code 51 as the add
                // buttons.
                startActivityForResult(intent,51);
            }

            @Override
            public void operateDelect(final int position, final WaybillUsualBean waybill) {
                String title = GoodSupplyActivity.this.getResources().getString(R.string.good_supply_delect);
                new DelecteChooseDialog(GoodSupplyActivity.this, title, new DelecteChooseDialog.OpteritonListener() {
                    @Override
                    public void makeSure() {
                        // Deletion runs only after the dialog is confirmed. The presenter receives
                        // both the bean and its position so that refreshData can remove the
                        // matching row.
                        presenter.delectWaybillUsual(waybill,position);
                    }
                }).show();

            }

            @Override
            public void operateDeliver(int position) {
                Intent intent = new Intent(GoodSupplyActivity.this, DistributionActivity.class);
                intent.putExtra("id",waybillUsualList.get(position).getId());
                // Starts DistributionActivity with the entry's id and without a "source" extra.
                startActivityForResult(intent,51);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(usualSupplyAdapter);
    }

    @Override
    protected GoodSupplyPresenter createPresenter() {
        return new GoodSupplyPresenter();
    }


    @OnClick({R.id.iv_title_back2, R.id.bt_add_route,R.id.tv_bianji ,R.id.btn_deliver})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                // Reports 102 to the caller when the user leaves by the back arrow.
                setResult(102);
                finish();
                break;

            // Both buttons start a blank new order: no id, source 204.
            case R.id.bt_add_route:
            case R.id.btn_deliver:
                Intent intent = new Intent(this, CreateOrderActivity2.class);
                intent.putExtra("order", "goodSupply");
                intent.putExtra("source", 204);
                startActivityForResult(intent,51);
                break;
            case R.id.tv_bianji:
                // Flips the adapter mode and the label together. "完成" is shown while deleting and
                // "编辑" otherwise.
                if (canEnterEdit){
                    usualSupplyAdapter.setDeleted(true);
                    tvBianji.setText("完成");
                }else {
                    usualSupplyAdapter.setDeleted(false);
                    tvBianji.setText("编辑");
                }
                canEnterEdit = !canEnterEdit;
                break;
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the list after returning from any screen opened here.
        presenter.loadWaybillUsualList();
    }


    @Override
    public void refreshData(int position) {
        // When the last row is removed, the screen leaves delete mode, resets the label and the
        // toggle, and shows the empty placeholder, so the next tap enters edit mode again.
        waybillUsualList.remove(position);
        if (DataUtil.isEmpty(waybillUsualList)){
            usualSupplyAdapter.setDeleted(false);
            tvBianji.setText("编辑");
            canEnterEdit = true;
            rlDeliverEmpty.setVisibility(View.VISIBLE);
        }else {
            rlDeliverEmpty.setVisibility(View.GONE);
        }
        usualSupplyAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadingDialog() {
        // Keeps a single dialog: the first call creates it through LoadingDialogUtil, and later
        // calls re-show that same instance.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Does nothing when the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void refreshWaybillData(List<WaybillUsualBean> waybillBeans) {
            // Clearing before the check means an empty result also empties the visible list.
            waybillUsualList.clear();
        if (DataUtil.isEmpty(waybillBeans)){
            rlDeliverEmpty.setVisibility(View.VISIBLE);
        }else {
            rlDeliverEmpty.setVisibility(View.GONE);
            waybillUsualList.addAll(waybillBeans);
        }
        usualSupplyAdapter.notifyDataSetChanged();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 100 from a screen started with request code 51 closes this screen; other
        // results leave it open.
        if (requestCode == 51 && resultCode == 100){
            finish();
        }
    }
}
