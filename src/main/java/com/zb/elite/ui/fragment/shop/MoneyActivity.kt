/*
 * Hosts a payment screen run by MoneyViewModel and listens on the default EventBus for JSONObject
 * results. It registers in initPage and unregisters in onDestroy. On a payResult of "0" or "1" it
 * shows the view model's loading dialog with a message for 1.5 seconds. Only "1" then closes the
 * activity, and any other value is ignored.
 */
package com.zb.elite.ui.fragment.shop

import android.util.Log

import androidx.lifecycle.ViewModelProviders

import com.zb.elite.base.BaseActivity
import com.zb.elite.databinding.ActivityQcodeLayoutBinding
import com.zb.elite.ui.viewmodel.MoneyViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class MoneyActivity : BaseActivity<ActivityQcodeLayoutBinding>() {
    private lateinit var viewModel: MoneyViewModel
    override fun initPage() {
        EventBus.getDefault().register(this)
        initModel()
    }

    private fun initModel() {
        viewModel = ViewModelProviders.of(this).get(MoneyViewModel::class.java)
        viewModel.bindContext(this)
        viewModel.bindBinding(viewBinding)
        viewModel.initView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMoonEvent(json: JSONObject) {
        Log.i("JJJJJJJJ",json.toString())
        when {
            json.optString("payResult") == "0" -> {
                Thread{
                    runOnUiThread {
                        // If the dialog fragment is already resumed, only its message changes.
                        // Otherwise it is shown first, so a second event reuses the same dialog.
                        if (viewModel.loadingDialog.isResumed) {
                            viewModel.loadingDialog.setMessage("用户取消支付!")
                        } else {
                            viewModel.loadingDialog.show(supportFragmentManager, "")
                            viewModel.loadingDialog.setMessage("用户取消支付!")
                        }
                    }
                    Thread.sleep(1500)
                    runOnUiThread {
                        viewModel.loadingDialog.dismiss()
                    }
                }.start()


            }
            json.optString("payResult") == "1" -> {
                Thread{
                    runOnUiThread {
                        if (viewModel.loadingDialog.isResumed) {
                            viewModel.loadingDialog.setMessage("支付成功!")
                        } else {
                            viewModel.loadingDialog.show(supportFragmentManager, "")
                            viewModel.loadingDialog.setMessage("支付成功!")
                        }
                    }
                    Thread.sleep(1500)
                    runOnUiThread {
                        viewModel.loadingDialog.dismiss()
                        finish()
                    }
                }.start()


            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
