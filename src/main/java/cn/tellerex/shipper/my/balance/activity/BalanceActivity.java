/*
 * Shows the account balance summary and a month-filtered list of balance changes, and links to the
 * recharge and withdraw screens. Each onResume asks the presenter for data, which comes back
 * through changeData for the totals, setData for the list and ifLoadMore for the paging state.
 * Pull-to-refresh, a new month from the date picker and a new type from the option picker each
 * call changeLog(true), while scrolling to the end calls changeLog(false). The current filter
 * lives in the year, month and changeType fields and is exposed through getBean and getChangeType.
 */
package cn.tellerex.shipper.my.balance.activity;

import android.app.Dialog;
import android.content.Intent;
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
import cn.tellerex.shipper.bean.ChangeLogListBean;
import cn.tellerex.shipper.bean.Summary;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.balance.adapter.BalanceAdapter;
import cn.tellerex.shipper.my.balance.contract.BalanceContract;
import cn.tellerex.shipper.my.balance.presenter.BalancePresenter;
import cn.tellerex.shipper.postBean.BillPostBean;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.TimeDialogUtil;
import cn.tellerex.shipper.view.SingleOptionPicker;

import com.bigkoo.pickerview.TimePickerView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUIFontFitTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BalanceActivity extends MVPActivity<BalanceContract.IView, BalancePresenter> implements BalanceContract.IView {


    @BindView(R.id.tv_title_title)
    TextView tvTitleLogin;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.tv_deposit)
    QMUIFontFitTextView tvDeposit;
    @BindView(R.id.tv_other)
    QMUIFontFitTextView tvOther;
    @BindView(R.id.order_recycler_view)
    RecyclerView orderRecyclerView;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    @BindView(R.id.tv_change_time)
    TextView tvChangeTime;
    @BindView(R.id.tv_change_type)
    TextView tvChangeType;
    private BalanceAdapter adapter;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;
    /**
     * Holds the label shown in tvChangeType; getChangeType turns it into a numeric code, and this
     * initial text falls into its 0 branch.
     */
    private String changeType = "全部";
    private Dialog loadingDialog;
    /**
     * Java runs field initializers in source order, so calendar must stay above year and month,
     * which read it; both start at the current year and month.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * Last non-null summary from changeData; the withdraw button does nothing until it is set.
     */
    private Summary summary;
    int year = calendar.get(Calendar.YEAR);
    /**
     * Calendar.MONTH counts from 0, so the +1 gives 1 to 12; March reads 2 and stores 3.
     */
    int month=calendar.get(Calendar.MONTH)+1;


    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        tvTitleLogin.setText(getResources().getString(R.string.balance_title));
        tvChangeType.setText(changeType);
        // The label is year and month joined by a dash with no padding, so March shows as the year
        // followed by -3.
        tvChangeTime.setText(year+"-"+month);

        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // true starts the list over from the first page; the load-more listener below
                // passes false to fetch the next page.
                presenter.changeLog(true);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.changeLog(false);
            }
        });
        orderRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Starts with an empty list; setData replaces it once the presenter responds.
        adapter = new BalanceAdapter(this, new ArrayList<ChangeLogListBean.ListEntity>());
        orderRecyclerView.setAdapter(adapter);
    }

    @Override
    protected BalancePresenter createPresenter() {
        return new BalancePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onResume() {
        super.onResume();
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        // Runs on every return to this screen, so the totals refresh after coming back from
        // recharge or withdraw.
        presenter.getData();
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_balance;
    }


    @OnClick({R.id.iv_title_back2, R.id.tv_change_time, R.id.tv_change_type, R.id.bt_recharge, R.id.bt_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                BalanceActivity.this.finish();
                break;
            case R.id.tv_change_time:
                TimeDialogUtil.getTimeYearAndMonth(BalanceActivity.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The picked date overwrites the shared calendar, and its month is again
                        // shifted to 1 to 12 before the label is redrawn and the list reloaded
                        // from page one.
                        calendar.setTime(date);
                          year = calendar.get(Calendar.YEAR);
                          month=calendar.get(Calendar.MONTH)+1;
                        tvChangeTime.setText(year+"-"+month);
                        presenter.changeLog(true);
                    }
                });
                break;
            case R.id.tv_change_type:
                List<String> list = new ArrayList<>();
                // Option order is all, income, expense; getChangeType matches the chosen text
                // against these same string resources.
                list.add(getResources().getString(R.string.ask_status));
                list.add(getResources().getString(R.string.balance_income));
                list.add(getResources().getString(R.string.expend));
                SingleOptionPicker.showPick(BalanceActivity.this, list, new SingleOptionPicker.OperationListener() {
                    @Override
                    public void operater(int position, String choice) {
                        changeType = choice;
                        tvChangeType.setText(choice);
                        presenter.changeLog(true);
                    }

                    // Only a confirmed pick in operater sets the type and calls changeLog, so the
                    // label always matches the list.
                    @Override
                    public void onWheeled(int position, String choice) {
                    }
                });
                break;
            case R.id.bt_recharge:
                openActivity(RechargeActivity.class);
                break;
            case R.id.bt_withdraw:
                // Withdraw needs the withdrawable amount from the last summary, so taps before
                // changeData has delivered one are ignored.
                if (summary == null) {
                    return;
                }
                Intent intent = new Intent(this, WithdrawActivity.class);
                // The withdrawable amount travels under the extra key MoneyWithdraw.
                intent.putExtra("MoneyWithdraw", summary.getMoneyWithdraw());
                startActivity(intent);
                break;
        }
    }

    private void openActivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    @Override
    public void showLoadingDialog() {
        // The first call only builds the dialog through LoadingDialogUtil; later calls show that
        // same instance again, so one dialog is reused for the life of the activity.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(BalanceActivity.this, "加载中");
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
    public void setData(List<ChangeLogListBean.ListEntity> listEntities) {
        // The list goes to the adapter in both branches; only the empty layout's visibility
        // depends on DataUtil.isEmpty.
        if (DataUtil.isEmpty(listEntities)) {
            emptyLayout.setVisibility(View.VISIBLE);
            tvEmptyTip.setText(getResources().getString(R.string.empty_balance));
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        adapter.setData(listEntities);
    }

    @Override
    public BillPostBean getBean() {
        // A -1 year or month falls back to the current year and month before the request bean is
        // built; otherwise the picked or initial values are sent.
        if (year==-1||month==-1) {
            Calendar calendar = Calendar.getInstance();
             year = calendar.get(Calendar.YEAR);
             month=calendar.get(Calendar.MONTH)+1;

        }
        return new BillPostBean(year,month);
    }

    // 1 = income, -1 = expense, 0 = all
    @Override
    public int getChangeType() {
        // TextUtils.equals compares the stored label with the localized resources, so a label that
        // matches neither income nor expense, such as the picker's first option or the initial
        // text, yields 0.
        if (TextUtils.equals(this.changeType, getResources().getString(R.string.balance_income))) {
            return 1;
        } else if (TextUtils.equals(this.changeType, getResources().getString(R.string.expend))) {
            return -1;
        } else {
            return 0;
        }
    }

    @Override
    public void changeData(Summary summary) {
        // A null summary zeroes the four amounts on screen but keeps the previous summary field,
        // so withdraw can still use the last known amount.
        if (summary != null) {
            this.summary = summary;
            // Each amount is shown as received, prefixed with a yuan sign and a space; no
            // formatting or rounding happens here.
            tvMoney.setText("¥ " + summary.getMoney());
            tvDeposit.setText("¥ " + summary.getMoneyUnwithdrawDeposit());
            tvOther.setText("¥ " + summary.getMoneyUnwithdrawOthers());
            tvWithdraw.setText("¥ " + summary.getMoneyWithdraw());
        } else {
            tvMoney.setText("¥ 0");
            tvDeposit.setText("¥ 0");
            tvOther.setText("¥ 0");
            tvWithdraw.setText("¥ 0");
        }
    }

    @Override
    public void ifLoadMore(boolean refresh, boolean loadMore) {
        if (refreshView != null) {
            // Both the refresh and the load-more indicators are stopped, whichever kind of request
            // returned.
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }
        // Only a first-page result decides whether more pages may load, so results for later pages
        // leave paging as it was.
        if (refresh) {
            refreshView.setEnableLoadMore(loadMore);
        }
    }
}
