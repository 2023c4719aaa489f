/*
 * Shows a paged, pull-to-refresh list of evaluations this user has received, along with a
 * composite star rating, filled by EvaluateReceivePresenter. Refresh and load-more gestures call
 * presenter.getData(true/false). getPostBean supplies the current pageNo and page size, and
 * refreshView merges each result into dataList, which the adapter shares, then updates pageNo and
 * the load-more state. initDatas sets the rating bar, and tapping a row opens
 * EvaluateReceiveDetailActivity with just that row's content text. This class also binds and
 * unbinds its views itself in onCreateView and onDestroyView.
 */
package cn.tellerex.shipper.my.personal.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.EvaluateReceiveBean;
import cn.tellerex.shipper.framework.mvp.MVPFragment;
import cn.tellerex.shipper.my.personal.adapter.EvaluateReceiveAdapter;
import cn.tellerex.shipper.my.personal.contract.EvaluateManageContract;
import cn.tellerex.shipper.my.personal.presenter.EvaluateReceivePresenter;
import cn.tellerex.shipper.postBean.EvaluatePublishPostBean;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.SPUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class EvaluateReceiveFragment extends MVPFragment<EvaluateManageContract.IRView, EvaluateReceivePresenter>
        implements EvaluateManageContract.IRView {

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
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.rb_composite)
    RatingBar rbComposite;

    private EvaluateReceiveAdapter adapter;
    private Dialog loadingDialog;
    private int pageNo = 1;                   //默认第一页
    private List<EvaluateReceiveBean.ListBean> dataList = new ArrayList<>();
    /**
     * Holds the binding made in onCreateView so onDestroyView can release the same one.
     */
    Unbinder unbinder;

    /**
     * Sum of onScrolled dy values, compared against the R.dimen.y1000 size to decide whether the
     * back-to-top button shows.
     */
    private int scrollY = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.layout_smartrefresh2;
    }

    @Override
    protected void initView() {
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
        rvData.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (ivTop != null) {
                    if (scrollY >= getResources().getDimensionPixelSize(R.dimen.y1000)) {
                        ivTop.setVisibility(View.VISIBLE);
                    } else {
                        ivTop.setVisibility(View.GONE);
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                scrollY = scrollY + dy;
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        adapter = new EvaluateReceiveAdapter(mContext, dataList, new EvaluateReceiveAdapter.OperateClickListener() {
            @Override
            public void operateDetail(EvaluateReceiveBean.ListBean bean) {
                Intent intent = new Intent(mContext, EvaluateReceiveDetailActivity.class);
                // Only the content string is passed, unlike the published list, which sends the
                // whole bean as JSON.
                intent.putExtra("data", bean.getContent());
                startActivity(intent);
            }
        });
        rvData.setAdapter(adapter);
    }

    @OnClick({R.id.iv_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top:
                rvData.smoothScrollToPosition(0);
                break;
            
        }
    }

    @Override
    protected EvaluateReceivePresenter createPresenter() {
        return new EvaluateReceivePresenter();
    }

    @Override
    public void showLoadingDialog() {
        // The first call only creates the dialog; it is shown on later calls.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(getActivity(), "加载中");
            return;
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public EvaluatePublishPostBean getPostBean() {
        EvaluatePublishPostBean bean = new EvaluatePublishPostBean();
        bean.setCurrentPage(pageNo);
        // Reads the page size stored under "PageSizeDefault", falling back to "10"; the request
        // type is shared with the published list.
        bean.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10"));
        return bean;
    }

    @Override
    public void clearData() {
        // Resets only the page counter; the rows are cleared when refreshView gets isSuccess true.
        pageNo = 1;
    }

    @Override
    public void ifLoadMore(boolean ifRequest, boolean b) {
        if (refreshView != null) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }
        if (ifRequest && refreshView != null) {
            refreshView.setEnableLoadMore(b);
        }
    }

    @Override
    public void refreshView(EvaluateReceiveBean beans, boolean isSuccess) {
        // isSuccess true means the new page replaces the current rows rather than being appended.
        if (isSuccess)
            dataList.clear();

        if (beans != null && !DataUtil.isEmpty(beans.getList())) {
            dataList.addAll(beans.getList());
            // Example with page size 10 and totalCount 12: page 1 gives 10 < 12, so pageNo becomes
            // 2 and load-more is on; page 2 brings the list to 12, so load-more is disabled.
            if (dataList.size() < beans.getTotalCount()) {
                pageNo++;
                ifLoadMore(true, true);
            } else {
                ifLoadMore(true, false);
            }
        } else {
            // An empty or null result disables load-more without touching pageNo.
            ifLoadMore(true, false);
        }

        if (DataUtil.isEmpty(dataList)) {
            emptyLayout.setVisibility(View.VISIBLE);
            tvEmptyTip.setText("暂无收到的评价");
        } else {
            emptyLayout.setVisibility(View.GONE);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void initDatas(int starLevel) {
        // The cast comes before the division, so half values are kept: starLevel 7 gives a rating
        // of 3.5, not 3.
        rbComposite.setRating((float) starLevel/2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields to the view returned by the base class and keeps the Unbinder for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the base teardown nulls the view fields, so later callbacks must
        // null-check, as ifLoadMore and the scroll listener do.
        unbinder.unbind();
    }
}
