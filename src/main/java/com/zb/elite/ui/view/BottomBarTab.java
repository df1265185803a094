/*
 * Bottom-navigation tab built entirely in code. A centered vertical column holds a 22dp icon and a
 * 10sp title, and an unread-count bubble sits on top inside the FrameLayout. Selecting the tab
 * swaps the icon between the two given resources and the title color between colorPrimary and
 * colorTextG3. Assigning position 0 selects the tab at once. The unread count is not stored in a
 * field: it lives only as the bubble's text, and getUnreadCount reads it back by parsing that
 * text.
 */
package com.zb.elite.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zb.elite.R;

public class BottomBarTab extends FrameLayout {

    /**
     * Kept so setSelected can resolve colors after construction.
     */
    private Context mContext;
    private ImageView mIcon;
    private TextView mTvTitle;
    private TextView mTvUnreadCount;

    /**
     * Drawable resource IDs for the selected and unselected icon. setSelected swaps between them.
     */
    private int mIconselect;
    private int mIconunselect;

    /**
     * Stays -1 until setTabPosition is called.
     */
    private int mTabPosition = -1;

    public BottomBarTab(Context context, AttributeSet attrs, int defStyleAttr, int iconSelectId, int iconUnselectId, CharSequence title) {
        super(context, attrs, defStyleAttr);
        init(context, iconSelectId, iconUnselectId, title);
    }

    public BottomBarTab(Context context, AttributeSet attrs, int iconSelectId, int iconUnselectId, CharSequence title) {
        this(context, attrs, 0, iconSelectId, iconUnselectId, title);
    }

    public BottomBarTab(Context context, int iconSelectId, int iconUnselectId, CharSequence title) {
        this(context, null, iconSelectId, iconUnselectId, title);
    }

    private void init(Context context, int iconSelectId, int iconUnselectId, CharSequence title) {
        mContext = context;
        mIconselect = iconSelectId;
        mIconunselect = iconUnselectId;

        // Reads the theme's borderless ripple as the background so a press gives feedback. The
        // TypedArray is recycled once its single entry at index 0 has been read.
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{R.attr.selectableItemBackgroundBorderless});
        Drawable drawable = typedArray.getDrawable(0);
        setBackgroundDrawable(drawable);
        typedArray.recycle();

        LinearLayout lLContainer = new LinearLayout(context);
        lLContainer.setOrientation(LinearLayout.VERTICAL);
        lLContainer.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams paramsContainer = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        paramsContainer.gravity = Gravity.CENTER;
        lLContainer.setLayoutParams(paramsContainer);

        mIcon = new ImageView(context);
        // Converts 22dp to pixels for the current density; at density 3.0 this gives 66px square.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22f, getResources().getDisplayMetrics());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        // Every tab starts with its unselected icon until setSelected(true) or setTabPosition(0)
        // runs.
        mIcon.setImageResource(iconUnselectId);
        mIcon.setLayoutParams(params);
        lLContainer.addView(mIcon);

        mTvTitle = new TextView(context);
        mTvTitle.setText(title);
        LinearLayout.LayoutParams paramsTv = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        paramsTv.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, getResources().getDisplayMetrics());
        // The plain float overload of setTextSize uses sp, so the title is 10sp.
        mTvTitle.setTextSize(10);
        mTvTitle.setTextColor(ContextCompat.getColor(context, R.color.colorTextG3));
        mTvTitle.setLayoutParams(paramsTv);
        lLContainer.addView(mTvTitle);

        addView(lLContainer);

        // 10dp serves as both the bubble's minimum width and its fixed height, so one-digit counts
        // still show a round bubble.
        int min = dip2px(context, 10);
        mTvUnreadCount = new TextView(context);
        mTvUnreadCount.setBackgroundResource(R.drawable.bg_msg_bubble);
        mTvUnreadCount.setMinWidth(min);
        FrameLayout.LayoutParams tvUnReadParams = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, min);
        // With CENTER gravity, FrameLayout adds leftMargin and subtracts bottomMargin from the
        // centered position, so the bubble sits 12dp right of and 16dp above the tab's center.
        tvUnReadParams.gravity = Gravity.CENTER;
        tvUnReadParams.leftMargin = dip2px(context, 12);
        tvUnReadParams.bottomMargin = dip2px(context, 16);
        mTvUnreadCount.setLayoutParams(tvUnReadParams);
        // Stays hidden until setUnreadCount receives a positive value.
        mTvUnreadCount.setVisibility(View.GONE);

        addView(mTvUnreadCount);
    }

    @Override
    public void setSelected(boolean selected) {
        // Calls super first so the view's selected state and drawable state update before the icon
        // and color change.
        super.setSelected(selected);
        if (selected) {
            mIcon.setImageResource(mIconselect);
            mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        } else {
            mIcon.setImageResource(mIconunselect);
            mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextG3));

        }
    }

    public void setTabPosition(int position) {
        mTabPosition = position;
        // Only position 0 selects itself. Other positions leave the current selection untouched,
        // so the container must select or deselect those tabs.
        if (position == 0) {
            setSelected(true);
        }
    }

    public int getTabPosition() {
        return mTabPosition;
    }

    public void setUnreadCount(int num) {
        // Zero or negative hides the bubble; any positive value shows it with the count.
        if (num <= 0) {
            mTvUnreadCount.setVisibility(View.GONE);
        } else {
            // The count is written as plain digits, so 150 shows "150".
            mTvUnreadCount.setText(String.valueOf(num));
            mTvUnreadCount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Parses the bubble text back into a number. Empty text gives 0, "99+" gives 99, and text that
     * cannot be parsed also gives 0.
     */
    public int getUnreadCount() {
        int count = 0;
        if (TextUtils.isEmpty(mTvUnreadCount.getText())) {
            return count;
        } else if (mTvUnreadCount.getText().toString().equals("99+")) {
            count = 99;
        } else {
            try {
                // If parsing throws, the exception is swallowed and count keeps its initial 0.
                count = Integer.valueOf(mTvUnreadCount.getText().toString());
            } catch (Exception ignore) {
            }
        }
        return count;
    }

    /**
     * Casting to int truncates the converted value; 10dp at density 2.75 gives 27.5, which becomes
     * 27px.
     */
    private int dip2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }
}
