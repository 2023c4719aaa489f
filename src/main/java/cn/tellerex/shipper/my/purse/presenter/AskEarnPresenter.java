/*
 * Supplies a new AskEarnModel for the AskEarnContract view. initData does nothing, so no request
 * is made when the screen starts.
 */
package cn.tellerex.shipper.my.purse.presenter;

import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.my.purse.contract.AskEarnContract;
import cn.tellerex.shipper.my.purse.model.AskEarnModel;

public class AskEarnPresenter extends MVPPresenter<AskEarnContract.IView, AskEarnModel> implements AskEarnContract.IPresenter {

    @Override
    protected AskEarnModel createModel() {
        return new AskEarnModel();
    }

    @Override
    protected void initData() {

    }
}
