/*
 * Drives the main fragment. Each request method subscribes to one model Observable through
 * addSubscription with an RxSubscriber, and a handle method turns the BaseBean reply into view
 * calls, toasts or saved preferences. initData starts the top-banner ads, global config and
 * check-in history requests, and the home advert request is chained to finish after config. When a
 * failure message is exactly 验证失败, every request sends the user to the login screen. Banner ads
 * fall back to the copy cached by LayoutAdvBizImpl when the server cannot supply them.
 */
package cn.tellerex.shipper.main;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.CheckInHistoryBean;
import cn.tellerex.shipper.bean.ConfigDataGlobal;
import cn.tellerex.shipper.bean.MainAdvertBean;
import cn.tellerex.shipper.bean.WaybillUsualBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.postBean.LayoutListBean;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import greendao.bean.LayoutAdvBean;
import greendao.impl.LayoutAdvBizImpl;

import java.util.List;

public class MainFragmentPresenter extends MVPPresenter<MainFragmentContract.IView, MainFragmentModel> implements MainFragmentContract.IPresenter {

    /**
     * 创建Model实例
     */
    @Override
    protected MainFragmentModel createModel() {
        // Supplies the model instance that every request below calls through the model field.
        return new MainFragmentModel();
    }

    @Override
    protected void initData() {
        // The three requests are started in this order, but nothing here orders their replies.
        loadAdv();
        configDataGlobal();
        loadCheckInHistory2();
    }

