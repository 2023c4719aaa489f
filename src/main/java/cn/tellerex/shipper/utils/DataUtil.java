/*
 * Treats a null collection the same as an empty one.
 */
package cn.tellerex.shipper.utils;

import java.util.Collection;

public class DataUtil {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
