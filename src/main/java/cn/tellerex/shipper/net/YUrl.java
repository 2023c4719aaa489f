/*
 * Marks a service interface or method with the UrlEnum it uses; runtime retention lets reflection
 * read it.
 */
package cn.tellerex.shipper.net;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 为服务接口或方法指定所用的UrlEnum
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface YUrl {
    UrlEnum value();
}
