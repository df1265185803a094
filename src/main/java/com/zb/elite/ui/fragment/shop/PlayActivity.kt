/*
 * Hosts a payment screen run by PlayViewModel and receives JSONObject results from the default
 * EventBus, registering in initPage and unregistering in onDestroy. A code of 10001 shows a toast
 * and closes the screen; 10002 only shows a toast.
 */
package com.zb.elite.ui.fragment.shop

import android.util.Log

import androidx.lifecycle.ViewModelProviders

import com.blankj.utilcode.util.ToastUtils
import com.zb.elite.base.BaseActivity
import com.zb.elite.databinding.ActivityPlayLayoutBinding
import com.zb.elite.ui.viewmodel.PlayViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class PlayActivity : BaseActivity<ActivityPlayLayoutBinding>() {
    private lateinit var viewModel: PlayViewModel
    override fun initPage() {
        initViewModel()
        // initViewModel must run first, because the log below reads viewModel, which is lateinit.
        EventBus.getDefault().register(this)
        Log.e("Play", "initViewModel: ${viewModel.hasPayed}")
    }

    private fun initViewModel(){
        viewModel = ViewModelProviders.of(this).get(PlayViewModel::class.java)
        Log.e("Play", "initViewModel: ${viewModel.hasPayed}")
        viewModel.bindBinding(viewBinding)
        viewModel.bindContext(this)
        viewModel.initView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMoonEvent(json: JSONObject){
        when{
            json.optInt("code") == 10001 -> {
                Log.d("Play", "onMoonEvent: 支付成功")
                ToastUtils.showShort("支付成功")
                finish()
            }
            json.optInt("code") == 10002 -> {
                Log.d("Play", "onMoonEvent: 取消支付")
                ToastUtils.showShort("取消支付")
            }
        }
    }

    /**
     * Each time the screen returns to the foreground and the view model's hasPayed flag is set,
     * the order is checked again with the stored way. So coming back after a payment step triggers
     * an order check.
     */
    override fun onResume() {
        super.onResume()
        Log.e("Play", "onResume:${viewModel.hasPayed} ")
        if (viewModel.hasPayed) {
            viewModel.checkOrder(viewModel.way)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
