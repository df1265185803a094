/*
 * Base for top-level fragments that inflate their binding by reflection and run initPage once the
 * view exists. The back key becomes a press-twice-to-exit gesture, timed through touchTime.
 */
package com.zb.elite.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.zb.elite.R
import me.yokeyword.fragmentation.SupportFragment
import java.lang.reflect.ParameterizedType

abstract class BaseMainFragment<VB : ViewBinding> : SupportFragment() {

    lateinit var viewBinding: VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = getViewBindingForFragment(inflater, container)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initPage is called from onViewCreated, not onCreateView, so the root view already exists
        // when it runs.
        initPage()
    }

    /**
     * Time of the last back press that showed the hint. Starting at 0 means the first press always
     * falls outside the 2000 ms window.
     */
    private var touchTime: Long = 0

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
        return method.invoke(null, layoutInflater, container, false) as VB
    }

    override fun onBackPressedSupport(): Boolean {
        // Example: a press at 10000 ms stores 10000 and shows the toast. A press at 11500 ms is
        // 1500 ms later, under 2000, so the activity finishes; a press at 12500 ms would show the
        // toast again.
        if (System.currentTimeMillis() - touchTime < 2000) {
            _mActivity.finish()
        } else {
            touchTime = System.currentTimeMillis()
            ToastUtils.showShort(R.string.press_again_exit)
        }
        // Returning true in both branches means the back event is always consumed here.
        return true
    }
}
