package com.zb.elite.bean

/**
 * Answer to sending an SMS code: only whether it went out, and a message to show.
 */
data class SendCodeEntity(
    val code: Int = 0,
    val msg: String = ""
)
