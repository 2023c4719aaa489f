/*
 * Declares the view, presenter and model roles for a paged order list: the model returns an RxJava
 * Observable of BaseBean for a page request, and the view receives list entries, load-more state,
 * loading-dialog signals and login redirects.
 */
package cn.tellerex.shipper.my.shop.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.OrderListBean;
import cn.tellerex.shipper.postBean.OnlyPageAndSize;

import java.util.List;

import rx.Observable;

public interface OrderListContract {
    interface IView{
        void ifLoadMore(boolean ifEnable, boolean enableLoadMore);

        void setData(List<OrderListBean.ListEntity> mReleaseFragmentList);

        void showLoadingDialog();

        void hideLoadingDialog();

        void toLogin();

    }

    interface IPresenter{
        void changeLog(boolean b);

    }

    interface IModel{

        Observable<BaseBean> mallOrderList(OnlyPageAndSize onlyPageAndSize);
    }
}
