/*
 * View callbacks for an agent income summary chosen by month and year: the view supplies both
 * values and receives an InfoAgentSummaryBean and rule content.
 */
package cn.tellerex.shipper.my.purse.contract;

import cn.tellerex.shipper.bean.ContentDetailBean;
import cn.tellerex.shipper.bean.InfoAgentSummaryBean;

public interface InfoAgentIncomeConstract {
    interface IView{
        void showLoadingDialog();

        void hideLoadingDialog();

        void toLogin();

        void refreshData(InfoAgentSummaryBean bean);

        void refreshRule(ContentDetailBean bean);

        int getMonth();

        int getYear();
    }

}
