/*
 * Loads three independent sections for the view: a top banner, a top list and a category list.
 * Each load method shows the loading dialog, sends its request through the model and handles the
 * reply in its own anonymous subscriber of the same shape. An accepted reply is parsed as a JSON
 * array, rendered, then saved to a local store. A rejected reply renders the stored copy and
 * toasts the message. A failure toasts the error and then either sends the user to log in or falls
 * back to the stored copy. initData loads nothing, so a section is filled only after its load
 * method is called.
 */
package cn.tellerex.shipper.custom.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.custom.constract.CustomFragmentContract;
import cn.tellerex.shipper.custom.model.CustomFragmentModel;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.postBean.CustomCategoryPostBean;
import cn.tellerex.shipper.postBean.LayoutListBean;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import greendao.bean.CustomCategoryBean;
import greendao.bean.CustomTopBean;
import greendao.bean.LayoutAdvBean;
import greendao.impl.CustomCategoryBizImpl;
import greendao.impl.CustomTopBizImpl;
import greendao.impl.LayoutAdvBizImpl;

import java.util.List;

public class CustomPresenter extends MVPPresenter<CustomFragmentContract.IView, CustomFragmentModel> implements CustomFragmentContract.IPresenter {
    @Override
    protected CustomFragmentModel createModel() {
        return new CustomFragmentModel();
    }

    @Override
    public void initData() {

    }

    public void loadAdv() {
        view.showLoadingDialog();
        // The banner request is fixed to page code Service_Index_Shipper and position TopBanner;
        // the reply's data must be a JSON array of LayoutAdvBean.
        LayoutListBean bodyBean = new LayoutListBean();
        bodyBean.setPageCode("Service_Index_Shipper");
        bodyBean.setPositionCode("TopBanner");
        RxSubscriber<BaseBean> subscriber = new RxSubscriber<BaseBean>(){
            @Override
            protected void onSuccess(BaseBean bean) {
                onResult(bean);
            }

            protected void onResult(BaseBean bean) {
                // The dialog is hidden before the branch, so both accepted and rejected replies
                // close it.
                view.hideLoadingDialog();
                if(bean.isSuccess()){
                    List<LayoutAdvBean> list = JSONObject.parseArray(bean.getData(),LayoutAdvBean.class);
                    view.refreshData(list);
                    // The save runs after the view is updated and swallows its errors, so a failed
                    // write loses only the stored copy.
                    try {
                        LayoutAdvBizImpl.getInstanse().saveNotice(list);
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }else {
                    try {
                        // The stored list is passed to the view exactly as find() returns it, with
                        // no null or empty check; if find() throws, the view is left as it was.
                        view.refreshData(LayoutAdvBizImpl.getInstanse().find());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String error) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(error);
                // The comparison with the fixed error string is exact, so any other error text
                // takes the stored-copy path.
                if(error.equals("\u9a8c\u8bc1\u5931\u8d25")){
                    view.toLogin();
                }else {
                    try {
                        view.refreshData(LayoutAdvBizImpl.getInstanse().find());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        };
        addSubscription(model.loadAdv(bodyBean),subscriber);
    }

    /**
     * Sends no request body; the list is saved and read back under the key cainixiangwen, so the
     * save and both fallbacks must use the same key.
     */
    public void loadTopList() {
        view.showLoadingDialog();
        RxSubscriber<BaseBean> subscriber = new RxSubscriber<BaseBean>(){
            @Override
            protected void onSuccess(BaseBean bean) {
                onResult(bean);
            }

            protected void onResult(BaseBean bean) {
                view.hideLoadingDialog();
                if(bean.isSuccess()){
                    List<CustomTopBean> list = JSONArray.parseArray(bean.getData(),CustomTopBean.class);
                    view.refreshTop(list);
                    try {
                        CustomTopBizImpl.getInstanse().saveNotice(list,"cainixiangwen");
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }else {
                    try {
                        // A rejected reply shows the stored top list before the toast, so the last
                        // saved copy stays visible.
                        view.refreshTop(CustomTopBizImpl.getInstanse().find("cainixiangwen"));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String error) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(error);
                if(error.equals("\u9a8c\u8bc1\u5931\u8d25")){
                    view.toLogin();
                }else {
                    try {
                        view.refreshTop(CustomTopBizImpl.getInstanse().find("cainixiangwen"));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        };
        addSubscription(model.loadTopList(),subscriber);
    }

    public void loadCategoryList() {
        view.showLoadingDialog();
        // Categories are requested for the code Help; the reply's data is parsed as
        // CustomCategoryBean items.
        CustomCategoryPostBean postBean = new CustomCategoryPostBean();
        postBean.setCode("Help");
        RxSubscriber<BaseBean> subscriber = new RxSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean bean) {
                onResult(bean);
            }

            protected void onResult(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    List<CustomCategoryBean> list = JSONArray.parseArray(bean.getData(), CustomCategoryBean.class);
                    view.refreshCategory(list);
                    try {
                        // As in the other loads, saving follows rendering, so what the view shows
                        // does not depend on the write succeeding.
                        CustomCategoryBizImpl.getInstanse().saveNotice(list);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        view.refreshCategory(CustomCategoryBizImpl.getInstanse().find());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String error) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(error);
                if (error.equals("\u9a8c\u8bc1\u5931\u8d25")) {
                    view.toLogin();
                } else {
                    try {
                        // On any failure other than the login case the stored categories are shown
                        // instead; an exception while reading them is printed and leaves the view
                        // unchanged.
                        view.refreshCategory(CustomCategoryBizImpl.getInstanse().find());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        addSubscription(model.loadCategoryList(postBean), subscriber);
    }
}
