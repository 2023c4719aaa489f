/*
 * Shows an agent's income list with paging, a shipper-name search and a summary header. On first
 * lazy load it asks the presenter for the summary and page one; pull-to-refresh resets currentPage
 * to 1 and reloads, and load-more asks for the next page. getCount and getShipperName expose the
 * page and name filter, and refreshData replaces or appends incomeItems, advances currentPage
 * while items remain and toggles load-more. refreshWallet sets button states and the held-income
 * text, and incomeItems is shared with the adapter, so it is changed in place.
 */
package cn.tellerex.shipper.my.purse.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.AgentIncomeBean;
import cn.tellerex.shipper.bean.AgentIncomeSummaryBean;
import cn.tellerex.shipper.framework.mvp.MVPFragment;
import cn.tellerex.shipper.my.purse.activity.AgentDetailActivity;
import cn.tellerex.shipper.my.purse.adapter.AgentIncomeAdapter;
import cn.tellerex.shipper.my.purse.contract.InfoEarnContract;
import cn.tellerex.shipper.my.purse.presenter.AgencyEarnPresenter;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.Util;
import cn.tellerex.shipper.view.TipDialog;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AgencyEarnFragment extends MVPFragment<InfoEarnContract.I2View, AgencyEarnPresenter>
        implements InfoEarnContract.I2View {

    @BindView(R.id.tv_income_hold)
    TextView tvIncomeHold;
    @BindView(R.id.btn_call)
    Button btnCall;
    @BindView(R.id.btn_towallet)
    Button btnTowallet;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.et_change_name)
    EditText etChangeName;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;
    /**
     * Created on the first showLoadingDialog call and reused afterwards.
     */
    private Dialog loadingDialog;
    private AgentIncomeAdapter incomeAdapter;
    /**
     * One-based number of the next page to request; refreshData increments it after a page that
     * leaves items still to load, and refresh and clearData reset it to 1.
     */
    private int currentPage = 1;
    /**
     * The same list instance is handed to the adapter, so refreshData clears and appends to it;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<AgentIncomeBean.ListBean> incomeItems = new ArrayList<>();

    @Override
    protected void initView() {
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset before the call so getCount reports page 1 for the reload; false marks a
                // replacing load rather than an append.
                currentPage = 1;
                presenter.getData(false);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // currentPage already points at the next page, because refreshData incremented it
                // after the last page that left items to load.
                presenter.getData(true);
            }
        });
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The callback gives an adapter position; the item at that index is sent to
        // AgentDetailActivity as a Parcelable extra, so ListBean must implement Parcelable or the
        // cast throws ClassCastException.
        incomeAdapter = new AgentIncomeAdapter(getActivity(), incomeItems,
                new AgentIncomeAdapter.OperateClickListener() {
                    @Override
                    public void operateDetail(int i) {
                        Intent intent = new Intent(getActivity(), AgentDetailActivity.class);
                        intent.putExtra("AgentShippper", (Parcelable) incomeItems.get(i));
                        startActivity(intent);
                    }
                });
        rvData.setAdapter(incomeAdapter);
    }

    @Override
    protected AgencyEarnPresenter createPresenter() {
        return new AgencyEarnPresenter();
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        // The summary and the first page are both requested on the first lazy load.
        presenter.loadAgentSummary();
        presenter.getData(false);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_agent_earn;
    }


    @OnClick({R.id.btn_call, R.id.btn_towallet, R.id.tv_mark, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_call: {
                String apply = getResources().getString(R.string.agency_apply);
                // Dials only while the button still shows the apply text; once refreshWallet
                // switches it to the success text, the click does nothing.
                if (TextUtils.equals(apply, btnCall.getText())) {
                    // A dialog showing the phone number comes first, and the call is placed only
                    // from its callback.
                    LoadingDialogUtil.showDialog(getActivity(), new LoadingDialogUtil.callBack() {
                        @Override
                        public void callBack() {
                            Util.callPhone(getActivity(), Constant.PHONE);
                        }
                    }, Constant.PHONE);
                }
                break;
            }

            case R.id.btn_towallet: {
                presenter.towallet();
                break;
            }

            case R.id.tv_mark: {
                String title = getResources().getString(R.string.infoearn_title);
                String mark = getResources().getString(R.string.agency_content);
                new TipDialog(mContext, title, mark).show();
                break;
            }

            case R.id.iv_search: {
                // Reloads as a replacing load using whatever name is typed in etChangeName.
                presenter.getData(false);
                break;
            }
        }
    }

    @Override
    public void ifLoadMore(boolean enableRefresh, boolean enable) {
        if (refreshView != null) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }
        if (enableRefresh && refreshView != null) refreshView.setEnableLoadMore(enable);
    }

    @Override
    public void refreshData(AgentIncomeBean bean, boolean loadMore) {
        // A replacing load clears the held items first, so a reload does not duplicate rows.
        if (!loadMore) incomeItems.clear();
        if (bean != null && !DataUtil.isEmpty(bean.getList())) {
            incomeItems.addAll(bean.getList());
            // Example: with totalCount 25 and 10 items per page, page 1 leaves 10 < 25, so
            // currentPage becomes 2 and load-more stays on; page 2 gives 20 and currentPage 3;
            // page 3 gives 25, so load-more is turned off.
            if (incomeItems.size() < bean.getTotalCount()) {
                currentPage++;
                ifLoadMore(true, true);
            } else {
                ifLoadMore(true, false);
            }
        } else {
            // A null bean or an empty page also ends paging.
            ifLoadMore(true, false);
        }
        // The empty layout and its tip appear whenever no items are held after the update,
        // including after a reload that cleared the list.
        if (DataUtil.isEmpty(incomeItems)) {
            emptyLayout.setVisibility(View.VISIBLE);
            String emptyTip = getResources().getString(R.string.empty_agency_eran);
            tvEmptyTip.setText(emptyTip);
            incomeAdapter.notifyDataSetChanged();
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        incomeAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshWallet(AgentIncomeSummaryBean bean, boolean isAgent) {
        // Button states change only when isAgent is true; the held-income text below is set in
        // both cases.
        if (isAgent) {
            // Transfer to wallet is enabled only when incomeToWallet equals 1.
            boolean toWallet = 1 == bean.getIncomeToWallet();
            btnTowallet.setEnabled(toWallet);
            boolean isApply = 1 == bean.getIsAgent();
            // isAgent 1 shows the success text, and any other value shows the apply text that
            // onViewClicked compares before dialing.
            String show = isApply ?
                    getResources().getString(R.string.agency_apply_success) :
                    getResources().getString(R.string.agency_apply);
            btnCall.setText(show);
            // Only -1 disables the call button; 0 keeps it clickable with the apply text, and 1
            // keeps it enabled with the success text.
            btnCall.setEnabled(-1 != bean.getIsAgent());
        }
        // income_hold is a format string whose placeholder is filled with the bean's held income.
        String holdText = String.format(getResources().getString(R.string.income_hold), bean.getIncomeHold());
        tvIncomeHold.setText(holdText);
    }

    @Override
    public void showLoadingDialog() {
        // The first call only creates the dialog through LoadingDialogUtil; later calls show the
        // same instance again.
        if (loadingDialog == null) loadingDialog =
                LoadingDialogUtil.createLoadingDialog(mContext, "加载中");
        else loadingDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        // Skips dismissing when the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public int getCount() {
        // Returns the page number to request next, not a count of items.
        return currentPage;
    }

    @Override
    public String getShipperName() {
        // Raw typed text, possibly empty, given out as the shipper-name filter.
        return etChangeName.getText().toString();
    }

    @Override
    public void clearData() {
        // Resets only the page counter; incomeItems is cleared by refreshData when loadMore is
        // false.
        currentPage = 1;
    }
}
