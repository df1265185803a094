package com.zb.elite.ui.listener

import com.zb.elite.ui.data.NativiBarItemBean

/**
 * Callback that hands implementers a NativiBarItemBean through onClickTag.
 */
interface OnTagsListener {
  fun onClickTag(tag: NativiBarItemBean)
}
