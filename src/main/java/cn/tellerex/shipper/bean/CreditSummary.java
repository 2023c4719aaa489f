/*
 * Holds a credit summary entirely as strings: a level with its name and ratio, a percentage, and
 * current, maximum and minimum credit values. Accessors store and return each value unchanged. No
 * method parses them or checks that the current value lies between the minimum and maximum. A
 * caller deriving a progress position must parse all three itself and handle null or non-numeric
 * text.
 */
package cn.tellerex.shipper.bean;

public class CreditSummary {
  private String creditLevel;
  private String creditPercentage;
  private String creditLevelRatio;
  private String creditLevelName;
  private String creditValue;
  /**
   * The maximum and minimum are independent strings; nothing here enforces that the minimum is
   * below the maximum.
   */
  private String maxCreditValue;
  private String minCreditValue;

  public String getMaxCreditValue() {
    return maxCreditValue;
  }

  public void setMaxCreditValue(String maxCreditValue) {
    this.maxCreditValue = maxCreditValue;
  }

  public String getMinCreditValue() {
    return minCreditValue;
  }

  public void setMinCreditValue(String minCreditValue) {
    this.minCreditValue = minCreditValue;
  }

  public void setCreditLevel(String creditLevel) {
    this.creditLevel = creditLevel;
  }

  public String getCreditPercentage() {
    return creditPercentage;
  }

  public void setCreditPercentage(String creditPercentage) {
    this.creditPercentage = creditPercentage;
  }

  public void setCreditLevelRatio(String creditLevelRatio) {
    this.creditLevelRatio = creditLevelRatio;
  }

  public void setCreditLevelName(String creditLevelName) {
    this.creditLevelName = creditLevelName;
  }

  public void setCreditValue(String creditValue) {
    this.creditValue = creditValue;
  }

  public String getCreditLevel() {
    return creditLevel;
  }

  public String getCreditLevelRatio() {
    return creditLevelRatio;
  }

  public String getCreditLevelName() {
    return creditLevelName;
  }

  public String getCreditValue() {
    return creditValue;
  }
}
