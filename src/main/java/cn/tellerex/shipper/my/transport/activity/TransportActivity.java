/*
 * Shows one party's name, balance and accounts, plus a paged monthly log of its records, with the
 * party picked from a list the presenter loads. On every resume the presenter loads the parties
 * into refreshOtherView. That method picks a party, fills the header and the account picker
 * through setStatusBarLightMode, and asks for the first log page. refreshView then appends each
 * page and turns load-more on or off. The chosen party, account filter, year, month and
 * currentPage are shared state the presenter reads back through getPostBean, so each picker
 * callback updates them before it asks for a reload.
 */
package cn.tellerex.shipper.my.transport.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.DataBean;
import cn.tellerex.shipper.bean.TransportBean;
import cn.tellerex.shipper.bean.TransportOtherBean;
import cn.tellerex.shipper.bean.TransportPostBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.interfaces.MyScrollViewListener;
import cn.tellerex.shipper.my.transport.TransportConstract;
import cn.tellerex.shipper.my.transport.adapter.TransportAdapter;
import cn.tellerex.shipper.my.transport.presenter.TransportPresenter;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.TimeDialogUtil;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.view.AcountInfoDialog;
import cn.tellerex.shipper.view.InfoDialog;
import cn.tellerex.shipper.view.MyScrollView;
import cn.tellerex.shipper.view.SingleOptionPicker;

import com.bigkoo.pickerview.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as the view side of the transport contract: the presenter pushes results in through
 * refreshView, refreshOtherView and the dialog and load-more methods, and pulls query input out
 * through getPostBean.
 */
