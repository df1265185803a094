/*
 * Models a status response whose payload data is a single string.
 */
package com.zb.elite.bean

data class FindShouCang(
        val code: String = "",
        val data: String = "",
        val msg: String = ""
)
