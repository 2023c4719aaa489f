/*
 * Holds one list of RouteNeedAdapterBean behind a getter and setter; it stays null until setList
 * is called.
 */
package cn.tellerex.shipper.bean;

import java.util.List;

public class WaybillParamBean {
    private List<RouteNeedAdapterBean> list;

    public List<RouteNeedAdapterBean> getList() {
        return list;
    }

    public void setList(List<RouteNeedAdapterBean> list) {
        this.list = list;
    }
}
