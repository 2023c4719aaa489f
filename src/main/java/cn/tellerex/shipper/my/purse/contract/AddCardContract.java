/*
 * Declares the roles for adding a bank card: the model submits a BankCardAddBean and an
 * UpdateCarPostBean as Observable<BaseBean>, and the view shows loading, results, a name and a
 * login redirect.
 */
package cn.tellerex.shipper.my.purse.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.postBean.BankCardAddBean;
import cn.tellerex.shipper.postBean.UpdateCarPostBean;

import rx.Observable;

public interface AddCardContract {
    interface IModel{
        Observable<BaseBean> addCards(BankCardAddBean bankCardAddBean);
        Observable<BaseBean> uplade(UpdateCarPostBean upFileBean);
    }
    interface IView{
        void showLoadingDialog();
        void addData(String message);
        void toLogin();
        void hideLoadingDialog();
        void initName(String message);
    }
}
