/*
 * Runs an order detail screen: it loads one order, fills the views, and, when the order is in a
 * refund state, lets the merchant approve a full or partial refund or refuse it. The host must
 * call bindContext and bindBinding before initView or loadOrderTail, because every method reads
 * those lateinit fields. loadOrderTail fetches the order by the intent's "id", fills the views,
 * stores orderNo and refundFull, then passes the status code to handleState, which chooses which
 * progress and action panels appear. submitRefund and refuseRefund both need orderNo, lock the
 * buttons through doAction, unlock them through afterAction, and on success close the activity
 * with RESULT_OK.
 */
package com.zb.elite.ui.viewmodel

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.zb.elite.R
import com.zb.elite.databinding.ActivityTailLayoutBinding
import com.zb.elite.ui.net.RequestService
import com.zb.elite.ui.net.request.ObjectLoader
import com.zb.elite.ui.net.request.RetrofitServiceManager
import com.zb.elite.ui.utils.changeAlpha
import com.zb.elite.utils.EditTextHelper
import com.zb.elite.utils.QMUIStatusBarHelper
import io.reactivex.rxkotlin.subscribeBy
import java.math.BigDecimal
import java.util.HashMap
import kotlin.math.abs
import org.json.JSONObject

class ShopTailViewModel : BaseViewModel() {

    companion object {
        const val TAG = "ShopTail"
    }

    /**
     * Set only by bindBinding and bindContext; touching either field before those calls throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityTailLayoutBinding
    private lateinit var context: Activity
    /**
     * Stays null until loadOrderTail succeeds, and both submitRefund and refuseRefund return early
     * while it is null or empty.
     */
    var orderNo:String? = null
    /**
     * Holds the order's "price" from the last load; it is the ceiling for a partial refund and the
     * value written back when the full-refund tab is chosen, and it is 0.0 until the first load.
     */
    var refundFull = 0.0

