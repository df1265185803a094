/*
 * Stand-in for MultiStatePage's MultiStateContainer (com.zy.multistatepage), written for this
 * project: no registry serves the library. A FrameLayout put in the target view's place (same
 * index and layout params) holding the target; show(state) lays the state's view over the
 * target and hides the target, SuccessState shows the target again. States are made once per
 * class through their no-argument constructor; the listener gets the state instance.
 */
package com.zy.multistatepage

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class MultiStateContainer(context: Context, val originTargetView: View) : FrameLayout(context) {

    private val states = HashMap<Class<out MultiState>, MultiState>()
    private var stateView: View? = null

    @JvmOverloads
    fun <T : MultiState> show(
        clazz: Class<T>,
        enableAnimator: Boolean = true,
        onNotifyListener: ((T) -> Unit)? = null
    ) {
        @Suppress("UNCHECKED_CAST")
        val state = states.getOrPut(clazz) {
            clazz.getDeclaredConstructor().newInstance()
        } as T
        stateView?.let { removeView(it) }
        stateView = null
        val view = state.onCreateMultiStateView(context, this)
        if (view == null) {
            originTargetView.visibility = View.VISIBLE
            if (enableAnimator) {
                originTargetView.alpha = 0f
                originTargetView.animate().alpha(1f).setDuration(200).start()
            }
        } else {
            originTargetView.visibility = View.INVISIBLE
            (view.parent as? ViewGroup)?.removeView(view)
            addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            stateView = view
        }
        onNotifyListener?.invoke(state)
    }

    inline fun <reified T : MultiState> show(
        enableAnimator: Boolean = true,
        noinline onNotifyListener: ((T) -> Unit)? = null
    ) {
        show(T::class.java, enableAnimator, onNotifyListener)
    }
}
