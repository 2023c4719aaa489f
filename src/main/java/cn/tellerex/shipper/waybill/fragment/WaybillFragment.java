/*
 * Shows the shipper's waybill list as four tabs and turns row actions into screen launches or
 * presenter requests. The int field type (0 to 3) selects the tab, and the radio buttons
 * rb_daifabu, rb_fabu, rb_qianding and rb_yunshu match those values. type decides which presenter
 * load runs, which detail screen a row opens, and which label and empty tip change. Loads start
 * from tab taps, onResume, lazyLoadData and the pull gestures. The presenter answers through the
 * contract's IView callbacks such as setData, ifLoadMore, setNum, initCount and initData. Some row
 * actions take two steps: the fragment first asks for config data, and the reply opens a dialog
 * whose confirm button sends the final request.
 */
package cn.tellerex.shipper.waybill.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.ConfigDataBean;
import cn.tellerex.shipper.bean.OrderCountBean;
import cn.tellerex.shipper.bean.WaybillListBean;
import cn.tellerex.shipper.framework.mvp.MVPFragment;
import cn.tellerex.shipper.my.message.MessageActivity;
import cn.tellerex.shipper.postBean.CancelReasonBean;
import cn.tellerex.shipper.postBean.ChangeBZJPostBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.ShareUtils;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.utils.Util;
import cn.tellerex.shipper.view.CancelReasonDialog;
import cn.tellerex.shipper.view.DepositTypeDialog;
import cn.tellerex.shipper.view.MyRecyclerViewDivider;
import cn.tellerex.shipper.waybill.activity.ContactDriverActivity;
import cn.tellerex.shipper.waybill.activity.CreateOrderActivity2;
import cn.tellerex.shipper.waybill.activity.EntrustDetailActivity;
import cn.tellerex.shipper.waybill.activity.MapActivity;
import cn.tellerex.shipper.waybill.activity.OrderDetailActivity;
import cn.tellerex.shipper.waybill.activity.WaybillDetailActivity;
import cn.tellerex.shipper.waybill.adapter.WaybillListAdapter;
import cn.tellerex.shipper.waybill.contract.WaybillFragmentContract;
import cn.tellerex.shipper.waybill.presenter.WaybillFragmentPresenter;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.UMShareAPI;

import greendao.bean.UserBean;
import greendao.impl.UserBizImpl;

import java.util.ArrayList;
import java.util.List;

