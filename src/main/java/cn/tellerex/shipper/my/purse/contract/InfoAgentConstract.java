/*
 * A class rather than an interface wraps this view role, so IView is marked public; the view
 * supplies month, year, type code and page count and receives ToWalleDataBean results.
 */
package cn.tellerex.shipper.my.purse.contract;

import cn.tellerex.shipper.bean.ToWalleDataBean;

public class InfoAgentConstract {
    public interface IView{
        void showLoadingDialog();

        void hideLoadingDialog();

        void toLogin();

        void refreshData(ToWalleDataBean bean);

        int getMonth();

        int getYear();

         void ifLoadMore(boolean b, boolean enable);

        int getCount();

        void clearData();

        int getTypeCode();
    }

}
