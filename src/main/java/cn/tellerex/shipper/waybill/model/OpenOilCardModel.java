/*
 * Fetches content for OpenOilCardContract. loadExpain reads the stored token, gets a
 * CustomApiService from ServiceFactory and returns its contentDetail Observable for the given
 * bean.
 */
package cn.tellerex.shipper.waybill.model;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.CustomApiService;
import cn.tellerex.shipper.postBean.ContentDetailPostBean;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.waybill.contract.OpenOilCardContract;

import rx.Observable;

/**
 * ClassName:OpenOilCardModel
 */

public class OpenOilCardModel implements OpenOilCardContract.IModel {

    public Observable<BaseBean> loadExpain(ContentDetailPostBean contentDetailPostBean) {
        // The ContentDetailPostBean is passed through unchanged. Nothing is cached here, so every
        // call asks the service again.
        CustomApiService customApiService = ServiceFactory.findApiService(CustomApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return customApiService.contentDetail(contentDetailPostBean);
    }
}
