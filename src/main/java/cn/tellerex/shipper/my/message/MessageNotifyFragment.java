/*
 * Shows a paged, pull-to-refresh list of one message type, "Notify" or "Activies", and lets
 * MessageNotifyPresenter do the loading. A refresh or lazy load sets page back to 1 and calls
 * getData(false). Load more calls getData(true) and keeps the current page number. The presenter
 * reads the page and the type back through getCount and getMessageTypeCode, clears the list when
 * it is not loading more, and passes each result to refreshView, which appends it and moves page
 * forward. A tap either opens the item's action at once or first marks it read, and
 * refreshReadView then opens it and reloads. setMessageCodeType has to run before initView,
 * because the adapter's type flag is fixed there.
 */
package cn.tellerex.shipper.my.message;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.MessageDataBean;
import cn.tellerex.shipper.framework.mvp.MVPFragment;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.PushUtil;
import cn.tellerex.shipper.utils.StringUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知消息/活动消息页面
 */
public class MessageNotifyFragment extends MVPFragment<MessageNotifyContract.IView, MessageNotifyPresenter> implements MessageNotifyContract.IView {

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;

    private Dialog loadingDialog;
    /**
     * Number of the next page to request. Only refreshView moves it forward, and only when the
     * total count shows more items remain.
     */
    private int page = 1;
    private MessageDataAdapter adapter;
    /**
     * Sent to the server as the type code, and also decides how a tap is handled and which mode
     * the adapter uses.
     */
    private String messageType = "Notify";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_message_notifation;
    }

    /**
     * 列表数据源
     */
    List<MessageDataBean.ListBean> dataList = new ArrayList<>();

    private RefreshSignListener refreshSignListener;

    @Override
    protected void initView() {

        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull to refresh starts again from the first page, and getData(false) makes the
                // presenter clear the list before the new result is applied.
                page = 1;
                presenter.getData(false);
            }
        });

        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is not changed here, because refreshView already moved it past the last
                // page that loaded.
                presenter.getData(true);
            }
        });

        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MessageDataAdapter(getActivity(), dataList, new MessageDataAdapter.OperateClickListener() {
            @Override
            public void operateDetail(int position) {
                // "Activies" items open straight away with no read call. For other items, status 1
                // opens at once, and any other status sends a read request for this one id; the
                // action then opens in refreshReadView once that request succeeds.
                if (messageType.equals("Activies")) {
                    openAction(position);
                } else {
                    MessageDataBean.ListBean bean = dataList.get(position);
                    List<String> list = new ArrayList<>();
                    list.add(bean.getId());
                    if (bean.getStatus() == 1) {
                        openAction(position);
                    } else {
                        presenter.setRead(list, position);
                    }
                }
            }
        });

        // The adapter's mode is set only once, here, so changing messageType later does not change
        // it.
        adapter.setType(messageType.equals("Activies"));
        rvData.setAdapter(adapter);

    }

    @Override
    protected MessageNotifyPresenter createPresenter() {
        return new MessageNotifyPresenter();
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        page = 1;
        presenter.getData(false);
    }

    /**
     * 跳转事件
     */
    private void openAction(int position) {
        // A position at or past the end of the list is ignored, and an item with a blank action
        // does nothing.
        if (dataList == null || position >= dataList.size()) {
            return;
        }

        if (StringUtils.isBlank(dataList.get(position).getAction())) {
            return;
        } else {
            PushUtil.to(mContext, dataList.get(position).getAction());
        }
    }

    @Override
    public int getCount() {
        return page;
    }

    @Override
    public String getMessageTypeCode() {
        return messageType;
    }

    @Override
    public void refreshView(MessageDataBean data) {
        // Worked example with totalCount 25 and 10 per page: after page 1 the list holds 10, which
        // is under 25, so page becomes 2 and load more stays on. After page 2 it holds 20 and page
        // becomes 3. After page 3 it holds 25, which is not under 25, so load more is turned off.
        // A null or empty page also turns it off.
        if (null == data || DataUtil.isEmpty(data.getList())) {
            ifLoadMore(true, false);
        } else {
            dataList.addAll(data.getList());
            if (dataList.size() < data.getTotalCount()) {
                page++;
                ifLoadMore(true, true);
            } else {
                ifLoadMore(true, false);
            }
        }

        // The empty view depends on the whole merged list, not on the last page alone.
        if (DataUtil.isEmpty(dataList)) {
            emptyLayout.setVisibility(View.VISIBLE);
            tvEmptyTip.setText(getResources().getString(R.string.empty_message));
        } else {
            emptyLayout.setVisibility(View.GONE);
        }

        adapter.notifyDataSetChanged();

        // Reports the number of loaded items of this type, not a count of unread ones.
        refreshSignListener.updateSign(messageType, dataList.size());
    }

    /**
     * Any value other than 0 or 1 leaves the current type unchanged.
     */
    public void setMessageCodeType(int type) {  //0 通知消息，1活动消息
        if (type == 0) {
            messageType = "Notify";
        }

        if (type == 1) {
            messageType = "Activies";
        }
    }

    @Override
    public void ifLoadMore(boolean isResetNoMoreData, boolean isLoadMore) {
        // Both animations are finished whichever one started, since the same callback ends either
        // action.
        if (null != refreshView) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }

        // When false, as the presenter passes on failure, the load-more setting stays as it was.
        if (isResetNoMoreData) {//是否重置状态
            refreshView.setEnableLoadMore(isLoadMore);
        }
    }

    @Override
    public void refreshReadView(int position) {
        // Position -1 comes from the bulk setRead call and skips opening an item. Either way the
        // list reloads from page 1.
        if (position != -1) {
            openAction(position);
        }
        page = 1;
        presenter.getData(false);
    }

    @Override
    public void showLoadingDialog() {
        // The first call only creates the dialog through LoadingDialogUtil. Later calls show that
        // same instance again.
        if (null == loadingDialog) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(getActivity(), "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void setRefreshSignListenter(RefreshSignListener listener) {
        this.refreshSignListener = listener;
    }


    /**
     * 更新消息小红点监听器
     */
    interface RefreshSignListener {
        void updateSign(String type, int count);
    }

    @Override
    public void clearData() {
        // The presenter calls this before applying a non-load-more result, so the next result
        // replaces the list instead of being added to it.
        page = 1;
        dataList.clear();
    }

    public void setRead() {
        // Sends an empty id list with position -1, so a successful reply reloads the list without
        // opening any item.
        ArrayList<String> list = new ArrayList<>();
        presenter.setRead(list, -1);
    }

    /**
     * Reloads from page 1. The list is cleared only when the response arrives, inside the
     * presenter's success path.
     */
    public void clear() {
        page = 1;
        presenter.getData(false);
    }
}
