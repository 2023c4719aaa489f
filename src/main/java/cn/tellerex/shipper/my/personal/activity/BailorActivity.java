/*
 * Keeps one filter object, authBean, that the status radio buttons, the RouteNeedActivity2 screen
 * and the presenter all share. The presenter reads it through getBean. Every filter change writes
 * into it and reloads with waybillInfoShipperList(true), the same call pull-to-refresh makes,
 * while load-more passes false. Row actions from the adapter first open a remark or confirmation
 * dialog and only then call the presenter. Results come back through initData, ref, ifLoadMore and
 * the loading dialog methods.
 */
package cn.tellerex.shipper.my.personal.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.Nullable;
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
import cn.tellerex.shipper.bean.AuthManageListBean;
import cn.tellerex.shipper.bean.BailorRemarkPostBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.personal.adapter.BailorlListAdapter;
import cn.tellerex.shipper.my.personal.contract.BailorContract;
import cn.tellerex.shipper.my.personal.presenter.BailorPresenter;
import cn.tellerex.shipper.postBean.AuthListPostBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.view.DelecteChooseDialog;
import cn.tellerex.shipper.view.RemarkDialog;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Companies that asked this shipper to carry for them: agree, refuse or write a remark, filtered
 * by status (全部 / 待确认 / 已确认) or by RouteNeedActivity2 (status and company name).
 */
public class BailorActivity extends MVPActivity<BailorContract.IView, BailorPresenter> implements BailorContract.IView {
    /**
     * Request code used to recognise the filter screen's answer in onActivityResult.
     */
    private static final int REQUEST_FILTER = 1;

    @BindView(R.id.tv_shaixuan)
    TextView tvShaixuan;
    @BindView(R.id.order_recycler_view)
    RecyclerView orderRecyclerView;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.tv_title_login)
    TextView tvTitleLogin;
    @BindView(R.id.rb_all)
    RadioButton rb1;
    @BindView(R.id.rb_dai)
    RadioButton rb2;
    @BindView(R.id.rb_yi)
    RadioButton rb3;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.rg)
    RadioGroup rg;

    /**
     * Holds the current status and company filters. It is replaced by the instance the filter
     * screen returns, so it must stay Parcelable-compatible with that screen.
     */
    private AuthListPostBean authBean = new AuthListPostBean();
    /**
     * The adapter is built on this same list, so initData changes it in place instead of assigning
     * a new list.
     */
    private List<AuthManageListBean.Goods> goodsList = new ArrayList<>();
    private BailorlListAdapter adapter;
    private Dialog loadingDialog;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bailor;
    }

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected BailorPresenter createPresenter() {
        return new BailorPresenter();
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText("委托管理");
        tvTitleLogin.setVisibility(View.GONE);
        // Opens on the 全部 tab.
        rg.check(R.id.rb_all);
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.waybillInfoShipperList(true);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.waybillInfoShipperList(false);
            }
        });
        orderRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BailorlListAdapter(this, goodsList);
        adapter.setOnClicked(new BailorlListAdapter.OnClicked() {
            @Override
            public void beizhu(final int pos, final AuthManageListBean.Goods goods) {
                // The remark dialog opens with the row's current remark. The row position travels
                // to the presenter with the goods id and the new text.
                new RemarkDialog(BailorActivity.this, goods.getToCompanyRemark(), new RemarkDialog.ClickListener() {
                    @Override
                    public void ok(String content) {
                        presenter.beizu(pos, new BailorRemarkPostBean(goods.getId(), content));
                    }
                }).show();
            }

            @Override
            public void jujue(final AuthManageListBean.Goods goods) {
                // Refusal and agreement both need confirmation, and the prompt names the
                // requesting company.
                new DelecteChooseDialog(BailorActivity.this, "拒绝委托", "确定拒绝" + goods.getCompanyName() + "的委托吗？", "拒绝", new DelecteChooseDialog.OpteritonListener() {
                    @Override
                    public void makeSure() {
                        presenter.jujue(new OnlyIdBean(goods.getId()));
                    }
                }).show();
            }

            @Override
            public void queren(final AuthManageListBean.Goods goods) {
                new DelecteChooseDialog(BailorActivity.this, "同意委托", "确定同意" + goods.getCompanyName() + "的委托吗？", "同意", new DelecteChooseDialog.OpteritonListener() {
                    @Override
                    public void makeSure() {
                        presenter.tongyi(new OnlyIdBean(goods.getId()));
                    }
                }).show();
            }
        });
        orderRecyclerView.setAdapter(adapter);
        // The first load runs only after the adapter is attached, so the returned rows have
        // somewhere to show.
        presenter.waybillInfoShipperList(true);
    }

    @OnClick({R.id.tv_shaixuan, R.id.iv_top, R.id.rb_all, R.id.rb_dai, R.id.rb_yi, R.id.iv_title_back2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.tv_shaixuan:
                Intent intent = new Intent(this, RouteNeedActivity2.class);
                // The filter screen receives the current filters so it can show them, and its
                // result arrives in onActivityResult.
                intent.putExtra("bean", authBean);
                startActivityForResult(intent, REQUEST_FILTER);
                break;
            case R.id.iv_top:
                orderRecyclerView.scrollToPosition(0);
                break;
            case R.id.rb_all:
                filterByStatus("");
                break;
            case R.id.rb_dai:
                filterByStatus("0");
                break;
            case R.id.rb_yi:
                filterByStatus("1");
                break;
        }
    }

    /**
     * Sets "" for 全部, "0" for 待确认 or "1" for 已确认 on the shared bean. Other filters such as the
     * company name are kept.
     */
    private void filterByStatus(String status) {
        authBean.setStatus(status);
        presenter.waybillInfoShipperList(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 with data applies; any other return leaves the filters and list
        // unchanged.
        if (requestCode == REQUEST_FILTER && resultCode == 2 && data != null) {
            authBean = data.getParcelableExtra("bean");
            // A null status is treated as "", because switching on a null String throws a
            // NullPointerException.
            String status = authBean.getStatus() == null ? "" : authBean.getStatus();
            switch (status) {
                case "0":
                    rg.check(R.id.rb_dai);
                    break;
                case "1":
                    rg.check(R.id.rb_yi);
                    break;
                case "":
                    rg.check(R.id.rb_all);
                    break;
                // A status with no matching tab leaves no radio button checked.
                default:
                    rg.clearCheck();
                    break;
            }
            presenter.waybillInfoShipperList(true);
        }
    }

    @Override
    public AuthListPostBean getBean() {
        return authBean;
    }

    @Override
    public void initData(List<AuthManageListBean.Goods> goods) {
        // Replaces the whole list and shows the empty tip when nothing came back.
        goodsList.clear();
        goodsList.addAll(goods);
        adapter.notifyDataSetChanged();
        if (goodsList.isEmpty()) {
            emptyLayout.setVisibility(View.VISIBLE);
            tvEmptyTip.setText("暂无委托信息");
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void ref(int i, String status) {
        // Updates one row's status in the adapter without reloading the list.
        adapter.ref(i, status);
    }

    @Override
    public void ifLoadMore(boolean ifLoadMore, boolean more) {
        refreshView.finishRefresh();
        refreshView.finishLoadMore();
        if (ifLoadMore) {
            refreshView.setEnableLoadMore(more);
        }
    }

    @Override
    public void showLoadingDialog() {
        // Same kept-dialog pattern as the address screen: created once, reshown afterwards.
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
}
