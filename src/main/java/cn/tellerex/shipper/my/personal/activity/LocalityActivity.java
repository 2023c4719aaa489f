/*
 * Lets the user set their province, city and district, either by detecting the device location or
 * by choosing in an address picker, and submits the choice to the presenter. initView requests the
 * location permissions and wires the picker. onResume starts a locate whose result goes to
 * presenter.areaConvert. The presenter answers through setData(province, city, district), which
 * fills the three cached fields that the locality-row click later submits or, if any is blank,
 * uses as the cue to open system location settings. The no-argument setData ends the screen after
 * a change.
 */
package cn.tellerex.shipper.my.personal.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.RouteBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.personal.contract.LocalityContract;
import cn.tellerex.shipper.my.personal.presenter.LocalityPresenter;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.LocationUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.view.AddressPickerView;

import com.amap.api.location.AMapLocation;

public class LocalityActivity extends MVPActivity<LocalityContract.IView, LocalityPresenter> implements LocalityContract.IView {


    @BindView(R.id.iv_locality)
    TextView ivLocality;
    @BindView(R.id.apvAddress)
    AddressPickerView apvAddress;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    private Dialog loadingDialog;
    /**
     * Empty defaults make the blank check in onViewClicked send the user to location settings
     * until setData has stored a converted location.
     */
    private String province = "";
    private String city = "";
    private String district = "";

    private LocationUtil locationUtil;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_locality;
    }

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText("地区");
        // Request code 100 is matched in onRequestPermissionsResult, which only toggles the tip
        // view; the locate in onResume is started whatever the answer.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 100);

        apvAddress.setOnAddressPickerSure(new AddressPickerView.OnAddressPickerSureListener() {

            @Override
            public void onSureClick(String selectProvince, String selectCity, String selectDistrict) {
                // A picked address is shown and submitted at once but is not copied into province,
                // city and district, so a later tap on the locality row submits the last detected
                // location, not the picked one.
                ivLocality.setText(selectProvince + " " + selectCity + " " + selectDistrict);
                presenter.getDetail(selectProvince, selectCity, selectDistrict);
            }

            @Override
            public void onMiss() {

            }
        });
    }

    @Override
    protected LocalityPresenter createPresenter() {
        return new LocalityPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The LocationUtil and its callback are built only once, but initData runs on every
        // resume, so each return to this screen, for example back from location settings, starts a
        // new locate.
        if (locationUtil == null) {
            locationUtil = new LocationUtil(new LocationUtil.update() {
                @Override
                public void update(AMapLocation location) {
                    // An AMap error code of 0 marks a successful fix; only then is the province,
                    // city and district triple wrapped in a RouteBean and handed to the presenter
                    // for conversion.
                    if (location.getErrorCode() == 0) {
                        presenter.areaConvert(new RouteBean(location.getProvince(), location.getCity(), location.getDistrict()));
                    } else {
                        ToastUtil.showShortToastCenter("获取当前位置信息失败");
                    }
                }
            });
        }
        locationUtil.initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.iv_title_back2, R.id.rl_locality})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.rl_locality:
                // If any one of the three parts is blank, for example "" before the first
                // successful locate, the system location settings open with request code 0 instead
                // of submitting.
                if (StringUtils.isBlank(district)||StringUtils.isBlank(city)||StringUtils.isBlank(province)){
                    startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),0);
                }else {
                    presenter.getDetail(province, city, district);
                }
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the return from location settings; the tip is hidden and the presenter
        // reloads its data.
        if (requestCode==0){
            tvTip.setVisibility(View.GONE);
            presenter.initData();
        }

    }

    @Override
    public void setData(String province, String city, String district) {
        // Only the province is checked; a non-blank province with a blank city or district is
        // still stored and shown.
        if (StringUtils.isBlank(province)) {
            ToastUtil.showShortToastCenter("获取当前位置信息失败");
        } else {
            this.province = province;
            this.city = city;
            this.district = district;
            ivLocality.setText(province + " " + city + " " + district);
        }
    }

    @Override
    public void setData() {
        ToastUtil.showShortToastCenter("更改成功");
        finish();
    }

    @Override
    public void showLoadingDialog() {
        // The first call only builds the dialog through LoadingDialogUtil; later calls re-show
        // that same instance.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Skips the dismiss when no dialog was built yet or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result, for fine location, decides the tip; INVISIBLE keeps the
        // tip's layout space, unlike the GONE set after returning from settings.
        if (requestCode == 100) {
            //如果取消权限返回的数组是空的
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //同意了权限
                tvTip.setVisibility(View.INVISIBLE);
            } else {
                //不同意权限
                tvTip.setVisibility(View.VISIBLE);
            }
        }
    }


}
