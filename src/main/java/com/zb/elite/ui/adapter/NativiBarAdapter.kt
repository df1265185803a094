/*
 * Binds NativiBarBean entries into icon-and-name cells; tapping a cell opens EarthActivity,
 * passing the entry's id, its name as the title and its nested list as a JSON string.
 */
package com.zb.elite.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.zb.elite.R
import com.zb.elite.ui.activity.sip.EarthActivity
import com.zb.elite.ui.data.NativiBarBean
import xyz.zpayh.adapter.BaseAdapter
import xyz.zpayh.adapter.BaseViewHolder

class NativiBarAdapter(var context: Context) : BaseAdapter<NativiBarBean>() {
    override fun getLayoutRes(index: Int): Int {
        return R.layout.nativi_item_layout
    }

    override fun bind(holder: BaseViewHolder, layoutRes: Int) {
    }

    override fun convert(holder: BaseViewHolder, data: NativiBarBean, index: Int) {
        Glide.with(context)
            .load(data.iconUrl)
            .into(holder.findImage(R.id.bigIma))
        // The cell label and the title extra both come from findName.
        holder.findText(R.id.nameTv).setText(data.findName)
        (holder.find(R.id.itemLin) as LinearLayout).setOnClickListener(
            View.OnClickListener {
                var intent = Intent(context, EarthActivity::class.java)
                intent.putExtra("id", data.id)
                // Intent extras need a serializable form, so the nested list is sent as one JSON
                // string built by GsonUtils.
                intent.putExtra("list", GsonUtils.toJson(data.list))
                intent.putExtra("title", data.findName)
                ActivityUtils.startActivity(intent)
            }
        )
    }
}
