/*
 * Supplies a ViewPager with one inflated card page per CardItem, and styles each page from the
 * item's value and schedule strings. Callers add items with addCardItem before paging. Each add
 * appends the item to one list and a null slot to a second list, so the two lists stay parallel.
 * instantiateItem inflates a fresh page, binds it, stores its CardView in the matching slot and
 * takes the base elevation from the first card it sees; destroyItem removes the page and clears
 * the slot. Tapping tvCode opens a dialog that shows the item's vip image, and tapping tvTuiJian
 * starts TjPrizeActivity.
 */
package com.zb.elite.ui.fragment.my.huiyuan;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.bumptech.glide.Glide;
import com.zb.elite.R;
import com.zb.elite.ui.activity.home.TjPrizeActivity;

import java.util.ArrayList;
import java.util.List;

public class CardPagerAdapter extends PagerAdapter implements CardAdapter {

    /**
     * Holds the cards in page order; index n here matches slot n in mViews.
     */
    private final List<CardItem> mData;
    /**
     * Holds the CardView of each live page, or null while that page is not instantiated. It is
     * kept the same length as mData, so set(position) in instantiateItem stays in range.
     */
    private final List<CardView> mViews;
    /**
     * Holds the elevation read from an instantiated card; it stays 0 until a card with non-zero
     * elevation has been seen.
     */
    private float mBaseElevation;
    /**
     * Supplies colours and drawables for bind, the context for the dialog in show, and the context
     * used to start TjPrizeActivity.
     */
    private Context mContext;

    /**
     * The adapter starts empty and shows no pages until addCardItem is called.
     */
    public CardPagerAdapter(Context context) {
        this.mContext = context;
        mData = new ArrayList<>();
        mViews = new ArrayList<>();
    }

    /**
     * Appends a null view slot together with the item, so the two lists keep equal length. Without
     * the null slot, mViews.set in instantiateItem would throw IndexOutOfBoundsException. This
     * method does not notify the pager, so a caller that adds items after attaching the adapter
     * must call notifyDataSetChanged itself.
     */
    public void addCardItem(CardItem item) {
        mViews.add(null);
        mData.add(item);
    }

    /**
     * Returns 0 until a page whose card has non-zero elevation has been instantiated.
     */
    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    /**
     * Returns null for a position whose page has not been instantiated yet or has already been
     * destroyed. A position outside 0 to getCount()-1 throws.
     */
    @Override
    public CardView getCardViewAt(int position) {
        return mViews.get(position);
    }

    /**
     * Counts items rather than live views, so this includes pages that are not currently built.
     */
    @Override
    public int getCount() {
        return mData.size();
    }

