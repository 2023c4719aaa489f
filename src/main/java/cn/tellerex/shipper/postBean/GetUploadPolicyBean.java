/*
 * Wraps one file name, settable only through the constructor; the empty constructor leaves it
 * null.
 */
package cn.tellerex.shipper.postBean;

public class GetUploadPolicyBean {
    private String fileName;

    public GetUploadPolicyBean() {
    }

    public GetUploadPolicyBean(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }
}
