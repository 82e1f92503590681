package com.welrilix.usera.wxapi;

import io.dcloud.share.mm.AbsWXCallbackActivity;

/**
 * Comment：微信登录回调
 */
public class WXEntryActivity extends AbsWXCallbackActivity {
}
