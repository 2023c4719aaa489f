package cn.tellerex.shipper.framework.exception;

import com.alibaba.fastjson.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns any request failure into an ApiException whose text can be shown as it is. HTTP 401 gives
 * "验证失败", on which the screens return to login.
 */
public class ExceptionEngine {

    private static final int UNAUTHORIZED = 401;

    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException && ((ApiException) e).getMsg() != null) {
            return (ApiException) e;
        }
        if (e instanceof HttpException) {
            if (((HttpException) e).code() == UNAUTHORIZED) {
                return new ApiException("验证失败");
            }
            return new ApiException("网络错误");
        }
        if (e instanceof SocketTimeoutException) {
            return new ApiException("连接超时，请稍后重试");
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ApiException("网络连接失败，请检查网络");
        }
        if (e instanceof JSONException) {
            return new ApiException("数据解析错误");
        }
        return new ApiException("未知错误");
    }
}
