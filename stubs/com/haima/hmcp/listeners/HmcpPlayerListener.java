/*
 * Stand-in for the Haima cloud-game SDK (not served): the player events; the activity holding
 * the HmcpVideoView implements it.
 */
package com.haima.hmcp.listeners;

import com.haima.hmcp.beans.Message;
import com.haima.hmcp.enums.CloudPlayerKeyboardStatus;
import com.haima.hmcp.enums.ErrorType;
import com.haima.hmcp.enums.NetWorkState;

public interface HmcpPlayerListener {
    void onError(ErrorType errorType, String errorInfo);

    void onSuccess();

    void onExitQueue();

    void onNetworkChanged(NetWorkState state);

    void HmcpPlayerStatusCallback(String message);

    void onSceneChanged(String message);

    void onMessage(Message message);

    void onPermissionNotGranted(String permission);

    void onPlayStatus(int status, long value, String data);

    void onPlayerError(String errorCode, String errMsg);

    void onCloudDeviceStatus(String cloudDevice);

    void onCloudPlayerKeyboardStatusChanged(CloudPlayerKeyboardStatus status);

    void onInterceptIntent(String data);

    void onInputMessage(String message);

    void onInputDevice(int device, int operationType);
}
