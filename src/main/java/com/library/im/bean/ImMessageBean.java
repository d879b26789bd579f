package com.library.im.bean;

import com.google.gson.Gson;

/**
 * A frame of the IM websocket: {"type", "action", "route", "userId", "active", "pkgName"}.
 */
public class ImMessageBean {

    private String type;

    private String action;

    private String route;

    private Long userId;

    private String active;

    private String pkgName;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
