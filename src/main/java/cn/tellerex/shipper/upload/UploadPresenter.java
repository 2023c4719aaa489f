/*
 * Ties the update view contract to UploadModel: createModel returns a new UploadModel on each
 * call, and initData does nothing.
 */
package cn.tellerex.shipper.upload;

import cn.tellerex.shipper.framework.mvp.MVPPresenter;

public class UploadPresenter extends MVPPresenter<UploadContract.IView, UploadModel> implements UploadContract.IPresenter {

    @Override
    protected UploadModel createModel() {
        return new UploadModel();
    }


    @Override
    protected void initData() {

    }
}
