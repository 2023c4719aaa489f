/*
 * Declares the roles for a profile-photo screen. The model and presenter expose only getDetail,
 * while the view has callbacks for user data, upload success with a storage token, upload failure,
 * update success and update details.
 */
package cn.tellerex.shipper.my.personal.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.UpdateDetailBean;

import greendao.bean.UserBean;

import rx.Observable;

public interface ChangeFaceContract {
    interface IView {
        void setData(UserBean userBean);

        void updateSuccess();

        void uploadFailure();

        void uploadSuccess(String storageToken);

        void updateDetailSuccess(UpdateDetailBean updateDetailBean);

        void showLoadingDialog();

        void hideLoadingDialog();

        void toLogin();
    }

    interface IModel {
        Observable<BaseBean> getDetail() ;

    }

    interface IPresenter {
        /**
         * Takes no arguments, matching IModel.getDetail, so whatever identifies the request is not
         * passed in here.
         */
        void getDetail() ;
    }
}
