/*
 * Settings screen that loads the signed-in user's phone number from the /app/selectMe endpoint
 * when the page is built, then wires its rows to back, log out, profile, phone binding, rules,
 * cache clearing and about. The phone field is the only state shared between the network callback
 * and the click handlers. It stays empty until a successful response fills it, so tapping the
 * phone row before then opens the binding screen. Logging out wipes the stored preferences, closes
 * every activity and returns to login.
 */
package com.zb.elite.ui.fragment.my;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zb.elite.base.BaseActivity;
import com.zb.elite.bean.SelectMeEntity;
import com.zb.elite.databinding.ActivitySettingsBinding;
import com.zb.elite.ui.activity.LoginActivity;
import com.zb.elite.ui.activity.home.HdRulesActivity;
import com.zb.elite.ui.fragment.my.settings.AboutActivity;
import com.zb.elite.ui.fragment.my.settings.MyMessageActivity;
import com.zb.elite.ui.fragment.my.settings.PhoneActivity;
import com.zb.elite.ui.fragment.my.settings.SetPhoneActivity;
import com.zb.elite.ui.net.IpConfig;

import java.util.HashMap;

public class SettingsActivity extends BaseActivity<ActivitySettingsBinding> {
    /**
     * Bound phone number, set only by a code-0 reply to getData. It starts empty, so the phone row
     * treats the user as unbound until that reply arrives.
     */
    private String phone = "";
    @Override
    public void initPage() {
        getData();
        viewBinding.backSettingsActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewBinding.escSettingsActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the default preference store with commit set to true, so the wipe is
                // written synchronously; the store used by SPStaticUtils is cleared next.
                SPUtils.getInstance().clear(true);
                SPStaticUtils.clear();
                // GUIDE is written after both clears so it survives logout as false; writing it
                // before them would erase it again.
                SPStaticUtils.put("GUIDE",false);
                // All open activities are finished before login starts, so pressing back from
                // login cannot return to pages of the logged-out session.
                ActivityUtils.finishAllActivities();
                startActivity(new Intent(SettingsActivity.this, LoginActivity.class));

            }
        });
        viewBinding.item1SettingsActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingsActivity.this, MyMessageActivity.class));
            }
        });
        viewBinding.item2SettingsActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // an 11-digit number means a phone is already bound
                if (phone != null && phone.length() == 11) {
                    startActivity(new Intent(SettingsActivity.this, PhoneActivity.class).putExtra("phone",phone));
                }else {
                    // Any phone that is not 11 characters opens the binding screen with type 2,
                    // including the empty value held before getData answers.
                    startActivity(new Intent(SettingsActivity.this, SetPhoneActivity.class).putExtra("type",2));
                }
            }
        });
        viewBinding.item3SettingsActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingsActivity.this, HdRulesActivity.class).putExtra("type",2));
            }
        });
        viewBinding.item4SettingsActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast appears only when the disk cache clear reports success; a failed clear
                // shows nothing.
                if (CacheDiskStaticUtils.clear()) ToastUtils.showLong("清除成功");
            }
        });
        viewBinding.item5SettingsActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingsActivity.this, AboutActivity.class));
            }
        });
    }

    /**
     * Posts the stored userId as JSON to /app/selectMe, with the request tagged with this
     * activity. Without a connection it only shows a toast, and phone keeps its current value.
     */
    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId",SPStaticUtils.getString("userId"));
        String json = GsonUtils.toJson(params);
        Log.e("json",json);
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post(IpConfig.BASE_URL_PRODUCT + "/app/selectMe")
                    .tag(this)
                    .upJson(json)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                LogUtils.d(response.body());
                                SelectMeEntity selectMeEntity = GsonUtils.fromJson(response.body(), SelectMeEntity.class);
                                // Code 0 means success; any other code shows the server message
                                // and leaves phone unchanged. A parse failure or missing data
                                // throws into the catch below, which only prints the stack trace.
                                if (selectMeEntity.getCode() == 0) {
                                    phone = selectMeEntity.getData().getPhonenumber();
                                } else {
                                    ToastUtils.showLong(selectMeEntity.getMsg());
                                }

                            }catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                        }
                    });

        }else {
            ToastUtils.showShort("网络开小差了...");
        }
    }
}
