/*
 * Stand-in for MultiStatePage's SuccessState (com.zy.multistatepage.state), written for this
 * project: no registry serves the library. Shows the wrapped target view itself.
 */
package com.zy.multistatepage.state

import android.content.Context
import android.view.View
import com.zy.multistatepage.MultiState
import com.zy.multistatepage.MultiStateContainer

class SuccessState : MultiState() {
    override fun onCreateMultiStateView(context: Context, container: MultiStateContainer): View? = null
}
