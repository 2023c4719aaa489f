/*
 * Shows a paged history of consultation or feedback records, with filters by type and status. The
 * launching intent's "type" extra sets the record category and, in onResume, chooses which option
 * set is requested ("1" FeedbackType, "2" AdvisoryComplaint); onResume then reloads the first
 * page. Every filter lives in the single logPostBean: the pickers change it before calling
 * presenter.getList(true) for a fresh first page, and getBean exposes it. Pull-to-refresh asks for
 * the first page and load-more for the next, while ifLoadMore and refreshView apply results to the
 * refresh layout, the empty view and the adapter.
 */
package cn.tellerex.shipper.my.setting.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.BalanceListBean;
import cn.tellerex.shipper.bean.ConfigDataBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.setting.adapter.BalanceListAdapter;
import cn.tellerex.shipper.my.setting.contract.TSZXContract;
import cn.tellerex.shipper.my.setting.prisenter.TSZXLogPresenter;
import cn.tellerex.shipper.postBean.TSZXLogPostBean;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.view.SingleOptionPicker;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TSZXLogActivity extends MVPActivity<TSZXContract.IViewLog, TSZXLogPresenter> implements TSZXContract.IViewLog {

    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.fist)
    LinearLayout fist;
    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @BindView(R.id.tv_all_type)
    TextView tvAllType;
    @BindView(R.id.tv_all_zt)
    TextView tvAllZt;

    @BindView(R.id.order_recycler_view)
    RecyclerView orderRecyclerView;

    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;

    @BindView(R.id.iv_top)
    ImageView ivTop;
    /**
     * Running sum of vertical scroll deltas, used to decide whether ivTop is shown.
     */
    private int scrollDistance = 0;

    private BalanceListAdapter balanceAdapter;

    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;

    /**
     * Single request object holding category, user type, type code and status; getBean returns
     * this same instance.
     */
    private TSZXLogPostBean logPostBean = new TSZXLogPostBean();
    private String logType = "";
    /**
     * Status labels, filled on the first status click.
     */
    private List<String> statusOptions = new ArrayList<>();
    /**
     * Type options from initData; the list stays empty until they arrive, and while it is empty
     * the type picker does not open.
     */
    private  List<ConfigDataBean> typeOptions = new ArrayList<>();


    @Override
    protected void initView() {
        Intent intent = getIntent();
        logType = intent.getStringExtra("type");
        // Category and user type are fixed for the screen's lifetime; only the type code and
        // status change afterwards.
        logPostBean.setCategory(logType);
        logPostBean.setUserType("2");
        QMUIStatusBarHelper.setStatusBarDarkMode(this);

        tvTitleTitle.setText("历史记录");

        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // true asks for a fresh first page; load-more below passes false.
                presenter.getList(true);
            }
        });

        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                presenter.getList(false);
            }
        });

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        orderRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (ivTop != null) {
                    // ivTop is updated only when the scroll state changes, and it appears once the
                    // accumulated distance reaches the y1000 dimension.
                    if (scrollDistance >= getResources().getDimensionPixelSize(R.dimen.y1000)) {
                        ivTop.setVisibility(View.VISIBLE);
                    } else {
                        ivTop.setVisibility(View.GONE);
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy is negative when scrolling up, so the sum tracks the net offset.
                scrollDistance += dy;
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        balanceAdapter = new BalanceListAdapter(this, new ArrayList<>(), new BalanceListAdapter.detail() {
            @Override
            public void toDetail(String id) {
                Intent intent = new Intent(TSZXLogActivity.this, FeedDetailActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });

        orderRecyclerView.setLayoutManager(gridLayoutManager);
        orderRecyclerView.setAdapter(balanceAdapter);

    }

    @Override
    protected TSZXLogPresenter createPresenter() {
        return new TSZXLogPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_tszx_log;
    }

    @OnClick({R.id.iv_title_back2, R.id.tv_all_type, R.id.tv_all_zt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.tv_all_type:
                if (typeOptions.size() > 0) {
                    List<String> list = new ArrayList<>();
                    // The all-types entry at index 0 shifts every option by one, so picker
                    // position 2 selects typeOptions.get(1); picking the all-types entry clears
                    // the code to an empty string.
                    list.add("全部类型");
                    for (ConfigDataBean it : typeOptions) {
                        list.add(it.getName());
                    }
                    SingleOptionPicker.showPick(this, list, new SingleOptionPicker.OperationListener() {
                        @Override
                        public void operater(int position, String content) {
                            tvAllType.setText(content);
                            if (content.equals("全部类型")) {
                                logPostBean.setFeedbackTypeCode("");
                            } else {
                                logPostBean.setFeedbackTypeCode(typeOptions.get(position-1).getCode());
                            }
                            presenter.getList(true);
                        }

                        @Override
                        public void onWheeled(int index, String item) {

                        }
                    });
                }
                break;
            case R.id.tv_all_zt:
                // Filled once, so later clicks reuse the same four labels.
                if (statusOptions.size() == 0) {
                    statusOptions.add("全部状态");
                    statusOptions.add("待处理");
                    statusOptions.add("处理中");
                    statusOptions.add("已反馈");
                }
                SingleOptionPicker.showPick(this, statusOptions, new SingleOptionPicker.OperationListener() {
                    @Override
                    public void operater(int position, String content) {
                        tvAllZt.setText(content);
                        // The labels map to status codes in list order as "", "0", "2", "1"; the
                        // third label sends "2" and the fourth "1".
                        switch (content) {
                            case "全部状态":
                                logPostBean.setStatus("");
                                break;
                            case "待处理":
                                logPostBean.setStatus("0");
                                break;
                            case "处理中":
                                logPostBean.setStatus("2");
                                break;
                            case "已反馈":
                                logPostBean.setStatus("1");
                                break;
                        }
                        // Any status change reloads from the first page with the updated filters.
                        presenter.getList(true);
                    }

                    @Override
                    public void onWheeled(int index, String item) {

                    }
                });

                break;
        }
    }

    private Dialog loadingDialog;

    @Override
    public void showLoadingDialog() {
        // The first call only creates the dialog; later calls reshow the same instance.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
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

    @Override
    public void initData(List<ConfigDataBean> data) {
        // A null or empty result keeps the previous options.
        if (data != null && data.size() > 0) {
            typeOptions = data;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the options and the first page are reloaded each
        // time; type values other than "1" and "2" skip the option request.
        switch (logType) {
            case "1":
                presenter.getFeedback("FeedbackType");
                break;
            case "2":
                presenter.getFeedback("AdvisoryComplaint");
                break;
        }
        presenter.getList(true);
    }

    @Override
    public void ifLoadMore(boolean moreable, boolean loadMoreable) {
        if (refreshView != null) {
            // Both indicators are stopped whichever kind of request finished.
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }
        // Load-more is enabled or disabled only when moreable is true; otherwise its state is left
        // as it was.
        if (moreable) {
            refreshView.setEnableLoadMore(loadMoreable);
        }
    }

    @Override
    public void refreshView(List<BalanceListBean.ListEntity> data) {
        if (data != null && data.size() > 0) {
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            tvEmptyTip.setText("暂无历史记录");
            Glide.with(this)
                    .load(R.mipmap.icon_find_notes_null)
                    .into(ivEmpty);
        }
        // The data is handed to the adapter in either branch, including when it is null or empty.
        balanceAdapter.setData(data);
    }

    @Override
    public TSZXLogPostBean getBean() {
        return logPostBean;
    }
}
