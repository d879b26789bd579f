/*
 * Contract for turning a WeChat SDK response into a payment result.
 */
package pay.bridge.jsapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface ResponseHandler {

    void onResponse(Context context, BaseResp baseResp);

}
