/*
 * Holds the name, item code and float evaluation score for one rated item, with a no-arg
 * constructor and one taking name and code.
 */
package cn.tellerex.shipper.bean;

public class EvaluateItemBean {
	private String name;
	private String itemCode;
	/**
	 * The initializer runs under both constructors, so an item whose score is never set reads 10
	 * rather than 0.
	 */
	private float evaluation = 10f;

	public EvaluateItemBean() {
	}

	public EvaluateItemBean(String name, String itemCode) {
		this.name = name;
		this.itemCode = itemCode;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public float getEvaluation() {
		return evaluation;
	}

	public void setEvaluation(float evaluation) {
		this.evaluation = evaluation;
	}
}
