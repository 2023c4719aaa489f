/*
 * Keeps a local greenDAO copy of the layout advert rows. saveNotice swaps the whole table for the
 * given list, and find returns every stored row. Each method looks up its DAO from the shared
 * DBUtils session on every call. Errors are caught and printed, then returned as null or false.
 */
package greendao.impl;

import greendao.bean.LayoutAdvBean;
import greendao.biz.LayoutAdvBiz;
import greendao.dao.LayoutAdvBeanDao;
import greendao.greendaoutil.DBUtils;

import java.util.List;

public class LayoutAdvBizImpl implements LayoutAdvBiz {

    public static LayoutAdvBizImpl diningTableBizImpl;

    /**
     * Lazily creates the one shared instance, synchronized so that concurrent first calls share a
     * single object.
     */
    public static synchronized LayoutAdvBizImpl getInstanse() {
        if (null == diningTableBizImpl) {
            diningTableBizImpl = new LayoutAdvBizImpl();
        }
        return diningTableBizImpl;
    }

    @Override
    public List<LayoutAdvBean> find() throws Exception {
        try {
            LayoutAdvBeanDao diningTableBeanDao = DBUtils.getInstanse().getDaoSession().getLayoutAdvBeanDao();
            return diningTableBeanDao.queryBuilder().list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean saveNotice(List<LayoutAdvBean> noticeBeanList) throws Exception {
        try {
            LayoutAdvBeanDao diningTableBeanDao = DBUtils.getInstanse().getDaoSession().getLayoutAdvBeanDao();
            // Deleting every row before the transactional insert leaves the table holding exactly
            // the new list.
            diningTableBeanDao.deleteAll();
            diningTableBeanDao.saveInTx(noticeBeanList);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
