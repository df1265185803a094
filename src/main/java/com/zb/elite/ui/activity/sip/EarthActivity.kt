/*
 * Screen whose logic lives in EarthViewModel; initPage gives it the view binding and this activity
 * as context, then has it set up views, banner data and tags in turn.
 */
package com.zb.elite.ui.activity.sip

import androidx.lifecycle.ViewModelProviders
import com.zb.elite.base.BaseActivity
import com.zb.elite.databinding.ActivityEarthLayoutBinding
import com.zb.elite.ui.viewmodel.EarthViewModel

class EarthActivity : BaseActivity<ActivityEarthLayoutBinding>() {
    private lateinit var viewModel: EarthViewModel
    override fun initPage() {
        viewModel = ViewModelProviders.of(this).get(EarthViewModel::class.java)
        viewModel.bindBinding(viewBinding)
        viewModel.bindContext(this)
        viewModel.initView()
        viewModel.initBannerData()
        viewModel.initTag()
    }
}
