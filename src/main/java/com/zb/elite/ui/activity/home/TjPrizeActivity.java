/*
 * Shows the current user's referral prize message and lets them share a link to it. initPage
 * requests /app/selectRecommendPrize with the stored userId. A code-0 response fills the url and
 * img fields and the message text. The share button depends on those fields, so sharing only works
 * after that response arrives; until then url keeps its initial value and a toast is shown.
 * onActivityResult hands results on to UMShareAPI so the share SDK can finish its flow.
 */
package com.zb.elite.ui.activity.home;

import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zb.elite.base.BaseActivity;
import com.zb.elite.bean.SelectRecommendPrizeEntity;
import com.zb.elite.databinding.ActivityTjPrizeBinding;
import com.zb.elite.ui.net.IpConfig;

import java.util.HashMap;
import java.util.Map;

public class TjPrizeActivity extends BaseActivity<ActivityTjPrizeBinding> {
    /**
     * This is set only by a successful getData response, and the share button checks it before
     * opening the share panel.
     */
    private String url="";
    /**
     * The thumbnail URL comes from the same response and is used when building the share
     * thumbnail.
     */
    private String img="";
    @Override
    public void initPage() {
        getData();
        viewBinding.gzTjPrizeActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing type 1 makes HdRulesActivity load the activity-rules document.
                startActivity(new Intent(TjPrizeActivity.this,HdRulesActivity.class).putExtra("type",1));
            }
        });

        viewBinding.backTjPrizeActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {finish();
            }
        });
        viewBinding.btnTjPrizeActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!url.equals("")){
                    // The description is the message already shown in tvTjPrizeActivity, trimmed,
                    // so it matches whatever getData last displayed.
                    share(url,"精选商家，买单优惠",viewBinding.tvTjPrizeActivity.getText().toString().trim());
                }else {
                    ToastUtils.showLong("分享链接获取失败");
                }

            }
        });
    }

    // 分享
    private void share(String link, String title, String content) {

        UMWeb web = new UMWeb(link);
        web.setTitle(title);//标题

        // The thumbnail is built from the img URL and scaled down by the SCALE compression style.
        UMImage image = new UMImage(this, img);//网络图片
        //缩略图
        image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
        web.setThumb(image);  //缩略图
        // Html.fromHtml turns markup in the text into styled text, and String.valueOf then drops
        // the styling, leaving plain text for the description.
        web.setDescription(String.valueOf(Html.fromHtml(content)));//描述

        // The panel offers three share targets. All callback methods are empty, so the user gets
        // no feedback on whether the share succeeded.
        ShareAction shareAction = new ShareAction(this).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                    }
                });
        shareAction.open();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK receives the result of the app it opened only through this forwarding.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void getData(){
        Map<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("userId", SPStaticUtils.getString("userId"));
        String json = GsonUtils.toJson(hashMap);
        Log.e("json", json);
        if (NetworkUtils.isConnected()) {
            // The userId read from SPStaticUtils is the only field in the request body.
            OkGo.<String>post(IpConfig.BASE_URL_PRODUCT + "/app/selectRecommendPrize")
                    .tag(this).upJson(json).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        LogUtils.d(response.body());
                        SelectRecommendPrizeEntity selectRecommendPrizeEntity= GsonUtils.fromJson(response.body(),SelectRecommendPrizeEntity.class);
                        // Only a code-0 response updates the url, img and message; any other code
                        // leaves them unchanged without any message.
                        if (selectRecommendPrizeEntity.getCode()==0){
                            url=selectRecommendPrizeEntity.getData().getUrl();
                            img=selectRecommendPrizeEntity.getData().getPic();
                            viewBinding.tvTjPrizeActivity.setText(selectRecommendPrizeEntity.getData().getMsg());
                        }

                    } catch (Exception e) {
                        // Parse errors or a null data object end here. They are printed only, and
                        // url stays unchanged, so sharing remains blocked.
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
