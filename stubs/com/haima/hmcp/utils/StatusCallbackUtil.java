/* Stand-in for the Haima cloud-game SDK (not served): the keys of a player status JSON. */
package com.haima.hmcp.utils;

public class StatusCallbackUtil {
    public static final String STATUS = "status";
    public static final String DATA = "data";
}
