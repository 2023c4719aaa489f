/*
 * Lists the drivers for one waybill, identified by the "id" extra, and lets the user phone one of
 * them. On each onResume a location callback is registered through MapLocationUtil. When that
 * callback fires, any successful fix is stored and presenter.change(true) runs. Pull-to-refresh
 * also calls change(true), while load-more calls change(false). getBean packs the waybill id and
 * coordinates, setData replaces the adapter's rows, and ifLoadMore ends the refresh and load-more
 * animations. Tapping a driver's number opens a LoadingDialogUtil dialog, and its callback places
 * the call.
 */
package cn.tellerex.shipper.waybill.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.ContactDriverBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.postBean.ContactDriverListBean;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.MapLocationUtil;
import cn.tellerex.shipper.utils.Util;
import cn.tellerex.shipper.view.MyRecyclerViewDivider;
import cn.tellerex.shipper.waybill.adapter.ContactDriverListAdapter;
import cn.tellerex.shipper.waybill.contract.ContactDriverContract;
import cn.tellerex.shipper.waybill.presenter.ContactDriverPresenter;

import com.amap.api.location.AMapLocation;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系司机
 */
public class ContactDriverActivity extends MVPActivity<ContactDriverContract.IView, ContactDriverPresenter> implements ContactDriverContract.IView {

    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.order_recycler_view)
    RecyclerView orderRecyclerView;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    private Dialog loadingDialog;
    private ContactDriverListAdapter adapter;
    /**
     * Set from the "id" extra in initView. It stays empty only until then.
     */
    private String waybillOrderId = "";
    /**
     * Stored as strings and empty until a fix succeeds. getBean passes them on unchanged, so a
     * request before any fix carries empty coordinates.
     */
    private String latitude = "";
    private String longitude = "";

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // This registration happens on every resume, and each time the callback fires it runs
        // presenter.change(true).
        MapLocationUtil.getInstanse()
                .init(new MapLocationUtil.BackMap() {
                    @Override
                    public void onLocationChanged(final AMapLocation aMapLocation) {
                        // An AMap error code of 0 means the fix succeeded. On any other code the
                        // earlier coordinates, or the empty strings, are kept, and the reload
                        // below still runs.
                        if (aMapLocation.getErrorCode() == 0) {
                            latitude = aMapLocation.getLatitude() + "";
                            longitude = aMapLocation.getLongitude() + "";
                        }
                        presenter.change(true);
                    }
                });
    }

    @Override
    protected void initView() {
        waybillOrderId = getIntent().getStringExtra("id");
        tvTitleTitle.setText(getResources().getString(R.string.title_contact_driver));
        // Pull-to-refresh passes true, the same flag the location callback uses. The load-more
        // listener below passes false.
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.change(true);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                presenter.change(false);
            }
        });
        orderRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        orderRecyclerView.addItemDecoration(new MyRecyclerViewDivider(this, LinearLayoutManager.VERTICAL));
        // The adapter starts with no rows. Rows reach it only through setData.
        adapter = new ContactDriverListAdapter(this, new ArrayList<ContactDriverBean.ListEntity>(), new ContactDriverListAdapter.OnClicked() {
            @Override
            public void phone(final String phone) {
                // The number is first shown in a dialog. Util.callPhone runs only from that
                // dialog's callback.
                LoadingDialogUtil.showDialog(ContactDriverActivity.this, new LoadingDialogUtil.callBack() {
                    @Override
                    public void callBack() {
                        Util.callPhone(ContactDriverActivity.this, phone);
                    }
                }, phone);
            }
        });
        orderRecyclerView.setAdapter(adapter);
    }

    @Override
    protected ContactDriverPresenter createPresenter() {
        return new ContactDriverPresenter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_contact_driver;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
    }

    @Override
    public void showLoadingDialog(String loading) {
        // The first call creates the dialog with the given text. Later calls show that same dialog
        // again and ignore the loading argument.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, loading);
        } else {
            this.loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Does nothing when no dialog was ever created or it is already hidden.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void delete() {
        // Returns result code 1 to a caller that started this screen for a result, then closes.
        setResult(1);
        finish();
    }

    @Override
    public void ifLoadMore(boolean loadMore, boolean ifLoad) {
        // Both animations end whichever kind of load finished. refreshView is null once unbind has
        // cleared the bindings, which is why it is checked.
        if (refreshView != null) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }
        // Only a load-more reply changes whether load-more stays enabled. A refresh reply leaves
        // that setting as it was.
        if (loadMore && refreshView != null) {
            refreshView.setEnableLoadMore(ifLoad);
        }
    }

    @Override
    public void setData(List<ContactDriverBean.ListEntity> listEntities) {
        adapter.setData(listEntities);
    }

    @Override
    public ContactDriverListBean getBean() {
        // A new bean is built on each call, so it always carries the latest stored coordinates
        // along with the id from the starting intent.
        ContactDriverListBean bean = new ContactDriverListBean();
        bean.setWaybillOrderId(waybillOrderId);
        bean.setLatitude(latitude);
        bean.setLongitude(longitude);
        return bean;
    }

    @OnClick(R.id.iv_title_back2)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
        }
    }
}
