/*
 * Groups a waybill id, a list of per-item evaluations and a free-text content string.
 */
package cn.tellerex.shipper.postBean;

import cn.tellerex.shipper.bean.EvaluateItemBean;

import java.util.List;

public class EvaluatePostBean {
    private String waybillId;
    /**
     * The setter stores the caller's list reference, so later changes to that list are visible
     * through this holder.
     */
    private List<EvaluateItemBean> detailListParam;
    private String content;

    public String getWaybillId() {
        return waybillId;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }

    public List<EvaluateItemBean> getDetailListParam() {
        return detailListParam;
    }

    public void setDetailListParam(List<EvaluateItemBean> detailListParam) {
        this.detailListParam = detailListParam;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
