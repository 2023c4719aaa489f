/*
 * Shows a paged list of content items for one category, which arrives in the launching Intent
 * under "code", with pull-to-refresh and load-more both asking the presenter for data. getCode and
 * getCount give the view contract the category and the page number to fetch. The presenter's
 * answer arrives in refreshView, which fills the shared list. A batch of 10 or more advances the
 * page and keeps load-more on; a shorter or empty batch turns load-more off. Tapping a row opens
 * ContentDetailActivity with the item, "from" set to 2 and the same category.
 */
package cn.tellerex.shipper.custom;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.ContentBean;
import cn.tellerex.shipper.custom.adapter.CostomContentDataAdapter;
import cn.tellerex.shipper.custom.constract.ContentConstract;
import cn.tellerex.shipper.custom.presenter.ContentPresenter;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import greendao.bean.CustomCategoryBean;

import java.util.ArrayList;
import java.util.List;

public class CategoryActivity extends MVPActivity<ContentConstract.IView, ContentPresenter> implements ContentConstract.IView {

    @BindView(R.id.iv_title_back2)
    ImageView ivTitleBack2;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;

    /**
     * Page number the next request should use. It starts at 1, is reset to 1 by a refresh or by
     * clearData, and is only incremented in refreshView when a batch holds at least 10 items.
     */
    int pageNumber = 1;
    /**
     * The same list instance goes to the adapter and to the row click handler, so it is mutated in
     * place and never replaced; the positions the adapter reports index into it.
     */
    List<ContentBean.ListBean> dataList = new ArrayList<>();
    private CustomCategoryBean category;
    private CostomContentDataAdapter adapter;

    private Dialog loadingDialog;
    /**
     * Written only through setIndex and returned by getIndex; nothing else in this class reads it.
     */
    private int index;


    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        // getParcelableExtra returns null when the extra is absent, and the next line would then
        // throw, so this screen must be started with a "code" category.
        category = getIntent().getParcelableExtra("code");
        tvTitleTitle.setText(category.getName());
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before requesting so that getCount reports page 1 for the refresh.
                pageNumber = 1;
                presenter.getData(false);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No reset here: pageNumber already points past the last full batch, because
                // refreshView advanced it.
                presenter.getData(true);
            }
        });

        rvData.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CostomContentDataAdapter(this, dataList, new CostomContentDataAdapter.OperateClickListener() {
            @Override
            public void operateDetail(int position) {
                Intent i = new Intent(CategoryActivity.this, ContentDetailActivity.class);
                // The content item, "from" value 2 and the category are what
                // ContentDetailActivity's from == 2 branch reads back.
                i.putExtra("content", dataList.get(position));
                i.putExtra("from", 2);
                i.putExtra("code", category);
                startActivity(i);
            }
        });
        rvData.setAdapter(adapter);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_custom_content;
    }

    @Override
    protected ContentPresenter createPresenter() {
        return new ContentPresenter();
    }

    @Override
    public CustomCategoryBean getCode() {
        return category;
    }

    @Override
    public int getCount() {
        return pageNumber;
    }

    @Override
    public void refreshView(List<ContentBean.ListBean> list, boolean isAppend) {
        // A non-append result replaces the list. For example, page 1 returns 10 items, so
        // pageNumber becomes 2 and load-more stays on. Page 2 then returns 4 items, so pageNumber
        // stays 2, load-more turns off and the list holds 14 items.
        if (!isAppend) {
            dataList.clear();
        }
        // An empty or null batch still notifies the adapter, so a cleared list is redrawn, and it
        // turns load-more off.
        if (list == null || DataUtil.isEmpty(list)) {
            adapter.notifyDataSetChanged();
            ifLoadMore(true, false);
        } else {
            if (list.size() >= 10) {
                //还有下一页
                pageNumber++;
                ifLoadMore(true, true);
            } else {
                ifLoadMore(true, false);
                //已加载全部
            }
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Ends whichever refresh or load-more animation is running. Only when finish is true does it
     * set load-more on or off from loadMore.
     */
    public void ifLoadMore(boolean finish, boolean loadMore) {
        if (refreshView != null) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }
        if (finish) {
            refreshView.setEnableLoadMore(loadMore);
        }
    }

    @Override
    public void showLoadingDialog() {
        // The first call creates the dialog; later calls reuse the same instance and show it
        // again.
        if (loadingDialog == null)
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        else loadingDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public void clearData() {
        // Only the page counter is reset; dataList keeps its rows until the next non-append
        // refreshView clears it.
        pageNumber = 1;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @OnClick(R.id.iv_title_back2)
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
        }
    }
}
