/*
 * Screen showing the order list in a RecyclerView inside a SmartRefreshLayout, with an empty-state
 * panel. Pull-to-refresh and load-more both call presenter.changeLog, passing true to start over
 * and false to fetch more. The presenter answers through setData, which hands the list to the
 * adapter and toggles the empty panel, and ifLoadMore, which stops the refresh animations and
 * decides whether load-more stays enabled. The back arrow closes the activity.
 */
package cn.tellerex.shipper.my.shop.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.OrderListBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.shop.adapter.OrderListAdapter;
import cn.tellerex.shipper.my.shop.contract.OrderListContract;
import cn.tellerex.shipper.my.shop.presenter.OrderListPresenter;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends MVPActivity<OrderListContract.IView, OrderListPresenter> implements OrderListContract.IView {
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;
    @BindView(R.id.order_recycler_view)
    RecyclerView orderRecyclerView;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;

    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    /**
     * Replaced by a new dialog on each showLoadingDialog call; hideLoadingDialog only acts on the
     * latest one.
     */
    private Dialog loadingDialog;
    private OrderListAdapter orderAdapter;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void initView() {

        tvTitleTitle.setText(getResources().getString(R.string.title_order_list));

        // A pull-down passes true and a load-more swipe passes false to the same presenter call.
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.changeLog(true);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.changeLog(false);
            }
        });
        orderRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Starts with an empty list; rows appear only after setData.
        orderAdapter = new OrderListAdapter(this, new ArrayList<OrderListBean.ListEntity>());
        orderRecyclerView.setAdapter(orderAdapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.iv_title_back2})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_title_back2) {
            finish();
        }
    }

    @Override
    protected OrderListPresenter createPresenter() {
        return new OrderListPresenter();
    }

    @Override
    public void showLoadingDialog() {
        // Creates a fresh dialog on every call rather than reusing the field.
        loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
    }

    @Override
    public void hideLoadingDialog() {
        // Dismisses only when the dialog exists and is showing, so calling it before any load, or
        // twice, does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setData(List<OrderListBean.ListEntity> orderList) {
        // The empty panel and its tip show when DataUtil.isEmpty reports the list empty; either
        // way the list is still passed to the adapter.
        if (DataUtil.isEmpty(orderList)) {
            emptyLayout.setVisibility(View.VISIBLE);
            tvEmptyTip.setText(getResources().getString(R.string.empty_order_list));
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        orderAdapter.setData(orderList);
    }

    @Override
    public void ifLoadMore(boolean refresh, boolean load) {
        // refreshView is set to null when the ButterKnife binding is cleared; the check skips
        // finishing the animations in that case.
        if (refreshView != null) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }
        // Load-more is switched on or off only when the first flag is true; when it is false the
        // current setting is kept and only the animations stop.
        if (refresh)
            refreshView.setEnableLoadMore(load);
    }


}
