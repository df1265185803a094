/*
 * Receives WeChat payment results through the shared API handle held in MyApplication and reacts
 * to them. Each launch or new intent is passed to handleIntent with this activity as the handler,
 * which calls back into onReq or onResp. On success, a JSON payment notice is published over MQTT
 * to the merchant topic, PlayActivity is closed, a toast is shown and this screen finishes. Any
 * other result only finishes it.
 */
package com.zb.elite.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.zb.elite.base.MyApplication;
import com.zb.elite.ui.fragment.shop.PlayActivity;
import com.zb.elite.ui.net.MQttUtils;
import com.zb.elite.ui.utils.SysUtilsKt;

import org.json.JSONException;
import org.json.JSONObject;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private final static String TAG = "WXPayEntryActivity";

    private JSONObject data = new JSONObject();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.msgApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see this delivery rather than the
        // first launch.
        setIntent(intent);
        MyApplication.msgApi.handleIntent(intent, this);
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq req) {
        Log.i(TAG, "onReq 进来了" + GsonUtils.toJson(req));
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public void onResp(BaseResp resp) {
        Log.i(TAG, "onResp 进来了" + GsonUtils.toJson(resp));
        JSONObject json = new JSONObject();
        // Only code 0 counts as a paid order; the SDK's error (-1), cancel (-2) and any other code
        // all just close the screen.
        switch (resp.errCode) {
            case 0:
                try {
                    json.put("payResult", "1");
                    json.put("type", "0");
                    json.put("topic", SPUtils.getInstance().getString("user_phone"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Kept apart from the first try so a failed put still lets the notice be sent.
                try {
                    // If the global JSON lacks merchantTopic, nothing is published, but the
                    // success steps below still run.
                    MQttUtils.getInstance().publishMsg(SysUtilsKt.getGloaleJson().getString("merchantTopic"), json.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ActivityUtils.finishActivity(PlayActivity.class);
                ToastUtils.showShort("支付成功");
                finish();
                break;
            case -1:
            case -2:
            default:
                finish();
                break;

        }
    }
}
