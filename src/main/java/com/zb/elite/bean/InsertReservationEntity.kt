/*
 * Response with only an integer code and a message, defaulting to zero and empty.
 */
package com.zb.elite.bean

data class InsertReservationEntity(
    val code: Int = 0,
    val msg: String = ""
)
