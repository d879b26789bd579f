/* Stand-in for the NetEase YiDun SDK (not served): the channel and extra data given at init. */
package com.netease.htprotect;

import java.util.HashMap;
import java.util.Map;

public class HTProtectConfig {
    private String channel;
    final Map<String, String> extraData = new HashMap<>();

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setExtraData(String key, String value) {
        extraData.put(key, value);
    }
}