    /**
     * instantiateItem returns the page's root view as its key, so an identity check matches a page
     * to its key.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is inflated with attachToRoot false, so the explicit addView below is what puts
        // the page into the pager. Each call builds a fresh view, so bind always starts from the
        // layout's defaults and nothing from an earlier page (such as the text size 16) carries
        // over.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_huiyuan_card, container, false);

        container.addView(view);
        bind(mData.get(position), view);
        CardView cardView = view.findViewById(R.id.cardView);

        // Only a card with non-zero elevation sets the base. If every card reports 0, this check
        // simply repeats on each new page.
        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }

        // Records the live card so that getCardViewAt can return it for this position.
        mViews.set(position, cardView);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the root view that instantiateItem returned. Setting the slot to null makes
        // getCardViewAt return null until this page is built again.
        container.removeView((View) object);
        mViews.set(position, null);
    }

    /**
     * Fills one page from its item. The value string picks colours, level labels, background and
     * progress. The schedule string picks which texts are shown and which view gets the experience
     * and chaju strings. A value other than "1" to "4" sets only the schedule, user type and
     * password texts and the two click listeners, and leaves everything else as inflated. A null
     * value throws NullPointerException at the switch.
     */
    private void bind(CardItem item, View view) {
        FrameLayout container = view.findViewById(R.id.container);
        RoundCornerProgressBar progressBar = view.findViewById(R.id.progressBar);
        RelativeLayout viewProgress = view.findViewById(R.id.viewProgress);
        TextView tvSchedule = view.findViewById(R.id.tvSchedule);
        TextView tvUserType = view.findViewById(R.id.tvUserType);
        TextView tvLvs = view.findViewById(R.id.tvLvs);
        TextView tvLve = view.findViewById(R.id.tvLve);
        TextView tvExperience = view.findViewById(R.id.tvExperience);
        TextView tvChaju = view.findViewById(R.id.tvChaju);
        TextView tvPassWord = view.findViewById(R.id.tvPassWord);
        TextView tvCode = view.findViewById(R.id.tvCode);
        TextView tvJingYan = view.findViewById(R.id.tvJingYan);
        TextView tvTuiJian = view.findViewById(R.id.tvTuiJian);
        tvSchedule.setText(item.getSchedule());
        tvUserType.setText(item.getUserType());
        tvPassWord.setText(item.getPassword());
        switch (item.getValue()) {
            case "1":
                tvSchedule.setTextColor(mContext.getResources().getColor(R.color.my_vip_1));
                tvUserType.setTextColor(mContext.getResources().getColor(R.color.my_vip_1));
                tvExperience.setTextColor(mContext.getResources().getColor(R.color.my_vip_1));
                tvChaju.setTextColor(mContext.getResources().getColor(R.color.my_vip_1));
                tvPassWord.setTextColor(mContext.getResources().getColor(R.color.my_vip_1));
                tvLvs.setTextColor(mContext.getResources().getColor(R.color.my_vip_1));
                tvLve.setTextColor(mContext.getResources().getColor(R.color.my_vip_1));
                tvLve.setTextColor(mContext.getResources().getColor(R.color.my_vip_1));
                tvCode.setTextColor(mContext.getResources().getColor(R.color.my_vip_1));
                tvJingYan.setTextColor(mContext.getResources().getColor(R.color.my_vip_1));
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.huiyuan_erwei);
                //设置图片的宽高
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                // setCompoundDrawables uses the bounds already set on the drawable, so the
                // setBounds call to its minimum size must come before this. Without it the icon
                // would not appear on the right of tvCode.
                tvCode.setCompoundDrawables(null, null, drawable, null);// 图片位置

                tvLvs.setText("Lv1");
                tvLve.setText("Lv2");
                container.setBackgroundResource(R.drawable.huiyuan1);
                // In this tier, progress is levelInt / 200. For example, a levelInt of 10000 gives
                // 10000 / 200 = 50.
                progressBar.setProgress(item.getLevelInt() / 200);
                // The schedule string is matched against three literals. A schedule that matches
                // none of them leaves the visibility and text of these views as inflated.
                switch (item.getSchedule()) {
                    // Shows the progress row, tvChaju, tvExperience and tvTuiJian, and hides
                    // tvJingYan. Chaju and experience each go into the view of the same name.
                    case "当前等级":
                        tvJingYan.setVisibility(View.GONE);
                        viewProgress.setVisibility(View.VISIBLE);
                        tvChaju.setVisibility(View.VISIBLE);
                        tvExperience.setVisibility(View.VISIBLE);
                        tvTuiJian.setVisibility(View.VISIBLE);
                        tvChaju.setText(item.getChaju());
                        tvExperience.setText(item.getExperience());
                        break;
                    // In this case the experience string goes into tvJingYan and chaju goes into
                    // tvExperience at text size 16. The progress row is INVISIBLE rather than
                    // GONE, so it keeps its space in the layout.
                    case "已完成":
                        tvJingYan.setVisibility(View.VISIBLE);
                        viewProgress.setVisibility(View.INVISIBLE);
                        tvChaju.setVisibility(View.GONE);
                        tvExperience.setVisibility(View.VISIBLE);
                        tvExperience.setTextSize(16);
                        tvTuiJian.setVisibility(View.GONE);
                        tvJingYan.setText(item.getExperience());
                        tvExperience.setText(item.getChaju());
                        break;
                    // tvExperience visibility is not touched here, so it keeps the layout's value.
                    // Experience goes into tvExperience and chaju goes into tvJingYan.
                    case "暂未解锁":
                        tvJingYan.setVisibility(View.VISIBLE);
                        viewProgress.setVisibility(View.INVISIBLE);
                        tvChaju.setVisibility(View.GONE);
                        tvTuiJian.setVisibility(View.GONE);
                        tvExperience.setText(item.getExperience());
                        tvJingYan.setText(item.getChaju());
                        break;
                }
                break;
            // Repeats the steps of "1" with labels Lv2 and Lv3, background huiyuan2 and a shifted
            // progress formula.
            case "2":
                tvSchedule.setTextColor(mContext.getResources().getColor(R.color.my_vip_1));
                tvUserType.setTextColor(mContext.getResources().getColor(R.color.my_vip_1));
                tvExperience.setTextColor(mContext.getResources().getColor(R.color.my_vip_1));
                tvChaju.setTextColor(mContext.getResources().getColor(R.color.my_vip_1));
                tvPassWord.setTextColor(mContext.getResources().getColor(R.color.my_vip_1));
                tvLvs.setTextColor(mContext.getResources().getColor(R.color.my_vip_1));
                tvLve.setTextColor(mContext.getResources().getColor(R.color.my_vip_1));
                tvLve.setTextColor(mContext.getResources().getColor(R.color.my_vip_1));
                tvCode.setTextColor(mContext.getResources().getColor(R.color.my_vip_1));
                tvJingYan.setTextColor(mContext.getResources().getColor(R.color.my_vip_1));
                Drawable drawable2 = mContext.getResources().getDrawable(R.drawable.huiyuan_erwei);
                //设置图片的宽高
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                tvCode.setCompoundDrawables(null, null, drawable2, null);// 图片位置

                tvLvs.setText("Lv2");
                tvLve.setText("Lv3");
                container.setBackgroundResource(R.drawable.huiyuan2);
                // Progress subtracts 20000 before dividing by 200. For example, a levelInt of
                // 30000 gives (30000 - 20000) / 200 = 50.
                progressBar.setProgress((item.getLevelInt() - 20000) / 200);
                switch (item.getSchedule()) {
                    case "当前等级":
                        tvJingYan.setVisibility(View.GONE);
                        viewProgress.setVisibility(View.VISIBLE);
                        tvChaju.setVisibility(View.VISIBLE);
                        tvExperience.setVisibility(View.VISIBLE);
                        tvTuiJian.setVisibility(View.VISIBLE);
                        tvChaju.setText(item.getChaju());
                        tvExperience.setText(item.getExperience());
                        break;
                    case "已完成":
                        tvJingYan.setVisibility(View.VISIBLE);
                        viewProgress.setVisibility(View.INVISIBLE);
                        tvChaju.setVisibility(View.GONE);
                        tvExperience.setVisibility(View.VISIBLE);
                        tvExperience.setTextSize(16);
                        tvTuiJian.setVisibility(View.GONE);
                        tvJingYan.setText(item.getExperience());
                        tvExperience.setText(item.getChaju());
                        break;
                    case "暂未解锁":
                        tvJingYan.setVisibility(View.VISIBLE);
                        viewProgress.setVisibility(View.INVISIBLE);
                        tvChaju.setVisibility(View.GONE);
                        tvTuiJian.setVisibility(View.GONE);
                        tvExperience.setText(item.getExperience());
                        tvJingYan.setText(item.getChaju());
                        break;
                }
                break;
            // From this tier on, the texts and the code icon use the white colour and the white
            // drawable variant instead of my_vip_1.
            case "3":
                tvSchedule.setTextColor(mContext.getResources().getColor(R.color.white));
                tvUserType.setTextColor(mContext.getResources().getColor(R.color.white));
                tvExperience.setTextColor(mContext.getResources().getColor(R.color.white));
                tvChaju.setTextColor(mContext.getResources().getColor(R.color.white));
                tvPassWord.setTextColor(mContext.getResources().getColor(R.color.white));
                tvLvs.setTextColor(mContext.getResources().getColor(R.color.white));
                tvLve.setTextColor(mContext.getResources().getColor(R.color.white));
                tvLve.setTextColor(mContext.getResources().getColor(R.color.white));
                tvCode.setTextColor(mContext.getResources().getColor(R.color.white));
                tvJingYan.setTextColor(mContext.getResources().getColor(R.color.white));
                Drawable drawable3 = mContext.getResources().getDrawable(R.drawable.huiyuan_erwei_white);
                //设置图片的宽高
                drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                tvCode.setCompoundDrawables(null, null, drawable3, null);// 图片位置

                tvLvs.setText("Lv3");
                tvLve.setText("Lv4");
                container.setBackgroundResource(R.drawable.huiyuan3);
                // Progress subtracts 40000 before dividing by 200. For example, a levelInt of
                // 50000 gives (50000 - 40000) / 200 = 50.
                progressBar.setProgress((item.getLevelInt() - 40000) / 200);
                switch (item.getSchedule()) {
                    case "当前等级":
                        tvJingYan.setVisibility(View.GONE);
                        viewProgress.setVisibility(View.VISIBLE);
                        tvChaju.setVisibility(View.VISIBLE);
                        tvExperience.setVisibility(View.VISIBLE);
                        tvTuiJian.setVisibility(View.VISIBLE);
                        tvChaju.setText(item.getChaju());
                        tvExperience.setText(item.getExperience());
                        break;
                    case "已完成":
                        tvJingYan.setVisibility(View.VISIBLE);
                        viewProgress.setVisibility(View.INVISIBLE);
                        tvChaju.setVisibility(View.GONE);
                        tvExperience.setVisibility(View.VISIBLE);
                        tvExperience.setTextSize(16);
                        tvTuiJian.setVisibility(View.GONE);
                        tvJingYan.setText(item.getExperience());
                        tvExperience.setText(item.getChaju());
                        break;
                    case "暂未解锁":
                        tvJingYan.setVisibility(View.VISIBLE);
                        viewProgress.setVisibility(View.INVISIBLE);
                        tvChaju.setVisibility(View.GONE);
                        tvTuiJian.setVisibility(View.GONE);
                        tvExperience.setText(item.getExperience());
                        tvJingYan.setText(item.getChaju());
                        break;
                }
                break;
            // In this tier tvLve is set to an empty string, and progress is fixed at 100 whatever
            // levelInt holds.
            case "4":
                tvSchedule.setTextColor(mContext.getResources().getColor(R.color.white));
                tvUserType.setTextColor(mContext.getResources().getColor(R.color.white));
                tvExperience.setTextColor(mContext.getResources().getColor(R.color.white));
                tvChaju.setTextColor(mContext.getResources().getColor(R.color.white));
                tvPassWord.setTextColor(mContext.getResources().getColor(R.color.white));
                tvLvs.setTextColor(mContext.getResources().getColor(R.color.white));
                tvLve.setTextColor(mContext.getResources().getColor(R.color.white));
                tvLve.setTextColor(mContext.getResources().getColor(R.color.white));
                tvCode.setTextColor(mContext.getResources().getColor(R.color.white));
                tvJingYan.setTextColor(mContext.getResources().getColor(R.color.white));

                Drawable drawable4 = mContext.getResources().getDrawable(R.drawable.huiyuan_erwei_white);
                //设置图片的宽高
                drawable4.setBounds(0, 0, drawable4.getMinimumWidth(), drawable4.getMinimumHeight());
                tvCode.setCompoundDrawables(null, null, drawable4, null);// 图片位置

                tvLvs.setText("Lv4");
                tvLve.setText("");
                container.setBackgroundResource(R.drawable.huiyuan4);
                progressBar.setProgress(100);
                switch (item.getSchedule()) {
                    case "当前等级":
                        tvJingYan.setVisibility(View.GONE);
                        viewProgress.setVisibility(View.VISIBLE);
                        tvChaju.setVisibility(View.VISIBLE);
                        tvExperience.setVisibility(View.VISIBLE);
                        tvTuiJian.setVisibility(View.VISIBLE);
                        tvChaju.setText(item.getChaju());
                        tvExperience.setText(item.getExperience());
                        break;
                    case "已完成":
                        tvJingYan.setVisibility(View.VISIBLE);
                        viewProgress.setVisibility(View.INVISIBLE);
                        tvChaju.setVisibility(View.GONE);
                        tvExperience.setVisibility(View.VISIBLE);
                        tvExperience.setTextSize(16);
                        tvTuiJian.setVisibility(View.GONE);
                        tvJingYan.setText(item.getExperience());
                        tvExperience.setText(item.getChaju());
                        break;
                    case "暂未解锁":
                        tvJingYan.setVisibility(View.VISIBLE);
                        viewProgress.setVisibility(View.INVISIBLE);
                        tvChaju.setVisibility(View.GONE);
                        tvTuiJian.setVisibility(View.GONE);
                        tvExperience.setText(item.getExperience());
                        tvJingYan.setText(item.getChaju());
                        break;
                }
                break;
        }
        // Both listeners are set for every item, whatever its value. Each tap on tvCode builds a
        // new dialog that uses item.getVip() as the image URL.
        tvCode.setOnClickListener(v -> show(item.getVip()));
        // Starts TjPrizeActivity from mContext. tvTuiJian is made VISIBLE only in the first
        // schedule case and is hidden in the other two.
        tvTuiJian.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, TjPrizeActivity.class)));
    }

    /**
     * Shows the image at url in a dialog styled Translucent_NoTitle. Glide loads the image
     * asynchronously, so the dialog can appear before the image does. setCancelable(false) blocks
     * the back key and outside touches, which leaves the esc_ViewEwm image as the only way to
     * dismiss it.
     */
    private void show(String url) {
        // context为弹出窗口的上下文
        final Dialog dialog = new Dialog(mContext, R.style.Translucent_NoTitle);
        // Inflated with a null parent because setContentView below attaches this view to the
        // dialog.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.view_home_ewm, null);
        ImageView ewm_ViewEwm = inflate.findViewById(R.id.ewm_ViewEwm);
        ImageView esc_ViewEwm = inflate.findViewById(R.id.esc_ViewEwm);
        Glide.with(mContext).load(url).into(ewm_ViewEwm);
        esc_ViewEwm.setOnClickListener(v -> dialog.dismiss());
        dialog.setCancelable(false);
        dialog.setContentView(inflate);
        dialog.show();
    }
}
