/*
 * Shows the about screen. On setup it posts a JSON body asking for the "sys.mobile.version" config
 * key. When the reply's code is 0, it writes the returned value after a fixed label into the
 * version text view. The back button finishes the activity, and any request is skipped with a
 * toast when no connection is reported.
 */
package com.zb.elite.ui.fragment.my.settings;

import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zb.elite.base.BaseActivity;
import com.zb.elite.bean.SelectRuleOrOtherEntity1;
import com.zb.elite.databinding.ActivityAboutBinding;
import com.zb.elite.ui.net.IpConfig;

import java.util.HashMap;
import java.util.Map;

public class AboutActivity extends BaseActivity<ActivityAboutBinding> {
    @Override
    public void initPage() {
        // getData only starts an asynchronous request, so the label is filled later by the
        // callback, after the click listeners below are already wired.
        getData();
        viewBinding.backAboutActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewBinding.gspyAboutActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * The map serializes to the single-field object {"configKey":"sys.mobile.version"}, which is
     * sent as the raw JSON request body.
     */
    private void getData() {
        Map<String ,Object> map=new HashMap<>();
        map.put("configKey","sys.mobile.version");
        String json= GsonUtils.toJson(map);
        Log.e("json",json);
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post(IpConfig.BASE_URL_PRODUCT + "/app/selectRuleOrOther").tag(this)
                    .upJson(json)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                LogUtils.d(response.body());
                                // Any exception from parsing the body or reading the nested data
                                // is caught below and only printed, so the label keeps its layout
                                // text.
                                SelectRuleOrOtherEntity1 entity= GsonUtils.fromJson(response.body(),SelectRuleOrOtherEntity1.class);
                                // A non-zero code leaves the label unchanged and shows no message.
                                if (entity.getCode()==0){
                                    viewBinding.codeAboutActivity.setText("美联买单 "+entity.getData().getData());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            // Transport or HTTP failures show a generic server-error toast.
                            ToastUtils.showShort("服务器异常");
                        }
                    });
        } else {
            ToastUtils.showShort("网络开小差了...");
        }
    }
}
