/*
 * Carries configuration values as strings, except loginErrorCount, which is an int. Each getter
 * and setter copies its value in or out unchanged and none parses, defaults or validates.
 * Numeric-looking settings such as page sizes, day limits and the deduction amount therefore reach
 * callers as text, and read null if never set. Several accessor names contain underscores
 * (setPageSize_Default, getSignInEntrance_Home_Shipper) that their fields lack. Java bean
 * introspection derives property names from accessors, so such a tool sees pageSize_Default while
 * anything reading fields sees pageSizeDefault.
 */
package cn.tellerex.shipper.bean;

/**
 * 全局配置数据
 *
 */
public class ConfigDataGlobal {

  /**
   * Each page size is a string, one per list screen plus a default. A caller must parse it to an
   * int and handle null or non-numeric text itself.
   */
  private String pageSizeWaybillOrderList;
  private String dialogStyle;
  private String pageSizeFindCarList;
  private String pageSizeUsualLineList;
  private String pageSizeUsualWaybillList;
  /**
   * The area data file URL and its version are two independent strings; nothing here checks that
   * one matches the other.
   */
  private String areaDataFileUrl;
  private String pageSizeDefault;
  private String areaDataFileVersion;
  private String pageSizeMessageList;
  private String pageSizeWaybillInfoList;
  /**
   * Held as a string, and no accessor interprets it as on or off, so its accepted values are
   * decided entirely by the code that reads it.
   */
  private String findGoodsWaybillInfoTypeSwitch;
  private String startImageUrl;
  /**
   * Stored as text, not a number, so a caller subtracting it from a balance must parse it first.
   */
  private String viewWaybillInfoDeductionIntegral;
  /**
   * The only primitive field, so when never set it reads 0, whereas every string field here reads
   * null.
   */
  private int loginErrorCount;
  /**
   * The start-image start and end times are separate strings with no check that the end comes
   * after the start.
   */
  private String startImageEndTime;
  private String startImageStartTime;
  /**
   * Day limits are strings; any date arithmetic needs them parsed first, with null handled when
   * the value was never set.
   */
  private String waybillLoadingTimeLimitDays;
  private String waybillUnloadingTimeLimitDays;
  private String uploadPhoto;
  private String signInEntranceHomeShipper;
  private String signInEntranceMyPointsShipper;
  private String photoCompress;

  public String getPhotoCompress() {
    return photoCompress;
  }

  public void setPhotoCompress(String photoCompress) {
    this.photoCompress = photoCompress;
  }

  /**
   * The accessor names keep underscores that the field name drops. Renaming either one changes
   * which name a field-based or accessor-based binder matches.
   */
  public String getSignInEntrance_Home_Shipper() {
    return signInEntranceHomeShipper;
  }

  public void setSignInEntrance_Home_Shipper(String signInEntranceHomeShipper) {
    this.signInEntranceHomeShipper = signInEntranceHomeShipper;
  }

  public String getSignInEntrance_MyPoints_Shipper() {
    return signInEntranceMyPointsShipper;
  }

  public void setSignInEntrance_MyPoints_Shipper(String signInEntranceMyPointsShipper) {
    this.signInEntranceMyPointsShipper = signInEntranceMyPointsShipper;
  }

  public String getUploadPhoto() {
    return uploadPhoto;
  }

  public void setUploadPhoto(String uploadPhoto) {
    this.uploadPhoto = uploadPhoto;
  }

  public String getWaybillUnloadingTimeLimitDays() {
    return waybillUnloadingTimeLimitDays;
  }

  public void setWaybillUnloadingTimeLimitDays(String waybillUnloadingTimeLimitDays) {
    this.waybillUnloadingTimeLimitDays = waybillUnloadingTimeLimitDays;
  }

  public String getWaybillLoadingTimeLimitDays() {
    return waybillLoadingTimeLimitDays;
  }

  public void setWaybillLoadingTimeLimitDays(String waybillLoadingTimeLimitDays) {
    this.waybillLoadingTimeLimitDays = waybillLoadingTimeLimitDays;
  }

