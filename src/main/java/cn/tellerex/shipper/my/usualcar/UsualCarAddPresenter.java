/*
 * Runs the driver lookup for UsualCarAddActivity. driverList builds a first-page FindCarPostBean,
 * sends it through UsualCarModel.driverDetails, and forwards the parsed FindCarListBean to the
 * view's refreshData. Failures show a toast, and a "验证失败" failure also sends the view to login.
 * The loading dialog is shown before the request and hidden on both the success and the failure
 * path.
 */
package cn.tellerex.shipper.my.usualcar;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.FindCarListBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.postBean.FindCarPostBean;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class UsualCarAddPresenter extends MVPPresenter<UsualCarContract.IAView, UsualCarModel> {
    @Override
    protected void initData() {

    }

    @Override
    protected UsualCarModel createModel() {
        return new UsualCarModel();
    }

    public void driverList(String keyWord) {
        // The dialog is shown before the request is sent; both callbacks below hide it.
        view.showLoadingDialog();

        FindCarPostBean postBean = new FindCarPostBean();
        postBean.setCurrentPage(1);
        // The page size comes from saved preferences under "PageSizeDefault", and is "10" when
        // nothing is stored.
        postBean.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10"));
        // Location is fixed at "0"/"0", and the place, length and model filters are cleared, so
        // only the phone number or plate narrows the search.
        postBean.setLatitude("0");
        postBean.setLongitude("0");
        postBean.setFromPlace(null);
        postBean.setTargetPlace(null);
        postBean.setCarLengthList(null);
        postBean.setCarModelList(null);

        // 以1开头按手机号查询,否则按车牌号查询
        if (keyWord.startsWith("1")) {
            // An empty keyword does not start with "1", so it is sent as a licence number.
            postBean.setMobile(keyWord);
        }else {
            postBean.setCarLicenseNumber(keyWord);
        }

        // The subscription is registered with the presenter base, which ties the request's
        // callbacks to this presenter.
        addSubscription(model.driverDetails(postBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResponse((BaseBean) o);
            }

            protected void handleResponse(BaseBean data) {
                view.hideLoadingDialog();

                // On success the data payload is parsed into FindCarListBean and passed on with
                // the server message; refreshData treats a non-empty message as no result.
                if (data.isSuccess()) {
                    FindCarListBean carDetailBeans = JSONObject.parseObject(data.getData(), FindCarListBean.class);
                    view.refreshData(data.getMessage(), carDetailBeans);
                } else {
                    // An unsuccessful response only shows its message; the view's refreshData is
                    // not called.
                    ToastUtil.showShortToastCenter(data.getMessage());
                }

            }

            @Override
            protected void onFailure(String e) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(e);
                // Only this exact failure text leads to login; any other failure just shows its
                // text in a toast.
                if(e.equals("验证失败")){
                    view.toLogin();
                }
            }
        });
    }
}