    fun initView() {

        // Sizes the spacer view to the status bar height so the content starts below it.
        binding.lines.layoutParams.height = QMUIStatusBarHelper.getStatusbarHeight(context)

        binding.backIma.setOnClickListener {
            context.finish()
        }

        // Full-refund tab: it locks the amount field and rewrites it from refundFull, so any
        // partial amount typed earlier is discarded; with refundFull 25.5 the field shows "25.5".
        binding.refundCost.leftTv.setOnClickListener {
            binding.refundCost.leftTv.isSelected = true
            binding.refundCost.rightTv.isSelected = false
            binding.refundCost.refundAmount.isEnabled = false
            binding.refundCost.refundAmount.setText(refundFull.toString())

        }

        // Partial-refund tab: it only unlocks the field, so the current text, usually the full
        // amount, is the starting value to edit.
        binding.refundCost.rightTv.setOnClickListener {
            binding.refundCost.leftTv.isSelected = false
            binding.refundCost.rightTv.isSelected = true
            binding.refundCost.refundAmount.isEnabled = true

        }



        binding.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            Log.i("TarBarColor", "M2 $verticalOffset")
            Log.i("TarBarColor", "M1 ${appBarLayout.totalScrollRange}")
            // verticalOffset is zero when the bar is fully expanded and negative as it collapses.
            // Its absolute value equals totalScrollRange only when fully collapsed.
            if (Math.abs(verticalOffset) == appBarLayout.totalScrollRange) {
                //滑动到顶部
                Log.d("TAG", "initView: 1")
            } else {
                Log.d("TAG", "initView: 2")
            }
            // Toolbar alpha grows with collapse. For example, an offset of -150 with a range of 300
            // gives 0.5.
            binding.toolbar.setBackgroundColor(
                changeAlpha(context.resources.getColor(R.color.home_green),
                    abs(verticalOffset * 1f) / appBarLayout.totalScrollRange
                )
            )
        })

        // Starting expanded means the first offset is 0, so the fraction passed to changeAlpha
        // begins at 0.
        binding.appbarLayout.setExpanded(true)




        binding.actionRefuse.setOnClickListener {
            refuseRefund()
        }

        binding.actionSubmit.setOnClickListener {
            submitRefund()
        }

        EditTextHelper.setPricePointWithInteger(binding.refundCost.refundAmount)
    }

    fun loadOrderTail() {
        val map = hashMapOf<String, Any>()
        map["id"] = context.intent.getLongExtra("id", 0)
        map["userId"] = SPStaticUtils.getString("userId")

        // On error the stack trace is only printed, so the views stay empty and orderNo stays
        // null, which leaves both action buttons inert. On success the response data is turned
        // back into JSON and read as a JSONObject. Missing strings come back as "" and missing
        // numbers as NaN, and every text view is filled before handleState switches panels. The
        // same load also resets the refund tabs to full refund with the field locked.
        ObjectLoader.observe(
            RetrofitServiceManager.getInstance().create(RequestService::class.java)
                .selectConsumptionDetail(map)
        ).subscribeBy(
            onError = {
                it.printStackTrace()
            },
            onNext = {
                Log.i("OrcerTailMessage", GsonUtils.toJson(it))
                val order = JSONObject(GsonUtils.toJson(it.data))
                orderNo = order.optString("orderNo")

                context.let {
                    // The same "pic" URL feeds both the blurred header background and the
                    // thumbnail.
                    Glide.with(it).load(order.optString("pic")).into(binding.topBackIma)
                    Glide.with(it).load(order.optString("pic")).into(binding.srcIma)
                }

                binding.orderStatusTv.text = getOrderStatus(order.optString("orderStatus"))
                val zhekouCost = order.optDouble("discountAmount")

                binding.usernameTv.text = order.optString("userName")
                binding.dateTv.text = order.optString("createTime")
                binding.cost.text = "￥${order.optDouble("totalPrice")}"
                binding.useZhekou.text = if (zhekouCost > 0) "是" else "否"
                binding.descriptionZhekou.text =
                    if (zhekouCost > 0) "美联买单会员折扣优惠" else ""

                binding.detailZhekou.text = "￥$zhekouCost"
                binding.costReal.text = "￥${order.optDouble("price")}"



                binding.orderNumber.text = order.optString("orderNo")
                binding.orderTime.text = order.optString("orderPayTime")
                val payType = order.optString("payType")
                binding.orderWay.text = when (payType) {
                    "0" -> "支付宝支付"
                    "1" -> "微信支付"
                    else -> ""
                }

                binding.refundReason.reason.text = order.optString("refundReason", "")
                binding.refundCost.leftTv.isSelected = true
                binding.refundCost.rightTv.isSelected = false
                refundFull = order.optDouble("price")
                binding.refundCost.refundAmount.setText(refundFull.toString())
                binding.refundCost.refundAmount.isEnabled = false

                handleState(order.optString("orderStatus"))
            })
    }

    /**
     * It first hides the action buttons and restores the default progress labels, so only state
     * "4" shows the buttons and only "6" changes the middle label. Grey is #CCCCCC and orange is
     * #FD6739. In "2" both connecting lines are grey. In "4" and "6" only the first line is
     * orange. In "3", "5" and "9" both are orange. "1", "7" and any unknown code just hide the
     * whole progress card.
     */
    private fun handleState(state: String) {
        binding.actionLayout.visibility = View.GONE
        binding.refundProgress.progressMidTv.text = "商家处理中"
        binding.refundProgress.progressEndTv.text = "退款完成"
        when (state) {
            "1" -> {
                binding.progressCard.visibility = View.GONE
            }
            "2" -> {
                binding.progressCard.visibility = View.VISIBLE
                binding.refundProgress.container.visibility = View.VISIBLE
                binding.refundCost.container.visibility = View.GONE
                binding.refundReason.reason.visibility = View.VISIBLE
                binding.refundProgress.progressLine1.setBackgroundColor(Color.parseColor("#CCCCCC"))
                binding.refundProgress.progressLine2.setBackgroundColor(Color.parseColor("#CCCCCC"))
                binding.refundProgress.confirmIv.setImageResource(R.mipmap.tail_s_5)
                binding.refundProgress.statusIv.setImageResource(R.drawable.oval_grey)
            }
            "3" -> {
                binding.progressCard.visibility = View.VISIBLE
                binding.refundProgress.container.visibility = View.VISIBLE
                binding.refundCost.container.visibility = View.GONE
                binding.refundReason.reason.visibility = View.VISIBLE
                binding.refundProgress.progressLine1.setBackgroundColor(Color.parseColor("#FD6739"))
                binding.refundProgress.progressLine2.setBackgroundColor(Color.parseColor("#FD6739"))
                binding.refundProgress.confirmIv.setImageResource(R.mipmap.tail_s_2)
                binding.refundProgress.statusIv.setImageResource(R.mipmap.tail_s_4)
            }
            "4" -> {
                binding.progressCard.visibility = View.VISIBLE
                // "4" is the only state that shows the amount editor and the submit/refuse
                // buttons, so it is the only state in which the merchant can act.
                binding.actionLayout.visibility = View.VISIBLE
                binding.refundProgress.container.visibility = View.VISIBLE
                binding.refundReason.reason.visibility = View.VISIBLE
                binding.refundCost.container.visibility = View.VISIBLE
                binding.refundProgress.progressLine1.setBackgroundColor(Color.parseColor("#FD6739"))
                binding.refundProgress.progressLine2.setBackgroundColor(Color.parseColor("#CCCCCC"))
                binding.refundProgress.confirmIv.setImageResource(R.mipmap.tail_s_2)
                binding.refundProgress.statusIv.setImageResource(R.drawable.oval_grey)

            }
            "5" -> {
                binding.progressCard.visibility = View.VISIBLE
                binding.refundProgress.container.visibility = View.VISIBLE
                binding.refundReason.reason.visibility = View.VISIBLE
                binding.refundCost.container.visibility = View.GONE
                binding.refundProgress.progressLine1.setBackgroundColor(Color.parseColor("#FD6739"))
                binding.refundProgress.progressLine2.setBackgroundColor(Color.parseColor("#FD6739"))
                binding.refundProgress.confirmIv.setImageResource(R.mipmap.tail_s_2)
                binding.refundProgress.statusIv.setImageResource(R.drawable.oval_grey)
            }
            "6" -> {
                binding.progressCard.visibility = View.VISIBLE
                // Only this state replaces the middle step label; handleState restores it on the
                // next call.
                binding.refundProgress.progressMidTv.text = "退款失败"
                binding.refundProgress.progressEndTv.text = "退款完成"
                binding.refundProgress.container.visibility = View.VISIBLE
                binding.refundReason.reason.visibility = View.VISIBLE
                binding.refundCost.container.visibility = View.GONE
                binding.refundProgress.progressLine1.setBackgroundColor(Color.parseColor("#FD6739"))
                binding.refundProgress.progressLine2.setBackgroundColor(Color.parseColor("#CCCCCC"))
                binding.refundProgress.confirmIv.setImageResource(R.mipmap.tail_s_2)
                binding.refundProgress.statusIv.setImageResource(R.drawable.oval_grey)

            }

            "9" -> {
                binding.progressCard.visibility = View.VISIBLE
                binding.refundProgress.container.visibility = View.VISIBLE
                binding.refundReason.reason.visibility = View.VISIBLE
                binding.refundCost.container.visibility = View.GONE
                binding.refundProgress.progressLine1.setBackgroundColor(Color.parseColor("#FD6739"))
                binding.refundProgress.progressLine2.setBackgroundColor(Color.parseColor("#FD6739"))
                binding.refundProgress.confirmIv.setImageResource(R.mipmap.tail_s_2)
                binding.refundProgress.statusIv.setImageResource(R.mipmap.tail_s_3)

            }

            "7" -> {
                binding.progressCard.visibility = View.GONE
            }

            else -> {
                binding.progressCard.visibility = View.GONE
            }


        }

    }

    /**
     * Maps the status code to the header text. "3", "8" and any unknown code give an empty header,
     * even though handleState still draws a progress card for "3".
     */
    private fun getOrderStatus(state: String) = when (state) {
        "0" -> "待支付"
        "1" -> "订单已支付"
        "2" -> "用户发起退款"
        "3" -> ""
        "4" -> "商家处理中"
        "5" -> "商家退款中"
        "6" -> "商家拒绝退款"
        "7" -> "订单已完成"
        "8" -> ""
        "9" -> "退款完成"
        else -> ""
    }

    /**
     * Checks run in order: a loaded order, a non-empty amount, then amount ≤ refundFull. With
     * refundFull 30.0, typing 30.01 shows the toast and sends nothing, while 30 goes ahead. The
     * BigDecimal constructor throws NumberFormatException on text it cannot parse, such as ".".
     */
    private fun submitRefund() {
        if (TextUtils.isEmpty(orderNo)) {
            return
        }
        Log.d("TAG", "submitRefund: $orderNo")
        val cost = binding.refundCost.refundAmount.text.toString()
        if (TextUtils.isEmpty(cost)) {
            return
        }
        val refund = BigDecimal(cost).toDouble()
        if (refund > refundFull) {
            ToastUtils.showShort("退款金额已超过当前订单支付金额")
            return
        }
        // Buttons are locked before the request so repeated taps cannot send a second refund while
        // one is in flight.
        doAction(0)

        val map = hashMapOf<String, Any>()
        map["outTradeNo"] = orderNo!!
        // The amount is sent as the typed string, not the parsed double, so "12.50" is sent
        // exactly as "12.50".
        map["refundAmount"] = cost
        // onNext only logs code and msg and does not branch on them, so any emitted response
        // unlocks the buttons and closes the screen with RESULT_OK. onError unlocks the buttons
        // and keeps the screen open for a retry.
        ObjectLoader.observe(
            RetrofitServiceManager.getInstance().create(RequestService::class.java)
                .tradeRefund(map)
        ).subscribeBy(
            onError = {
                it.printStackTrace()
                afterAction()
            },
            onNext = {
                Log.d(TAG, "submitRefund: code-${it.code} message-${it.msg}")
                Log.i("OrderTail", GsonUtils.toJson(it.data))
                afterAction()
                context.setResult(Activity.RESULT_OK)
                context.finish()
            })
    }

    /**
     * Mode 0 is for a refund submit and hides the refuse button. Mode 1 is for a refusal and
     * relabels the refuse button as in progress. Any other value changes nothing.
     */
    private fun doAction(action: Int) {
        when (action) {
            0 -> {
                binding.actionSubmit.isEnabled = false
                binding.actionSubmit.text = "提交中"
                binding.actionRefuse.isEnabled = false
                binding.actionRefuse.text = "拒绝退款"
                binding.actionRefuse.visibility = View.GONE
            }
            1 -> {
                binding.actionSubmit.isEnabled = false
                binding.actionSubmit.text = "退款"
                binding.actionRefuse.isEnabled = false
                binding.actionRefuse.text = "拒绝退款提交中..."
                binding.actionRefuse.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    /**
     * Restores both buttons to their idle labels, makes them enabled and visible whichever mode
     * locked them, and runs on both success and error.
     */
    private fun afterAction() {
        binding.actionSubmit.isEnabled = true
        binding.actionSubmit.text = "退款"
        binding.actionRefuse.isEnabled = true
        binding.actionRefuse.text = "拒绝退款"
        binding.actionRefuse.visibility = View.VISIBLE
    }

    /**
     * Sends only the order number, so unlike submitRefund there is no amount check. Its success
     * path ends the same way, with RESULT_OK and finish.
     */
    private fun refuseRefund() {
        if (TextUtils.isEmpty(orderNo)) {
            return
        }
        Log.d("TAG", "refuseRefund: $orderNo")
        doAction(1)
        val map = HashMap<String, Any>()
        map["outTradeNo"] = orderNo!!
        ObjectLoader.observe(
            RetrofitServiceManager.getInstance().create(RequestService::class.java)
                .refuseRefund(map)
        ).subscribeBy(onError = {
            it.printStackTrace()
            afterAction()
        }, onNext = {
            Log.d(TAG, "refuseRefund: code-${it.code} message-${it.msg}")
            Log.i(TAG, GsonUtils.toJson(it.data))
            afterAction()
            context.setResult(Activity.RESULT_OK)
            context.finish()
        })
    }


    /**
     * The context must be an Activity, because finish, setResult and intent are used on it; any
     * other Context throws ClassCastException here.
     */
    override fun bindContext(context: Context) {
        this.context = context as Activity
    }

    /**
     * The binding must be ActivityTailLayoutBinding; a binding for any other layout throws
     * ClassCastException here.
     */
    override fun bindBinding(binding: ViewBinding) {
        this.binding = binding as ActivityTailLayoutBinding
    }
}
