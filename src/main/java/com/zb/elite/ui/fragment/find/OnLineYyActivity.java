/*
 * Collects a reservation for one item and posts it to the server. startAt puts the item id and a
 * title into intent extras. initPage shows the title and wires three controls: the back button, a
 * date-time picker that fills the time field, and a submit button. Submit checks the four fields
 * in order and only then calls postData, which builds a JSON body that includes the stored user
 * id. The screen closes when the server answers with code 0.
 */
package com.zb.elite.ui.fragment.find;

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
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zb.elite.base.BaseActivity;
import com.zb.elite.bean.InsertReservationEntity;
import com.zb.elite.databinding.ActivityOnLineYyBinding;
import com.zb.elite.ui.net.IpConfig;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class OnLineYyActivity extends BaseActivity<ActivityOnLineYyBinding> {
    /**
     * Intent extra keys: startAt writes them, and initPage and the submit handler read them back.
     */
    private static final String ARG_ID = "ARG_ID";
    private static final String ARG_TITLE = "ARG_TITLE";

    /**
     * The id is sent to the server as articleId; the title is only displayed in the header.
     */
    public static void startAt(FragmentActivity context, String id, String title) {
        Intent intent = new Intent(context, OnLineYyActivity.class);
        intent.putExtra(ARG_ID, id);
        intent.putExtra(ARG_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    public void initPage() {
        viewBinding.tvTitle.setText(getIntent().getStringExtra(ARG_TITLE));
        viewBinding.backOnLineYyActivity.setOnClickListener(v -> {
            finish();
        });

        viewBinding.timeOnLineYyActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                         /*隐藏键盘*/
                InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Hides the soft keyboard before the picker opens; HIDE_NOT_ALWAYS leaves a
                // keyboard that was shown with the forced flag.
                im.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // A new picker is built on every click; the six type flags show year, month, day,
                // hour and minute columns and hide seconds, matching the pattern in getTime.
                TimePickerView pvTime = new TimePickerBuilder(OnLineYyActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // getTime gives minute precision, so ":00" is appended to fill the
                        // seconds, giving text shaped like yyyy-MM-dd HH:mm:00.
                        viewBinding.timeOnLineYyActivity.setText(getTime(date) + ":00");
                        // Once a real time is shown, switches the text from the placeholder colour
                        // to opaque dark grey (ARGB ff333333).
                        viewBinding.timeOnLineYyActivity.setTextColor(0xff333333);
                    }
                }).setType(new boolean[]{true, true, true, true, true, false}).build();
                pvTime.show();
            }
        });

        viewBinding.okOnLineYyActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in field order and stop at the first failure, so only one toast
                // appears; each value is trimmed first, so whitespace-only input counts as empty.
                if (TextUtils.isEmpty(viewBinding.nameOnLineYyActivity.getText().toString().trim())) {
                    ToastUtils.showLong("联系人姓名不可为空");
                } else if (TextUtils.isEmpty(viewBinding.sumOnLineYyActivity.getText().toString().trim())) {
                    ToastUtils.showLong("预约人数不可为空");
                } else if (TextUtils.isEmpty(viewBinding.phoneOnLineYyActivity.getText().toString().trim())) {
                    ToastUtils.showLong("联系电话不可为空");
                } else if (viewBinding.timeOnLineYyActivity.getText().toString().trim().equals("请选择")) {
                    ToastUtils.showLong("请选择预约时间");
                } else {
                    // Values are trimmed again here; the contact name is passed last and becomes
                    // the remark argument.
                    postData(getIntent().getStringExtra(ARG_ID), viewBinding.phoneOnLineYyActivity.getText().toString().trim(), viewBinding.sumOnLineYyActivity.getText().toString().trim(), viewBinding.timeOnLineYyActivity.getText().toString().trim(), viewBinding.nameOnLineYyActivity.getText().toString().trim());
                }
            }
        });
    }

    /**
     * Formats to minute precision with the default time zone and locale, because the formatter is
     * created without either; the log records the raw epoch milliseconds.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }


    /**
     * The userId comes from the app's static shared preferences at send time; every other value
     * comes from the caller, with the contact name sent under the remark key.
     */
    private void postData(String articleId, String phonenumber, String num, String time,
                          String remark) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", SPStaticUtils.getString("userId"));
        map.put("articleId", articleId);
        map.put("phonenumber", phonenumber);
        map.put("num", num);
        map.put("time", time);
        map.put("remark", remark);
        String json = GsonUtils.toJson(map);
        Log.e("json", json);
        // Connectivity is checked first; when offline, no request is made and only a short toast
        // is shown.
        if (NetworkUtils.isConnected()) {
            // The request is tagged with this activity so it can be cancelled by tag, and the body
            // is the JSON string built above.
            OkGo.<String>post(IpConfig.BASE_URL_PRODUCT + "/app/insertReservation")
                    .tag(this)
                    .upJson(json)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                LogUtils.d(response.body());
                                InsertReservationEntity entity = GsonUtils.fromJson(response.body(), InsertReservationEntity.class);
                                // Code 0 is success and closes the screen; any other code shows
                                // the server's msg text. A body that fails to parse throws inside
                                // the try and is only printed, with no toast.
                                if (entity.getCode() == 0) {
                                    ToastUtils.showLong("预约成功");
                                    finish();
                                } else {
                                    ToastUtils.showLong(entity.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            // Runs when OkGo reports a failed request, and shows a generic
                            // server-error toast.
                            ToastUtils.showShort("服务器异常");
                        }
                    });
        } else {
            ToastUtils.showShort("网络开小差了...");
        }
    }
}
