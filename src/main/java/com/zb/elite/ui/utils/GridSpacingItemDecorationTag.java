package com.zb.elite.ui.utils;

/**
 * The filter panel's tag grid: the same cell gaps as GridSpacingItemDecoration2.
 */
public class GridSpacingItemDecorationTag extends GridSpacingItemDecoration2 {

    public GridSpacingItemDecorationTag(int spacing) {
        super(spacing);
    }
}
