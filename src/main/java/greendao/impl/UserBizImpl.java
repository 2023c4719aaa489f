/*
 * Holds a single UserBean row in the local greenDAO database. saveNotice clears the table before
 * saving, which keeps it to one row so that find's unique() query can return it. update rewrites
 * the stored row in place, and deleteAllNotice empties the table. Each method catches its own
 * failures, printing them and returning null or false.
 */
package greendao.impl;

import greendao.bean.UserBean;
import greendao.biz.UserBiz;
import greendao.dao.UserBeanDao;
import greendao.greendaoutil.DBUtils;

public class UserBizImpl implements UserBiz {

    public static UserBizImpl diningTableBizImpl;

    /**
     * Lazily creates the single shared instance; synchronized so that concurrent first callers
     * cannot each build one.
     */
    public static synchronized UserBizImpl getInstanse() {
        if (null == diningTableBizImpl) {
            diningTableBizImpl = new UserBizImpl();
        }
        return diningTableBizImpl;
    }

    @Override
    public UserBean find() {
        try {
            UserBeanDao diningTableBeanDao = DBUtils.getInstanse().getDaoSession().getUserBeanDao();
            // unique() gives null when the table is empty and throws when more than one row
            // exists; the catch turns that throw into null.
            return  diningTableBeanDao.queryBuilder().unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean saveNotice(UserBean noticeBeanList) throws Exception {
        try {
            UserBeanDao diningTableBeanDao = DBUtils.getInstanse().getDaoSession().getUserBeanDao();
            diningTableBeanDao.deleteAll();
            diningTableBeanDao.save(noticeBeanList);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean update(UserBean userBeanList) throws Exception {
        try {
            UserBeanDao userBeanDao = DBUtils.getInstanse().getDaoSession().getUserBeanDao();
            // Unlike saveNotice, this does not clear the table; it writes to the row matched by
            // the bean's key and leaves the other rows alone.
            userBeanDao.update(userBeanList);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean deleteAllNotice() throws Exception {
        try {
            UserBeanDao diningTableBeanDao = DBUtils.getInstanse().getDaoSession().getUserBeanDao();
            diningTableBeanDao.deleteAll();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
