/*
 * Stand-in for Umeng share's WXCallbackActivity (com.umeng.socialize.weixin.view), written for
 * this project: no registry serves the Umeng SDK. The WeChat callback entry the app's
 * wxapi.WXEntryActivity extends; with no share or sign-in service there is nothing to hand the
 * call to, so it closes at once.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
