/*
 * Feeds the shop home screen with a top banner and the product categories, both requested together
 * when the presenter starts. Banner adverts are cached through LayoutAdvBizImpl after each
 * successful fetch. When the server rejects the request or the call fails, the view gets the
 * cached adverts instead. Categories are parsed into a list for the view under a loading dialog.
 * getCards repeats the category request but reacts only to a login failure.
 */
package cn.tellerex.shipper.my.shop.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.Category;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.shop.contract.ShopContract;
import cn.tellerex.shipper.my.shop.model.ShopModel;
import cn.tellerex.shipper.postBean.LayoutListBean;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import greendao.bean.LayoutAdvBean;
import greendao.impl.LayoutAdvBizImpl;

import java.util.List;

public class ShopPresenter extends MVPPresenter<ShopContract.IView, ShopModel> implements ShopContract.IPresenter {

    @Override
    protected ShopModel createModel() {
        return new ShopModel();
    }

    /**
     * Both requests start at once, and their replies can arrive in either order. Only the category
     * request shows the loading dialog.
     */
    @Override
    protected void initData() {
        loadAdv2();
        loadCategories();
    }

    /**
     * The page and position codes pick which advert slot the server returns; here that is the top
     * banner of the shipper mall index.
     */
    private void loadAdv2() {
        LayoutListBean layoutListBean = new LayoutListBean();
        layoutListBean.setPageCode("Mall_Index_Shipper");
        layoutListBean.setPositionCode("MallTopBanner");
        addSubscription(model.loadAdv(layoutListBean), new RxSubscriber() {


            @Override
            protected void onSuccess(Object tData) {
                handleResponse((BaseBean)tData);
            }

            protected void handleResponse(BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    List<LayoutAdvBean> layoutAdvBeanList = JSONObject.parseArray(baseBean.getData(),LayoutAdvBean.class);
                    view.refreshData(layoutAdvBeanList);
                    // The view is updated before caching, so a failed save only loses the cached
                    // copy and never hides the fresh banner.
                    try {
                        LayoutAdvBizImpl.getInstanse().saveNotice(layoutAdvBeanList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Falls back to the adverts saved by the last successful load; if reading the
                    // cache throws, the view keeps what it already shows.
                    try {
                        view.refreshData(LayoutAdvBizImpl.getInstanse().find());//刷新界面图片
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            // The login failure message goes to login without using the cache; any other failure
            // shows the cached adverts.
            @Override
            protected void onFailure(String message) {
                ToastUtil.showShortToastCenter(message);
                if (message.equals("\u9a8c\u8bc1\u5931\u8d25")){
                    view.toLogin();
                }else {
                    try {
                        view.refreshData(LayoutAdvBizImpl.getInstanse().find());//刷新界面图片
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }



    /**
     * The categories arrive as a JSON array and are parsed into a list of Category for the view.
     */
    private void loadCategories(){
        view.showLoadingDialog();
        addSubscription(model.productCategory(), new RxSubscriber() {


            @Override
            protected void onSuccess(Object tData) {
                handleResponse((BaseBean)tData);
            }

            protected void handleResponse(BaseBean baseBean) {
                view.hideLoadingDialog();
                if(baseBean.isSuccess()){
                    List<Category> categories = JSONObject.parseArray(baseBean.getData(),Category.class);
                    view.setData(categories);
                }else {
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                if (message.equals("\u9a8c\u8bc1\u5931\u8d25")){
                    view.toLogin();
                }
            }
        });
    }

    /**
     * Sends the same category request as loadCategories but passes no data to the view; only a
     * failure with the fixed message text has an effect, sending the view to login.
     */
    @Override
    public void getCards() {
        addSubscription(model.productCategory(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object tData) {
                handleResponse((BaseBean) tData);
            }

            @Override
            protected void onFailure(String message) {
                if (message.equals("\u9a8c\u8bc1\u5931\u8d25")) {
                    view.toLogin();
                }
            }

            protected void handleResponse(BaseBean baseBean) {

            }
        });
    }
}
