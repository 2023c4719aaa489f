/*
 * Finds and saves CustomTopBean lists and ContentBean items, each kept under the category code
 * given to every call.
 */
package greendao.biz;

import java.util.List;

import cn.tellerex.shipper.bean.ContentBean;
import greendao.bean.CustomTopBean;

public interface CustomTopBiz {

    List<CustomTopBean> find(String categoryCode) throws Exception;

    boolean saveNotice(List<CustomTopBean> list, String categoryCode) throws Exception;

    boolean saveContent(List<ContentBean.ListBean> list, String categoryCode) throws Exception;

    List<ContentBean.ListBean> findContent(String categoryCode) throws Exception;
}
