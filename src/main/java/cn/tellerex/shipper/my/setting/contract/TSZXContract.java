/*
 * Declares the contracts for the TSZX screens. IModel, IPresenter and IView match
 * FeedbackContract's form flow method for method, and TSZXModel implements the model side.
 * IViewLog describes a list view: getBean supplies a TSZXLogPostBean request, refreshView receives
 * BalanceListBean.ListEntity items, and ifLoadMore takes the two flags hasMore and isLoadMore.
 */
package cn.tellerex.shipper.my.setting.contract;

import cn.tellerex.shipper.bean.BalanceListBean;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ConfigDataBean;
import cn.tellerex.shipper.postBean.AddFeedbackPostBean;
import cn.tellerex.shipper.postBean.ConfigDataPostBean;
import cn.tellerex.shipper.postBean.GetUploadPolicyBean;
import cn.tellerex.shipper.postBean.TSZXLogPostBean;

import java.util.List;

import rx.Observable;

public interface TSZXContract {
    interface IModel {
        Observable<BaseBean> addFeedback(AddFeedbackPostBean addFeedbackPostBean);

        Observable<BaseBean> getConfigData(ConfigDataPostBean configDataPostBean);

        Observable<BaseBean> getUploadPolicy(GetUploadPolicyBean getUploadPolicyBean);
    }

    interface IPresenter {
        void getFeedback();

        void getUploadPolicy(String filePath, GetUploadPolicyBean getUploadPolicyBean);

        void addFeedback(AddFeedbackPostBean addFeedbackPostBean);
    }

    /**
     * Declares no methods, so an implementer takes on no obligations from it.
     */
    interface IPresenterLog {
    }

    interface IView {
        void showLoadingDialog();

        void hideLoadingDialog();

        void initData(List<ConfigDataBean> list);

        void upLoad(String filePath, String K);

        void toLogin();

        void uploadOK(boolean isOK, String pathKey);

        void addFeedbackOK();
    }

    /**
     * getBean lets a presenter read the request from the view; TSZXModel.getLogList takes that
     * same TSZXLogPostBean type.
     */
    interface IViewLog {
        TSZXLogPostBean getBean();

        void hideLoadingDialog();

        void ifLoadMore(boolean hasMore, boolean isLoadMore);

        void refreshView(List<BalanceListBean.ListEntity> list);

        void showLoadingDialog();

        void toLogin();

        void initData(List<ConfigDataBean> list);
    }
}
