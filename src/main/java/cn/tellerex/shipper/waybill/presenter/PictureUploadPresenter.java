/*
 * Fetches an upload policy for one picked album file before the view uploads it. getUploadPolicy
 * subscribes to the model's policy request. On success it hands the same AlbumFile and the raw
 * data string to view.upLoad. On any failure it reports the file as not uploaded through
 * uploadOK(albumFile, false, "") and toasts the message.
 */
package cn.tellerex.shipper.waybill.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.postBean.GetUploadPolicyBean;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.waybill.contract.PictureUploadConstract;
import cn.tellerex.shipper.waybill.model.PictureUploadModel;

import com.yanzhenjie.album.AlbumFile;

public class PictureUploadPresenter extends MVPPresenter<PictureUploadConstract.IView, PictureUploadModel> {
    @Override
    protected PictureUploadModel createModel() {
        return new PictureUploadModel();
    }

    @Override
    protected void initData() {

    }

    /**
     * This method never shows the loading dialog. Failure paths hide it, and success leaves it for
     * the view's upload step.
     */
    public void getUploadPolicy(final AlbumFile albumFile, GetUploadPolicyBean getUploadPolicyBean) {
        addSubscription(model.getUploadPolicy(getUploadPolicyBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object b) {
                handleUploadPolicyResult((BaseBean) b);
            }

            protected void handleUploadPolicyResult(BaseBean b) {
                if (b.isSuccess()) {
                    // albumFile is final so the callback can return the same file. The policy data
                    // goes to the view unparsed.
                    view.upLoad(albumFile, b.getData());
                } else {
                    view.uploadOK(albumFile, false, "");
                    view.hideLoadingDialog();
                    ToastUtil.showShortToastCenter(b.getMessage());
                }
            }

            @Override
            protected void onFailure(String e) {
                view.hideLoadingDialog();
                view.uploadOK(albumFile, false, "");
                ToastUtil.showShortToastCenter(e);
                if (e.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }
}
