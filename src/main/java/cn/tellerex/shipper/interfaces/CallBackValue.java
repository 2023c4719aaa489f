/*
 * Callback that passes a position and an id, plus a boolean sign flag.
 */
package cn.tellerex.shipper.interfaces;

public interface CallBackValue {

    public void SendMessageValue(int pos,int muId);

    public void setSign(boolean sign);

}
