package io.dcloud.share.mm;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Plain stand-in for the DCloud runtime's WeChat callback activity, which no registry serves:
 * the WeChat SDK checks and parses WeChat's reply, the response is kept for the runtime, and the activity closes.
 */
public class AbsWXCallbackActivity extends Activity implements IWXAPIEventHandler {
    /** The last response WeChat sent, kept for the runtime. */
    public static BaseResp lastResp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        lastResp = resp;
    }
}
