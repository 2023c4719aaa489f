/*
 * Loads one product's details for the detail screen as soon as the presenter starts. initData
 * takes the product id from the view, sends it through the model, and on success parses the
 * reply's data into a ProductDetailBean for the view. Failures show a toast, and one fixed message
 * text sends the user to login.
 */
package cn.tellerex.shipper.my.shop.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ProductDetailBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.shop.contract.ProductDetailContract;
import cn.tellerex.shipper.my.shop.model.ProductDetailModel;
import cn.tellerex.shipper.postBean.ProductDetailsBean;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class ProductDetailPresenter extends MVPPresenter<ProductDetailContract.IView, ProductDetailModel> implements ProductDetailContract.IPresenter {

    @Override
    protected ProductDetailModel createModel() {
        return new ProductDetailModel();
    }

    @Override
    protected void initData() {
        // The dialog is closed on every path below, whether the reply succeeds, the server rejects
        // the request, or the call fails.
        view.showLoadingDialog();
        addSubscription(model.productDetails(buildDetailsRequest()), new RxSubscriber() {


            @Override
            protected void onSuccess(Object tData) {
                handleResponse((BaseBean)tData);
            }

            protected void handleResponse(BaseBean baseBean) {
                // Hidden before the result is checked, so the dialog closes even when parsing or
                // the view update throws.
                view.hideLoadingDialog();
                if(baseBean.isSuccess()){
                    ProductDetailBean productDetailBean = JSONObject.parseObject(baseBean.getData(),ProductDetailBean.class);
                    view.setData(productDetailBean);
                }else{
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }

            }

            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                // Only this exact message text moves to the login screen; any other message only
                // shows a toast.
                if (message.equals("\u9a8c\u8bc1\u5931\u8d25")){
                    view.toLogin();
                }
            }
        });

    }

    /**
     * The id comes from the view when initData runs, so the view must have it ready before the
     * presenter starts.
     */
    private ProductDetailsBean buildDetailsRequest() {
        ProductDetailsBean productDetailsBean = new ProductDetailsBean();
        productDetailsBean.setId(view.getId());
        return productDetailsBean;
    }
}
