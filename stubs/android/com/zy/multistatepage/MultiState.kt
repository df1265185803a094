/*
 * Stand-in for MultiStatePage's MultiState (com.zy.multistatepage), written for this project: no
 * registry serves the library. A state a MultiStateContainer can show: it makes the view shown
 * over the wrapped target (SuccessState makes none and shows the target itself).
 */
package com.zy.multistatepage

import android.content.Context
import android.view.View

abstract class MultiState {
    /** The view to show for this state, or null to show the wrapped target view. */
    abstract fun onCreateMultiStateView(context: Context, container: MultiStateContainer): View?
}
