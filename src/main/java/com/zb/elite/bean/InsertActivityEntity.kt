/*
 * Response with an integer code, integer data and a message, defaulting to zero and empty.
 */
package com.zb.elite.bean

data class InsertActivityEntity(
    val code: Int = 0,
    val `data`: Int = 0,
    val msg: String = ""
)
