/*
 * Builds the home tab. On start it fires three separate POST requests, each with a JSON body and a
 * reply parsed by Gson: one for the banner carousel, one for the current user's membership profile
 * and one for the first page of recommended items. The profile reply is kept in a field that later
 * taps read to fill the customer-service and QR-code dialogs. It also picks the membership card
 * theme by level, is saved to shared preferences and triggers an EventBus notice. The
 * recommendation grid pages ten items at a time through the refresh layout, and the refresh,
 * load-more and response callbacks all share the page and maxPage fields. A scroll listener swaps
 * between two search bars.
 */
package com.zb.elite.ui.fragment.home;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.indicator.CircleIndicator;
import com.zb.elite.R;
import com.zb.elite.event.EventInit;
import org.greenrobot.eventbus.EventBus;
import com.zb.elite.base.BaseMainFragment;
import com.zb.elite.bean.SelectBannerEntity;
import com.zb.elite.bean.SelectMeEntity;
import com.zb.elite.bean.SelectRecommendEntity;
import com.zb.elite.databinding.FragmentDashboardBinding;
import com.zb.elite.ui.activity.home.SearchActivity;
import com.zb.elite.ui.activity.home.TjPrizeActivity;
import com.zb.elite.ui.activity.home.TuiJianXqActivity;
import com.zb.elite.ui.fragment.my.huiyuan.HuiYuanActivity;
import com.zb.elite.ui.net.IpConfig;
import com.zb.elite.utils.ImageNetAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The fragment is its own click listener, so one switch in onClick routes every header button.
 * viewBinding and _mActivity are not declared here and come from the base fragment.
 */
public class MainHomeFragment extends BaseMainFragment<FragmentDashboardBinding> implements View.OnClickListener {
    /**
     * 1-based index of the recommendation page most recently requested. It is stepped back by one
     * when loading a later page fails, so the next load-more asks for the same page again.
     */
    private int page = 1;
    /**
     * Starts at -1, so a load-more before the first successful reply only closes the footer,
     * because page 1 < -1 is false.
     */
    private int maxPage = -1;
    /**
     * Created in initPage before the first list request, because the list callback writes straight
     * into it.
     */
    private ListAdapter listAdapter;

