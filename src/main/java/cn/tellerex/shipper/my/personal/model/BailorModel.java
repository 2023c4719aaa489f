package cn.tellerex.shipper.my.personal.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BailorRemarkPostBean;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.my.personal.contract.BailorContract;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.WaybillApiService;
import cn.tellerex.shipper.postBean.AuthListPostBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.utils.SPUtil;

import rx.Observable;

/**
 * Implements BailorContract.IModel against WaybillApiService rather than PersonalApiService, even
 * though it sits in the personal package.
 */
public class BailorModel implements BailorContract.IModel {
    @Override
    public Observable<BaseBean> waybillInfoShipperList(AuthListPostBean bean) {
        // The list request bean is forwarded unchanged, so paging fields must already be set by
        // the caller (the presenter gets it from IView.getBean).
        WaybillApiService apiService = ServiceFactory.findApiService(WaybillApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return apiService.bailorList(bean);
    }

    /**
     * tongyi maps to bailorAgree and jujue to bailorRefuse; both take only an OnlyIdBean.
     */
    @Override
    public Observable<BaseBean> tongyi(OnlyIdBean bean) {
        WaybillApiService apiService = ServiceFactory.findApiService(WaybillApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return apiService.bailorAgree(bean);
    }

    @Override
    public Observable<BaseBean> jujue(OnlyIdBean bean) {
        WaybillApiService apiService = ServiceFactory.findApiService(WaybillApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return apiService.bailorRefuse(bean);
    }

    /**
     * beizu sends the remark bean to bailorUpdateRemark; the list position the presenter also
     * holds is not passed down.
     */
    @Override
    public Observable<BaseBean> beizu(BailorRemarkPostBean bean) {
        WaybillApiService apiService = ServiceFactory.findApiService(WaybillApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return apiService.bailorUpdateRemark(bean);
    }
}
