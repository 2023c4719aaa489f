/*
 * Shows a pageable list of the user's usual vehicles and returns the ones the user ticks to the
 * screen that launched it. The presenter fetches pages by reading the query from getPostBean and
 * pushes results back through refreshView, ifLoadMore and the loading-dialog methods. Location,
 * origin and destination pickers, and a filter screen each change the shared query fields and then
 * trigger a fresh load. The first load waits for the location callback, so the list stays empty
 * until a fix or an error arrives. Confirming packs the selected cars into the result intent as
 * JSON under "list" with result code 100.
 */
package cn.tellerex.shipper.main.distribution.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.FindCarListBean;
import cn.tellerex.shipper.bean.RouteBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.main.distribution.adapter.ChooseUsualCarAdapter;
import cn.tellerex.shipper.main.distribution.contract.ChooseUsualCarContract;
import cn.tellerex.shipper.main.distribution.presenter.ChooseUsualCarPresenter;
import cn.tellerex.shipper.my.route.activity.RouteNeedActivity;
import cn.tellerex.shipper.my.usualcar.UsualCarPostBean;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.LocationUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.view.RouteDialog2;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * ButterKnife.bind in onCreate fills these annotated fields, so they are null before that call and
 * must not be used earlier.
 */
public class ChooseUsualCarActivity extends MVPActivity<ChooseUsualCarContract.IView, ChooseUsualCarPresenter> implements ChooseUsualCarContract.IView { @BindView(R.id.fist)
LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_title_login)
    TextView tvTitleLogin;
    @BindView(R.id.tv_chufadi)
    TextView tvChufadi;
    @BindView(R.id.tv_mudidi)
    TextView tvMudidi;
    @BindView(R.id.tv_shaixuan)
    TextView tvShaixuan;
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
    @BindView(R.id.iv_top)
    ImageView ivTop;

    private ChooseUsualCarAdapter usualCarAdapter;
    /**
     * One-based page number sent in getPostBean; refreshView advances it after a page arrives
     * while more rows remain, and emptyData resets it to 1.
     */
    private int page = 1;
    /**
     * Empty until the location callback reports error code 0; a failed fix leaves them empty but
     * the load still runs.
     */
    String latitude = "";
    String longitude = "";
    /**
     * Backing list shared with the adapter, so it must be changed in place and followed by a
     * notify, never replaced.
     */
    List<FindCarListBean.CarEntity> cars = new ArrayList<>();
    /**
     * Filled from the filter screen's "/"-separated strings in onActivityResult and sent as-is in
     * each query.
     */
    private List<String> carLengthList = new ArrayList<>();
    private List<String> carModelList = new ArrayList<>();
    private Dialog loadingDialog;
    private LocationUtil locationUtil;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        tvTitleTitle.setText(getResources().getString(R.string.title_usualcar));
        tvTitleLogin.setText(getResources().getString(R.string.add_car));
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // false asks the presenter for a fresh first-page load, replacing the current
                // rows.
                presenter.loadUsualCar(false);
            }
        });

        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadUsualCar(true);
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        // scrollOffset is the running sum of vertical deltas, so it tracks how far the list has
        // moved from its top; the back-to-top button is only re-evaluated when the scroll state
        // changes, not on every frame.
        orderRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (ivTop != null) {
                    // Shows the button once the offset reaches the y1000 dimension in pixels; for
                    // example, if that resolves to 1000 px, scrolling down 1200 px shows it and
                    // scrolling back to 800 px hides it.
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
                scrollOffset = scrollOffset + dy;
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        orderRecyclerView.setLayoutManager(layoutManager);
        usualCarAdapter = new ChooseUsualCarAdapter(this, cars, new ChooseUsualCarAdapter.OperateClickListener() {
            @Override
            public void operateDetail(int position) {
                FindCarListBean.CarEntity carEntity = cars.get(position);
            }

            @Override
            public void onPhoneClick(String mobile) {
            }
        });
        orderRecyclerView.setAdapter(usualCarAdapter);
        // The guard keeps one location helper per activity even if initView runs again.
        if (locationUtil == null) {
            locationUtil = new LocationUtil(new LocationUtil.update() {
                @Override
                public void update(AMapLocation aMapLocation) {
                    if (aMapLocation.getErrorCode() == 0) {
                        latitude = String.valueOf(aMapLocation.getLatitude());
                        longitude = String.valueOf(aMapLocation.getLongitude());
                    }
                    presenter.loadUsualCar(false);
                }
            });
        }
        // Shown before location starts because the first list load only begins from the location
        // callback.
        showLoadingDialog();
        locationUtil.initData();
        // Pre-fills the origin with the app-wide route only when it has a city, and records it as
        // fromRoute so the first query and the origin picker both start from it.
        RouteBean from = BaseApplication.getInstance().getRouteBean();
        if (from != null && from.getCity() != null) {
            fromRoute = from;
            tvChufadi.setText(from.getCity() + from.getDistrict());
        }
    }

    @Override
    protected ChooseUsualCarPresenter createPresenter() {
        return new ChooseUsualCarPresenter();
    }

    @OnClick({R.id.iv_title_back2, R.id.tv_chufadi, R.id.tv_mudidi, R.id.tv_shaixuan, R.id.iv_top, R.id.tv_title_login, R.id.tv_quxiao, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.tv_quxiao:
                finish();
                break;
            case R.id.tv_ok:
                // Local list shadows the cars field; it holds only the rows the adapter reports as
                // ticked.
                ArrayList<FindCarListBean.CarEntity> cars = usualCarAdapter.getCheck();
                if (cars != null && cars.size() > 0) {
                    // Reuses the launching intent so any extras it carried travel back along with
                    // the JSON list.
                    Intent intent = getIntent();
                    FindCarListBean data = new FindCarListBean();
                    data.setList(cars);
                    intent.putExtra("list", JSONObject.toJSONString(data));
                    setResult(100, intent);
                    finish();
                } else {
                    ToastUtil.showShortToastCenter("\u6682\u672a\u9009\u4e2d\u719f\u8f66");
                }

                break;
            case R.id.iv_top:
                orderRecyclerView.smoothScrollToPosition(0);
                break;
            case R.id.tv_chufadi:
                // The picker opens on the current origin; confirming with null clears it, and a
                // route without a city shows the province instead of city plus district.
                RouteDialog2 routeDialog2 = new RouteDialog2(this, fromRoute, new RouteDialog2.addressPick() {
                    @Override
                    public void onSureClick(RouteBean routeBean) {
                        fromRoute = routeBean;
                        if (routeBean == null) {
                            tvChufadi.setText("");
                        } else {
                            tvChufadi.setText(StringUtils.isBlank(routeBean.getCity()) ? routeBean.getProvince() : (routeBean.getCity() + routeBean.getDistrict()));
                        }
                        // Any change of origin reloads from the first page so the list matches the
                        // new query.
                        presenter.loadUsualCar(false);
                    }
                });
                routeDialog2.show();
                break;
            case R.id.tv_mudidi:
                RouteDialog2 routeDialog3 = new RouteDialog2(this, toRoute, new RouteDialog2.addressPick() {
                    @Override
                    public void onSureClick(RouteBean routeBean) {
                        toRoute = routeBean;
                        if (routeBean == null) {
                            tvMudidi.setText("");
                        } else {
                            tvMudidi.setText(StringUtils.isBlank(routeBean.getCity()) ? routeBean.getProvince() : (routeBean.getCity() + routeBean.getDistrict()));
                        }
                        presenter.loadUsualCar(false);
                    }
                });
                routeDialog3.show();
                break;
            case R.id.tv_shaixuan:
                // Passes the current filter strings so the filter screen opens with them; its
                // answer comes back in onActivityResult with result code 109.
                Intent intent = new Intent(this, RouteNeedActivity.class);
                intent.putExtra("source", 201);
                intent.putExtra("routeC", carLength);
                intent.putExtra("routeX", carModel);
                intent.putExtra("mobile", phone);
                intent.putExtra("name", userName);
                startActivityForResult(intent, 201);
                break;
            case R.id.tv_title_login:
                // After the add-car screen returns, onActivityResult reloads the list for request
                // 202 whatever its result code.
                Intent i = new Intent(this, DistributionActivity.class);
                i.putExtra("source", 202);
                startActivityForResult(i, 202);
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        // The first call only creates the dialog; later calls re-show the same instance.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "\u52a0\u8f7d\u4e2d");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void refreshView(FindCarListBean findCarListBean, boolean isLoadMore) {
        if (!isLoadMore) {
            cars.clear();
            usualCarAdapter.notifyDataSetChanged();
        }
        if (findCarListBean == null || DataUtil.isEmpty(findCarListBean.getList())) {
            ifLoadMore(true, false);
        } else {
            // Compares the rows held before this page is appended with the server total; for
            // example, total 25 after a refresh gives 0 < 25, so page becomes 2 and load-more
            // stays on, while an empty page always turns load-more off.
            if (cars.size() < findCarListBean.getTotalCount()) {
                page += 1;
                ifLoadMore(true, true);
            } else {
                ifLoadMore(true, false);
            }
            cars.addAll(findCarListBean.getList());
        }
        // The empty view is decided from the merged list, so a load-more that returns nothing
        // keeps earlier rows visible.
        if (DataUtil.isEmpty(cars)) {
            emptyLayout.setVisibility(View.VISIBLE);
            ivEmpty.setImageResource(R.mipmap.icon_empty_car);
            tvEmptyTip.setText(getResources().getString(R.string.empty_usual_car));
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
    }


    private int scrollOffset = 0;
    private String phone = "", userName = "", carLength = "", carModel = "";
    private RouteBean fromRoute, toRoute;

    @Override
    public UsualCarPostBean getPostBean() {
        UsualCarPostBean postBean = new UsualCarPostBean();
        postBean.setCurrentPage(page);
        // Page size is fixed at 10 rows per request.
        postBean.setPageSize(10);
        postBean.setLatitude(latitude);
        postBean.setLongitude(longitude);
        // Either route may be null when the user cleared it in the picker.
        postBean.setFromPlace(fromRoute);
        postBean.setTargetPlace(toRoute);
        postBean.setCarLengthList(carLengthList);
        postBean.setCarModelList(carModelList);
        postBean.setMobile(phone);
        postBean.setTrueName(userName);
        return postBean;
    }

    @Override
    public void ifLoadMore(boolean needLoadMore, boolean isLoadMore) {
        if (refreshView != null) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }
        if (needLoadMore) {
            refreshView.setEnableLoadMore(isLoadMore);
        }
    }

    @Override
    public void emptyData() {
        // Resets paging so the next request starts again from page 1.
        page = 1;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The filter result is handled by its result code alone; the request code is not checked.
        if (resultCode == 109) {
            // Cleared first so a new filter replaces the old lists instead of adding to them.
            carLengthList.clear();
            carModelList.clear();
            carLength = data.getStringExtra("chechang");
            carModel = data.getStringExtra("chexing");
            phone = data.getStringExtra("phone");
            userName = data.getStringExtra("name");
            // The filter button stays grey only when both car fields equal the "unlimited" string
            // and phone and name are empty; anything else marks it green as an active filter.
            if (TextUtils.equals(getResources().getString(R.string.unlimited), carLength)
                    && TextUtils.equals(getResources().getString(R.string.unlimited), carModel)
                    && TextUtils.isEmpty(phone)
                    && TextUtils.isEmpty(userName)) {
                tvShaixuan.setTextColor(getResources().getColor(R.color.color_666666));
            } else {
                tvShaixuan.setTextColor(getResources().getColor(R.color.color_15D075));
            }
            // A value such as "A/B" becomes two list entries, while a value without "/" becomes a
            // single entry, so the lists are never left empty after a filter result.
            if (carLength.contains("/")) {
                carLengthList.addAll(Arrays.asList(carLength.split("/")));
            } else {
                carLengthList.add(carLength);
            }
            if (carModel.contains("/")) {
                carModelList.addAll(Arrays.asList(carModel.split("/")));
            } else {
                carModelList.add(carModel);
            }
            presenter.loadUsualCar(false);
        }
        // Checked separately from the result code, so a return from the add-car screen reloads
        // even when it was cancelled.
        if (requestCode == 202) {
            presenter.loadUsualCar(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, which sets the content view, because binding looks the views
        // up in that layout.
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_choose_usual_car;
    }

}
