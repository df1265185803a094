/*
 * Stand-in for BGABanner (cn.bingoogolapple.bgabanner), written for this project: the served
 * 2.1.7 is built against android.support and cannot load here. A RelativeLayout holding a
 * ViewPager of ImageViews, one per model given to setData, each filled through the Adapter.
 * As a guide: setEnterSkipViewIdAndDelegate finds the enter and skip views in the same window;
 * the enter view shows only on the last page (skip on the others) and a click on either calls
 * GuideDelegate.onClickEnterOrSkip(). Tips, when given, show at the bottom.
 */
package cn.bingoogolapple.bgabanner;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's BGABanner, this stub has no auto-play, looping or indicator points, so
 * pages change only by swiping or setCurrentItem.
 */
public class BGABanner extends RelativeLayout {

    public interface GuideDelegate {
        void onClickEnterOrSkip();
    }

    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, @Nullable M model, int position);
    }

    private final ViewPager viewPager;
    private final TextView tipView;
    private final PagerAdapter pagerAdapter = new ItemPagerAdapter();
    private List<?> models = new ArrayList<>();
    private List<String> tips;
    private Adapter<View, Object> adapter;

    private int enterViewId;
    private int skipViewId;
    private View enterView;
    private View skipView;
    private GuideDelegate guideDelegate;

    public BGABanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BGABanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePageState();
            }
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        tipView = new TextView(context);
        tipView.setTextColor(Color.WHITE);
        tipView.setBackgroundColor(0x44000000);
        tipView.setGravity(Gravity.CENTER_VERTICAL);
        int pad = Math.round(8 * getResources().getDisplayMetrics().density);
        tipView.setPadding(pad, pad / 2, pad, pad / 2);
        tipView.setVisibility(GONE);
        LayoutParams tipParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        tipParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(tipView, tipParams);
    }

    public void setEnterSkipViewIdAndDelegate(int enterResId, int skipResId, GuideDelegate delegate) {
        enterViewId = enterResId;
        skipViewId = skipResId;
        guideDelegate = delegate;
        enterView = null;
        skipView = null;
        bindGuideViews();
        updatePageState();
    }

    public void setData(List<? extends Object> models, List<String> tips) {
        this.models = models == null ? new ArrayList<>() : new ArrayList<Object>(models);
        this.tips = tips;
        pagerAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(0, false);
        updatePageState();
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter<? extends View, ?> adapter) {
        this.adapter = (Adapter<View, Object>) adapter;
        // Refill the pages already made.
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            View child = viewPager.getChildAt(i);
            if (child instanceof ItemView) fill(child, ((ItemView) child).position);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        bindGuideViews();
        updatePageState();
    }

    private void bindGuideViews() {
        if (guideDelegate == null) return;
        OnClickListener click = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guideDelegate != null) guideDelegate.onClickEnterOrSkip();
            }
        };
        if (enterView == null && enterViewId != 0) {
            enterView = findInWindow(enterViewId);
            if (enterView != null) enterView.setOnClickListener(click);
        }
        if (skipView == null && skipViewId != 0) {
            skipView = findInWindow(skipViewId);
            if (skipView != null) skipView.setOnClickListener(click);
        }
    }

    private View findInWindow(int id) {
        View found = getRootView().findViewById(id);
        if (found != null) return found;
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return ((Activity) c).findViewById(id);
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    private void updatePageState() {
        int count = models.size();
        int current = viewPager.getCurrentItem();
        boolean last = count > 0 && current == count - 1;
        if (enterView != null) enterView.setVisibility(last ? VISIBLE : GONE);
        if (skipView != null) skipView.setVisibility(last ? GONE : VISIBLE);
        if (tips != null && current < tips.size() && tips.get(current) != null) {
            tipView.setText(tips.get(current));
            tipView.setVisibility(VISIBLE);
        } else {
            tipView.setVisibility(GONE);
        }
    }

    private void fill(View itemView, int position) {
        if (adapter != null && position < models.size()) {
            adapter.fillBannerItem(this, itemView, models.get(position), position);
        }
    }

    private final class ItemPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return models.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ItemView item = new ItemView(container.getContext(), position);
            item.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(item, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            fill(item, position);
            return item;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE; // setData rebuilds every page
        }
    }

    /** A page: an ImageView that remembers its position. */
    private static final class ItemView extends ImageView {
        final int position;

        ItemView(Context context, int position) {
            super(context);
            this.position = position;
        }
    }
}
