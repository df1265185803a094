/*
 * Logs a merchant in through the merchantLogin request. On success it stores the session flags and
 * merchant identity in shared preferences, then replaces the whole activity stack with
 * ShopActivity. bindContext must run before initView, because the success callback reads the
 * lateinit context to build the Intent.
 */
package com.zb.elite.ui.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.zb.elite.databinding.ActivityLoginBinding
import com.zb.elite.ui.fragment.shop.ShopActivity
import com.zb.elite.ui.net.RequestService
import com.zb.elite.ui.net.request.ObjectLoader
import com.zb.elite.ui.net.request.RetrofitServiceManager

import io.reactivex.rxkotlin.subscribeBy

import org.json.JSONObject

class LoginViewModel : BaseViewModel() {
    private lateinit var binding: ActivityLoginBinding
    private lateinit var context: Activity

    /**
     * The map goes straight to merchantLogin, and this method adds no keys of its own.
     */
    fun initView(map: HashMap<String, Any>) {
        val interObservable = RetrofitServiceManager.getInstance().create(RequestService::class.java).merchantLogin(map)
        // The data payload is turned back into JSON so optLong and optString can read it, which
        // means missing fields fall back to their defaults instead of throwing. Errors are only
        // printed, so the login screen stays open.
        ObjectLoader.observe(interObservable).subscribeBy(
            onNext = {
                val merchant = JSONObject(GsonUtils.toJson(it.data))
                SPStaticUtils.put("login", true)
                SPStaticUtils.put("type", 2)
                SPStaticUtils.put("merchantId",merchant.optLong("merchantId"))
                SPStaticUtils.put("loginName",merchant.optString("loginName"))
                ActivityUtils.startActivity(Intent(context, ShopActivity::class.java))
                ActivityUtils.finishAllActivities()
            },
            onError = {
                it.printStackTrace()
            },
        )
    }

    override fun bindContext(context: Context) {
        this.context = context as Activity
    }

    override fun bindBinding(binding: ViewBinding) {
        this.binding = binding as ActivityLoginBinding
    }


}
