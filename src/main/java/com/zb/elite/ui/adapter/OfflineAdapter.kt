/*
 * Binds order records to list rows, picking a status label and which of two action buttons to show
 * from each order's status code, and sends taps to the matching handler. convert fills a row and
 * tags the row and both buttons with the bound order. The click handlers read that tag back, so
 * each tap acts on the order the row currently shows rather than on a stored position. Cancel and
 * appeal taps go to the registered ActionListener, while a refund tap and a row tap start
 * activities directly. The empty-state image is captured in bindEmpty and later revealed through
 * showNoDataView.
 */
package com.zb.elite.ui.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zb.elite.R
import com.zb.elite.ui.data.OnLineBean
import com.zb.elite.ui.fragment.shop.ImActivity
import com.zb.elite.ui.fragment.shop.OrderTuiKuanActivity
import xyz.zpayh.adapter.BaseAdapter
import xyz.zpayh.adapter.BaseViewHolder

/**
 * context is used for image loading and intents. refund casts it to Activity, so it must be an
 * Activity whenever a refund tap can happen.
 */
class OfflineAdapter(var context: Context): BaseAdapter<OnLineBean>(){
    /**
     * Receives cancel and appeal taps. It stays null until setOnActionListener is called, and
     * while it is null those taps do nothing because of the safe calls in cancelRefund and appeal.
     */
    var mListener:ActionListener?=null
    /**
     * Set only in bindEmpty, so showNoDataView has no effect until the empty view has been bound.
     */
    var noDataImage: ImageView?=null
    /**
     * Both callbacks receive the order read from the tapped button's tag, not a row index.
     */
    interface ActionListener{
        fun onCancelRefund(data: OnLineBean)
        fun onAppeal(data: OnLineBean)
    }

    fun setOnActionListener(listener:ActionListener){
        this.mListener=listener
    }
    /**
     * Every row uses the same layout whatever its index.
     */
    override fun getLayoutRes(index: Int): Int {
        return R.layout.offline_item_layout;
    }

