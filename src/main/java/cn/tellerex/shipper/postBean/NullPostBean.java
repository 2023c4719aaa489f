/*
 * Declares no fields or methods, so an instance carries no data at all.
 */
package cn.tellerex.shipper.postBean;

public class NullPostBean {
}
