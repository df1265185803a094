package com.zb.elite.ui.fragment.shop

import com.zb.elite.base.BaseActivity
import com.zb.elite.databinding.ActivityOrderTailLayoutBinding
import com.zb.elite.utils.QMUIStatusBarHelper

class OrderTailActivity:BaseActivity<ActivityOrderTailLayoutBinding>() {
    override fun initPage() {
        // Makes this view exactly as tall as the status bar, so what follows it starts below the
        // bar.
        getViewBinding().lines.layoutParams.height = QMUIStatusBarHelper.getStatusbarHeight(this)
        getViewBinding().refund.text = "25"
        getViewBinding().backIma.setOnClickListener {
            finish()
        }
    }
}
