package com.zb.elite.ui.fragment.find

import androidx.lifecycle.ViewModelProviders

import com.zb.elite.base.BaseMainFragment
import com.zb.elite.databinding.FragmentNewTagBinding
import com.zb.elite.ui.viewmodel.NewFindViewModel

class NewFindFragment(var type:Int) : BaseMainFragment<FragmentNewTagBinding>() {
    private lateinit var viewModel : NewFindViewModel
    override fun initPage() {
        viewModel = ViewModelProviders.of(this).get(NewFindViewModel::class.java)
        viewModel.bindBinding(viewBinding)
        // Throws if the fragment is not attached to an activity.
        viewModel.bindContext(activity!!)
        viewModel.initData(type)
    }

    /**
     * Reloads using the same type passed to the constructor.
     */
    fun refresh(){
        viewModel.refresh(type)
    }
}
