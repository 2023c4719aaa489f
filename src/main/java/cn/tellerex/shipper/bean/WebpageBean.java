/*
 * Carries how a page screen should be shown: whether it needs authentication or login, whether the
 * title bar is visible, and the title text.
 */
package cn.tellerex.shipper.bean;

public class WebpageBean {
    /**
     * The three flags start false, so a bean that is never set asks for no auth, no login and no
     * title bar.
     */
    private boolean needAuth;
    private boolean needLogin;
    private boolean showTitleBar;
    private String title;

    public boolean isNeedAuth() {
        return needAuth;
    }

    public void setNeedAuth(boolean needAuth) {
        this.needAuth = needAuth;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public boolean isShowTitleBar() {
        return showTitleBar;
    }

    public void setShowTitleBar(boolean showTitleBar) {
        this.showTitleBar = showTitleBar;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
