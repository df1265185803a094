/*
 * Holds a code, plain integer data and a message, each defaulted, so a no-argument instance can be
 * built.
 */
package com.zb.elite.bean

data class UpdateMeEntity(
    val code: Int = 0,
    val data: Int = 0,
    val msg: String = ""
)
