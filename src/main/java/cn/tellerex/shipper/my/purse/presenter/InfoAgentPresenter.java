/*
 * Loads one page of a list selected by the view's type code and filtered by year and month, with
 * the page number taken from the view's own counter. Unlike the other paged presenters, this one
 * keeps no page or item state. The view supplies the page and receives each parsed page whole
 * through refreshData. initData does nothing, so requests start only when getData is called.
 */
package cn.tellerex.shipper.my.purse.presenter;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ToWalleDataBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.purse.contract.InfoAgentConstract;
import cn.tellerex.shipper.my.purse.model.MyPurseModel;
import cn.tellerex.shipper.postBean.ToWallePostBean;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class InfoAgentPresenter extends MVPPresenter<InfoAgentConstract.IView, MyPurseModel> {
    @Override
    protected MyPurseModel createModel() {
        return new MyPurseModel();
    }

    @Override
    protected void initData() {
    }

    public void getData(boolean ifFresh) {
        // When ifFresh is false, the view's current data is cleared before the request is built.
        if (!ifFresh) {
            view.clearData();
        }
        ToWallePostBean postBean = new ToWallePostBean();
        // The page number is read from view.getCount(); nothing in this class changes it.
        postBean.setCurrentPage(view.getCount());
        postBean.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10"));
        postBean.setYear(view.getYear());
        postBean.setMonth(view.getMonth());
        // The type code is passed to the model alongside the request body.
        addSubscription(model.loadToWalleList(view.getTypeCode(), postBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResponse((BaseBean) o);
            }

            @Override
            protected void onFailure(String message) {
                view.ifLoadMore(false, false);
                ToastUtil.showShortToastCenter(message);
                if (message.equals("\u9a8c\u8bc1\u5931\u8d25")) {
                    view.toLogin();
                }
            }

            protected void handleResponse(BaseBean bean) {
                if (bean.isSuccess()) {
                    ToWalleDataBean bean1 = JSONObject.parseObject(bean.getData(), ToWalleDataBean.class);
                    view.refreshData(bean1);
                } else {
                    // A failed call and an unsuccessful response both turn off loading more; after
                    // a success, refreshData receives the parsed page and the load-more state is
                    // not changed here.
                    view.ifLoadMore(false, false);
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoadingDialog();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                view.hideLoadingDialog();
            }
        });
    }
}
