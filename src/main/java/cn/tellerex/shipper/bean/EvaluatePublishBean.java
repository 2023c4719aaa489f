/*
 * Wraps an int total count and a list of EvaluatePublishItemBean entries. The count is stored
 * separately and never derived from the list's size.
 */
package cn.tellerex.shipper.bean;

import java.util.List;

public class EvaluatePublishBean {
	private int totalCount;
	private List<EvaluatePublishItemBean> list;

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public List<EvaluatePublishItemBean> getList() {
		return list;
	}

	public void setList(List<EvaluatePublishItemBean> list) {
		this.list = list;
	}
}
