/*
 * Shows a paged, pull-to-refresh list of drivers near the device and lets the user open a driver's
 * detail or call them. AskDriverPresenter asks this view for a request bean built from pageNum,
 * the stored page size and the latest coordinates. It hands the parsed result back to refreshView,
 * which replaces or appends to carList and advances pageNum. A fresh load goes through emptyData
 * first, which resets pageNum to 1; a load-more keeps it. A location update with error code 0
 * stores the coordinates and starts a fresh load, and a back-to-top button appears once the list
 * has scrolled far enough.
 */
package cn.tellerex.shipper.my.usualcar;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.FindCarListBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.main.distribution.activity.CarDetailActivity;
import cn.tellerex.shipper.postBean.AskDriverPostBean;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.LocationUtil;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.Util;

import com.amap.api.location.AMapLocation;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AskDriverActivity extends MVPActivity<UsualCarContract.ADView, AskDriverPresenter> implements UsualCarContract.ADView {

    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.order_recycler_view)
    RecyclerView orderRecyclerView;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;

    /**
     * refreshView mutates this same instance and then calls notifyDataSetChanged, and item clicks
     * index into it by adapter position.
     */
    List<FindCarListBean.CarEntity> carList = new ArrayList<>();
    private UsualCarAdapter usualCarAdapter;
    /**
     * Next page to request; emptyData resets it to 1, and it advances by one only after a full
     * page arrives.
     */
    private int pageNum = 1;

    // 滑动距离记录器
    private int scrollOffset = 0;

    private Dialog loadingDialog;
    private LocationUtil locationUtil;
    /**
     * Both stay null until the first successful location fix, so a request sent before that
     * carries no coordinates.
     */
    private String latitude;
    private String longitude;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_ask_driver;
    }

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        tvTitleTitle.setText(getResources().getString(R.string.title_ask_driver));
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh passes false, which the presenter treats as a fresh load from
                // page 1.
                presenter.loadAskDriver(false);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more passes true, so pageNum is kept and the results are appended.
                presenter.loadAskDriver(true);
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        orderRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (ivTop != null) {
                    // Visibility is re-evaluated only when the scroll state changes, by comparing
                    // the running scroll total against the y1000 dimension.
                    if (scrollOffset >= getResources().getDimensionPixelSize(R.dimen.y1000)) {
                        ivTop.setVisibility(View.VISIBLE);
                    } else {
                        ivTop.setVisibility(View.GONE);
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Sums dy over all scroll events, with downward scrolls adding and upward scrolls
                // subtracting, so it tracks the distance from the top.
                scrollOffset = scrollOffset + dy;
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        orderRecyclerView.setLayoutManager(layoutManager);
        usualCarAdapter = new UsualCarAdapter(this, carList, new UsualCarAdapter.ItemActionListener() {
            @Override
            public void onItemClick(int position) {
                FindCarListBean.CarEntity item = carList.get(position);
                Intent intent = new Intent(AskDriverActivity.this, CarDetailActivity.class);
                intent.putExtra("id", item.getDriverUserId());
                startActivityForResult(intent, 203);
            }

            @Override
            public void onPhoneClick(String phone) {
                // Dialing is deferred to the dialog's callback rather than started directly from
                // the click.
                LoadingDialogUtil.showDialog(AskDriverActivity.this, new LoadingDialogUtil.callBack() {
                    @Override
                    public void callBack() {
                        Util.callPhone(AskDriverActivity.this, phone);
                    }
                },phone);
            }
        });
        orderRecyclerView.setAdapter(usualCarAdapter);
        // The guard makes a repeated initView on the same instance reuse the existing
        // LocationUtil.
        if (locationUtil == null) {
            locationUtil = new LocationUtil(new LocationUtil.update() {
                @Override
                public void update(AMapLocation aMapLocation) {
                    // Only error code 0 counts as a fix; other codes keep the old coordinates and
                    // trigger no reload.
                    if (aMapLocation.getErrorCode() == 0) {
                        latitude = String.valueOf(aMapLocation.getLatitude());
                        longitude = String.valueOf(aMapLocation.getLongitude());
                        presenter.loadAskDriver(false);
                    }
                }
            });
        }
        locationUtil.initData();
    }

    @Override
    protected AskDriverPresenter createPresenter() {
        return new AskDriverPresenter();
    }

    @OnClick({R.id.iv_title_back2, R.id.iv_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.iv_top:
                orderRecyclerView.smoothScrollToPosition(0);
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        // The dialog is created on the first call and reused afterwards, and later calls just show
        // it again.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void refreshView(FindCarListBean bean, boolean refresh) {
        // refresh is false for a fresh load, which replaces the list, and true for a load-more,
        // which appends to it.
        if (!refresh) {
            carList.clear();
        }
        if (bean == null) {
            ifLoadMore(true, false);
        } else if (DataUtil.isEmpty(bean.getList())) {
            ifLoadMore(true, false);
        } else {
            // A page as long as the page size sent moves pageNum on and enables load more; with
            // size 10, 10 items move it from 1 to 2, while 7 items leave it at 1 and disable it.
            if (bean.getList().size() >= Integer.parseInt((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10"))) {
                pageNum += 1;
                ifLoadMore(true, true);
            } else {
                ifLoadMore(true, false);
            }
            carList.addAll(bean.getList());
        }
        // The empty placeholder depends on the accumulated list, not this page, so an empty
        // load-more page keeps earlier items visible.
        if (DataUtil.isEmpty(carList)) {
            emptyLayout.setVisibility(View.VISIBLE);
            ivEmpty.setImageResource(R.mipmap.icon_empty_car);
            tvEmptyTip.setText(getResources().getString(R.string.empty_ask_driver));
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        usualCarAdapter.notifyDataSetChanged();
    }

    @Override
    public AskDriverPostBean getPostBean() {
        AskDriverPostBean postBean = new AskDriverPostBean();
        postBean.setCurrentPage(pageNum);
        // The page size comes from shared preferences under PageSizeDefault, defaulting to "10",
        // the same value refreshView compares page length against.
        postBean.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10"));
        postBean.setLatitude(latitude);
        postBean.setLongitude(longitude);
        return postBean;
    }

    @Override
    public void ifLoadMore(boolean refresh, boolean hasMore) {
        if (refreshView != null) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }
        // Load more is switched on or off only when refresh is true; error paths pass false and
        // leave the setting unchanged.
        if (refresh) {
            refreshView.setEnableLoadMore(hasMore);
        }
    }

    @Override
    public void emptyData() {
        // The presenter calls this before a fresh load so that getPostBean asks for page 1.
        pageNum = 1;
    }
}
