/*
 * Holds the base server addresses for development, test and cloud environments under a single
 * constant. getUrl chooses one by urlType, which starts at TYPE_CLOUD. setUrl replaces all three
 * addresses at once.
 */
package cn.tellerex.shipper.net;

/**
 * 一种UrlType对应多个服务地址
 */
public enum  UrlEnum {
    URL("http://203.0.113.10:5033/",
            "http://203.0.113.10:5033/",
            "https://api.example/");

    private String devUrl;

    private String testUrl;

    private String cloudUrl;

    /**
     * The initializer may use TYPE_CLOUD before its declaration because it is a compile-time
     * constant.
     */
    private int urlType = TYPE_CLOUD;

    public static final int TYPE_DEV = 0;

    public static final int TYPE_TEST = 1;

    public static final int TYPE_CLOUD = 2;

    UrlEnum(String devUrl, String testUrl, String cloudUrl) {
        this.devUrl = devUrl;
        this.testUrl = testUrl;
        this.cloudUrl = cloudUrl;
    }

    /**
     * Enum constants are single shared instances, so new addresses apply to every caller of
     * getUrl.
     */
    public void setUrl(String devUrl, String testUrl, String cloudUrl) {
        this.devUrl = devUrl;
        this.testUrl = testUrl;
        this.cloudUrl = cloudUrl;
    }

    public String getUrl() {
        String url;
        switch (urlType) {
            case TYPE_DEV:
                url = devUrl;
                break;
            case TYPE_TEST:
                url = testUrl;
                break;
            case  TYPE_CLOUD:
                url = cloudUrl;
                break;
            // An unknown type falls back to cloud; for example urlType 5 returns cloudUrl.
            default:
                url = cloudUrl;
        }
        return url;
    }
}
