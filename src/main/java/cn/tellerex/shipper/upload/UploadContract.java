/*
 * Declares the roles for the update screen: presenter and model define nothing, and the view must
 * provide methods to show and hide a loading indicator.
 */
package cn.tellerex.shipper.upload;

public interface UploadContract {
    interface IPresenter {
    }

    interface IModel {
    }

    interface IView {
        /**
         * 显示loading
         */
        void showLoadingDialog();

        /**
         * 隐藏Loading
         */
        void hideLoadingDialog();
    }
}
