/*
 * Paged list of past withdrawals for one enterprise, whose id arrives as the extra
 * "transportEnterpriseId". Pull-to-refresh asks the presenter for data with true, and load-more
 * asks with false. getPostBean builds each page request from pageNo, the stored page size and the
 * enterprise id, and refreshView receives the returned page. pageNo is the shared cursor:
 * clearCount sets it back to 1, refreshView advances it while more records remain, and ifLoadMore
 * ends the spinners and switches load-more on or off.
 */
package cn.tellerex.shipper.my.transport.activity;

import android.app.Dialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.TransportRecordBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.transport.DepositRecordPresenter;
import cn.tellerex.shipper.my.transport.TransportConstract;
import cn.tellerex.shipper.my.transport.adapter.TransportRecordAdapter;
import cn.tellerex.shipper.postBean.DepositRecordPostBean;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.view.ImageTipDialog;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现详情
 */

public class TransportRecordActivity extends MVPActivity<TransportConstract.RView, DepositRecordPresenter> implements TransportConstract.RView {
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.fist)
    LinearLayout fist;
    /**
     * Shared with TransportRecordAdapter; changed in place and followed by notifyDataSetChanged.
     */
    List<TransportRecordBean.ListBean> records = new ArrayList<>();
    private TransportRecordAdapter recordAdapter;
    /**
     * Page to request next, starting at 1.
     */
    private int pageNo = 1;
    private Dialog loadingDialog;
    private String transportEnterpriseId;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText(getResources().getString(R.string.withdraw_recode));
        transportEnterpriseId = getIntent().getStringExtra("transportEnterpriseId");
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
        rvData.setLayoutManager(new LinearLayoutManager(this));
        // Tapping a record shows its remark in an error dialog.
        recordAdapter = new TransportRecordAdapter(this, records, new TransportRecordAdapter.OperateClickListener() {
            @Override
            public void operateDetail(int position) {
                String fail = getResources().getString(R.string.error);
                new ImageTipDialog(TransportRecordActivity.this, R.mipmap.icon_error, fail, records.get(position).getRemark()).show();
            }
        });
        rvData.setAdapter(recordAdapter);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_deposit_record;
    }

    @Override
    protected DepositRecordPresenter createPresenter() {
        return new DepositRecordPresenter();
    }

    @OnClick(R.id.iv_title_back2)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
        }
    }

    /**
     * Resets the page cursor to the first page.
     */
    @Override
    public void clearCount() {
        pageNo = 1;
    }

    @Override
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    /**
     * When isFinish is true the list is replaced instead of appended to. pageNo advances only
     * while the kept records fall short of the total. E.g. with totalCount 25 and pages of 10, the
     * first two pages leave 10 and 20 records, both below 25, so pageNo becomes 2 and then 3 and
     * load-more stays on. After the third page 25 is not below 25, so load-more is turned off. An
     * empty or null page also turns it off.
     */
    @Override
    public void refreshView(boolean isFinish, TransportRecordBean recordBean) {
        if (isFinish) {
            records.clear();
        }
        if (recordBean == null || DataUtil.isEmpty(recordBean.getList())) {
            ifLoadMore(true, false);
        } else {
            records.addAll(recordBean.getList());
            if (records.size() < recordBean.getTotalCount()) {
                pageNo++;
                ifLoadMore(true, true);
            } else {
                ifLoadMore(true, false);
            }
        }
        // The empty placeholder appears whenever the kept list is empty, including after a refresh
        // that returned nothing.
        if (DataUtil.isEmpty(records)) {
            emptyLayout.setVisibility(View.VISIBLE);
            emptyLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
            ivEmpty.setImageResource(R.mipmap.empty_waybill);
            tvEmptyTip.setText(getResources().getString(R.string.empty_transport));
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        recordAdapter.notifyDataSetChanged();
    }

    @Override
    public DepositRecordPostBean getPostBean() {
        DepositRecordPostBean bean = new DepositRecordPostBean();
        bean.setCurrentPage(pageNo);
        // The page size is stored as a String under "PageSizeDefault" and falls back to "10".
        String pageSize = (String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10");
        bean.setPageSize(pageSize);
        bean.setTransportEnterpriseId(transportEnterpriseId);
        return bean;
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Stops both the refresh and load-more indicators; the load-more switch changes only when
     * isFinish is true, which every call in this class passes.
     */
    @Override
    public void ifLoadMore(boolean isFinish, boolean enableMore) {
        if (refreshView != null) { //结束刷新和加载
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }
        if (isFinish) {
            refreshView.setEnableLoadMore(enableMore);
        }
    }
}
