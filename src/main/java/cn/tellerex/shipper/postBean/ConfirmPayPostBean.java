/*
 * Holds one count value as a String, so no numeric parsing happens here.
 */
package cn.tellerex.shipper.postBean;

public class ConfirmPayPostBean {
    private String count;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
