package com.welrilix.usera.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

/**
 * Comment：微信支付回调
 */
public class WXPayEntryActivity extends AbsWXPayCallbackActivity{
}
