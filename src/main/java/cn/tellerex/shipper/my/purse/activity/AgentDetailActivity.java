/*
 * Shows one agent's profile, read from the "AgentShippper" Intent extra, above a paged list of
 * that agent's income records. The presenter gets the shipper user id from getShipperUserId and
 * the page number from getCount, and returns each page to refreshData. refreshData appends the
 * page to incomeList, the same list the adapter displays, then updates paging, the empty view and
 * the adapter. Pull-to-refresh sets page back to 1 before fetching, and load-more fetches the page
 * currently held.
 */
package cn.tellerex.shipper.my.purse.activity;

import android.app.Dialog;
import android.content.Intent;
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
import cn.tellerex.shipper.bean.AgentIncomeBean;
import cn.tellerex.shipper.bean.InfoIncomeBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.purse.adapter.InfoIncomeBeanAdapter;
import cn.tellerex.shipper.my.purse.contract.AgentDetailConstract;
import cn.tellerex.shipper.my.purse.presenter.AgentDetailPresenter;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 经济人详情
 */
public class AgentDetailActivity extends MVPActivity<AgentDetailConstract.IView, AgentDetailPresenter> implements AgentDetailConstract.IView {

    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.iv_title_back2)
    ImageView ivTitleBack2;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_auth_name)
    TextView tvAuthName;
    @BindView(R.id.tv_auth_car)
    TextView tvAuthCar;
    @BindView(R.id.tv_contact_way)
    TextView tvContactWay;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_add_income)
    TextView tvAddIncome;
    @BindView(R.id.tv_add_issue)
    TextView tvAddIssue;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.qmui_head)
    QMUIRadiusImageView qmuiHead;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;
    private Dialog loadingDialog;
    /**
     * The next page to request. It starts at 1 and is advanced in refreshData only while rows
     * remain on the server.
     */
    private int page = 1;
    private InfoIncomeBeanAdapter adapter;
    private AgentIncomeBean.ListBean agentInfo;
    /**
     * This same list instance is handed to the adapter, so every change must be followed by
     * notifyDataSetChanged.
     */
    private List<InfoIncomeBean.ListBean> incomeList = new ArrayList<>();

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_agent_detail;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        tvTitleTitle.setText(getResources().getString(R.string.agent_detail));

        Intent intent = getIntent();
        // The extra is required: the lines below and getShipperUserId dereference agentInfo
        // without a null check.
        agentInfo = intent.getParcelableExtra("AgentShippper");
        tvName.setText(TextUtils.isEmpty(agentInfo.getTrueName()) ? "" : agentInfo.getTrueName());
        // Empty name, mobile and company values are shown as blank text inside the formatted
        // resource strings.
        tvContactWay.setText(String.format((getResources().getString(R.string.contact_way)), TextUtils.isEmpty(agentInfo.getMobile()) ? "" : agentInfo.getMobile()));
        tvCompanyName.setText(String.format((getResources().getString(R.string.company_name)), TextUtils.isEmpty(agentInfo.getCompanyName()) ? "" : agentInfo.getCompanyName()));
        tvAddIncome.setText(agentInfo.getIncomeTotal());
        tvAddIssue.setText(agentInfo.getWaybillCount());

        Glide.with(this).load(agentInfo.getHeadImageUrl()).apply(new RequestOptions()
                .error(R.mipmap.head_nomal)
                .placeholder(R.mipmap.head_nomal)).into(qmuiHead);


        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the page before the call means the presenter reads 1 from getCount for
                // the fresh load.
                page = 1;
                presenter.getData(false);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Passes true to mark the call as load-more. page already points at the next page
                // because refreshData advanced it.
                presenter.getData(true);
            }
        });
        rvData.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InfoIncomeBeanAdapter(this, incomeList);
        rvData.setAdapter(adapter);
    }

    @Override
    protected AgentDetailPresenter createPresenter() {
        return new AgentDetailPresenter();
    }

    /**
     * Always stops both the refresh and load-more animations. Load-more is switched on or off only
     * when isRefresh is true, and refreshData always passes true.
     */
    @Override
    public void ifLoadMore(boolean isRefresh, boolean isEnable) {
        if (refreshView != null) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }
        if (isRefresh && refreshView != null) {
            refreshView.setEnableLoadMore(isEnable);
        }
    }

    @Override
    public void refreshData(InfoIncomeBean data) {
        // A null response or an empty list disables load-more and appends nothing.
        if (data == null || DataUtil.isEmpty(data.getList())) {
            ifLoadMore(true, false);
        } else {
            incomeList.addAll(data.getList());
            // Compares the accumulated rows to the server total. For example, with a total of 25
            // and pages of 10 rows, the first two pages leave 10 and then 20 rows, under 25, so
            // page advances and load-more stays on. The third page brings the count to 25 and
            // turns load-more off.
            if (incomeList.size() < data.getTotalCount()) {
                page++;
                ifLoadMore(true, true);
            } else {
                ifLoadMore(true, false);
            }
        }
        // The empty view depends on the whole accumulated list, not on the latest page, so an
        // empty later page keeps earlier rows visible.
        if (DataUtil.isEmpty(incomeList)) {
            emptyLayout.setVisibility(View.VISIBLE);
            tvEmptyTip.setText(getResources().getString(R.string.empty_agentdetail));
        } else {
            emptyLayout.setVisibility(View.GONE);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void clearData() {
        // Resets paging and drops the rows. The adapter is not notified here, so the next
        // refreshData call repaints the list.
        page = 1;
        incomeList.clear();
    }


    @Override
    public String getShipperUserId() {
        return agentInfo.getShipperUserId();
    }

    /**
     * 加载中动画
     */
    @Override
    public void showLoadingDialog() {
        // The first call creates the dialog through LoadingDialogUtil, and later calls show the
        // same instance again.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    /**
     * 取消加载动画
     */
    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Returns the page number to request, not a row count.
     */
    @Override
    public int getCount() {
        return page;
    }

    @OnClick({R.id.tv_auth_name, R.id.tv_auth_car, R.id.iv_title_back2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_auth_name:
                break;
            case R.id.tv_auth_car:
                break;
            case R.id.iv_title_back2:
                finish();
                break;
        }
    }
}
