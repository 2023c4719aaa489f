/*
 * Shows a paged list of ToWalleDataBean.ListBean entries in a RecyclerView inside a
 * SmartRefreshLayout, for the typeCode, year and month that the host sets through the setters.
 * Pull-to-refresh resets count to 1 and calls presenter.getData(false), and load-more calls
 * presenter.getData(true). The getters expose count, year, month and typeCode through the contract
 * interface. Each response comes back through refreshData, which appends to the dataList shared
 * with the adapter and moves count forward while items remain. It also switches load-more on or
 * off and shows or hides the empty placeholder.
 */
package cn.tellerex.shipper.my.purse.fragment;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.ToWalleDataBean;
import cn.tellerex.shipper.framework.mvp.MVPFragment;
import cn.tellerex.shipper.my.purse.adapter.InfoAgentIncomeAdapter;
import cn.tellerex.shipper.my.purse.contract.InfoAgentConstract;
import cn.tellerex.shipper.my.purse.presenter.InfoAgentPresenter;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class InfoAgentIncomeFragment extends MVPFragment<InfoAgentConstract.IView, InfoAgentPresenter> implements InfoAgentConstract.IView {
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;
    private InfoAgentIncomeAdapter adapter;
    /**
     * Page number of the next request, starting at 1. Refresh and clearData reset it, and
     * refreshData raises it only while fewer items are held than the total. Example: a first
     * response of 10 items with totalCount 25 gives 10 < 25, so count becomes 2.
     */
    private int count = 1;

    /**
     * This same instance is handed to the adapter in initView, so it is only changed in place with
     * clear and addAll; assigning a new list would leave the adapter showing the old one.
     */
    private List<ToWalleDataBean.ListBean> dataList = new ArrayList<>();

    private Dialog loadingDialog;

    /**
     * In refreshData, 0 picks the empty_info_eran tip and any other value picks empty_agency_eran.
     */
    private int typeCode;

    /**
     * Both stay 0 until setYear and setMonth are called.
     */
    private int year;
    private int month;


    @Override
    protected void initView() {
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts paging from the first page; dataList itself is not cleared here,
                // clearData does that.
                count = 1;
                presenter.getData(false);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // count is not changed here, because refreshData already moved it forward when the
                // previous page showed that more items remained.
                presenter.getData(true);
            }
        });

        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new InfoAgentIncomeAdapter(getActivity(), dataList);
        rvData.setAdapter(adapter);

    }

    @Override
    protected InfoAgentPresenter createPresenter() {
        return new InfoAgentPresenter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_info_agent;
    }


    //用来刷新和加载数据的显示
    @Override
    public void ifLoadMore(boolean isRefresh, boolean enable) {
        // Both the refresh and load-more animations are finished, whichever of the two started the
        // request.
        if (refreshView != null) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }

        // Load-more is only switched when isRefresh is true; every call in this class passes true.
        if (isRefresh) {
            refreshView.setEnableLoadMore(enable);
        }
    }

    @Override
    public void clearData() {
        count = 1;
        dataList.clear();
    }


    @Override
    public int getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(int type) {
        this.typeCode = type;
    }


    @Override
    public void refreshData(ToWalleDataBean walleBean) {
        // A null response or an empty page goes to the else branch, which turns load-more off.
        if (walleBean != null && !DataUtil.isEmpty(walleBean.getList())) {
            dataList.addAll(walleBean.getList());
            // Compares the accumulated size, not the page size, with the server total.
            if (dataList.size() < walleBean.getTotalCount()) {
                count++;
                ifLoadMore(true, true);
            } else {
                ifLoadMore(true, false);
            }

        } else {
            ifLoadMore(true, false);
        }
        // The placeholder depends on the whole list, so one empty later page does not hide items
        // that were already loaded.
        if (DataUtil.isEmpty(dataList)) {
            emptyLayout.setVisibility(View.VISIBLE);
            if (getTypeCode() == 0) {
                tvEmptyTip.setText(getResources().getString(R.string.empty_info_eran));
            } else {
                tvEmptyTip.setText(getResources().getString(R.string.empty_agency_eran));
            }
        } else {
            emptyLayout.setVisibility(View.GONE);
        }


        // Runs after every branch so the adapter redraws whatever dataList now holds.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        // The first load requests the first page with getData(false).
        presenter.getData(false);
    }


    @Override
    public void showLoadingDialog() {
        // The first call only creates the dialog through LoadingDialogUtil and keeps it; later
        // calls show that same instance again.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(mContext, "加载中");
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

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }


    /**
     * Reloads without resetting count.
     */
    public void refreshList() {
        presenter.getData(false);
    }

    @Override
    public int getYear() {
        return year;
    }

    @Override
    public int getMonth() {
        return month;
    }

    @Override
    public int getCount() {
        return count;
    }
}
