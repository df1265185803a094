/*
 * Hosts a screen run by OfflineViewModel, giving it the binding and context before initView.
 */
package com.zb.elite.ui.fragment.shop

import android.content.Intent
import android.util.Log

import androidx.lifecycle.ViewModelProviders

import com.zb.elite.base.BaseActivity
import com.zb.elite.databinding.ActivityOfflineLayoutBinding
import com.zb.elite.ui.viewmodel.OfflineViewModel

class OfflineActivity : BaseActivity<ActivityOfflineLayoutBinding>() {

    private lateinit var viewModel: OfflineViewModel

    override fun initPage() {
        initViewModel()
    }

    private fun initViewModel(){
        viewModel = ViewModelProviders.of(this).get(OfflineViewModel::class.java)
        viewModel.bindBinding(viewBinding)
        viewModel.bindContext(this)
        viewModel.initView()
    }

    /**
     * Every result delivered to this activity, whatever its request or result code, makes the view
     * model refresh. So returning from any activity started for a result from here reloads the
     * data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(TAG,"onActivityResult: ")
        viewModel.refresh()
    }

    companion object{
        const val TAG = "Offline"
    }

}
