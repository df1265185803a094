/*
 * Renders order rows. Each ShopHomeBean fills labelled text fields and a rounded thumbnail, and a
 * tap on the row opens ShopTailActivity with the order's id. Each label is a fixed prefix joined
 * to the bean's value by string concatenation, so a null value would show as the word null.
 */
package com.zb.elite.ui.adapter

import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zb.elite.R
import com.zb.elite.ui.data.ShopHomeBean
import com.zb.elite.ui.fragment.shop.ShopTailActivity
import xyz.zpayh.adapter.BaseAdapter
import xyz.zpayh.adapter.BaseViewHolder

class ShopAdapter(var context: Context): BaseAdapter<ShopHomeBean>() {
    override fun getLayoutRes(index: Int): Int {
        return R.layout.order_item_layout
    }

    override fun convert(holder: BaseViewHolder, data: ShopHomeBean, index: Int) {
        holder.findText(R.id.codeTv).setText("订单编号  "+data.orderNo)
        holder.findText(R.id.titleTv).setText(data.userName)
        holder.findText(R.id.coutTv).setText("数量  "+data.orderQuantity)
        holder.findText(R.id.moneyTv).setText("总价  ¥"+data.totalPrice)
        holder.findText(R.id.timeTv).setText("支付时间  " + data.createTime)
        // The 10 dp corner radius is converted to pixels so the rounding looks the same on every
        // screen density.
        Glide.with(context).load(data.pic)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(10f))))
            .into(holder.findImage(R.id.srcIma))
        // The listener is set again on every bind, so a reused row's listener captures the item it
        // now shows.
        holder.find<LinearLayout>(R.id.itemLin).setOnClickListener {
            val intent = Intent(context,ShopTailActivity::class.java)
            // The detail screen receives the order through the "id" extra.
            intent.putExtra("id",data.id)
            ActivityUtils.startActivity(intent)
        }

    }

    override fun bind(holder: BaseViewHolder?, layoutRes: Int) {

    }

}
