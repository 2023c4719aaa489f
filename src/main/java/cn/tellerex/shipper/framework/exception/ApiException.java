package cn.tellerex.shipper.framework.exception;

/**
 * An error with the text shown to the user.
 */
public class ApiException extends RuntimeException {

    private String msg;

    public ApiException(String msg) {
        super(msg);
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