    /**
     * Each status branch below sets the visibility of both buttons explicitly, so what a row shows
     * depends only on the order bound last.
     */
    override fun convert(holder: BaseViewHolder, data: OnLineBean, index: Int) {
        holder.findText(R.id.nameTv).setText(data.title)
        holder.findText(R.id.titleTv).setText(data.orderDesc)
        // totalPrice is shown twice, once bare and once in the total line. The paid line uses
        // price as received and does not compute totalPrice minus discountAmount.
        holder.findText(R.id.jineTv).setText("¥" + data.totalPrice)
        holder.findText(R.id.jine2Tv).setText("总价 ¥" + data.totalPrice)
        holder.findText(R.id.youhuiTv).setText("优惠 ¥" + data.discountAmount)
        holder.findText(R.id.fukuanTv).setText("实付款 ¥" + data.price)

        // RoundedCorners takes its radius in pixels, so the visible rounding depends on screen
        // density.
        Glide.with(context).load(data.pic).apply(
            RequestOptions.bitmapTransform(RoundedCorners(6))
        ).into(holder.findImage(R.id.bigIma))

        Log.d("TAG", "convert: " + data.orderStatus);
        // The status is compared as a string from "0" to "9", and any other value matches no
        // branch and changes neither the status text nor the buttons. Visible buttons by status:
        // 0, 1, 4, 5, 8 and 9 show none; 2 shows only cacelTv; 3 and 6 show both; 7 shows only
        // tuikuanTv.
        if (data.orderStatus == "0") {
            Log.d("TAG", "convert: 待支付")
            holder.findText(R.id.statusTv).setText("订单待支付");
            // Both buttons are hidden here, so the text and style set on tuikuanTv below are not
            // seen while the status stays 0.
            holder.findText(R.id.tuikuanTv).setVisibility(View.GONE)
            holder.findText(R.id.cacelTv).setVisibility(View.GONE)
            holder.findText(R.id.tuikuanTv).setText("去支付");
            holder.findText(R.id.tuikuanTv).setTextColor(Color.parseColor("#FFFFFF"))
            holder.findText(R.id.tuikuanTv).setBackgroundResource(R.drawable.line_tuikuan_shape);
        } else if (data.orderStatus == "1") {
            Log.d("TAG", "convert: 已支付")
            holder.findText(R.id.statusTv).setText("订单已支付");
            holder.findText(R.id.tuikuanTv).setVisibility(View.GONE)
            holder.findText(R.id.cacelTv).setVisibility(View.GONE)
            holder.findText(R.id.tuikuanTv).setText("退款");
            holder.findText(R.id.tuikuanTv).setTextColor(Color.parseColor("#FFFFFF"))
            holder.findText(R.id.tuikuanTv).setBackgroundResource(R.drawable.line_tuikuan_shape);
        } else if (data.orderStatus == "2") {
            Log.d("TAG", "convert: 发起退款")
            // Statuses 2 through 6 give both buttons the orange outline and orange text. Only 0, 1
            // and 7 use the filled line_tuikuan_shape with white text, and 8 and 9 use the grey
            // line_un_tuikuan_shape.
            holder.findText(R.id.statusTv).setText("用户发起退款");
            holder.findText(R.id.tuikuanTv).setVisibility(View.GONE)
            holder.findText(R.id.cacelTv).setVisibility(View.VISIBLE)
            holder.findText(R.id.cacelTv).setText("取消退款");
            holder.findText(R.id.cacelTv).setTextColor(Color.parseColor("#FD6739"))
            holder.findText(R.id.cacelTv).setBackgroundResource(R.drawable.line_orange_shape);
            holder.findText(R.id.tuikuanTv).setText("申请客服");
            holder.findText(R.id.tuikuanTv).setTextColor(Color.parseColor("#FD6739"))
            holder.findText(R.id.tuikuanTv).setBackgroundResource(R.drawable.line_orange_shape);
        } else if (data.orderStatus == "3") {
            Log.d("TAG", "convert: 退款失败")
            holder.findText(R.id.statusTv).setText("退款失败");
            holder.findText(R.id.tuikuanTv).setVisibility(View.VISIBLE)
            holder.findText(R.id.cacelTv).setVisibility(View.VISIBLE)
            holder.findText(R.id.cacelTv).setText("取消退款");
            holder.findText(R.id.cacelTv).setTextColor(Color.parseColor("#FD6739"))
            holder.findText(R.id.cacelTv).setBackgroundResource(R.drawable.line_orange_shape);
            holder.findText(R.id.tuikuanTv).setText("申请客服");
            holder.findText(R.id.tuikuanTv).setTextColor(Color.parseColor("#FD6739"))
            holder.findText(R.id.tuikuanTv).setBackgroundResource(R.drawable.line_orange_shape);
        } else if (data.orderStatus == "4") {
            Log.d("TAG", "convert: 商家退款")
            holder.findText(R.id.statusTv).setText("商家处理中");
            holder.findText(R.id.tuikuanTv).setVisibility(View.GONE)
            holder.findText(R.id.cacelTv).setVisibility(View.GONE)
            holder.findText(R.id.cacelTv).setText("取消退款");
            holder.findText(R.id.cacelTv).setTextColor(Color.parseColor("#FD6739"))
            holder.findText(R.id.cacelTv).setBackgroundResource(R.drawable.line_orange_shape);
            holder.findText(R.id.tuikuanTv).setText("申请客服");
            holder.findText(R.id.tuikuanTv).setTextColor(Color.parseColor("#FD6739"))
            holder.findText(R.id.tuikuanTv).setBackgroundResource(R.drawable.line_orange_shape);
        } else if (data.orderStatus == "5") {
            Log.d("TAG", "convert: 商家退款")
            holder.findText(R.id.statusTv).setText("商家退款中");
            holder.findText(R.id.tuikuanTv).setVisibility(View.GONE)
            holder.findText(R.id.cacelTv).setVisibility(View.GONE)
            holder.findText(R.id.cacelTv).setText("取消退款");
            holder.findText(R.id.cacelTv).setTextColor(Color.parseColor("#FD6739"))
            holder.findText(R.id.cacelTv).setBackgroundResource(R.drawable.line_orange_shape);
            holder.findText(R.id.tuikuanTv).setText("申请客服");
            holder.findText(R.id.tuikuanTv).setTextColor(Color.parseColor("#FD6739"))
            holder.findText(R.id.tuikuanTv).setBackgroundResource(R.drawable.line_orange_shape);
        } else if (data.orderStatus == "6") {
            Log.d("TAG", "convert: 拒绝退款")
            holder.findText(R.id.statusTv).setText("商家拒绝退款");
            holder.findText(R.id.tuikuanTv).setVisibility(View.VISIBLE)
            holder.findText(R.id.cacelTv).setVisibility(View.VISIBLE)
            holder.findText(R.id.cacelTv).setText("取消退款");
            holder.findText(R.id.cacelTv).setTextColor(Color.parseColor("#FD6739"))
            holder.findText(R.id.cacelTv).setBackgroundResource(R.drawable.line_orange_shape);
            holder.findText(R.id.tuikuanTv).setText("申请客服");
            holder.findText(R.id.tuikuanTv).setTextColor(Color.parseColor("#FD6739"))
            holder.findText(R.id.tuikuanTv).setBackgroundResource(R.drawable.line_orange_shape);
        } else if (data.orderStatus == "7") {
            Log.d("TAG", "convert: 已完成")
            holder.findText(R.id.statusTv).setText("订单已完成");
            holder.findText(R.id.tuikuanTv).setVisibility(View.VISIBLE)
            holder.findText(R.id.cacelTv).setVisibility(View.GONE)
            holder.findText(R.id.tuikuanTv).setText("退款");
            holder.findText(R.id.tuikuanTv).setTextColor(Color.parseColor("#FFFFFF"))
            holder.findText(R.id.tuikuanTv).setBackgroundResource(R.drawable.line_tuikuan_shape);
        } else if (data.orderStatus == "8") {
            Log.d("TAG", "convert: 已取消")
            holder.findText(R.id.statusTv).setText("订单已取消");
            holder.findText(R.id.tuikuanTv).setVisibility(View.GONE)
            holder.findText(R.id.cacelTv).setVisibility(View.GONE)
            holder.findText(R.id.tuikuanTv).setText("退款");
            holder.findText(R.id.tuikuanTv).setTextColor(Color.parseColor("#666666"))
            holder.findText(R.id.tuikuanTv).setBackgroundResource(R.drawable.line_un_tuikuan_shape);
        } else if (data.orderStatus == "9") {
            Log.d("TAG", "convert: 退款完成")
            holder.findText(R.id.statusTv).setText("退款完成");
            holder.findText(R.id.tuikuanTv).setVisibility(View.GONE)
            holder.findText(R.id.cacelTv).setVisibility(View.GONE)
            holder.findText(R.id.tuikuanTv).setText("退款");
            holder.findText(R.id.tuikuanTv).setTextColor(Color.parseColor("#666666"))
            holder.findText(R.id.tuikuanTv).setBackgroundResource(R.drawable.line_un_tuikuan_shape);
        }

        // Storing the order as the view tag lets the shared click handlers recover it with a cast.
        // Each bind overwrites both the tag and the listener, so a tap acts on the order bound
        // last.
        holder.findText(R.id.cacelTv).setTag(data)
        holder.findText(R.id.cacelTv).setOnClickListener{v->handleCancel(v)}
        holder.findText(R.id.tuikuanTv).setTag(data)
        holder.findText(R.id.tuikuanTv).setOnClickListener{v->handleAction(v)}

        // Logs the whole order as JSON on every bind.
        Log.i("OrcerTailMessage",GsonUtils.toJson(data))

        (holder.find(R.id.orderLin) as LinearLayout).setTag(data)
        (holder.find(R.id.orderLin) as LinearLayout).setOnClickListener{
            v->handleClickEvent(v)
        }

    }

