/*
 * Holds a message type and content as two strings, null until set. It has the same shape as
 * MessageBean but is a separate class.
 */
package cn.tellerex.shipper.bean;

public class MassegeBean {
    private String msgType;
    private String msgContent;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }
}
