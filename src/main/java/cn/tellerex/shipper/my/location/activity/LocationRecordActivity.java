/*
 * Shows the user's location records as a paged list with pull-to-refresh and load-more. Pulling
 * down calls the presenter's loadRecord(true) and pulling up calls loadRecord(false). The class
 * also implements the contract's view callbacks. Through refreshView a fetched page is merged into
 * records, currentPage is advanced and load-more is switched on or off. getPostBean builds each
 * request from currentPage and a stored page size, clearData resets paging to page 1, and the
 * loading dialog is created once and then reused.
 */
package cn.tellerex.shipper.my.location.activity;

import android.app.Dialog;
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
import cn.tellerex.shipper.bean.LocationRecordBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.location.LocationCentreContract;
import cn.tellerex.shipper.my.location.adapter.LocationRecordAdapter;
import cn.tellerex.shipper.my.location.presenter.LocationRecordPresenter;
import cn.tellerex.shipper.postBean.LocationRecordPostBean;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.SPUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LocationRecordActivity extends MVPActivity<LocationCentreContract.LView, LocationRecordPresenter> implements LocationCentreContract.LView {

    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;

    private LocationRecordAdapter recordAdapter;
    /**
     * Rows handed to the adapter in initView; refreshView changes this list in place and then
     * notifies the adapter.
     */
    List<LocationRecordBean.ListBean> records = new ArrayList<>();

    /**
     * Page number sent by getPostBean. It starts at 1 and goes up by one after each page that
     * leaves records short of the total; only clearData sets it back to 1.
     */
    private int currentPage = 1;//当前页码

    private Dialog loadingDialog;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_location_record;
    }

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText(getResources().getString(R.string.title_location_record));

        // The boolean given to loadRecord separates a full reload (true, pull-down) from fetching
        // the next page (false, pull-up).
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.loadRecord(true);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                presenter.loadRecord(false);
            }
        });

        rvData.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same records list that refreshView later fills.
        recordAdapter = new LocationRecordAdapter(this, records);
        rvData.setAdapter(recordAdapter);
    }

    @Override
    protected LocationRecordPresenter createPresenter() {
        return new LocationRecordPresenter();
    }


    @OnClick({R.id.iv_title_back2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        // The first call only creates the dialog through LoadingDialogUtil; later calls reuse that
        // instance and call show().
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void clearData() {
        // Resets only the page counter; rows are cleared in refreshView when isRefresh is true.
        currentPage = 1;
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void refreshView(boolean isRefresh, LocationRecordBean locationRecordBean) {
        // A refresh drops all old rows before adding the new page, while load-more keeps them and
        // appends.
        if (isRefresh) {
            records.clear();
        }

        if (locationRecordBean != null && !DataUtil.isEmpty(locationRecordBean.getList())) {
            records.addAll(locationRecordBean.getList());
            // Load-more stays on only while fewer rows are held than getTotalCount reports. With a
            // total of 25 and pages of 10, sizes 10 and 20 each advance currentPage (to 2, then 3)
            // and keep load-more on. At 25 the check fails, currentPage stays 3 and load-more is
            // turned off.
            if (records.size() < locationRecordBean.getTotalCount()) {
                currentPage++;
                ifLoadMore(true, true);
            } else {
                ifLoadMore(true, false);
            }
        } else {
            // A null response or an empty page disables load-more and leaves currentPage
            // unchanged; rows from earlier pages remain.
            ifLoadMore(true, false);
        }

        // The empty view follows the merged list, not the response, so an empty load-more after
        // earlier pages still shows those rows.
        if (DataUtil.isEmpty(records)) {//显示空界面
            emptyLayout.setVisibility(View.VISIBLE);
            ivEmpty.setImageResource(R.mipmap.empty_location_record);
            tvEmptyTip.setText(getResources().getString(R.string.empty_location_record));
        } else {
            emptyLayout.setVisibility(View.GONE);
        }

        recordAdapter.notifyDataSetChanged();
    }

    @Override
    public void ifLoadMore(boolean isDelayed, boolean ifMore) {
        // Both finish calls run whichever gesture started the load, so both indicators stop.
        if (refreshView != null) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }
        // Load-more is enabled or disabled only when isDelayed is true; with false the indicators
        // stop but the current setting is kept.
        if (isDelayed) {
            refreshView.setEnableLoadMore(ifMore);
        }
    }

    @Override
    public LocationRecordPostBean getPostBean() {
        LocationRecordPostBean postBean = new LocationRecordPostBean();
        postBean.setCurrentPage(currentPage);
        // Page size is read from shared preferences under PageSizeDefault, falling back to "10";
        // the cast expects a String to be stored there.
        postBean.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10"));

        return postBean;
    }
}
