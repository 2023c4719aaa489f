/*
 * Keeps a local greenDAO copy of the custom category rows. saveNotice replaces the whole table
 * with the given list, and find reads every row back. Each call fetches the DAO from the shared
 * DBUtils session. Failures are caught and printed, then reported as null or false instead of
 * being thrown.
 */
package greendao.impl;

import greendao.bean.CustomCategoryBean;
import greendao.biz.CustomCategoryBiz;
import greendao.dao.CustomCategoryBeanDao;
import greendao.greendaoutil.DBUtils;

import java.util.List;

public class CustomCategoryBizImpl implements CustomCategoryBiz {

    public static CustomCategoryBizImpl diningTableBizImpl;

    /**
     * Lazily creates the single shared instance; synchronized so that two first callers cannot
     * each build one.
     */
    public static synchronized CustomCategoryBizImpl getInstanse() {
        if (null == diningTableBizImpl) {
            diningTableBizImpl = new CustomCategoryBizImpl();
        }
        return diningTableBizImpl;
    }

    @Override
    public List<CustomCategoryBean> find() throws Exception {
        try {
            CustomCategoryBeanDao diningTableBeanDao = DBUtils.getInstanse().getDaoSession().getCustomCategoryBeanDao();
            // With no where clause this returns every stored row, and an empty list when nothing
            // is stored.
            return diningTableBeanDao.queryBuilder().list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean saveNotice(List<CustomCategoryBean> noticeBeanList) throws Exception {
        try {
            CustomCategoryBeanDao diningTableBeanDao = DBUtils.getInstanse().getDaoSession().getCustomCategoryBeanDao();
            // Clearing the table first means rows missing from the new list do not survive; the
            // new list is then written in one transaction.
            diningTableBeanDao.deleteAll();
            diningTableBeanDao.saveInTx(noticeBeanList);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
