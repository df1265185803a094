/*
 * Same fields as UpdateMeEntity: integer code and data plus a message, all defaulted.
 */
package com.zb.elite.bean

data class UpdatePhonenumberEntity(
    val code: Int = 0,
    val data: Int = 0,
    val msg: String = ""
)
