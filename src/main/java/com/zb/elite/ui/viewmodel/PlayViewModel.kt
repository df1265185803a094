/*
 * Runs a payment screen: it fills price labels from gloaleJson, lets the user pick WeChat
 * (playStatus 0) or Alipay (1), creates an order through RequestService.createOrder, and then
 * hands off to the WeChat SDK or to Alipay's PayTask. Results come back as Messages to
 * handleMessage on the handler built in initView: 15001 carries the Alipay result, and 10086
 * carries the WeChat order check from checkOrder, which then chains to 10087 or 10088. A confirmed
 * payment publishes payResult "1" over MQTT to the merchant topic and finishes the activity.
 * bindContext and bindBinding must run before initView, because the lateinit fields are read
 * there.
 */
package com.zb.elite.ui.viewmodel

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.zb.elite.R
import com.zb.elite.base.MyApplication
import com.zb.elite.bean.PayResult
import com.zb.elite.databinding.ActivityPlayLayoutBinding
import com.zb.elite.ui.net.MQttUtils
import com.zb.elite.ui.net.RequestService
import com.zb.elite.ui.net.request.ObjectLoader
import com.zb.elite.ui.net.request.RetrofitServiceManager
import com.zb.elite.ui.utils.LoadingDialog
import com.zb.elite.ui.utils.gloaleJson
import com.zb.elite.utils.QMUIDisplayHelper
import io.reactivex.rxkotlin.subscribeBy
import org.json.JSONObject

class PlayViewModel :BaseViewModel(),Handler.Callback{

    /**
     * Set by bindContext; the cast there throws ClassCastException if the Context is not an
     * Activity.
     */
    lateinit var context: Activity
    private lateinit var binding: ActivityPlayLayoutBinding
    /**
     * Reset to false on every okBtn click and set true only after a WeChat request is sent.
     */
    var hasPayed = false
    var playStatus = 0 //0 微信  1 支付宝
    var handler:Handler?=null
    private lateinit var loadingDialog: LoadingDialog
    /**
     * 0 after a WeChat hand-off and 1 once an Alipay result reaches handleMessage; checkOrder
     * takes its own separate parameter with the same name.
     */
    var way = 0
    /**
     * Order number from the createOrder response; checkOrder shows a toast and stops while it is
     * empty.
     */
    var outTradeNo = ""

