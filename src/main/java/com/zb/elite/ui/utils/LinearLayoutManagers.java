/*
 * Linear layout manager whose RecyclerView never scrolls vertically by itself.
 */
package com.zb.elite.ui.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class LinearLayoutManagers extends LinearLayoutManager {

    public LinearLayoutManagers(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