public class TransportActivity extends MVPActivity<TransportConstract.IView,TransportPresenter> implements TransportConstract.IView  {

    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_title_login)
    TextView tvTitleLogin;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_deposit_out)
    TextView tvDepositOut;
    @BindView(R.id.tv_change_type)
    TextView tvChangeType;
    @BindView(R.id.tv_change_time)
    TextView tvChangeTime;
    @BindView(R.id.head_suspend)
    ConstraintLayout headSuspend;
    @BindView(R.id.order_recycler_view)
    RecyclerView orderRecyclerView;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.scroll_view)
    MyScrollView scrollView;
    @BindView(R.id.iv_empty_transport_log)
    ImageView ivEmptyTransportLog;
    @BindView(R.id.tv_empty_tip_transport_log)
    TextView tvEmptyTipTransportLog;
    @BindView(R.id.empty_layout_transport_log)
    LinearLayout emptyLayoutTransportLog;
    @BindView(R.id.tv_change_type_top)
    TextView tvChangeTypeTop;
    @BindView(R.id.tv_change_time_top)
    TextView tvChangeTimeTop;
    @BindView(R.id.cl_layout)
    View clLayout;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.fist)
    LinearLayout fist;  //沉浸式状态兰

    private TransportAdapter orderAdapter;
    /**
     * Page number sent in the next query; refreshView advances it only after a page that still
     * leaves rows to fetch, and clearCount puts it back to 1.
     */
    private int currentPage = 1;
    private Dialog loadingDialog;
    /**
     * Label shown in both account filter views until a specific account is picked.
     */
    private String defaultAccountName = "全部账户";
    /**
     * The same calendar is reused by the month picker; year and month start at the current month
     * and go into every query built by getPostBean.
     */
    Calendar calendar = Calendar.getInstance();//获取当前日历对象
    int year = calendar.get(Calendar.YEAR);//获取年
    int month = calendar.get(Calendar.MONTH) + 1; //获取月份，0表示1月份
    /**
     * transportOthers and transportNames are filled in the same order, so a picker position
     * indexes both lists.
     */
    private List<TransportOtherBean> transportOthers = new ArrayList<>();
    private List<String> transportNames = new ArrayList<>();
    private TransportOtherBean selectedTransport;
    /**
     * accountNames holds an extra "全部账户" entry at index 0, so a name at position p belongs to
     * accountList.get(p - 1).
     */
    private ArrayList<DataBean> accountList = new ArrayList<>();
    private List<String> accountNames = new ArrayList<>();
    /**
     * Null means no account filter, and getPostBean then leaves realAccountId unset.
     */
    private DataBean selectedAccount;
    /**
     * Backing list handed to the adapter; refreshView clears or appends to it and then calls
     * notifyDataSetChanged.
     */
    private List<TransportBean.DataBean> orderList = new ArrayList<>();
    private int selectedIndex  = 0;  //当前 选中的 物资流转方的 索引
    /**
     * When this id matches a party's id, refreshOtherView selects that party on every load, ahead
     * of selectedIndex.
     */
    private String transportId;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_transport;
    }


    @Override
    protected void initView() {
        transportId = getIntent().getStringExtra("transportId");  //如果有  就选中该企业并显示其账户信息
        tvTitleTitle.setText(getResources().getString(R.string.title_transport));
        tvTitleLogin.setVisibility(View.VISIBLE);
        tvTitleLogin.setTextColor(ContextCompat.getColor(this, R.color.color_ff9334));
        tvTitleLogin.setText(getResources().getString(R.string.login_transport));
        tvChangeTime.setText(year + "-" + month);
        tvChangeTimeTop.setText(year + "-" + month);
        tvChangeType.setText(defaultAccountName);
        tvChangeTypeTop.setText(defaultAccountName);
        // Pull-to-refresh asks for the first page (true); the load-more listener below asks for
        // the next page (false).
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadTransportData(true);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                presenter.loadTransportData(false);
            }
        });
        //设置Recycler布局管理器
        orderRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //设置Recycler适配器
        orderAdapter = new TransportAdapter(this, orderList);
        orderRecyclerView.setAdapter(orderAdapter);
        //scrollView滑动监听
        scrollView.setScrollViewListener(new MyScrollViewListener() {

            @Override
            public void onScrollChanged(View scrollView, int x, int y, int oldx, int oldy) {
                // The pinned filter bar appears once the scroll passes the blocks above it, e.g.
                // heights 120 + 200 + 1 = 321, so y = 330 shows it and y = 300 hides it.
                if (y > headSuspend.getHeight() + clLayout.getHeight() + line.getHeight()) {
                    headSuspend.setVisibility(View.VISIBLE);
                } else {
                    headSuspend.setVisibility(View.GONE);
                }
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Parties are fetched again on each resume, not only at creation, and refreshOtherView
        // then reloads the log, so balances and accounts are refetched whenever this screen
        // returns to the front.
        presenter.loadTransportOther();
    }

    @Override
    protected TransportPresenter createPresenter() {
        return new TransportPresenter();
    }

    @OnClick({R.id.iv_title_back2, R.id.tv_title_login, R.id.tv_name, R.id.tv_money, R.id.tv_deposit_out, R.id.tv_change_type, R.id.tv_change_time, R.id.tv_change_type_top, R.id.tv_change_time_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.tv_deposit_out: //提现跳转输入提现金额界面
                // Withdrawal needs a selected party with at least one account; otherwise a toast
                // is shown and nothing opens.
                if (selectedTransport == null || DataUtil.isEmpty(accountList)){
                    ToastUtil.showShortToastCenter("暂无可提现账户");
                    return;}
                // Passes the party id and its current account list to the withdrawal screen as
                // extras.
                Intent intent = new Intent(TransportActivity.this, TransportDepositActivity.class);
                intent.putExtra("TransportEnterpriseId", selectedTransport.getId());
                intent.putParcelableArrayListExtra("AccountList", accountList);
                startActivity(intent);
                break;
            case R.id.tv_name: //账户信息  dialog
                // Contact details come from the selected party, so the dialog needs one.
                if (selectedTransport == null){
                    ToastUtil.showShortToastCenter("暂无账户信息");
                    return;}
                InfoDialog dialog = new InfoDialog(TransportActivity.this, "账户信息");
                dialog.setLeftIcon(R.mipmap.icon_left_address, R.mipmap.icon_left_people, R.mipmap.icon_left_phone, R.mipmap.icon_left_note);
                dialog.setTextInfo(selectedTransport.getName(), selectedTransport.getContactName(), selectedTransport.getContactTelephone(), selectedTransport.getSocialCreditCode());
                dialog.show();
                break;
            case R.id.tv_money: //  余额信息 dialog
                if (DataUtil.isEmpty(accountList)){
                    ToastUtil.showShortToastCenter("暂无余额信息");
                    return;}
                AcountInfoDialog infodialog = new AcountInfoDialog(TransportActivity.this, "余额信息", accountList);
                infodialog.show();
                break;
            case R.id.tv_change_type://单项选择
            case R.id.tv_change_type_top://单项选择
                // Nothing opens until setStatusBarLightMode has filled both account lists.
                if (DataUtil.isEmpty(accountNames) || DataUtil.isEmpty(accountList) )   return;
                SingleOptionPicker.showPick(TransportActivity.this, accountNames, new SingleOptionPicker.OperationListener() {
                    @Override
                    public void operater(int position, String options) {
                        // Position 0 is the "全部账户" entry and clears the filter; e.g. with names
                        // [全部账户, A, B], position 2 selects accountList.get(1), which is B.
                        if (position == 0) {
                            selectedAccount = null;
                        } else {
                            selectedAccount = accountList.get(position-1);
                        }
                        tvChangeType.setText(options);
                        tvChangeTypeTop.setText(options);
                        presenter.loadTransportData(true);
                    }

                    @Override
                    public void onWheeled(int position, String options) {
                    }
                });
                break;
            case R.id.tv_change_time: //时间年月 选择
            case R.id.tv_change_time_top://时间年月 选择
                // The chosen date overwrites the shared year and month, so the reload below
                // queries the newly picked month.
                TimeDialogUtil.getTimeYearAndMonth(TransportActivity.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        calendar.setTime(date);
                        year = calendar.get(Calendar.YEAR);//获取年
                        month = calendar.get(Calendar.MONTH) + 1; //获取月份，0表示1月份
                        tvChangeTime.setText(year + "-" + month);
                        tvChangeTimeTop.setText(year + "-" + month);
                        presenter.loadTransportData(true);
                    }
                });
                break;
            case R.id.tv_title_login:  //物资流转方选择
                // The picker has nothing to offer until refreshOtherView has loaded at least one
                // party.
                if (DataUtil.isEmpty(transportNames)) return;
                SingleOptionPicker.showPick(TransportActivity.this, transportNames, new SingleOptionPicker.OperationListener() {
                    @Override
                    public void operater(int position, String options) {
                        // The position maps straight into transportOthers. setStatusBarLightMode
                        // resets the account filter, and selectedIndex is kept so later reloads
                        // without a matching transportId stay on this party.
                        selectedTransport = transportOthers.get(position);
                        setStatusBarLightMode();
                        selectedIndex = position;
                        presenter.loadTransportData(true);
                    }

                    @Override
                    public void onWheeled(int position, String options) {
                    }
                });
                break;
        }

    }

    @Override
    public void clearCount() {
        // Restarts paging so the next getPostBean asks for page 1.
        currentPage = 1;
    }

    @Override
    public void showLoadingDialog() {
        // The first call only builds the dialog through the utility; later calls show the one
        // already built.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void refreshView(boolean isFirst, TransportBean data) {
        // A first-page load replaces the rows; any other load appends to them.
        if (isFirst)
            orderList.clear();
        if (data != null && !DataUtil.isEmpty(data.getList())){
            orderList.addAll(data.getList());
            // Load-more stays on while rows are still missing, e.g. totalCount 25 with 10 per
            // page: after pages 1 and 2 the list holds 10 and then 20 rows, so currentPage moves
            // to 2 and then 3; page 3 brings 25 rows and turns load-more off.
            if (orderList.size() < data.getTotalCount()) {
                currentPage++;
                ifLoadMore(true, true);
            }else {
                ifLoadMore(true, false);
            }
        }else{
            // A null or empty page ends paging and leaves the rows already shown.
            ifLoadMore(true, false);
        }
        // The log's empty view gets top padding and a transparent background so it sits below the
        // header inside the scroll view.
        if (DataUtil.isEmpty(orderList)) {//空视图
            emptyLayoutTransportLog.setVisibility(View.VISIBLE);
            emptyLayoutTransportLog.setPadding(0,150,0,0);
            emptyLayoutTransportLog.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
            tvEmptyTipTransportLog.setText(getResources().getString(R.string.empty_transport_log));
        } else {
            emptyLayoutTransportLog.setVisibility(View.GONE);
        }
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshOtherView(List<TransportOtherBean> transportOtherBeans) {
        transportNames.clear();
        transportOthers.clear();
        // With no parties, the picker button is hidden and the full-screen empty view with its
        // image and tip is shown instead.
        if (DataUtil.isEmpty(transportOtherBeans)) {
            tvTitleLogin.setVisibility(View.GONE);//选择按钮
            emptyLayout.setVisibility(View.VISIBLE);//空视图
            emptyLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
            ivEmpty.setImageResource(R.mipmap.empty_waybill);
            tvEmptyTip.setText(getResources().getString(R.string.empty_transport));
        } else {//有物资流转方 信息
            transportOthers.addAll(transportOtherBeans);   //默认之前选中的，第一次进来就是第一个
            // Cleared before the search, so a party from an earlier load cannot survive unless
            // transportId or selectedIndex picks it again.
            selectedTransport = null;
            // The loop does not stop at a match, so if several ids match, the last one is kept;
            // every name is still added to the picker.
            for (TransportOtherBean item : transportOtherBeans) {
                if (!TextUtils.isEmpty(transportId) && transportId.equals(item.getId())){
                    selectedTransport = item;
                }
                transportNames.add(item.getName());
            }
            // Without a matching transportId, selectedIndex picks the party. It is 0 on the first
            // load.
            if (selectedTransport == null) {
                // Falls back to the first party when the list has shrunk below the stored index.
                if (selectedIndex >= transportOtherBeans.size()) selectedIndex = 0;
                selectedTransport = transportOtherBeans.get(selectedIndex);
            }
            setStatusBarLightMode();

            // The party is set and its accounts are rebuilt before this call, so the first log
            // page is queried for the right party with no account filter.
            presenter.loadTransportData(true);
            tvTitleLogin.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }

    //显示选中物资流转方的名称、余额，并重建其账户列表
    private void setStatusBarLightMode(){
        // Needs selectedTransport to be non-null; both callers set it just before this call.
        tvName.setText(selectedTransport.getName());
        tvMoney.setText(selectedTransport.getMoney());
        accountList.clear();
        accountNames.clear();
        // Switching parties always drops the account filter, because the old account belongs to a
        // different party.
        selectedAccount = null;
        accountList.addAll(selectedTransport.getVirtualAccountList());
        // The placeholder at index 0 is what creates the one-step offset between accountNames and
        // accountList.
        accountNames.add("全部账户");
        tvChangeType.setText(accountNames.get(0));
        tvChangeTypeTop.setText(accountNames.get(0));
        for (DataBean item: accountList) {
            accountNames.add(item.getDisplayName());
        }
    }

    @Override
    public TransportPostBean getPostBean() {
        // Builds the query from the shared state: page, page size, year, month, and the account
        // and party ids only when they are chosen.
        TransportPostBean data = new TransportPostBean();
        data.setCurrentPage(currentPage);
        // The page size is read from preferences as a String, with "10" when no value is stored.
        data.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10"));
        data.setYear(year);
        data.setMonth(month);
        if (selectedAccount != null ){
            data.setRealAccountId(selectedAccount.getRealAccountId());
        }
        if (selectedTransport != null){
            data.setTransportEnterpriseId(selectedTransport.getId());
        }
        return data;
    }

    @Override
    public void hideLoadingDialog() {
        // Dismisses only a dialog that is actually showing, so extra hide calls do nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void ifLoadMore(boolean isEnd, boolean enabledLoad) {
        // Both the refresh and the load-more spinners are stopped on every call, whichever one was
        // running.
        if (refreshView != null) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }
        // Load-more is enabled or disabled only when isEnd is true; otherwise its state is left as
        // it is.
        if (isEnd)
            refreshView.setEnableLoadMore(enabledLoad);
    }


}
