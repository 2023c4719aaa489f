/*
 * An empty class with no fields or methods, so it holds no model behavior.
 */
package cn.tellerex.shipper.waybill.model;

public class CosignmentNoteModel {
}
