/*
 * Minimal presenter typed on InfoEarnContract.View that only supplies an InfoEarnModel; it sends
 * no requests and implements no contract presenter interface.
 */
package cn.tellerex.shipper.my.purse.presenter;

import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.my.purse.contract.InfoEarnContract;
import cn.tellerex.shipper.my.purse.model.InfoEarnModel;

public class InfoEarnPresenter2 extends MVPPresenter<InfoEarnContract.View, InfoEarnModel> {

    @Override
    protected InfoEarnModel createModel() {
        return new InfoEarnModel();
    }

    @Override
    protected void initData() {

    }

}
