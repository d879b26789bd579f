/* Stand-in for the Haima cloud-game SDK (not served): the cloud games still running for a user. */
package com.haima.hmcp.listeners;

import com.haima.hmcp.beans.CheckCloudServiceResult;
import java.util.List;

public interface OnGameIsAliveListener {
    void success(List<CheckCloudServiceResult.ChannelInfo> channelInfoList);

    void fail(String msg);
}
