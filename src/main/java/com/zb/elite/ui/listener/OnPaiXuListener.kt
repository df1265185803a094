package com.zb.elite.ui.listener

import com.zb.elite.ui.data.PaiXuBean

/**
 * Callback that hands implementers a PaiXuBean through onItem.
 */
interface OnPaiXuListener {
    fun onItem(paixuBean: PaiXuBean)
}
