/*
 * View contract for an entrust detail screen: getPostBean supplies the id bean, and refreshData
 * receives the EntrustBean.
 */
package cn.tellerex.shipper.waybill.contract;

import cn.tellerex.shipper.bean.EntrustBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;

public interface EntrustDetailConstract {
    interface IView {
        void refreshData(EntrustBean bean);

        void toLogin();

        void showLoadingDialog();

        void hideLoadingDialog();

        OnlyIdBean getPostBean();

    }
}
