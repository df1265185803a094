/*
 * Detail screen opened from FineListAdapter with "id" and "title" extras when the list type is 2;
 * initPage wires MerchantsDetailViewModel to this activity and its binding, then builds views
 * before loading data.
 */
package com.zb.elite.ui.activity.sip

import androidx.lifecycle.ViewModelProviders
import com.zb.elite.base.BaseActivity
import com.zb.elite.databinding.ActivityMerchantsTetailLayoutBinding
import com.zb.elite.ui.viewmodel.MerchantsDetailViewModel

/**
 *商戶Activity
 */
class MerchantsDetailActivity : BaseActivity<ActivityMerchantsTetailLayoutBinding>() {
    private lateinit var viewModel: MerchantsDetailViewModel
    override fun initPage() {
        viewModel = ViewModelProviders.of(this).get(MerchantsDetailViewModel::class.java)
        viewModel.bindContext(this)
        viewModel.bindBinding(viewBinding)
        viewModel.initView()
        viewModel.loadData()
    }
}
