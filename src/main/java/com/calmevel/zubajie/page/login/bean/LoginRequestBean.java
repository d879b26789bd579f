package com.calmevel.zubajie.page.login.bean;

/**
 * Login result posted on the event bus to MainActivity: type 1 carries the one-key login token in
 * content, type 4 a finished login in loginBean.
 */
public class LoginRequestBean {
    private final int type;
    private final String content;
    private LoginBean loginBean;

    public LoginRequestBean(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public int getType() { return type; }
    public String getContent() { return content; }
    public LoginBean getLoginBean() { return loginBean; }
    public void setLoginBean(LoginBean loginBean) { this.loginBean = loginBean; }
}
