/*
 * Supplies a DistributionModel to the base presenter and nothing more: initData and setRead have
 * empty bodies, so no request is ever made.
 */
package cn.tellerex.shipper.main.distribution.presenter;

import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.main.distribution.contract.DistributionContract;
import cn.tellerex.shipper.main.distribution.model.DistributionModel;

public class DistributionPresenter extends MVPPresenter<DistributionContract.IView, DistributionModel> implements DistributionContract.IPresenter {
    @Override
    protected DistributionModel createModel() {
        return new DistributionModel();
    }


    @Override
    protected void initData() {

    }

    @Override
    public void setRead() {

    }


}
