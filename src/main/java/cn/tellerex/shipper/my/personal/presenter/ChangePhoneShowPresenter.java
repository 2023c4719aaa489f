/*
 * Binds the SView of the second change-phone contract to a new ChangePhoneModel, not
 * ChangePhoneModel2; initData is empty and no requests are defined.
 */
package cn.tellerex.shipper.my.personal.presenter;

import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.my.personal.contract.ChangePhoneContract2;
import cn.tellerex.shipper.my.personal.model.ChangePhoneModel;

public class ChangePhoneShowPresenter extends MVPPresenter<ChangePhoneContract2.SView, ChangePhoneModel> {

    @Override
    protected ChangePhoneModel createModel() {
        return new ChangePhoneModel();
    }

    @Override
    protected void initData() {

    }


}
