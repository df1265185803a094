package com.zb.elite.ui.listener

/**
 * Callback that passes a tag id, as a Long, to onTag.
 */
interface OnTagListener {
    fun onTag(tagId: Long)
}
