/*
 * Shows a pull-to-refresh, paged list of goods entries and lets the user filter it by origin,
 * destination, car length, car model and goods type. Every filter change or refresh sets
 * currentPage to 1 and asks FindPresenter for a new list. The presenter reads its request from
 * getInfoListPostBean and returns rows through initData, which replaces or extends goodsList and
 * advances currentPage while more rows remain. Tapping an entry either opens the detail screen at
 * once or first goes through presenter.waybillInfoLook, sometimes after a points confirmation;
 * toGoodsDetail then refreshes that row. View fields are bound in onCreateView and released in
 * onDestroyView.
 */
package cn.tellerex.shipper.main.distribution.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import cn.tellerex.shipper.bean.GoodsListBean;
import cn.tellerex.shipper.bean.RouteBean;
import cn.tellerex.shipper.framework.mvp.MVPFragment;
import cn.tellerex.shipper.main.distribution.activity.GoodsDetailActivity;
import cn.tellerex.shipper.main.distribution.adapter.GoodsListAdapter;
import cn.tellerex.shipper.main.distribution.contract.FindContract;
import cn.tellerex.shipper.main.distribution.presenter.FindPresenter;
import cn.tellerex.shipper.my.route.activity.RouteNeedActivity;
import cn.tellerex.shipper.postBean.InfoListPostBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.Util;
import cn.tellerex.shipper.view.BaseDialog;
import cn.tellerex.shipper.view.LookGoodDialog;
import cn.tellerex.shipper.view.MyRecyclerViewDivider;
import cn.tellerex.shipper.view.RouteDialogContainTitle;
import cn.tellerex.shipper.view.TipDialog;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import greendao.impl.RouteBizImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FindFragment extends MVPFragment<FindContract.IView, FindPresenter> implements FindContract.IView {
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
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;
    @BindView(R.id.iv_top)
    ImageView ivTop;

    /**
     * Selected origin and destination areas, sent as the location lists of each request;
     * fromRouteList may be seeded in initView from the application's route bean.
     */
    List<RouteBean> fromRouteList = new ArrayList<>();
    List<RouteBean> targetRouteList = new ArrayList<>();
    /**
     * Number from the most recent phone tap, kept until the waybillInfoContact callback, which
     * takes no arguments, dials it.
     */
    private String contactPhone = "";
    /**
     * Page number the next request asks for: reset to 1 for a fresh list and incremented in
     * initData only when the server total exceeds the rows already held.
     */
    private int currentPage = 1;
    private Dialog loadingDialog;
    /**
     * Shared with goodsAdapter, so every change must be followed by notifyDataSetChanged, as
     * initData does.
     */
    List<GoodsListBean.Goods> goodsList = new ArrayList<>();
    private GoodsListAdapter goodsAdapter;
    /**
     * Filter values split from the "/"-separated strings returned by the filter screen in
     * onActivityResult.
     */
    private List<String> carLengthList = new ArrayList<>();
    private List<String> carModelList = new ArrayList<>();
    private String carLength, carModel;
    /**
     * The default 不限 value means no goods-type field is sent in getInfoListPostBean.
     */
    private String goodsType = "不限";
    Unbinder unbinder;

    @Override
    protected void initView() {
        goodsAdapter = new GoodsListAdapter(mContext, goodsList);
        final GridLayoutManager manager = new GridLayoutManager(mContext, 1);
        // Keeps a running scroll offset and shows the back-to-top icon once it reaches the y1000
        // dimension; visibility is only rechecked when the scroll state changes.
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // ivTop is nulled by unbind after onDestroyView, so a late scroll event must not
                // touch it.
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
                // dy is signed, so scrolling back up lowers the offset and the sum tracks the
                // distance from the top.
                scrollOffset += dy;
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        manager.setOrientation(OrientationHelper.VERTICAL);
        rvList.setLayoutManager(manager);
        rvList.addItemDecoration(new MyRecyclerViewDivider(
                mContext, 0,
                mContext.getResources().getDimensionPixelOffset(R.dimen.x2),
                getResources().getColor(R.color.color_DDDDDD)));
        rvList.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClick(new GoodsListAdapter.onItemClicks() {
            @Override
            public void onItemClick(GoodsListBean.Goods goods, int position) {
                // Rows posted by the user, or already viewed, open the detail screen directly with
                // no presenter call or points charge.
                if (1 == goods.getIsMine() || goods.isLookStatus()) {
                    Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                    intent.putExtra("id", goods.getId());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                } else {
                    // A row assigned to a driver only shows a tip and stops, so no view request is
                    // sent.
                    if (1 == goods.getAssignedToDriver()) {
                        String msg = getResources().getString(R.string.find_assigned);
                        new TipDialog(mContext, "", msg).show();
                        return;
                    }
                    // The deduction amount comes from stored settings with a default of "0"; blank
                    // or "0" skips the confirmation and calls waybillInfoLook directly.
                    String deductionNum = (String) SPUtil.get(mContext, "ViewWaybillInfoDeductionIntegral", "0");
                    if (!StringUtils.isBlank(deductionNum) && !"0".equals(deductionNum)) {
                        // Type 1 entries get a separate wording; both messages include the
                        // deduction amount.
                        String tip = 1 == goods.getWaybillInfoType()
                                ? "该货源为平台承运货源\n您确定要查看详情\n且扣除您" + deductionNum + "积分?"
                                : "查看货源信息将扣除您" + deductionNum + "积分，确定继续吗?";
                        LookGoodDialog dialog = new LookGoodDialog(mContext, tip);
                        dialog.setClickListener(new BaseDialog.ClickListener() {
                            @Override
                            public void ok() {
                                // position travels with the request so toGoodsDetail can update
                                // the same adapter row.
                                presenter.waybillInfoLook(new OnlyIdBean(goods.getId()), position);
                            }

                            @Override
                            public void cancle() {

                            }
                        });
                        dialog.show();
                    } else {
                        presenter.waybillInfoLook(new OnlyIdBean(goods.getId()), position);
                    }
                }
            }

            @Override
            public void onPhoneClick(String phonenum, String id) {
                // Stored before the request because the success callback carries no number.
                contactPhone = phonenum;
                presenter.waybillInfoContact(new OnlyIdBean(id));
            }
        });
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and replaces the list; load more reuses the
                // currentPage that initData already advanced.
                currentPage = 1;
                presenter.waybillInfoShipperList(false);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.waybillInfoShipperList(true);
            }
        });
        // The origin is prefilled only when the route bean has a city, displayed as city followed
        // by district.
        RouteBean routeBean = BaseApplication.getInstance().getRouteBean();
        if (routeBean != null) {
            if (routeBean.getCity() != null) {
                fromRouteList.add(routeBean);
                tvChufadi.setText(routeBean.getCity() + routeBean.getDistrict());
            }
        }
    }

    /**
     * 拨打货源联系人电话回调
     */
    @Override
    public void waybillInfoContact() {
        // Dials contactPhone through the dialog's callback, so the call is placed only from that
        // callback.
        LoadingDialogUtil.showDialog(mContext, new LoadingDialogUtil.callBack() {
            @Override
            public void callBack() {
                Util.callPhone(mContext, contactPhone);
            }
        }, contactPhone);
    }

    @Override
    public void clearData() {
        // Resets only the page number; goodsList is kept until the next initData without loadMore.
        currentPage = 1;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        // No request is sent when the presenter is missing; otherwise the list is reloaded from
        // page 1.
        if (presenter != null) {
            currentPage = 1;
            presenter.waybillInfoShipperList(false);
        }
    }

    /**
     * 货源列表请求参数
     */
    @Override
    public InfoListPostBean getInfoListPostBean() {
        InfoListPostBean infoListPostBean = new InfoListPostBean();
        infoListPostBean.setCarLengthList(carLengthList);
        infoListPostBean.setCarModelList(carModelList);
        infoListPostBean.setFromLocationList(fromRouteList);
        infoListPostBean.setTargetLocationList(targetRouteList);
        infoListPostBean.setCurrentPage(currentPage);
        // Blank or 不限 leaves the waybill type unset; "普通" sends "0" and any other value sends "1".
        if (!StringUtils.isBlank(goodsType) && !"不限".equals(goodsType)) {
            infoListPostBean.setWaybillInfoType(goodsType.equals("普通") ? "0" : "1");
        }
        // Page size comes from stored settings under PageSizeWaybillInfoList, defaulting to "10".
        infoListPostBean.setPageSize((String) SPUtil.get(mContext, "PageSizeWaybillInfoList", "10"));
        return infoListPostBean;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    protected FindPresenter createPresenter() {
        return new FindPresenter();
    }

    @Override
    public void showLoadingDialog() {
        // The first call only creates the dialog through LoadingDialogUtil; later calls re-show
        // that cached instance.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(mContext, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initData(String message, GoodsListBean goodsListBean, boolean loadMore) {
        // A non-load-more response replaces the list, so a refresh never duplicates rows.
        if (!loadMore) {
            goodsList.clear();
        }
        if (goodsListBean != null && !DataUtil.isEmpty(goodsListBean.getList())) {
            goodsList.addAll(goodsListBean.getList());
            // With totalCount 25 and pages of 10: after page 1, 10 < 25 so currentPage becomes 2
            // and load-more stays on; after page 3 the list holds 25, load-more turns off and
            // currentPage stays 3.
            if (goodsList.size() < goodsListBean.getTotalCount()) {
                currentPage++;
                ifLoadMore(true, true);
            } else {
                ifLoadMore(true, false);
            }
        } else {
            ifLoadMore(true, false);
        }
        // The empty tip appears only when there are no rows and no server message; a message keeps
        // the list visible, is handed to the adapter and turns load-more off.
        if (DataUtil.isEmpty(goodsList) && TextUtils.isEmpty(message)) {
            emptyLayout.setVisibility(View.VISIBLE);
            tvEmptyTip.setText(getResources().getString(R.string.empty_cargo));
        } else {
            emptyLayout.setVisibility(View.GONE);
            if (TextUtils.isEmpty(message)) {
                goodsAdapter.setEmptyMessage(false, message);
            } else {
                ifLoadMore(true, false);
                goodsAdapter.setEmptyMessage(true, message);
            }
        }
        goodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void ifLoadMore(boolean ifFresh, boolean is) {
        if (refreshView != null) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }
        if (ifFresh && refreshView != null) {
            refreshView.setEnableLoadMore(is);
        }
    }

    @OnClick({R.id.ll_chufadi, R.id.ll_mudidi, R.id.ll_shaixuan, R.id.iv_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Origin picker: a confirmed pick replaces fromRouteList, relabels the field, reloads
            // from page 1 and saves the pick under findGoodsFrom.
            case R.id.ll_chufadi:
                //从哪出发
                new RouteDialogContainTitle(getActivity(), fromRouteList, new RouteDialogContainTitle.addressPick() {
                    @Override
                    public void onSureClick(List<RouteBean> addressList) {
                        fromRouteList.clear();
                        fromRouteList.addAll(addressList);
                        StringBuilder stringBuilder = new StringBuilder();
                        // Each area is labelled by city plus district, or by province when the
                        // city is blank, joined with "/"; a province-only pick followed by a city
                        // pick gives "Province/CityDistrict".
                        for (RouteBean routeBean : addressList) {
                            if (!StringUtils.isBlank(stringBuilder.toString())) {
                                stringBuilder.append("/");
                            }
                            stringBuilder.append(StringUtils.isBlank(routeBean.getCity()) ?
                                    routeBean.getProvince() : routeBean.getCity() + routeBean.getDistrict());
                        }
                        tvChufadi.setText(stringBuilder.toString());
                        currentPage = 1;
                        presenter.waybillInfoShipperList(false);

                        // Saving happens after the reload is started; a failure is only printed
                        // and leaves the new filter in effect.
                        try {
                            RouteBizImpl.getInstanse().saveNotice(addressList, "findGoodsFrom");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, "findGoodsFrom").show();
                break;
            case R.id.ll_mudidi:
                //到哪里去
                new RouteDialogContainTitle(getActivity(), targetRouteList, new RouteDialogContainTitle.addressPick() {
                    @Override
                    public void onSureClick(List<RouteBean> addressList) {
                        targetRouteList.clear();
                        targetRouteList.addAll(addressList);
                        StringBuilder stringBuilder = new StringBuilder();
                        for (RouteBean routeBean : addressList) {
                            if (!StringUtils.isBlank(stringBuilder.toString())) {
                                stringBuilder.append("/");
                            }
                            stringBuilder.append(StringUtils.isBlank(routeBean.getCity()) ?
                                    routeBean.getProvince() : routeBean.getCity() + routeBean.getDistrict());
                        }
                        tvMudidi.setText(stringBuilder.toString());
                        currentPage = 1;
                        presenter.waybillInfoShipperList(false);

                        try {
                            RouteBizImpl.getInstanse().saveNotice(addressList, "findGoodsTo");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, "findGoodsTo").show();
                break;
            case R.id.iv_top:
                rvList.smoothScrollToPosition(0);
                break;
            case R.id.ll_shaixuan:
                //筛选
                Intent intent = new Intent(mContext, RouteNeedActivity.class);
                intent.putExtra("routeC", carLength);
                intent.putExtra("routeX", carModel);
                intent.putExtra("goodsType", goodsType);
                intent.putExtra("source", 205);

                startActivityForResult(intent, 108);
                break;
        }
    }

    /**
     * 刷新该条货源并进入货源详情
     */
    @Override
    public void toGoodsDetail(String id, int index, String isContactShipper) {
        goodsAdapter.notifi(index, isContactShipper);
        Intent intent = new Intent(mContext, GoodsDetailActivity.class);
        intent.putExtra("id", id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (108 == requestCode && resultCode == 109) {
            //筛选的回调
            carLengthList.clear();
            carModelList.clear();
            carLength = data.getStringExtra("chechang");
            carModel = data.getStringExtra("chexing");
            goodsType = data.getStringExtra("goodsType");
            // The filter label turns grey only when all three values equal the unlimited string,
            // and green otherwise.
            if (TextUtils.equals(getResources().getString(R.string.unlimited), carLength) &&
                    TextUtils.equals(getResources().getString(R.string.unlimited), carModel) &&
                    TextUtils.equals(getResources().getString(R.string.unlimited), goodsType)) {
                tvShaixuan.setTextColor(getResources().getColor(R.color.color_666666));
            } else {
                tvShaixuan.setTextColor(getResources().getColor(R.color.color_15D075));
            }
            // "4.2/6.8" becomes two entries; a single value, the unlimited string included, is
            // sent as a one-entry list.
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
            // Any filter change restarts paging so the new criteria apply from the first page.
            currentPage = 1;
            presenter.waybillInfoShipperList(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View r = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the superclass has produced the root view; the Unbinder is kept so
        // onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, r);
        return r;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Running sum of vertical scroll deltas, read by the scroll listener in initView.
     */
    private int scrollOffset = 0;

}
