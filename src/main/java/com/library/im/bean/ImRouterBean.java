package com.library.im.bean;

/**
 * Content of an operation-23 IM message: the route to open.
 */
public class ImRouterBean {

    private String androidRoute;

    public String getAndroidRoute() {
        return androidRoute;
    }
}
