/*
 * Drives the settings screen through SettingModel. initData checks the latest app version: it
 * shows the dialog, requests appVersionLatest and passes a non-null parsed VersionBean to
 * versions. setRead sends the model's request backed by the logout endpoint. Whether that succeeds
 * or fails, it hides the dialog and calls showInvite, without checking isSuccess or showing a
 * toast.
 */
package cn.tellerex.shipper.my.setting.prisenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.VersionBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.setting.contract.SettingContract;
import cn.tellerex.shipper.my.setting.model.SettingModel;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class SettingPresenter extends MVPPresenter<SettingContract.IView, SettingModel> implements SettingContract.IPresenter {

    @Override
    protected SettingModel createModel() {
        return new SettingModel();
    }

    @Override
    protected void initData() {
        appVersionLatest();
    }

    @Override
    public void appVersionLatest() {
        view.showLoadingDialog();
        addSubscription(model.appVersionLatest(),
                new RxSubscriber() {
                    @Override
                    protected void onSuccess(Object o) {
                        handleSuccess((BaseBean) o);
                    }

                    protected void handleSuccess(BaseBean result) {
                        view.hideLoadingDialog();
                        if (result.isSuccess()) {
                            VersionBean entity = JSONObject.parseObject(result.getData(), VersionBean.class);
                            // A successful reply whose data parses to null is silently ignored,
                            // with no toast and no versions call.
                            if (entity != null) {
                                view.versions(entity);
                            }
                        } else {
                            ToastUtil.showShortToastCenter(result.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {
                        view.hideLoadingDialog();
                        ToastUtil.showShortToastCenter(msg);
                        if (msg.equals("验证失败")) {
                            // Within this presenter, only the version check sends the user to
                            // login on this exact failure message.
                            view.toLogin();
                        }
                    }
                });
    }

    @Override
    public void setRead() {
        view.showLoadingDialog();
        addSubscription(model.setRead(),
                new RxSubscriber() {
                    @Override
                    protected void onSuccess(Object o) {
                        handleSuccess((BaseBean) o);
                    }

                    // The result is not checked, so a server-side failure still leads to
                    // showInvite.
                    protected void handleSuccess(BaseBean result) {
                        view.hideLoadingDialog();
                        view.showInvite();
                    }

                    // A failure is handled like a success: no toast and no toLogin, even for the
                    // message that the other handlers route to login.
                    @Override
                    protected void onFailure(String msg) {
                        view.hideLoadingDialog();
                        view.showInvite();
                    }
                });
    }
}
