/* Stand-in for the Haima cloud-game SDK (not served): the orientation a cloud game is played in. */
package com.haima.hmcp.enums;

public enum ScreenOrientation {
    LANDSCAPE, PORTRAIT
}
