/*
 * Shows one text document picked by the integer "type" extra. Values 1, 2 and 3 set the title to
 * activity rules, user agreement or privacy policy and start the matching request; any other value
 * closes the screen. The three fetch methods send the same JSON body, {"configKey": key}, to
 * /app/selectRuleOrOther and differ only in the key. On a response with code 0, data.data is
 * written into the single text view.
 */
package com.zb.elite.ui.activity.home;

import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zb.elite.base.BaseActivity;
import com.zb.elite.bean.SelectRuleOrOtherEntity2;
import com.zb.elite.databinding.ActivityHdRulesBinding;
import com.zb.elite.ui.net.IpConfig;

import java.util.HashMap;
import java.util.Map;

public class HdRulesActivity extends BaseActivity<ActivityHdRulesBinding> {
    @Override
    public void initPage() {
        // -1 is the fallback when the caller passes no "type"; it reaches the finish() branch
        // below.
        int type = getIntent().getIntExtra("type", -1);
        if (type == 1) {
            viewBinding.title.setText("活动规则");
            getRules();
        } else if (type == 2) {
            viewBinding.title.setText("用户协议");
            getUserAgreement();
        } else if (type == 3) {
            viewBinding.title.setText("隐私政策");
            getPrivacyPolicy();
        } else {
            // finish() does not return from initPage, so the listeners below are still attached
            // before the screen closes.
            finish();
        }

        // Both the close icon and the back button just close the screen.
        viewBinding.close.setOnClickListener(v -> finish());
        viewBinding.backHdRulesActivity.setOnClickListener(v -> finish());

    }
    private void getRules() {
        // The body becomes {"configKey":"sys.mobile.rule"}, and the key selects which stored
        // document the server sends back.
        Map<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("configKey", "sys.mobile.rule");
        String json = GsonUtils.toJson(hashMap);
        Log.e("json", json);
        // The request is only sent when a network is connected; offline users get a toast instead.
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post(IpConfig.BASE_URL_PRODUCT + "/app/selectRuleOrOther")
                    .tag(this).upJson(json).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        LogUtils.d(response.body());
                        // A parse failure or a null data object throws inside the try. The
                        // exception is only printed, and the text view keeps whatever it showed
                        // before.
                        SelectRuleOrOtherEntity2 selectRuleOrOtherEntity = GsonUtils.fromJson(response.body(), SelectRuleOrOtherEntity2.class);
                        // A non-zero code is ignored without any message, so the page stays on its
                        // layout text.
                        if (selectRuleOrOtherEntity.getCode() == 0) {
                            viewBinding.textHdRulesActivity.setText(selectRuleOrOtherEntity.getData().getData());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    // The toast text means "server error".
                    ToastUtils.showShort("服务器异常");
                }
            });
        } else {
            // The toast text tells the user the network is unavailable.
            ToastUtils.showShort("网络开小差了...");
        }

    }
    private void getUserAgreement() {
        Map<String, Object> hashMap = new HashMap<String, Object>();
        // This is the same flow as getRules, but with the user-agreement key.
        hashMap.put("configKey", "sys.mobile.user");
        String json = GsonUtils.toJson(hashMap);
        Log.e("json", json);
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post(IpConfig.BASE_URL_PRODUCT + "/app/selectRuleOrOther")
                    .tag(this).upJson(json).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        LogUtils.d(response.body());
                        SelectRuleOrOtherEntity2 selectRuleOrOtherEntity = GsonUtils.fromJson(response.body(), SelectRuleOrOtherEntity2.class);
                        if (selectRuleOrOtherEntity.getCode() == 0) {
                            viewBinding.textHdRulesActivity.setText(selectRuleOrOtherEntity.getData().getData());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    ToastUtils.showShort("服务器异常");
                }
            });
        } else {
            ToastUtils.showShort("网络开小差了...");
        }

    }

    private void getPrivacyPolicy() {
        Map<String, Object> hashMap = new HashMap<String, Object>();
        // This is the same flow as getRules, but with the privacy-policy key.
        hashMap.put("configKey", "sys.mobile.policy");
        String json = GsonUtils.toJson(hashMap);
        Log.e("json", json);
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post(IpConfig.BASE_URL_PRODUCT + "/app/selectRuleOrOther")
                    .tag(this).upJson(json).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        LogUtils.d(response.body());
                        SelectRuleOrOtherEntity2 selectRuleOrOtherEntity = GsonUtils.fromJson(response.body(), SelectRuleOrOtherEntity2.class);
                        if (selectRuleOrOtherEntity.getCode() == 0) {
                            viewBinding.textHdRulesActivity.setText(selectRuleOrOtherEntity.getData().getData());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    ToastUtils.showShort("服务器异常");
                }
            });
        } else {
            ToastUtils.showShort("网络开小差了...");
        }

    }


}
