/*
 * Detail screen opened from FineListAdapter with an "id" extra for list types 0 and 1; initPage
 * wires ShopDetailViewModel to this activity and its binding, then builds views and loads data.
 */
package com.zb.elite.ui.activity.sip

import androidx.lifecycle.ViewModelProviders
import com.zb.elite.base.BaseActivity
import com.zb.elite.databinding.ActivityShopDetailLayoutBinding
import com.zb.elite.ui.viewmodel.ShopDetailViewModel

class ShopDetailActivity : BaseActivity<ActivityShopDetailLayoutBinding>() {
    private lateinit var viewModel: ShopDetailViewModel
    override fun initPage() {
        viewModel = ViewModelProviders.of(this).get(ShopDetailViewModel::class.java)
        viewModel.bindContext(this)
        viewModel.bindBinding(viewBinding)
        viewModel.initView()
        viewModel.loadData()
    }
}
