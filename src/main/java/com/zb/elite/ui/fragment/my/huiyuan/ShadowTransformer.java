package com.zb.elite.ui.fragment.my.huiyuan;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

/**
 * Raises and enlarges the card in front while the pager scrolls: the current card shrinks and
 * sinks as the next one grows and rises, in step with the scroll offset.
 */
public class ShadowTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

    /**
     * Extra scale of the card in front: 1.1 at rest.
     */
    private static final float SCALE = 0.1f;

    private final CardAdapter mAdapter;

    public ShadowTransformer(ViewPager viewPager, CardAdapter adapter) {
        viewPager.addOnPageChangeListener(this);
        mAdapter = adapter;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the page at the left edge and positionOffset how far the next one has come
        // in, so the two pages share the lift between them.
        float baseElevation = mAdapter.getBaseElevation();
        float extraElevation = baseElevation * (CardAdapter.MAX_ELEVATION_FACTOR - 1);
        for (int i = 0; i < mAdapter.getCount(); i++) {
            CardView card = mAdapter.getCardViewAt(i);
            if (card == null) {
                continue;
            }
            float share;
            if (i == position) {
                share = 1 - positionOffset;
            } else if (i == position + 1) {
                share = positionOffset;
            } else {
                // Cards further away lie flat, also after a jump that skipped them.
                share = 0;
            }
            card.setScaleX(1 + SCALE * share);
            card.setScaleY(1 + SCALE * share);
            card.setCardElevation(baseElevation + extraElevation * share);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Nothing to do: onPageScrolled follows the scroll all the way to the selected page.
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Nothing to do: the cards depend on the offset alone, not on the drag state.
    }

    @Override
    public void transformPage(View page, float position) {
        // Nothing to do per page: the scaling runs on the cards themselves in onPageScrolled.
        // Being the pager's transformer makes it draw the pages in order of their position.
    }
}
