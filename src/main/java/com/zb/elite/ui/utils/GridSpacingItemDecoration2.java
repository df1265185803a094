package com.zb.elite.ui.utils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zb.elite.utils.GridSpacingItemDecoration;

/**
 * Gaps of spacing pixels between the cells of a grid, for a RecyclerView whose GridLayoutManager
 * gives the column count; the outer edges get none.
 */
public class GridSpacingItemDecoration2 extends GridSpacingItemDecoration {

    public GridSpacingItemDecoration2(int spacing) {
        super(1, spacing, false);
    }

    @Override
    protected int getSpanCount(RecyclerView parent) {
        return ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
    }
}
