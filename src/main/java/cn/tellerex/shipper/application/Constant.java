package cn.tellerex.shipper.application;

/**
 * SharedPreferences keys and fixed values of the app. The addresses that are not final are
 * pointed elsewhere by BaseApplication when the shipper.server setting is given.
 */
public class Constant {

    public static final String TOKEN = "token";

    public static final String USERPHONE = "userPhone";

    public static final String FISTLOGIN = "fistLogin";

    public static final String PHONE = "400-000-1234";

    public static final String APIVERSION = "1";

    public static String TESTURL = "http://203.0.113.10:5033/";

    public static final String STRM_CODE = "Agreement/Detail?code=";

    public static final String STRM_ALIAS = "&alias=";

    public static String ALYTURL = "http://203.0.113.10:5033/";

    public static String OSSENDPOINT = "oss-cn-hangzhou.aliyuncs.com";

    public static String IMAGEURL = "https://yyb-img.oss-cn-hangzhou.aliyuncs.com/";

    public static class Setting {

        public static final String BIGTEXT = "bigText";

        public static final String OpenPush = "openPush";

        public static final String REMIND = "remind";
    }
}
