/*
 * Holds one evaluation record: its id, the evaluated party's name and image, a driver's name and
 * image, the route and waybill number. It also carries an overall evaluation string, free-text
 * content and a list of EvaluateDetailItemBean entries giving a name and evaluation per item. Each
 * accessor stores or returns its field unchanged, so an unset field reads null.
 */
package cn.tellerex.shipper.bean;

import java.util.List;

public class EvaluatePublishItemBean {

	private String id;
	private String evaluatedName;
	private String evaluatedImageUrl;
	private String fromPlace;
	private String targetPlace;
	private String waybillNo;
	/**
	 * Held as a string here, whereas EvaluateItemBean keeps a float and EvaluateReceiveBaseBean an
	 * int, so moving a score between these classes needs explicit conversion.
	 */
	private String evaluation;
	private String content;
	/**
	 * The getter returns the same list object that was set, so changes made through it are seen by
	 * this bean; it is null until set.
	 */
	private List<EvaluateDetailItemBean> detailList;
	private String driverName;
	private String driverImageUrl;

	public String getDriverName() {
		return driverName;
	}

	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}

	public String getDriverImageUrl() {
		return driverImageUrl;
	}

	public void setDriverImageUrl(String driverImageUrl) {
		this.driverImageUrl = driverImageUrl;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getEvaluatedName() {
		return evaluatedName;
	}

	public void setEvaluatedName(String evaluatedName) {
		this.evaluatedName = evaluatedName;
	}

	public String getEvaluatedImageUrl() {
		return evaluatedImageUrl;
	}

	public void setEvaluatedImageUrl(String evaluatedImageUrl) {
		this.evaluatedImageUrl = evaluatedImageUrl;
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

	public String getWaybillNo() {
		return waybillNo;
	}

	public void setWaybillNo(String waybillNo) {
		this.waybillNo = waybillNo;
	}

	public String getEvaluation() {
		return evaluation;
	}

	public void setEvaluation(String evaluation) {
		this.evaluation = evaluation;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public List<EvaluateDetailItemBean> getDetailList() {
		return detailList;
	}

	public void setDetailList(List<EvaluateDetailItemBean> detailList) {
		this.detailList = detailList;
	}

}
