/*
 * Stand-in for MultiStatePage's ErrorState (com.zy.multistatepage.state), written for this
 * project: no registry serves the library. A centred "加载失败" message.
 */
package com.zy.multistatepage.state

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.zy.multistatepage.MultiState
import com.zy.multistatepage.MultiStateContainer

class ErrorState : MultiState() {
    override fun onCreateMultiStateView(context: Context, container: MultiStateContainer): View {
        val text = TextView(context)
        text.text = "加载失败"
        text.setTextColor(Color.parseColor("#999999"))
        text.gravity = Gravity.CENTER
        return text
    }
}
