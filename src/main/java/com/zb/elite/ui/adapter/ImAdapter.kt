/*
 * Shows ImBean names with a status dot as a single-choice list. Taps reach the listener stored by
 * setOnItemClickListener, along with the row index, and changeStatus marks one item.
 */
package com.zb.elite.ui.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.zb.elite.R
import com.zb.elite.ui.data.ImBean
import xyz.zpayh.adapter.BaseAdapter
import xyz.zpayh.adapter.BaseViewHolder
import xyz.zpayh.adapter.OnItemClickListener

class ImAdapter(var context: Context) : BaseAdapter<ImBean>() {
    private var mOnItemClickListener: OnItemClickListener? = null
    override fun getLayoutRes(index: Int): Int {
        return R.layout.im_item_layout
    }

    override fun bind(holder: BaseViewHolder?, layoutRes: Int) {
    }

    override fun bindData(baseViewHolder: BaseViewHolder?, layoutRes: Int) {
        bind(baseViewHolder, layoutRes)
    }

    override fun convert(holder: BaseViewHolder, data: ImBean, index: Int) {
        holder.findText(R.id.nameTv).setText(data.name)
        // Status 0 draws cir_un_shape; any other value draws cir_um_shape.
        if (data.status == 0) {
            holder.findImage(R.id.statusIma).setImageResource(R.drawable.cir_un_shape)
        } else {
            holder.findImage(R.id.statusIma).setImageResource(R.drawable.cir_um_shape)
        }
        (holder.find(R.id.itemLin) as LinearLayout).setOnClickListener(
            View.OnClickListener {
                // index is the position at bind time; nothing happens until a listener is set.
                mOnItemClickListener?.onItemClick(it, index)
            }
        )
    }

    override fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        mOnItemClickListener = onItemClickListener
    }

    private fun clearStatus() {
        for (data in getData()) {
            data.status = 0
        }
    }

    /**
     * clearStatus sets every item to 0 first, so the item at index always ends as 1 and is the
     * only one marked; a negative index leaves all items at 0.
     */
    fun changeStatus(index: Int) {
        clearStatus()
        if (index >= 0) {
            if (getData().get(index).status == 0) {
                getData().get(index).status = 1
            } else {
                getData().get(index).status = 0
            }
        }
        notifyDataSetChanged()

    }
}
