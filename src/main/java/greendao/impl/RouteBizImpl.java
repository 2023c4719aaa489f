/*
 * Keeps a short list of routes for each type string in the local greenDAO database. Saving a route
 * sets its type and removes a stored route with the same province, city and district. If there is
 * no such match and eight or more routes are stored, it removes one row instead. Then the new
 * route is inserted. Failures are printed and returned as null or false.
 */
package greendao.impl;

import cn.tellerex.shipper.bean.RouteBean;

import greendao.biz.RouteBiz;
import greendao.dao.RouteBeanDao;
import greendao.greendaoutil.DBUtils;

import java.util.ArrayList;
import java.util.List;

public class RouteBizImpl implements RouteBiz {

    public static RouteBizImpl diningTableBizImpl;

    public static synchronized RouteBizImpl getInstanse() {
        if (null == diningTableBizImpl) {
            diningTableBizImpl = new RouteBizImpl();
        }
        return diningTableBizImpl;
    }

    @Override
    public List<RouteBean> find(String type) throws Exception {
        try {
            RouteBeanDao diningTableBeanDao = DBUtils.getInstanse().getDaoSession().getRouteBeanDao();
            List<RouteBean> list = new ArrayList<>();
            return diningTableBeanDao.queryBuilder()
                    .where(RouteBeanDao.Properties.Type.eq(type)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean saveNotice(RouteBean bean, String type) throws Exception {
        try {
            // A bean that already has an id is treated as stored and skipped, and the call still
            // reports success.
            if (bean.getId() != null) {
                return true;
            }
            bean.setType(type);
            RouteBeanDao routeBeanDao = DBUtils.getInstanse().getDaoSession().getRouteBeanDao();
            List<RouteBean> list = find(type);
            if (list != null && list.size() > 0) {
                int index = indexOfRoute(bean, list);
                if (index != -1) {
                    routeBeanDao.delete(list.get(index));
                } else if (list.size() >= 8) {
                    routeBeanDao.delete(list.get(0));
                }
            }
            routeBeanDao.save(bean);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns the index of the first stored route whose province, city and district equal the
     * incoming one's, or -1. If any of these fields is null on the incoming bean, the call throws,
     * and saveNotice catches that and returns false.
     */
    private int indexOfRoute(RouteBean routeBean, List<RouteBean> list) {
        int i;
        for (i = 0; i < list.size(); i++) {

            if (routeBean.getProvince().equals(list.get(i).getProvince())
                    && routeBean.getCity().equals(list.get(i).getCity())
                    && routeBean.getDistrict().equals(list.get(i).getDistrict()))
                return i;
        }
        return -1;
    }

    @Override
    public boolean saveNotice(List<RouteBean> noticeBeanList, String type) throws Exception {
        try {
            // Each bean goes through the single-bean rule above. Its result is not checked, so
            // true here only means the loop finished.
            for (RouteBean bean : noticeBeanList) {
                saveNotice(bean, type);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