    @Override
    public void initPage() {
        // The banner and profile requests run alongside the list request, and their replies can
        // arrive in any order. None of them depends on the others.
        getBanner();
        getHyMessage();
        // Two-column grid of recommendation cells.
        viewBinding.rvHome.setLayoutManager(new GridLayoutManager(getContext(), 2));
        listAdapter = new ListAdapter(R.layout.item_home_tj);
        viewBinding.rvHome.setAdapter(listAdapter);

        viewBinding.refreshHome.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts from page 1. The old rows are dropped at once, so the grid
                // stays empty until the reply reaches setList.
                page = 1;
                listAdapter.getData().clear();
                listAdapter.notifyDataSetChanged();
                getListData(page);
                // This stops the header spinner right away, without waiting for the asynchronous
                // request; the response callback calls finishRefresh again when it completes.
                refreshLayout.finishRefresh();
            }
        });
        viewBinding.refreshHome.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: a total of 25 gives maxPage 3, so pulls after page 3 only close the
                // footer. The page is bumped before the request so that a failed fetch can step it
                // back.
                if (page < maxPage) {
                    page++;
                    getListData(page);
                } else {
                    viewBinding.refreshHome.finishLoadMore();
                }
            }
        });
        getListData(page);


        // All six header views share the fragment as listener and are told apart by id in onClick.
        viewBinding.ewmHomeLayout.setOnClickListener(this);
        viewBinding.tjyjHome.setOnClickListener(this);
        viewBinding.zxkfHome.setOnClickListener(this);
        viewBinding.searchHome.setOnClickListener(this);
        viewBinding.searchHome2.setOnClickListener(this);
        viewBinding.wdqyHome.setOnClickListener(this);


        viewBinding.scrHome.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Any downward scroll hides the full search bar and shows the compact one.
                if (scrollY > oldScrollY) {
                    viewBinding.searchHome.setVisibility(View.GONE);
                    viewBinding.searchHome2.setVisibility(View.VISIBLE);
                }
                // Only the exact top position restores the full bar, so scrolling partway back up
                // keeps the compact bar showing.
                if (scrollY == 0) {
                    viewBinding.searchHome.setVisibility(View.VISIBLE);
                    viewBinding.searchHome2.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_home:
            case R.id.search_home2:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.tjyj_home:
                startActivity(new Intent(getActivity(), TjPrizeActivity.class));
                break;
            case R.id.zxkf_home:
                // selectMeEntity stays null until a profile reply has been parsed, so taps before
                // then do nothing.
                if (selectMeEntity != null)
                    showService(selectMeEntity.getData().getVipPhonenumber(), selectMeEntity.getData().getWechat());
                break;
            case R.id.ewm_homeLayout:
                if (selectMeEntity != null)
                    showQrCode(selectMeEntity.getData().getVip());
                break;
            case R.id.wdqy_Home:
                startActivity(new Intent(_mActivity, HuiYuanActivity.class));
                break;
        }
    }

    /**
     * Shows a dialog with the phone number and WeChat ID. Each of its three buttons closes it:
     * after opening the dialer, after copying the ID, or directly.
     */
    private void showService(String phone, String wx) {
        final Dialog dialog = new Dialog(getActivity(), R.style.Translucent_NoTitle);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_home_zxkf, null);
        ImageView esc = view.findViewById(R.id.esc_ViewHomeZxkf);
        TextView dh = view.findViewById(R.id.dh_ViewHomeZxkf);
        TextView wxh = view.findViewById(R.id.wx_ViewHomeZxkf);
        TextView call = view.findViewById(R.id.call_ViewHomeZxkf);
        TextView add = view.findViewById(R.id.addWx_ViewHomeZxkf);

        dh.setText(phone);
        wxh.setText(wx);
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
                dialog.dismiss();
            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the WeChat ID as plain text. The toast tells the user it was copied and
                // to add it in WeChat.
                ClipData mClipData = ClipData.newPlainText("Label", wx);
                cm.setPrimaryClip(mClipData);
                ToastUtils.showLong("微信号已复制，请前往微信添加");
                dialog.dismiss();
            }
        });
        esc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        // Back presses and outside touches do not close the dialog; only its own buttons dismiss
        // it.
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * The page parameter shadows the field. This method writes the field only to roll it back when
     * a request fails.
     */
    private void getListData(int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", page);
        // The page size is sent as the string "10", and the same 10 is parsed below to work out
        // maxPage, so both must change together.
        params.put("pageSize", "10");
        String json = GsonUtils.toJson(params);
        Log.e("json", json);
        // When offline, both spinners are stopped and a later page is rolled back. Example: a
        // load-more to page 3 while offline sets the field back to 2.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...");
            viewBinding.refreshHome.finishRefresh();
            viewBinding.refreshHome.finishLoadMore();
            if (page > 1) this.page = page - 1;
        } else
            OkGo.<String>post(IpConfig.BASE_URL_PRODUCT + "/app/selectRecommend")
                    .tag(this)
                    .upJson(json)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Both indicators are stopped whichever gesture started the
                                // request; stopping the one that is idle has no visible effect.
                                viewBinding.refreshHome.finishRefresh();
                                viewBinding.refreshHome.finishLoadMore();
                                LogUtils.d(response.body());

                                SelectRecommendEntity selectRecommendEntity = GsonUtils.fromJson(response.body(), SelectRecommendEntity.class);
                                if (selectRecommendEntity.getCode() == 0) {

                                    // Ceiling division by the page size. Total 25: 25 % 10 = 5 >
                                    // 0, so 25 / 10 + 1 = 3. Total 30 gives 3. Total 0 gives 0,
                                    // and then load-more never fetches.
                                    if (selectRecommendEntity.getTotal() % Integer.parseInt("10") > 0) {
                                        maxPage = selectRecommendEntity.getTotal() / Integer.parseInt("10") + 1;
                                    } else {
                                        maxPage = selectRecommendEntity.getTotal() / Integer.parseInt("10");
                                    }

                                    // Page 1 replaces the whole list. An empty first page is
                                    // passed to setNewInstance as null, which leaves the grid
                                    // empty.
                                    if (page == 1) {
                                        if (selectRecommendEntity.getRows().size() > 0) {
                                            listAdapter.setList(selectRecommendEntity.getRows());
                                        } else {
                                            listAdapter.setNewInstance(null);
                                        }
                                    } else {
                                        // Later pages are appended, and an empty later page adds
                                        // nothing.
                                        if (selectRecommendEntity.getRows().size() > 0) {
                                            listAdapter.addData(selectRecommendEntity.getRows());
                                        }
                                    }

                                } else {
                                    // A non-zero code shows the server's message, and the list
                                    // keeps its current rows.
                                    ToastUtils.showShort(selectRecommendEntity.getMsg());
                                }

                            } catch (Exception e) {
                                // A parse failure, for example when getRows returns null, is only
                                // logged here; the spinners are still stopped so the layout does
                                // not stay stuck.
                                e.printStackTrace();
                                viewBinding.refreshHome.finishRefresh();
                                viewBinding.refreshHome.finishLoadMore();
                            }

                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                            viewBinding.refreshHome.finishRefresh();
                            viewBinding.refreshHome.finishLoadMore();
                            // Written through MainHomeFragment.this because the anonymous callback
                            // must reach the field, while the plain name page means the captured
                            // parameter.
                            if (page > 1) MainHomeFragment.this.page = page - 1;

                        }
                    });
    }

    /**
     * Binds each recommended row into an item_home_tj cell. It is a non-static inner class so it
     * can call the fragment's startActivity and getActivity.
     */
    class ListAdapter extends BaseQuickAdapter<SelectRecommendEntity.Row, BaseViewHolder> {
        public ListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, SelectRecommendEntity.Row data) {
            ImageView img = holder.itemView.findViewById(R.id.img_ItemHomeTj);
            ImageView sp = holder.itemView.findViewById(R.id.spIcon);
            TextView tv = holder.itemView.findViewById(R.id.tv_ItemHomeTj);

            // Loads the row's picture URL into the cell's image with Glide.
            Glide.with(getContext()).load(data.getPic()).into(img);
            tv.setText(data.getContent());
            // Only the exact string "Y" shows the play icon; any other value hides it.
            if (data.getVideo().equals("Y")) {
                sp.setVisibility(View.VISIBLE);
            } else {
                // Recycled holders may still show the icon from a previous video item
                sp.setVisibility(View.GONE);
            }

            // Opens the detail screen with the row id under the extra key spid, the same key the
            // banner click uses.
            holder.itemView.setOnClickListener(v -> startActivity(new Intent(getActivity(), TuiJianXqActivity.class).putExtra("spid", data.getId())));
        }
    }

    /**
     * The last parsed profile reply. It is also assigned when the code is non-zero, and onClick
     * reads it for both dialogs.
     */
    private SelectMeEntity selectMeEntity;

    /**
     * Posts the stored userId to /app/selectMe. When offline it only shows a toast and does not
     * try again.
     */
    private void getHyMessage() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", SPStaticUtils.getString("userId"));
        String json = GsonUtils.toJson(params);
        Log.e("json", json);
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...");
        } else
            OkGo.<String>post(IpConfig.BASE_URL_PRODUCT + "/app/selectMe")
                    .tag(this)
                    .upJson(json)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                LogUtils.d(response.body());
                                selectMeEntity = GsonUtils.fromJson(response.body(), SelectMeEntity.class);

                                if (selectMeEntity.getCode() == 0) {
                                    // the level the find tab reads (FindViewModel: userType, EarthViewModel and NewFindViewModel: LVS)
                                    SPStaticUtils.put("userType", selectMeEntity.getData().getUserType());
                                    SPStaticUtils.put("LVS", selectMeEntity.getData().getLVS());
                                    // The preferences are written before the event is posted, so
                                    // subscribers that read userType or LVS see the new values.
                                    EventBus.getDefault().post(new EventInit("selectMe"));
                                    // The card title shows the userType text as the server sent
                                    // it.
                                    viewBinding.kaTitleHome.setText(selectMeEntity.getData().getUserType());
                                    // Lv1 and Lv2 differ only in their card, icon and colour
                                    // resources; both use the tjyj1 text colour and home_btn3 for
                                    // the button. Lv3 and any other value both use vip_3 and
                                    // home_btn1.
                                    if (selectMeEntity.getData().getLVS().equals("Lv1")) {
                                        viewBinding.kaHome.setBackgroundResource(R.mipmap.home_ka1);
                                        viewBinding.kaTitleHome.setTextColor(getActivity().getResources().getColor(R.color.vip_1));
                                        viewBinding.kaTv1Home.setTextColor(getActivity().getResources().getColor(R.color.vip_1));
                                        viewBinding.kaTv2Home.setTextColor(getActivity().getResources().getColor(R.color.vip_1));
                                        viewBinding.kaIv1Home.setImageResource(R.mipmap.home_acc1);
                                        viewBinding.kaIv2Home.setImageResource(R.mipmap.home_ewm1);

                                        viewBinding.tjyjHome.setTextColor(getActivity().getResources().getColor(R.color.tjyj1));
                                        viewBinding.tjyjHome.setBackgroundResource(R.mipmap.home_btn3);

                                    } else if (selectMeEntity.getData().getLVS().equals("Lv2")) {
                                        viewBinding.kaHome.setBackgroundResource(R.mipmap.home_ka2);
                                        viewBinding.kaTitleHome.setTextColor(getActivity().getResources().getColor(R.color.vip_2));
                                        viewBinding.kaTv1Home.setTextColor(getActivity().getResources().getColor(R.color.vip_2));
                                        viewBinding.kaTv2Home.setTextColor(getActivity().getResources().getColor(R.color.vip_2));
                                        viewBinding.kaIv1Home.setImageResource(R.mipmap.home_acc2);
                                        viewBinding.kaIv2Home.setImageResource(R.mipmap.home_ewm2);

                                        viewBinding.tjyjHome.setTextColor(getActivity().getResources().getColor(R.color.tjyj1));
                                        viewBinding.tjyjHome.setBackgroundResource(R.mipmap.home_btn3);

                                    } else if (selectMeEntity.getData().getLVS().equals("Lv3")) {
                                        viewBinding.kaHome.setBackgroundResource(R.mipmap.home_ka3);
                                        viewBinding.kaTitleHome.setTextColor(getActivity().getResources().getColor(R.color.vip_3));
                                        viewBinding.kaTv1Home.setTextColor(getActivity().getResources().getColor(R.color.vip_3));
                                        viewBinding.kaTv2Home.setTextColor(getActivity().getResources().getColor(R.color.vip_3));
                                        viewBinding.kaIv1Home.setImageResource(R.mipmap.home_acc3);
                                        viewBinding.kaIv2Home.setImageResource(R.mipmap.home_ewm3);

                                        viewBinding.tjyjHome.setTextColor(getActivity().getResources().getColor(R.color.vip_3));
                                        viewBinding.tjyjHome.setBackgroundResource(R.mipmap.home_btn1);
                                    } else {
                                        viewBinding.kaHome.setBackgroundResource(R.mipmap.home_ka4);
                                        viewBinding.kaTitleHome.setTextColor(getActivity().getResources().getColor(R.color.vip_3));
                                        viewBinding.kaTv1Home.setTextColor(getActivity().getResources().getColor(R.color.vip_3));
                                        viewBinding.kaTv2Home.setTextColor(getActivity().getResources().getColor(R.color.vip_3));
                                        viewBinding.kaIv1Home.setImageResource(R.mipmap.home_acc3);
                                        viewBinding.kaIv2Home.setImageResource(R.mipmap.home_ewm3);

                                        viewBinding.tjyjHome.setTextColor(getActivity().getResources().getColor(R.color.vip_3));
                                        viewBinding.tjyjHome.setBackgroundResource(R.mipmap.home_btn1);
                                    }

                                } else {
                                    // A non-zero code shows the server message and leaves the card
                                    // in its layout styling.
                                    ToastUtils.showLong(selectMeEntity.getMsg());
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
     * Kept as a field because the banner click lambda reads its data list by position long after
     * the callback has returned.
     */
    private SelectBannerEntity selectBannerEntity;

    /**
     * Posts the stored userId to /app/selectBanner. When offline it only shows a toast, and the
     * carousel gets no adapter.
     */
    private void getBanner() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", SPStaticUtils.getString("userId"));
        String json = GsonUtils.toJson(params);
        Log.e("json", json);
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...");
        } else
            OkGo.<String>post(IpConfig.BASE_URL_PRODUCT + "/app/selectBanner")
                    .tag(this)
                    .upJson(json)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                LogUtils.d(response.body());
                                selectBannerEntity = GsonUtils.fromJson(response.body(), SelectBannerEntity.class);
                                if (selectBannerEntity.getCode() == 0) {
                                    ArrayList<String> banners = new ArrayList<>();
                                    // Picture URLs are collected in server order, so carousel
                                    // position i matches data item i when the click handler looks
                                    // up the id.
                                    for (int i = 0; i < selectBannerEntity.getData().size(); i++) {
                                        banners.add(selectBannerEntity.getData().get(i).getPic());

                                    }

                                    ImageNetAdapter adapter = new ImageNetAdapter(banners);
                                    // The adapter is set once per successful reply. The activity
                                    // lifecycle observer lets the carousel follow that lifecycle,
                                    // and it waits 5000 ms between slides.
                                    viewBinding.bannerHome.setAdapter(adapter)
                                            .addBannerLifecycleObserver(_mActivity)
                                            .setIndicator(new CircleIndicator(_mActivity))
                                            .setLoopTime(5000)
                                            .setOnBannerListener((data, position) -> startActivity(new Intent(getActivity(), TuiJianXqActivity.class).putExtra("spid", Integer.valueOf(selectBannerEntity.getData().get(position).getId()))));
                                } else {
                                    ToastUtils.showLong(selectBannerEntity.getMsg());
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
     * Shows the membership QR image loaded from the given URL in a dialog that only its close
     * button can dismiss.
     */
    private void showQrCode(String url) {
        final Dialog dialog = new Dialog(getActivity(), R.style.Translucent_NoTitle);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_home_ewm, null);
        ImageView ewm = view.findViewById(R.id.ewm_ViewEwm);
        ImageView esc = view.findViewById(R.id.esc_ViewEwm);

        Glide.with(getContext()).load(url).into(ewm);
        esc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.show();
    }
}
