/*
 * Lists the user's finished orders and lets them filter the list by origin, destination and
 * evaluation status. The refresh and load-more gestures, every confirmed filter change and each
 * resume ask the presenter for data; a refresh and each filter change call getData(true), and
 * load-more calls getData(false). The presenter's results come back through setData and
 * ifLoadMore. The fields startRoute, targetRoute and selectedFilter hold the filter state, which
 * getBean and getChangeType expose through the view contract. Row actions from the adapter open
 * the detail, evaluation or entrust screens, confirm a delete, dial a phone number, or start a
 * resend that closes this screen when it returns result code 100.
 */
package cn.tellerex.shipper.my.finished.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.FinishedListBean;
import cn.tellerex.shipper.bean.RouteBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.main.distribution.activity.DistributionActivity;
import cn.tellerex.shipper.my.finished.adapter.FinishedListAdapter;
import cn.tellerex.shipper.my.finished.contract.FinishedContract;
import cn.tellerex.shipper.my.finished.evaluate.EvaluateActivity;
import cn.tellerex.shipper.my.finished.presenter.FinishedPresenter;
import cn.tellerex.shipper.postBean.FinishedOrderPostBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.Util;
import cn.tellerex.shipper.view.DelecteChooseDialog;
import cn.tellerex.shipper.view.MyRecyclerViewDivider;
import cn.tellerex.shipper.view.RouteDialog2;
import cn.tellerex.shipper.view.SingleOptionPicker;
import cn.tellerex.shipper.waybill.activity.EntrustDetailActivity;
import cn.tellerex.shipper.waybill.activity.OrderDetailActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FinishedActivity extends MVPActivity<FinishedContract.IView, FinishedPresenter> implements FinishedContract.IView {


    @BindView(R.id.tv_chufadi)
    TextView tvChufadi;
    @BindView(R.id.tv_mudidi)
    TextView tvMudidi;
    @BindView(R.id.tv_shaixuan)
    TextView tvShaixuan;
    @BindView(R.id.order_recycler_view)
    RecyclerView orderRecyclerView;
    private FinishedListAdapter listAdapter;

    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    /**
     * Null means no filter on that end of the route. Each is replaced by a RouteDialog2 callback
     * and read by getBean.
     */
    private RouteBean startRoute;
    private RouteBean targetRoute;
    private Dialog loadingDialog;
    /**
     * Holds the label text of the chosen evaluation option, not a code. getChangeType turns it
     * into a code by comparing it with string resources. This initial literal matches neither the
     * evaluated nor the not-evaluated resource, so the code is -1 until an option is picked.
     */
    private String selectedFilter="全部";


    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;
    @BindView(R.id.rl_fist)
    LinearLayout rlFist;
    /**
     * Hands the bound rlFist row to the base activity.
     */
    @Override
    protected LinearLayout setFistLayoutId() {
        return rlFist;
    }
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;

    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        tvTitleTitle.setText(getResources().getString(R.string.title_finished));
        tvShaixuan.setText(selectedFilter);
        // A pull-to-refresh reloads from the start. A load-more asks for the following page.
        // Either way, ifLoadMore later stops the spinner.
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
        orderRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        orderRecyclerView.addItemDecoration(new MyRecyclerViewDivider(this,1));
        // Starts with an empty list; each setData call replaces the rows.
        listAdapter = new FinishedListAdapter(this,new ArrayList<>());
        orderRecyclerView.setAdapter(listAdapter);
        listAdapter.setOnClicked(new FinishedListAdapter.OnClicked() {
            @Override
            public void checkOrder(String id, String type) {
                startDetailActivity(OrderDetailActivity.class, id, type);
            }
            @Override
            public void delete(String id) {
                String tip = getResources().getString(R.string.finished_delect);
                // The cancel request goes out only when the user confirms in the dialog.
                // Dismissing the dialog sends nothing.
                new DelecteChooseDialog(FinishedActivity.this, tip, new DelecteChooseDialog.OpteritonListener() {
                    @Override
                    public void makeSure() {
                        presenter.cancel(new OnlyIdBean(id));
                    }
                }).show();

            }
            @Override
            public void chongfa(String id) {
                // Opens the resend screen with request code 100. onActivityResult closes this
                // screen if the child returns result code 100.
                Intent intent = new Intent(FinishedActivity.this, DistributionActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("type", "1");
                startActivityForResult(intent,100);
            }

            @Override
            public void phone(String phone) {
                // The number is shown in a dialog first, and Util.callPhone runs only from the
                // dialog's callback.
                LoadingDialogUtil.showDialog(FinishedActivity.this, new LoadingDialogUtil.callBack() {
                    @Override
                    public void callBack() {
                        Util.callPhone(FinishedActivity.this, phone);
                    }
                },phone);
            }

            @Override
            public void pingjia(FinishedListBean.ListEntity entity) {
                // The waybill number travels under the "type" extra key, because
                // startDetailActivity always stores its third argument there.
                startDetailActivity(EvaluateActivity.class, entity.getId(), entity.getWaybillNo());
            }

            @Override
            public void lookWeituo(FinishedListBean.ListEntity entity) {
                Intent intent = new Intent(FinishedActivity.this, EntrustDetailActivity.class);
                intent.putExtra("id", entity.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // initView fetches nothing, so this call also loads the first page. It reloads again
        // whenever the user comes back from a detail, evaluation or entrust screen.
        presenter.getData(true);
    }
    @Override
    protected FinishedPresenter createPresenter() {
        return new FinishedPresenter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_finished;
    }


    @OnClick({R.id.iv_title_back2, R.id.tv_chufadi, R.id.tv_mudidi, R.id.tv_shaixuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.tv_chufadi:
                // The dialog is seeded with the current origin. The callback may return null,
                // which clears the filter and blanks the label.
                new RouteDialog2(this, startRoute, new RouteDialog2.addressPick() {
                    @Override
                    public void onSureClick(RouteBean startRoute) {
                        FinishedActivity.this.startRoute = startRoute;
                        if (startRoute == null) {
                            tvChufadi.setText("");
                        } else {
                            // By operator precedence, a blank city shows only the province.
                            // Otherwise the label is city plus district: city "A" with district
                            // "B" shows "AB".
                            tvChufadi.setText(StringUtils.isBlank(startRoute.getCity()) ? startRoute.getProvince() : startRoute.getCity() + startRoute.getDistrict());
                        }
                        presenter.getData(true);
                    }
                }).show();
                break;
            case R.id.tv_mudidi:
                new RouteDialog2(this, targetRoute, new RouteDialog2.addressPick() {
                    @Override
                    public void onSureClick(RouteBean targetRoute) {
                        FinishedActivity.this.targetRoute = targetRoute;
                        if (targetRoute == null) {
                            tvMudidi.setText("");
                        } else {
                            tvMudidi.setText(StringUtils.isBlank(targetRoute.getCity()) ? targetRoute.getProvince() : targetRoute.getCity() + targetRoute.getDistrict());
                        }
                        presenter.getData(true);
                    }
                }).show();
                break;
            case R.id.tv_shaixuan:
                // The option order matches getChangeType: the first option maps to -1, the second
                // to 1 and the third to 0.
                List<String> strings = new ArrayList<>();
                strings.add(getResources().getString(R.string.all));
                strings.add(getResources().getString(R.string.evaluated));
                strings.add(getResources().getString(R.string.evaluateno));

                SingleOptionPicker.showPick(this, strings, new SingleOptionPicker.OperationListener() {
                    @Override
                    public void operater(int position, String text) {
                        selectedFilter = text;
                        tvShaixuan.setText(text);
                        presenter.getData(true);
                    }

                    @Override
                    public void onWheeled(int position, String text) {
                        selectedFilter = text;
                        tvShaixuan.setText(text);
                    }
                });
                break;
        }
    }

    /**
     * The third argument is stored under the "type" extra key, whatever it holds: an order type
     * for OrderDetailActivity and a waybill number for EvaluateActivity.
     */
    private void startDetailActivity(Class<?> classType, String id, String orderNo) {
        Intent intent = new Intent(this, classType);
        intent.putExtra("id", id);
        intent.putExtra("type", orderNo);
        startActivity(intent);
    }

    @Override
    public void setData(List<FinishedListBean.ListEntity> list) {
        // The list goes to the adapter in both branches, so an empty result also clears the old
        // rows while the empty placeholder is shown.
        if (DataUtil.isEmpty(list)){
            emptyLayout.setVisibility(View.VISIBLE);
            ivEmpty.setImageResource(R.mipmap.null_order);
            tvEmptyTip.setText(getResources().getString(R.string.empty_finished));
        }else {
            emptyLayout.setVisibility(View.GONE);
        }
        listAdapter.setData(list);
    }

    @Override
    public void ifLoadMore(boolean isFirstPage, boolean isHaveNextPage) {
        // refreshView is null once the binding is cleared, so a late response must not touch it.
        // Both spinners are stopped because the caller does not say which gesture started the
        // request.
        if (refreshView != null) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }
        // Only a first-page response decides whether load-more is enabled; responses for later
        // pages leave the setting as it is.
        if (isFirstPage && refreshView != null) {
            refreshView.setEnableLoadMore(isHaveNextPage);
        }
    }

    @Override
    public FinishedOrderPostBean getBean() {
        // Each location list holds at most one route. A null route leaves its list unset, so that
        // end is unfiltered.
        FinishedOrderPostBean bean = new FinishedOrderPostBean();
        if (startRoute != null) {
            List<RouteBean> origains = new ArrayList<>();
            origains.add(startRoute);
            bean.setFromLocationList(origains);
        }
        if (targetRoute != null) {
            List<RouteBean> dest = new ArrayList<>();
            dest.add(targetRoute);
            bean.setTargetLocationList(dest);
        }
        return bean;
    }

    @Override
    public void showLoadingDialog() {
        // The first call only creates the dialog through LoadingDialogUtil. show() is called
        // directly only on later calls, which reuse the same instance.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        }else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // The dialog is dismissed but kept, so showLoadingDialog can show it again.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public int getChangeType() {
        // Example: the label of the second picker option returns 1, the third returns 0, and
        // anything else, including the initial literal, returns -1.
        if (TextUtils.equals(selectedFilter, getResources().getString(R.string.evaluated))){
            return 1;
        }else if (TextUtils.equals(selectedFilter, getResources().getString(R.string.evaluateno))){
            return 0;
        }
        return -1;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any child started for a result that returns 100
        // closes this screen, whatever the request code.
        if (resultCode==100){
            //重发运单，关闭页面
            finish();
        }
    }
}
