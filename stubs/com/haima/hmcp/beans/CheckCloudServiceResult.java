/* Stand-in for the Haima cloud-game SDK (not served): the cloud games still running for a user. */
package com.haima.hmcp.beans;

public class CheckCloudServiceResult {
    public static class ChannelInfo {
        public String cid;
    }
}
