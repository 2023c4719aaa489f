/*
 * Location-service hub screen. It shows the user's name with the mobile number passed through
 * MyStringUtil.subPhone, and the available count. It also opens the recharge, recharge-record and
 * location-record screens. LocationCentrePresenter delivers data through the IView callbacks
 * refreshView and refreshUserServiceView.
 */
package cn.tellerex.shipper.my.location.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.UserServiceDataBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.location.LocationCentreContract;
import cn.tellerex.shipper.my.location.presenter.LocationCentrePresenter;
import cn.tellerex.shipper.utils.MyStringUtil;

import greendao.bean.UserBean;

/**
 * @类名：LocationCentre
 * @类描述 LocationCentre
 */

public class LocationCentreActivity extends MVPActivity<LocationCentreContract.IView, LocationCentrePresenter> implements LocationCentreContract.IView{
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.iv_title_back2)
    ImageView ivTitleBack2;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_name_phone)
    TextView tvNamePhone;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_recharge_record)
    TextView tvRechargeRecord;
    @BindView(R.id.tv_location_record)
    TextView tvLocationRecord;

    /**
     * Hands the base activity the root layout bound to R.id.fist.
     */
    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText(getResources().getString(R.string.title_locationcentre));
    }

    @Override
    protected LocationCentrePresenter createPresenter() {
        return new LocationCentrePresenter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_location_centre;
    }

    /**
     * One handler serves all four clickable views, switching on the view id. Any id not listed
     * does nothing.
     */
    @OnClick({R.id.iv_title_back2, R.id.tv_recharge, R.id.tv_recharge_record, R.id.tv_location_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.tv_recharge:
                startActivity(new Intent(this, LocationRechargeActivity.class));
                break;
            case R.id.tv_recharge_record:
                startActivity(new Intent(this, RechargeRecordActivity.class));
                break;
            case R.id.tv_location_record:
                startActivity(new Intent(this, LocationRecordActivity.class));
                break;
        }
    }

    @Override
    public void refreshView(UserBean user) {
        // A null user leaves the previous text in place. Otherwise the name and the phone are
        // joined with four spaces.
        if (user != null) {
            tvNamePhone.setText(user.getTrueName()+"    "+ MyStringUtil.subPhone(user.getMobile()));
        }
    }

    @Override
    public void refreshUserServiceView(UserServiceDataBean bean) {
        tvNum.setText(bean.getAvailableCount());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only on creation. Coming back from
        // LocationRechargeActivity therefore requests the service data again and refreshes the
        // count.
        presenter.userServiceData();
    }
}
