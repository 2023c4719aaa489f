/*
 * Shows the user's bank cards in a pull-to-refresh list and lets the user delete a card, open
 * BQCardActivity for one, or add a card. The presenter is asked for cards on every resume, on
 * pull-to-refresh and on load-more. It answers through setData, which hands the list to the
 * adapter, and through ifLoadMore, which closes the refresh and load-more indicators. Deleting
 * goes through a DelecteChooseDialog whose makeSure callback passes the card id to the presenter.
 * A title-bar label, tracked by isEditing, switches the adapter between two modes via isBinder.
 */
package cn.tellerex.shipper.my.purse.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.MyCardBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.purse.adapter.MyCardsAdapter;
import cn.tellerex.shipper.my.purse.contract.MyCardContract;
import cn.tellerex.shipper.my.purse.presenter.MyCardPresenter;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.view.DelecteChooseDialog;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyCardActivity extends MVPActivity<MyCardContract.IView, MyCardPresenter> implements MyCardContract.IView {
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.order_recycler_view)
    RecyclerView orderRecyclerView;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    @BindView(R.id.tv_title_login)
    TextView tvTitleLogin;
    private MyCardsAdapter adapter;
    /**
     * True means the next tap on tv_title_login calls isBinder(true). It flips after every tap, so
     * taps alternate between isBinder(true) and isBinder(false), starting with true.
     */
    private boolean isEditing = true;
    private Dialog loadingDialog;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_card;
    }

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText("我的银行卡");
        tvTitleLogin.setVisibility(View.VISIBLE);
        tvTitleLogin.setTextColor(getResources().getColor(R.color.color_30adfd));
        tvTitleLogin.setText(getResources().getString(R.string.editor));
        // Pull-to-refresh passes true to getCards, the same flag onResume passes, while load-more
        // below passes false.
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
        // Starts empty; items arrive only through setData once the presenter responds.
        adapter = new MyCardsAdapter(this, new ArrayList<MyCardBean.ListCard>());
        adapter.setOnItemClick(new MyCardsAdapter.onItemClicks() {
            @Override
            public void onItemClick(MyCardBean.ListCard item) {
                String message = getResources().getString(R.string.mycard_delect);
                // The dialog's makeSure callback is the only path to deleteCard here. It uses the
                // id of the card that was tapped, captured from the click.
                DelecteChooseDialog delecteChooseDialog = new DelecteChooseDialog(MyCardActivity.this, message, new DelecteChooseDialog.OpteritonListener() {
                    @Override
                    public void makeSure() {
                        presenter.deleteCard(item.getId());
                    }
                });
                delecteChooseDialog.show();
            }

            @Override
            public void onBQClick(MyCardBean.ListCard card) {
                // Card id, bank name and card number go to BQCardActivity as the extras "id",
                // "name" and "number".
                Intent intent = new Intent(MyCardActivity.this, BQCardActivity.class);
                intent.putExtra("id", card.getId());
                intent.putExtra("name", card.getBankName());
                intent.putExtra("number", card.getBankCardNumber());
                startActivity(intent);
            }
        });
        orderRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume. That includes the first start after initView and each return
        // from AddCardActivity or BQCardActivity, so the list is requested again after those
        // screens close.
        presenter.getCards(true);
    }

    //创建Presenter
    @Override
    protected MyCardPresenter createPresenter() {
        return new MyCardPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.iv_title_back2, R.id.bt_login, R.id.tv_title_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.bt_login:
                openActivity(AddCardActivity.class);
                break;
            case R.id.tv_title_login:
                // Trace: with isEditing true, the tap calls isBinder(true), sets the label to "完成"
                // and makes isEditing false. The next tap calls isBinder(false), sets the label to
                // "编辑" and makes isEditing true again.
                if (isEditing) {
                    adapter.isBinder(true);
                    tvTitleLogin.setText("完成");
                } else {
                    adapter.isBinder(false);
                    tvTitleLogin.setText("编辑");
                }
                isEditing = !isEditing;
                break;
        }
    }

    private void openActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    @Override
    public void showLoadingDialog() {
        // A new dialog is created on each call and replaces the held reference, so
        // hideLoadingDialog only dismisses the latest one.
        loadingDialog= LoadingDialogUtil.createLoadingDialog(this,"加载中");
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog!=null&&loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setData(List<MyCardBean.ListCard> list) {
        // adapter is built in initView, so a call before that is ignored.
        if (adapter != null) {
            adapter.setData(list);
        }
    }

    @Override
    public void ifLoadMore(boolean flag, boolean isLoadMore) {
        // Both indicators are closed whichever request just finished, since the caller does not
        // say which one it was.
        if (refreshView != null) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }
        // flag decides whether the load-more setting changes at all. For example, flag true with
        // isLoadMore false stops further load-more pulls, while flag false leaves the previous
        // setting in place.
        if (flag) {
            refreshView.setEnableLoadMore(isLoadMore);
        }

    }
}
