/*
 * Hands WeChat callbacks to the Umeng social SDK's base callback activity.
 */
package com.zb.elite.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
