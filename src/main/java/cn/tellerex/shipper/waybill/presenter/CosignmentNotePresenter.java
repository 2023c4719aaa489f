package cn.tellerex.shipper.waybill.presenter;

import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.waybill.contract.CosignmentNoteContract;
import cn.tellerex.shipper.waybill.model.CosignmentNoteModel;

/**
 * Binds a CosignmentNoteModel to a CosignmentNoteContract view through MVPPresenter. Its initData
 * is empty, so it sends no requests of its own.
 */
public class CosignmentNotePresenter extends MVPPresenter<CosignmentNoteContract.IView,CosignmentNoteModel> {
    @Override
    protected CosignmentNoteModel createModel() {
        return new CosignmentNoteModel();
    }

    @Override
    protected void initData() {

    }
}
