/*
 * Contract for uploading album pictures: the model requests an upload policy as an RxJava
 * Observable of BaseBean, and the view handles AlbumFile uploads.
 */
package cn.tellerex.shipper.waybill.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.postBean.GetUploadPolicyBean;

import com.yanzhenjie.album.AlbumFile;

import rx.Observable;

public interface PictureUploadConstract {
    interface IView {
        /**
         * Takes if_per and per_url together; upLoad carries the same per_url alongside its file.
         */
        void uploadOK(AlbumFile file, boolean if_per, String per_url);

        void toLogin();

        void finished();

        void showLoadingDialog();

        void hideLoadingDialog();

        void upLoad(AlbumFile albumFile, String per_url);
    }


    interface IModel {
        Observable<BaseBean> getUploadPolicy(GetUploadPolicyBean bean);
    }
}
