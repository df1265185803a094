/*
 * Hosts four child tab pages in one container and switches between them from a bottom tab bar.
 * onCreateView inflates the layout and builds the bar. onActivityCreated later creates the child
 * pages, or recovers them after recreation. Both steps share the mFragments array, whose slots
 * must follow the order in which tabs are added to the bar. When a tab is selected, the page for
 * the new position is shown and the page for the previous position is hidden.
 */
package com.zb.elite.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zb.elite.R;
import com.zb.elite.ui.fragment.find.MainFindFragment;
import com.zb.elite.ui.fragment.fuli.MainFuLiFragment;
import com.zb.elite.ui.fragment.home.MainHomeFragment;
import com.zb.elite.ui.fragment.my.MainMyFragment;
import com.zb.elite.ui.view.BottomBar;
import com.zb.elite.ui.view.BottomBarTab;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

public class MainFragment extends SupportFragment {
    private static final int FIRST = 0;
    private static final int SECOND = 1;
    private static final int THIRD = 2;
    private static final int FOURTH = 3;
    /**
     * Indexed by FIRST..FOURTH, which must match the order of tabs added in initView. The slots
     * stay null until onActivityCreated fills them, so tab selection depends on that having run.
     */
    private final SupportFragment[] mFragments = new SupportFragment[4];

    static MainFragment newInstance() {
        return new MainFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // An existing home child means the fragment was recreated with its children already
        // attached. Checking for it stops a second set of pages from being loaded on top of the
        // restored ones.
        SupportFragment firstFragment = findChildFragment(MainHomeFragment.class);

        if (firstFragment == null) {
            mFragments[FIRST] = new MainHomeFragment();
            mFragments[SECOND] = new MainFindFragment();
            mFragments[THIRD] = new MainFuLiFragment();
            mFragments[FOURTH] = new MainMyFragment();
            // Adds all four pages to the container in one call and makes the page at index FIRST
            // the visible one.
            loadMultipleRootFragment(R.id.fl_tab_container, FIRST,
                    new ISupportFragment[]{
                            mFragments[FIRST],
                            mFragments[SECOND],
                            mFragments[THIRD],
                            mFragments[FOURTH]});
        } else {
            // restored after recreation: reuse the existing child fragments
            mFragments[FIRST] = firstFragment;
            mFragments[SECOND] = findChildFragment(MainFindFragment.class);
            mFragments[THIRD] = findChildFragment(MainFuLiFragment.class);
            mFragments[FOURTH] = findChildFragment(MainMyFragment.class);
        }
    }

    private void initView(View view) {
        BottomBar mBottomBar = view.findViewById(R.id.bottomBar);
        mBottomBar
                .addItem(new BottomBarTab(_mActivity, R.mipmap.home_icon1_y, R.mipmap.home_icon1_n, "首页"))
                .addItem(new BottomBarTab(_mActivity, R.mipmap.home_icon2_y, R.mipmap.home_icon2_n, "发现"))
                .addItem(new BottomBarTab(_mActivity, R.mipmap.home_icon3_y, R.mipmap.home_icon3_n, "福利"))
                .addItem(new BottomBarTab(_mActivity, R.mipmap.home_icon4_y, R.mipmap.home_icon4_n, "我的"));

        mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                // position and prePosition index mFragments directly. For example, moving from tab
                // 0 to tab 2 shows mFragments[2] and hides mFragments[0].
                showHideFragment(mFragments[position], mFragments[prePosition]);
            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {
            }
        });
    }


}
