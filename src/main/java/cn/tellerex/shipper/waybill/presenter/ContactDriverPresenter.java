/*
 * Loads a paged list of contacted drivers and keeps every loaded page in one growing list that
 * goes to the view. change(true) restarts from page 1 with an empty list, and change(false)
 * fetches the page that pageNo points at. buildListRequest writes the paging fields into the
 * view's request bean. The result handler appends the items, moves pageNo forward when more remain
 * and tells the view through ifLoadMore whether another page exists.
 */
package cn.tellerex.shipper.waybill.presenter;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ContactDriverBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.postBean.ContactDriverListBean;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.waybill.contract.ContactDriverContract;
import cn.tellerex.shipper.waybill.model.ContactDriverModel;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ContactDriverPresenter extends MVPPresenter<ContactDriverContract.IView,ContactDriverModel> implements ContactDriverContract.IPresenter {

    /**
     * Next page to request, counted from 1. It moves forward only after a page arrives and the
     * list is still shorter than the server's total count.
     */
    private int pageNo = 1;
    /**
     * Holds items from all pages. The same list instance is passed to view.setData after each
     * page.
     */
    private List<ContactDriverBean.ListEntity> driverList = new ArrayList<>();

    @Override
    protected ContactDriverModel createModel() {
        return new ContactDriverModel();
    }

    @Override
    public void change(boolean reset) {
        // A reset has to clear both the page counter and the list, or old rows would stay in front
        // of the page-1 results.
        if(reset){
            pageNo = 1;
            driverList.clear();
        }
        view.showLoadingDialog("加载中");
        addSubscription(model.waybillContactedOwner(buildListRequest()), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                BaseBean bean = (BaseBean) data;
                onDriverListResult(bean);
            }

            @Override
            protected void onFailure(String msg) {
                view.ifLoadMore(false, false);
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                // A failure message equal to "验证失败" sends the user to login as well as showing the
                // toast.
                if(msg.equals("验证失败")){
                    view.toLogin();
                }
            }

            protected void onDriverListResult(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    ContactDriverBean listBean = JSONObject.parseObject(bean.getData(), ContactDriverBean.class);
                    if (listBean.getList() != null) {
                        driverList.addAll(listBean.getList());
                        // Example: totalCount 25 with a page size of 10 gives sizes 10, 20 and 25.
                        // The first two pass this check and move pageNo to 2, then 3. The third
                        // reports that no pages are left.
                        if(driverList.size() < listBean.getTotalCount()){
                            pageNo ++;
                            view.ifLoadMore(true,true);
                        }else{
                            view.ifLoadMore(true,false);
                        }
                        view.setData(driverList);
                    }else{
                        // A null list ends paging without calling setData, so the view keeps the
                        // rows it already has.
                        view.ifLoadMore(true,false);
                    }
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }
        });
    }

    private ContactDriverListBean buildListRequest() {
        ContactDriverListBean bean = view.getBean();
        bean.setCurrentPage(pageNo);
        // The page size is read from shared preferences under "PageSizeDefault" as a String, with
        // "10" when it is unset.
        bean.setPageSize((String)SPUtil.get(BaseApplication.getAppContext(),"PageSizeDefault","10"));
        return bean;
    }

    @Override
    protected void initData() {

    }
}
