/*
 * Loads the credit summary, then the first change-log page, and pages further on request. The
 * summary must succeed before changeLog(true) starts, so a failed summary leaves the log empty.
 * currentPage and changeLogList persist across requests: the page is sent in each query and
 * advances only while rows held are below the server total.
 */
package cn.tellerex.shipper.my.credit.presenter;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ChangeLogListBean;
import cn.tellerex.shipper.bean.CreditSummary;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.credit.contract.MyCreditContract;
import cn.tellerex.shipper.my.credit.model.MyCreditModel;
import cn.tellerex.shipper.postBean.BillListBean;
import cn.tellerex.shipper.postBean.BillPostBean;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class MyCreditPresenter extends MVPPresenter<MyCreditContract.IView,MyCreditModel> implements MyCreditContract.IPresenter {

    /**
     * One-based page number for the next change-log request; reset to 1 by a refresh.
     */
    private int currentPage=1;
    /**
     * Holds every page loaded since the last successful refresh; the same list instance is passed
     * to setData each time.
     */
    private List<ChangeLogListBean.ListEntity> changeLogList=new ArrayList<>();

    @Override
    protected MyCreditModel createModel() {
        return new MyCreditModel();
    }

    @Override
    protected void initData() {

        view.showLoadingDialog();

        addSubscription(model.getPoint(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                handleSummaryResult((BaseBean) data);
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                // Only this exact failure text sends the user to login; other failures just show
                // the toast.
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }
            protected void handleSummaryResult(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                  view.initData(JSONObject.parseObject(bean.getData(),CreditSummary.class));
                   // Starts the change log only after the summary has been shown; it shows its own
                   // loading dialog.
                   changeLog(true);
                }else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }
        });
    }

    @Override
    public void changeLog(boolean refresh) {
        if (refresh){
            // The page resets before the request, but the list is cleared only on success, so a
            // failed refresh keeps the old rows while the next request asks for page 1.
            currentPage=1;
        }
        view.showLoadingDialog();
        addSubscription(model.changeLog(buildBillListBean()), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                handleChangeLogResult((BaseBean) data);
            }

            @Override
            protected void onFailure(String msg) {
                // Reports a failed load and no further pages to the view.
                view.ifLoadMore(false,false);
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }

            protected void handleChangeLogResult(BaseBean bean){
                if (bean.isSuccess()){
                    if (refresh){
                        changeLogList.clear();
                    }
                    ChangeLogListBean changeLogListBean=JSONObject.parseObject(bean.getData(),ChangeLogListBean.class);
                    if (changeLogListBean.getList()!=null){
                       changeLogList.addAll(changeLogListBean.getList());
                        // Example: totalCount 25 with page size 10 gives 10 then 20 rows held,
                        // each below 25, so the page advances and load-more stays on; the third
                        // page brings 25 rows and load-more turns off.
                        if (changeLogList.size()<changeLogListBean.getTotalCount()){
                            currentPage++;
                            view.ifLoadMore(true,true);
                        }else {
                            view.ifLoadMore(true,false);
                        }
                       view.setData(changeLogList);
                    }else {
                        // A null list turns off load-more; setData still runs so the view matches
                        // the list after a refresh has cleared it.
                        view.ifLoadMore(true,false);
                        view.setData(changeLogList);
                    }
                }else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
                view.hideLoadingDialog();
            }
        });
    }

    private BillListBean buildBillListBean(){
        BillPostBean bean=view.getBean();
        BillListBean postBean=new BillListBean();
        postBean.setCurrentPage(currentPage);
        // Page size comes from the saved PageSizeDefault preference as a string, defaulting to
        // "10".
        postBean.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault","10"));
        postBean.setYear(bean.getYear());
        postBean.setMonth(bean.getMonth());
        // A change type of 0 leaves the change-type field unset in the request.
        if (view.getChangeType()!=0){
            postBean.setChangeType(String.valueOf(view.getChangeType()));
        }
        return postBean;
    }
}
