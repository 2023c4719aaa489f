/*
 * Holds one set of upload credentials as text: a status code, key id, key secret, security token,
 * bucket, endpoint and expiration. All seven are plain strings with no parsing, so expiration is
 * never turned into a time and nothing here checks it before the values are used.
 */
package cn.tellerex.shipper.bean;

public class UploadBean {

    private String statusCode;
    private String accessKeyId;
    private String bucket;
    private String securityToken;
    private String endPoint;
    private String accessKeySecret;
    /**
     * expiration is kept exactly as given; comparing it with the current time is left to callers.
     */
    private String expiration;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }
}
