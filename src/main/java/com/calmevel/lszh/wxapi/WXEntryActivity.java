/*
 * Receives WeChat SDK callbacks and turns them into toasts or EventBus events. onCreate registers
 * an IWXAPI through ThirdPartyLoginManager and feeds it the launching intent, and onNewIntent does
 * the same for later intents. The SDK then calls onResp, which hands every response to
 * UnionPay.onResponse first and finishes the activity whatever the outcome.
 */
package com.calmevel.lszh.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.calmevel.pay.UnionPay;
import com.calmevel.zubajie.page.login.bean.WxLoginBus;
import com.calmevel.zubajie.page.login.utils.ThirdPartyLoginManager;
import com.calmevel.zubajie.page.user.bean.WxBindBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI wxApi;

    public final void handleWxIntent(Intent intent) {
        // Keeps getIntent in step with the intent being handled when the activity is reused.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        this.wxApi = ThirdPartyLoginManager.INSTANCE.regToWx(this);
        this.handleWxIntent(this.getIntent());
    }

    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.handleWxIntent(intent);
    }

    public void onResp(BaseResp resp) {
        UnionPay.onResponse(this, resp);
        int errCode = resp.errCode;
        // Error codes -4 and -2 show a failure toast chosen by response type, and code 0 is
        // handled as success. Any other code only reaches finish, for example errCode -1 gives no
        // toast and no event.
        if (errCode != -4 && errCode != -2) {
            if (errCode == 0) {
                int type = resp.getType();
                if (type != 1) {
                    if (type == 2) {
                        ToastUtils.showShort("微信分享成功");
                    }
                } else {
                    // Type 1 replies are cast to SendAuth.Resp, and the state string sent with the
                    // request decides whether the code is posted as a bind event or a login event;
                    // an unmatched state posts nothing.
                    SendAuth.Resp authResp = (SendAuth.Resp)resp;
                    String code = authResp.code;
                    String state = authResp.state;
                    if ("wx_account_bind".equals(state)) {
                        EventBus.getDefault().post(new WxBindBus(code));
                    } else if ("wx_account_login".equals(state)) {
                        EventBus.getDefault().post(new WxLoginBus(code));
                    }
                }
            }
        } else {
            // errCode is reused here to hold the response type, not an error code.
            errCode = resp.getType();
            if (errCode != 1) {
                if (errCode == 2) {
                    ToastUtils.showShort("分享失败");
                }
            } else {
                ToastUtils.showShort("登录失败");
            }
        }

        this.finish();
    }

    public void onReq(BaseReq req) {
    }
}
