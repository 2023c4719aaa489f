/*
 * Declares the view, presenter and model roles for adding an evaluation: the presenter takes an
 * AssessPostBean, the model returns an Observable of BaseBean, and the view handles loading,
 * closing and the login redirect.
 */
package cn.tellerex.shipper.my.finished.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.postBean.AssessPostBean;

import rx.Observable;

public interface AssessContract {
    interface IView {
        void finishs();

        void showLoadingDialog();

        void hideLoadingDialog();

        void toLogin();
    }

    interface IPresenter {
        void waybillOrderAddEvaluation(AssessPostBean bean);
    }

    interface IModel {
        Observable<BaseBean> waybillOrderAddEvaluation(AssessPostBean bean);
    }
}
