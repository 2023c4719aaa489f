/*
 * Screen that lists BailBean records under a money amount shown in tvBail. Pull-to-refresh calls
 * getCards(true) and load-more calls getCards(false). Results arrive through the view callbacks
 * setData, showBail and ifLoadMore. The adapter's item callback sends the tapped record's id to
 * deleteCard, and the title-bar text opens WebActivity with the "DepositRule" key. initView
 * creates the adapter empty, so list data can only be shown after it has run.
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
import cn.tellerex.shipper.WebActivity;
import cn.tellerex.shipper.bean.BailBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.purse.adapter.BailAdapter;
import cn.tellerex.shipper.my.purse.contract.BailContract;
import cn.tellerex.shipper.my.purse.presenter.BailPresenter;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class BailActivity extends MVPActivity<BailContract.IView, BailPresenter> implements BailContract.IView {
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_title_login)
    TextView tvTitleLogin;
    @BindView(R.id.fist)
    LinearLayout fist;

    @BindView(R.id.tv_bail)
    TextView tvBail;
    @BindView(R.id.order_recycler_view)
    RecyclerView orderRecyclerView;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;

    private BailAdapter adapter;
    private Dialog loadingDialog;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText(getResources().getString(R.string.title_bail));
        // Makes the second title text visible; onViewClicked uses it as the link to the rule page.
        tvTitleLogin.setVisibility(View.VISIBLE);
        tvTitleLogin.setText(getResources().getString(R.string.login_bail));
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh passes true and load-more passes false, so the presenter can tell a
                // reload from a next-page request.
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
        // Starts with an empty list so the RecyclerView has an adapter before any data arrives;
        // setData later hands the loaded list to it.
        this.adapter = new BailAdapter(this, new ArrayList<BailBean>());
        this.adapter.setOnItemClick(new BailAdapter.onItemClicks() {
            @Override
            public void onItemClick(BailBean bean) {
                // Each item callback deletes the tapped record through the presenter, using the
                // record's id.
                presenter.deleteCard(bean.getId());
            }
        });
        orderRecyclerView.setAdapter(adapter);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bail;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected BailPresenter createPresenter() {
        return new BailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.iv_title_back2, R.id.tv_title_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.tv_title_login:
                Intent intent = new Intent(this, WebActivity.class);
                // WebActivity receives the key "DepositRule" as its url extra rather than a full
                // address.
                intent.putExtra("url", "DepositRule");
                startActivity(intent);
                break;
        }
    }
    @Override
    public void showLoadingDialog() {
        // Creates a new dialog on every call; only the latest one is tracked for hiding.
        loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }
    @Override
    public void setData(List<BailBean> cards) {
        // A null or empty list shows the empty layout with the empty_bail text; otherwise the
        // empty layout is hidden. In both cases the list is still passed to the adapter.
        if (DataUtil.isEmpty(cards)) {
            emptyLayout.setVisibility(View.VISIBLE);
            tvEmptyTip.setText(getResources().getString(R.string.empty_bail));
        } else {
            emptyLayout.setVisibility(View.GONE);
        }

        if (adapter != null)
            adapter.setData(cards);
    }

    @Override
    public void showBail(String money) {
        tvBail.setText(money);
    }

    @Override
    public void ifLoadMore(boolean ifLoadMore, boolean noMore) {
        // Stops both the refresh and load-more indicators, whichever one was running.
        if (refreshView != null) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }

        // The load-more switch changes only after a load-more request, and is set to the noMore
        // flag as passed; a refresh leaves it as it was.
        if (ifLoadMore) {// 加载完成后更新状态
            refreshView.setEnableLoadMore(noMore);
        }
    }
}
