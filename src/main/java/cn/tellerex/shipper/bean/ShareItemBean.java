/*
 * Declares a class with no fields or methods, so instances carry no data.
 */
package cn.tellerex.shipper.bean;

public class ShareItemBean {
}
