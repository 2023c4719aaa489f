/*
 * Requests one high-accuracy, uncached location fix from the AMap SDK and hands it to the update
 * callback given at construction. initData tears down any earlier client before starting a new
 * one. The listener destroys the client after its first result, so every request starts from a
 * fresh client.
 */
package cn.tellerex.shipper.utils;

import cn.tellerex.shipper.application.BaseApplication;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * description：一次定位
 */
public class LocationUtil {
    public AMapLocationClientOption mLocationOption = null;     // 声明AMapLocationClientOption对象
    AMapLocationClient locationClient = null;
    update callback;

    public LocationUtil(update callback) {
        this.callback = callback;
    }

    public interface update {
        void update(AMapLocation location);
    }

    public void initData() {
        stopLocation();
        locationClient = new AMapLocationClient(BaseApplication.getAppContext());
        // 设置定位监听
        locationClient.setLocationListener(locationListener);

        mLocationOption = new AMapLocationClientOption();     // 初始化定位参数
        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(true);
        // 获取最近3s内精度最高的一次定位结果：
        // 设置setOnceLocationLatest(boolean b)接口为true，启动定位时SDK会返回最近3s内精度最高的一次定位结果。如果设置其为true，setOnceLocation(boolean b)接口也会被设置为true，反之不会，默认为false。
        mLocationOption.setOnceLocationLatest(true);
        // 设置定位缓存
        mLocationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(mLocationOption);
        // Only one fix is requested. Each call releases the old client and builds a new one.
        locationClient.startLocation();
    }

    /**
     * 销毁定位
     */
    private void stopLocation() {
        // Nulling both fields makes a repeat call a no-op.
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
            mLocationOption = null;
        }
    }

    /**
     * 定位监听
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Only a null location is filtered out, so the callback also receives locations whose
            // error code reports a failure and must check getErrorCode() itself.
            if (location != null) {
                if (callback != null) {
                    callback.update(location);
                }
            }
            // Runs whether or not a location arrived, releasing the client and option so the next
            // initData starts fresh.
            stopLocation();
        }
    };
}
