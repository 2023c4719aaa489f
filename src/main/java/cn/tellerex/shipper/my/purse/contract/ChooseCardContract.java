/*
 * Contract for choosing a bank: the model loads configuration data from a ConfigDataPostBean, the
 * view receives the ConfigDataBean list and a bank code through initName, and the presenter adds a
 * card by name and number.
 */
package cn.tellerex.shipper.my.purse.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ConfigDataBean;
import cn.tellerex.shipper.postBean.ConfigDataPostBean;

import java.util.List;

import rx.Observable;

public interface ChooseCardContract {
    interface IModel{
        Observable<BaseBean> chooseCards(ConfigDataPostBean configDataPostBean);
    }
    interface IPresenter{
        void addCard(String name,String number);
    }
    interface IView{
        void showLoadingDialog();
        void addData();
        void toLogin();
        void refreshData(List<ConfigDataBean> listCard);
        void hideLoadingDialog();
        void initName(String bankCode);
    }
}
