/*
 * Holds one page of change-log records as two integer counts plus a list of inner ListEntity rows,
 * each mixing strings with two int fields. Every value goes in and out through plain setters and
 * getters that store and return it unchanged, with no validation or derived values. Anything never
 * set keeps its Java default: 0 for the ints, null for the list and the strings.
 */
package cn.tellerex.shipper.bean;

import java.util.List;

public class ChangeLogListBean {
  /**
   * The two counts are stored exactly as given and nothing ties them to the list, so they can
   * differ from list.size() and are not updated when the list is replaced.
   */
  private int currentCount;
  private int totalCount;
  private List<ListEntity> list;

  public void setCurrentCount(int currentCount) {
    this.currentCount = currentCount;
  }

  public void setTotalCount(int totalCount) {
    this.totalCount = totalCount;
  }

  public void setList(List<ListEntity> list) {
    this.list = list;
  }

  public int getCurrentCount() {
    return currentCount;
  }

  public int getTotalCount() {
    return totalCount;
  }

  public List<ListEntity> getList() {
    return list;
  }

  /**
   * ListEntity is a non-static inner class, so creating one with new needs an enclosing
   * ChangeLogListBean instance (outer.new ListEntity()).
   */
  public class ListEntity {

    private String businessTypeName;
    private String remark;
    private String createTime;
    /**
     * changeType and id are primitive ints, so an entry where they were never set reads 0 rather
     * than null, and a real 0 cannot be told apart from "not set".
     */
    private int changeType;
    private String description;
    private String changeValue;
    private int id;

    public void setBusinessTypeName(String businessTypeName) {
      this.businessTypeName = businessTypeName;
    }

    public String getRemark() {
      return remark;
    }

    public void setRemark(String remark) {
      this.remark = remark;
    }

    public void setCreateTime(String createTime) {
      this.createTime = createTime;
    }

    public void setChangeType(int changeType) {
      this.changeType = changeType;
    }

    public void setDescription(String description) {
      this.description = description;
    }

    public void setChangeValue(String changeValue) {
      this.changeValue = changeValue;
    }

    public void setId(int id) {
      this.id = id;
    }

    public String getBusinessTypeName() {
      return businessTypeName;
    }

    public String getCreateTime() {
      return createTime;
    }

    public int getChangeType() {
      return changeType;
    }

    public String getDescription() {
      return description;
    }

    public String getChangeValue() {
      return changeValue;
    }

    public int getId() {
      return id;
    }
  }
}
