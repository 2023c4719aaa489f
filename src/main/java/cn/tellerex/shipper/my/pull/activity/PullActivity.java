/*
 * Shows the user's pull orders in a paged list that can be filtered by an origin and a destination
 * route. Swipe-to-refresh and the resume hook ask the presenter for the first page, and load-more
 * asks it for the next page. The presenter reads the current filters through getBean and returns
 * results through setData and ifLoadMore. Each row's buttons reach back here through the adapter
 * callbacks, which open detail screens, cancel an order or start a phone call. Picking a route in
 * either RouteDialog2 stores the choice, updates its label and reloads from the first page.
 */
package cn.tellerex.shipper.my.pull.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.FinishedListBean;
import cn.tellerex.shipper.bean.RouteBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.main.distribution.activity.DistributionActivity;
import cn.tellerex.shipper.my.pull.adapter.PullListAdapter;
import cn.tellerex.shipper.my.pull.contract.PullContract;
import cn.tellerex.shipper.my.pull.presenter.PullPresenter;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.postBean.PullOrderPostBean;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.Util;
import cn.tellerex.shipper.view.MyRecyclerViewDivider;
import cn.tellerex.shipper.view.RouteDialog2;
import cn.tellerex.shipper.waybill.activity.EntrustDetailActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PullActivity extends MVPActivity<PullContract.IView, PullPresenter> implements PullContract.IView {
    @BindView(R.id.rl_fist)
    LinearLayout rlFist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.order_recycler_view)
    RecyclerView orderRecyclerView;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    @BindView(R.id.tv_chufadi)
    TextView tvChufadi;
    @BindView(R.id.tv_mudidi)
    TextView tvMudidi;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;

    /**
     * The current route filters, where null means no filter on that side. getBean reads them, and
     * each RouteDialog2 receives the matching one so the dialog opens with the previous pick.
     */
    private RouteBean originRoute, destRoute;
    private PullListAdapter adapter;
    private Dialog loadingDialog;

    @Override
    protected LinearLayout setFistLayoutId() {
        return rlFist;

    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        tvTitleTitle.setText(getResources().getString(R.string.title_pull));
        // getData(true) restarts from the first page and getData(false) asks for the following
        // page. Both indicators are stopped later in ifLoadMore.
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getData(true);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.getData(false);
            }
        });
        orderRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        orderRecyclerView.addItemDecoration(new MyRecyclerViewDivider(this, LinearLayoutManager.VERTICAL));
        // The adapter starts with an empty list, and setData hands it each result from the
        // presenter.
        adapter = new PullListAdapter(this, new ArrayList<>());
        orderRecyclerView.setAdapter(adapter);
        adapter.setOnClicked(new PullListAdapter.OnClicked() {
            @Override
            public void checkOrder(String id) {
                Intent intent = new Intent(PullActivity.this, PullDetailActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }

            @Override
            public void delete(String id) {
                // The order id is wrapped in an OnlyIdBean and the presenter handles the cancel
                // request.
                presenter.cancel(new OnlyIdBean(id));
            }

            @Override
            public void phone(String phoneNumber) {
                // The dial happens only inside the callback, so no call is placed unless
                // LoadingDialogUtil invokes it for this number.
                LoadingDialogUtil.showDialog(PullActivity.this, new LoadingDialogUtil.callBack() {
                    @Override
                    public void callBack() {
                        Util.callPhone(PullActivity.this, phoneNumber);
                    }
                }, phoneNumber);
            }

            @Override
            public void pingjia(String id) {
                Intent intent = new Intent(PullActivity.this, DistributionActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("type", "1");
                // Started for a result with request code 100. onActivityResult closes this list
                // when that screen returns result code 100.
                startActivityForResult(intent, 100);
            }

            @Override
            public void lookWeituo(FinishedListBean.ListEntity entity) {
                Intent intent = new Intent(PullActivity.this, EntrustDetailActivity.class);
                intent.putExtra("id", entity.getId());
                startActivity(intent);
            }
        });
    }

    /**
     * The first page is reloaded every time the screen becomes visible, so changes made in a
     * detail or distribution screen show up when the user comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.getData(true);
    }

    @Override
    protected PullPresenter createPresenter() {
        return new PullPresenter();
    }

    @OnClick({R.id.iv_title_back2, R.id.ll_chufadi, R.id.ll_mudidi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.ll_chufadi:
                // On confirm the pick replaces originRoute. A null pick clears both the filter and
                // its label.
                new RouteDialog2(PullActivity.this, originRoute, new RouteDialog2.addressPick() {
                    @Override
                    public void onSureClick(RouteBean cityBean) {
                        originRoute = cityBean;
                        // The label shows the province when the city is blank, otherwise the city
                        // followed by the district. For example, city "X" and district "Y" give
                        // "XY".
                        if (cityBean == null)
                            tvChufadi.setText("");
                        else
                            tvChufadi.setText(StringUtils.isBlank(cityBean.getCity()) ? cityBean.getProvince() : (cityBean.getCity() + cityBean.getDistrict()));
                        // A new filter can change the whole result set, so loading starts again
                        // from the first page.
                        presenter.getData(true);

                    }
                }).show();
                break;
            case R.id.ll_mudidi:
                // This works like the origin picker but for destRoute and the tvMudidi label.
                new RouteDialog2(PullActivity.this, destRoute, new RouteDialog2.addressPick() {
                    @Override
                    public void onSureClick(RouteBean cityBean) {
                        destRoute = cityBean;
                        if (cityBean == null)
                            tvMudidi.setText("");
                        else
                            tvMudidi.setText(StringUtils.isBlank(cityBean.getCity()) ? cityBean.getProvince() : (cityBean.getCity() + cityBean.getDistrict()));
                        presenter.getData(true);

                    }
                }).show();
                break;
        }
    }

    @Override
    public void setData(List<FinishedListBean.ListEntity> waybillOrderBeanOutputList) {
        // An empty result shows the empty layout with its tip. Any other result hides it.
        if (DataUtil.isEmpty(waybillOrderBeanOutputList)) {
            emptyLayout.setVisibility(View.VISIBLE);
            tvEmptyTip.setText(getResources().getString(R.string.empty_pull));
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        // The adapter receives the list even when it is empty, so the rows on screen follow the
        // latest result.
        adapter.setData(waybillOrderBeanOutputList);
    }

    /**
     * Both the refresh and load-more indicators are stopped whichever request finished. Only a
     * refresh result decides whether load-more stays enabled, so a false value turns paging off
     * until a later refresh turns it back on.
     */
    @Override
    public void ifLoadMore(boolean isRefresh, boolean ifLoadMore) {
        if (refreshView != null) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }
        if (isRefresh && refreshView != null)
            refreshView.setEnableLoadMore(ifLoadMore);
    }

    @Override
    public PullOrderPostBean getBean() {
        PullOrderPostBean bean = new PullOrderPostBean();
        if (originRoute != null) {
            bean.setFromProvince(originRoute.getProvince());
            bean.setFromCity(originRoute.getCity());
            bean.setFromDistrict(originRoute.getDistrict());
        }
        if (destRoute != null) {
            bean.setTargetProvince(destRoute.getProvince());
            bean.setTargetCity(destRoute.getCity());
            bean.setTargetDistrict(destRoute.getDistrict());
        }
        return bean;
    }

    @Override
    public void showLoadingDialog() {
        // Keeps the dialog that LoadingDialogUtil returns so hideLoadingDialog can dismiss it.
        loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any launched screen that returns 100 closes this
        // list.
        if (resultCode == 100) {
            finish();
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_pull;
    }
}
