/*
 * Runs one sign-in form in two modes: the two fields hold phone number and SMS code for a user, or
 * login name and password for a merchant, with the merchant flag selecting the mode. A user
 * sign-in posts to /mobile/userLogin and, on code 0, stores userId, user_phone, login and type 1
 * before opening MainActivity. A merchant sign-in hands a loginName/password map to
 * LoginViewModel. The SMS button posts to /mobile/sendCode and, when the send succeeds, starts a
 * countdown that keeps the button disabled.
 */
package com.zb.elite.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zb.elite.base.BaseActivity;
import com.zb.elite.bean.SendCodeEntity;
import com.zb.elite.databinding.ActivityLoginBinding;
import com.zb.elite.ui.MainActivity;
import com.zb.elite.ui.activity.home.HdRulesActivity;
import com.zb.elite.ui.fragment.shop.ShopActivity;
import com.zb.elite.ui.net.IpConfig;
import com.zb.elite.ui.viewmodel.LoginViewModel;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录: a user signs in with phone and SMS code, a merchant (selectTv) with login name and
 * password through LoginViewModel. A returning login skips the form.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    /**
     * False means user mode. switchMode flips it, and the login click reads it to choose between
     * the merchant and user paths and their messages.
     */
    private boolean merchant = false;
    /**
     * Stays null until a code is sent successfully; onDestroy cancels it so that no tick touches
     * the views after the screen is gone.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void initPage() {
        if (SPStaticUtils.getBoolean("login")) {
            int type = SPStaticUtils.getInt("type");
            // Type 1 opens MainActivity and type 2 opens ShopActivity; any other stored type falls
            // through to the form even when login is true.
            if (type == 1 || type == 2) {
                startActivity(new Intent(this, type == 1 ? MainActivity.class : ShopActivity.class));
                finish();
                // Finishing and returning here keeps the form from being wired for an activity
                // that is already closing.
                return;
            }
        }
        LoginViewModel viewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        viewModel.bindContext(this);
        viewModel.bindBinding(viewBinding);

        initAgreement();
        viewBinding.selectTv.setOnClickListener(v -> switchMode());
        viewBinding.getCodeLoginAc.setOnClickListener(v -> {
            String phone = viewBinding.phoneLoginAc.getText().toString().trim();
            // Only an empty value is rejected after trimming; the number's format is left to the
            // server.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showLong("手机号不可为空");
                return;
            }
            getCode(phone);
        });
        viewBinding.btnLoginAc.setOnClickListener(v -> {
            String account = viewBinding.phoneLoginAc.getText().toString().trim();
            String code = viewBinding.codeLoginAc.getText().toString().trim();
            // The checks run in order: agreement, then account, then code. For example, with the
            // box unchecked and both fields empty, only the agreement toast appears.
            if (!viewBinding.checkLoginAc.isChecked()) {
                ToastUtils.showLong("请先阅读并同意用户协议和隐私政策");
            } else if (TextUtils.isEmpty(account)) {
                ToastUtils.showLong(merchant ? "账号不可为空" : "手机号不可为空");
            } else if (TextUtils.isEmpty(code)) {
                ToastUtils.showLong(merchant ? "密码不可为空" : "验证码不可为空");
            } else if (merchant) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("loginName", account);
                // In merchant mode the code field holds the password, so its text is sent as
                // password.
                map.put("password", code);
                viewModel.initView(map);
            } else {
                userLogin(account, code);
            }
        });
        viewBinding.qqLoginAc.setOnClickListener(v -> thirdLogin(SHARE_MEDIA.QQ));
        viewBinding.wxLoginAc.setOnClickListener(v -> thirdLogin(SHARE_MEDIA.WEIXIN));
    }

    private void switchMode() {
        merchant = !merchant;
        viewBinding.selectTv.setText(merchant ? "用户登录" : "商家登录");
        // Both fields are cleared so that a value typed in one mode is not submitted in the other.
        viewBinding.phoneLoginAc.setText("");
        viewBinding.codeLoginAc.setText("");
        viewBinding.phoneLoginAc.setHint(merchant ? "请输入商家账号" : "请输入手机号");
        viewBinding.codeLoginAc.setHint(merchant ? "请输入密码" : "请输入验证码");
        viewBinding.phoneLoginAc.setInputType(merchant ? android.text.InputType.TYPE_CLASS_TEXT
                : android.text.InputType.TYPE_CLASS_PHONE);
        // OR-ing the password variation with TYPE_CLASS_TEXT masks the merchant password; user
        // mode takes digits for the SMS code.
        viewBinding.codeLoginAc.setInputType(merchant ? android.text.InputType.TYPE_CLASS_TEXT
                | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD : android.text.InputType.TYPE_CLASS_NUMBER);
        // A merchant signs in without an SMS code, so the code button is hidden in that mode.
        viewBinding.getCodeLoginAc.setVisibility(merchant ? View.GONE : View.VISIBLE);
    }

    private void initAgreement() {
        String text = viewBinding.xyLoginAc.getText().toString();
        SpannableString spannable = new SpannableString(text);
        // Both titles must appear in the text, or indexOf returns -1 and setSpan throws. The span
        // length of 6 is the character count of 《用户协议》 or 《隐私政策》, brackets included.
        int user = text.indexOf("《用户协议》");
        int privacy = text.indexOf("《隐私政策》");
        // The user agreement opens HdRulesActivity with type 2 and the privacy policy with type 3.
        spannable.setSpan(rulesLink(2), user, user + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(rulesLink(3), privacy, privacy + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.xyLoginAc.setText(spannable);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, and
        // the links do nothing.
        viewBinding.xyLoginAc.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private ClickableSpan rulesLink(int type) {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(LoginActivity.this, HdRulesActivity.class).putExtra("type", type));
            }
        };
    }

    private void getCode(String phone) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("phonenumber", phone);
        // tag(this) marks the request with this activity, so it can be cancelled by that tag.
        OkGo.<String>post(IpConfig.BASE_URL_PRODUCT + "/mobile/sendCode")
                .tag(this)
                .upJson(GsonUtils.toJson(params))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SendCodeEntity entity = GsonUtils.fromJson(response.body(), SendCodeEntity.class);
                        // Code 0 means the SMS was sent; only then does the countdown start, and
                        // the server's msg is shown either way.
                        if (entity.getCode() == 0) {
                            startCountDown();
                        }
                        ToastUtils.showLong(entity.getMsg());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        ToastUtils.showShort("服务器异常");
                    }
                });
    }

    // the 60 s countdown SetPhoneActivity uses
    private void startCountDown() {
        // The countdown runs 60,000 ms with a tick every 1,000 ms. The label uses integer seconds,
        // so 42,500 ms left shows 剩余42秒.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The button stays disabled on every tick, so another code cannot be requested
                // until onFinish enables it again.
                viewBinding.getCodeLoginAc.setEnabled(false);
                viewBinding.getCodeLoginAc.setText("剩余" + millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                viewBinding.getCodeLoginAc.setEnabled(true);
                viewBinding.getCodeLoginAc.setText("重新获取验证码");
            }
        };
        countDownTimer.start();
    }

    private void userLogin(String phone, String code) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("phonenumber", phone);
        params.put("code", code);
        OkGo.<String>post(IpConfig.BASE_URL_PRODUCT + "/mobile/userLogin")
                .tag(this)
                .upJson(GsonUtils.toJson(params))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject json = new JSONObject(response.body());
                            // A response with no code field reads as -1 and is treated as a
                            // failure showing the server's msg.
                            if (json.optInt("code", -1) != 0) {
                                ToastUtils.showLong(json.optString("msg"));
                                return;
                            }
                            // getJSONObject and getString throw when a key is absent; the catch
                            // below only logs this, so the user stays on the form with no message.
                            JSONObject data = json.getJSONObject("data");
                            SPStaticUtils.put("userId", data.getString("userId"));
                            SPStaticUtils.put("user_phone", phone);
                            SPStaticUtils.put("login", true);
                            // These values are what initPage reads on the next launch (login and
                            // type 1) and what MainActivity uses as the MQTT topic (user_phone).
                            SPStaticUtils.put("type", 1);
                            startActivity(new Intent(LoginActivity.this, MainActivity.class));
                            // Finishing removes the login screen, so Back from MainActivity does
                            // not return to it.
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        ToastUtils.showShort("服务器异常");
                    }
                });
    }

    // The sign-in service is a stand-in that never signs in: its error is shown.
    private void thirdLogin(SHARE_MEDIA platform) {
        UMShareAPI.get(this).getPlatformInfo(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA media, int action, Map<String, String> data) {
            }

            @Override
            public void onError(SHARE_MEDIA media, int action, Throwable t) {
                // The Throwable's message is shown as it is, with no text added.
                ToastUtils.showLong(t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA media, int action) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks, which would otherwise keep updating the destroyed views
        // until the 60 seconds run out.
        if (countDownTimer != null) countDownTimer.cancel();
    }
}
