/*
 * View callbacks for editing a goods supply entry: config lists arrive with a title, detail as a
 * GoodsDetailCBean, pay types as RouteNeedAdapterBean items removable by id, plus a DefaoltCoonfig
 * and a success signal.
 */
package cn.tellerex.shipper.main.distribution.contract;

import cn.tellerex.shipper.bean.ConfigDataBean;
import cn.tellerex.shipper.bean.DefaoltCoonfig;
import cn.tellerex.shipper.bean.GoodsDetailCBean;
import cn.tellerex.shipper.bean.RouteNeedAdapterBean;

import java.util.List;

public interface GoodSupplyEditContract {
    interface IView{
        void showLoadingDialog();
        void hideLoadingDialog();
        void refreshData(List<ConfigDataBean> configDataBeans,String title);
        void refreshDetail(GoodsDetailCBean detailCBean);
        void initPayType(List<RouteNeedAdapterBean> datas);
        void deletePay(String id);
        void addSuccess();
        void toLogin();
        void initData(DefaoltCoonfig coonfig);
         String getIds();
    }
}
