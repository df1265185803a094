/*
 * Models a list response with code, message, rows and a string total, each given a non-null
 * default.
 */
package com.zb.elite.bean

import java.io.Serializable

data class FuLiList(
    val code: String = "",
    val msg: String = "",
    val rows: List<Row> = emptyList(),
    val total: String = ""
): Serializable {
    /**
     * Row is Serializable too, so the whole list object can be serialized.
     */
    data class Row(
        val beginTime: String = "",
        val endTime: String = "",
        val name: String = "",
        val number: String = "",
        val pic: String = "",
        val scope: List<String> = emptyList(),
        val type: String = ""
    ):Serializable
}
