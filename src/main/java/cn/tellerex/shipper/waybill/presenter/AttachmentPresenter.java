/*
 * Binds an OrderDetailModel to an AttachmentConstract view through MVPPresenter. Its initData is
 * empty, so it sends no requests of its own.
 */
package cn.tellerex.shipper.waybill.presenter;

import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.waybill.contract.AttachmentConstract;
import cn.tellerex.shipper.waybill.model.OrderDetailModel;

public class AttachmentPresenter extends MVPPresenter<AttachmentConstract.IView,OrderDetailModel>{
    @Override
    protected void initData() {

    }

    @Override
    protected OrderDetailModel createModel() {
        return new OrderDetailModel();
    }
}
