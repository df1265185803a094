/*
 * Detail page for a recommended item whose id arrives as the "spid" int extra. getData posts that
 * id to /app/selectRecommendDetail and, on code 0, fills in the text, cover, price and either a
 * video player or an image banner. It also stores the shop id and video URL that the click handler
 * needs. onClick routes the back button, the shop card (to ShopDataActivity once shopid is known)
 * and the video area (to VideoActivity with the URL). onResume restarts playback and sets a
 * completion listener so the video loops.
 */
package com.zb.elite.ui.activity.home;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.MediaController;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.youth.banner.indicator.CircleIndicator;
import com.zb.elite.R;
import com.zb.elite.base.BaseActivity;
import com.zb.elite.bean.SelectRecommendDetailEntity;
import com.zb.elite.databinding.ActivityTuiJianXqBinding;
import com.zb.elite.ui.fragment.find.ShopDataActivity;
import com.zb.elite.ui.net.IpConfig;
import com.zb.elite.utils.ImageNetAdapter;

import java.util.HashMap;
import java.util.Map;

public class TuiJianXqActivity extends BaseActivity<ActivityTuiJianXqBinding> implements View.OnClickListener {
    /**
     * Holds the response's articleId as a String. It stays null until a code-0 response arrives,
     * and the card click does nothing until then.
     */
    private String shopid;
    /**
     * Set only when the response carries a non-empty video. It is passed as the "str" extra to
     * VideoActivity.
     */
    private String videoUrl;

    @Override
    public void initPage() {
        // -1 when no extra is given; that value is still sent to the server as the id.
        getData(getIntent().getIntExtra("spid", -1));
        viewBinding.backTuiJianXqActivity.setOnClickListener(this);
        viewBinding.cardTuiJianXqActivity.setOnClickListener(this);
        viewBinding.videoLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_TuiJianXqActivity:
                finish();
                break;
            case R.id.card_TuiJianXqActivity:
                if (shopid != null) {
                    ShopDataActivity.startAt(this, shopid);
                }
                break;
            case R.id.videoLayout:
                // Hands the stored URL over as "str"; VideoActivity parses it and plays it in its
                // own VideoView.
                startActivity(new Intent(this, VideoActivity.class).putExtra("str", videoUrl));
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts playback each time the page comes back to the front, for example after
        // returning from VideoActivity.
        viewBinding.videoTuiJianXqActivity.start();
        // Starting again on completion makes the video loop; getData sets the same listener when
        // the URI is first set.
        viewBinding.videoTuiJianXqActivity.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                viewBinding.videoTuiJianXqActivity.start();
            }
        });
    }

    private void getData(int id) {
        Map<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("id", id);
        String json = GsonUtils.toJson(hashMap);
        Log.e("json", json);
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post(IpConfig.BASE_URL_PRODUCT + "/app/selectRecommendDetail")
                    .tag(this).upJson(json).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        LogUtils.d(response.body());
                        SelectRecommendDetailEntity selectRecommendDetailEntity = GsonUtils.fromJson(response.body(), SelectRecommendDetailEntity.class);
                        if (selectRecommendDetailEntity.getCode() == 0) {
                            // Appending "" turns the numeric articleId into the String that
                            // ShopDataActivity.startAt receives.
                            shopid = selectRecommendDetailEntity.getData().getArticleId() + "";
                            viewBinding.tvTuiJianXqActivity.setText(selectRecommendDetailEntity.getData().getContent());
                            Glide.with(TuiJianXqActivity.this).load(selectRecommendDetailEntity.getData().getCover()).into(viewBinding.imgTuiJianXqActivity);
                            viewBinding.titleTuiJianXqActivity.setText(selectRecommendDetailEntity.getData().getMerchant());
                            // Each "|" in titleUp becomes three spaces, so "A|B" shows as "A   B".
                            viewBinding.lxTuiJianXqActivity.setText(selectRecommendDetailEntity.getData().getTitleUp().replace("|", "   "));
                            // A price containing 起 has that character removed, and the qiCard
                            // badge is shown instead. For example, "99起" shows as ￥99 with the
                            // badge, while "99" shows as ￥99 with the badge hidden.
                            if (selectRecommendDetailEntity.getData().getPrice().indexOf("起") != -1) {
                                viewBinding.jgTuiJianXqActivity.setText("￥" + selectRecommendDetailEntity.getData().getPrice().replace("起", ""));
                                viewBinding.qiCard.setVisibility(View.VISIBLE);

                            } else {
                                viewBinding.jgTuiJianXqActivity.setText("￥" + selectRecommendDetailEntity.getData().getPrice());
                                viewBinding.qiCard.setVisibility(View.GONE);

                            }

                            // The banner is fed from picList with auto-loop off and an empty click
                            // handler. addBannerLifecycleObserver ties the banner to this
                            // activity's lifecycle.
                            ImageNetAdapter imageNetAdapter = new ImageNetAdapter(selectRecommendDetailEntity.getData().getPicList());
                            viewBinding.bannerTuiJianXqActivity.setAdapter(imageNetAdapter).addBannerLifecycleObserver(TuiJianXqActivity.this)
                                    .setIndicator(new CircleIndicator(TuiJianXqActivity.this))
                                    .isAutoLoop(false)
                                    .setOnBannerListener((data, position) -> {
                                    });
                            // With a null or empty video, the video area is hidden and the banner
                            // shown; otherwise the reverse, so exactly one of them is visible.
                            if (selectRecommendDetailEntity.getData().getVideo() == null || TextUtils.isEmpty(selectRecommendDetailEntity.getData().getVideo())) {

                                viewBinding.videoLayout.setVisibility(View.GONE);
                                viewBinding.bannerTuiJianXqActivity.setVisibility(View.VISIBLE);
                            } else {
                                videoUrl = selectRecommendDetailEntity.getData().getVideo();
                                // The controller and the VideoView are linked both ways, so the
                                // controller's play, pause and seek buttons drive this view.
                                MediaController mc = new MediaController(TuiJianXqActivity.this);
                                viewBinding.videoTuiJianXqActivity.setMediaController(mc);
                                mc.setMediaPlayer(viewBinding.videoTuiJianXqActivity);
                                viewBinding.videoTuiJianXqActivity.setVideoURI(Uri.parse(selectRecommendDetailEntity.getData().getVideo()));
                                viewBinding.videoTuiJianXqActivity.start();
                                viewBinding.videoTuiJianXqActivity.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                        viewBinding.videoTuiJianXqActivity.start();
                                    }
                                });

                                viewBinding.videoLayout.setVisibility(View.VISIBLE);

                                viewBinding.bannerTuiJianXqActivity.setVisibility(View.GONE);
                            }

                        } else {
                            // A non-zero code shows the server's own message as a toast.
                            ToastUtils.showLong(selectRecommendDetailEntity.getMsg());
                        }

                    } catch (Exception e) {
                        // Exceptions are only printed, so fields set before the failing step stay
                        // on screen and the rest keep their layout defaults. Typical causes are
                        // bad JSON or a null titleUp or price.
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
