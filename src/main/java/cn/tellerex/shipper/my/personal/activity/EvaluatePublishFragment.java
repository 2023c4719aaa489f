/*
 * Shows a paged, pull-to-refresh list of evaluations this user has published, filled by
 * EvaluatePublishPresenter. Pull-down calls presenter.getData(true) and load-more calls
 * getData(false). getPostBean builds each page request from pageNo, and refreshView takes each
 * result: it adds rows to dataList, which the adapter shares, advances pageNo and sets load-more
 * through ifLoadMore. A scroll listener sums vertical offsets to show or hide a back-to-top
 * button. Tapping a row opens EvaluatePublishDetailActivity with the row serialised to JSON.
 */
package cn.tellerex.shipper.my.personal.activity;

import android.app.Dialog;
import android.content.Intent;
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
import cn.tellerex.shipper.bean.EvaluatePublishBean;
import cn.tellerex.shipper.bean.EvaluatePublishItemBean;
import cn.tellerex.shipper.framework.mvp.MVPFragment;
import cn.tellerex.shipper.my.personal.adapter.EvaluatePubulishAdapter;
import cn.tellerex.shipper.my.personal.contract.EvaluateManageContract;
import cn.tellerex.shipper.my.personal.presenter.EvaluatePublishPresenter;
import cn.tellerex.shipper.postBean.EvaluatePublishPostBean;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.SPUtil;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class EvaluatePublishFragment extends MVPFragment<EvaluateManageContract.IPView, EvaluatePublishPresenter>
        implements EvaluateManageContract.IPView {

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

    /**
     * Built in initView around the same dataList instance, so changes to dataList only appear
     * after notifyDataSetChanged.
     */
    private EvaluatePubulishAdapter adapter;
    private Dialog loadingDialog;
    private int pageNo = 1;                   //默认第一页
    private List<EvaluatePublishItemBean> dataList = new ArrayList<>();

    /**
     * Running sum of every dy reported by onScrolled, used as the list's scroll distance from the
     * top in pixels.
     */
    private int scrollY = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.layout_smartrefresh;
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
                    // The button is only re-evaluated when the scroll state changes, not on every
                    // scrolled pixel, and it shows once the summed offset reaches the
                    // R.dimen.y1000 size.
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
                // dy is negative when scrolling up, so the sum falls back toward zero as the list
                // returns to the top.
                scrollY = scrollY + dy;
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        adapter = new EvaluatePubulishAdapter(mContext, dataList, new EvaluatePubulishAdapter.OperateClickListener() {
            @Override
            public void operateDetail(EvaluatePublishItemBean bean) {
                Intent intent = new Intent(mContext, EvaluatePublishDetailActivity.class);
                // The whole bean goes to the detail screen as a JSON string under the "data" key,
                // so the receiver must parse it back.
                intent.putExtra("data", JSONObject.toJSONString(bean));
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
    protected EvaluatePublishPresenter createPresenter() {
        return new EvaluatePublishPresenter();
    }

    @Override
    public void showLoadingDialog() {
        // The first call only creates the dialog and returns; show is reached only on later calls
        // once loadingDialog exists.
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
        // Page size comes from shared preferences under "PageSizeDefault" as a String, with "10"
        // when the key is absent.
        bean.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10"));
        return bean;
    }

    @Override
    public void clearData() {
        // Only the page counter is reset here; dataList itself is cleared in refreshView when
        // isSuccess is true.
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
    public void refreshView(EvaluatePublishBean beans, boolean isSuccess) {
        // When isSuccess is true the old rows are dropped so the result replaces the list instead
        // of being appended.
        if (isSuccess)
            dataList.clear();

        if (beans != null && !DataUtil.isEmpty(beans.getList())) {
            dataList.addAll(beans.getList());
            // Example with page size 10 and totalCount 25: after page 1 the list holds 10 < 25, so
            // pageNo becomes 2 and load-more stays on; after page 3 it holds 25, so load-more is
            // turned off and pageNo stays 3.
            if (dataList.size() < beans.getTotalCount()) {
                pageNo++;
                ifLoadMore(true, true);
            } else {
                ifLoadMore(true, false);
            }
        } else {
            // A null result or an empty page also turns load-more off.
            ifLoadMore(true, false);
        }

        // The empty layout depends on the total list, so an empty load-more page leaves earlier
        // rows visible.
        if (DataUtil.isEmpty(dataList)) {
            emptyLayout.setVisibility(View.VISIBLE);
            tvEmptyTip.setText("暂无发表的评价");
        } else {
            emptyLayout.setVisibility(View.GONE);
        }

        adapter.notifyDataSetChanged();
    }

}
