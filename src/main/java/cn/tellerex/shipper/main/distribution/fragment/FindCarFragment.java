/*
 * Shows a paged, pull-to-refresh list of cars and acts as the view side of an MVP pair. Taps,
 * pull-to-refresh, load more, screen results and location fixes all call presenter.driverDetails.
 * Results come back through initData, which merges rows into carList and sets whether load more
 * stays on through ifLoadMore. getFindCarPostBean builds each request from shared fields: the page
 * number, the coordinates, the from and to RouteBean, and the filter values returned by
 * RouteNeedActivity. lazyLoadData makes the first request and sets lazyLoaded, after which every
 * successful location fix also reloads page 1.
 */
package cn.tellerex.shipper.main.distribution.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.FindCarListBean;
import cn.tellerex.shipper.bean.RouteBean;
import cn.tellerex.shipper.framework.mvp.MVPFragment;
import cn.tellerex.shipper.main.distribution.activity.CarDetailActivity;
import cn.tellerex.shipper.main.distribution.adapter.CarListAdapter;
import cn.tellerex.shipper.main.distribution.contract.FindCarContract;
import cn.tellerex.shipper.main.distribution.presenter.FindCarPresenter;
import cn.tellerex.shipper.my.route.activity.RouteNeedActivity;
import cn.tellerex.shipper.postBean.FindCarPostBean;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.LocationUtil;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.Util;
import cn.tellerex.shipper.view.MyRecyclerViewDivider;
import cn.tellerex.shipper.view.RouteDialogFindCar;

import com.amap.api.location.AMapLocation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import greendao.impl.RouteBizImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 找车
 */
public class FindCarFragment extends MVPFragment<FindCarContract.IView, FindCarPresenter> implements FindCarContract.IView {


    @BindView(R.id.tv_chufadi)
    TextView tvChufadi;
    @BindView(R.id.tv_mudidi)
    TextView tvMudidi;
    @BindView(R.id.tv_shaixuan)
    TextView tvShaixuan;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    Unbinder unbinder;
    /**
     * Empty until the first successful fix from LocationUtil, and sent as they are in every
     * request.
     */
    String latitude = "";
    String longitude = "";
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;
    @BindView(R.id.iv_top)
    ImageView ivTop;

    /**
     * Page to request next. Pull-to-refresh, location reloads and clearData reset it to 1.
     * initData adds one only while carList holds fewer rows than the server's total.
     */
    private int currentPage = 1;

    private Dialog loadingDialog;
    private CarListAdapter carListAdapter;
    /**
     * The same list object is handed to carListAdapter, and initData changes it in place before
     * notifyDataSetChanged, so it must not be replaced by a new list.
     */
    List<FindCarListBean.CarEntity> carList = new ArrayList<>();
    private RouteBean fromRoute;
    private RouteBean toRoute;
    private String carLength;
    private String carModel;
    private String mobile;
    private String carLicenseNumber;
    /**
     * Filled in onActivityResult by splitting the slash-separated filter strings. Both lists go
     * into every request.
     */
    private List<String> carLengthList = new ArrayList<>();
    private List<String> carModelList = new ArrayList<>();
    private LocationUtil locationUtil;


