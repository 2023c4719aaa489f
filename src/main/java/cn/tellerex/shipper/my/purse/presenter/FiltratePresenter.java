/*
 * Binds the filter screen's view to a new AskModel and starts no requests when initialised.
 */
package cn.tellerex.shipper.my.purse.presenter;

import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.my.purse.contract.FiltrateContract;
import cn.tellerex.shipper.my.purse.model.AskModel;

public class FiltratePresenter extends MVPPresenter<FiltrateContract.IView,AskModel> {
    @Override
    protected AskModel createModel() {
        return new AskModel();
    }

    @Override
    protected void initData() {
    }
}
