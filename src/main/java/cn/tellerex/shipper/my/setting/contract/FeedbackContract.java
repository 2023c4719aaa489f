/*
 * Pairs interfaces for two flows backed by FeedbackModel: a feedback form (IModel, IView,
 * IPresenter) and a feedback detail view (IViewD, IPresenterD). In the form flow that
 * FeedbackPresenter runs, config data fills the form through initData. A fetched upload policy
 * then hands the file path and policy data to upLoad. Both view interfaces also offer
 * loading-dialog control and toLogin.
 */
package cn.tellerex.shipper.my.setting.contract;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ConfigDataBean;
import cn.tellerex.shipper.bean.FeedDetailBean;
import cn.tellerex.shipper.postBean.AddFeedbackPostBean;
import cn.tellerex.shipper.postBean.ConfigDataPostBean;
import cn.tellerex.shipper.postBean.GetUploadPolicyBean;

import java.util.List;

import rx.Observable;

public interface FeedbackContract {
    interface IModel {
        Observable<BaseBean> getConfigData(ConfigDataPostBean configDataPostBean);

        Observable<BaseBean> getUploadPolicy(GetUploadPolicyBean getUploadPolicyBean);

        Observable<BaseBean> addFeedback(AddFeedbackPostBean addFeedbackPostBean);
    }

    interface IView {
        void showLoadingDialog();

        void hideLoadingDialog();

        void initData(List<ConfigDataBean> list);

        /**
         * Receives the local file path and the policy data string that FeedbackPresenter got from
         * getUploadPolicy; K carries that data string.
         */
        void upLoad(String filePath, String K);

        void toLogin();

        /**
         * FeedbackPresenter calls this with false and an empty key whenever the upload policy
         * request fails.
         */
        void uploadOK(boolean isOK, String pathKey);

        void addFeedbackOK();
    }

    interface IPresenter {
        void getFeedback();

        void getUploadPolicy(String filePath, GetUploadPolicyBean getUploadPolicyBean);

        void addFeedback(AddFeedbackPostBean addFeedbackPostBean);
    }

    interface IViewD {
        void showLoadingDialog();

        void hideLoadingDialog();

        void initData(FeedDetailBean list);

        void toLogin();
    }

    interface IPresenterD {
        void getDetail(String id);
    }
}
