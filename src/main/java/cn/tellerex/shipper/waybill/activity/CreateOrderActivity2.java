/*
 * Shows one screen of the order flow inside a QMUIViewPager, picking the page from the "order"
 * string extra of the launching intent. initView builds a one-item fragment list and a matching
 * background colour for the ll container, then hands the list to a BaseFragmentPagerAdapter. The
 * bound view fields are filled by CreateOrderActivity2_ViewBinding. The layout id, the fist view
 * and the presenter reach the MVPActivity base through the overridden hooks.
 */
package cn.tellerex.shipper.waybill.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.adapter.BaseFragmentPagerAdapter;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.main.distribution.activity.GoodSupplyEditActivity;
import cn.tellerex.shipper.main.distribution.fragment.DeliveryFragment2;
import cn.tellerex.shipper.waybill.fragment.CreateOrderFragment;
import cn.tellerex.shipper.waybill.contract.CreateOrderContract;
import cn.tellerex.shipper.waybill.presenter.CreateOrderPresenter;

import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;
import java.util.List;

public class CreateOrderActivity2 extends MVPActivity<CreateOrderContract.IView, CreateOrderPresenter> {

    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.qvp_distribution)
    QMUIViewPager qvpDistribution;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_create_order2;
    }

    @Override
    protected LinearLayout setFistLayoutId() {
        // Returns the bound field as it stands, so it is null before ButterKnife binding has run
        // and after unbind.
        return fist;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // A missing extra leaves order null, and switching on a null String throws
        // NullPointerException, so callers have to pass the extra.
        String order = getIntent().getStringExtra("order");
        List<Fragment> fragments = new ArrayList<>();
        // A value other than the three keys adds no page and leaves ll with its layout background,
        // so the adapter receives an empty list.
        switch (order){
            case "order":
                ll.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
                fragments.add(new CreateOrderFragment());

                break;
            case "delivery"://配货
                ll.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
                fragments.add(new DeliveryFragment2());
                break;
            case "goodSupply"://货源
                ll.setBackgroundColor(getResources().getColor(R.color.color_15D075));
                fragments.add(new GoodSupplyEditActivity());
                break;
        }
        // The adapter is built after the switch, so it sees the finished list, which holds at most
        // one fragment.
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(),fragments);
        qvpDistribution.setAdapter(adapter);
    }

    @Override
    protected CreateOrderPresenter createPresenter() {
        return new CreateOrderPresenter();
    }
}
