/*
 * Sets up a screen by getting a ShopTailViewModel, giving it the view binding and this activity,
 * then calling initView and then loadOrderTail.
 */
package com.zb.elite.ui.fragment.shop

import androidx.lifecycle.ViewModelProviders
import com.zb.elite.base.BaseActivity
import com.zb.elite.databinding.ActivityTailLayoutBinding
import com.zb.elite.ui.viewmodel.ShopTailViewModel

class ShopTailActivity : BaseActivity<ActivityTailLayoutBinding>() {

    private lateinit var viewModel: ShopTailViewModel

    override fun initPage() {
        initView()
    }

    private fun initView() {
        viewModel = ViewModelProviders.of(this).get(ShopTailViewModel::class.java)
        viewModel.bindBinding(viewBinding)
        viewModel.bindContext(this)
        viewModel.initView()
        viewModel.loadOrderTail()
    }
}
