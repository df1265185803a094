/*
 * Builds a row of equal-width tabs and turns tab clicks into selection changes. addItem fixes each
 * tab's index at the moment it is added, and mCurrentPosition holds the single selected index that
 * every click handler reads and moves.
 */
package com.zb.elite.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom navigation row: BottomBarTabs added in order share the width; a click selects a tab and
 * reports it to the listener together with the tab it replaced.
 */
public class BottomBar extends LinearLayout {

    private final List<BottomBarTab> mTabs = new ArrayList<>();
    private OnTabSelectedListener mListener;
    private int mCurrentPosition = 0;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar addItem(final BottomBarTab tab) {
        final int position = mTabs.size();
        // With no listener set, a click does nothing at all, not even a selection change.
        // mCurrentPosition starts at 0 and the bar never selects tab 0 itself, so a first tap on
        // tab 0 reports a reselect.
        tab.setOnClickListener(v -> {
            if (mListener == null) return;
            if (position == mCurrentPosition) {
                mListener.onTabReselected(position);
                return;
            }
            int prePosition = mCurrentPosition;
            mCurrentPosition = position;
            tab.setSelected(true);
            mTabs.get(prePosition).setSelected(false);
            // onTabSelected fires before onTabUnselected, and both tabs' selected states are
            // already updated when either runs.
            mListener.onTabSelected(position, prePosition);
            mListener.onTabUnselected(prePosition);
        });
        tab.setTabPosition(position);
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        mTabs.add(tab);
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
