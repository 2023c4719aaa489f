/*
 * A total count with a list of BailBean records, the same count-and-list shape as the other list
 * beans.
 */
package cn.tellerex.shipper.bean;

import java.util.List;

public class BailListsBean {
    private int totalCount;
    private List<BailBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<BailBean> getList() {
        return list;
    }

    public void setList(List<BailBean> list) {
        this.list = list;
    }
}
