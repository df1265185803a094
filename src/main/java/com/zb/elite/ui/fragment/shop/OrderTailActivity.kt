/*
 * Shows an order detail layout: a spacer view is sized to the status bar height, the refund field
 * gets a fixed text, and the back image closes the screen.
 */
package com.zb.elite.ui.fragment.shop

import com.zb.elite.base.BaseActivity
import com.zb.elite.databinding.ActivityOrderTailLayoutBinding
import com.zb.elite.utils.QMUIStatusBarHelper

class OrderTailActivity:BaseActivity<ActivityOrderTailLayoutBinding>() {
    override fun initPage() {
        viewBinding.lines.layoutParams.height = QMUIStatusBarHelper.getStatusbarHeight(this)
        viewBinding.refund.setText("25")
        viewBinding.backIma.setOnClickListener {
            finish()
        }
    }
}
