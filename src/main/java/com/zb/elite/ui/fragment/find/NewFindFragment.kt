/*
 * Shows a page keyed by an integer type and passes that type to a NewFindViewModel on setup and on
 * each refresh.
 */
package com.zb.elite.ui.fragment.find

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders

import com.zb.elite.base.BaseMainFragment
import com.zb.elite.databinding.FragmentNewTagBinding
import com.zb.elite.ui.viewmodel.NewFindViewModel

class NewFindFragment() : BaseMainFragment<FragmentNewTagBinding>() {
    // The type is kept in the arguments, so a fragment the system recreates keeps it.
    constructor(type: Int) : this() {
        arguments = Bundle().apply { putInt("type", type) }
    }
    /**
     * requireArguments throws when no arguments were set, and a missing key reads as 0.
     */
    val type: Int get() = requireArguments().getInt("type")
    private lateinit var viewModel : NewFindViewModel
    override fun initPage() {
        viewModel = ViewModelProviders.of(this).get(NewFindViewModel::class.java)
        viewModel.bindBinding(viewBinding)
        // Throws if the fragment is not attached to an activity.
        viewModel.bindContext(activity!!)
        viewModel.initData(type)
    }

    /**
     * Calling this before initPage throws, because viewModel is lateinit.
     */
    fun refresh(){
        viewModel.refresh(type)
    }
}
