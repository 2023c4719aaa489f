/*
 * Declares an empty class with no fields or methods, so it holds no state and does nothing.
 */
package cn.tellerex.shipper.view;

public class TimeOptionPicker {
}
