/*
 * Hosts a screen run by OrderViewModel; initPage gives it context and binding, builds the views,
 * and calls loadOrderTail only after initView.
 */
package com.zb.elite.ui.fragment.shop

import androidx.lifecycle.ViewModelProviders

import com.zb.elite.base.BaseActivity
import com.zb.elite.databinding.ActivityOrderTuikuanLayoutBinding
import com.zb.elite.ui.viewmodel.OrderViewModel

class OrderTuiKuanActivity : BaseActivity<ActivityOrderTuikuanLayoutBinding>() {

    private lateinit var viewModel: OrderViewModel

    override fun initPage() {
        viewModel = ViewModelProviders.of(this).get(OrderViewModel::class.java)
        viewModel.bindContext(this)
        viewModel.bindBinding(viewBinding)
        viewModel.initView()
        viewModel.loadOrderTail()
    }
}
