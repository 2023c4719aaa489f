/*
 * Fetches one content item's detail and hands the parsed result back to the view. initData builds
 * a request from the id and category code the view supplies and passes it to the model's
 * loadContentDetail. It subscribes with a subscriber whose start and completion hooks show and
 * hide the loading dialog. A successful reply has its data string parsed as JSON into
 * ContentDetailBean and passed to refreshData; a rejected reply or a failure is shown only as a
 * toast.
 */
package cn.tellerex.shipper.custom.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ContentDetailBean;
import cn.tellerex.shipper.custom.constract.ContentDetailConstract;
import cn.tellerex.shipper.custom.model.ContentDetailModel;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.postBean.ContentDetailPostBean;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class ContentDetailPresnet extends MVPPresenter<ContentDetailConstract.IView,ContentDetailModel> implements ContentDetailConstract.IPresenter{
    @Override
    protected ContentDetailModel createModel() {
        return new ContentDetailModel();
    }

    @Override
    protected void initData() {
        RxSubscriber<BaseBean> subscriber = new RxSubscriber<BaseBean>(){
            @Override
            protected void onSuccess(BaseBean bean) {
                onResult(bean);
            }

            // isSuccess picks the branch: only an accepted reply is parsed and rendered, otherwise
            // the server's message is toasted and the view keeps what it already shows.
            protected void onResult(BaseBean bean) {
                if(bean.isSuccess()){
                    ContentDetailBean contentBean = JSONObject.parseObject(bean.getData(),ContentDetailBean.class);
                    view.refreshData(contentBean);
                }else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String error) {
                ToastUtil.showShortToastCenter(error);
                // authentication failed: the user has to log in again
                if(error.equals("\u9a8c\u8bc1\u5931\u8d25")){
                    view.toLogin();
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
        };
        addSubscription(model.loadContentDetail(buildPostBean()),subscriber);
    }

    /**
     * Reads the id and category code from the view each time it is called, so the request carries
     * the values the view holds when initData runs.
     */
    private ContentDetailPostBean buildPostBean() {
        ContentDetailPostBean bean = new ContentDetailPostBean();
        bean.setId(view.getId());
        bean.setCategoryCode(view.getCategoryCode());
        return bean;
    }
}
