/*
 * Lists the user's saved routes and lets them add, edit, delete and switch each one on or off. The
 * list is requested from the presenter on every onResume, so returning from AddRouteActivity
 * refreshes it, and results arrive in initData. Adapter callbacks turn row actions into presenter
 * calls keyed by the row's id, or open AddRouteActivity in edit mode, while the add button opens
 * it with id "-1". A header toggle flips the adapter between normal and delete display.
 */
package cn.tellerex.shipper.my.route.activity;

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
import cn.tellerex.shipper.bean.UsualLineLIstBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.route.adapter.CommonAdapter;
import cn.tellerex.shipper.my.route.contarct.CommonRouteContract;
import cn.tellerex.shipper.my.route.prisenter.CommonRoutePresenter;
import cn.tellerex.shipper.postBean.ListenBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.utils.LoadingDialogUtil;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

public class CommonRouteActivity extends MVPActivity<CommonRouteContract.IView, CommonRoutePresenter> implements CommonRouteContract.IView{
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_bianji)
    TextView tvBianji;
    private CommonAdapter adapter;
    private Dialog loadingDialog;
    /**
     * True means the next tap of the toggle turns delete display on; it starts true because the
     * list opens in normal display.
     */
    private boolean isDeleteMode=true;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        adapter=new CommonAdapter(this,new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,false));
        rvList.setAdapter(adapter);
        adapter.setSelete(new CommonAdapter.onRouteDelete() {
            @Override
            public void onDelete(int index) {
                // Each row callback looks up the row by index when it fires and uses that row's
                // id.
                presenter.waybillUsualLineDelete(new OnlyIdBean(adapter.getData(index).getId()));
            }

            @Override
            public void onDelete(int index, boolean isOpen) {
                // The switch state is sent as 1 for on and 0 for off.
                presenter.waybillUsualLineEditListen(new ListenBean(adapter.getData(index).getId(),isOpen?1:0));
            }

            @Override
            public void onBianji(int index) {//编辑
                Intent intent=new Intent(CommonRouteActivity.this,AddRouteActivity.class);
                // A real id makes AddRouteActivity open in edit mode and fetch that route's
                // details.
                intent.putExtra("id",adapter.getData(index).getId());
                startActivity(intent);
            }
        });

    }

    @Override
    protected CommonRoutePresenter createPresenter() {
        return new CommonRoutePresenter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_common_route;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not only the first, so changes made on the edit
        // screen are reloaded.
        showLoadingDialog();
        presenter.waybillUsualLineList();
    }

    @OnClick({R.id.iv_title_back2, R.id.bt_add_route, R.id.tv_bianji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.bt_add_route:
                Intent intent=new Intent(this,AddRouteActivity.class);
                // "-1" is the value AddRouteActivity treats as add mode.
                intent.putExtra("id","-1");
                startActivity(intent);
                break;
            case R.id.tv_bianji:

                // Each tap sets the adapter mode and the label text together, then inverts the
                // flag for the next tap.
                if (isDeleteMode){
                    adapter.setDeleted(true);
                    tvBianji.setText("完成");
                }else {
                    adapter.setDeleted(false);
                    tvBianji.setText("编辑");
                }
                isDeleteMode=!isDeleteMode;
                break;
        }
    }
    @Override
    public void showLoadingDialog() {
        loadingDialog= LoadingDialogUtil.createLoadingDialog(this,"加载中");

    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog!=null&&loadingDialog.isShowing())
            loadingDialog.dismiss();
    }
    @Override
    public void initData(List<UsualLineLIstBean> data) {
        adapter.addData(data);

    }
}
