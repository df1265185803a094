/*
 * Sign-up form for an article's event: the title and event time come from the Intent and are only
 * displayed, and the user enters a name, a head count and a phone number and picks a date and
 * time. Submitting checks these four inputs in order and stops at the first missing one, then
 * posts them as JSON with the stored user id. A success code posts an "EVENT_HUODONG" message on
 * LiveEventBus and closes the page; failures show a toast and keep the form open.
 */
package com.zb.elite.ui.fragment.find;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zb.elite.base.BaseActivity;
import com.zb.elite.bean.InsertActivityEntity;
import com.zb.elite.databinding.ActivityOnLineBmBinding;
import com.zb.elite.ui.net.IpConfig;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class OnLineBmActivity extends BaseActivity<ActivityOnLineBmBinding> {

    private static final String ARG_ID = "ARG_ID";
    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_TIME = "ARG_TIME";

    /**
     * The three extras are read back in initPage and in the submit handler, where ARG_ID becomes
     * the articleId.
     */
    public static void startAt(FragmentActivity activity, String id, String title, String time) {
        Intent intent = new Intent(activity, OnLineBmActivity.class);
        intent.putExtra(ARG_ID, id);
        intent.putExtra(ARG_TITLE, title);
        intent.putExtra(ARG_TIME, time);
        activity.startActivity(intent);
    }

    @Override
    public void initPage() {
        viewBinding.titleOnLineBmActivity.setText(getIntent().getStringExtra(ARG_TITLE));
        // The time extra is displayed as given and is not part of the submitted data.
        viewBinding.cjTimeOnLineBmActivity.setText(getIntent().getStringExtra(ARG_TIME));

        viewBinding.backOnLineBmActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //时间选择器
        viewBinding.timeOnLineBmActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭键盘
                InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                im.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                //时间选择器
                TimePickerView pvTime = new TimePickerBuilder(OnLineBmActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // getTime gives "yyyy-MM-dd HH:mm" and ":00" is added, so a pick of 9:05
                        // ends in "09:05:00"; the darker text color marks the field as filled.
                        viewBinding.timeOnLineBmActivity.setText(getTime(date) + ":00");
                        viewBinding.timeOnLineBmActivity.setTextColor(0xFF333333);
                    }
                }).setType(new boolean[]{true, true, true, true, true, false}).build();
                pvTime.show();
            }
        });

        viewBinding.okOnLineBmActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each field is trimmed before the check, so input made only of spaces counts as
                // empty.
                if (TextUtils.isEmpty(viewBinding.nameOnLineBmActivity.getText().toString().trim())) {
                    ToastUtils.showLong("真实姓名不可为空");
                    return;
                }
                if (TextUtils.isEmpty(viewBinding.sumOnLineBmActivity.getText().toString().trim())) {
                    ToastUtils.showLong("报名人数不可为空");
                    return;
                }
                if (TextUtils.isEmpty(viewBinding.phoneOnLineBmActivity.getText().toString().trim())) {
                    ToastUtils.showLong("联系电话不可为空");
                    return;
                }
                // The time counts as not chosen while the field still shows its default prompt
                // text, which only the picker callback replaces.
                if (viewBinding.timeOnLineBmActivity.getText().toString().trim().equals("请选择")) {
                    ToastUtils.showLong("请选择参加时间");
                    return;
                }
                // Arguments follow postData's order: id, phone, sum, time, name. These are not the
                // order of the checks above.
                postData(getIntent().getStringExtra(ARG_ID), viewBinding.phoneOnLineBmActivity.getText().toString().trim(),
                        viewBinding.sumOnLineBmActivity.getText().toString().trim(),
                        viewBinding.timeOnLineBmActivity.getText().toString().trim(),
                        viewBinding.nameOnLineBmActivity.getText().toString().trim());
            }
        });
    }

    /**
     * 时间选择器时间的回调
     */
    private String getTime(Date date) {
        // SimpleDateFormat uses the device's default time zone, so the text matches the wall-clock
        // time picked.
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    private void postData(String id, String phone, String sum, String time, String name) {
        // The server's generic keys carry the form: value1 is the head count, value2 the name,
        // value3 the phone, and signTime the picked time string.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SPStaticUtils.getString("userId"));
        map.put("articleId", id);
        map.put("value3", phone);
        map.put("value1", sum);
        map.put("signTime", time);
        map.put("value2", name);
        String json = GsonUtils.toJson(map);
        Log.e("json", json);
        // The JSON is built and logged before the network check; when offline only a toast is
        // shown and nothing is sent.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...");
            return;
        } else {
            OkGo.<String>post(IpConfig.BASE_URL_PRODUCT + "/app/insertActivity")
                    .tag(this)
                    .upJson(json)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                LogUtils.d(response.body());
                                InsertActivityEntity insertActivityEntity = GsonUtils.fromJson(response.body(), InsertActivityEntity.class);
                                // Unlike the other screens' string codes, this response's code is
                                // compared as the number 0.
                                if (insertActivityEntity.getCode() == 0) {
                                    ToastUtils.showLong("报名成功");
                                    // Pages observing the "EVENT_HUODONG" key receive this message
                                    // before the form closes.
                                    LiveEventBus.get("EVENT_HUODONG").post("EVENT_HUODONG");
                                    finish();
                                } else {
                                    ToastUtils.showLong(insertActivityEntity.getMsg());
                                }
                            } catch (Exception e) {
                                // A body that cannot be parsed shows the same toast as a failed
                                // request, and the form stays open.
                                e.printStackTrace();
                                ToastUtils.showShort("服务器异常");
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                        }
                    });
        }
    }
}
