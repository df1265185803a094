/*
 * Hosts a screen whose logic lives in ImViewModel; initPage gives the view model this activity's
 * binding and context, then has it set up the views and load its reasons, in that order.
 */
package com.zb.elite.ui.fragment.shop

import androidx.lifecycle.ViewModelProviders

import com.zb.elite.base.BaseActivity
import com.zb.elite.databinding.ActivityImLayoutBinding
import com.zb.elite.ui.viewmodel.ImViewModel

class ImActivity : BaseActivity<ActivityImLayoutBinding>() {

    private lateinit var viewModel: ImViewModel
    override fun initPage() {
        initViewModel()
    }

    private fun initViewModel(){
        viewModel = ViewModelProviders.of(this).get(ImViewModel::class.java)
        viewModel.bindBinding(viewBinding)
        viewModel.bindContext(this)
        viewModel.initView()
        viewModel.loadReasons()
    }

}
