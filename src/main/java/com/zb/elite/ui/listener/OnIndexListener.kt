package com.zb.elite.ui.listener

import com.zb.elite.ui.net.response.BannerItemBean

/**
 * Callback that hands implementers a BannerItemBean through onIndex.
 */
interface OnIndexListener {
    fun onIndex(bean: BannerItemBean)
}
