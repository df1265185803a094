/*
 * Hosts a screen whose setup is handed to a FindViewModel. It reloads that view model's banner
 * data each time an EventInit is posted on the default EventBus.
 */
package com.zb.elite.ui.fragment.find

import androidx.lifecycle.ViewModelProviders

import com.zb.elite.base.BaseMainFragment
import com.zb.elite.databinding.FragmentNewFindLayoutBinding
import com.zb.elite.event.EventInit
import com.zb.elite.ui.viewmodel.FindViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainFindFragment : BaseMainFragment<FragmentNewFindLayoutBinding>() {
    private lateinit var viewModel: FindViewModel
    override fun initPage() {
        EventBus.getDefault().register(this)
        viewModel = ViewModelProviders.of(this).get(FindViewModel::class.java)
        // The binding and the context are passed in before the init calls that follow them.
        viewModel.bindBinding(viewBinding)
        viewModel.bindContext(requireContext())
        viewModel.initView(parentFragmentManager)
        viewModel.initBannerData()
        viewModel.initNativiBar()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventInit) {
        viewModel.initBannerData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here stops events from reaching this fragment once its view is gone.
        EventBus.getDefault().unregister(this)
    }


}
