/*
 * Shows a driver's position on an AMap 2D map. initView hooks the map's location layer to this
 * activity and starts a repeating device-location client. It then asks the waybill API for the
 * driver location of the waybill id in the "id" intent extra. The server result always centers the
 * camera at zoom 17 and adds a marker. Device fixes do the same only while autoLocate is still
 * true, and either path clears it, so later fixes no longer move the view. The activity forwards
 * its lifecycle to the MapView, and onDestroy also stops and destroys the location client.
 */
package cn.tellerex.shipper.waybill.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.MapBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.WaybillApiService;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;

/**
 * 司机位置地图
 */
public class MapActivity extends MVPActivity implements AMapLocationListener, LocationSource {


    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    /**
     * Built just before the driver-location request and closed through dismissLoadingDialog on
     * every outcome of that request.
     */
    private Dialog loadingDialog;
    private AMapLocationClient locationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Supplied by the map through activate and cleared by deactivate; onLocationChanged passes
     * device fixes to it so the map's own my-location layer is drawn.
     */
    private OnLocationChangedListener locationListener = null;
    private AMap aMap;
    /**
     * Stays true until the camera is first positioned, either by the server result or by the first
     * successful device fix. Without it, every 2000 ms fix would recenter the camera and add
     * another marker.
     */
    private boolean autoLocate = true;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView needs the saved state forwarded on creation as part of AMap's lifecycle
        // handling, alongside the onResume, onPause and onDestroy forwards below.
        map.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected MVPPresenter createPresenter() {
        return null;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText("查看位置");
        // The null check keeps the map set up once per activity instance, even if initView were
        // run again.
        if (aMap == null) {
            aMap = map.getMap();
            UiSettings mUiSettings = aMap.getUiSettings();
            // Registering this activity as the LocationSource makes the map call activate with the
            // listener that onLocationChanged later feeds.
            aMap.setLocationSource(this);// 设置定位监听
            mUiSettings.setMyLocationButtonEnabled(true); // 显示默认的定位按钮
            aMap.setMyLocationEnabled(true);// 可触发定位并显示当前位置
        }
        // Starts the continuous device-location client whose fixes arrive in onLocationChanged.
        setStatusBarLightMode();

        queryDriverLocation(getIntent().getStringExtra("id"));
    }

    /**
     * Builds the loading dialog, then sends an OnlyIdBean with the waybill id to
     * waybillDriverLocation. The request is authorised with the token stored under Constant.TOKEN,
     * which defaults to an empty string. The subscription goes through addSubscription, and the
     * anonymous RxSubscriber handles the reply.
     */
    private void queryDriverLocation(String id) {
        applyFirstLayoutTopMargin();

        addSubscription(
                ServiceFactory
                        .findApiService(
                                WaybillApiService.class,
                                (String) SPUtil.get(this, Constant.TOKEN, ""))
                        .waybillDriverLocation(
                                new OnlyIdBean(id)),
                new RxSubscriber() {
                    @Override
                    protected void onSuccess(Object o) {
                        handleLocationResult((BaseBean) o);
                    }

                    // Closes the loading dialog first on every path. On a successful response, the
                    // data string is parsed into a MapBean with fastjson. If the bean is null, a
                    // toast is shown and the map is left untouched. Otherwise the camera zooms to
                    // 17, centers on the driver's latitude and longitude, and a marker is placed
                    // there.
                    protected void handleLocationResult(BaseBean baseBean) {
                        dismissLoadingDialog();
                        if (baseBean.isSuccess()) {
                            MapBean mapBean = JSONObject
                                    .parseObject(baseBean.getData(), MapBean.class);
                            if (mapBean == null) {
                                ToastUtil.showShortToastCenter("位置信息异常");
                                return;
                            }
                            // Zoom and center are two separate camera updates. The zoom is applied
                            // first, and the pan then keeps that level.
                            aMap.moveCamera(CameraUpdateFactory.zoomTo(17));// 设置缩放
                            aMap.moveCamera(CameraUpdateFactory.changeLatLng(
                                    new LatLng(mapBean.getLatitude(),
                                            mapBean.getLongitude())));
                            aMap.addMarker(new MarkerOptions().position(
                                    new LatLng(mapBean.getLatitude(),
                                            mapBean.getLongitude())));
                            // From here on, device fixes are ignored, so the view stays on the
                            // driver rather than jumping to the phone's own position.
                            autoLocate = false;
                        } else {
                            // The server rejected the request; its own message is shown to the
                            // user.
                            ToastUtil.showShortToastCenter(baseBean.getMessage());
                        }
                    }


                    @Override
                    protected void onFailure(String message) {
                        // Request-level failure: the dialog is closed so it does not stay on
                        // screen, and the failure message is shown.
                        dismissLoadingDialog();
                        ToastUtil.showShortToastCenter(message);
                    }
                });
    }

    /**
     * Creates an AMapLocationClient bound to this activity as listener. Its options are
     * high-accuracy mode, address lookup, continuous updates every 2000 ms, active Wi-Fi scanning
     * and mock locations refused. It then starts locating. onDestroy relies on this having run,
     * because it stops and destroys the same client.
     */
    private void setStatusBarLightMode() {
        locationClient = new AMapLocationClient(getApplicationContext());
        locationClient.setLocationListener(this);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption
                .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setOnceLocation(false);
        mLocationOption.setWifiActiveScan(true);
        mLocationOption.setMockEnable(false);
        mLocationOption.setInterval(2000);
        locationClient.setLocationOption(mLocationOption);
        locationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // An error code of 0 marks a successful fix in the AMap location SDK. Failed fixes, and
        // any fix after autoLocate is cleared, fall through and change nothing.
        if (amapLocation != null && amapLocation.getErrorCode() == 0 && autoLocate) {
            aMap.moveCamera(CameraUpdateFactory.zoomTo(17));// 设置缩放
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(
                    new LatLng(amapLocation.getLatitude(),
                            amapLocation.getLongitude())));
            // Hands the fix to the map's listener so the map draws its current-location indicator
            // at the same point.
            locationListener.onLocationChanged(amapLocation);
            aMap.addMarker(new MarkerOptions().position(
                    new LatLng(amapLocation.getLatitude(),
                            amapLocation.getLongitude())));
            autoLocate = false;
        }
    }

    /**
     * The map calls this after setMyLocationEnabled(true) with the listener it wants fixes
     * delivered to.
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        this.locationListener = listener;

    }

    @Override
    public void deactivate() {
        this.locationListener = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行map.onResume()，实现地图生命周期管理
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行map.onPause()，实现地图生命周期管理
        map.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        //在activity执行onDestroy时执行map.onDestroy()，实现地图生命周期管理
        map.onDestroy();
        // The client keeps reporting every 2000 ms until stopped, so it is stopped and then
        // released here.
        locationClient.stopLocation();
        locationClient.onDestroy();
    }

    /**
     * Builds the "加载中" loading dialog through LoadingDialogUtil and keeps it in loadingDialog so
     * dismissLoadingDialog can close it.
     */
    private void applyFirstLayoutTopMargin() {
        loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
    }


    /**
     * 关闭对话框
     */
    private void dismissLoadingDialog() {
        // Does nothing when no dialog was built or it is already hidden, so both result callbacks
        // can call it safely.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    /**
     * Only the title-bar back button is bound here, and it simply closes the activity.
     */
    @OnClick(R.id.iv_title_back2)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back2) {
            finish();
        }
    }
}