    /**
     * Wires the list, its scroll-to-top button, row and phone taps, pull-to-refresh and load more.
     * It then starts location updates and takes the origin from the application's stored
     * RouteBean.
     */
    @Override
    protected void initView() {
        carListAdapter = new CarListAdapter(mContext, carList);

        // A grid with one column, so rows lay out like a vertical linear list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The top button shows once scrollOffset reaches the y1000 dimension and hides
                // below it. This is checked only when the scroll state changes, not on every
                // pixel, and the null check covers a callback after the views were unbound.
                if (ivTop != null) {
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
                // Adds up vertical deltas. Scrolling back up gives a negative dy, so the sum
                // tracks the distance from the top of the list.
                scrollOffset += dy;
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(gridLayoutManager);
        rvList.addItemDecoration(new MyRecyclerViewDivider(mContext, LinearLayoutManager.HORIZONTAL, mContext.getResources().getDimensionPixelOffset(R.dimen.x2), getResources().getColor(R.color.color_DDDDDD)));
        rvList.setAdapter(carListAdapter);
        carListAdapter.setOnItemClick(new CarListAdapter.onItemClicks() {
            @Override
            public void onItemClick(FindCarListBean.CarEntity item) {
                Intent intent = new Intent(mContext, CarDetailActivity.class);
                intent.putExtra("id", item.getDriverUserId());
                // Request code 203 makes onActivityResult reload the list on return, whatever the
                // result code.
                startActivityForResult(intent, 203);
            }

            @Override
            public void onPhoneClick(String phoneStr) {
                // The phone number and a callback go to LoadingDialogUtil, and Util.callPhone runs
                // only when that callback fires.
                LoadingDialogUtil.showDialog(mContext, new LoadingDialogUtil.callBack() {
                    @Override
                    public void callBack() {
                        Util.callPhone(mContext, phoneStr);
                    }
                }, phoneStr);
            }
        });
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1. Load more below keeps currentPage, which initData
                // has already moved past the last page received.
                currentPage = 1;
                presenter.driverDetails(false);
            }
        });

        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                presenter.driverDetails(true);
            }
        });

        // reload the list once a location fix arrives after the first lazy load
        if (locationUtil == null) {
            // Built only on the first initView, so a recreated view keeps the same listener.
            locationUtil = new LocationUtil(new LocationUtil.update() {
                @Override
                public void update(AMapLocation aMapLocation) {
                    // Error code 0 marks a successful fix. A failed fix leaves the previous
                    // coordinates in place.
                    if (aMapLocation.getErrorCode() == 0) {
                        latitude = String.valueOf(aMapLocation.getLatitude());
                        longitude = String.valueOf(aMapLocation.getLongitude());
                        // Before lazyLoadData has run, a fix only stores the coordinates for the
                        // first request. After it, every fix reloads page 1.
                        if (lazyLoaded) {
                            currentPage = 1;
                            presenter.driverDetails(false);
                        }
                    }
                }
            });
        }
        locationUtil.initData();

        // The stored route is used only if it has a city. The label joins city and district.
        RouteBean routeBean = BaseApplication.getInstance().getRouteBean();
        if (null != routeBean && null != routeBean.getCity()) {
            fromRoute = routeBean;
            tvChufadi.setText(routeBean.getCity() + routeBean.getDistrict());
        }

    }

    @Override
    protected FindCarPresenter createPresenter() {
        return new FindCarPresenter();
    }


    @Override
    public void showLoadingDialog() {
        // The first call only creates the dialog through LoadingDialogUtil. Later calls show that
        // same instance again.
        if (null == loadingDialog) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(mContext, "加载中");
        } else {
            loadingDialog.show();
        }
    }


    @Override
    public void hideLoadingDialog() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    /**
     * A null or empty result turns load more off. On a refresh it also clears carList, while on
     * load more it leaves carList untouched.
     */
    @Override
    public void initData(String errMes, FindCarListBean vo, boolean isLoadMore) {

        if (null == vo || DataUtil.isEmpty(vo.getList())) {
            if (!isLoadMore) {
                carList.clear();
            }
            ifLoadMore(true, false);
        } else {
            if (isLoadMore) {
                carList.addAll(vo.getList());
            } else {
                carList.clear();
                carList.addAll(vo.getList());
            }
            // Example with 25 rows in total and a page size of 10: after the first page, 10 < 25,
            // so currentPage becomes 2 and load more stays on. After the third page, 25 is not
            // below 25, so load more turns off.
            if (carList.size() < vo.getTotalCount()) {
                currentPage = currentPage + 1;
                ifLoadMore(true, true);
            } else {
                ifLoadMore(true, false);
            }
        }
        // The empty placeholder appears only when there are no rows and no error. With an error,
        // the adapter is handed errMes to show and load more is switched off.
        if (DataUtil.isEmpty(carList) && TextUtils.isEmpty(errMes)) {
            emptyLayout.setVisibility(View.VISIBLE);
            ivEmpty.setImageResource(R.mipmap.icon_empty_car);
            tvEmptyTip.setText(getResources().getString(R.string.empty_findcard));
        } else {
            emptyLayout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(errMes)) {
                ifLoadMore(true, false);
                carListAdapter.setEmptyMessage(true, errMes);
            } else {
                carListAdapter.setEmptyMessage(false, errMes);

            }
        }
        carListAdapter.notifyDataSetChanged();
    }

    @Override
    public FindCarPostBean getFindCarPostBean() {
        FindCarPostBean postBean = new FindCarPostBean();
        postBean.setCurrentPage(currentPage);
        // The page size is read through SPUtil under the key PageSizeFindCarList, with "10" passed
        // as the default and the result cast to String.
        postBean.setPageSize((String) SPUtil.get(mContext, "PageSizeFindCarList", "10"));
        postBean.setLatitude(latitude);
        postBean.setLongitude(longitude);
        postBean.setFromPlace(fromRoute);
        postBean.setTargetPlace(toRoute);
        postBean.setCarLengthList(carLengthList);
        postBean.setCarModelList(carModelList);
        postBean.setMobile(mobile);
        postBean.setCarLicenseNumber(carLicenseNumber);
        return postBean;
    }


    @Override
    public void ifLoadMore(boolean isLoadMore, boolean ifLoadMore) {
        // Any running refresh and load-more animations are always ended. Only when isLoadMore is
        // true does the second flag also decide whether load more stays enabled. The null check
        // covers calls after the views are unbound.
        if (refreshView != null) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
            if (isLoadMore) {
                refreshView.setEnableLoadMore(ifLoadMore);
            }
        }
    }

    @Override
    public void clearData() {
        // Resets paging only. carList keeps its rows until initData next changes it.
        currentPage = 1;
    }

    @OnClick({R.id.iv_top, R.id.ll_chufadi, R.id.ll_mudidi, R.id.ll_shaixuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top:
                rvList.smoothScrollToPosition(0);
                break;
            case R.id.ll_chufadi:
                // The dialog opens preset to the current origin. Confirming stores the pick, where
                // null clears both the origin and its label. Otherwise the label shows the
                // province when the city is blank, or else city plus district. The list then
                // reloads, and the choice is saved under findCarFrom.
                new RouteDialogFindCar(mContext, fromRoute, new RouteDialogFindCar.addressPick() {

                    @Override
                    public void onSureClick(RouteBean selectRoute) {
                        fromRoute = selectRoute;
                        if (null == selectRoute) {
                            tvChufadi.setText("");
                        } else {
                            tvChufadi.setText(StringUtils.isBlank(selectRoute.getCity()) ? selectRoute.getProvince() : selectRoute.getCity() + selectRoute.getDistrict());

                        }
                        presenter.driverDetails(false);
                        try {
                            // The save runs after the reload is requested, and any exception is
                            // only printed, so a failed save never stops the reload.
                            RouteBizImpl.getInstanse().saveNotice(selectRoute, "findCarFrom");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                }, "findCarFrom").show();
                break;
            case R.id.ll_mudidi:
                // Same flow as the origin, for the destination, saved under findCarTo.
                new RouteDialogFindCar(mContext, toRoute, new RouteDialogFindCar.addressPick() {

                    @Override
                    public void onSureClick(RouteBean selectRoute) {
                        toRoute = selectRoute;
                        if (null == selectRoute) {
                            tvMudidi.setText("");
                        } else {
                            tvMudidi.setText(StringUtils.isBlank(selectRoute.getCity()) ? selectRoute.getProvince() : selectRoute.getCity() + selectRoute.getDistrict());
                        }
                        presenter.driverDetails(false);
                        try {
                            RouteBizImpl.getInstanse().saveNotice(selectRoute, "findCarTo");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, "findCarTo").show();
                break;
            case R.id.ll_shaixuan:
                // The current filters are passed so RouteNeedActivity can show them. Request code
                // 109 is matched in onActivityResult.
                Intent intent = new Intent(mContext, RouteNeedActivity.class);
                intent.putExtra("routeC", carLength);
                intent.putExtra("routeX", carModel);
                intent.putExtra("mobile", mobile);
                intent.putExtra("name", carLicenseNumber);
                intent.putExtra("source", 203);
                startActivityForResult(intent, 109);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 109 applies new filters. Any other result leaves the previous filters
        // and list as they are.
        if (109 == requestCode) {
            if (109 == resultCode) {
                // Both lists are cleared first, so each result replaces the previous filters
                // rather than adding to them.
                carLengthList.clear();
                carModelList.clear();
                carLength = data.getStringExtra("chechang");
                carModel = data.getStringExtra("chexing");
                mobile = data.getStringExtra("phone");
                carLicenseNumber = data.getStringExtra("name");

                // The filter label uses color_666666 only when both values equal the unlimited
                // string and phone and name are empty. Any active filter switches it to
                // color_15D075.
                if (TextUtils.equals(getResources().getString(R.string.unlimited), carLength) && TextUtils.equals(getResources().getString(R.string.unlimited), carModel) && TextUtils.isEmpty(mobile) && TextUtils.isEmpty(carLicenseNumber)
                        ) {
                    tvShaixuan.setTextColor(getResources().getColor(R.color.color_666666));
                } else {
                    tvShaixuan.setTextColor(getResources().getColor(R.color.color_15D075));
                }
                // Example: "a/b" becomes [a, b], while a value with no slash becomes a one-item
                // list.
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
                presenter.driverDetails(false);
            }
        } else if (203 == requestCode) {
            // Returning from CarDetailActivity reloads the list whatever the result code.
            presenter.driverDetails(false);
        }
    }

    /**
     * Read by the location callback to decide whether a new fix should reload the list.
     */
    private boolean lazyLoaded = false;

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        // The flag is set before the first request, so any location fix after this point reloads
        // page 1 with the new coordinates.
        lazyLoaded = true;
        presenter.driverDetails(false);
    }

    public void initDatas() {
        // Only sets the flag without loading, so the next successful location fix performs the
        // load.
        lazyLoaded = true;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //绑定ButterKnife注解
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the base class has inflated the view. The Unbinder kept here is released in
        // onDestroyView, which clears the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_find;
    }


    /**
     * Running total of vertical scroll in pixels from onScrolled, compared in
     * onScrollStateChanged.
     */
    private int scrollOffset = 0;

    @Override
    public void onResume() {
        super.onResume();
    }
}
