/*
 * Holds one page of contact records as two integer counts plus a list of inner ListEntity rows,
 * each made of string fields only. All values pass through setters and getters that store and
 * return them unchanged. Distance, order count and ratio therefore arrive as text and must be
 * parsed by any caller that compares, sums or sorts them. Anything never set reads null, or 0 for
 * the two counts.
 */
package cn.tellerex.shipper.bean;

import java.util.List;

public class ContactDriverBean {
  /**
   * The counts are stored as given and are not recomputed when setList replaces the list, so they
   * may not match list.size().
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
   * Non-static inner class: each ListEntity needs an enclosing ContactDriverBean (outer.new
   * ListEntity()), unlike the static nested ListBean in ContentBean, which can be created on its
   * own.
   */
  public class ListEntity {

    private String trueName;
    /**
     * distance, orderCount and excellentRatio are strings, so sorting them as text puts "10"
     * before "9"; parse them to numbers before comparing.
     */
    private String distance;
    private String headImageUrl;
    private String mobile;
    private String orderCount;
    private String carLicenseNumber;
    /**
     * locateTime is kept as a plain string with no format enforced or parsed here.
     */
    private String locateTime;
    private String carLength;
    private String carModel;
    private String excellentRatio;

    public void setTrueName(String trueName) {
      this.trueName = trueName;
    }

    public void setDistance(String distance) {
      this.distance = distance;
    }

    public void setHeadImageUrl(String headImageUrl) {
      this.headImageUrl = headImageUrl;
    }

    public void setMobile(String mobile) {
      this.mobile = mobile;
    }

    public void setOrderCount(String orderCount) {
      this.orderCount = orderCount;
    }

    public void setCarLicenseNumber(String carLicenseNumber) {
      this.carLicenseNumber = carLicenseNumber;
    }

    public String getCarLength() {
      return carLength;
    }

    public void setCarLength(String carLength) {
      this.carLength = carLength;
    }

    public String getCarModel() {
      return carModel;
    }

    public void setCarModel(String carModel) {
      this.carModel = carModel;
    }

    public String getExcellentRatio() {
      return excellentRatio;
    }

    public void setExcellentRatio(String excellentRatio) {
      this.excellentRatio = excellentRatio;
    }

    public void setLocateTime(String locateTime) {
      this.locateTime = locateTime;
    }

    public String getTrueName() {
      return trueName;
    }

    public String getDistance() {
      return distance;
    }

    public String getHeadImageUrl() {
      return headImageUrl;
    }

    public String getMobile() {
      return mobile;
    }

    public String getOrderCount() {
      return orderCount;
    }

    public String getCarLicenseNumber() {
      return carLicenseNumber;
    }

    public String getLocateTime() {
      return locateTime;
    }
  }
}
