/* Stand-in for the Haima cloud-game SDK (not served): a request to take control of a running cloud game. */
package com.haima.hmcp.beans;

import com.haima.hmcp.enums.ScreenOrientation;

public class Control {
    public String cid;
    public String accessKeyID;
    public String pinCode;
    public boolean cameraOpenPermissionCheck;
    public boolean isIPV6;
    public ScreenOrientation orientation;
}
