/*
 * Declares the roles for a screen that lists credit-improvement entries; the model returns a raw
 * BaseBean observable, and the presenter interface adds no methods of its own.
 */
package cn.tellerex.shipper.my.credit.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.UpCreditBean;

import java.util.List;

import rx.Observable;

public interface UpCreditContract {
    interface IView{
        void initData(List<UpCreditBean> creditBeanList);
        void hideLoadingDialog();
        void showLoadingDialog();
    }
    interface IPresenter{
    }
    interface IModel{
        Observable<BaseBean> getPoint();
    }
}
