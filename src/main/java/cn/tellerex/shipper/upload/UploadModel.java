/*
 * An empty model with no state or methods, which UploadPresenter supplies through createModel.
 */
package cn.tellerex.shipper.upload;

public class UploadModel implements UploadContract.IModel {

}
