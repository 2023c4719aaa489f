/*
 * A response envelope with a success flag, a message, an error code and the data as raw JSON text.
 */
package cn.tellerex.shipper.bean;

/**
 * Envelope of every answer: data is kept as JSON text and parsed by the caller.
 */
public class BaseBean {

    /**
     * Callers check this first and parse data only when it is true; when it is false they show
     * message, as WebActivity does.
     */
    private boolean success;

    private String message;

    private String data;

    private String errorCode;

    public BaseBean() {
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