    /**
     * Handles tuikuanTv taps. Statuses 2, 3, 5 and 6 go to the listener's onAppeal, 7 starts
     * ImActivity through refund, and every other status, including 8, does nothing.
     */
    private fun handleAction(view: View) {
        val data = view.tag as OnLineBean
        Log.d("TAG", "handleAction: "+ data.orderStatus)
        when (data.orderStatus) {
            "0" -> {}
            "1" -> {}
            "2" -> {
                appeal(view)
            }
            "3" -> {
                appeal(view);
            }
            "4" -> {}
            "5" -> {
                appeal(view);
            }
            "6" -> {
                appeal(view);
            }
            "7" -> {
                refund(view);
            }
            "9" -> {}
            else -> {}
        }
    }

    /**
     * Handles cacelTv taps. Statuses 2, 3, 4 and 6 forward to onCancelRefund, and 5, 7 and all
     * others do nothing. Of those four, convert makes the button visible only for 2, 3 and 6.
     */
    private fun handleCancel(view: View) {
        val data = view.tag as OnLineBean
        Log.d("TAG", "handleCancel: ")
        when (data.orderStatus) {
            "0" -> {}
            "1" -> {}
            "2" -> {
                cancelRefund(view)
            }
            "3" -> {
                cancelRefund(view)
            }
            "4" -> {
                cancelRefund(view)
            }
            "5" -> {}
            "6" -> {
                cancelRefund(view)
            }
            "7" -> {}
            "9" -> {}
            else -> {}
        }
    }

