/*
 * Stand-in for MultiStatePage's entry points (com.zy.multistatepage), written for this project:
 * no registry serves the library. bindMultiState wraps a view in a MultiStateContainer, put in
 * the view's place in its parent (a view without a parent gets a container that is not attached
 * anywhere). Java calls MultiStatePage.bindMultiState(view); Kotlin view.bindMultiState().
 */
package com.zy.multistatepage

import android.view.View
import android.view.ViewGroup

object MultiStatePage {

    @JvmStatic
    fun bindMultiState(targetView: View): MultiStateContainer {
        val parent = targetView.parent as? ViewGroup
        val container = MultiStateContainer(targetView.context, targetView)
        if (parent != null) {
            val index = parent.indexOfChild(targetView)
            val params = targetView.layoutParams
            parent.removeViewAt(index)
            if (params != null) parent.addView(container, index, params)
            else parent.addView(container, index)
        }
        container.addView(
            targetView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        return container
    }
}

fun View.bindMultiState(): MultiStateContainer = MultiStatePage.bindMultiState(this)
