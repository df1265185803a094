/*
 * Decides at launch whether to run the first-use guide or go straight to login, using a stored
 * "GUIDE" flag that defaults to true. On the guide path it shows the privacy dialog if it has not
 * yet been agreed to. It also wires the banner's enter and skip controls to open login and clear
 * the flag. Finally it fetches guide image URLs from the server to fill the banner. A toast
 * appears when the device is offline, when the response code is not "0", or when the request
 * fails.
 */
package com.zb.elite.ui.activity;

import android.content.Intent;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zb.elite.R;
import com.zb.elite.base.BaseActivity;
import com.zb.elite.bean.Guide;
import com.zb.elite.dialog.PrivacyDialog;
import com.zb.elite.databinding.ActivityGuideBinding;
import com.zb.elite.ui.net.IpConfig;

import java.util.List;

/**
 *  引导页
 */
public class GuideActivity extends BaseActivity<ActivityGuideBinding> {

    @Override
    public void initPage() {
        if (SPStaticUtils.getBoolean("GUIDE", true)) {
            showPrivacy();
            // Both the enter control and the skip control run this callback. The flag is cleared
            // only here, so leaving the guide any other way shows it again on the next launch.
            viewBinding.banner.setEnterSkipViewIdAndDelegate(R.id.btn_guide_enter, R.id.tv_guide_skip, () -> {
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                SPStaticUtils.put("GUIDE", false);
            });
            getPhoto();
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    // Shown until agreed once; declining leaves the app.
    private void showPrivacy() {
        // With no default given, an unset key reads as false, so the dialog appears on every guide
        // launch until the positive button is pressed.
        if (SPStaticUtils.getBoolean("privacy")) return;
        PrivacyDialog dialog = new PrivacyDialog();
        dialog.setPositiveListener((d, which) -> SPStaticUtils.put("privacy", true));
        dialog.setNegativeListener((d, which) -> finish());
        dialog.show(getSupportFragmentManager(), "privacy");
    }

    private void getPhoto() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...");
            return;
        }
        OkGo.<String>post(IpConfig.BASE_URL_PRODUCT + "/app/selectNewVersion")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            LogUtils.d(response.body());
                            // A parse failure or missing data throws inside this try. The
                            // exception is only printed, and the banner is left without images.
                            Guide guide = GsonUtils.fromJson(response.body(), Guide.class);
                            if (guide.getCode().equals("0")) {
                                List<String> list = guide.getData().getImg();
                                viewBinding.banner.setData(list, null);
                                // Each banner item loads its URL with Glide, using the bundled
                                // guide1 image while loading and on failure.
                                viewBinding.banner.setAdapter((BGABanner.Adapter<ImageView, String>) (banner, itemView, model, position) -> Glide.with(GuideActivity.this)
                                        .load(model)
                                        .placeholder(R.drawable.guide1)
                                        .error(R.drawable.guide1)
                                        .centerCrop()
                                        .dontAnimate()
                                        .into(itemView));
                            } else {
                                ToastUtils.showLong(guide.getMsg());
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
    }

    private void processLogic() {

    }

}
