/*
 * Stores top-listed entries for each category code in the local greenDAO database. Both save
 * methods first delete only that category's rows and then write the new ones with the code set on
 * each, so one category is replaced while the others stay as they are. saveContent and findContent
 * carry the same rows as ContentBean.ListBean, keeping only id and title. Failures are caught and
 * printed, then returned as null or false.
 */
package greendao.impl;

import cn.tellerex.shipper.bean.ContentBean;

import greendao.bean.CustomTopBean;
import greendao.biz.CustomTopBiz;
import greendao.dao.CustomTopBeanDao;
import greendao.greendaoutil.DBUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomTopBizImpl implements CustomTopBiz {

    public static CustomTopBizImpl diningTableBizImpl;

    public static synchronized CustomTopBizImpl getInstanse() {
        if (null == diningTableBizImpl) {
            diningTableBizImpl = new CustomTopBizImpl();
        }
        return diningTableBizImpl;
    }

    @Override
    public List<CustomTopBean> find(String catetgoryCode) throws Exception {
        try {
            CustomTopBeanDao diningTableBeanDao = DBUtils.getInstanse().getDaoSession().getCustomTopBeanDao();
            // Filters on category code alone: a code with no rows gives an empty list, and null is
            // returned only when the query throws.
            return diningTableBeanDao.queryBuilder()
                    .where(CustomTopBeanDao.Properties.CategoryCode.eq(catetgoryCode)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean saveNotice(List<CustomTopBean> noticeBeanList, String categoryCode) throws Exception {
        try {
            CustomTopBeanDao diningTableBeanDao = DBUtils.getInstanse().getDaoSession().getCustomTopBeanDao();
            // Removes in one transaction just the rows of this category, so the loop below leaves
            // exactly the new set under it.
            diningTableBeanDao.deleteInTx(diningTableBeanDao.queryBuilder().where(CustomTopBeanDao.Properties.CategoryCode.eq(categoryCode)).list());
            for (CustomTopBean customTopBean : noticeBeanList) {
                // The passed-in beans are changed here: each gets the code, so that find with the
                // same code returns it.
                customTopBean.setCategoryCode(categoryCode);
                // Beans are saved one at a time; if a save throws, the beans already written stay
                // and the method returns false.
                diningTableBeanDao.save(customTopBean);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean saveContent(List<ContentBean.ListBean> noticeBeanList, String categoryCode) throws Exception {
        try {
            CustomTopBeanDao diningTableBeanDao = DBUtils.getInstanse().getDaoSession().getCustomTopBeanDao();
            diningTableBeanDao.deleteInTx(diningTableBeanDao.queryBuilder().where(CustomTopBeanDao.Properties.CategoryCode.eq(categoryCode)).list());
            for (ContentBean.ListBean listBean : noticeBeanList) {
                // Only id and title are copied across, so these are the only fields findContent
                // can give back.
                CustomTopBean topBean = new CustomTopBean();
                topBean.setCategoryCode(categoryCode);
                topBean.setId(listBean.getId());
                topBean.setTitle(listBean.getTitle());
                diningTableBeanDao.save(topBean);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public List<ContentBean.ListBean> findContent(String categoryCode) throws Exception {
        try {
            CustomTopBeanDao diningTableBeanDao = DBUtils.getInstanse().getDaoSession().getCustomTopBeanDao();
            List<CustomTopBean> list = diningTableBeanDao.queryBuilder()
                    .where(CustomTopBeanDao.Properties.CategoryCode.eq(categoryCode)).list();
            return convertToContentBeans(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds a ContentBean.ListBean from the id and title of each stored row, in query order; an
     * empty input gives an empty list.
     */
    private List<ContentBean.ListBean> convertToContentBeans(List<CustomTopBean> topBeanList) {
        List<ContentBean.ListBean> list = new ArrayList<>();
        for (CustomTopBean listBean : topBeanList) {
            ContentBean.ListBean bean=new ContentBean.ListBean(listBean.getId(),listBean.getTitle());
            list.add(bean);
        }
        return list;
    }

}
