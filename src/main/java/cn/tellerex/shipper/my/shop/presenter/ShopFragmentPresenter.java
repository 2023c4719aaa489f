/*
 * Lists the shop's products page by page for one category. getGoods sends the current page, the
 * stored page size and the category id to the model. Each successful page is added to goods, and
 * the whole list is handed to the view. currentPage moves forward only when a returned page is
 * full, so a short page ends paging.
 */
package cn.tellerex.shipper.my.shop.presenter;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ShopListBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.shop.contract.ShopFragmentContract;
import cn.tellerex.shipper.my.shop.model.ShopFragmentModel;
import cn.tellerex.shipper.postBean.ProductListBean;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ShopFragmentPresenter extends MVPPresenter<ShopFragmentContract.IView, ShopFragmentModel> implements ShopFragmentContract.IPresenter {

    /**
     * Page to request next; reset to 1 when a refresh starts and raised only after a full page
     * arrives.
     */
    private int currentPage = 1;
    /**
     * Products from every page loaded since the last refresh; the same list is passed to the view
     * each time.
     */
    private List<ShopListBean.Goods> goods = new ArrayList<>();

    @Override
    protected ShopFragmentModel createModel() {
        return new ShopFragmentModel();
    }

    @Override
    protected void initData() {
        // The first load is a refresh for the category id that the view's get() returns.
        getGoods(true,view.get());
    }


    @Override
    public void getGoods(final boolean refresh,String category_id) {
        // Unlike the order list, the page is reset before the request, so a failed refresh leaves
        // currentPage at 1 while the old goods stay shown.
        if(refresh){
            currentPage = 1;
        }
        view.showLoadingDialog();
        // Page size comes from preferences with default "10", and the more-pages check below
        // compares against the same value.
        final String pageSize = (String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10");
        addSubscription(model.getGoods(new ProductListBean(currentPage, pageSize,category_id)), new RxSubscriber() {


            @Override
            protected void onSuccess(Object tData) {
                handleResponse((BaseBean)tData);
            }

            protected void handleResponse(BaseBean baseBean) {

                // Closing the dialog first makes sure it disappears on every server reply,
                // including replies that fail to parse.
                view.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    ShopListBean shoppingListBean = JSONObject.parseObject(baseBean.getData(), ShopListBean.class);
                    // A null list leaves goods as it was, so a refresh whose reply has no list
                    // keeps the previous rows and does not update the view.
                    if (shoppingListBean.getList() != null) {
                        if (refresh){
                            goods.clear();
                        }
                        goods.addAll(shoppingListBean.getList());
                        // A page of at least the page size means another page may exist; e.g. with
                        // page size 10, 10 rows move to the next page, 7 rows stop.
                        if (shoppingListBean.getList() != null && shoppingListBean.getList().size() >= Integer.parseInt(pageSize)) {
                            currentPage++;
                            view.ifLoadMore(true, true);
                        } else {
                            view.ifLoadMore(true, false);
                        }
                        view.setData(goods);

                    } else {
                        view.ifLoadMore(true, false);
                    }
                } else {
                    // A rejected request tells the view that loading failed and that no more pages
                    // are offered, without changing currentPage or goods.
                    view.ifLoadMore(false, false);
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }

            }

            // Transport failures end paging the same way as a rejected reply; the fixed message
            // text also sends the view to login.
            @Override
            protected void onFailure(String message) {
                view.ifLoadMore(false, false);
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                if (message.equals("\u9a8c\u8bc1\u5931\u8d25")){
                    view.toLogin();
                }
            }
        });
    }

}
