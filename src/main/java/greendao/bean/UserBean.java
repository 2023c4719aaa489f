/*
 * Holds one user's profile and session data: name, points, balance, avatar URL, auth status,
 * phone, credit, access token, order and browse counts, company, audit remark and three flags.
 * Counts and money are kept as strings, so any parsing or arithmetic falls to callers. The Boolean
 * and Integer fields are wrapped, but several accessors use primitives: those getters unbox, so
 * the field must be non-null first, while the primitive setters box. With the empty constructor,
 * isNewUser starts false and every other field starts null.
 */
package greendao.bean;

/**
 * 描述:用户信息
 **/

public class UserBean {
    private Long id;
    private String trueName;//名字
    private String score;//积分
    private String money;//余额
    private String headImageUrl;//头像
    private Integer authStatus;//认证状态
    private String mobile;//手机
    private String credit;
    private String accessToken;//token
    private String orderTotal;//全部订单数
    private String orderView;//最近浏览数
    private String companyName;//公司名
    private String auditRemark;//审核备注
    private Boolean showGuidePage;//is 显示 新手 引导页
    /**
     * Defaults to false, so its primitive getters work on a freshly built bean. The long
     * constructor overwrites it, possibly with null.
     */
    private Boolean isNewUser = false;//是否是新用户
    /**
     * Reached only through Boolean accessors, so null passes through unchanged.
     */
    private Boolean isBailor;
    public UserBean() {
    }

    /**
     * The parameter order differs from the field order: isNewUser comes right after credit and
     * before accessToken. Positional callers must follow this list, not the declarations.
     */
    public UserBean(Long id, String trueName, String score, String money, String headImageUrl, Integer authStatus, String mobile, String credit, Boolean   isNewUser, String accessToken, String orderTotal, String orderView, String companyName, String auditRemark, Boolean showGuidePage, Boolean isBailor) {
        this.id = id;
        this.trueName = trueName;
        this.score = score;
        this.money = money;
        this.headImageUrl = headImageUrl;
        this.authStatus = authStatus;
        this.mobile = mobile;
        this.credit = credit;
        this.  isNewUser = isNewUser;
        this.accessToken = accessToken;
        this.orderTotal = orderTotal;
        this.orderView = orderView;
        this.companyName = companyName;
        this.auditRemark = auditRemark;
        this.showGuidePage = showGuidePage;
        this.isBailor = isBailor;
    }

    /**
     * Unboxes showGuidePage, so the field must have been set. getIsShowGuidePage reads the same
     * field.
     */
    public boolean isShowGuidePage() {
        return showGuidePage;
    }

    /**
     * Primitive overload. setIsShowGuidePage(boolean) and setIsShowGuidePage(Boolean) write the
     * same field, and only the Boolean one can store null.
     */
    public void setShowGuidePage(boolean showGuidePage) {
        this.showGuidePage = showGuidePage;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    /**
     * isNewUser(), isIsNewUser() and getIsNewUser() all unbox the same field.
     */
    public boolean isNewUser() {
        return isNewUser;
    }

    public String getCarLicenseNumber() {
        return companyName;
    }

    public void setCarLicenseNumber(String companyName) {
        this.companyName = companyName;
    }

    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }

    public String getOrderTotal() {
        return orderTotal;
    }

    public void setOrderTotal(String orderTotal) {
        this.orderTotal = orderTotal;
    }

    public String getOrderView() {
        return orderView;
    }

    public void setOrderView(String orderView) {
        this.orderView = orderView;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    /**
     * With an int argument Java picks this overload. An Integer argument, including null, goes to
     * setAuthStatus(Integer).
     */
    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    /**
     * A boolean argument selects this overload and a Boolean selects setIsNewUser(Boolean). Both,
     * and setNewUser, write the same field.
     */
    public void setIsNewUser(boolean newUser) {
        isNewUser = newUser;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getTrueName() {
        return trueName;
    }

    public String getScore() {
        return score;
    }

    public String getMoney() {
        return money;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    /**
     * Unboxes authStatus, which is null after the empty constructor until a setter or the long
     * constructor fills it.
     */
    public int getAuthStatus() {
        return authStatus;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCredit() {
        return credit;
    }

    public boolean isIsNewUser() {
        return isNewUser;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean getIsNewUser() {
        return isNewUser;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public boolean getIsShowGuidePage() {
        return showGuidePage;
    }

    public void setIsShowGuidePage(boolean showGuidePage) {
        this.showGuidePage = showGuidePage;
    }

    public void setAuthStatus(Integer authStatus) {
        this.authStatus = authStatus;
    }

    public void setIsNewUser(Boolean isNewUser) {
        this.isNewUser = isNewUser;
    }

    /**
     * The only setter that can store null in showGuidePage, which isShowGuidePage would then fail
     * to unbox.
     */
    public void setIsShowGuidePage(Boolean showGuidePage) {
        this.showGuidePage = showGuidePage;
    }

    /**
     * Returns the wrapper, so callers get null when the flag was never set.
     */
    public Boolean getIsBailor() {
        return isBailor;
    }

    public void setIsBailor(Boolean isBailor) {
        this.isBailor = isBailor;
    }
}
