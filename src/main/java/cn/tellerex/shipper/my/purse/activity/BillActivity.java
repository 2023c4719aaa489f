/*
 * Monthly bill screen: a summary of total, income and expenditure for a chosen year and month,
 * above a paged list of bill entries filtered by a chosen change type. The selected year, month
 * and type live in fields, which getBean and getChangeType expose to the presenter through the
 * view contract. Picking a month updates the label and calls billSummary, and picking a type calls
 * getCards(true). Pull-to-refresh calls getCards(true) and load-more calls getCards(false).
 * Results come back through setData for the summary, setDataList for the list and ifLoadMore for
 * the indicators.
 */
package cn.tellerex.shipper.my.purse.activity;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.BillBean;
import cn.tellerex.shipper.bean.BillsBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.purse.adapter.BillAdapter;
import cn.tellerex.shipper.my.purse.contract.BillContract;
import cn.tellerex.shipper.my.purse.presenter.BillPresenter;
import cn.tellerex.shipper.postBean.BillPostBean;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.TimeDialogUtil;
import cn.tellerex.shipper.view.SingleOptionPicker;

import com.bigkoo.pickerview.TimePickerView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BillActivity extends MVPActivity<BillContract.IView, BillPresenter> implements BillContract.IView {
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_bail)
    TextView tvBail;
    @BindView(R.id.tv_change_type)
    TextView tvChangeType;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_shouru)
    TextView tvShouru;
    @BindView(R.id.tv_zhichu)
    TextView tvZhichu;
    @BindView(R.id.order_recycler_view)
    RecyclerView orderRecyclerView;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;

    private BillAdapter adapter;
    private Dialog loadingDialog;
    /**
     * Type filter, stored as the displayed text. It starts as the literal "全部", which
     * getChangeType maps to 0 like any text that is not the income or expense option.
     */
    private String changeType = "全部";
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;

    /**
     * Shared calendar. It seeds year and month when the activity is constructed, and the month
     * picker reuses it to split the picked date.
     */
    Calendar calendar = Calendar.getInstance();
    int year = calendar.get(Calendar.YEAR);
    /**
     * Calendar.MONTH counts from 0, so adding 1 gives the 1-based month: March is 2 + 1 = 3.
     */
    int month = calendar.get(Calendar.MONTH) + 1;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText(getResources().getString(R.string.title_bill));
        // The label is year, a dash, then month with no zero padding, so month 3 shows as "-3"
        // after the year.
        tvBail.setText(year + "-" + month);
        tvChangeType.setText(changeType);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getCards(true);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.getCards(false);
            }
        });
        orderRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter starts empty; setDataList later hands it each loaded list.
        this.adapter = new BillAdapter(this, new ArrayList<BillsBean.ListBean>());
        orderRecyclerView.setAdapter(adapter);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bill;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected BillPresenter createPresenter() {
        return new BillPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.iv_title_back2, R.id.tv_bail, R.id.tv_change_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.tv_bail:
                TimeDialogUtil.getTimeYearAndMonth(this, new TimePickerView.OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Overwrites the shared calendar with the picked date, then reads year and
                        // month back out with the same +1 month shift as the field initialisers.
                        calendar.setTime(date);
                        year = calendar.get(Calendar.YEAR);
                        month = calendar.get(Calendar.MONTH) + 1;
                        tvBail.setText(year + "-" + month);
                        // A month change requests only the summary; getCards is not called here.
                        presenter.billSummary();
                    }
                });
                break;
            case R.id.tv_change_type:
                // The options are, in order, ask_status, balance_income and expend. The picked
                // text, not its index, is what gets stored.
                List<String> strings = new ArrayList<>();
                strings.add(getResources().getString(R.string.ask_status));
                strings.add(getResources().getString(R.string.balance_income));
                strings.add(getResources().getString(R.string.expend));
                SingleOptionPicker.showPick(this, strings, new SingleOptionPicker.OperationListener() {
                    @Override
                    public void operater(int index, String msg) {
                        changeType = msg;
                        tvChangeType.setText(changeType);
                        // Reloads the list from the first page so it matches the new type.
                        presenter.getCards(true);
                    }

                    @Override
                    public void onWheeled(int index, String msg) {
                    }
                });
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        // The dialog is created once and then reused; later calls only show the existing dialog
        // again.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void setData(BillBean bean) {
        // Each amount is shown as returned, with a "¥ " prefix and no other formatting.
        tvAll.setText("¥ " + bean.getTotal());
        tvShouru.setText("¥ " + bean.getIncome());
        tvZhichu.setText("¥ " + bean.getExpenditure());
    }

    @Override
    @TargetApi(Build.VERSION_CODES.N)
    public BillPostBean getBean() {
        // Falls back to the current year and month when either field is -1. Otherwise the chosen
        // month is sent as is: picking March gives BillPostBean(year, 3).
        if (year == -1 || month == -1) {
            Calendar instance = Calendar.getInstance();
            year = instance.get(Calendar.YEAR);
            month = instance.get(Calendar.MONTH) + 1;
        }
        return new BillPostBean(year, month);
    }

    @Override
    public int getChangeType() {
        // Maps the selected text to a code by comparing it with the same resource strings the
        // picker shows. balance_income gives 1, expend gives -1, and anything else, including
        // ask_status and the initial text, gives 0.
        if (TextUtils.equals(changeType, getResources().getString(R.string.balance_income))) {
            return 1;
        } else if (TextUtils.equals(changeType, getResources().getString(R.string.expend))) {
            return -1;
        } else {
            return 0;
        }
    }

    @Override
    public void setDataList(List<BillsBean.ListBean> cards) {
        // A null or empty list shows the empty layout with the empty_bill text. The adapter
        // receives the list either way.
        if (DataUtil.isEmpty(cards)) {
            emptyLayout.setVisibility(View.VISIBLE);
            tvEmptyTip.setText(getResources().getString(R.string.empty_bill));
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        adapter.setData(cards);
    }

    @Override
    public void ifLoadMore(boolean ifLoadMore, boolean noMore) {
        // Stops both indicators, regardless of which request finished.
        if (refreshView != null) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }

        // After a load-more, load-more is enabled or disabled according to noMore as passed;
        // refresh results leave it unchanged.
        if (ifLoadMore) {//加载完成后更新状态
            refreshView.setEnableLoadMore(noMore);
        }
    }
}
