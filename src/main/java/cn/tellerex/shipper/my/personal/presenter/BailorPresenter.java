/*
 * Manages a paged list of authorization requests and the actions on them. waybillInfoShipperList
 * fetches one page described by the view's AuthListPostBean, and handleListResult appends the
 * returned Goods to goodsList, advancing pageIndex while rows remain. pageIndex and goodsList are
 * shared across calls: a refresh resets the page to 1, and the handler clears the list before
 * appending. beizu updates one row's remark in place, while tongyi and jujue set the application's
 * refresh flag on success and reload from page one.
 */
package cn.tellerex.shipper.my.personal.presenter;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.AuthManageListBean;
import cn.tellerex.shipper.bean.BailorRemarkPostBean;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.personal.contract.BailorContract;
import cn.tellerex.shipper.my.personal.model.BailorModel;
import cn.tellerex.shipper.postBean.AuthListPostBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class BailorPresenter extends MVPPresenter<BailorContract.IView,BailorModel> implements BailorContract.IPresenter {
    /**
     * Next page to request. It starts at 1, is reset by a refresh, and is bumped only after a
     * successful page that leaves rows still to load.
     */
    private int pageIndex=1;
    /**
     * Holds every row loaded across pages; the view is always handed this whole list, not just the
     * latest page.
     */
    private List<AuthManageListBean.Goods>   goodsList=new ArrayList<>();

    @Override
    protected BailorModel createModel() {
        return new BailorModel();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void waybillInfoShipperList(final boolean ifrefresh) {
        view.showLoadingDialog();
        if (ifrefresh) {
            // The reset happens before withPaging reads pageIndex, so a refresh always asks for
            // page 1.
            pageIndex=1;
        }
        // withPaging sets the page number and size on the bean returned by view.getBean() and
        // passes that same object to the model.
        addSubscription(model.waybillInfoShipperList(withPaging((view.getBean()))), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                BaseBean data = (BaseBean) o;
                handleListResult(data, ifrefresh);
            }

            @Override
            protected void onFailure(String message) {
                // This is the only path that passes false as the first ifLoadMore argument; every
                // other path passes true.
                view.ifLoadMore(false,false);
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                if (message.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    protected void handleListResult(BaseBean data, boolean ifRefresh) {
        view.hideLoadingDialog();
        if (data.isSuccess()) {
            AuthManageListBean item= JSONObject.parseObject(data.getData(),AuthManageListBean.class);
            if (ifRefresh) {
                // Clearing happens only after a successful response, so a failed refresh keeps the
                // old rows.
                goodsList.clear();
            }
            if (item.getList()!=null){
                goodsList.addAll(item.getList());
                // Example with totalCount 25 and page size 10: after two pages goodsList holds 20
                // rows, 20 < 25, so pageIndex becomes 3 and load-more stays on. After page 3 it
                // holds 25, and load-more turns off.
                if (goodsList .size()<item.getTotalCount()){
                    pageIndex++;
                    view.ifLoadMore(true,true);
                }else{
                    view.ifLoadMore(true,false);
                }
            }else{
                // A null list ends paging without changing goodsList; the view still receives the
                // current list below.
                view.ifLoadMore(true,false);
            }
            view.initData(goodsList);
        } else {
            view.ifLoadMore(true, false);
            ToastUtil.showShortToastCenter(data.getMessage());
        }
    }

    @Override
    public void beizu(final int positon,final BailorRemarkPostBean bean) {
        view.showLoadingDialog();
        addSubscription(model.beizu(bean),new RxSubscriber(){

            @Override
            protected void onSuccess(Object o) {
                BaseBean data=(BaseBean) o;
                handleBeizuResult(data, positon, bean);
            }

            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                if (message.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    protected void handleBeizuResult(BaseBean data, int positon, BailorRemarkPostBean bean){
        view.hideLoadingDialog();
        if (data.isSuccess()){
            ToastUtil.showShortToastCenter("更新成功！");
            // Only the row at positon is updated, using the remark that was sent, instead of
            // reloading the list.
            view.ref(positon,bean.getRemark());
        }else{
            ToastUtil.showShortToastCenter(data.getMessage());
        }
    }

    @Override
    public void tongyi(OnlyIdBean bean) {
        view.showLoadingDialog();
        addSubscription(model.tongyi(bean),new RxSubscriber(){

            @Override
            protected void onSuccess(Object o) {
                handleTongyiResult((BaseBean)o);
            }

            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                if (message.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    protected void handleTongyiResult(BaseBean data){
        view.hideLoadingDialog();
        if (data.isSuccess()){
            // On success the application-wide refresh flag is set, then the list reloads from page
            // 1 through waybillInfoShipperList(true). That call shows the loading dialog again
            // right after it was hidden.
            BaseApplication.getInstance().setIfRef(true);
            ToastUtil.showShortToastCenter("同意成功！");
            waybillInfoShipperList(true);
        }else{
            ToastUtil.showShortToastCenter(data.getMessage());
        }
    }

    @Override
    public void jujue(OnlyIdBean bean) {
        view.showLoadingDialog();
        addSubscription(model.jujue(bean),new RxSubscriber(){

            @Override
            protected void onSuccess(Object o) {
                handleJujueResult((BaseBean)o);
            }

            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                if (message.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    protected void handleJujueResult(BaseBean data){
        view.hideLoadingDialog();
        if (data.isSuccess()){
            BaseApplication.getInstance().setIfRef(true);
            ToastUtil.showShortToastCenter("拒绝成功！");
            waybillInfoShipperList(true);
        }else{
            ToastUtil.showShortToastCenter(data.getMessage());
        }
    }

    /**
     * 分页信息
     * @param bean
     * @return
     */
    private AuthListPostBean withPaging(AuthListPostBean bean) {
        bean.setCurrentPage(pageIndex);
        // "10" is passed as the default. The result is cast to String, so any value stored under
        // this key must be a String.
        bean.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeWaybillInfoList", "10"));
        return bean;
    }

}
