/*
 * Shows the user's point total, a scrolling rules text and a list of point-shop items, with
 * entries to the points history, check-in and a rules web page. initView wires the pull-to-refresh
 * and load-more gestures to presenter.changeLog, and the presenter reports back through setData,
 * ifLoadMore, initData and refreshRule. onResume asks the presenter for data each time the screen
 * is shown. Loading state uses one dialog kept in loadingDialog and reused across calls.
 */
package cn.tellerex.shipper.my.point.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.WebActivity;
import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.ContentDetailBean;
import cn.tellerex.shipper.bean.MyPointShop;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.point.adapter.PointShopAdapter;
import cn.tellerex.shipper.my.point.contract.MyPointContract;
import cn.tellerex.shipper.my.point.presenter.MyPointPresenter;
import cn.tellerex.shipper.my.shop.activity.ProductDetailActivity;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.view.MarqueeTextView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的积分界面
 */
public class MyPointActivity extends MVPActivity<MyPointContract.IView, MyPointPresenter> implements MyPointContract.IView {


    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_title_login)
    TextView tvTitleLogin;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.order_recycler_view)
    RecyclerView orderRecyclerView;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    @BindView(R.id.tv_rule)
    MarqueeTextView tvRule;
    @BindView(R.id.tv_checkin)
    TextView tvCheckin;

    /**
     * Created by the first showLoadingDialog call and reused afterwards.
     */
    private Dialog loadingDialog;
    /**
     * Starts with an empty list; setData later hands it the rows reported by the presenter.
     */
    private PointShopAdapter pointShopAdapter;


    @Override
    protected LinearLayout setFistLayoutId() {
        // Hands the base activity the bound fist layout, which is null until the views have been
        // bound.
        return fist;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        tvTitleTitle.setText(getResources().getString(R.string.title_mypoint));
        tvTitleLogin.setVisibility(View.VISIBLE);
        tvTitleLogin.setText(getResources().getString(R.string.login_mypoint));
        /**
         * 签到入口
         */
        boolean ifToCheckIn = "1".equals((String) SPUtil.get(MyPointActivity.this, "SignInEntrance_MyPoints_Shipper", "0"));
        // The check-in button shows only when getAuthStatus() returns 2 and the stored flag is
        // exactly "1"; a missing key falls back to "0", which hides it.
        tvCheckin.setVisibility((BaseApplication.getInstance().getAuthStatus() == 2 && ifToCheckIn) ? View.VISIBLE : View.GONE);
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // true asks for a reload from the start; the load-more listener below passes false
                // to ask for the next page.
                presenter.changeLog(true);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.changeLog(false);
            }
        });
        orderRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        pointShopAdapter = new PointShopAdapter(this, new ArrayList<MyPointShop>());
        orderRecyclerView.setAdapter(pointShopAdapter);
        // Tapping a shop item opens its product detail, passing the item's id under the "id"
        // extra.
        pointShopAdapter.setToShop(new PointShopAdapter.toShop() {
            @Override
            public void onClicked(MyPointShop myPointShop) {
                Intent intent = new Intent(MyPointActivity.this, ProductDetailActivity.class);
                intent.putExtra("id", myPointShop.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected MyPointPresenter createPresenter() {
        return new MyPointPresenter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_point;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so data is requested again after coming back
        // from any screen opened here.
        presenter.initDatas();
    }

    @OnClick({R.id.iv_title_back2, R.id.bt_point, R.id.tv_checkin, R.id.tv_title_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.bt_point:
                launchActivity(PointActivity.class);
                break;
            case R.id.tv_checkin:
                launchActivity(CheckInActivity.class);
                break;
            case R.id.tv_title_login:
                Intent intent = new Intent(this, WebActivity.class);
                // Opens WebActivity with the key "ScoreRule" in its "url" extra.
                intent.putExtra("url", "ScoreRule");
                startActivity(intent);
                break;
        }
    }

    private void launchActivity(Class<?> T) {
        startActivity(new Intent(this, T));
    }

    @Override
    public void showLoadingDialog() {
        // The first call only builds the dialog through LoadingDialogUtil; later calls show that
        // same instance again.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Does nothing when the dialog was never built or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setData(List<MyPointShop> list) {
        pointShopAdapter.setData(list);
    }

    @Override
    public void ifLoadMore(boolean ifRefresh, boolean ifHasData) {
        // Both indicators are stopped whichever gesture started the load, and the null check
        // covers calls that arrive after the views have been unbound.
        if (refreshView != null) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }
        // Only a refresh decides whether more pages exist: if a refresh reports ifHasData false,
        // load-more stays disabled until a later refresh reports true, and load-more results never
        // change it.
        if (ifRefresh && refreshView != null) {
            refreshView.setEnableLoadMore(ifHasData);
        }
    }

    @Override
    public void initData(String myPoint) {
        tvMoney.setText(myPoint);
    }

    /**
     * 更新积分文字
     */
    @Override
    public void refreshRule(ContentDetailBean contentDetailBean) {
        // The title is reduced to plain text from its HTML; joining it with the Spanned body turns
        // that into a String too, so tvRule receives the text of both without styling.
        String title = Html.fromHtml(contentDetailBean.getTitle()).toString();
        String body = contentDetailBean.getDetail();
        tvRule.setText(title + Html.fromHtml(body));
    }

}
