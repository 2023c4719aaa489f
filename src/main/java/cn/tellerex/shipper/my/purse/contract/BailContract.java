/*
 * Contract for a deposit screen: the model fetches the bail amount, a paged deposit list and an
 * unfreeze request as Observable<BaseBean>, the view shows the amount string, a BailBean list and
 * load-more state, and the presenter pages and acts on an adapter position.
 */
package cn.tellerex.shipper.my.purse.contract;

import cn.tellerex.shipper.bean.BailBean;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.postBean.OnlyPageAndSize;

import java.util.List;

import rx.Observable;

public interface BailContract {

    interface IModel{
        Observable<BaseBean> getBail();

        /**
         * Takes page and size so the list can be requested one page at a time.
         */
        Observable<BaseBean> depositList(OnlyPageAndSize onlyPageAndSize);

        Observable<BaseBean> depositUnfreeze(OnlyIdBean onlyIdBean);
    }

    interface IView{
        void showLoadingDialog();
        void hideLoadingDialog();
        void showBail(String message);
        void setData(List<BailBean> bailBeans);
        void ifLoadMore(boolean b, boolean enable);
        void toLogin();
    }

    interface IPresenter{
        void getCards(boolean isLoadMore);
        void deleteCard(int adapterPosition);

    }

}
