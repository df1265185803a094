/*
 * Drives a refund-request screen: it loads an order by the "No" intent extra, fills the order card
 * and a list of refund reasons, then posts the chosen reason as a refund. bindContext and
 * bindBinding must run first, because every other method reads the lateinit context and binding.
 * initView must run before loadReasons, since initResult attaches the adapter that initView
 * creates. The reason list is shared: initResult fills it, the adapter shows it, and
 * getSelectedReason reads it at submit time.
 */
package com.zb.elite.ui.viewmodel

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zb.elite.R
import com.zb.elite.databinding.ActivityImLayoutBinding
import com.zb.elite.dialog.AppealDialog
import com.zb.elite.ui.adapter.ImAdapter
import com.zb.elite.ui.data.ImBean
import com.zb.elite.ui.net.RequestService
import com.zb.elite.ui.net.request.ObjectLoader
import com.zb.elite.ui.net.request.RetrofitServiceManager
import com.zb.elite.utils.QMUIStatusBarHelper
import io.reactivex.rxkotlin.subscribeBy
import org.json.JSONArray
import org.json.JSONObject
import xyz.zpayh.adapter.OnItemClickListener

class ImViewModel : BaseViewModel(), OnItemClickListener {

    private lateinit var context: Activity
    private lateinit var binding: ActivityImLayoutBinding
    private lateinit var adapter: ImAdapter
    var dialog:AppealDialog? = null
    /**
     * Set from merchantPhone once loadReasons succeeds; a dialog opened before that response
     * arrives gets no phone number.
     */
    var number:String?=null
    var list :ArrayList<ImBean> = ArrayList()
    fun initView() {
        binding.lines.layoutParams.height = QMUIStatusBarHelper.getStatusbarHeight(context)
        adapter = ImAdapter(context)
        adapter.setOnItemClickListener(this)
        adapter.setEmptyLayout(R.layout.no_data)
        binding.reasonOther.setOnClickListener(clickListener)
       binding.backIma.setOnClickListener {
           context.finish()
       }
        binding.actionConnect.setOnClickListener{
            // A new dialog is built on every tap rather than reused.
            dialog= AppealDialog()
            if (number != null) {
                dialog!!.setPhoneNumber(number!!)
            }
            dialog!!.show((context as AppCompatActivity).supportFragmentManager,"")
        }
        binding.okBtn.setOnClickListener{
            submit()
        }


    }

    /**
     * Sends the selected reason and the order number from the intent as the refund request.
     */
    private fun submit() {
        // Stays disabled until the request ends either way, so repeated taps cannot send a second
        // refund while one is pending.
        binding.okBtn.isEnabled=false
        val no = context.intent.getStringExtra("No").toString()
        val params = HashMap<String, Any>()
        params["refundReason"] = getSelectedReason()
        params["outTradeNo"] = no
        val observable = RetrofitServiceManager.getInstance().create(
            RequestService::class.java).submitRefund(params)
        // On success it passes -1 (Activity.RESULT_OK) back to the caller and closes the screen.
        // On error it only re-enables the button, so the user can retry.
        ObjectLoader.observe(observable).subscribeBy (
            onError = {
                it.printStackTrace()
                binding.okBtn.isEnabled=true
            },
            onNext = {

                Log.i("OrderTail",GsonUtils.toJson(it.data))
                binding.okBtn.isEnabled=true
                ToastUtils.showShort(it.msg)
                context.setResult(-1)
                context.finish()
            }
        )
    }

    fun loadReasons() {
        val no = context.intent.getStringExtra("No").toString()
        val params = HashMap<String, Any>()
        params["outTradeNo"] = no
        val observable = RetrofitServiceManager.getInstance().create(
            RequestService::class.java).applicationForRefund(params)

        ObjectLoader.observe(observable).subscribeBy (
            onError = {
                it.printStackTrace()
            },
            onNext = {

               Log.i("OrderTail",GsonUtils.toJson(it.data))
                val order=JSONObject(GsonUtils.toJson(it.data))
                Glide.with(context).load(order.optString("pic")).apply(RequestOptions.bitmapTransform(RoundedCorners(6))).into(binding.bigIma)
                number=order.optString("merchantPhone")
                binding.nameTv.setText( order.optString("title"))
                binding.titleTv.setText( order.optString("orderDesc"))
                binding.jineTv.setText("￥${order.optString("totalPrice")}")
                binding.statusTv.setText(getOrderStatus(order.optString("orderStatus")))
                binding.fukuanTv.setText("实付款：￥${order.optDouble("price")}")
                binding.jine2Tv.setText("总价：￥${order.optDouble("totalPrice")}")
                binding.youhuiTv.setText("优惠：￥${order.optDouble("discountAmount",0.0)}")

                initResult(order.optJSONArray("refundReasonList"))
            }
        )
    }

    /**
     * A null array, meaning the key was absent, leaves the list empty, leaves the RecyclerView
     * without an adapter and keeps the other-reason option hidden.
     */
    private fun initResult(reasons: JSONArray?) {
        if(reasons!=null){
            for (i in 0 until reasons.length()) {
                val reason = reasons.get(i) as JSONObject
                val name = reason.optString("dictLabel")
                // The id is the index offset by 1000, so the third reason (i = 2) gets 1002;
                // status 0 means not selected.
                list.add(ImBean(name,0,(i+1000).toLong()))
            }
            // the first reason starts out selected
            if (list.isNotEmpty()) {
                list[0].status = 1
            }
            binding.caseRecy.layoutManager = LinearLayoutManager(context)
            binding.caseRecy.adapter = adapter
            adapter.setData(list)

            binding.reasonOther.visibility=View.VISIBLE
        }
    }

    /**
     * The first bean with status 1 wins. Typed text is used only when no bean is selected, and an
     * empty string is sent when the text box is also empty.
     */
    private fun getSelectedReason(): String {
        for (bean in list) {
            if (bean.status == 1) {
                return bean.name
            }
        }
        if (!TextUtils.isEmpty(binding.msgEd.text)) {
            return binding.msgEd.text.toString()
        }
        return ""
    }


    override fun bindContext(context: Context) {
        this.context = context as Activity
    }

    override fun bindBinding(binding: ViewBinding) {
        this.binding = binding as ActivityImLayoutBinding
    }


  /**
   * Choosing the other reason passes -1 to changeStatus instead of a row position and shows a
   * different indicator drawable than onItemClick does.
   */
  private val clickListener = View.OnClickListener {
          adapter.changeStatus(-1)
          binding.statusIma.setImageResource(R.drawable.cir_um_shape)
  }

    override fun onItemClick(view: View,adapterPosition: Int) {
        adapter.changeStatus(adapterPosition)
        binding.statusIma.setImageResource(R.drawable.cir_un_shape)
    }

    /**
     * Any code not listed, such as "3" or "8", or an empty string from a missing key, gives an
     * empty label.
     */
    private fun getOrderStatus(s: String): String {
        var value = ""
        when(s){
            "0"-> value="待支付"
            "1"->value="订单已支付"
            "2"->value="用户发起退款"
            "4"->value="商家处理中"
            "5"->value="商家退款中"
            "6"->value="商家拒绝退款"
            "7"->value="订单已完成"
            "9"->value="退款完成"
        }
        return value
    }

}
