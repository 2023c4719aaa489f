/*
 * Funnels every lookup into the seven-argument findApiService. It resolves the base URL from an
 * explicit UrlEnum, then the interface's @YUrl, then UrlEnum.URL. A Retrofit service is built only
 * on a cache miss or when a client is passed in. Default clients add app headers and the token as
 * a bearer header, use 15-second timeouts and append the interceptor from setmInterceptor. Bodies
 * convert with fastjson both ways, and calls adapt to RxJava Observables. removeApiService drops
 * every token variant of one service, tag and URL.
 */
package cn.tellerex.shipper.net;

import android.os.Build;

import cn.tellerex.shipper.BuildConfig;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.net.converter.FastJsonResponseBodyConverter;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Builds one Retrofit service per (service, token, tag, base URL) and keeps it. The base URL is
 * read from the UrlEnum at every lookup, so a changed address gets new services.
 */
public class ServiceManagerImpl implements ServiceManager {

    /**
     * Content type for every request body the default converter writes.
     */
    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=UTF-8");

    /**
     * Lookups and removals are synchronized on this object as well, so a check-then-create on this
     * map does not race.
     */
    private final Map<String, Object> services = new ConcurrentHashMap<>();

    /**
     * Only clients created after this is set pick it up; services already kept keep their old
     * clients.
     */
    private Interceptor mInterceptor;

    public ServiceManagerImpl() {
    }

    public void setmInterceptor(Interceptor mInterceptor) {
        this.mInterceptor = mInterceptor;
    }

    @Override
    public <T> T findApiService(Class<T> apiService, String token) {
        // Token-only lookup: the URL comes from the interface annotation and the tag is null.
        return findApiService(apiService, null, null, null, null, null, token);
    }

    @Override
    public <T> T findApiService(Class<T> apiService, UrlEnum urlEnum) {
        // Passes an empty token, which adds no Authorization header and gives the same key as a
        // null token.
        return findApiService(apiService, urlEnum, null, null, null, null, "");
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T findApiService(Class<T> apiService, UrlEnum urlEnum, String okHttpTag,
                                             OkHttpClient okHttpClient, Converter.Factory converterFactory,
                                             CallAdapter.Factory adapterFactory, String token) {
        String url = urlOf(apiService, urlEnum).getUrl();
        // For class a.B, a null tag and token "t" the key is "a.B|null|<url>|t"; a null tag
        // becomes the text "null".
        String key = keyOf(apiService, okHttpTag, url) + (token == null ? "" : token);
        Object service = services.get(key);
        // A client passed in (the download client with its progress listener) replaces the kept one.
        if (service == null || okHttpClient != null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(okHttpClient != null ? okHttpClient : createClient(token))
                    .addConverterFactory(converterFactory != null ? converterFactory : new FastJsonConverterFactory())
                    .addCallAdapterFactory(adapterFactory != null ? adapterFactory : RxJavaCallAdapterFactory.create())
                    .build();
            service = retrofit.create(apiService);
            // The new service overwrites the kept entry, so later lookups with the same key, even
            // without a client, get the service built on the passed client.
            services.put(key, service);
        }
        return (T) service;
    }

    @Override
    public synchronized void removeApiService(Class<?> apiService, String okHttpTag, UrlEnum urlEnum) {
        // The prefix ends with "|" after the URL, so one URL that starts another, such as ".../"
        // and ".../v2/", does not remove the other's services.
        String prefix = keyOf(apiService, okHttpTag, urlOf(apiService, urlEnum).getUrl());
        Iterator<String> keys = services.keySet().iterator();
        while (keys.hasNext()) {
            if (keys.next().startsWith(prefix)) {
                // Removing through the key-set iterator removes the entry from the map itself.
                keys.remove();
            }
        }
    }

    private static UrlEnum urlOf(Class<?> apiService, UrlEnum urlEnum) {
        if (urlEnum != null) {
            return urlEnum;
        }
        YUrl yUrl = apiService.getAnnotation(YUrl.class);
        // An explicit UrlEnum wins; otherwise the @YUrl value, and without either, UrlEnum.URL.
        return yUrl != null ? yUrl.value() : UrlEnum.URL;
    }

    private static String keyOf(Class<?> apiService, String okHttpTag, String url) {
        return apiService.getName() + "|" + okHttpTag + "|" + url + "|";
    }

    /**
     * The token is captured in the interceptor, so each token gets its own client and a new token
     * needs a new lookup.
     */
    private OkHttpClient createClient(final String token) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request.Builder request = chain.request().newBuilder()
                                .header("ApiVersion", Constant.APIVERSION)
                                .header("ClientOS", "Android")
                                .header("ClientOSVersion", String.valueOf(Build.VERSION.RELEASE))
                                .header("DeviceType", String.valueOf(Build.MODEL))
                                .header("DeviceName", String.valueOf(Build.MANUFACTURER))
                                .header("AppVersion", BuildConfig.VERSION_NAME)
                                .header("AppId", "shipper_android_app");
                        // A null or whitespace-only token sends the request without an
                        // Authorization header.
                        if (token != null && !token.trim().isEmpty()) {
                            request.header("Authorization", "Bearer " + token);
                        }
                        return chain.proceed(request.build());
                    }
                })
                .connectTimeout(15L, TimeUnit.SECONDS)
                .readTimeout(15L, TimeUnit.SECONDS)
                .writeTimeout(15L, TimeUnit.SECONDS);
        if (mInterceptor != null) {
            // Added after the header interceptor, so it sees the request with the headers already
            // set.
            builder.addInterceptor(mInterceptor);
        }
        return builder.build();
    }

    /**
     * Reads answers with FastJsonResponseBodyConverter and writes request bodies as fastjson JSON.
     */
    private static class FastJsonConverterFactory extends Converter.Factory {

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Every response type, whatever the declared return type, is read by
            // FastJsonResponseBodyConverter.
            return new FastJsonResponseBodyConverter<>(type);
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            return new Converter<Object, RequestBody>() {
                @Override
                public RequestBody convert(Object value) {
                    // Any body object is serialised with fastjson and sent with the JSON content
                    // type.
                    return RequestBody.create(MEDIA_TYPE_JSON, JSON.toJSONBytes(value));
                }
            };
        }
    }
}
