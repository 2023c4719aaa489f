/*
 * Contract for the my-points screen. The model supplies the balance and hot-exchange listings as
 * raw BaseBean responses. The view accepts a balance string, shop items, rule text and load-more
 * state.
 */
package cn.tellerex.shipper.my.point.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ContentDetailBean;
import cn.tellerex.shipper.bean.MyPointShop;
import cn.tellerex.shipper.postBean.OnlyPageAndSize;

import java.util.List;

import rx.Observable;

public interface MyPointContract {
    interface IModel {
        Observable<BaseBean> getPoint();

        Observable<BaseBean> mallHotExchange(OnlyPageAndSize idBean);
    }

    interface IView {
        void showLoadingDialog();

        void hideLoadingDialog();

        void toLogin();

        void setData(List<MyPointShop> data);

        void refreshRule(ContentDetailBean detailBean);

        void initData(String balance);

        void ifLoadMore(boolean isLoadMore, boolean hasMoreData);
    }

    interface IPresenter {
        void initDatas();

        void changeLog(boolean b);
    }
}
