/*
 * Paged list of withdrawal records backed by WithdrawLogPresenter. Pull-to-refresh resets
 * pageIndex to 1 and requests data with false; load-more requests with true. The presenter is
 * given the page number through getCount and returns results through refreshView, emptyData and
 * ifLoadMore. refreshView appends each page to withdrawLogs, the list handed to the adapter, and
 * advances pageIndex only while fewer rows are held than the server total. Tapping a row's detail
 * shows its remark in an error dialog.
 */
package cn.tellerex.shipper.my.balance.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.WithdrawLogBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.balance.adapter.WithdrawLogAdapter;
import cn.tellerex.shipper.my.balance.contract.WithdrawLogContract;
import cn.tellerex.shipper.my.balance.presenter.WithdrawLogPresenter;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.view.ImageTipDialog;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录
 */
public class WithdrawLogActivity extends MVPActivity<WithdrawLogContract.IView, WithdrawLogPresenter> implements WithdrawLogContract.IView {

    @BindView(R.id.iv_title_back2)
    ImageView ivTitleBack2;
    @BindView(R.id.tv_title_title)
    TextView tvTitleLogin;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.ll_pass_login)
    LinearLayout llPassLogin;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    private Dialog loadingDialog;

    /**
     * Passed to the adapter at construction and only changed in place (addAll, clear), never
     * reassigned.
     */
    List<WithdrawLogBean.ListBean> withdrawLogs = new ArrayList<>();
    private WithdrawLogAdapter adapter;
    /**
     * Next page number, starting at 1; it is advanced after a page arrives, not when load-more
     * fires.
     */
    private int pageIndex = 1;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {

        QMUIStatusBarHelper.setStatusBarDarkMode(this);

        tvTitleLogin.setText("提现记录");

        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh starts over from the first page. This listener does not clear
                // withdrawLogs; emptyData resets both the page and the rows.
                pageIndex = 1;
                //请求数据
                presenter.getData(false);
            }
        });

        // Load-more leaves pageIndex alone because refreshView already moved it to the next page
        // when the previous page left rows outstanding.
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //请求数据
                presenter.getData(true);
            }
        });

        rvData.setLayoutManager(new LinearLayoutManager(WithdrawLogActivity.this));
        // The detail callback uses the position given by the adapter to read the remark from the
        // same withdrawLogs list.
        adapter = new WithdrawLogAdapter(WithdrawLogActivity.this, withdrawLogs, new WithdrawLogAdapter.OperateClickListener() {
            @Override
            public void operateDetail(int position) {
                String title = getResources().getString(R.string.error);
                ImageTipDialog dialog = new ImageTipDialog(WithdrawLogActivity.this, R.mipmap.icon_error,title, withdrawLogs.get(position).getRemark());
                dialog.show();
            }
        });
        rvData.setAdapter(adapter);

    }

    @Override
    protected WithdrawLogPresenter createPresenter() {
        return new WithdrawLogPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Dark status bar mode is set again each time the screen returns to the foreground, not
        // just in initView.
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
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
        // Each call builds a new dialog and keeps only the latest one in loadingDialog.
        loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_withdraw_log;
    }

    @Override
    public int getCount() {
        // Returns the next page number: 1 after a refresh or emptyData, then one more after each
        // page that leaves rows outstanding.
        return pageIndex;
    }

    @Override
    public void refreshView(WithdrawLogBean log) {

        // A null or empty page turns load-more off, and shows the empty layout only if no rows are
        // listed. Rows already in the
        // list are kept.
        if (log == null || DataUtil.isEmpty(log.getList())){
            //空布局
            emptyLayout.setVisibility(withdrawLogs.isEmpty() ? View.VISIBLE : View.GONE);
            tvEmptyTip.setText(getResources().getString(R.string.empty_withdrawlog));
            adapter.notifyDataSetChanged();
            ifLoadMore(true, false);
        }else {
            emptyLayout.setVisibility(View.GONE);
            withdrawLogs.addAll(log.getList());
            // Example: with totalCount 25 and pages of 10 rows, 10 and then 20 rows are held. Both
            // are below 25, so pageIndex goes from 1 to 2 to 3 and load-more stays on. After the
            // third page 25 rows are held and load-more is switched off.
            if (withdrawLogs.size() < log.getTotalCount()) {
                this.pageIndex++;
                ifLoadMore(true, true);
            } else {
                ifLoadMore(true, false);
            }
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void ifLoadMore(boolean isSuccess, boolean isFull) {
        // Both the refresh and the load-more indicators are finished on every call, whichever one
        // is running.
        if (refreshView != null) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }

        // On failure the load-more switch keeps its previous state; on success it follows isFull.
        if (isSuccess) refreshView.setEnableLoadMore(isFull);
    }

    @Override
    public void emptyData() {
        // Resets paging and drops all rows. The adapter is not notified here; the
        // notifyDataSetChanged in refreshView redraws the list.
        pageIndex = 1;
        withdrawLogs.clear();
    }

}
