/*
 * Finds, saves, updates and deletes stored UserBean records; find returns a single bean, not a
 * list.
 */
package greendao.biz;

import greendao.bean.UserBean;

public interface UserBiz {

    UserBean find() throws Exception;

    boolean saveNotice(UserBean userBean) throws Exception;

    boolean update(UserBean userBean) throws Exception;

    boolean deleteAllNotice() throws Exception;
}
