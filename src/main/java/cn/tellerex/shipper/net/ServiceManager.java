/*
 * Contract for obtaining Retrofit-based API service instances by interface class. A lookup is
 * keyed by token, by URL enum, or by full client configuration. A service is removed by class,
 * OkHttp tag and URL enum.
 */
package cn.tellerex.shipper.net;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;

/**
 * 查找及移除接口服务
 */
public interface ServiceManager {

    /**
     * 查找网络服务
     */
    <T> T findApiService(Class<T> apiService, String token);

    /**
     * 查找网络服务
     */
    <T> T findApiService(Class<T> apiService, UrlEnum urlEnum);

    <T> T findApiService(Class<T> apiService, UrlEnum urlEnum, String okHttpTag,
                         OkHttpClient okHttpClient, Converter.Factory converterFactory,
                         CallAdapter.Factory adapterFactory, String token);

    void removeApiService(Class<?> apiService, String okHttpTag, UrlEnum urlEnum);

}
