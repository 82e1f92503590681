package io.dcloud.feature.payment.weixin;

import io.dcloud.share.mm.AbsWXCallbackActivity;

/**
 * Plain stand-in for the DCloud runtime's WeChat payment callback activity, which no registry serves:
 * it behaves as the login callback stand-in does.
 */
public class AbsWXPayCallbackActivity extends AbsWXCallbackActivity {
}
