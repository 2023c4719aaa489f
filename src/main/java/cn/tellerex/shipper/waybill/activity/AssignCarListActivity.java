/*
 * Shows a read-only list of car entries handed in by the caller under the "data" extra. initView,
 * invoked through the MVPActivity base, sets the title, reads the parcelable list and gives it to
 * an AssignCarListAdapter in a vertical RecyclerView with a thin divider. The title-bar back
 * button closes the screen. createPresenter supplies an AssignCarPresenter, but no code here calls
 * it.
 */
package cn.tellerex.shipper.waybill.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.FindCarListBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.main.distribution.presenter.AssignCarPresenter;
import cn.tellerex.shipper.view.MyRecyclerViewDivider;
import cn.tellerex.shipper.waybill.adapter.AssignCarListAdapter;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;

/**
 * <des>车主列表</des>
 */

public class AssignCarListActivity extends MVPActivity {
    @BindView(R.id.tv_title_title)
    TextView tvTitleLogin;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.fist)
    LinearLayout fist;
    private AssignCarListAdapter adapter;
    /**
     * Filled from the "data" extra in initView; no other code here reads or changes it.
     */
    private ArrayList<FindCarListBean.CarEntity> cars = new ArrayList<>();

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        tvTitleLogin.setText("查看车主");
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        // This is null when the starter supplied no "data" extra. The else branch then gives the
        // adapter an empty list, so the RecyclerView still gets an adapter.
        ArrayList<FindCarListBean.CarEntity> carEntities = getIntent().getParcelableArrayListExtra("data");
        if (carEntities != null) {
            cars.addAll(carEntities);
            adapter = new AssignCarListAdapter(this, carEntities);
        } else {
            adapter = new AssignCarListAdapter(this, new ArrayList<FindCarListBean.CarEntity>());
        }
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Divider thickness comes from the x2 dimension resource and its colour from color_DDDDDD.
        rvList.addItemDecoration(new MyRecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, getResources().getDimensionPixelOffset(R.dimen.x2), getResources().getColor(R.color.color_DDDDDD)));
        rvList.setAdapter(adapter);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_assign_list;
    }

    @Override
    protected AssignCarPresenter createPresenter() {
        return new AssignCarPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Only the title-bar back button is routed here. It closes the activity without setting a
     * result.
     */
    @OnClick({R.id.iv_title_back2,})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
        }
    }
}
