/*
 * Holds only a code and a message, with no data payload; both are defaulted.
 */
package com.zb.elite.bean

data class VerificationEntity(
    val code: Int = 0,
    val msg: String = ""
)
