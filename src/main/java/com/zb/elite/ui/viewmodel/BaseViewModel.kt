/*
 * Base for view models that subclasses must give a Context and a ViewBinding.
 */
package com.zb.elite.ui.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

abstract class BaseViewModel : ViewModel() {

    abstract fun bindContext(context: Context)

    abstract fun bindBinding(binding: ViewBinding)
}
