/*
 * Loads and saves lists of CustomCategoryBean records; both methods may throw any Exception.
 */
package greendao.biz;

import java.util.List;

import greendao.bean.CustomCategoryBean;

public interface CustomCategoryBiz {

    List<CustomCategoryBean> find() throws Exception;

    boolean saveNotice(List<CustomCategoryBean> list) throws Exception;
}
