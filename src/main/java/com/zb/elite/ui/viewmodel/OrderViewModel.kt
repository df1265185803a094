/*
 * OrderViewModel fills an order detail screen that also shows refund progress. bindContext and
 * bindBinding must run first, because initView, loadOrderTail and handleRefund all read the two
 * lateinit fields they set. initView sets up the status-bar spacer, the back button and a scroll
 * listener that tints the toolbar. loadOrderTail requests the order using the intent's id and the
 * stored userId, then writes the response into the views. It then calls handleRefund, which turns
 * the numeric status into the state of the progress card; getOrderStatus turns the status string
 * into the header label.
 */
package com.zb.elite.ui.viewmodel

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.zb.elite.R
import com.zb.elite.databinding.ActivityOrderTuikuanLayoutBinding
import com.zb.elite.ui.net.RequestService
import com.zb.elite.ui.net.request.ObjectLoader
import com.zb.elite.ui.net.request.RetrofitServiceManager
import com.zb.elite.ui.utils.changeAlpha
import com.zb.elite.utils.QMUIStatusBarHelper
import io.reactivex.rxkotlin.subscribeBy
import org.json.JSONObject
import kotlin.math.abs

class OrderViewModel:BaseViewModel() {
    /**
     * Holds the Activity set by bindContext; it is used to finish the screen, read the intent and
     * resources, and give Glide its context.
     */
    private lateinit var context: Activity
    /**
     * Set by bindBinding; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityOrderTuikuanLayoutBinding

    fun initView(){
        // Sets the spacer view's height to the status bar height, so it matches the status bar
        // exactly.
        binding.lines.layoutParams.height = QMUIStatusBarHelper.getStatusbarHeight(context)
        // The back icon simply finishes the hosting Activity.
        binding.backIma.setOnClickListener { context.finish() }
        binding.appbarLayout.setExpanded(true)
        binding.appbarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                if(appBarLayout!=null){

                    Log.i("TarBarColor","M2 $verticalOffset")
                    Log.i("TarBarColor","M1 ${appBarLayout.totalScrollRange}")
                    // verticalOffset is 0 when the bar is fully expanded and -totalScrollRange
                    // when it is fully collapsed, so abs(offset) equals the range only at full
                    // collapse. Both branches only log. For the tint below, an offset of -150 with
                    // a range of 300 gives an alpha fraction of 0.5.
                    if (abs(verticalOffset) ==appBarLayout.totalScrollRange) {
                        Log.d("TAG", "initView: 1")

                    } else {
                        Log.d("TAG", "initView: 2")

                    }

                    // Toolbar color becomes more opaque as the app bar collapses
                    binding.toolbar.setBackgroundColor(changeAlpha(context.resources.getColor(R.color.home_green), abs(verticalOffset.toFloat() * 1.0f) / appBarLayout.totalScrollRange))

                }
            }
        })

    }


    /**
     * Fires one detail request. The fields of the result are written to the views in the order
     * they appear, and handleRefund runs last.
     */
    fun loadOrderTail(){

        val param = HashMap<String,Any>()
        // If the "id" extra is missing, 0 is sent as the order id.
        param.set("id",context.intent.getLongExtra("id",0))
        param.set("userId",SPStaticUtils.getString("userId"))

        // The call is built through RetrofitServiceManager and subscribed through
        // ObjectLoader.observe. onError only prints the stack trace, so on failure the views keep
        // their layout defaults.
        val observable = RetrofitServiceManager.getInstance().create(RequestService::class.java)
            .selectConsumptionDetail(param)
        // onNext turns data back into JSON so opt* lookups can be used. A missing string field
        // then shows as empty text, and a missing discount reads as NaN, which fails discount > 0.
        ObjectLoader.observe(observable)
            .subscribeBy(
                onError = {
                    it.printStackTrace()
                },
                onNext = {

                    Log.i("OrcerTailMessage",GsonUtils.toJson(it))

                    val order = JSONObject(GsonUtils.toJson(it.data))
                    Glide.with(context).load(order.optString("pic")).into(binding.topBackIma)
                    Glide.with(context).load(order.optString("pic")).into(binding.srcIma)
                    val status = order.optString("orderStatus")
                    binding.orderStatusTv.text = getOrderStatus(status)
                    val discount = order.optDouble("discountAmount")

                    binding.usernameTv.text = order.optString("userName")
                    binding.dateTv.text = order.optString("createTime")

                    binding.cost.text = "￥${order.optDouble("totalPrice")}"
                    binding.useZhekou.text =if(discount>0) "是" else "否"
                    binding.descriptionZhekou.text = if(discount>0) "美联买单会员折扣优惠" else ""
                    binding.detailZhekou.text ="￥$discount"
                    binding.costReal.text = "￥${order.optDouble("price")}"
                    binding.orderNumber.text = order.optString("orderNo")
                    binding.orderTime.text = order.optString("orderPayTime")
                    val payType = order.optString("payType")

                    binding.orderWay.text = when(payType){
                        "0"->{
                            "支付宝支付"
                        }
                        "1"->{
                            "微信支付"
                        }
                        else->{""}
                    }

                    binding.reason.text = order.optString("refundReason","")
                    handleRefund(order)
                    binding.appbarLayout.setExpanded(true)

                }
            )

    }


