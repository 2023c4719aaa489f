package cn.tellerex.shipper.my;

import android.util.Log;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.InviteCodeBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.postBean.LayoutListBean;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import greendao.bean.LayoutBean;
import greendao.bean.UserBean;
import greendao.impl.LayoutBizImpl;
import greendao.impl.UserBizImpl;

import java.util.List;

import rx.Observable;

public class MyFragmentPresenter extends MVPPresenter<MyFragmentContract.IView, MyFragmentModel> implements MyFragmentContract.IPresenter {


    @Override
    protected MyFragmentModel createModel() {
        return new MyFragmentModel();
    }

    @Override
    public void layoutMenu() {
        addSubscription(model.layoutMenu(createLayoutListBean()), new RxSubscriber() {
            @Override
            protected void onSuccess(Object result) {
                handleLayoutMenuResult((BaseBean) result);
            }

            @Override
            protected void onFailure(String msg) {
                ToastUtil.showShortToastCenter(msg);
                view.hideLoadingDialog();
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }

            protected void handleLayoutMenuResult(BaseBean result) {
                if (result.isSuccess()) {
                    List<LayoutBean> list = JSONObject.parseArray(result.getData(), LayoutBean.class);
                    try {
                        LayoutBizImpl.getInstanse().saveNotice(list);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    view.initData(list);
                    view.hideLoadingDialog();
                } else {
                    view.hideLoadingDialog();
                }
            }
        });
    }

    @Override
    public void initMassegeCount() {
        addSubscription(model.message(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object anyBean) {
                handleMessageCountResult((BaseBean) anyBean);
            }

            @Override
            protected void onFailure(String msg) {
                layoutMenu();
                ToastUtil.showShortToastCenter(msg);
                view.hideLoadingDialog();
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }

            protected void handleMessageCountResult(BaseBean result) {
                layoutMenu();
                if (result.isSuccess()) {
                    view.initData(result.getData());
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initDatas() {
        view.showLoadingDialog();
        addSubscription(model.layoutMeuserIndexShipperIndexDatanu(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object anyBean) {
                handleUserIndexResult((BaseBean) anyBean);
            }

            @Override
            protected void onFailure(String msg) {
                initMassegeCount();
                ToastUtil.showShortToastCenter(msg);
                view.hideLoadingDialog();
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }

            protected void handleUserIndexResult(BaseBean result) {
                view.hideLoadingDialog();
                initMassegeCount();
                if (result.isSuccess()) {
                    UserBean bean = JSONObject.parseObject(result.getData(), UserBean.class);
                    try {
                        BaseApplication.getInstance().setAuthStatus(bean.getAuthStatus());
                        UserBizImpl.getInstanse().saveNotice(bean);
                        view.initData(bean);
                    } catch (Exception e) {
                        view.hideLoadingDialog();
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void getData() {
        view.showLoadingDialog();
        addSubscription(model.getCode(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object anyBean) {
                onInviteCodeResult((BaseBean) anyBean);
            }

            @Override
            protected void onFailure(String msg) {
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                view.hideLoadingDialog();
            }

            protected void onInviteCodeResult(BaseBean result) {
                if (result.isSuccess()) {
                    InviteCodeBean inviteBean = JSONObject.parseObject(result.getData(), InviteCodeBean.class);
                    view.showCode(inviteBean);
                } else {
                    ToastUtil.showShortToastCenter(result.getMessage());
                }
            }
        });
    }

    /**
     * 构建服务中心菜单的请求参数
     */
    private LayoutListBean createLayoutListBean() {
        LayoutListBean bean = new LayoutListBean();
        bean.setPageCode("UserCenter_Index_Shipper");
        bean.setPositionCode("ServiceCenter");
        return bean;
    }

    //查询数据库获取用户信息
    public void findUserInfo() {
        try {
            addSubscription(Observable.just(UserBizImpl.getInstanse().find()), new RxSubscriber() {
                @Override
                protected void onSuccess(Object anyBean) {
                    handleUserInfo((UserBean) anyBean);
                }

                @Override
                protected void onFailure(String msg) {
                    ToastUtil.showShortToastCenter(msg);
                }

                protected void handleUserInfo(UserBean userInfo) {
                    if (userInfo != null) {
                        view.showAuditFailue(userInfo);
                    } else {
                        Log.i("MyFragmentPresenter", "用户信息获取失败");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initUpdateFailed() {
        addSubscription(((MyFragmentModel) model).updateFailed(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object anyBean) {
                handleUpdateFailedResult((BaseBean) anyBean);
            }

            @Override
            protected void onFailure(String msg) {
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }

            protected void handleUpdateFailedResult(BaseBean result) {
                if (result.isSuccess()) {
                    List<String> list = JSONArray.parseArray(result.getData(), String.class);

                    view.updateFailed(list);
                } else {
                    ToastUtil.showShortToastCenter(result.getMessage());
                }
            }
        });
    }

    public void getSign() {
        addSubscription(((MyFragmentModel) model).getSign(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object anyBean) {
                handleSignResult((BaseBean) anyBean);
            }

            @Override
            protected void onFailure(String msg) {
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }

            protected void handleSignResult(BaseBean result) {
                if (result.isSuccess()) {
                    boolean b = JSONArray.parseObject(result.getData(), boolean.class);
                    view.inintSign(b);
                } else {
                    ToastUtil.showShortToastCenter(result.getMessage());
                }
            }
        });
    }
}
