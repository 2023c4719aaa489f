/*
 * Declares only the view side for picking a usual car: the view supplies its own UsualCarPostBean
 * query and receives FindCarListBean pages, paging flags and reset and login callbacks.
 */
package cn.tellerex.shipper.main.distribution.contract;

import cn.tellerex.shipper.bean.FindCarListBean;
import cn.tellerex.shipper.my.usualcar.UsualCarPostBean;

public interface ChooseUsualCarContract {
    interface IView{
        void showLoadingDialog();
        void hideLoadingDialog();
        void refreshView(FindCarListBean listBeans, boolean isLoadSuccess);
        void ifLoadMore(boolean ifLoadMore, boolean ifEndPage);
        /**获取POsBean**/
        UsualCarPostBean getPostBean();
        /**清空数据**/
        void emptyData();
        /**toLogin**/
        void toLogin();
    }
}
