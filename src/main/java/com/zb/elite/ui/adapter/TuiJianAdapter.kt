/*
 * Lists recommended goods. Each MerchantGoodsBean fills an image, title, tag, per-person price and
 * quarterly sales, and draws star views for its score. A tap on the row opens ShopDetailActivity
 * with the item's id.
 */
package com.zb.elite.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.zb.elite.R
import com.zb.elite.ui.activity.sip.ShopDetailActivity
import com.zb.elite.ui.data.MerchantGoodsBean
import xyz.zpayh.adapter.BaseAdapter
import xyz.zpayh.adapter.BaseViewHolder

class TuiJianAdapter(var context: Context): BaseAdapter<MerchantGoodsBean>() {
    override fun getLayoutRes(index: Int): Int {
        return R.layout.shop_tuijian_item_layout
    }

    override fun convert(holder: BaseViewHolder, data: MerchantGoodsBean, index: Int) {
        Glide.with(context).load(data.pic).into(holder.findImage(R.id.shanghuBigIma))
        holder.findText(R.id.shanghuNameTV).setText(data.title)
        holder.findText(R.id.tagTv).setText(data.tag)
        holder.findText(R.id.shanghuAdressTV).setText("¥ "+data.price.toInt()+"/人")
        // A reused row would keep the stars of its earlier item unless they are cleared here
        // before new ones are added.
        holder.find<LinearLayout>(R.id.xingsLin).removeAllViews()
        holder.findText(R.id.yishouTv).setText("季售"+data.quarterlySales)
        // Integer division halves the score: a score of 9 gives 4 stars, and a score of 1 gives
        // none.
        var xing = data.score/2
        for (i in 0 until xing){
            // Each star is a new view inflated without a parent and then added to the row's star
            // container.
            val xingItem = View.inflate(context,R.layout.xing_item_layout,null)
            holder.find<LinearLayout>(R.id.xingsLin).addView(xingItem)
        }
        holder.find<LinearLayout>(R.id.itemLin).setOnClickListener {
            val intent = Intent(context, ShopDetailActivity::class.java)
            intent.putExtra("id",data.id)
            ActivityUtils.startActivity(intent)
        }

    }

    override fun bind(holder: BaseViewHolder, layoutRes: Int) {

    }

}
