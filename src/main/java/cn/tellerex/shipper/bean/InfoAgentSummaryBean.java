/*
 * Holds three string values, total, info and agent, that are stored and returned unchanged. The
 * code does not check that total matches the other two.
 */
package cn.tellerex.shipper.bean;

public class InfoAgentSummaryBean {
    private String total;
    private String info;
    private String agent;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }
}
