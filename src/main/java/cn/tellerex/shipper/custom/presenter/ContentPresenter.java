/*
 * Loads one page of a content category's list and keeps a local copy to show when the server
 * cannot be used. initData starts a first load only when the view already has a category code.
 * getData builds the paged request, sends it through the model's loadContentList and handles the
 * answer in an anonymous subscriber. Each accepted reply is rendered and then saved under the
 * category code through CustomTopBizImpl. A rejected reply, or any failure other than the login
 * case, reads that saved copy back instead.
 */
package cn.tellerex.shipper.custom.presenter;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ContentBean;
import cn.tellerex.shipper.custom.constract.ContentConstract;
import cn.tellerex.shipper.custom.model.ContentModel;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.postBean.ContentPostBean;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import greendao.impl.CustomTopBizImpl;

import java.util.List;

public class ContentPresenter extends MVPPresenter<ContentConstract.IView,ContentModel> implements ContentConstract.IPresenter {
    @Override
    protected ContentModel createModel() {
        return new ContentModel();
    }

    @Override
    protected void initData() {
        // Without a code the request cannot be built, since getData calls getCode().getCode()
        // directly.
        if(view.getCode() != null){
            getData(false);
        }
    }

    /**
     * With isRefresh false the view's data is cleared before the request is sent; in every case
     * the flag is passed on to refreshView together with the list being shown.
     */
    public void getData(boolean isRefresh){
        view.showLoadingDialog();
        if(!isRefresh){
            view.clearData();
        }
        ContentPostBean bodyBean = new ContentPostBean();
        // The page number comes from the view's getCount and the page size from the shared
        // preference PageSizeDefault, defaulting to "10"; a stored value that is not a String
        // makes the cast throw.
        bodyBean.setCurrentPage(view.getCount());
        bodyBean.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(),"PageSizeDefault","10"));
        bodyBean.setCategoryCode(view.getCode().getCode());
        RxSubscriber<BaseBean> subscriber = new RxSubscriber<BaseBean>(){
            @Override
            protected void onSuccess(BaseBean bean) {
                onResult(bean);
            }

            protected void onResult(BaseBean bean) {
                view.hideLoadingDialog();
                if(bean.isSuccess()){
                    ContentBean contentBean = JSONObject.parseObject(bean.getData(),ContentBean.class);
                    view.refreshView(contentBean.getList(),isRefresh);
                    // Caching runs after rendering and its errors are only printed, so a storage
                    // problem does not stop the fresh list from being shown.
                    try {
                        CustomTopBizImpl.getInstanse().saveContent(contentBean.getList(),view.getCode().getCode());
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }else {
                    // fall back to the locally cached content
                    try {
                        List<ContentBean.ListBean> list = CustomTopBizImpl.getInstanse().findContent(view.getCode().getCode());
                        // A null or empty cache leaves the view unchanged; the server's message is
                        // toasted either way.
                        if(list != null && list.size() > 0){
                            view.refreshView(list,isRefresh);
                        }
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
                        List<ContentBean.ListBean> list = CustomTopBizImpl.getInstanse().findContent(view.getCode().getCode());
                        if(list != null && list.size() > 0){
                            view.refreshView(list,isRefresh);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        };
        addSubscription(model.loadContentList(bodyBean),subscriber);
    }
}
