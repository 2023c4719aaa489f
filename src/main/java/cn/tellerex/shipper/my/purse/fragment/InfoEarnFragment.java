/*
 * Shows an income summary and a paged income list for one month, chosen by year and month, which
 * start at the current date. lazyLoadData asks the presenter for the summary and the first page.
 * The results come back through refreshWallet and refreshData. Pull-to-refresh, load-more and the
 * month picker all reload through presenter.getData, and the page counter works as the paging
 * state that getCount exposes. Clicks on the wallet button, the tip mark and the month label are
 * routed through onViewClicked.
 */
package cn.tellerex.shipper.my.purse.fragment;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.InfoIncomeBean;
import cn.tellerex.shipper.bean.InfoIncomeSummaryBean;
import cn.tellerex.shipper.framework.mvp.MVPFragment;
import cn.tellerex.shipper.my.purse.adapter.InfoIncomeBeanAdapter;
import cn.tellerex.shipper.my.purse.contract.InfoEarnContract;
import cn.tellerex.shipper.my.purse.presenter.InfoEarnPresenter;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.TimeDialogUtil;
import cn.tellerex.shipper.view.TipDialog;

import com.bigkoo.pickerview.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * description: 信息费收入fragment
 */
public class InfoEarnFragment extends MVPFragment<InfoEarnContract.IView, InfoEarnPresenter> implements InfoEarnContract.IView {

    @BindView(R.id.tv_income_hold)
    TextView tvIncomeHold;
    @BindView(R.id.tv_income_hold_today)
    TextView tvIncomeHoldToday;
    @BindView(R.id.btn_towallet)
    Button btnTowallet;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.tv_change_time)
    TextView tvChangeTime;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;
    private InfoIncomeBeanAdapter adapter;
    private int page = 1;

    private List<InfoIncomeBean.ListBean> dataList = new ArrayList<>();

    private Dialog loadingDialog;

    /**
     * This Calendar is shared: it supplies the starting year and month and is reused in the picker
     * callback to read the chosen date. Calendar.MONTH counts from 0, so March reads 2 and is
     * stored as 3.
     */
    Calendar calendar = Calendar.getInstance();
    int year = calendar.get(Calendar.YEAR);
    int month = calendar.get(Calendar.MONTH) + 1;


    @Override
    protected void initView() {
        // The label is built without zero padding, so month 3 shows as 3, not 03.
        tvChangeTime.setText(year + "-" + month);
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts paging at the first page before a full reload.
                page = 1;
                presenter.getData(false);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page was already moved forward in refreshData when more items remained.
                presenter.getData(true);
            }
        });

        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new InfoIncomeBeanAdapter(getActivity(), dataList);
        rvData.setAdapter(adapter);
    }

    @Override
    protected InfoEarnPresenter createPresenter() {
        return new InfoEarnPresenter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_info_earn;
    }

    @OnClick({R.id.btn_towallet, R.id.tv_mark, R.id.tv_change_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_towallet:
                // The transfer itself is left to the presenter.
                presenter.btn_towallet();
                break;
            case R.id.tv_mark:
                // The tip dialog takes its title and body from string resources.
                String title = getResources().getString(R.string.infoearn_title);
                String content = getResources().getString(R.string.infoearn_content);

                TipDialog tipDialog = new TipDialog(mContext, title, content);
                tipDialog.show();
                break;
            case R.id.tv_change_time:
                // After a month is picked, year and month are updated, the label is rewritten and
                // the list is reloaded with getData(false); the summary is not reloaded here.
                TimeDialogUtil.getTimeYearAndMonth(mContext, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        calendar.setTime(date);
                        year = calendar.get(Calendar.YEAR);
                        month = calendar.get(Calendar.MONTH) + 1;
                        tvChangeTime.setText(year + "-" + month);
                        presenter.getData(false);
                    }
                });
                break;
        }
    }

    //用来刷新和加载数据的显示
    @Override
    public void ifLoadMore(boolean isRefresh, boolean enable) {
        // The null check covers a response that arrives after unbind has cleared the view fields.
        if (refreshView != null) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }

        // Load-more is only switched on a refresh; all calls here pass true.
        if (isRefresh && refreshView != null) {
            refreshView.setEnableLoadMore(enable);
        }
    }


    @Override
    public int getYear() {
        return year;
    }

    @Override
    public int getMonth() {
        return month;
    }

    //清除数据
    @Override
    public void clearData() {
        // Resets paging and empties the list in place, so the adapter, which holds the same list,
        // sees the change.
        page = 1;
        dataList.clear();
    }

    @Override
    //刷新数据
    public void refreshData(InfoIncomeBean paySuccessBean) {
        // Same paging rule as the agent list: a response of 10 items with totalCount 25 gives 10 <
        // 25, so page becomes 2 and load-more stays on.
        if (paySuccessBean != null && !DataUtil.isEmpty(paySuccessBean.getList())) {
            dataList.addAll(paySuccessBean.getList());
            if (dataList.size() < paySuccessBean.getTotalCount()) {
                page++;
                ifLoadMore(true, true);
            } else {
                ifLoadMore(true, false);
            }
        } else {
            ifLoadMore(true, false);
        }
        // The empty tip always uses empty_info_eran here, unlike the agent list, which picks its
        // tip by type code.
        if (DataUtil.isEmpty(dataList)) {
            emptyLayout.setVisibility(View.VISIBLE);
            tvEmptyTip.setText(getResources().getString(R.string.empty_info_eran));
            adapter.notifyDataSetChanged();
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshWallet(InfoIncomeSummaryBean summaryBean, boolean writeable) {
        if (writeable) {
            // Exact comparison with 0d: an amount of 0.0 disables the button and 0.01 enables it.
            btnTowallet.setEnabled(0d != summaryBean.getIncomeToWallet());
        }
        //刷新汇总数据
        tvIncomeHold.setText(String.format(getResources().getString(R.string.income_hold), summaryBean.getIncomeHold()));
        tvIncomeHoldToday.setText(String.format(getResources().getString(R.string.agency_earn), summaryBean.getIncomeToday()));
    }


    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        // Both requests start together: the summary first, then the first page.
        presenter.loadInfoSummary();
        presenter.getData(false);
    }


    @Override
    public void showLoadingDialog() {
        // A new dialog is created whenever none exists or the current one is not showing, so a
        // hidden dialog is replaced instead of shown again.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(getActivity(), "加载中");
        }

    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public int getCount() {
        // Reports the page counter under the contract's getCount name.
        return page;
    }


}
