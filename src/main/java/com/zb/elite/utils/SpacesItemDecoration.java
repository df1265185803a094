/*
 * Sets only the bottom offset of each item, so consecutive rows are separated by space pixels.
 */
package com.zb.elite.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical lists: a gap of space pixels below every item.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // The last item gets the gap too, as padding under the end of the list.
        outRect.bottom = space;
    }
}
