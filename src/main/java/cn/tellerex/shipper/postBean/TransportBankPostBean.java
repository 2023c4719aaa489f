/*
 * Carries one transport enterprise id string through a getter and setter pair.
 */
package cn.tellerex.shipper.postBean;

public class TransportBankPostBean {
    private String transportEnterpriseId;

    public String getTransportEnterpriseId() {
        return transportEnterpriseId;
    }

    public void setTransportEnterpriseId(String transportEnterpriseId) {
        this.transportEnterpriseId = transportEnterpriseId;
    }
}
