/*
 * Shows the member-benefits screen. initPage wires the toolbar, the three-column benefit grid and
 * its expand button, sizes the card pager from the screen width, shows the loading state and then
 * calls getVip. getVip posts the stored userId as JSON. When the response code is "0", it fills in
 * the avatar, the level titles, the progress, the level-card pager and the benefit grid. Tapping a
 * benefit opens HuiYuanTeQuanActivity at that item, and any exception while applying the response
 * switches the page to its error state.
 */
package com.zb.elite.ui.fragment.my.huiyuan;

import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zb.elite.R;
import com.zb.elite.base.BaseActivity;
import com.zb.elite.bean.Vip;
import com.zb.elite.databinding.ActivityHuiyuanBinding;
import com.zb.elite.ui.net.IpConfig;
import com.zb.elite.utils.GridSpacingItemDecoration;
import com.zy.multistatepage.MultiStateContainer;
import com.zy.multistatepage.MultiStatePage;
import com.zy.multistatepage.state.ErrorState;
import com.zy.multistatepage.state.LoadingState;
import com.zy.multistatepage.state.SuccessState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HuiYuanActivity extends BaseActivity<ActivityHuiyuanBinding> {

    private CardPagerAdapter mCardAdapter;
    private ShadowTransformer mCardShadowTransformer;
    /**
     * Wraps the container so the loading, success and error pages can be swapped; it is set first
     * in initPage because getVip uses it on every path.
     */
    private MultiStateContainer multiState;
    /**
     * Stays null until a successful response builds it, which is why the expand button checks it
     * before doing anything.
     */
    private TeQuanAdapter myGridAdapter;

    @Override
    public void initPage() {
        multiState = MultiStatePage.bindMultiState(viewBinding.container);

        viewBinding.toolbar.ivBack.setOnClickListener(view -> finish());
        viewBinding.toolbar.tvTitle.setText("会员权益");

        viewBinding.recycler.setLayoutManager(new GridLayoutManager(this, 3));
        viewBinding.recycler.addItemDecoration(new GridSpacingItemDecoration(3, 22, true));

        // The button's own label serves as the toggle state: the first label switches to the
        // second and calls toggleExpand(true), and the second switches back and calls
        // toggleExpand(false).
        viewBinding.tvZhanKai.setOnClickListener(view -> {
            if (myGridAdapter == null) return;
            if (viewBinding.tvZhanKai.getText().equals("展开")) {
                viewBinding.tvZhanKai.setText("收起");
                myGridAdapter.toggleExpand(true);
            } else {
                viewBinding.tvZhanKai.setText("展开");
                myGridAdapter.toggleExpand(false);
            }
        });

        //获取当前窗体宽度
        WindowManager manager = getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        //设置ViewPager高度
        ViewGroup.LayoutParams pagerParams = viewBinding.viewPager.getLayoutParams();
        // The pager height follows the display rather than the layout: 70% of the width, so a
        // 1080-pixel-wide screen gives a 756-pixel-tall pager.
        pagerParams.height = (int) (width * 0.7);
        viewBinding.viewPager.setLayoutParams(pagerParams);
        // Loading stays visible until getVip replaces it with the success or error state.
        multiState.show(LoadingState.class);

        getVip();
    }

    private void getVip() {
        // With no connection, no request is sent and the page goes straight to the error state.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...");
            multiState.show(ErrorState.class);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SPStaticUtils.getString("userId"));
        String json = GsonUtils.toJson(params);
        OkGo.<String>post(IpConfig.BASE_URL_PRODUCT + "/app/selectVipList").upJson(json).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // Success is shown before parsing, so an exception below is caught and
                    // switches to the error state. A code other than "0" leaves the success page
                    // showing with only a toast.
                    multiState.show(SuccessState.class);
                    LogUtils.d(response.body());
                    Vip vip = GsonUtils.fromJson(response.body(), Vip.class);
                    if (vip.getCode().equals("0")) {
                        Vip.Data data = vip.getData();
                        List<Vip.Data.MyLevel> myLevelList = vip.getData().getList();
                        List<Vip.Data.Level> levelList = vip.getData().getLevelList();
                        // The cast is needed because HuiYuanTeQuanActivity.startAt takes an
                        // ArrayList, which it passes through the Intent as a Serializable extra.
                        ArrayList<Vip.Data.VipDetails> vipList = (ArrayList<Vip.Data.VipDetails>) vip.getData().getVipDetailsList();

                        //头像
                        Glide.with(HuiYuanActivity.this).load(data.getAvatarRound()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(viewBinding.ivAvator);
                        //等级称号
                        viewBinding.tvLevel1.setText(levelList.get(0).getValue() + levelList.get(0).getLable());
                        // The four labels read indexes 0 to 3, so a levelList with fewer than four
                        // entries throws and the catch shows the error state.
                        viewBinding.tvLevel2.setText(levelList.get(1).getValue() + levelList.get(1).getLable());
                        viewBinding.tvLevel3.setText(levelList.get(2).getValue() + levelList.get(2).getLable());
                        viewBinding.tvLevel4.setText(levelList.get(3).getValue() + levelList.get(3).getLable());
                        //当前经验
                        viewBinding.tvCurrJingYan.setText(data.getLevel());
                        //当前等级
                        for (int i = 0; i < levelList.size(); i++) {
                            // The level whose value equals the status string supplies both the
                            // current title and the benefit heading. If several match, the last
                            // one wins; if none match, both texts keep what they had.
                            if (levelList.get(i).getValue().equals(data.getStatus())) {
                                viewBinding.tvCurrLevel.setText(levelList.get(i).getLable());
                                viewBinding.tvTeQuan.setText(levelList.get(i).getLable() + "等级特权");
                            }
                        }
                        //升级进度
                        int progress = data.getLevelInt() / 600;
                        // The progress above uses integer division, so a level value of 1250 gives
                        // 1250 / 600 = 2, and anything under 600 gives 0.
                        viewBinding.semicircle.setProgress(progress);
                        //等级卡片
                        mCardAdapter = new CardPagerAdapter(HuiYuanActivity.this);
                        for (int i = 0; i < myLevelList.size(); i++) {
                            // Every card carries the same user fields from data, plus the level
                            // fields of its own myLevelList entry.
                            CardItem cardItem = new CardItem(data.getAvatarRound(), data.getPassword(),
                                    data.getLevel(), data.getPhonenumber(), data.getAvatar(), data.getUserName(),
                                    myLevelList.get(i).getSchedule(), myLevelList.get(i).getChaju(), myLevelList.get(i).getUserType(),
                                    myLevelList.get(i).getExperience(), myLevelList.get(i).getVip(), myLevelList.get(i).getValue(), data.getLevelInt());
                            mCardAdapter.addCardItem(cardItem);
                        }
                        // The transformer is built only after all cards are added, since it takes
                        // the filled adapter as well as the pager.
                        mCardShadowTransformer = new ShadowTransformer(viewBinding.viewPager, mCardAdapter);
                        viewBinding.viewPager.setAdapter(mCardAdapter);
                        viewBinding.viewPager.setPageTransformer(false, mCardShadowTransformer);
                        // Keeps up to three pages on each side of the current one alive, so with
                        // four cards none are destroyed while swiping.
                        viewBinding.viewPager.setOffscreenPageLimit(3);
                        // A non-numeric status throws and lands in the catch. Status 1 to 4
                        // selects page 0 to 3, so status 3 opens the third card; any other value
                        // leaves the pager on its first page.
                        int currentLevel = Integer.parseInt(data.getStatus());
                        if (1 <= currentLevel && currentLevel <= 4) {
                            viewBinding.viewPager.setCurrentItem(currentLevel - 1);
                        }

                        viewBinding.indicator.setViewPager(viewBinding.viewPager, 4);

                        //等级特权
                        myGridAdapter = new TeQuanAdapter(vipList, 6);
                        // The adapter starts in the same mode that the expand button requests when
                        // it switches to its second label.
                        myGridAdapter.toggleExpand(true);
                        viewBinding.recycler.setAdapter(myGridAdapter);
                        myGridAdapter.setOnItemClickListener((adapter, view, position) -> {
                            // The full list and the tapped position go to the detail screen, which
                            // opens on that item's tab.
                            HuiYuanTeQuanActivity.startAt(HuiYuanActivity.this, vipList, position);
                        });
                    } else {
                        ToastUtils.showLong(vip.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    multiState.show(ErrorState.class);
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A request failure reported by OkGo shows a toast and the error page.
                ToastUtils.showShort("服务器异常");
                multiState.show(ErrorState.class);
            }
        });
    }

    /**
     * Binds each benefit to the item layout with its introduction, description and picOn image,
     * falling back to the placeholder drawable when the image fails. Items arrive as Object, so
     * each one is cast to Vip.Data.VipDetails.
     */
    public class TeQuanAdapter extends BaseExpAdapter {
        public TeQuanAdapter(ArrayList<Vip.Data.VipDetails> data, int limitCount) {
            super(R.layout.item_huiyuan_tequan, data, limitCount);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            helper.setText(R.id.tvIntroduction, ((Vip.Data.VipDetails) item).getIntroduction());
            helper.setText(R.id.tvDescription, ((Vip.Data.VipDetails) item).getDescription());
            ImageView iv = helper.getView(R.id.iv);
            Glide.with(getContext())
                    .load(((Vip.Data.VipDetails) item).getPicOn())
                    .error(R.drawable.place_holder)
                    .into(iv);
        }
    }

}
