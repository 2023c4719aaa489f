/*
 * Wallet contract: the model fetches one Observable<BaseBean> with no parameters, the presenter
 * starts loading through initDatas, and the view shows a Summary plus loading and login states.
 */
package cn.tellerex.shipper.my.purse.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.Summary;

import rx.Observable;

/**
 * 我的钱包的Contract
 */

public interface MyPurseContract {
    //我的钱包V层的方法
    interface IView{
        void changeData(Summary summary);

        void showLoadingDialog();

        void hideLoadingDialog();

        void toLogin();
    }

    //P层接口
    interface IPresenter{
        void initDatas();
    }

    //M层接口
    interface IModel{
        Observable<BaseBean> getData();
    }
}
