/*
 * Finds RouteBean records by type, and saves either one bean or a whole list under a type.
 */
package greendao.biz;

import java.util.List;

import cn.tellerex.shipper.bean.RouteBean;

public interface RouteBiz {

    List<RouteBean> find(String type) throws Exception;

    boolean saveNotice(RouteBean bean, String type) throws Exception;

    boolean saveNotice(List<RouteBean> list, String type) throws Exception;
}
