/*
 * Contract for the saved-card list: the model pages cards, calls chooseCards, adds and deletes
 * cards, all as Observable<BaseBean>; the presenter pages with a load-more flag and deletes by id;
 * the view shows ListCard items and load-more state.
 */
package cn.tellerex.shipper.my.purse.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.MyCardBean;
import cn.tellerex.shipper.postBean.BankCardAddBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.postBean.OnlyPageAndSize;

import java.util.List;

import rx.Observable;

public interface MyCardContract {
    interface IModel{
        Observable<BaseBean> getCards(OnlyPageAndSize onlyPageAndSize);
        Observable<BaseBean> chooseCards();
        Observable<BaseBean> addCards(BankCardAddBean bankCardAddBean);

        Observable<BaseBean> deleteCards(OnlyIdBean onlyIdBean);
    }
    interface IPresenter{
        void getCards(boolean isLoadMore);
        void deleteCard(String id);
    }
    interface IView{
        void showLoadingDialog();
        void hideLoadingDialog();
        void setData(List<MyCardBean.ListCard> listData);
        void toLogin();
        void ifLoadMore(boolean b, boolean enable);
    }
}
