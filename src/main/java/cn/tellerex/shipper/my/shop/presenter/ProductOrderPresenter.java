/*
 * Supports the order confirmation screen using ShopModel: on start it fetches the user's first
 * saved address to fill the form, and mallOrderAdd submits the order and reports the outcome back
 * to the view. The address lookup shows no loading dialog and reacts to nothing on failure. Order
 * submission shows a dialog and closes it on every reply or failure.
 */
package cn.tellerex.shipper.my.shop.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ShoppingAddressBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.shop.contract.ProductOrderConstract;
import cn.tellerex.shipper.my.shop.model.ShopModel;
import cn.tellerex.shipper.postBean.OnlyPageAndSize;
import cn.tellerex.shipper.postBean.ProductDetailsBean;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class ProductOrderPresenter extends MVPPresenter<ProductOrderConstract.IView,ShopModel>{

    @Override
    protected ShopModel createModel() {
        return new ShopModel();
    }


    @Override
    protected void initData() {
        loadDefaultAddress();
    }

    /**
     * Asks for page 1 with one row so that only the first address in the server's order is
     * returned.
     */
    private void loadDefaultAddress(){
        OnlyPageAndSize onlyPageAndSize = new OnlyPageAndSize();
        onlyPageAndSize.setCurrentPage(1);
        // Page size is sent as a string, matching how OnlyPageAndSize is filled elsewhere.
        onlyPageAndSize.setPageSize("1");
        addSubscription(model.getUserAddressList(onlyPageAndSize), new RxSubscriber() {
            @Override
            protected void onSuccess(Object tData) {
                handleResponse((BaseBean)tData);
            }

            protected void handleResponse(BaseBean baseBean) {
                if(baseBean.isSuccess()){
                    ShoppingAddressBean shoppingAddressBean = JSONObject.parseObject(baseBean.getData(),ShoppingAddressBean.class);
                    // With no addresses the view is left unchanged, so any default content it
                    // shows stays.
                    if(!DataUtil.isEmpty(shoppingAddressBean.getList())){
                        view.refreshView(shoppingAddressBean.getList().get(0));
                    }

                }else {
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String message) {

            }
        });
    }

    /**
     * The bean is passed as the caller built it; the presenter adds nothing to it.
     */
    public void mallOrderAdd(ProductDetailsBean productDetailsBean){
        view.showLoadingDialog();
        addSubscription(model.mallOrderAdd(productDetailsBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object tData) {
                handleResponse((BaseBean) tData);
            }

            protected void handleResponse(BaseBean baseBean) {
                view.hideLoadingDialog();
                if(baseBean.isSuccess()) {
                    // The result goes to the view through orderAdd: true with an empty message on
                    // success, otherwise false with the server's message. The view decides what to
                    // show.
                    view.orderAdd(true,"");
                }else {
                    view.orderAdd(false,baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                // Only the fixed message text leads to login; other failures only show a toast.
                if (message.equals("\u9a8c\u8bc1\u5931\u8d25")){
                    view.toLogin();
                }
            }
        });
    }

}
