/*
 * Serves a ViewPager with one ImageView per URL, built when the pager asks for a page and removed
 * when the pager drops it. The view itself is the page key, which isViewFromObject compares by
 * identity.
 */
package com.zb.elite.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * One full-screen image per page for PhotoViewActivity; tapping an image closes the viewer.
 */
public class MyImageAdapter extends PagerAdapter {

    private final Activity activity;
    private final List<String> imageUrls;

    public MyImageAdapter(Activity activity, List<String> imageUrls) {
        this.activity = activity;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        // FIT_CENTER is set before loading, so the whole image stays visible whatever its aspect
        // ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImgUtil.showGlide(activity, imageView, imageUrls.get(position));
        imageView.setOnClickListener(v -> {
            // A second tap while the close is under way is ignored.
            if (!TouchUtil.isFastTouch()) {
                activity.finish();
            }
        });
        // The view is added with MATCH_PARENT in both directions and returned as the key.
        // destroyItem removes this same view, so the pager holds only the pages it currently
        // keeps.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
