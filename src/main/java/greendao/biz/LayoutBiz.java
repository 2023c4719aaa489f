/*
 * Finds and saves lists of LayoutBean records; either call may throw.
 */
package greendao.biz;

import java.util.List;

import greendao.bean.LayoutBean;

public interface LayoutBiz {

    List<LayoutBean> find() throws Exception;

    boolean saveNotice(List<LayoutBean> list) throws Exception;
}