    /**
     * Only the order id is passed. Because it starts through ActivityUtils, this handler, unlike
     * refund, does not cast context to Activity.
     */
    private fun handleClickEvent(view: View){
        val data = view.tag as OnLineBean
        Log.d("TAG", "handleClickEvent:"+data.orderStatus+" ")
        val intent=Intent(context,OrderTuiKuanActivity::class.java)
        intent.putExtra("id",data.id)
        ActivityUtils.startActivity(intent)
    }

    /**
     * Sends the order number under "No" and the id under "id". startActivityForResult uses request
     * code 0, so the result arrives in onActivityResult of the Activity passed as context. The
     * cast throws ClassCastException if context is not an Activity.
     */
    private fun refund(view: View){
        val data = view.tag as OnLineBean
        Log.d("TAG", "refund: "+data.orderNo)
        val intent = Intent(context, ImActivity::class.java)
        intent.putExtra("No", data.orderNo)
        intent.putExtra("id", data.id)
        (context as Activity).startActivityForResult(intent, 0)
    }

    /**
     * Does nothing when no listener is registered.
     */
    private fun cancelRefund(view: View){
        val data = view.tag as OnLineBean
        mListener?.onCancelRefund(data)
    }

    /**
     * Does nothing when no listener is registered.
     */
    private fun appeal(view: View){
        val data = view.tag as OnLineBean
        mListener?.onAppeal(data)
    }

    /**
     * Only logs; all row setup happens in convert.
     */
    override fun bind(holder: BaseViewHolder?, layoutRes: Int) {
        Log.d("TAG", "bind: ")
    }

    /**
     * Keeps a reference to the empty-state image so showNoDataView can reveal it later. A null
     * holder leaves any earlier reference in place.
     */
    override fun bindEmpty(holder: BaseViewHolder?) {
        if (holder != null) {
            noDataImage = holder.findImage(R.id.iv_no_store)
        }
    }
    /**
     * A no-op if bindEmpty has not yet run.
     */
    fun showNoDataView() {
        noDataImage?.visibility = View.VISIBLE
    }
}
