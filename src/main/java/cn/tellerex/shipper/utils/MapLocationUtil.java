/*
 * A process-wide singleton that takes a one-shot AMap location fix and passes it to the latest
 * caller's BackMap. When a non-blank tag was given, it also uploads the address and coordinates
 * with that tag to the server. Callback, tag and client are shared fields, so each init call
 * destroys any pending client and overwrites the callback and tag left by the previous caller.
 * Uploads run through a lazily created CompositeSubscription, which is cleared when each upload
 * completes.
 */
package cn.tellerex.shipper.utils;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.MapBean;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.framework.transformer.SwitchSchedulers;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.UniversalApiService;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class MapLocationUtil {
    private static MapLocationUtil instance;

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized MapLocationUtil getInstanse() {
        if (instance == null) {
            instance = new MapLocationUtil();
        }
        return instance;
    }

    private CompositeSubscription subscriptions;
    public AMapLocationClientOption mLocationOption = null;     // 声明AMapLocationClientOption对象
    AMapLocationClient locationClient = null;
    private BackMap callback;
    public interface BackMap {
        void onLocationChanged(AMapLocation location);
    }

    /**
     * A non-blank tag means the next successful fix is also uploaded; init(BackMap) resets it to
     * empty.
     */
    private String tag = "";

    /**
     * Stores the tag and callback before starting the client, because the listener reads both when
     * the fix arrives.
     */
    public void init(BackMap callback, String tag) {
        stopLocation();
        this.tag = tag;
        this.callback = callback;
        locationClient = new AMapLocationClient(BaseApplication.getAppContext());
        // 设置定位监听
        locationClient.setLocationListener(locationListener);

        mLocationOption = new AMapLocationClientOption();     // 初始化定位参数
        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(true);
        // 设置定位缓存
        mLocationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(mLocationOption);
        locationClient.startLocation();
    }


    public void init(BackMap callback) {
        stopLocation();
        this.tag = "";
        this.callback = callback;
        locationClient = new AMapLocationClient(BaseApplication.getAppContext());
        // 设置定位监听
        locationClient.setLocationListener(locationListener);

        mLocationOption = new AMapLocationClientOption();     // 初始化定位参数
        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(true);
        // 设置定位缓存
        mLocationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(mLocationOption);
        locationClient.startLocation();
    }

    /**
     * 销毁定位
     */
    private void stopLocation() {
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
            if (location != null) {
                if (callback != null) {
                    // An upload needs both a non-blank tag and LOCATION_SUCCESS. The callback
                    // below still runs for failed fixes, so receivers must check the error code.
                    if (!StringUtils.isBlank(tag) && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        MapBean bean = new MapBean(tag, location.getAddress(), location.getLatitude(), location.getLongitude());
                        uploadLocation(bean);
                    }
                    callback.onLocationChanged(location);
                }
            }
            // Runs even for a null location, releasing the client so the next init starts fresh.
            stopLocation();
        }
    };

    private void uploadLocation(MapBean bean) {
        // The API service is built with the token read from SPUtil at upload time, with an empty
        // default.
        addSubscription(ServiceFactory.findApiService(UniversalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).locationUpload(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object response) {
                onUploaded((BaseBean) response);
            }

            protected void onUploaded(BaseBean response) {
                // Success and failure both clear the whole composite, which also unsubscribes any
                // other upload still running.
                MapLocationUtil.this.unSubscribe();
            }

            @Override
            protected void onFailure(String msg) {
                MapLocationUtil.this.unSubscribe();
            }
        });
    }

    /**
     * Creates the composite on first use. Each observable is composed with SwitchSchedulers before
     * subscribing, and the subscription is kept so that unSubscribe can cancel it.
     */
    protected <T> void addSubscription(Observable<T> observable, Subscriber<T> subscriber) {
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(observable
                .compose(new SwitchSchedulers<T>())
                .subscribe(subscriber));
    }

    protected void unSubscribe() {
        // The composite stays usable after clear(), so later uploads can still be added.
        if (subscriptions != null && subscriptions.hasSubscriptions()) {
            subscriptions.clear();
        }
    }

}
