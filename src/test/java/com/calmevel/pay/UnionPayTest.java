package com.calmevel.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;

import org.robolectric.RuntimeEnvironment;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import pay.bridge.jsapi.PayBridge;

@RunWith(RobolectricTestRunner.class)
public class UnionPayTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Boolean paid;
    private String message;

    @After
    public void forgetBridge() {
        PayBridge.instance = null;
    }

    private void pay(String request) {
        UnionPay.wechatPay(app, request, (succeed, msg) -> {
            paid = succeed;
            message = msg;
        });
    }

    private void installWechat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wechat);
    }

    @Test
    public void wechatPayWithoutWechatAsksToInstallIt() {
        pay("{\"appid\":\"wx1\",\"miniuser\":\"gh_1\",\"minipath\":\"pages/pay\"}");
        assertEquals(false, paid);
        assertEquals("请安装最新版本的微信客户端", message);
    }

    @Test
    public void wechatPayGoesToTheMiniProgramAndItsAnswerReachesTheListener() {
        installWechat();
        ShadowLog.clear();
        pay("{\"appid\":\"wx1\",\"miniuser\":\"gh_1\",\"minipath\":\"pages/pay\"}");
        // The WeChat SDK got the request's app id; without WeChat it refuses the request, so no answer yet.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(log -> log.msg.contains("appId = wx1")));
        assertNull(paid);

        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        resp.extMsg = "{\"errCode\":\"0000\",\"errStr\":\"支付成功\"}";
        UnionPay.onResponse(app, resp);
        assertTrue(paid);
        assertEquals("支付成功", message);
    }

    @Test
    public void miniProgramWithoutItsIdToastsAndFails() {
        installWechat();
        pay("{\"appid\":\"wx1\"}");
        assertEquals(false, paid);
        assertEquals("appid或跳转路径未配置请联系客户经理", ShadowToast.getTextOfLatestToast());
    }
}
