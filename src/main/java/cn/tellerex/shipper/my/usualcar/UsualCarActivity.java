/*
 * Lists the user's usual cars in a paged, pull-to-refresh list. The list can be filtered by
 * departure, destination, car length, car model, phone and name. A confirmed place choice, a
 * successful location fix, or a return from a child screen calls the presenter's loadUsualCar,
 * which takes the request from getPostBean. Results arrive in refreshView, which clears the list
 * first when isLoad is false and appends when it is true. The cars list is shared with the
 * adapter, so each change to it ends with notifyDataSetChanged.
 */
package cn.tellerex.shipper.my.usualcar;

import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.FindCarListBean;
import cn.tellerex.shipper.bean.RouteBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.main.distribution.activity.CarDetailActivity;
import cn.tellerex.shipper.my.route.activity.RouteNeedActivity;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.LocationUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.Util;
import cn.tellerex.shipper.view.RouteDialog2;

import com.amap.api.location.AMapLocation;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UsualCarActivity extends MVPActivity<UsualCarContract.IView, UsualCarPresenter> implements UsualCarContract.IView {
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;//title

    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    @BindView(R.id.order_recycler_view)
    RecyclerView orderRecyclerView;
    @BindView(R.id.tv_title_login)
    TextView tvTitleLogin;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.tv_chufadi)
    TextView tvChufadi;
    @BindView(R.id.tv_mudidi)
    TextView tvMudidi;
    @BindView(R.id.tv_shaixuan)
    TextView tvShaixuan;

    private UsualCarAdapter usualCarAdapter;
    private Dialog loadingDialog;
    /**
     * Page number sent with the next request. It starts at 1, is increased in refreshView while
     * more rows remain, and is set back to 1 by emptyData.
     */
    private int currentPage = 1;
    private LocationUtil locationUtil;
    /**
     * Both stay empty strings until the first successful location fix, so any request sent before
     * then carries empty coordinates.
     */
    String latitude = "", longitude = "";
    /**
     * Either may be null, which means no place filter; the pickers set them to null when a choice
     * is cleared.
     */
    private RouteBean fromRoute, toRoute;
    /**
     * Backing list for the adapter, which gets this same reference, so it is changed in place and
     * never replaced.
     */
    List<FindCarListBean.CarEntity> cars = new ArrayList<>();
    /**
     * Split forms of carLength and carModel as sent in the request; onActivityResult rebuilds them
     * from the filter screen's result.
     */
    private List<String> carLengthList = new ArrayList<>();
    private List<String> carModelList = new ArrayList<>();
    /**
     * These four values are the raw filter settings; they are sent to the filter screen as its
     * starting values and replaced by what it returns.
     */
    private String mobile = "";// 电话号码
    private String trueName = "";// 姓名
    private String carLength = "";// 车长
    private String carModel = "";// 车型

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_usual_car;
    }

    @Override
    protected UsualCarPresenter createPresenter() {
        return new UsualCarPresenter();
    }


    @Override
    protected void initView() {

        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        tvTitleTitle.setText(getResources().getString(R.string.title_usualcar));

        tvTitleLogin.setVisibility(View.VISIBLE);
        tvTitleLogin.setText(getResources().getString(R.string.add_car));

        // A pull-down reloads from scratch and a pull-up appends; both use the same presenter call
        // with different flags.
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadUsualCar(false);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadUsualCar(true);
            }
        });

        // 滚动监听
        GridLayoutManager gridLayoutManager = new GridLayoutManager(UsualCarActivity.this, 1);
        // scrollOffset adds up every vertical delta, so it tracks the distance from the top. The
        // back-to-top icon shows once that reaches the y1000 dimension, and it is only re-checked
        // when the scroll state changes.
        orderRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (scrollOffset >= getResources().getDimensionPixelSize(R.dimen.y1000)) {
                    ivTop.setVisibility(View.VISIBLE);
                } else {
                    ivTop.setVisibility(View.GONE);
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                scrollOffset += dy;
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // A one-column grid laid out vertically behaves as a plain vertical list.
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        orderRecyclerView.setLayoutManager(gridLayoutManager);
        usualCarAdapter = new UsualCarAdapter(UsualCarActivity.this, cars, new UsualCarAdapter.ItemActionListener() {
            @Override
            public void onItemClick(int pos) {
                // Adapter positions index straight into cars, because the adapter displays this
                // same list.
                FindCarListBean.CarEntity carInfo = cars.get(pos);
                Intent intent = new Intent(UsualCarActivity.this, CarDetailActivity.class);
                intent.putExtra("id", carInfo.getDriverUserId());
                // Request 203 reloads the list on return whatever the result code, since
                // onActivityResult checks only the request code for it.
                startActivityForResult(intent, 203);
            }

            @Override
            public void onPhoneClick(String phone) {
                // The number is dialled only from the dialog's callback, which is opened with that
                // number.
                LoadingDialogUtil.showDialog(UsualCarActivity.this, new LoadingDialogUtil.callBack() {
                    @Override
                    public void callBack() {
                        Util.callPhone(UsualCarActivity.this, phone);
                    }
                }, phone);
            }
        });
        orderRecyclerView.setAdapter(usualCarAdapter);
        // The null check keeps a single LocationUtil for this activity if initView runs again.
        if (locationUtil == null) {
            locationUtil = new LocationUtil(new LocationUtil.update() {
                @Override
                public void update(AMapLocation curLocation) {
                    // Only error code 0 counts as a fix. On any other code the coordinates keep
                    // their previous values and no reload happens.
                    if (curLocation.getErrorCode() == 0) {//定位成功回调信息，设置相关消息
                        latitude = String.valueOf(curLocation.getLatitude());
                        longitude = String.valueOf(curLocation.getLongitude());
                        presenter.loadUsualCar(false);
                    }
                }
            });
        }
        locationUtil.initData();
        // Departure is prefilled from the application's saved route only when that route has a
        // city; the label joins city and district with no separator.
        RouteBean temp = BaseApplication.getInstance().getRouteBean();
        if (temp != null) {
            if (temp.getCity() != null) {
                fromRoute = temp;
                tvChufadi.setText(temp.getCity() + temp.getDistrict());
            }
        }
    }


    /**
     * One handler serves six views, chosen by id. Two of them open child screens for a result, and
     * the two place pickers reload as soon as a choice is confirmed.
     */
    @OnClick({R.id.iv_title_back2, R.id.iv_top, R.id.tv_chufadi, R.id.tv_mudidi, R.id.tv_title_login, R.id.tv_shaixuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.iv_top:
                orderRecyclerView.smoothScrollToPosition(0);
                break;
            case R.id.tv_chufadi:
                new RouteDialog2(UsualCarActivity.this, fromRoute, new RouteDialog2.addressPick() {
                    @Override
                    public void onSureClick(RouteBean bean) {
                        fromRoute = bean;
                        // A cleared choice arrives as null, which empties the label and removes
                        // the filter. Otherwise the label shows the province alone when the city
                        // is blank, else city plus district.
                        if (bean == null)
                            tvChufadi.setText("");
                        else
                            tvChufadi.setText(StringUtils.isBlank(bean.getCity()) ? bean.getProvince() : bean.getCity() + bean.getDistrict());
                        presenter.loadUsualCar(false);
                    }
                }).show();
                break;
            case R.id.tv_mudidi:
                new RouteDialog2(UsualCarActivity.this, toRoute, new RouteDialog2.addressPick() {
                    @Override
                    public void onSureClick(RouteBean bean) {
                        toRoute = bean;
                        if (bean == null) {
                            tvMudidi.setText("");
                        } else {
                            tvMudidi.setText(StringUtils.isBlank(bean.getCity()) ? bean.getProvince() : bean.getCity() + bean.getDistrict());
                        }
                        presenter.loadUsualCar(false);
                    }
                }).show();
                break;
            case R.id.tv_title_login:
                // The add screen's result triggers a reload only when it returns code 204 under
                // request 202.
                Intent addIntent = new Intent(UsualCarActivity.this, UsualCarAddActivity.class);
                startActivityForResult(addIntent, 202);
                break;
            case R.id.tv_shaixuan:
                Intent intent = new Intent(UsualCarActivity.this, RouteNeedActivity.class);
                // The current length, model, phone and name travel with the intent. The result
                // comes back under request code 201 and is handled in onActivityResult.
                intent.putExtra("source", 201);
                intent.putExtra("routeC", carLength);
                intent.putExtra("routeX", carModel);
                intent.putExtra("mobile", mobile);
                intent.putExtra("name", trueName);
                startActivityForResult(intent, 201);
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        // The dialog is created once through LoadingDialogUtil and kept; later calls reuse the
        // same instance and show it again.
        if (loadingDialog == null)
            loadingDialog = LoadingDialogUtil.createLoadingDialog(UsualCarActivity.this, "加载中");
        else
            loadingDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        // Does nothing if no dialog has been created yet or if it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    /**
     * Changed only in onScrolled, as a running sum of vertical scroll deltas.
     */
    private int scrollOffset = 0;

    @Override
    public void refreshView(FindCarListBean list, boolean isLoad) {
        if (!isLoad)
            cars.clear();
        // For example, with totalCount 25 and pages of 10, the first page leaves 10 cars, so the
        // page becomes 2 and load-more stays on. After the third page there are 25 cars, and
        // load-more is turned off.
        if (list != null && !DataUtil.isEmpty(list.getList())) {
            cars.addAll(list.getList());
            if (cars.size() < list.getTotalCount()) {
                currentPage++;
                ifLoadMore(true, true);
            } else {
                ifLoadMore(true, false);
            }
        } else
            ifLoadMore(true, false);
        // The empty state shows after any load that leaves no rows, including a reload that
        // cleared earlier rows and got none back.
        if (DataUtil.isEmpty(cars)) {
            emptyLayout.setVisibility(View.VISIBLE);
            ivEmpty.setImageResource(R.mipmap.icon_empty_car);
            tvEmptyTip.setText(getResources().getString(R.string.empty_usual_car));
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        usualCarAdapter.notifyDataSetChanged();
    }

    @Override
    public UsualCarPostBean getPostBean() {
        // Built fresh for each request from the current fields, with a fixed page size of 10;
        // fromRoute and toRoute may be null.
        UsualCarPostBean usualCarPostBean = new UsualCarPostBean();
        usualCarPostBean.setCurrentPage(currentPage);
        usualCarPostBean.setPageSize(10);
        usualCarPostBean.setLatitude(latitude);
        usualCarPostBean.setLongitude(longitude);
        usualCarPostBean.setFromPlace(fromRoute);
        usualCarPostBean.setTargetPlace(toRoute);
        usualCarPostBean.setCarLengthList(carLengthList);
        usualCarPostBean.setCarModelList(carModelList);
        usualCarPostBean.setMobile(mobile);
        usualCarPostBean.setTrueName(trueName);
        return usualCarPostBean;
    }

    @Override
    public void ifLoadMore(boolean isLoaded, boolean canLoadMore) {
        // Ends both the refresh and the load-more animation, whichever one started the request.
        // When isLoaded is true, canLoadMore then switches load-more on or off.
        if (refreshView != null) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }
        if (isLoaded)
            refreshView.setEnableLoadMore(canLoadMore);

    }

    @Override
    public void emptyData() {
        currentPage = 1;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 109 from the filter screen applies new filters; any other result leaves
        // the filters and the list as they are.
        if (201 == requestCode) {
            if (resultCode == 109) {
                carLengthList.clear();
                carModelList.clear();

                carLength = data.getStringExtra("chechang");
                carModel = data.getStringExtra("chexing");
                mobile = data.getStringExtra("phone");
                trueName = data.getStringExtra("name");
                // The filter label takes one colour when length and model both equal the unlimited
                // text and phone and name are empty, and another colour otherwise.
                if (TextUtils.equals(getResources().getString(R.string.unlimited), carLength) && TextUtils.equals(getResources().getString(R.string.unlimited), carModel)
                        && TextUtils.isEmpty(mobile) && TextUtils.isEmpty(trueName)) {
                    tvShaixuan.setTextColor(getResources().getColor((R.color.color_666666)));
                } else {
                    tvShaixuan.setTextColor(getResources().getColor((R.color.color_15D075)));
                }
                // A slash-separated value becomes several entries, so "A/B" gives A and B. A value
                // without a slash, including the unlimited text, becomes one entry.
                if (carLength.contains("/"))
                    carLengthList.addAll(Arrays.asList(carLength.split("/")));
                else
                    carLengthList.add(carLength);

                if (carModel.contains("/"))
                    carModelList.addAll(Arrays.asList(carModel.split("/")));
                else
                    carModelList.add(carModel);
                presenter.loadUsualCar(false);
            }
        } else if (203 == requestCode) {
            presenter.loadUsualCar(false);
        } else if (202 == requestCode && 204 == resultCode) {
            presenter.loadUsualCar(false);//加载常用车辆
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
