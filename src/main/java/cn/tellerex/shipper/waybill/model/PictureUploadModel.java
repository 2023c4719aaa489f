/*
 * Requests an upload policy for PictureUploadConstract. getUploadPolicy reads the token stored
 * under Constant.TOKEN, gets a UniversalApiService from ServiceFactory and returns that service's
 * Observable unchanged.
 */
package cn.tellerex.shipper.waybill.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.UniversalApiService;
import cn.tellerex.shipper.postBean.GetUploadPolicyBean;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.waybill.contract.PictureUploadConstract;

import rx.Observable;

/**
 * ClassName:PictureUploadModel
 */

public class PictureUploadModel implements PictureUploadConstract.IModel {

    @Override
    public Observable<BaseBean> getUploadPolicy(GetUploadPolicyBean getUploadPolicyBean) {
        // Calls getUploadPolicy2, not a service method named getUploadPolicy. The
        // GetUploadPolicyBean is passed through without changes.
        UniversalApiService universalApiService = ServiceFactory.findApiService(UniversalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return universalApiService.getUploadPolicy2(getUploadPolicyBean);
    }
}