    /**
     * Maps the string codes "0" to "9" to Chinese status labels. "3", "8" and any unknown code
     * give empty text, so the header shows nothing for them.
     */
    private fun getOrderStatus(status : String):String{

        return when(status){

            "0"->{
                "待支付"
            }
            "1"->{
                "订单已支付"
            }

            "2"->{
                "用户发起退款"
            }
            "3"->{
                ""
            }

            "4"->{
                "商家处理中"
            }

            "5"->{
                "商家退款中"
            }

            "6"->{
                "商家拒绝退款"
            }

            "7"->{
                "订单已完成"
            }

            "8"->{
                ""
            }

            "9"->{
                "退款完成"
            }

            else->{
                ""
            }
        }


    }

    /**
     * Both progress labels are reset on every call before the switch, so a label set to the
     * refund-failed text for status 6 does not remain after a later call with another status.
     */
    private fun handleRefund(order :JSONObject){

        binding.progressMidTv.text = "商家处理中"
        binding.progressEndTv.text ="退款完成"

        // optInt with default -1 sends a missing or non-numeric status to the else branch, which
        // hides the card. A numeric string such as "4" is coerced to 4. Example: for 4, line1 is
        // orange and line2 is grey; for 5, both are orange.
        when(order.optInt("orderStatus",-1)){

            // Status 1 (paid) and status 7 (completed) have no refund in progress, so the card is
            // hidden.
            1->{
                binding.progressCard.visibility = View.GONE
            }
            7->{
                binding.progressCard.visibility = View.GONE
            }
            4->{
                binding.progressCard.visibility = View.VISIBLE
                binding.progressLine1.setBackgroundColor(Color.parseColor("#FD6739"))
                binding.progressLine2.setBackgroundColor(Color.parseColor("#CCCCCC"))
                binding.confirmIv.setImageResource(R.mipmap.tail_s_2)
                binding.statusIv.setImageResource(R.drawable.oval_grey)
            }
            5->{
                binding.progressCard.visibility = View.VISIBLE
                binding.progressLine1.setBackgroundColor(Color.parseColor("#FD6739"))
                binding.progressLine2.setBackgroundColor(Color.parseColor("#FD6739"))
                binding.confirmIv.setImageResource(R.mipmap.tail_s_2)
                binding.statusIv.setImageResource(R.drawable.oval_grey)
            }

            // Statuses 9 and 3 differ only in the final icon, tail_s_3 versus tail_s_4.
            9->{
                binding.progressCard.visibility = View.VISIBLE
                binding.progressLine1.setBackgroundColor(Color.parseColor("#FD6739"))
                binding.progressLine2.setBackgroundColor(Color.parseColor("#FD6739"))
                binding.confirmIv.setImageResource(R.mipmap.tail_s_2)
                binding.statusIv.setImageResource(R.mipmap.tail_s_3)
            }
            3->{
                binding.progressCard.visibility = View.VISIBLE
                binding.progressLine1.setBackgroundColor(Color.parseColor("#FD6739"))
                binding.progressLine2.setBackgroundColor(Color.parseColor("#FD6739"))
                binding.confirmIv.setImageResource(R.mipmap.tail_s_2)
                binding.statusIv.setImageResource(R.mipmap.tail_s_4)
            }
            // Status 2 leaves both lines grey and uses tail_s_5 for the first step.
            2->{
                binding.progressCard.visibility = View.VISIBLE
                binding.progressLine1.setBackgroundColor(Color.parseColor("#CCCCCC"))
                binding.progressLine2.setBackgroundColor(Color.parseColor("#CCCCCC"))
                binding.confirmIv.setImageResource(R.mipmap.tail_s_5)
                binding.statusIv.setImageResource(R.drawable.oval_grey)
            }
            // Only status 6 changes the middle label, to the refund-failed text; the end label is
            // set again to its default.
            6->{
                binding.progressMidTv.text = "退款失败"
                binding.progressEndTv.text ="退款完成"
                binding.progressCard.visibility = View.VISIBLE
                binding.progressLine1.setBackgroundColor(Color.parseColor("#FD6739"))
                binding.progressLine2.setBackgroundColor(Color.parseColor("#CCCCCC"))
                binding.confirmIv.setImageResource(R.mipmap.tail_s_2)
                binding.statusIv.setImageResource(R.drawable.oval_grey)
            }
            else->{
                binding.progressCard.visibility = View.GONE
            }
        }
    }

    override fun bindContext(context: Context) {
        // The cast throws ClassCastException if a non-Activity Context is passed.
        this.context = context as Activity
    }

    override fun bindBinding(binding: ViewBinding) {
        // The cast ties this view model to ActivityOrderTuikuanLayoutBinding; any other binding
        // throws ClassCastException.
        this.binding = binding as ActivityOrderTuikuanLayoutBinding
    }
}
