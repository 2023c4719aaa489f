/*
 * Loads the personal page data. initData first shows the user cached in the local greenDAO store;
 * callers may then fetch fresh details from the server, the list of failed updates, and the
 * account detail. Each request goes through addSubscription with an RxSubscriber whose onSuccess
 * casts the result to BaseBean. Where parsing is needed, getData is turned into typed objects with
 * fastjson before reaching the view. Failures toast and redirect to login on the fixed failure
 * message.
 */
package cn.tellerex.shipper.my.personal.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.DetailsBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.personal.contract.PersonalContract;
import cn.tellerex.shipper.my.personal.model.PersonalModel;
import cn.tellerex.shipper.postBean.OnlyTypePostBean;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import greendao.bean.UserBean;
import greendao.impl.UserBizImpl;

import java.util.List;

public class PersonalPresenter extends MVPPresenter<PersonalContract.IView, PersonalModel> {
    @Override
    protected PersonalModel createModel() {
        return new PersonalModel();
    }

    @Override
    protected void initData() {
        loadLocalUser();
    }

    /**
     * Reads the stored user synchronously. A null result leaves the view untouched, and any
     * exception is printed and swallowed so that startup continues.
     */
    private void loadLocalUser() {
        try {
            UserBean userBean = UserBizImpl.getInstanse().find();
            if (userBean != null) {
                view.setData(userBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fresh server details are parsed into a DetailsBean and passed to the view's setData, so they
     * follow whatever the cached UserBean showed.
     */
    public void getDetail() {
        view.showLoadingDialog();
        addSubscription(model.getDetail(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object result) {
                handleDetailResult((BaseBean) result);
            }

            protected void handleDetailResult(BaseBean result) {
                view.hideLoadingDialog();
                if (result.isSuccess()) {
                    DetailsBean bean = JSONObject.parseObject(result.getData().toString(), DetailsBean.class);
                    view.setData(bean);
                } else {
                    // Appending "" turns a null message into the text "null" rather than passing
                    // null to the toast.
                    ToastUtil.showShortToastCenter(result.getMessage() + "");
                }
            }

            @Override
            protected void onFailure(String errorMessage) {
                ToastUtil.showShortToastCenter(errorMessage);
                view.hideLoadingDialog();
                if (errorMessage.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    /**
     * Fetches the failed-update entries without a loading dialog. The data is parsed as a JSON
     * array of strings, and the list goes to view.updateFailed.
     */
    public void initUpdateFailed() {
        addSubscription(model.updateFailed(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object result) {
                handleFailedListResult((BaseBean) result);
            }

            protected void handleFailedListResult(BaseBean result) {
                if (result.isSuccess()) {
                    List<String> lists = JSONArray.parseArray(result.getData(), String.class);
                    view.updateFailed(lists);
                } else {
                    ToastUtil.showShortToastCenter(result.getMessage());
                }
            }

            @Override
            protected void onFailure(String errorMessage) {
                ToastUtil.showShortToastCenter(errorMessage);
                if (errorMessage.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    /**
     * Asks for the account detail with the type set to 2. The raw data string is passed to
     * updateDetailSuccess without being parsed here.
     */
    public void loadUserAccountDetail() {
        view.showLoadingDialog();
        OnlyTypePostBean bean = new OnlyTypePostBean();
        bean.setType(2);
        addSubscription(model.userAccountDetail(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object result) {
                handleAccountDetailResult((BaseBean) result);
            }

            protected void handleAccountDetailResult(BaseBean result) {
                view.hideLoadingDialog();
                if (result.isSuccess()) {
                    view.updateDetailSuccess(result.getData());
                } else {
                    ToastUtil.showShortToastCenter(result.getMessage());
                }
            }

            @Override
            protected void onFailure(String errorMessage) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(errorMessage);
                if (errorMessage.equals("验证失败"))
                    view.toLogin();
            }
        });
    }
}
