/* Stand-in for the Haima cloud-game SDK (not served): the player of a cloud game. */
package com.haima.hmcp.beans;

public class UserInfo {
    public String userId;
    public String userToken;
    public int userType;
}
