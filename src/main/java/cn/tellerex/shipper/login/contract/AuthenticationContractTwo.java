/*
 * Declares the view, presenter and model roles for a second authentication step that uploads files
 * and adds a driver. The model wraps the upload-policy and driverAdd requests as rx Observables of
 * BaseBean. The view reports success through showDialogSuccess.
 */
package cn.tellerex.shipper.login.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.postBean.DriverAddBean;
import cn.tellerex.shipper.postBean.GetUploadPolicyBean;

import rx.Observable;

public interface AuthenticationContractTwo {
    interface IView {
        void toLogin();

        void hideLoadingDialog();

        void showLoadingDialog();

        void upload(String type,String path);

        void showDialogSuccess();
    }

    interface IPresenter {
        void getUploadPolicy(String file, GetUploadPolicyBean getUploadPolicyBean);
        void driverAdd(DriverAddBean driverAddBean);
    }

    interface IModel {
        Observable<BaseBean> getUploadPolicy(GetUploadPolicyBean getUploadPolicyBean);
        Observable<BaseBean> driverAdd(DriverAddBean driverAddBean);
    }
}
