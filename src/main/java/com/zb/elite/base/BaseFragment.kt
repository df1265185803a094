/*
 * Base for fragments that inflate a view binding chosen by reflection from the subclass's type
 * argument, run initPage, and return the binding root as the fragment's view. One loading dialog
 * is kept in a field: the first showLoading builds it, and dismissLoading clears it.
 */
package com.zb.elite.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.afollestad.materialdialogs.MaterialDialog
import me.yokeyword.fragmentation.SupportFragment
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<VB : ViewBinding> : SupportFragment() {

    private var dialog: MaterialDialog? = null
    lateinit var viewBinding: VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = getViewBindingForFragment(inflater, container)
        // initPage runs inside onCreateView, before the root is returned, so it can use
        // viewBinding but not anything that needs the view to be attached yet.
        initPage()
        return viewBinding.root
    }

    abstract fun initPage()

    // Calls the static inflate(LayoutInflater, ViewGroup, boolean) of the binding class given as VB
    fun getViewBindingForFragment(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): VB {
        val type = javaClass.genericSuperclass as ParameterizedType
        val vbClass = type.actualTypeArguments[0] as Class<*>
        val method = vbClass.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        return method.invoke(null, layoutInflater, container, false) as VB
    }

    fun showLoading(msg: String) {
        // An existing dialog is reused as it is, so msg only takes effect after dismissLoading has
        // cleared the field.
        if (dialog == null)
            dialog = MaterialDialog.Builder(_mActivity)
                    .content(msg)
                    .canceledOnTouchOutside(false)
                    .progress(true, 0)
                    .build()
        dialog?.show()
    }

    fun dismissLoading() {
        dialog?.let {
            if (it.isShowing) it.dismiss()
            dialog = null
        }
    }
}