public class WaybillFragment extends MVPFragment<WaybillFragmentContract.IView, WaybillFragmentPresenter>
        implements WaybillFragmentContract.IView {

    @BindView(R.id.rl_fist)
    LinearLayout rlFist;
    @BindView(R.id.order_recycler_view)
    RecyclerView orderRecyclerView;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.rg_channel)
    RadioGroup rgChannel;
    @BindView(R.id.rb_fabu)
    RadioButton rbFabu;
    @BindView(R.id.rb_qianding)
    RadioButton rbQianding;
    @BindView(R.id.rb_yunshu)
    RadioButton rbYunshu;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    // 没有数据显示的图片

    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    // 没有数据显示的文字
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;
    @BindView(R.id.sign)
    View sign;
    // 当前分类，type
    private int type = 1;
    /**
     * Created on the first showLoadingDialog call and kept for reuse.
     */
    private Dialog loadingDialog;
    @BindView(R.id.rb_daifabu)
    RadioButton rbDaifabu;
    @BindView(R.id.guide_waybill)
    ImageView guideWaybill;
    private WaybillListAdapter adapter;


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_waybill;
    }

    @Override
    protected void initView() {
        // The preference defaults to true, so the guide shows on a fresh install. A tap on
        // guide_waybill stores false and hides it for good.
        if ((boolean) SPUtil.get(mContext, "guide_waybill", true)) {
            UserBean userBean = null;
            try {
                // If the lookup throws, userBean stays null and the guide is shown.
                userBean = UserBizImpl.getInstanse().find();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The guide is hidden only when a user record exists and says not to show guide pages.
            if (userBean != null && !userBean.isShowGuidePage()) {
                guideWaybill.setVisibility(View.GONE);
            } else {
                guideWaybill.setVisibility(View.VISIBLE);
            }

        } else {
            guideWaybill.setVisibility(View.GONE);
        }

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlFist.getLayoutParams();
        // Pushes rl_fist down by the status bar height so its content starts below that bar.
        layoutParams.topMargin = QMUIStatusBarHelper.getStatusbarHeight(this.mContext);
        rlFist.setLayoutParams(layoutParams);
        //下拉刷新
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the first page through change with true, even when type
                // is 0. Tab taps and onResume use change2 for type 0.
                presenter.change(true, type);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more passes false, so the presenter appends the next page instead of
                // replacing the list.
                presenter.change(false, type);
            }
        });
        //recycleView
        orderRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        orderRecyclerView.addItemDecoration(new MyRecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL));
        adapter = new WaybillListAdapter(mContext, new ArrayList<WaybillListBean.WaybillBean>());
        orderRecyclerView.setAdapter(adapter);
        adapter.setOnClicked(new WaybillListAdapter.OnClicked() {
            @Override
            public void checkOrder(String id) {
                Intent intent;
                // Each tab opens a different detail screen for the tapped row. A type outside 0 to
                // 3 opens nothing.
                switch (type) {
                    case 0:
                        // Unlike the other cases, this intent sets no FLAG_ACTIVITY_NEW_TASK.
                        intent = new Intent(mContext, EntrustDetailActivity.class);
                        intent.putExtra("id", id);
                        mContext.startActivity(intent);
                        break;
                    case 1:
                        intent = new Intent(mContext, WaybillDetailActivity.class);
                        intent.putExtra("id", id);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                        break;
                    case 2:
                    case 3:
                        //订单交易详情
                        intent = new Intent(mContext, OrderDetailActivity.class);
                        intent.putExtra("id", id);
                        // Tabs 2 and 3 share OrderDetailActivity with type "-1". The ok and pay
                        // actions below open the same screen with "2" and "1".
                        intent.putExtra("type", "-1");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                        break;
                }
            }

            @Override
            public void refurbish(String id, int index) {
                // The presenter reports back through refresh(index, data), which updates only the
                // row at index.
                presenter.refresh(new OnlyIdBean(id), 1, index);
            }

            @Override
            public void changeBZJ(String id) {
                // Only asks for the config list under this key. The reply arrives in
                // initData(data, id, key), which opens the deposit dialog.
                presenter.getConfigData(id, "WaybillDeposit");
            }

            @Override
            public void delete(String id) {
                // Same two-step flow as changeBZJ. The key makes initData open the cancel-reason
                // dialog.
                presenter.getConfigData(id, "WaybillCancelReason");
            }

            @Override
            public void change(String id) {
                // change and launch open the same screen and differ only in the type extra, "1" or
                // "0". openOrderActivity also adds order="order".
                openOrderActivity(CreateOrderActivity2.class, id, "1");
            }

            @Override
            public void launch(String id) {
                openOrderActivity(CreateOrderActivity2.class, id, "0");
            }

            @Override
            public void phone(final String phone) {
                // The call is placed only when LoadingDialogUtil invokes the callback, not when
                // the dialog opens.
                LoadingDialogUtil.showDialog(mContext, new LoadingDialogUtil.callBack() {
                    @Override
                    public void callBack() {
                        Util.callPhone(mContext, phone);
                    }
                }, phone);
            }

            @Override
            public void weizhi(WaybillListBean.WaybillBean data) {
                Intent intent = new Intent(mContext, MapActivity.class);
                intent.putExtra("id", data.getId());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }

            @Override
            public void ok(String id) {
                Intent intent = new Intent(mContext, OrderDetailActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("type", "2");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }

            @Override
            public void pay(String id) {
                Intent intent = new Intent(mContext, OrderDetailActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("type", "1");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }

            @Override
            public void carList(String id) {
                Intent intent = new Intent(mContext, ContactDriverActivity.class);
                intent.putExtra("id", id);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }

            //转发
            @Override
            public void shareGoodSupply(WaybillListBean.WaybillBean waybillBean, int position) {
                // Shares by waybill id only. position is not used here.
                ShareUtils.getInstance(getActivity()).share(waybillBean.getId());
            }

            //发货
            @Override
            public void fahuo(String id) {
                // Same screen as change and launch, but with order="delivery" and no type extra.
                Intent intent = new Intent(mContext, CreateOrderActivity2.class);
                intent.putExtra("id", id);
                intent.putExtra("order", "delivery");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }

            @Override
            public void lookWeituo(WaybillListBean.WaybillBean bean) {
                Intent intent = new Intent(mContext, EntrustDetailActivity.class);
                intent.putExtra("id", bean.getId());
                mContext.startActivity(intent);
            }

        });

    }

    @Override
    public void onResume() {
        super.onResume();
        if (type == 0) {
            presenter.change2(true);
        } else {
            presenter.change(true, type);
        }
        // Syncs the checked button with type, which setSetete may have changed. RadioGroup.check
        // does not fire onClick, so this does not reach onViewClicked or load again.
        switch (type) {
            case 0:
                rgChannel.check(R.id.rb_daifabu);
                break;
            case 1:
                rgChannel.check(R.id.rb_fabu);
                break;
            case 2:
                rgChannel.check(R.id.rb_qianding);
                break;
            case 3:
                rgChannel.check(R.id.rb_yunshu);
                break;
        }
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        // Runs first so that rb_daifabu is hidden or shown before a tab is checked.
        refreshDaifabuTab();
        switch (type) {
            case 0:
                rgChannel.check(R.id.rb_daifabu);
                break;
            case 1:
                rgChannel.check(R.id.rb_fabu);
                break;
            case 2:
                rgChannel.check(R.id.rb_qianding);
                break;
            case 3:
                rgChannel.check(R.id.rb_yunshu);
                break;
        }
        // presenter may not exist yet on this path, so the guard skips loading rather than
        // failing.
        if (presenter != null) {
            if (type == 0) {
                presenter.change2(true);
            } else {
                presenter.change(true, type);
            }
        }

    }

    private void refreshDaifabuTab() {
        try {
            UserBean userBean = UserBizImpl.getInstanse().find();
            // Only users whose record returns true from getIsBailor see the rb_daifabu tab. If the
            // lookup fails, its visibility is left unchanged.
            if (userBean != null && userBean.getIsBailor()) {
                rbDaifabu.setVisibility(View.VISIBLE);
            } else {
                rbDaifabu.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData(String newDatadata) {
        // Hides the sign view for null, blank or "0" and shows it for any other value. For
        // example, "3" shows it.
        if (StringUtils.isBlank(newDatadata) || newDatadata.equals("0")) {
            sign.setVisibility(View.GONE);
        } else {
            sign.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setNum(String num) {
        // Updates only the current tab's label. initCount sets all four at once.
        switch (type) {
            case 0:
                rbDaifabu.setText("待发布(" + num + ")");
                break;
            case 1:
                rbFabu.setText("发布中(" + num + ")");
                break;
            case 2:
                rbQianding.setText("签订中(" + num + ")");
                break;
            case 3:
                rbYunshu.setText("运输中(" + num + ")");
                break;
        }

    }

    @Override
    protected WaybillFragmentPresenter createPresenter() {
        return new WaybillFragmentPresenter();
    }

    @OnClick({R.id.iv_message, R.id.rb_fabu, R.id.rb_qianding, R.id.rb_yunshu, R.id.rb_daifabu, R.id.guide_waybill})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each tab stores type in the field and in the presenter, then loads the first page.
            // Only tab 0 goes through change2.
            case R.id.rb_daifabu:
                type = 0;
                presenter.setType(type);
                presenter.change2(true);
                break;
            case R.id.rb_fabu:
                type = 1;
                presenter.setType(type);
                presenter.change(true, type);
                break;
            case R.id.rb_qianding:
                type = 2;
                presenter.setType(type);
                presenter.change(true, type);
                break;
            case R.id.rb_yunshu:
                type = 3;
                presenter.setType(type);
                presenter.change(true, type);
                break;
            case R.id.iv_message:
                openActivity(MessageActivity.class);
                break;
            case R.id.guide_waybill:
                // Persists the dismissal so initView keeps the guide hidden on later launches.
                SPUtil.put(mContext, "guide_waybill", false);
                guideWaybill.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * flag becomes the "type" extra. The fixed order="order" extra is what sets these launches
     * apart from fahuo's "delivery".
     */
    private void openOrderActivity(Class<?> cls, String id, String flag) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtra("id", id);
        intent.putExtra("type", flag);
        intent.putExtra("order", "order");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    private void openActivity(Class<?> cls) {
        mContext.startActivity(new Intent(mContext, cls));
    }

    @Override
    public void setData(List<WaybillListBean.WaybillBean> result) {
        // The adapter gets type as well, since row layout and actions can depend on the tab.
        adapter.setData(result, type);
        //设置空图
        if (DataUtil.isEmpty(result)) {
            //空视图
            emptyLayout.setVisibility(View.VISIBLE);
            // Picks the empty tip by tab. A type outside 0 to 3 leaves the previous tip text in
            // place.
            if (1 == type) {
                tvEmptyTip.setText(getResources().getString(R.string.empty_waybill));
            } else if (2 == type) {
                tvEmptyTip.setText(getResources().getString(R.string.empty_waybill_2));
            } else if (3 == type) {
                tvEmptyTip.setText(getResources().getString(R.string.empty_waybill_3));
            } else if (type == 0) {
                tvEmptyTip.setText("暂无待发布的货物信息~");
            }
            ivEmpty.setImageResource(R.mipmap.null_order);
        } else {
            //非空视图
            emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData(List<ConfigDataBean> data, String id, String key) {
        // key says which request produced this data, and id is the waybill it belongs to. Any
        // other key is ignored.
        switch (key) {
            case "WaybillCancelReason":
                new CancelReasonDialog(mContext, new CancelReasonDialog.addressPick() {
                    @Override
                    public void onSureClick(ConfigDataBean bean) {
                        // Sends the waybill id with the chosen reason's name and code.
                        presenter.cancel(new CancelReasonBean(id, bean.getName(), bean.getCode()));
                    }
                }, data).show();
                break;
            case "WaybillDeposit":
                new DepositTypeDialog(mContext, new DepositTypeDialog.addressPick() {
                    @Override
                    public void onSureClick(String bean) {
                        // The dialog returns the chosen deposit option as a string, which is sent
                        // together with the waybill id.
                        presenter.waybillOrderUpdateDeposit(new ChangeBZJPostBean(id, bean));
                    }
                }, data, 1).show();
                break;
        }

    }

    @Override
    public void refresh(int index, String data) {
        // index is the position passed in by refurbish, so only that row changes.
        adapter.refresh(index, data);
        ToastUtil.showShortToastCenter("刷新成功！");
    }

    @Override
    public void ifLoadMore(boolean clearData, boolean hasMoreData) {
        if (refreshView != null) {
            // Both animations are stopped on every reply because this callback does not say
            // whether a refresh or a load-more triggered it.
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }
        // Load-more is only enabled or disabled after a first-page load. For example, a first page
        // with hasMoreData false turns load-more off until a later first-page load passes true.
        if (clearData && refreshView != null) {
            refreshView.setEnableLoadMore(hasMoreData);
        }
    }

    @Override
    public void showLoadingDialog() {
        // The first call only creates the dialog through LoadingDialogUtil. Later calls show the
        // cached instance again.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(mContext, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void initCount(OrderCountBean bean) {
        // A null bean sets all four labels to a count of 0.
        if (bean != null) {
            rbFabu.setText("发布中(" + bean.getPublished() + ")");
            rbQianding.setText("签订中(" + bean.getSigning() + ")");
            rbYunshu.setText("运输中(" + bean.getInTransit() + ")");
            rbDaifabu.setText("待发布(" + bean.getUnReleased() + ")");
        } else {
            rbFabu.setText("发布中(" + 0 + ")");
            rbQianding.setText("签订中(" + 0 + ")");
            rbYunshu.setText("运输中(" + 0 + ")");
            rbDaifabu.setText("待发布(" + 0 + ")");
        }

    }

    /**
     * Only stores the tab index. The next onResume or lazyLoadData checks the matching button and
     * loads that tab. isVisibleToUser is not read.
     */
    public void setSetete(int type1, boolean isVisibleToUser) {
        type = type1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases UMShareAPI resources for this context, which share() above may have used.
        UMShareAPI.get(mContext).release();
    }
}
