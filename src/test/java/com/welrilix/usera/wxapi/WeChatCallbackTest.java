/*
 * Simulates WeChat replying to the app after login and payment, and checks that each reply reaches
 * the callback activity the manifest routes it to. sendReply packs a response as the WeChat SDK
 * sends it, captures the started intent, resolves it through the package manager and creates that
 * activity. Each test then checks the activity's type, that it is finishing, and the response left
 * in the shared static lastResp.
 */
package com.welrilix.usera.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class WeChatCallbackTest {

    @Test
    public void loginReplyIsHandedToTheRuntimeAndTheActivityCloses() throws Exception {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "auth-code-1";

        // The class name is only what the reply asks for; the manifest's resolution decides which
        // class actually starts.
        Activity activity = sendReply(resp, "com.welrilix.usera.wxapi.WXEntryActivity");

        assertTrue(activity instanceof WXEntryActivity);
        assertTrue(activity.isFinishing());
        assertEquals("auth-code-1", ((SendAuth.Resp) WXEntryActivity.lastResp).code);
    }

    @Test
    public void paymentReplyIsHandedToTheRuntimeAndTheActivityCloses() throws Exception {
        PayResp resp = new PayResp();
        resp.prepayId = "prepay-1";
        // A cancel code checks that an error reply is still passed through unchanged.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;

        Activity activity = sendReply(resp, "com.welrilix.usera.wxapi.WXPayEntryActivity");

        assertTrue(activity instanceof WXPayEntryActivity);
        assertTrue(activity.isFinishing());
        PayResp kept = (PayResp) WXPayEntryActivity.lastResp;
        assertEquals("prepay-1", kept.prepayId);
        assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, kept.errCode);
    }

    /** Sends a reply to the app as WeChat does, and starts the activity the app's manifest routes it to. */
    private static Activity sendReply(BaseResp resp, String targetClassName) throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = targetClassName;
        args.bundle = bundle;
        MMessageActV2.send(app, args);

        // MMessageActV2.send only starts an activity, which Robolectric records instead of
        // launching; the recorded intent is taken here.
        Intent intent = ((ShadowApplication) Shadow.extract(app)).getNextStartedActivity();
        String routed = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        // setup drives onCreate, where the reply is parsed and finish is called, so isFinishing is
        // already true on return.
        return Robolectric.buildActivity(Class.forName(routed).asSubclass(Activity.class), intent).setup().get();
    }
}
