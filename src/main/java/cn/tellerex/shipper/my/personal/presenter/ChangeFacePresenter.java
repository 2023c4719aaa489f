/*
 * Runs the avatar change as a chain of calls. getUploadPolicy requests a policy for the file name,
 * and handleUploadPolicyResult passes the returned policy string to uploadChangeFace.
 * uploadChangeFace uploads the picture through UploadPictureUtil and reports the resulting key to
 * the view. commitChangeFace takes that key and submits a type 1 update application carrying
 * HeadImageUrl. Separately, initData loads existing type 1 update details on start, and
 * loadUserBean reads the locally stored user record.
 */
package cn.tellerex.shipper.my.personal.presenter;

import android.content.Context;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.UpdateDetailBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.personal.contract.ChangeFaceContract;
import cn.tellerex.shipper.my.personal.model.PersonalModel;
import cn.tellerex.shipper.postBean.GetUploadPolicyBean;
import cn.tellerex.shipper.postBean.OnlyTypePostBean;
import cn.tellerex.shipper.postBean.UpdateApplyPostBean;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.utils.UploadPictureUtil;

import com.alibaba.fastjson.JSONObject;

import greendao.bean.UserBean;
import greendao.impl.UserBizImpl;

import java.util.ArrayList;
import java.util.List;

public class ChangeFacePresenter extends MVPPresenter<ChangeFaceContract.IView, PersonalModel> {

    @Override
    protected PersonalModel createModel() {
        return new PersonalModel();
    }

    @Override
    protected void initData() {
        loadDetail();
    }

    private void loadDetail() {
        view.showLoadingDialog();
        OnlyTypePostBean bean = new OnlyTypePostBean();
        // Type 1 is the same value commitChangeFace sends, so the detail fetched here is of the
        // same kind as the application submitted later.
        bean.setType(1);
        addSubscription(model.getUpdateDetail(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleDetailResult((BaseBean) o);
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

    private void handleDetailResult(BaseBean data) {
        view.hideLoadingDialog();
        if (data.isSuccess()) {
            UpdateDetailBean returnData = JSONObject.parseObject(data.getData(), UpdateDetailBean.class);
            // A successful response whose data parses to null is ignored without a message; the
            // view hears only when a bean was produced.
            if (returnData != null) {
                view.updateDetailSuccess(returnData);
            }
        } else {
            ToastUtil.showShortToastCenter(data.getMessage());
        }
    }

    /**
     * 上传头像
     *
     * @param context
     * @param path
     */
    public void uploadChangeFace(final Context context, final String path, String policy) {
        // Neither upload callback hides the loading dialog opened in getUploadPolicy. After a
        // successful upload it stays up until commitChangeFace's result arrives.
        UploadPictureUtil.upload(path, policy, new UploadPictureUtil.UploadResult() {
            @Override
            public void onSuccess(String key) {
                view.uploadSuccess(key);

            }

            @Override
            public void onFailure() {
                view.uploadFailure();
            }
        });
    }

    /**
     * 获取上传图片的验证码
     *
     * @param context
     * @param filePathdata
     * @param fileName
     */
    public void getUploadPolicy(final Context context, final String filePathdata, final String fileName) {
        view.showLoadingDialog();
        GetUploadPolicyBean bean = new GetUploadPolicyBean(fileName);
        addSubscription(model.getUploadPolicy(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleUploadPolicyResult((BaseBean) o, filePathdata, context);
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

    /**
     * 处理获取上传图片验证码
     *
     * @param data
     * @param filePathdata
     * @param context
     */
    protected void handleUploadPolicyResult(BaseBean data, String filePathdata, Context context) {
        // The dialog stays open on success because the upload and commit still follow. It is
        // hidden here only when the policy request fails.
        if (data.isSuccess()) {
            // data.getData() is handed over as the raw policy string, without parsing.
            uploadChangeFace(context, filePathdata, data.getData());
        } else {
            view.hideLoadingDialog();
            ToastUtil.showShortToastCenter(data.getMessage());
        }
    }

    /**
     * 提交更改头像信息
     *
     * @param key
     */
    public void commitChangeFace(String key) {

        UpdateApplyPostBean postBean = new UpdateApplyPostBean();
        postBean.setType(1);

        List<UpdateApplyPostBean.DataBean> detailList = new ArrayList<>();
        // A single detail entry names the field HeadImageUrl, with the uploaded key as its value.
        detailList.add(new UpdateApplyPostBean.DataBean("HeadImageUrl", key));
        postBean.setDetailList(detailList);
        // No loading dialog is opened here. Both outcomes below hide the one still showing from
        // getUploadPolicy.
        addSubscription(model.updateApply(postBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleCommitResult((BaseBean) o);
            }

            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
            }
        });
    }

    protected void handleCommitResult(BaseBean data) {
        view.hideLoadingDialog();
        if (data.isSuccess()) {
            view.updateSuccess();
        } else {
            ToastUtil.showShortToastCenter(data.getMessage());
        }
    }


    /**
     * 获取数据库里面存的用户信息
     */
    public void loadUserBean() {
        try {
            // Any exception from the local database lookup is caught and printed, so a missing or
            // unreadable record just leaves the view unfilled.
            UserBean userBean = UserBizImpl.getInstanse().find();
            if (userBean != null) {
                view.setData(userBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
