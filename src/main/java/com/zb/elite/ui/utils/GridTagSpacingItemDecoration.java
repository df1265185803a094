package com.zb.elite.ui.utils;

/**
 * The top category tag row: the same cell gaps as GridSpacingItemDecoration2.
 */
public class GridTagSpacingItemDecoration extends GridSpacingItemDecoration2 {

    public GridTagSpacingItemDecoration(int spacing) {
        super(spacing);
    }
}
