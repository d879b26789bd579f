package com.calmevel.zubajie.page.login.bean;

/**
 * The logged-in user, as the login endpoints answer it and UserManager stores it (JSON).
 * in: -1 no identity, 0 visitor, 1 logged in, 2 logged in with a bound phone.
 */
public class LoginBean {
    private String userId;
    private String token;
    private String nickName;
    private String icon;
    private String deviceId;
    private int in = -1;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getToken() { return token == null ? "" : token; }
    public void setToken(String token) { this.token = token; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public String getDeviceId() { return deviceId; }
    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
    public int getIn() { return in; }
    public void setIn(int in) { this.in = in; }
}
