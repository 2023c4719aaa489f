/*
 * Lists point-change records for one month, filtered by a chosen change type, with pull-to-refresh
 * and paging. The user picks the month through a year-month dialog and the type through a
 * single-option picker. Each choice updates year, month or changeType, refreshes its label and
 * asks the presenter to reload from the start. The presenter reads the current filter back through
 * getBean and getType and delivers rows to setData and paging state to ifLoadMore.
 */
package cn.tellerex.shipper.my.point.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.credit.adapter.CreditAdapter;
import cn.tellerex.shipper.my.point.contract.PointContract;
import cn.tellerex.shipper.my.point.presenter.PointPresenter;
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

/**
 * 积分界面
 * 积分流水
 */
public class PointActivity extends MVPActivity<PointContract.IView, PointPresenter> implements PointContract.IView {


    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.order_recycler_view)
    RecyclerView orderRecyclerView;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    @BindView(R.id.tv_change_time)
    TextView tvChangeTime;
    @BindView(R.id.tv_change_type)
    TextView tvChangeType;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;

    private Dialog loadingDialog;
    private CreditAdapter creditAdapter;
    /**
     * Holds the exact text of the chosen picker option; getType compares it with the string
     * resources, so it must match them character for character.
     */
    private String changeType = "全部";
    /**
     * Shared by the initial year and month and reused when a new date is picked.
     */
    Calendar calendar = Calendar.getInstance();
    int year = calendar.get(Calendar.YEAR);
    /**
     * Calendar.MONTH counts from 0, so 1 is added: a stored value of 2 becomes month 3, shown as
     * year-3 with no leading zero.
     */
    int month = calendar.get(Calendar.MONTH) + 1;


    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText(getResources().getString(R.string.title_point));
        tvChangeType.setText(changeType);
        // The label uses the same year-month format that the time picker writes later.
        tvChangeTime.setText(year + "-" + month);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // true asks for a reload from the start; load-more passes false.
                presenter.changeLog(true);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.changeLog(false);
            }
        });
        orderRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        creditAdapter = new CreditAdapter(this, new ArrayList<>());
        orderRecyclerView.setAdapter(creditAdapter);
    }

    @Override
    protected PointPresenter createPresenter() {
        return new PointPresenter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_point;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The dark status bar mode set in initView is applied again each time the screen resumes.
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
    }

    @OnClick({R.id.iv_title_back2, R.id.tv_change_time, R.id.tv_change_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.tv_change_time:
                TimeDialogUtil.getTimeYearAndMonth(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The calendar is overwritten with the picked date and year and month are
                        // recomputed the same way as at start, so getBean already reflects the new
                        // month when the reload runs.
                        calendar.setTime(date);
                        year = calendar.get(Calendar.YEAR);
                        month = calendar.get(Calendar.MONTH) + 1;
                        tvChangeTime.setText(year + "-" + month);
                        presenter.changeLog(true);
                    }
                });
                break;
            case R.id.tv_change_type:
                List<String> optionsItems = new ArrayList<>();
                // The option order fixes the positions, but operater() keeps the option text, not
                // its position.
                optionsItems.add(getResources().getString(R.string.ask_status));
                optionsItems.add(getResources().getString(R.string.get));
                optionsItems.add(getResources().getString(R.string.use));
                SingleOptionPicker.showPick(PointActivity.this, optionsItems, new SingleOptionPicker.OperationListener() {
                    @Override
                    public void operater(int postion, String content) {
                        changeType = content;
                        tvChangeType.setText(changeType);
                        presenter.changeLog(true);
                    }

                    // Scrolling the wheel changes nothing. Only operater() sets changeType and its
                    // label and reloads the list.
                    @Override
                    public void onWheeled(int index, String item) {
                    }
                });
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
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
    public void setData(List<ChangeLogListBean.ListEntity> list) {
        // An empty result shows the empty layout with its tip; the adapter still receives the list
        // in either case.
        if (DataUtil.isEmpty(list)) {
            emptyLayout.setVisibility(View.VISIBLE);
            tvEmptyTip.setText(getResources().getString(R.string.empty_point));
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        creditAdapter.setData(list);
    }

    @Override
    public BillPostBean getBean() {
        // Built fresh on each call from the current year and month fields.
        return new BillPostBean(year, month);
    }

    @Override
    public int getType() {
        // Maps the picker text to a numeric filter: the get option gives 1, the use option gives
        // -1, and any text matching neither gives 0.
        if (TextUtils.equals(changeType, getResources().getString(R.string.get))) {
            return 1;
        } else if (TextUtils.equals(changeType, getResources().getString(R.string.use))) {
            return -1;
        }
        return 0;
    }

    @Override
    public void ifLoadMore(boolean ifRefresh, boolean ifHasData) {
        // Both indicators stop for either gesture. Only a refresh updates whether load-more is
        // enabled, so a refresh reporting no more data turns paging off until a later refresh
        // reports data again.
        if (refreshView != null) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
            if (ifRefresh) {
                refreshView.setEnableLoadMore(ifHasData);
            }
        }
    }
}
