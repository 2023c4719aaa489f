/*
 * Shows a credit screen: an arc animated up to the credit percentage, the credit value and level
 * name, and a paged log of credit changes filtered by month and by change type. It implements
 * MyCreditContract.IView. getBean and getChangeType expose the chosen filter, and initData,
 * setData and ifLoadMore take results in. Pull-to-refresh, load-more and every filter change go
 * through presenter.changeLog, with true for a fresh first page and false for the next page. The
 * arc animation runs on a worker thread that posts one message per percent to handler, which sets
 * the arc on the main thread.
 */
package cn.tellerex.shipper.my.credit.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.WebActivity;
import cn.tellerex.shipper.bean.ChangeLogListBean;
import cn.tellerex.shipper.bean.CreditSummary;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.credit.adapter.CreditAdapter;
import cn.tellerex.shipper.my.credit.contract.MyCreditContract;
import cn.tellerex.shipper.my.credit.presenter.MyCreditPresenter;
import cn.tellerex.shipper.postBean.BillPostBean;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.TimeDialogUtil;
import cn.tellerex.shipper.view.ArcProgressTwo;
import cn.tellerex.shipper.view.SingleOptionPicker;

import com.bigkoo.pickerview.TimePickerView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MyCreditActivity extends MVPActivity<MyCreditContract.IView,MyCreditPresenter> implements MyCreditContract.IView {
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_title_login)
    TextView tvTitleLogin;
    @BindView(R.id.ap_credit)
    ArcProgressTwo apCredit;
    @BindView(R.id.tv_credit)
    TextView tvCredit;
    @BindView(R.id.tv_credit_dengji)
    TextView tvCreditDengji;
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
     * Holds the label text picked in the type picker, not a code. getChangeType turns it into 1,
     * -1 or 0. The starting text matches neither the credit_get nor the deduct label, so it maps
     * to 0.
     */
    private String changeType = "全部";
    /**
     * year and month start at the current month. month is 1-based: a Calendar.MONTH of 0 (January)
     * plus 1 gives 1.
     */
    Calendar calendar = Calendar.getInstance();
    int year = calendar.get(Calendar.YEAR),
            month = calendar.get(Calendar.MONTH) + 1;
    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }
    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        tvTitleTitle.setText(getResources().getString(R.string.title_mycrdit));
        tvTitleLogin.setVisibility(View.VISIBLE);
        tvTitleLogin.setText(getResources().getString(R.string.login_mycrdit));
        // Shown without zero padding, so a month of 3 appears as year-3.
        tvChangeTime.setText(year + "-" + month);
        tvChangeType.setText(changeType);
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // true asks the presenter for a fresh first page, and the load-more callback below
                // passes false for the next page.
                presenter.changeLog(true);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                presenter.changeLog(false);
            }
        });
        orderRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Starts empty. setData later hands each result to the adapter.
        creditAdapter = new CreditAdapter(this, new ArrayList<>());
        orderRecyclerView.setAdapter(creditAdapter);
    }
    @Override
    protected MyCreditPresenter createPresenter() {
        return new MyCreditPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.iv_title_back2, R.id.tv_title_login, R.id.ll_credit_use, R.id.ll_credit_up, R.id.tv_change_type, R.id.tv_change_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                this.finish();
                break;
            case R.id.tv_title_login:
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", "CreditRule");
                startActivity(intent);
                break;
            case R.id.ll_credit_use:
                navigateTo(UseCreditActivity.class);
                break;
            case R.id.ll_credit_up:
                navigateTo(UpCreditActivity.class);
                break;
            case R.id.tv_change_time:
                // The picker reports a Date, and only its year and month are kept as the new
                // filter.
                TimeDialogUtil.getTimeYearAndMonth(this, new TimePickerView.OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {
                        calendar.setTime(date);
                        year = calendar.get(Calendar.YEAR);
                        month = calendar.get(Calendar.MONTH) + 1;
                        tvChangeTime.setText(year + "-" + month);
                        // A new month reloads the log from the first page rather than appending to
                        // it.
                        presenter.changeLog(true);
                    }
                });
                break;
            case R.id.tv_change_type:
                // Labels in picker order: all, credit_get, deduct. The picked item text becomes
                // changeType, which getChangeType maps by comparing against these same strings.
                List<String> roleList = new ArrayList<>();
                roleList.add(getResources().getString(R.string.all));
                roleList.add(getResources().getString(R.string.credit_get));
                roleList.add(getResources().getString(R.string.deduct));
                SingleOptionPicker.showPick(this, roleList, new SingleOptionPicker.OperationListener() {
                    @Override
                    public void operater(int value, String item) {
                        changeType = item;
                        tvChangeType.setText(changeType);
                        presenter.changeLog(true);
                    }


                    @Override
                    public void onWheeled(int value, String item) {
                        // Scrolling the wheel changes nothing; only a confirmed choice sets the
                        // type and its label.
                    }
                });
                break;
        }
    }
    /**
     * 跳转到另一个页面
     *
     * @param cls 另一个页面
     */
    private void navigateTo(Class<?> cls) {
        Intent localIntent = new Intent(this, cls);
        startActivity(localIntent);
    }

    @Override
    public void showLoadingDialog() {
        // The first call builds the dialog through LoadingDialogUtil. Later calls show the same
        // instance again.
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
    public void setData(List<ChangeLogListBean.ListEntity> data) {
        // A null or empty list shows the empty layout with its tip, and the data is still passed
        // to the adapter either way, so the list is replaced in both cases.
        if (DataUtil.isEmpty(data)) {
            emptyLayout.setVisibility(View.VISIBLE);
            tvEmptyTip.setText(getResources().getString(R.string.empty_mycredit));
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        creditAdapter.setData(data);
    }

    @Override
    public void initData(CreditSummary bean) {
        // The arc is animated only when the credit value is not the string "0". A blank percentage
        // animates to 0, so a percentage of "75" gives 76 steps, about 7.6 seconds.
        if (!bean.getCreditValue().equals("0")) {
            addProrgress(StringUtils.isBlank(bean.getCreditPercentage()) ? 0 :
                    Integer.valueOf(bean.getCreditPercentage()));
        }
        tvCredit.setText(bean.getCreditValue());
        tvCreditDengji.setText(bean.getCreditLevelName());
    }

    @Override
    public BillPostBean getBean() {
        // Returns the chosen year with its 1-based month. If either is -1, the current month is
        // used instead.
        if (year == -1 || month == -1) {
            Calendar c = Calendar.getInstance();
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH) + 1;
        }
        return new BillPostBean(year, month);
    }

    /**
     * @param progress 需要增长到的目标进度
     */
    public void addProrgress(int progress) {
        // Each call starts a separate thread, so two calls would run at once and both would post
        // to the same arc.
        ProgressRunnable run = new ProgressRunnable(progress);
        new Thread(run).start();
    }

    @Override
    public void ifLoadMore(boolean isOK, boolean isMore) {
        if (refreshView != null) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }
        if (isOK) {
            refreshView.setEnableLoadMore(isMore);
        }
    }

    @Override
    public int getChangeType() {
        // Compares the stored label with the localized strings: credit_get gives 1, deduct gives
        // -1, and anything else, including the initial text, gives 0.
        if (TextUtils.equals(changeType, getResources().getString(R.string.credit_get))) {
            return 1;
        } else if (TextUtils.equals(changeType, getResources().getString(R.string.deduct))) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * Counts from 0 up to target inclusive on a worker thread and sends each value as msg.what, so
     * the arc is set only from the main thread.
     */
    class ProgressRunnable implements Runnable {
        int progress = 0;

        /**
         * target就是指需要增长到的目标值
         */
        private int target;

        public ProgressRunnable(int tar) {
            this.target = tar;
        }

        @Override
        public void run() {
            // The loop runs target plus 1 times. A target of 0 still sends one message carrying 0.
            while (progress <= target) {
                // Stops the count once the activity is finishing, so no further messages are
                // queued for a closing screen.
                if (isFinishing()) {
                    return;
                }
                Message msg = new Message();
                msg.what = progress;
                // The sleep comes before the send, so even the first value, 0, arrives about 100
                // ms after start.
                SystemClock.sleep(100);
                handler.sendMessage(msg);
                progress++;
            }
        }
    }

    /**
     * Created while the activity is constructed on the main thread, so this no-argument Handler
     * delivers messages on the main thread, where touching apCredit is allowed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // apCredit becomes null when the bindings are cleared, and messages from a
            // still-running count may arrive after that.
            if (apCredit != null) {
                apCredit.setProgress(msg.what);
            }
        }
    };

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_credit;
    }
}
