/*
 * Lists merchants with an image, title, halved-score rating, prices, discount, up to three tag
 * labels, a category name and quarterly sales. The first three positions get rank badges. A tap on
 * the card opens MerchantsDetailActivity with the merchant's id and title. The adapter also keeps
 * the image view of the empty-state layout that the base adapter binds through bindEmpty, so
 * showNoDataView can reveal it later. Before bindEmpty has run, that call does nothing.
 */
package com.zb.elite.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import androidx.cardview.widget.CardView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zb.elite.R
import com.zb.elite.ui.activity.sip.MerchantsDetailActivity
import com.zb.elite.ui.data.YouItemBean
import java.math.BigDecimal
import java.math.RoundingMode
import xyz.zpayh.adapter.BaseAdapter
import xyz.zpayh.adapter.BaseViewHolder

class YouAdapter(var context: Context): BaseAdapter<YouItemBean>() {
    /**
     * Only bindEmpty sets this field, so it stays null until the empty view has been bound.
     */
    var noDataImage: ImageView?= null
    override fun getLayoutRes(index: Int): Int {
        return R.layout.you_item_layout
    }

    override fun convert(holder: BaseViewHolder, data: YouItemBean, index: Int) {
        // The placeholder and the error image are the same, so a failed load looks like one still
        // in progress.
        Glide.with(context).load(data.pic)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(4f))))
            .placeholder(R.mipmap.loading)
            .error(R.mipmap.loading)
            .into(holder.findImage(R.id.bigIma))
        holder.findText(R.id.titleTv).setText(data.title)
        // The score is halved to one decimal place with half-up rounding, so 7 becomes 3.5 and 8
        // becomes 4.0. The same value feeds both the rating bar and the text beside it.
        val bigdecimal = BigDecimal(data.score).divide(BigDecimal("2"),1,RoundingMode.HALF_UP)
        holder.find<RatingBar>(R.id.defineBar).setRating(bigdecimal.toFloat())
        holder.findText(R.id.pingfenTv).setText(bigdecimal.toFloat().toString())
        holder.findText(R.id.moneyTv).setText("¥"+data.price.toInt()+"/人")
        holder.findText(R.id.zhekouTv).setText(data.discount)
        holder.findText(R.id.zhekouMoneyTv).setText("¥"+data.bestPrice.toInt())
        holder.findText(R.id.messageTv).setText(data.best)
        if (StringUtils.isEmpty(data.tag)){
            holder.findText(R.id.bestTv).setVisibility(View.GONE)
            holder.findText(R.id.bestTv_ex).setVisibility(View.GONE)
            holder.findText(R.id.bestTv_pro).setVisibility(View.GONE)
        }else{
            // The extra labels start hidden so a reused row keeps none from its previous item.
            // They reappear only when the tag has enough parts.
            holder.findText(R.id.bestTv).setVisibility(View.VISIBLE)
            holder.findText(R.id.bestTv_ex).setVisibility(View.GONE)
            holder.findText(R.id.bestTv_pro).setVisibility(View.GONE)
            // Tags are separated by the full-width comma, and a tag that contains one always
            // splits into at least two parts. For example, "a，b，c" fills all three labels, and any
            // fourth part is not shown.
            if (data.tag.contains("，")){
                var list = data.tag.split("，")
                if (list.size>=2){
                    holder.findText(R.id.bestTv).setText(list[0])
                    holder.findText(R.id.bestTv_ex).setVisibility(View.VISIBLE)
                    holder.findText(R.id.bestTv_ex).setText(list[1])
                }
                if (list.size>=3){
                    holder.findText(R.id.bestTv_pro).setVisibility(View.VISIBLE)
                    holder.findText(R.id.bestTv_pro).setText(list[2])
                }
            }else{
                holder.findText(R.id.bestTv).setText(data.tag)
            }
        }
        holder.findText(R.id.tyTv).setText(data.vlName)
        holder.findText(R.id.countTv).setText("季售"+data.quarterlySales)
        holder.find<CardView>(R.id.cardView).setOnClickListener {
            val intent = Intent(context,MerchantsDetailActivity::class.java)
            intent.putExtra("id",data.id)
            intent.putExtra("title",data.title)
            ActivityUtils.startActivity(intent)
        }
        // Badges follow list position, not any field of the item. The first three rows get idx_1,
        // idx_2 and idx_3, and every other row hides the badge.
        when(index){
            0->{
                holder.findImage(R.id.idxIma).setVisibility(View.VISIBLE)
                holder.findImage(R.id.idxIma).setImageResource(R.mipmap.idx_1)
            }
            1->{
                holder.findImage(R.id.idxIma).setVisibility(View.VISIBLE)
                holder.findImage(R.id.idxIma).setImageResource(R.mipmap.idx_2)
            }
            2->{
                holder.findImage(R.id.idxIma).setVisibility(View.VISIBLE)
                holder.findImage(R.id.idxIma).setImageResource(R.mipmap.idx_3)
            }
            else->{
                holder.findImage(R.id.idxIma).setVisibility(View.GONE)
            }
        }
    }

    override fun bind(holder: BaseViewHolder, layoutRes: Int) {

    }

    override fun bindEmpty(holder: BaseViewHolder?) {
        holder?.let {
            noDataImage = it.findImage(R.id.iv_no_store)
        }
    }

    fun showNoDataView() {
        noDataImage?.visibility = View.VISIBLE
    }

}
