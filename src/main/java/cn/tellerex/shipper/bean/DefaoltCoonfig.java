/*
 * Holds a set of preset values for an order. These are an int maximum count, a deposit, two time
 * values, and origin and destination addresses each split into province, city and district
 * strings. Every accessor only stores or returns its field. Nothing here supplies defaults, so
 * unset strings read null and assignedMaxCount reads 0.
 */
package cn.tellerex.shipper.bean;

public class DefaoltCoonfig {
  /**
   * A primitive int, so "never set" and an explicit 0 look the same to callers.
   */
  private int assignedMaxCount;

  public int getAssignedMaxCount() {
    return assignedMaxCount;
  }

  public void setAssignedMaxCount(int assignedMaxCount) {
    this.assignedMaxCount = assignedMaxCount;
  }

  private String driverDeposit;
  private String automaticOffTime;
  private String loadingTime;
  /**
   * Origin and destination are three independent strings each; nothing checks that a city belongs
   * to its province or that the levels are filled from province down.
   */
  private String fromProvince;
  private String fromCity;
  private String fromDistrict;
  private String targetProvince;
  private String targetCity;
  private String targetDistrict;

  public String getDriverDeposit() {
    return driverDeposit;
  }

  public void setDriverDeposit(String driverDeposit) {
    this.driverDeposit = driverDeposit;
  }

  public String getAutomaticOffTime() {
    return automaticOffTime;
  }

  public void setAutomaticOffTime(String automaticOffTime) {
    this.automaticOffTime = automaticOffTime;
  }

  public String getLoadingTime() {
    return loadingTime;
  }

  public void setLoadingTime(String loadingTime) {
    this.loadingTime = loadingTime;
  }

  public String getFromProvince() {
    return fromProvince;
  }

  public void setFromProvince(String fromProvince) {
    this.fromProvince = fromProvince;
  }

  public String getFromCity() {
    return fromCity;
  }

  public void setFromCity(String fromCity) {
    this.fromCity = fromCity;
  }

  public String getFromDistrict() {
    return fromDistrict;
  }

  public void setFromDistrict(String fromDistrict) {
    this.fromDistrict = fromDistrict;
  }

  public String getTargetProvince() {
    return targetProvince;
  }

  public void setTargetProvince(String targetProvince) {
    this.targetProvince = targetProvince;
  }

  public String getTargetCity() {
    return targetCity;
  }

  public void setTargetCity(String targetCity) {
    this.targetCity = targetCity;
  }

  public String getTargetDistrict() {
    return targetDistrict;
  }

  public void setTargetDistrict(String targetDistrict) {
    this.targetDistrict = targetDistrict;
  }
}
