/*
 * Finds and saves lists of LayoutAdvBean records; either method may throw.
 */
package greendao.biz;

import java.util.List;

import greendao.bean.LayoutAdvBean;

public interface LayoutAdvBiz {

    List<LayoutAdvBean> find() throws Exception;

    boolean saveNotice(List<LayoutAdvBean> list) throws Exception;
}
