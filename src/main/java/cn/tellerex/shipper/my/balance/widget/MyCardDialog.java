/*
 * A card picker that slides up from the bottom of the screen. It shows a paged, pull-to-refresh
 * list of cards. The dialog asks its OperitonListener for pages through getData, and the listener
 * answers by calling refreshData with the result. Tapping a card passes it to ok, and the add
 * button calls addCard; both then close the dialog. pageIndex is shared by the load-more callback
 * and refreshData, so pages are requested in order. The cards list is the same list the adapter
 * displays.
 */
package cn.tellerex.shipper.my.balance.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.MyCardBean;
import cn.tellerex.shipper.my.balance.adapter.CardsAdapter;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.SPUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyCardDialog extends AlertDialog {
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    /**
     * Built once in initView, which runs from onCreate the first time the dialog is shown, so it
     * keeps whatever selectedCard and cards held at that moment.
     */
    private CardsAdapter cardsAdapter;
    Context context;
    /**
     * Read only when the adapter is built, so setSelecteCard has an effect only if it is called
     * before the dialog is first shown.
     */
    private MyCardBean.ListCard selectedCard;
    /**
     * Set only by the two-argument constructor. initView, the card click and the add button all
     * call it.
     */
    OperitonListener listener;
    /**
     * Next page to request. It starts at 1, returns to 1 on refresh or clearData, and is advanced
     * by refreshData only after a full page arrives.
     */
    private int pageIndex = 1;
    /**
     * The adapter holds this same list object, and refreshData changes it in place and then
     * notifies the adapter, so the field must not be given a new list.
     */
    private List<MyCardBean.ListCard> cards = new ArrayList<>();
    public MyCardDialog(@NonNull Activity context) {
        super(context);
        this.context = context;
    }
    public MyCardDialog(@NonNull Activity context, OperitonListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent because setContentView attaches it to the dialog.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_mycard, null);
        setContentView(view);
        Window dialogWindow = this.getWindow();
        this.setCancelable(true);
        // lp is the window's own attribute object, so the height and width written below take
        // effect only when setAttributes is called.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Clearing this flag lets the dialog window interact with the soft input method.
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        //设置窗体高度和宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = (int) WindowManager.LayoutParams.MATCH_PARENT;
        // A transparent window background leaves only the inflated layout visible, full width and
        // anchored to the bottom.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        //设置窗体位置
        dialogWindow.setAttributes(lp);
        // Binding must come before initView, which uses refreshView and rvData.
        ButterKnife.bind(this, view);
        initView();
    }
    public void initView() {
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh always starts again from page 1, and true tells the listener
                // that the list should be replaced.
                pageIndex = 1;
                listener.getData(pageIndex, true);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // pageIndex is already the next page here, because refreshData increased
                        // it when the previous full page arrived.
                        listener.getData(pageIndex, false);
            }
        });
        rvData.setLayoutManager(new LinearLayoutManager(context));
        cardsAdapter = new CardsAdapter(context, selectedCard, cards,
                new CardsAdapter.OperateClickListener() {
                    @Override
                    public void operateDetail(int value) {
                        // value is the adapter position of the tapped row, which indexes cards
                        // because the adapter displays that same list.
                        listener.ok(cards.get(value));
                         dismiss();
                    }
                });
        rvData.setAdapter(cardsAdapter);
       // Asks for page 1 as a first page, so the list starts loading as soon as the dialog is
       // created.
       listener.getData(pageIndex, true);
    }

    @OnClick(R.id.btn_add)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                listener.addCard();
                this.dismiss();
                break;
        }
    }

    /**
     * Callbacks the dialog needs from its owner. getData should end with a call to refreshData
     * carrying the same first-page flag.
     */
    public interface OperitonListener {
        void ok(MyCardBean.ListCard listCard);

        void getData(int pageIndex, boolean isFistPageOrRefresh);

        void addCard();
    }
    /**
     * Applies one page of results. On a first page the list is cleared, so the result replaces the
     * list. A page as long as the page size sent (10 by default) counts as full: pageIndex
     * advances (1 to 2) and load-more stays on. A shorter, empty or null page turns load-more off.
     */
    public void refreshData(MyCardBean bean,boolean isFistPage) {
        if (isFistPage) {
            cards.clear();
        }
        if (bean != null && !DataUtil.isEmpty(bean.getList())) {
            if (bean.getList().size() >= Integer.parseInt((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10"))) {
                pageIndex++;
                ifLoadMore(true, true);
            } else {
                ifLoadMore(true, false);
            }
            cards.addAll(bean.getList());
            cardsAdapter.notifyDataSetChanged();
        } else {
            cardsAdapter.notifyDataSetChanged();
            ifLoadMore(true, false);
        }
    }
    public void setSelecteCard(MyCardBean.ListCard selectedCard) {
        this.selectedCard = selectedCard;
    }

    /**
     * Only the page counter is reset. The cards already shown stay until the next first-page
     * refreshData clears them.
     */
    public void clearData() {
        pageIndex = 1;
    }

    /**
     * Stops both the refresh and the load-more spinners, whichever one is running. When isOK is
     * false, the load-more setting is left unchanged.
     */
    public void ifLoadMore(boolean isOK, boolean isMore) {
        if (refreshView != null) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }
        if (isOK) {
            refreshView.setEnableLoadMore(isMore);
        }
    }
}
