/*
 * Reports whether a string parses with fastjson, first as an object and, only if that throws, as
 * an array; a null object result counts as invalid.
 */
package cn.tellerex.shipper.utils;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

public class JsonUtil {
    public static final boolean isJSONValid(String test) {
        try {
            if (JSONObject.parseObject(test) == null) {
                return false;
            }
        } catch (JSONException ex) {
            try {
                JSONObject.parseArray(test);
            } catch (JSONException ex1) {
                return false;
            }
        }
        return true;
    }
}
