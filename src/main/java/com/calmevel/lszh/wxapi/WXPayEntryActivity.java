/*
 * Receives WeChat SDK callbacks on a screen with its own layout. onCreate registers an IWXAPI and
 * passes it the launch intent, and onNewIntent passes any later intent. onResp forwards every
 * response to UnionPay.onResponse.
 */
package com.calmevel.lszh.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.calmevel.lszh.R;
import com.calmevel.pay.UnionPay;
import com.calmevel.zubajie.page.login.utils.ThirdPartyLoginManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI wxApi;

    public final void handleWxIntent(Intent intent) {
        // Keeps getIntent returning the intent now being handled.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_wx_pay_entry);
        IWXAPI api = ThirdPartyLoginManager.INSTANCE.regToWx(this);
        this.wxApi = api;
        this.handleWxIntent(getIntent());
    }

    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.handleWxIntent(intent);
    }

    public void onResp(BaseResp resp) {
        UnionPay.onResponse(this, resp);
        // Only a type 5 response closes the screen, with a fade transition; other types leave it
        // open.
        if (resp.getType() == 5) {
            this.finish();
            this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }

    }

    public void onReq(BaseReq req) {
    }
}
