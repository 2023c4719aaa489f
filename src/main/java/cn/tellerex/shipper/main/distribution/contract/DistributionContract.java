/*
 * Pairs one model call, setRead with a SetReadBean, with a presenter setRead that takes no
 * argument; the view declares nothing.
 */
package cn.tellerex.shipper.main.distribution.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.postBean.SetReadBean;

import rx.Observable;

public interface DistributionContract {
    interface IModel{
        Observable<BaseBean> setRead(SetReadBean bean);
    }
    interface IPresenter{
        void setRead();
    }
    interface IView{

    }
}
