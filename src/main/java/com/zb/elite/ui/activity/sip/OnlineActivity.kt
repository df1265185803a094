/*
 * Screen driven by OnlineViewModel: initPage gives the view model this activity as context and the
 * view binding, then has it build the views before it loads data.
 */
package com.zb.elite.ui.activity.sip

import androidx.lifecycle.ViewModelProviders
import com.zb.elite.base.BaseActivity
import com.zb.elite.databinding.ActivityOnlineLayoutBinding
import com.zb.elite.ui.viewmodel.OnlineViewModel

class OnlineActivity : BaseActivity<ActivityOnlineLayoutBinding>() {
    private lateinit var viewModel: OnlineViewModel
    override fun initPage() {
        viewModel = ViewModelProviders.of(this).get(OnlineViewModel::class.java)
        viewModel.bindContext(this)
        viewModel.bindBinding(viewBinding)
        viewModel.initView()
        viewModel.loadData()
    }
}
