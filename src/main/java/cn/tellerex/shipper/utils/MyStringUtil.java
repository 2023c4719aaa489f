/*
 * Static string and list helpers for display and requests. They join lists, mask bank-card and
 * phone numbers, build price ranges and filter album files by media type and path. One also builds
 * the common query-string suffix, which carries client, device and version parameters and an
 * optional token.
 */
package cn.tellerex.shipper.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;

import com.qmuiteam.qmui.util.QMUIPackageHelper;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;
import java.util.List;

public class MyStringUtil {
    /**
     * Joins the items with "/", so ["A","B"] gives "A/B"; a null list, an empty list or an
     * all-blank result gives "不限".
     */
    public static String getStr(List<String> list) {
        String str = "";
        StringBuffer stringBuffer = new StringBuffer();
        if (list != null) {
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (i != 0)
                        stringBuffer.append("/");
                    stringBuffer.append(list.get(i));
                }
            }
        }
        if (StringUtils.isBlank(stringBuffer.toString())) {
            str = "不限";
        } else {
            str = stringBuffer.toString();
        }
        return str;
    }

    /**
     * 获取尾号
     *
     * @param context 上下文
     * @param bankNo  银行卡号
     * @return 尾号
     */
    public static String subBankCardLast4(Context context, String bankNo) {
        // Keeps the last four characters, so "6222021234567890" gives "7890". Numbers of four
        // characters or fewer are used whole, and the numberLast4 resource text is always
        // prefixed.
        String cardLast4 = bankNo;
        if (!TextUtils.isEmpty(bankNo)) {
            if (bankNo.length() > 4) {
                cardLast4 = bankNo.substring(bankNo.length() - 4, bankNo.length());
            }
        }
        return context.getResources().getString(R.string.numberLast4) + cardLast4;
    }

    public static ArrayList<AlbumFile> getList(ArrayList<AlbumFile> lists){
        ArrayList<AlbumFile> beans = new ArrayList<>();
        for (AlbumFile bean:lists){
            // Drops entries whose media type equals -2 and keeps the rest in their original order.
            if (bean.getMediaType() != -2){
                beans.add(bean);
            }
        }
        return beans;
    }

    public static List<AlbumFile> getHttpList(ArrayList<AlbumFile> lists){
        ArrayList<AlbumFile> beans = new ArrayList<>();
        for (AlbumFile bean:lists){
            String path =  bean.getPath();
            // Keeps the non -2 entries whose path does not start with "http:"; getHttpList2 keeps
            // the remaining non -2 entries. The prefix test is exact, so a path starting with
            // "https:" lands here.
            if (bean.getMediaType() != -2 &&!path.startsWith("http:")){
                beans.add(bean);
            }
        }
        return beans;
    }

    public static ArrayList<AlbumFile> getHttpList2(ArrayList<AlbumFile> lists){
        ArrayList<AlbumFile> beans = new ArrayList<>();
        for (AlbumFile bean:lists){
            String path =  bean.getPath();
            if (bean.getMediaType() != -2 && path.startsWith("http:")){
                beans.add(bean);
            }
        }
        return beans;
    }

    /**
     * 拼接公共请求参数
     */
    public static String appendRequestHeader(String url, boolean isNeedToken) {
        // Returns only the suffix, not the url plus the suffix. It starts with "&" when the url
        // already has a "?", so "a?b=1" gives "&ApiVersion=...", and it starts with "?" otherwise.
        StringBuilder requestString = new StringBuilder();
        if(url.contains("?")){
            requestString.append("&");
        } else {
            requestString.append("?");
        }
        requestString.append(new StringBuilder().append("ApiVersion=").append(Constant.APIVERSION).toString());
        requestString.append("&ClientOS=Android");
        requestString.append("&ClientOSVersion=");
        requestString.append(new StringBuilder().append("&DeviceType=").append(Build.MODEL).toString());
        requestString.append(new StringBuilder().append("&DeviceName=").append(Build.MANUFACTURER).toString());
        requestString.append(new StringBuilder().append("&DeviceId=").append(Util.getIMEI()).toString());
        requestString.append("&AppChannel=");
        requestString.append("&AppVersion=" + QMUIPackageHelper.getAppVersion(BaseApplication.getAppContext()));
        requestString.append("&AppId=shipper_android_app");
        // The token is read from SPUtil on every call, with an empty default.
        if (isNeedToken) {
            String token = (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "");
            requestString.append(new StringBuilder().append("&Authorization=Bearer").append(token).toString());
        }
        return requestString.toString();
    }

    public static String getSectionStr(String priceNo1, String priceNo2) {
        StringBuffer stringBuffer = new StringBuffer();
        // Blank values and the literal "0.00" are skipped, and "~" is added only when a first
        // value was kept. So ("10","20") gives "10~20", ("0.00","20") gives "20", ("10","0.00")
        // gives "10", and skipping both gives "".
        if (!StringUtils.isBlank(priceNo1)) {
            if (!priceNo1.equals("0.00")) {
                stringBuffer.append(priceNo1);
            }
        }
        if (!StringUtils.isBlank(priceNo2)) {
            if (!priceNo2.equals("0.00")) {
                if (!StringUtils.isBlank(stringBuffer.toString().trim())) {
                    stringBuffer.append("~");
                }
                stringBuffer.append(priceNo2);
            }
        }
        return stringBuffer.toString().trim();
    }

    /**
     * 隐藏手机号
     *
     * @param phone 手机号
     * @return 脱敏后手机号
     */
    public static String subPhone(String phone) {
        String cardLast4 = phone;
        if (!TextUtils.isEmpty(phone)) {
            // Keeps the first three and the last four characters, so "13812345678" gives
            // "138****5678"; an empty input, or one of up to four characters, comes back
            // unchanged.
            if (phone.length() > 4) {
                String left = phone.substring(0, 3);
                String right = phone.substring(phone.length() - 4, phone.length());
                cardLast4 = left + "****" + right;
            }
        }
        return cardLast4;
    }
}
