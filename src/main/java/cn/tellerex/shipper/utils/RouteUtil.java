/*
 * Checks whether a city name, compared exactly, is one of a fixed list of municipalities or
 * special regions; blank names return false.
 */
package cn.tellerex.shipper.utils;

public class RouteUtil {
    //判断是否是直辖市
    public static boolean getIfZXS(String city){
        return !StringUtils.isBlank(city)
                &&(city.equals("北京")
                ||city.equals("天津")
                ||city.equals("上海")
                ||city.equals("澳門")
                ||city.equals("澳门")
                ||city.equals("香港")
                ||city.equals("重庆"));
    }
}
