/*
 * Drives a reservation screen: the host activity hands over its view binding and itself, then
 * calls initView, which sizes a spacer to the status bar height, shows the title from the
 * launching intent and wires the back and save buttons. Saving checks four text fields in turn and
 * posts the entries through the Retrofit service; a response code of 0 closes the screen, and any
 * other code shows the server's message.
 */
package com.zb.elite.ui.viewmodel

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.zb.elite.databinding.ActivityOnlineLayoutBinding
import com.zb.elite.ui.net.RequestService
import com.zb.elite.ui.net.request.BaseResponse
import com.zb.elite.ui.net.request.ObjectLoader
import com.zb.elite.ui.net.request.RetrofitServiceManager
import com.zb.elite.utils.QMUIStatusBarHelper
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy

class OnlineViewModel : BaseViewModel() {
    private lateinit var binding: ActivityOnlineLayoutBinding
    lateinit var context: Activity

    override fun bindBinding(binding: ViewBinding) {
        // The cast throws if another binding type is passed, and initView reads this field, so
        // bindBinding must run before initView.
        this.binding = binding as ActivityOnlineLayoutBinding
    }

    override fun bindContext(context: Context) {
        // The context must be an Activity, because initView reads its intent and finishes it.
        this.context = context as Activity
    }

    fun loadData() {

    }

    fun initView() {
        binding.lines.layoutParams.height = QMUIStatusBarHelper.getStatusbarHeight(context)
        binding.titleTv.text = context.intent.getStringExtra("title")
        binding.backIma.setOnClickListener {
            context.finish()
        }
        binding.saveBtn.setOnClickListener {
            // The checks run in the order name, count, time, phone, and only the first empty field
            // is reported before the click returns.
            if (StringUtils.isEmpty(binding.nameEd.text.toString())) {
                ToastUtils.showShort("联系人不能为空")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(binding.countEd.text.toString())) {
                ToastUtils.showShort("预约人数不能为空")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(binding.timeEd.text.toString())) {
                ToastUtils.showShort("预约时间不能为空")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(binding.phoneEd.text.toString())) {
                ToastUtils.showShort("联系电话不能为空")
                return@setOnClickListener
            }
            // Every entry except articleId and userId goes out as the raw typed text, so num is
            // sent as a string and is not parsed.
            val map = hashMapOf<String, Any>()
            map["remark"] = binding.nameEd.text.toString()
            // The time as the user typed it, under the key the food reservation form also sends.
            map["time"] = binding.timeEd.text.toString()
            map["num"] = binding.countEd.text.toString()
            // If the intent has no "id" extra, articleId is sent as 0.
            map["articleId"] = context.intent.getLongExtra("id", 0)
            map["userId"] = SPStaticUtils.getString("userId")
            map["phonenumber"] = binding.phoneEd.text.toString()
            val observable: Observable<BaseResponse<String>> =
                RetrofitServiceManager.getInstance().create(RequestService::class.java).insertReservation(map)
            ObjectLoader.observe(observable).subscribeBy(onError = {
                it.printStackTrace()
                ToastUtils.showShort("网络开小差了")
            }, onNext = {
                Log.i("SaveInfo", GsonUtils.toJson(it))
                if (it.code == 0) {
                    ToastUtils.showShort("预约成功")
                    // The screen closes only on code 0, so after a network error or a server
                    // rejection the form stays open with its entries.
                    context.finish()
                } else {
                    ToastUtils.showShort(it.msg)
                }
            })
        }
    }

}
