/*
 * Shows a single-choice list of options where the selected item is highlighted and marked with an
 * icon, and reports each selection to OnPaiXuListener. Tapping a name clears every item's status,
 * sets the tapped item to 1, redraws the list and then calls the listener.
 */
package com.zb.elite.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import com.zb.elite.R
import com.zb.elite.ui.data.PaiXuBean
import com.zb.elite.ui.listener.OnPaiXuListener
import xyz.zpayh.adapter.BaseAdapter
import xyz.zpayh.adapter.BaseViewHolder

class PaiXuAdapter(var context: Context, var listener: OnPaiXuListener) : BaseAdapter<PaiXuBean>() {

    override fun getLayoutRes(index: Int): Int {
        return R.layout.paixu_item_layout;
    }

    override fun convert(holder: BaseViewHolder, data: PaiXuBean, index: Int) {
        holder.findText(R.id.nameTv).setText(data.name);

        // Status 0 means unselected and 1 selected. Any other value leaves the text color and icon
        // unchanged.
        if (data.status==0) {
            holder.findText(R.id.nameTv).setTextColor(Color.parseColor("#000000"));
            // INVISIBLE rather than GONE keeps the icon's space, so names stay aligned whether or
            // not they are selected.
            holder.findImage(R.id.statusIma).setVisibility(View.INVISIBLE);
        }else if (data.status==1) {
            holder.findText(R.id.nameTv).setTextColor(Color.parseColor("#607AF2"));
            holder.findImage(R.id.statusIma).setVisibility(View.VISIBLE);
        }

        holder.findText(R.id.nameTv).setOnClickListener{v->
            clearStatus()
            getData()[index].status=1
            notifyDataSetChanged()
            // By the time the listener runs, the tapped bean already has status 1 and every other
            // bean has status 0.
            listener.onItem(data)
        }
    }

    fun clearStatus(){
        for (bean in data) {
            bean.status = 0
        }
    }

    override fun bind(holder: BaseViewHolder, layoutRes: Int) {

    }
}
