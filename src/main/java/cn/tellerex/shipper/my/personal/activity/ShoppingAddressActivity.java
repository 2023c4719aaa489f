/*
 * Shows the user's shipping addresses in a pull-to-refresh list filled through
 * ShoppingAddressPresenter. The presenter reports back through the IView methods: loading dialog,
 * end of paging and the data itself. A refresh calls getList(true) and load-more calls
 * getList(false); onResume also reloads from the start, so the list picks up changes made on
 * AddAddressActivity. Tapping an item's detail opens AddAddressActivity for that id. Selecting an
 * item returns it with result code 201, but only when the screen was opened with source 206. The
 * title action opens AddAddressActivity with no id.
 */
package cn.tellerex.shipper.my.personal.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.ShoppingAddressBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.personal.adapter.ShoppingAddressAdapter;
import cn.tellerex.shipper.my.personal.contract.ShoppingAddressContract;
import cn.tellerex.shipper.my.personal.presenter.ShoppingAddressPresenter;
import cn.tellerex.shipper.utils.LoadingDialogUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ShoppingAddressActivity extends MVPActivity<ShoppingAddressContract.IView, ShoppingAddressPresenter> implements ShoppingAddressContract.IView {

    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_title_login)
    TextView tvTitleLogin;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    @BindView(R.id.order_recycler_view)
    RecyclerView orderRecyclerView;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;

    /**
     * -1 when no "source" extra was passed; only 206 turns item selection into a returned result.
     */
    private int sourceType;
    private ShoppingAddressAdapter addressAdapter;
    private Dialog loadingDialog;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        sourceType = getIntent().getIntExtra("source", -1);
        tvTitleTitle.setText("收货地址");
        tvTitleLogin.setVisibility(View.VISIBLE);
        tvTitleLogin.setText("添加新地址");
        // true asks the presenter for the list from the start; load-more passes false to append.
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getList(true);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.getList(false);
            }
        });

        orderRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Starts with an empty list; rows appear once the presenter calls initData.
        addressAdapter = new ShoppingAddressAdapter(this, new ArrayList<ShoppingAddressBean.ShopingAddress>(), new ShoppingAddressAdapter.OperateClickListener() {
            @Override
            public void operateDetail(String id) {
                // Passes the address id so AddAddressActivity opens that existing entry.
                Intent intent = new Intent(ShoppingAddressActivity.this, AddAddressActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }

            @Override
            public void operateSelect(ShoppingAddressBean.ShopingAddress bean) {
                // Only return the chosen address when opened for selection
                if (206 == sourceType) {
                    Intent intent = new Intent();
                    intent.putExtra("ShopingAddress", bean);
                    // The chosen address goes back under "ShopingAddress" with result code 201,
                    // and the screen closes.
                    setResult(201, intent);
                    finish();
                }
            }
        });
        orderRecyclerView.setAdapter(addressAdapter);
    }

    @Override
    protected ShoppingAddressPresenter createPresenter() {
        return new ShoppingAddressPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, both on first display and on return from the add or edit
        // screen, instead of relying on onActivityResult.
        presenter.getList(true);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_shopping_address;
    }


    @OnClick({R.id.iv_title_back2, R.id.tv_title_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.tv_title_login:
                startActivityOf(AddAddressActivity.class);
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        // Creates the dialog lazily on the first call; later calls reuse the same instance and
        // just show it again.
        if (null == loadingDialog) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // The isShowing check makes a hide before any show, or a repeated hide, do nothing.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void ifLoadMore(boolean isRefresh, boolean enableLoadMore) {
        if (null != refreshView) {
            // Both stop calls run so that whichever indicator, refresh or load-more, is active
            // gets finished.
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }
        // Only a refresh result sets whether paging is allowed. For example, a refresh passing
        // enableLoadMore false turns off pull-up until the next refresh, and load-more results
        // leave it as it is.
        if (isRefresh) {
            refreshView.setEnableLoadMore(enableLoadMore);
        }
    }

    @Override
    public void initData(List<ShoppingAddressBean.ShopingAddress> data) {
        // The adapter gets the data even when it is null or empty; in both of those cases the
        // empty-state layout is shown with its tip and image.
        addressAdapter.setData(data);
        if (null != data && data.size() > 0) {
            emptyLayout.setVisibility(View.GONE);
        }else {
            emptyLayout.setVisibility(View.VISIBLE);
            tvEmptyTip.setText("您还没有收货地址哦，快去添加吧～");
            ivEmpty.setImageResource(R.mipmap.address_emty_bg);
        }
    }

    /**
     * Starts the given activity with no extras, so AddAddressActivity receives no id.
     */
    private void startActivityOf(Class<?> activity) {
        startActivity(new Intent(ShoppingAddressActivity.this, activity));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Does nothing beyond the default; the list is refreshed in onResume instead.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
