/*
 * Shows the detail page of one article whose id arrives in the launching Intent, loading it with a
 * single JSON POST that fills a picture banner, text fields, a list of titled sections with photo
 * rows, and the favorite icons. That response also stores the shop id, phone, title, share url,
 * merchant and favorite flag in fields, and the share, favorite, shop, booking and call buttons
 * later read those fields. Toggling the favorite sends the current flag and replaces it with the
 * flag the server returns, so the icons always follow the server's answer. A scroll listener swaps
 * between two header layouts depending on scroll direction and whether the view is back at the
 * top.
 */
package com.zb.elite.ui.fragment.find;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.zb.elite.R;
import com.zb.elite.base.BaseActivity;
import com.zb.elite.bean.FindDetail;
import com.zb.elite.bean.FindShouCang;
import com.zb.elite.databinding.ActivityFindMeishiBinding;
import com.zb.elite.ui.net.IpConfig;
import com.zb.elite.utils.ImageNetAdapter;
import com.zb.elite.utils.ImgUtil;
import com.zb.elite.utils.NumIndicator;
import com.zb.elite.utils.SpacesItemDecoration;
import com.zy.multistatepage.MultiStateContainer;
import com.zy.multistatepage.MultiStatePage;
import com.zy.multistatepage.state.ErrorState;
import com.zy.multistatepage.state.LoadingState;
import com.zy.multistatepage.state.SuccessState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeiShiActivity extends BaseActivity<ActivityFindMeishiBinding> {
    /**
     * Bound to the scroll container in initPage; the loading, error and success states replace its
     * content while the detail request runs.
     */
    private MultiStateContainer multiState;
    private static final String ARG_ID = "ARG_ID";
    /**
     * Article id from the Intent, sent as "id" to the detail request, as "articleId" to the
     * favorite request, and passed on to the booking page.
     */
    private String mId;
    private ListAdapter mAdapter;
    /**
     * All filled only by a successful detail response; until then shopId, shopPhone, title and
     * merchant are null and url is the empty string set in initPage.
     */
    private String shopId, shopPhone, title, merchant, url;
    /**
     * Favorite flag sent with each favorite request and overwritten by the server's reply; "0"
     * selects the not-favorited icons, any other value the favorited ones.
     */
    private String delFlag = "0";

    /**
     * Puts the article id under ARG_ID, which initPage reads back.
     */
    public static void startAt(FragmentActivity activity, String id) {
        Intent intent = new Intent(activity, MeiShiActivity.class);
        intent.putExtra(ARG_ID, id);
        activity.startActivity(intent);
    }

    @Override
    public void initPage() {
        // Starting url as the empty string lets the share buttons' isEmpty check run before the
        // detail has loaded, and shows the failure toast instead of sharing.
        url = "";
        mId = getIntent().getStringExtra(ARG_ID);

        // Wrapping the container here is required before the show calls below and in getDetail,
        // which all go through multiState.
        multiState = MultiStatePage.bindMultiState(viewBinding.container);

        viewBinding.ivBack.setOnClickListener(view -> finish());
        viewBinding.ivBack1.setOnClickListener(view -> finish());

        mAdapter = new ListAdapter(R.layout.item_find_detail);
        // Adds 32 units of spacing between the section rows.
        viewBinding.recycler.addItemDecoration(new SpacesItemDecoration(32));
        viewBinding.recycler.setAdapter(mAdapter);

        viewBinding.tvShare.setOnClickListener(view -> {
            // Share works only once a non-empty url has come back from the detail request.
            if (!url.isEmpty()) {
                share();
            } else {
                ToastUtils.showShort("分享链接获取失败");
            }
        });

        viewBinding.tvShare1.setOnClickListener(view -> {
            if (!url.isEmpty()) {
                share();
            } else {
                ToastUtils.showShort("分享链接获取失败");
            }
        });

        viewBinding.tvShouCang.setOnClickListener(view -> shoucang());
        viewBinding.tvShouCang1.setOnClickListener(view -> shoucang());
        //商家
        viewBinding.tvShangJia.setOnClickListener(view -> {
            ShopDataActivity.startAt(MeiShiActivity.this, shopId);
        });
        //线上预约
        viewBinding.viewZaiXian.setOnClickListener(view -> {
            OnLineYyActivity.startAt(MeiShiActivity.this, mId, title);
        });
        //电话
        viewBinding.viewLiJi.setOnClickListener(view -> call());

        // Loading is shown first; getDetail then switches to the success or error state, or
        // straight to error when offline.
        multiState.show(LoadingState.class);
        getDetail();

        // Scrolling down (scrollY larger than oldScrollY) shows layout1 and hides layout2;
        // reaching scrollY 0 reverses this. Scrolling up anywhere but the top leaves the current
        // layout as it is.
        viewBinding.container.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > oldScrollY) {
                    viewBinding.layout1.setVisibility(View.VISIBLE);
                    viewBinding.layout2.setVisibility(View.GONE);
                }
                if (scrollY == 0) {
                    viewBinding.layout2.setVisibility(View.VISIBLE);
                    viewBinding.layout1.setVisibility(View.GONE);
                }
            }
        });
    }

    //分享
    private void share() {
        // The shared web card uses the url, title and merchant stored from the detail response.
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(merchant);
        // Offers three share targets; every callback is empty, so a share's result, error or
        // cancel has no effect on the page.
        new ShareAction(this)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                .setCallback(new UMShareListener() {
                    //分享开始的回调
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    //分享成功的回调
                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                    }

                    //分享失败的回调
                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    }

                    //分享取消的回调
                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                    }
                }).open();
    }

    private void call() {
        // shopPhone stays null until the detail has loaded, so a tap before then does nothing.
        if (shopPhone == null) {
            return;
        }
        // The phone field may hold several numbers joined by '#'; for example "111#222" gives a
        // two-row list. Tapping a row builds a tel: URI for that number and opens the dialer with
        // ACTION_DIAL, which does not place the call itself.
        String[] phones = shopPhone.split("#");
        AlertDialog.Builder listDialog = new AlertDialog.Builder(this);
        listDialog.setTitle("电话列表");
        listDialog.setAdapter(new ArrayAdapter<String>(this, R.layout.item_phone, phones), (dialog, which) -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phones[which]);
            intent.setData(data);
            startActivity(intent);
        });
        listDialog.show();
    }

    /**
     * Shows the whole shopPhone string as one entry and, on confirm, passes it unsplit to
     * PhoneUtils.dial.
     */
    private void yuyueDialog() {
        new MaterialDialog.Builder(this)
                .title("立即拨打电话")
                .content(shopPhone)
                .positiveText("确认")
                .negativeText("取消")
                .onPositive((dialog, which) -> PhoneUtils.dial(shopPhone)).show();
    }

    /**
     * Toggles the favorite state on the server; with no network only a toast is shown and no
     * request is made.
     */
    private void shoucang() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("articleId", mId);
        // Sends the current flag; the server decides the new state and returns it in data.
        map.put("delFlag", delFlag);
        map.put("userId", SPStaticUtils.getString("userId"));
        String json = GsonUtils.toJson(map);
        OkGo.<String>post(IpConfig.BASE_URL_PRODUCT + "/app/insertFavorites")
                .upJson(json)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            LogUtils.d(response.body());
                            FindShouCang findShouCang = GsonUtils.fromJson(response.body(), FindShouCang.class);
                            // A code of "0" means success; any other code shows the server's
                            // message and leaves the flag and icons unchanged.
                            if (findShouCang.getCode().equals("0")) {
                                // The returned flag becomes the new state, so the next tap sends
                                // it back and toggles again.
                                delFlag = findShouCang.getData();
                                if (delFlag.equals("0")) {
                                    Drawable drawable = getResources().getDrawable(R.drawable.find_shoucang_no);
                                    // setCompoundDrawables draws nothing unless the drawable's
                                    // bounds are set, so each icon gets bounds from its minimum
                                    // size first.
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    viewBinding.tvShouCang.setCompoundDrawables(null, drawable, null, null);

                                    Drawable drawable2 = getResources().getDrawable(R.drawable.sc_ms);
                                    drawable2.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    viewBinding.tvShouCang.setCompoundDrawables(null, drawable, null, null);
                                    viewBinding.tvShouCang1.setCompoundDrawables(null, drawable2, null, null);
                                    ToastUtils.showShort("取消成功");
                                } else {
                                    Drawable drawable = getResources().getDrawable(R.drawable.find_shoucang);
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    viewBinding.tvShouCang.setCompoundDrawables(null, drawable, null, null);
                                    viewBinding.tvShouCang1.setCompoundDrawables(null, drawable, null, null);
                                    ToastUtils.showShort("已收藏");
                                }
                            } else {
                                ToastUtils.showLong(findShouCang.getMsg());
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

    /**
     * Loads the article detail and fills the page; without a network it shows the error state and
     * sends nothing.
     */
    private void getDetail() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...");
            multiState.show(ErrorState.class);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", mId);
        map.put("userId", SPStaticUtils.getString("userId"));
        String json = GsonUtils.toJson(map);
        OkGo.<String>post(IpConfig.BASE_URL_PRODUCT + "/app/selectFindArticleDetail")
                .upJson(json)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Success is shown before parsing. An exception switches to the error
                            // state in the catch block, but a non-"0" code keeps the success state
                            // and only shows the message.
                            multiState.show(SuccessState.class);
                            LogUtils.d(response.body());
                            FindDetail findDetail = GsonUtils.fromJson(response.body(), FindDetail.class);
                            if (findDetail.getCode().equals("0")) {
                                FindDetail.Data data = findDetail.getData();
                                List<String> picList = findDetail.getData().getPicList();
                                List<FindDetail.Data.Pic> list = findDetail.getData().getList();
                                //轮播图
                                ImageNetAdapter adapter = new ImageNetAdapter(picList);
                                viewBinding.banner.setAdapter(adapter)
                                        .addBannerLifecycleObserver(MeiShiActivity.this)
                                        .setIndicator(new NumIndicator(MeiShiActivity.this))
                                        .isAutoLoop(false)
                                        .setOnBannerListener((mdata, position) -> {
                                        });
                                // The price is shown with a yuan sign in front, for example 25
                                // becomes "￥25".
                                viewBinding.tvMoney.setText("￥" + data.getPrice());
                                viewBinding.tvIntegral.setText(data.getIntegral());
                                viewBinding.tvTitle.setText(data.getTitle());
                                viewBinding.tvIntroduction.setText(data.getIntroduction());
                                viewBinding.tvMerchant.setText(data.getMerchant());
                                viewBinding.tvAddress.setText(data.getAddress());
                                viewBinding.tvPhone.setText(data.getPhone());

                                // The detail's own id is what the shop button later passes to
                                // ShopDataActivity.
                                shopId = data.getId();
                                shopPhone = data.getPhone();
                                title = data.getTitle();
                                url = data.getUrl();
                                merchant = data.getMerchant();
                                delFlag = data.getDelFlag();
                                // Same icon choice as in the favorite response: "0" shows the
                                // not-favorited pair, anything else the favorited icon on both
                                // views.
                                if (data.getDelFlag().equals("0")) {
                                    Drawable drawable = getResources().getDrawable(R.drawable.find_shoucang_no);
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

                                    Drawable drawable2 = getResources().getDrawable(R.drawable.sc_ms);
                                    drawable2.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

                                    viewBinding.tvShouCang.setCompoundDrawables(null, drawable, null, null);
                                    viewBinding.tvShouCang1.setCompoundDrawables(null, drawable2, null, null);
                                } else {
                                    Drawable drawable = getResources().getDrawable(R.drawable.find_shoucang);
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    viewBinding.tvShouCang.setCompoundDrawables(null, drawable, null, null);
                                    viewBinding.tvShouCang1.setCompoundDrawables(null, drawable, null, null);
                                }

                                // Fills the section list, whose rows each build their own photo
                                // row in ListAdapter.
                                mAdapter.setList(list);
                            } else {
                                ToastUtils.showLong(findDetail.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            multiState.show(ErrorState.class);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        ToastUtils.showShort("服务器异常");
                        multiState.show(ErrorState.class);
                    }
                });
    }

    /**
     * Inner class, so its rows can open the photo viewer from this activity; each item is one
     * section with a title, text and its own picture list.
     */
    class ListAdapter extends BaseQuickAdapter<FindDetail.Data.Pic, BaseViewHolder> {
        public ListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, FindDetail.Data.Pic item) {
            RecyclerView recyclerView = holder.itemView.findViewById(R.id.recyclerPhoto);
            // A new PhotoAdapter is created on every bind, so a recycled row never shows the
            // photos of the section it held before.
            PhotoAdapter mPhotoAdapter = new PhotoAdapter(R.layout.item_find_photo);
            recyclerView.setAdapter(mPhotoAdapter);
            mPhotoAdapter.setList(item.getPicList());
            mPhotoAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Opens the photo viewer on this row's full picture list, starting at the tapped
                // position.
                ImgUtil.startPhotoViewActivity(MeiShiActivity.this, (ArrayList<String>) mPhotoAdapter.getData(), position);
            });
            holder.setText(R.id.tvTitle, item.getTitle());
            holder.setText(R.id.tvContent, item.getContent());
        }

        public class PhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
            public PhotoAdapter(int layoutResId) {
                super(layoutResId);
            }

            @Override
            protected void convert(BaseViewHolder helper, String item) {
                ImageView img = helper.getView(R.id.img);
                // Each photo is loaded with corners rounded by 16 px and falls back to
                // place_holder if loading fails.
                RoundedCorners corners = new RoundedCorners(16);
                RequestOptions options = RequestOptions.bitmapTransform(corners).error(R.drawable.place_holder);
                Glide.with(getContext()).load(item).apply(options).into(img);
            }
        }
    }
}
