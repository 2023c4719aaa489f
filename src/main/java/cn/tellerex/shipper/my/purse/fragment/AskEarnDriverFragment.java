/*
 * Shows a paged, pull-to-refresh list of DriverAndShipperData entries plus a header of summary
 * counts, acting as the view for AskEarnDriverPresenter through AskEarnDriverConstract.
 * Pull-to-refresh resets count to 1 and calls getData(false), and load-more calls getData(true).
 * Results come back through setData, which appends rows, advances count and switches load-more on
 * or off, while clearData empties the list. Filter values picked in FiltrateActivity are kept in
 * name, phone and changeType and read back through the getters. An accepted filter result triggers
 * a fresh load, and lazyLoadData makes the first request.
 */
package cn.tellerex.shipper.my.purse.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.DriverAndShipperData;
import cn.tellerex.shipper.bean.IncomeSummaryBean;
import cn.tellerex.shipper.framework.mvp.MVPFragment;
import cn.tellerex.shipper.my.purse.activity.FiltrateActivity;
import cn.tellerex.shipper.my.purse.adapter.DriverAndShipperDataAdapter;
import cn.tellerex.shipper.my.purse.contract.AskEarnDriverConstract;
import cn.tellerex.shipper.my.purse.presenter.AskEarnDriverPresenter;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AskEarnDriverFragment extends MVPFragment<AskEarnDriverConstract.IView, AskEarnDriverPresenter> implements AskEarnDriverConstract.IView {

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;
    //筛选框
    @BindView(R.id.tv_change_type)
    TextView tvChangeType;

    @BindView(R.id.tv_people)
    TextView tv_people;
    @BindView(R.id.tv_type_register)
    TextView tv_type_register;
    @BindView(R.id.tv_type_auth)
    TextView tv_type_auth;
    @BindView(R.id.tv_type_order)
    TextView tv_type_order;

    private Dialog loadingDialog;
    private DriverAndShipperDataAdapter adapter;
    /**
     * The adapter receives this same list instance, so appends and clears here are what it renders
     * after notifyDataSetChanged.
     */
    List<DriverAndShipperData.ListBean> dataList = new ArrayList<>();
    /**
     * Page number of the next request, read through getCount; starts at 1 and only setData moves
     * it forward.
     */
    public int count = 1;
    /**
     * The filter fields stay null until a filter result is accepted; they are passed back into
     * FiltrateActivity so it opens with the current choice.
     */
    private String name;
    private String phone;
    private String changeType;

    @Override
    protected void initView() {
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the request so the first page is asked for again.
                count = 1;
                presenter.getData(false);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // count is left alone here; setData already advanced it after the previous page.
                presenter.getData(true);
            }
        });

        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DriverAndShipperDataAdapter(getActivity(), dataList);
        rvData.setAdapter(adapter);

    }

    @Override
    protected AskEarnDriverPresenter createPresenter() {
        return new AskEarnDriverPresenter();
    }

    /**
     * Ends whichever refresh or load-more animation is running; only when ifLoadMore is true does
     * loadMore decide whether further load-more is allowed.
     */
    @Override
    public void ifLoadMore(boolean ifLoadMore, boolean loadMore) {
        if (null != refreshView) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }
        if (ifLoadMore) {
            refreshView.setEnableLoadMore(loadMore);
        }
    }

    @Override
    public void clearData() {
        count = 1;
        dataList.clear();
    }

    /**
     * Appends the page and keeps paging only while fewer rows are held than getTotalCount. For
     * example, with totalCount 25 and pages of 10, after the first page size is 10 and count goes
     * 1→2 with load-more on; after the third page size is 25, so load-more is switched off. A null
     * or empty page also switches it off.
     */
    @Override
    public void setData(DriverAndShipperData dataBean) {
        if (dataBean != null) {
            if (!DataUtil.isEmpty(dataBean.getList())) {
                dataList.addAll(dataBean.getList());
                if (dataList.size() < dataBean.getTotalCount()) {
                    count = count + 1;
                    ifLoadMore(true, true);
                } else {
                    ifLoadMore(true, false);
                }
            } else {
                ifLoadMore(true, false);
            }
        } else {
            ifLoadMore(true, false);
        }
        // Decided on the accumulated list, not the page, so an empty later page keeps earlier rows
        // visible.
        if (DataUtil.isEmpty(dataList)) {
            emptyLayout.setVisibility(View.VISIBLE);
            tvEmptyTip.setText(getResources().getString(R.string.empty_askearn_driver));
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The first call only creates the dialog through LoadingDialogUtil; later calls show that same
     * instance again.
     */
    @Override
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(mContext, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    /**
     * Does nothing when the dialog was never created or is already hidden.
     */
    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public String getChangeType() {
        return changeType;
    }

    /**
     * Dismisses the dialog so it does not stay up once the fragment is no longer visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        hideLoadingDialog();
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        presenter.getData(false);
    }

    /**
     * Sends the current filter so the filter screen is prefilled; request code 208 is the one
     * onActivityResult accepts.
     */
    @OnClick({R.id.tv_change_type})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_change_type) {
            Intent intent = new Intent(mContext, FiltrateActivity.class);
            intent.putExtra("name", name);
            intent.putExtra("phone", phone);
            intent.putExtra("userType", changeType);
            startActivityForResult(intent, 208);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 208 with result code 207 is handled; any other result, such as a cancelled
        // screen, leaves the filter untouched.
        if (208 == requestCode && 207 == resultCode) {
            // Returned values replace the old ones, including with null when an extra is absent.
            name = data.getStringExtra("name");
            phone = data.getStringExtra("phone");
            changeType = data.getStringExtra("userType");
            // color_333333 when all three filters are empty, otherwise color_15D075, so the filter
            // label shows whether a filter is active.
            if (TextUtils.isEmpty(name) && TextUtils.isEmpty(phone) && TextUtils.isEmpty(changeType)) {
                tvChangeType.setTextColor(getResources().getColor(R.color.color_333333));
            } else {
                tvChangeType.setTextColor(getResources().getColor(R.color.color_15D075));
            }

            presenter.getData(false);
        }
    }

    /**
     * Fills the summary header; the three breakdown counts go through the people_num format
     * string.
     */
    @Override
    public void refreshData(IncomeSummaryBean data) {
        tv_people.setText(data.getTotalCount());
        tv_type_register.setText(String.format(getResources().getString(R.string.people_num), data.getRegisteredCount()));
        tv_type_auth.setText(String.format(getResources().getString(R.string.people_num), data.getAuthenticateCount()));
        tv_type_order.setText(String.format(getResources().getString(R.string.people_num), data.getFirstOrderCount()));
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_ask_earn_driver;
    }


}
