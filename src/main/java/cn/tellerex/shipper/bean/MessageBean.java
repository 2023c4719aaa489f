/*
 * Pairs a message type with its content as two independent strings. Neither is checked, so either
 * may be null or empty.
 */
package cn.tellerex.shipper.bean;

public class MessageBean {
    private String messageType;
    private String messageContent;

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }
}
