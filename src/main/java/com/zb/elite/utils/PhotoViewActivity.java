/*
 * Full-screen pager over a list of image URLs received through the intent. It opens at the
 * "position" extra and shows a one-based "current/total" counter that updates whenever a page is
 * selected.
 */
package com.zb.elite.utils;

import androidx.viewpager.widget.ViewPager;

import com.zb.elite.base.BaseActivity;
import com.zb.elite.databinding.ActivityPhotoViewBinding;

import java.util.ArrayList;
import java.util.List;

public class PhotoViewActivity extends BaseActivity<ActivityPhotoViewBinding> {

    private int currentPosition;

    private List<String> urlLists;

    @Override
    public void initPage() {
        initData();
    }

    private void initData() {
        if (urlLists == null) {
            urlLists = new ArrayList<>();
        }
        // A missing extra defaults to the first image.
        currentPosition = getIntent().getIntExtra("position", 0);
        urlLists = (ArrayList<String>) getIntent().getStringArrayListExtra("list");
        MyImageAdapter adapter = new MyImageAdapter(this, urlLists);
        viewBinding.viewpager.setAdapter(adapter);
        // setCurrentItem comes after setAdapter; without an adapter there is no page to move to.
        viewBinding.viewpager.setCurrentItem(currentPosition);
        // Evaluated left to right, so position 2 in a list of 5 becomes 2+1=3, giving "3/5". The
        // count is set here by hand because the page listener is added only after the initial
        // jump.
        viewBinding.mTvImageCount.setText(currentPosition + 1 + "/" + urlLists.size());
        viewBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                viewBinding.mTvImageCount.setText(position + 1 + "/" + urlLists.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
