/*
 * Shows the member benefits one per tab. startAt packs the benefit list and the tapped index into
 * an Intent. initPage reads them back, creates one TeQuanCardFragment per entry with its
 * description, introduction and details as arguments, and pages the fragments in a ViewPager
 * linked to a TabLayout. Each tab gets a custom view with the entry's introduction and icon; the
 * selected tab uses colorTextG1, bold text and picOn, while the others use colorTextG4, normal
 * text and picOff. Tab, fragment and detailList positions all line up, and changeTabColor relies
 * on that.
 */
package com.zb.elite.ui.fragment.my.huiyuan;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.zb.elite.R;
import com.zb.elite.base.BaseActivity;
import com.zb.elite.bean.Vip;
import com.zb.elite.databinding.ActivityHuiyuanTequanBinding;

import java.util.ArrayList;
import java.util.List;

public class HuiYuanTeQuanActivity extends BaseActivity<ActivityHuiyuanTequanBinding> {

    /**
     * These Intent extra keys are shared by startAt and initPage.
     */
    private static final String ARG_TAB = "ARG_TAB";
    private static final String ARG_DETAIL = "ARG_DETAIL";

    private ArrayList<Vip.Data.VipDetails> detailList;
    private int currentTab;

    /**
     * This is the only shown launcher that supplies both extras. Without ARG_DETAIL, detailList is
     * null and initPage throws at detailList.size(). The current index must be a valid position in
     * details.
     */
    public static void startAt(FragmentActivity activity, ArrayList<Vip.Data.VipDetails> details, int current) {
        Intent intent = new Intent(activity, HuiYuanTeQuanActivity.class);
        intent.putExtra(ARG_DETAIL, details);
        intent.putExtra(ARG_TAB, current);
        activity.startActivity(intent);
    }

    @Override
    public void initPage() {
        // Falls back to tab 0 when no index was passed.
        currentTab = getIntent().getIntExtra(ARG_TAB, 0);
        detailList = (ArrayList<Vip.Data.VipDetails>) getIntent().getSerializableExtra(ARG_DETAIL);

        viewBinding.toolbar.ivBack.setOnClickListener(view -> finish());
        viewBinding.toolbar.tvTitle.setText("会员特权");

        //初始化Fragment
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < detailList.size(); i++) {
            TeQuanCardFragment fragment = new TeQuanCardFragment();
            Bundle bundle = new Bundle();
            // These keys must match the ones TeQuanCardFragment reads in onCreate; Introduction
            // also serves as the page title.
            bundle.putString("Description", detailList.get(i).getDescription());
            bundle.putString("Introduction", detailList.get(i).getIntroduction());
            bundle.putString("Details", detailList.get(i).getDetails());
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        //设置适配器
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager(), fragmentList);
        viewBinding.viewPager.setAdapter(adapter);
        // Set before the tabs are linked, so setupWithViewPager selects the matching tab when it
        // builds them.
        viewBinding.viewPager.setCurrentItem(currentTab);
        //关联TabLayout和ViewPager
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager);
        //TabLayout自定义
        setTabCustomView();
    }

    /**
     * Must run after setupWithViewPager, because getTabAt(i) returns a tab only once the adapter's
     * pages have produced one tab per detailList entry, in the same order.
     */
    private void setTabCustomView() {
        for (int i = 0; i < detailList.size(); i++) {
            // Every tab starts with the unselected look of colorTextG4 text and the picOff icon,
            // and the current tab is restyled afterwards.
            View v = LayoutInflater.from(HuiYuanTeQuanActivity.this).inflate(R.layout.item_tequan_tab, null);
            TextView textView = v.findViewById(R.id.tabTitle);
            textView.setText(detailList.get(i).getIntroduction());
            textView.setTextColor(getResources().getColor(R.color.colorTextG4));
            ImageView imageView = v.findViewById(R.id.tabIcon);
            Glide.with(HuiYuanTeQuanActivity.this)
                    .load(detailList.get(i).getPicOff())
                    .error(R.drawable.place_holder)
                    .into(imageView);
            viewBinding.tabLayout.getTabAt(i).setCustomView(v);
        }
        // The listener is added after the initial selection has already happened, so the current
        // tab has to be styled by hand here.
        changeTabColor(viewBinding.tabLayout.getTabAt(currentTab), true);
        // From here on, each selection change restyles the old tab as unselected and the new one
        // as selected, while reselecting a tab does nothing.
        viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                changeTabColor(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                changeTabColor(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void changeTabColor(TabLayout.Tab tab, boolean isSelect) {
        // Works only on tabs that got a custom view in setTabCustomView. tab.getPosition() indexes
        // detailList directly because the tabs follow list order.
        TextView textView = tab.getCustomView().findViewById(R.id.tabTitle);
        ImageView imageView = tab.getCustomView().findViewById(R.id.tabIcon);
        if (isSelect) {
            textView.setTextColor(getResources().getColor(R.color.colorTextG1));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            Glide.with(HuiYuanTeQuanActivity.this)
                    .load(detailList.get(tab.getPosition()).getPicOn())
                    .error(R.drawable.place_holder)
                    .into(imageView);
        } else {
            textView.setTextColor(getResources().getColor(R.color.colorTextG4));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            Glide.with(HuiYuanTeQuanActivity.this)
                    .load(detailList.get(tab.getPosition()).getPicOff())
                    .error(R.drawable.place_holder)
                    .into(imageView);
        }
    }

    /**
     * Serves a fixed list of fragments that are already built, taking both the count and the
     * titles straight from that list.
     */
    public static class TabLayoutAdapter extends FragmentPagerAdapter {

        private final List<Fragment> mFragmentList;

        public TabLayoutAdapter(@NonNull FragmentManager fragmentManager, List<Fragment> fragmentList) {
            super(fragmentManager);
            mFragmentList = fragmentList;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Each title is the fragment's Introduction argument; TabLayout uses it as the tab
            // text until setTabCustomView swaps in each custom view.
            return mFragmentList.get(position).getArguments().getString("Introduction");
        }
    }
}
