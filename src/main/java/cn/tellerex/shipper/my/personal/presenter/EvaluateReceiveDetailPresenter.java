/*
 * Binds the ERDView of the evaluation contract to a new EvaluateManageModel; initData does
 * nothing, so no request starts when the presenter is set up.
 */
package cn.tellerex.shipper.my.personal.presenter;

import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.my.personal.contract.EvaluateManageContract;
import cn.tellerex.shipper.my.personal.model.EvaluateManageModel;

public class EvaluateReceiveDetailPresenter extends MVPPresenter<EvaluateManageContract.ERDView, EvaluateManageModel> {
    @Override
    protected EvaluateManageModel createModel() {
        return new EvaluateManageModel();
    }

    @Override
    protected void initData() {

    }
}
