/*
 * Holds the full record of one entrusted waybill: identifiers, route, factory, vehicle and goods
 * requirements, consignee contact, and loading and unloading times and places. It also holds the
 * handling, deposit, freight and payment terms, a remark, the entrusting party's avatar, name and
 * mobile, and company details. Every field is a string except companyAuthStatus, an int. Each
 * accessor only stores or returns its field, so weights, volumes, money amounts and totals arrive
 * as text that callers must parse. An unset status reads 0 rather than null.
 */
package cn.tellerex.shipper.bean;

public class EntrustBean {

	/**
	 * id and waybillNo are separate strings; nothing here keeps them consistent with each other.
	 */
	private String id;
	private String waybillNo;
	/**
	 * Origin and destination are each one string here, not split into province, city and district
	 * as in DefaoltCoonfig.
	 */
	private String fromPlace;
	private String targetPlace;
	private String factoryName;
	/**
	 * Vehicle length and model are free text, with no unit or allowed set enforced in this class.
	 */
	private String carLength;
	private String carModel;
	/**
	 * Weight and volume are strings, so comparing them as text puts "10" before "9"; convert to
	 * numbers before comparing or adding.
	 */
	private String goodsWeight;
	private String goodsVolume;
	private String goodsType;
	private String goodsName;
	private String consigneeName;
	private String consigneeCompanyName;
	private String consigneeTelephone;
	/**
	 * Loading and unloading times and addresses are independent strings, with no check that
	 * unloading comes after loading.
	 */
	private String loadingTime;
	private String loadingAddress;
	private String unloadingTime;
	private String unloadingAddress;
	/**
	 * handingType and payType are stored as given; whatever codes or labels they carry are
	 * interpreted only by the code reading them.
	 */
	private String handingType;
	/**
	 * Deposit and freight are kept as the exact text that was set; this class does no rounding,
	 * parsing or arithmetic on money.
	 */
	private String driverDeposit;
	private String goodsFreight;
	private String payType;
	private String shipperRemark;
	private String entrustAvatar;
	private String entrustName;
	private String entrustMobile;
	/**
	 * A string flag rather than a boolean, so callers decide visibility by comparing its text.
	 */
	private String isShowReleaseSource;
	/**
	 * The only int field, so an unset value reads 0 and cannot be told apart from an explicit 0
	 * status.
	 */
	private int companyAuthStatus;
	/**
	 * orderTotal is text and must be parsed before any numeric comparison or display formatting.
	 */
	private String orderTotal;
	private String companyName;
	public String getIsShowReleaseSource() {
		return isShowReleaseSource;
	}

	public void setIsShowReleaseSource(String isShowReleaseSource) {
		this.isShowReleaseSource = isShowReleaseSource;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getWaybillNo() {
		return waybillNo;
	}

	public void setWaybillNo(String waybillNo) {
		this.waybillNo = waybillNo;
	}

	public String getFromPlace() {
		return fromPlace;
	}

	public void setFromPlace(String fromPlace) {
		this.fromPlace = fromPlace;
	}

	public String getTargetPlace() {
		return targetPlace;
	}

	public void setTargetPlace(String targetPlace) {
		this.targetPlace = targetPlace;
	}

	public String getFactoryName() {
		return factoryName;
	}

	public void setFactoryName(String factoryName) {
		this.factoryName = factoryName;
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

	public String getGoodsWeight() {
		return goodsWeight;
	}

	public void setGoodsWeight(String goodsWeight) {
		this.goodsWeight = goodsWeight;
	}

	public String getGoodsVolume() {
		return goodsVolume;
	}

	public void setGoodsVolume(String goodsVolume) {
		this.goodsVolume = goodsVolume;
	}

	public String getGoodsType() {
		return goodsType;
	}

	public void setGoodsType(String goodsType) {
		this.goodsType = goodsType;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getConsigneeName() {
		return consigneeName;
	}

	public void setConsigneeName(String consigneeName) {
		this.consigneeName = consigneeName;
	}

	public String getConsigneeCompanyName() {
		return consigneeCompanyName;
	}

	public void setConsigneeCompanyName(String consigneeCompanyName) {
		this.consigneeCompanyName = consigneeCompanyName;
	}

	public String getConsigneeTelephone() {
		return consigneeTelephone;
	}

	public void setConsigneeTelephone(String consigneeTelephone) {
		this.consigneeTelephone = consigneeTelephone;
	}

	public String getLoadingTime() {
		return loadingTime;
	}

	public void setLoadingTime(String loadingTime) {
		this.loadingTime = loadingTime;
	}

	public String getLoadingAddress() {
		return loadingAddress;
	}

	public void setLoadingAddress(String loadingAddress) {
		this.loadingAddress = loadingAddress;
	}

	public String getUnloadingTime() {
		return unloadingTime;
	}

	public void setUnloadingTime(String unloadingTime) {
		this.unloadingTime = unloadingTime;
	}

	public String getUnloadingAddress() {
		return unloadingAddress;
	}

	public void setUnloadingAddress(String unloadingAddress) {
		this.unloadingAddress = unloadingAddress;
	}

	public String getHandingType() {
		return handingType;
	}

	public void setHandingType(String handingType) {
		this.handingType = handingType;
	}

	public String getDriverDeposit() {
		return driverDeposit;
	}

	public void setDriverDeposit(String driverDeposit) {
		this.driverDeposit = driverDeposit;
	}

	public String getGoodsFreight() {
		return goodsFreight;
	}

	public void setGoodsFreight(String goodsFreight) {
		this.goodsFreight = goodsFreight;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getShipperRemark() {
		return shipperRemark;
	}

	public void setShipperRemark(String shipperRemark) {
		this.shipperRemark = shipperRemark;
	}

	public String getEntrustAvatar() {
		return entrustAvatar;
	}

	public void setEntrustAvatar(String entrustAvatar) {
		this.entrustAvatar = entrustAvatar;
	}

	public String getEntrustName() {
		return entrustName;
	}

	public void setEntrustName(String entrustName) {
		this.entrustName = entrustName;
	}

	public String getEntrustMobile() {
		return entrustMobile;
	}

	public void setEntrustMobile(String entrustMobile) {
		this.entrustMobile = entrustMobile;
	}

	public int getCompanyAuthStatus() {
		return companyAuthStatus;
	}

	public void setCompanyAuthStatus(int companyAuthStatus) {
		this.companyAuthStatus = companyAuthStatus;
	}

	public String getOrderTotal() {
		return orderTotal;
	}

	public void setOrderTotal(String orderTotal) {
		this.orderTotal = orderTotal;
	}
}
