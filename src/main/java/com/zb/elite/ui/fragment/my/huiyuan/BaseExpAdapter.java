package com.zb.elite.ui.fragment.my.huiyuan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * A BaseQuickAdapter that shows at most limitCount items while collapsed and all of them once
 * expanded. Subclasses bind the items in convert.
 */
public abstract class BaseExpAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    private final int limitCount;
    private boolean expanded;

    @SuppressWarnings("unchecked")
    public BaseExpAdapter(int layoutResId, List data, int limitCount) {
        super(layoutResId, data);
        this.limitCount = limitCount;
    }

    /**
     * true shows every item, false only the first limitCount.
     */
    public void toggleExpand(boolean expand) {
        expanded = expand;
        notifyDataSetChanged();
    }

    @Override
    protected int getDefItemCount() {
        int count = super.getDefItemCount();
        return expanded ? count : Math.min(count, limitCount);
    }
}
