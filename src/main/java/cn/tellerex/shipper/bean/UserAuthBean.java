/*
 * Holds a user's authentication record: an int authStatus with its remark, company name, business
 * licence picture, head image, true name, id card number and both id card pictures. Apart from
 * authStatus, every field is a string that stays null until set, and no getter validates or
 * converts.
 */
package cn.tellerex.shipper.bean;

public class UserAuthBean {
    /**
     * authStatus is an int, so an unset value reads as 0 and cannot be told apart from a stored 0.
     */
    private int authStatus;
    private String authRemark;
    private String businessLicensePic;//公司营业执照图片地址
    private String companyName;
    private String headImageUrl;
    private String trueName;
    /**
     * idCardNo is stored as text, so any leading zeros survive; no format check is made.
     */
    private String idCardNo;
    private String idCardFrontPic;
    private String idCardBackPic;

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public String getAuthRemark() {
        return authRemark;
    }

    public void setAuthRemark(String authRemark) {
        this.authRemark = authRemark;
    }

    public String getBusinessLicensePic() {
        return businessLicensePic;
    }

    public void setBusinessLicensePic(String businessLicensePic) {
        this.businessLicensePic = businessLicensePic;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getIdCardFrontPic() {
        return idCardFrontPic;
    }

    public void setIdCardFrontPic(String idCardFrontPic) {
        this.idCardFrontPic = idCardFrontPic;
    }

    public String getIdCardBackPic() {
        return idCardBackPic;
    }

    public void setIdCardBackPic(String idCardBackPic) {
        this.idCardBackPic = idCardBackPic;
    }
}
