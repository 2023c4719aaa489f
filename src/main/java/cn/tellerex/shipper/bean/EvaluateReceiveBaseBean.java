/*
 * Holds a single EvaluateReceiveBean reference in the field named list, alongside an int
 * evaluation that reads 0 when unset.
 */
package cn.tellerex.shipper.bean;

public class EvaluateReceiveBaseBean {
	private EvaluateReceiveBean list;
	private int evaluation;

	public EvaluateReceiveBean getList() {
		return list;
	}

	public void setList(EvaluateReceiveBean list) {
		this.list = list;
	}

	public int getEvaluation() {
		return evaluation;
	}

	public void setEvaluation(int evaluation) {
		this.evaluation = evaluation;
	}

}