    fun initView(){
        // Sizes the lines view to the status bar height.
        binding.lines.layoutParams.height = QMUIDisplayHelper.getStatusBarHeight(context)
        hasPayed = false
        playStatus = 0

        // Uses the calling thread's looper, so initView must run on a thread that has one
        // (normally main), or the !! throws; the Alipay worker thread posts its result back
        // through this handler.
        handler = Handler(Looper.myLooper()!!, this)
        loadingDialog= LoadingDialog()
        indexPlayStatus(0)
        // Shows the original amount struck through beside the discounted price set on the next
        // lines.
        binding.jineTv.paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
        binding.jineTv.text = "¥ ${gloaleJson.getDouble("amount")}"
        binding.dazhejineTv.text = "¥ ${gloaleJson.getString("price")}"
        binding.zhekouTv.text = gloaleJson.getString("discount")
        binding.nameTv.text = gloaleJson.getString("merchantName")

        binding.fangxiangIma.setOnClickListener {
            // A null or 0 tag means the payment list is expanded: a click hides zhifuLin and
            // stores 1, and the next click shows it again and stores 0.
            if (binding.fangxiangIma.tag==null||binding.fangxiangIma.tag==0){
                binding.fangxiangIma.tag = 1
                binding.zhifuLin.visibility = View.GONE
                binding.fangxiangIma.setImageResource(R.mipmap.xia_m1)
            }else{
                binding.fangxiangIma.tag = 0
                binding.zhifuLin.visibility = View.VISIBLE
                binding.fangxiangIma.setImageResource(R.mipmap.shang_m1)
            }
        }
        binding.backIma.setOnClickListener {
            // Leaving the screen publishes payResult "0", with type "0" and the user's phone as
            // topic, to the merchant topic before finishing.
            var map = JSONObject()
            map.put("payResult","0")
            map.put("type","0")
            map.put("topic",SPUtils.getInstance().getString("user_phone"))
            MQttUtils.getInstance().publishMsg(gloaleJson.getString("merchantTopic"),map.toString())
            context.finish()
        }
        binding.weixinLin.setOnClickListener {
            indexPlayStatus(0)
        }
        binding.zhifubaoLin.setOnClickListener {
            indexPlayStatus(1)
        }
        binding.okBtn.setOnClickListener {
            hasPayed = false
            var map = HashMap<String,Any>()
            // The mapping is inverted against playStatus: a WeChat selection (0) sends payType 1,
            // and Alipay (1) sends payType 0.
            if (playStatus == 0){
                map["payType"] = 1
            }else{
                map["payType"] = 0
            }
            map["phonenumber"] = SPUtils.getInstance().getString("user_phone")
            map["amount"] = gloaleJson.getString("amount")
            map["topic"] = SPUtils.getInstance().getString("user_phone")
            map["merchantId"] = gloaleJson.getString("merchantId")
            map["merchantTopic"] = gloaleJson.getString("merchantTopic")

            // A failed order request is only printed; the user gets no feedback, and outTradeNo
            // keeps its previous value.
            ObjectLoader.observe(RetrofitServiceManager.getInstance().create(RequestService::class.java).createOrder(map))
                .subscribeBy(
                    onError = {
                        it.printStackTrace()
                    },
                    onNext = {
                            Log.i("PlayMessage", "PlayMessage: ${GsonUtils.toJson(it)}")
                        outTradeNo = it.outTradeNo
                        if (playStatus == 0){
                            hasPayed = true
                            way = 0
                            // Re-serialises data to JSON and reads each PayReq field; optString
                            // yields an empty string for any missing key rather than throwing.
                            var jsonObj = JSONObject(GsonUtils.toJson(it.data))
                            var request = PayReq()
                            request.appId = jsonObj.optString("appid")
                            request.packageValue = jsonObj.optString("package")
                            request.timeStamp = jsonObj.optString("timestamp")
                            request.prepayId = jsonObj.optString("prepayid")
                            request.partnerId = jsonObj.optString("partnerid")
                            request.nonceStr = jsonObj.optString("noncestr")
                            request.sign = jsonObj.optString("sign")
                            // The WeChat outcome is not handled in this callback; checkOrder(0)
                            // queries it later by outTradeNo.
                            MyApplication.msgApi.sendReq(request)
                        }else if(playStatus == 1){
                            Log.i("AplayMessage", "支付宝")
                            // payV2 blocks until the Alipay flow ends, so it runs on a new thread
                            // and forwards its result map as message 15001. If an exception is
                            // thrown, it is printed and no message is sent.
                            val thread = Thread {
                                try {
                                    val alipay = PayTask(context)
                                    val result = alipay.payV2(it.data.toString(), true)
                                    Log.i("msp", result.toString())
                                    val msg = Message()
                                    msg.what = 15001
                                    msg.obj = result
                                    handler!!.sendMessage(msg)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            thread.start()
                        }
                    })
        }
    }

    /**
     * Stores the raw index in playStatus but treats any value other than 0 as Alipay when swapping
     * the icon, label and check marks.
     */
    private fun indexPlayStatus(index:Int){
        playStatus = index
        if (index == 0){
            binding.statusIma.setImageResource(R.mipmap.w_chat)
            binding.statusTv.text = "微信支付"
            binding.wxQuanIma.setImageResource(R.mipmap.cged)
            binding.zfbQuanIma.setImageResource(R.mipmap.cged_u)
        }else{
            binding.statusIma.setImageResource(R.mipmap.z_fubao)
            binding.statusTv.text = "支付宝"
            binding.wxQuanIma.setImageResource(R.mipmap.cged_u)
            binding.zfbQuanIma.setImageResource(R.mipmap.cged)
        }
    }

    /**
     * Only way 0 (the WeChat check) does anything; any other value returns after the outTradeNo
     * check. Flow: success posts 10086 with arg1 1 after 1000 ms, then 10087 after another 1000 ms
     * dismisses the dialog and finishes the activity; a cancel (arg1 2, 1000 ms) or an error (arg1
     * -1, 500 ms) leads to 10088, which only dismisses the dialog.
     */
    fun checkOrder(way:Int){
        if (TextUtils.isEmpty(outTradeNo)) {
            ToastUtils.showShort("订单号获取失败")
            return
        }
        if (way == 0){
            // Requires the Activity to be an AppCompatActivity; otherwise the cast throws.
            loadingDialog.show((context as AppCompatActivity).supportFragmentManager,"")
            loadingDialog.setMessage("订单查询中...")
            var map = HashMap<String,Any>()
            map["outTradeNo"] = outTradeNo
            ObjectLoader.observe(RetrofitServiceManager.getInstance().create(RequestService::class.java).checkWxPay(map))
                    .subscribeBy(
                        onError = {
                            it.printStackTrace()
                            loadingDialog.setMessage("获取结果异常")
                            var msg = Message.obtain()
                            msg.what = 10086
                            msg.arg1 = -1
                            msg.obj = "获取结果异常"
                            handler?.sendMessageDelayed(msg,500)
                        },
                        onNext = {
                                if (it.code == 0) {
                                    var map = JSONObject()
                                    try {
                                        map.put("payResult", "1")
                                        map.put("type", "0")
                                        map.put("topic", SPUtils.getInstance().getString("user_phone"))
                                    } catch (e: org.json.JSONException) {
                                        e.printStackTrace()
                                    }
                                    // getString on gloaleJson throws JSONException when
                                    // merchantTopic is missing, so the publish gets its own try,
                                    // separate from building the map.
                                    try {
                                        MQttUtils.getInstance().publishMsg(gloaleJson.getString("merchantTopic"), map.toString())
                                    } catch (e: org.json.JSONException) {
                                        e.printStackTrace()
                                    }
                                    loadingDialog.setMessage("支付成功")
                                    var msg = Message.obtain()
                                    msg.what = 10086
                                    msg.arg1 = 1
                                    msg.obj = "支付成功"
                                    handler?.sendMessageDelayed(msg,1000)
                                }else{
                                    loadingDialog.setMessage("支付取消")
                                    var msg = Message.obtain()
                                    msg.what = 10086
                                    msg.arg1 = 2
                                    msg.obj = "支付取消"
                                    handler?.sendMessageDelayed(msg,1000)
                                }
                        }
                )
        }
    }

    /**
     * Must be called before initView or checkOrder, because both use context.
     */
    override fun bindContext(context: Context) {
        this.context  = context as Activity
    }

    /**
     * Throws ClassCastException for any binding other than ActivityPlayLayoutBinding.
     */
    override fun bindBinding(binding: ViewBinding) {
        this.binding = binding as ActivityPlayLayoutBinding
    }

    /**
     * Returns true for the what codes handled here; unknown codes and 10087 return false.
     */
    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            15001 -> {
                Log.i("MsgResult", GsonUtils.toJson(msg.obj))
                way = 1
                // Wraps the map returned by payV2 in an unchecked cast; only resultStatus "9000"
                // counts as success.
                val payResult = PayResult(msg.obj as Map<String?, String?>)
                val resultInfo: String = payResult.result
                val resultStatus: String = payResult.resultStatus
                if (TextUtils.equals(resultStatus, "9000")) {
                    var map = JSONObject()
                    try {
                        map.put("payResult", "1")
                        map.put("type", "0")
                        map.put("topic", SPUtils.getInstance().getString("user_phone"))
                    } catch (e: org.json.JSONException) {
                        e.printStackTrace()
                    }
                    try {
                        MQttUtils.getInstance().publishMsg(gloaleJson.getString("merchantTopic"), map.toString())
                    } catch (e: org.json.JSONException) {
                        e.printStackTrace()
                    }
                    // Success publishes the same payResult "1" message as checkOrder, then closes
                    // the screen without showing a dialog.
                    context.finish()
                } else {
                    // Any other Alipay status is only logged; the screen stays open so the user
                    // can try again.
                    Log.d("MsgResult", "handleMessage: error")
                }
            }
            10086->{
                // The text shown replaces whatever message the dialog already holds.
                var text = msg.obj as String
                loadingDialog.setMessage(text)
                // arg1 1 leads to finishing, arg1 2 or -1 leads to only dismissing, and any other
                // value just updates the text.
                when(msg.arg1){
                    1->{
                        Log.d("finish", "handleMessage: ")
                        handler?.sendEmptyMessageDelayed(10087,1000)
                    }
                    2, -1->{
                        Log.d("finish", "handleMessage: ")
                        handler?.sendEmptyMessageDelayed(10088,1000)
                    }
                }
            }
            10087->{
                loadingDialog.dismiss()
                context.finish()
                return false
            }
            10088->{
                loadingDialog.dismiss()
            }
            else -> return false
        }
        return true
    }

}