    /**
     * 签到
     */
    public void checkIn() {
        // The dialog is shown before subscribing and is hidden either in handleCheckIn or in
        // onFailure.
        view.showLoadingDialog();
        addSubscription(model.checkIn(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleCheckIn((BaseBean) o);
            }

            @Override
            protected void onFailure(String s) {
                view.hideLoadingDialog();
                // Unlike the other requests, a failed check-in shows no toast; only the login
                // redirect reacts to it.
                if (s.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    /**
     * On success, the raw data string goes to the view unparsed; a server-side refusal only shows
     * its message.
     */
    protected void handleCheckIn(BaseBean o) {
        view.hideLoadingDialog();
        if (o.isSuccess()) {
            view.checkInSuccess(o.getData());
        } else {
            ToastUtil.showShortToastCenter(o.getMessage());
        }
    }

    /**
     * 查询签到历史
     */
    private void loadCheckInHistory2() {
        addSubscription(model.loadCheckInHistory(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleCheckInHistory((BaseBean) o);
            }

            @Override
            protected void onFailure(String s) {
                // The failure message is toasted before the dialog is hidden and the login check
                // runs.
                ToastUtil.showShortToastCenter(s);
                view.hideLoadingDialog();
                if (s.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    protected void handleCheckInHistory(BaseBean o) {
        if (o.isSuccess()) {
            // The data string is parsed by fastjson as a JSON array of CheckInHistoryBean and
            // handed to the view without a null check.
            List<CheckInHistoryBean> list = JSONObject.parseArray(o.getData(), CheckInHistoryBean.class);
            view.refreshCheckIn(list);
        } else {
            ToastUtil.showShortToastCenter(o.getMessage());
        }
    }

    /**
     * 加载惯用线路和惯用货源
     */
    public void loadWaybillUsualList() {
        // Here the loading dialog follows the subscriber lifecycle: onStart shows it and
        // onCompleted hides it, instead of the handle method hiding it.
        addSubscription(model.loadWaybillUsualList(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleWaybillUsualList((BaseBean) o);
            }

            @Override
            protected void onFailure(String s) {
                ToastUtil.showShortToastCenter(s);
                if (s.equals("验证失败")) {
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
        });
    }

    protected void handleWaybillUsualList(BaseBean o) {
        if (o.isSuccess()) {
            // The usual routes and cargo are parsed from one JSON array into WaybillUsualBean
            // items for the view.
            List<WaybillUsualBean> list = JSONObject.parseArray(o.getData(), WaybillUsualBean.class);
            view.refreshWaybillData(list);
        } else {
            ToastUtil.showShortToastCenter(o.getMessage());
        }
    }

    @Override
    public void initMassegeCount() {
        // Requests the unread message count; a successful reply is passed on by
        // handleMessageCount.
        addSubscription(model.message(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleMessageCount((BaseBean) o);
            }

            @Override
            protected void onFailure(String s) {
                ToastUtil.showShortToastCenter(s);
                view.hideLoadingDialog();
                if (s.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    protected void handleMessageCount(BaseBean o) {
        if (o.isSuccess()) {
            // The data string goes to view.initData as is; an unsuccessful reply is ignored
            // without a toast.
            view.initData(o.getData());
        }
        // The dialog is hidden whether or not the reply succeeded.
        view.hideLoadingDialog();
    }

    @Override
    public void initAdvert(final boolean isHomeAdvert) {
        // isHomeAdvert only decides where the reply goes, since both cases call the same
        // indexConfig endpoint.
        addSubscription(model.initAdvert(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleAdvert((BaseBean) o, isHomeAdvert);
            }

            @Override
            protected void onFailure(String s) {
                ToastUtil.showShortToastCenter(s);
                view.hideLoadingDialog();
                if (s.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    /**
     * For example, initAdvert(false) with a successful reply holding two items sends that two-item
     * list to view.initUserAuth, while initAdvert(true) would send it to view.initAdvert.
     */
    protected void handleAdvert(BaseBean o, boolean isHomeAdvert) {
        if (o.isSuccess()) {
            List<MainAdvertBean> list = JSONObject.parseArray(o.getData(), MainAdvertBean.class);
            // A null parse result calls neither view method, but the dialog is still hidden below.
            if (list != null) {
                if (isHomeAdvert) {
                    view.initAdvert(list);
                } else {
                    view.initUserAuth(list);
                }
            }
        } else {
            ToastUtil.showShortToastCenter(o.getMessage());
        }
        view.hideLoadingDialog();
    }

    @Override
    public void configDataGlobal() {
        addSubscription(model.configDataGlobal(), new RxSubscriber() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                initAdvert(true);
            }

            @Override
            protected void onSuccess(Object o) {
                handleConfigDataGlobal((BaseBean) o);
            }

            @Override
            protected void onFailure(String s) {
                ToastUtil.showShortToastCenter(s);
                view.hideLoadingDialog();
                if (s.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    /**
     * Copies each config field into shared preferences under fixed string keys; any code reading
     * these values must use the same spelling.
     */
    protected void handleConfigDataGlobal(BaseBean o) {
        if (o.isSuccess()) {
            ConfigDataGlobal bean = JSONObject.parseObject(o.getData(), ConfigDataGlobal.class);
            if (bean != null) {
                SPUtil.put(BaseApplication.getAppContext(), "SignInEntrance_Home_Shipper", bean.getSignInEntrance_Home_Shipper());
                SPUtil.put(BaseApplication.getAppContext(), "SignInEntrance_MyPoints_Shipper", bean.getSignInEntrance_MyPoints_Shipper());
                SPUtil.put(BaseApplication.getAppContext(), "PageSizeDefault", bean.getPageSize_Default());
                SPUtil.put(BaseApplication.getAppContext(), "PageSizeFindCarList", bean.getPageSize_FindCarList());
                SPUtil.put(BaseApplication.getAppContext(), "PageSizeMessageList", bean.getPageSize_MessageList());
                SPUtil.put(BaseApplication.getAppContext(), "PageSizeUsualLineList", bean.getPageSize_UsualLineList());
                SPUtil.put(BaseApplication.getAppContext(), "PageSizeUsualWaybillList", bean.getPageSize_UsualWaybillList());
                SPUtil.put(BaseApplication.getAppContext(), "PageSizeWaybillInfoList", bean.getPageSize_WaybillInfoList());
                SPUtil.put(BaseApplication.getAppContext(), "PageSizeWaybillOrderList", bean.getPageSize_WaybillOrderList());
                SPUtil.put(BaseApplication.getAppContext(), "AreaDataFileUrl", bean.getAreaDataFileUrl());
                SPUtil.put(BaseApplication.getAppContext(), "DialogStyle", bean.getDialogStyle());
                SPUtil.put(BaseApplication.getAppContext(), "FindGoods_WaybillInfoType_Switch", bean.getFindGoods_WaybillInfoType_Switch());
                // A blank start image URL is stored as an empty string rather than the raw value.
                SPUtil.put(BaseApplication.getAppContext(), "StartImageUrl", StringUtils.isBlank(bean.getStartImageUrl()) ? "" : bean.getStartImageUrl());
                SPUtil.put(BaseApplication.getAppContext(), "ViewWaybillInfoDeductionIntegral", bean.getViewWaybillInfoDeductionIntegral());
                // The login error count is stored under the key failureCount, which does not match
                // its getter's name.
                SPUtil.put(BaseApplication.getAppContext(), "failureCount", bean.getLoginErrorCount());
                SPUtil.put(BaseApplication.getAppContext(), "StartImageStartTime", bean.getStartImageStartTime());
                SPUtil.put(BaseApplication.getAppContext(), "StartImageEndTime", bean.getStartImageEndTime());
                SPUtil.put(BaseApplication.getAppContext(), "WaybillLoadingTimeLimitDays", bean.getWaybillLoadingTimeLimitDays());
                SPUtil.put(BaseApplication.getAppContext(), "WaybillUnLoadingTimeLimitDays", bean.getWaybillUnloadingTimeLimitDays());
                // Blank values fall back to the defaults 10240 for UploadPhoto and 0 for
                // PhotoCompress.
                SPUtil.put(BaseApplication.getAppContext(), "UploadPhoto", StringUtils.isBlank(bean.getUploadPhoto()) ? "10240" : bean.getUploadPhoto());
                SPUtil.put(BaseApplication.getAppContext(), "PhotoCompress", StringUtils.isBlank(bean.getPhotoCompress()) ? "0" : bean.getPhotoCompress());//是否启用压缩

                //区域文件版本与保存的不同时，重新下载
                String AreaDataFileVersion = (String) SPUtil.get(BaseApplication.getAppContext(), "AreaDataFileVersion", "-1");
                // The stored default of -1 makes the first run differ from any server version. For
                // example, a saved "3" against a server "4" starts the download and saves "4"; the
                // new version is saved right after view.downLoad is called, before the download's
                // outcome is known.
                if (StringUtils.isBlank(AreaDataFileVersion) || !AreaDataFileVersion.equals(bean.getAreaDataFileVersion())) {
                    view.downLoad(bean.getAreaDataFileUrl());
                    SPUtil.put(BaseApplication.getAppContext(), "AreaDataFileVersion", bean.getAreaDataFileVersion());
                }
            }
        } else {
            // An unsuccessful config reply only shows a toast, and the stored preferences keep
            // their previous values.
            ToastUtil.showShortToastCenter(o.getMessage());
        }
    }

    //加载首页广告位数据
    public void loadAdv() {
        LayoutListBean bean = new LayoutListBean();
        // The page code and position code select the home page's top banner slot.
        bean.setPageCode("Index_Shipper");
        bean.setPositionCode("TopBanner");
        addSubscription(model.loadAdv(bean), new RxSubscriber() {

            @Override
            protected void onSuccess(Object o) {
                handleAdv((BaseBean) o);
            }

            @Override
            protected void onFailure(String s) {
                ToastUtil.showShortToastCenter(s);
                if (s.equals("验证失败")) {
                    view.toLogin();
                } else {
                    // On any non-login failure the cached ads are shown, and a failing cache read
                    // is only printed.
                    try {
                        view.refreshData(LayoutAdvBizImpl.getInstanse().find());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                // As in loadWaybillUsualList, onStart shows the dialog and onCompleted hides it.
                view.showLoadingDialog();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                view.hideLoadingDialog();
            }
        });
    }

    protected void handleAdv(BaseBean o) {
        if (o.isSuccess()) {
            // The server list is shown first and then saved through saveNotice, so a later failure
            // can fall back to it.
            List<LayoutAdvBean> list = JSONObject.parseArray(o.getData(), LayoutAdvBean.class);
            view.refreshData(list);
            try {
                LayoutAdvBizImpl.getInstanse().saveNotice(list);
            } catch (
                    Exception e) {
                // A failed save is only printed; the list has already reached the view.
                e.printStackTrace();
            }
        } else {
            try {
                // A server-side refusal shows the cached ads first and then toasts the server's
                // message.
                view.refreshData(LayoutAdvBizImpl.getInstanse().find());
            } catch (Exception e) {
                e.printStackTrace();
            }
            ToastUtil.showShortToastCenter(o.getMessage());
        }
    }
}
