/*
 * Shows one shop's goods in a two-column grid with pull-to-refresh and load-more, each gesture
 * asking the presenter for goods of the stored shop id (true on refresh, false on load-more). The
 * presenter pushes results back through setData and ifLoadMore and drives the shared loading
 * dialog. View fields are bound in onCreateView and nulled again in onDestroyView, which is why
 * callbacks that can run late check them for null. A running scroll offset decides whether the
 * back-to-top button is visible, and tapping a product logs an analytics event and opens its
 * detail screen.
 */
package cn.tellerex.shipper.my.shop.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.ShopListBean;
import cn.tellerex.shipper.framework.mvp.MVPFragment;
import cn.tellerex.shipper.my.shop.activity.ProductDetailActivity;
import cn.tellerex.shipper.my.shop.adapter.GoodsAdapter;
import cn.tellerex.shipper.my.shop.contract.ShopFragmentContract;
import cn.tellerex.shipper.my.shop.presenter.ShopFragmentPresenter;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ShopFragment extends MVPFragment<ShopFragmentContract.IView, ShopFragmentPresenter> implements ShopFragmentContract.IView {

    @BindView(R.id.order_recycler_view)
    RecyclerView orderRecyclerView;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    /**
     * Set in onCreateView and released in onDestroyView; releasing it nulls the bound view fields,
     * and a second unbind throws.
     */
    Unbinder unbinder;
    private GoodsAdapter goodsAdapter;
    /**
     * Stays null until setId is called, and is sent as it stands with every refresh, load-more and
     * analytics event.
     */
    private String shopId;

    @Override
    protected void initView() {
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getGoods(true, shopId);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.getGoods(false, shopId);
            }
        });

        orderRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The view may already be unbound when this fires, leaving ivTop null. Visibility
                // is only re-evaluated when the scroll state changes, not on every scrolled pixel,
                // so the button updates when a drag or fling starts or settles.
                if (ivTop != null) {
                    // The threshold is the y1000 dimension converted to pixels; for example, if it
                    // resolves to 1000 px, an offset of 999 hides the button and 1000 shows it.
                    if (scrollOffset >= getResources().getDimensionPixelSize(R.dimen.y1000)) {
                        ivTop.setVisibility(View.VISIBLE);
                    } else {
                        ivTop.setVisibility(View.GONE);
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Running total of vertical scroll in pixels; onResume resyncs it with the list.
                scrollOffset += dy;
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Two columns, so goods fill rows of two.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        orderRecyclerView.setLayoutManager(manager);
        // Starts with an empty list; content arrives later through setData.
        goodsAdapter = new GoodsAdapter(mContext, new ArrayList<ShopListBean.Goods>());
        orderRecyclerView.setAdapter(goodsAdapter);
        goodsAdapter.setOnClick(new GoodsAdapter.OnClicked() {
            @Override
            public void onClick(ShopListBean.Goods goods) {
                // The analytics event carries the shop id, not the product id; the product id goes
                // to the detail screen as the "id" extra.
                MobclickAgent.onEvent(BaseApplication.getAppContext(),"shopdetail",shopId);
                Intent intent=new Intent(mContext, ProductDetailActivity.class);
                intent.putExtra("id",goods.getId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    protected ShopFragmentPresenter createPresenter() {
        return new ShopFragmentPresenter();
    }


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field; callbacks arriving after this must check those fields for
        // null before touching them.
        unbinder.unbind();
    }

    @Override
    public void setData(List<ShopListBean.Goods> goods) {
        // An empty result shows the placeholder with its tip text and image; in both branches the
        // list is still handed to the adapter.
        if (DataUtil.isEmpty(goods)) {
            emptyLayout.setVisibility(View.VISIBLE);
            tvEmptyTip.setText("暂无商品~");
            ivEmpty.setImageResource(R.mipmap.shop_emty_bg);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        goodsAdapter.setData(goods);
    }

    @Override
    public void ifLoadMore(boolean ifEnable, boolean enableLoadMore) {
        // Both indicators are finished on every call, whichever gesture started the request, so
        // neither spinner is left running.
        if (refreshView != null) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }
        // enableLoadMore is applied only when ifEnable is true; for example, (false, false) just
        // stops the spinners and leaves load-more as it was.
        if (ifEnable && refreshView != null) {
            refreshView.setEnableLoadMore(enableLoadMore);
        }
    }


    @Override
    public void setId(String shopId) {
        this.shopId = shopId;
    }

    @Override
    public String get() {
        return shopId;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields against the inflated view; the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @OnClick({R.id.iv_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top:
                // While scrolling back, onScrolled receives negative dy, lowering scrollOffset so
                // the button hides at the next scroll state change.
                orderRecyclerView.smoothScrollToPosition(0);
                break;
        }
    }


    @Override
    public void showLoadingDialog() {
        // The first call only creates the dialog through LoadingDialogUtil and does not call show
        // here; later calls re-show the same instance.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(mContext, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    /**
     * Created lazily by showLoadingDialog and reused afterwards; it is never reset to null.
     */
    private Dialog loadingDialog;

    @Override
    public void hideLoadingDialog() {
        // Dismisses only a showing dialog, so calling this before any show, or twice in a row,
        // does nothing.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) loadingDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The offset is taken from the list's current scroll position each time the fragment
        // resumes.
        scrollOffset = orderRecyclerView != null ? orderRecyclerView.computeVerticalScrollOffset() : 0;
    }

    /**
     * Accumulated vertical scroll in pixels, compared against the y1000 threshold to toggle ivTop.
     */
    private int scrollOffset = 0;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter is created in initView and is null if that never ran.
        if (goodsAdapter != null) {
            goodsAdapter.cancelAllTimers();
        }
    }
}
