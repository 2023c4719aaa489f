/*
 * Declares the view, presenter and model roles for an authentication screen. The presenter takes
 * an ID card number post bean and upload-policy requests, and the model returns each as an rx
 * Observable. The view receives results through callbacks such as userAuthSuccess, idCardOk,
 * toLogin and upload with a type and path, and shows or hides a loading dialog.
 */
package cn.tellerex.shipper.login.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.UploadBean;
import cn.tellerex.shipper.bean.UserAuthBean;
import cn.tellerex.shipper.postBean.GetUploadPolicyBean;
import cn.tellerex.shipper.postBean.IdCarNoPostBean;

import rx.Observable;

public interface AuthenticationContract {
    interface IView {
        void userAuthSuccess(UserAuthBean userAuthBean);
        void idCardOk();

        void toLogin();

        void hideLoadingDialog();

        void showLoadingDialog();

        void upload(String type,String path);
    }

    interface IPresenter {
        void userAuthCheckIdCardNo(IdCarNoPostBean idCarNoPostBean);

        /**
         * getUploadPolicy is overloaded. In the model, the no-argument form yields UploadBean and
         * the bean-taking form yields BaseBean.
         */
        void getUploadPolicy(String file, GetUploadPolicyBean getUploadPolicyBean);
        void getUploadPolicy();
    }

    interface IModel {
        Observable<BaseBean> userAuthCheckIdCardNo(IdCarNoPostBean idCarNoPostBean);
        Observable<UploadBean> getUploadPolicy();

        Observable<BaseBean> getUploadPolicy(GetUploadPolicyBean getUploadPolicyBean);
    }
}
