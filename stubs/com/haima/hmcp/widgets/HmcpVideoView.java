/*
 * Stand-in for the Haima cloud-game SDK (a cloud-game host, not rebuilt): the player view, a
 * FrameLayout that streams nothing. Playing with a licence (the "cToken" of the play bundle)
 * reports success to the HmcpPlayerListener that its activity implements; playing without one
 * reports the SDK-error status (29, with errorCode and errorMessage). Taking control and updating
 * the game fail through their listeners; the resolution switched to is kept; the rest has no
 * stream to act on.
 */
package com.haima.hmcp.widgets;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.haima.hmcp.beans.Control;
import com.haima.hmcp.beans.ResolutionInfo;
import com.haima.hmcp.beans.UserInfo;
import com.haima.hmcp.listeners.HmcpPlayerListener;
import com.haima.hmcp.listeners.OnContronListener;
import com.haima.hmcp.listeners.OnUpdataGameUIDListener;
import com.haima.hmcp.utils.StatusCallbackUtil;
import org.json.JSONException;
import org.json.JSONObject;
import java.util.Arrays;
import java.util.List;

public class HmcpVideoView extends FrameLayout {
    private static final String UNAVAILABLE = "cloud game streaming is not available";
    private static final List<ResolutionInfo> RESOLUTIONS = Arrays.asList(
            new ResolutionInfo("1", "流畅"), new ResolutionInfo("2", "高清"), new ResolutionInfo("3", "超清"));

    /** The id of the resolution the stream was last switched to; null before any switch. */
    public String resolutionId;

    public HmcpVideoView(Context context) {
        this(context, null);
    }

    public HmcpVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Who plays and the game's settings: there is no stream to give them to.
    public void setUserInfo(UserInfo userInfo) { }
    public void setConfigInfo(String configInfo) { }

    public void play() {
        play(null);
    }

    public void play(Bundle bundle) {
        HmcpPlayerListener listener = playerListener();
        if (listener != null && bundle != null && !TextUtils.isEmpty(bundle.getString("cToken"))) {
            post(listener::onSuccess);
        } else {
            startPlay();
        }
    }

    public void startPlay() {
        HmcpPlayerListener listener = playerListener();
        if (listener == null) return;
        JSONObject status = new JSONObject();
        try {
            status.put(StatusCallbackUtil.STATUS, 29);
            status.put(StatusCallbackUtil.DATA, new JSONObject()
                    .put("errorCode", "no-stream")
                    .put("errorMessage", UNAVAILABLE));
        } catch (JSONException ignored) {
            // fixed keys and values cannot fail
        }
        post(() -> listener.HmcpPlayerStatusCallback(status.toString()));
    }

    public void contronPlay(int streamType, Control control, OnContronListener listener) {
        post(() -> listener.contronResult(false, UNAVAILABLE));
    }

    public void updateGameUID(Bundle bundle, OnUpdataGameUIDListener listener) {
        post(() -> listener.fail(UNAVAILABLE));
    }

    public List<ResolutionInfo> getResolutionList() {
        return RESOLUTIONS;
    }

    public void onSwitchResolution(String resolutionId) {
        for (ResolutionInfo info : RESOLUTIONS) {
            if (info.id.equals(resolutionId)) this.resolutionId = resolutionId;
        }
    }

    /** Messages to the game's side in the cloud: there is none to receive them. */
    public void sendMessage(String message) { }

    // No stream: nothing to record, pause, resume or release.
    public void handlePermissionResult(String permission, boolean granted) { }
    public void startRecord() { }
    public void onPause() { }
    public void onResume() { }
    public void onStart() { }
    public void onStop() { }
    public void onRestart(int delay) { }
    public void onDestroy() { }
    public void release() { }

    private HmcpPlayerListener playerListener() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof HmcpPlayerListener) return (HmcpPlayerListener) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
