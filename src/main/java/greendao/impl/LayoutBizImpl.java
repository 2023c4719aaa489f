/*
 * Mirrors the server's layout list in a local greenDAO table. saveNotice deletes all rows and then
 * inserts the given list in one transaction, and find reads them all back. Both methods catch
 * their own exceptions, print them, and return null or false.
 */
package greendao.impl;

import greendao.bean.LayoutBean;
import greendao.biz.LayoutBiz;
import greendao.dao.LayoutBeanDao;
import greendao.greendaoutil.DBUtils;

import java.util.List;

public class LayoutBizImpl implements LayoutBiz {

    public static LayoutBizImpl diningTableBizImpl;

    /**
     * Lazily creates the single shared instance; the method is synchronized so that first calls
     * made at the same time get the same object.
     */
    public static synchronized LayoutBizImpl getInstanse() {
        if (null == diningTableBizImpl) {
            diningTableBizImpl = new LayoutBizImpl();
        }
        return diningTableBizImpl;
    }

    @Override
    public List<LayoutBean> find() throws Exception {
        try {
            LayoutBeanDao diningTableBeanDao = DBUtils.getInstanse().getDaoSession().getLayoutBeanDao();
            return diningTableBeanDao.queryBuilder().list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean saveNotice(List<LayoutBean> noticeBeanList) throws Exception {
        try {
            LayoutBeanDao diningTableBeanDao = DBUtils.getInstanse().getDaoSession().getLayoutBeanDao();
            // Clearing first means the table afterwards matches the new list exactly, with no rows
            // left over from an earlier save.
            diningTableBeanDao.deleteAll();
            diningTableBeanDao.saveInTx(noticeBeanList);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