  public int getLoginErrorCount() {
    return loginErrorCount;
  }

  public void setLoginErrorCount(int loginErrorCount) {
    this.loginErrorCount = loginErrorCount;
  }

  public String getStartImageEndTime() {
    return startImageEndTime;
  }

  public void setStartImageEndTime(String startImageEndTime) {
    this.startImageEndTime = startImageEndTime;
  }

  public String getStartImageStartTime() {
    return startImageStartTime;
  }

  public void setStartImageStartTime(String startImageStartTime) {
    this.startImageStartTime = startImageStartTime;
  }

  public String getStartImageUrl() {
    return startImageUrl;
  }

  public void setStartImageUrl(String startImageUrl) {
    this.startImageUrl = startImageUrl;
  }

  public String getViewWaybillInfoDeductionIntegral() {
    return viewWaybillInfoDeductionIntegral;
  }

  public void setViewWaybillInfoDeductionIntegral(String viewWaybillInfoDeductionIntegral) {
    this.viewWaybillInfoDeductionIntegral = viewWaybillInfoDeductionIntegral;
  }

  /**
   * This setter sits apart from its getter further down the class; both use the underscore form of
   * the name.
   */
  public void setPageSize_WaybillOrderList(String pageSizeWaybillOrderList) {
    this.pageSizeWaybillOrderList = pageSizeWaybillOrderList;
  }

  public String getFindGoods_WaybillInfoType_Switch() {
    return findGoodsWaybillInfoTypeSwitch;
  }

  public void setFindGoods_WaybillInfoType_Switch(String findGoodsWaybillInfoTypeSwitch) {
    this.findGoodsWaybillInfoTypeSwitch = findGoodsWaybillInfoTypeSwitch;
  }

  public void setDialogStyle(String dialogStyle) {
    this.dialogStyle = dialogStyle;
  }

  public void setPageSize_FindCarList(String pageSizeFindCarList) {
    this.pageSizeFindCarList = pageSizeFindCarList;
  }

  public void setPageSize_UsualLineList(String pageSizeUsualLineList) {
    this.pageSizeUsualLineList = pageSizeUsualLineList;
  }

  public void setPageSize_UsualWaybillList(String pageSizeUsualWaybillList) {
    this.pageSizeUsualWaybillList = pageSizeUsualWaybillList;
  }

  public void setAreaDataFileUrl(String areaDataFileUrl) {
    this.areaDataFileUrl = areaDataFileUrl;
  }

  public void setPageSize_Default(String pageSizeDefault) {
    this.pageSizeDefault = pageSizeDefault;
  }

  public void setAreaDataFileVersion(String areaDataFileVersion) {
    this.areaDataFileVersion = areaDataFileVersion;
  }

  public void setPageSize_MessageList(String pageSizeMessageList) {
    this.pageSizeMessageList = pageSizeMessageList;
  }

  public void setPageSize_WaybillInfoList(String pageSizeWaybillInfoList) {
    this.pageSizeWaybillInfoList = pageSizeWaybillInfoList;
  }

  public String getPageSize_WaybillOrderList() {
    return pageSizeWaybillOrderList;
  }

  public String getDialogStyle() {
    return dialogStyle;
  }

  public String getPageSize_FindCarList() {
    return pageSizeFindCarList;
  }

  public String getPageSize_UsualLineList() {
    return pageSizeUsualLineList;
  }

  public String getPageSize_UsualWaybillList() {
    return pageSizeUsualWaybillList;
  }

  public String getAreaDataFileUrl() {
    return areaDataFileUrl;
  }

  public String getPageSize_Default() {
    return pageSizeDefault;
  }

  public String getAreaDataFileVersion() {
    return areaDataFileVersion;
  }

  public String getPageSize_MessageList() {
    return pageSizeMessageList;
  }

  public String getPageSize_WaybillInfoList() {
    return pageSizeWaybillInfoList;
  }
}
