/*
 * Binds FineListBean items into one row layout: each row gets an image sized from the item's
 * dimensions, a title, a price rounded to two places, an optional tag, the store name and a hot
 * marker. The type passed to the constructor only decides which detail screen a tapped row opens.
 * The context serves both Glide loading and building the launch intent.
 */
package com.zb.elite.ui.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.zb.elite.R
import com.zb.elite.ui.activity.sip.MerchantsDetailActivity
import com.zb.elite.ui.activity.sip.ShopDetailActivity
import com.zb.elite.ui.data.FineListBean
import com.zb.elite.ui.utils.detailHeight
import com.zb.elite.widget.EllipsizingTextView
import java.math.BigDecimal
import xyz.zpayh.adapter.BaseAdapter
import xyz.zpayh.adapter.BaseViewHolder

/**
 * type 0 or 1 opens ShopDetailActivity and 2 opens MerchantsDetailActivity; with any other value,
 * rows ignore taps.
 */
open class FineListAdapter(var context: Context, var type: Int) : BaseAdapter<FineListBean>() {
    override fun getLayoutRes(index: Int): Int {
        return R.layout.fint_item_layout
    }

    override fun bind(holder: BaseViewHolder, layoutRes: Int) {
    }

    override fun convert(holder: BaseViewHolder, data: FineListBean, index: Int) {
        // Row height comes from detailHeight applied to the item's image width and height, each truncated
        // to Int first.
        holder.findImage(R.id.bigIma).layoutParams.height =
            detailHeight(data.imageWidth.toInt(), data.imageHeight.toInt())
        // The same loading_image drawable shows while the picture loads and when loading fails.
        Glide.with(context)
            .load(data.pic)
            .placeholder(R.drawable.loading_image) //预加载图片
            .error(R.drawable.loading_image)
            .into(holder.findImage(R.id.bigIma))
        holder.findText(R.id.titleTv).setText(data.title)
        (holder.find(R.id.titleTv2) as EllipsizingTextView).text = data.title
        // Going through toString keeps the printed digits before rounding half up to two places,
        // so 12.345 shows as 12.35 and 5 as 5.00.
        var price = BigDecimal(data.price.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)

        holder.findText(R.id.moneyTv).text = price.toPlainString()
        // isEmpty is true for null as well as for an empty string, so a missing tag hides the
        // label; both branches set visibility because a reused row may still carry the other
        // state.
        if (TextUtils.isEmpty(data.tag)) {
            holder.findText(R.id.typeTv).visibility = View.GONE
        } else {
            holder.findText(R.id.typeTv).text = data.tag
            holder.findText(R.id.typeTv).visibility = View.VISIBLE
        }
        holder.findText(R.id.messageTv).text = data.storeName
        (holder.find(R.id.itemLin) as LinearLayout).setOnClickListener(View.OnClickListener {
            when (type) {
                0 -> {
                    var intent = Intent(context, ShopDetailActivity::class.java)
                    intent.putExtra("id", data.id)
                    ActivityUtils.startActivity(intent)
                }
                1 -> {
                    var intent = Intent(context, ShopDetailActivity::class.java)
                    intent.putExtra("id", data.id)
                    ActivityUtils.startActivity(intent) }
                2 -> {
                    var intent = Intent(context, MerchantsDetailActivity::class.java)
                    intent.putExtra("id", data.id)
                    intent.putExtra("title", data.title)
                    ActivityUtils.startActivity(intent)
                }
            }

        })
        // Only isHot equal to 0 shows hotLin; every other value hides it.
        if (data.isHot == 0) {
            (holder.find(R.id.hotLin) as LinearLayout).visibility = View.VISIBLE
        } else {
            (holder.find(R.id.hotLin) as LinearLayout).visibility = View.GONE
        }

    }
}
