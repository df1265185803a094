/*
 * Shows a row of tags where one can be chosen. A selectStatus of zero draws the grey style with
 * the icon hidden, and any other value draws the highlighted style with the icon shown. A tap
 * resets all items, sets the tapped position to 1, passes the item to OnTagsListener and then
 * redraws.
 */
package com.zb.elite.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import com.zb.elite.R
import com.zb.elite.ui.data.NativiBarItemBean
import com.zb.elite.ui.listener.OnTagsListener
import xyz.zpayh.adapter.BaseAdapter
import xyz.zpayh.adapter.BaseViewHolder

class TopTagAdapter(var context: Context,var listener:OnTagsListener): BaseAdapter<NativiBarItemBean>() {
    override fun getLayoutRes(index: Int): Int {
        return R.layout.tag_item_layout
    }

    override fun convert(holder: BaseViewHolder, data: NativiBarItemBean, index: Int) {
        holder.findText(R.id.tagTv).setText(data.findName)
        if (data.selectStatus==0){
            holder.findImage(R.id.huosIma).setVisibility(View.GONE)
            holder.findText(R.id.tagTv).setTextColor(Color.parseColor("#333333"))
            holder.find<LinearLayout>(R.id.tagLin).setBackgroundResource(R.drawable.cir_huise_lable_shape)
        }else{
            holder.findImage(R.id.huosIma).setVisibility(View.VISIBLE)
            holder.findText(R.id.tagTv).setTextColor(Color.parseColor("#FD6739"))
            holder.find<LinearLayout>(R.id.tagLin).setBackgroundResource(R.drawable.cir_shape)
        }
        holder.find<LinearLayout>(R.id.tagLin).setOnClickListener {
            clearStatus()
            getData()[index].selectStatus = 1
            // The listener runs before notifyDataSetChanged, so the item already holds its new
            // status while the views still show the old styling.
            listener.onClickTag(data)
            notifyDataSetChanged()
        }

    }

    override fun bind(holder: BaseViewHolder, layoutRes: Int) {

    }

    /**
     * Does not redraw. The click handler calls notifyDataSetChanged after marking the new item.
     */
    fun clearStatus(){
        for (item in getData()){
            item.selectStatus = 0
        }
    }
}
