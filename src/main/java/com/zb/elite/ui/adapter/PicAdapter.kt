/*
 * Shows a list of image addresses, one per row, and loads each into the single image view of
 * pic_item_layout with Glide.
 */
package com.zb.elite.ui.adapter

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zb.elite.R
import xyz.zpayh.adapter.BaseAdapter
import xyz.zpayh.adapter.BaseViewHolder

class PicAdapter(var context: Context): BaseAdapter<String>() {
    override fun getLayoutRes(index: Int): Int {
        return R.layout.pic_item_layout
    }

    override fun convert(holder: BaseViewHolder, data: String, index: Int) {
        // RESOURCE caches only the decoded, transformed image on disk. The placeholder shape shows
        // until the load finishes.
        Glide.with(context)
            .load(data)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .placeholder(R.drawable.cir_pa_shape)
            .into(holder.findImage(R.id.bigIma))
    }

    override fun bind(holder: BaseViewHolder?, layoutRes: Int) {

    }

}
