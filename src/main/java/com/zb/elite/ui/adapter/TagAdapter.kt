/*
 * Shows a single-choice tag list. Each item's selectStatus picks its text colour and background,
 * with 0 for unselected and 1 for selected. A tap resets every item, marks the tapped position,
 * redraws the list and reports the item's id to OnTagListener.
 */
package com.zb.elite.ui.adapter

import android.content.Context
import android.graphics.Color
import com.zb.elite.R
import com.zb.elite.ui.data.NativiBarItemBean
import com.zb.elite.ui.listener.OnTagListener
import xyz.zpayh.adapter.BaseAdapter
import xyz.zpayh.adapter.BaseViewHolder

class TagAdapter(var context: Context,var listener:OnTagListener): BaseAdapter<NativiBarItemBean>() {
    override fun getLayoutRes(index: Int): Int {
        return R.layout.tag_adapter_item_layout
    }

    override fun convert(holder: BaseViewHolder, data: NativiBarItemBean, index: Int) {
        holder.findText(R.id.tagTv).setText(data.findName)
        // Only statuses 0 and 1 are styled. Any other value keeps whatever styling the reused view
        // last had.
        if (data.selectStatus==0){
            holder.findText(R.id.tagTv).setTextColor(Color.parseColor("#666666"))
            holder.findText(R.id.tagTv).setBackgroundResource(R.drawable.cir_shape_tag)
        }else if (data.selectStatus==1){
            holder.findText(R.id.tagTv).setTextColor(Color.parseColor("#FFFFFF"))
            holder.findText(R.id.tagTv).setBackgroundResource(R.drawable.cir_tag_select_shape)
        }
        holder.findText(R.id.tagTv).setOnClickListener {
            clearStatus()
            if (data.selectStatus==0){
                getData()[index].selectStatus = 1
                notifyDataSetChanged()
                listener.onTag(data.id)
            }
        }
    }

    override fun bind(holder: BaseViewHolder, layoutRes: Int) {

    }
    /**
     * Resets every status without redrawing, for use just before a step that calls
     * notifyDataSetChanged itself.
     */
    fun clearStatus(){
        for (item in data){
            item.selectStatus = 0
        }
    }

    /**
     * Does the same reset as clearStatus but also redraws, so outside callers can drop the current
     * selection.
     */
    fun clearSelection() {
        for (item in data){
            item.selectStatus = 0
        }
        notifyDataSetChanged()
    }
}
