/*
 * Static entry point for obtaining network API service instances. Every lookup is delegated to one
 * shared ServiceManagerImpl held in a static field. addOkHttpInterceptor casts that manager to its
 * implementation to install an interceptor. getDownLoadService builds its own OkHttpClient, whose
 * network interceptor wraps each response body in a ProgressResponseBody bound to the caller's
 * listener, with 15-second connect, read and write timeouts. It then requests UniversalApiService
 * through the full lookup under the "download" tag.
 */
package cn.tellerex.shipper.net;

import cn.tellerex.shipper.net.apiservice.UniversalApiService;
import cn.tellerex.shipper.net.interceptor.ProgressListener;
import cn.tellerex.shipper.net.interceptor.ProgressResponseBody;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.CallAdapter;
import retrofit2.Converter;

/**
 * 接口服务工厂
 */
public class ServiceFactory {

    /**
     * Created once when the class loads and shared by all callers.
     */
    private static final ServiceManager serviceManager = new ServiceManagerImpl();

    public static ServiceManager getServiceManager() {
        return serviceManager;
    }

    /**
     * 添加自定义OkHttpInterceptor
     */
    public static void addOkHttpInterceptor(Interceptor interceptor) {
        ((ServiceManagerImpl) serviceManager).setmInterceptor(interceptor);
    }

    public static <T> T findApiService(Class<T> service, String token) {
        return getServiceManager().findApiService(service, token);
    }

    public static <T> T findApiService(Class<T> service, UrlEnum urlEnum) {
        return getServiceManager().findApiService(service, urlEnum);
    }

    public static <T> T findApiService(Class<T> service, UrlEnum urlEnum, String okHttpTag,
                                       OkHttpClient okHttpClient, Converter.Factory converterFactory,
                                       CallAdapter.Factory adapterFactory) {
        // This overload always passes an empty token.
        return getServiceManager().findApiService(service, urlEnum, okHttpTag, okHttpClient, converterFactory, adapterFactory, "");
    }

    /**
     * The service is identified by interface class, client tag and URL enum together.
     */
    public static void removeApiService(Class<?> service, String okHttpTag, UrlEnum urlEnum) {
        getServiceManager().removeApiService(service, okHttpTag, urlEnum);
    }

    public static UniversalApiService getDownLoadService(ProgressListener listener) {
        // The listener is held only weakly, so the client does not keep it from being garbage
        // collected.
        WeakReference<ProgressListener> listenerRef = new WeakReference<>(listener);
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Response originResponse = chain.proceed(chain.request());
                        return originResponse.newBuilder()
                                .body(new ProgressResponseBody(originResponse.body(), listenerRef))
                                .build();
                    }
                })
                .connectTimeout(15L, TimeUnit.SECONDS)
                .readTimeout(15L, TimeUnit.SECONDS)
                .writeTimeout(15L, TimeUnit.SECONDS)
                .build();
        // URL enum, converter factory and call adapter factory are passed as null; only the tag
        // and custom client are given.
        return findApiService(UniversalApiService.class, null, "download", okHttpClient, null, null);
    }
}
