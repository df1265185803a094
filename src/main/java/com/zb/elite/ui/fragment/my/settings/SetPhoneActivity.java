/*
 * Runs an SMS-code phone screen with three modes chosen by the "type" extra: 1 checks the number
 * already on file, 2 binds a number, and any other value binds a new one. The code button runs
 * isSend, which checks the format with isMobile and then calls getYzm; getYzm posts to
 * /mobile/sendCode and, when the reply code is 0, startCountDown locks the button for 60 seconds.
 * The confirm button in mode 1 posts the number and code to /app/verification and, on success,
 * reopens this screen with type 3. In other modes it posts the number, code and stored userId to
 * /app/updatePhonenumber. The countDownTimer field is shared by startCountDown and onDestroy.
 */
package com.zb.elite.ui.fragment.my.settings;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zb.elite.base.BaseActivity;
import com.zb.elite.bean.SendCodeEntity;
import com.zb.elite.bean.UpdatePhonenumberEntity;
import com.zb.elite.bean.VerificationEntity;
import com.zb.elite.databinding.ActivitySetPhoneBinding;
import com.zb.elite.ui.net.IpConfig;

import java.util.HashMap;
import java.util.regex.Pattern;

public class SetPhoneActivity extends BaseActivity<ActivitySetPhoneBinding> {
    @Override
    public void initPage() {
        // With no extra the default -1 falls to the last branch, the same one that type 3 from
        // phoneYz reaches.
        int type = getIntent().getIntExtra("type", -1);
        if (type == 1){
            // Removing the key listener stops keyboard input, so in mode 1 the number passed in
            // the "phone" extra cannot be edited.
            viewBinding.phoneSetPhoneActivity.setKeyListener(null);
            viewBinding.titleSetPhoneActivity.setText("手机号验证");
            viewBinding.phoneSetPhoneActivity.setText(getIntent().getStringExtra("phone"));
        }else if (type == 2){
            viewBinding.titleSetPhoneActivity.setText("绑定手机号");
        }else {
            viewBinding.titleSetPhoneActivity.setText("新手机号绑定");
        }
        viewBinding.getCodeSetPhoneActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed first, so a field holding only spaces counts as empty.
                if (TextUtils.isEmpty(viewBinding.phoneSetPhoneActivity.getText().toString().trim())){
                    ToastUtils.showLong("手机号不可为空");
                    return;
                }
                // The button is passed along so that the countdown can disable it and relabel it
                // once the code has been sent.
                isSend(viewBinding.phoneSetPhoneActivity.getText().toString().trim(),viewBinding.getCodeSetPhoneActivity);
            }
        });
        viewBinding.okSetPhoneActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type read in initPage is captured here, so the mode is fixed for the life of
                // this screen.
                if (type == 1){
                    // Mode 1 checks only the code, because the number field was filled from the
                    // extra and cannot be typed into.
                    if (TextUtils.isEmpty(viewBinding.codeSetPhoneActivity.getText().toString().trim())){
                        ToastUtils.showLong("验证码不可为空");
                        return;
                    }
                    HashMap<String,Object> params = new HashMap<>();
                    params.put("phonenumber",viewBinding.phoneSetPhoneActivity.getText().toString().trim());
                    // The SMS code goes under the key "password" in both the verification and the
                    // update request.
                    params.put("password",viewBinding.codeSetPhoneActivity.getText().toString().trim());
                    phoneYz(GsonUtils.toJson(params));
                }else {
                    if (TextUtils.isEmpty(viewBinding.phoneSetPhoneActivity.getText().toString().trim())){
                        ToastUtils.showLong("手机号不可为空");
                        return;
                    }
                    if (TextUtils.isEmpty(viewBinding.codeSetPhoneActivity.getText().toString().trim())){
                        ToastUtils.showLong("验证码不可为空");
                        return;
                    }
                    HashMap<String,Object> params = new HashMap<>();
                    params.put("phonenumber",viewBinding.phoneSetPhoneActivity.getText().toString().trim());
                    params.put("password",viewBinding.codeSetPhoneActivity.getText().toString().trim());
                    params.put("userId", SPStaticUtils.getString("userId"));
                    setPhone(GsonUtils.toJson(params));
                }
            }
        });
        viewBinding.backSetPhoneActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Sends the update request only when a network is connected, and otherwise only shows a toast.
     * A server message is shown whatever the reply code. A reply that fails to parse is printed
     * and swallowed, so the user sees no toast, and an HTTP error shows a short generic toast.
     */
    private void setPhone(String json) {
        Log.e("json",json);
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post(IpConfig.BASE_URL_PRODUCT+"/app/updatePhonenumber")
                    .tag(this)
                    .upJson(json)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                LogUtils.d(response.body());
                                UpdatePhonenumberEntity updatePhonenumberEntity = GsonUtils.fromJson(response.body(), UpdatePhonenumberEntity.class);
                                // Code 0 means success; the stored "user_phone" is updated from
                                // the field before the screen closes.
                                if (updatePhonenumberEntity.getCode() == 0){
                                    SPStaticUtils.put("user_phone", viewBinding.phoneSetPhoneActivity.getText().toString().trim());
                                    finish();
                                }
                                // This runs after finish() as well, so the server message appears
                                // on both success and failure.
                                ToastUtils.showLong(updatePhonenumberEntity.getMsg());
                            }catch (Exception e){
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

    /**
     * Unlike setPhone, a successful verification shows no toast; only a nonzero code shows the
     * server message.
     */
    private void phoneYz(String json) {
        Log.e("json",json);
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post(IpConfig.BASE_URL_PRODUCT+"/app/verification")
                    .tag(this)
                    .upJson(json)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                LogUtils.d(response.body());
                                VerificationEntity verificationEntity = GsonUtils.fromJson(response.body(), VerificationEntity.class);
                                if (verificationEntity.getCode() == 0){
                                    // Type 3 reaches the last branch in initPage, giving an
                                    // editable field and the update path, so this screen is
                                    // replaced by a fresh copy that binds the new number.
                                    startActivity(new Intent(SetPhoneActivity.this,SetPhoneActivity.class).putExtra("type",3));
                                    finish();
                                }else {
                                    ToastUtils.showLong(verificationEntity.getMsg());
                                }
                            }catch (Exception e){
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

    /**
     * Builds a body of the form {"phonenumber": phoneStr}, with the same connectivity check and
     * error handling as the other two requests.
     */
    private void getYzm(String phoneStr, TextView getVerificationCode) {
        HashMap<String,Object> params = new HashMap<>();
        params.put("phonenumber",phoneStr);
        String json = GsonUtils.toJson(params);
        Log.e("json",json);
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post(IpConfig.BASE_URL_PRODUCT+"/mobile/sendCode")
                    .tag(this)
                    .upJson(json)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                LogUtils.d(response.body());
                                SendCodeEntity sendCodeEntity = GsonUtils.fromJson(response.body(), SendCodeEntity.class);
                                // The countdown starts only when the code was accepted, so after a
                                // failure the button stays usable for another try.
                                if (sendCodeEntity.getCode() == 0){
                                    startCountDown(getVerificationCode);
                                }
                                ToastUtils.showLong(sendCodeEntity.getMsg());
                            }catch (Exception e){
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

    /**
     * The format check runs before any request, so an invalid number never reaches the server.
     */
    private void isSend(String phoneStr,TextView getVerificationCode) {
        // 首先检测手机号是否合法
        if (isMobile(phoneStr)) {
                getYzm(phoneStr,getVerificationCode);
        } else {
            ToastUtils.showLong("手机号输入不合法！");
        }
    }

    // 手机号验证
    private static boolean isMobile(String mobiles) {
        // Accepts exactly 11 digits: a 1, a second digit from 3 to 9, any third digit, then 8 more
        // digits. For example 13812345678 matches, while 12812345678 (second digit 2) and a
        // 10-digit number both fail.
        String telRegex = "^((13[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9])|(14[0-9]))\\d{8}$";
        return Pattern.compile(telRegex).matcher(mobiles).matches();
    }

    /**
     * Held as a field so that a new countdown and onDestroy can cancel the running one.
     */
    CountDownTimer countDownTimer;
    private void startCountDown(TextView getVerificationCode){
        // Cancelling first keeps two timers from writing to the same button when a code is
        // requested again.
        if (countDownTimer != null) countDownTimer.cancel();
        // Runs for 60000 ms in 1000 ms ticks; integer division shows whole seconds left, e.g.
        // 45300 ms shows as 45.
        countDownTimer = new CountDownTimer(60000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (getVerificationCode != null) {
                    getVerificationCode.setEnabled(false);
                    getVerificationCode.setText("剩余"+millisUntilFinished / 1000+ "秒");
                }
            }

            @Override
            public void onFinish() {
                if (getVerificationCode != null) {
                    getVerificationCode.setEnabled(true);
                    getVerificationCode.setText("重新获取验证码");
                }
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops ticks from touching views after the screen is gone.
        if (countDownTimer != null) countDownTimer.cancel();
    }
}
