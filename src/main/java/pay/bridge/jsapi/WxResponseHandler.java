/*
 * Turns a WeChat SDK response into a PayBridge callback. The response's public fields become
 * rawMsg, and errCode and errStr are read from its extMsg JSON.
 */
package pay.bridge.jsapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class WxResponseHandler implements ResponseHandler {

    public WeakReference<Context> contextRef;

    public WxResponseHandler(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public void onResponse(Context context, BaseResp baseResp) {
        String raw = PayUtils.toJson(baseResp, BaseResp.class);
        // The cast needs a WXLaunchMiniProgram.Resp; any other response type throws
        // ClassCastException.
        String extMsg = ((WXLaunchMiniProgram.Resp) baseResp).extMsg;
        String errString = null;
        String errorCode = null;
        try {
            JSONObject jsonObject = new JSONObject(extMsg);
            errorCode = jsonObject.getString("errCode");
            errString = jsonObject.getString("errStr");
        } catch (JSONException e) {
            e.printStackTrace();
            errString = null;
        }

        // Calling getInstance with this handler's application context also replaces the
        // singleton's contextRef with it, unless that context has been collected.
        if (PayBridge.getInstance(contextRef.get()).getCallback() != null) {
            PayBridge.getInstance(contextRef.get()).getCallback().onResult(errorCode,PayUtils.buildResultJson(errString,null,raw));
        }

    }
}
