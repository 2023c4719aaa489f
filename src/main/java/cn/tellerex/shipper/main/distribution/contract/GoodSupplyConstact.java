/*
 * Only the view side of a goods supply screen: loading state, login redirect, a supply count and a
 * list of WaybillUsualBean.
 */
package cn.tellerex.shipper.main.distribution.contract;

import cn.tellerex.shipper.bean.WaybillUsualBean;

import java.util.List;

public interface GoodSupplyConstact {
    interface IView{
        void showLoadingDialog();
        void hideLoadingDialog();
        void toLogin();
        void  refreshData(int supplyCount);
        void refreshWaybillData(List<WaybillUsualBean> waybillUsualBeans);
    }
}
