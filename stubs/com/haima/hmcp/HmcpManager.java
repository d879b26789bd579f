/*
 * Stand-in for the Haima cloud-game SDK (a cloud-game host, not rebuilt). init needs the access
 * key and channel; no cloud game ever runs here, so checkPlayingGame finds none and no save is
 * pending. Callbacks answer at once.
 */
package com.haima.hmcp;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import com.haima.hmcp.beans.UserInfo;
import com.haima.hmcp.listeners.OnGameIsAliveListener;
import com.haima.hmcp.listeners.OnInitCallBackListener;
import com.haima.hmcp.listeners.OnSaveGameCallBackListener;
import java.util.Collections;

public class HmcpManager {
    public static final String BUNDLE_HMCP_SAAS_AUTH_URL = "saasAuthUrl";
    public static final String ACCESS_KEY_ID = "accessKeyId";
    public static final String CHANNEL_ID = "channelId";
    private static final HmcpManager INSTANCE = new HmcpManager();
    private boolean initialized;

    public static HmcpManager getInstance() {
        return INSTANCE;
    }

    /** The id of the running cloud session: none here. */
    public String getCloudId() {
        return "";
    }

    /** The address of the SDK's auth service (BUNDLE_HMCP_SAAS_AUTH_URL); no service is reached here. */
    public void setServiceUrl(Bundle bundle) {
    }

    public void init(Bundle bundle, Context context, OnInitCallBackListener listener, boolean isTest) {
        if (TextUtils.isEmpty(bundle.getString(ACCESS_KEY_ID)) || TextUtils.isEmpty(bundle.getString(CHANNEL_ID))) {
            listener.fail("accessKeyId and channelId are required");
        } else {
            initialized = true;
            listener.success();
        }
    }

    public void checkPlayingGame(UserInfo userInfo, OnGameIsAliveListener listener) {
        if (!initialized) listener.fail("not initialised");
        else if (userInfo == null || TextUtils.isEmpty(userInfo.userId)) listener.fail("no user");
        else listener.success(Collections.emptyList());
    }

    public void gameArchived(String packageName, UserInfo userInfo, OnSaveGameCallBackListener listener) {
        if (!initialized) listener.fail("not initialised");
        else listener.success(false);
    }
}
