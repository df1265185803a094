/*
 * Stand-in for MultiStatePage's LoadingState (com.zy.multistatepage.state), written for this
 * project: no registry serves the library. A centred spinner with "加载中...".
 */
package com.zy.multistatepage.state

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.zy.multistatepage.MultiState
import com.zy.multistatepage.MultiStateContainer

class LoadingState : MultiState() {
    override fun onCreateMultiStateView(context: Context, container: MultiStateContainer): View {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER
        layout.addView(ProgressBar(context))
        val text = TextView(context)
        text.text = "加载中..."
        text.gravity = Gravity.CENTER
        layout.addView(text)
        return layout
    }
}
