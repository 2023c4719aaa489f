/*
 * Reads the whole Retrofit response body as UTF-8 text and parses it with fastjson into the type
 * given to the constructor.
 */
package cn.tellerex.shipper.net.converter;

import android.text.TextUtils;
import android.util.Log;

import cn.tellerex.shipper.framework.exception.ApiException;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import retrofit2.Converter;

public class FastJsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Type type;

    public FastJsonResponseBodyConverter(Type type){
        this.type=type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        BufferedSource bufferedSource = Okio.buffer(value.source());
        String tempStr = bufferedSource.readUtf8();
        bufferedSource.close();
        // An empty body and an unparsable body end the same way, with the same ApiException, so
        // callers cannot tell them apart; only a parse failure also logs the raw text.
        if(TextUtils.isEmpty(tempStr)){
            throw new ApiException("数据请求失败了");
        }
        try {
            return JSON.parseObject(tempStr,type);
        }catch (Exception e){
            Log.e("JSONException",tempStr);
            throw new ApiException("数据请求失败了");
        }
    }
}
