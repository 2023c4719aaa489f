/*
 * Pairs an item name with its evaluation text, both strings that are set and read back unchanged.
 */
package cn.tellerex.shipper.bean;

public class EvaluateDetailItemBean {
	private String itemName;
	private String evaluation;
	public String getItemName() {
		return itemName;
	}
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}
	public String getEvaluation() {
		return evaluation;
	}
	public void setEvaluation(String evaluation) {
		this.evaluation = evaluation;
	}
	
}
